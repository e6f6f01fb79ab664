package com.quadetro.aris.client.components.wsdlimport.logic;

/**
 * kinds of actions
 */
public final class ActionKind
{
  /**
   * import WSDL action
   */
  public static final ActionKind WSDL_IMPORT = new ActionKind("WSDLImport");

  /**
   * export WSDL action
   */
  public static final ActionKind WSDL_EXPORT = new ActionKind("WSDL_EXPORT");

  /**
   * import XML schema action
   */
  public static final ActionKind XML_SCHEMA_IMPORT = new ActionKind("XMLSchemaImport");

  /**
   * export XML schema action
   */
  public static final ActionKind XML_SCHEMA_EXPORT = new ActionKind("XMLSchemaExport");
  /**
   * create diagrams action
   */
  public static final ActionKind WSDL_VISUALIZATION = new ActionKind("WSDLVisualization");

  /**
   * create data structures diagrams action
   */
  public static final ActionKind XML_SCHEMA_VISUALIZATION = new ActionKind("XSDVisualization");

  /**
   * profile import
   */
  public static final ActionKind PROFILE_IMPORT = new ActionKind("ImportProfile");
  /**
   * Prefix for bundle keys such as "<id>.DBT" and "<id>.ProgressDialog.DBT"; the bundle must match
   * these ids exactly, including the spelling "WSDL_EXPORT".
   */
  private final String kind;

  /**
   * @param kind the kind
   */
  private ActionKind(String kind)
  {
    // Private, so only the constants above exist and kinds can be compared by identity.
    this.kind = kind;
  }

  /**
   *
   * @return the kind
   */
  public final String getStringId()
  {
    return kind;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString()
  {
    return kind;
  }
}
