package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;

import org.jdom.Element;

/**
 * Produces, for one datafield element, a call to a generated write function plus that function's
 * code. The call and the function signature must list the same parameters in the same order.
 */
public class ADatafieldRule extends AQueryBuilder
{
	private AFieldAndParameters m_data;
	private String m_sPrefix;

	private String m_sCallerCode;

	private String m_sMethodName;

	private String m_sParameterVariableName;

	private boolean m_bHaveMetamodelParameter=false;

	private Element m_eData;

	private String m_sOutputCodeBeforeData;

	private String m_sOutputCodeAfterData;

	
	/**
	 * @param eData Controller definition (&lt;datafield&gt;).
	 * @param namespace Where to add variables and functions.
	 */
	ADatafieldRule(int indentation, Element eData, AGroupRule namespace, String strOutputObjectVariableName)
	{
		super(namespace, namespace.getOMD());
		m_eData = eData;
		m_data = new AFieldAndParameters();
		m_data.readFromXML(eData.getChild("data"));
		m_data.initOM(namespace.getOMD());

		// The prefix is one tab shorter than the indentation. Indentation 3 gives two tabs, and
		// indentation 0 or 1 gives an empty prefix.
		StringBuilder sbPrefix = new StringBuilder();
		for(int i=0; i<indentation-1; i++)
			sbPrefix.append('\t');
		m_sPrefix = sbPrefix.toString();
		
		// Must run after m_data and m_sPrefix are set, because the caller code reads both.
		initCallerCode(strOutputObjectVariableName);
	}

	/**
	 * initializes the field m_sCallerCode
	 * @param strOutputObjectVariableName 
	 */
	private void initCallerCode(String strOutputObjectVariableName)
	{
		StringBuilder sbCaller = new StringBuilder();

		String strQuery = m_data.getRefQueryID();
		AFunctionParameter queryRef = getOwner().getVariableNameForQueryID(strQuery);
		AFunctionParameter variableRef = new AFunctionParameter(queryRef.m_sName, queryRef.m_bIsArray); // <= just a copy for the iterator
		// For an array query the caller loops and passes one element per call, "name[iter]", so
		// the generated function receives a single value.
		if(queryRef.m_bIsArray)
		{
			// we start a for loop:
			sbCaller.append(m_sPrefix);
			sbCaller.append("for(var iter=0; iter<");
			sbCaller.append(queryRef.m_sName);
			sbCaller.append(".length; iter++) {");
			sbCaller.append("\n");
			
			sbCaller.append(m_sPrefix);
			variableRef = new AFunctionParameter(queryRef.m_sName + "[iter]", false);
			new AFunctionParameter(queryRef.m_sName, false);
		}
		else
			sbCaller.append(m_sPrefix);
		sbCaller.append("\t");
			
		// The name is registered in the parent namespace at once, so the next datafield gets a
		// different function name.
		m_sMethodName = getNextFunctionNameInParentScope("writeData");
		getOwner().getParent().addNameToNamespace(m_sMethodName);
		sbCaller.append(m_sMethodName);
		sbCaller.append('(');
		sbCaller.append(strOutputObjectVariableName);
		sbCaller.append(", ");
		AFieldAndParameters currentQuery = m_data;
		String strOut = createDataQuery(getOwner(), strQuery, currentQuery, m_sPrefix, variableRef);
		// check for possible attribute number iteration
		if(currentQuery.getReturnType().getTypeKind()==2 
				&& currentQuery.getData().getReturnType().getOMTypeCID(getOMD())== 145)
		{
			// sad, but here we go: we change the global meaning of the ArisMetamodel parameter quietly
			sbCaller.append(variableRef.m_sName);
			sbCaller.append(", ");
			m_bHaveMetamodelParameter = true;
		}
		sbCaller.append(strOut);
		sbCaller.append(')');
		sbCaller.append("\n");
		// Once the caller loop has unwrapped the array, the function must not loop again. This has
		// to happen before getCodeBefore, getOutputDataCode and getCodeAfter read isArray.
		if(queryRef.m_bIsArray)
			m_data.getReturnType().setArray(false); // this is incorrect in the initialization
		m_sParameterVariableName = createUniqueVariableName(m_data);
		addNameToNamespace(m_sParameterVariableName);
		if(queryRef.m_bIsArray)
		{
			sbCaller.append(m_sPrefix);
			sbCaller.append("}");
			sbCaller.append("\n");			
		}
		m_sCallerCode = sbCaller.toString();
	}
	
	/**
	 * Follows the sub queries of the current field up to an attribute access.
	 * @return the OM CID of the last item reached before an attribute access (or of the last sub query).
	 */
	@Override
	protected int getReferencedItemKindForAttributeAccesss()
	{
		// Starts from the field's own data type and takes each sub query's type in turn. An
		// "Attribute" sub query stops the walk without taking its CID. With sub queries A, then
		// Attribute, A's CID is returned.
		int iCID = m_omd.getInterface(m_data.getData().getReturnType().getValueType()).getCID();
		AFieldAndParameters query = m_data;
		while(query.getSubQuery()!=null)
		{
			query = query.getSubQuery();
			if("Attribute".equals(query.getTechnicalName()))
				break; // provisiorisch: we do not chek wether the CID is correct
			iCID = m_omd.getInterface(query.getData().getReturnType().getValueType()).getCID();
		}
		return iCID;
	}

	/**
	 * @param type OM type
	 * @return the type name to be used in CV documentation
	 */
	static String getReturnTypeName(AOMType type)
	{
		// Kind 0 keeps the text after the last dot: "a.b.IFoo" becomes "IFoo". Kind 1 also drops
		// the character after the dot: "RDOM.IStyledValue" becomes "StyledValue".
		String strType = type.getValueType();
		switch(type.getTypeKind())
		{
		case 0:
			if(strType.lastIndexOf('.')>=0)
				strType = strType.substring(strType.lastIndexOf('.')+1);
			break;
		case 1:
			if(strType.lastIndexOf('.')>=0)
				strType = strType.substring(strType.lastIndexOf('.')+2);
			break;
		default:
			break;
		} 
		if(type.isArray())
			return strType + "[]";
		else
			return strType;
	}
	
	/**
	 * @param bForStyledValue true, if a styled value is to be written
	 * @return the code that prepares for the output
	 */
	private StringBuilder getCodeBefore(boolean bForStyledValue)
	{
		// For a styled value the current paragraph is ended here, and getCodeAfter begins a new
		// one, so both must get the same flag.
		StringBuilder sbCode = new StringBuilder();
		sbCode.append(m_sPrefix);
		sbCode.append("/**");
		sbCode.append("\n");
		sbCode.append(m_sPrefix);
		sbCode.append(" * @param {Output} p_output The output object");
		sbCode.append("\n");
		if(m_bHaveMetamodelParameter)
		{
			sbCode.append(m_sPrefix);
			sbCode.append(" * @param {ArisMetaModel} p_currentFilter current configuration filter");
			sbCode.append("\n");
		}
		sbCode.append(m_sPrefix);
		sbCode.append(" * @param {");
		sbCode.append(getReturnTypeName(m_data.getReturnType()));
		sbCode.append(" } ");
		sbCode.append(m_sParameterVariableName);
		sbCode.append("\n");
		sbCode.append(m_sPrefix);
		sbCode.append("*/");
		sbCode.append("\n");
		sbCode.append(m_sPrefix);
		sbCode.append("function ");
		sbCode.append(m_sMethodName);
		sbCode.append("(p_output, ");
		if(m_bHaveMetamodelParameter)
			sbCode.append("p_currentFilter, ");
		sbCode.append(m_sParameterVariableName);
		sbCode.append(") {");
		if(bForStyledValue)
		{
			sbCode.append("\n");
			sbCode.append(m_sPrefix);
			sbCode.append("\tp_output.EndParagraph()");
			sbCode.append("\n");			
			sbCode.append(m_sPrefix);
			sbCode.append("\tp_StyledValue = p_StyledValue.getMergedFormatting(ArisData.getActiveDatabase().defaultFontStyle().Font(nLocale) )");
		}
		sbCode.append("\n");
		sbCode.append(m_sPrefix);
		sbCode.append("\t");

		// Opens a loop over the array parameter. getCodeAfter closes it under the same isArray
		// test, so the return type must not change between the two calls.
		if(m_data.getReturnType().isArray())
		{
			sbCode.append("for(var i=0; i<");
			sbCode.append(m_sParameterVariableName);
			sbCode.append(".length; i++) {");
			sbCode.append("\n");
			sbCode.append(m_sPrefix);
			sbCode.append("\t\t");
		}
		return sbCode;
	}
	
	/**
	 * @return the code that gets the output data
	 */
	private String getOutputDataCode()
	{
		String strData;

		if(m_data.getReturnType().isArray())
			strData = m_sParameterVariableName + "[i]";
		else
			strData = m_sParameterVariableName;
		return strData;
	}

	/**
	 * @param bForStyledValue true, if a styled value is to be written
	 * @return the code that resets the output and writes a paragraph
	 */
	private StringBuilder getCodeAfter(boolean bForStyledValue)
	{
		StringBuilder sbCode = new StringBuilder();
		
		// close the for loop if it was opened in the caller code:
		if(m_data.getReturnType().isArray())
		{
			sbCode.append(m_sPrefix);
			sbCode.append("\t");
			sbCode.append("}");
			sbCode.append("\n");			
		}

		
		if(bForStyledValue)
		{
			// Reopens the paragraph ended in getCodeBefore, using the formatting of the
			// datafield's grandparent element.
			sbCode.append(AParagraphRule.getBeginParagraphFromOutside(m_eData.getParentElement().getParentElement(), "p_output", m_sPrefix + "\t"));
		}
		sbCode.append(m_sPrefix);
		sbCode.append("}");
		sbCode.append("\n");
		return sbCode;
	}
	
	/**
	 * Sets the output code that gets executed <b>before</b> the data.
	 * <br>
	 * Example: "p_outputObj.OutputField("
	 * @param strCode
	 */
	void setOutputCode1(String strCode)
	{
		m_sOutputCodeBeforeData = strCode;
	}
	
	/**
	 * Sets the output code that gets executed <b>after</b> the data.
	 * <br>
	 * Example: ") ;"
	 * @param strCode
	 */
	void setOutputCode2(String strCode)
	{
		m_sOutputCodeAfterData = strCode;
	}

	/**
	 * 
	 * @return the code for writing the value (picture, styled text, or anything else)
	 */
	private StringBuilder createFormattedOutput()
	{
		String strData = getOutputDataCode();
		AOMType returnType = m_data.getReturnType();
		String strValueType = returnType.getValueType();
		boolean bIsPicture = false;
		boolean bIsStyledValue = false;
		
		// Kind 1 appends an accessor chosen by interface CID. Kind 2 wraps the value in a filter
		// lookup, using p_currentFilter when the caller passes one and the active filter
		// otherwise. Kind 0 only detects picture types. Other kinds leave the value unchanged.
		switch(returnType.getTypeKind())
		{
		case 1:
			switch(m_omd.getInterface(strValueType).getCID())
			{
			case 50:
				strData += ".getValue()";
				break;
			case 30001:
				strData += ".CxnDef().ActiveType()";
				break;
			case 30002:
				strData += ".ObjDef().Name(nLocale)";
				break;
			case 30003:
				strData += ".Image()";
				bIsPicture = true;
				break;
			case 30004:
				strData += ".TextDef().Name(nLocale)";
				break;
			case 30005:
				strData += ".ExtCxnDef().Name(nLocale)";
				break;
			case 60001:
				strData += ".AttrDef(nLocale).getValue()";
				break;
			case 60002:
				strData += ".Name()";
				break;
			case 60005:
				strData += ".getTypeNum()";
				break;
			default:
				// Interfaces with no listed CID fall back to Name(nLocale), except styled values,
				// which are written as HTML through OutputFormattedText.
				if("RDOM.IStyledValue".equals(strValueType))
				{
					bIsStyledValue = true;
					strData += ".getHTML()";
				}
				else
					strData += ".Name(nLocale)";
			}
			break;
		case 2:
			String strUIFunctionParameter;
			if(m_bHaveMetamodelParameter)
				strUIFunctionParameter = "p_currentFilter";
			else
				strUIFunctionParameter = "ArisData.ActiveFilter()";
			// Value types not listed here leave strData unchanged.
			if(("ATN".equals(strValueType)))
				strData = strUIFunctionParameter + ".AttrTypeName(" + strData + ")";
			else if(("CTN".equals(strValueType)))
				strData = strUIFunctionParameter + ".ActiveCxnTypeName(" + strData + ")";
			else if(("IKN".equals(strValueType)))
				strData = strUIFunctionParameter + ".ItemKindName(" + strData + ")";
			else if(("LOC".equals(strValueType)))
				strData = "ArisData.getActiveDatabase().LanguageList(0).convertLocale(" + strData + ").getLocale()";
			else if(("LTN".equals(strValueType)))
				strData = strUIFunctionParameter + ".ItemTypeName(Constants.CID_LANE," + strData + ")";
			else if(("MTN".equals(strValueType)))
				strData = strUIFunctionParameter + ".ModelTypeName(" + strData + ")";
			else if(("OTN".equals(strValueType)))
				strData = strUIFunctionParameter + ".ObjTypeName(" + strData + ")";
			else if(("STN".equals(strValueType)))
			{
				strData = strUIFunctionParameter + ".SymbolGraphic(" + strData + ", false, false, false)";			
				bIsPicture = true;
			}
			break;
		case 0:
			if(strValueType.contains("IPicture") || strValueType.contains("IModelPicture"))
				bIsPicture = true;
			break;
		}
		StringBuilder sbFullLine = new StringBuilder();
		sbFullLine.append(getCodeBefore(bIsStyledValue));
		sbFullLine.append("p_output");
		if(bIsPicture)
		{
			sbFullLine.append(".OutGraphic(");
			sbFullLine.append(strData);
			sbFullLine.append(", ");
			sbFullLine.append("-1, ");
			sbFullLine.append("p_output.getCurrentMaxWidth()");
			sbFullLine.append(", ");
			String strHeight = " -10";
			// The picture height is the page height less both margins, minus 10, or minus 20
			// inside a table cell.
			if(AImageRule.isInsideCell(m_eData))
				strHeight = " -20";
			sbFullLine.append("p_output.GetPageHeight() - p_output.GetTopMargin() - p_output.GetBottomMargin()" + strHeight);
			sbFullLine.append(")");
		}
		else if(bIsStyledValue)
		{
			sbFullLine.append(".OutputFormattedText( ");
			sbFullLine.append(strData);
			sbFullLine.append(" )");
		}
		else
		{
			// Plain values are wrapped in the code from setOutputCode1 and setOutputCode2. If
			// either was never set, StringBuilder appends the text "null".
			sbFullLine.append(m_sOutputCodeBeforeData);
			sbFullLine.append(strData);
			sbFullLine.append(m_sOutputCodeAfterData);
		}
		sbFullLine.append("\n");

		sbFullLine.append(getCodeAfter(bIsStyledValue));
		return sbFullLine;
	}
	
	/**
	 * @return the caller code that goes to the compndium view
	 */
	String getCallerCode()
	{
		return m_sCallerCode;
	}
	
	/**
	 * @return the full code that goes into the global view
	 */
	String getFunctionCode()
	{
		// Builds the function code anew on every call.
		return createFormattedOutput().toString()  + getHelperFunctionCode();
	}
}
