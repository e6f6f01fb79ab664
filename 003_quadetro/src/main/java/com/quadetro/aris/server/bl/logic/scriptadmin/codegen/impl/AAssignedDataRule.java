package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.common.common.AReportException;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

/**
 * Rule responsible for all areas of the report design in which data can be added:
 * <PRE>
 * <LI>"Every specified object in this scope" (AreaRules)</LI>
 * <LI>"Position" (ForRules)</LI>
 * </PRE>
 *
 */

public class AAssignedDataRule extends AQueryBuilder{

  private AAssignedData m_assignedData = null;

  /**
   * Filled once by getCallerCode; later calls return this text and ignore their arguments.
   */
  private StringBuilder m_sbCallerCode = new StringBuilder();

  /**
   * Constructor for usage in AreaRules
   * 
   * @param owner
   *            AAreaRule the assigned data is located in (owner)
   * @param objModel
   *            The Object Model
   */
  AAssignedDataRule(AGroupRule owner, AObjectModelDefinition objModel) {
    super(owner, objModel); 
    m_assignedData = new AAssignedData(null);
    m_assignedData.initOM(objModel);
  }
 
  /**
   * Constructor for usage in AreaRules
   * 
   * @param owner
   *            AAreaRule the assigned data is located in (owner)
   * @param elemReportXML
   *            The Assigned Data XML ROOT<code>Element</code>
   * @param objModel
   *            The Object Model
   */
  AAssignedDataRule(AGroupRule owner, Element elemReportXML, AObjectModelDefinition objModel) {
	super(owner, objModel); 
    m_assignedData = new AAssignedData(null);
    try {
      m_assignedData.readFromElement(elemReportXML, new Locale("en"));
      m_assignedData.initOM(objModel);
    } catch (AReportException e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ReportDesigner - CodeGen error:", e); 
    }
  }
  
  /**
   * This <code>Constructor</code> is used to create a "For"-rule with an external query.
   * 
   * @param owner
   *            The owner <code>APageBodyRule</code>
   * @param sQueryID
   *            An external Query ID
   * @param objModel
   *            The Object Model
   */
  AAssignedDataRule(AGroupRule owner, String sQueryID, AObjectModelDefinition objModel) {
	super(owner, objModel); 
    m_assignedData = new AAssignedData(null);
    AVirtualMethodDefinition vmd = objModel.getVirtualMethodDefinition(sQueryID);
    // The entry can be null; every loop over the virtual methods skips null entries.
    m_assignedData.setVirtualMethods(new AVirtualMethodDefinition[] {vmd});
  }

  /**
   * Extracts the caller code, creating the query code for each assigned data. Has the side effect of initialising the variable name space and the map of query IDs to variable names.
   * 
   * @param nIndent indent
   * @param sParam String
   * @return the caller code
   */
  String getCallerCode(int nIndent, String sParam) {
	  if (m_sbCallerCode.length()>0) {
		return m_sbCallerCode.toString();
	  }
	  StringBuilder sbIndent = new StringBuilder();
	  for (int i=0; i<nIndent; i++) {
		sbIndent.append('\t');
	  }
	  String sIndent = sbIndent.toString();
	  // Produces "(" + sParam + ", " + one query expression per non-null entry, each followed by
	  // ", ".
	  m_sbCallerCode.append('(');
	  m_sbCallerCode.append(sParam);
	  m_sbCallerCode.append(", ");
	  AVirtualMethodDefinition[] vmds = m_assignedData.getVirtualMethods();
	  for (AVirtualMethodDefinition vmd : vmds) {
		  if (vmd == null) {
			  continue;
		  }
		  String sQueryID = vmd.getQuery().getRefQueryID();
		  AFieldAndParameters query = vmd.getQuery();
	      String sResultCode = createDataQuery(getOwner().getParent(), sQueryID, query, sIndent, null);
		  m_sbCallerCode.append(sResultCode);
		  m_sbCallerCode.append(", ");
		  // Side effect: the variable is registered in the namespace and mapped by query ID;
		  // getFunctionHeader reads that map.
		  String sVariable = createUniqueVariableName(vmd.getQuery());
		  AFunctionParameter fp = new AFunctionParameter(sVariable, vmd.getQuery().getReturnType().isArray());
		  addNameToNamespace(sVariable);
		  m_mapQueryID2VariableName.put(vmd.getQueryID(), fp);
	  }
	  // Drops the last ", ". For sParam "p" and queries a, b this gives "(p, a, b)"; with no
	  // non-null queries it gives "(p)".
	  return m_sbCallerCode.substring(0, m_sbCallerCode.length()-2) + ")";
  }

  protected int getReferencedItemKindForAttributeAccesss() {
	return 0;
  }

  /**
   * getCallerCode must run first, because otherwise the map lookup below returns null for each
   * query ID.
   */
  String getFunctionHeader(int nIndent, String sFunction, String sParam) {
	// fill all maps
    getCallerCode(nIndent, sParam);
    // create code
    StringBuilder sbIndent = new StringBuilder();
    for (int i=0; i<nIndent; i++) {
  	  sbIndent.append('\t');
    }
    String sIndent = sbIndent.toString();
    StringBuilder sbParameters = new StringBuilder();
    StringBuilder sbParameterString = new StringBuilder();
    sbParameters.append(sIndent);
    sbParameters.append("/**");
    sbParameters.append("\n");
    sbParameters.append(sIndent);
    sbParameters.append(" * @param {Output} ");
    sbParameters.append(sParam);
    sbParameters.append(" The output object");
    sbParameters.append("\n");
    for (AVirtualMethodDefinition vmd : m_assignedData.getVirtualMethods()) {
    	if (vmd == null) {
    		continue;
    	}
        sbParameters.append(sIndent);
        sbParameters.append(" * @param {");
        sbParameters.append(ADatafieldRule.getReturnTypeName(vmd.getReturnType()));
        sbParameters.append("} ");
        String sVariable = m_mapQueryID2VariableName.get(vmd.getQueryID()).m_sName;
        sbParameters.append(sVariable);
        sbParameters.append(" ");
        // define the parameters
        sbParameterString.append(",");
        sbParameterString.append(sVariable);
        sbParameters.append(vmd.getName());
        sbParameters.append("");
        sbParameters.append("\n");
    }
    sbParameters.append(sIndent);
    sbParameters.append("*/");
    sbParameters.append("\n");

    // parameters and saved code
    if (sbParameterString.length()>0) {
      // substring(1) drops the leading comma, e.g. ",v1,v2" becomes "function f(p, v1,v2)".
      return sbParameters.toString() + sIndent + "function " + sFunction + "(" + sParam + ", " + sbParameterString.substring(1) + ")";
    }
    return sbParameters.toString() + sIndent + "function " + sFunction + "(" + sParam + ")";
  }
  
  /**
   * Returns the first non-null entry flagged as iteration, or null if there is none.
   */
  public AVirtualMethodDefinition getIterationData() {
	  for (AVirtualMethodDefinition vmd : m_assignedData.getVirtualMethods()) {
		  if (vmd != null && vmd.isIteration()) {
			  return vmd;
		  }
	  }
	  return null;
  }
  
  /**
   * Returned as is; the array may contain null entries.
   */
  AVirtualMethodDefinition[] getAllData() {
	  return m_assignedData.getVirtualMethods();
  }
}
