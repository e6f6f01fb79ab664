/*
 * Copies TCEException data field by field, in both directions, between this CORBA type and the
 * same-named type in the core webconnectivity package. The single-object converters turn null into
 * null. The array converters turn null into an empty array and convert each element through the
 * single or one-level overload. Because of that, a null element inside a one-dimensional array
 * stays null, while a null row inside a two-dimensional array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEExceptionConvertor
{
  /**
   * Builds the core exception with its no-argument constructor and copies only the three public
   * fields. The string references are shared, which is harmless because strings are immutable.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEException convert(TCEException corbaException)
  {
    if (corbaException == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEException corbaCltechException = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException();
    corbaCltechException.m_lErrorCode = corbaException.m_lErrorCode;
    corbaCltechException.m_sErrorCodeString = corbaException.m_sErrorCodeString;corbaCltechException.m_sErrorMessage = corbaException.m_sErrorMessage;
    return corbaCltechException;
  }
  
  /**
   * The new CORBA exception comes from the no-argument constructor, so its message is the bare
   * repository id, with no reason text.
   */
  public static TCEException convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEException corbaCltechException)
  {
    if (corbaCltechException == null) {
      return null;
    }
    TCEException corbaException = new TCEException();
    corbaException.m_lErrorCode = corbaCltechException.m_lErrorCode;
    corbaException.m_sErrorCodeString = corbaCltechException.m_sErrorCodeString;corbaException.m_sErrorMessage = corbaCltechException.m_sErrorMessage;
    return corbaException;
  }
  
  /**
   * The result has the same length as the input. A null element stays null at its index because
   * the single converter returns null, so {e, null} gives {converted e, null}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[] convert(TCEException[] corbaException)
  {
    if (corbaException == null) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[] corbaCltechException = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[corbaException.length];
    for (int i = 0; i < corbaException.length; i++) {
      corbaCltechException[i] = convert(corbaException[i]);
    }
    return corbaCltechException;
  }
  
  /**
   * Rows go through the one-dimensional overload, so a null row becomes an empty array rather than
   * null: {null, {e}} yields {{}, {converted e}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[][] convert(TCEException[][] corbaException)
  {
    if (corbaException == null) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[0][];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[][] corbaCltechException = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[corbaException.length][];
    for (int i = 0; i < corbaException.length; i++) {
      corbaCltechException[i] = convert(corbaException[i]);
    }
    return corbaCltechException;
  }
  
  /**
   * Mirrors the core-to-CORBA array direction, with the same length and null-element rules.
   */
  public static TCEException[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[] corbaCltechException)
  {
    if (corbaCltechException == null) {
      return new TCEException[0];
    }
    TCEException[] corbaException = new TCEException[corbaCltechException.length];
    for (int i = 0; i < corbaCltechException.length; i++) {
      corbaException[i] = convert(corbaCltechException[i]);
    }
    return corbaException;
  }
  
  /**
   * A null row again becomes an empty TCEException array, as in the other two-dimensional
   * overload.
   */
  public static TCEException[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[][] corbaCltechException)
  {
    if (corbaCltechException == null) {
      return new TCEException[0][];
    }
    TCEException[][] corbaException = new TCEException[corbaCltechException.length][];
    for (int i = 0; i < corbaCltechException.length; i++) {
      corbaException[i] = convert(corbaCltechException[i]);
    }
    return corbaException;
  }
}
