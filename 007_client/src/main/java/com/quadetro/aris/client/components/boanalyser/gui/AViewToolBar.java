package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.framework.gui.AToolBar;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/** toolbar of the analysis view.
 */
class AViewToolBar extends AToolBar implements IToolBarActions {

   /** view for which this toolbar is assigned. */
   private AAnalysisView m_analysisView;

   /** list of all actions of this toolbar. */
   private ArrayList m_actions = new ArrayList();

   AViewToolBar(AAnalysisView analysisView) {
      m_analysisView = analysisView;
      createToolbar();
   }

   /** retrieve view instance.
    * @return analysis view instance
    */
   private AAnalysisView getView() {
      return m_analysisView;
   }

   /** set up and add action buttons in tool bar.
    */
   private void createToolbar() {
      // Buttons appear in the order of add(), so new window comes before save even though save is
      // created first.
      AToolBarAction saveAction = new AToolBarAction(OP_SAVE);
      AToolBarAction newWindowAction = new AToolBarAction(OP_NEW_WINDOW);

      add(newWindowAction);
      add(saveAction);

      /* separate actions */
      addSeparator();

      add(new AToolBarAction(OP_COPY));
      addSeparator();
      add(new AToolBarAction(OP_PRINT));
      add(new AToolBarAction(OP_PRINT_PREVIEW));
      add(new AToolBarAction(OP_PAGE_SETUP));

      // The chart button exists only when charts are supported; otherwise setActionEnabled for
      // that operation changes nothing.
      if (getView().isChartSupported()) {
         addSeparator();

         /* add action for showing charts */
         add(new AToolBarAction(OP_SHOW_CHARTDEFPANE));
      }

      /* add actions to miscellaneous actions */
      addSeparator();

      add(new AToolBarAction(OP_SETCOLUMNS_SIZE));
   }

   /** Enables/Disables one tool button.
    * @param op the operation to enable/disable.
    * @param isEnabled specifies if the tool (button) must be enabled or not.
    */
   public void setActionEnabled(int op, boolean isEnabled) {
      /* set enabled state for all actions using specified operation */
      for (int i = 0; i < m_actions.size(); i++) {
         // Every registered action with a matching operation is updated, not just the first one.
         AToolBarAction action = (AToolBarAction) m_actions.get(i);
         if (action.m_iOp == op) {
            action.setEnabled(isEnabled);
         }
      }
   }

   /** retrieve icon for specified operation.
    */
   private static Icon getOpIcon(int iOp) {
      String iconName = getIconName(iOp);
      // An unknown operation gets no icon rather than a failed lookup.
      return iconName != null ? AResourceFactory.getIcon(iconName) : null;
   }

   private static String getIconName(int iOp) {
      switch (iOp) {
         case OP_SAVE:
            return "save";
         case OP_COPY:
            return "copy";
         case OP_PRINT:
            return "print";
         case OP_PRINT_PREVIEW:
            return "print_preview";
         case OP_PAGE_SETUP:
            return "page_setup";
         case OP_SHOW_CHARTDEFPANE:
            return "charts_on";
         case OP_NEW_WINDOW:
            return "open";
         case OP_SETCOLUMNS_SIZE:
            return "columns_size";
         default:
            return null;
      }
   }

   private static String getOpDesc(int iOp) {
      switch (iOp) {
         case OP_SAVE:
            return "Save";
         case OP_COPY:
            return "CopyToExcel";
         case OP_PRINT:
            return "Print";
         case OP_PRINT_PREVIEW:
            return "PrintPreview";
         case OP_PAGE_SETUP:
            return "PageSetup";
         case OP_SHOW_CHARTDEFPANE:
            return "ShowChart";
         case OP_NEW_WINDOW:
            return "NewWindow";
         case OP_SETCOLUMNS_SIZE:
            return "SetColumnsSize";
         default:
            return null;
      }
   }

   /*********************************************************** AToolBarAction
    *****************************************************************/

   private class AToolBarAction extends AbstractAction {
      /** operation to execute when action is performed. */
      private int m_iOp;

      /**
       * Passing a null name makes the button show only the icon. The constructor also registers
       * the action in m_actions so setActionEnabled can find it.
       */
      private AToolBarAction(int iOp) {
         super(null, getOpIcon(iOp));

         /* register for displaying hints etc */
         putValue(Action.SHORT_DESCRIPTION, getView().getString(getOpDesc(iOp), "TTP"));

         /* keep reference */
         m_iOp = iOp;

         /* register this action */
         m_actions.add(this);
      }

      public Icon getIcon() {
         // Returns the icon put into SMALL_ICON by the super constructor, or null if there is
         // none.
         return (Icon) getValue(Action.SMALL_ICON);
      }

      public void actionPerformed(ActionEvent e) {
         // The operation code is handed to the view, which carries out the actual work.
         getView().execute(m_iOp);
      }
   }
}
