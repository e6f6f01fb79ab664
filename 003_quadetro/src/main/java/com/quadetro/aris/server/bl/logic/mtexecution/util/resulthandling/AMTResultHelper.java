/*
 * Builds readable, localized text for graph nodes and matching rules from resource-bundle
 * templates. getNodeName describes an edge by the names of its first predecessor and successor,
 * and an object node by its name attribute. getPatterName recursively builds the description of a
 * complex rule from its contained rules. The bundle and language ids are fixed at construction.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IComplexRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

public class AMTResultHelper {

	private IResourceBundle m_ResBundle;
	/**
	 * Language id tried first when a name is an ALocalizedAttribute; m_lFallbackLanguageId is
	 * tried next.
	 */
	private int m_lCurrentLanguageId;
	private int m_lFallbackLanguageId;

	public AMTResultHelper(IResourceBundle resBundle, int   lCurrentLanguageId, int   lFallbackLanguageId)
	{
		m_ResBundle = resBundle;
	    m_lCurrentLanguageId = lCurrentLanguageId;
		m_lFallbackLanguageId = lFallbackLanguageId;

	}


	/**
	 * Returns "" for null and also for node types other than 1 and 2, since neither branch then
	 * sets sRet.
	 */
	public String getNodeName(IGraphNode node)
	{
		if (node == null){
			return "";
		}
		String sRet = "";

		// node type 2: edge
		if (node.getNodeType() == 2){

			// Each endpoint is named by a recursive call, so an endpoint that is itself an edge
			// gets the connection text; a missing endpoint shows "???".
			String strPredName = "";
			if (node.getAllPredecessorNodes().size() > 0)
				strPredName = getNodeName(node.getAllPredecessorNodes().get(0));
			else
				strPredName = "???";

			String strSuccName = "";
			if (node.getAllSuccessorNodes().size() > 0)
				strSuccName = getNodeName(node.getAllSuccessorNodes().get(0));
			else
				strSuccName = "???";

			sRet = ATextHelper.FormatString(m_ResBundle.getString("UTIL_CONNECTION_INFORMATION.INF"), strPredName, strSuccName);

		}

		// node type 1: object node
		if (node.getNodeType() == 1){
			// A String name is used as is. A localized name tries the current language, then the
			// fallback, else "???". Any other value type leaves sRet empty.
			if (node.getAttribute("AT_NAME") != null ){
				Object savObj = node.getAttribute("AT_NAME");
				if (savObj instanceof String ){
					sRet  = (String)savObj;
				}
				else if (savObj instanceof ALocalizedAttribute){
					ALocalizedAttribute locObj = (ALocalizedAttribute)savObj;

					if ( locObj.getValue(m_lCurrentLanguageId) != null)
						sRet = locObj.getValue(m_lCurrentLanguageId);
					else if ( locObj.getValue(m_lFallbackLanguageId) != null)
						sRet = locObj.getValue(m_lFallbackLanguageId);
					else
						sRet = "???";
				}
			}
			// An absent, unsupported or empty name falls back to the item API name.
			if ("".equals(sRet))
				sRet = node.getItemApiName();

	        sRet = ATextHelper.FormatString(m_ResBundle.getString("UTIL_OBJECT_INFORMATION.INF"), sRet);
		}
		// The regex replaces each CRLF pair with a space, so "A\r\nB" becomes "A B"; a lone \n or
		// \r stays.
		sRet = sRet.replaceAll("\\r\\n", " ");

		return sRet;
	}

	/**
	 * Null or unrecognised rule types keep the no-rule text.
	 */
	public String getPatterName(IRule rule)
	{
		String strRet = m_ResBundle.getString("UTIL_NO_RULE_INFORMATION.INF");
		if (rule instanceof ISimpleRule)
		{
			ISimpleRule simpleRule = (ISimpleRule)rule;
			strRet = m_ResBundle.getString("UTIL_SIMPLE_PATTERN.INF") + " " + simpleRule.getRuleName();
		}
		if (rule instanceof IComplexRule)
		{

			IComplexRule complexRule = (IComplexRule)rule;
			String strOp = complexRule.getOperator();
			strOp = " " + strOp + " ";


			strRet = m_ResBundle.getString("UTIL_COMPLEX_PATTERN.INF") + " ";
			// The operator already carries spaces, so contained rules x and y with "AND" give "[x]
			// AND  [y]", with double spaces. With no contained rules, only the prefix and one
			// space remain.
			for (int i=0; i < complexRule.getContainedRules().size(); i++)
			{
				IRule containedRule = complexRule.getContainedRules().get(i);
				if (i < complexRule.getContainedRules().size()-1)
					strRet+="[" + getPatterName(containedRule) + "] " + strOp + " ";
				else
					strRet+="[" + getPatterName(containedRule) + "]"  ;
			}

		}

		return strRet;
	}


}
