/*
 * Second wizard page for creating a DMS entry: it shows the connection parameters of the provider
 * chosen on the first page as a two-column table of names and editable values, and hands the
 * edited values to the wizard handler. The table starts empty and is filled in activate. Activate
 * rebuilds it only when the provider differs from the one last shown, so edits survive moving back
 * and forth between pages. Table row i corresponds to entry i of m_propArray because both are
 * built in the same loop, and deactivate and the test-connection button rely on that order when
 * copying values back.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSWizardHandler;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProviderProperty;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

public class ADMSNewWizardPage2 extends ADefaultWizardPage {
    private ADMSComponent m_component;
    private IResourceBundle m_bundle;
    private ADMSWizardHandler m_handler;
    /**
     * Property definitions in table row order; cleared and refilled together with the table, then
     * passed to the handler on deactivate.
     */
    private ArrayList<APropertyDef> m_propArray = new ArrayList();
    protected ADialogPageSize m_PageSize;
    protected boolean m_isDataChangedByUser;
    private ADefaultTableDefHandler m_tableHandler;
    private AInputTable m_propTable;
    /**
     * Provider whose parameters are currently shown; null until the first activate, where it is
     * compared to decide whether to rebuild.
     */
    private ADMSProvider m_dmsProvider;

    public ADMSNewWizardPage2(String label, ADMSComponent c, ADMSWizardHandler handler) {
        super(label);
        this.m_PageSize = ADialogPageSize.NORM;
        this.m_isDataChangedByUser = false;
        this.m_bundle = c.getBundle();
        this.m_PageSize = ADialogPageSize.NORM;
        this.m_component = c;
        this.m_handler = handler;
        // The table fills the center and the row with the test-connection button sits at the
        // bottom.
        this.m_Panel.setLayout(new BorderLayout());
        this.m_Panel.add(this.createPropertyPanel(), "Center");
        this.m_Panel.add(this.createConnButton(), "South");
    }

    public IPage getFirstPage() {
        return this.m_handler.getFirstPage();
    }

    public String getHelpId() {
        return this.getString("HID_DMS_ADMSNewWizardPage2.HLP");
    }

    private AInputTable createPropertyPanel() {
        this.m_propTable = new AInputTable("ID_DMS_TABLE_ID_ADMSNewWizardPage2");
        ADefaultColumnHeader[] cols = new ADefaultColumnHeader[]{new ADefaultColumnHeader("ID_DMS_NAME", this.m_bundle.getString("ID_DMS_WIZ_TABLE_PROP.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true), new ADefaultColumnHeader("ID_USER_NAME", this.m_bundle.getString("ID_DMS_WIZ_TABLE_VALUE.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)};
        // Starts with no rows; activate supplies the real data once the provider is known.
        ITableValue[][] tabledata = new ITableValue[0][0];
        this.m_tableHandler = new ADefaultTableDefHandler(tabledata, cols);
        this.m_propTable.registerHandler(this.m_tableHandler);
        return this.m_propTable;
    }

    /**
     * Builds one row per connection parameter of m_dmsProvider and appends a matching APropertyDef
     * to m_propArray, so the caller must clear the list first to keep rows and list entries
     * aligned.
     */
    private ITableValue[][] generateTableValues() {
        ArrayList params = this.m_dmsProvider.getAllConnectionParamters();
        ITableValue[][] data = new ITableValue[params.size()][2];

        for(int i = 0; i < params.size(); ++i) {
            ADMSProviderProperty param = (ADMSProviderProperty)params.get(i);
            String value = "";
            // Default type when the handler holds no definition of this parameter: 11 for row 0,
            // 12 for row 1, and so on.
            int propType = 10 + i + 1;
            Iterator defIterator = this.m_handler.getPropertyOfProvider().iterator();

            // Names are matched ignoring case, and the loop does not stop at a hit, so the last
            // matching definition supplies value and type; with no match the value stays empty.
            while(defIterator.hasNext()) {
                APropertyDef def = (APropertyDef)defIterator.next();
                if (def.getName().equalsIgnoreCase(param.getConnectionParamter())) {
                    value = def.getValue();
                    propType = def.getType();
                }
            }

            APropertyDef newProp = new APropertyDef(propType, param.getConnectionParamter(), value);
            this.m_propArray.add(newProp);
            // Column 0 shows the localized parameter name and cannot be edited, while column 1
            // holds the value the user may change; both cells get the same tooltip.
            data[i][0] = new ANonEditableStringValue(param.getLocalizedParamerter());
            data[i][1] = new AStringValue(value);
            String tooltip = ATooltipHelper.createTooltip(param.getToolTip());
            data[i][0].setTooltipText(tooltip);
            data[i][1].setTooltipText(tooltip);
        }

        return data;
    }

    private ALayoutablePanel createConnButton() {
        AButton connButton = new AButton(this.m_bundle.getString("ID_DMS_WIZ_TEST_CONNECTION.BTN"));
        connButton.setMnemonic(this.m_bundle.getMnemonic("ID_DMS_WIZ_TEST_CONNECTION.BTN"));
        // Once the name/password dialog is confirmed, copies the current table values into
        // m_propArray by row index and prints the user name and each property with its value.
        connButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                ADMSPasswordPage page = new ADMSPasswordPage(ADMSNewWizardPage2.this.m_bundle);
                AActionDialog dialog = new AActionDialog(ADMSNewWizardPage2.this.m_component.getParentFrame(), new ADefaultActionDialogHandler(ADMSNewWizardPage2.this.m_bundle.getString("ID_DMS_WIZ_TEST_CONNECTION_TITLE.DBT"), "ID_DMS_DIALOG_ID_ADMSPasswordPage", page));
                AInputDialog inputdialog = new AInputDialog(ADMSNewWizardPage2.this.m_component.getParentFrame(), new ADefaultInputDialogHandler(ADMSNewWizardPage2.this.m_bundle.getString("ID_DMS_WIZ_TEST_CONNECTION_TITLE.DBT"), "ID_DMS_DIALOG_ID_ADMSPasswordPage", page));
                // Only the action dialog is started; if startDialog returns false, nothing is
                // copied.
                if (dialog.startDialog()) {
                    String name = page.getName();
                    String password = page.getPassword();
                    System.out.println("----------------------------------------------------------------");
                    System.out.println("Connect mit User = '" + name + "'");
                    ITableValue[][] tableData = ADMSNewWizardPage2.this.m_tableHandler.getData();

                    for(int i = 0; i < ADMSNewWizardPage2.this.m_tableHandler.getRowCount(); ++i) {
                        String value = tableData[i][1].getValue().toString();
                        APropertyDef prop = (APropertyDef)ADMSNewWizardPage2.this.m_propArray.get(i);
                        prop.setValue(value);
                        System.out.println("Property '" + prop.getName() + "' hat den Wert '" + prop.getValue() + "'");
                    }

                    System.out.println("----------------------------------------------------------------");
                }

            }
        });
        ALayoutablePanel rowPanel = new ALayoutablePanel();
        rowPanel.add(new ARow(connButton, AResizing.NONE));
        rowPanel.fillGap();
        return rowPanel;
    }

    protected String getString(String nameKey) {
        return this.getBundle().getString(nameKey);
    }

    public void activate() {
        super.activate();

        // Any failure here, including a first page that is not an ADMSNewWizardPage1, is printed
        // and not passed on, so activation still completes.
        try {
            ADMSNewWizardPage1 page1 = (ADMSNewWizardPage1)this.m_handler.getFirstPage();
            // Rebuild only on the first activation or when page 1 now returns a different
            // provider; otherwise the table keeps the user's edits. Clearing m_propArray before
            // generateTableValues keeps its indices equal to the table rows.
            if (this.m_dmsProvider == null || !this.m_dmsProvider.equals(page1.getDMSProvider())) {
                this.m_dmsProvider = page1.getDMSProvider();
                this.m_propArray.clear();
                ITableValue[][] tabledata = this.generateTableValues();
                this.m_tableHandler.setData(tabledata);
                this.m_propTable.updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deactivate() {
        super.deactivate();
        ITableValue[][] tableData = this.m_tableHandler.getData();

        // Writes column 1 of each row back into the definition at the same index, so the handler
        // receives the values last seen in the table; before any provider is loaded the table has
        // no rows and an empty list is passed.
        for(int i = 0; i < this.m_tableHandler.getRowCount(); ++i) {
            APropertyDef prop = (APropertyDef)this.m_propArray.get(i);
            ITableValue value = tableData[i][1];
            prop.setValue(value.getValue().toString());
        }

        this.m_handler.setPropArray(this.m_propArray);
    }

    protected IResourceBundle getBundle() {
        return this.m_bundle;
    }
}
