/*
 * Draws each page's header and footer as a page-event handler that the PDF writer calls back. At
 * page start it registers the current script code under the new page number. At page end it looks
 * up that page's script code, builds or reuses a one-column table for the header and footer,
 * places it on the direct content, then draws their graphics. writeObject collects inline objects
 * into a pending paragraph, which is flushed before block objects and by closing commands. When
 * the document closes, the generator's page-number templates receive the final page count.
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
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportHeaderFooter;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportText;
import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * only used for headers/footers
 */
class APdfPageEvent extends PdfPageEventHelper
{
  /**
   * Source of per-page script code, page-number templates, font state, logger and resources.
   */
  private APdfGenerator m_Generator;
  /**
   * Pending paragraph that collects consecutive inline objects. It is null when nothing is pending
   * and is shared by createHeaderFooterCell and writeObject.
   */
  private APdfRepGenCell m_CellParagraph;
  /**
   * Text object whose formatting is applied when the pending paragraph is flushed; it is replaced
   * by each inline object added.
   */
  private IReportText m_IReportTextObj;
  /**
   * Script code the cached header table was built for, compared by identity to decide whether to
   * rebuild.
   */
  private IScriptCode m_ScriptCodeObjectHeader;
  private IScriptCode m_ScriptCodeObjectFooter;
  private PdfPTable m_HeaderTable;
  private PdfPTable m_FooterTable;

  /**
   * @param generator The loaded generator data
   */
  public APdfPageEvent(APdfGenerator generator)
  {
    m_Generator = generator;

    // delta on header and footer ScriptCodeObjects
    m_ScriptCodeObjectHeader = generator.getScriptCode();
    // Both start as the generator's current script code; the tables are still null, so the first
    // page builds them anyway.
    m_ScriptCodeObjectFooter = generator.getScriptCode();

    // now initialize internal variables
    m_CellParagraph = null;
    m_IReportTextObj = null;
    m_HeaderTable = null;
    m_FooterTable = null;
  }

  /**
   * writes into the template fields for the pagenumbers, will be written one time at the end of the usage of this page event handler
   * @see com.lowagie.text.pdf.PdfPageEventHelper#onCloseDocument(PdfWriter, Document)
   */
  public void onCloseDocument(PdfWriter writer, Document document)
  {
    // Each template pairs a reserved PdfTemplate with the text object that supplies its font and
    // colour.
    ArrayList templates = m_Generator.getTemplates();
    for (int i=0; i<templates.size();i++)
    {
      APdfTemplate comboTemplate = (APdfTemplate)templates.get(i);

      PdfTemplate ptemplate = comboTemplate.getTemplate();
      IReportText iReportTextObj = comboTemplate.getIReportTextObj();

      // At close, the writer's page number is one past the last page, so subtracting one gives the
      // total; after 12 pages it reports 13 and "12" is drawn.
      String pageNumber = ""+(writer.getPageNumber()-1);

      // A missing font colour falls back to white, both here and for the Graphics2D below.
      if (iReportTextObj.GetFontColor()!= null)
        ptemplate.setColorFill(iReportTextObj.GetFontColor());
      else
        ptemplate.setColorFill(Color.WHITE);

      // The font mapper from the context connector lets AWT font names resolve to PDF fonts in
      // this template.
      Graphics2D g2d = ptemplate.createGraphics(ptemplate.getWidth(), ptemplate.getHeight(), ADefaultFontMapper.getInstance(m_Generator.getContextConnector()));

      // Format bit 0x1 adds Font.BOLD (1) and bit 0x2 adds Font.ITALIC (2); for example, format 3
      // gives style 3, bold italic.
      int style = 0;
      if ((iReportTextObj.GetFormat() & 0x1) == 1)
        style++;
      if ((iReportTextObj.GetFormat() & 0x2) == 0x2)
        style += 2;

      Font font = new Font(iReportTextObj.GetFontName(), style, iReportTextObj.GetFontSize());
      
      g2d.setFont(font);
      if (iReportTextObj.GetFontColor() != null)
        g2d.setColor(iReportTextObj.GetFontColor());
      else
        g2d.setColor(Color.WHITE);
      // Graphics2D has its origin at the top left with y pointing down, so a baseline at the
      // template height puts the text at the template's bottom edge.
      g2d.drawString(pageNumber, 0, ptemplate.getHeight());
      // Disposing flushes the drawn string into the template, which every page already references.
      g2d.dispose();
    }
  }

  /**
   * do a cleanup and reset the Headers and Footers for the new PDFWriter Page
   * @see com.lowagie.text.pdf.PdfPageEventHelper#onStartPage(PdfWriter, Document)
   */
  public void onStartPage(PdfWriter writer, Document document)
  {
    // Clearing the section and then mapping the current script code to the new page number lets
    // onEndPage find the code that was active when this page began.
    if(!(m_Generator.getSection().isEmpty())) 
      m_Generator.getSection().clear();
    m_Generator.addSectionToMap(writer.getPageNumber(), m_Generator.getScriptCode());
  }  
  
  /**
   * write the header and footer of this writer page
   * @see com.lowagie.text.pdf.PdfPageEventHelper#onEndPage(PdfWriter, Document)
   */
  public void onEndPage(PdfWriter writer, Document document)
  {
    try
    {
      // Font state is reset before the header and again before the footer, so neither inherits the
      // last font from body text or from the other.
      m_Generator.setLastFontElement(null);
      IScriptObject header = m_Generator.getScriptCode(writer.getPageNumber()).getHeader();
      if (header != null)
      {
        writeHeader(writer, document, header);
        writeGraphics(header, writer, document);
      }

      m_Generator.setLastFontElement(null);
      IScriptObject footer = m_Generator.getScriptCode(writer.getPageNumber()).getFooter();
      if (footer != null)
      {
        writeFooter(writer, document, footer);
        writeGraphics(footer, writer, document);
      }
    }
    catch (AGeneratorException e)
    {
      // A failing header or footer is logged as severe and swallowed, so the page itself is still
      // completed.
      m_Generator.getContextConnector().getLogger().severe(e, e.getLocalizedMessage());
    }
  }

  /**
   * write a graphic
   * @param obj
   * @param writer
   * @param document
   * @throws AGeneratorException 
   */
  private void writeGraphics(IScriptObject obj, PdfWriter writer, Document document) throws AGeneratorException
  {
    // Assumes the header or footer is an AReportHeaderFooter whose graphic objects are
    // APdfGraphic; they are drawn after the table and so lie on top of it.
    AReportHeaderFooter header = (AReportHeaderFooter)obj;
    LinkedList graphicObjects = header.GetGraphicObjects();
    Iterator it = graphicObjects.iterator();
    while (it.hasNext())
    {
      APdfGraphic graphic = (APdfGraphic)it.next();
      graphic.WriteReport(m_Generator, writer, document, obj.GetSafeScriptCode());
    }
  }
  
  /**
   * write the header
   * @param writer
   * @param document
   * @param header
   * @throws AGeneratorException 
   */
  private void writeHeader(PdfWriter writer, Document document, IScriptObject header) throws AGeneratorException
  {
    IScriptCode sco = m_Generator.getScriptCode(writer.getPageNumber());
    // The configured distance is in millimetres and is converted to points for positioning.
    float distHeader = APdfCommonHelper.convertMM2Point((float)sco.getDistHeader());

    LinkedList headerList = header.GetContainedObjects();
    Rectangle pageSize = document.getPageSize();
    boolean NumPageField = ((AReportHeaderFooter)header).GetContainedNumPageField();

    // The table is rebuilt when the page's script code differs from the cached one, when nothing
    // is cached, or when a page-number field is contained, because that value changes per page.
    if(m_ScriptCodeObjectHeader != sco || m_HeaderTable == null || NumPageField) // lazy instantiation
    {
      m_ScriptCodeObjectHeader = sco;
      PdfPTable result = new PdfPTable(1);
      // Not splitting late lets a row that does not fit start breaking at once instead of moving
      // whole to a new page.
      result.setSplitLate(false);
      result.addCell(createHeaderFooterCell(headerList, document, writer));
      m_HeaderTable = result;
    }

    // writeSelectedRows needs an absolute width, so it is set to the page width minus both margins
    // before each write.
    m_HeaderTable.setTotalWidth(pageSize.getWidth() - document.leftMargin() - document.rightMargin());
    // Rows 0 to -1 means all rows; the table's top edge sits distHeader below the page top, since
    // PDF y runs upward from the bottom. For A4 at 842 pt with 10 mm, that is 842 − 28.35 ≈
    // 813.65.
    m_HeaderTable.writeSelectedRows(0, -1, document.leftMargin(), pageSize.getHeight() - distHeader, writer.getDirectContent());
  }

  /**
   * write the footer
   * @param writer
   * @param document
   * @param footer
   * @throws AGeneratorException 
   */
  private void writeFooter(PdfWriter writer, Document document, IScriptObject footer) throws AGeneratorException
  {
    IScriptCode sco = m_Generator.getScriptCode(writer.getPageNumber());
    float distFooter = APdfCommonHelper.convertMM2Point((float)sco.getDistFooter());
    LinkedList footerList = footer.GetContainedObjects();
    Rectangle pageSize = document.getPageSize();
    boolean NumPageField = ((AReportHeaderFooter)footer).GetContainedNumPageField();
    
    if(m_ScriptCodeObjectFooter != sco || m_FooterTable == null || NumPageField)
    {
      m_ScriptCodeObjectFooter = sco;
      PdfPTable result = new PdfPTable(1);
      result.setSplitLate(false);
      result.addCell(createHeaderFooterCell(footerList, document, writer));
      m_FooterTable = result;
    }

    m_FooterTable.setTotalWidth(pageSize.getWidth() - document.leftMargin() - document.rightMargin());
    // The y passed is the table's top edge, so adding its total height puts the bottom edge
    // distFooter above the page bottom.
    m_FooterTable.writeSelectedRows(0, -1, document.leftMargin(), distFooter + m_FooterTable.getTotalHeight(), writer.getDirectContent());
  }

  /**
   * creating a Cell with all Header/Footer default properties
   * @param objlist
   * @param document
   * @param writer
   * @return the filled cell
   * @throws AGeneratorException
   */
  private PdfPCell createHeaderFooterCell(LinkedList objlist, Document document, PdfWriter writer) throws AGeneratorException
  {
    // Without border or padding, the content lines up with the table edges given by the document
    // margins.
    PdfPCell cell = new PdfPCell();
    cell.setBorder(Rectangle.NO_BORDER);
    cell.setPadding(0f);
    
    m_CellParagraph = null;
    // A default text object, so a paragraph holding only graphics still has formatting when
    // flushed.
    m_IReportTextObj = new AReportText(m_Generator.getScriptCode());
    if (objlist.size() > 0)
    {
      
      Iterator i = objlist.iterator();

      while (i.hasNext())
      {
        IScriptObject obj = (IScriptObject)i.next();
        writeObject(obj, cell, document, writer);
      }
    }
    // Whatever is still pending after the last object is written as the cell's final paragraph.
    if (m_CellParagraph != null)
    {
      m_CellParagraph.WriteReportIntoCell(m_Generator, cell, m_IReportTextObj, null);
      m_CellParagraph = null;
      m_IReportTextObj = null;
    }

    return cell;
  }

  /**
   * Adds one header or footer object to the cell; object types matched by none of the branches are
   * ignored.
   */
  private void writeObject(IScriptObject obj, PdfPCell cell, Document document, PdfWriter writer) throws AGeneratorException
  {
    // Tables, lists and paragraph definitions first flush the pending paragraph, which keeps
    // inline text ahead of them in the cell.
    if (obj instanceof IReportTable)
    {
      if (m_CellParagraph != null)
      {
        m_CellParagraph.WriteReportIntoCell(m_Generator, cell, m_IReportTextObj, null);
        m_CellParagraph = null;
        m_IReportTextObj = null;
      }
      
      APdfRepGenTable genTable = new APdfRepGenTable();
      genTable.WriteReportIntoCell(m_Generator, document, writer, cell, (IReportTable)obj, true);
    }
    else if (obj instanceof IReportListDef)
    {
      if (m_CellParagraph != null)
      {
        m_CellParagraph.WriteReportIntoCell(m_Generator, cell, m_IReportTextObj, null);
        m_CellParagraph = null;
        m_IReportTextObj = null;
      }

      APdfRepGenList genList = new APdfRepGenList();
      genList.WriteReportIntoCell(m_Generator, document, writer, cell, (IReportListDef)obj);
    }
    else if (obj instanceof IReportParagraphDef)
    {
      if (m_CellParagraph != null)
      {
        m_CellParagraph.WriteReportIntoCell(m_Generator, cell, m_IReportTextObj, null);
        m_CellParagraph = null;
        m_IReportTextObj = null;
      }

      APdfRepGenParagraphDef genParagraphDef = new APdfRepGenParagraphDef();
      genParagraphDef.WriteReport(m_Generator, document, writer, cell, (IReportParagraphDef)obj);
    }
    else if (obj instanceof IReportField)
    {
      // fields with identifiers 5 and 8 are not written into the cell
      if ((((IReportField)obj).Identifier() != 5) &&
          (((IReportField)obj).Identifier() != 8) )
      {
        // A field is appended to the pending paragraph, starting one if needed, and its own
        // formatting becomes the one used at flush.
        if (m_CellParagraph == null)
          m_CellParagraph = new APdfRepGenCell();
          
        m_IReportTextObj = (IReportText)obj;
        m_CellParagraph.AddFieldValue(m_Generator, document, writer, (IReportField)obj);
      }
    }
    else if (obj instanceof IReportLink)
    {
      // Links join the pending paragraph in the same way, as anchors.
      if (m_CellParagraph == null)
        m_CellParagraph = new APdfRepGenCell();

      m_IReportTextObj = (IReportText)obj;
      m_CellParagraph.AddAnchor(m_Generator, (IReportLink)obj);
    }
    else
    {
      if (obj instanceof IReportText)
      {
        if (m_CellParagraph == null)
          m_CellParagraph = new APdfRepGenCell();

        m_IReportTextObj = (IReportText)obj;
        m_CellParagraph.AddPhrase(m_Generator, (IReportText)obj, false, 0);
        // commands 3 and 1 close the current paragraph
        if ((obj.GetCommandID() == 3) || (obj.GetCommandID() == 1))
        {
          // After the flush the pending state is cleared, so the next inline object starts a new
          // paragraph.
          m_CellParagraph.WriteReportIntoCell(m_Generator, cell, m_IReportTextObj, null);
          m_CellParagraph = null;
          m_IReportTextObj = null;
        }
      }
      else
      {
        if (obj instanceof IReportGraphic)
        {
          // Graphics become image phrases in the pending paragraph rather than separate elements,
          // so they flow with the surrounding text.
          if (m_CellParagraph == null)
            m_CellParagraph = new APdfRepGenCell();

          APdfRepGenCellGraphic graphic = new APdfRepGenCellGraphic();
          graphic.WriteReport(document, m_CellParagraph, (IReportGraphic)obj, null, null, 
            m_Generator.getContextConnector(), m_Generator.getResource());
        }
      }
    }
  }
}
