/*
 * Converts query-execution list holders between the corba-package type and the core-package type,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each array
 * overload builds an output of the same length and hands every element to the next lower overload.
 * So the 2D method calls the 1D one, which calls the single-holder one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SymbolTypeNumList_tHolderConvertor
{
  public static SymbolTypeNumList_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder in)
  {
    // A null holder maps to null, unlike the array overloads, which map null to an empty array.
    if (in == null)
      return null;

    SymbolTypeNumList_tHolder out = new SymbolTypeNumList_tHolder();
    // Only the value field is carried over, assigned directly with no per-element conversion.
    out.value = in.value;
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder convert(SymbolTypeNumList_tHolder in)
  {
    if (in == null)
      return null;

    com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder out = new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder();
    out.value = in.value;
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[] convert(SymbolTypeNumList_tHolder[] in)
  {
    // A null array yields a zero-length array rather than null, while null elements still come
    // back as null from the single-holder convert.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[0];
    com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[] out  = new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[in.length];
    for (int i = 0; i < in.length; i++)
    {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[][] convert(SymbolTypeNumList_tHolder[][] in)
  {
    // Rows go through the 1D overload, so a null row becomes an empty row: {null, {h}} converts to
    // {{}, {h'}}.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[0][];
    com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[][] out  = new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[in.length][];
    for (int i = 0; i < in.length; i++)
    {
      out[i] = convert(in[i]);
    }
    return out;
  }

  /**
   * This is the reverse direction; overload resolution picks it by the core array parameter type.
   */
  public static SymbolTypeNumList_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[] in)
  {
    if (in == null)
      return new SymbolTypeNumList_tHolder[0];
    SymbolTypeNumList_tHolder[] out  = new SymbolTypeNumList_tHolder[in.length];
    for (int i = 0; i < in.length; i++)
    {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static SymbolTypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[][] in)
  {
    if (in == null)
      return new SymbolTypeNumList_tHolder[0][];
    SymbolTypeNumList_tHolder[][] out  = new SymbolTypeNumList_tHolder[in.length][];
    for (int i = 0; i < in.length; i++)
    {
      out[i] = convert(in[i]);
    }
    return out;
  }

}
