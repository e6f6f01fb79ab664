package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;

/**
 * Dialog for the column size of the view's table; the value is applied to the table pane only when
 * the dialog is confirmed.
 */
public class AColumnsSetup {

   private AAnalysisView m_view;
   private AActionDialog m_dialog;
   private ASetupPage m_setupPage;

   public AColumnsSetup(AAnalysisView view) {
      m_view = view;
   }

   /** initialize and show column setup dialog.
    */
   public void startDialog() {
      // The dialog is kept in a field so the size field can close it with OK when its action
      // fires.
      m_dialog = new AActionDialog(m_view.getPage(), createDialogHandler());
      m_dialog.startDialog();
   }

   /******************************************************************* Private
    ******************************************************************************/

   /** create and initialize dialog handler.
    */
   private ADefaultActionDialogHandler createDialogHandler() {
      // Stored in m_setupPage because apply() reads the size through this field; it is the same
      // page the handler shows.
      m_setupPage = new ASetupPage();

      return new ADefaultActionDialogHandler(getString("ColumnsSetup", "DBT"), "ColumnsSetup", m_setupPage);
   }

   private IResourceBundle getBundle() {
      return m_view.getBundle();
   }

   /** retrieve string resource.
    * @param key key of the string resource to load.
    * @param postfix postfix of resource key.
    */
   public String getString(String key, String postfix) {
      return getBundle().getString(createResKey(key, postfix));
   }

   /** retrieve mnemonic resource.
    * @param key key of the mnemonic resource to load.
    * @param postfix postfix of resource key.
    */
   private char getMnemonic(String key, String postfix) {
      return getBundle().getMnemonic(createResKey(key, postfix));
   }

   /** compile resource key from names and postfix.
    * @param resourceKey resource key.
    */
   private static String createResKey(String resourceKey, String postfix) {
      // Example: key "ColumnsSize" with postfix "LBL" gives "ID_COLUMNSSETUP.ColumnsSize.LBL".
      return "ID_COLUMNSSETUP." + resourceKey + '.' + postfix;
   }

   /******************************************************************* ASetupPage
    ******************************************************************************/

   /** setup page of a column setup dialog.
    */
   private class ASetupPage extends ADefaultPage {

      private ASizeField m_columnsSize;

      ASetupPage() {
         initUI();
      }

      private void initUI() {
         // The size is a double but the field holds ints, so the fraction is cut off when the
         // field is built, e.g. 80.9 becomes 80.
         double originalSize = m_view.getTablePane().getColumnsSize();
         m_columnsSize = new ASizeField(originalSize);
         ALabel columnLabel = createLabel("ColumnsSize", m_columnsSize);
         ALayoutablePanel panel = (ALayoutablePanel) this.getGuiPanel();
         ARow firstRow = new ARow();
         firstRow.add(columnLabel, AResizing.NONE);
         firstRow.add(m_columnsSize, AResizing.NONE);
         firstRow.add(createInfoLabel(), AResizing.NONE);
         panel.add(firstRow);
         panel.fillGap();
      }

      /** creates information text.
       */
      private ALabel createInfoLabel() {
         // Shows the field's allowed range, 15 to 500, through the "ValueInfo" resource.
         return new ALabel(m_columnsSize.getValueInfo());
      }

      /** creates label for a specified field.
       * @param resourceKey base key used to lookup the label text and mnemonic ('.LBL' is postfix appended)
       * @param field specified field
       */
      private ALabel createLabel(String resourceKey, AIntField field) {
         ALabel label = new ALabel(AColumnsSetup.this.getString(resourceKey, "LBL"));
         AGuiHelper.setDisplayedMnemonic(label, AColumnsSetup.this.getMnemonic(resourceKey, "LBL"));
         label.setLabelFor(field);
         return label;
      }

      /** determines the new column size as set on the "columnsSetup" page.
       *
       * @return the new column size.
       */
      private int getColumnsSize() {
         return m_columnsSize.getCurrentValue();
      }

      /** Returns the help id of this dialog page.
       * @return the help id of this dialog page.
       * @see com.quadetro.framework.gui.dialog.pages.APage#getHelpId()
       */
      public String getHelpId() {
         // The help id key is fixed and is not built by createResKey.
         return AColumnsSetup.this.getBundle().getString("HID_COLUMNSSETUP.HLP");
      }

      /** called if settings are accepted by pressing of the OK-button.
       * @see com.quadetro.framework.gui.dialog.pages.APage#apply()
       */
      @Override
      public boolean apply() {
         // Runs only on OK; the table pane gets the field's current value.
         m_view.getTablePane().setColumnsSize(m_setupPage.getColumnsSize());
         return true;
      }

      private class ASizeField extends AIntField {
         ASizeField(double value) {
            // Accepted range is 15 to 500.
            super(15, 500, "");
            this.setValue((int) value);
         }

         /** creates information about valid range.
          */
         private String getValueInfo() {
            return ATextHelper.FormatString(AColumnsSetup.this.getString("ValueInfo", "STR"), intToString(this.getMin()), intToString(this.getMax()));
         }

         /** creates error message for a value out of allowed range.
          */
         private String getOutOfLimitMsg() {
            return ATextHelper.FormatString(AColumnsSetup.this.getString("RangeCheck", "INF"), intToString(this.getMin()), intToString(this.getMax()));
         }

         /**
          * checks if value is inside given range; closes the dialog if so, warns otherwise.
          */
         public void actionPerformed(ActionEvent actionevent) {
            // If the text can't be read as a number (null) or lies outside 15 to 500, a warning is
            // shown and the dialog stays open. A valid value closes the dialog as if OK were
            // pressed.
            Integer newValue = getValueUnsafe();
            if (newValue == null || newValue.intValue() < this.getMin() || newValue.intValue() > this.getMax()) {
               // Both branches write the current value back into the field before warning or
               // closing.
               this.setValue(this.getCurrentValue());
               AMessageDialog.showWarningDialogComponent(this.m_spinner, getOutOfLimitMsg());
            } else {
               this.setValue(this.getCurrentValue());
               m_dialog.closeDialogByOk();
            }
         }
      }
   }
}
