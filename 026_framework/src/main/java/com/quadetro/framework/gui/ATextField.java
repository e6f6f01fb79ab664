/*
 * Provides a JTextField whose background follows its state. The field is grey whenever it is
 * uneditable, disabled or read-only, and white otherwise. Every setter that can change that state
 * re-evaluates the colour.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.Document;

public class ATextField extends JTextField implements IHasReadOnlyState, ITextField {
   private boolean m_readOnly = false;

   public ATextField() {
   }

   public ATextField(int iColumns) {
      super(iColumns);
   }

   public ATextField(Document oDoc, String sText, int iColumns) {
      super(oDoc, sText, iColumns);
   }

   public ATextField(String sText) {
      super(sText);
   }

   public ATextField(String sText, int iColumns) {
      super(sText, iColumns);
   }

   /**
    * For example, an enabled but uneditable field is grey, and only a field that is editable,
    * enabled and not read-only is white.
    */
   private void updateBackground() {
      if (!this.isEditable() || !this.isEnabled() || this.isReadOnly()) {
         this.setBackground(ALookAndFeel.getControlDisabledColor());
      } else {
         this.setBackground(ALookAndFeel.getWhite());
      }

   }

   public void updateUI() {
      // Installing a look and feel resets the background, so the state colour is applied again
      // afterwards. This also runs during superclass construction, when m_readOnly still holds its
      // default false.
      super.updateUI();
      this.updateBackground();
   }

   public void setEditable(boolean bEditable) {
      super.setEditable(bEditable);
      this.updateBackground();
   }

   public Component getAWTComponent() {
      return this;
   }

   public void setEnabled(boolean bEnabled) {
      super.setEnabled(bEnabled);
      this.updateBackground();
   }

   public void adaptComponentOrientation() {
      AGuiHelper.adaptComponentOrientation(this);
   }

   public boolean isReadOnly() {
      return this.m_readOnly;
   }

   /**
    * true disables the field through setEnabled, which also repaints the background grey. false
    * re-enables it.
    */
   public void setReadOnly(boolean m_readOnly) {
      this.m_readOnly = m_readOnly;
      this.setEnabled(!this.isReadOnly());
   }

   public Container getAWTContainer() {
      return this;
   }

   public JComponent getJComponent() {
      return this;
   }
}
