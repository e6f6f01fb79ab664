/*
 * Converts export option wrapper structs between the CORBA and core packages, in both directions.
 * Each single overload copies the flag directly and passes the nested options to
 * VXMLExportOptionsConvertor, so nested null options stay null. The array overloads call the
 * single ones per element, and the two-dimensional overloads call the one-dimensional ones per
 * row. A null struct maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * the Convertor realizes the conversion between the abstract items and its physical implemntation (CORBA items).
 */
public class VXMLExportOptionsESRConvertor 
{
  /**
   * Returns a new core wrapper; the CORBA input is only read.
   */
  public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR convert ( com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR ();
    // The nested options are converted field by field by VXMLExportOptionsConvertor, which returns
    // null for null.
    result.m_ExportOptions = VXMLExportOptionsConvertor.convert (the_Value.m_ExportOptions);
    // A primitive flag, copied by value.
    result.m_bSyncExport = the_Value.m_bSyncExport;
    
    return result;
  }
  
  /**
   * Reverse direction, with the same nested conversion and null rule as above.
   */
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR convert ( com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR result = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR ();
    result.m_ExportOptions = VXMLExportOptionsConvertor.convert (the_Value.m_ExportOptions);
    result.m_bSyncExport = the_Value.m_bSyncExport;
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[] the_Value)
  {
    // A null input gives a zero-length array rather than null.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[0];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[the_Value.length];
    // Each element is converted separately, so a null entry keeps its index as null.
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[][] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[][] the_Value)
  {
    // A null row becomes an empty row through the one-dimensional overload; only the outer null
    // becomes a zero-length array here.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[0][];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[] convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[] the_Value)
  {
    // Same per-element mapping, from core to CORBA.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[0];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[the_Value.length];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[][] convert (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[][] the_Value)
  {
    // Row-wise core-to-CORBA counterpart; each row is built by the overload above.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[0][];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[][] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
}
