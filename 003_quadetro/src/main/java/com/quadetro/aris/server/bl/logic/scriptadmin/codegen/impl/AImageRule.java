package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import org.jdom.Element;

/**
 * generate javascript code to embed an image from the resources
 *
 */
public class AImageRule {
	private Element m_image;
	private String m_prefix;

	/**
	 * One tab per indent level is put before every emitted line.
	 */
	AImageRule(Element eImage, int nIndent) {
		m_image = eImage;

		StringBuilder sbBuilder = new StringBuilder();
		for(int i = 0; i < nIndent; ++i) {
			sbBuilder.append('\t');
		}
		m_prefix = sbBuilder.toString();
	}

	/**
	 * @param e
	 * @return whether any ancestor of the element is a table cell
	 */
	static boolean isInsideCell(Element e) {
		Element eParent = e.getParentElement();

		if(eParent == null) {
			return false;
		}

		if("cell".equals(eParent.getName())) {
			return true;
		}

		return isInsideCell(eParent);
	}

	String getCode(String sOutputTarget, String varPictureName) {
		// are we inside a table cell? (not much width, much better to restrict height)
		boolean bInsideCell = isInsideCell(m_image);

		StringBuilder sbCode = new StringBuilder();

		// can't do much more: no support for URLs, have to go with what we have in the ARIS resources
		String sImageFile = m_image.getAttributeValue("name", "???");
		String sImageConstant;
		// Names starting with logol. or logor., in any case, map to the logo constants. Any other
		// name, or ??? when absent, becomes a string literal.
		if(sImageFile.toLowerCase().startsWith("logol.")) {
			sImageConstant = "Constants.IMAGE_LOGO_LEFT";
		} else if(sImageFile.toLowerCase().startsWith("logor.")) { 
			sImageConstant = "Constants.IMAGE_LOGO_RIGHT";
		} else {
			sImageConstant = '"' + sImageFile + '"';
		}

		appendLine(sbCode, "var " + varPictureName + " = Context.createPicture("
				+ sImageConstant + ")");
		
		String sWidthMM = m_image.getAttributeValue("widthMM", "");
		String sHeightMM = m_image.getAttributeValue("heightMM", "");
		String sLeft = m_image.getAttributeValue("left", "");
		String sTop = m_image.getAttributeValue("top", "");

		// Absolute placement wins whenever top, left, widthMM and heightMM are all set.
		// Next come explicit width and height, and
		// otherwise the image is fitted to the page.
		if(sTop.length() > 0 && sLeft.length() > 0 && sWidthMM.length() > 0 && sHeightMM.length() > 0) {
			String sBehindText = m_image.getAttributeValue("behindtext", "false");
			appendLine(sbCode, sOutputTarget + ".OutGraphicAbsolute(" + varPictureName
					+ ", " + sLeft + ", " + sTop + ", " + sWidthMM + ", " 
					+ sHeightMM + ", " + sBehindText + " )");

		} else if(sWidthMM.length() > 0 && sHeightMM.length() > 0) {
			// size -1: omit the size percentage, use width and height instead
			appendLine(sbCode, sOutputTarget + ".OutGraphic(" + varPictureName
					+ ", -1, " + sWidthMM + ", " + sHeightMM + " )");

		} else {
			// Attribute values are written into the script verbatim as expressions.
			String sSizePercent = m_image.getAttributeValue("sizepercent", "100");
			String sWidth = sOutputTarget + ".GetPageWidth() - " + sOutputTarget
					+ ".GetLeftMargin() - " + sOutputTarget + ".GetRightMargin()";
			String sHeight = sOutputTarget + ".GetPageHeight() - " + sOutputTarget
					+ ".GetTopMargin() - " + sOutputTarget + ".GetBottomMargin()";
			if(bInsideCell) {
				// if nested in a cell, we need clearly less than the total height
				sHeight += " - 20";
			} else {
				sHeight += " - 10";	// leave the image a little smaller than the page
			}
			appendLine(sbCode, sOutputTarget + ".OutGraphic(" + varPictureName
					+ ", " + sSizePercent + ", " + sWidth + ", " + sHeight + " )");
		}

		return sbCode.toString();
	}

	private void appendLine(StringBuilder sbCode, String sAppendix) {
		sbCode.append(m_prefix);
		sbCode.append(sAppendix);
		sbCode.append("\n");
	}

}
