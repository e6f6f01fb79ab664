/*
 * Converts holders of script info lists between the CORBA and core forms. A single-holder convert
 * makes a new holder and converts its whole array through the array overloads of
 * CoScriptInfoConvertor. The array overloads here apply that to each element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptInfoListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder convert( CoScriptInfoListHolder corbaData )
  {
    if (null == corbaData)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder();
    // Because the array overload of CoScriptInfoConvertor is used, a holder whose value is null
    // gets an empty array instead of null. Null elements inside the list stay null.
    coreData.value = CoScriptInfoConvertor.convert( corbaData.value );
    return coreData;
  }

  public static CoScriptInfoListHolder convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder coreData )
  {
    // Only a null holder maps to null. A holder whose value is null becomes a holder whose value
    // is an empty CoScriptInfo array.
    if (null == coreData)
      return null;
    CoScriptInfoListHolder corbaData = new CoScriptInfoListHolder();
    corbaData.value = CoScriptInfoConvertor.convert( coreData.value );
    return corbaData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[] convert( CoScriptInfoListHolder[] corbaData )
  {
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[corbaData.length];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[][] convert( CoScriptInfoListHolder[][] corbaData )
  {
    // A null two-dimensional input gives an outer array of length 0. Otherwise the one-dimensional
    // overload handles each row, so a null row becomes an empty row.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[][] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[corbaData.length][];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static CoScriptInfoListHolder[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[] coreData )
  {
    if (null == coreData)
      return new CoScriptInfoListHolder[0];
    CoScriptInfoListHolder[] corbaData = new CoScriptInfoListHolder[coreData.length];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }

  public static CoScriptInfoListHolder[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[][] coreData )
  {
    // This applies the same null and row rules as above, in the core-to-CORBA direction.
    if (null == coreData)
      return new CoScriptInfoListHolder[0][];
    CoScriptInfoListHolder[][] corbaData = new CoScriptInfoListHolder[coreData.length][];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }
}
