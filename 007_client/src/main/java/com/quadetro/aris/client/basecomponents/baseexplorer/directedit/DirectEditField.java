/*
 * A bordered, focusable panel for editing text in place. It shows a text area built from the given
 * text and maximum length. When an attachment string is given, a label showing it follows the text
 * area. Callers reach the text through getTextArea.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.directedit;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.FlowLayout;

import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

public class DirectEditField extends APanel
{
  private ACanonicalTextArea m_textArea;

  private String m_strAttachment;
  private ALabel m_lblAttachment;

  public DirectEditField(String strText, String strAttachment, int iMaxLength)
  {
    m_textArea = ALimitedCanonicalTextArea.createPossiblyLimitedTextArea(strText, iMaxLength);
    m_strAttachment = strAttachment;

    // A left-aligned flow layout with 1-pixel gaps places the attachment label right after the
    // text area.
    setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

    add(m_textArea);
    // A null or empty attachment creates no label, so getAttachmentLabel then returns null.
    if (m_strAttachment != null && m_strAttachment.length() > 0)
    {
      m_lblAttachment = new ALabel(m_strAttachment);
      add(m_lblAttachment);
    }

    setBorder(new LineBorder(ALookAndFeel.getBlack(), 1));
    setFocusable(true);
  }

  protected ALabel getAttachmentLabel()
  {
    return m_lblAttachment;
  }

  public JTextArea getTextArea()
  {
    return m_textArea;
  }
}
