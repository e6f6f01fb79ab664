/*
 * Renders one paragraph definition into the report file for HTML (format 3) or RTF (format 0).
 * WriteReport writes the opening markup, hands each contained field, text or graphic to its own
 * writer in list order, then writes the closing markup. When the format bits mark a
 * table-of-contents level, WriteParagraphStart registers an empty entry with the generator's TOC
 * handler. The item loop gathers the display text and attaches the entry number to the first
 * suitable item, and WriteParagraphEnd passes the gathered text to the handler. The TOC fields are
 * instance state, and this start, loop, end order depends on them.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.LinkedList;

class ARepGenParagraph extends ARepGenObject
{
    /**
     * MAGIC_LINESPACING_FACTOR describes how the real LineSpace
     * behaves in comparision to the scripting LineSpacing values.
     */
    final static double MAGIC_LINESPACING_FACTOR = 1.09;

    /**
     * This is the same object the base class holds as m_pIScriptObject, kept with its paragraph
     * type so the format, indent and style getters need no cast.
     */
    private IReportParagraphDef m_pIParagraphDef;

    /**
     * It is assigned only when WriteParagraphStart finds a TOC level, so every use of it is
     * guarded by m_bIsTOCActive.
     */
    private ATOCHandler m_TOCHandler;               // Temporary handler reference to get the current values
    private boolean   m_bIsTOCActive = false;       // The current paragraph is a TOC
    private boolean   m_bIsTocNumberWritten = false;// True, if the number for the current toc is written.
    /**
     * WriteParagraphEnd empties it once it has been handed to the handler, so text does not carry
     * over into the next TOC paragraph this object writes.
     */
    private String    m_sTOCText = "";              // The found text of the current TOC paragraph

    /**
     * Rows are end-with-break, end-without-break and start; columns are the output format, and
     * only columns 0 (RTF) and 3 (HTML) are read here. The RTF start row takes the style tag, the
     * first-line, left and right indents (left and right appear twice, as \li/\ri and \lin/\rin),
     * space before and after, and the alignment tag. The HTML start row takes the alignment, the
     * indents and margins in cm, and an integer line height.
     */
    private static String[][] STR_OUTPUT_PARAGRAPH_NEWLINE = new String[][] {
        { "\\par\\pard\\plain%s",  "\r\n",         "\r\n",         "</div>"  },        // Paragraph end with Newline
        { "\\plain%s",  "\r\n",         "\r\n",         "</div>"  },        // Paragraph end without Newline
        { "%s\\widctlpar \\fi%d\\li%d\\ri%d\\lin%d\\rin%d\\sb%d\\sa%d%s",  "\r\n",         "\r\n",         "<div style=\"text-align:%s;text-indent:%.2fcm;margin-left:%.2fcm;margin-right:%.2fcm;margin-top:%.2fcm;margin-bottom:%.2fcm;line-height:%d;\">" } // Paragraph start
    };

    /**
     * Rows are left, right, center and justify, as chosen by getAlign; only the RTF and HTML
     * columns carry text, so other formats get an empty string.
     */
    private static String[][] STR_OUTPUT_PARAGRAPH_ALIGN = new String[][] {
    // left  right  center justify
       { "\\ql", "", "", "left" },
       { "\\qr", "", "", "right" },
       { "\\qc", "", "", "center" },
       { "\\qj", "", "", "justify" }
    };

    // line spacing in twips
    private static String STR_OUTPUT_RTFLINESPACING = "\\sl%d\\slmult1";

    /*
        The following RTF TOC Fields are parameterized
          [0] %d:     outline level, 0 based!
              %s:     bookmark ID for contents
          [1] %s:     bookmark ID for contents
          [2] %d:     TC level, 1 based (only when no style sheet is used)

      The structure is: <Begin Outline Level> <TC TOC Entry> <Contents> <End Outline Level>.
    */
    private static String[] RTF_TOC_ENTRY = new String[] {
       "\\outlinelevel%d {\\*\\bkmkstart %s}",
       "{\\*\\bkmkend %s}",
       "{\\tc\\tcl%d"
    };

    /**
     * Both references point at the same definition, whose GetContainedObjects supplies the items
     * WriteReport writes.
     */
    public ARepGenParagraph( IReportParagraphDef pParagraphDef )
    {
        super( pParagraphDef );
        m_pIParagraphDef = pParagraphDef;
    }


    public boolean WriteReport( IReportFile              pIReportFile,
                                int                      nOutputFormat,
                                boolean                  ReportingScript,
                                int                      nObjectCounter,
                                AReportGenerator           pRepGen,
                                IReportParagraphDef     pParagraphDef,
                                boolean                  bWriteParagraphEnd
                                ) throws AGeneratorException
    {
        ARepGenObject oRepGenParagraph;
        IScriptObject oIText;

        LinkedList oRepItems = m_pIParagraphDef.GetContainedObjects();

        // An empty paragraph writes nothing at all, neither start nor end markup, and registers no
        // TOC entry.
        if (oRepItems.size() > 0)
        {
            // This must run before the loop, because it decides whether the paragraph is a TOC
            // entry and sets the handler and flags the loop reads.
            WriteParagraphStart( pIReportFile, nOutputFormat, pRepGen );

            Iterator oRepItemsIter = oRepItems.iterator();

            while (oRepItemsIter.hasNext())
            {
                // Each contained item is cast to IScriptObject; an item that is none of the three
                // handled types is skipped without output.
                oIText = (IScriptObject)oRepItemsIter.next();

                if (oIText instanceof IReportField)
                {
                    oRepGenParagraph = new ARepGenField((IReportField)oIText);

                    if(m_bIsTOCActive)
                    {
                    /*
                        Concerning TOCs collect the texts of the fields.
                        The TOC number for this paragraph
                        should be contained within the first suitable field
                    */
                        if( ((IReportField)oIText).Identifier() != 8
                            && ((IReportField)oIText).Identifier() != 5 )
                        {
                            // Fields with identifier 8 or 5 add nothing to the collected TOC text;
                            // every other field adds its text rendered for the current format.
                            m_sTOCText += ((ARepGenField)oRepGenParagraph).getText( nOutputFormat, pRepGen );
                        }

                        // The entry number goes to the first field whose identifier is not 5, 6 or
                        // 8, and the flag keeps later fields and texts from receiving it too; a
                        // field with identifier 6 therefore adds text but never gets the number.
                        if( m_bIsTocNumberWritten == false
                            && ((IReportField)oIText).Identifier() != 5
                            && ((IReportField)oIText).Identifier() != 6
                            && ((IReportField)oIText).Identifier() != 8 )
                        {
                            ((IReportField)oIText).SetTOCNumber( m_TOCHandler.getCurrentEntryNumber() );
                            m_bIsTocNumberWritten = true;
                        }
                    }

                    ((ARepGenField)oRepGenParagraph).WriteReport( pIReportFile, nOutputFormat,
                                                                  ReportingScript, nObjectCounter, pRepGen, m_pIParagraphDef, true );

                }
                else if (oIText instanceof IReportText)
                {
                    oRepGenParagraph = new ARepGenText((IReportText)oIText);
                    if(m_bIsTOCActive)
                    {
                        String sTmpRTFData;
                        // The text is read before any number is prepended below, so the collected
                        // TOC text holds the heading without its entry number.
                        sTmpRTFData = ((IReportText)oIText).GetText( false );

                        // CR/LF are stripped and control characters are replaced for the output
                        // format and code page, which keeps the TOC text on one line.
                        m_sTOCText += ARepGenText.ReplaceControlChars(ATextHelper.removeCrLf(sTmpRTFData), nOutputFormat, pRepGen.getCodepage());

                        if(((IReportText)oIText).IsOutputLnOrLnF()
                            && oRepItemsIter.hasNext())
                        {
                            // For all, but the last text we need to add a space.
                            switch( nOutputFormat )
                            {
                                case 3:
                                    // HTML gets a non-breaking space entity here, while RTF and
                                    // every other format use an ordinary space.
                                    m_sTOCText += "&nbsp;";
                                    break;
                                case 0:
                                default:
                                    m_sTOCText += " ";
                                    break;
                            }
                        }

                        if( !m_bIsTocNumberWritten )
                        {
                            // An empty number leaves the text as is, but the flag is still set, so
                            // no later item in this paragraph receives a number.
                            if( m_TOCHandler.getCurrentEntryNumber().length() > 0 )
                            {
                                // Prepend the TOC number in front of the text
                                ((IReportText)oIText).SetData(m_TOCHandler.getCurrentEntryNumber() + " " + ((IReportText)oIText).GetText( false ));
                            }
                            m_bIsTocNumberWritten = true;
                        }
                    }

                    // hasNext on the shared iterator is false only for the final contained object,
                    // so the false flag reaches a text only when that text is the last item; when
                    // a field or graphic comes last, every text is written with true.
                    if( oRepItemsIter.hasNext() )
                    {
                        ((ARepGenText)oRepGenParagraph).WriteReport(pIReportFile,
                                                                    nOutputFormat,
                                                                    ReportingScript,
                                                                    nObjectCounter,
                                                                    pRepGen,
                                                                    m_pIParagraphDef,
                                                                    true);
                    }
                    else
                    {
                        // this is the last one, so write with added Paragraph.
                        ((ARepGenText)oRepGenParagraph).WriteReport(pIReportFile,
                                                                    nOutputFormat,
                                                                    ReportingScript,
                                                                    nObjectCounter,
                                                                    pRepGen,
                                                                    m_pIParagraphDef,
                                                                    false);
                    }

                }
                else if( oIText instanceof IReportGraphic )
                {
                    IReportGraphic pRepGraphic = (IReportGraphic)oIText;
                    oRepGenParagraph = new ARepGenGraphic(pRepGraphic);

                    //
                    // write the filename in the paragraph
                    //
                    ++pRepGen.m_nGraphicCount;

                    // The picture name joins the output file's base name, the graphic counter and
                    // the current time in milliseconds. The counter lives on the generator, so
                    // numbering continues across paragraphs, and the time is concatenated into the
                    // format string rather than passed as an argument.
                    String sPicFileName = FormatHelper.Format(
                            pRepGen.getOutputFileNameWithoutDataEnding()
                            + "PIC%.4d_" + System.currentTimeMillis(), pRepGen.m_nGraphicCount );
                    // This is called with the bare name, before SetPathAndFileName prefixes the
                    // picture directory.
                    pRepGen.WriteScriptFunctions( pRepGraphic, sPicFileName );
                    //
                    // calculate real path to picture
                    //
                    ((ARepGenGraphic)oRepGenParagraph).SetPathAndFileName(
                        pRepGen.getFilePictureDir(),
                        sPicFileName );
                    //
                    // write the file
                    //
                    ((ARepGenGraphic)oRepGenParagraph).
                            WriteReport( pIReportFile,
                                         nOutputFormat,
                                         ReportingScript,
                                         nObjectCounter,
                                         pRepGen,
                                         m_pIParagraphDef,
                                         true );
                }
            }

            // This runs after the loop so that m_sTOCText is complete when it is passed to the TOC
            // handler.
            WriteParagraphEnd( pIReportFile, nOutputFormat, pRepGen );
        }

        return true;
    }

    public boolean WriteReport( IReportFile     pIReportFile,
                                int             nOutputFormat,
                                boolean         ReportingScript,
                                AExcelProxy     pExcelProxy ) throws AGeneratorException
    {
        // Paragraphs write nothing through the Excel proxy and always return false.
        return false;
    }

    private String getAlign(int nOutputFormat)
    {
        // Alignment bits are tested in the order left 0x8, right 0x20, center 0x10, justify 0x40,
        // so the first set bit wins: 0x28 gives left. With none set, the paragraph is
        // left-aligned.
        int iObjectFormatOptions = m_pIParagraphDef.GetFormat();

        if ((iObjectFormatOptions & 0x8)
            == 0x8)
        {
            return STR_OUTPUT_PARAGRAPH_ALIGN[0][nOutputFormat];
        }
        else if ((iObjectFormatOptions & 0x20)
                == 0x20)
        {
            return STR_OUTPUT_PARAGRAPH_ALIGN[1][nOutputFormat];
        }
        else if ((iObjectFormatOptions & 0x10)
                == 0x10)
        {
            return STR_OUTPUT_PARAGRAPH_ALIGN[2][nOutputFormat];
        }
        else if ((iObjectFormatOptions & 0x40)
                == 0x40)
        {
            return STR_OUTPUT_PARAGRAPH_ALIGN[3][nOutputFormat];
        }
        else
        {
            return STR_OUTPUT_PARAGRAPH_ALIGN[0][nOutputFormat];
        }
    }

    /**
     * getLineSpacingInTwips gets a font size and distance multiplicator as argument and
     * returns the resulting line spacing in twips.
     *
     * @param fontSize  the current fontsize we're working on
     * @param distance  the line spacing multiplicator from the layout
     * @return distance the result of the computation
     */
    static int getLineSpacingInTwips( int fontSize, double distance ){

        fontSize = fontSize * 20; // fontsize is ( * 20 ) for twips

        // resulting line spacing in twips are computation base times
        // multiplicator times magic line-spacing factor
        distance = Math.round(fontSize * distance * MAGIC_LINESPACING_FACTOR);

        // Example: font size 12 with spacing 1.5 gives 240 twips times 1.5 times 1.09 = 392.4,
        // rounded to 392; Math.round yields a long, which is stored back in the double before the
        // int cast.
        int SPACE = (int) distance;
        return SPACE;
    }

    private void WriteParagraphStart( IReportFile pIReportFile,
                                      int nOutputFormat,
                                      AReportGenerator pRepGen )
    {
        int     nTOCLevel;
        String  sRTFTOCHeader;

        nTOCLevel = getTOCLevel();
        if( nTOCLevel >= 0)
        {
            // Per-paragraph TOC state is reset here, before any item is written, so each TOC
            // paragraph assigns its number once.
            m_bIsTOCActive = true;
            m_bIsTocNumberWritten = false;
            m_TOCHandler = pRepGen.getTOCHandler();
            /*
                Add a temporary entry without text here; the text is
                set when the paragraph ends.
            */
            m_TOCHandler.addEntry( "", nTOCLevel, 1 );
        }

        if( nOutputFormat == 3 )
        {
            // Indents and distances are divided by 10, turning the millimetre values that the RTF
            // branch converts with mm2twips into cm: an indent of 25 gives 2.50cm. Line spacing is
            // cast to int, so 1.5 becomes line-height:1.
            pIReportFile.Write( FormatHelper.Format(
                     STR_OUTPUT_PARAGRAPH_NEWLINE[2][nOutputFormat],
                     getAlign(nOutputFormat),
                     ((double)m_pIParagraphDef.GetIndFirstLine()) / 10,
                     ((double)m_pIParagraphDef.GetIndLeft()) / 10,
                     ((double)m_pIParagraphDef.GetIndRight()) / 10,
                     ((double)m_pIParagraphDef.GetDistTop()) / 10,
                     ((double)m_pIParagraphDef.GetDistBottom()) / 10,
                     (int)m_pIParagraphDef.GetLineSpacing()
                     ));
        }
        else if( nOutputFormat == 0 )
        {
            // The RTF start markup is built as one string: language tag, paragraph settings,
            // optional line spacing, then the TOC header.
            String sRet = "";
            String sStyleID = "";

            // set language
            sRet += pRepGen.getRTFlanguage();

            if( m_pIParagraphDef.IsBasedOnStyleSheet() )
            {
                int nIdx = 0;
                // The style is looked up by the paragraph's style-sheet name, and its index in the
                // script code's style table becomes the \sN tag.
                IStyleSheet pSS = m_pIScriptObject.GetSafeScriptCode().GetStyle( m_pIParagraphDef.GetStyleSheetName() );
                nIdx = m_pIScriptObject.GetSafeScriptCode().GetStyleIndex( pSS.GetName() );

                sStyleID = "\\s" + nIdx;
            }

            // Millimetre values become whole twips by truncation: a left indent of 10 mm writes
            // \li567 and \lin567.
            sRet += FormatHelper.Format(
                        STR_OUTPUT_PARAGRAPH_NEWLINE[2][nOutputFormat],
                        sStyleID,
                        (int)mm2twips( m_pIParagraphDef.GetIndFirstLine() ),
                        (int)mm2twips( m_pIParagraphDef.GetIndLeft() ),
                        (int)mm2twips(  m_pIParagraphDef.GetIndRight() ),
                        (int)mm2twips( m_pIParagraphDef.GetIndLeft() ),
                        (int)mm2twips( m_pIParagraphDef.GetIndRight() ),
                        (int)mm2twips( m_pIParagraphDef.GetDistTop() ),
                        (int)mm2twips( m_pIParagraphDef.GetDistBottom() ),
                        getAlign(nOutputFormat)
                    );

            // Spacing of 1.0 or below writes no \sl tag at all; above that, the value is computed
            // from the paragraph's font size.
            if( m_pIParagraphDef.GetLineSpacing() > 1.0 )
            {
                String sLineSpacing = "";
                sLineSpacing += FormatHelper.Format( STR_OUTPUT_RTFLINESPACING,
                                                    getLineSpacingInTwips( m_pIParagraphDef.GetFontSize(), m_pIParagraphDef.GetLineSpacing() ));

                sRet += sLineSpacing;
            }

            if( m_bIsTOCActive )
            {
                // The outline level is written 0-based, and the bookmark carries the handler's ID
                // for the entry just added.
                sRTFTOCHeader = FormatHelper.Format( RTF_TOC_ENTRY[0],
                                                    nTOCLevel,
                                                    "TOC_" + m_TOCHandler.getCurrentEntryNumberAsTOCID()
                                                    );
                String sRet2 = "";

                // The TC entry is only needed when no style sheet is used
                if( !m_pIParagraphDef.IsBasedOnStyleSheet() )
                {
                    // The TC level is 1-based, so level 0 writes \tcl1; this group stays open
                    // across the paragraph's contents and is closed by the extra brace in
                    // WriteParagraphEnd.
                    sRet2 = FormatHelper.Format( RTF_TOC_ENTRY[2],
                                                nTOCLevel+1 );
                }
                sRTFTOCHeader += sRet2;

                sRet += sRTFTOCHeader;
            }

            pIReportFile.Write( sRet );
        }

        // Format 2 gets no line break after the start; every other format gets CRLF, even those
        // that had no markup written.
        if( nOutputFormat != 2 )
            pIReportFile.Write( "\r\n" );
    }

    private void WriteParagraphEnd( IReportFile pIReportFile,
                                    int nOutputFormat,
                                    AReportGenerator pRepGen )
    {
        // This completes the entry that WriteParagraphStart added with an empty text.
        if( m_bIsTOCActive )
        {
            // The TOC text is collected with this paragraph
            // It should now be added to the TOCHandler to successfully
            // finish it.
            m_TOCHandler.setCurrentTOCText( m_sTOCText );
            m_sTOCText = "";
        }

        if( nOutputFormat == 3 )
        {
            // HTML closes the div opened by WriteParagraphStart.
            pIReportFile.Write( STR_OUTPUT_PARAGRAPH_NEWLINE[0][nOutputFormat] );
        }
        else if( nOutputFormat == 0 )
        {
            String sRet = "";
            if( m_bIsTOCActive )
            {
                String sRTFTOCFooter = "";
                // With a style sheet no \tc group was opened, so only the bookmark end is written;
                // without one, a leading brace closes that group first.
                if( m_pIParagraphDef.IsBasedOnStyleSheet() )
                {
                    sRTFTOCFooter = FormatHelper.Format( RTF_TOC_ENTRY[1],
                                                        "TOC_" + m_TOCHandler.getCurrentEntryNumberAsTOCID()
                                                       );
                }
                else
                {
                    sRTFTOCFooter = FormatHelper.Format( "}" + RTF_TOC_ENTRY[1],
                                                        "TOC_" + m_TOCHandler.getCurrentEntryNumberAsTOCID()
                                                       );
                }

                sRet += sRTFTOCFooter;
            }

            // IsAddNewLine chooses between \par\pard, which ends the paragraph and resets
            // paragraph formatting, and \plain alone, which only resets character formatting; both
            // write the language tag again.
            if(m_pIParagraphDef.IsAddNewLine())
            {
                sRet += FormatHelper.Format( STR_OUTPUT_PARAGRAPH_NEWLINE[0][nOutputFormat], pRepGen.getRTFlanguage() );
            }
            else
            {
                sRet += FormatHelper.Format( STR_OUTPUT_PARAGRAPH_NEWLINE[1][nOutputFormat], pRepGen.getRTFlanguage() );
            }

            pIReportFile.Write( sRet );
        }

        if( nOutputFormat != 2 )
            pIReportFile.Write( "\r\n" );

        // Clearing the flag lets the same object later write a non-TOC paragraph; the number flag
        // is reset only at the next TOC start.
        m_bIsTOCActive = false;
   }

   private int getTOCLevel()
   {
        int iObjectFormatOptions = m_pIParagraphDef.GetFormat();

        // The level bits 0x80000, 0x100000, 0x200000 and 0x400000 map to levels 0 to 3 and are
        // tested lowest first, so 0x300000 gives 1; -1 means the paragraph is no TOC entry. They
        // share the GetFormat bitmask with the alignment bits.
        if ((iObjectFormatOptions & 0x80000)
            == 0x80000)
        {
            return 0;
        }
        else if ((iObjectFormatOptions & 0x100000)
            == 0x100000)
        {
            return 1;
        }
        else if ((iObjectFormatOptions & 0x200000)
            == 0x200000)
        {
            return 2;
        }
        else if ((iObjectFormatOptions & 0x400000)
            == 0x400000)
        {
            return 3;
        }
        else
        {
            return -1;
        }
   }
}
