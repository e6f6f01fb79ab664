package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollableTextArea;

import javax.swing.BorderFactory;

/**
 * Implements a TextArea that uses a ScrollPane.
 */
@SuppressWarnings("serial")
public class AScrollableTextArea extends AScrollPane implements IScrollableTextArea
{
   private ATextArea m_textarea;

   /**
    * Creates an AScrollPane that uses a TextArea internally.
    * 
    * @param text an initial text for the TextArea
    * @param vscrollPolicy the vertical scrollbar policy
    * @param pscrollPolicy the horizontal scrollbar policy
    *           <p>
    *           <p>
    * @see JScrollpane
    */
   public AScrollableTextArea(String text, int vscrollPolicy, int pscrollPolicy)
   {
      super(vscrollPolicy, pscrollPolicy);
      m_textarea = new ATextArea(text);
      // Lines wrap at word boundaries, so the text normally needs no horizontal scrolling.
      m_textarea.setLineWrap(true);
      m_textarea.setWrapStyleWord(true);
      this.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
      // setViewportView also installs the shift-panning mouse listener on the text area.
      this.setViewportView(m_textarea);
   }

   /*
    * (non-Javadoc)
    * @see java.awt.Component#setEnabled(boolean)
    */
   @Override
   public void setEnabled(boolean b)
   {
      super.setEnabled(b);
      // Disabling the scroll pane alone does not disable its view, so the text area is switched as
      // well.
      m_textarea.setEnabled(b);
   }

   /*
    * (non-Javadoc)
    * @see com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea#getText()
    */
   @Override
   public String getText()
   {
      return m_textarea.getText();
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea#setText(java.lang
    * .String)
    */
   @Override
   public void setText(String text)
   {
      m_textarea.setText(text);
   }
}
