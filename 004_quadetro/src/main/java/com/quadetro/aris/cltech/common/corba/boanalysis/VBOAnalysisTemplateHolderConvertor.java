/*
 * Converts VBOAnalysisTemplateHolder objects between the core and corba packages. It creates a new
 * holder on the other side and converts its value with VBOAnalysisTemplateConvertor. The array and
 * two-dimensional array overloads follow that convertor's pattern: a null array becomes an empty
 * one, a null row becomes an empty row, and a null element stays null. The source holder is only
 * read and the result is a separate holder object, so later assignments to one holder's value
 * field are not seen through the other.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisTemplateHolderConvertor
{
  public static VBOAnalysisTemplateHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder srcData)
  {
    if (srcData == null)
      return null;
    // Any non-null input gets a new holder, even when its value is null, because the value
    // convertor maps a null template to null.
    VBOAnalysisTemplateHolder dstData = new VBOAnalysisTemplateHolder();

    dstData.value = VBOAnalysisTemplateConvertor.convert(srcData.value);

    return dstData;
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder convert(VBOAnalysisTemplateHolder srcData)
  {
    if (srcData == null)
      return null;
    com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder();

    dstData.value = VBOAnalysisTemplateConvertor.convert(srcData.value);

    return dstData;
  }

  /**
   * Each element is converted on its own, so no holder object appears in both the input and the
   * output array.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[] convert(VBOAnalysisTemplateHolder[] srcData)
  {
    if (srcData == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[0];

    com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[] dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[srcData.length];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[][] convert(VBOAnalysisTemplateHolder[][] srcData)
  {
    if (srcData == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[0][];

    com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[][] dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[srcData.length][];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }

  /**
   * Core to corba arrays, mirroring the corba to core overloads above.
   */
  public static VBOAnalysisTemplateHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[] srcData)
  {
    if (srcData == null)
      return new VBOAnalysisTemplateHolder[0];

    VBOAnalysisTemplateHolder[] dstData = new VBOAnalysisTemplateHolder[srcData.length];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }

  public static VBOAnalysisTemplateHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[][] srcData)
  {
    if (srcData == null)
      return new VBOAnalysisTemplateHolder[0][];

    VBOAnalysisTemplateHolder[][] dstData = new VBOAnalysisTemplateHolder[srcData.length][];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }
}
