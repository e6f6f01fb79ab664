/*
 * Converts TCETestObjectHolder instances between the core and CORBA holder classes, singly and in
 * one- and two-dimensional arrays. A single holder is rebuilt as a new holder whose value goes
 * through TCETestObjectConvertor. The array methods loop over the single-holder or one-dimensional
 * overload, picked by the element's static type.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCETestObjectHolderConvertor
{
  /**
   * A null holder returns null; a holder with a null value yields a new holder with a null value,
   * because TCETestObjectConvertor maps null to null.
   */
  public static TCETestObjectHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder obj)
  {
    if (obj == null)
    {
      return null;
    }
    TCETestObjectHolder result = new TCETestObjectHolder();
    result.value = TCETestObjectConvertor.convert(obj.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder convert(TCETestObjectHolder corbaobj)
  {
    if (corbaobj == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder();
    result.value = TCETestObjectConvertor.convert(corbaobj.value);
    return result;
  }

  /**
   * A null array gives an empty array, and null entries stay null: {h, null} gives {h', null}.
   */
  public static TCETestObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[] holders)
  {
    if (holders == null)
    {
      return new TCETestObjectHolder[0];
    }
    TCETestObjectHolder[] result = new TCETestObjectHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * A null row goes through the one-dimensional overload and comes back as an empty row, so {null}
   * gives {{}}; a null outer array gives a zero-length one.
   */
  public static TCETestObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[][] holders)
  {
    if (holders == null)
    {
      return new TCETestObjectHolder[0][];
    }
    TCETestObjectHolder[][] result = new TCETestObjectHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * Follows the same null rules in the CORBA-to-core direction.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[] convert(TCETestObjectHolder[] holders)
  {
    if (holders == null)
    {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[][] convert(TCETestObjectHolder[][] holders)
  {
    if (holders == null)
    {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }
}
