package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.utils.locale.ALocaleConverter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Generate Code for table cells.
 */
class APdfRepGenCell extends APdfRepGenParagraph
{
  public APdfRepGenCell()
  {
  }

  public void AddImage(Phrase phrase)
  {
    m_Phrases.add(phrase);
  }

  /**
   * Always returns true. With no collected phrases nothing is added to the cell.
   */
  public boolean WriteReportIntoCell(APdfGenerator generator, PdfPCell cell, IReportText ireptext, IReportParagraphDef ireparapdef)
  {
    if (m_Phrases.isEmpty())
      return true;
  
    Paragraph par = new Paragraph();
    for (int idx = 0; idx < m_Phrases.size(); ++idx)
    {
      par.add(m_Phrases.get(idx));
    }

    handleEmptyParagraph(generator, par);
    formatParagraph(generator, ireptext, ireparapdef, par, true);

    // check for right to left locales used by the output locale.
    if (ALocaleConverter.isRightToLeftLocale(generator.getOutputLocale()))
    {
      // setting the rundirection for the cell. This influences all other
      // elements inside the cell (paragraphs, tables, images...).
      cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
    }
    
    // add the paragraph to the cell
    cell.addElement(par);

    // Clearing the phrases lets this object collect the next paragraph.
    m_Phrases.clear();
    return true;
  }

  public void FormatCell(ITableCell cellstyle, IReportTable table, 
    PdfPCell cell, boolean noBorder, boolean paragraphBorder, boolean innerCell)
  {
    if (!noBorder)
    {
      // iText's own border is always off. A border is drawn by the cell event only when both the
      // cell and table formats allow one and the table has a border color.
      if (   !hasNoCellBorder(cellstyle.GetFormat())
          &&  table.GetBorderColor() != null && !hasNoCellBorder(table.GetFormat()))
      {
        APdfCellEvent ce = new APdfCellEvent(cellstyle, table);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setCellEvent(ce);  //adding a table cell event handler for cell border
      }
      else 
      {
        cell.setBorder(Rectangle.NO_BORDER);
      }
    }
    else
    {
      cell.setBorder(Rectangle.NO_BORDER);
    }

    if (cellstyle.GetBkColor() != null)
    	cell.setBackgroundColor(cellstyle.GetBkColor());

    if (hasVCellDirection(cellstyle.GetFormat()))
    {
      // format flags for 90 and 270 degree rotation
      if ((cellstyle.GetFormat() & 0x1000) == 0x1000)
        cell.setRotation(90);
      else if ((cellstyle.GetFormat() & 0x2000) == 0x2000)
        cell.setRotation(270);
    }

    cell.setVerticalAlignment(getVAlignment(cellstyle.GetFormat()));
    // Padding is removed only for inner cells without a paragraph border. Other cells keep the
    // padding they already have.
    if (innerCell && !paragraphBorder)
    {
        cell.setPadding(0f);
    }
  }


}
