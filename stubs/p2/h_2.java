// Billing stand-in: a billing call's response code and debug message.
package p2;

public class h_2 {
    public int a;
    public String b = "";

    static h_2 of(int code, String message) {
        h_2 result = new h_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
