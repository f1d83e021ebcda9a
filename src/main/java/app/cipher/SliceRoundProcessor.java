/*
 * Runs one fixed, straight-line network of bitwise AND, AND-NOT, OR, XOR and complement steps over
 * the numbered words of a CipherState that the processor shares by reference, as this package's
 * BlockTransform step. There are no loops, branches or arithmetic, so each bit position of the
 * words depends only on the same bit position of the inputs, and no carry or overflow can occur.
 * Many words act in turn as scratch values and as running XOR accumulators, so statement order is
 * part of the meaning: moving a line changes which value a later line reads. Each call starts from
 * whatever the previous call left in the state, so repeated calls chain.
 */
package app.cipher;

final class SliceRoundProcessor implements BlockTransform {
    /**
     * The only field. Every statement of transform reads and writes words of this one object, so
     * the processor keeps nothing of its own, and two processors built on the same object act on
     * the same words. No locking is done here, so callers that share the object must order the
     * calls themselves.
     */
    private final CipherState state;

    /**
     * Keeps the given reference rather than a copy, so every transform call changes the state seen
     * by all other holders of it. A null state is not rejected here; it fails on the first transform
     * call.
     */
    SliceRoundProcessor(CipherState state) {
        this.state = state;
    }

    // Fixed network of bitwise operations over the shared state words; the buffers are not read or written here.
    @Override
    public final void transform(byte[] in, byte[] out) {
// w01 first loses every bit that is set in w02. For example, w01 = 1100 and w02 = 1010 give 0100.
// It then takes XOR with w03, OR with w04 and XOR with w05. w06 and w07 take the result with ^=,
// so their previous contents still count, and w07 receives w06 only after w06 has absorbed w01.
state.w01 &= ~state.w02; state.w01 ^= state.w03; state.w01 |= state.w04; state.w01 ^= state.w05;
state.w06 ^= state.w01; state.w07 ^= state.w06; state.w09 |= state.w08; state.w09 ^= state.w10;
state.w09 |= state.w02; state.w09 ^= state.w11; state.w12 ^= state.w09; state.w12 &= state.w13;
state.w12 ^= state.w14; state.w15 ^= state.w12; state.w16 ^= state.w17; state.w18 ^= state.w16;
// w16 is XORed into w18 on the line above and only then replaced by w18 & w19. Swapping the two
// lines would feed the new w16 into w18 instead of the old one.
state.w16 = state.w18 & state.w19; state.w17 = state.w20 & ~state.w16; state.w12 = state.w20 & state.w16;
// w12 and w14 both start as w20 & w16, each computed separately. w14 is then turned into w21 &
// ~(w20 & w16), so w12 keeps the plain product and w14 keeps its masked complement.
state.w14 = state.w20 & state.w16; state.w14 = state.w21 & ~state.w14; state.w09 = state.w21 & state.w16;
// w10, w06 and, on the next line, w01 all read w11 before w11 is itself replaced by w20 & ~w11
// further on. Moving that replacement earlier would change all three.
state.w11 = state.w19 & ~state.w16; state.w10 = state.w20 & ~state.w11; state.w06 = state.w20 & ~state.w11;
state.w06 = state.w18 ^ state.w06; state.w01 = state.w20 & ~state.w11; state.w01 = state.w16 ^ state.w01;
state.w01 |= state.w21; state.w11 = state.w20 & ~state.w11; state.w05 = state.w18 | state.w22;
// w05 becomes w23 ^ (w18 | w22) ^ w24. The w03 chain that follows reads this w05 before w05 is
// reassigned to w27 ^ (w22 & ~w18), so that XOR must stay ahead of the reassignment.
state.w05 = state.w23 ^ state.w05; state.w05 ^= state.w24; state.w03 = state.w25 & ~state.w18;
state.w03 &= state.w24; state.w03 ^= state.w23; state.w03 &= ~state.w26;
state.w03 ^= state.w05; state.w05 = state.w22 & ~state.w18; state.w05 = state.w27 ^ state.w05;
// With the next line, w29 works out to w21 & ~(w18 | w19 | w20). This holds because w28 ^ (w20 &
// ~w28) equals w28 | w20, and w28 here is w18 | w19. For example, w18 = w19 = w20 = 0 and w21 = 1
// give a 1 bit.
state.w05 &= state.w24; state.w28 = state.w18 | state.w19; state.w29 = state.w20 & ~state.w28;
state.w29 = state.w28 ^ state.w29; state.w29 = state.w21 & ~state.w29; state.w30 = state.w20 & state.w28;
state.w30 = state.w18 ^ state.w30; state.w09 ^= state.w30; state.w09 |= state.w24;
state.w30 = state.w21 & state.w30; state.w31 = state.w28 | state.w21; state.w17 = state.w28 ^ state.w17;
state.w28 = state.w17 ^ state.w21; state.w32 = state.w18 & ~state.w19; state.w11 = state.w32 ^ state.w11;
// w11 is masked by ~w21 and then XORed with w34, while w34 still holds its value from entry. w34
// is overwritten only later in the method.
state.w11 = state.w11 & ~state.w21; state.w11 = state.w34 ^ state.w11; state.w33 = state.w32 ^ state.w20;
state.w30 = state.w33 ^ state.w30; state.w33 = state.w32 & ~state.w21; state.w33 = state.w17 ^ state.w33;
state.w33 |= state.w24; state.w12 ^= state.w32; state.w17 = state.w20 & state.w32;
state.w17 ^= state.w16; state.w17 = state.w21 & ~state.w17; state.w17 ^= state.w12;
state.w17 = state.w17 & ~state.w24; state.w17 = state.w28 ^ state.w17; state.w32 = state.w20 & state.w32;
state.w28 = state.w18 ^ state.w19; state.w32 = state.w28 ^ state.w32; state.w01 = state.w32 ^ state.w01;
state.w01 = state.w01 & ~state.w24; state.w12 = state.w20 & state.w28; state.w12 ^= state.w16;
state.w35 = state.w20 & ~state.w28; state.w35 ^= state.w16; state.w16 = state.w36 & ~state.w18; state.w16 ^= state.w36;
// With the line above, w16 first becomes w36 & w18, because (w36 & ~w18) ^ w36 keeps only the bits
// the two share, and then w36 & w18 & w24. The XOR with w18, AND with ~w26 and XOR with w18 again
// act as a per-bit select. Where w26 is 1 the result is w18; where w26 is 0 it stays w36 & w18 &
// w24. So w18 = 1 and w26 = 1 give 1 whatever w36 and w24 hold.
state.w16 &= state.w24; state.w16 ^= state.w18; state.w16 &= ~state.w26; state.w16 ^= state.w18;
state.w16 = state.w37 & ~state.w16; state.w38 = state.w19 & ~state.w18; state.w39 = state.w20 & state.w38; state.w40 = state.w21 & ~state.w39;
state.w40 ^= state.w06; state.w40 |= state.w24; state.w40 ^= state.w30; state.w39 &= state.w21;
state.w39 ^= state.w35; state.w35 = state.w20 & state.w38; state.w35 ^= state.w28; state.w14 ^= state.w35;
state.w14 |= state.w24; state.w35 = state.w20 & state.w38; state.w35 ^= state.w38; state.w35 &= state.w21;
state.w35 ^= state.w32; state.w33 ^= state.w35; state.w33 &= state.w41; state.w33 ^= state.w40;
// w42 takes in the finished w33 by XOR, and only then do w43, w44 and the new w33 read it. w43
// gains every bit set in w42, w44 loses those bits, and w33 is replaced by w42 | w45.
state.w42 ^= state.w33; state.w43 |= state.w42; state.w44 &= ~state.w42; state.w33 = state.w42 | state.w45;
state.w40 = state.w21 & state.w38; state.w40 ^= state.w34; state.w40 &= ~state.w24; state.w40 ^= state.w39;
state.w40 = state.w41 & ~state.w40; state.w40 ^= state.w17; state.w46 ^= state.w40; state.w40 = state.w46 & state.w47;
// w17 and w39 both get w40 & ~w48 here but diverge later: w17 is XORed with w52, and w39 with w51.
state.w17 = state.w40 & ~state.w48; state.w39 = state.w40 & ~state.w48; state.w49 ^= state.w40; state.w40 = state.w46 & ~state.w47;
// w34 = (w40 & ~w48) ^ w40 reduces to w40 & w48. A bit with w40 = 1 and w48 = 0 cancels to 0, and
// a bit with both set stays 1.
state.w34 = state.w40 & ~state.w48; state.w34 ^= state.w40; state.w35 = state.w40 ^ state.w48; state.w32 = state.w50 & ~state.w35;
state.w28 = state.w50 & state.w35; state.w28 ^= state.w49; state.w40 &= state.w50; state.w40 ^= state.w34;
state.w34 = state.w47 ^ state.w46; state.w49 = state.w34 & ~state.w50; state.w51 ^= state.w34; state.w30 = state.w50 & state.w51;
// w53 = (w47 | w46) & ~w46 reduces to w47 & ~w46. w52 keeps the OR for the later XORs into w17,
// w56 and w39.
state.w06 = state.w50 & ~state.w51; state.w06 ^= state.w46; state.w52 = state.w47 | state.w46; state.w53 = state.w52 & ~state.w46;
state.w54 = state.w50 | state.w53; state.w54 ^= state.w35; state.w55 ^= state.w53; state.w53 = state.w55 & state.w50;
state.w53 ^= state.w46; state.w55 &= state.w50; state.w17 ^= state.w52; state.w55 ^= state.w17;
state.w56 ^= state.w52; state.w56 &= ~state.w50; state.w17 = state.w46 & ~state.w48; state.w17 ^= state.w47;
state.w17 &= ~state.w50; state.w17 ^= state.w51; state.w51 = state.w47 & ~state.w46; state.w39 ^= state.w51;
state.w32 ^= state.w39; state.w39 = state.w51 & ~state.w48; state.w39 ^= state.w52; state.w30 ^= state.w39;
state.w49 ^= state.w39; state.w51 &= ~state.w48; state.w51 ^= state.w46; state.w57 ^= state.w51;
state.w51 = state.w46 ^ state.w48; state.w51 |= state.w50; state.w51 ^= state.w34; state.w10 ^= state.w38;
state.w10 &= state.w21; state.w10 ^= state.w12; state.w01 ^= state.w10; state.w10 = state.w58 ^ state.w18;
state.w10 &= ~state.w24; state.w10 ^= state.w58; state.w10 |= state.w26; state.w58 = state.w36 & ~state.w18;
state.w59 ^= state.w58; state.w59 |= state.w26; state.w12 = state.w58 & state.w24; state.w12 ^= state.w23;
state.w12 |= state.w26; state.w12 ^= state.w58; state.w12 &= state.w37; state.w12 ^= state.w03;
// This XOR with w60 completes w12. w55, w49, w57 and much of what follows read w12, so it must be
// final before those reads.
state.w12 ^= state.w60; state.w55 &= ~state.w12; state.w55 ^= state.w49; state.w49 = state.w12 & ~state.w61;
// w03 reads w49 while it is still w12 & ~w61. Only afterwards is w49 XORed with w62 and folded
// into w63, and it is then replaced by w61 | w12.
state.w03 = state.w62 & state.w49; state.w49 ^= state.w62; state.w63 ^= state.w49; state.w57 |= state.w12;
state.w49 = state.w61 | state.w12; state.w58 = state.w62 & ~state.w49; state.w58 ^= state.w12; state.w58 &= state.w64;
state.w23 = state.w62 & state.w49; state.w38 = state.w62 & ~state.w49; state.w34 = state.w64 & ~state.w38; state.w34 ^= state.w65;
state.w65 = state.w49 & ~state.w12; state.w39 = state.w49 ^ state.w62; state.w52 = state.w64 | state.w39; state.w66 ^= state.w49;
state.w58 ^= state.w66; state.w66 = state.w12 & state.w61; state.w35 = state.w64 | state.w66; state.w67 = state.w66 ^ state.w62;
state.w67 ^= state.w64; state.w68 = state.w12 & ~state.w66; state.w03 ^= state.w68; state.w69 ^= state.w68;
state.w69 |= state.w64; state.w69 ^= state.w62; state.w70 ^= state.w68; state.w68 = state.w64 & ~state.w70;
state.w71 = state.w61 ^ state.w12; state.w23 ^= state.w71; state.w23 |= state.w64; state.w72 = state.w62 & state.w71;
state.w72 ^= state.w66; state.w72 &= ~state.w64; state.w72 ^= state.w70; state.w70 = state.w62 & state.w71;
state.w70 ^= state.w65; state.w70 = state.w64 & ~state.w70; state.w71 = state.w62 & ~state.w71; state.w71 ^= state.w49;
state.w71 |= state.w64; state.w71 ^= state.w38; state.w73 ^= state.w12; state.w23 ^= state.w73;
state.w74 ^= state.w73; state.w53 |= state.w12; state.w53 ^= state.w40; state.w40 = state.w64 & ~state.w12;
state.w40 ^= state.w03; state.w32 &= ~state.w12; state.w32 ^= state.w28; state.w06 &= ~state.w12;
state.w06 ^= state.w51; state.w51 = state.w62 & ~state.w12; state.w51 ^= state.w12; state.w70 ^= state.w51;
state.w51 |= state.w64; state.w30 &= ~state.w12; state.w30 ^= state.w17; state.w56 |= state.w12;
// w54 is used here as scratch, (w75 & ~w18) ^ w27. It is folded into w76 and w27 and is then
// rebuilt from w25 and w22.
state.w56 ^= state.w54; state.w54 = state.w75 & ~state.w18; state.w54 ^= state.w27; state.w27 = state.w54 & state.w24;
state.w76 ^= state.w54; state.w54 = state.w25 & ~state.w18; state.w54 ^= state.w22; state.w27 ^= state.w54;
state.w27 |= state.w26; state.w75 &= ~state.w18; state.w75 ^= state.w25; state.w75 &= state.w24;
state.w22 = state.w18 ^ state.w20; state.w31 ^= state.w22; state.w14 ^= state.w31; state.w29 ^= state.w22;
state.w09 ^= state.w29; state.w09 = state.w41 & ~state.w09; state.w09 ^= state.w01; state.w77 ^= state.w09;
state.w09 = state.w18 | state.w36; state.w09 ^= state.w78; state.w05 ^= state.w09; state.w75 ^= state.w09;
state.w27 ^= state.w75; state.w75 = state.w18 | state.w36; state.w75 ^= state.w79; state.w75 &= ~state.w24;
state.w75 |= state.w26; state.w75 ^= state.w05; state.w75 = state.w37 & ~state.w75; state.w05 = state.w18 | state.w25;
state.w05 &= state.w24; state.w05 ^= state.w54; state.w10 ^= state.w05; state.w16 ^= state.w10;
// w16 is reused to hold w07 ^ w80. Later reads of w16 see this value until w16 is reassigned again
// from w36.
state.w80 ^= state.w16; state.w16 = state.w07 ^ state.w80; state.w81 |= state.w80; state.w81 ^= state.w82;
// Both new words come from w81 after its OR with w80 and XOR with the old w82. w82 gets the bits
// outside w42, and w81 gets the bits of w42 that it lacked. The second statement reads w81 before
// overwriting it, so the order of these two assignments matters.
state.w82 = state.w81 & ~state.w42; state.w81 = state.w42 & ~state.w81; state.w83 &= ~state.w80; state.w83 ^= state.w84;
state.w82 ^= state.w83; state.w02 ^= state.w82; state.w81 ^= state.w83; state.w85 ^= state.w81;
state.w86 &= ~state.w80; state.w86 ^= state.w87; state.w87 = state.w86 & ~state.w42; state.w86 = state.w42 & ~state.w86;
state.w81 = state.w07 & ~state.w80; state.w83 = state.w81 & ~state.w88; state.w82 = state.w81 & ~state.w88; state.w84 = state.w07 & state.w80;
// w54 = (w80 | w07) & ~w80 reduces to w07 & ~w80. For example, w80 = 0110 and w07 = 0011 give 0111
// & 1001 = 0001.
state.w10 = state.w80 & ~state.w84; state.w05 = state.w88 | state.w10; state.w54 = state.w80 | state.w07; state.w54 &= ~state.w80;
state.w89 |= state.w80; state.w89 ^= state.w90; state.w87 ^= state.w89; state.w20 ^= state.w87;
state.w86 ^= state.w89; state.w91 ^= state.w86; state.w86 = state.w80 & ~state.w07; state.w92 ^= state.w18;
state.w93 ^= state.w92; state.w93 &= ~state.w24; state.w93 ^= state.w11; state.w93 &= state.w41;
// w94 now holds its XOR with the new w93. w14 and w11 on this line and the next both start as w96
// & ~w94 and are then changed in different ways.
state.w93 ^= state.w14; state.w94 ^= state.w93; state.w93 = state.w95 | state.w94; state.w14 = state.w96 & ~state.w94;
state.w11 = state.w96 & ~state.w94; state.w92 = state.w96 & state.w94; state.w92 = state.w95 & ~state.w92; state.w97 ^= state.w94;
state.w89 = state.w94 & ~state.w98; state.w87 = state.w96 & state.w89; state.w90 = state.w94 & ~state.w89; state.w09 = state.w95 & ~state.w90;
state.w78 = state.w96 & ~state.w89; state.w78 ^= state.w89; state.w01 = state.w94 & state.w98; state.w29 = state.w01 ^ state.w96;
state.w93 ^= state.w29; state.w29 &= state.w95; state.w22 = state.w96 & state.w94; state.w31 = state.w96 & ~state.w94;
// w31 is built as ((w96 & ~w94) & w95) ^ w99 and then masked by ~w100. w99 is read here before it
// is replaced on the same line.
state.w31 &= state.w95; state.w31 ^= state.w99; state.w31 = state.w100 & ~state.w31; state.w99 = state.w96 & ~state.w94;
state.w99 ^= state.w89; state.w89 = state.w96 & state.w94; state.w89 ^= state.w01; state.w17 = state.w89 & state.w95;
state.w28 = state.w89 & ~state.w95; state.w28 ^= state.w89; state.w28 &= state.w100; state.w28 |= state.w101;
state.w89 = state.w96 & state.w94; state.w03 = state.w96 & ~state.w94; state.w03 ^= state.w01; state.w03 &= state.w95;
state.w03 ^= state.w97; state.w03 &= state.w100; state.w97 = state.w98 ^ state.w94; state.w89 ^= state.w97;
state.w89 &= ~state.w95; state.w89 ^= state.w99; state.w01 = state.w96 & ~state.w97; state.w01 &= state.w95;
state.w14 ^= state.w97; state.w17 ^= state.w14; state.w17 &= state.w100; state.w17 ^= state.w93;
state.w29 ^= state.w97; state.w102 ^= state.w29; state.w29 = state.w94 & ~state.w84; state.w97 = state.w98 & ~state.w94;
state.w93 = state.w95 & ~state.w97; state.w93 ^= state.w99; state.w93 &= state.w100; state.w11 ^= state.w97;
state.w99 = state.w95 & ~state.w11; state.w99 ^= state.w90; state.w93 ^= state.w99; state.w93 &= ~state.w101;
state.w93 ^= state.w17; state.w103 ^= state.w93; state.w11 = state.w95 & ~state.w11; state.w11 ^= state.w78;
state.w31 ^= state.w11; state.w11 = state.w97 | state.w94; state.w22 ^= state.w11; state.w92 ^= state.w22;
state.w92 &= state.w100; state.w92 ^= state.w09; state.w92 |= state.w101; state.w92 ^= state.w102;
state.w92 ^= state.w104; state.w87 ^= state.w11; state.w01 ^= state.w87; state.w03 ^= state.w01;
state.w03 &= ~state.w101; state.w03 ^= state.w31; state.w21 ^= state.w03; state.w03 = state.w96 & state.w97;
state.w03 ^= state.w97; state.w03 = state.w100 & ~state.w03; state.w03 ^= state.w89; state.w28 ^= state.w03;
state.w105 ^= state.w28; state.w25 &= ~state.w18; state.w25 ^= state.w36; state.w25 &= state.w24;
state.w25 |= state.w26; state.w25 ^= state.w76; state.w75 ^= state.w25; state.w106 ^= state.w75;
// w108 = w106 & ~w108 keeps the bits of w106 that the old w108 lacked. The old value is read this
// once and is then lost.
state.w107 &= ~state.w106; state.w108 = state.w106 & ~state.w108; state.w75 = state.w18 | state.w36; state.w75 = state.w24 & ~state.w75;
state.w59 ^= state.w75; state.w59 &= state.w37; state.w59 ^= state.w27; state.w109 ^= state.w59;
state.w110 ^= state.w109; state.w59 = state.w111 | state.w109; state.w27 = state.w112 | state.w59; state.w27 |= state.w42;
state.w59 |= state.w112; state.w75 = state.w109 & ~state.w111; state.w25 = state.w75 & ~state.w112; state.w76 = state.w75 & ~state.w42;
state.w28 = state.w75 ^ state.w112; state.w28 ^= state.w42; state.w03 = state.w109 & ~state.w75; state.w89 = state.w42 | state.w03;
state.w89 ^= state.w109; state.w97 = state.w03 ^ state.w112; state.w97 &= ~state.w42; state.w97 ^= state.w45;
state.w59 ^= state.w03; state.w59 &= ~state.w42; state.w59 ^= state.w109; state.w03 = state.w75 & ~state.w112;
state.w45 = state.w112 | state.w75; state.w44 ^= state.w45; state.w45 = state.w109 & ~state.w112; state.w31 = state.w109 & state.w111;
state.w01 = state.w111 ^ state.w109; state.w87 = state.w01 & ~state.w112; state.w87 ^= state.w31; state.w43 ^= state.w87;
state.w87 = state.w01 & ~state.w112; state.w87 ^= state.w75; state.w45 ^= state.w01; state.w45 |= state.w42;
state.w75 = state.w111 & ~state.w109; state.w31 = state.w112 | state.w75; state.w31 ^= state.w01; state.w45 ^= state.w31;
state.w31 = state.w112 | state.w75; state.w31 ^= state.w111; state.w11 = state.w42 | state.w31; state.w76 ^= state.w31;
state.w31 = state.w75 | state.w109; state.w102 = state.w31 & ~state.w112; state.w33 ^= state.w102; state.w27 ^= state.w102;
state.w102 = state.w31 & ~state.w112; state.w102 ^= state.w109; state.w11 ^= state.w102; state.w102 = state.w31 & ~state.w112;
state.w102 ^= state.w01; state.w102 |= state.w42; state.w03 ^= state.w31; state.w102 ^= state.w03;
state.w03 = state.w75 & ~state.w112; state.w03 ^= state.w01; state.w03 |= state.w42; state.w03 ^= state.w110;
// w113 is replaced from its own old value, and w115 is then built from that new w113. The next
// line masks w60 with ~w115 and folds the result into w116.
state.w25 ^= state.w75; state.w25 ^= state.w42; state.w113 = state.w114 & ~state.w113; state.w115 = state.w113 & ~state.w115;
state.w115 = state.w60 & ~state.w115; state.w116 ^= state.w115; state.w116 |= state.w117; state.w116 ^= state.w118;
state.w119 ^= state.w116; state.w116 = state.w119 & ~state.w120; state.w116 &= ~state.w121; state.w118 = state.w119 & state.w122;
// w60 = (w119 & ~w124) ^ w124 reduces to w119 | w124. Where w124 is 1, the AND part is 0 and the
// XOR gives 1; where it is 0, w119 passes through.
state.w118 ^= state.w123; state.w115 = state.w122 ^ state.w119; state.w60 = state.w119 & ~state.w124; state.w60 ^= state.w124;
state.w60 |= state.w121; state.w113 = state.w119 & state.w122; state.w113 ^= state.w125; state.w125 = state.w119 & ~state.w126;
state.w125 ^= state.w124; state.w114 = state.w125 | state.w121; state.w114 ^= state.w115; state.w125 |= state.w121;
state.w125 ^= state.w113; state.w125 |= state.w104; state.w113 = state.w119 & ~state.w123; state.w113 ^= state.w127;
state.w60 ^= state.w113; state.w128 &= state.w119; state.w128 |= state.w121; state.w113 = state.w119 & ~state.w122;
state.w113 ^= state.w126; state.w128 ^= state.w113; state.w125 ^= state.w128; state.w129 = state.w119 & ~state.w129;
state.w129 ^= state.w120; state.w116 ^= state.w129; state.w129 = state.w119 & ~state.w126; state.w129 &= ~state.w121;
state.w129 ^= state.w118; state.w129 &= ~state.w104; state.w129 ^= state.w114; state.w126 &= state.w119;
state.w126 ^= state.w124; state.w130 ^= state.w126; state.w130 |= state.w104; state.w130 ^= state.w60;
// w60 is reused as w95 & ~w117, once w117 has absorbed its XOR. The masks w124, w114 and w118
// built next all depend on it.
state.w60 = state.w131 & ~state.w130; state.w60 ^= state.w125; state.w117 ^= state.w60; state.w60 = state.w95 & ~state.w117;
state.w124 = state.w101 & ~state.w60; state.w114 = state.w60 ^ state.w101; state.w114 &= ~state.w106; state.w118 = state.w101 & state.w60;
state.w118 &= ~state.w106; state.w118 ^= state.w60; state.w120 = state.w95 & ~state.w60; state.w128 = state.w101 & ~state.w120;
state.w128 ^= state.w120; state.w120 = state.w101 & ~state.w120; state.w120 |= state.w106; state.w113 = state.w101 & ~state.w60;
state.w127 = state.w117 ^ state.w95; state.w115 = state.w101 & state.w127; state.w115 ^= state.w60; state.w110 = state.w101 & state.w127;
state.w01 = state.w127 ^ state.w101; state.w01 &= ~state.w106; state.w124 ^= state.w127; state.w120 ^= state.w124;
state.w127 = state.w101 & ~state.w127; state.w127 ^= state.w60; state.w107 ^= state.w127; state.w107 = state.w132 & ~state.w107;
state.w127 = state.w117 & state.w95; state.w127 &= state.w101; state.w127 ^= state.w95; state.w127 |= state.w106;
state.w60 = state.w101 & ~state.w117; state.w127 ^= state.w60; state.w53 = state.w117 & ~state.w53; state.w53 ^= state.w06;
// w18 is XORed with w55 here. Steps above that read w18 see its value from before this update, so
// moving any of them past this point changes its result.
state.w119 ^= state.w53; state.w55 &= ~state.w117; state.w55 ^= state.w56; state.w18 ^= state.w55;
state.w55 = state.w117 | state.w95; state.w133 ^= state.w55; state.w53 = state.w106 & ~state.w133; state.w53 ^= state.w128;
state.w53 = state.w132 & ~state.w53; state.w133 |= state.w106; state.w06 = state.w106 & ~state.w55; state.w06 ^= state.w124;
state.w06 &= state.w132; state.w124 = state.w101 & state.w117; state.w30 = state.w117 & ~state.w30; state.w30 ^= state.w56;
state.w134 ^= state.w30; state.w30 = state.w103 & state.w134; state.w56 = state.w02 ^ state.w134; state.w60 = state.w02 & state.w134;
state.w31 = state.w02 & ~state.w134; state.w09 = state.w134 | state.w31; state.w22 = state.w134 & ~state.w02; state.w78 = state.w134 | state.w02;
state.w93 = state.w101 & ~state.w117; state.w93 ^= state.w117; state.w17 = state.w93 & ~state.w106; state.w57 &= state.w117;
state.w57 ^= state.w32; state.w135 ^= state.w57; state.w136 ^= state.w117; state.w108 ^= state.w136;
state.w01 ^= state.w136; state.w01 &= state.w132; state.w01 ^= state.w108; state.w108 = state.w117 & ~state.w95;
state.w110 ^= state.w108; state.w114 ^= state.w110; state.w107 ^= state.w114; state.w137 ^= state.w108;
state.w137 &= ~state.w106; state.w137 ^= state.w115; state.w137 &= state.w132; state.w137 ^= state.w118;
state.w137 |= state.w50; state.w124 ^= state.w108; state.w124 = state.w132 & ~state.w124; state.w124 ^= state.w120;
state.w137 ^= state.w124; state.w138 ^= state.w137; state.w137 = state.w101 & state.w108; state.w137 ^= state.w108;
state.w137 &= ~state.w106; state.w137 ^= state.w55; state.w53 ^= state.w137; state.w53 &= ~state.w50;
state.w53 ^= state.w107; state.w53 ^= state.w131; state.w113 ^= state.w108; state.w17 ^= state.w113;
state.w06 ^= state.w17; state.w108 |= state.w95; state.w17 = state.w108 ^ state.w101; state.w17 &= ~state.w106;
state.w17 ^= state.w93; state.w17 = state.w132 & ~state.w17; state.w17 ^= state.w127; state.w17 |= state.w50;
// w36 takes in w17 first. w17 is then rebuilt as (w18 | w36) ^ w36, which reduces to w18 & ~w36
// using the new w36.
state.w17 ^= state.w01; state.w36 ^= state.w17; state.w17 = state.w18 | state.w36; state.w17 ^= state.w36;
// w01, w93 and w107 all start as w36 & ~w18, each computed separately. Each is then changed on its
// own path.
state.w01 = state.w36 & ~state.w18; state.w127 = state.w36 & ~state.w92; state.w93 = state.w36 & ~state.w18; state.w113 = state.w18 | state.w36;
state.w107 = state.w36 & ~state.w18; state.w108 &= state.w101; state.w108 ^= state.w55; state.w133 ^= state.w108;
state.w133 &= state.w132; state.w108 |= state.w106; state.w108 ^= state.w128; state.w133 ^= state.w108;
state.w133 &= ~state.w50; state.w133 ^= state.w06; state.w13 ^= state.w133; state.w130 &= ~state.w131;
state.w130 ^= state.w125; state.w139 ^= state.w130; state.w130 = state.w80 ^ state.w139; state.w130 &= ~state.w88;
state.w125 = state.w139 & state.w84; state.w125 &= ~state.w88; state.w133 = state.w139 & state.w86; state.w133 ^= state.w16;
state.w133 &= ~state.w88; state.w06 = state.w139 & state.w16; state.w06 ^= state.w16; state.w108 = state.w139 & ~state.w80;
state.w108 &= state.w88; state.w128 = state.w139 & ~state.w07; state.w83 ^= state.w128; state.w83 &= state.w94;
state.w128 = state.w139 & ~state.w07; state.w128 ^= state.w10; state.w133 ^= state.w128; state.w83 ^= state.w133;
state.w83 |= state.w100; state.w133 = state.w81 ^ state.w139; state.w133 ^= state.w88; state.w128 = state.w139 & ~state.w80;
state.w128 ^= state.w80; state.w55 = state.w128 & ~state.w88; state.w55 ^= state.w16; state.w128 |= state.w88;
state.w128 ^= state.w139; state.w128 &= state.w94; state.w128 ^= state.w55; state.w83 ^= state.w128;
// After w08 takes in w83, both w83 and w128 are set to w08 & ~w85. The w137 on the next line, (w08
// & ~w85) ^ w08, reduces to w08 & w85.
state.w08 ^= state.w83; state.w83 = state.w08 & ~state.w85; state.w128 = state.w08 & ~state.w85; state.w55 = state.w31 & state.w08;
state.w55 |= state.w13; state.w137 = state.w08 & ~state.w85; state.w137 ^= state.w08; state.w124 = state.w56 & ~state.w08;
state.w120 = state.w08 & ~state.w22; state.w120 &= ~state.w13; state.w118 = state.w139 & ~state.w80; state.w118 ^= state.w84;
state.w82 ^= state.w118; state.w82 &= state.w94; state.w118 = state.w139 & state.w84; state.w118 ^= state.w16;
state.w115 = state.w139 & state.w07; state.w108 ^= state.w115; state.w108 &= state.w94; state.w108 ^= state.w125;
state.w108 |= state.w100; state.w115 |= state.w88; state.w115 ^= state.w06; state.w82 ^= state.w115;
state.w81 &= state.w139; state.w81 ^= state.w80; state.w05 ^= state.w81; state.w05 = state.w94 & ~state.w05;
state.w86 ^= state.w139; state.w81 = state.w139 & ~state.w84; state.w81 ^= state.w54; state.w81 = state.w88 & ~state.w81;
state.w81 ^= state.w118; state.w29 ^= state.w81; state.w108 ^= state.w29; state.w122 ^= state.w108;
state.w108 = state.w119 & state.w122; state.w29 = state.w122 & state.w134; state.w81 = state.w103 & state.w29; state.w30 ^= state.w29;
state.w54 = state.w122 & ~state.w134; state.w115 = state.w122 & ~state.w54; state.w06 = state.w103 & ~state.w115; state.w125 = state.w103 & ~state.w54;
// w114, w110 and w136 all start as w103 & w54. Only w136 is changed at once, by XOR with w134.
state.w114 = state.w103 & state.w54; state.w110 = state.w103 & state.w54; state.w136 = state.w103 & state.w54; state.w136 ^= state.w134;
// w54 is read by the XOR into w81 and by w57 before it is replaced by (w103 & ~w54) ^ w134. That
// replacement reads the old w54 one more time.
state.w81 ^= state.w54; state.w57 = state.w103 & state.w54; state.w54 = state.w103 & ~state.w54; state.w54 ^= state.w134;
state.w32 = state.w103 & ~state.w122; state.w32 ^= state.w122; state.w99 = state.w134 ^ state.w122; state.w125 ^= state.w99;
state.w90 = state.w103 & ~state.w99; state.w90 ^= state.w29; state.w29 = state.w103 & state.w99; state.w29 ^= state.w115;
state.w115 = state.w134 | state.w122; state.w57 ^= state.w115; state.w06 ^= state.w115; state.w14 = state.w103 & ~state.w122;
state.w14 ^= state.w99; state.w73 = state.w103 & ~state.w122; state.w73 ^= state.w115; state.w115 = state.w134 & ~state.w122;
state.w38 = state.w103 & state.w115; state.w110 ^= state.w115; state.w49 = state.w115 | state.w122; state.w65 = state.w103 & state.w49;
state.w65 ^= state.w99; state.w66 = state.w103 & state.w49; state.w66 ^= state.w134; state.w140 = state.w139 & ~state.w10;
state.w140 ^= state.w16; state.w140 |= state.w88; state.w140 ^= state.w118; state.w05 ^= state.w140;
state.w05 &= ~state.w100; state.w05 ^= state.w82; state.w141 ^= state.w05; state.w05 = state.w141 & ~state.w105;
// The w05 on the line above, (w141 & ~w105) ^ w105, reduces to w141 | w105. w140 keeps the plain
// XOR of the two, and w118 keeps their AND.
state.w05 ^= state.w105; state.w82 = state.w141 & ~state.w105; state.w140 = state.w105 ^ state.w141; state.w118 = state.w141 & state.w105;
state.w10 = state.w139 & ~state.w10; state.w10 ^= state.w84; state.w130 ^= state.w10; state.w10 = state.w94 & ~state.w130;
state.w10 ^= state.w133; state.w130 &= state.w94; state.w133 = state.w07 ^ state.w139; state.w133 &= ~state.w88;
state.w133 ^= state.w86; state.w130 ^= state.w133; state.w130 &= ~state.w100; state.w130 ^= state.w10;
// w79 takes in w130, and w130 is then reused as w36 | w79. The values derived after this read that
// new w130.
state.w79 ^= state.w130; state.w130 = state.w36 | state.w79; state.w107 ^= state.w130; state.w10 = state.w130 & ~state.w36;
state.w10 |= state.w18; state.w133 = state.w79 & state.w36; state.w86 = state.w18 | state.w133; state.w86 ^= state.w130;
state.w84 = state.w18 | state.w133; state.w16 = state.w36 & ~state.w133; state.w142 = state.w16 ^ state.w18; state.w93 ^= state.w79;
state.w143 = state.w79 ^ state.w36; state.w144 = state.w18 | state.w143; state.w144 ^= state.w133; state.w145 = state.w143 & ~state.w18;
state.w145 ^= state.w130; state.w130 = state.w79 & ~state.w36; state.w84 ^= state.w130; state.w146 = state.w130 & ~state.w18;
state.w146 ^= state.w36; state.w147 = state.w130 & ~state.w18; state.w130 &= ~state.w18; state.w130 ^= state.w143;
// w148 becomes ((w148 ^ w126) | w104) ^ w116. w116 is then reused as w131 & ~w148 and folded into
// w149, which the next several lines OR into w68, w69, w70 and w52.
state.w148 ^= state.w126; state.w148 |= state.w104; state.w148 ^= state.w116; state.w116 = state.w131 & ~state.w148;
state.w116 ^= state.w129; state.w149 ^= state.w116; state.w68 |= state.w149; state.w68 ^= state.w35;
state.w68 |= state.w47; state.w69 |= state.w149; state.w69 ^= state.w74; state.w70 |= state.w149;
state.w70 ^= state.w40; state.w70 &= ~state.w47; state.w39 &= ~state.w149; state.w39 ^= state.w67;
state.w52 |= state.w149; state.w52 ^= state.w71; state.w52 |= state.w47; state.w52 ^= state.w39;
state.w37 ^= state.w52; state.w52 = state.w37 | state.w18; state.w39 = state.w113 & ~state.w37; state.w72 |= state.w149;
// w19 takes in w68, and w68 is then reused. On the following lines, w72, w23, w40, w74 and w35 all
// start as w21 & ~w19, and only w74 is masked further, by w18. w71 and w67 both start as w21 &
// w19.
state.w72 ^= state.w23; state.w68 ^= state.w72; state.w19 ^= state.w68; state.w68 = state.w105 & ~state.w19;
state.w68 = state.w138 & ~state.w68; state.w72 = state.w21 & ~state.w19; state.w23 = state.w21 & ~state.w19; state.w71 = state.w21 & state.w19;
state.w67 = state.w21 & state.w19; state.w67 = state.w18 & ~state.w67; state.w40 = state.w21 & ~state.w19; state.w82 &= state.w19;
state.w140 &= ~state.w19; state.w74 = state.w21 & ~state.w19; state.w74 &= state.w18; state.w35 = state.w21 & ~state.w19;
state.w63 &= ~state.w149; state.w63 ^= state.w34; state.w63 |= state.w47; state.w63 ^= state.w69;
state.w121 ^= state.w63; state.w51 &= ~state.w149; state.w51 ^= state.w58; state.w70 ^= state.w51;
// w04 takes in w70. Most of the masks that follow are built from this new w04 together with w02,
// w22, w56, w78 and w08.
state.w04 ^= state.w70; state.w70 = state.w04 & state.w22; state.w70 &= ~state.w08; state.w51 = state.w22 ^ state.w04;
state.w51 |= state.w08; state.w58 = state.w04 & state.w02; state.w58 ^= state.w60; state.w60 = state.w58 & ~state.w08;
state.w63 = state.w04 & state.w09; state.w63 |= state.w08; state.w69 = state.w04 & ~state.w78; state.w69 ^= state.w56;
state.w124 ^= state.w69; state.w124 &= ~state.w13; state.w124 ^= state.w70; state.w70 = state.w04 & ~state.w02;
// w70 = (w04 & w02) ^ w02 reduces to w02 & ~w04. For example, w02 = 1 and w04 = 0 give 1, and w02
// = 1 and w04 = 1 give 0.
state.w70 ^= state.w56; state.w63 ^= state.w70; state.w70 = state.w04 & state.w02; state.w70 ^= state.w02;
state.w70 |= state.w08; state.w31 &= state.w04; state.w51 ^= state.w31; state.w51 |= state.w13;
state.w31 = state.w04 & state.w02; state.w31 ^= state.w22; state.w31 &= ~state.w08; state.w31 ^= state.w58;
state.w31 &= ~state.w13; state.w31 ^= state.w63; state.w63 = state.w08 | state.w04; state.w63 &= state.w13;
state.w58 = state.w04 & ~state.w56; state.w58 ^= state.w02; state.w34 = state.w08 | state.w58; state.w116 = state.w04 & ~state.w02;
state.w116 |= state.w08; state.w116 ^= state.w58; state.w78 = state.w04 & ~state.w78; state.w78 ^= state.w22;
state.w58 = state.w04 & state.w22; state.w58 ^= state.w134; state.w58 |= state.w08; state.w58 ^= state.w69;
state.w120 ^= state.w58; state.w58 = state.w04 & ~state.w134; state.w58 ^= state.w56; state.w70 ^= state.w58;
state.w63 ^= state.w70; state.w70 |= state.w13; state.w70 ^= state.w116; state.w60 ^= state.w58;
state.w60 |= state.w13; state.w60 ^= state.w78; state.w78 = state.w04 & ~state.w22; state.w78 ^= state.w02;
state.w78 &= ~state.w08; state.w51 ^= state.w78; state.w09 &= state.w04; state.w09 ^= state.w22;
// w131 = w148 & ~w131 reads the old w131 once. The result, XORed with w129, is folded into w154,
// which many of the remaining lines read.
state.w34 ^= state.w09; state.w55 ^= state.w34; state.w131 = state.w148 & ~state.w131; state.w131 ^= state.w129;
state.w154 ^= state.w131; state.w43 |= state.w154; state.w43 ^= state.w97; state.w43 &= state.w15;
state.w59 &= ~state.w154; state.w59 ^= state.w25; state.w75 |= state.w154; state.w75 ^= state.w28;
// w25 = w151 & ~(w151 & ~w154) reduces to w151 & w154. w28 keeps w151 & ~w154, and nothing below
// reassigns it, so the final lines still read this value.
state.w28 = state.w151 & ~state.w154; state.w25 = state.w151 & ~state.w28; state.w97 = state.w64 | state.w25; state.w131 = state.w112 | state.w25;
state.w25 |= state.w112; state.w25 &= state.w62; state.w129 = state.w28 & ~state.w112; state.w129 ^= state.w28;
state.w129 &= state.w62; state.w45 &= ~state.w154; state.w45 ^= state.w11; state.w43 ^= state.w45;
// w43 = (w26 | w92) ^ w92 reduces to w26 & ~w92. w45 and the new w43 are both that value ANDed
// with w36.
state.w26 ^= state.w43; state.w43 = state.w26 | state.w92; state.w43 ^= state.w92; state.w45 = state.w43 & state.w36;
state.w43 &= state.w36; state.w11 = state.w36 & ~state.w26; state.w11 = state.w91 & ~state.w11; state.w148 = state.w26 | state.w92;
state.w34 = state.w148 & ~state.w36; state.w148 |= state.w36; state.w09 = state.w154 ^ state.w112; state.w09 &= state.w62;
// This chain acts as a per-bit select on w62. Where w62 is 0 the result is w151; where it is 1 the
// result is ~(w154 & ~w112). It is then ORed with w64, XORed with w129 and masked by ~w77.
state.w22 = state.w154 & ~state.w112; state.w22 ^= state.w151; state.w22 = state.w62 & ~state.w22; state.w22 ^= state.w151;
state.w22 |= state.w64; state.w22 ^= state.w129; state.w22 &= ~state.w77; state.w33 |= state.w154;
state.w33 ^= state.w27; state.w33 = state.w15 & ~state.w33; state.w33 ^= state.w59; state.w150 ^= state.w33;
// w51, w120 and w124 are each masked by w150 and folded into w101, w07 and w47, which all take the
// change through ^=.
state.w51 &= ~state.w150; state.w51 ^= state.w63; state.w101 ^= state.w51; state.w120 &= ~state.w150;
state.w120 ^= state.w55; state.w07 ^= state.w120; state.w120 = state.w08 & ~state.w150; state.w124 |= state.w150;
state.w124 ^= state.w31; state.w47 ^= state.w124; state.w60 |= state.w150; state.w60 ^= state.w70;
state.w60 ^= state.w15; state.w137 &= ~state.w150; state.w44 |= state.w154; state.w44 ^= state.w89;
// w152 takes in w154 ^ w151. w70 reads it before the OR with w62, and w153 then takes in w154 &
// ~w151.
state.w44 &= state.w15; state.w89 = state.w154 ^ state.w151; state.w152 ^= state.w89; state.w70 = state.w152 ^ state.w62;
state.w152 |= state.w62; state.w124 = state.w154 & ~state.w151; state.w31 = state.w124 ^ state.w112; state.w31 ^= state.w62;
state.w153 ^= state.w124; state.w25 ^= state.w153; state.w25 &= ~state.w64; state.w55 = state.w124 & ~state.w112;
state.w51 = state.w124 & ~state.w112; state.w51 ^= state.w28; state.w131 ^= state.w124; state.w63 = state.w62 & ~state.w131;
state.w63 ^= state.w51; state.w25 ^= state.w63; state.w131 &= state.w62; state.w63 = state.w154 & ~state.w112;
state.w63 ^= state.w28; state.w09 ^= state.w63; state.w09 &= ~state.w64; state.w63 = state.w154 & ~state.w112;
// The final writes leave w63 as w62 & ~(w154 & ~w112) and w33 as ((w112 | w154) ^ w28) | w62.
// These values, like every other word written in the method, stay in the shared state for the next
// call.
state.w63 = state.w62 & ~state.w63; state.w51 = state.w112 | state.w154; state.w51 ^= state.w28; state.w33 = state.w51 | state.w62;
    }
}
