/*
 * Declares a CORBA-side operations interface holding a fixed set of component identifier strings
 * and one operation that returns an integer version number.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public abstract interface IArisComponentOperations
{
  /**
   * Interface fields are implicitly public static final, so each of these constants is a
   * compile-time String that gets inlined into any class reading it; changing a value means
   * rebuilding those readers.
   */
  public static final String COMP_GRAPHICSPROVIDER = "GRAPHICSPROVIDER";
  public static final String COMP_XMIEXPORT = "XMIEXPORT";
  public static final String COMP_XMIIMPORT = "XMIIMPORT";
  public static final String COMP_VOCABULARYEXPORT = "VOCABULARYEXPORT";
  public static final String COMP_BR_DESIGNER = "BR_DESIGNER";
  public static final String COMP_BPMLEXPORT = "BPMLEXPORT";
  public static final String COMP_BPELEXPORT = "BPELEXPORT";
  public static final String COMP_BPEL = "BPEL";
  /**
   * The value differs from the field name here: WSDL_IMPORT becomes WSDLIMPORT, and XML_EXPORT,
   * XML_IMPORT, CONTENT_FILTERING and QUERY_EXECUTION below drop their underscore too, while
   * BR_DESIGNER, WEB_CONNECTIVITY, BI_MODELER and BMC_CMDB_EXPORT keep it, so compare against
   * values, not names.
   */
  public static final String COMP_WSDL_IMPORT = "WSDLIMPORT";
  public static final String COMP_XML_EXPORT = "XMLEXPORT";
  public static final String COMP_XML_IMPORT = "XMLIMPORT";
  public static final String COMP_CONTENT_FILTERING = "CONTENTFILTERING";
  public static final String COMP_SERVERADMIN = "SERVERADMIN";
  public static final String COMP_CONFIGSERVICE = "CONFIGSERVICE";
  public static final String COMP_MODELGENERATION = "MODELGENERATION";
  public static final String COMP_MERGE = "MERGE";
  public static final String COMP_QUERY_EXECUTION = "QUERYEXECUTION";
  public static final String COMP_CONSOLIDATION = "CONSOLIDATION";
  public static final String COMP_METHOD = "METHOD";
  public static final String COMP_UMLADVMODELLING = "UMLADVMODELLING";
  public static final String COMP_ATTRMAINTAIN = "ATTRMAINTAIN";
  public static final String COMP_SEMANTICCHECK = "SEMANTICCHECK";
  public static final String COMP_VARIANTS = "VARIANTS";
  public static final String COMP_SCIMPORT = "SCIMPORT";
  public static final String COMP_SOLAR = "SOLAR";
  public static final String COMP_WEB_CONNECTIVITY = "WEB_CONNECTIVITY";
  public static final String COMP_BI_MODELER = "BI_MODELER";
  public static final String COMP_BMC_CMDB_EXPORT = "BMC_CMDB_EXPORT";
  public static final String COMP_LOCKING = "LOCKING";
  public static final String COMP_BOCOCKPIT = "BOCOCKPIT";
  public static final String COMP_VERSIONING = "VERSIONING";
  public static final String COMP_BODASHBOARD = "BODASHBOARD";
  public static final String COMP_MTEXECUTION = "MTEXECUTION";

  /**
   * The only abstract operation; implementers return their version as an int, and no range is
   * fixed here.
   */
  public abstract int getVersionNr();
}
