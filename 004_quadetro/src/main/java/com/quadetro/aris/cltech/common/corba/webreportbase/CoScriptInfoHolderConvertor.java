/*
 * Converts holders of a single script info between the CORBA and core forms. Each single-holder
 * convert creates a fresh holder and fills its value through CoScriptInfoConvertor. The array
 * overloads repeat that for each element, nesting one level for two-dimensional input.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder convert( CoScriptInfoHolder corbaData )
  {
    if (null == corbaData)
      return null;
    // The wrapped value is converted, not shared. A holder whose value is null gives a new holder
    // whose value is also null, while a null holder gives null.
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder();
    coreData.value = CoScriptInfoConvertor.convert( corbaData.value );
    return coreData;
  }

  public static CoScriptInfoHolder convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder coreData )
  {
    if (null == coreData)
      return null;
    CoScriptInfoHolder corbaData = new CoScriptInfoHolder();
    corbaData.value = CoScriptInfoConvertor.convert( coreData.value );
    return corbaData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[] convert( CoScriptInfoHolder[] corbaData )
  {
    // Null input gives an empty array. Element i of the result is the converted holder at index i,
    // and null entries stay null.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[corbaData.length];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[][] convert( CoScriptInfoHolder[][] corbaData )
  {
    // Rows are converted one by one with the one-dimensional overload, so a null row turns into an
    // empty holder array rather than null.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[][] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[corbaData.length][];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static CoScriptInfoHolder[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[] coreData )
  {
    if (null == coreData)
      return new CoScriptInfoHolder[0];
    CoScriptInfoHolder[] corbaData = new CoScriptInfoHolder[coreData.length];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }

  public static CoScriptInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[][] coreData )
  {
    // The same row rule holds in the core-to-CORBA direction, and a null outer array yields new
    // CoScriptInfoHolder[0][].
    if (null == coreData)
      return new CoScriptInfoHolder[0][];
    CoScriptInfoHolder[][] corbaData = new CoScriptInfoHolder[coreData.length][];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }
}
