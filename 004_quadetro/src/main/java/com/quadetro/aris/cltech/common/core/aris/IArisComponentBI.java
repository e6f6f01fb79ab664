/*
 * Component contract reduced to a single version query plus 33 String constants naming components.
 * Interface fields are implicitly public static final, so every implementer and caller sees the
 * same values. All 33 strings differ from one another, and the string value, not the constant's
 * identifier, is what any comparison sees.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IArisComponentBI extends Serializable, ICLObject {

    /**
     * Values usually equal the identifier after COMP_, but not always: COMP_WSDL_IMPORT,
     * COMP_XML_EXPORT, COMP_XML_IMPORT, COMP_CONTENT_FILTERING and COMP_QUERY_EXECUTION drop their
     * inner underscores, while COMP_BR_DESIGNER, COMP_WEB_CONNECTIVITY, COMP_BI_MODELER and
     * COMP_BMC_CMDB_EXPORT keep them.
     */
    public static final String COMP_GRAPHICSPROVIDER = "GRAPHICSPROVIDER";
    public static final String COMP_XMIEXPORT = "XMIEXPORT";
    public static final String COMP_XMIIMPORT = "XMIIMPORT";
    public static final String COMP_VOCABULARYEXPORT = "VOCABULARYEXPORT";
    public static final String COMP_BR_DESIGNER = "BR_DESIGNER";
    public static final String COMP_BPMLEXPORT = "BPMLEXPORT";
    public static final String COMP_BPELEXPORT = "BPELEXPORT";
    /**
     * Distinct from COMP_BPELEXPORT even though this string is a prefix of that one.
     */
    public static final String COMP_BPEL = "BPEL";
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
     * Returns the version number of the component.
     */
    int getVersionNr();
}
