/*
 * Runs a fixed, straight-line network of bitwise NOT, AND, OR and XOR operations over the integer
 * slice fields of a CipherState. Each operator works on every bit position separately, so every
 * bit position of the fields goes through the same boolean circuit at once. Many fields are
 * read-modify-write: a freshly built term is XORed into the field's old value. Other fields serve
 * as scratch that is overwritten several times, so what a step reads depends on exactly which
 * earlier assignments have already run. Each transform call starts from whatever values the fields
 * hold, including those left by a previous call.
 */
package app.cipher;

/**
 * Holds nothing but the CipherState reference. Every call to transform reads and rewrites that
 * object's slice fields in place, so any other holder of the same CipherState sees each
 * intermediate and each final value.
 */
final class BitsliceTransform implements BlockTransform {

    /**
     * Set once in the constructor and never reassigned. Every read and write in transform goes
     * through this reference, so the call's results exist only as changed fields of this
     * CipherState.
     */
    private final CipherState state;

    /**
     * Accepts null without a check; a null state shows up as a NullPointerException at the first
     * field access in transform.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Executes its assignments strictly top to bottom with no branches or loops, so the same
     * starting field values always give the same ending values. Reordering two statements that
     * share a field can change the outcome, because many fields are read both before and after
     * they are overwritten.
     */
    @Override
    public final void transform(byte[] inputBlock, byte[] outputBlock) {
        // Keeps the bits of slice1 where slice2 is clear. For example, slice2 = 1100 and slice1 =
        // 1010 in binary give 0010, so the XOR below flips only bit 1 of slice3. slice0 is scratch
        // here and is overwritten two lines later without being read again.
        state.slice0 = ~state.slice2 & state.slice1;
        state.slice3 = state.slice0 ^ state.slice3;

        // From here slice0 holds slice5 ^ (slice2 | slice4) untouched until slice71 is folded into
        // it much further down. No step in between may reuse slice0 as scratch.
        state.slice0 = state.slice2 | state.slice4;
        state.slice0 = state.slice5 ^ state.slice0;

        // slice6 = slice2 ^ slice1 and slice7 = slice2 ^ slice1 ^ slice4. Both are kept until
        // later steps fold slice71 into them.
        state.slice6 = state.slice2 ^ state.slice1;
        state.slice7 = state.slice6 ^ state.slice4;

        // slice8 is slice2 ^ slice1 restricted to the positions where slice4 is clear. For
        // example, slice6 = 0110 and slice4 = 0100 give 0010.
        state.slice8 = state.slice6 & ~state.slice4;
        // slice9 = slice2 & slice1 feeds several of the derivations below and is not written again
        // until slice71 is merged into it much later.
        state.slice9 = state.slice2 & state.slice1;

        // The two steps reduce to slice9 & slice4. Where slice4 is 1, the first gives 0 and the
        // XOR returns slice9; where slice4 is 0, the first gives slice9 and slice9 ^ slice9 is 0.
        state.slice10 = state.slice9 & ~state.slice4;
        state.slice10 = state.slice9 ^ state.slice10;

        // slice4 | slice9 is computed twice: slice11 gets it XORed with slice5, while slice12
        // keeps the plain OR for a later step.
        state.slice11 = state.slice4 | state.slice9;
        state.slice11 = state.slice5 ^ state.slice11;

        state.slice12 = state.slice4 | state.slice9;
        // Because slice9 = slice2 & slice1, ~slice9 & slice1 equals slice1 & ~slice2. Where slice1
        // is 1, the result is 1 only if slice2 is 0.
        state.slice13 = ~state.slice9 & state.slice1;

        state.slice14 = state.slice4 | state.slice13;
        state.slice14 = state.slice5 ^ state.slice14;

        // slice9 & ~slice4 is recomputed rather than taken from slice10, because slice10 was
        // already turned into slice9 & slice4 above. slice15 and slice16 XOR this same term into
        // slice2 and slice1 respectively.
        state.slice15 = state.slice9 & ~state.slice4;
        state.slice15 = state.slice2 ^ state.slice15;

        state.slice16 = state.slice9 & ~state.slice4;
        state.slice16 = state.slice1 ^ state.slice16;

        // slice17, slice20 and slice23 are read-modify-write here: their old contents are inputs,
        // so two calls without resetting them give different results. slice17 keeps its own bits
        // only where slice18 is clear, and then slice19 is XORed in.
        state.slice17 = ~state.slice18 & state.slice17;
        state.slice17 = state.slice19 ^ state.slice17;

        state.slice20 = state.slice18 | state.slice20;
        state.slice20 = state.slice21 ^ state.slice20;

        // slice20 held slice21 ^ (slice18 | slice20) and now becomes slice17 ^ (slice22 & ~that),
        // which is XORed into slice23. The next group overwrites slice20, so this value lives only
        // until slice23 absorbs it.
        state.slice20 = state.slice22 & ~state.slice20;
        state.slice20 = state.slice17 ^ state.slice20;

        state.slice23 = state.slice20 ^ state.slice23;

        state.slice20 = state.slice24 & state.slice18;
        state.slice20 = state.slice25 ^ state.slice20;

        // Each update feeds the next: slice26 absorbs slice20, slice27 absorbs the new slice26,
        // slice28 the new slice27, and slice29 the new slice28. slice29 thus ends up XORed with
        // slice20 and the old slice26, slice27 and slice28, and reordering these four lines
        // changes every result.
        state.slice26 = state.slice20 ^ state.slice26;
        state.slice27 = state.slice26 ^ state.slice27;

        state.slice28 = state.slice27 ^ state.slice28;
        state.slice29 = state.slice28 ^ state.slice29;

        // slice28, slice27 and slice26 become scratch once slice29 has absorbed them; from here on
        // they hold functions of the new slice29 and slice30.
        state.slice28 = ~state.slice29 & state.slice30;

        state.slice27 = state.slice29 | state.slice30;

        // (slice29 | slice30) ^ slice30 equals slice29 & ~slice30. Where slice30 is 1 both sides
        // are 0; where slice30 is 0 both equal slice29.
        state.slice26 = state.slice29 | state.slice30;
        state.slice26 = state.slice30 ^ state.slice26;

        // slice26 ends as slice31 & slice29 & ~slice30 & ~slice32. For slice31, slice29, slice30,
        // slice32 = 1, 1, 0, 0 the bit is 1, and every other combination gives 0.
        state.slice26 = state.slice31 & state.slice26;
        state.slice26 = state.slice26 & ~state.slice32;

        state.slice33 = state.slice29 | state.slice33;

        // slice34 starts a second XOR cascade: slice36 absorbs it and slice37 absorbs the new
        // slice36. slice37 therefore changes before the many steps below that read it.
        state.slice34 = ~state.slice18 & state.slice34;
        state.slice34 = state.slice35 ^ state.slice34;

        state.slice36 = state.slice34 ^ state.slice36;
        state.slice37 = state.slice36 ^ state.slice37;

        // slice36 is overwritten with slice37 & slice38, using the slice37 just updated, and
        // slice39 then absorbs it.
        state.slice36 = state.slice37 & state.slice38;
        state.slice39 = state.slice36 ^ state.slice39;

        state.slice39 = state.slice39 | state.slice40;
        state.slice39 = state.slice37 ^ state.slice39;

        // slice36 ^ (slice31 & slice36) is slice36 & ~slice31. For example, slice36 = 1 gives 0
        // where slice31 is 1 and 1 where slice31 is 0.
        state.slice34 = state.slice31 & state.slice36;
        state.slice34 = state.slice36 ^ state.slice34;

        state.slice41 = state.slice34 ^ state.slice41;
        state.slice41 = state.slice29 | state.slice41;

        // With slice36 = slice37 & slice38, ~slice36 & slice38 equals slice38 & ~slice37.
        state.slice34 = ~state.slice36 & state.slice38;

        // slice35 and slice20 get the same value. slice20 is narrowed right away with slice40,
        // while slice35 keeps the value for the merge further down.
        state.slice35 = state.slice31 & ~state.slice34;
        state.slice20 = state.slice31 & ~state.slice34;

        state.slice20 = state.slice40 & ~state.slice20;
        state.slice17 = state.slice34 ^ state.slice31;

        // slice21 ends as slice31 & slice38 & ~slice37.
        state.slice21 = ~state.slice37 & state.slice38;
        state.slice21 = state.slice31 & state.slice21;

        state.slice19 = state.slice40 & ~state.slice21;
        state.slice42 = state.slice37 ^ state.slice42;

        state.slice43 = state.slice42 | state.slice40;
        state.slice43 = state.slice29 | state.slice43;

        state.slice43 = state.slice42 ^ state.slice43;
        state.slice43 = state.slice44 | state.slice43;

        // slice42 was consumed by the slice43 steps just above and is now reused for slice31 &
        // slice37.
        state.slice42 = state.slice31 & state.slice37;
        state.slice45 = state.slice42 & ~state.slice40;

        state.slice46 = ~state.slice38 & state.slice37;
        state.slice47 = state.slice46 ^ state.slice47;

        state.slice46 = state.slice40 & state.slice47;
        state.slice46 = state.slice29 | state.slice46;

        // slice48 = slice37 | slice38 is kept for later steps, while slice49 absorbs it into its
        // old value.
        state.slice48 = state.slice37 | state.slice38;
        state.slice49 = state.slice48 ^ state.slice49;

        // slice20 here is slice40 & ~(slice31 & ~slice34). XORing the updated slice49 into it, and
        // then into slice41, has to happen before slice49 is overwritten with slice37 ^ slice38
        // below.
        state.slice20 = state.slice49 ^ state.slice20;
        state.slice41 = state.slice20 ^ state.slice41;

        state.slice19 = state.slice48 ^ state.slice19;
        state.slice19 = ~state.slice29 & state.slice19;

        state.slice20 = ~state.slice37 & state.slice40;

        // From here slice49 means slice37 ^ slice38 for the steps that follow, its accumulated
        // value having been used above.
        state.slice49 = state.slice37 ^ state.slice38;

        // Alternating AND/OR masks and XORs build slice50 from slice31, slice49, slice34, slice40,
        // slice42, slice29, slice45, slice44 and slice41, and the final value is folded into
        // slice51.
        state.slice50 = state.slice31 & state.slice49;
        state.slice50 = state.slice34 ^ state.slice50;

        state.slice50 = state.slice40 & ~state.slice50;
        state.slice50 = state.slice42 ^ state.slice50;

        state.slice50 = ~state.slice29 & state.slice50;
        state.slice50 = state.slice45 ^ state.slice50;

        state.slice50 = state.slice44 | state.slice50;
        state.slice50 = state.slice41 ^ state.slice50;

        state.slice51 = state.slice50 ^ state.slice51;
        // slice52 absorbs both slice49 and slice40; XOR is commutative, so the order of the two
        // does not matter.
        state.slice52 = state.slice49 ^ state.slice52;

        state.slice52 = state.slice52 ^ state.slice40;

        // slice35 still holds slice31 & ~slice34 here, so this step mixes that older value in
        // before slice33 absorbs the result. slice35 is then reassigned twice more, and each value
        // is consumed (by slice19, then slice46) before the next overwrite.
        state.slice35 = state.slice49 ^ state.slice35;
        state.slice35 = ~state.slice40 & state.slice35;

        state.slice35 = state.slice17 ^ state.slice35;
        state.slice33 = state.slice35 ^ state.slice33;

        state.slice35 = state.slice40 & state.slice49;
        state.slice35 = state.slice17 ^ state.slice35;

        state.slice19 = state.slice35 ^ state.slice19;
        state.slice35 = state.slice31 & state.slice49;

        state.slice35 = state.slice36 ^ state.slice35;
        state.slice35 = state.slice35 | state.slice40;

        state.slice35 = state.slice47 ^ state.slice35;
        state.slice46 = state.slice35 ^ state.slice46;

        state.slice46 = ~state.slice44 & state.slice46;
        state.slice46 = state.slice33 ^ state.slice46;

        // slice53 absorbs slice46. slice46 is then rebuilt from slice31, slice49, slice48,
        // slice40, slice21, slice29 and slice52, and folded into slice43 and then slice54.
        state.slice53 = state.slice46 ^ state.slice53;
        state.slice46 = state.slice31 & ~state.slice49;

        state.slice46 = state.slice48 ^ state.slice46;
        state.slice46 = state.slice46 | state.slice40;

        state.slice46 = state.slice21 ^ state.slice46;
        state.slice46 = ~state.slice29 & state.slice46;

        state.slice46 = state.slice52 ^ state.slice46;
        state.slice43 = state.slice46 ^ state.slice43;

        state.slice54 = state.slice43 ^ state.slice54;
        state.slice55 = state.slice49 ^ state.slice55;

        state.slice20 = state.slice55 ^ state.slice20;
        state.slice20 = state.slice29 | state.slice20;

        state.slice20 = state.slice39 ^ state.slice20;
        state.slice20 = state.slice20 | state.slice44;

        state.slice20 = state.slice19 ^ state.slice20;
        // slice56 absorbs the final slice20. slice20 is immediately reused for slice57 | slice56,
        // computed with the slice56 just updated.
        state.slice56 = state.slice20 ^ state.slice56;

        state.slice20 = state.slice57 | state.slice56;

        // slice61 absorbs slice58, and the updated slice61 then acts as a shared mask: several
        // fields below are ANDed with it or cleared wherever it is 0. slice61 keeps this value
        // until it is rewritten much further down, so these masking steps must stay before that
        // rewrite.
        state.slice58 = state.slice59 | state.slice58;
        state.slice58 = state.slice60 ^ state.slice58;

        state.slice61 = state.slice58 ^ state.slice61;
        state.slice62 = state.slice62 & state.slice61;

        state.slice62 = state.slice63 ^ state.slice62;
        // ~slice64 & slice61 keeps slice61 only where the old slice64 is 0. For example, slice64 =
        // 0011 and slice61 = 0101 give 0100. slice67, slice69, slice93 and slice114 use the same
        // pattern.
        state.slice64 = ~state.slice64 & state.slice61;

        state.slice64 = state.slice65 ^ state.slice64;
        state.slice64 = ~state.slice66 & state.slice64;

        state.slice67 = ~state.slice67 & state.slice61;
        state.slice67 = state.slice68 ^ state.slice67;

        state.slice69 = ~state.slice69 & state.slice61;
        state.slice69 = state.slice70 ^ state.slice69;

        state.slice69 = state.slice66 | state.slice69;
        state.slice69 = state.slice62 ^ state.slice69;

        // slice71 absorbs slice69 and is read by many steps below. It is updated once more much
        // later, and steps after that see the newer value.
        state.slice71 = state.slice69 ^ state.slice71;
        // slice69 is reused as scratch for slice23 & ~(slice72 ^ (slice71 | slice5)). slice5 is
        // still its entry value here, because it is first rewritten further down.
        state.slice69 = state.slice71 | state.slice5;

        state.slice69 = state.slice72 ^ state.slice69;
        state.slice69 = state.slice23 & ~state.slice69;

        state.slice7 = state.slice7 ^ state.slice71;
        state.slice72 = ~state.slice73 & state.slice71;

        state.slice72 = state.slice10 ^ state.slice72;
        state.slice62 = state.slice72 & state.slice23;

        state.slice62 = state.slice72 ^ state.slice62;
        state.slice62 = state.slice74 & ~state.slice62;

        state.slice12 = state.slice71 | state.slice12;
        state.slice12 = state.slice8 ^ state.slice12;

        state.slice12 = state.slice23 & state.slice12;
        state.slice11 = ~state.slice71 & state.slice11;

        state.slice11 = state.slice75 ^ state.slice11;
        state.slice11 = state.slice23 & ~state.slice11;

        // The value stored in slice0 near the start is consumed here: slice0 becomes slice73 ^
        // (slice71 & ~old slice0) and is then merged into slice11.
        state.slice0 = state.slice71 & ~state.slice0;
        state.slice0 = state.slice73 ^ state.slice0;

        state.slice11 = state.slice0 ^ state.slice11;
        state.slice76 = ~state.slice71 & state.slice76;

        state.slice76 = state.slice4 ^ state.slice76;
        state.slice69 = state.slice76 ^ state.slice69;

        state.slice69 = state.slice74 & state.slice69;
        // slice10 changes from slice9 & slice4 to slice9 ^ (slice10 & ~slice71), which is then
        // masked by slice23 and XORed with slice7.
        state.slice10 = ~state.slice71 & state.slice10;

        state.slice10 = state.slice9 ^ state.slice10;
        state.slice10 = state.slice23 & ~state.slice10;

        state.slice10 = state.slice7 ^ state.slice10;
        state.slice69 = state.slice10 ^ state.slice69;

        // slice25 absorbs slice69. The next assignments put slice77 | slice25, taken from the
        // updated slice25, into slice69, slice10 and slice76, while slice7 gets slice77 &
        // ~slice25.
        state.slice25 = state.slice69 ^ state.slice25;
        state.slice69 = state.slice77 | state.slice25;

        state.slice10 = state.slice77 | state.slice25;
        state.slice7 = ~state.slice25 & state.slice77;

        state.slice76 = state.slice77 | state.slice25;

        // (slice25 | slice77) ^ slice77 equals slice25 & ~slice77: where slice77 is 1 the XOR
        // cancels to 0, otherwise it passes slice25.
        state.slice0 = state.slice25 | state.slice77;
        state.slice0 = state.slice77 ^ state.slice0;

        // slice3 still holds the value XORed in at the start. It must be read here, before slice3
        // is overwritten a few groups below.
        state.slice5 = state.slice71 | state.slice5;
        state.slice5 = state.slice3 ^ state.slice5;

        state.slice14 = state.slice71 | state.slice14;
        state.slice14 = state.slice73 ^ state.slice14;

        state.slice12 = state.slice14 ^ state.slice12;
        state.slice14 = ~state.slice71 & state.slice78;

        // slice73 is rebuilt from its old value and slice15 (still the value from the start)
        // before slice15 is overwritten with slice71 | slice79. Swapping these groups would feed
        // the wrong slice15 into slice73.
        state.slice73 = ~state.slice71 & state.slice73;
        state.slice73 = state.slice15 ^ state.slice73;

        // slice3 and slice75 both get slice78 & (slice71 | slice79). slice15 then narrows to
        // slice71 & ~slice79, because ~slice79 & (slice71 | slice79) drops every position where
        // slice79 is 1.
        state.slice15 = state.slice71 | state.slice79;
        state.slice3 = state.slice78 & state.slice15;

        state.slice75 = state.slice78 & state.slice15;
        state.slice15 = ~state.slice79 & state.slice15;

        state.slice3 = state.slice15 ^ state.slice3;
        state.slice3 = state.slice1 & ~state.slice3;

        state.slice15 = ~state.slice71 & state.slice78;
        state.slice72 = state.slice78 & state.slice71;

        // slice70 is slice79 & ~slice71. It is XORed into slice75 before slice75 is replaced by
        // slice71 & slice79 a few lines down.
        state.slice70 = ~state.slice71 & state.slice79;
        state.slice75 = state.slice70 ^ state.slice75;

        state.slice80 = state.slice75 ^ state.slice80;
        state.slice80 = state.slice81 & state.slice80;

        state.slice70 = state.slice78 & state.slice70;
        state.slice70 = state.slice79 ^ state.slice70;

        state.slice75 = state.slice71 & state.slice79;
        // slice72 combines slice71 & slice79 with slice78 & slice71, giving slice71 & (slice79 ^
        // slice78). For example, slice71 = 1, slice79 = 1, slice78 = 0 gives 1.
        state.slice72 = state.slice75 ^ state.slice72;

        state.slice72 = state.slice1 & ~state.slice72;
        state.slice72 = state.slice70 ^ state.slice72;

        state.slice68 = state.slice78 & state.slice75;
        state.slice68 = state.slice1 & ~state.slice68;

        state.slice68 = state.slice82 ^ state.slice68;
        state.slice80 = state.slice68 ^ state.slice80;

        // Both lines read slice80 before the second one overwrites it, so slice68 gets slice80 |
        // slice83 and slice80 becomes slice80 & slice83.
        state.slice68 = state.slice80 | state.slice83;
        state.slice80 = state.slice83 & state.slice80;

        state.slice82 = state.slice78 & ~state.slice75;
        state.slice82 = state.slice1 & ~state.slice82;

        state.slice65 = state.slice78 & ~state.slice75;
        state.slice65 = state.slice71 ^ state.slice65;

        state.slice84 = state.slice65 ^ state.slice84;
        state.slice84 = state.slice81 & ~state.slice84;

        state.slice15 = state.slice75 ^ state.slice15;
        state.slice65 = state.slice1 & state.slice15;

        state.slice65 = state.slice70 ^ state.slice65;
        state.slice65 = state.slice81 & ~state.slice65;

        state.slice15 = state.slice1 & state.slice15;
        // slice75 is slice71 & slice79 here, so slice79 & ~slice75 equals slice79 & ~slice71.
        state.slice75 = state.slice79 & ~state.slice75;

        state.slice14 = state.slice75 ^ state.slice14;
        state.slice15 = state.slice14 ^ state.slice15;

        state.slice15 = state.slice81 & ~state.slice15;
        state.slice15 = state.slice72 ^ state.slice15;

        state.slice75 = state.slice78 & ~state.slice75;
        state.slice75 = state.slice71 ^ state.slice75;

        state.slice3 = state.slice75 ^ state.slice3;
        state.slice84 = state.slice3 ^ state.slice84;

        // slice84 is read twice: first ORed with slice83 for slice3, then ANDed with slice83 for
        // its own update. The first read must come before the overwrite.
        state.slice3 = state.slice84 | state.slice83;
        state.slice3 = state.slice15 ^ state.slice3;

        // slice3 absorbs the mask slice61 set above. slice76 then keeps slice3 only where slice77
        // | slice25, stored in slice76 earlier, is 0.
        state.slice3 = state.slice3 ^ state.slice61;
        state.slice76 = ~state.slice76 & state.slice3;

        state.slice84 = state.slice83 & state.slice84;
        state.slice84 = state.slice15 ^ state.slice84;

        // slice18 was an input to the first steps; from here it holds a new value, and every later
        // read of slice18 sees it.
        state.slice18 = state.slice84 ^ state.slice18;
        state.slice84 = ~state.slice18 & state.slice0;

        state.slice82 = state.slice75 ^ state.slice82;
        state.slice65 = state.slice82 ^ state.slice65;

        state.slice80 = state.slice65 ^ state.slice80;
        state.slice85 = state.slice80 ^ state.slice85;

        state.slice68 = state.slice65 ^ state.slice68;
        state.slice86 = state.slice68 ^ state.slice86;

        // (slice86 & ~slice53) ^ slice53 equals slice86 | slice53, and slice65 gets slice86 &
        // slice53. For example, slice86 = 1 and slice53 = 0 give 1 and 0.
        state.slice68 = state.slice86 & ~state.slice53;
        state.slice68 = state.slice53 ^ state.slice68;

        state.slice65 = state.slice86 & state.slice53;
        state.slice6 = state.slice71 | state.slice6;

        state.slice6 = state.slice16 ^ state.slice6;
        state.slice6 = state.slice23 & ~state.slice6;

        state.slice6 = state.slice73 ^ state.slice6;
        state.slice62 = state.slice6 ^ state.slice62;

        state.slice87 = state.slice62 ^ state.slice87;
        state.slice88 = state.slice71 | state.slice88;

        state.slice88 = state.slice8 ^ state.slice88;
        state.slice88 = state.slice23 & ~state.slice88;

        state.slice88 = state.slice13 ^ state.slice88;
        state.slice88 = state.slice74 & ~state.slice88;

        state.slice88 = state.slice12 ^ state.slice88;
        state.slice89 = state.slice88 ^ state.slice89;

        // slice88 is reused for slice89 & slice90 after slice89 absorbed it. The group below
        // derives the two-input combinations of slice89 and slice90: slice12 and slice62 both
        // equal slice90 & ~slice89, slice13 and slice80 both equal slice89 & ~slice90, slice73 is
        // the XOR and slice16 the OR. For slice89 = 1 and slice90 = 0 this gives slice88 0,
        // slice12 0, slice13 1, slice73 1, slice16 1.
        state.slice88 = state.slice89 & state.slice90;
        state.slice12 = state.slice90 & ~state.slice88;

        state.slice13 = state.slice89 & ~state.slice90;
        state.slice8 = state.slice13 & ~state.slice56;

        state.slice62 = state.slice90 & ~state.slice89;
        state.slice6 = state.slice56 & state.slice62;

        state.slice73 = state.slice89 ^ state.slice90;
        state.slice16 = state.slice90 | state.slice89;

        state.slice80 = state.slice16 & ~state.slice90;
        state.slice9 = state.slice71 | state.slice9;

        state.slice9 = state.slice91 ^ state.slice9;
        state.slice9 = state.slice9 & state.slice23;

        state.slice9 = state.slice5 ^ state.slice9;
        state.slice9 = state.slice9 & state.slice74;

        state.slice9 = state.slice11 ^ state.slice9;
        state.slice92 = state.slice9 ^ state.slice92;

        state.slice93 = ~state.slice93 & state.slice61;
        state.slice93 = state.slice94 ^ state.slice93;

        state.slice93 = state.slice66 | state.slice93;
        // slice95 gates its old value with slice61 before slice96 is XORed in, and the chain
        // through slice64 and slice97 carries it on. slice64 is replaced by slice97 ^ slice98
        // right after slice97 absorbs it.
        state.slice95 = state.slice61 & state.slice95;

        state.slice95 = state.slice96 ^ state.slice95;
        state.slice64 = state.slice95 ^ state.slice64;

        state.slice97 = state.slice64 ^ state.slice97;
        state.slice64 = state.slice97 ^ state.slice98;

        state.slice95 = state.slice64 & state.slice99;
        state.slice95 = state.slice100 ^ state.slice95;

        state.slice101 = state.slice95 ^ state.slice101;
        // slice74 | (~slice74 & slice97) equals slice74 | slice97, so slice100 becomes ~slice98 &
        // (slice74 | slice97).
        state.slice95 = ~state.slice74 & state.slice97;

        state.slice100 = state.slice74 | state.slice95;
        state.slice100 = ~state.slice98 & state.slice100;

        // (slice95 & ~slice98) ^ slice95 equals slice95 & slice98. For example, slice95 = 1 and
        // slice98 = 1 give 0 ^ 1 = 1.
        state.slice96 = state.slice95 & ~state.slice98;
        state.slice96 = state.slice95 ^ state.slice96;

        state.slice96 = state.slice96 & state.slice99;
        state.slice94 = state.slice95 ^ state.slice98;

        state.slice94 = state.slice99 & state.slice94;
        state.slice95 = state.slice98 | state.slice95;

        state.slice9 = state.slice97 ^ state.slice74;
        state.slice102 = state.slice9 ^ state.slice102;

        state.slice11 = state.slice97 & ~state.slice98;
        state.slice103 = state.slice11 ^ state.slice103;

        state.slice103 = state.slice103 & ~state.slice104;
        state.slice11 = state.slice97 & ~state.slice98;

        state.slice11 = state.slice9 ^ state.slice11;
        state.slice11 = state.slice11 & state.slice99;

        state.slice11 = state.slice100 ^ state.slice11;
        state.slice11 = state.slice104 | state.slice11;

        // slice100 is overwritten only after its previous value was consumed by slice11 above.
        state.slice100 = state.slice97 | state.slice74;
        state.slice5 = state.slice99 & ~state.slice100;

        state.slice5 = state.slice64 ^ state.slice5;
        state.slice105 = state.slice5 ^ state.slice105;

        state.slice100 = state.slice98 | state.slice100;
        state.slice100 = state.slice97 ^ state.slice100;

        // slice74 & ~(slice74 & ~slice97) equals slice74 & slice97, so slice5 and slice64 split
        // slice74 by slice97. For slice74 = 1 and slice97 = 0, slice5 is 1 and slice64 is 0.
        state.slice5 = state.slice74 & ~state.slice97;
        state.slice64 = state.slice74 & ~state.slice5;

        state.slice64 = state.slice98 | state.slice64;
        state.slice64 = state.slice5 ^ state.slice64;

        state.slice64 = state.slice99 & state.slice64;
        state.slice64 = state.slice9 ^ state.slice64;

        state.slice106 = state.slice64 ^ state.slice106;
        state.slice107 = state.slice5 ^ state.slice107;

        state.slice107 = state.slice107 & ~state.slice104;
        state.slice107 = state.slice96 ^ state.slice107;

        state.slice107 = state.slice23 & ~state.slice107;
        state.slice107 = state.slice105 ^ state.slice107;

        state.slice108 = state.slice107 ^ state.slice108;
        // These combine slice92 with the updated slice108. ~(~slice92 & slice108) & slice108
        // reduces to slice92 & slice108, the same value slice64 gets below. (~slice108 & slice92)
        // | slice108 reduces to slice92 | slice108, the same value as slice91.
        state.slice107 = ~state.slice92 & state.slice108;

        state.slice105 = ~state.slice107 & state.slice108;
        state.slice96 = state.slice53 | state.slice108;

        state.slice64 = state.slice92 & state.slice108;
        state.slice9 = state.slice64 & state.slice53;

        state.slice91 = state.slice92 | state.slice108;
        state.slice82 = ~state.slice108 & state.slice92;

        state.slice75 = state.slice82 | state.slice108;
        state.slice15 = state.slice92 ^ state.slice108;

        state.slice72 = state.slice53 | state.slice15;
        // slice5 still holds slice74 & ~slice97, since nothing has written it since, and is
        // widened by slice98 here.
        state.slice5 = state.slice98 | state.slice5;

        state.slice94 = state.slice5 ^ state.slice94;
        state.slice109 = state.slice94 ^ state.slice109;

        state.slice109 = state.slice23 & state.slice109;
        state.slice109 = state.slice106 ^ state.slice109;

        state.slice22 = state.slice109 ^ state.slice22;
        state.slice109 = state.slice97 & state.slice74;

        state.slice95 = state.slice109 ^ state.slice95;
        state.slice95 = state.slice99 | state.slice95;

        state.slice95 = state.slice110 ^ state.slice95;
        state.slice111 = state.slice95 ^ state.slice111;

        state.slice111 = state.slice111 & state.slice23;
        state.slice111 = state.slice101 ^ state.slice111;

        state.slice112 = state.slice111 ^ state.slice112;
        // Masks from slice112, slice57 and slice56: slice111 is 1 only where slice56 is 1 and both
        // slice112 and slice57 are 0. slice106 and the new slice110 both equal ~slice112 & slice57
        // & ~slice56, while slice94 keeps ~slice112 & slice57 unmasked.
        state.slice111 = state.slice112 | state.slice57;

        state.slice111 = ~state.slice111 & state.slice56;
        state.slice101 = state.slice112 | state.slice56;

        state.slice95 = state.slice112 | state.slice57;
        state.slice110 = ~state.slice112 & state.slice57;

        state.slice106 = state.slice110 & ~state.slice56;
        state.slice110 = ~state.slice56 & state.slice110;

        state.slice94 = ~state.slice112 & state.slice57;
        state.slice109 = state.slice109 & ~state.slice98;

        state.slice5 = state.slice109 & state.slice99;
        state.slice5 = state.slice102 ^ state.slice5;

        state.slice103 = state.slice5 ^ state.slice103;
        state.slice103 = state.slice23 & ~state.slice103;

        // slice109 is slice97 & slice74 & ~slice98 here; inverting it and ANDing with slice99
        // selects slice99 wherever that product is 0.
        state.slice109 = ~state.slice109 & state.slice99;
        state.slice109 = state.slice100 ^ state.slice109;

        state.slice11 = state.slice109 ^ state.slice11;
        state.slice103 = state.slice11 ^ state.slice103;

        state.slice113 = state.slice103 ^ state.slice113;
        state.slice103 = ~state.slice53 & state.slice113;

        state.slice114 = ~state.slice114 & state.slice61;
        state.slice114 = state.slice115 ^ state.slice114;

        state.slice93 = state.slice114 ^ state.slice93;
        // slice116 absorbs slice93 and is the pivot of the next block. Many of the following steps
        // combine slice116 with slice40, slice117, slice118, slice120, slice121, slice122 and
        // slice124 before the results are XORed into slice125, slice127, slice130 or slice131.
        state.slice116 = state.slice93 ^ state.slice116;

        state.slice93 = state.slice40 & ~state.slice116;
        state.slice93 = state.slice117 ^ state.slice93;

        state.slice93 = ~state.slice118 & state.slice93;
        state.slice119 = state.slice116 | state.slice119;

        state.slice119 = state.slice120 ^ state.slice119;
        state.slice119 = state.slice119 ^ state.slice118;

        state.slice114 = state.slice121 & ~state.slice116;
        state.slice114 = state.slice122 ^ state.slice114;

        state.slice115 = state.slice116 | state.slice120;
        state.slice115 = state.slice40 ^ state.slice115;

        state.slice123 = state.slice115 ^ state.slice123;
        state.slice115 = state.slice124 & ~state.slice116;

        state.slice115 = state.slice121 ^ state.slice115;
        state.slice115 = state.slice115 & state.slice118;

        state.slice11 = state.slice116 | state.slice124;
        state.slice11 = state.slice120 ^ state.slice11;

        state.slice11 = state.slice118 | state.slice11;
        state.slice109 = state.slice116 | state.slice124;

        state.slice100 = state.slice122 ^ state.slice116;
        state.slice100 = state.slice118 & ~state.slice100;

        state.slice100 = state.slice109 ^ state.slice100;
        state.slice100 = state.slice37 | state.slice100;

        state.slice109 = state.slice40 & ~state.slice116;
        state.slice109 = state.slice118 | state.slice109;

        // (slice117 & ~slice116) ^ slice117 equals slice117 & slice116. With slice117 = 1,
        // slice116 = 1 gives 0 ^ 1 = 1 and slice116 = 0 gives 1 ^ 1 = 0.
        state.slice5 = state.slice117 & ~state.slice116;
        state.slice5 = state.slice117 ^ state.slice5;

        state.slice125 = state.slice5 ^ state.slice125;
        state.slice125 = state.slice37 | state.slice125;

        state.slice93 = state.slice5 ^ state.slice93;
        state.slice93 = state.slice37 | state.slice93;

        state.slice115 = state.slice5 ^ state.slice115;
        state.slice115 = ~state.slice37 & state.slice115;

        state.slice115 = state.slice116 ^ state.slice115;
        state.slice115 = state.slice126 & ~state.slice115;

        state.slice127 = state.slice5 ^ state.slice127;
        // slice5 is reused for slice118 | slice116 only after its previous value was read by
        // slice125, slice93, slice115 and slice127.
        state.slice5 = state.slice118 | state.slice116;

        state.slice100 = state.slice5 ^ state.slice100;
        state.slice100 = state.slice126 & ~state.slice100;

        state.slice5 = ~state.slice116 & state.slice122;
        state.slice5 = state.slice124 ^ state.slice5;

        state.slice5 = state.slice5 & state.slice118;
        state.slice5 = state.slice124 ^ state.slice5;

        state.slice5 = state.slice37 | state.slice5;
        state.slice102 = state.slice116 | state.slice120;

        // slice117 is narrowed in place to ~slice116 & slice117, after slice5 has used its full
        // value.
        state.slice117 = ~state.slice116 & state.slice117;
        state.slice117 = state.slice121 ^ state.slice117;

        state.slice128 = state.slice117 ^ state.slice128;
        state.slice128 = ~state.slice37 & state.slice128;

        state.slice128 = state.slice119 ^ state.slice128;
        state.slice119 = ~state.slice116 & state.slice129;

        state.slice119 = state.slice40 ^ state.slice119;
        state.slice119 = state.slice119 & state.slice118;

        state.slice119 = state.slice102 ^ state.slice119;
        state.slice125 = state.slice119 ^ state.slice125;

        state.slice122 = ~state.slice116 & state.slice122;
        state.slice122 = state.slice120 ^ state.slice122;

        state.slice120 = state.slice118 & ~state.slice122;
        state.slice120 = state.slice114 ^ state.slice120;

        state.slice5 = state.slice120 ^ state.slice5;
        state.slice100 = state.slice5 ^ state.slice100;

        state.slice130 = state.slice100 ^ state.slice130;
        state.slice109 = state.slice122 ^ state.slice109;

        state.slice93 = state.slice109 ^ state.slice93;
        state.slice115 = state.slice93 ^ state.slice115;

        state.slice131 = state.slice115 ^ state.slice131;
        state.slice132 = state.slice116 | state.slice132;

        state.slice132 = state.slice129 ^ state.slice132;
        state.slice11 = state.slice132 ^ state.slice11;

        state.slice11 = ~state.slice37 & state.slice11;
        state.slice11 = state.slice127 ^ state.slice11;

        state.slice11 = state.slice126 & ~state.slice11;
        state.slice11 = state.slice125 ^ state.slice11;

        // slice133 absorbs slice11 and then serves, with slice25, slice77, slice3 and slice108, as
        // an input of the next block. Many fields there are recomputed from these five, and the
        // same expression often lands in two fields.
        state.slice133 = state.slice11 ^ state.slice133;
        state.slice11 = state.slice25 | state.slice133;

        state.slice69 = state.slice11 ^ state.slice69;
        state.slice76 = state.slice69 ^ state.slice76;

        state.slice76 = state.slice108 & ~state.slice76;
        state.slice11 = state.slice77 | state.slice11;

        state.slice11 = state.slice3 | state.slice11;
        state.slice75 = state.slice133 & state.slice75;

        state.slice75 = state.slice108 ^ state.slice75;
        state.slice125 = state.slice77 | state.slice133;

        state.slice127 = state.slice133 & state.slice82;
        // slice129 = slice25 ^ slice133 and slice93 = slice25 ^ (slice129 & ~slice77). For slice25
        // = 1, slice133 = 0, slice77 = 1 this gives slice129 = 1 and slice93 = 1 ^ 0 = 1.
        state.slice129 = state.slice25 ^ state.slice133;

        state.slice115 = state.slice3 | state.slice129;
        state.slice93 = state.slice129 & ~state.slice77;

        state.slice93 = state.slice25 ^ state.slice93;
        state.slice109 = state.slice129 ^ state.slice77;

        state.slice122 = ~state.slice77 & state.slice129;
        state.slice100 = state.slice133 & state.slice108;

        state.slice100 = state.slice53 | state.slice100;
        state.slice100 = state.slice75 ^ state.slice100;

        // slice75 is reused for slice25 & ~slice133 after its old value was consumed by slice100
        // just above.
        state.slice75 = ~state.slice133 & state.slice25;
        state.slice5 = state.slice75 & ~state.slice77;

        state.slice5 = state.slice5 & ~state.slice3;
        state.slice11 = state.slice75 ^ state.slice11;

        state.slice11 = state.slice108 & ~state.slice11;
        state.slice120 = state.slice75 | state.slice133;

        state.slice114 = state.slice120 ^ state.slice77;
        state.slice5 = state.slice114 ^ state.slice5;

        state.slice75 = state.slice75 & ~state.slice3;
        state.slice75 = state.slice69 ^ state.slice75;

        state.slice75 = state.slice108 & state.slice75;
        state.slice75 = state.slice5 ^ state.slice75;

        state.slice5 = state.slice133 & state.slice25;
        state.slice69 = state.slice5 & ~state.slice3;

        state.slice69 = state.slice93 ^ state.slice69;
        state.slice69 = state.slice108 & ~state.slice69;

        state.slice114 = state.slice5 & ~state.slice77;
        state.slice114 = state.slice5 ^ state.slice114;

        state.slice115 = state.slice114 ^ state.slice115;
        state.slice115 = state.slice108 & ~state.slice115;

        state.slice114 = state.slice114 & ~state.slice3;
        state.slice114 = state.slice125 ^ state.slice114;

        state.slice69 = state.slice114 ^ state.slice69;
        state.slice5 = state.slice3 | state.slice5;

        state.slice5 = state.slice109 ^ state.slice5;
        state.slice11 = state.slice5 ^ state.slice11;

        state.slice5 = state.slice15 ^ state.slice133;
        state.slice109 = ~state.slice82 & state.slice133;

        state.slice109 = state.slice64 ^ state.slice109;
        state.slice114 = state.slice133 & state.slice64;

        state.slice72 = state.slice114 ^ state.slice72;
        state.slice114 = ~state.slice77 & state.slice133;

        state.slice10 = state.slice133 ^ state.slice10;
        state.slice125 = state.slice3 & ~state.slice10;

        state.slice125 = state.slice93 ^ state.slice125;
        state.slice115 = state.slice125 ^ state.slice115;

        // (~slice15 & slice133) ^ slice15 equals slice15 | slice133: where slice15 is 1 the XOR
        // gives 1, otherwise it gives slice133.
        state.slice125 = ~state.slice15 & state.slice133;
        state.slice125 = state.slice15 ^ state.slice125;

        state.slice91 = ~state.slice91 & state.slice133;
        state.slice91 = state.slice82 ^ state.slice91;

        // slice93 = slice133 & ~slice25, and slice119 = slice133 & ~slice93 reduces to slice133 &
        // slice25.
        state.slice93 = ~state.slice25 & state.slice133;
        state.slice119 = state.slice133 & ~state.slice93;

        state.slice102 = state.slice77 | state.slice119;
        state.slice102 = state.slice129 ^ state.slice102;

        state.slice102 = state.slice102 & ~state.slice3;
        state.slice102 = state.slice10 ^ state.slice102;

        state.slice76 = state.slice102 ^ state.slice76;
        state.slice122 = state.slice119 ^ state.slice122;

        state.slice114 = state.slice119 ^ state.slice114;
        state.slice119 = ~state.slice77 & state.slice93;

        state.slice119 = state.slice93 ^ state.slice119;
        state.slice102 = state.slice108 & ~state.slice119;

        state.slice10 = state.slice77 | state.slice93;
        state.slice10 = state.slice93 ^ state.slice10;

        state.slice10 = state.slice3 & ~state.slice10;
        state.slice10 = state.slice129 ^ state.slice10;

        state.slice102 = state.slice10 ^ state.slice102;
        state.slice10 = state.slice3 | state.slice93;

        state.slice10 = state.slice114 ^ state.slice10;
        state.slice10 = state.slice108 & state.slice10;

        state.slice10 = state.slice119 ^ state.slice10;
        state.slice93 = state.slice77 | state.slice93;

        state.slice93 = state.slice120 ^ state.slice93;
        state.slice93 = state.slice3 | state.slice93;

        state.slice93 = state.slice122 ^ state.slice93;
        state.slice93 = state.slice93 ^ state.slice108;

        state.slice122 = ~state.slice107 & state.slice133;
        state.slice122 = state.slice105 ^ state.slice122;

        state.slice120 = state.slice53 | state.slice122;
        state.slice120 = state.slice91 ^ state.slice120;

        state.slice122 = state.slice53 | state.slice122;
        state.slice122 = state.slice107 ^ state.slice122;

        state.slice91 = ~state.slice108 & state.slice133;
        state.slice91 = state.slice82 ^ state.slice91;

        state.slice91 = state.slice53 | state.slice91;
        state.slice91 = state.slice109 ^ state.slice91;

        state.slice105 = ~state.slice105 & state.slice133;
        state.slice105 = state.slice15 ^ state.slice105;

        state.slice105 = state.slice53 | state.slice105;
        state.slice105 = state.slice127 ^ state.slice105;

        // (~slice108 & slice133) ^ slice108 equals slice108 | slice133.
        state.slice127 = ~state.slice108 & state.slice133;
        state.slice127 = state.slice108 ^ state.slice127;

        state.slice15 = ~state.slice53 & state.slice127;
        state.slice15 = state.slice133 ^ state.slice15;

        state.slice127 = state.slice53 | state.slice127;
        state.slice107 = state.slice107 & state.slice133;

        state.slice107 = state.slice108 ^ state.slice107;
        state.slice127 = state.slice107 ^ state.slice127;

        state.slice109 = state.slice53 | state.slice107;
        state.slice109 = state.slice5 ^ state.slice109;

        state.slice82 = ~state.slice108 & state.slice133;
        state.slice82 = state.slice53 | state.slice82;

        state.slice82 = state.slice125 ^ state.slice82;
        state.slice64 = state.slice64 & state.slice133;

        state.slice64 = state.slice92 ^ state.slice64;
        state.slice64 = state.slice53 & state.slice64;

        state.slice64 = state.slice5 ^ state.slice64;
        // slice134 absorbs slice132 and, after masking by slice37 and slice126, passes into
        // slice135. slice135 then heads a block built from slice135, slice57, slice112 and
        // slice56.
        state.slice134 = state.slice132 ^ state.slice134;

        state.slice134 = state.slice37 | state.slice134;
        state.slice134 = state.slice123 ^ state.slice134;

        state.slice134 = state.slice134 & state.slice126;
        state.slice134 = state.slice128 ^ state.slice134;

        state.slice135 = state.slice134 ^ state.slice135;
        // slice134 and slice128 split the two inputs: slice57 = 0 with slice135 = 1 sets only
        // slice134, and slice57 = 1 with slice135 = 0 sets only slice128.
        state.slice134 = ~state.slice57 & state.slice135;

        state.slice128 = ~state.slice135 & state.slice57;

        // (slice128 & ~slice112) ^ slice128 equals slice128 & slice112.
        state.slice123 = state.slice128 & ~state.slice112;
        state.slice123 = state.slice128 ^ state.slice123;

        state.slice123 = ~state.slice56 & state.slice123;
        state.slice128 = ~state.slice112 & state.slice128;

        state.slice128 = state.slice134 ^ state.slice128;
        state.slice132 = ~state.slice56 & state.slice128;

        state.slice128 = ~state.slice56 & state.slice128;
        state.slice5 = state.slice135 ^ state.slice57;

        state.slice125 = ~state.slice112 & state.slice5;
        state.slice119 = state.slice135 & state.slice57;

        // With slice119 = slice135 & slice57, ~slice119 & slice57 equals slice57 & ~slice135.
        state.slice114 = ~state.slice119 & state.slice57;
        state.slice101 = state.slice114 ^ state.slice101;

        state.slice129 = state.slice112 | state.slice114;
        state.slice129 = state.slice134 ^ state.slice129;

        state.slice129 = state.slice129 ^ state.slice56;
        state.slice95 = state.slice114 ^ state.slice95;

        state.slice117 = ~state.slice56 & state.slice95;
        state.slice128 = state.slice95 ^ state.slice128;

        state.slice94 = state.slice119 ^ state.slice94;
        state.slice106 = state.slice94 ^ state.slice106;

        state.slice121 = ~state.slice112 & state.slice119;
        state.slice121 = ~state.slice56 & state.slice121;

        state.slice121 = state.slice114 ^ state.slice121;
        state.slice114 = state.slice112 | state.slice119;

        state.slice14 = state.slice57 | state.slice135;
        state.slice70 = state.slice14 & ~state.slice112;

        // (slice112 | slice14) ^ slice14 equals slice112 & ~slice14, before slice56 is XORed in.
        state.slice63 = state.slice112 | state.slice14;
        state.slice63 = state.slice14 ^ state.slice63;

        state.slice63 = state.slice63 ^ state.slice56;
        state.slice58 = state.slice112 | state.slice14;

        state.slice58 = state.slice134 ^ state.slice58;
        state.slice20 = state.slice58 ^ state.slice20;

        state.slice58 = ~state.slice112 & state.slice14;
        state.slice58 = state.slice119 ^ state.slice58;

        state.slice58 = ~state.slice56 & state.slice58;
        state.slice134 = ~state.slice57 & state.slice14;

        state.slice132 = state.slice134 ^ state.slice132;
        state.slice125 = state.slice134 ^ state.slice125;

        state.slice110 = state.slice125 ^ state.slice110;
        state.slice125 = state.slice56 & ~state.slice125;

        state.slice125 = state.slice95 ^ state.slice125;
        state.slice95 = state.slice112 | state.slice134;

        state.slice95 = state.slice119 ^ state.slice95;
        state.slice117 = state.slice95 ^ state.slice117;

        state.slice70 = state.slice134 ^ state.slice70;
        state.slice70 = state.slice56 | state.slice70;

        state.slice70 = state.slice94 ^ state.slice70;
        state.slice14 = state.slice112 | state.slice14;

        state.slice14 = state.slice5 ^ state.slice14;
        state.slice58 = state.slice14 ^ state.slice58;

        // slice61 is rewritten here, which ends its role as the shared mask set earlier. slice136
        // and slice137 still hold their entry values at this point.
        state.slice61 = state.slice136 & state.slice61;
        state.slice61 = state.slice137 ^ state.slice61;

        state.slice66 = state.slice61 | state.slice66;
        state.slice66 = state.slice67 ^ state.slice66;

        // slice138 absorbs slice66 and then drives the next block together with slice29, slice30,
        // slice31, slice32 and slice139.
        state.slice138 = state.slice66 ^ state.slice138;
        state.slice66 = state.slice30 & state.slice138;

        state.slice67 = ~state.slice66 & state.slice30;
        state.slice67 = state.slice29 | state.slice67;

        state.slice67 = state.slice31 & state.slice67;
        state.slice27 = state.slice66 ^ state.slice27;

        state.slice27 = state.slice31 & ~state.slice27;
        state.slice26 = state.slice27 ^ state.slice26;

        state.slice26 = state.slice139 | state.slice26;
        state.slice27 = ~state.slice29 & state.slice66;

        state.slice27 = state.slice66 ^ state.slice27;
        state.slice66 = state.slice31 & state.slice27;

        state.slice27 = state.slice31 & ~state.slice27;
        // slice137 and slice136 both get slice29 | slice61. slice136 then becomes (slice29 |
        // slice61) ^ slice61, which is slice29 & ~slice61.
        state.slice61 = state.slice138 ^ state.slice30;

        state.slice137 = state.slice29 | state.slice61;
        state.slice136 = state.slice29 | state.slice61;

        state.slice136 = state.slice61 ^ state.slice136;
        state.slice136 = state.slice31 & ~state.slice136;

        // (~slice29 & slice61) ^ slice61 equals slice61 & slice29.
        state.slice14 = ~state.slice29 & state.slice61;
        state.slice14 = state.slice61 ^ state.slice14;

        state.slice66 = state.slice14 ^ state.slice66;
        state.slice67 = state.slice14 ^ state.slice67;

        state.slice28 = state.slice61 ^ state.slice28;
        state.slice136 = state.slice28 ^ state.slice136;

        state.slice136 = state.slice32 | state.slice136;
        state.slice136 = state.slice67 ^ state.slice136;

        state.slice136 = state.slice139 | state.slice136;
        state.slice67 = state.slice31 & state.slice28;

        state.slice28 = ~state.slice31 & state.slice28;
        state.slice61 = state.slice29 | state.slice61;

        state.slice61 = state.slice138 ^ state.slice61;
        state.slice14 = ~state.slice30 & state.slice138;

        state.slice14 = state.slice14 ^ state.slice29;
        state.slice28 = state.slice14 ^ state.slice28;

        state.slice5 = state.slice29 | state.slice138;
        state.slice5 = state.slice31 & ~state.slice5;

        state.slice5 = state.slice61 ^ state.slice5;
        state.slice5 = ~state.slice32 & state.slice5;

        // ~slice30 & (slice138 | slice30) reduces to slice138 & ~slice30.
        state.slice61 = state.slice138 | state.slice30;
        state.slice94 = state.slice31 & state.slice61;

        state.slice94 = state.slice14 ^ state.slice94;
        state.slice5 = state.slice94 ^ state.slice5;

        state.slice61 = ~state.slice30 & state.slice61;
        state.slice67 = state.slice61 ^ state.slice67;

        state.slice67 = state.slice32 | state.slice67;
        state.slice67 = state.slice66 ^ state.slice67;

        state.slice67 = state.slice139 & state.slice67;
        state.slice140 = state.slice138 | state.slice140;

        state.slice140 = state.slice141 ^ state.slice140;
        // slice142 absorbs slice140 and then masks values prepared in the slice135 block, such as
        // slice110, slice101, slice111, slice114, slice121, slice58 and slice106, against slice87
        // and slice85.
        state.slice142 = state.slice140 ^ state.slice142;

        state.slice140 = state.slice131 | state.slice142;
        state.slice110 = state.slice142 & ~state.slice110;

        state.slice110 = state.slice128 ^ state.slice110;
        state.slice101 = state.slice142 & state.slice101;

        state.slice101 = state.slice123 ^ state.slice101;
        state.slice101 = state.slice101 | state.slice85;

        state.slice123 = state.slice142 & ~state.slice87;
        state.slice128 = state.slice87 | state.slice123;

        state.slice111 = state.slice142 & ~state.slice111;
        state.slice111 = state.slice117 ^ state.slice111;

        state.slice114 = state.slice142 & ~state.slice114;
        state.slice114 = state.slice132 ^ state.slice114;

        state.slice114 = state.slice85 | state.slice114;
        state.slice132 = state.slice87 | state.slice142;

        state.slice121 = state.slice142 & state.slice121;
        state.slice121 = state.slice129 ^ state.slice121;

        state.slice101 = state.slice121 ^ state.slice101;
        state.slice40 = state.slice101 ^ state.slice40;

        state.slice58 = state.slice142 & ~state.slice58;
        state.slice58 = state.slice125 ^ state.slice58;

        state.slice114 = state.slice58 ^ state.slice114;
        state.slice114 = state.slice114 ^ state.slice30;

        // slice58 = slice142 & slice87 and slice125 = slice87 & ~slice142. slice121 = slice87 &
        // ~slice125 then reduces to slice87 & slice142, the same as slice58.
        state.slice58 = state.slice142 & state.slice87;
        state.slice125 = state.slice87 & ~state.slice142;

        state.slice101 = state.slice131 & ~state.slice125;
        state.slice121 = state.slice87 & ~state.slice125;

        state.slice20 = state.slice142 & state.slice20;
        state.slice20 = state.slice63 ^ state.slice20;

        state.slice20 = state.slice85 | state.slice20;
        state.slice20 = state.slice111 ^ state.slice20;

        state.slice104 = state.slice20 ^ state.slice104;
        state.slice106 = state.slice142 & state.slice106;

        state.slice106 = state.slice70 ^ state.slice106;
        state.slice106 = state.slice106 & ~state.slice85;

        state.slice106 = state.slice110 ^ state.slice106;
        state.slice79 = state.slice106 ^ state.slice79;

        state.slice106 = state.slice142 ^ state.slice87;
        state.slice143 = state.slice138 | state.slice143;

        state.slice143 = state.slice144 ^ state.slice143;
        state.slice145 = state.slice143 ^ state.slice145;

        // slice143 first holds slice30 ^ (slice138 & ~slice29), which slice27 consumes. It then
        // holds (slice29 | slice138) ^ slice138, which equals slice29 & ~slice138.
        state.slice143 = state.slice138 & ~state.slice29;
        state.slice143 = state.slice30 ^ state.slice143;

        state.slice27 = state.slice143 ^ state.slice27;
        state.slice143 = state.slice29 | state.slice138;

        state.slice143 = state.slice138 ^ state.slice143;
        state.slice144 = state.slice31 & ~state.slice143;

        state.slice144 = state.slice137 ^ state.slice144;
        state.slice144 = state.slice32 | state.slice144;

        state.slice146 = state.slice138 | state.slice146;
        state.slice146 = state.slice147 ^ state.slice146;

        // slice148 absorbs slice146 and then gates several values prepared in the slice133 block.
        // Each result meets slice86 before landing in slice38, slice126, slice99 or slice81.
        state.slice148 = state.slice146 ^ state.slice148;
        state.slice100 = state.slice148 & state.slice100;

        state.slice100 = state.slice122 ^ state.slice100;
        state.slice100 = state.slice86 & state.slice100;

        state.slice72 = state.slice148 & state.slice72;
        state.slice72 = state.slice105 ^ state.slice72;

        state.slice72 = state.slice72 | state.slice86;
        state.slice107 = state.slice148 & state.slice107;

        state.slice107 = state.slice9 ^ state.slice107;
        state.slice107 = state.slice86 | state.slice107;

        state.slice82 = state.slice148 & state.slice82;
        state.slice82 = state.slice120 ^ state.slice82;

        state.slice82 = state.slice82 & ~state.slice86;
        state.slice127 = state.slice148 & state.slice127;

        state.slice127 = state.slice91 ^ state.slice127;
        state.slice107 = state.slice127 ^ state.slice107;

        state.slice38 = state.slice107 ^ state.slice38;
        state.slice15 = state.slice148 & ~state.slice15;

        state.slice15 = state.slice109 ^ state.slice15;
        state.slice72 = state.slice15 ^ state.slice72;

        state.slice126 = state.slice72 ^ state.slice126;
        // (~slice126 & slice79) ^ slice79 equals slice79 & slice126. slice109, slice107 and
        // slice127 then store the OR, the XOR and slice79 & ~slice126.
        state.slice72 = ~state.slice126 & state.slice79;

        state.slice72 = state.slice79 ^ state.slice72;
        state.slice109 = state.slice126 | state.slice79;

        state.slice107 = state.slice79 ^ state.slice126;
        state.slice127 = ~state.slice126 & state.slice79;

        state.slice100 = state.slice15 ^ state.slice100;
        state.slice99 = state.slice100 ^ state.slice99;

        state.slice96 = state.slice148 & state.slice96;
        state.slice96 = state.slice64 ^ state.slice96;

        state.slice82 = state.slice96 ^ state.slice82;
        state.slice81 = state.slice82 ^ state.slice81;

        state.slice82 = state.slice79 | state.slice81;
        state.slice96 = ~state.slice81 & state.slice79;

        state.slice149 = ~state.slice138 & state.slice149;
        state.slice149 = state.slice150 ^ state.slice149;

        state.slice151 = state.slice149 ^ state.slice151;
        state.slice149 = state.slice130 & state.slice151;

        state.slice150 = state.slice18 ^ state.slice151;
        state.slice64 = state.slice130 & state.slice150;

        // These steps derive from slice18 and the updated slice151. slice100 = slice18 &
        // ~slice151, and slice15 and slice91 both equal slice151 | slice18. slice120 = slice151 &
        // ~slice18, and slice9 = ~slice120 & slice151 reduces to slice151 & slice18.
        state.slice100 = ~state.slice151 & state.slice18;
        state.slice15 = state.slice151 | state.slice100;

        state.slice91 = state.slice18 | state.slice151;
        state.slice120 = ~state.slice18 & state.slice151;

        state.slice9 = ~state.slice120 & state.slice151;
        state.slice105 = ~state.slice120 & state.slice22;

        state.slice122 = ~state.slice29 & state.slice138;
        state.slice146 = state.slice122 & ~state.slice31;

        state.slice146 = state.slice32 | state.slice146;
        state.slice146 = state.slice28 ^ state.slice146;

        state.slice26 = state.slice146 ^ state.slice26;
        // slice152 absorbs slice26 and then gates, in turn, the values in slice10, slice75,
        // slice115 and slice69. The results flow into slice97, slice76, slice71 and slice116.
        state.slice152 = state.slice26 ^ state.slice152;

        state.slice10 = state.slice152 & ~state.slice10;
        state.slice10 = state.slice102 ^ state.slice10;

        // slice97 was updated earlier as well; after this second update, the steps below read the
        // newer slice97.
        state.slice97 = state.slice10 ^ state.slice97;
        state.slice10 = state.slice97 & ~state.slice104;

        state.slice102 = state.slice99 | state.slice97;
        state.slice26 = state.slice97 & state.slice104;

        state.slice75 = ~state.slice75 & state.slice152;
        state.slice75 = state.slice76 ^ state.slice75;

        state.slice75 = state.slice75 ^ state.slice138;
        state.slice76 = state.slice75 & state.slice114;

        state.slice115 = ~state.slice115 & state.slice152;
        state.slice115 = state.slice93 ^ state.slice115;

        // slice71 gets its second update here, and the steps below that read slice71 see the new
        // value.
        state.slice71 = state.slice115 ^ state.slice71;
        state.slice115 = ~state.slice79 & state.slice71;

        state.slice93 = state.slice79 | state.slice71;
        state.slice69 = state.slice69 & state.slice152;

        state.slice69 = state.slice11 ^ state.slice69;
        state.slice116 = state.slice69 ^ state.slice116;

        state.slice69 = ~state.slice126 & state.slice116;
        state.slice11 = state.slice126 | state.slice116;

        state.slice122 = state.slice31 & state.slice122;
        state.slice122 = state.slice143 ^ state.slice122;

        state.slice122 = state.slice32 | state.slice122;
        state.slice122 = state.slice27 ^ state.slice122;

        state.slice67 = state.slice122 ^ state.slice67;
        // slice24 was read near the start and is updated here. The long block below combines the
        // new slice24 with slice18, slice151, slice130, slice22, slice77 and slice25.
        state.slice24 = state.slice67 ^ state.slice24;

        state.slice67 = ~state.slice91 & state.slice24;
        state.slice67 = state.slice130 & state.slice67;

        state.slice27 = ~state.slice151 & state.slice24;
        state.slice27 = state.slice130 | state.slice27;

        // slice91 held slice151 | slice18 until now and is XORed with slice24 in place.
        state.slice91 = state.slice91 ^ state.slice24;
        state.slice67 = state.slice91 ^ state.slice67;

        state.slice143 = state.slice24 & state.slice18;
        state.slice143 = state.slice151 ^ state.slice143;

        state.slice143 = state.slice130 & state.slice143;
        state.slice146 = ~state.slice120 & state.slice24;

        state.slice146 = state.slice100 ^ state.slice146;
        state.slice28 = state.slice130 & state.slice146;

        state.slice28 = state.slice9 ^ state.slice28;
        state.slice147 = state.slice24 & state.slice15;

        state.slice147 = state.slice18 ^ state.slice147;
        state.slice149 = state.slice147 ^ state.slice149;

        state.slice149 = state.slice22 & state.slice149;
        state.slice147 = state.slice77 | state.slice24;

        // slice137 and slice147 both become slice25 | slice77 | slice24.
        state.slice137 = state.slice25 | state.slice147;
        state.slice147 = state.slice25 | state.slice147;

        state.slice147 = state.slice24 ^ state.slice147;
        state.slice110 = state.slice24 & ~state.slice18;

        state.slice110 = state.slice150 ^ state.slice110;
        state.slice70 = state.slice130 & state.slice110;

        state.slice110 = ~state.slice130 & state.slice110;
        state.slice20 = ~state.slice9 & state.slice24;

        state.slice20 = state.slice151 ^ state.slice20;
        state.slice111 = state.slice24 & state.slice77;

        state.slice63 = ~state.slice18 & state.slice111;
        state.slice63 = state.slice0 ^ state.slice63;

        state.slice63 = ~state.slice51 & state.slice63;
        state.slice129 = ~state.slice25 & state.slice111;

        // slice117 = slice111 ^ ((slice111 ^ slice25) | slice18). Where slice18 is 1 this gives
        // ~slice111; where it is 0 it gives slice25.
        state.slice117 = state.slice111 ^ state.slice25;
        state.slice117 = state.slice117 | state.slice18;

        state.slice117 = state.slice111 ^ state.slice117;
        state.slice117 = state.slice51 | state.slice117;

        // (~slice120 & slice24) ^ slice120 equals slice120 | slice24.
        state.slice141 = ~state.slice120 & state.slice24;
        state.slice141 = state.slice120 ^ state.slice141;

        state.slice141 = ~state.slice130 & state.slice141;
        state.slice141 = state.slice146 ^ state.slice141;

        state.slice105 = state.slice141 ^ state.slice105;
        state.slice141 = state.slice77 ^ state.slice24;

        state.slice137 = state.slice141 ^ state.slice137;
        state.slice146 = state.slice18 & state.slice137;

        state.slice146 = state.slice51 | state.slice146;
        state.slice137 = state.slice18 & ~state.slice137;

        state.slice66 = state.slice25 | state.slice141;
        state.slice61 = state.slice66 | state.slice18;

        state.slice61 = state.slice147 ^ state.slice61;
        state.slice117 = state.slice61 ^ state.slice117;

        state.slice117 = state.slice145 & state.slice117;
        state.slice66 = ~state.slice18 & state.slice66;

        state.slice61 = ~state.slice77 & state.slice24;
        state.slice84 = state.slice61 ^ state.slice84;

        state.slice84 = ~state.slice51 & state.slice84;
        state.slice147 = state.slice61 ^ state.slice25;

        state.slice61 = ~state.slice61 & state.slice24;
        state.slice61 = state.slice25 | state.slice61;

        state.slice61 = state.slice111 ^ state.slice61;
        state.slice61 = state.slice18 & ~state.slice61;

        state.slice61 = state.slice141 ^ state.slice61;
        state.slice94 = state.slice24 & state.slice120;

        state.slice94 = state.slice120 ^ state.slice94;
        state.slice94 = state.slice130 & ~state.slice94;

        state.slice94 = state.slice91 ^ state.slice94;
        state.slice149 = state.slice94 ^ state.slice149;

        state.slice94 = ~state.slice18 & state.slice24;
        state.slice94 = state.slice151 ^ state.slice94;

        state.slice110 = state.slice94 ^ state.slice110;
        state.slice110 = state.slice22 & ~state.slice110;

        state.slice91 = ~state.slice94 & state.slice130;
        state.slice91 = state.slice20 ^ state.slice91;

        state.slice91 = state.slice22 & state.slice91;
        state.slice20 = ~state.slice150 & state.slice24;

        state.slice20 = state.slice150 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;

        state.slice64 = state.slice22 & ~state.slice64;
        state.slice64 = state.slice28 ^ state.slice64;

        state.slice64 = state.slice89 | state.slice64;
        state.slice20 = state.slice130 & ~state.slice20;

        state.slice28 = ~state.slice100 & state.slice24;
        state.slice28 = state.slice150 ^ state.slice28;

        state.slice28 = state.slice130 | state.slice28;
        state.slice28 = state.slice94 ^ state.slice28;

        state.slice91 = state.slice28 ^ state.slice91;
        state.slice64 = state.slice91 ^ state.slice64;

        // slice23, read throughout as a mask, is updated here, and slice102 is then masked with
        // the new value.
        state.slice23 = state.slice64 ^ state.slice23;
        state.slice102 = state.slice23 & state.slice102;

        state.slice64 = ~state.slice18 & state.slice24;
        state.slice64 = state.slice9 ^ state.slice64;

        state.slice9 = state.slice130 & ~state.slice64;
        state.slice9 = state.slice64 ^ state.slice9;

        state.slice64 = state.slice24 & state.slice151;
        state.slice64 = state.slice150 ^ state.slice64;

        state.slice150 = state.slice130 & state.slice64;
        state.slice150 = state.slice18 ^ state.slice150;

        state.slice150 = state.slice22 & state.slice150;
        state.slice150 = state.slice143 ^ state.slice150;

        state.slice150 = state.slice89 | state.slice150;
        state.slice27 = state.slice64 ^ state.slice27;

        state.slice110 = state.slice27 ^ state.slice110;
        state.slice150 = state.slice110 ^ state.slice150;

        // slice78 absorbs slice150. The block after it mixes the new slice78 with slice71, slice79
        // and slice81, and the results land in slice82 and slice96.
        state.slice78 = state.slice150 ^ state.slice78;
        state.slice150 = ~state.slice78 & state.slice71;

        state.slice110 = ~state.slice150 & state.slice71;
        state.slice93 = state.slice150 ^ state.slice93;

        state.slice93 = ~state.slice81 & state.slice93;
        state.slice93 = state.slice78 ^ state.slice93;

        state.slice27 = state.slice79 | state.slice150;
        state.slice27 = state.slice71 ^ state.slice27;

        state.slice27 = state.slice81 | state.slice27;
        state.slice64 = state.slice79 | state.slice150;

        state.slice143 = ~state.slice79 & state.slice150;
        state.slice91 = ~state.slice71 & state.slice78;

        state.slice28 = state.slice79 | state.slice91;
        state.slice94 = state.slice79 | state.slice91;

        state.slice94 = state.slice110 ^ state.slice94;
        state.slice110 = state.slice71 | state.slice91;

        state.slice28 = state.slice110 ^ state.slice28;
        state.slice28 = state.slice81 | state.slice28;

        state.slice110 = ~state.slice79 & state.slice110;
        state.slice110 = state.slice78 ^ state.slice110;

        state.slice28 = state.slice110 ^ state.slice28;
        state.slice91 = ~state.slice79 & state.slice91;

        state.slice91 = state.slice150 ^ state.slice91;
        state.slice96 = state.slice91 ^ state.slice96;

        state.slice91 = state.slice71 | state.slice78;
        state.slice115 = state.slice91 ^ state.slice115;

        state.slice91 = ~state.slice115 & state.slice81;
        state.slice91 = state.slice78 ^ state.slice91;

        state.slice27 = state.slice115 ^ state.slice27;
        state.slice115 = state.slice78 ^ state.slice79;

        state.slice150 = state.slice115 | state.slice81;
        state.slice150 = state.slice143 ^ state.slice150;

        state.slice115 = state.slice115 | state.slice81;
        state.slice115 = state.slice94 ^ state.slice115;

        state.slice94 = state.slice78 ^ state.slice71;
        state.slice64 = state.slice94 ^ state.slice64;

        state.slice82 = state.slice64 ^ state.slice82;
        state.slice64 = state.slice24 & state.slice15;

        state.slice20 = state.slice64 ^ state.slice20;
        state.slice20 = state.slice22 & state.slice20;

        state.slice20 = state.slice67 ^ state.slice20;
        state.slice20 = ~state.slice89 & state.slice20;

        state.slice20 = state.slice105 ^ state.slice20;
        // slice37 is updated once more, and the group below combines it with slice38 and slice40.
        // slice20 and slice105 both get slice37 & ~slice38, slice67, slice64 and slice110 get
        // slice37 & slice38, and slice143 gets slice40 & (slice37 ^ slice38).
        state.slice37 = state.slice20 ^ state.slice37;

        state.slice20 = ~state.slice38 & state.slice37;
        state.slice105 = ~state.slice38 & state.slice37;

        state.slice67 = state.slice37 & state.slice38;
        state.slice64 = state.slice37 & state.slice38;

        state.slice94 = state.slice37 & state.slice40;
        state.slice143 = state.slice38 ^ state.slice37;

        state.slice143 = state.slice40 & state.slice143;
        state.slice110 = state.slice38 & state.slice37;

        state.slice15 = state.slice24 & state.slice15;
        state.slice15 = state.slice100 ^ state.slice15;

        state.slice70 = state.slice15 ^ state.slice70;
        state.slice70 = state.slice22 & ~state.slice70;

        state.slice70 = state.slice9 ^ state.slice70;
        state.slice70 = ~state.slice89 & state.slice70;

        state.slice70 = state.slice149 ^ state.slice70;
        state.slice153 = state.slice70 ^ state.slice153;

        // slice70 = slice77 & ~slice24, so slice70 | slice24 equals slice77 | slice24.
        state.slice70 = ~state.slice24 & state.slice77;
        state.slice149 = state.slice70 | state.slice24;

        state.slice9 = ~state.slice25 & state.slice149;
        state.slice9 = state.slice77 ^ state.slice9;

        state.slice66 = state.slice9 ^ state.slice66;
        state.slice146 = state.slice66 ^ state.slice146;

        state.slice117 = state.slice146 ^ state.slice117;
        state.slice117 = state.slice117 ^ state.slice29;

        // slice146 and slice15 both get slice114 | slice117, and slice66 and slice100 both get
        // slice117 & ~slice114.
        state.slice146 = state.slice114 | state.slice117;
        state.slice66 = ~state.slice114 & state.slice117;

        state.slice15 = state.slice114 | state.slice117;
        state.slice100 = ~state.slice114 & state.slice117;

        state.slice137 = state.slice9 ^ state.slice137;
        state.slice149 = ~state.slice25 & state.slice149;

        state.slice149 = ~state.slice18 & state.slice149;
        state.slice149 = state.slice129 ^ state.slice149;

        state.slice149 = state.slice145 & ~state.slice149;
        state.slice7 = state.slice70 ^ state.slice7;

        state.slice7 = state.slice7 | state.slice18;
        state.slice7 = state.slice25 ^ state.slice7;

        state.slice7 = state.slice51 | state.slice7;
        state.slice129 = state.slice25 | state.slice70;

        state.slice129 = state.slice77 ^ state.slice129;
        state.slice120 = state.slice18 & state.slice129;

        state.slice120 = state.slice147 ^ state.slice120;
        state.slice120 = ~state.slice51 & state.slice120;

        state.slice120 = state.slice61 ^ state.slice120;
        state.slice129 = ~state.slice18 & state.slice129;

        state.slice129 = state.slice141 ^ state.slice129;
        state.slice7 = state.slice129 ^ state.slice7;

        state.slice129 = ~state.slice25 & state.slice70;
        state.slice129 = state.slice70 ^ state.slice129;

        state.slice129 = state.slice18 & state.slice129;
        state.slice129 = state.slice0 ^ state.slice129;

        state.slice63 = state.slice129 ^ state.slice63;
        state.slice63 = state.slice145 & ~state.slice63;

        state.slice63 = state.slice120 ^ state.slice63;
        // slice98 absorbs slice63, and the last group splits it against slice99. slice63 and
        // slice129 hold slice98 & ~slice99, slice0 and slice61 hold slice98 & slice99, and
        // slice120 holds the XOR.
        state.slice98 = state.slice63 ^ state.slice98;

        state.slice63 = state.slice98 & ~state.slice99;
        state.slice120 = state.slice99 ^ state.slice98;

        state.slice129 = state.slice98 & ~state.slice99;
        state.slice0 = state.slice98 & state.slice99;

        state.slice61 = state.slice98 & state.slice99;
        // The call ends by leaving slice141 ^ (slice25 | slice70) in slice14; like every other
        // result, it can be seen only through the shared CipherState.
        state.slice14 = state.slice25 | state.slice70;

        state.slice14 = state.slice141 ^ state.slice14;
    }
}
