/*
 * Writes one report table to an output file for several text targets, and separately to an Excel
 * proxy. In the templates, column 0 holds RTF control words such as \par and column 3 holds HTML.
 * The text path first writes a table opening, chosen by the border and background settings. It
 * then hands each row to an ARepGenTableRow that gets this object as its parent, renders an
 * optional footer through ARepGenTableCell and closes the table. The constructor fixes the usable
 * width from the caller's width, the table's width percentage and its indent.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.ITableRow;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;

class ARepGenTable extends ARepGenObject
{

    /**
     * The report-document table that supplies every format bit, color, width, row and footer used
     * here.
     */
    protected IReportTable  m_pIReportTable;        ///<objectbase  (Script Interface)
    protected AReportGenerator m_pGenerator;
    /**
     * Width in twips, already scaled by the width percentage and reduced by the indent;
     * WriteReport truncates it to int before passing it to each row.
     */
    private double m_dWidthTwips;
    /**
     * Set from the enclosing cell's empty-text flag; for target 0 it suppresses the table opening
     * string.
     */
    private boolean m_bNoLineBreakBefore;

    /**
     * Span strings keyed by row index, with one slot per column-width entry; created lazily on the
     * first non-null setSpannInfo call.
     */
    private HashMap<Integer,String[]> m_SpanMap;
 
    /**
     * Output templates, indexed by table element and then by target.
     */
    private static String[][] STR_OUTPUT_TABLE = {
            {"\\par",
            "[BEGINTABLE]", 
            "",
            "<div style=\"margin-left:%.2fcm;text-align:%s\"><table cellspacing=\"0\" width=\"%d%\" bgcolor=\"%s\" cols=\"1\" border=\"0\" frame=\"box\" rules=\"none\" bordercolor=\"%s\" style=\"border-collapse:collapse;table-layout:fixed;\">"},
            {"\\par",
            "[BEGINTABLE]",
            "",
            "<div style=\"margin-left:%.2fcm;text-align:%s\"><table cellspacing=\"0\" width=\"%d%\" bgcolor=\"%s\" cols=\"1\" border=\"0\" style=\"table-layout:fixed;\">"},
            {"",
            "[TAB]",
            "\\x09",
            "<td valign=\"%s\" style=\"width:%f%;\""},
            {"",
            "[TAB]",
            "\\x09",
            "<td bgcolor=\"%s\" valign=\"%s\" style=\"width:%f%;\""},
            {"",
            "",
            "",
            "</td>"},
            {"",
            "\r\n",
            "\r\n",
            "<tfoot><tr align=\"%s\" valign=\"%s\" bgcolor=\"%s\">"},
            {"\\par\r\n",
            "",
            "",
            "</table></div>\r\n"},
            {"\\par",
            "[BEGINTABLE]",
            "",
            "<div style=\"margin-left:%.2fcm;text-align:%s\"><table cellspacing=\"0\" width=\"%d%\" cols=\"1\" border=\"0\" frame=\"box\" rules=\"none\" bordercolor=\"%s\" style=\"border-collapse:collapse;table-layout:fixed;\">"},
            {"\\par",
            "[BEGINTABLE]",
            "",
            "<div style=\"margin-left:%.2fcm;text-align:%s\"><table cellspacing=\"0\" width=\"%d%\" cols=\"1\" border=\"0\" style=\"table-layout:fixed;\">"},
            {"",
            "\r\n",
            "\r\n",
            "<tfoot><tr align=\"%s\" valign=\"%s\">"},
            {"\\par\r\n",
            "",
            "",
            "</table>\r\n"},
            {"",
            "",
            "",
            "</tr></tfoot>"},
            {"",
            "[TAB]",
            "\\x09",
            "<td colspan=\"%d\" valign=\"%s\" style=\"width:%f%;\""},
            {"",
            "[TAB]",
            "\\x09",
            "<td bgcolor=\"%s\" colspan=\"%d\" valign=\"%s\" style=\"width:%f%;\""}
    };

    /**
     * Instantiates a new a r rep gen table.
     *
     * @param pIReportTable the IReportTable objectbase.
     * @param pGenerator the pGenerator
     * @param dWidthTwips the width in twips
     */
    ARepGenTable(final IReportTable pIReportTable, AReportGenerator pGenerator, final double dWidthTwips, final boolean bNoLineBreakBefore)
    {
        super(pIReportTable);
        m_pIReportTable = pIReportTable;
        m_pGenerator = pGenerator;
        // Worked example: a caller width of 10000 twips at 80 percent gives 8000, and then the
        // indent, converted by mm2twips, is subtracted.
        m_dWidthTwips = dWidthTwips * m_pIReportTable.GetWidthPercent() / 100;
        //Beachte Einrückung in Twips
        final int nIndent = m_pIReportTable.GetIndent();
        m_dWidthTwips -= mm2twips(nIndent);
        m_bNoLineBreakBefore = bNoLineBreakBefore;
    }

    public List<Double> getColumnWidths()
    {
        // Without a backing table there are no widths, so null is returned instead of reading a
        // missing object.
        if (m_pIReportTable == null)
        {
            return null;
        }
        return m_pIReportTable.getColumnWidths();
    }

    int getWidthPercent()
    {
        return m_pIReportTable.GetWidthPercent();
    }

    /**
     * Returns null when no span data was stored at all or none was stored for this row. A column
     * index outside an existing row's array becomes an AGeneratorException with the localized
     * wrong-column-count message.
     */
    public String getSpannInfoAt(int row, int col) throws AGeneratorException
    {
        if (m_SpanMap == null)
        {
            return null;
        }
        String[] spanArray = m_SpanMap.get(row);
        if (spanArray == null)
        {
            return null;
        }
        try
        {
            return spanArray[col];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            //no information available or report designer made a mistake. 
            throw new AGeneratorException(m_pGenerator.getString("ID_REPORTGEN_ERROR_WRONG_COLCOUNT"), e);
        }
    }

    public void setSpannInfo(int row, int col, String spanInfo)
    {
        if (spanInfo == null)
        {
            return;
        }
        if (m_SpanMap == null)
        {
            m_SpanMap = new HashMap<Integer,String[]>();
        }
        //look for info about this row
        String[] spanArray = m_SpanMap.get(row);
        if (spanArray == null)
        {
            //create new info about this row, number of columns of this row
            //equal to the number of definition of column widths.
            //caution: the number of columns can differ in the row, but if no
            //         column definition is done, this is wrong!
            spanArray = new String[this.getColumnWidths().size()];
            m_SpanMap.put(row, spanArray);
        }
        spanArray[col] = spanInfo;
    }

    
    /**
     * Writes the text form in three steps: the opening (targets 0 to 3 only), every row, then the
     * footer if there is one. It returns true on every path; failures surface as
     * AGeneratorException from rows or cells.
     */
    @Override
    public boolean WriteReport (final IReportFile pFile, 
            final int nTarget, 
            final boolean bIsNested,
            final int nGeneratorFlags,
            final AReportGenerator pGenerator,
            IReportParagraphDef pReportPDef,
            final boolean bPrintParagraphDelimiter) throws AGeneratorException
    {
        //The variables only used in switches below.
        //Format flag 0x400 marks a table without border.
        final boolean bhasBorderColor = ((m_pIReportTable.GetFormat() & 0x400) != 0x400) && (m_pIReportTable.GetBorderColor() != null);
        // Only targets 0 to 3 write an opening; any other target goes straight to the rows.
        switch(nTarget)
        {
            case 0:
            case 1:
            case 2:
            case 3:
                String strTableBegin = "";
                final String strAlign = getAlign();
                int nIndent = m_pIReportTable.GetIndent();
                //INFO Indention should only be done at the starting table. Following nested
                //tables should not be indented, too. That way you have an exact indention of
                //the root table.
                if ((nTarget != 0) && bIsNested)
                {
                    nIndent = 0;
                }
                // Four templates are possible: border with background (row 0), border only (7),
                // background only (1) and neither (8). The indent is divided by 10 and printed as
                // cm, so an indent of 25 becomes a margin of 2.50cm.
                if (bhasBorderColor)
                {
                    final String strBorderColor = GetFormattedColor(m_pIReportTable.GetBorderColor(), nTarget);
                    final Color pBkColor = m_pIReportTable.GetBkColor();
                    if (pBkColor != null)
                    {
                        // For target 0 the opening is skipped when the enclosing cell was empty,
                        // which leaves strTableBegin empty; the other targets always format it.
                        if ((nTarget != 0) || (!m_bNoLineBreakBefore))
                        {
                            strTableBegin = FormatHelper.Format(STR_OUTPUT_TABLE[0][nTarget], ((double)nIndent/10), strAlign, m_pIReportTable.GetWidthPercent(),
                                    GetFormattedColor(pBkColor, nTarget),
                                    strBorderColor); // @todo get Color from pRow.
                        }
                    }
                    else
                    {
                        if ((nTarget != 0) || (!m_bNoLineBreakBefore))
                        {
                            strTableBegin = FormatHelper.Format(STR_OUTPUT_TABLE[7][nTarget], ((double)nIndent/10), strAlign, m_pIReportTable.GetWidthPercent(), strBorderColor);
                        }
                    }
                }
                else
                {
                    final Color pBkColor = m_pIReportTable.GetBkColor();
                    if (pBkColor != null)
                    {
                        if ((nTarget != 0) || (!m_bNoLineBreakBefore))
                        {
                            strTableBegin = FormatHelper.Format(STR_OUTPUT_TABLE[1][nTarget], ((double)nIndent/10), strAlign, m_pIReportTable.GetWidthPercent(),
                                    GetFormattedColor(pBkColor, nTarget)); // @todo get Color from pRow.
                        }
                    }
                    else
                    {
                        if ((nTarget != 0) || (!m_bNoLineBreakBefore))
                        {
                            strTableBegin = FormatHelper.Format(STR_OUTPUT_TABLE[8][nTarget], ((double)nIndent/10), strAlign, m_pIReportTable.GetWidthPercent());
                        }
                    }
                }
                // The column group is only added when widths exist. writeHTMLColInfo returns an
                // empty string for every target but HTML (3).
                if (m_pIReportTable.getColumnWidths() != null)
                {
                    strTableBegin += writeHTMLColInfo(nTarget);
                }
                // Target 2 gets no line break after the opening; the others get CRLF.
                if (nTarget != 2)
                {
                    pFile.Write(strTableBegin  + "\r\n");
                }
                else
                {
                    pFile.Write(strTableBegin);
                }
                break;
            default:
                break;
        }

        // The script code is only read in the footer code below, for paper width and margins.
        final IScriptCode pICode = m_pIReportTable.GetSafeScriptCode();

        final ITableRow [] Array = m_pIReportTable.GetSafeRows();
        final int nCount = Array.length;

        boolean bRepeatHeader = false;
        // Only the first row can carry the repeat-header flag, and only when format bit 0x800000
        // is set; every later row gets false.
        for(int i=0; i<nCount; i++)
        {
            final ARepGenTableRow pRow = new ARepGenTableRow(Array[i],this,i);
            if (i==0)
            {
            	bRepeatHeader = false;
            	if (repeatTableHeader()) bRepeatHeader = true;
            }
            else
            {
            	bRepeatHeader = false;
            }
            // Each row receives the truncated width in twips, the border color, the raw format
            // bits and indent, the target, its zero-based index and the nesting state.
            pRow.WriteReport(pFile, (int) m_dWidthTwips, m_pIReportTable.GetBorderColor(), m_pIReportTable.GetFormat(),  m_pIReportTable.GetIndent(), nTarget, m_pGenerator, i, bIsNested, nGeneratorFlags, bRepeatHeader, null);
        }

        if(this.m_pIReportTable.HasFoot())
        {
            // The footer is rendered as a table cell with an empty parent definition string, so
            // nothing is written after any table nested inside it.
            final ITableCell pCell = (ITableCell)m_pIReportTable.GetFoot();
            //@itodo Hier eigentlich IReportTableCell
            final ARepGenTableCell pRepCell = new ARepGenTableCell(pCell, "");
                switch(nTarget)
            {
                case 0:
                case 1:
                case 2:
                    // Target 2 starts the footer on a new line; target 0 writes \pard to reset
                    // paragraph formatting, but only for a table that is not nested.
                    if (nTarget == 2)
                    {
                        pFile.Write("\r\n");
                    }
                    else if (nTarget == 0)
                    {
                        if (!bIsNested)
                        {
                            pFile.Write("\\pard ");
                        }
                    }
                    // Footer width in twips: printable paper width times the table's width
                    // percent, times 56.7 twips per mm. For example, (210 - 20 - 20) mm at 50
                    // percent is 85 mm, which gives 4819 twips after truncation.
                    pRepCell.WriteReport(pFile,nTarget,bIsNested,(int)((pICode.GetPaperWidth() - pICode.GetMrgLeft() - pICode.GetMrgRight()) * m_pIReportTable.GetWidthPercent()/100.0 * 56.7 /* convert to twips */), m_pGenerator, nGeneratorFlags, null);
                    if (nTarget != 2)
                    {
                        pFile.Write("\r\n");
                    }
                    // For these targets the close template (row 6) is written only when the footer
                    // has text and the table is not nested.
                    if (pCell.GetText(false).length() > 0)
                    {
                        if (!bIsNested)
                        {
                            pFile.Write(STR_OUTPUT_TABLE[6][nTarget]);
                        }
                    }
                    break;
                case 3:
                    // HTML footer: a tfoot row holding a single cell, emitted only when the footer
                    // text is non-empty.
                    if (pCell.GetText(false).length() > 0)
                    {
                        final String strTablecellBegin;
                        final String strCellAlign = getAlign(pCell);
                        final String strCellVAlign = getVAlign(pCell);
                        final Color pBkColor = pCell.GetBkColor();
                        if (pBkColor != null)
                        {
                            final String strBkColor = GetFormattedColor(pBkColor, nTarget);
                            strTablecellBegin = FormatHelper.Format(STR_OUTPUT_TABLE[5][nTarget],
                                    new String[] {strCellAlign, strCellVAlign, strBkColor});
                        }
                        else
                        {
                            strTablecellBegin = FormatHelper.Format(STR_OUTPUT_TABLE[9][nTarget],strCellAlign, strCellVAlign);
                        }
                        pFile.Write(strTablecellBegin + "\r\n");
                        String strTabCellDef;
                        int nCols = 0;
                        // When column widths exist, the footer cell spans all of them through a
                        // colspan equal to their count, so 3 widths give colspan="3"; otherwise a
                        // plain cell template is used.
                        if (m_pIReportTable.getColumnWidths() != null)
                        {
                            nCols = m_pIReportTable.getColumnWidths().size();
                        }
                        if (pBkColor != null)
                        {
                            final String strBkColor = GetFormattedColor(pBkColor, nTarget);
                            if (nCols > 0)
                            {
                                //option; export column width information from designer to excel...
                                strTabCellDef = FormatHelper.Format(STR_OUTPUT_TABLE[13][nTarget], 
                                        strBkColor, 
                                        nCols, 
                                        strCellVAlign,
                                        pCell.GetWidthPercent());
                            }
                            else
                            {
                                strTabCellDef = FormatHelper.Format(STR_OUTPUT_TABLE[3][nTarget], strBkColor, strCellVAlign, pCell.GetWidthPercent());
                            }
                        }
                        else
                        {
                            if (nCols > 0)
                            {
                                strTabCellDef = FormatHelper.Format(STR_OUTPUT_TABLE[12][nTarget], nCols, strCellVAlign, pCell.GetWidthPercent());
                            }
                            else
                            {
                                strTabCellDef = FormatHelper.Format(STR_OUTPUT_TABLE[2][nTarget],strCellVAlign, pCell.GetWidthPercent());
                            }
                        }
                        // The cell templates leave the td tag open, so the closing ">" is appended
                        // here.
                        pFile.Write(strTabCellDef + ">\r\n");
                        pRepCell.WriteReport(pFile,nTarget,bIsNested,(int)((pICode.GetPaperWidth() - pICode.GetMrgLeft() - pICode.GetMrgRight()) * m_pIReportTable.GetWidthPercent()/100.0 * 56.7 /* convert to twips */), m_pGenerator, nGeneratorFlags, null);
                        pFile.Write(STR_OUTPUT_TABLE[4][nTarget]);
                        pFile.Write(STR_OUTPUT_TABLE[11][nTarget] + "\r\n");
                    }

                    // The HTML table is closed whether or not the footer has text: a table that is
                    // not nested closes both the table and the div (row 6), a nested one only the
                    // table (row 10).
                    if (!bIsNested)
                    {
                        pFile.Write(STR_OUTPUT_TABLE[6][nTarget]);
                    }
                    else
                    {
                        pFile.Write(STR_OUTPUT_TABLE[10][nTarget]);
                    }
                    break;
                default:
                    break;
            }

        }
        return true;
    }

    /**
     * Builds an HTML colgroup with one col per width, so widths 30.0 and 70.0 give <col
     * width="30.0%"> and <col width="70.0%">. The caller checks that the widths are non-null.
     */
    private String writeHTMLColInfo(int nTarget) 
    {
        if (nTarget != 3)
        {
            return "";
        }
        final StringBuilder result = new StringBuilder("\r\n");
        result.append("<colgroup>\r\n");
        for (Double width : m_pIReportTable.getColumnWidths()) 
        {
            result.append("<col width=\"");
            result.append(String.valueOf(width.doubleValue()));
            result.append("%\">\r\n");
        }
        result.append("</colgroup>");
        return result.toString();
    }

    /**
     * Excel path: target 5 starts a new worksheet first. Rows are written with 1-based row
     * numbers, a border flag cleared by format bit 0x400, and the table border color. Non-empty
     * footer text becomes the worksheet name instead of a footer row.
     */
    @Override
    public boolean WriteReport(IReportFile pFile, int nTarget, boolean bIsNested,
            AExcelProxy pXLS) throws AGeneratorException 
	{
      boolean bBorder = true;
        //Format flag 0x400 marks a table without border.
        if ((m_pIReportTable.GetFormat() & 0x400) == 0x400) 
        {
            bBorder = false;
        }
        if (nTarget == 5)
        {
            pXLS.NewWorksheet();
        }
        final ITableRow [] Array = m_pIReportTable.GetSafeRows();
        final int nCount = Array.length;
        for (int i = 0; i < nCount; i++)
        {
            final ARepGenTableRow pRow = new ARepGenTableRow(Array[i]);
            pRow.WriteExcelReport(pXLS, i + 1, bBorder, m_pIReportTable.GetBorderColor());
        }
        if(this.m_pIReportTable.HasFoot())
        {
            final ITableCell pCell = (ITableCell)m_pIReportTable.GetFoot();
            final String strText = pCell.GetText(false);
            if (strText.length() > 0)
            {
                pXLS.WorksheetName(strText);
            }
        }
        return true;
    }

    /**
     * Table alignment comes from the format bits: left by default, right for 0x20, center for
     * 0x10. Center is checked last, so it wins when both bits are set.
     */
    private String getAlign() 
    {
        final int nFormat = m_pIReportTable.GetFormat();
        String strAlign = "left";
        int nAlignIndex = 0;
        if ((nFormat & 0x20) == 0x20) 
        {
            nAlignIndex = 1;
            strAlign = "right";
        }
        if ((nFormat & 0x10) == 0x10)
        {
            nAlignIndex = 2;
            strAlign = "center";
        }
        return strAlign;
    }
    
    /**
     * Vertical alignment is bottom by default, top for bit 0x80 and middle for bit 0x100; middle
     * wins when both bits are set.
     */
    protected static String getVAlign(final ITableCell pCell)
    {
        String strCellVAlign = "bottom";
        if ((pCell.GetVAlign() & 0x80) == 0x80)
        {
            strCellVAlign = "top";
        }
        if ((pCell.GetVAlign() & 0x100) == 0x100)
        {
            strCellVAlign = "middle";
        }
        return strCellVAlign;
    }

    /**
     * Later checks override earlier ones, so justify (0x40) beats right (0x20), which beats center
     * (0x10), which beats left. Here right beats center, the reverse of the table-level getAlign.
     */
    protected static String getAlign(final ITableCell pCell) {
        String strCellAlign = "left";
        final int nAlign = pCell.GetAlign();
        if ((nAlign & 0x10) == 0x10)
        {
            strCellAlign = "center";
        }
        if ((nAlign & 0x20) == 0x20) {
            strCellAlign = "right";
        }
        if ((nAlign & 0x40) == 0x40) {
            strCellAlign = "justify";
        }
        return strCellAlign;
    }

    /**
     * True when format bit 0x800000 is set; WriteReport then passes the repeat flag only to the
     * first row.
     */
    private boolean repeatTableHeader() 
    {
        return (0 != (m_pIReportTable.GetFormat() & 0x800000));
    }


}
