/*
 * A Swing panel that lists the variables of one chosen catalogue model in a four-column table,
 * with buttons to create, edit and clean up variables and a read-only field plus browse button
 * that picks the catalogue. Choosing a catalogue goes browseCatalogue → chooseCatalogue →
 * updateState, which checks the node and shows its path, then tells the owning component.
 * refreshPanel loads the variables through AVVCatalogueController and setVariableData rebuilds the
 * table, keeping m_varList in the same order as the table's model rows. m_catalogueNodeId is the
 * shared state: when it is null the working buttons are disabled and the loading and clean-up
 * methods return early. Each operation that uses a macro designer gets a fresh one and destroys it
 * in a finally block.
 */
package com.quadetro.aris.client.components.age.variablesview.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.communication.IVariableViewReference;
import com.quadetro.aris.client.components.age.variablesview.AVariablesViewComponent;
import com.quadetro.aris.client.components.age.variablesview.common.ACreateVariablePage;
import com.quadetro.aris.client.components.age.variablesview.common.AVariablesViewHelper;
import com.quadetro.aris.client.components.age.variablesview.logic.data.AVVCatalogueController;
import com.quadetro.aris.client.components.age.variablesview.testid.AVariableViewDialogID;
import com.quadetro.aris.client.components.age.variablesview.testid.AVariableViewElementsID;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * The panel is built from three stacked rows: the table, the buttons and the catalogue selector.
 */
public class AGEVariablesViewPanel extends ALayoutablePanel implements IVariableViewReference {
    private final IResourceBundle                  m_bundle;
    private final IClientContainer                 m_container;

    private final AVariablesViewComponent          m_component;

    /**
     * Replaced by a new handler each time setVariableData runs, so it always holds only the rows
     * of the latest load.
     */
    private ADefaultTableDefHandler                m_tableHandler;
    private ASelectionTable                        m_table;
    private IButton                                m_createButton;
    private IButton                                m_editButton;
    private IButton                                m_cleanupButton;
    private ATextBrowseButton                      m_catalogueBrowse;
    /**
     * Row i of the table's model belongs to element i of this list. setVariableData replaces the
     * list wholesale and may set it to null.
     */
    private List<AVariable>                        m_varList    = new ArrayList<AVariable>();
    /**
     * Null means no catalogue is chosen. updateState resets it to null when the node cannot be
     * shown as a model.
     */
    private INodeId                                m_catalogueNodeId = null;

    /**
     * The fields must be assigned before init(), because building the rows reads the bundle,
     * container and component.
     */
    public AGEVariablesViewPanel(IClientContainer anContainer, AVariablesViewComponent component,
            IResourceBundle aBundle) {
        m_container = anContainer;
        m_bundle = aBundle;
        m_component = component;
        init();
    }

    /**
     * Resolves the id to a macro object and opens the edit dialog only when it is an occurrence
     * (IOcc). The table is reloaded only when the dialog reports a change. An AMacroException is
     * logged and the designer is destroyed in every case.
     */
    public void editVariable(INodeId id) {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        try {
            AMacroObject obj = AMacroObjectFactory.createObject(id);
            if (obj instanceof IOcc) {
                AVariable variable = AVVCatalogueController.createEntry(designer, (IOcc)obj);
                if (AVariablesViewHelper.openEditVariableDialog(m_container, m_bundle, variable)) {
                    refreshPanel();
                }
            }
        } catch (AMacroException ex) {
            ADebug.printStackTrace(ex);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * updateState must run last because it touches the buttons and the browse field, which exist
     * only after the rows are created.
     */
    private void init() {
        IGuiFrameworkRow row = createTableRow();
        add(row);
        row = createButtonRow();
        add(row);
        row = createCatalogueRow();
        add(row);
        updateState();
    }

    /**
     * Only records the catalogue and updates the controls; the table is not reloaded until
     * refreshPanel is called.
     */
    public void setCatalogueModel(INodeId catalogNodeId) {
        m_catalogueNodeId = catalogNodeId;
        updateState();
    }

    /**
     * Does nothing without a catalogue. A node that is not a model leaves the table unchanged, and
     * any exception is logged while the old rows stay in place.
     */
    public void refreshPanel() {
        if (m_catalogueNodeId == null) {
            return;
        }
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        try {
            AMacroObject catalogObject = AMacroObjectFactory.createObject(m_catalogueNodeId);
            if (catalogObject instanceof IModel) {
                List<AVariable> variables = AVVCatalogueController.getAllVariables(designer, (IModel)catalogObject);
                setVariableData(variables);
            }
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Called after every change of m_catalogueNodeId so the buttons follow the catalogue and the
     * selection.
     */
    public void updateState() {
        // Empty catalogue means all 'working' controls are disabled
        if (m_catalogueNodeId == null) {
            m_createButton.setEnabled(false);
            m_editButton.setEnabled(false);
            m_cleanupButton.setEnabled(false);
            m_catalogueBrowse.getTextField().setText("");
        } else {
            // Besides reporting whether the node is a usable model, this call writes the
            // catalogue's path into the text field.
            boolean enable = setGroupPathOfCatalogue(m_catalogueNodeId);
            m_createButton.setEnabled(enable);
            // Edit needs both a valid catalogue and a selected table row.
            if (enable && (getSelectedEntry() != null)) {
                m_editButton.setEnabled(true);
            } else {
                m_editButton.setEnabled(false);
            }
            m_cleanupButton.setEnabled(enable);
            // Forgetting an invalid catalogue makes later refreshPanel and handleCleanUp calls
            // return early instead of working on a bad node.
            if (!enable) {
                m_catalogueNodeId = null;
            }
        }
    }

    private IGuiFrameworkRow createTableRow() {
        // The table starts with no rows; setVariableData fills it later.
        m_tableHandler = new ADefaultTableDefHandler((ITableValue[][])null, createTableHeader());
        m_table = new ASelectionTable("idVariablesTable", m_tableHandler);
        // Quick search is attached to column 0, which is the name column in createTableHeader.
        AQuickSearch.createQuickSearch(m_container, m_table, 0);
        m_table.setName(AVariableViewElementsID.variablesTable.toString()); //TestID
        IGuiFrameworkRow variablesTableRow = AGuiFramework.createRow();
        variablesTableRow.add(m_table, 1);
        return variablesTableRow;
    }

    private IGuiFrameworkRow createButtonRow() {
        // CleanUp button
        m_cleanupButton = AGuiFramework.createButton(
                m_bundle.getString("AGE.VARIABLESVIEW.CLEANUP.BTN"),
                m_bundle.getMnemonic("AGE.VARIABLESVIEW.CLEANUP.BTN"));
        m_cleanupButton.setName(AVariableViewElementsID.CleanUp.toString()); //TestID
        // The table is reloaded after every clean-up click, even when the user declined or nothing
        // was found.
        m_cleanupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent aE) {
                handleCleanUp();
                refreshPanel();
            }
        });

        // Create button
        m_createButton = AGuiFramework.createButton(
                m_bundle.getString("AGE.VARIABLESVIEW.CREATE.BTN"),
                m_bundle.getMnemonic("AGE.VARIABLESVIEW.CREATE.BTN"));
        m_createButton.setName(AVariableViewElementsID.NewVariable.toString()); //TestID
        // Creating opens a dialog, stores the new variable in the catalogue and then selects it in
        // the reloaded table.
        m_createButton.addActionListener(new CreateActionListener());

        m_editButton = AGuiFramework.createButton(
                m_bundle.getString("AGE.VARIABLESVIEW.EDIT.BTN"),
                m_bundle.getMnemonic("AGE.VARIABLESVIEW.EDIT.BTN"));
        // Editing works on the first selected row only.
        m_editButton.addActionListener(new EditActionListener());

        // Add buttons to a layoutable panel and attach the panel to the row.
        IGuiFrameworkRow buttonRowTmp = AGuiFramework.createRow();
        buttonRowTmp.add(m_createButton, 0);
        buttonRowTmp.add(m_editButton, 0);
        buttonRowTmp.add(m_cleanupButton, 0);
        ILayoutablePanel buttonRowTmpPanel = AGuiFramework.createLayoutablePanel();
        buttonRowTmpPanel.add(buttonRowTmp);

        IGuiFrameworkRow buttonRow = AGuiFramework.createRow();
        buttonRow.add(buttonRowTmpPanel, 0, 13);

        return buttonRow;
    }

    private IGuiFrameworkRow createCatalogueRow() {
        IGuiFrameworkRow catalogueRow = AGuiFramework.createRow();
        catalogueRow.add(AGuiFramework.createLabel(m_bundle.getString("AGE.VARIABLESVIEW.CATALOGUE.DBI"),
                '\0', null), 0);
        // The text field is not editable, so the catalogue can be changed only through the browse
        // button or setCatalogueModel.
        m_catalogueBrowse = new ATextBrowseButton(new ATextField(""));
        m_catalogueBrowse.getBrowseButton().setName(AVariableViewElementsID.selectCatalog.toString()); //TestID
        m_catalogueBrowse.getTextField().setEditable(false);
        catalogueRow.add(m_catalogueBrowse, 2);
        m_catalogueBrowse.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browseCatalogue();
            }
        });
        return catalogueRow;
    }

    /**
     * The column order here must match the order of the values built in setVariableData: name,
     * type, value, scope. Each call returns a new array, because every new table handler needs its
     * own headers.
     */
    private ADefaultColumnHeader[] createTableHeader() {
        return new ADefaultColumnHeader[] {
                new ADefaultColumnHeader("name", m_bundle.getString("AGE.VARIABLESVIEW.NAME.DBI"), 100,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("type", m_bundle.getString("AGE.VARIABLESVIEW.VALUE_TYPE.DBI"), 80,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("value", m_bundle.getString("AGE.VARIABLESVIEW.VALUE.DBI"), 80,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("scope", m_bundle.getString("AGE.VARIABLESVIEW.SCOPE.DBI"), 80,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };
    }

    /**
     * Registers a new handler instead of clearing the old one. Rows are added in list order, so
     * model row i maps to aVarList.get(i). A null list leaves an empty table.
     */
    public void setVariableData(List<AVariable> aVarList) {
        m_varList = aVarList;
        m_tableHandler = new ADefaultTableDefHandler((ITableValue[][])null, createTableHeader());
        m_table.registerHandler(m_tableHandler);

        IResourceBundle commonBundle = m_component.getCommonBundle();

        if (aVarList != null) {
            for (AVariable var : aVarList) {
                // The value type and scope are shown by their display names from the component's
                // common bundle, not from this panel's bundle.
                ITableValue[] values = new ITableValue[] {
                new AStringValue(var.getName()),
                        new AStringValue(var.getValueType().getDisplayName(commonBundle)),
                        new AStringValue(var.getValue()),
                        new AStringValue(var.getScope().getDisplayName(commonBundle))
                };

                // Don't allow to edit the cells
                for (ITableValue value : values) {
                    // Cells are read-only; variables change only through the edit dialog.
                    value.setEditable(false);
                }

                m_tableHandler.addRow(values);
            }
        }

        // The table is told about the new data only once, after all rows are added.
        m_table.updateData();
    }

    /**
     * Matches by node id rather than by object, because refreshPanel replaces the list with new
     * AVariable instances. The list index is a model index and must be converted, since sorting
     * can reorder the rows on screen. For example, a variable at list index 2 shown first after
     * sorting gives convertRowIndexToView(2) = 0. If nothing matches, the selection is left as it
     * was.
     */
    private void setSelectedVariable(AVariable var) {
        int line = 0;
        for (AVariable temp : m_varList) {
            if (temp.getNodeId().equals(var.getNodeId())) {
                int row = m_table.getTable().getControl().convertRowIndexToView(line);
                m_table.setSelectedRow(row);
                // Ensure that the variable is visible
                m_table.scrollToFirstSelectedRow();
                break;
            }
            line++;
        }
    }

    /**
     * Exposes the table's inner component so drag and drop can be attached outside this panel.
     */
    public JComponent getComponentForDnD() {
        return m_table.getTableComponentForDnD();
    }

    public ASelectionTable getTable() {
        return m_table;
    }

    /**
     * Returns null when nothing is selected. Otherwise it looks up the first selected row index in
     * m_varList.
     */
    public AVariable getSelectedEntry() {
        int[] selectedRows = m_table.getSelectedRows();
        if (selectedRows == null || selectedRows.length < 1) {
            return null;
        }
        return m_varList.get(selectedRows[0]);
    }

    /**
     * Returns silently when there is no catalogue or the node is not a model. Otherwise it asks
     * the controller for unused variables and, if there are any, asks the user to confirm their
     * removal.
     */
    private void handleCleanUp() {
        if(m_catalogueNodeId==null) return;
        AMacroObject catalogObject = AMacroObjectFactory.createObject(m_catalogueNodeId);
        if (!(catalogObject instanceof IModel)) {
            return;
        }
        IModel catalogue = (IModel) catalogObject;
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        Frame frame = m_container.getParentFrame();
        try {
            List<AVariable> toRemove = AVVCatalogueController.getUnusedVariables(designer, catalogue);
            // With nothing to remove, only an information message is shown.
            if(toRemove.isEmpty()) {
                AMessageDialog.showInformation(
                        frame,
                        m_bundle.getString("AGE.VARIALBESVIEW.CLEANUP_HAS_NO_RESULT.DBI"),
                        m_bundle.getString("AGE.VARIABLESVIEW.CLEANUP.DBT"));
            } else {
                // The confirmation text is the intro message, a blank line, then one variable name
                // per line.
                StringBuffer sb = new StringBuffer();
                sb.append(m_bundle.getString("AGE.VARIALBESVIEW.CLEANUP_HAS_RESULT.DBI"));
                sb.append("\n\n");
                for (AVariable var : toRemove) {
                    sb.append(var.getName());
                    sb.append('\n');
                }
                int result = AOptionPane.showConfirmDialog(frame,
                        sb.toString(),
                        m_bundle.getString("AGE.VARIABLESVIEW.CLEANUP_HAS_RESULT.DBT"),
                        JOptionPane.YES_NO_OPTION);
                // Only a Yes answer removes the variables. The component is then told that the
                // catalogue was selected again so it can reload.
                if (result == JOptionPane.YES_OPTION) {
                    AVVCatalogueController.removeVariables(designer,m_container, catalogue,toRemove);
                    m_component.handleCatalogueSelected(m_catalogueNodeId);
                }
            }
        } catch (Exception ex) {
            AMessageDialog.showInformation(
                    frame,
                    m_bundle.getString("AGE.VARIALBESVIEW.VARIABLE_IS_LOCKED.INF"),
                    m_bundle.getString("AGE.VARIALBESVIEW.VARIABLE_IS_LOCKED.DBI"));
            ADebug.printStackTrace(ex);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * A null result means the dialog was cancelled, so the current catalogue is kept.
     */
    private void browseCatalogue() {
        INodeId catalogue = chooseCatalogue();
        if (catalogue != null) {
            m_catalogueNodeId = catalogue;
            updateState();
            // Checked again because updateState clears the id when the chosen node cannot be shown
            // as a model.
            if (m_catalogueNodeId != null) {
                m_component.handleCatalogueSelected(m_catalogueNodeId);
            }
        }
    }

    /**
     * Builds the displayed path as the parent group's explorer path, a backslash, and the
     * catalogue's name. For example, group path "Main\Vars" and name "Cat" give "Main\Vars\Cat".
     * Returns false for a node that is not a model or when an AMacroException occurs. The designer
     * and the explorer interface are released either way.
     */
    private boolean setGroupPathOfCatalogue(INodeId catalogueNodeId) {
        AMacroObject catalogObject = AMacroObjectFactory.createObject(catalogueNodeId);
        if (!(catalogObject instanceof IModel)) {
            return false;
        }
        IModel catalogue = (IModel) catalogObject;
        IMacroHandler macrocomponent = AMacroBase.getMacroComponent(m_container.getComponentController(),
                AMacroInterfaceId.EXPLORER);
        IMacroExplorer macroExplorer = (IMacroExplorer) macrocomponent.getInterface();
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        try {
            IGroup group = designer.getParentGroup(catalogue);
            String catalogueName = designer.getAttributeWithFallbackAndLanguageSuffix(catalogue,
                    1, null);
            String catalogueBrowsePath = macroExplorer.getGroupPathWithLanguageFallback(group);
            catalogueBrowsePath += '\\' + catalogueName;
            m_catalogueBrowse.getTextField().setText(catalogueBrowsePath);
        } catch (AMacroException e) {
            return false;
        } finally {
            AMacroDesignerHelper.destroy(designer);
            macrocomponent.destroy(macroExplorer);
        }
        return true;
    }

    /**
     * The database of the model currently selected in the designer decides what the browser shows.
     * Returns the chosen model's node id, or null when the dialog is cancelled.
     */
    private INodeId chooseCatalogue() {
        final IDatabaseContext dbctx = getCurrentDatabaseContext();
        // A special browser that allows only one Model to be selected.
        ABrowserControlHandler controlHandler = new ABrowserControlHandler(ABrowserViewType.GROUP_MODEL) {

            @Override
            public AExplorerSelectionMode getSelectionMode() {
                return AExplorerSelectionMode.SINGLE;
            }

            // Prevent the tree from expanding the selected Model Nodes
            @Override
            public boolean isLeaf(INodeId nodeId) {
                // Models are treated as leaves so the tree never expands below them.
                return nodeId.getKind() == ANodeKind.MODEL || super.isLeaf(nodeId);
            }

            @Override
            public boolean isStateValid(INodeId[] selection) {
                // OK is allowed only when the first selected node is a model.
                return ((selection != null) && (selection.length != 0) && (selection[0].getKind() == ANodeKind.MODEL));
            }

            @Override
            public boolean isVisible(INodeId node) {
                // if the DBContext exists but isn't connected -> only its own database node is displayed
                if(dbctx != null && dbctx != ANodeIdFactory.NULL_DATABASE && !dbctx.isConnected()) {
                    if(node.getKind() == ANodeKind.DATABASE)
                        return node.getDatabaseContext().equals(dbctx);
                }

                // if on traversing the tree you reached a model and it isn't
                // a variable catalogue -> filter/hide the model.
                if (node.getKind() == ANodeKind.MODEL) { // Filter out Models with wrong type
                    AMacroObject macroObj = AMacroObjectFactory.createObject(node);
                    if (macroObj instanceof IModel) {
                        IModel model = (IModel) macroObj;
                        // Models whose type number is not 42 are hidden, so only models of that
                        // type can be picked.
                        if (model.getType() != 42) {
                            return false;
                        }
                    }
                }
                return super.isVisible(node);
            }
        };

        // serverCtx stays null when no model is selected in the designer.
        IServerContext serverCtx = null; if(dbctx!= null) serverCtx = dbctx.getServerContext();

        ABrowserDialog browser;
        // A connected database opens the browser on that database; otherwise a real server context
        // opens it on the server; otherwise it opens with no context.
        if(dbctx != null && dbctx != ANodeIdFactory.NULL_DATABASE && dbctx.isConnected()) {
        browser = new ABrowserDialog(m_component, controlHandler,
                m_bundle.getString("AGE.VARIABLESVIEW.BROWSER.DBT"),
                m_bundle.getString("AGE.VARIABLESVIEW.BROWSER.LABEL.DBI"),
                m_bundle.getMnemonic("AGE.VARIABLESVIEW.BROWSER.LABEL.DBI"), dbctx);
        } else if (serverCtx != null && serverCtx != ANodeIdFactory.NULL_SERVER) {
        browser = new ABrowserDialog(m_component, controlHandler,
                m_bundle.getString("AGE.VARIABLESVIEW.BROWSER.DBT"),
                m_bundle.getString("AGE.VARIABLESVIEW.BROWSER.LABEL.DBI"),
                m_bundle.getMnemonic("AGE.VARIABLESVIEW.BROWSER.LABEL.DBI"), serverCtx);
        } else {
        browser = new ABrowserDialog(m_component, controlHandler,
                m_bundle.getString("AGE.VARIABLESVIEW.BROWSER.LABEL.DBI"),
                m_bundle.getMnemonic("AGE.VARIABLESVIEW.BROWSER.LABEL.DBI"),
                m_bundle.getString("AGE.VARIABLESVIEW.BROWSER.DBT"));
        }
        browser.setHelpID(m_bundle.getString("HID.AGE.VARIABLESVIEW.BROWSER.HLP"));
        browser.showCreateNewGroupButton(false);
        // The kind check repeats isStateValid and returns the first selected node only if it is a
        // model.
        if (browser.startDialog() == true) {
            if (controlHandler.getSelectedNodeIDs()[0].getKind() == ANodeKind.MODEL) {
                return controlHandler.getSelectedNodeIDs()[0];
            }
        }
        return null;
    }

    /**
     * Returns null when the designer has no selected model. The designer is destroyed even on the
     * early return.
     */
    private IDatabaseContext getCurrentDatabaseContext() {
        IDesigner originDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);
        try {
            IModel activeModel = originDesigner.getSelectedModel();
            if (activeModel == null) {
                return null;
            }
            return AObjectAccessor.getNodeId(activeModel).getDatabaseContext();
        } finally {
            AMacroDesignerHelper.destroy(originDesigner);
        }
    }

    /**
     * Each click creates a fresh AVariable and page, so a cancelled dialog leaves nothing behind.
     */
    private class CreateActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            String title = m_component.getBundle().getString("AGE.VARIABLESVIEW.Create.DBI");
            AVariable variable = new AVariable();
            ACreateVariablePage page = new ACreateVariablePage(m_bundle.getLocale(), variable,
                    ACreateVariablePage.ActionType.CREATE_VARIABLE);
            ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "", page) {
                @Override
                public ADialogPageSize getPreferredPageSize() {
                    // Requests the smallest dialog page size.
                    return ADialogPageSize.SMALLEST;
                }
            };
            AActionDialog dialog = new AActionDialog(m_component.getContainer().getParentFrame(), handler);
            // A true result means the user confirmed; cancelling skips the save.
            if (dialog.startDialog(AVariableViewDialogID.NewVariableDialogID.toString())) {
                AVariable var = page.getVariable();
                IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
                try {
                    // getCatalogueModel returns null when the current node is not a model. Any
                    // exception from saving is printed, and the reload and reselection are
                    // skipped.
                    AVVCatalogueController.createVariable(designer, var, getCatalogueModel());
                    refreshPanel();
                    setSelectedVariable(var);
                } catch (final Exception e) {
                    e.printStackTrace();
                } finally {
                    AMacroDesignerHelper.destroy(designer);
                }
            }
        }

        /**
         * Resolves the current catalogue node on each call instead of caching it, so it follows
         * any catalogue change.
         */
        private IModel getCatalogueModel() {
            AMacroObject obj = AMacroObjectFactory.createObject(m_catalogueNodeId);
            if (obj instanceof IModel) {
                return (IModel) obj;
            }
            return null;
        }

    }

    /**
     * Reselects the edited variable after the reload, because refreshPanel rebuilds every row and
     * drops the selection.
     */
    private class EditActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            AVariable selection = AGEVariablesViewPanel.this.getSelectedEntry();
            if (selection == null) {
                return;
            }
            if (AVariablesViewHelper.openEditVariableDialog(m_container, m_bundle, selection)) {
                refreshPanel();
                setSelectedVariable(selection);
            }
        }

    }

    /**
     * Linear search by node id. Returns false for a null id, a null list, or when no variable
     * matches; variables without an id are skipped.
     */
    public boolean isNodeIdInVariablesList(INodeId nodeId) {
        if (m_varList != null && nodeId != null) {
            for (AVariable var : m_varList) {
                INodeId nId = var.getNodeId();
                if (nId != null && nId.equals(nodeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same lookup as setSelectedVariable, but by a given node id. Converts the list index to a
     * view row before selecting and scrolling; with no match, nothing changes.
     */
    public void selectAndScrollToVariable(INodeId nodeId) {
        int line = 0;
        for (AVariable var : m_varList) {
            if (var.getNodeId().equals(nodeId)) {
                m_table.setSelectedRow(m_table.getTable().getControl().convertRowIndexToView(line));
                m_table.scrollToFirstSelectedRow();
                break;
            }
            line++;
        }
    }
}
