package z5;

/** Billing stand-in: the library's empty read-only iterator. */
public class h_2 extends z3_2 {
}
