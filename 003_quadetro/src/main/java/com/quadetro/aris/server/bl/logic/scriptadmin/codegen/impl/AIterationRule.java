/*
 * Emits a JavaScript for loop over a parent group's query result array. The constructor builds the
 * loop header and rebinds that query ID in the parent's formal-parameter map to the indexed
 * element, so body code generated afterwards refers to the current element. AGroupRule sets its
 * iteration flag first, so the map changed is its iteration copy.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

import java.util.Map;

public class AIterationRule {
	protected StringBuilder m_sbFunctionCallerCode = new StringBuilder();

	private String m_sPrefix;

	public AIterationRule(int nNestingDepth, AGroupRule parentRule,
			AVirtualMethodDefinition oIterationDefinition,
			String sControlIterationVarName) {
		Map<java.lang.String,AFunctionParameter> mapParentsFormalParams = parentRule.getFormalParameters();
		StringBuilder oFunctionHeader = new StringBuilder();
		for(int nCnt = 0; nCnt < nNestingDepth; ++nCnt) {
			oFunctionHeader.append('\t');
		}
		m_sPrefix = oFunctionHeader.toString();
		m_sbFunctionCallerCode.append(m_sPrefix);
		m_sbFunctionCallerCode.append("// repetition of queried data:");
		m_sbFunctionCallerCode.append("\n");
		m_sbFunctionCallerCode.append(m_sPrefix);
		m_sbFunctionCallerCode.append("for(var " + sControlIterationVarName + "=0; " 
				+ sControlIterationVarName + "<");
		// The query ID must already be a key of the parent's map; for name oModels and counter i
		// this gives "for(var i=0; i<oModels.length; i++) {".
		String sQIDName = mapParentsFormalParams.get(oIterationDefinition.getQueryID()).m_sName;
		m_sbFunctionCallerCode.append(sQIDName);
		m_sbFunctionCallerCode.append(".length; " + sControlIterationVarName + "++) {");
		m_sbFunctionCallerCode.append("\n");

		// inside the iteration the variable represents just this
		// iteration's element of the formal parameter
		mapParentsFormalParams.put(oIterationDefinition.getQueryID(), 
				new AFunctionParameter(sQIDName
				+ "[" + sControlIterationVarName + "]", false));
	}

	String getCodeBefore() {
		return m_sbFunctionCallerCode.toString();
	}

	/**
	 * Closes the loop at the header's indentation, followed by a blank line.
	 */
	String getCodeAfter() {
		StringBuilder sbCode = new StringBuilder(m_sPrefix);
		sbCode.append("}");
		sbCode.append("\n");
		sbCode.append("\n");

		return sbCode.toString();
	}
}
