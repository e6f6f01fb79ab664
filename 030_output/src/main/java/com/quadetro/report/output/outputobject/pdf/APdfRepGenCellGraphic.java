/*
 * Puts a graphic into a table cell instead of the document: the image is wrapped in a chunk inside
 * a phrase and appended to the cell's pending phrases. It is written out later with the rest of
 * that paragraph, and the text and paragraph formatting arguments are not applied here.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;

/**
 * Generate Code for graphics inside table cells.<br>
 */
class APdfRepGenCellGraphic extends APdfRepGenGraphic
{
  /**
   * @see APdfRepGenGraphic#InsertGraphic(Document, APdfRepGenCell, Image, IReportText, IReportParagraphDef)
   */
  @Override
  protected void InsertGraphic(Document document, APdfRepGenCell cell, Image image, IReportText ireptext, IReportParagraphDef ireparapdef) throws AGeneratorException
  {
    // With no cell, the image is dropped silently.
    if (cell != null)
    {
      // Zero offsets keep the image on the text baseline.
      Chunk chunk = new Chunk(image,0,0);
      Phrase phrase = new Phrase();
      phrase.add(chunk);
      cell.AddImage(phrase);
    }
  }
}
