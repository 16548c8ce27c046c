// Billing stand-in: the library's empty read-only iterator.
package z5;

public class h_2 extends z3_2 {
}
