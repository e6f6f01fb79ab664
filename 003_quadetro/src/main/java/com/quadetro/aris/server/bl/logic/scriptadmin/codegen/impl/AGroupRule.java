package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.jdom.IllegalDataException;

/**
 * represents a group (or section, since that is similar) in the report
 * definition.
 */
public class AGroupRule extends ACallerCodeProduction {
	private Element m_eSectionOrGroup;
	private String m_sFunctionName;
	private AGroupRule m_parentGroupOrSection;
	protected AAssignedDataRule m_ruleAssignedData;

	private Map<String, AFunctionParameter> m_mapFormalParameters;
	private Map<String, AFunctionParameter> m_mapFormalParametersinIteration;

	protected boolean m_bIsInsideIteration = false;

	/**
	 * constructor for the dummy "global namespace" that is not actually a group
	 * (parent "null", XML element "null", but the assigned data rule and the
	 * formal parameters still have to be available)
	 */
	protected AGroupRule(AObjectModelDefinition oOMD) {
		super(0);
		m_parentGroupOrSection = null;
		m_eSectionOrGroup = null;
		m_sFunctionName = "";
		m_ruleAssignedData = new AAssignedDataRule(this, oOMD);
		m_mapFormalParameters = m_ruleAssignedData.getFormalParameters();
		m_mapFormalParametersinIteration = new HashMap<String, AFunctionParameter>();
		// This is a separate copy, so iteration rules can rebind a query ID without touching
		// m_mapFormalParameters.
		for(Map.Entry<String, AFunctionParameter> oEntry : m_mapFormalParameters.entrySet()) {
			m_mapFormalParametersinIteration.put(oEntry.getKey(), oEntry.getValue());
		}
	}
	
	AGroupRule(AGroupRule parentGroupRule, Element oSectionOrGroup, AObjectModelDefinition oOMD, String sFunctionName,
			String sOutputParameterName, int nIndent) {
		super(nIndent);
		m_parentGroupOrSection = parentGroupRule;
		m_eSectionOrGroup = oSectionOrGroup;
		m_sFunctionName = sFunctionName;

		// Throws IllegalDataException when the element has no assigneddata child, so every
		// non-root group has an assigned data rule.
		m_ruleAssignedData = evaluateAssignedData(oSectionOrGroup.getChild("assigneddata"), oOMD);
		if(m_ruleAssignedData == null) {
			throw new IllegalDataException("no 'assigned data' at group/section " +
					oSectionOrGroup.getAttributeValue("name", "") + "!");
		} else {
			StringBuilder oFunctionHeader = new StringBuilder();
			for(int nCnt = 0; nCnt < nIndent; ++nCnt) {
				oFunctionHeader.append('\t');
			}
			String sIndent = oFunctionHeader.toString();
			m_sbFunctionCallerCode.append(sIndent);
			m_sbFunctionCallerCode.append(m_sFunctionName);
			// The caller line is the indent, then the function name, then the argument list from
			// the assigned data rule.
			m_sbFunctionCallerCode.append(m_ruleAssignedData.getCallerCode(nIndent, sOutputParameterName));
			m_sbFunctionCallerCode.append("\n");
		}
		m_mapFormalParameters = m_ruleAssignedData.getFormalParameters();
		m_mapFormalParametersinIteration = new HashMap<String, AFunctionParameter>();
		// This is a separate copy, so iteration rules can rebind a query ID without touching
		// m_mapFormalParameters.
		for(Map.Entry<String, AFunctionParameter> oEntry : m_mapFormalParameters.entrySet()) {
			m_mapFormalParametersinIteration.put(oEntry.getKey(), oEntry.getValue());
		}
	}

	/**
	 * @return an assigned data rule, or null if there is no assigned data
	 *         element
	 */
	private AAssignedDataRule evaluateAssignedData(Element oAssignedDataElement, AObjectModelDefinition oOMD) {
		if(oAssignedDataElement == null) {
			return null;
		} else {
			return new AAssignedDataRule(this, oAssignedDataElement, oOMD);
		}
	}

	Element getElement() {
		return m_eSectionOrGroup;
	}

	AGroupRule getParent() {
		return m_parentGroupOrSection;
	}

	AObjectModelDefinition getOMD() {
		return m_ruleAssignedData.getOMD();
	}

	boolean isNameUniqueInScope(String sNameUnderConsideration) {
		if(m_ruleAssignedData != null) {
			return m_ruleAssignedData.isNameUniqueInScope(sNameUnderConsideration);
		}

		return true;
	}

	
	protected void addNameToNamespace(String sName1) {
		if(m_ruleAssignedData != null) {
			m_ruleAssignedData.addNameToNamespace(sName1);
		}
	}

	/**
	 * looks up the parameter for the query ID in this group and then in its
	 * parents
	 */
	AFunctionParameter getVariableNameForQueryID(String sFieldID) {
		// Walks up the parent chain. The nearest group that defines the query ID wins.
		if(!getFormalParameters().containsKey(sFieldID)) {
			if(getParent() != null) {
				return getParent().getVariableNameForQueryID(sFieldID);
			}

			// fallback when no group in the chain defines the query ID
			return new AFunctionParameter("/*variable undefined?*/ArisData", false);
		}

		return getFormalParameters().get(sFieldID);
	}

	Map<String/* QID */, AFunctionParameter> getFormalParameters() {
		// During body generation this map binds the iterated query ID to its element expression,
		// for example data[i].
		if(m_bIsInsideIteration) {
			return m_mapFormalParametersinIteration;
		}

		return m_mapFormalParameters;
	}

	protected void createFunction(Element oSectionOrGroup, String sFunctionName) {
		StringBuilder oFuncitonPart = new StringBuilder();

		Element oHeader = oSectionOrGroup.getChild("header");
		if(oHeader != null) {
			this.createStructureCode(oHeader, oFuncitonPart, "static1");
		}

		Element oBody = oSectionOrGroup.getChild("body");
		if(oBody != null) {
			AVirtualMethodDefinition oIterationData = m_ruleAssignedData.getIterationData();
			if(oIterationData != null) {
				// The loop variable is registered in the namespace so later generated names cannot
				// reuse it.
				String varControlIterationIndex = m_ruleAssignedData.createUniqueVariableName("i");
				this.addNameToNamespace(varControlIterationIndex);

				// Must be set before AIterationRule is created, because its constructor rebinds
				// the query ID in getFormalParameters(). It is also read for the deeper body
				// indent. It is reset so the footer sees the unbound parameters.
				m_bIsInsideIteration = true; 
				AIterationRule oIteration = new AIterationRule(this.getIndent() + 1, this,
						oIterationData, varControlIterationIndex);
				// The body's caller code also goes to m_sbFunctions, so it lands between the loop
				// head and the closing brace. Local definitions go to oFuncitonPart and are
				// appended after the closing brace.
				m_sbFunctions.append(oIteration.getCodeBefore());
				this.createStructureCode(oBody, oFuncitonPart, "iteration");
				m_sbFunctions.append(oIteration.getCodeAfter());
				m_bIsInsideIteration = false; 

			} else {
				this.createStructureCode(oBody, oFuncitonPart, "static_i");
			}
		}

		Element oFooter = oSectionOrGroup.getChild("footer");
		if(oFooter != null) {
			this.createStructureCode(oFooter, oFuncitonPart, "static2");
		}

		if(oFuncitonPart.length() > 0) {
			appendLineToFunctions("\t// " + sFunctionName + " local functions:");
			m_sbFunctions.append(oFuncitonPart.toString());
		}
	}

	/**
	 * create the functions for those children of the parameter XML node that
	 * need to be defined apart from their invocation, store the invocation code
	 * in the buffer m_sbFunctions and write the function definitions into the
	 * output buffer param
	 */
	protected void createStructureCode(Element oHeaderFooterBodyForGroupPart, StringBuilder oOutputFunctionCalls,
			String sFieldPrefix) {
		LinkedList<StringBuilder> oFunctions = new LinkedList<StringBuilder>();
		StringBuilder oCurrentFunction = new StringBuilder();
		// XML structure children (sections, fields etc.) are at least one deeper
		int nIndent = getIndent() + 1;
		if(m_bIsInsideIteration) {
			++nIndent;
		}
		
		
		List<?> oItems = oHeaderFooterBodyForGroupPart.getChildren();
		for (Element item : (List<Element>) oItems)
		{
			// field, group and section tags match in any case. datatable matches only in exact
			// lower case. Other children are skipped.
			if("field".equals( item.getName().toLowerCase())) 
			{
				AFieldRule oField = new AFieldRule(this, "p_output", item, nIndent);
				oCurrentFunction.append(oField.getCallerCode());
				oOutputFunctionCalls.append(oField.getFunctionCode());
			}
			else if("group".equals( item.getName().toLowerCase())) 
			{
				// Each nested function gets a unique name from sFieldPrefix, so header, body and
				// footer functions stay apart.
				String sGroupFuncName = m_ruleAssignedData.createUniqueVariableName(sFieldPrefix + "_group");
				this.addNameToNamespace(sGroupFuncName);
				AGroupRule oGroup = 
						new AGroupRule(this, item, m_ruleAssignedData.getOMD(), sGroupFuncName, "p_output", nIndent);

				oCurrentFunction.append(oGroup.getCallerCode());
				oOutputFunctionCalls.append(oGroup.getFunctionCode());
			}
			else if("section".equals(item.getName().toLowerCase())) 
			{
				String sSectFuncName = m_ruleAssignedData.createUniqueVariableName(sFieldPrefix + "_section");
				this.addNameToNamespace(sSectFuncName);
				ASectionRule oSection = 
						new ASectionRule(this, item, m_ruleAssignedData.getOMD(), sSectFuncName, "p_output", nIndent);

				oCurrentFunction.append(oSection.getCallerCode());
				oOutputFunctionCalls.append(oSection.getFunctionCode());
			}
			else if("datatable".equals(item.getName())) 
			{
				String sDataTableName = m_ruleAssignedData.createUniqueVariableName("dtable");
				this.addNameToNamespace(sDataTableName);
				ADataTableRule xtab = new ADataTableRule(this, item, sDataTableName, "p_output", nIndent);
				oCurrentFunction.append(xtab.getCallerCode());
				oOutputFunctionCalls.append(xtab.getFunctionCode());
			}
			// A chunk is closed only after it passes 32000 chars. The item that crosses the limit
			// stays in it, so a chunk can exceed 32000, but no item's call is ever split.
			if(oCurrentFunction.length() > 32000) {
				// start new function
				oFunctions.add(oCurrentFunction);
				oCurrentFunction = new StringBuilder();
			}
		}
		if(oCurrentFunction.length() > 0) {
			oFunctions.add(oCurrentFunction);
		}
		
		String sSubPrefix = m_ruleAssignedData.createUniqueVariableName(sFieldPrefix + "_sub");
		this.addNameToNamespace(sSubPrefix);
		m_sbFunctions.append(putPartsTogether(sSubPrefix, oFunctions, getLinePrefix()));
	}
	
	/**
	 * With two or more snippets, each one is wrapped in a function named by the prefix and a
	 * number from 1 to N, and then called in order. For 3 snippets and the prefix "static1_sub"
	 * that gives three definitions, then static1_sub1(), static1_sub2(), static1_sub3(). One
	 * snippet is emitted inline unchanged. An empty list yields an empty builder.
	 */
	static StringBuilder putPartsTogether(String sFunctionPrefix, LinkedList<StringBuilder> oCodeSnippets, 
			String sIndent) {
		StringBuilder sbTogetherSnippet = new StringBuilder();
		if(oCodeSnippets.size() > 1) {
			// generate a number of functions and a caller for each
			// (for interpreter string size limit)
			int nFunNo = 0;
			for (StringBuilder oSubFunction : oCodeSnippets) {
				++nFunNo;
				sbTogetherSnippet.append(sIndent);
				sbTogetherSnippet.append("function ");
				sbTogetherSnippet.append(sFunctionPrefix);
				sbTogetherSnippet.append(nFunNo);
				sbTogetherSnippet.append("() { //split because function code too long for interpreter");
				sbTogetherSnippet.append("\n");
				sbTogetherSnippet.append(oSubFunction);
				sbTogetherSnippet.append(sIndent);
				sbTogetherSnippet.append("}");
				sbTogetherSnippet.append("\n");
				sbTogetherSnippet.append("\n");
			}
			for (int nCnt = 0; nCnt < nFunNo; ++nCnt) {
				sbTogetherSnippet.append(sIndent);
				sbTogetherSnippet.append(sFunctionPrefix);
				sbTogetherSnippet.append(nCnt+1);
				sbTogetherSnippet.append("()");
				sbTogetherSnippet.append("\n");
			}
		} else if(oCodeSnippets.size() > 0) {
			sbTogetherSnippet.append(oCodeSnippets.get(0));
		}
		
		return sbTogetherSnippet;
	}

	String createUniqueVariableName(String sOrigName) {
		return m_ruleAssignedData.createUniqueVariableName(sOrigName);
	}
	
	@Override
	String getFunctionCode() {
		// build only once, later calls return the already built code
		if(m_sbFunctions.length() == 0) {
			m_sbFunctions.append(m_ruleAssignedData.getFunctionHeader(getIndent(), m_sFunctionName,
					"p_output"));
			m_sbFunctions.append("\n");
			appendLineToFunctions("{");
			createFunction(m_eSectionOrGroup, m_sFunctionName);
			appendLineToFunctions("}");
			appendLineToFunctions("");
			// Helper functions from the assigned data rule follow the function's closing brace.
			m_sbFunctions.append(m_ruleAssignedData.getHelperFunctionCode());
		}
		
		return super.getFunctionCode();
	}
}
