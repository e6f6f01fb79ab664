/*
 * Renders a paragraph definition into PDF by walking its contained objects in order and collecting
 * text, links and fields in one APdfRepGenCell buffer. At the end the buffer is written either
 * into the given PdfPCell or into the document. Without a target cell, images and fields with
 * identifier 5 or 8 first flush the buffered content to the document, so output keeps the child
 * order. The paragraph's font size is raised to the largest font size found among its field, link
 * and text children. reportTextObj holds the most recent text-like child and supplies the
 * formatting for every flush.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportText;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Iterator;

/**
 * Erzeugung PDF 
 */
class APdfRepGenParagraphDef extends APdfRepGenObject
{
    /**
     * Erzeugung Paragraph PDF
     */
    public boolean WriteReport(APdfGenerator p_PdfGenerator, Document p_Document, PdfWriter p_PdfWriter, PdfPCell p_PdfCell, IReportParagraphDef p_IReportParagraphDefObj) throws AGeneratorException
    {
        Iterator itObj = p_IReportParagraphDefObj.GetContainedObjects().iterator();

        APdfRepGenCell repGenCellObj = new APdfRepGenCell();

        // Starts as a fresh text object built from the generator's script code, so a flush that
        // happens before any text child still has a text object to format with; each field, link
        // or text child replaces it.
        IReportText reportTextObj = new AReportText(p_PdfGenerator.getScriptCode());
        while ( itObj.hasNext() )
        {
            IScriptObject scriptObjectObj = (IScriptObject) itObj.next();
            if ( scriptObjectObj instanceof IReportGraphic ) /* image */
            {
                // Inside a table cell the image goes into the same cell buffer, so it stays inline
                // with the text around it.
                if ( p_PdfCell != null )
                {
                    APdfRepGenCellGraphic repGenCellGraphicObj = new APdfRepGenCellGraphic();
                    repGenCellGraphicObj.WriteReport(p_Document, repGenCellObj, (IReportGraphic) scriptObjectObj, null, null, p_PdfGenerator.getContextConnector(), p_PdfGenerator.getResource());
                }
                else
                {
                    // Outside a cell the pending text is written to the document first, so the
                    // image lands after the text that came before it.
                    repGenCellObj.WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, reportTextObj, p_IReportParagraphDefObj);

                    APdfRepGenGraphic repGenGraphicObj = new APdfRepGenGraphic();
                    repGenGraphicObj.WriteReport(p_Document, null, (IReportGraphic) scriptObjectObj, reportTextObj, p_IReportParagraphDefObj, p_PdfGenerator.getContextConnector(), p_PdfGenerator.getResource());
                }
            }
            else if ( scriptObjectObj instanceof IReportField ) /* field */
            {
                reportTextObj = (IReportText) scriptObjectObj;
                // Keeps the paragraph font at the maximum seen so far, for example children of 10
                // and 14 points leave it at 14.
                if ( reportTextObj.GetFontSize() > p_IReportParagraphDefObj.GetFontSize() )
                {
                    p_IReportParagraphDefObj.SetFontSize(reportTextObj.GetFontSize());
                }

                // Identifiers 5 and 8 are never buffered here; 5 is added below after a flush, but
                // only outside a cell, so inside a cell such a field produces no output at all.
                if ( ((IReportField) scriptObjectObj).Identifier() != 5 &&
                     ((IReportField) scriptObjectObj).Identifier() != 8)
                {
                    /* Field add */
                    repGenCellObj.AddFieldValue(p_PdfGenerator, p_Document, p_PdfWriter, (IReportField) scriptObjectObj);
                }

                // Identifier 8 triggers the table-of-contents fill only when writing to the
                // document and the generator's active section is 2.
                if ( ((IReportField) scriptObjectObj).Identifier() == 8 &&
                     p_PdfCell == null && 
                     p_PdfGenerator.getActiveSection() == 2 )
                { /* flush paragraph */
                    repGenCellObj.WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, reportTextObj, p_IReportParagraphDefObj);
                    /* Filling table of contents */
                    p_PdfGenerator.writeTOC(p_PdfGenerator.getPageNumCoverDocument() + p_PdfGenerator.getPageNumTOCDocument());
                }

                if ( ((IReportField) scriptObjectObj).Identifier() == 5 &&
                     p_PdfCell == null )
                { /* flush paragraph, then add the field */
                    repGenCellObj.WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, reportTextObj, p_IReportParagraphDefObj);

                    repGenCellObj.AddFieldValue(p_PdfGenerator, p_Document, p_PdfWriter, (IReportField) scriptObjectObj);
                }
            }
            else if ( scriptObjectObj instanceof IReportLink ) /* link */
            {
                reportTextObj = (IReportText) scriptObjectObj;
                if ( reportTextObj.GetFontSize() > p_IReportParagraphDefObj.GetFontSize() )
                {
                    p_IReportParagraphDefObj.SetFontSize(reportTextObj.GetFontSize());
                }

                /* Link add */
                repGenCellObj.AddAnchor(p_PdfGenerator, (IReportLink) scriptObjectObj);
            }
            else if ( scriptObjectObj instanceof IReportText ) /* text */
            {
                reportTextObj = (IReportText) scriptObjectObj;
                if ( reportTextObj.GetFontSize() > p_IReportParagraphDefObj.GetFontSize() )
                {
                    p_IReportParagraphDefObj.SetFontSize(reportTextObj.GetFontSize());
                }

                /* line break */
                if ( 3 == scriptObjectObj.GetCommandID() || 1 == scriptObjectObj.GetCommandID() )
                {
                    // The newline is appended only when more children follow, so the last text of
                    // the paragraph gets no trailing break; it changes the stored data of the
                    // report object itself.
                    if ( itObj.hasNext() )
                    {
                        reportTextObj.SetData(reportTextObj.GetText(false) + "\n");
                    }
                }

                /* Text add */
                repGenCellObj.AddPhrase(p_PdfGenerator, (IReportText) scriptObjectObj, false, 0);
            }
        }

        // Final flush of whatever is still buffered, into the cell when one was given, otherwise
        // into the document.
        if ( p_PdfCell != null )
        {
            repGenCellObj.WriteReportIntoCell(p_PdfGenerator, p_PdfCell, reportTextObj, p_IReportParagraphDefObj);
        }
        else
        {
            repGenCellObj.WriteReport(p_PdfGenerator, p_Document, p_PdfWriter, reportTextObj, p_IReportParagraphDefObj);
        }

        // Always returns true; failures reach the caller only as AGeneratorException.
        return true;
    }
}
