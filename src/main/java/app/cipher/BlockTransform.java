/*
 * Implementations rewrite the CipherState passed to their constructor; the tests pass null for
 * both arrays.
 */
package app.cipher;

/**
 * One fixed circuit run over the words of a CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
