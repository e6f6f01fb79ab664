/*
 * Lists the selected models in a one-column checkable table and, when the dialog is applied, saves
 * each model the user checked. The constructor reads the bundle, creates the table for the
 * bundle's locale and gets a macro designer for the component's container, then fills the page.
 * The same designer is kept and later used by apply to save. Each row holds an
 * ASaveAssignmentsTableCellItem, which carries both the shown name and its model, so apply can get
 * from a checked row back to the model it must save.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.dialog.saveassignments;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ACheckableTableModel;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public class ASaveAssignmentsPage extends ADefaultPage {

    private final IResourceBundle m_bundle;
    private final ACheckableTable m_table;
    private final ACheckableTableModel m_model;
    /**
     * Obtained once in the constructor and shared by fillPanel for reading names and by apply for
     * saving.
     */
    private final IDesigner m_designer;

    public ASaveAssignmentsPage(String pageTitle, AProcessDeploymentComponent component, List<IModel> selectedModels) {
        super(pageTitle);

        m_bundle = component.getBundle();
        m_table = new ACheckableTable(m_bundle.getLocale());
        m_model = m_table.getCheckableTableModel();

        m_designer = AMacroDesignerHelper.getMacroDesigner(component.getContainer());

        fillPanel(selectedModels);
    }

    private void fillPanel(List<IModel> selectedModels) {
        final String headerDBI = m_bundle.getString("PROCESS_DEPLOYMENT.SaveAssignments.Diagram.Column.DBI");
        final String[] header = {headerDBI};

        m_model.createTableHeader(header);

        // Each model has its own try, so an AMacroException on one model skips only that row.
        // The other rows are still added, and the table is still placed on the page.
        for (IModel m : selectedModels) {
            try {

                ILanguage language = m_designer.getLanguage(m);
                // attribute type 1 is the name attribute
                IAttribute nameAttr = m_designer.getAttribute(m, 1, language);

                // Falls back to "Unknown" when the name attribute's type is neither 4 nor 1, so
                // every model whose lookups succeed still gets a row.
                String displayName = "Unknown";
                int attrType = nameAttr.getAttrType();
                // only text-valued attributes can be shown as the name
                if (attrType == 4 || attrType == 1) {
                    displayName = (String) nameAttr.getValue();
                }

                ASaveAssignmentsTableCellItem item = new ASaveAssignmentsTableCellItem(displayName, m);
                m_model.addRow(new ATableCellItem[]{item});
            } catch (AMacroException e) {
                ADebug.printStackTrace(e);
            }
        }

        m_table.setModel(m_model);

        // set the diagram table
        m_Panel.add(new ARow(new ALabel(m_bundle.getString("PROCESS_DEPLOYMENT.SaveAssignments.Message.DBI"))));
        m_Panel.add(new ARow(new AScrollPane(m_table), AResizing.BOTH));
    }

    /**
     * The help id is looked up in the bundle on each call rather than stored.
     */
    public String getHelpId() {
        return m_bundle.getString("HID_PROCESS_DEPLOYMENT.SaveAssignments.PAGE.HLP");
    }

    @Override
    public boolean apply() {
        // Only rows whose check box is set come back; each entry is that row's cell array, whose
        // first cell is the item built in fillPanel.
        ArrayList checkedMODTableItems = m_table.getCheckedItems();
        // A failed save skips only that model, so later checked models are still saved; the page
        // returns false if any save failed.
        boolean allSaved = true;
        for (ATableCellItem[] items : (ArrayList<ATableCellItem[]>) checkedMODTableItems) {
            ASaveAssignmentsTableCellItem checked = (ASaveAssignmentsTableCellItem) items[0];
            try {
                m_designer.save(checked.getModel());
            } catch (AMacroException e) {
                ADebug.printStackTrace(e);
                allSaved = false;
            }
        }
        // For example, with three checked models where the second save throws, the first and third
        // are still saved and false is returned.
        return allSaved;
    }
}
