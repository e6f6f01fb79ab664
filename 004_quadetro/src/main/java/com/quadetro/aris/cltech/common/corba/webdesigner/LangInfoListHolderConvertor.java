/*
 * Converts LangInfoListHolder between this package's class and the core.webdesigner class of the
 * same name, in both directions. It handles single holders, arrays and two-dimensional arrays. The
 * array forms call the single form for each element, and the contained arrays go through
 * VDesignerLangInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class LangInfoListHolderConvertor
{
  public static LangInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder c)
  {
    // A null holder maps to null.
    if (c == null) return null;
    LangInfoListHolder s = new LangInfoListHolder();

    s.value = VDesignerLangInfoConvertor.convert(c.value);
    return s;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder convert(LangInfoListHolder s)
  {
    if (s == null) return null;
    com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder c = new com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder();

    c.value = VDesignerLangInfoConvertor.convert(s.value);
    return c;
  }

  public static LangInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[] c)
  {
    // A null array becomes an empty array rather than null, while null elements stay null because
    // the single-holder convert returns null for them; for example {h, null} becomes {h', null}.
    if (c == null) return new LangInfoListHolder[0];
    LangInfoListHolder[] s = new LangInfoListHolder[c.length];
    for (int i = 0; i < c.length; i++) {
      s[i] = convert(c[i]);
    }
    return s;
  }

  public static LangInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[][] c)
  {
    // Each row goes through the one-dimensional convert, so a null row becomes a zero-length row,
    // and a null outer array becomes a zero-length outer array.
    if (c == null) return new LangInfoListHolder[0][];
    LangInfoListHolder[][] s = new LangInfoListHolder[c.length][];
    for (int i = 0; i < c.length; i++) {
      s[i] = convert(c[i]);
    }
    return s;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[] convert(LangInfoListHolder[] s)
  {
    // Same null rules in the reverse direction: a null input gives an empty array, and null
    // elements stay null.
    if (s == null) return new com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[] c = new com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[s.length];
    for (int i = 0; i < s.length; i++) {
      c[i] = convert(s[i]);
    }
    return c;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[][] convert(LangInfoListHolder[][] s)
  {
    if (s == null) return new com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[][] c = new com.quadetro.aris.cltech.common.core.webdesigner.LangInfoListHolder[s.length][];
    for (int i = 0; i < s.length; i++) {
      c[i] = convert(s[i]);
    }
    return c;
  }
}
