/*
 * Collects import results as text in a read-only, line-wrapping text area and shows them in an
 * information dialog. Headers are held back and written only when the next line arrives, so a
 * header with no following line never appears. The title is "???" unless setTitle is called before
 * show.
 */
package com.quadetro.aris.client.components.adfimport.gui;

import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class AAIResultDialog
{
  private Frame           m_frame;
  private IResourceBundle m_bundle;
  private ATextArea       m_textArea;
  private String          m_title = "???";
  private int             m_lineCounter = 0;
  private String          m_header;

  public AAIResultDialog(Frame frame, IResourceBundle bundle)
  {
    m_frame = frame;
    m_bundle = bundle;
    m_textArea = new ATextArea();
    m_textArea.setEditable(false);
    m_textArea.setLineWrap(true);
  }

  public void setTitle(String title)
  {
    m_title = title;
  }
  
  public int getLineCount()
  {
    return m_lineCounter;
  }

  public void show()
  {
    AOptionPane.showOptionDialog(m_frame, getScrollPane(), m_title, JOptionPane.DEFAULT_OPTION,
        JOptionPane.INFORMATION_MESSAGE, null, null, null, ADialogPageSize.NORM, true);
  }

  /**
   * The pending header goes in front of the line, after a blank line, and is cleared so it prints
   * once. The header adds 1 to the count and each line adds 2, so a header followed by two lines
   * gives 5.
   */
  public void appendLine(String line)
  {
    if (m_header != null)
    {
      m_textArea.append("\n");
      m_textArea.append(m_header);
      m_textArea.append("\n");
      m_header = null;
      m_lineCounter++;
    }
    m_textArea.append(line);
    m_textArea.append("\n");
    m_lineCounter+=2;
  }

  /**
   * A second call before any appendLine replaces the first header, which is then never shown.
   */
  public void appendHeader(String header)
  {
    m_header = header;
  }

  /**
   * Each show call builds a new scroll pane around the same text area, so the text gathered so far
   * is kept between calls.
   */
  private AScrollPane getScrollPane()
  {
    AScrollPane pane = new AScrollPane(m_textArea);
    pane.setBorder(ALookAndFeel.createControlBorder());
    return pane;
  }
}
