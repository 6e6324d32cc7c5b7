package app.viewutil;

/** The log calls of v6.d_2 under this name. */
public class d_2 extends v6.d_2 {
}
