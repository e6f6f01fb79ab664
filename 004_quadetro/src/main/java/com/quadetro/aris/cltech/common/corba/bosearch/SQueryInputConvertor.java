/*
 * Translates search queries between the CORBA bosearch struct and the core bosearch struct in
 * either direction, for single queries and one- and two-dimensional arrays. The three node ids go
 * through VNodeIdConvertor and the operator through KPIOpConvertor, while the two strings and the
 * boolean are copied directly. Array overloads loop over the single-query overloads.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class SQueryInputConvertor
{

  public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInput convert(SQueryInput iStruct)
  {
    // Null maps to null; only the array overloads substitute an empty result.
    if (iStruct == null)
      return null;
    com.quadetro.aris.cltech.common.core.bosearch.SQueryInput oStruct = 
      new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput();
        
    oStruct.m_AnalysisObjectId = VNodeIdConvertor.convert(iStruct.m_AnalysisObjectId);
    // Strings are assigned by reference, which is enough because Java strings are immutable.
    oStruct.m_AnalysisObjectName = iStruct.m_AnalysisObjectName;
        
    oStruct.m_KPIId = VNodeIdConvertor.convert(iStruct.m_KPIId);
    // The operator crosses packages through KPIOpConvertor, the same path KPIOpHolderConvertor
    // uses for holder values.
    oStruct.m_KPIOperator = KPIOpConvertor.convert(iStruct.m_KPIOperator);
    oStruct.m_KPIValue = iStruct.m_KPIValue;
        
    oStruct.m_CurrentSheetId = VNodeIdConvertor.convert(iStruct.m_CurrentSheetId);

    // A primitive boolean has no null case, so it is copied as is; a default-constructed instance
    // has it false.
    oStruct.m_filterComplexKPIs = iStruct.m_filterComplexKPIs;
    
    return oStruct;
  }

  public static SQueryInput convert(com.quadetro.aris.cltech.common.core.bosearch.SQueryInput oStruct)
  {
    if (oStruct == null)
      return null;
    SQueryInput iStruct = new SQueryInput();
        
    iStruct.m_AnalysisObjectId = VNodeIdConvertor.convert(oStruct.m_AnalysisObjectId);
    iStruct.m_AnalysisObjectName = oStruct.m_AnalysisObjectName;
        
    iStruct.m_KPIId = VNodeIdConvertor.convert(oStruct.m_KPIId);
    iStruct.m_KPIOperator = KPIOpConvertor.convert(oStruct.m_KPIOperator);
    iStruct.m_KPIValue = oStruct.m_KPIValue;
        
    iStruct.m_CurrentSheetId = VNodeIdConvertor.convert(oStruct.m_CurrentSheetId);
    
    iStruct.m_filterComplexKPIs = oStruct.m_filterComplexKPIs;
        
    return iStruct;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[] convert(SQueryInput[] iStructA)
  {
    // A null array becomes an empty array; null entries stay null because each element passes the
    // single-query null check.
    if (iStructA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[0];
    
    com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[] oStructA = 
      new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[iStructA.length];

    for (int i = 0; i < iStructA.length; ++i)
    {
      oStructA[i] = convert(iStructA[i]);
    }
    return oStructA;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[][] convert(SQueryInput[][] iStructAA)
  {
    if (iStructAA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[0][];
    // Only the outer array is created here; each row is built by the one-dimensional overload, so
    // a null row turns into an empty row.
    com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[][] oStructAA = 
      new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[iStructAA.length][];
    for (int i = 0; i < iStructAA.length; ++i)
    {
      oStructAA[i] = convert(iStructAA[i]);
    }
    return oStructAA;
  }

  public static SQueryInput[] convert(com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[] oStructA)
  {
    if (oStructA == null)
      return new SQueryInput[0];
    SQueryInput[] iStructA = new SQueryInput[oStructA.length];
    for (int i = 0; i < oStructA.length; ++i)
    {
      iStructA[i] = convert(oStructA[i]);
    }
    return iStructA;
  }

  public static SQueryInput[][] convert(com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[][] oStructAA)
  {
    if (oStructAA == null)
      return new SQueryInput[0][];
    SQueryInput[][] iStructAA = new SQueryInput[oStructAA.length][];
    for (int i = 0; i < oStructAA.length; ++i)
    {
      iStructAA[i] = convert(oStructAA[i]);
    }
    return iStructAA;
  }

}
