package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import java.util.List;

import org.jdom.Element;

/**
 * Creates a function and a caller for pageproperties subtree.
 * If added to global namespace, page properties that are assigned to the global
 * header and footer (i.e. the standard header and footer of each page) are created as well.
 */
public class APagePropertiesRule extends ACallerCodeProduction {

    private boolean m_bIsGlobalPageProperties = false;
    private StringBuilder m_sbGlobalHeaderAndFooter = null;

    /**
     * Constructor.
     * @param parentRule parent rule
     * @param pageProperties definition sub tree
     * @param sPageFunctionName name to be assigned to the function
     * @param sOutputObjectName output object to use within function
     * @param nIndentLength line indent length (in number of characters)
     */
    APagePropertiesRule(AGroupRule parentRule, Element pageProperties, String sPageFunctionName, String sOutputObjectName, int nIndentLength) {
        super(nIndentLength);
        // The following if statement is true only for PageProperties defined in the global namespace ({@link AGlobalNamespace})
        m_bIsGlobalPageProperties = parentRule instanceof AGlobalNamespace;
        if(m_bIsGlobalPageProperties){
            m_sbGlobalHeaderAndFooter = new StringBuilder();
        }
        m_sbFunctionCallerCode.append(sPageFunctionName).append("( ").append(sOutputObjectName).append(" )").append(AOutputHelper.LINE_SEPARATOR);
        createFunction(parentRule ,pageProperties, sPageFunctionName);
    }

    private void createFunction(AGroupRule parentRule, Element pageProperties, String sPageFunctionName){

        // optional description
        appendLineToFunctions("/** Apply default page format settings to output object");
        appendLineToFunctions(" * @param {Output} outputObj The output object");
        appendLineToFunctions(" */");
        appendLineToFunctions("function " + sPageFunctionName + "(outputObj)");
        appendLineToFunctions("{");

        // page size and margins
        Element pageAttributes = pageProperties.getChild("pageattributes");
        createPageAttributes(pageAttributes);

        // header and footer functions
        StringBuilder sbHeader = new StringBuilder();
        StringBuilder sbFooter = new StringBuilder();

        // header
        sbHeader.append(createPageHeader(parentRule, pageProperties.getChild("pageheader")));
        m_sbFunctions.append(AOutputHelper.LINE_SEPARATOR);
        // footer
        sbFooter.append(createPageFooter(parentRule ,pageProperties.getChild("pagefooter")));

        if (sbHeader.length() > 0 || sbFooter.length() > 0) {
            appendLineToFunctions("\t// " + "local functions:");
            m_sbFunctions.append(sbHeader);
            m_sbFunctions.append(sbFooter);
        }

        // end contents
        appendLineToFunctions("}");

        if (m_bIsGlobalPageProperties && m_sbGlobalHeaderAndFooter != null) {
            appendLineToFunctions(m_sbGlobalHeaderAndFooter.toString());
        }

    }

    private void createPageAttributes(Element pageattributes) {
        if (pageattributes == null) { // no pageattributes entry in scriptfile, ignore
            return;
        }
        String sOrientation = pageattributes.getAttributeValue("orientation", "1"); //portrait is default

        String sWidth = AFormatHelper.getPtsInMm(pageattributes, "width", "210");
        String sHeight = AFormatHelper.getPtsInMm(pageattributes, "height", "295");   // default portrait size
        if (!"1".equals(sOrientation) && Double.valueOf(sWidth) < Double.valueOf(sHeight)) { // swap, if necessary
            String temp = sWidth;
            sWidth = sHeight;
            sHeight = temp;
        }
        appendLineToFunctions("\toutputObj.SetPageWidth(" + sWidth + ")");
        appendLineToFunctions("\toutputObj.SetPageHeight(" + sHeight + ")");

        Element border = pageattributes.getChild("border");
        if (border == null) {
            border = new Element("border");
        }

        if ("1".equals(sOrientation)) {    //portrait is default
            appendLineToFunctions("\toutputObj.SetLeftMargin("+AFormatHelper.getPtsInMm(border, "left", "10")+")");
            appendLineToFunctions("\toutputObj.SetRightMargin("+AFormatHelper.getPtsInMm(border, "right", "10")+")");
            appendLineToFunctions("\toutputObj.SetTopMargin("+AFormatHelper.getPtsInMm(border, "top", "10")+")");
            appendLineToFunctions("\toutputObj.SetBottomMargin("+AFormatHelper.getPtsInMm(border, "bottom", "10")+")");
        } else {
            // swap margins left -> top, right -> bottom, top -> right, bottom -> left
            appendLineToFunctions("\toutputObj.SetLeftMargin("+AFormatHelper.getPtsInMm(border, "bottom", "10")+")");
            appendLineToFunctions("\toutputObj.SetRightMargin("+AFormatHelper.getPtsInMm(border, "top", "10")+")");
            appendLineToFunctions("\toutputObj.SetTopMargin("+AFormatHelper.getPtsInMm(border, "left", "10")+")");
            appendLineToFunctions("\toutputObj.SetBottomMargin("+AFormatHelper.getPtsInMm(border, "right", "10")+")");
        }
        appendLineToFunctions("\toutputObj.SetDistHeader("+AFormatHelper.getPtsInMm(pageattributes, "distheader", "10")+")");
        appendLineToFunctions("\toutputObj.SetDistFooter("+AFormatHelper.getPtsInMm(pageattributes, "distfooter", "10")+")");
        if (m_bIsGlobalPageProperties) {
            // Check if the autoNumberToc flag is set and write it in the generated script code
            String useAutoNumberToc = pageattributes.getAttributeValue("autoNumberToc", "0");
            if("1".equals(useAutoNumberToc))
                appendLineToFunctions("\toutputObj.SetAutoTOCNumbering(true)");
            else
                appendLineToFunctions("\toutputObj.SetAutoTOCNumbering(false)");
        }
    }

    private String createPageHeader(AGroupRule parentRule, Element pageheader) {
        return createPageHeaderOrFooter("globalHeader", "createHeader", "BeginHeader", "EndHeader", parentRule, pageheader);
    }

    private String createPageFooter(AGroupRule parentRule, Element pagefooter) {
        return createPageHeaderOrFooter("globalFooter", "createFooter", "BeginFooter", "EndFooter", parentRule, pagefooter);
    }

    private String createPageHeaderOrFooter(String sGlobalHeaderOrFooterFunctionName, String sRegularHeaderOrFooterFunctionName, String sBeginFunctionName, String sEndFunctionName, AGroupRule parentRule, Element pageElement){
        if (pageElement == null) { // no header/footer, call the global one
            appendLineToFunctions("\t" + sGlobalHeaderOrFooterFunctionName + "(outputObj)");

            if (m_bIsGlobalPageProperties) {
                m_sbGlobalHeaderAndFooter.append(getLinePrefix()).append("function ").append(sGlobalHeaderOrFooterFunctionName).append("(outputObj) {");
                m_sbGlobalHeaderAndFooter.append(getLinePrefix()).append("}");
            }

            return "";
        }
        StringBuilder sbOut;
        String sLinePrefix;
        String sHeaderOrFooterFunctionSignature;

        if (m_bIsGlobalPageProperties) {
            // Create the global header and footer function
            sbOut = m_sbGlobalHeaderAndFooter;
            sLinePrefix = getLinePrefix();
            sHeaderOrFooterFunctionSignature=sGlobalHeaderOrFooterFunctionName+"(outputObj)";
        }
        else {
            sbOut = new StringBuilder();
            sLinePrefix = getLinePrefix() + "\t";
            sHeaderOrFooterFunctionSignature = sRegularHeaderOrFooterFunctionName+"(outputObj)";
        }
        appendLineToFunctions( "\t" + sHeaderOrFooterFunctionSignature);

        sbOut.append(sLinePrefix).append("function ").append(sHeaderOrFooterFunctionSignature).append(" {").append(AOutputHelper.LINE_SEPARATOR);
        sbOut.append(sLinePrefix).append("\toutputObj."+sBeginFunctionName+"()").append(AOutputHelper.LINE_SEPARATOR);

        // create field rule for header
        List<Element> listFieldElements = pageElement.getChildren("field");
        AFieldRule fieldRule = new AFieldRule(parentRule, "outputObj", listFieldElements, sLinePrefix.length() + 1);
        sbOut.append(fieldRule.getCallerCode());
        sbOut.append(sLinePrefix).append("\t").append("outputObj."+sEndFunctionName+"()").append(AOutputHelper.LINE_SEPARATOR);
        sbOut.append(fieldRule.getFunctionCode());
        sbOut.append(sLinePrefix).append("}").append(AOutputHelper.LINE_SEPARATOR);
        return m_bIsGlobalPageProperties? "" : sbOut.toString();
    }

}
