/*
 * Rewrites many words inside a shared CipherState through one fixed, straight-line Boolean circuit
 * of AND, OR, XOR and NOT, run once per call to transform. The class keeps only a reference to
 * that state, given at construction, and every result goes back into its fields, so callers read
 * the outputs from the same object they passed in. Every operation is bitwise with no shifts or
 * arithmetic, so each bit position of the words is computed independently of the others and
 * nothing can overflow. Statements reuse fields as scratch and as masks for later groups, so their
 * order fixes the result.
 */
package app.cipher;

/**
 * Besides that single final reference, the class holds no state of its own, so two instances built
 * on the same CipherState act on the same words.
 */
final class StatePermutation implements BlockTransform {

    /**
     * The only link to the words the circuit reads and writes. transform dereferences it on its
     * first step.
     */
    private final CipherState S;

    /**
     * Package-private, so only classes in app.cipher can create one, and because S is final the
     * instance stays bound to this one state for life.
     */
    StatePermutation(
        final CipherState S
    ) {
        // Keeps the given object itself, not a copy, so callers see every change transform makes. A
        // null state is accepted here, but transform then throws NullPointerException on its first
        // field access.
        this.S = S;
    }

    // Boolean circuit over the shared state words; the byte arrays are neither read nor written.
    @Override public final void transform(final byte[] in, final byte[] out) {
        // Per bit, t1 becomes ~t6 & (t5 | (t4 ^ (t2 & t3))). Worked bit: t2=1, t3=1, t4=1, t5=0,
        // t6=0 gives t2&t3=1, then t4^1=0, then t5|0=0, so t1=0. Raising t5 to 1 makes t1 equal 1
        // unless t6 is 1. The first assignment does not read t1, so whatever t1 held on entry is
        // discarded.
        S.t1 = (S.t2 & S.t3); S.t1 = (S.t4 ^ S.t1);
        S.t1 = (S.t5 | S.t1); S.t1 = (~S.t6 & S.t1);

        // t7 becomes t9 ^ (t2 & ~t8) and is folded into t10 in place. t10 is updated before its
        // XOR into t1, so t1 takes in the new t10 rather than the value held on entry. Swapping
        // the two statements on the next line would change t1.
        S.t7 = (S.t2 & ~S.t8); S.t7 = (S.t9 ^ S.t7);
        S.t10 = (S.t7 ^ S.t10); S.t1 = (S.t10 ^ S.t1);

        // Where a bit of t2 is 0, t11 becomes a copy of t12. Where it is 1, t11 becomes t12 XOR
        // the complement of its old value. Worked bit: t2=1, t11=0, t12=1 gives 1 & 1 = 1, then 1
        // ^ 1 = 0. The incoming t11 is read only here.
        S.t11 = (S.t2 & ~S.t11); S.t11 = (S.t12 ^ S.t11);
        // Both words accumulate: t14 ends as its old value XOR the old t13 XOR the new t11.
        S.t13 = (S.t11 ^ S.t13); S.t14 = (S.t13 ^ S.t14);

        // t13 is reused as scratch. This works only because its accumulated value was already
        // folded into t14 on the line above.
        S.t13 = (S.t2 & ~S.t8); S.t13 = (S.t3 ^ S.t13);
        S.t15 = (S.t13 ^ S.t15); S.t16 = (S.t15 ^ S.t16);

        // Same shape as the t11 group, but with no conditional complement: t17 gains t2 & ~t9, and
        // t18 then gains the updated t17.
        S.t15 = (S.t2 & ~S.t9); S.t17 = (S.t15 ^ S.t17);
        S.t18 = (S.t17 ^ S.t18);

        // t4 is read as an input and then overwritten several times. t20 takes in the intermediate
        // t19 ^ (t2 & t4) before t4 is masked by t5 and XORed with t21.
        S.t4 = (S.t2 & S.t4); S.t4 = (S.t19 ^ S.t4);
        S.t20 = (S.t4 ^ S.t20); S.t4 = (S.t5 & S.t4);
        S.t4 = (S.t21 ^ S.t4); S.t22 = (S.t22 ^ S.t2);
        S.t22 = (S.t5 & ~S.t22); S.t22 = (S.t23 ^ S.t22);
        S.t22 = (S.t6 | S.t22); S.t22 = (S.t20 ^ S.t22);

        // Chained XORs: each word takes in the new value of the one before it, so t28 ends as the
        // XOR of the old t24, t25, t26, t27 and t28. If all five bits are 1, the XOR of five ones
        // gives t28 = 1.
        S.t24 = (S.t25 ^ S.t24); S.t26 = (S.t24 ^ S.t26);
        S.t27 = (S.t26 ^ S.t27); S.t28 = (S.t27 ^ S.t28);

        // From here on t24, t26 and t27 hold new scratch values. Of the chain above, only t28 is
        // carried forward. t24 works out to t28 & ~t29: with t28=1 and t29=0, t27 = 1 and t24 = 1
        // & 1 = 1.
        S.t27 = (S.t29 | S.t28); S.t26 = (S.t30 | S.t27);
        S.t24 = (S.t27 & ~S.t29); S.t27 = (S.t27 & ~S.t30);
        // t25 becomes t28 & t29 and feeds several terms below. The missing parentheses do not
        // change the meaning, because the right side is a single AND.
        S.t27 = (S.t28 ^ S.t27); S.t25 = S.t28 & S.t29;
        S.t20 = (S.t30 | S.t25); S.t20 = (S.t24 ^ S.t20);
        S.t31 = (S.t20 ^ S.t31);
        S.t24 = (S.t30 | S.t25);
        // Per bit, t23 = t25 & ~t30 works out to t28 & t29 & ~t30.
        S.t24 = (S.t25 ^ S.t24); S.t23 = (S.t25 & ~S.t30);

        S.t21 = (S.t30 | S.t25);
        // t25 ^ (t25 & ~t30) reduces to t25 & t30, so t19 ends as t32 & ~(t25 & t30). Worked bit:
        // t25=1, t30=1, t32=1 gives t19 = 1 & ~1 = 0.
        S.t21 = (S.t32 & S.t21); S.t19 = (S.t25 & ~S.t30);
        S.t19 = (S.t25 ^ S.t19); S.t19 = (S.t32 & ~S.t19);
        // t25 is recomputed as t33 & ~t28. The earlier t25 (t28 & t29) has been consumed by now,
        // and the lines after this one see only the new value.
        S.t25 = (S.t33 & ~S.t28); S.t34 = (S.t25 ^ S.t34);
        S.t34 = (S.t35 | S.t34); S.t17 = (S.t36 & ~S.t25);
        S.t17 = (S.t25 ^ S.t17); S.t17 = (S.t17 & ~S.t35);
        S.t15 = (S.t36 & ~S.t25); S.t15 = (S.t28 ^ S.t15);
        S.t34 = (S.t15 ^ S.t34); S.t15 = (S.t36 & ~S.t25);
        S.t13 = (S.t28 | S.t25); S.t3 = (S.t13 & ~S.t35);
        S.t37 = (S.t13 ^ S.t37); S.t11 = (S.t13 ^ S.t36);
        S.t13 = (S.t36 & S.t13); S.t13 = (S.t25 ^ S.t13);
        S.t12 = (S.t13 & ~S.t35);

        S.t10 = (S.t36 & ~S.t28); S.t7 = (S.t35 | S.t10);
        S.t7 = (S.t11 ^ S.t7); S.t7 = (S.t38 | S.t7);
        S.t11 = (S.t28 ^ S.t29); S.t39 = (S.t11 & ~S.t30);
        S.t39 = (S.t28 ^ S.t39); S.t40 = (S.t32 & ~S.t11);
        S.t40 = (S.t27 ^ S.t40); S.t40 = (S.t41 & ~S.t40);
        S.t26 = (S.t11 ^ S.t26);
        S.t26 = (S.t32 & ~S.t26); S.t26 = (S.t39 ^ S.t26);
        S.t39 = (S.t11 & ~S.t30); S.t39 = (S.t29 ^ S.t39);
        S.t27 = (S.t32 & ~S.t39); S.t27 = (S.t28 ^ S.t27);
        S.t27 = (S.t41 & S.t27); S.t27 = (S.t31 ^ S.t27);
        S.t39 = (S.t32 & ~S.t39); S.t39 = (S.t24 ^ S.t39);
        S.t39 = (S.t41 & ~S.t39); S.t24 = (S.t32 & ~S.t11);
        S.t24 = (S.t20 ^ S.t24); S.t24 = (S.t41 & S.t24);
        S.t24 = (S.t26 ^ S.t24); S.t26 = (S.t35 | S.t24);
        S.t24 = (S.t24 & S.t35); S.t23 = (S.t11 ^ S.t23);
        S.t19 = (S.t23 ^ S.t19); S.t40 = (S.t19 ^ S.t40);
        S.t19 = (S.t35 | S.t40); S.t19 = (S.t27 ^ S.t19);

        // t42 takes in t19 before t19 is reassigned to t43 ^ t42, so the new t19 reflects the
        // updated t42.
        S.t42 = (S.t19 ^ S.t42); S.t19 = (S.t43 ^ S.t42);
        S.t40 = (S.t35 & S.t40); S.t40 = (S.t27 ^ S.t40);
        S.t44 = (S.t40 ^ S.t44);

        S.t45 = (S.t44 & S.t45); S.t45 = (S.t46 ^ S.t45);
        S.t47 = (S.t45 ^ S.t47); S.t45 = (S.t44 ^ S.t48);
        S.t46 = (S.t48 & S.t44); S.t49 = (S.t44 & ~S.t49);
        S.t49 = (S.t50 ^ S.t49); S.t41 = (S.t49 ^ S.t41);
        S.t49 = (S.t48 & ~S.t44); S.t50 = (S.t48 & ~S.t44);
        S.t51 = (S.t44 & ~S.t51); S.t51 = (S.t52 ^ S.t51);
        S.t53 = (S.t51 ^ S.t53); S.t51 = (S.t48 & S.t44);
        S.t54 = (S.t54 & ~S.t44); S.t54 = (S.t52 ^ S.t54);
        S.t54 = (S.t54 ^ S.t33); S.t21 = (S.t23 ^ S.t21);
        S.t39 = (S.t21 ^ S.t39); S.t26 = (S.t39 ^ S.t26);

        S.t55 = (S.t26 ^ S.t55);

        // Where t55 is 0, t16 reduces to t56. Worked bit: t55=0, t16=1, t56=1 gives 0 & 1 = 0,
        // then 1 ^ 0 = 1. t16 is then folded into t57.
        S.t16 = (S.t55 & S.t16); S.t16 = (S.t56 ^ S.t16);
        S.t57 = (S.t16 ^ S.t57); S.t14 = (S.t55 & S.t14);
        S.t14 = (S.t22 ^ S.t14); S.t58 = (S.t14 ^ S.t58);
        S.t18 = (S.t55 & ~S.t18); S.t18 = (S.t59 ^ S.t18);
        S.t60 = (S.t18 ^ S.t60);

        S.t18 = (S.t60 & S.t53); S.t59 = (S.t60 & S.t53);
        S.t14 = (S.t60 & S.t53); S.t22 = (S.t60 & S.t53);
        S.t4 = (S.t55 & ~S.t4); S.t4 = (S.t1 ^ S.t4);
        S.t29 = (S.t4 ^ S.t29); S.t4 = (S.t41 | S.t29);
        // t61 is finished here and then works with t66 as the main control for the block that
        // follows.
        S.t24 = (S.t39 ^ S.t24); S.t61 = (S.t24 ^ S.t61);
        // Where a bit of t61 is 0, t62 reduces to t63, and t64 becomes t63 ^ (t65 & ~t66). t66
        // then chooses between clearing a term (& ~t66) and forcing it to 1 (| t66).
        S.t62 = (S.t62 & S.t61); S.t62 = (S.t63 ^ S.t62);
        S.t64 = (S.t64 & S.t61); S.t64 = (S.t65 ^ S.t64);
        S.t64 = (S.t64 & ~S.t66); S.t64 = (S.t62 ^ S.t64);
        S.t62 = (S.t61 & ~S.t67); S.t62 = (S.t68 ^ S.t62);
        S.t62 = (S.t62 | S.t66); S.t68 = (S.t61 & ~S.t69);
        S.t68 = (S.t70 ^ S.t68); S.t68 = (S.t68 | S.t66);
        S.t71 = (S.t61 & ~S.t71); S.t71 = (S.t69 ^ S.t71);
        S.t71 = (S.t66 & S.t71);
        S.t72 = (S.t72 & S.t61); S.t72 = (S.t73 ^ S.t72);
        S.t63 = (S.t61 | S.t63); S.t63 = (S.t67 ^ S.t63);
        S.t62 = (S.t63 ^ S.t62); S.t71 = (S.t63 ^ S.t71);
        S.t74 = (S.t74 ^ S.t61); S.t68 = (S.t74 ^ S.t68);
        S.t75 = (S.t61 & S.t75); S.t75 = (S.t65 ^ S.t75);
        S.t75 = (S.t75 | S.t66); S.t75 = (S.t72 ^ S.t75);
        S.t72 = (S.t70 & ~S.t61); S.t72 = (S.t66 | S.t72);
        S.t65 = (S.t61 & ~S.t65); S.t65 = (S.t76 ^ S.t65);
        S.t72 = (S.t65 ^ S.t72); S.t65 = (S.t61 & ~S.t77);
        S.t65 = (S.t78 ^ S.t65); S.t65 = (S.t65 & ~S.t66);
        S.t70 = (S.t70 ^ S.t61); S.t65 = (S.t70 ^ S.t65);
        S.t79 = (S.t61 & ~S.t79); S.t79 = (S.t80 ^ S.t79);
        S.t79 = (S.t66 | S.t79); S.t81 = (S.t61 & S.t81);
        S.t81 = (S.t82 ^ S.t81); S.t79 = (S.t81 ^ S.t79);

        // t81 and t82 start from the same mask, t36 & ~t28. t82 is narrowed further right away,
        // while t81 keeps the mask for a later XOR.
        S.t81 = (S.t36 & ~S.t28);
        S.t82 = (S.t36 & ~S.t28); S.t82 = (S.t25 ^ S.t82);

        S.t82 = (S.t82 & ~S.t35); S.t80 = (S.t33 | S.t28);
        S.t70 = (S.t36 & ~S.t80);
        S.t78 = (S.t36 & ~S.t80); S.t78 = (S.t25 ^ S.t78);
        S.t25 = (S.t36 & ~S.t80); S.t25 = (S.t80 ^ S.t25);
        // t80 and t76 split t28 by t33, so no bit is set in both. Worked bit: t28=1, t33=0 gives
        // t80=0 and t76=1.
        S.t80 = (S.t33 & S.t28); S.t76 = (S.t28 & ~S.t33);

        S.t82 = (S.t76 ^ S.t82);

        S.t82 = (S.t38 | S.t82); S.t82 = (S.t34 ^ S.t82);
        S.t34 = (S.t36 & ~S.t76); S.t34 = (S.t76 ^ S.t34);
        S.t34 = (S.t35 & ~S.t34); S.t34 = (S.t10 ^ S.t34);
        S.t34 = (S.t38 | S.t34); S.t10 = (S.t28 & ~S.t76);
        S.t74 = (S.t35 | S.t10); S.t83 = (S.t10 ^ S.t83);
        S.t7 = (S.t83 ^ S.t7); S.t83 = (S.t36 & S.t76);
        S.t83 = (S.t76 ^ S.t83); S.t63 = (S.t83 & S.t35);
        S.t63 = (S.t10 ^ S.t63); S.t63 = (S.t38 | S.t63);
        S.t3 = (S.t83 ^ S.t3); S.t3 = (S.t38 | S.t3);
        S.t10 = (S.t35 | S.t83); S.t10 = (S.t13 ^ S.t10);
        S.t63 = (S.t10 ^ S.t63); S.t74 = (S.t83 ^ S.t74);
        S.t74 = (S.t74 & ~S.t38); S.t83 = (S.t33 ^ S.t28);
        S.t15 = (S.t83 ^ S.t15); S.t15 = (S.t15 & ~S.t35);
        S.t15 = (S.t25 ^ S.t15); S.t74 = (S.t15 ^ S.t74);
        S.t74 = (S.t84 & ~S.t74); S.t74 = (S.t63 ^ S.t74);
        // t85 is finished here. Then t74 becomes t86 | (t2 & t85 & ~t55). Worked bit: t2=1, t85=1,
        // t55=0, t86=0 gives t74=1.
        S.t85 = (S.t74 ^ S.t85); S.t74 = (S.t2 & S.t85);
        S.t74 = (S.t74 & ~S.t55); S.t74 = (S.t86 | S.t74);
        S.t63 = (S.t87 ^ S.t85); S.t15 = (S.t2 & S.t63);

        S.t25 = (S.t63 ^ S.t2);
        // t10 = t87 & ~t85, and t13 = t87 ^ (t2 & t10). Worked bit: t2=1, t87=1, t85=0 gives
        // t10=1, so t13 = 1 ^ 1 = 0.
        S.t10 = (S.t87 & ~S.t85); S.t13 = (S.t2 & S.t10);
        S.t13 = (S.t87 ^ S.t13); S.t67 = (S.t13 | S.t55);
        S.t67 = (S.t87 ^ S.t67); S.t67 = (S.t86 | S.t67);
        S.t69 = (S.t2 & S.t10); S.t24 = (S.t55 & ~S.t69);
        S.t24 = (S.t87 ^ S.t24); S.t39 = (S.t55 & ~S.t69);

        S.t39 = (S.t63 ^ S.t39); S.t69 = (S.t55 & S.t69);
        S.t69 = (S.t2 ^ S.t69); S.t69 = (S.t69 & ~S.t86);
        S.t69 = (S.t39 ^ S.t69); S.t39 = (S.t2 & ~S.t10);
        S.t39 = (S.t85 ^ S.t39); S.t1 = (S.t2 & ~S.t85);
        S.t1 = (S.t85 ^ S.t1); S.t16 = (S.t1 & ~S.t55);
        S.t16 = (S.t2 ^ S.t16); S.t16 = (S.t86 | S.t16);
        S.t1 = (S.t1 & ~S.t55); S.t68 = (S.t85 & ~S.t68);
        S.t68 = (S.t71 ^ S.t68); S.t30 = (S.t68 ^ S.t30);

        S.t68 = (S.t58 ^ S.t30); S.t71 = (S.t58 & S.t30);
        S.t56 = (S.t30 & ~S.t71); S.t26 = (S.t30 & ~S.t58);

        S.t21 = (S.t58 | S.t30); S.t23 = (S.t21 & ~S.t30);
        S.t52 = (S.t58 & ~S.t30); S.t75 = (S.t85 & ~S.t75);
        S.t75 = (S.t62 ^ S.t75); S.t88 = (S.t75 ^ S.t88);
        S.t75 = (S.t85 & S.t87); S.t75 = (S.t2 & S.t75);

        S.t75 = (S.t10 ^ S.t75); S.t75 = (S.t55 & S.t75);

        S.t62 = (S.t87 | S.t85); S.t40 = (S.t2 & ~S.t62);
        S.t40 = (S.t10 ^ S.t40); S.t40 = (S.t40 & ~S.t55);

        S.t10 = (S.t62 ^ S.t2);
        S.t75 = (S.t10 ^ S.t75); S.t67 = (S.t75 ^ S.t67);

        S.t15 = (S.t62 ^ S.t15); S.t15 = (S.t15 | S.t55);

        S.t15 = (S.t13 ^ S.t15);

        S.t64 = (S.t85 & ~S.t64); S.t64 = (S.t79 ^ S.t64);
        S.t89 = (S.t64 ^ S.t89);

        S.t64 = (S.t2 & ~S.t85); S.t64 = (S.t55 & ~S.t64); S.t79 = (S.t2 & S.t85);
        S.t79 = (S.t63 ^ S.t79); S.t79 = (S.t79 | S.t55); S.t79 = (S.t87 ^ S.t79);
        S.t79 = (S.t79 & ~S.t86);

        S.t79 = (S.t15 ^ S.t79);
        S.t79 = (S.t66 & ~S.t79); S.t79 = (S.t67 ^ S.t79);

        S.t90 = (S.t79 ^ S.t90);

        S.t65 = (S.t85 & ~S.t65); S.t65 = (S.t72 ^ S.t65);
        S.t91 = (S.t65 ^ S.t91); S.t65 = (S.t85 & ~S.t87);
        S.t72 = (S.t85 & ~S.t65); S.t72 = (S.t55 & ~S.t72); S.t72 = (S.t86 | S.t72);

        S.t72 = (S.t24 ^ S.t72); S.t72 = (S.t66 & ~S.t72);

        // t1 is rebuilt from t65, t86, t40, t66 and t69 and then folded into t92, which controls
        // the rest of this stretch.
        S.t1 = (S.t65 ^ S.t1); S.t1 = (S.t86 | S.t1); S.t1 = (S.t40 ^ S.t1);
        S.t1 = (S.t66 & S.t1); S.t1 = (S.t69 ^ S.t1);
        S.t92 = (S.t1 ^ S.t92);
        // t1 = t92 & t53. t69 then becomes t92 ^ (t60 & t92 & t53) before being masked with ~t88.
        S.t1 = (S.t92 & S.t53); S.t69 = (S.t60 & S.t1);
        S.t69 = (S.t92 ^ S.t69); S.t69 = (S.t88 & ~S.t69);

        S.t40 = (S.t60 & S.t1);
        // With the next line, t24 becomes t53 ^ (t60 & ~t92). It is then ORed with t88.
        S.t24 = (S.t60 & ~S.t92);

        S.t24 = (S.t53 ^ S.t24);

        S.t24 = (S.t24 | S.t88); S.t79 = (S.t92 & S.t58); S.t67 = (S.t58 & ~S.t79);

        S.t22 = (S.t92 ^ S.t22); S.t15 = (S.t60 & ~S.t92);
        S.t63 = (S.t92 & ~S.t58);

        // t75 = t53 ^ t92 is the shared term behind the masks t60 & ~t75 and t60 & t75 used on the
        // following lines.
        S.t75 = (S.t53 ^ S.t92);

        S.t10 = (S.t60 & ~S.t75); S.t10 = (S.t53 ^ S.t10); S.t10 = (S.t88 & S.t10); S.t10 = (S.t92 ^ S.t10);

        S.t27 = (S.t60 & ~S.t75); S.t27 = (S.t1 ^ S.t27); S.t27 = (S.t27 & ~S.t88); S.t11 = (S.t60 & S.t75); S.t20 = (S.t60 & S.t75);

        S.t59 = (S.t75 ^ S.t59); S.t59 = (S.t59 & ~S.t88); S.t31 = (S.t60 & ~S.t75);

        S.t93 = (S.t92 & S.t91); S.t94 = (S.t53 | S.t92); S.t15 = (S.t94 ^ S.t15); S.t95 = (S.t15 | S.t88); S.t95 = (S.t20 ^ S.t95); S.t69 = (S.t15 ^ S.t69);

        S.t94 = (S.t60 & ~S.t94); S.t94 = (S.t1 ^ S.t94); S.t59 = (S.t94 ^ S.t59); S.t94 = (S.t88 & S.t94); S.t1 = (S.t58 & ~S.t92);

        S.t15 = (S.t53 & ~S.t92); S.t11 = (S.t15 ^ S.t11); S.t24 = (S.t11 ^ S.t24);
        S.t11 = (S.t15 | S.t88); S.t96 = (S.t60 & ~S.t15);

        S.t14 = (S.t15 ^ S.t14);
        S.t97 = (S.t14 & ~S.t88); S.t97 = (S.t22 ^ S.t97);

        S.t14 = (S.t14 & ~S.t88); S.t14 = (S.t53 ^ S.t14); S.t15 = (S.t15 | S.t92); S.t98 = (S.t60 & S.t15); S.t98 = (S.t98 & ~S.t88);

        S.t31 = (S.t15 ^ S.t31); S.t31 = (S.t88 & S.t31); S.t31 = (S.t20 ^ S.t31);

        S.t20 = (S.t60 & S.t15); S.t20 = (S.t15 ^ S.t20); S.t20 = (S.t20 & ~S.t88); S.t20 = (S.t22 ^ S.t20);

        // t15 = (t92 | t58) & ~t58 works out to t92 & ~t58. Worked bit: t92=1, t58=1 gives 1 & 0 =
        // 0.
        S.t22 = (S.t92 | S.t58); S.t15 = (S.t22 & ~S.t58); S.t99 = (S.t91 | S.t15);

        S.t100 = (S.t92 & ~S.t53);

        S.t40 = (S.t100 ^ S.t40); S.t94 = (S.t40 ^ S.t94); S.t40 = (S.t40 & ~S.t88); S.t40 = (S.t92 ^ S.t40);

        S.t96 = (S.t100 ^ S.t96); S.t11 = (S.t96 ^ S.t11); S.t96 = (S.t60 & S.t100);
        S.t96 = (S.t75 ^ S.t96); S.t98 = (S.t96 ^ S.t98); S.t18 = (S.t100 ^ S.t18);
        S.t96 = (S.t18 & ~S.t88); S.t96 = (S.t100 ^ S.t96); S.t18 = (S.t18 & ~S.t88);
        S.t18 = (S.t60 ^ S.t18); S.t100 = (S.t92 ^ S.t58); S.t75 = (S.t2 & S.t65);
        S.t64 = (S.t75 ^ S.t64); S.t64 = (S.t64 & ~S.t86);
        S.t75 = (S.t55 & ~S.t65);
        S.t75 = (S.t25 ^ S.t75); S.t64 = (S.t75 ^ S.t64); S.t72 = (S.t64 ^ S.t72); S.t72 = (S.t72 ^ S.t36);

        S.t65 = (S.t2 & ~S.t65);
        S.t65 = (S.t62 ^ S.t65); S.t62 = (S.t55 & ~S.t65); S.t62 = (S.t39 ^ S.t62); S.t16 = (S.t62 ^ S.t16); S.t16 = (S.t66 & ~S.t16);

        S.t65 = (S.t55 & S.t65); S.t65 = (S.t13 ^ S.t65); S.t74 = (S.t65 ^ S.t74);
        S.t16 = (S.t74 ^ S.t16); S.t101 = (S.t16 ^ S.t101); S.t16 = (S.t58 & S.t101); S.t74 = (S.t58 & S.t101); S.t23 = (S.t101 & ~S.t23);
        S.t70 = (S.t83 ^ S.t70); S.t12 = (S.t70 ^ S.t12); S.t81 = (S.t83 ^ S.t81); S.t17 = (S.t81 ^ S.t17); S.t34 = (S.t17 ^ S.t34); S.t17 = (S.t36 & ~S.t83); S.t17 = (S.t33 ^ S.t17); S.t17 = (S.t17 & ~S.t38);
        S.t17 = (S.t78 ^ S.t17); S.t17 = (S.t84 & ~S.t17);

        S.t17 = (S.t34 ^ S.t17);
        // t102 is folded in here and then combined with t8, t103, t104, t105 and t6.
        S.t102 = (S.t17 ^ S.t102);

        // (t8 | t102) & ~t8 works out to t102 & ~t8. Worked bits: t8=0, t102=1 gives 1, and any
        // bit with t8=1 gives 0.
        S.t17 = (S.t8 | S.t102); S.t17 = (S.t17 & ~S.t8); S.t34 = (S.t103 | S.t17); S.t34 = (S.t8 ^ S.t34); S.t78 = (S.t103 | S.t17);

        S.t33 = (S.t103 | S.t17); S.t81 = (S.t103 | S.t17); S.t70 = (S.t8 & ~S.t102); S.t70 = (S.t70 & ~S.t103);

        S.t70 = (S.t17 ^ S.t70); S.t70 = (S.t104 & ~S.t70); S.t17 = (S.t102 & S.t8); S.t65 = (S.t8 & ~S.t17); S.t13 = (S.t103 | S.t65); S.t13 = (S.t17 ^ S.t13);
        S.t17 = (S.t102 & ~S.t8);

        S.t78 = (S.t17 ^ S.t78);
        S.t78 = (S.t104 & ~S.t78);
        S.t62 = (S.t17 & ~S.t103);

        S.t62 = (S.t104 & ~S.t62); S.t17 = (S.t17 & ~S.t103); S.t17 = (S.t65 ^ S.t17); S.t78 = (S.t17 ^ S.t78);
        S.t62 = (S.t17 ^ S.t62); S.t17 = (S.t104 & S.t102); S.t65 = (S.t102 ^ S.t8);
        S.t33 = (S.t65 ^ S.t33); S.t17 = (S.t33 ^ S.t17); S.t33 = (S.t104 & S.t65); S.t33 = (S.t34 ^ S.t33); S.t33 = (S.t33 & S.t105); S.t34 = (S.t103 | S.t65);
        S.t34 = (S.t102 ^ S.t34); S.t70 = (S.t34 ^ S.t70); S.t33 = (S.t70 ^ S.t33); S.t70 = (S.t6 & ~S.t33); S.t33 = (S.t33 & ~S.t6); S.t34 = (S.t103 | S.t65);
        S.t34 = (S.t8 ^ S.t34); S.t39 = (S.t104 & ~S.t34); S.t39 = (S.t81 ^ S.t39); S.t39 = (S.t105 & S.t39);

        // t106, just finished, masks six pending words in turn. Each is ANDed with t106 or its
        // complement and then XORed with its partner.
        S.t39 = (S.t78 ^ S.t39); S.t70 = (S.t39 ^ S.t70); S.t106 = (S.t70 ^ S.t106); S.t96 = (S.t106 & S.t96); S.t96 = (S.t40 ^ S.t96);
        S.t69 = (S.t106 & S.t69); S.t69 = (S.t11 ^ S.t69);
        S.t97 = (S.t106 & ~S.t97); S.t97 = (S.t20 ^ S.t97); S.t14 = (S.t106 & ~S.t14); S.t14 = (S.t98 ^ S.t14); S.t27 = (S.t106 & ~S.t27); S.t27 = (S.t59 ^ S.t27);
        S.t95 = (S.t106 & S.t95); S.t95 = (S.t31 ^ S.t95); S.t94 = (S.t106 & ~S.t94); S.t94 = (S.t24 ^ S.t94);
        S.t18 = (S.t106 & S.t18); S.t18 = (S.t10 ^ S.t18); S.t33 = (S.t39 ^ S.t33); S.t107 = (S.t33 ^ S.t107); S.t34 = (S.t104 & ~S.t34);
        S.t34 = (S.t8 ^ S.t34); S.t34 = (S.t105 & ~S.t34); S.t34 = (S.t17 ^ S.t34); S.t65 = (S.t104 & S.t65); S.t65 = (S.t13 ^ S.t65);
        // t108 is folded in. t62 = t47 ^ (t108 & ~t47) works out to t47 | t108. Worked bits:
        // t47=0, t108=1 gives 1; t47=1 gives 1 ^ 0 = 1.
        S.t65 = (S.t105 & S.t65); S.t65 = (S.t62 ^ S.t65); S.t62 = (S.t6 & ~S.t65); S.t62 = (S.t34 ^ S.t62); S.t108 = (S.t62 ^ S.t108); S.t62 = (S.t108 & ~S.t47);
        S.t62 = (S.t47 ^ S.t62); S.t13 = (S.t108 & S.t47); S.t17 = (S.t108 & S.t47); S.t17 = (S.t47 ^ S.t17); S.t33 = (S.t17 & ~S.t90); S.t33 = (S.t13 ^ S.t33); S.t17 = (S.t17 & ~S.t90); S.t13 = (S.t108 & ~S.t47);

        // t65 takes in t84 and is then split by t54. t39 = (t65 & ~t54) | t54 works out to t65 |
        // t54, the same value as t10.
        S.t65 = (S.t65 & ~S.t6); S.t65 = (S.t34 ^ S.t65); S.t65 = (S.t65 ^ S.t84); S.t34 = (S.t65 & ~S.t54); S.t39 = (S.t34 | S.t54); S.t10 = (S.t65 | S.t54);

        S.t24 = (S.t89 | S.t10); S.t31 = (S.t89 | S.t10); S.t59 = (S.t65 ^ S.t54); S.t98 = (S.t54 & S.t65); S.t20 = (S.t54 & ~S.t65); S.t31 = (S.t20 ^ S.t31); S.t11 = (S.t54 & ~S.t20);
        S.t40 = (S.t36 & S.t83); S.t40 = (S.t80 ^ S.t40); S.t109 = (S.t40 ^ S.t109); S.t109 = (S.t109 & ~S.t38); S.t109 = (S.t12 ^ S.t109); S.t109 = (S.t84 & S.t109);
        // t110 is finished here and is the mask for the long stretch that follows. t109 is reused
        // as scratch.
        S.t109 = (S.t82 ^ S.t109); S.t110 = (S.t109 ^ S.t110); S.t109 = (S.t111 ^ S.t110); S.t82 = (S.t103 | S.t110);
        S.t12 = (S.t110 & ~S.t112); S.t12 = (S.t113 ^ S.t12); S.t12 = (S.t114 | S.t12);

        S.t40 = (S.t115 & ~S.t110); S.t40 = (S.t116 ^ S.t40); S.t40 = (S.t114 | S.t40);
        S.t117 = (S.t110 & ~S.t117);
        S.t117 = (S.t118 ^ S.t117); S.t12 = (S.t117 ^ S.t12); S.t117 = (S.t110 & S.t119);

        S.t117 = (S.t120 ^ S.t117);
        S.t117 = (S.t114 | S.t117);
        S.t117 = (S.t109 ^ S.t117);
        S.t113 = (S.t110 & ~S.t113); S.t113 = (S.t112 ^ S.t113); S.t113 = (S.t114 | S.t113); S.t112 = (S.t110 & S.t115); S.t112 = (S.t115 ^ S.t112); S.t109 = (S.t112 & ~S.t114);
        S.t109 = (S.t112 ^ S.t109); S.t109 = (S.t109 | S.t48); S.t112 = (S.t110 & ~S.t43); S.t120 = (S.t42 & S.t112); S.t118 = (S.t112 ^ S.t42);
        S.t118 = (S.t118 & S.t103); S.t118 = (S.t118 & ~S.t116); S.t80 = (S.t112 & S.t103);

        S.t121 = (S.t110 & ~S.t121); S.t121 = (S.t122 ^ S.t121); S.t123 = (S.t121 ^ S.t123);
        // t124 is finished here, and t109 becomes t47 ^ t124 for the group controlled by t108 and
        // t90.
        S.t109 = (S.t123 ^ S.t109); S.t124 = (S.t109 ^ S.t124); S.t109 = (S.t47 ^ S.t124);
        S.t123 = (S.t109 ^ S.t108); S.t123 = (S.t123 | S.t90); S.t121 = (S.t108 & ~S.t109);
        S.t122 = (S.t108 & ~S.t109); S.t122 = (S.t109 ^ S.t122);
        S.t122 = (S.t122 | S.t90);
        S.t70 = (S.t124 & ~S.t47); S.t13 = (S.t70 ^ S.t13); S.t13 = (S.t90 & S.t13);
        S.t13 = (S.t62 ^ S.t13); S.t78 = (S.t124 & ~S.t70);
        S.t78 = (S.t108 & ~S.t78); S.t78 = (S.t70 ^ S.t78); S.t78 = (S.t78 | S.t90); S.t81 = (S.t108 & S.t70);
        S.t81 = (S.t81 & ~S.t90); S.t64 = (S.t70 & ~S.t90); S.t64 = (S.t108 ^ S.t64); S.t75 = (S.t70 ^ S.t108); S.t25 = (S.t75 | S.t90);
        S.t25 = (S.t62 ^ S.t25); S.t62 = (S.t108 & ~S.t70); S.t62 = (S.t109 ^ S.t62);
        S.t109 = (S.t62 | S.t90); S.t62 = (S.t62 ^ S.t90); S.t125 = (S.t47 & ~S.t124); S.t121 = (S.t125 ^ S.t121);
        S.t17 = (S.t121 ^ S.t17); S.t121 = (S.t124 | S.t125); S.t126 = (S.t108 & S.t121); S.t126 = (S.t125 ^ S.t126); S.t127 = (S.t90 & S.t121);

        S.t127 = (S.t75 ^ S.t127);

        S.t75 = (S.t108 & S.t121); S.t75 = (S.t70 ^ S.t75); S.t75 = (S.t75 ^ S.t90); S.t128 = (S.t108 & S.t121); S.t128 = (S.t124 ^ S.t128); S.t128 = (S.t128 | S.t90); S.t125 = (S.t108 & S.t125); S.t125 = (S.t70 ^ S.t125); S.t128 = (S.t125 ^ S.t128); S.t125 = (S.t108 & S.t124);
        S.t78 = (S.t125 ^ S.t78); S.t125 = (S.t108 & S.t124); S.t70 = (S.t47 & S.t124); S.t125 = (S.t70 ^ S.t125); S.t122 = (S.t125 ^ S.t122);
        S.t70 = (S.t70 ^ S.t108);
        S.t109 = (S.t70 ^ S.t109); S.t70 = (S.t124 | S.t47); S.t70 = (S.t108 & ~S.t70); S.t70 = (S.t121 ^ S.t70); S.t70 = (S.t70 & ~S.t90); S.t70 = (S.t126 ^ S.t70); S.t129 = (S.t110 & ~S.t129); S.t129 = (S.t130 ^ S.t129);
        S.t129 = (S.t129 & ~S.t114); S.t130 = (S.t43 ^ S.t110); S.t80 = (S.t130 ^ S.t80); S.t80 = (S.t116 | S.t80); S.t126 = (S.t110 & S.t42); S.t121 = (S.t43 & S.t110); S.t126 = (S.t121 ^ S.t126); S.t126 = (S.t103 | S.t126); S.t125 = (S.t42 & ~S.t121);
        S.t125 = (S.t121 ^ S.t125); S.t125 = (S.t125 & ~S.t116); S.t131 = (S.t42 & ~S.t121); S.t131 = (S.t112 ^ S.t131); S.t131 = (S.t131 & ~S.t103); S.t132 = (S.t42 & ~S.t121); S.t132 = (S.t110 ^ S.t132); S.t131 = (S.t132 ^ S.t131);
        S.t118 = (S.t131 ^ S.t118); S.t118 = (S.t104 | S.t118); S.t131 = (S.t42 & S.t121); S.t131 = (S.t112 ^ S.t131); S.t131 = (S.t131 & ~S.t103);
        S.t132 = (S.t110 & ~S.t121);
        S.t132 = (S.t42 & ~S.t132); S.t133 = (S.t42 & S.t121); S.t133 = (S.t103 | S.t133); S.t133 = (S.t130 ^ S.t133);
        // t134 is finished here and is the mask for the next several lines, mostly together with
        // t89.
        S.t125 = (S.t133 ^ S.t125); S.t118 = (S.t125 ^ S.t118); S.t134 = (S.t118 ^ S.t134); S.t39 = (S.t134 & S.t39); S.t39 = (S.t20 ^ S.t39); S.t39 = (S.t89 | S.t39); S.t118 = (S.t134 & ~S.t20); S.t118 = (S.t20 ^ S.t118);
        S.t125 = (S.t89 | S.t118); S.t133 = (S.t134 & ~S.t20); S.t130 = (S.t134 & S.t20); S.t130 = (S.t54 ^ S.t130); S.t78 = (S.t134 & S.t78); S.t78 = (S.t109 ^ S.t78);
        S.t109 = (S.t134 & S.t65); S.t109 = (S.t59 ^ S.t109); S.t135 = (S.t89 | S.t109); S.t136 = (S.t89 | S.t109);
        S.t137 = (S.t134 & S.t59);
        S.t24 = (S.t137 ^ S.t24); S.t137 = (S.t134 & S.t34); S.t138 = (S.t134 & S.t65); S.t138 = (S.t138 & ~S.t89); S.t138 = (S.t130 ^ S.t138); S.t123 = (S.t134 & ~S.t123); S.t123 = (S.t64 ^ S.t123); S.t123 = (S.t57 & S.t123);
        S.t34 = (S.t34 ^ S.t134);
        S.t34 = (S.t89 | S.t34); S.t34 = (S.t118 ^ S.t34); S.t118 = (S.t134 & S.t20);

        S.t118 = (S.t20 ^ S.t118); S.t118 = (S.t118 & ~S.t89); S.t64 = (S.t89 & ~S.t134); S.t20 = (S.t134 & S.t20);
        S.t20 = (S.t65 ^ S.t20); S.t20 = (S.t89 | S.t20);
        S.t130 = (S.t134 & ~S.t65);
        S.t130 = (S.t54 ^ S.t130); S.t139 = (S.t130 & S.t89);
        S.t139 = (S.t109 ^ S.t139); S.t136 = (S.t130 ^ S.t136);
        S.t98 = (S.t134 & S.t98);
        S.t98 = (S.t10 ^ S.t98); S.t135 = (S.t98 ^ S.t135);

        S.t98 = (S.t134 & ~S.t54); S.t98 = (S.t65 ^ S.t98); S.t20 = (S.t98 ^ S.t20);
        S.t128 = (S.t134 & ~S.t128); S.t128 = (S.t70 ^ S.t128); S.t98 = (S.t134 & ~S.t65);
        S.t98 = (S.t10 ^ S.t98); S.t81 = (S.t134 & ~S.t81); S.t81 = (S.t62 ^ S.t81); S.t123 = (S.t81 ^ S.t123); S.t119 = (S.t123 ^ S.t119);
        S.t123 = (S.t134 & ~S.t59); S.t123 = (S.t11 ^ S.t123); S.t123 = (S.t89 | S.t123); S.t123 = (S.t98 ^ S.t123); S.t98 = (S.t134 & S.t65); S.t98 = (S.t65 ^ S.t98); S.t125 = (S.t98 ^ S.t125); S.t75 = (S.t75 | S.t134); S.t75 = (S.t70 ^ S.t75);

        S.t122 = (S.t134 & ~S.t122);
        S.t122 = (S.t13 ^ S.t122); S.t122 = (S.t122 & S.t57); S.t122 = (S.t78 ^ S.t122); S.t86 = (S.t122 ^ S.t86);
        // t17 takes in t140, and t128 then keeps its complement, so both polarities are available
        // at once.
        S.t17 = (S.t134 & S.t17); S.t17 = (S.t33 ^ S.t17); S.t17 = (S.t57 & ~S.t17); S.t17 = (S.t128 ^ S.t17); S.t17 = (S.t17 ^ S.t140);
        S.t128 = ~S.t17;

        S.t25 = (S.t134 & ~S.t25); S.t25 = (S.t127 ^ S.t25); S.t25 = (S.t57 & ~S.t25); S.t25 = (S.t75 ^ S.t25); S.t25 = (S.t25 ^ S.t103);
        // t75 keeps the complement of the t25 just finished, in the same way t128 does for t17.
        S.t75 = ~S.t25; S.t59 = (S.t59 ^ S.t134); S.t39 = (S.t59 ^ S.t39); S.t141 = (S.t110 & S.t141); S.t141 = (S.t116 ^ S.t141);
        S.t113 = (S.t141 ^ S.t113); S.t113 = (S.t48 | S.t113);

        S.t141 = (S.t42 & S.t110);
        S.t141 = (S.t110 ^ S.t141); S.t141 = (S.t141 & ~S.t103); S.t141 = (S.t43 ^ S.t141); S.t141 = (S.t116 | S.t141); S.t59 = (S.t42 & ~S.t110); S.t59 = (S.t59 & ~S.t103);
        // t38 is finished here. t113 and t40 both start as t38 & ~t72 and then change separately.
        S.t111 = (S.t110 & ~S.t111); S.t111 = (S.t142 ^ S.t111); S.t40 = (S.t111 ^ S.t40); S.t113 = (S.t40 ^ S.t113); S.t38 = (S.t113 ^ S.t38); S.t113 = (S.t38 & ~S.t72);
        S.t40 = (S.t38 & ~S.t72);
        S.t143 = (S.t110 & ~S.t143); S.t143 = (S.t115 ^ S.t143); S.t143 = (S.t143 & ~S.t114); S.t144 = (S.t110 & ~S.t144); S.t144 = (S.t145 ^ S.t144); S.t129 = (S.t144 ^ S.t129);

        S.t129 = (S.t129 & ~S.t48); S.t129 = (S.t12 ^ S.t129); S.t146 = (S.t129 ^ S.t146);

        // t6 is updated in place and t14 keeps its complement. Lines that used t6 as a mask
        // earlier (24, 42, 300, 309, 312) read the old t6, so moving any of them below this line
        // would change their results.
        S.t14 = (S.t146 & ~S.t14); S.t14 = (S.t94 ^ S.t14); S.t6 = (S.t14 ^ S.t6); S.t14 = ~S.t6; S.t18 = (S.t146 & S.t18);
        S.t18 = (S.t27 ^ S.t18); S.t18 = (S.t18 ^ S.t116); S.t27 = ~S.t18; S.t96 = (S.t146 & ~S.t96);
        S.t96 = (S.t95 ^ S.t96); S.t147 = (S.t96 ^ S.t147);
        S.t96 = ~S.t147;
        S.t97 = (S.t146 & S.t97); S.t97 = (S.t69 ^ S.t97); S.t87 = (S.t97 ^ S.t87); S.t97 = (S.t110 ^ S.t42); S.t126 = (S.t97 ^ S.t126); S.t97 = (S.t43 | S.t110); S.t69 = (S.t42 & ~S.t97); S.t69 = (S.t121 ^ S.t69); S.t121 = (S.t42 & S.t97);

        S.t121 = (S.t97 ^ S.t121); S.t121 = (S.t103 | S.t121); S.t121 = (S.t69 ^ S.t121); S.t120 = (S.t97 ^ S.t120); S.t120 = (S.t120 & ~S.t116); S.t120 = (S.t121 ^ S.t120); S.t121 = (S.t42 & ~S.t97);

        S.t121 = (S.t43 ^ S.t121); S.t121 = (S.t121 & ~S.t103);
        S.t121 = (S.t19 ^ S.t121); S.t80 = (S.t121 ^ S.t80);
        S.t121 = (S.t42 & ~S.t97); S.t121 = (S.t112 ^ S.t121);
        S.t121 = (S.t121 & S.t103);
        S.t121 = (S.t43 ^ S.t121);
        // t28 is rewritten after all of its reads above, so the later combinations with t41, t72
        // and t29 use the new value.
        S.t141 = (S.t121 ^ S.t141); S.t141 = (S.t141 | S.t104); S.t141 = (S.t120 ^ S.t141); S.t28 = (S.t141 ^ S.t28); S.t141 = (S.t28 & ~S.t41); S.t120 = (S.t28 & ~S.t72);
        S.t121 = (S.t28 & ~S.t120);
        S.t121 = (S.t38 & ~S.t121);
        S.t40 = (S.t120 ^ S.t40); S.t112 = (S.t120 ^ S.t38); S.t19 = (S.t38 & S.t120); S.t69 = (S.t38 & S.t120); S.t95 = (S.t28 & ~S.t41); S.t95 = (S.t29 ^ S.t95);
        // t129 = t28 ^ t29, and t12 = t41 | t129. t129 is reassigned several times below, and each
        // read takes the most recent value.
        S.t94 = (S.t28 & ~S.t29); S.t129 = (S.t28 ^ S.t29); S.t12 = (S.t41 | S.t129);
        S.t144 = (S.t129 & ~S.t41); S.t145 = (S.t41 | S.t129); S.t115 = (S.t129 & ~S.t41); S.t111 = (S.t38 & S.t28); S.t127 = (S.t38 & ~S.t28); S.t33 = (S.t41 | S.t28);
        S.t33 = (S.t129 ^ S.t33);
        S.t129 = (S.t29 | S.t28); S.t122 = (S.t41 | S.t129); S.t129 = (S.t129 & ~S.t29); S.t78 = (S.t41 | S.t129);
        S.t122 = (S.t129 ^ S.t122); S.t129 = (S.t38 & S.t28); S.t13 = (S.t38 & ~S.t28); S.t70 = (S.t72 | S.t28);
        S.t98 = (S.t70 ^ S.t38); S.t11 = (S.t38 & ~S.t70); S.t11 = (S.t72 ^ S.t11); S.t81 = (S.t38 & ~S.t70);
        // t62 = t28 & t29, so t10 = t29 & ~t62 works out to t29 & ~t28. Worked bit: t28=0, t29=1
        // gives t62=0 and t10=1.
        S.t113 = (S.t70 ^ S.t113); S.t113 = (S.t65 & ~S.t113); S.t70 = (S.t38 & ~S.t28); S.t70 = (S.t120 ^ S.t70); S.t62 = (S.t28 & S.t29); S.t10 = (S.t29 & ~S.t62);
        S.t12 = (S.t10 ^ S.t12); S.t115 = (S.t10 ^ S.t115); S.t130 = (S.t41 | S.t10); S.t130 = (S.t10 ^ S.t130);
        S.t4 = (S.t62 ^ S.t4); S.t62 = (S.t72 & ~S.t28); S.t10 = (S.t38 & ~S.t62); S.t121 = (S.t62 ^ S.t121); S.t129 = (S.t62 ^ S.t129); S.t69 = (S.t62 ^ S.t69); S.t109 = (S.t62 | S.t28);

        S.t19 = (S.t109 ^ S.t19); S.t10 = (S.t109 ^ S.t10); S.t10 = (S.t65 & S.t10); S.t109 = (S.t38 & ~S.t62);

        S.t109 = (S.t62 ^ S.t109);
        S.t148 = (S.t38 & S.t62); S.t148 = (S.t120 ^ S.t148); S.t13 = (S.t62 ^ S.t13);

        S.t149 = (S.t62 ^ S.t38); S.t150 = (S.t38 & S.t28); S.t150 = (S.t72 ^ S.t150); S.t151 = (S.t72 ^ S.t28); S.t152 = (S.t38 & S.t151); S.t152 = (S.t72 ^ S.t152);

        S.t153 = (S.t151 ^ S.t38); S.t127 = (S.t151 ^ S.t127);
        S.t151 = (S.t29 & ~S.t28); S.t141 = (S.t151 ^ S.t141); S.t154 = (S.t28 ^ S.t41); S.t97 = (S.t97 & ~S.t110); S.t103 = (S.t103 | S.t97); S.t103 = (S.t132 ^ S.t103); S.t103 = (S.t103 & ~S.t116); S.t132 = (S.t42 & ~S.t110); S.t132 = (S.t110 ^ S.t132); S.t131 = (S.t132 ^ S.t131);
        S.t103 = (S.t131 ^ S.t103); S.t103 = (S.t103 & ~S.t104); S.t103 = (S.t80 ^ S.t103); S.t155 = (S.t103 ^ S.t155);
        // t155 is finished and split by t88. The t158 chain works out to t90 & ~(t88 & t155 &
        // t124), because t88 ^ (t88 & ~t155) is t88 & t155.
        S.t103 = (S.t88 & ~S.t155); S.t80 = (S.t88 ^ S.t155); S.t131 = (S.t155 | S.t88);
        S.t132 = (S.t88 & ~S.t155); S.t156 = (S.t155 | S.t88); S.t157 = (S.t88 & ~S.t155);
        S.t158 = (S.t88 & ~S.t155); S.t158 = (S.t88 ^ S.t158); S.t158 = (S.t158 & S.t124); S.t158 = (S.t90 & ~S.t158);
        S.t159 = (S.t110 & ~S.t159);
        S.t159 = (S.t142 ^ S.t159); S.t143 = (S.t159 ^ S.t143); S.t143 = (S.t143 | S.t48); S.t143 = (S.t117 ^ S.t143);
        // t32 is finished here and controls the rest of the circuit together with t101, t30 and
        // t107.
        S.t32 = (S.t143 ^ S.t32); S.t143 = (S.t21 & ~S.t32); S.t143 = (S.t30 ^ S.t143); S.t143 = (S.t101 | S.t143); S.t117 = (S.t52 & ~S.t32);
        S.t117 = (S.t52 ^ S.t117); S.t159 = (S.t117 & ~S.t101);

        S.t94 = (S.t94 & S.t32); S.t94 = (S.t130 ^ S.t94); S.t94 = (S.t30 & S.t94); S.t142 = (S.t32 | S.t21); S.t142 = (S.t58 ^ S.t142);
        S.t142 = (S.t101 & ~S.t142); S.t144 = (S.t32 & ~S.t144); S.t144 = (S.t122 ^ S.t144);
        S.t122 = (S.t26 & ~S.t32); S.t160 = (S.t32 | S.t30);
        // t16 gets t160 ^ its old value, is masked by ~t107, and is then XORed with t159.
        S.t160 = (S.t30 ^ S.t160); S.t159 = (S.t160 ^ S.t159); S.t16 = (S.t160 ^ S.t16); S.t16 = (S.t107 & ~S.t16); S.t16 = (S.t159 ^ S.t16);
        S.t160 = (S.t160 & ~S.t101); S.t159 = (S.t32 | S.t58); S.t161 = (S.t101 & ~S.t159); S.t161 = (S.t26 ^ S.t161); S.t161 = (S.t107 & S.t161); S.t162 = (S.t101 & ~S.t159);
        S.t162 = (S.t122 ^ S.t162); S.t161 = (S.t162 ^ S.t161); S.t159 = (S.t101 & ~S.t159); S.t159 = (S.t30 ^ S.t159);
        S.t159 = (S.t107 & ~S.t159); S.t56 = (S.t32 | S.t56); S.t56 = (S.t21 ^ S.t56); S.t23 = (S.t56 ^ S.t23);
        S.t159 = (S.t23 ^ S.t159);
        S.t23 = (S.t68 ^ S.t32); S.t160 = (S.t23 ^ S.t160); S.t12 = (S.t12 & ~S.t32); S.t12 = (S.t130 ^ S.t12); S.t12 = (S.t30 & ~S.t12); S.t130 = (S.t71 & ~S.t32); S.t130 = (S.t52 ^ S.t130); S.t74 = (S.t130 ^ S.t74); S.t74 = (S.t107 & S.t74); S.t143 = (S.t130 ^ S.t143);
        S.t71 = (S.t71 & ~S.t32); S.t71 = (S.t101 & ~S.t71); S.t71 = (S.t23 ^ S.t71); S.t95 = (S.t32 & S.t95); S.t95 = (S.t154 ^ S.t95); S.t154 = (S.t101 | S.t32); S.t74 = (S.t154 ^ S.t74); S.t145 = (S.t32 | S.t145);
        S.t145 = (S.t151 ^ S.t145); S.t145 = (S.t30 & S.t145); S.t145 = (S.t95 ^ S.t145); S.t151 = (S.t32 & S.t151); S.t151 = (S.t78 ^ S.t151); S.t151 = (S.t30 & ~S.t151); S.t151 = (S.t144 ^ S.t151);
        S.t144 = (S.t52 & ~S.t32); S.t144 = (S.t68 ^ S.t144); S.t144 = (S.t144 & ~S.t101); S.t144 = (S.t117 ^ S.t144); S.t144 = (S.t107 & ~S.t144);
        S.t141 = (S.t32 & S.t141); S.t141 = (S.t33 ^ S.t141); S.t12 = (S.t141 ^ S.t12); S.t115 = (S.t32 & ~S.t115); S.t115 = (S.t4 ^ S.t115);
        S.t94 = (S.t115 ^ S.t94); S.t115 = (S.t21 & ~S.t32); S.t115 = (S.t26 ^ S.t115); S.t115 = (S.t115 & ~S.t101); S.t115 = (S.t23 ^ S.t115);
        S.t144 = (S.t115 ^ S.t144);
        S.t68 = (S.t32 | S.t68); S.t68 = (S.t21 ^ S.t68); S.t142 = (S.t68 ^ S.t142); S.t142 = (S.t107 & ~S.t142); S.t142 = (S.t160 ^ S.t142); S.t160 = (S.t58 & ~S.t32);
        S.t160 = (S.t58 ^ S.t160); S.t160 = (S.t160 & ~S.t101); S.t160 = (S.t32 ^ S.t160); S.t160 = (S.t107 & S.t160); S.t160 = (S.t143 ^ S.t160); S.t52 = (S.t52 & ~S.t32); S.t52 = (S.t52 & S.t101);
        S.t52 = (S.t107 & ~S.t52);
        // t71 = t42 & t43 & ~t110. It feeds the last chain, which ends by folding into t163.
        S.t52 = (S.t71 ^ S.t52); S.t71 = (S.t43 & ~S.t110); S.t71 = (S.t42 & S.t71); S.t82 = (S.t71 ^ S.t82); S.t82 = (S.t116 | S.t82);
        S.t82 = (S.t97 ^ S.t82); S.t82 = (S.t82 & ~S.t104); S.t59 = (S.t71 ^ S.t59); S.t59 = (S.t116 | S.t59); S.t59 = (S.t126 ^ S.t59); S.t82 = (S.t59 ^ S.t82); S.t163 = (S.t82 ^ S.t163);
        // Last write of the call: t83 becomes t36 & ~t83 and keeps that value in the state after
        // transform returns.
        S.t83 = (S.t36 & ~S.t83);

    }

}
