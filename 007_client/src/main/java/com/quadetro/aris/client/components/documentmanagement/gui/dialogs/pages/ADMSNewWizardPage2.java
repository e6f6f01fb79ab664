/*
 * Shows the second page of the new-DMS wizard: a two-column table of the connection parameters of
 * the provider chosen on page one, with the localized parameter name read-only and the value
 * editable. activate rebuilds the rows only when the provider has changed, and setUserInput copies
 * the edited values back into m_propArray and the handler, both on deactivate and before a
 * connection test. The test button asks for user name and password in a dialog. It builds a
 * temporary DMS object from the handler's properties with this page's values laid over them, and
 * calls the proxy's connectToDMS.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSWizardHandler;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProviderProperty;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 2. Seite der New_-DIalogbox. New_-Dialogbox ist ein Wizard, d.h. es besteht
 * aus mehreren Seiten, die der Benutzer nacheinander ausfuellen muss. Diese
 * Seite enthaelt die Verbindungsdaten.
 * 
 * 
 */
public class ADMSNewWizardPage2 extends ADefaultWizardPage {

    protected ADialogPageSize      m_PageSize             = ADialogPageSize.NORM;
    protected boolean              m_isDataChangedByUser  = false;

    private ADMSComponent          m_component;
    private IResourceBundle        m_bundle;
    private ADMSWizardHandler      m_handler;

    /**
     * One entry per provider connection parameter, in provider order. The table rows follow these
     * entries in order, skipping "IS_READ_ONLY", and setUserInput relies on this.
     */
    private ArrayList<APropertyDef> m_propArray            = new ArrayList<APropertyDef>();

    private ADefaultTableDefHandler m_tableHandler;
    private AInputTable            m_propTable;
    /**
     * Provider whose parameters the table currently shows; activate compares against it to decide
     * whether to rebuild.
     */
    private IDMSProvider           m_dmsProvider;

    /**
     * Erzeugt ein Panel fuer die Eingabe der Verbindungsdaten fuer das DMS-System.
     * Kommt beim Anlegen eines neuen DMS-System zum Einsatz. Der Provider wird
     * beim Aktivieren von der ersten Seite uebernommen.
     *
     * @param title Titel der Seite
     * @param component DMS-Komponente
     * @param handler Wizard-Handler
     */
    public ADMSNewWizardPage2(String title, ADMSComponent component, ADMSWizardHandler handler) {
        super(title);

        m_bundle = component.getBundle();

        m_PageSize = ADialogPageSize.NORM;
        m_component = component;
        m_handler = handler;

        m_Panel.setLayout(new BorderLayout());        
        m_Panel.add(createPropertyPanel(), BorderLayout.CENTER);
        m_Panel.add(createConnButton(), BorderLayout.SOUTH);
    }

    public IPage getFirstPage() {
        return m_handler.getFirstPage();
    }

    public String getHelpId() {
        return getString("HID_DMS_ADMSNewWizardPage2.HLP");
    }

    /**
     * Erzeugt ein Panel mit den Verbindungsparametern der DMS-Verbindung
     *
     * @return Panel mit Verbindungsparametern der DMS-Verbindung
     */
    private AInputTable createPropertyPanel() {

        m_propTable = new AInputTable("ID_DMS_TABLE_ID_ADMSNewWizardPage2");

        ADefaultColumnHeader[] header = new ADefaultColumnHeader[2];

        header[0] = new ADefaultColumnHeader("ID_DMS_NAME", m_bundle.getString("ID_DMS_WIZ_TABLE_PROP.DBI"),
                100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        header[1] = new ADefaultColumnHeader("ID_USER_NAME", m_bundle
                .getString("ID_DMS_WIZ_TABLE_VALUE.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        // The table starts empty; rows are created in activate once the provider from page one is
        // known.
        ITableValue[][] data = new ITableValue[0][0];

        m_tableHandler = new ADefaultTableDefHandler(data, header);
        m_propTable.registerHandler(m_tableHandler);

        return m_propTable;
    }

    private ITableValue[][] generateTableValues() {

        List<ADMSProviderProperty> providerProperties = m_dmsProvider.getAllConnectionParamters();
        ITableValue[][] objData = null;

        // Ignoriere Provider Property "IS_READ_ONLY".
        if (providerProperties.size() == 1
                && providerProperties.get(0).getLocalizedParamerter().equals("IS_READ_ONLY")) {
            objData = new ITableValue[0][2];
        } else {
            int rowCount = 0;
            // The row count excludes "IS_READ_ONLY". For example, parameters [URL, IS_READ_ONLY,
            // USER] give 2 rows.
            for (ADMSProviderProperty prop : providerProperties) {
                if (!prop.getLocalizedParamerter().equals("IS_READ_ONLY")) {
                    rowCount++;
                }
            }
            objData = new ITableValue[rowCount][2];
        }

        int row = 0;
        for (int i = 0; i < providerProperties.size(); i++) {

            ADMSProviderProperty provProp = providerProperties.get(i);
            String value = "";
            // Default property type for a new parameter; the third parameter (i = 2) gets 13. A
            // handler property with the same name, compared ignoring case, replaces this type and
            // the value, and if several match, the last one wins.
            int type = 10 + i + 1;
            List<APropertyDef> validProp = m_handler.getPropertyOfProvider();
            for (APropertyDef aPropertyDef : validProp) {
                if (aPropertyDef.getName().equalsIgnoreCase(provProp.getConnectionParamter())) {
                    value = aPropertyDef.getValue();
                    type = aPropertyDef.getType();
                }
            }

            APropertyDef propInputConnection = new APropertyDef(type, provProp.getConnectionParamter(), value);
            // Every parameter is added, including "IS_READ_ONLY", so index i in m_propArray always
            // matches index i in the provider list; setUserInput depends on this.
            m_propArray.add(propInputConnection);

            // Ignoriere Provider Property "IS_READ_ONLY".
            if (provProp.getLocalizedParamerter().equals("IS_READ_ONLY")) {
                // Not shown in the table, but it keeps a fixed value, so it still reaches the
                // handler and the temporary connection properties.
                propInputConnection.setValue("IS_READ_ONLY");
            } else {
                objData[row][0] = new ANonEditableStringValue(
                        provProp.getLocalizedParamerter());
                objData[row][1] = new AStringValue(value);
                String toolTipText = ATooltipHelper.createTooltip(provProp.getToolTip());

                objData[row][0].setTooltipText(toolTipText);
                objData[row][1].setTooltipText(toolTipText);
                // The row index moves on only for visible parameters, so the rows stay packed with
                // no gaps where "IS_READ_ONLY" was skipped.
                row++;
            }
        }

        return objData;
    }

    private ALayoutablePanel createConnButton() {

        AButton button = new AButton(m_bundle.getString("ID_DMS_WIZ_TEST_CONNECTION.BTN"));
        button.setMnemonic(m_bundle.getMnemonic("ID_DMS_WIZ_TEST_CONNECTION.BTN"));
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // create a dialog box that asks for user name and passowrd
                ADMSPasswordPage passwordPage = new ADMSPasswordPage(m_bundle);
                ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_bundle
                        .getString("ID_DMS_WIZ_TEST_CONNECTION_TITLE.DBT"), "ID_DMS_DIALOG_ID_ADMSPasswordPage",
                        passwordPage);

                AActionDialog dialogInf = new AActionDialog(m_component.getParentFrame(), dialogHandler);
                new AInputDialog(m_component.getParentFrame(), new ADefaultInputDialogHandler(m_bundle
                        .getString("ID_DMS_WIZ_TEST_CONNECTION_TITLE.DBT"), "ID_DMS_DIALOG_ID_ADMSPasswordPage",
                        passwordPage));

                // check if the user pressed cancel, break testing
                if(dialogInf.startDialog()) {                
                
	                String name = passwordPage.getName();
	                String password = passwordPage.getPassword();
	
	                System.out.println("----------------------------------------------------------------");
	                System.out.println("Connect mit User = '" + name + "'");
	                // Any failure, whether a null result or an exception, is shown as the same
	                // "cannot connect" information message.
	                if (!testDMSConnection(name, password)) {
	                    AMessageDialog.showInformationDialog(m_component.getParentFrame(), m_bundle
	                            .getString("ID_DMS_WIZ_INFORMATION_CAN_NOT_CONNECT.INF"));
	                } else {
	                    AMessageDialog.showInformationDialog(m_component.getParentFrame(), m_bundle
	                            .getString("ID_DMS_WIZ_INFORMATION_CONNECT_SUCCESSFUL.INF"));
	                }
                }
            }
        });

        ALayoutablePanel buttonPanel = new ALayoutablePanel();
        buttonPanel.add(new ARow(button, AResizing.NONE));
        buttonPanel.fillGap();
        return buttonPanel;
    }

    private boolean testDMSConnection(String name, String password) {

        IDMSObject dmsObject = new ADMSObject();
        HashMap<Integer, List<APropertyDef>> mapProperties = new HashMap<Integer, List<APropertyDef>>();

        // The current table edits must be in m_propArray before the map is built, or the test
        // would use the values from the last time the page was left.
        setUserInput();
        setTemporaryProperties(mapProperties);

        dmsObject.setMapProperties(mapProperties);
        dmsObject.setListLanguages(m_handler.getListLanguages());
        dmsObject.setGuid(m_handler.getDmsGuid());

        try {
            AGuiHelper.setWaitCursor(getContentPane(), true);
            // Both the null-result path and the exception path reset the wait cursor before
            // returning false.
            IDMSFileItem connect = m_handler.getDmsProxy().connectToDMS(dmsObject, name, password);
            AGuiHelper.setWaitCursor(getContentPane(), false);
            if (connect == null) {
                return false;
            }
        } catch (Exception e) {
            AGuiHelper.setWaitCursor(getContentPane(), false);
            return false;
        }

        return true;

    }

    @SuppressWarnings("unchecked")
    private void setTemporaryProperties(Map<Integer, List<APropertyDef>> mapProperties) {

        // Copies the handler's lists by key into the local map, so the overrides below change only
        // this temporary map and leave the handler's map keyed as before.
        for (Integer key : m_handler.getMapProperties().keySet()) {
            mapProperties.put(key, m_handler.getMapProperties().get(key));
        }
        // add input-values from wiardpage2 (as a simulation, that the real properties are already set)
        for (APropertyDef aPropertyDef : m_propArray) {

            List list = new ArrayList();
            list.add(aPropertyDef);
            mapProperties.put(aPropertyDef.getType(), list);

        }

    }

    protected String getString(String key) {
        return getBundle().getString(key);
    }

    protected IResourceBundle getBundle() {
        return m_bundle;
    }

    @Override
    public void activate() {
        super.activate();

        try {
            ADMSNewWizardPage1 firstPage = (ADMSNewWizardPage1) m_handler.getFirstPage();
            // The rows are rebuilt only when the provider changed, so going back to page one and
            // returning with the same provider keeps the values already typed.
            if (m_dmsProvider == null || !m_dmsProvider.equals(firstPage.getDMSProvider())) {
                m_dmsProvider = firstPage.getDMSProvider();
                // generateTableValues appends to m_propArray, so clearing it first keeps its
                // indices aligned with the new provider's parameters.
                m_propArray.clear();
                ITableValue[][] data = generateTableValues();
                m_tableHandler.setData(data);
                m_propTable.updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deactivate() {
        super.deactivate();
        setUserInput();

    }

    private void setUserInput() {
        ITableValue[][] data = m_tableHandler.getData();
        // The provider list is read only if there are rows; with zero rows the loop body never
        // runs, so the null is never used.
        List<ADMSProviderProperty> providerProperties = m_tableHandler.getRowCount() > 0
                ? m_dmsProvider.getAllConnectionParamters() : null;
        int row = 0;
        // i walks the provider parameters and row walks the table rows, skipping "IS_READ_ONLY".
        // With [URL, IS_READ_ONLY, USER], rows 0 and 1 go to i = 0 and i = 2.
        for (int i = 0; row < m_tableHandler.getRowCount(); i++) {
            if (providerProperties.get(i).getLocalizedParamerter().equals("IS_READ_ONLY")) {
                continue;
            }
            APropertyDef propertyDef = m_propArray.get(i);
            propertyDef.setValue(data[row][1].getValue().toString());
            row++;
        }
        // Hands the whole list, hidden entries included, to the handler as the page's result.
        m_handler.setPropArray(m_propArray);
    }

}
