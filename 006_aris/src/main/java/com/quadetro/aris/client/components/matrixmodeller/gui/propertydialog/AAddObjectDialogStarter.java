/*
 * Builds a one-page action dialog with two radio groups, one choosing whether new definitions go
 * into a row or a column, the other whether new or existing objects are added. The caller
 * constructs it, calls show to run the dialog, then reads isRow and isNew; row and new are
 * selected by default. All labels and the help id come from the matrix container's resource
 * bundle.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import javax.swing.ButtonGroup;

/**
 * Dialog to specify if the new definition is inserted into a row or a column and whether new or
 * existing objects are added.
 */
public class AAddObjectDialogStarter {

   /**
    * Single page of the dialog; its main panel stacks a label and radio rows for each of the two
    * choices.
    */
   private class MyActionPage extends ADefaultPage {

      public String getHelpId() {
         return getString("HID_PROPERTY_PAGE.InsertOrAddObjects.HLP");
      }

      private class AMainPanel extends ALayoutablePanel {
         /**
          * Only rowRadio and newRadio are kept in fields because isRow and isNew query them; the
          * column and existing buttons need only group membership, since each ButtonGroup keeps at
          * most one button selected.
          */
         AMainPanel() {
            rowRadio = new ARadioButton(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.ROW.DBI"));
            ARadioButton colRadio = new ARadioButton(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.COL.DBI"));
            newRadio = new ARadioButton(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.NEW.DBI"));
            ARadioButton existingRadio = new ARadioButton(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.EXISTING.DBI"));
            group1.add(rowRadio);
            group1.add(colRadio);
            group2.add(newRadio);
            group2.add(existingRadio);
            ARow row = new ARow();
            row.add(new ALabel(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.ORIENTATION.DBI")),
                    AResizing.NONE);
            add(row, ASpace.ICONSPACE, ASpace.LINESPACE);
            ARow row1 = new ARow();
            row1.add(rowRadio,
                     AResizing.NONE);
            add(row1, ASpace.NONE, ASpace.NONE);
            ARow row2 = new ARow();
            row2.add(colRadio,
                     AResizing.NONE);
            add(row2, ASpace.NONE, ASpace.NONE);
            ARow row3 = new ARow();
            row3.add(new ALabel(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.NEW_OR_EXISTING_TYPE.DBI")),
                     AResizing.NONE);
            add(row3, ASpace.ICONSPACE, ASpace.NONE);

            ARow row4 = new ARow();
            row4.add(newRadio,
                     AResizing.NONE);
            add(row4, ASpace.LINESPACE, ASpace.NONE);
            ARow row5 = new ARow();
            row5.add(existingRadio,
                     AResizing.NONE);
            add(row5, ASpace.NONE, ASpace.NONE);
            fillGap();
            // Defaults, so each group has a selection even if the user changes nothing.
            rowRadio.setSelected(true);
            newRadio.setSelected(true);
         }
      }

      MyActionPage() {
         m_Panel.addPanel(new AMainPanel());
      }
   }

   private AActionDialog m_diag = null;

   /**
    * group1 holds the row and column buttons, group2 the new and existing buttons.
    */
   private ButtonGroup group1 = new ButtonGroup();
   private ButtonGroup group2 = new ButtonGroup();
   private ARadioButton rowRadio = null;
   private ARadioButton newRadio = null;

   private AMatrixContainer m_container;

   /**
    * The page, and with it the radio buttons, is built here, so isRow and isNew can be called once
    * construction ends; the dialog is parented on the matrix component's frame.
    */
   public AAddObjectDialogStarter(AMatrixContainer container) {
      m_container = container;
      MyActionPage page = new MyActionPage();
      ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getString("ID_PROPERTY_PAGE.InsertOrAddObjects.DBT"), "ID_MATRIXMODELER_ADD_OBJECT_DIALOG", page, true, ARegistry.getInstance());
      m_diag = new AActionDialog(m_container.getMatrixComponent().getParentFrame(), handler);
   }

   private String getString(final String key) {
      return m_container.getBundle().getString(key);
   }

   /**
    * Returns the result of startDialog; the radio choices are read afterwards through isRow and
    * isNew.
    */
   public boolean show() {
      return m_diag.startDialog();
   }

   public boolean isRow() {
      return rowRadio.isSelected();
   }

   public boolean isNew() {
      return newRadio.isSelected();
   }
}
