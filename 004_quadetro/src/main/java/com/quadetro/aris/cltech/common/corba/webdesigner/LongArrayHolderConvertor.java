/*
 * Converts LongArrayHolder between this package and core.webdesigner in both directions. It
 * handles single holders, arrays and two-dimensional arrays, and the array forms convert each
 * element through the single form.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class LongArrayHolderConvertor
{
  public static LongArrayHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder c)
  {
    if (c == null) return null;
    LongArrayHolder s = new LongArrayHolder();

    // The int array reference is assigned, not copied, so both holders share one array and a
    // change made through one shows in the other.
    s.value = c.value;
    return s;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder convert(LongArrayHolder s)
  {
    if (s == null) return null;
    com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder c = new com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder();

    c.value = s.value;
    return c;
  }

  public static LongArrayHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[] c)
  {
    // A null array yields an empty array, but a null element stays null, since the single convert
    // returns null for it.
    if (c == null) return new LongArrayHolder[0];
    LongArrayHolder[] s = new LongArrayHolder[c.length];
    for (int i = 0; i < c.length; i++) {
      s[i] = convert(c[i]);
    }
    return s;
  }

  public static LongArrayHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[][] c)
  {
    // Rows go through the one-dimensional convert, so a null row becomes an empty row rather than
    // null.
    if (c == null) return new LongArrayHolder[0][];
    LongArrayHolder[][] s = new LongArrayHolder[c.length][];
    for (int i = 0; i < c.length; i++) {
      s[i] = convert(c[i]);
    }
    return s;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[] convert(LongArrayHolder[] s)
  {
    if (s == null) return new com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[] c = new com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[s.length];
    for (int i = 0; i < s.length; i++) {
      c[i] = convert(s[i]);
    }
    return c;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[][] convert(LongArrayHolder[][] s)
  {
    if (s == null) return new com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[][] c = new com.quadetro.aris.cltech.common.core.webdesigner.LongArrayHolder[s.length][];
    for (int i = 0; i < s.length; i++) {
      c[i] = convert(s[i]);
    }
    return c;
  }
}
