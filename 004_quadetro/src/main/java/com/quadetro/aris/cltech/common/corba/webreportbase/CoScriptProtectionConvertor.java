/*
 * Copies script protection structs between the CORBA and core forms in both directions. The
 * single-object overloads copy the two strings and the int kind field by field into a new object.
 * The one- and two-dimensional array overloads apply them element by element, and the argument's
 * static type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptProtectionConvertor
{
  public static CoScriptProtection convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection coreData )
  {
    if (null == coreData)
      return null;
    // This is a plain field copy with no checks: the strings are shared references, and the int
    // kind is copied as is, with no range check on its value.
    CoScriptProtection corbaData = new CoScriptProtection();
    corbaData.m_sCDKey = coreData.m_sCDKey;
    corbaData.m_nProtectionKind = coreData.m_nProtectionKind;
    corbaData.m_sChkPassword = coreData.m_sChkPassword;
    return corbaData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection convert( CoScriptProtection corbaData )
  {
    if (null == corbaData)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection();
    coreData.m_sCDKey = corbaData.m_sCDKey;
    coreData.m_nProtectionKind = corbaData.m_nProtectionKind;
    coreData.m_sChkPassword = corbaData.m_sChkPassword;
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[] convert( CoScriptProtection[] corbaData )
  {
    // A null array gives an empty array, not null. A null element gives a null entry at the same
    // index.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[corbaData.length];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[][] convert( CoScriptProtection[][] corbaData )
  {
    // Rows go through the one-dimensional overload, so for input {null, {p}} the result is {{},
    // {p'}}, where p' is the converted p.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[][] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[corbaData.length][];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static CoScriptProtection[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[] coreData )
  {
    if (null == coreData)
      return new CoScriptProtection[0];
    CoScriptProtection[] corbaData = new CoScriptProtection[coreData.length];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }

  public static CoScriptProtection[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[][] coreData )
  {
    // The same rule holds on the way back, and null outer input yields CoScriptProtection[0][].
    if (null == coreData)
      return new CoScriptProtection[0][];
    CoScriptProtection[][] corbaData = new CoScriptProtection[coreData.length][];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }

}
