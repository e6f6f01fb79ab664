/*
 * Converts VImportOptionsESR values between this package and the core type of the same simple
 * name, in both directions, for single values, arrays and two-dimensional arrays. A single
 * conversion copies the boolean and short fields and sends the nested options through
 * VImportOptionsConvertor. That convertor in turn converts the group id, merge options and model
 * defaults, so one call rebuilds the whole nested tree. Array overloads keep the length and pass
 * each element to the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VImportOptionsESRConvertor
{

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR convert(VImportOptionsESR importOptionsESR)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR result = null;

    // A null input yields null rather than an empty struct.
    if (importOptionsESR != null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR();

      // The nested options are rebuilt by VImportOptionsConvertor, which returns null for a null
      // m_ImportOptions.
      result.m_ImportOptions = VImportOptionsConvertor.convert(importOptionsESR.m_ImportOptions);
      result.m_isSyncImport = importOptionsESR.m_isSyncImport;
      result.m_SWCV = importOptionsESR.m_SWCV;
    }

    return result;
  }

  public static VImportOptionsESR convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR importOptionsESR)
  {
    VImportOptionsESR result = null;

    if (importOptionsESR != null)
    {
      result = new VImportOptionsESR();

      result.m_ImportOptions = VImportOptionsConvertor.convert(importOptionsESR.m_ImportOptions);
      result.m_isSyncImport = importOptionsESR.m_isSyncImport;
      result.m_SWCV = importOptionsESR.m_SWCV;
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[] convert(VImportOptionsESR[] importOptionsESRs)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[] result;

    // A null array yields an empty array; null elements in a non-null array stay null.
    if (importOptionsESRs == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[0];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[importOptionsESRs.length];
      for (int i = 0; i < importOptionsESRs.length; i++)
      { result[i] = convert(importOptionsESRs[i]); }
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[][] convert(VImportOptionsESR[][] importOptionsESRs)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[][] result;

    if (importOptionsESRs == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[0][];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[importOptionsESRs.length][];
      // Each row is converted by the 1D overload, so {null, {e}} becomes {{}, {e'}}.
      for (int i = 0; i < importOptionsESRs.length; i++)
      { result[i] = convert(importOptionsESRs[i]); }
    }

    return result;
  }


  public static VImportOptionsESR[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[] importOptionsESRs)
  {
    VImportOptionsESR[] result;

    if (importOptionsESRs == null)
    {
      result = new VImportOptionsESR[0];
    }
    else
    {
      result = new VImportOptionsESR[importOptionsESRs.length];
      for (int i = 0; i < importOptionsESRs.length; i++)
      { result[i] = convert(importOptionsESRs[i]); }
    }

    return result;
  }

  public static VImportOptionsESR[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[][] importOptionsESRs)
  {
    VImportOptionsESR[][] result;

    if (importOptionsESRs == null)
    {
      result = new VImportOptionsESR[0][];
    }
    else
    {
      // Same row-by-row rule in the reverse direction: a null row becomes an empty
      // VImportOptionsESR array.
      result = new VImportOptionsESR[importOptionsESRs.length][];
      for (int i = 0; i < importOptionsESRs.length; i++)
      { result[i] = convert(importOptionsESRs[i]); }
    }

    return result;
  }


}
