/*
 * Converts TCETestObjectListHolder instances between the core and CORBA holder classes, singly and
 * in one- and two-dimensional arrays. The held array goes through the one-dimensional
 * TCETestObjectConvertor overload. The array methods call the single-holder or one-dimensional
 * overload, chosen by the element's static type.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCETestObjectListHolderConvertor
{
  /**
   * A null holder returns null, but a holder whose value is null yields a new holder with an empty
   * array, because the array convertor turns a null array into a zero-length one.
   */
  public static TCETestObjectListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder obj)
  {
    if (obj == null)
    {
      return null;
    }
    TCETestObjectListHolder result = new TCETestObjectListHolder();
    result.value = TCETestObjectConvertor.convert(obj.value);
    return result;
  }

  /**
   * Follows the same null handling in the CORBA-to-core direction, so a null value here also comes
   * back as an empty core array.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder convert(TCETestObjectListHolder corbaobj)
  {
    if (corbaobj == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder();
    result.value = TCETestObjectConvertor.convert(corbaobj.value);
    return result;
  }

  /**
   * A null array returns an empty array; null entries stay null, so {h, null} becomes {h', null}.
   */
  public static TCETestObjectListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[] holders)
  {
    if (holders == null)
    {
      return new TCETestObjectListHolder[0];
    }
    TCETestObjectListHolder[] result = new TCETestObjectListHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null, {h}}
   * gives {{}, {h'}}.
   */
  public static TCETestObjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[][] holders)
  {
    if (holders == null)
    {
      return new TCETestObjectListHolder[0][];
    }
    TCETestObjectListHolder[][] result = new TCETestObjectListHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[] convert(TCETestObjectListHolder[] holders)
  {
    if (holders == null)
    {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[][] convert(TCETestObjectListHolder[][] holders)
  {
    if (holders == null)
    {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObjectListHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
    {
      result[i] = convert(holders[i]);
    }
    return result;
  }
}
