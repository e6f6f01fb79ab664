/*
 * Maps script info structs between the CORBA form in this package and the core form, in both
 * directions. The single-object convert methods build a new target and fill its five fields. The
 * one- and two-dimensional array overloads loop over their input and call the next lower overload
 * for each element, so every struct ends up in a single-object method. The static type of the
 * argument picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptInfoConvertor
{
  public static CoScriptInfo convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo coreData )
  {
    if (null == coreData)
      return null;
    
    // Version and the two octet-list fields are assigned directly, so the result refers to the
    // same values as the source. Only the context info and the locale-specific properties pass
    // through their own convertors.
    CoScriptInfo corbaData = new CoScriptInfo();
    corbaData.m_sVersion = coreData.m_sVersion;
    corbaData.m_contextInfo = CoScriptContextInfoConvertor.convert(coreData.m_contextInfo);
    corbaData.m_aLocaleSpecificProperties = CoLocaleDataConvertor.convert( coreData.m_aLocaleSpecificProperties );
    corbaData.m_aReportDefinitionXml = coreData.m_aReportDefinitionXml;
    corbaData.m_dialogDefinitions = coreData.m_dialogDefinitions;
    return corbaData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo convert( CoScriptInfo corbaData )
  {
    if (null == corbaData)
      return null;
    
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo();
    coreData.m_sVersion = corbaData.m_sVersion;
    coreData.m_contextInfo = CoScriptContextInfoConvertor.convert(corbaData.m_contextInfo);
    coreData.m_aLocaleSpecificProperties = CoLocaleDataConvertor.convert( corbaData.m_aLocaleSpecificProperties );
    coreData.m_aReportDefinitionXml = corbaData.m_aReportDefinitionXml;
    coreData.m_dialogDefinitions = corbaData.m_dialogDefinitions;
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[] convert( CoScriptInfo[] corbaData )
  {
    // A null array yields an empty array, not null, unlike the single-object overloads. Null
    // elements inside the array still map to null at the same index.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[corbaData.length];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[][] convert( CoScriptInfo[][] corbaData )
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {{a}, null} becomes {{a'}, {}}, where a' is the converted a.
    if (null == corbaData)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[][] coreData = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[corbaData.length][];
    for (int i=0; i<corbaData.length; i++)
      coreData[i] = convert(corbaData[i]);
    return coreData;
  }

  public static CoScriptInfo[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[] coreData )
  {
    if (null == coreData)
      return new CoScriptInfo[0];
    CoScriptInfo[] corbaData = new CoScriptInfo[coreData.length];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }

  public static CoScriptInfo[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[][] coreData )
  {
    if (null == coreData)
      return new CoScriptInfo[0][];
    CoScriptInfo[][] corbaData = new CoScriptInfo[coreData.length][];
    for (int i=0; i<coreData.length; i++)
      corbaData[i] = convert(coreData[i]);
    return corbaData;
  }

}
