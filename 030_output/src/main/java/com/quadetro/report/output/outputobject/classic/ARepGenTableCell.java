/*
 * Renders one table cell: first its own text through the ARepGenText superclass, then each
 * contained object in list order. Nested tables go back to ARepGenTable, while paragraphs, fields,
 * texts and graphics go to their own generators, all writing to the same output file. For target 3
 * the contained objects are wrapped in an alignment block. A nested table gets a share of the cell
 * width and is followed by the parent table definition given at construction.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;

import java.util.Iterator;
import java.util.LinkedList;

class ARepGenTableCell extends ARepGenText
{
    protected ITableCell m_pITableCell; //objectbase
    /**
     * Written after every nested table; the footer cell built by ARepGenTable passes an empty
     * string.
     */
    private String m_RTFParentTableDef = "";

    /**
     * Instantiates a new a r rep gen table cell.
     *
     * @param pITableCell the ITableCell objectbase
     */
    public ARepGenTableCell (final ITableCell pITableCell,
            final String pRTFParentTableDef)
    {
        super(pITableCell);
        m_pITableCell = pITableCell;
        m_RTFParentTableDef = pRTFParentTableDef;
    }

    /**
     * Acts only for target 3. The start writes a line-break template and then the alignment block;
     * later bit checks override earlier ones, so justify beats center, which beats right, and 0x30
     * yields center. The end writes only the closing template.
     */
    private void writeCellAlignment(IReportFile pFile, 
            final int nTarget, 
            final boolean bStart)
    {
        if (nTarget != 3)
        {
            return;
        }
        if (bStart) 
        {
            //alignment index: 0 left, 1 right, 2 center, 3 justify
            int nAlignIndex = 0;
            final int nAlign = m_pIReportText.GetAlign();
            if ((nAlign & 0x20) == 0x20) 
            {
                nAlignIndex = 1;
            }
            if ((nAlign & 0x10) == 0x10) 
            {
                nAlignIndex = 2;
            }
            if ((nAlign & 0x40) == 0x40) 
            {
                nAlignIndex = 3;
            }
            final String strAlign = FormatHelper.Format(STR_OUTPUT_TEXTALMT[0][nTarget], STR_OUTPUT_ALMT[nAlignIndex][nTarget]);
            pFile.Write(STR_OUTPUT_PARAGRAPH_NEWLINE[1][nTarget] + strAlign);
        }
        else
        {
            pFile.Write(STR_OUTPUT_PARAGRAPH_NEWLINE[0][nTarget]);
        }
    }
    
    /**
     * nCellWidth is in twips and is scaled by the cell's width percent for nested tables; the
     * method returns true on every path.
     */
    public boolean WriteReport (final IReportFile pFile, 
	                                    final int nTarget, 
	                                    final boolean bIsNested,	
	                                    final int nCellWidth,
	                                    final AReportGenerator pGenerator,
	                                    final int nGeneratorFlags,
	                                    final AExcelProxy pXLS) throws AGeneratorException
	{
	    boolean bEmpty = false;
	    boolean bHasTable = false;

        // Empty text, or a cell with no contained objects, switches off the trailing new line, so
        // such a cell adds no blank line.
        if (m_pITableCell.GetText(false).equals("")) 
        {
            bEmpty = true;
            m_pITableCell.SetAddNewLine(false);
        }
        for (Object object :  m_pITableCell.GetContainedObjects())
        {
            if (object instanceof IReportTable)
            {
                bHasTable = true;
                break;
            }
        }
        if (m_pITableCell.GetContainedObjects().size() == 0) {
            m_pITableCell.SetAddNewLine(false);
        }

        boolean bWriteText = true;
        // For HTML, a cell with empty text that holds a table skips its own text, so only the
        // nested table appears.
        if (bHasTable && bEmpty && (nTarget == 3)) {
            bWriteText = false;
        }

        // With an Excel proxy the cell text is written whatever bWriteText says.
        if(pXLS != null)
	    {
	        super.WriteReport(pFile, nTarget, bIsNested, pXLS);
	    }
	    else
	    {
            if (bWriteText)
            {
                super.WriteReport(pFile, nTarget, bIsNested, nGeneratorFlags, pGenerator, null, true);
            }
	    }
 
	    final LinkedList TextDefList	 = m_pITableCell.GetContainedObjects();
	    
	    if (TextDefList.size() > 0)
        {
            writeCellAlignment(pFile, nTarget, true);
            final Iterator iterator = TextDefList.iterator();
            while(iterator.hasNext())
            {
                final Object object = iterator.next();
                if(object instanceof IReportTable)
                {
                    
                    // Nested table width example: 4819 twips at 50 percent gives 2409.5. The empty
                    // flag becomes the table's no-line-break flag, and the generator flags are
                    // raised by one.
                    final ARepGenTable pTable = new ARepGenTable((IReportTable)object,pGenerator, nCellWidth * m_pITableCell.GetWidthPercent()/100.0, bEmpty);
                    
                    if(pXLS != null) pTable.WriteReport(pFile,nTarget,true,pXLS);
                    else
                    {
                        pTable.WriteReport(pFile,nTarget,true,nGeneratorFlags + 1,pGenerator, null, true);
                    }
                    pFile.Write(m_RTFParentTableDef);
                }
                if(object instanceof IReportParagraphDef)
                {
                    final ARepGenParagraph pRepPara = new ARepGenParagraph((IReportParagraphDef)object);
                    // For target 0 every paragraph except the last is wrapped in braces. The last
                    // one loses its trailing new line, so the cell does not end with an extra line
                    // break.
                    if (iterator.hasNext()) {
                        if (nTarget == 0) pFile.Write("{");
                    }
                    if(pXLS != null) pRepPara.WriteReport(pFile,nTarget,true,pXLS);
                    else {
                        if (!iterator.hasNext()) {
                            if (nTarget == 0) {
                                ((IReportParagraphDef) object).SetAddNewLine(false);
                            }
                        }
                        pRepPara.WriteReport(pFile,nTarget,true, nGeneratorFlags, pGenerator, (IReportParagraphDef)object, true);
                    }
                    if (iterator.hasNext()) {
                        if (nTarget == 0) pFile.Write("}");
                    }
                }
                if(object instanceof IReportField)
                {
                    final ARepGenField pRepField = new ARepGenField((IReportField)object);
                    pRepField.WriteReport(pFile,nTarget,true, nGeneratorFlags, pGenerator, null, true);
                    
                    //field identifier 111 resets the current list style
                    if (((IReportField)object).Identifier() == 111)
                    {
                        pGenerator.getRtfListHandler().setCurrentStyle(-1);
                    }
                    continue;
                }
                if(object instanceof IReportText)
                {
                    // As with paragraphs, in target 0 the last text object loses its trailing new
                    // line.
                    if (!iterator.hasNext()) {
                        if (nTarget == 0) {
                            ((IReportText) object).SetAddNewLine(false);
                        }
                    }
                    final ARepGenText pRepText = new ARepGenText((IReportText)object);
                    pRepText.WriteReport(pFile,nTarget,true, nGeneratorFlags, pGenerator, null, true);
                    continue;
                }
                if(object instanceof IReportGraphic)
                {
                    final IReportGraphic     pG = (IReportGraphic)object;
                    final ARepGenGraphic pGraph = new ARepGenGraphic(pG);
                    
                    // The shared counter is raised before the name is built, so the first graphic
                    // gets number 1; the name also carries the current time in milliseconds.
                    pGenerator.m_nGraphicCount++;
                    
                    final String strFilename = FormatHelper.Format( pGenerator.getOutputFileNameWithoutDataEnding()+"_PIC%.4d_" + System.currentTimeMillis() ,
                                                        pGenerator.m_nGraphicCount);

                    if (nTarget == 0)
                    {
                        //Special code cause of the fact that objects can appear in the text
                        pFile.Write(ApplyAlign(nTarget));
                    }
                    // Script functions are written under the new file name before the graphic gets
                    // its directory and name, and only then is the graphic written.
                    pGenerator.WriteScriptFunctions(pG, strFilename);
                    
                    pGraph.SetPathAndFileName(pGenerator.getFilePictureDir(), strFilename);
                    pGraph.WriteReport(pFile,nTarget,bIsNested, nGeneratorFlags, pGenerator, null, true);
                }
            }
            writeCellAlignment(pFile, nTarget, false);
        }
 
	    return true;
	}
	
    /**
     * Writes the superclass cell content, then every field, text and graphic into the same row and
     * column. Nested tables and paragraphs are not written on this path, and the method returns
     * true on every path.
     */
    @Override
    protected boolean WriteExcelReport(final AExcelProxy pXLS, 
            final int nRow, 
            final int nColumn) throws AGeneratorException
    {
        super.WriteExcelReport(pXLS, nRow,nColumn);
        
        final LinkedList TextDefList = m_pIScriptObject.GetContainedObjects();
    
        final Iterator iterator = TextDefList.iterator();
        while(iterator.hasNext())
        {
            final Object object = iterator.next();
            if(object instanceof IReportField)
            {
                final ARepGenField pRepField = new ARepGenField((IReportField)object);
                pRepField.WriteExcelReport(pXLS, nRow, nColumn);
                continue;
            }
            if(object instanceof IReportText)
            {
                final ARepGenText pRepText = new ARepGenText((IReportText)object);
                pRepText.WriteExcelReport(pXLS, nRow, nColumn);
                continue;
            }
            if(object instanceof IReportGraphic)
            {
                final ARepGenGraphic pRepGraphic = new ARepGenGraphic((IReportGraphic)object);
                pRepGraphic.WriteExcelReport(pXLS, nRow, nColumn);
            }
        }
    
        return true;
    }

    
    
}
