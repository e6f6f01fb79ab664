/*
 * Shows an action dialog with an editable two-column table that lists each public constant of
 * IAppletParameters beside the value the environment controller reports for it. The constructor
 * builds the page, which fills the table once, and then builds the handler and the dialog. The
 * handler's single Reset button calls resetTable on that same page, which re-reads every value and
 * replaces the table data, discarding any edits. Edits stay in the table only; nothing here writes
 * them back to the parameters.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;

public class TableDialog {

    private AActionDialog m_dialog;
    private IClientContainer m_container;
    private IResourceBundle m_bundle;
    /**
     * Kept as a field so that the Reset button's listener can call resetTable on the page that is
     * being shown.
     */
    private DialogPage m_dialogPage;

    public TableDialog(IResourceBundle d_bundle, IClientContainer container) {
        m_container = container;
        m_bundle = d_bundle;

        m_dialogPage = new DialogPage("Table Dialog");
        final TableDialogHandler m_dialogHandler = new TableDialogHandler(
                m_bundle.getString("ABOUTDLG_TITLE.DBT"),
                "ID_ABOUT_DIALOG",
                m_dialogPage);
        m_dialog = new AActionDialog(m_container.getParentFrame(), m_dialogHandler);

    }

    public boolean show() {
        return m_dialog.startDialog();
    }

    private class DialogPage extends ADefaultPage {

        /**
         * Two columns of width 50: the parameter names can be sorted alphabetically, but the
         * values cannot.
         */
        private ADefaultColumnHeader[] header = {
            new ADefaultColumnHeader("ID1", "Parameter", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("ID2", "Value", 50, APossibleSortOrder.NOT_SORTABLE, true)
        };
        private AAbstractTableValue[][] m_values;
        private AInputTable m_table;
        private ADefaultTableDefHandler m_tableHandler;

        public DialogPage(String pageName) {
            super(pageName);

            ALayoutablePanel layout = new ALayoutablePanel();

            ARow titleLine = new ARow();
            ALabel label = new ALabel("Table with all command line Paramters:");

            titleLine.add(label, AResizing.NONE);
            layout.add(titleLine, ASpace.LINESPACE, ASpace.NONE);

            ARow tableLine = new ARow();
            m_table = new AInputTable("Demo");
            // fillTable runs inside this page's constructor and reads the outer m_container, which
            // the outer constructor assigns before it creates the page.
            m_values = fillTable();
            m_tableHandler = new ADefaultTableDefHandler(m_values, header);
            m_table.registerHandler(m_tableHandler);
            tableLine.add(m_table, AResizing.BOTH);
            layout.add(tableLine, ASpace.LINESPACE, ASpace.NONE);
            // The layout joins the panel before its last row is added; that row still belongs to
            // it because it is appended to the same layout object.
            m_Panel.add(layout, AResizing.BOTH);

            ARow lastLine = new ARow();
            lastLine.add(new ALabel("You can edit the values, but it will have no effect!"), AResizing.NONE);
            layout.add(lastLine, ASpace.LINESPACE, ASpace.NONE);

            m_Panel.fillGap();
        }

        public String getHelpId() {
            return "HID_DEMO_COMPONENT_DUMMY.HLP";
        }

        /**
         * Rebuilds the rows from the current parameters and pushes them into the existing handler;
         * updateData then makes the table show them.
         */
        public void resetTable() {
            m_tableHandler.setData(fillTable());
            m_table.updateData();
        }

        /**
         * Lists every parameter declared in IAppletParameters (found via
         * reflection) together with its current value.
         */
        private AAbstractTableValue[][] fillTable() {
            // Builds one row per public field. getFields on an interface returns its constants, so
            // three constants give a 3x2 array with the names in column 0 and the values in column
            // 1.
            IAppletParameters params = m_container.getEnvironmentController().getAppletParameters();
            Class<IAppletParameters> paramClass = IAppletParameters.class;
            Field[] fields = paramClass.getFields();
            AAbstractTableValue[][] m_values = new AAbstractTableValue[fields.length][2];
            AAppletParameter para = null;
            for (int i = 0; i < fields.length; i++) {
                m_values[i][0] = new AStringValue(fields[i].getName());
                try {
                    // Interface fields are static, so the object passed to get is ignored and each
                    // call reads the constant itself.
                    para = (AAppletParameter) fields[i].get(para);
                    // "-Not Set-" is passed to getParameter as the fallback text for a parameter.
                    m_values[i][1] = new AStringValue(params.getParameter(para, "-Not Set-"));
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
            return m_values;
        }
    }

    private class TableDialogHandler extends ADefaultActionDialogHandler {

        public TableDialogHandler(String title, String typeId, IPage page) {
            super(title, typeId, page);
        }

        @Override
        public IActionButton[] getButtons() {
            // Replaces the default buttons with a single button, labelled Reset with 'R', whose
            // listener reloads the table.
            ADefaultActionButton[] buttons = new ADefaultActionButton[1];
            ActionListener action = new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    m_dialogPage.resetTable();
                }
            };
            ADefaultActionButton reset = new ADefaultActionButton("Reset", 'R', false, true, action, false);
            buttons[0] = reset;
            return buttons;
        }

        public boolean isSingleAction() {
            return true;
        }
    }
}
