package h4;

/** Ads stand-in: a load error; the stand-in's loads do not fail. */
public class i_2 extends a_2 {
}
