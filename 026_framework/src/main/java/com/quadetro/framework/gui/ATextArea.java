/*
 * Provides a JTextArea in which the enabled and editable states always move together. A read-only
 * flag drives both states, and setting text puts the caret back at the start. The three accessors
 * each return the area itself.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.text.Document;

public class ATextArea extends JTextArea implements IHasReadOnlyState, ITextArea {
   private boolean m_readOnly = false;

   public ATextArea(Document oDoc, String sText, int iRows, int iColumns) {
      super(oDoc, sText, iRows, iColumns);
   }

   public ATextArea(Document oDoc) {
      super(oDoc);
   }

   public ATextArea(int iRows, int iColumns) {
      super(iRows, iColumns);
   }

   public ATextArea(String sText, int iRows, int iColumns) {
      super(sText, iRows, iColumns);
   }

   public ATextArea(String sText) {
      super(sText);
   }

   public ATextArea() {
   }

   /**
    * Disabling also makes the area uneditable. Re-enabling makes it editable again and overrides
    * any earlier setEditable(false).
    */
   public void setEnabled(boolean bEnabled) {
      super.setEnabled(bEnabled);
      this.setEditable(bEnabled);
   }

   public void setText(String szText) {
      super.setText(szText);
      // Moving the caret to 0 keeps the view on the first line instead of scrolling to the end of
      // the new text.
      this.setCaretPosition(0);
   }

   public void adaptComponentOrientation() {
      AGuiHelper.adaptComponentOrientation(this);
   }

   public boolean isReadOnly() {
      return this.m_readOnly;
   }

   /**
    * true leads to setEnabled(false), and through that to setEditable(false). false turns both
    * back on.
    */
   public void setReadOnly(boolean m_readOnly) {
      this.m_readOnly = m_readOnly;
      this.setEnabled(!this.isReadOnly());
   }

   public Component getAWTComponent() {
      return this;
   }

   public Container getAWTContainer() {
      return this;
   }

   public JComponent getJComponent() {
      return this;
   }
}
