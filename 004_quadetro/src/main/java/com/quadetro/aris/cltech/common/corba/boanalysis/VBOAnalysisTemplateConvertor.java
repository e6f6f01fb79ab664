/*
 * Copies VBOAnalysisTemplate data field by field between the core package class and the corba
 * package class of the same name, in both directions. Each direction has a single-value, an array
 * and a two-dimensional array overload. The 2D overload converts each row through the 1D overload,
 * which converts each element through the single-value one. Java picks the direction from the
 * declared type of the argument, so an untyped null argument would not compile.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOAnalysisTemplateConvertor
{
  /**
   * Core to corba. A null input gives null. The node id and the three definition lists are passed
   * to their own convertors, because their types differ between the packages.
   */
  public static VBOAnalysisTemplate convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate srcData)
  {
    if (srcData == null)
      return null;
    VBOAnalysisTemplate dstData = new VBOAnalysisTemplate();

    // The name is assigned as the same String reference, with no conversion.
    dstData.m_Name = srcData.m_Name;
    dstData.m_NodeId = VNodeIdConvertor.convert(srcData.m_NodeId);
    dstData.m_NodeDef = VBOItemTypeConvertor.convert(srcData.m_NodeDef);
    dstData.m_ColDef = VBOItemTypeConvertor.convert(srcData.m_ColDef);
    dstData.m_RowDef = VBOItemTypeConvertor.convert(srcData.m_RowDef);

    return dstData;
  }

  /**
   * Corba to core, mirroring the overload above field for field.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate convert(VBOAnalysisTemplate srcData)
  {
    if (srcData == null)
      return null;
    com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate();

    dstData.m_Name = srcData.m_Name;
    dstData.m_NodeId = VNodeIdConvertor.convert(srcData.m_NodeId);
    dstData.m_NodeDef = VBOItemTypeConvertor.convert(srcData.m_NodeDef);
    dstData.m_ColDef = VBOItemTypeConvertor.convert(srcData.m_ColDef);
    dstData.m_RowDef = VBOItemTypeConvertor.convert(srcData.m_RowDef);

    return dstData;
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[] convert(VBOAnalysisTemplate[] srcData)
  {
    // A null array yields an empty array rather than null, while null elements inside a non-null
    // array stay null.
    if (srcData == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[0];

    com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[] dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[srcData.length];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[][] convert(VBOAnalysisTemplate[][] srcData)
  {
    if (srcData == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[0][];

    // Only the outer dimension is allocated here, and each row comes from the 1D overload. So {{a,
    // null}, null} becomes {{a', null}, {}}.
    com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[][] dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[srcData.length][];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }

  public static VBOAnalysisTemplate[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[] srcData)
  {
    if (srcData == null)
      return new VBOAnalysisTemplate[0];

    VBOAnalysisTemplate[] dstData = new VBOAnalysisTemplate[srcData.length];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }

  public static VBOAnalysisTemplate[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate[][] srcData)
  {
    if (srcData == null)
      return new VBOAnalysisTemplate[0][];

    VBOAnalysisTemplate[][] dstData = new VBOAnalysisTemplate[srcData.length][];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }
}
