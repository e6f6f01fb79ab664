/*
 * Converts import options between the struct of this package and the core type of the same simple
 * name, in both directions, for single values, arrays and two-dimensional arrays. The single-value
 * overloads copy the int and boolean fields directly. They hand the three nested fields to
 * VSOIDConvertor, VImportMergeOptionsConvertor and VModelDefaultsConvertor, so each conversion
 * builds a new top-level object whose nested objects come from those convertors. Array overloads
 * keep the length and call the overload one dimension lower for each element.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VImportOptionsConvertor
{

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions convert(VImportOptions importOptions)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions result = null;

    if (importOptions != null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions();

      // Locale ids and the two flags are primitives and are copied by value.
      result.m_ConfictLocaleId = importOptions.m_ConfictLocaleId;
      result.m_GUILocaleId = importOptions.m_GUILocaleId;
      // Nested objects go through their own convertors rather than being assigned directly; what
      // those return for a null field is decided there.
      result.m_importGroupID = VSOIDConvertor.convert(importOptions.m_importGroupID);
      result.m_oMergeOptions = VImportMergeOptionsConvertor.convert(importOptions.m_oMergeOptions);
      result.m_oModelDefaults = VModelDefaultsConvertor.convert(importOptions.m_oModelDefaults);
      result.m_bImport = importOptions.m_bImport;
      result.m_bStopOnError = importOptions.m_bStopOnError;
    }

    return result;
  }

  public static VImportOptions convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions importOptions)
  {
    VImportOptions result = null;

    if (importOptions != null)
    {
      // Mirrors the opposite direction field for field; a field added to either type needs an
      // assignment in both overloads.
      result = new VImportOptions();

      result.m_ConfictLocaleId = importOptions.m_ConfictLocaleId;
      result.m_GUILocaleId = importOptions.m_GUILocaleId;
      result.m_importGroupID = VSOIDConvertor.convert(importOptions.m_importGroupID);
      result.m_oMergeOptions = VImportMergeOptionsConvertor.convert(importOptions.m_oMergeOptions);
      result.m_oModelDefaults = VModelDefaultsConvertor.convert(importOptions.m_oModelDefaults);
      result.m_bImport = importOptions.m_bImport;
      result.m_bStopOnError = importOptions.m_bStopOnError;
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[] convert(VImportOptions[] importOptionss)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[] result;

    // A null array yields an empty array rather than null; null elements in a non-null array map
    // to null.
    if (importOptionss == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[0];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[importOptionss.length];
      for (int i = 0; i < importOptionss.length; i++)
      { result[i] = convert(importOptionss[i]); }
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[][] convert(VImportOptions[][] importOptionss)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[][] result;

    if (importOptionss == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[0][];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[importOptionss.length][];
      // Rows go through the 1D overload, so {null, {o}} becomes {{}, {o'}}, with o' a newly built
      // core VImportOptions.
      for (int i = 0; i < importOptionss.length; i++)
      { result[i] = convert(importOptionss[i]); }
    }

    return result;
  }


  public static VImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[] importOptionss)
  {
    VImportOptions[] result;

    if (importOptionss == null)
    {
      result = new VImportOptions[0];
    }
    else
    {
      result = new VImportOptions[importOptionss.length];
      for (int i = 0; i < importOptionss.length; i++)
      { result[i] = convert(importOptionss[i]); }
    }

    return result;
  }

  public static VImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[][] importOptionss)
  {
    VImportOptions[][] result;

    if (importOptionss == null)
    {
      result = new VImportOptions[0][];
    }
    else
    {
      result = new VImportOptions[importOptionss.length][];
      for (int i = 0; i < importOptionss.length; i++)
      { result[i] = convert(importOptionss[i]); }
    }

    return result;
  }


}
