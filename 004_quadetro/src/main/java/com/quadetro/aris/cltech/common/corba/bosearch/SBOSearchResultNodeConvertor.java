/*
 * Translates search result nodes between the CORBA bosearch type and the core bosearch type in
 * either direction, for single nodes and one- and two-dimensional arrays. Each field passes
 * through the matching boexplorer convertor, so the copy is only as deep as those convertors make
 * it. Array overloads reach the single-node or one-dimensional overloads through overload
 * resolution on the element type.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.boexplorer.VBOItemDataConvertor;
import com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPIConvertor;
import com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeConvertor;

public class SBOSearchResultNodeConvertor
{

  public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode convert(SBOSearchResultNode iStruct)
  {
    // Null maps to null here, while the array overloads below map a null array to an empty one.
    if (iStruct == null)
      return null;
    com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode oStruct = 
      new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode();
    oStruct.m_TreeSubject = VBOTreeNodeConvertor.convert(iStruct.m_TreeSubject);
    // The KPI array is converted as a whole by VBOKPIConvertor rather than element by element
    // here.
    oStruct.m_kpidata = VBOKPIConvertor.convert(iStruct.m_kpidata);
    oStruct.m_AnalisysGroup = VBOItemDataConvertor.convert(iStruct.m_AnalisysGroup);
    return oStruct;
  }

  public static SBOSearchResultNode convert(com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode oStruct)
  {
    if (oStruct == null)
      return null;
    SBOSearchResultNode iStruct = new SBOSearchResultNode();
    iStruct.m_TreeSubject = VBOTreeNodeConvertor.convert(oStruct.m_TreeSubject);
    iStruct.m_kpidata = VBOKPIConvertor.convert(oStruct.m_kpidata);
    iStruct.m_AnalisysGroup = VBOItemDataConvertor.convert(oStruct.m_AnalisysGroup);
    return iStruct;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] convert(SBOSearchResultNode[] iStructA)
  {
    // Returning an empty array spares callers a null check; a one-element input holding null
    // yields a one-element output holding null.
    if (iStructA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[0];
    
    com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] oStructA = 
      new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[iStructA.length];

    for (int i = 0; i < iStructA.length; ++i)
    {
      // This resolves to the single-node overload because the element type is the CORBA struct.
      oStructA[i] = convert(iStructA[i]);
    }
    return oStructA;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[][] convert(SBOSearchResultNode[][] iStructAA)
  {
    if (iStructAA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[0][];
    // Rows are converted separately, so the result can be ragged just like the input, and a null
    // row becomes an empty row.
    com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[][] oStructAA = 
      new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[iStructAA.length][];
    for (int i = 0; i < iStructAA.length; ++i)
    {
      oStructAA[i] = convert(iStructAA[i]);
    }
    return oStructAA;
  }

  public static SBOSearchResultNode[] convert(com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] oStructA)
  {
    if (oStructA == null)
      return new SBOSearchResultNode[0];
    SBOSearchResultNode[] iStructA = new SBOSearchResultNode[oStructA.length];
    for (int i = 0; i < oStructA.length; ++i)
    {
      iStructA[i] = convert(oStructA[i]);
    }
    return iStructA;
  }

  public static SBOSearchResultNode[][] convert(com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[][] oStructAA)
  {
    if (oStructAA == null)
      return new SBOSearchResultNode[0][];
    SBOSearchResultNode[][] iStructAA = new SBOSearchResultNode[oStructAA.length][];
    for (int i = 0; i < oStructAA.length; ++i)
    {
      iStructAA[i] = convert(oStructAA[i]);
    }
    return iStructAA;
  }

}
