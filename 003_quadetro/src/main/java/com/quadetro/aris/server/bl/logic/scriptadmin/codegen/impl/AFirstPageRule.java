package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import java.util.List;

import org.jdom.Element;

/**
 * Generates the cover page function and the single call to it.
 */
public class AFirstPageRule extends ACallerCodeProduction
{
	/**
	 * @param namespace where to add variables and functions (the global namespace at the moment)
	 * @param element The JDOM element (&lt;firstpagerule&gt;) that holds the first page rule 
	 * @param scriptNameFirstPage Name of the JavaScript function for the first reportpage
	 * @param scriptNameGroupSection 
	 * @param indentation The indentation to be used (level of the reports attributes element)
	 */
	AFirstPageRule(AGlobalNamespace namespace, Element element, String scriptNameFirstPage, String scriptNameGroupSection, int indentation)
	{
		super(indentation);
		// The call passes scriptNameGroupSection as the function's only argument, which the
		// function names outputObj.
		m_sbFunctionCallerCode.append(scriptNameFirstPage);
		m_sbFunctionCallerCode.append("( ");
		m_sbFunctionCallerCode.append(scriptNameGroupSection);
		m_sbFunctionCallerCode.append(" )");
		m_sbFunctionCallerCode.append("\n");
		
		createFunction(namespace, element, scriptNameFirstPage);
	}
	
	private void createFunction(AGlobalNamespace namespace, Element element, String functionName)
	{
		appendLineToFunctions("/** writes a cover page to output object");
		appendLineToFunctions(" * @param {Output} outputObj The ARIS output object");
		appendLineToFunctions(" */");
		appendLineToFunctions("function " + functionName + "(outputObj)");
		appendLineToFunctions("{");

		Element previousPageElement = element.getChild("pageattributes");
		if(previousPageElement==null)
			appendLineToFunctions("\toutputObj.BeginSection(false, Constants.SECTION_COVER)");
		else
		{
			StringBuilder sbSection = new StringBuilder();
			sbSection.append("\toutputObj.BeginSection(");
			// Orientation defaults to "1" (portrait). Width and height fall back to 210 and 295
			// when empty or not numeric.
			boolean bPortrait = "1".equals(previousPageElement.getAttributeValue("orientation", "1"));
			String strWidth = AFormatHelper.getPtsInMm(previousPageElement, "width", "210");
			String strHeight = AFormatHelper.getPtsInMm(previousPageElement, "height", "295");
			// Landscape swaps the sizes only when width is smaller, e.g. 210 x 295 becomes 295 x
			// 210. Portrait values are never swapped.
			if(!bPortrait && Double.valueOf(strWidth)<Double.valueOf(strHeight))
			{
				String strTemp = strWidth;
				strWidth = strHeight;
				strHeight = strTemp;
			}
			// ordering is inverted from template => editor:
			sbSection.append(strHeight); // width in the editor is height in CV
			sbSection.append(", ");

			sbSection.append(strWidth); // height in the editor is width in CV
			sbSection.append(", ");

			// Header and footer distances are passed as written, while the border values are
			// converted from points to millimeters.
			sbSection.append(previousPageElement.getAttributeValue("distheader", "10"));
			sbSection.append(", ");
			sbSection.append(previousPageElement.getAttributeValue("distfooter", "10"));
			sbSection.append(", ");
			Element currentBorder = previousPageElement.getChild("border");
			if(currentBorder==null)
				currentBorder = new Element("border");
			sbSection.append(AFormatHelper.getPtsInMm(currentBorder, "left", "10"));
			sbSection.append(", ");
			sbSection.append(AFormatHelper.getPtsInMm(currentBorder, "right", "10"));
			sbSection.append(", ");
			sbSection.append(AFormatHelper.getPtsInMm(currentBorder, "top", "10"));
			sbSection.append(", ");
			sbSection.append(AFormatHelper.getPtsInMm(currentBorder, "bottom", "10"));
			sbSection.append(", false, Constants.SECTION_COVER)");
			appendLineToFunctions(sbSection.toString());
		}
		
		// now we handle the fields (comparable with what we do with a field in a group rule)
		List listFields = element.getChildren("field");
		// The field caller code goes inside the function body. The "\t" indents only its first
		// line.
		AFieldRule currentFieldRule = new AFieldRule(namespace, "outputObj", listFields, getIndent());
		appendLineToFunctions("\t" + currentFieldRule.getCallerCode());

		appendLineToFunctions("\toutputObj.EndSection()");
		appendLineToFunctions("");
		// Local functions are appended before the closing brace, so they are nested inside the
		// cover function.
		if(currentFieldRule.getFunctionCode().length()>0)
		{
			appendLineToFunctions("\t// local functions:");
			m_sbFunctions.append(currentFieldRule.getFunctionCode());
		}
		// closing brace
		appendLineToFunctions("}");
	}
}
