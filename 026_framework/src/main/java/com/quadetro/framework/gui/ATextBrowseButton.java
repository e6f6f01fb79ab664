/*
 * Lays out a one-row panel with a label or text field on the left, a browse button beside it and,
 * when an upload icon is given, an upload button after that. The public constructors all delegate
 * to one private constructor. That constructor first asks initializeBrowseButton for the browse
 * button and then arranges the components with GridBagLayout. The getters expose the parts so that
 * callers can attach listeners to them.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.LineBorder;

public class ATextBrowseButton extends ALayoutablePanel {
   protected ABrowseButton m_browseButton = null;
   private ABrowseButton m_uploadButton = null;
   private ALabel m_label = null;
   private ATextField m_textField = null;

   public ABrowseButton getBrowseButton() {
      return this.m_browseButton;
   }

   public ABrowseButton getUploadButton() {
      return this.m_uploadButton;
   }

   public ALabel getLabel() {
      return this.m_label;
   }

   public ATextField getTextField() {
      return this.m_textField;
   }

   public void requestFocus() {
      this.m_textField.requestFocus();
   }

   public ATextBrowseButton(String sLabel) {
      this(sLabel, (ATextField)null, (Icon)null);
   }

   public ATextBrowseButton(ATextField oTextField) {
      this((String)null, oTextField, (Icon)null);
   }

   public ATextBrowseButton(String sLabel, Icon oUploadIcon) {
      this(sLabel, (ATextField)null, oUploadIcon);
   }

   public ATextBrowseButton(ATextField oTextField, Icon oUploadIcon) {
      this((String)null, oTextField, oUploadIcon);
   }

   /**
    * When both a label and a text field are given, only the text field is placed. The label is
    * then created only to name the field through setLabelFor.
    */
   private ATextBrowseButton(String sLabel, ATextField oTextField, Icon oUploadIcon) {
      // Called before m_browseButton is used, so an overriding subclass can supply its own button
      // here. It runs before that subclass's constructor body has executed.
      this.initializeBrowseButton();
      this.m_browseButton.setBorder(ALookAndFeel.createControlBorder());
      JComponent oLabelComp = null;
      if (sLabel != null) {
         this.m_label = new ALabel(sLabel);
         if (oTextField == null) {
            oLabelComp = this.m_label;
         } else {
            this.m_label.setLabelFor(oTextField);
            oLabelComp = oTextField;
         }
      } else {
         oLabelComp = oTextField;
      }

      this.m_textField = oTextField;
      this.setLayout(new GridBagLayout());
      // Column 0 takes all extra width (weightx 1.0). 17 is WEST and 2 is HORIZONTAL fill, so the
      // field stretches as the panel widens.
      this.add(oLabelComp, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
      // 13 is EAST with no fill. The -1 left inset overlaps the button's border with the field's
      // edge by one pixel so that only one line shows.
      this.add(this.m_browseButton, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(0, -1, 0, 0), 0, 0));
      if (oUploadIcon != null) {
         // An upload button makes the text field read-only, so its text comes from the buttons
         // instead of from typing.
         if (oLabelComp instanceof ATextField) {
            ((ATextField)oLabelComp).setEditable(false);
         }

         this.m_uploadButton = new ABrowseButton();
         this.m_uploadButton.setIcon(oUploadIcon);
         this.m_uploadButton.setBorder(new LineBorder(ALookAndFeel.getControlBorderColor()));
         // Column 2 keeps the same one-pixel overlap. ipady 2 makes the upload button 2 pixels
         // taller than its preferred height.
         this.add(this.m_uploadButton, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(0, -1, 0, 0), 0, 2));
      }

   }

   /**
    * Creates the plain browse button. Subclasses may override this to substitute another button.
    */
   protected void initializeBrowseButton() {
      this.m_browseButton = new ABrowseButton();
   }

   public void setBrowseButtonIcon(Icon oBrowseButtonIcon) {
      this.m_browseButton.setIcon(oBrowseButtonIcon);
   }
}
