/*
 * Converts a report table into an iText PdfPTable. The outer table has one column. Each report row
 * becomes an inner PdfPTable with its own relative column widths, wrapped in a borderless,
 * unpadded cell. Cells are filled through APdfRepGenCell with text, fields, links, images, nested
 * tables, lists and paragraphs. After every 50 rows, writeTable emits the outer table to its
 * target (document, cell or list item) and deletes its body rows to limit memory. WriteReport
 * returns the remaining rows plus the foot, which the public entry method adds to the same target.
 * Document output depends on WriteReportIntoDocument setting m_IReportTableObj before any flush.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IReportListDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.ITableRow;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ListItem;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Iterator;

/**
 * Erzeugung PDF Table
 */
class APdfRepGenTable extends APdfRepGenObject
{
    /**
     * consts
     */
    private static final int OUTPUT_INTO_DCOUMENT  = 0;
    /**
     * Together with OUTPUT_INTO_DCOUMENT, these values tell writeTable which target receives a
     * flushed chunk.
     */
    private static final int OUTPUT_INTO_CELL      = 1;
    private static final int OUTPUT_INTO_LIST      = 2;

    /**
     * table written into the document, used for the indentation of each chunk
     */
    private IReportTable m_IReportTableObj = null;

    /**
     * Erzeugung Table PDF
     */
    private PdfPTable WriteReport(APdfGenerator p_PdfGenerator, Document p_Document, PdfWriter p_PdfWriter, IReportTable p_IReportTableObj, boolean p_Header_Shown, boolean p_List_Data,
                                  int p_OutPutInto, PdfPCell p_PdfCell, ListItem p_ListItemObj) throws AGeneratorException
    {
        /* Table PDF init */
        PdfPTable pdfPTableObj = new PdfPTable(1);
        // Tables inside list items get no spacing before. Otherwise the spacing is the negated
        // helper offset plus half the last font size: with a 10-point font and an offset of 2, the
        // spacing is -2 + 5 = 3 points.
        if ( !p_List_Data)
        {
            APdfFontElement pdfFontElementObj = p_PdfGenerator.getLastFontElement();
            if ( pdfFontElementObj != null )
            {
                IReportText reportTextObj = pdfFontElementObj.getIReportTextObj();

                float fOffset = -1 * APdfCommonHelper.getOffsetPoint(p_PdfGenerator, pdfFontElementObj.getFont(), reportTextObj, 10);
                float fSpacingBefore = fOffset + (float) (pdfFontElementObj.getFont().getSize() * 0.5);
                pdfPTableObj.setSpacingBefore(fSpacingBefore);
            }
        }
        pdfPTableObj.setWidthPercentage(p_IReportTableObj.GetWidthPercent());
        // With late splitting off, a row that does not fit on the page is split there instead of
        // being moved to the next page.
        pdfPTableObj.setSplitLate(false);

        boolean bHeaderRows = false;
        // A header row is repeated only when the format asks for it, no enclosing table has
        // already shown one, and there are at least two rows, so a single row is never turned into
        // a header.
        if ( repeatTableHeader(p_IReportTableObj.GetFormat()) && 
             !p_Header_Shown &&
             p_IReportTableObj.GetSafeRows().length > 1)
        {
            pdfPTableObj.setHeaderRows(1);
            bHeaderRows = true;
        }

        int iHAlign = getHAlignment(p_IReportTableObj.GetFormat());
        int iVAlign = getVAlignment(p_IReportTableObj.GetFormat());
        pdfPTableObj.setHorizontalAlignment(iHAlign);
        pdfPTableObj.getDefaultCell().setHorizontalAlignment(iHAlign);
        pdfPTableObj.getDefaultCell().setVerticalAlignment(iVAlign);
        if ( p_IReportTableObj.GetBkColor() != null )
        {
            pdfPTableObj.getDefaultCell().setBackgroundColor(p_IReportTableObj.GetBkColor());
        }

        // One outer row is added per report row, so the outer table's row count tracks iRow.
        ITableRow safeRows[] = p_IReportTableObj.GetSafeRows();
        for ( int iRow = 0; iRow < safeRows.length; iRow++ )
        {
            ITableRow tableRowObj = safeRows[iRow];

            // One relative width per cell, taken from the cell's width percent, so each row can
            // have its own column layout.
            float iWidths[] = new float[tableRowObj.GetSafeCells().length];

            ITableCell safeCells[] = tableRowObj.GetSafeCells();

            for ( int i = 0; i < safeCells.length; i++ )
            {
                iWidths[i] = (float) safeCells[i].GetWidthPercent();
            }
            
            PdfPTable pdfPTableInnerObj = null;
            // A row with no cells still gets a one-column inner table rather than one built from
            // an empty widths array.
            if ( iWidths.length > 0 )
            {
                pdfPTableInnerObj = new PdfPTable(iWidths);
            }
            else
            {
                pdfPTableInnerObj = new PdfPTable(1);
            }

            for ( int iCells = 0; iCells < safeCells.length; iCells++ )
            {
                ITableCell tableCellObj = safeCells[iCells];
                boolean bCellIsTable = false;
                boolean bHasText    = false;

                PdfPCell cellObj = new PdfPCell();
                // Counting the descender of the last line in the cell height keeps glyph tails
                // inside the cell.
                cellObj.setUseDescender(true);

                APdfRepGenCell repGenCellObj = new APdfRepGenCell();

                // The cell's own text is written first, and so is an empty cell with no children,
                // so every cell gets a formatted phrase.
                if ( !tableCellObj.GetText(false).equals("") || tableCellObj.GetContainedObjects().size() == 0 )
                {
                    /* write first object */
                    repGenCellObj.AddPhrase(p_PdfGenerator, tableCellObj, false, 0);
                    repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, tableCellObj, null);
                    bHasText    = true;
                }
                else
                {
                    // Without own text, the last font element is cleared, so a nested table at the
                    // start of the cell gets no spacing before from an earlier font.
                    p_PdfGenerator.setLastFontElement(null);
                }

                Iterator itCell = tableCellObj.GetContainedObjects().iterator();
                while ( itCell.hasNext() )
                {
                    IScriptObject scriptObjCellObj = (IScriptObject) itCell.next();
                    if ( scriptObjCellObj instanceof IReportTable ) /* table */
                    {
                        // Pending buffered content is flushed into the cell before each nested
                        // table, list or paragraph, so the order stays intact.
                        repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, tableCellObj, null);
                        APdfRepGenTable repGenTableObj = new APdfRepGenTable();
                        // The nested table inherits the header-shown flag, so it never repeats its
                        // own header inside an outer table that already has one.
                        repGenTableObj.WriteReportIntoCell(p_PdfGenerator, p_Document, p_PdfWriter, cellObj, (IReportTable) scriptObjCellObj, p_Header_Shown);
                        // A nested table sets only bCellIsTable and not bHasText; FormatCell
                        // receives both flags.
                        bCellIsTable = true;
                    }
                    else if ( scriptObjCellObj instanceof IReportListDef ) /* list */
                    {
                        repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, tableCellObj, null);
                        APdfRepGenList repGenListObj = new APdfRepGenList();
                        repGenListObj.WriteReportIntoCell(p_PdfGenerator, p_Document, p_PdfWriter, cellObj, (IReportListDef) scriptObjCellObj);
                        bHasText = true;
                    }
                    else if ( scriptObjCellObj instanceof IReportParagraphDef ) /* paragraph */
                    {
                        repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, tableCellObj, null);
                        APdfRepGenParagraphDef repGenParagraphDefObj = new APdfRepGenParagraphDef();
                        repGenParagraphDefObj.WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, cellObj, (IReportParagraphDef) scriptObjCellObj);
                        bHasText = true;
                    }
                    else if ( scriptObjCellObj instanceof IReportField ) /* field */
                    {
                        // The cell font size grows to the largest font of its field, link and text
                        // children.
                        if ( ((IReportText) scriptObjCellObj).GetFontSize() > tableCellObj.GetFontSize() )
                        {
                            tableCellObj.SetFontSize(((IReportText) scriptObjCellObj).GetFontSize());
                        }

                        // Unlike in a paragraph, fields with identifier 5 or 8 are always left out
                        // inside table cells.
                        if ( ((IReportField) scriptObjCellObj).Identifier() != 5 &&
                             ((IReportField) scriptObjCellObj).Identifier() != 8)
                        {
                            /* Field add */
                            repGenCellObj.AddFieldValue(p_PdfGenerator, p_Document, p_PdfWriter, (IReportField) scriptObjCellObj);
                            bHasText = true;
                        }
                    }
                    else if ( scriptObjCellObj instanceof IReportLink ) /* link */
                    {
                        if ( ((IReportText) scriptObjCellObj).GetFontSize() > tableCellObj.GetFontSize() )
                        {
                            tableCellObj.SetFontSize(((IReportText) scriptObjCellObj).GetFontSize());
                        }

                        /* Link add */
                        repGenCellObj.AddAnchor(p_PdfGenerator, (IReportLink) scriptObjCellObj);
                        bHasText = true;
                    }
                    else if ( scriptObjCellObj instanceof IReportText ) /* text */
                    {
                        if ( ((IReportText) scriptObjCellObj).GetFontSize() > tableCellObj.GetFontSize() )
                        {
                            tableCellObj.SetFontSize(((IReportText) scriptObjCellObj).GetFontSize());
                        }

                        /* Text add */
                        repGenCellObj.AddPhrase(p_PdfGenerator, (IReportText) scriptObjCellObj, false, 0);

                        /* Line break */
                        if ( 3 == scriptObjCellObj.GetCommandID() || 1 == scriptObjCellObj.GetCommandID() )
                        {
                            // After a line-break command the phrase is flushed at once, so the
                            // next content starts a new element in the cell.
                            repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, (IReportText) scriptObjCellObj, null);
                        }

                        bHasText = true;
                    }
                    else if ( scriptObjCellObj instanceof IReportGraphic) /* image */
                    {
                        APdfRepGenCellGraphic repGenCellGraphicObj = new APdfRepGenCellGraphic();
                        repGenCellGraphicObj.WriteReport(p_Document, repGenCellObj, (IReportGraphic) scriptObjCellObj, null, null, p_PdfGenerator.getContextConnector(), p_PdfGenerator.getResource());
                        bHasText = true;
                    }
                }
                // Flushes whatever remains, then formats the cell with the flags that record what
                // kind of content it received.
                repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, tableCellObj, null);
                repGenCellObj.FormatCell(tableCellObj, p_IReportTableObj, cellObj, false, bHasText, bCellIsTable);
                pdfPTableInnerObj.addCell(cellObj);
            }

            // The inner row table sits in a borderless, zero-padding cell, so only the inner
            // cells' own borders and padding show.
            PdfPCell pdfCell = new PdfPCell(pdfPTableInnerObj);
            pdfCell.setBorder(Rectangle.NO_BORDER);
            pdfCell.setPadding(0);

            pdfPTableObj.addCell(pdfCell);
            p_PdfGenerator.setHasContent(true);

            // The row count is 1-based: after index 49, 50 rows exist and 50 % 50 == 0 triggers a
            // flush. bHeaderRows is passed on as the header flag.
            writeTable(iRow + 1, p_OutPutInto, pdfPTableObj, p_Document, p_PdfCell, p_ListItemObj, bHeaderRows);
        }

        /* table foot */
        if ( p_IReportTableObj.HasFoot() )
        {
            // The foot is added only when it has non-empty text; it is formatted with the foot
            // flag set and the has-text flag off.
            ITableCell tableCellObj = (ITableCell) p_IReportTableObj.GetFoot();
            if ( tableCellObj != null && !tableCellObj.GetText(false).equals("") )
            {
                PdfPCell cellObj = new PdfPCell();
                cellObj.setUseDescender(true);

                APdfRepGenCell repGenCellObj = new APdfRepGenCell();

                /* Text add */
                repGenCellObj.AddPhrase(p_PdfGenerator, tableCellObj, false, 0);
                repGenCellObj.WriteReportIntoCell(p_PdfGenerator, cellObj, tableCellObj, null);

                /* Format Cell */
                repGenCellObj.FormatCell(tableCellObj, p_IReportTableObj, cellObj, true, false, false);

                pdfPTableObj.addCell(cellObj);
                p_PdfGenerator.setHasContent(true);
            }
        }
        // Holds only the rows added since the last flush, plus the foot; the calling entry method
        // adds it to the target.
        return pdfPTableObj;
    }

    /**
     * Output Table
     */
    private void writeTable(int iRow, int p_OutPutInto, PdfPTable p_PdfPTable, Document p_Document, PdfPCell p_PdfCell, ListItem p_ListItemObj, boolean p_Header_Shown) throws AGeneratorException
    {
        // The outer table is emitted and emptied after every 50 rows, so very long tables are not
        // kept whole in memory.
        int iSizePerStep = 50;

        /* keep memory, output table if 50 rows added */
        if ( iRow % iSizePerStep == 0 )
        {
            switch ( p_OutPutInto )
            {
                case OUTPUT_INTO_DCOUMENT:
                    try
                    {
                        // The chunk is wrapped in a paragraph indented by the table indent
                        // converted from millimetres to points; m_IReportTableObj is set only by
                        // WriteReportIntoDocument.
                        Paragraph paraTemp = new Paragraph(m_IReportTableObj.GetIndent());
                        paraTemp.setIndentationLeft(APdfCommonHelper.convertMM2Point(m_IReportTableObj.GetIndent()));
                        paraTemp.add(p_PdfPTable);
                        p_Document.add(paraTemp);
                    }
                    catch ( DocumentException e )
                    {
                        // The iText DocumentException is wrapped so callers deal with a single
                        // exception type.
                        throw new AGeneratorException(e.getLocalizedMessage(), e);
                    }
                    break;

                case OUTPUT_INTO_CELL:
                    p_PdfCell.addElement(p_PdfPTable);
                    break;

                case OUTPUT_INTO_LIST:
                    p_ListItemObj.add(p_PdfPTable);
                    break;
            }
            // Removes the emitted rows; the table object is reused for the next chunk.
            p_PdfPTable.deleteBodyRows();

            // When a repeating header exists, the next chunk skips its first header, so the header
            // does not appear twice where two chunks meet.
            if ( p_Header_Shown )
            {
                p_PdfPTable.setSkipFirstHeader(true);
            }
            else
            {
                p_PdfPTable.setSkipFirstHeader(false);
            }
            // Later chunks follow directly, so only the first chunk keeps the computed spacing
            // before.
            p_PdfPTable.setSpacingBefore(0);
        }
    }

    /**
     * output table into document
     */
    public boolean WriteReportIntoDocument(APdfGenerator p_PdfGenerator, Document p_Document, PdfWriter p_PdfWriter, IReportTable p_IReportTableObj) throws AGeneratorException
    {
        // Must be set before WriteReport runs, because a flush to the document reads the indent
        // from this field.
        m_IReportTableObj = p_IReportTableObj;
        // Document output starts with no header shown and is not list data, so spacing before
        // comes from the last font element.
        PdfPTable pdfPTableObj = WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, p_IReportTableObj, false, false, OUTPUT_INTO_DCOUMENT, null, null);

        try
        {
            // The rows left since the last flush go to the document with the same indentation as
            // the flushed chunks.
            if ( pdfPTableObj != null )
            {
                Paragraph paraTemp = new Paragraph(p_IReportTableObj.GetIndent());

                float fIntentLeftMM = APdfCommonHelper.convertMM2Point(p_IReportTableObj.GetIndent());
                paraTemp.setIndentationLeft(fIntentLeftMM);

                paraTemp.add(pdfPTableObj);

                /* add table */
                p_Document.add(paraTemp);
            }
        }
        catch ( DocumentException e )
        {
            throw new AGeneratorException(e.getLocalizedMessage(), e);
        }

        return true;
    }

    /**
     * output table into table cell
     */
    public boolean WriteReportIntoCell(APdfGenerator p_PdfGenerator, Document p_Document, PdfWriter p_PdfWriter, PdfPCell p_PdfCell, IReportTable p_IReportTableObj, boolean p_Header_Shown) throws AGeneratorException
    {
        // The caller's header flag passes through, so a table nested in a cell follows its outer
        // table's header setting.
        PdfPTable pdfPTableObj = WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, p_IReportTableObj, p_Header_Shown, false, OUTPUT_INTO_CELL, p_PdfCell, null);

        if ( pdfPTableObj != null )
        {
            p_PdfCell.addElement(pdfPTableObj);
        }
        return true;
    }

    /**
     * output table into list item
     */
    public boolean WriteReportIntoList(APdfGenerator p_PdfGenerator, Document p_Document, PdfWriter p_PdfWriter, ListItem p_ListItemObj, IReportTable p_IReportTableObj) throws AGeneratorException
    {
        // List data is set, which skips the spacing before that is otherwise taken from the last
        // font element.
        PdfPTable pdfPTableObj = WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, p_IReportTableObj, false, true, OUTPUT_INTO_LIST, null, p_ListItemObj);

        if ( pdfPTableObj != null )
        {
            p_ListItemObj.add(pdfPTableObj);
        }
        return true;
    }

    /**
     * format cell padding
     */
    private void FormatCellPadding(ITableCell p_ITableCellObj, PdfPCell p_PdfPCell_Obj)
    {
        // Each side's padding is half that side's border width in points plus 2; for example a
        // 40-twip border is 2 points, giving 2 / 2 + 2 = 3.
        int iPadding = 2;
        float fBorderTopPoint, fBorderRightPoint, fBorderBottomPoint, fBorderLeftPoint;
        int iBorderTop[], iBorderRight[], iBorderBottom[], iBorderLeft[];

        /* pdf border corrections */
        iBorderLeft = p_ITableCellObj.GetFrameStyle(2);
        iBorderRight = p_ITableCellObj.GetFrameStyle(3);
        iBorderTop = p_ITableCellObj.GetFrameStyle(0);
        iBorderBottom = p_ITableCellObj.GetFrameStyle(1);

        /* Twip to point */
        fBorderLeftPoint = APdfCommonHelper.convertTwip2Point(iBorderLeft[0]);
        fBorderBottomPoint = APdfCommonHelper.convertTwip2Point(iBorderBottom[0]);
        fBorderRightPoint = APdfCommonHelper.convertTwip2Point(iBorderRight[0]);
        fBorderTopPoint = APdfCommonHelper.convertTwip2Point(iBorderTop[0]);

        /* cell padding */
        p_PdfPCell_Obj.setPaddingLeft(fBorderLeftPoint / 2 + iPadding);
        p_PdfPCell_Obj.setPaddingRight(fBorderRightPoint / 2 + iPadding);
        p_PdfPCell_Obj.setPaddingTop(fBorderTopPoint / 2 + iPadding);
        p_PdfPCell_Obj.setPaddingBottom(fBorderBottomPoint / 2 + iPadding);
    }
}
