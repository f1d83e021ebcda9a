// Stand-in for the billing library's purchase details, which come from the store's billing
// service; the code only passes them on.
package app.cipher;

public class nw {
}
