/*
 * Converts TCEException holders between this CORBA package and the core package, in both
 * directions. The held exception is converted with TCEExceptionConvertor: a null holder yields
 * null, while a holder whose value is null yields a new holder whose value is also null. The array
 * overloads turn null into an empty array and keep null elements in place. In the two-dimensional
 * overloads, null rows become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEExceptionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder convert(TCEExceptionHolder corbaHolder)
  {
    if (corbaHolder == null) {
      return null;
    }
    // A new holder is always created and the input holder is left unchanged. Only its value goes
    // through the exception converter, which copies the three fields into a new object.
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder corbaCltechHolder = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder();
    corbaCltechHolder.value = TCEExceptionConvertor.convert(corbaHolder.value);
    return corbaCltechHolder;
  }
  
  public static TCEExceptionHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder corbaCltechHolder)
  {
    if (corbaCltechHolder == null) {
      return null;
    }
    // Same steps in the other direction. The new CORBA exception carries the bare repository id as
    // its message.
    TCEExceptionHolder corbaHolder = new TCEExceptionHolder();
    corbaHolder.value = TCEExceptionConvertor.convert(corbaCltechHolder.value);
    return corbaHolder;
  }
  
  /**
   * The output has the same length as the input, and each slot is converted on its own, so {h,
   * null} gives {converted h, null}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[] convert(TCEExceptionHolder[] corbaHolder)
  {
    if (corbaHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[] corbaCltechHolder = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[corbaHolder.length];
    for (int i = 0; i < corbaHolder.length; i++) {
      corbaCltechHolder[i] = convert(corbaHolder[i]);
    }
    return corbaCltechHolder;
  }
  
  /**
   * Each row goes through the one-dimensional overload, so {null, {h}} yields {{}, {converted h}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[][] convert(TCEExceptionHolder[][] corbaHolder)
  {
    if (corbaHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[][] corbaCltechHolder = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[corbaHolder.length][];
    for (int i = 0; i < corbaHolder.length; i++) {
      corbaCltechHolder[i] = convert(corbaHolder[i]);
    }
    return corbaCltechHolder;
  }
  
  /**
   * Mirrors the core-to-CORBA array conversion, keeping length and null slots.
   */
  public static TCEExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[] corbaCltechHolder)
  {
    if (corbaCltechHolder == null) {
      return new TCEExceptionHolder[0];
    }
    TCEExceptionHolder[] corbaHolder = new TCEExceptionHolder[corbaCltechHolder.length];
    for (int i = 0; i < corbaCltechHolder.length; i++) {
      corbaHolder[i] = convert(corbaCltechHolder[i]);
    }
    return corbaHolder;
  }
  
  /**
   * Null rows again become empty arrays rather than null.
   */
  public static TCEExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEExceptionHolder[][] corbaCltechHolder)
  {
    if (corbaCltechHolder == null) {
      return new TCEExceptionHolder[0][];
    }
    TCEExceptionHolder[][] corbaHolder = new TCEExceptionHolder[corbaCltechHolder.length][];
    for (int i = 0; i < corbaCltechHolder.length; i++) {
      corbaHolder[i] = convert(corbaCltechHolder[i]);
    }
    return corbaHolder;
  }
}
