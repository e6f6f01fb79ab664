/*
 * Converts IMTExecutionHolder objects between this package's CORBA form and the core form, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each held value passes
 * through IMTExecutionConvertor, so a CORBA stub is wrapped in a new adapter and a core value is
 * unwrapped back to its stub. Null holders give null, null arrays give empty arrays, and the array
 * overloads delegate element by element to the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class IMTExecutionHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder convert(IMTExecutionHolder holder)
  {
    if(null == holder) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder out = new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder();
    // A null value stays null; otherwise each conversion creates a fresh adapter around the same
    // stub.
    out.value = IMTExecutionConvertor.convert(holder.value);
    return out;
  }

  public static IMTExecutionHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder holder)
  {
    if(null == holder) {
      return null;
    }

    IMTExecutionHolder out = new IMTExecutionHolder();
    // The core value must be an AAdapter, or the unwrap inside IMTExecutionConvertor throws
    // ClassCastException.
    out.value = IMTExecutionConvertor.convert(holder.value);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[] convert(IMTExecutionHolder[] holders)
  {
    if(null == holders) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[0];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[] out = new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[holders.length];

    for (int i = 0; i < holders.length; i++) {
      out[i] = convert(holders[i]);
    }

    return out;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[][] convert(IMTExecutionHolder[][] holders)
  {
    if(null == holders) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[][] out = new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[holders.length][];

    for (int i = 0; i < holders.length; i++) {
      // A null row yields an empty inner array rather than null, because the one-dimensional
      // overload handles it.
      out[i] = convert(holders[i]);
    }

    return out;
  }

  public static IMTExecutionHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[] holders)
  {
    if(null == holders) {
      return new IMTExecutionHolder[0];
    }

    IMTExecutionHolder[] out = new IMTExecutionHolder[holders.length];

    for (int i = 0; i < holders.length; i++) {
      out[i] = convert(holders[i]);
    }

    return out;
  }

  public static IMTExecutionHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[][] holders)
  {
    if(null == holders) {
      return new IMTExecutionHolder[0][];
    }

    IMTExecutionHolder[][] out = new IMTExecutionHolder[holders.length][];

    for (int i = 0; i < holders.length; i++) {
      out[i] = convert(holders[i]);
    }

    return out;
  }
  
}
