/*
 * Turns one paragraph element of a report-designer XML document into generated script text. Call
 * statements go into the inherited m_sbFunctionCallerCode, and helper function bodies go into
 * m_sbFunctions. The constructor walks the paragraph's child elements and brackets inline content,
 * images and charts between a BeginParagraph or BeginParagraphF call and an EndParagraph call.
 * Page breaks and static tables close the open paragraph and reopen it afterwards. Package-visible
 * static helpers resolve the paragraph's template, decide whether the paragraph overrides it, and
 * build the begin call. Image names are made unique within the group rule's scope.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.server.common.ADebug;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * used to process paragraph elements.
 */
public class AParagraphRule extends ACallerCodeProduction
{
	/**
	 * All output is produced here: a prefix of iTabs tab characters, the resolved template, an
	 * optional bookmark call, and then either a blank line for a childless paragraph or a walk
	 * over the children; children with any other name than the seven handled below emit nothing.
	 */
	AParagraphRule(AGroupRule groupRule, String outputName, org.jdom.Element ePar, int iTabs)
	{
		super(iTabs);
		StringBuilder sbTabs = new StringBuilder();
		for (int i=0; i<iTabs; ++i)
			sbTabs.append('\t');
		String tab = sbTabs.toString();
		
		List content = ePar.getChildren();
		
		org.jdom.Element eTemplate = getTemplate(ePar);
		// This flag chooses the begin call form: ePar is passed for an explicit BeginParagraph
		// with formatting values, or null for BeginParagraphF with just the template name.
		boolean overrideTemplate = isTemplateOverride(ePar, eTemplate);

		// check for linkanchor
		if (   ("true".equals(ePar.getAttributeValue("islinkanchor", "")))
			|| ("true".equals(ePar.getAttributeValue("linktargetstyle", ""))) 
			|| (ePar.getAttributeValue("linktarget", "").length() > 0) 
			)
		{
			// When the anchor is triggered only by islinkanchor or linktargetstyle and there is no
			// linktarget attribute, the placeholder name "_unknown_linktarget_" is written into
			// the bookmark call.
			String strLinkAnchor = ePar.getAttributeValue("linktarget", "_unknown_linktarget_");
			m_sbFunctionCallerCode.append(tab);
			m_sbFunctionCallerCode.append(outputName);
			m_sbFunctionCallerCode.append(".addLocalBookmark ( \"");
			m_sbFunctionCallerCode.append(strLinkAnchor);
			m_sbFunctionCallerCode.append("\" )");
			m_sbFunctionCallerCode.append("\n");
		}
		
		// A paragraph without children still emits a begin, OutputLnF("") and EndParagraph triple
		// so that a blank line appears; it always uses the template form, even when the paragraph
		// overrides the template.
		if (content.size() == 0)
		{
			m_sbFunctionCallerCode.append(getBeginParagraphF(eTemplate, tab, outputName, null));
			m_sbFunctionCallerCode.append(tab);
			m_sbFunctionCallerCode.append(outputName);
			m_sbFunctionCallerCode.append(".OutputLnF(\"\", ");
			m_sbFunctionCallerCode.append(getTemplateName(eTemplate, true));
			m_sbFunctionCallerCode.append(")");
			m_sbFunctionCallerCode.append("\n");
			addEndParagraph(tab, outputName);
			return;
		}

		// now we have to check the relevant elements only
		boolean bOpen = false;
		// Both iterators run over the same list, with iNextNext kept one element ahead, so inside
		// the loop eNextNext is the sibling after eNext, or null at the end. For children [a, b,
		// c], the step below consumes a, so the first pass sees eNext=a and eNextNext=b.
		Iterator iNext = content.iterator();
		Iterator iNextNext = content.iterator();
		// The paragraph is opened up front only if the first child is not a statictable or
		// pagebreak, because those two branches close and reopen paragraphs themselves.
		if (iNextNext.hasNext())
		{
			org.jdom.Element eNextNext = (org.jdom.Element)iNextNext.next();
			if (!"statictable".equals(eNextNext.getName()) && !"pagebreak".equals(eNextNext.getName()))
			{
				bOpen = true;
				m_sbFunctionCallerCode.append(getBeginParagraphF(eTemplate, tab, outputName, overrideTemplate ? ePar : null));
			}
		}
		while (iNext.hasNext())
		{
			org.jdom.Element eNext = (org.jdom.Element)iNext.next();
			org.jdom.Element eNextNext = null;
			if (iNextNext.hasNext())
				eNextNext = (org.jdom.Element)iNextNext.next();

			if ("image".equals(eNext.getName()) || "serverimage".equals(eNext.getName()))
			{
				// If no paragraph is open, one is opened here, and its begin call gets one extra
				// tab of indentation.
				if (!bOpen)
				{
					bOpen = true;
					m_sbFunctionCallerCode.append(getBeginParagraphF(eTemplate, tab + "\t", outputName, overrideTemplate ? ePar : null));
				}

				AImageRule imageRule = new AImageRule(eNext, iTabs);
				m_sbFunctionCallerCode.append(tab);
				m_sbFunctionCallerCode.append(imageRule.getCode(outputName, 
																getLocallyUniqueImageName(groupRule, "image")));
				m_sbFunctionCallerCode.append("\n");
			}
			else if ("content".equals(eNext.getName()))
			{
				// The flag is true when the following sibling is another content, image or
				// serverimage element, and it is passed negated to AContentRule.
				boolean bUseNewlines = false;
				if (eNextNext != null)  // optimize several non-image elements in a line in paragraphs like "\t<content>hallo</content>\t\t\t&{modelname}\n\n"
				{
					String strElementName = eNextNext.getName();
					bUseNewlines = (   "content".equals(strElementName) 
									|| "image".equals(strElementName) 
									|| "serverimage".equals(strElementName));

					// A following sibling whose text is exactly "\n" is swallowed: iNext skips it
					// so it gets no call of its own, iNextNext moves past it, and the flag is
					// recomputed against the element after it, this time for content only. For
					// [content "a", content "\n", image], the newline is skipped, eNextNext
					// becomes the image, and the flag ends up false.
					if (bUseNewlines && "\n".equals(eNextNext.getText()))
					{
						bUseNewlines = false;
						eNextNext = null;
						if (iNext.hasNext())
							iNext.next();
						if (iNextNext.hasNext())
							eNextNext = (org.jdom.Element)iNextNext.next();
						if (eNextNext != null)
							bUseNewlines = ("content".equals(eNextNext.getName()));
					}
				}

				AContentRule contentRule = new AContentRule(
											iTabs, eNext, ePar, groupRule, outputName, eTemplate, !bUseNewlines);
				m_sbFunctionCallerCode.append(contentRule.getCallerCode());
				m_sbFunctions.append(contentRule.getFunctionCode());
			}
			else if ("pagebreak".equals(eNext.getName()))
			{
				// The new-page field is written outside any paragraph, so an open one is ended
				// first.
				if (bOpen)
				{
					addEndParagraph(tab, outputName);
				}
					
				m_sbFunctionCallerCode.append(tab);
				m_sbFunctionCallerCode.append(outputName);
				m_sbFunctionCallerCode.append(".OutputField( Constants.FIELD_NEWPAGE, getString(\"ID_DEFAULT_FONT\"), 11, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_LEFT)");
				m_sbFunctionCallerCode.append("\n");

				// The paragraph is reopened only when it was open before, or when at least one
				// more sibling follows.
				if (iNext.hasNext() || bOpen)
				{
					bOpen = true;
					m_sbFunctionCallerCode.append(getBeginParagraphF(eTemplate, tab, outputName, overrideTemplate ? ePar : null));
				}
			}
			else if ("statictable".equals(eNext.getName()))
			{
				if (bOpen)
				{
					addEndParagraph(tab, outputName);
				}
					
				// The table builds its own caller and function code, and both are appended. The
				// paragraph is closed before the table and reopened after it, under the same
				// condition as for page breaks.
				AStaticTableRule tableRule = new AStaticTableRule(iTabs);
				tableRule.process(eNext, 
								  ePar, 
								  groupRule, 
								  outputName);
				m_sbFunctionCallerCode.append(tableRule.getCallerCode());
				m_sbFunctions.append(tableRule.getFunctionCode());
				
				if (iNext.hasNext() || bOpen)
				{
					bOpen = true;
					m_sbFunctionCallerCode.append(getBeginParagraphF(eTemplate, tab, outputName, overrideTemplate ? ePar : null));
				}
			}
			else if ("chart".equals(eNext.getName()))
			{
				if (!bOpen)
				{
					bOpen = true;
					m_sbFunctionCallerCode.append(getBeginParagraphF(eTemplate, tab + "\t", outputName, overrideTemplate ? ePar : null));
				}
					
				// The chart code is indented one level deeper than the paragraph.
				AChartRule chartRule = new AChartRule(iTabs+1, groupRule, eNext, outputName);
				m_sbFunctionCallerCode.append(chartRule.getCallerCode());
				m_sbFunctions.append(chartRule.getFunctionCode());
			}
			else if ("tableofcontents".equals(eNext.getName()))
			{
				// A hint comment is written into the generated script before the TOC field call.
				// The field's format constants come from the paragraph and template, and bOpen is
				// left unchanged, so the field lands in whatever paragraph is open.
				m_sbFunctionCallerCode.append(tab);
				m_sbFunctionCallerCode.append("\t");
				m_sbFunctionCallerCode.append("//to format the TOC output use output.SetTOCFormat(iLevel, sFont, iFontSize, nFontColor, nBackgroundColor, nFormat, nLeftIndentation, nRightIndentation, nDistTop, nDistBottom)");
				m_sbFunctionCallerCode.append("\n");
				m_sbFunctionCallerCode.append(tab);
				m_sbFunctionCallerCode.append(outputName);
				m_sbFunctionCallerCode.append(".OutputField( Constants.FIELD_TOC, getString(\"ID_DEFAULT_FONT\"), 11, Constants.C_BLACK, Constants.C_TRANSPARENT, ");
				m_sbFunctionCallerCode.append(AFormatHelper.getParagraphFMTConstants(ePar, eTemplate));
				m_sbFunctionCallerCode.append(")");
				m_sbFunctionCallerCode.append("\n");
			}
		}
		// This closes the paragraph left open after the last child, pairing with the most recent
		// begin call emitted above.
		if (bOpen)
			addEndParagraph(tab, outputName);		
	}

	/**
	 * Emits the same begin call that a paragraph would emit, resolving the template and the
	 * override the same way the constructor does.
	 */
	static String getBeginParagraphFromOutside(org.jdom.Element ePar, 
											    String outputName,
											    String tab)
	{
		org.jdom.Element eTemplate = getTemplate(ePar);
		boolean overrideTemplate = isTemplateOverride(ePar, eTemplate);
		return getBeginParagraphF(eTemplate, tab, outputName, overrideTemplate ? ePar : null);
	}

	/**
	 * The result is true only when a template exists and more than one attribute is left after
	 * discounting, the template attribute itself being assumed to be one of them. Example:
	 * template, linktargetstyle and linktarget give 3 - 2 = 1, so there is no override; template,
	 * a toclevel equal to the template's, and leftindent give 3 - 1 = 2, so there is an override.
	 */
	private static boolean isTemplateOverride(org.jdom.Element ePar, org.jdom.Element eTemplate)
	{
		boolean retVal = false;
		if (eTemplate != null)
		{
			List attrList = ePar.getAttributes();
			if (attrList != null)
			{
				int iAttrCount = attrList.size();
				if (iAttrCount > 1) // if we have only one attribute then there is surely no override, as then this attribute would be the template attribute
				{
					// remove pretended overrides
					// in detail:
					// - paragraph attribute linktargetstyle="BothEndsPointingInward" and perhaps attribute linktarget="here" should be 
					//   ignored when counting (remove them here from iAttrCount afterwards)
					if (ePar.getAttributeValue("linktargetstyle", "").length() > 0)
					{
						// decrease attribute value count here
						iAttrCount--;

						// if there is a linktarget, ignore that as well
						if (ePar.getAttributeValue("linktarget", "").length() > 0)
						{
							// decrease attribute value count here
							iAttrCount--;
						}
					}

                    // remove toclevel, if same value than template has
                    String strTOCLevel = ePar.getAttributeValue("toclevel", "");
				    // The toclevel values are compared case-insensitively, and a toclevel that
				    // differs from the template's still counts toward an override.
				    if (strTOCLevel.length() > 0)
                    {
			            if (eTemplate.getAttributeValue("toclevel", "").equalsIgnoreCase(strTOCLevel))
                        {
                            // decrease attribute value count here
                            iAttrCount--;
                        }
                    }

					retVal = (iAttrCount > 1);
				}
			}
		}
		return retVal;
	}

	/**
	 * The end call uses the same tab prefix that the caller passes for the matching begin call.
	 */
	private void addEndParagraph(String tab, String outputName)
	{
		m_sbFunctionCallerCode.append(tab);
		m_sbFunctionCallerCode.append(outputName);
		m_sbFunctionCallerCode.append(".EndParagraph()");
		m_sbFunctionCallerCode.append("\n");
	}

	/**
	 * With eParagraph null, this emits BeginParagraphF(getString("name")). Otherwise it emits
	 * BeginParagraph(flags, left, right, above, below, firstLine[, lineHeight, fontSize]), taking
	 * each measure from the paragraph when it has a non-empty attribute, else from the template.
	 * The explicit branch is only reached with a non-null eTemplate, because every caller passes a
	 * paragraph only when isTemplateOverride returned true, which requires a template.
	 */
	private static String getBeginParagraphF(org.jdom.Element eTemplate, 
											 String tab, 
											 String outputName, 
											 org.jdom.Element eParagraph)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(tab);
		sb.append(outputName);
		if (eParagraph == null)
		{
			// -> BeginParagraphF
			sb.append(".BeginParagraphF(");
			sb.append(getTemplateName(eTemplate, true));
			sb.append(")");
		}
		else
		{
			// -> BeginParagraph
			sb.append(".BeginParagraph(");
			String strFMT = AFormatHelper.getFMTConstants(eParagraph, eTemplate, false);
			String strFMTParaConstants = AFormatHelper.getParagraphFMTConstants(eParagraph, eTemplate);
			
			sb.append(strFMT);
			// The " | " separator is added only when both flag expressions are non-empty, so no
			// operator is left dangling.
			if (strFMT.length() > 0 && strFMTParaConstants.length() > 0)
				sb.append(" | ");
			sb.append(strFMTParaConstants);
			sb.append(", ");

			String sLeftIndent = "";
			if (eParagraph.getAttributeValue("leftindent", "").length() == 0)
				sLeftIndent = AFormatHelper.getPtsInMm(eTemplate, 
													   "leftindent", 
													   "0");
			else 
				sLeftIndent = AFormatHelper.getPtsInMm(eParagraph, 
													   "leftindent", 
													   "0");
			sb.append(sLeftIndent);
			sb.append(", ");

			String sRightIndent = "";
			if (eParagraph.getAttributeValue("rightindent", "").length() == 0)
				sRightIndent = AFormatHelper.getPtsInMm(eTemplate, 
													    "rightindent", 
													    "0");
			else
				sRightIndent = AFormatHelper.getPtsInMm(eParagraph, 
													   "rightindent", 
													   "0");
			sb.append(sRightIndent);
			sb.append(", ");
			
			String sSpaceAbove = "";
			if (eParagraph.getAttributeValue("spaceabove", "").length() == 0)
				sSpaceAbove = AFormatHelper.getPtsInMm(eTemplate, 
													    "spaceabove", 
													    "0");
			else
				sSpaceAbove = AFormatHelper.getPtsInMm(eParagraph, 
													   "spaceabove", 
													   "0");
			sb.append(sSpaceAbove);
			sb.append(", ");

			String sSpaceBelow = "";
			if (eParagraph.getAttributeValue("spacebelow", "").length() == 0)
				sSpaceBelow = AFormatHelper.getPtsInMm(eTemplate, 
													   "spacebelow", 
													   "0");
			else
				sSpaceBelow = AFormatHelper.getPtsInMm(eParagraph, 
													   "spacebelow", 
													   "0");
			sb.append(sSpaceBelow);
			sb.append(", ");

			String sFirstLineIndent = "";
			if (eParagraph.getAttributeValue("firstlineindent", "").length() == 0)
				sFirstLineIndent = AFormatHelper.getPtsInMm(eTemplate, 
													   "firstlineindent", 
													   "0");
			else
				sFirstLineIndent = AFormatHelper.getPtsInMm(eParagraph, 
													   "firstlineindent", 
													   "0");
			sb.append(sFirstLineIndent);

			// add lineheight
            String sLineHeight = eParagraph.getAttributeValue("linespacing", "");
            if (sLineHeight.length() == 0)
            {
				sLineHeight = eTemplate.getAttributeValue("linespacing", "");
            }
            // An empty, "0" or "0.0" linespacing omits the last two arguments. Otherwise the line
            // height is 1.0 plus the value, so "0.5" gives 1.5, and an unparsable value still
            // appends 1.0. The font size is then taken from the paragraph, else the template, else
            // "10", and appended as raw text.
            if (sLineHeight.length() > 0 && !"0".equals(sLineHeight) && !"0.0".equals(sLineHeight))
            {
                // add linespacing in terms of basecharsize + lineheight
                double dBaseHeight = 1.0; 
                try
                {
                    dBaseHeight += Double.valueOf(sLineHeight);
                }
                catch (NumberFormatException nfe)
                {
                    // nothing to do
                }

                sb.append(", ");
                sb.append(AFormatHelper.double2string(dBaseHeight));
                sb.append(", ");
                
				String sFontSize = eParagraph.getAttributeValue("fontsize", "");
				if (sFontSize.length() == 0)
				{
					sFontSize = eTemplate.getAttributeValue("fontsize", "10");
				}
				sb.append(sFontSize);
            }

			sb.append(")");
		}
		
		sb.append("\n");
		
		return sb.toString();
	}
	
	static boolean isDefaultTemplate(org.jdom.Element _eTemplate)
	{
		// A missing template counts as the default one.
		if (_eTemplate == null)
			return true;
		else
			return "true".equalsIgnoreCase(_eTemplate.getAttributeValue("default", ""));
	}

	/**
	 * With doLocalization the name is wrapped as call text, so a template named X yields
	 * getString("X"), and a null template yields getString("ID_STYLE_RD_DEFAULT").
	 */
	static String getTemplateName(org.jdom.Element _eTemplate, boolean doLocalization)
	{
		String retVal = "ID_STYLE_RD_DEFAULT";
		if (_eTemplate != null)
			retVal = _eTemplate.getAttributeValue("name", "ID_STYLE_RD_DEFAULT");
			
		return (!doLocalization) ? retVal : "getString(\""+retVal+"\")";
	}
	
	/**
	 * Searches the template children of the document root, so ePar must belong to a document. The
	 * names "default" or "ID_STYLE_RD_DEFAULT" (case-insensitive, also used when the attribute is
	 * absent) go straight to the first template marked default="true". Any other name is matched
	 * case-insensitively against the template names, and templates without a name compare as
	 * ID_STYLE_RD_DEFAULT. If nothing matches, the first default template is used; if none exists,
	 * the assertion fires and null is returned.
	 */
	static org.jdom.Element getTemplate(org.jdom.Element ePar)
	{		
		String strTemplate = ePar.getAttributeValue("template", "default");
		List allTemplates = ePar.getDocument().getRootElement().getChildren("template");
		if (   ("default".equalsIgnoreCase(strTemplate))
			|| ("ID_STYLE_RD_DEFAULT".equalsIgnoreCase(strTemplate)))
		{
			// now a little extra-mile for the default-styled one:
			for (Iterator iTemplates = allTemplates.iterator(); iTemplates.hasNext();)
			{
				org.jdom.Element eTmp = (org.jdom.Element)iTemplates.next();
				if ("true".equalsIgnoreCase(eTmp.getAttributeValue("default", "")))
                {
                    return eTmp;
                }
			}
		}
		else
		{
			// normal check for name
			for (Iterator iTemplates = allTemplates.iterator(); iTemplates.hasNext();)
			{
				org.jdom.Element eTmp = (org.jdom.Element)iTemplates.next();
				String strTemplateName = getTemplateName(eTmp, false);
				if (strTemplate.equalsIgnoreCase(strTemplateName))
                {
                    return eTmp;
                }
			}
		
			// if we get here the explicit template was not found, so lets try the 
			// assumed default one
			for (Iterator iTemplates = allTemplates.iterator(); iTemplates.hasNext();)
			{
				org.jdom.Element eTmp = (org.jdom.Element)iTemplates.next();
				if ("true".equalsIgnoreCase(eTmp.getAttributeValue("default", "")))
                {
                    return eTmp;
    			}
			}
		}
		
		ADebug.Assert(false, "ERROR determining ReportDesigner template!");
		return null;
	}
	
	private String getLocallyUniqueImageName(AGroupRule grpRule, String prefix)
	{
		String ret = prefix;
		int index = 1;
		// Tries the bare prefix first, then the prefix with 1, 2 and so on appended, until the
		// group rule reports the name as unique in its scope.
		while (!grpRule.isNameUniqueInScope(ret))
		{
			ret = prefix + index;
			index++;
		}
		
		return ret;
	}
}
