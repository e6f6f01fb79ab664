/*
 * A serializable contract with one method that reports an int version, plus string keys that name
 * components. The keys are plain values, so code that matches a component compares against the
 * string, not the field name.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IArisComponentBI extends Serializable, ICLObject {

	/**
	 * Returns the implementation's version as an int; the interface sets no range or ordering on
	 * it.
	 */
	public int getVersionNr();

	/**
	 * Interface fields are implicitly public, static and final, so each key is a constant even
	 * though final is not written.
	 */
	public static String COMP_GRAPHICSPROVIDER = "GRAPHICSPROVIDER";

	public static String COMP_XMIEXPORT = "XMIEXPORT";

	public static String COMP_XMIIMPORT = "XMIIMPORT";

	public static String COMP_VOCABULARYEXPORT = "VOCABULARYEXPORT";

	public static String COMP_BR_DESIGNER = "BR_DESIGNER";

	public static String COMP_BPMLEXPORT = "BPMLEXPORT";

	public static String COMP_BPELEXPORT = "BPELEXPORT";

	/**
	 * BPEL is also the start of BPELEXPORT, so only exact equality tells these two keys apart.
	 */
	public static String COMP_BPEL = "BPEL";

	/**
	 * Several keys differ from their field names, for example WSDLIMPORT here, MTMODELIMPORTEXPORT
	 * for COMP_XMLMOD_IMP_EXP and PROCESS_CONTROL for COMP_GE_PROCESS_CONTROL.
	 */
	public static String COMP_WSDL_IMPORT = "WSDLIMPORT";

	public static String COMP_XML_EXPORT = "XMLEXPORT";

	public static String COMP_XML_IMPORT = "XMLIMPORT";

	public static String COMP_CONTENT_FILTERING = "CONTENTFILTERING";

	public static String COMP_SERVERADMIN = "SERVERADMIN";

	public static String COMP_CONFIGSERVICE = "CONFIGSERVICE";

	public static String COMP_MODELGENERATION = "MODELGENERATION";

	public static String COMP_MERGE = "MERGE";

	public static String COMP_QUERY_EXECUTION = "QUERYEXECUTION";

	public static String COMP_CONSOLIDATION = "CONSOLIDATION";

	public static String COMP_METHOD = "METHOD";

	public static String COMP_UMLADVMODELLING = "UMLADVMODELLING";

	public static String COMP_ATTRMAINTAIN = "ATTRMAINTAIN";

	public static String COMP_SEMANTICCHECK = "SEMANTICCHECK";

	public static String COMP_VARIANTS = "VARIANTS";

	public static String COMP_SCIMPORT = "SCIMPORT";

	public static String COMP_SOLAR = "SOLAR";

	public static String COMP_WEB_CONNECTIVITY = "WEB_CONNECTIVITY";

	public static String COMP_BI_MODELER = "BI_MODELER";

	public static String COMP_BMC_CMDB_EXPORT = "BMC_CMDB_EXPORT";

	public static String COMP_LOCKING = "LOCKING";

	public static String COMP_BOCOCKPIT = "BOCOCKPIT";

	public static String COMP_VERSIONING = "VERSIONING";

	public static String COMP_BODASHBOARD = "BODASHBOARD";

	public static String COMP_MTEXECUTION = "MTEXECUTION";

	public static String COMP_MTADMIN = "MTADMIN";

	public static String COMP_XMLMOD_IMP_EXP = "MTMODELIMPORTEXPORT";

	public static String COMP_GE_ORCHESTRATION = "GEORCHESTRATION";

	public static String COMP_GE_PROCESS_CONTROL = "PROCESS_CONTROL";

	public static String COMP_GE_TASK_CONTROL = "TASK_CONTROL";

	public static String COMP_GE_USER_MANAGEMENT = "USER_MANAGEMENT";
}
