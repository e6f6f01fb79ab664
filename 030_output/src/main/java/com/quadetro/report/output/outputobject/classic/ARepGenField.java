/*
 * Turns one report field into output text for numbered output modes, where mode 0 produces RTF
 * field codes and control words and mode 3 produces HTML markup. getText picks the raw value by
 * the field's identifier: page number and count, date, time, page or section break, file name, TOC
 * field, or the stored text. WriteString decorates that value either with a named style sheet's
 * start and end strings or with markup built from the field's own font, colours, alignment and
 * indent, and registers headings with the generator's TOC handler. WriteReport wraps the result in
 * paragraph strings and writes it to the IReportFile. The AReportGenerator supplies page geometry,
 * output locale, report context and the TOC handler, and is needed for dates, times, file names
 * and TOC entries.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Color;
import java.text.DateFormat;
import java.util.Date;

class ARepGenField
    extends ARepGenText
{
    /**
     * Identifier for a field whose text, as with identifier 0, is taken unchanged from the report
     * text. Unlike 0, WriteReport does not write it raw, so it still gets paragraph and font
     * formatting.
     */
    protected static final int FIELD_SURROUND_DATA_WITHFORMAT = -1;

    /**
     * The same field object handed to the superclass, kept under its field type so Identifier()
     * and GetTOCNumber() can be called on it.
     */
    protected IReportField m_pIReportField;

    public ARepGenField(IReportField iReportField)
    {
        super(iReportField);
        m_pIReportField = iReportField;
    }

    /**
     * This overload writes nothing and returns false; the seven-argument WriteReport below is the
     * one that writes.
     */
    public boolean WriteReport(IReportFile iReportFile, int iOutputMode, boolean bNewSection, AExcelProxy pAExcelProxy)
    {
        return false;
    }


    /**
     * Produces the unformatted value for the field's identifier in the given mode. Identifiers
     * without a case, and cases that produce nothing for a mode, yield an empty string.
     */
    protected String getText(int iOutputMode, AReportGenerator pAReportGenerator)
    {
        String str = "";

        switch (m_pIReportField.Identifier())
        {
            case FIELD_SURROUND_DATA_WITHFORMAT:
                str = m_pIReportText.GetText(false);
                break;

            case 0: // plain text
                str = m_pIReportText.GetText(false);
                break;

            case 1: // page number
                // Page number and page count exist only as RTF fields in mode 0, with 1 as the
                // cached result before the field is recalculated; other modes leave the string
                // empty.
                if (0 == iOutputMode)
                {
                    str = "{\\field\\fldedit{\\fldinst page}{\\fldrslt 1}}";
                }
                break;

            case 2: // page count
                if (0 == iOutputMode)
                {
                    str = "{\\field\\fldedit\\flddirty{\\fldinst numpages}{\\fldrslt 1}}";
                }
                break;

            case 3: // date
                // Uses the generator's output locale in SHORT style and the current clock. In RTF
                // the formatted date becomes the cached result of a live date field; other modes
                // get only the text.
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, ALocaleConverter.getLocale(pAReportGenerator.getOutputLocale()));
                if (0 == iOutputMode)
                {
                    str = FormatHelper.Format("{\\field\\fldedit{\\fldinst date}{\\fldrslt %s}}", dateFormat.format(new Date()));
                }
                else
                {
                    str = dateFormat.format(new Date());
                }
                break;

            case 4: // time
                // Same scheme as the date case, with a SHORT time format in the output locale.
                DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, ALocaleConverter.getLocale(pAReportGenerator.getOutputLocale()));
                if (0 == iOutputMode)
                {
                    str = FormatHelper.Format("{\\field\\fldedit{\\fldinst time}{\\fldrslt %s}}", timeFormat.format(new Date()));
                }
                else
                {
                    str = timeFormat.format(new Date());
                }
                break;

            // Modes outside 0 to 3 get nothing for a page break, and mode 3 then turns the blank
            // into &nbsp; below.
            case 5: // page break
                if (0 == iOutputMode)
                    str = "\\page ";
                else if (3 == iOutputMode)
                    str = "<HR> ";
                else if (1 == iOutputMode || 2 == iOutputMode)
                    str = "\r\n";
                break;

            case 6:   // neue sektion
                // The section break needs the generator for page geometry; with a null generator
                // the result stays empty.
                if (pAReportGenerator != null)
                {
                    if (0 == iOutputMode)
                    {
                        String sLandscape = "";
                        // A page wider than tall marks the section landscape with the RTF
                        // \lndscpsxn keyword, passed as the last format argument.
                        if (pAReportGenerator.GetPageWidth() > pAReportGenerator.GetPageHeight())
                            sLandscape = "\\lndscpsxn";
                        // Each page dimension, margin and header or footer distance is multiplied
                        // by 56.7, converting millimetres to twips, and truncated by the int cast;
                        // e.g. a 210 mm width gives 11907 and a 25 mm margin 1417.
                        str = FormatHelper.Format(STR_OUTPUT_NEWSECTCION[iOutputMode], new int[]{(int)(pAReportGenerator.GetPageWidth() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetPageHeight() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetLeftMargin() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetRightMargin() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetTopMargin() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetBottomMargin() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetDistHeader() * 56.7),
                                                                                                 (int)(pAReportGenerator.GetDistFooter() * 56.7)}, sLandscape);
                    }
                    else if (3 == iOutputMode)
                    {
                        str = STR_OUTPUT_NEWSECTCION[iOutputMode];
                    }
                    else if (1 == iOutputMode || 2 == iOutputMode)
                    {
                        str = "\r\n";
                    }
                }
                break;

            case 7: // file name
                // Without a report context the string stays empty. The selected file name goes
                // into an RTF FILENAME field only in mode 0 and when non-null; otherwise it is
                // returned as is, and a null name becomes an empty string below.
                if (pAReportGenerator.getReportContext() != null)
                {
                    String sFileName = pAReportGenerator.getReportContext().getSelectedFile();
                    if (0 == iOutputMode && null != sFileName)
                    {
                        // Backslash and braces are RTF control characters, so they are escaped to
                        // keep a brace in the name from closing the field group early.
                        str = FormatHelper.Format("{\\field\\fldedit{\\fldinst "
                                + "{  FILENAME  \\\\* MERGEFORMAT }"
                                + "}{\\fldrslt %s}} ", sFileName.replace("\\", "\\\\").replace("{", "\\{").replace("}", "\\}"));
                    }
                    else
                    {
                        str = sFileName;
                    }
                }
                break;
            case 8: // table of contents
                if (0 == iOutputMode)
                {
                    // Mode 0 emits a TOC field with a fixed instruction; its result part holds the
                    // marker string passed as the format argument, followed by \sectd and \par.
                    // Other modes get nothing.
                    str = FormatHelper.Format("{\\field" +
                            "{\\fldinst TOC \\\\o \"1-4\" \\\\h \\\\z \\\\f}"
                            + "{\\fldrslt%s\\sectd\\par}" +
                            "}", "#%$");
                }
                break;
        }

        // replace null
        if (null == str)
            str = "";

        // for HTML empty invisible
        String sTrimmed = str.trim();
        // Whitespace-only output counts as empty in mode 3, so e.g. a page-number field, which
        // yields nothing outside RTF, becomes &nbsp;.
        if (3 == iOutputMode && sTrimmed.equalsIgnoreCase(""))
            str = "&nbsp;";

        return str;
    }

    /**
     * This overload has no generator and produces no text; the five-argument version carries the
     * output.
     */
    public String WriteString(int iOutputMode, boolean bLaboratory, AExcelProxy pAExcelProxy)
    {
        return "";
    }

    /**
     * Builds the formatted output for one field: raw text from getText, an optional TOC number,
     * then either a style sheet's start and end strings or directly built markup. Whenever the
     * field has a TOC level and no paragraph definition is given, each call adds a new entry to
     * the generator's TOC handler, so calling this twice for one field adds two entries.
     */
    public String WriteString(int iOutputMode, AReportGenerator pAReportGenerator, boolean bLaboratory, IReportParagraphDef pParagraphDef, boolean bCompletParagraph)
    {
        // Inside a paragraph definition the field's stored TOC number is prefixed with a space,
        // e.g. "2.1" and "Intro" give "2.1 Intro"; identifiers 5, 6 and 8 are excluded.
        String sText = getText(iOutputMode, pAReportGenerator); // fetch raw text
        String sLineOutput = "";

        // if necessary add toc number
        if (pParagraphDef != null && m_pIReportField.GetTOCNumber().length() > 0 &&
            m_pIReportField.Identifier() != 5 &&
            m_pIReportField.Identifier() != 6 &&
            m_pIReportField.Identifier() != 8)
            sText = m_pIReportField.GetTOCNumber() + " " + sText;


        // output set by font definition
        String sAlignmentStart = "";
        String sAlignmentEnd   = "";
        String sFontName       = "";
        String sParaPropertyA  = "";
        int iFontIndex         = 0;

        // The style is looked up by name in the script code, and the string returned by its Apply
        // starts the output; the text and the closing strings are appended to it.
        if (m_pIReportText.IsBasedOnStyleSheet())
        {
            // find correct capsule
            IStyleSheet pIStyleSheet = m_pIScriptObject.GetSafeScriptCode().GetStyle(m_pIReportText.GetStyleSheetName());

            ARepGenStyleSheet pStyle = new ARepGenStyleSheet (pIStyleSheet);
            sLineOutput = pStyle.Apply(iOutputMode, pAReportGenerator, 0, pParagraphDef, bCompletParagraph);

            // In mode 0 the style's start string is used as a format template: for a TOC entry its
            // placeholder first receives the bookmark start, and the format with the empty
            // alignment string is applied in every case.
            if (iOutputMode == 0)
            {
                String sTOCStart = ""; // normally empty
                String sTOCEnd = "";

                int iTOCFound = this.getTOCLevel();
                // A TOC level of 0 or more outside a paragraph definition adds an entry; the
                // handler's current number is prefixed to the text and also names the bookmark,
                // "TOC_" plus its TOC id, that opens before the text and closes after it.
                if ((iTOCFound >= 0) && (pParagraphDef == null))
                {
                    ATOCHandler toc = pAReportGenerator.getTOCHandler();
                    toc.addEntry(sText,
                                 iTOCFound,
                                 1);
                    if (toc.getCurrentEntryNumber().length() > 0)
                    // set toc number when found
                        sText = toc.getCurrentEntryNumber() + " " + sText;

                    sTOCStart = FormatHelper.Format(RTF_TOC_ENTRY[0],
                                                    iTOCFound,
                                                    "TOC_" + toc.getCurrentEntryNumberAsTOCID());
                    sTOCEnd = FormatHelper.Format(RTF_TOC_ENTRY[1],
                                                  "TOC_" + toc.getCurrentEntryNumberAsTOCID());

                    sLineOutput = FormatHelper.Format(sLineOutput,
                                                      sTOCStart);
                }

                sLineOutput = FormatHelper.Format(sLineOutput, sAlignmentStart);
                sLineOutput += sText;
                sLineOutput += "}";
                sLineOutput += sTOCEnd;

            }

            else
            {
                // Non-RTF modes number the entry the same way but emit no bookmarks.
                int iTOCFound = this.getTOCLevel();
                if ((iTOCFound >= 0) && (pParagraphDef == null))
                {
                    ATOCHandler toc = pAReportGenerator.getTOCHandler();
                    toc.addEntry(sText,
                                 iTOCFound,
                                 1);
                    if (toc.getCurrentEntryNumber().length() > 0)
                    // set toc  number when found
                        sText = toc.getCurrentEntryNumber() + " " + sText;
                }
                sLineOutput += sText;
            }



            // close any paragraph definition, if not in a field (7)
            if (m_pIScriptObject.GetCommandID() != 7)
            {
                // A parent with command 6 or 7 selects EndStyleInTable instead of EndStyle; a
                // field that is itself command 7 skips the style end entirely but still gets the
                // line end below.
                IScriptObject pIScriptObject = m_pIScriptObject.GetParent();
                if ( pIScriptObject == null ||
                     (pIScriptObject.GetCommandID() != 6 &&
                      pIScriptObject.GetCommandID() != 7 ))
                    sLineOutput += pStyle.EndStyle(iOutputMode, pAReportGenerator, pParagraphDef, bCompletParagraph);
                else
                    sLineOutput += pStyle.EndStyleInTable(iOutputMode, pAReportGenerator, pParagraphDef, bCompletParagraph);
            }
            // The line end is looked up by output mode, so iOutputMode must be a valid index into
            // STR_OUTPUT_CRLF[0].
            sLineOutput += STR_OUTPUT_CRLF[0][iOutputMode];
        }
        else
        {
            // decode color
            String  sColor = GetFormattedColor(m_pIReportText.GetFontColor(), iOutputMode);
            // The background colour is optional; with none, the shorter text-colour templates are
            // used below.
            Color bkColor = m_pIReportText.GetBkColor();
            String  sBkColor = "";
            if(bkColor != null)
                sBkColor = GetFormattedColor(bkColor, iOutputMode);

            // Alignment bits are tested in order and later matches overwrite earlier ones, so 0x40
            // beats 0x10, which beats 0x20; e.g. 0x30 gives index 2, 0x60 gives 3, and no bit
            // gives 0.
            int iAlignment = m_pIReportText.GetAlign();
            int iIndex = 0;
            if((iAlignment & 0x20) != 0)
                iIndex = 1;
            if((iAlignment & 0x10) != 0)
                iIndex = 2;
            if((iAlignment & 0x40) != 0)
                iIndex = 3;

            switch (iOutputMode)
            {
                case 0 :

                    // Inside a paragraph definition or in laboratory mode only font size and font
                    // index are set and alignment stays empty; otherwise alignment and the indent,
                    // scaled by 56.7 and passed twice, are added. The font size is doubled, e.g.
                    // 10 gives 20.
                    if (pParagraphDef != null || bLaboratory)
                    {
                        sParaPropertyA = FormatHelper.Format(ARepGenText.STR_OUTPUT_FORMAT[3][iOutputMode],
                                                 "",
                                                 m_pIReportText.GetFontSize() * 2,
                                                 m_pIScriptObject.GetSafeScriptCode().GetFontIndex(m_pIReportText.GetFontName()));
                    }
                    else
                    {
                        sParaPropertyA = FormatHelper.Format(ARepGenText.STR_OUTPUT_FORMAT[1][iOutputMode],
                                                 ARepGenText.STR_OUTPUT_ALMT[iIndex][iOutputMode],
                                                 m_pIReportText.GetFontSize() * 2,
                                                 m_pIScriptObject.GetSafeScriptCode().GetFontIndex(m_pIReportText.GetFontName()),
                                                 0,
                                                 (int)(m_pIReportText.GetMmIndent() * 56.7),
                                                 (int)(m_pIReportText.GetMmIndent() * 56.7)
                                                 );
                       }
                        // Applied to whichever of the two templates was formatted.
                        sParaPropertyA = ReplaceDecimalDelimiter(sParaPropertyA);


                        sLineOutput += sParaPropertyA;
                        // Bold, underline and italic are opened here and closed in the same order
                        // after the text.
                        sLineOutput += ApplyStyleB(iOutputMode, true);
                        sLineOutput += ApplyStyleU(iOutputMode, true);
                        sLineOutput += ApplyStyleI(iOutputMode, true);

                    String sTOCStart = ""; // normally empty
                    String sTOCEnd = "";

                    int iTOCFound = this.getTOCLevel();
                    boolean bModifiedHeading = false;
                    // bModifiedHeading records that a TOC entry was written, so paragraph and
                    // character formatting can be reset after it.
                    if ((iTOCFound >= 0) && (pParagraphDef == null))
                    {
                        bModifiedHeading = true;
                        ATOCHandler toc = pAReportGenerator.getTOCHandler();
                        toc.addEntry(sText,
                                     iTOCFound,
                                     1);
                        if (toc.getCurrentEntryNumber().length() > 0)
                        // set toc  number when found
                            sText = toc.getCurrentEntryNumber() + " " + sText;

                        sTOCStart = FormatHelper.Format(RTF_TOC_ENTRY[0],
                                                        iTOCFound,
                                                        "TOC_" + toc.getCurrentEntryNumberAsTOCID());
                        sTOCEnd = FormatHelper.Format(RTF_TOC_ENTRY[1],
                                                      "TOC_" + toc.getCurrentEntryNumberAsTOCID());
                        // The text also gets RTF_TOC_ENTRY[2] prefixed, formatted with the level
                        // plus one, e.g. TOC level 0 passes 1.
                        sText = FormatHelper.Format(RTF_TOC_ENTRY[2],
                                                     iTOCFound  + 1
                                                    ) + " " +
                                sText;

                    }
                    // With a background colour the five-part template places the background
                    // between bookmark start and text; otherwise the four-part template leaves it
                    // out.
                    if(bkColor != null)
                        sLineOutput += FormatHelper.Format(RTF_TEXTCOLORS[2],
                                               new String[]{sColor,
                                                            sTOCStart,
                                                            sBkColor,
                                                            sText,
                                                            sTOCEnd});
                    else
                        sLineOutput += FormatHelper.Format(RTF_TEXTCOLORS[3],
                                               new String[]{sColor,
                                                            sTOCStart,
                                                            sText,
                                                            sTOCEnd});
                    sLineOutput += ApplyStyleB(iOutputMode, false);
                    sLineOutput += ApplyStyleU(iOutputMode, false);
                    sLineOutput += ApplyStyleI(iOutputMode, false);

                    // Format bit 0x4000 appends a line entry after the text.
                    if ((m_pIReportText.GetFormat() & 0x4000) == 0x4000)
                        sLineOutput += STR_OUTPUT_LINE[0][iOutputMode];

                        // This check does not depend on the 0x4000 test; a requested new line is
                        // added only when the paragraph is complete, as a line entry inside a
                        // paragraph definition and as CRLF otherwise.
                        if (m_pIReportText.IsAddNewLine() && bCompletParagraph)
                        {
                            if (pParagraphDef != null)
                            {
                                sLineOutput += STR_OUTPUT_LINE[0][iOutputMode]; // add new line
                            }
                            else
                            {
                                sLineOutput += STR_OUTPUT_CRLF[0][iOutputMode]; // add new line
                            }
                        }

                    if (true == bModifiedHeading)
                    {
                        // \pard\plain resets paragraph and character properties in RTF, keeping
                        // the heading's formatting from carrying into what follows.
                        sLineOutput += "\\pard\\plain";
                    }

                    break;

                case 1 :
                case 2 :
                case 3 :
                {
                    // Modes 1 and 3 get an opening string with background, indent, alignment,
                    // size, font and colour; mode 2 gets the bare text. The font size is not
                    // doubled here.
                    if(iOutputMode == 3 || iOutputMode == 1)
                    {
                        // The indent is divided by 10.0, e.g. 25 becomes 2.5, and the decimal
                        // delimiter is replaced after formatting.
                        String sParagraphDirection = "";
                        if(pParagraphDef == null && m_pIReportText.GetMmIndent() != 0)//only indent, when it is not a part of list
                            sParagraphDirection = FormatHelper.Format(STR_OUTPUT_INDENT_STYLE, new Object[]{(m_pIReportText.GetMmIndent()/10.0)});

                        String sStart = "";
                        if(bkColor != null)
                            sStart = FormatHelper.Format(STR_OUTPUT_FORMAT[1][iOutputMode],
                                             new Object[]{sBkColor,
                                                          sParagraphDirection,
                                                          STR_OUTPUT_ALMT[iIndex][iOutputMode],
                                                          m_pIReportText.GetFontSize(),
                                                          m_pIReportText.GetFontName(),
                                                          sColor});
                        else
                            sStart = FormatHelper.Format(STR_OUTPUT_FORMAT[2][iOutputMode],
                                             new Object[]{sParagraphDirection,
                                                          STR_OUTPUT_ALMT[iIndex][iOutputMode],
                                                          m_pIReportText.GetFontSize(),
                                                          m_pIReportText.GetFontName(),
                                                          sColor});
                        sLineOutput += ReplaceDecimalDelimiter(sStart);
                    }

                    // iTOCFound is the variable declared in case 0; all cases of a switch share
                    // one scope, so here it is only assigned.
                    iTOCFound = this.getTOCLevel();
                    if ((iTOCFound >= 0) && (pParagraphDef == null))
                    {
                        ATOCHandler toc = pAReportGenerator.getTOCHandler();
                        toc.addEntry(sText,
                                     iTOCFound,
                                     1);
                        if (toc.getCurrentEntryNumber().length() > 0)
                        // set toc  number when found
                            sText = toc.getCurrentEntryNumber() + " " + sText;
                    }


                    sLineOutput += sText;

                    // Unlike mode 0, no style end or requested new line is appended in these
                    // modes, only the 0x4000 line entry.
                    if ((m_pIReportText.GetFormat() & 0x4000) != 0)
                        sLineOutput += STR_OUTPUT_LINE[0][iOutputMode];


                    break;
                }
            }
        }

        return sLineOutput;
    }

    /**
     * Writes one field to the report file and returns true in every path. Identifiers 0, 111 and
     * 222 skip WriteString; all others go through it, wrapped in paragraph strings when the text
     * is not based on a style sheet.
     */
    public boolean WriteReport(IReportFile iReportFile, int iOutputMode, boolean bLaboratory, int iColIndex, AReportGenerator pAReportGenerator, IReportParagraphDef pParagraphDef, boolean bCompletParagraph)
    {
        // help data
        String sText       = "";
        long lIdentifier = m_pIReportField.Identifier();

        if (lIdentifier != 0 &&
            lIdentifier != 111 &&
            lIdentifier != 222)
        {
            if (!m_pIReportText.IsBasedOnStyleSheet())
            {
                // Output modes outside 0 to 3 write nothing but still return true.
                switch (iOutputMode)
                {
                    case 0 :
                    case 1 :
                    case 2 :
                    case 3 :

                        // Start and end strings come from index 1 and index 0 of the paragraph
                        // tables. A paragraph definition forces the inline pair; otherwise
                        // IsAddNewLine chooses the new-line pair.
                        String sStartOfParagraph = "";
                        String sEndOfParagraph   = "";

                        // handle indivisual cell cases, new line startet by trailing \r\n
                        if (pParagraphDef != null) // only inline!
                        {
                            sStartOfParagraph     = ARepGenText.STR_OUTPUT_PARAGRAPH_INLINE[1][iOutputMode];
                            sEndOfParagraph       = ARepGenText.STR_OUTPUT_PARAGRAPH_INLINE[0][iOutputMode];
                        }
                        else // normal case in outer (*.rtf)
                        {
                            if (m_pIReportText.IsAddNewLine())
                            {
                                sStartOfParagraph        = ARepGenText.STR_OUTPUT_PARAGRAPH_NEWLINE[1][iOutputMode];
                                sEndOfParagraph          = ARepGenText.STR_OUTPUT_PARAGRAPH_NEWLINE[0][iOutputMode];
                            }
                            else
                            {
                                sStartOfParagraph     = ARepGenText.STR_OUTPUT_PARAGRAPH_INLINE[1][iOutputMode];
                                sEndOfParagraph       = ARepGenText.STR_OUTPUT_PARAGRAPH_INLINE[0][iOutputMode];
                            }
                        }

                        sText = sStartOfParagraph;
                        sText += WriteString(iOutputMode, pAReportGenerator, bLaboratory, pParagraphDef, bCompletParagraph);
                        sText += sEndOfParagraph;

                        // In RTF the whole paragraph is wrapped in braces so its formatting stays
                        // in its own group; every mode but 2 ends with CRLF.
                        if(iOutputMode == 0)
                            sText = "{" + sText + "}";

                        if(iOutputMode != 2)
                            sText += "\r\n";
                        iReportFile.Write(sText);

                        break;
                }
            }
            else
            {
                // Style-based output adds no paragraph wrappers, since WriteString already appends
                // the style's start and end; mode 2 again gets no trailing CRLF.
                switch (iOutputMode)
                {
                    case 0 :
                    case 1 :
                    case 3 :
                        iReportFile.Write( WriteString( iOutputMode, pAReportGenerator, bLaboratory, pParagraphDef, bCompletParagraph )+ "\r\n");
                        break;

                    case 2 :
                        iReportFile.Write(WriteString(iOutputMode, pAReportGenerator, bLaboratory, pParagraphDef, bCompletParagraph));
                        break;
                }
            }
        }
        else // other case
        {
            // these field ids write their raw text without formatting
            iReportFile.Write(m_pIReportText.GetText(false));
        }
        return(true);
    }

    /**
     * Excel output writes nothing for a field and reports success.
     */
    protected boolean WriteExcelReport(AExcelProxy pAExcelProxy, int iLine, int iWriteCol)
    {
        return(true);
    }
}
