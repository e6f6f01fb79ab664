/*
 * Shows the simulation responses of an experiment in a three-column table (object, type, chosen
 * response) and keeps the controller's response list in step with that table. createGUI builds the
 * table and the add-model, add-object and delete buttons, then fills the rows from
 * mController.getResponses(). activate drops rows that no longer match the selected models,
 * refreshPageContent reloads all rows, and deactivate writes each row's chosen response back to
 * its IResponse. Add-model opens a small list dialog whose items reach addSelectedModels, and
 * add-object uses ASimSelectObjectsDialog. Each add or delete changes both the controller and the
 * table handler, which is the table's data source.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.simulation.experiments.gui.ASimSelectObjectsDialog;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ASimExperimentsWizardPageResponses extends AAbstractExperimentsWizardPageParent {

    /**
     * Visible table; its rows come from mTableHandler and its selection model drives the delete
     * button.
     */
    private AInputTable mTable;
    /**
     * Holds the row data as arrays of {object, type, response list}; readers such as
     * getTableObjects rely on column 0 being an IResponse instance.
     */
    private ADefaultTableDefHandler mTableHandler;

    public ASimExperimentsWizardPageResponses(String id, IResourceBundle bundle, ASimExperimentsWizardController controller) {
        super(id, bundle, controller);
    }

    public String getHelpId() {
        return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES.HLP");
    }



    /**
     * Re-filters the table entries against the currently selected models.
     */
    public void activate() {
        // The base activation runs first, then rows whose model is no longer selected are filtered
        // out of both the table and the controller.
        super.activate();
        checkTheObjectsInTable();
    }

    public void refreshPageContent() {
        // mPanel is null until createGUI has run, so calls before that do nothing. List choices
        // that deactivate has not yet stored are not read here; the new rows preselect from each
        // IResponse's stored selection.
        if (mPanel != null) {
            removeAllRowsFromTable();
            addValuesToTable(mController.getResponses());
        }
    }

    public void deactivate() {
        // Leaving the page copies every list cell's choice into its IResponse, so the controller
        // sees the user's picks.
        storeAllResponses();
    }

    protected void createGUI() {
        mPanel = getGuiPanel();

        // Buttons
        IButton btnAddModel = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_ADD_MODEL_BUTTON.BTN"), mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_RESPONSES_ADD_MODEL_BUTTON.BTN"));
        IButton btnAddObject = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_ADD_OBJECT_BUTTON.BTN"), mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_RESPONSES_ADD_OBJECT_BUTTON.BTN"));
        final IButton btnDelete = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_DELETE_BUTTON.BTN"), mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_RESPONSES_DELETE_BUTTON.BTN"));
        // Starts disabled because nothing is selected yet; the selection listener below toggles
        // it.
        btnDelete.setEnabled(false);

        ALayoutablePanel gui = new ALayoutablePanel();

        //title label
        ILabel label = AGuiFramework.createLabel();
        label.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_LABEL.DBI"));

        mTable = new AInputTable("TEST", true);
        mTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Enabled whenever at least one row is selected, disabled when the selection
                    // becomes empty.
                    if (!mTable.getTable().getSelectionModel().isSelectionEmpty()) {btnDelete.setEnabled(true);}
                    else {btnDelete.setEnabled(false);}
                }

        });


        // mTableHandler is still null at this point, so getTableValues() returns null; the real
        // rows are added at the end of createGUI.
        mTableHandler = new ADefaultTableDefHandler(getTableValues(), retrieveTableHeader()) {
            public boolean getReorderingAllowed() {
                return true;
            }

            public int getSelectionMode() {
                // Multiple-interval selection lets the delete button remove several, possibly
                // non-adjacent, rows at once.
                return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
            }

        };

          // The handler must be registered before the rows are added at the end of this method,
          // since all row changes go through it.
          mTable.registerHandler(mTableHandler);

        addActionsToButtons(btnAddModel, btnAddObject, btnDelete);

        IGuiFrameworkRow headerRow = AGuiFramework.createRow();
        headerRow.add(label, 2, 17);
        gui.add(headerRow);

        IGuiFrameworkRow tableRow = AGuiFramework.createRow();
        tableRow.add(mTable, 1, 17);
        gui.add(tableRow);

        IGuiFrameworkRow buttonRow = AGuiFramework.createRow();
        buttonRow.add(btnAddModel, 0, 17);
        buttonRow.add(btnAddObject, 0, 17);
        buttonRow.add(btnDelete, 0, 17);
        buttonRow.add(AGuiFramework.createLabel(), 2, 17);
        gui.add(buttonRow);

        gui.setBorder(null);
        mPanel.add(gui);

        // Clears any rows, then loads the controller's current responses, so the table matches the
        // controller when the page is first built.
        removeAllRowsFromTable();
        addValuesToTable(mController.getResponses());
    }

    /**
     * Called in deactivate.
     * Writes the response chosen in each list cell back to its IResponse.
     */
    private void storeAllResponses() {
     // Visits every cell of every row; only ASimResponseListValue cells carry a choice, so "???"
     // string cells are skipped and their IResponse keeps its earlier selection.
     ITableValue [][] values = getTableValues();
     for (int i =0, length = values.length; i < length; i++){
         for (ITableValue value : values[i]){
             if( value instanceof  ASimResponseListValue){
                 ASimResponseListValue val = (ASimResponseListValue)value;
                 IResponse response = val.getResponse();
                 if(response != null){
                    // Null responses are skipped, so a cell without an IResponse never causes a
                    // write.
                    response.setSelectedResponse(val.getSelectedResponse());
                 }
             }
         }
     }
    }

    private void addActionsToButtons(IButton btnAddModel, IButton btnAddObject, final IButton btnDelete) {
        btnAddModel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The page is created before the handler because the handler's constructor
                // registers itself as the page's listener.
                ModelSelectDialogPage page = new ModelSelectDialogPage();
                ModelSelectDialogHandler handler = new ModelSelectDialogHandler(mBundle.getString("EXPERIMENTS_RESPONSES_SELECT_MODELS_DLG_TITLE.DBT"), page);
                ModelSelectDialog dialog = new ModelSelectDialog(mController.getComponent().getContainer().getParentFrame(), handler);
                dialog.startDialog();
            }
        });
        btnAddObject.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final ASimSelectObjectsDialog dialog = new ASimSelectObjectsDialog(mController, false);
                // Only a confirmed dialog adds data; each non-null item goes to the controller and
                // becomes its own row, with one updateData call per row.
                if (dialog.show()) {
                    for (ASimObjectItemWithData data : dialog.getData()) {
                        if (data != null) {
                            mController.addResponse(data);
                            addValueToTable(data);
                        }
                    }
                }
            }
        });
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The selected row indices are passed on; removeObjectsFromTable uses them both to
                // tell the controller and to rebuild the table.
                removeObjectsFromTable(mTable.getSelectedRows());
            }
        });

    }

    /**
     * Removes all Values from the Table which are no longer valid due to a change of models.
     */
    private void checkTheObjectsInTable() {
        // Takes the IResponses from column 0. If the table is empty nothing happens, and the
        // controller's list is left untouched.
        List<IResponse> oldResponses = getTableObjects();
        if (!oldResponses.isEmpty()) {
            removeAllRowsFromTable();
            // For example, with three rows of which the filter keeps one, the controller's list is
            // replaced by that one entry and the table is rebuilt with one row.
            List<IResponse> responses = mController.filterResponseWithSameModel(mController.getSelectedModels(), oldResponses);
            mController.setResponses(responses);
            addValuesToTable(responses);
        }
    }

    private void removeAllRowsFromTable() {
        // Removes from the last index down so the indices still to be removed stay valid; with 3
        // rows it removes 2, then 1, then 0.
        for (int i = mTableHandler.getRowCount() - 1; i >= 0; i--) {
            mTableHandler.removeRow(i);
        }
    }

    private ArrayList<IResponse> getTableObjects() {
        ArrayList<IResponse> respList = new ArrayList<IResponse>();
        // Returns an empty list rather than null when there is no handler, no data, or no row
        // whose first cell is an IResponse.
        if (mTableHandler != null) {
            ITableValue[][] vals = mTableHandler.getData();
            if (vals != null && vals.length > 0) {
                for (ITableValue[] tableVals : vals) {
                    if (tableVals != null && tableVals.length > 0 && tableVals[0] instanceof IResponse) {
                        respList.add((IResponse) tableVals[0]);
                    }
                }
            }
        }
        return respList;
    }

    private void addValuesToTable(List<IResponse> values) {
        // Null or empty input is a no-op; otherwise all rows are appended first and the table is
        // refreshed once.
        if (values != null && !values.isEmpty()) {
            for (IResponse giveValue : values) {
                mTableHandler.addRow(getTableValue(giveValue));
            }
            mTable.updateData();
        }
    }

    private void addValueToTable(IResponse response) {
        if (response != null) {
            mTableHandler.addRow(getTableValue(response));
            mTable.updateData();
        }
    }

    /**
     * The cell order object, type, list must match the column order ID1, ID2, ID3 from
     * retrieveTableHeader. A null response yields an empty row array.
     */
    private ITableValue[] getTableValue(IResponse giveValue) {
        if (giveValue != null) {
            //Type
            AStringValue type = new AStringValue("");
            type.setEditable(false);
            type.setValue(giveValue.getTypeInString());
            //Responses to List
            ASimResponse[] responsesToChose = mController.getResponses(giveValue, mController.getModelType());
            ITableValue combobox = getResponsesAsTableValue(giveValue, responsesToChose);
            //Name
            ITableValue object = giveValue.getAsTableValue();
            return new ITableValue[]{object, type, combobox};
        } else {
            return new ITableValue[0];
        }
    }

    public ITableValue getResponsesAsTableValue(IResponse response, ASimResponse[] responsesToChose) {
        // With no options a read-only-looking "???" string cell is used instead of a list, and
        // storeAllResponses ignores it.
        if (responsesToChose != null && responsesToChose.length > 0) {
            return new ASimResponseListValue(responsesToChose, response);
        }
        return new AStringValue("???");
    }

   private void removeObjectsFromTable(int[] selectedRows) {
        // The controller is told first because getSelectedTableObjects reads the IResponses from
        // the handler's data, which is cleared just below.
        mController.removeResponses(getSelectedTableObjects(selectedRows));
        //remove from table
        ITableValue[][] tableValues = getTableValues();
        // careful: table entries must be deleted from the end to the beginning!
        for (int i = mTableHandler.getRowCount() - 1; i >= 0; i--) {
            mTableHandler.removeRow(i);
        }
        List<ITableValue[]> valuesToHold = new ArrayList<ITableValue[]>();
        // Re-adds every row whose index is not selected, keeping the order; with 4 rows and
        // selection {1,3}, rows 0 and 2 come back as the new rows 0 and 1.
        for (int i = 0; i < tableValues.length; i++) {
            boolean remove = false;
            // Linear scan of the selection for each row, so the cost is rows times selected rows.
            for (int j = 0; j < selectedRows.length; j++) {
                if (i == selectedRows[j]) {
                    remove = true;
                    break;
                }
            }
            if (!remove) {
                valuesToHold.add(tableValues[i]);
            }
        }
        for (ITableValue[] current : valuesToHold) {
            mTableHandler.addRow(current);
        }
        // One refresh after the rebuild so the table shows the kept rows only.
        mTable.updateData();
    }

    public ArrayList<IResponse> getSelectedTableObjects(int[] selectedRows) {
        ArrayList<IResponse> respList = new ArrayList<IResponse>();
        if (mTable != null && mTableHandler != null) {
            ITableValue[][] vals = mTableHandler.getData();
            // Selected indices are used directly as indices into the handler's data; rows whose
            // first cell is not an IResponse are skipped.
            if (selectedRows != null && selectedRows.length > 0 && vals != null && vals.length > 0) {

                for (int curRow : selectedRows) {
                    if (vals[curRow][0] instanceof IResponse) {
                        respList.add((IResponse) vals[curRow][0]);
                    }
                }
            }
        }
        return respList;
    }


    private ITableValue[][] getTableValues() {
        if (mTableHandler != null) {
            // Returns null before the handler is created, which is the case while createGUI
            // constructs it.
            return mTableHandler.getData();
        }
        return null;
    }

    private IColumnHeader[] retrieveTableHeader() {
        // Three columns with widths 100, 50 and 250, all alphabetically sortable; their order must
        // match the cells from getTableValue.
        return new ADefaultColumnHeader[]{
                new ADefaultColumnHeader("ID1", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_TABLE_HEADER_OBJECT.DBI"),
                        100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("ID2", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_TABLE_HEADER_TYPE.DBI"),
                        50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("ID3", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_TABLE_HEADER_RESPONSE.DBI"),
                        250, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)};
    }


    private void addSelectedModels(ASimModelItemWithData[] newModels) {
        for (int i = 0; i < newModels.length; i++) {
            // The cloneResponse result, not the list box item itself, goes to the controller and
            // the table, so each add creates a new entry.
            ASimModelItemWithData current = (ASimModelItemWithData) newModels[i].cloneResponse();
            mController.addResponse(current);
            addValueToTable(current);
        }
    }


    /**
     * List cell offering the possible responses of one IResponse.
     */
    private class ASimResponseListValue extends AListValue {
        /**
         * The IResponse whose choice this cell edits; storeAllResponses writes the selection back
         * to it.
         */
        private final IResponse mResponse;

        private ASimResponseListValue(ASimResponse[] options, IResponse response) {
            super(options);
            mResponse = response;
            // Preselects the option that matches the response's stored selection, so a reopened
            // page shows the earlier choice.
            setSelectedItem(mResponse);
        }

        private void setSelectedItem(IResponse resp) {
            // Defaults to the first option when there is no response, no stored selection, or no
            // matching option; if the stored selection equals options[2], index becomes 2.
            int index = 0;
            if (resp != null) {
                ASimResponse selectedResponse = resp.getSelectedResponse();
                Object[] options = getOptions();
                if (selectedResponse != null && options != null && options.length > 0) {
                    for (int i = 0; i < options.length; i++) {
                        // Matching uses equalsToAnotherResponse, not equals, and stops at the
                        // first match.
                        if (selectedResponse.equalsToAnotherResponse(options[i])) {
                            index = i;
                            break;
                        }
                    }
                }
            }
            setSelectedIndex(index);
        }

        public Object getValue() {
            // The shown text is the selected option's toString.
            return getOptions()[getSelectedIndex()].toString();
        }

        public ASimResponse getSelectedResponse() {
            // The cast holds because the options are the ASimResponse array given to the
            // constructor.
            return (ASimResponse) getOptions()[getSelectedIndex()];
        }

        public boolean isEditable() {
            // Always editable so the user can pick a different response in any row.
            return true;
        }

        public IResponse getResponse() {
            return mResponse;
        }
    }



    private class ModelSelectDialog extends AActionDialog {
        public ModelSelectDialog(Component component, IActionDialogHandler handler) {
            super(component, handler);
        }

        protected void setButtonStates() {
            // After the base class sets the button states, Close is enabled again so the dialog
            // can always be dismissed.
            super.setButtonStates();
            getButtonClose().setEnabled(true);
        }
    }


    private class ModelSelectDialogHandler extends ADefaultActionDialogHandler {
        /**
         * Created in getButtons; pageStateHasChanged uses it, so getButtons must have run before
         * the page reports a change.
         */
        private ADefaultActionButton ok;

        private ModelSelectDialogHandler(String title, IPage page) {
            super(title, "SELECT MODEL DIALOG", page);
            // Registering as listener routes the page's fireStateHasChanged calls to
            // pageStateHasChanged below.
            page.addPageListener(this);
        }

        public boolean isSingleAction() {
            return false;
        }

        public IToolbarActionButton[] getToolbarButtons() {
            return new IToolbarActionButton[0];
        }

        public boolean isResizeable() {
            return true;
        }

        public ADialogPageSize getPreferredPageSize() {
            return ADialogPageSize.SMALLEST;
        }

        public IActionButton[] getButtons() {
            ok = new ADefaultActionButton(mBundle.getString("EXPERIMENTS_RESPONSES_SELECT_MODELS_DLG.BTN"),
                    mBundle.getMnemonic("EXPERIMENTS_RESPONSES_SELECT_MODELS_DLG.BTN"), true, false, new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Reads the chosen models from the dialog's first page, which is the
                            // ModelSelectDialogPage passed to the constructor.
                            ModelSelectDialogPage sDialogPage = (ModelSelectDialogPage) getFirstPage();
                            ASimModelItemWithData[] newModels=sDialogPage.getSelectedModels();
                            addSelectedModels(newModels);
                        }
                    }, true);
            return new IActionButton[]{ok};
        }

        public void pageStateHasChanged() {
            // OK is enabled only while the page is valid, that is, while at least one model is
            // selected.
            ok.setEnabled(getFirstPage().isInValidState());
        }
    }



    private class ModelSelectDialogPage extends ADefaultPage {
        /**
         * List of the models the controller offers for responses; multiple selection is allowed.
         */
        ASelectListBox modelsBox;

        public ModelSelectDialogPage() {
            ALayoutablePanel gui = new ALayoutablePanel();

            modelsBox = new ASelectListBox(mController.getBundle().getLocale());
            modelsBox.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            modelsBox.setItems(mController.getAvalaibleModelsForResponses());

            modelsBox.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Every selection change notifies the handler so the OK button state follows
                    // the selection.
                    fireStateHasChanged();
                }
            });

            modelsBox.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    // A double-click (or faster multi-click) adds the currently selected models
                    // and closes the dialog as if OK were pressed.
                    if (evt.getClickCount() >= 2) {
                        ASimModelItemWithData[] newModels=getSelectedModels();
                        addSelectedModels(newModels);
                        closeDialogByOk();
                    }
                }
            });
            AScrollPane scrollPane = new AScrollPane(modelsBox);

            IInfoPane infoPane = AGuiFramework.createInfoPane(mBundle.getString("EXPERIMENTS_RESPONSES_SELECT_MODELS_DLG.DBI"));
            IGuiFrameworkRow infoPaneRow = AGuiFramework.createRow();
            infoPaneRow.add(infoPane, 2, 17);
            gui.add(infoPaneRow);
            IGuiFrameworkRow tableRow = AGuiFramework.createRow();
            tableRow.add(scrollPane, 1, 18);
            gui.add(tableRow);


            this.getGuiPanel().add(gui);
        }

        public ASimModelItemWithData[] getSelectedModels() {
            AListBoxItem[] values = modelsBox.getSelectedItems();
            // Returns null when the list box reports no selection array; otherwise each selected
            // item is cast to ASimModelItemWithData.
            if (values != null) {
                ASimModelItemWithData[] models = new ASimModelItemWithData[values.length];
                for (int i = 0; i < models.length; i++) {
                    models[i] = (ASimModelItemWithData) values[i];
                }
                return models;
            }
            return null;
        }

        public String getHelpId() {
            return mController.getBundle().getString("EXPERIMENTS_WIZARD_PAGE_RESPONSES_SELECT_MODEL.HLP");
        }

        public boolean isInValidState() {
            // Valid only with a non-null, non-empty selection; the selection is fetched twice
            // here.
            return getSelectedModels() != null && getSelectedModels().length > 0;
        }

    }

}
