package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Class corresponding to IDL struct: VXMLSchemaImportResult
 */
public final class VXMLSchemaImportResult
  implements org.omg.CORBA.portable.IDLEntity
{
  /** IDL struct repository ID */
  private static final String _ob_id = "IDL:wsdlimport/VXMLSchemaImportResult:1.0";

  /** schemaElements member */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] schemaElements;

  /**
   * Constructor
   */
  public VXMLSchemaImportResult()
  {
  }

  /**
   * Constructor with member values.
   *
   * @param theSchemaElements
   *   value to initialize schemaElements member
   */
  public VXMLSchemaImportResult(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] theSchemaElements)
  {
    // The array is stored as given, not copied, so later changes made by the caller show through.
    schemaElements = theSchemaElements;
  }
}
