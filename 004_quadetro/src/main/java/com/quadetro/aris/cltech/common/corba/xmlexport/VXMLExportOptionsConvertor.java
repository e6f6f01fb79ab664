/*
 * Converts export option structs between the CORBA and core packages, field by field, in both
 * directions. The boolean and short fields are copied as they are, and the two VSOID arrays,
 * languages and selected items, go through VSOIDConvertor. The array overloads call the single
 * overloads per element, and the two-dimensional overloads call the one-dimensional ones per row.
 * A null struct maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * the Convertor realizes the conversion between the abstract items and its physical implemntation (CORBA items).
 */
public class VXMLExportOptionsConvertor 
{
  /**
   * Builds a fresh core struct from the CORBA one; the input is only read.
   */
  public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions convert ( com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions ();
    // The depths and flags are primitives, so assigning them gives an independent copy; a depth of
    // 3 in the input is 3 in the result.
    result.m_bSimpleExport = the_Value.m_bSimpleExport;
    result.m_bHierarchyDepth = the_Value.m_bHierarchyDepth;
    // Both ID lists go through the VSOID array conversion; how a null list comes out is decided by
    // VSOIDConvertor.
    result.m_Languages = VSOIDConvertor.convert (the_Value.m_Languages);
    result.m_SelectedItems = VSOIDConvertor.convert (the_Value.m_SelectedItems);
    result.m_bExportUsersAndUsergroups = the_Value.m_bExportUsersAndUsergroups;
    result.m_bRelationDepth = the_Value.m_bRelationDepth;
    result.m_bExportCompleteGroupPaths = the_Value.m_bExportCompleteGroupPaths;
    result.m_bZipExport = the_Value.m_bZipExport;
    
    return result;
  }
  
  /**
   * Must copy the same eight fields as the overload above, so a field added to the structs needs
   * adding in both places to round-trip.
   */
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions convert ( com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions result = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions ();
    result.m_bSimpleExport = the_Value.m_bSimpleExport;
    result.m_bHierarchyDepth = the_Value.m_bHierarchyDepth;
    // Language and selected-item IDs are converted back with the same VSOIDConvertor call as
    // above.
    result.m_Languages = VSOIDConvertor.convert (the_Value.m_Languages);
    result.m_SelectedItems = VSOIDConvertor.convert (the_Value.m_SelectedItems);
    result.m_bExportUsersAndUsergroups = the_Value.m_bExportUsersAndUsergroups;
    result.m_bRelationDepth = the_Value.m_bRelationDepth;
    result.m_bExportCompleteGroupPaths = the_Value.m_bExportCompleteGroupPaths;
    result.m_bZipExport = the_Value.m_bZipExport;
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[] the_Value)
  {
    // A null input gives a zero-length array, never null.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[0];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[the_Value.length];
    // Positions are kept, so a null struct at index 2 stays null at index 2.
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[][] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[][] the_Value)
  {
    // A null outer array becomes length 0, and a null row becomes an empty row through the
    // one-dimensional overload.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[0][];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[] convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[] the_Value)
  {
    // Same per-element mapping, from core to CORBA.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[0];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[the_Value.length];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[][] convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[][] the_Value)
  {
    // Row-wise core-to-CORBA counterpart, built on the overload above.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[0][];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[][] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
}
