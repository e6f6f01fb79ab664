/*
 * Wraps a framework action dialog around one page that shows an XML document as pretty-printed
 * text. The caller creates it, hands a document to showDocument and then calls show. getDocument
 * parses the text area back into a document, so an editable dialog can return the user's changes.
 * The page, its handler and the parent frame are fixed at construction.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class ADialog
{
  private final AActionDialog m_dialog;
  private final Page m_page;

  /**
   * leaveWhitespaceAndNewLine keeps text untrimmed when printing, editable decides whether the
   * text area accepts typing, and id becomes the page's help id.
   */
  public ADialog(IClientContainer clientContainer, String contentPaneTitle,
                 String id, boolean leaveWhitespaceAndNewLine, boolean editable)
  {
    m_page = new Page(id, leaveWhitespaceAndNewLine, editable);
    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(contentPaneTitle, "", m_page)
    {
      // The anonymous handler subclass exists only to request the NORM page size.
      public ADialogPageSize getPreferredPageSize() { return ADialogPageSize.NORM; }
    };
    m_dialog = new AActionDialog(clientContainer.getParentFrame(), handler);
  }

  public void showDocument(Document document)
  {
    m_page.showDocument(document);
  }

  public Document getDocument()
  {
    return m_page.getDocument();
  }

  public void show()
  {
    m_dialog.startDialog();
  }

  /**
   * The dialog page shows an ATextArea with the pretty-printed String
   * representation of the Document.<br>
   * This Document can be retrieved from the ATextArea's String representation.<br> If this String
   * is not a correctly parseable XML, null will be returned.
   */
  private static class Page extends ADefaultPage
  {
    private final String m_helpId;
    private final ATextArea m_area = new ATextArea();
    private final boolean m_leaveWhitespaceAndNewLine;

    private Page(String id, boolean leaveWhitespaceAndNewLine, boolean editable)
    {
      m_helpId = id;
      m_leaveWhitespaceAndNewLine = leaveWhitespaceAndNewLine;
      m_area.setEditable(editable);
      m_Panel.add(new AScrollPane(m_area), AResizing.BOTH);
    }

    public void showDocument(Document document)
    {
      // A null document leaves the area as it was; so does writer output that is blank.
      if (document != null)
      {
        StringWriter writer = new StringWriter();
        OutputFormat format = OutputFormat.createPrettyPrint();
        // Pretty printing trims text by default; with the flag set, trimming is switched off so
        // whitespace and line breaks inside text are kept.
        if (m_leaveWhitespaceAndNewLine)
        {
          format.setTrimText(!m_leaveWhitespaceAndNewLine);
        }
        XMLWriter xmlWriter = new XMLWriter(writer, format);
        try
        {
          xmlWriter.write(document);
          String xml = writer.toString();
          if (StringUtils.isNotBlank(xml))
          {
            m_area.setText(xml);
          }
        }
        catch (IOException e)
        {
          // A write failure is logged and the area keeps its previous text.
          ADebug.printStackTrace(e);
        }
        finally
        {
          IOUtils.closeQuietly(writer);
          try
          {
            xmlWriter.close();
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Parses the current text; blank text or text that is not well-formed XML gives null, with the
     * parse error logged.
     */
    public Document getDocument()
    {
      String text = m_area.getText();
      if (StringUtils.isNotBlank(text))
      {
        try
        {
          return DocumentHelper.parseText(text);
        }
        catch (DocumentException e)
        {
          ADebug.printStackTrace(e);
        }
      }
      return null;
    }

    public String getHelpId()
    {
      return m_helpId;
    }

  }

}
