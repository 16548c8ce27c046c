// Ads stand-in: a load error; the stand-in's loads do not fail.
package h4;

public class i_2 extends a_2 {
}
