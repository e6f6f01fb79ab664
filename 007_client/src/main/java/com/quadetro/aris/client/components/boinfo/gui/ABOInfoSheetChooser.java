/*
 * Opens a dialog that lets the user check which sheets to show, listing one checkbox per sheet
 * name with the given indices prechecked. On apply the checked sheets are handed to the KPI sub
 * component in their original order. startDialog stores the resource bundle and component key
 * before building the page, because the title, help id and label keys are all read from this outer
 * object.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;

public class ABOInfoSheetChooser {

   public static final int ADD = 0;
   public static final int REMOVE = 1;
   private IResourceBundle m_resourceBundle = null;

   private String m_compKey;

   AActionDialog m_actionDlg = null;

   /**
    * One checkbox per sheet, index-aligned with the sheets array; filled by the page and read back
    * in apply.
    */
   private ACheckableItem[] m_elementsChkBoxes;

   /**
    * Opens the sheet chooser dialog
    * 
    * @return result of the dialog
    */
   public boolean startDialog(Frame dlgOwner, IBOSheet[] elements, int[] selectedItems, ABOInfoKPISubComponent client) {
      // Get resource bundle
      m_resourceBundle = client.getBundle();
      //dynamic resource switching
      m_compKey = client.getCompKey();

      ABOInfoSheetChooserHandler handler =
         new ABOInfoSheetChooserHandler(getTitle(), getDialogId(), new ABOInfoSheetChooserPage(elements, selectedItems,
            client));
      m_actionDlg = new AActionDialog(dlgOwner, handler);
      return m_actionDlg.startDialog();

   }

   private String getDialogId() {
      // Fixed id passed to the handler as its context help id.
      return "AddDimkoDlg";
   }

   private String getTitle() {
      // The key is formed from the component key, so each component can supply its own title.
      return getResourceString(m_compKey + ".Dialog.Sheets.Title.DBT");
   }

   private String getResourceString(String key) {
      return m_resourceBundle.getString(key);
   }

   private static class ABOInfoSheetChooserHandler extends ADefaultActionDialogHandler {

      /**
       * Constructor.
       *
       * @param title dialog title
       * @param contextHelpID dialog id
       * @param page dialog page
       */
      public ABOInfoSheetChooserHandler(String title, String contextHelpID, IPage page) {
         super(title, contextHelpID, page);
      }

      public boolean isSingleAction() {
         // Declares the dialog as a single-action dialog to the framework handler.
         return true;
      }

   }

   /**
    * Non-static inner class, so it reads the outer bundle, component key and checkbox array.
    */
   private class ABOInfoSheetChooserPage extends ADefaultPage {

      ACheckListBox m_listBox;
      private final ABOInfoKPISubComponent m_component;
      private IBOSheet[] m_sheets;
      private int[] m_visibleSheets;
      private AScrollPane m_scrollPane;

      public ABOInfoSheetChooserPage(IBOSheet[] elements, int[] checkedElements, ABOInfoKPISubComponent client) {
         m_component = client;
         this.m_sheets = elements;
         this.m_visibleSheets = checkedElements;
         initPanel();
      }

      public String getHelpId() {
         return m_resourceBundle.getString("HID_BO_INFO_SHEET_CHOOSER_DIALOG_ADD_MODE.HLP");
      }

      private void initPanel() {
         ALabelPanel panel = new ALabelPanel(m_component.getBundle());
         m_listBox = new ACheckListBox(m_resourceBundle.getLocale());
         m_elementsChkBoxes = new ACheckableItem[m_sheets.length];
         for (int i = 0; i < m_sheets.length; i++) {
            m_elementsChkBoxes[i] = new ACheckableItem(m_sheets[i].getName());
         }
         m_listBox.setItems(m_elementsChkBoxes);
         // Checking is skipped for a null or empty index list, which leaves all items unchecked.
         if (m_visibleSheets != null && m_visibleSheets.length > 0) {
            m_listBox.checkItems(m_visibleSheets);
         }
         m_scrollPane = new AScrollPane(m_listBox, AScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, AScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
         m_scrollPane.getVerticalScrollBar().setUnitIncrement(5);
         m_scrollPane.setBackground(Color.white);
         m_scrollPane.setBorder(ALookAndFeel.createControlBorder());
         m_scrollPane.setPreferredSize(new Dimension(100, 250));
         panel.add(m_compKey + ".Dialog.Sheets.label.DBI", ALabelPosition.ABOVE, m_scrollPane, AResizing.BOTH);
         setPanel(panel);
      }
      
      @Override
      public boolean apply() {
         int j = 0;
         // The result array is sized by the list box's checked count, which must equal the number
         // of items whose isChecked is true for every slot to be filled. For sheets A, B and C
         // with B and C checked it becomes [B, C].
         IBOSheet[] items = new IBOSheet[m_listBox.getCheckedItems().length];
         for (int i = 0; i < m_elementsChkBoxes.length; i++) {
            if (m_elementsChkBoxes[i].isChecked()) {
               items[j++] = m_sheets[i];
            }
         }
         m_component.informAboutSheetsChange(items);
         return true;
      }

      public boolean isInValidState() {
         // The page never reports an invalid state.
         return true;
      }

   }

}
