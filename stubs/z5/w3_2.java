// Billing stand-in: the library's null check.
package z5;

public final class w3_2 {
    public static void d(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
