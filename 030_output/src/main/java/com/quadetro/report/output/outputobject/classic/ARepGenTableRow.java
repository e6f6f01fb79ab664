/*
 * Writes one report table row as RTF (output type 0), tab-delimited text (types 1 and 2) or HTML
 * (type 3), taking every markup piece from the static STR_OUTPUT_* tables indexed as
 * [entry][outputType]. For RTF, WriteReport first builds a row definition with one cell definition
 * per grid column through createCellDef and createPureCellDef, then writes each cell's content
 * through ARepGenTableCell, then the row end. Merged cells are shared through the parent
 * ARepGenTable: createCellDef stores definitions for the grid positions a cell covers in later
 * rows and columns, and later rows read them back with getSpannInfoAt to emit placeholder cells.
 * Rows must therefore be written in row order, with m_RowIndex matching each row's position.
 * createPureCellDef also records vertical-text state that the same WriteReport call reads
 * afterwards to size the row height.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.ITableRow;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.List;

/**
 * Row writer bound to one ITableRow, plus optionally the parent table and row position used for
 * merged-cell bookkeeping.
 */
class ARepGenTableRow extends ARepGenObject
{

    /**
     * Leaves m_ParentTable null. The RTF branch of WriteReport calls methods on m_ParentTable, so
     * rows written as RTF are built with the three-argument constructor.
     */
    public ARepGenTableRow(ITableRow pITableRow)
    {
        super(pITableRow);
        m_bVertical = false;
        m_sMaxString = "";
        m_pITableRow = pITableRow;
    }

    /**
     * rowIndex is this row's position in the parent table and serves as the row key for the span
     * info stored in and read from parentTable.
     */
    public ARepGenTableRow(ITableRow pITableRow, ARepGenTable parentTable, int rowIndex)
    {
        super(pITableRow);
        m_bVertical = false;
        m_sMaxString = "";
        m_pITableRow = pITableRow;
        m_ParentTable = parentTable;
        m_RowIndex = rowIndex;
    }

    /**
     * Rows are written through the twelve-argument WriteReport. This overload only logs a severe
     * message and returns false.
     */
    @Override
    public boolean WriteReport(IReportFile reportfile, int outputType, boolean nested, AExcelProxy aexcelproxy)
    {
        IOutputObjLogger.Logger.severe("Wrong method called!");
        return false;
    }

    /**
     * Same as the overload above: it logs and returns false without writing anything.
     */
    @Override
    public boolean WriteReport(IReportFile reportfile, int outputType, boolean nested, int tableWidth, AReportGenerator areportgenerator, IReportParagraphDef ireportparagraphdef, boolean flag)
    {
        IOutputObjLogger.Logger.severe("Wrong method called");
        return false;
    }

    /**
     * A parent table with explicit column widths counts as spanning. HTML output then uses the
     * plain row start and end (entries 12 and 13) instead of the wrapper that nests a table inside
     * one cell.
     */
    private boolean isSpanningTable()
    {
        if(m_ParentTable == null)
            return false;
        else
            return m_ParentTable.getColumnWidths() != null;
    }

    /**
     * Writes the whole row for the given output type and returns true. For RTF, tableWidth is used
     * in twips, since each cell's share is added to an edge that starts at the indent converted
     * from millimetres to twips. An outputType other than 0 to 3 writes nothing and still returns
     * true.
     */
    public boolean WriteReport(IReportFile reportfile, int tableWidth, Color tableCellColor, int paragraphStyle, int rowLeftInMM, int outputType, AReportGenerator areportgenerator, 
            int rowIndex, boolean nested, int nestingLevel, boolean headerRow, AExcelProxy excelProxy) throws AGeneratorException
    {
        ITableCell cells[] = m_pITableRow.GetSafeCells();
        String cellStart;
        // RTF cell start carries the table nesting level (\itap)
        if(outputType == 0)
            cellStart = FormatHelper.Format(STR_OUTPUT_ROW[2][outputType], nestingLevel);
        else
            cellStart = STR_OUTPUT_ROW[2][outputType];
        String cellEnd = STR_OUTPUT_ROW[3][outputType];
        switch(outputType)
        {
        case 0:
            // accuWidth is the running right edge in twips, written as each cell's \cellx. It
            // starts at the parent table's indent.
            int accuWidth = 0;
            if(m_ParentTable != null)
                accuWidth = (int)mm2twips(m_ParentTable.m_pIReportTable.GetIndent());
            String borderColor = GetFormattedColor(tableCellColor, outputType);
            String borderFormat;
            // An empty colour string leaves out the border colour word. createPureCellDef then
            // also leaves out the borders.
            if(borderColor.length() == 0)
                borderFormat = "";
            else
                borderFormat = FormatHelper.Format(STR_OUTPUT_BORDERCOLOR, borderColor);
            String cellDefs = "";
            int cellIndex = 0;
            int colIndex = 0;
            List columnWidths = m_ParentTable.getColumnWidths();
            // cellIndex walks the row's real cells while colIndex walks grid columns. colIndex
            // moves ahead further when columns are covered by cells merged from earlier rows or
            // columns.
            for(; cellIndex < cells.length; colIndex++)
            {
                ITableCell cell = cells[cellIndex++];
                // columns covered by cells spanning from previous rows come first
                String spannInfo = m_ParentTable.getSpannInfoAt(m_RowIndex, colIndex);
                // Entries for this row come from createCellDef calls in earlier rows (row spans)
                // or earlier in this loop (column spans). Each consumed entry also advances
                // accuWidth by that column's width, e.g. 25% of 8000 twips adds 2000.
                while(spannInfo != null)
                {
                    cellDefs = cellDefs + spannInfo;
                    accuWidth += ((Double)columnWidths.get(colIndex)).doubleValue() * (double)tableWidth / 100D;
                    colIndex++;
                    spannInfo = m_ParentTable.getSpannInfoAt(m_RowIndex, colIndex);
                }
                // Explicit column widths override the cell's own percentage. Without them, a
                // negative percentage means an even split of the parent's width, e.g. 100% over 4
                // cells gives 25% each.
                double widthPercent = cell.GetWidthPercent();
                if(columnWidths != null)
                    widthPercent = ((Double)columnWidths.get(colIndex)).doubleValue();
                else
                if(widthPercent < 0.0D)
                    widthPercent = m_ParentTable.getWidthPercent() / (double)cells.length;
                double cellWidth = (widthPercent * (double)tableWidth) / 100D;
                int prevWidth = accuWidth;
                // The compound assignment truncates the sum to int, e.g. 33.33% of 9000 adds
                // 2999.7, giving 2999 from 0.
                accuWidth += cellWidth;
                // Keeps each \cellx strictly greater than the previous one, so a zero-width cell
                // still gets a 1-twip width.
                if(accuWidth == prevWidth)
                    accuWidth++;
                // colIndex is passed on so the cell's merged positions can be registered. The next
                // pass of the while loop above then picks up the column-span entries this call
                // stores for the same row.
                String cellDef = createCellDef(accuWidth, cell, tableWidth, borderFormat, paragraphStyle, outputType, colIndex);
                cellDefs = cellDefs + cellDef;
            }

            // Appends the definitions registered for grid columns after the last real cell, such
            // as columns merged from a row above.
            if(columnWidths != null)
                for(; colIndex < columnWidths.size(); colIndex++)
                    cellDefs = cellDefs + m_ParentTable.getSpannInfoAt(m_RowIndex, colIndex);

            String rowDefSuffix = "";
            int justIndex = 0;
            // Bit 0x20 selects right alignment (index 1) and is checked first. Bit 0x10 selects
            // centred (index 2). Otherwise the row is left-aligned (index 0).
            if((paragraphStyle & 0x20) == 32)
                justIndex = 1;
            else
            if((paragraphStyle & 0x10) == 16)
                justIndex = 2;
            String rowDef = "";
            // m_bVertical was set by createPureCellDef during the loop above, so the row height
            // can only be decided after all cell definitions are built.
            if(m_bVertical)
            {
                // Rows with vertical text get at least 1200 twips of height, which is 60 points.
                // When a longest text is known, its rendered width becomes the height instead. For
                // example, a text 90 points wide gives 1800 twips.
                int rowHeightTwips = 1200;
                if(m_iMaxSizeCell != null)
                {
                    int fontStyle = 0;
                    // Format bits 1 and 2 map to the AWT style values 1 (bold) and 2 (italic).
                    if((m_iMaxSizeCell.GetFormat() & 1) == 1)
                        fontStyle |= 1;
                    if((m_iMaxSizeCell.GetFormat() & 2) == 2)
                        fontStyle |= 2;
                    Font font = new Font(m_iMaxSizeCell.GetFontName(), fontStyle, m_iMaxSizeCell.GetFontSize());
                    rowHeightTwips = Math.max(point2twips((int)font.getStringBounds(m_sMaxString, new FontRenderContext(null, false, true)).getWidth()), 1200);
                }
                String rowHeight = FormatHelper.Format(STR_OUTPUT_TABLEROWHEIGHT, rowHeightTwips);
                // Entry 8 differs from entry 0 only by \trhdr, which marks the row as a header
                // row.
                if(headerRow)
                {
                    int offset = 0;
                    rowDef = FormatHelper.Format(STR_OUTPUT_ROW[8][outputType], STR_OUTPUT_TRJUST[justIndex][outputType], (int)mm2twips(rowLeftInMM) - offset, rowHeight + rowDefSuffix, rowIndex);
                } else
                {
                    int offset = 0;
                    rowDef = FormatHelper.Format(STR_OUTPUT_ROW[0][outputType], STR_OUTPUT_TRJUST[justIndex][outputType], (int)mm2twips(rowLeftInMM) - offset, rowHeight + rowDefSuffix, rowIndex);
                }
            } else
            if(headerRow)
            {
                int offset = 0;
                rowDef = FormatHelper.Format(STR_OUTPUT_ROW[8][outputType], STR_OUTPUT_TRJUST[justIndex][outputType], (int)mm2twips(rowLeftInMM) - offset, rowDefSuffix, rowIndex);
            } else
            {
                int offset = 0;
                rowDef = FormatHelper.Format(STR_OUTPUT_ROW[0][outputType], STR_OUTPUT_TRJUST[justIndex][outputType], (int)mm2twips(rowLeftInMM) - offset, rowDefSuffix, rowIndex);
            }
            // The complete row definition is written before the cells for top-level rows. For
            // nested rows it is written after the cells, inside the nested table properties group.
            // It is also handed to every cell writer.
            String fullRowDef = rowDef + cellDefs;
            if(!nested)
                reportfile.Write(fullRowDef);
            // Second pass: writes the cell contents. spanColIndex tracks the grid column so merged
            // placeholder cells land in the same positions as their definitions.
            int writeIndex = 0;
            int spanColIndex = 0;
            while(writeIndex < cells.length) 
            {
                ITableCell cell = cells[writeIndex];
                if(m_ParentTable.getSpannInfoAt(m_RowIndex, spanColIndex) != null)
                {
                    // empty cells for columns merged into cells of previous rows
                    do
                    {
                        StringBuilder builder = new StringBuilder();
                        // In a nested row, whichever cell lands in grid column 0 opens a group
                        // with "{". Entry 7 later closes it after \nestrow.
                        if(spanColIndex == 0 && nested)
                            builder.append((new StringBuilder("{")).append(cellStart).toString());
                        else
                            builder.append(cellStart);
                        if(nested)
                            builder.append(STR_OUTPUT_ROW[5][outputType]);
                        else
                            builder.append(cellEnd);
                        reportfile.Write(builder.toString());
                        spanColIndex++;
                    } while(m_ParentTable.getSpannInfoAt(m_RowIndex, spanColIndex) != null);
                }
                // spanColIndex is already above 0 if placeholders were written first, so the
                // opening brace is emitted only once per row.
                if(spanColIndex == 0 && nested)
                    reportfile.Write((new StringBuilder("{")).append(cellStart).toString());
                else
                    reportfile.Write(cellStart);
                ARepGenTableCell cellWriter = new ARepGenTableCell(cell, fullRowDef);
                cellWriter.WriteReport(reportfile, outputType, nested, tableWidth, areportgenerator, nestingLevel, excelProxy);
                if(nested)
                    reportfile.Write(STR_OUTPUT_ROW[5][outputType]);
                else
                    reportfile.Write(cellEnd);
                writeIndex++;
                spanColIndex++;
            }
            // Emits empty cells for trailing columns covered by merges, stopping at the first
            // column that has no stored definition.
            if(columnWidths != null && spanColIndex < columnWidths.size())
            {
                for(; spanColIndex < columnWidths.size(); spanColIndex++)
                {
                    boolean hasSpannInfo = null != m_ParentTable.getSpannInfoAt(m_RowIndex, spanColIndex);
                    if(!hasSpannInfo)
                        break;
                    StringBuilder builder = new StringBuilder();
                    if(spanColIndex == 0 && nested)
                        builder.append((new StringBuilder("{")).append(cellStart).toString());
                    else
                        builder.append(cellStart);
                    if(nested)
                        builder.append(STR_OUTPUT_ROW[5][outputType]);
                    else
                        builder.append(cellEnd);
                    reportfile.Write(builder.toString());
                }

            }
            // Top-level rows end with \row. Nested rows end with the row properties wrapped in
            // entries 6 and 7.
            if(!nested)
            {
                reportfile.Write(STR_OUTPUT_ROW[1][outputType]);
            } else
            {
                reportfile.Write(STR_OUTPUT_ROW[6][outputType]);
                reportfile.Write(fullRowDef);
                reportfile.Write(STR_OUTPUT_ROW[7][outputType]);
            }
            break;

        // Text outputs: cellStart goes before every cell except the first, and cellEnd is written
        // once per spanned column. For example, a cell with colSpan 3 emits three end tokens,
        // while colSpan 0 emits none.
        case 1:
        case 2:
            reportfile.Write(STR_OUTPUT_ROW[0][outputType]);
            for(int cellNo = 0; cellNo < cells.length; cellNo++)
            {
                ITableCell cell = cells[cellNo];
                if(cellNo != 0)
                    reportfile.Write(cellStart);
                ARepGenTableCell cellWriter = new ARepGenTableCell(cell, "");
                cellWriter.WriteReport(reportfile, outputType, nested, tableWidth, areportgenerator, nestingLevel, excelProxy);
                int colSpan = cell.GetColSpan();
                for(int span = 0; span < colSpan; span++)
                    reportfile.Write(cellEnd);

            }

            reportfile.Write(STR_OUTPUT_ROW[1][outputType]);
            break;

        // HTML row start: the format is given the row's cell count. Header rows use the <th>
        // wrapper, unless the table is spanning, which takes precedence.
        case 3:
            String rowStart;
            if(isSpanningTable())
                rowStart = FormatHelper.Format(STR_OUTPUT_ROW[12][outputType], m_pITableRow.GetSize());
            else
            if(headerRow)
                rowStart = FormatHelper.Format(STR_OUTPUT_ROW[8][outputType], m_pITableRow.GetSize());
            else
                rowStart = FormatHelper.Format(STR_OUTPUT_ROW[0][outputType], m_pITableRow.GetSize());
            reportfile.Write(rowStart);
            for(int cellNo = 0; cellNo < cells.length; cellNo++)
            {
                StringBuffer buffer = new StringBuffer();
                ITableCell cell = cells[cellNo];
                // A cell that contains a nested table gets padding:0px appended to its style.
                boolean hasTable = false;
                List containedObjects = cell.GetContainedObjects();
                for(int objIndex = 0; objIndex < containedObjects.size(); objIndex++)
                {
                    IScriptObject obj = (IScriptObject)containedObjects.get(objIndex);
                    if(obj instanceof IReportTable)
                    {
                        hasTable = true;
                        break;
                    }
                }

                Color cellColor = cell.GetBkColor();
                String vAlign = ARepGenTable.getVAlign(cell);
                Integer colSpan = null;
                Integer rowSpan = null;
                // rowspan and colspan are emitted together, and only when either exceeds 1, so
                // colSpan is non-null whenever rowSpan is.
                if(cell.GetColSpan() > 1 || cell.GetRowSpan() > 1)
                {
                    rowSpan = Integer.valueOf(cell.GetRowSpan());
                    colSpan = Integer.valueOf(cell.GetColSpan());
                }
                // Four tag variants: with or without a background colour, and with or without
                // spans. Only the spanning variants switch to <th> in header rows, and only the
                // non-spanning ones carry the width percentage.
                if(cellColor != null)
                {
                    if(rowSpan == null)
                    {
                        String cellTag = STR_OUTPUT_ROW[2][outputType];
                        if(hasTable)
                            cellTag = cellTag + "padding:0px;";
                        buffer.append(FormatHelper.Format(cellTag, GetFormattedColor(cellColor, outputType), vAlign, cell.GetWidthPercent()));
                    } else
                    {
                        String cellTag = STR_OUTPUT_ROW[10][outputType];
                        if(headerRow)
                            cellTag = STR_OUTPUT_ROW[14][outputType];
                        if(hasTable)
                            cellTag = cellTag + "padding:0px;";
                        buffer.append(FormatHelper.Format(cellTag, GetFormattedColor(cellColor, outputType), vAlign, rowSpan.intValue(), colSpan.intValue()));
                    }
                } else
                if(rowSpan == null)
                {
                    String cellTag = STR_OUTPUT_ROW[4][outputType];
                    if(hasTable)
                        cellTag = cellTag + "padding:0px;";
                    buffer.append(FormatHelper.Format(cellTag, vAlign, cell.GetWidthPercent()));
                } else
                {
                    String cellTag = STR_OUTPUT_ROW[11][outputType];
                    if(headerRow)
                        cellTag = STR_OUTPUT_ROW[15][outputType];
                    if(hasTable)
                        cellTag = cellTag + "padding:0px;";
                    buffer.append(FormatHelper.Format(cellTag, vAlign, rowSpan.intValue(), colSpan.intValue()));
                }
                // Border styles are written unless bit 0x400 is set in the cell format or the
                // paragraph style. The same bit suppresses borders in createPureCellDef for RTF.
                if((cell.GetFormat() & 0x400) != 1024 && (paragraphStyle & 0x400) == 0)
                {
                    for(int side = 0; side < 4; side++)
                    {
                        int frameStyle[] = cell.GetFrameStyle(side);
                        int width = frameStyle[0];
                        int styleIndex = frameStyle[1];
                        String borderStyle = STR_OUTPUT_BORDERSTYLE[styleIndex][1];
                        // frame width is given in twips, converted to pixels
                        buffer.append(FormatHelper.Format(STR_OUTPUT_HTMLBRDRSTYLE, STR_OUTPUT_BORDERTYPE[side][1], (int)((double)width / (20D * 0.75D) + 0.93333333333333335D), borderStyle, GetFormattedColor(tableCellColor, outputType)));
                    }

                }
                // Closes the style attribute and the opening cell tag that every variant above
                // leaves open.
                buffer.append("\">");
                reportfile.Write(buffer.toString());
                ARepGenTableCell cellWriter = new ARepGenTableCell(cell, "");
                cellWriter.WriteReport(reportfile, outputType, nested, tableWidth, areportgenerator, nestingLevel, excelProxy);
                reportfile.Write(cellEnd);
            }

            // The row end mirrors the choice made for the row start.
            String rowEnd;
            if(isSpanningTable())
                rowEnd = STR_OUTPUT_ROW[13][outputType];
            else
            if(headerRow)
                rowEnd = STR_OUTPUT_ROW[9][outputType];
            else
                rowEnd = STR_OUTPUT_ROW[1][outputType];
            reportfile.Write(rowEnd);
            break;
        }
        return true;
    }

    /**
     * Returns this cell's merge words followed by its pure definition. A row span of more than 1
     * adds \clvmgf, and a column span of more than 1 adds \clmgf. As a side effect, it stores
     * definitions in the parent table for every other grid position the cell covers.
     */
    public String createCellDef(int accuWidth, ITableCell firstCell, int tableWidth, String borderFormatString, int paragraphStyle, int outputType, int colIndex)
    {
        StringBuilder cellDefBuf = new StringBuilder();
        Boolean isSpanningCell = null;
        if(firstCell.GetRowSpan() > 1)
            isSpanningCell = Boolean.valueOf(true);
        Boolean isVerticallySpanningCell = null;
        if(firstCell.GetColSpan() > 1)
            isVerticallySpanningCell = Boolean.valueOf(true);
        cellDefBuf.append(getSpanningInfo(isSpanningCell, isVerticallySpanningCell));
        String cellDef = createPureCellDef(paragraphStyle, borderFormatString, outputType, firstCell, accuWidth);
        cellDefBuf.append(cellDef);
        if(firstCell.GetColSpan() > 1 || firstCell.GetRowSpan() > 1)
        {
            // register the merged cell definitions for the following rows covered by this cell
            Boolean verticalSpanStart = null;
            if(firstCell.GetColSpan() > 1)
                verticalSpanStart = new Boolean(true);
            // Covers the rows below. For a cell with rowSpan 2 and colSpan 2 at column 1, the next
            // row gets \clvmrg\clmgf at column 1 and \clvmrg\clmrg at column 2. Each right edge
            // starts from this cell's edge plus the widths of the further columns.
            for(int rowIndex = 1; rowIndex < firstCell.GetRowSpan(); rowIndex++)
            {
                int tempAccuWidth = accuWidth;
                for(int colOffset = 0; colOffset < firstCell.GetColSpan(); colOffset++)
                {
                    if(verticalSpanStart != null)
                        verticalSpanStart = Boolean.valueOf(colOffset == 0);
                    int adaptedColIndex = colIndex + colOffset;
                    StringBuilder spannedCellDef = new StringBuilder(getSpanningInfo(Boolean.valueOf(false), verticalSpanStart));
                    if(colOffset > 0)
                        tempAccuWidth += m_ParentTable.getColumnWidths().get(adaptedColIndex).doubleValue() * (double)tableWidth / 100D;
                    spannedCellDef.append(createPureCellDef(paragraphStyle, borderFormatString, outputType, firstCell, tempAccuWidth));
                    m_ParentTable.setSpannInfo(m_RowIndex + rowIndex, adaptedColIndex, spannedCellDef.toString());
                }

            }

            // register the merged cell definitions for the following columns of this row
            Boolean horizontalSpanStart = null;
            // Covers the same row's further columns, each prefixed with \clmrg and, when the cell
            // also spans rows, \clvmgf. For example, colSpan 3 at column 0 stores entries for
            // columns 1 and 2.
            if(firstCell.GetRowSpan() > 1)
                horizontalSpanStart = new Boolean(true);
            if(m_ParentTable.getColumnWidths() != null)
            {
                for(int colOffset = 1; colOffset < firstCell.GetColSpan(); colOffset++)
                {
                    StringBuilder spannedCellDef = new StringBuilder(getSpanningInfo(horizontalSpanStart, Boolean.valueOf(false)));
                    // Only this method's copy of accuWidth grows here. The caller advances its own
                    // edge when it consumes these entries.
                    accuWidth += m_ParentTable.getColumnWidths().get(colIndex + colOffset).doubleValue() * (double)tableWidth / 100D;
                    spannedCellDef.append(createPureCellDef(paragraphStyle, borderFormatString, outputType, firstCell, accuWidth));
                    m_ParentTable.setSpannInfo(m_RowIndex, colIndex + colOffset, spannedCellDef.toString());
                }

            }
        }
        return cellDefBuf.toString();
    }

    /**
     * Builds one RTF cell definition: an optional vertical-alignment word, then borders, colour
     * and shading, then text flow, padding and the \cellx right edge.
     */
    private String createPureCellDef(int paragraphStyle, String borderFormatString, int outputType, ITableCell firstCell, int accuWidth)
    {
        StringBuilder cellDefBuf = new StringBuilder();
        int cellFormat = firstCell.GetFormat();
        Color cellcolor = firstCell.GetBkColor();
        // Borders are dropped when bit 0x400 is set in the paragraph style or the cell format, or
        // when no border colour was given. Only a background colour, if any, remains.
        if((paragraphStyle & 0x400) == 1024 || (cellFormat & 0x400) == 1024 || borderFormatString.length() == 0)
        {
            if(cellcolor != null)
            {
                String cellColorDef = GetFormattedColor(cellcolor, outputType);
                cellDefBuf.append(FormatHelper.Format(STR_OUTPUT_CELLDEF[0][outputType], cellColorDef));
            }
        } else
        {
            int iShading = firstCell.GetShading();
            // Shading values 0 and 1 become 0, and any other value is multiplied by 100, e.g. 25
            // becomes 2500.
            int cellShading = iShading <= 1 ? 0 : iShading * 100;
            String borderDefs[] = new String[4];
            for(int k = 0; k < 4; k++)
            {
                int frameStyle[] = firstCell.GetFrameStyle(k);
                int pt = frameStyle[0];
                int style = frameStyle[1];
                // STR_OUTPUT_BORDERSTYLE has 14 entries. A higher index is logged and the style
                // word is left out, but the side still gets its type, width and colour.
                if(style >= 14)
                    IOutputObjLogger.Logger.severe("Wrong FrameStyle constant!");
                borderDefs[k] = "";
                // Only sides with a positive width get a definition.
                if(pt > 0)
                {
                    if(style < 14)
                        borderDefs[k] = STR_OUTPUT_BORDERSTYLE[style][0];
                    // A width of exactly 15 writes no width word. Any other width is written, e.g.
                    // 30 gives \brdrw30.
                    if(pt != 15)
                        borderDefs[k] = borderDefs[k] + FormatHelper.Format(STR_OUTPUT_BORDERWIDTH, pt);
                    borderDefs[k] = STR_OUTPUT_BORDERTYPE[k][0] + borderDefs[k] + borderFormatString;
                }
            }

            if(cellcolor != null)
            {
                String cellcolorDef = GetFormattedColor(cellcolor, outputType);
                cellDefBuf.append(FormatHelper.Format(STR_OUTPUT_CELLDEF[1][outputType], new String[] {
                    borderDefs[0], borderDefs[1], borderDefs[2], borderDefs[3], cellcolorDef
                }, cellShading));
            } else
            {
                cellDefBuf.append(FormatHelper.Format(STR_OUTPUT_CELLDEF[3][outputType], new String[] {
                    borderDefs[0], borderDefs[1], borderDefs[2], borderDefs[3]
                }, cellShading));
            }
        }
        // Bit 0x100 prepends centred vertical alignment and bit 0x200 prepends bottom alignment.
        // Neither bit adds no alignment word.
        if((cellFormat & 0x100) == 256)
            cellDefBuf.insert(0, STR_OUTPUT_CELLALIGN[1]);
        else
        if((cellFormat & 0x200) == 512)
            cellDefBuf.insert(0, STR_OUTPUT_CELLALIGN[2]);
        String alignStr = "";
        boolean isTableInCell = false;
        List containedObjects = firstCell.GetContainedObjects();
        for(int objIndex = 0; objIndex < containedObjects.size(); objIndex++)
        {
            IScriptObject obj = (IScriptObject)containedObjects.get(objIndex);
            if(obj instanceof IReportTable)
            {
                isTableInCell = true;
                break;
            }
        }

        // Bits 0x3000 pick the text flow: 0 gives \cltxlrtb, 0x1000 gives \cltxbtlr and 0x2000
        // gives \cltxtbrl. With both bits set, no padding or \cellx is appended. Left, top and
        // right padding is 25, or 0 when the cell holds a nested table.
        int vertAlignVal = cellFormat & 0x3000;
        if(vertAlignVal == 0)
        {
            if(isTableInCell)
                alignStr = FormatHelper.Format(STR_OUTPUT_CELLALIGN[3], 0, 0, 0, accuWidth);
            else
                alignStr = FormatHelper.Format(STR_OUTPUT_CELLALIGN[3], 25, 25, 25, accuWidth);
        } else
        if(vertAlignVal == 4096)
        {
            // Marks the row as having vertical text and remembers the strictly longest text and
            // its cell, so the first of equally long texts is kept. These fields persist across
            // calls on the same object.
            m_bVertical = true;
            String cellText = firstCell.GetText(false);
            if(m_sMaxString.length() < cellText.length())
            {
                m_sMaxString = cellText;
                m_iMaxSizeCell = firstCell;
            }
            if(isTableInCell)
                alignStr = FormatHelper.Format(STR_OUTPUT_CELLALIGN[4], 0, 0, 0, accuWidth);
            else
                alignStr = FormatHelper.Format(STR_OUTPUT_CELLALIGN[4], 25, 25, 25, accuWidth);
        } else
        if(vertAlignVal == 8192)
        {
            m_bVertical = true;
            String cellText = firstCell.GetText(false);
            if(m_sMaxString.length() < cellText.length())
            {
                m_sMaxString = cellText;
                m_iMaxSizeCell = firstCell;
            }
            if(isTableInCell)
                alignStr = FormatHelper.Format(STR_OUTPUT_CELLALIGN[5], 0, 0, 0, accuWidth);
            else
                alignStr = FormatHelper.Format(STR_OUTPUT_CELLALIGN[5], 25, 25, 25, accuWidth);
        }
        cellDefBuf.append(alignStr);
        return cellDefBuf.toString();
    }

    /**
     * A null flag adds nothing. The first flag adds \clvmgf for true or \clvmrg for false, and the
     * second adds \clmgf or \clmrg, in that order.
     */
    private String getSpanningInfo(Boolean isSpanningCell, Boolean isVerticallySpanningCell)
    {
        StringBuilder spanningInfoBuf = new StringBuilder("");
        if(isSpanningCell != null)
            if(isSpanningCell.booleanValue())
                spanningInfoBuf.append(STR_OUTPUT_SPANNING[2]);
            else
                spanningInfoBuf.append(STR_OUTPUT_SPANNING[3]);
        if(isVerticallySpanningCell != null)
            if(isVerticallySpanningCell.booleanValue())
                spanningInfoBuf.append(STR_OUTPUT_SPANNING[0]);
            else
                spanningInfoBuf.append(STR_OUTPUT_SPANNING[1]);
        return spanningInfoBuf.toString();
    }

    /**
     * Returns false without writing anything.
     */
    public boolean WriteExcelReport(AExcelProxy excelProxy, int outputType, boolean nested, Color color) throws AGeneratorException
    {
        return false;
    }

    /**
     * Logs a severe message together with a new Exception and returns false.
     */
    public boolean WriteReport(AReportFile areportfile, int outputType, boolean nested, Object object)
    {
        IOutputObjLogger.Logger.severe(new Exception(), "Bad method call!");
        return false;
    }

    /**
     * Source row whose cells are written.
     */
    protected ITableRow m_pITableRow;
    /**
     * Parent table holding the column widths and the span info shared between rows.
     */
    private ARepGenTable m_ParentTable;
    /**
     * Set by createPureCellDef when any cell uses a vertical text flow. It makes WriteReport emit
     * an explicit row height.
     */
    private boolean m_bVertical;
    /**
     * Longest vertical text seen so far, measured to derive the row height. It starts empty.
     */
    private String m_sMaxString;
    private ITableCell m_iMaxSizeCell;
    /**
     * Row key for the parent table's span info.
     */
    private int m_RowIndex;
    /**
     * Only column 0 (RTF) has content. Entry 0 is background only, entry 1 is four borders plus
     * colour and shading, and entry 3 is four borders plus shading.
     */
    private static String STR_OUTPUT_CELLDEF[][] = {
        {
            "\\clcbpat%s ", "", "", ""
        }, {
            "%s%s%s%s\\clcbpat%s \\clshdng%d ", "", "", ""
        }, {
            "", "", "", ""
        }, {
            "%s%s%s%s\\clshdng%d ", "", "", ""
        }
    };
    /**
     * Entries 0 to 2 are the top, centre and bottom vertical alignment words. Entries 3 to 5 are
     * the three text flows, each followed by left, top and right padding and the \cellx edge.
     */
    private static String STR_OUTPUT_CELLALIGN[] = {
        "\\clvertalt", "\\clvertalc", "\\clvertalb", "\\cltxlrtb\\clpadl%d\\clpadfl3\\clpadt%d\\clpadft3\\clpadb0\\clpadfb3\\clpadr%d\\clpadfr3\\cellx%d", "\\cltxbtlr\\clpadl%d\\clpadfl3\\clpadt%d\\clpadft3\\clpadb0\\clpadfb3\\clpadr%d\\clpadfr3\\cellx%d", "\\cltxtbrl\\clpadl%d\\clpadfl3\\clpadt%d\\clpadft3\\clpadb0\\clpadfb3\\clpadr%d\\clpadfr3\\cellx%d"
    };
    /**
     * Side order is top, bottom, left, right. Column 0 holds the RTF words and column 1 the CSS
     * property names.
     */
    private static String STR_OUTPUT_BORDERTYPE[][] = {
        {
            "\\clbrdrt", "border-top"
        }, {
            "\\clbrdrb", "border-bottom"
        }, {
            "\\clbrdrl", "border-left"
        }, {
            "\\clbrdrr", "border-right"
        }
    };
    /**
     * Indexed by the frame style from GetFrameStyle. Column 0 holds the RTF border word and column
     * 1 the CSS border style used for HTML.
     */
    private static String STR_OUTPUT_BORDERSTYLE[][] = {
        {
            "\\brdrs", "solid"
        }, {
            "\\brdrth", "solid"
        }, {
            "\\brdrdb", "double"
        }, {
            "\\brdrtriple", "double"
        }, {
            "\\brdrsh", "solid"
        }, {
            "\\brdrdot", "dotted"
        }, {
            "\\brdrdash", "dashed"
        }, {
            "\\brdrdashd", "dashed "
        }, {
            "\\brdrdashdd", "dotted"
        }, {
            "\\brdrwavy", "groove"
        }, {
            "\\brdrwavydb", "double"
        }, {
            "\\brdrdashdotstr", "ridge"
        }, {
            "\\brdremboss", "outset"
        }, {
            "\\brdrengrave", "inset"
        }
    };
    /**
     * Indices 0 and 1 are the column-merge first and continuation words, and indices 2 and 3 are
     * the row-merge first and continuation words.
     */
    private static String STR_OUTPUT_SPANNING[] = {
        "\\clmgf", "\\clmrg", "\\clvmgf", "\\clvmrg"
    };
    private static String STR_OUTPUT_BORDERWIDTH = "\\brdrw%d";
    private static String STR_OUTPUT_HTMLBRDRSTYLE = "%s: %dpx %s %s;";
    private static String STR_OUTPUT_BORDERCOLOR = "\\brdrcf%s";
    /**
     * Row alignment by index: 0 is left, 1 is right and 2 is centred. Only the RTF column has
     * content.
     */
    private static String STR_OUTPUT_TRJUST[][] = {
        {
            "\\trql", "", "", ""
        }, {
            "\\trqr", "", "", ""
        }, {
            "\\trqc", "", "", ""
        }
    };
    private static String STR_OUTPUT_TABLEROWHEIGHT = "\\trrh%d ";
    /**
     * Entries by index: 0 and 1 are the row start and end, 2 and 3 the cell start and end, 4 the
     * HTML cell without colour, 5 the nested cell end, 6 and 7 the nested row properties wrapper,
     * 8 and 9 the header row start and end, 10 and 11 the spanning cells, 12 and 13 the
     * spanning-table row start and end, and 14 and 15 the spanning header cells.
     */
    private static String STR_OUTPUT_ROW[][] = {
        {
            "\\trowd%s\\trgaph0\\trleft%d %s\\irow%d ", "\r\n", "\r\n", "<tr><td style=\"padding:0px;\"><table width=\"100%\" cols=\"%d\" border=\"0\" frame=\"void\" rules=\"none\" style=\"table-layout:fixed;border-collapse:collapse;\"><tr>"
        }, {
            "\\row", "", "", "</tr></table></td></tr>"
        }, {
            "\\pard\\plain \\intbl\\itap%d ", "", "\t", "<td bgcolor=\"%s\" valign=\"%s\" style=\"width:%.2f%;"
        }, {
            "\\cell", "[TAB]", "\\x09", "</td>"
        }, {
            "\\pard\\plain \\intbl\\itap&d ", "", "", "<td valign=\"%s\" style=\"width:%.2f%;"
        }, {
            "\\nestcell{\\nonesttables\\par }", "[TAB]", "\\x09", "</td>"
        }, {
            "{\\*\\nesttableprops", "", "", ""
        }, {
            "\\nestrow}{\\nonesttables\\par }}", "", "", ""
        }, {
            "\\trowd%s\\trhdr\\trgaph0\\trleft%d %s\\irow%d ", "\r\n", "\r\n", "<tr><th style=\"padding:0px;\"><table width=\"100%\" cols=\"%d\" border=\"0\" frame=\"void\" rules=\"none\" style=\"table-layout:fixed;border-collapse:collapse;\"><tr>"
        }, {
            "\\row", "", "", "</tr></table></th></tr>"
        }, {
            "\\pard\\plain \\intbl\\itap%d ", "", "\t", "<td bgcolor=\"%s\" rowspan=\"%d\" colspan=\"%d\" valign=\"%s\" style=\""
        }, {
            "\\pard\\plain \\intbl\\itap&d ", "", "", "<td valign=\"%s\" rowspan=\"%d\" colspan=\"%d\" style=\""
        }, {
            "\\trowd%s\\trgaph0\\trleft%d %s\\irow%d ", "\r\n", "\r\n", "<tr>"
        }, {
            "\\row", "", "", "</tr>"
        }, {
            "\\pard\\plain \\intbl\\itap%d ", "", "\t", "<th bgcolor=\"%s\" rowspan=\"%d\" colspan=\"%d\" valign=\"%s\" style=\""
        }, {
            "\\pard\\plain \\intbl\\itap&d ", "", "", "<th valign=\"%s\" rowspan=\"%d\" colspan=\"%d\" style=\""
        }
    };

}
