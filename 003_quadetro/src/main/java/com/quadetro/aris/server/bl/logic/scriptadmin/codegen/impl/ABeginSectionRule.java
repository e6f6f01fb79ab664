package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import org.jdom.Element;

/**
 * Rule producing the BeginSection call, which sets up the page attributes of a section.
 * 
 */

public class ABeginSectionRule {
	
  private StringBuilder m_sbCallerCode = new StringBuilder();

  /**
   * Standard Constructor for creating a new Area
   * 
   * @param element XML root element
   * @param sOwner String
   * @param sParamName String
   */
  ABeginSectionRule(Element element, String sOwner, String sParamName) {
	m_sbCallerCode.append(sOwner);
	// Without an element or pageattributes the call is "<owner>.BeginSection(false, <param>)".
	if (element==null) {
		// some default to bring the script to life
	    m_sbCallerCode.append(".BeginSection(false, ");
		m_sbCallerCode.append(sParamName);
	    m_sbCallerCode.append(")");
		return;
	}
	Element pageAttributes = element.getChild("pageattributes");
	if (pageAttributes==null) {
		// again, some default to bring the script to life
	    m_sbCallerCode.append(".BeginSection(false, ");
		m_sbCallerCode.append(sParamName);
	    m_sbCallerCode.append(")");
		return;
	}
	m_sbCallerCode.append(".BeginSection(");
	// begin searching for the elements
	String sOrientation = pageAttributes.getAttributeValue("orientation", "1"); // default: portait
	// Only "1" means portrait; any other value is treated as landscape.
	boolean bIsPortrait = "1".equals(sOrientation);
	String sPageFormatWidth = AFormatHelper.getPtsInMm(pageAttributes, "width", "210");
	String sPageFormatHeight = AFormatHelper.getPtsInMm(pageAttributes, "height", "295");
	// Landscape keeps width as the larger side, e.g. 210 x 295 becomes width 295, height 210.
	if (!bIsPortrait && Double.valueOf(sPageFormatWidth) < Double.valueOf(sPageFormatHeight)) {
		// swap the width with the height
		String sHelp = sPageFormatWidth;
		sPageFormatWidth = sPageFormatHeight;
		sPageFormatHeight = sHelp;
	}
	// Argument order: height, width, distheader, distfooter, left, right, top, bottom, false,
	// param.
	m_sbCallerCode.append(sPageFormatHeight);
	m_sbCallerCode.append(", ");
	m_sbCallerCode.append(sPageFormatWidth);
	m_sbCallerCode.append(", ");
	// The header and footer distances are copied raw, without the getPtsInMm conversion used for
	// the other lengths.
	m_sbCallerCode.append(pageAttributes.getAttributeValue("distheader", "10"));
	m_sbCallerCode.append(", ");
	m_sbCallerCode.append(pageAttributes.getAttributeValue("distfooter", "10"));
	m_sbCallerCode.append(", ");
	Element childElement = pageAttributes.getChild("border");
	if (childElement==null) {
		childElement = new Element("border");
	}
	m_sbCallerCode.append(AFormatHelper.getPtsInMm(childElement, "left", "10"));
	m_sbCallerCode.append(", ");
	m_sbCallerCode.append(AFormatHelper.getPtsInMm(childElement, "right", "10"));
	m_sbCallerCode.append(", ");
	m_sbCallerCode.append(AFormatHelper.getPtsInMm(childElement, "top", "10"));
	m_sbCallerCode.append(", ");
	m_sbCallerCode.append(AFormatHelper.getPtsInMm(childElement, "bottom", "10"));
	m_sbCallerCode.append(", false, ");
	m_sbCallerCode.append(sParamName);
	m_sbCallerCode.append(")");
  }

  /**
   * Returns the generated JavaScript code of the BeginSection call
   * 
   * @return <code>String</code> JavaScript code
   */
  String getCallerCode() {
	return m_sbCallerCode.toString();
  }
}
