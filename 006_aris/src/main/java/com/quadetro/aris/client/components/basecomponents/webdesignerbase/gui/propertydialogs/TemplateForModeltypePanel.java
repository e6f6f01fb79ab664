/*
 * Shows a dialog page whose table pairs model types with templates. The user can add allowed model
 * types, remove them, or pick a different template for a row. The input map of Integer model type
 * to ATemplateLocation becomes ATemplateRow objects and then table cells. When the dialog is
 * confirmed, getDataForExport rebuilds a map of the same shape from the table cells; on cancel the
 * caller gets null. Each constructor stores the designer in a static field, which the static row
 * class and getMethod later use. m_TemplateRows is kept in step with the table by the add and
 * remove buttons.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModelOption.ATemplateLocation;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.controller.ICommandController.AGUIDPair;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JTable;

/**
 * This panel allows editing the template assigned to each model type.
 */
public class TemplateForModeltypePanel extends ALabelPanel {

    private AInputTable m_table;
    private ADefaultTableDefHandler m_tableDefHandler;
    private AButton m_removeButton;
    /**
     * Static and overwritten by every constructor, so every instance and every ATemplateRow uses
     * the designer of the most recently built panel. This means ATemplateRow can be created only
     * after a panel exists.
     */
    private static ADesignerComponent m_designer;
    
    /**
     * Kept parallel to the table: the add button appends to it and the remove button filters it by
     * model type number. The export reads the table cells, not this array.
     */
    private ATemplateRow[] m_TemplateRows;
    
    /**
     * Template GUID that each model type added through the add button starts with.
     */
    private IGUID m_defaultTemplateGUID = null;

    /**
     * First-column cell that shows the model type name and carries its number; removal and export
     * read the number through getKey().
     */
    private static class ANameWithKeyValue extends AStringValue {
        private int m_key;

        public int getKey() {
            return m_key;
        }
        
        public boolean isEditable() {
            return false;
        }
        
        public ANameWithKeyValue(String name, int key) {
            super(name);
            m_key = key;
        }
    }
    
    /**
     * Second-column cell that shows a template name with a browse button. The chosen template
     * lives in m_templateLoc, not in the text.
     */
    private class ATemplateBrowseValue extends ABrowseValue {

        private ATemplateChooser.AChoosenTemplate m_templateLoc;

        public ATemplateBrowseValue(ATemplateChooser.AChoosenTemplate location) {
            // The first text shown is the template's toString(), even when it has template info
            // with a name.
            super(location.toString());
            m_templateLoc = location;
            setTextFieldEditable(false);
        }

        public boolean isEditable() {
            return true;
        }

        /** prompts the user for a new template */
        public String onButtonClick() {
            // get the choosen server 
            String serverNameString = m_templateLoc.getServerName();
            //open the dialog
            ATemplateChooser.AChoosenTemplate chosen = ATemplateChooser.chooseTemplate(m_designer,
                    serverNameString, m_templateLoc.getGUID(), true);
            // A null result means the chooser was cancelled.
            if (chosen != null) {
                m_templateLoc = chosen;
                // prefer the name of the template info if available
                if (chosen.m_templateInfo != null) {
                    return chosen.m_templateInfo.getName();
                }
                else {
                    return chosen.toString();
                }
            }
            else {
                // On cancel m_templateLoc keeps the earlier template, and its text is shown again.
                return m_templateLoc.m_templateInfo != null ? m_templateLoc.m_templateInfo.getName()
                        : m_templateLoc.toString();
            }
        }

        /**
         * Turns the chosen template GUID into its GUID pair through the command controller and
         * adds the server name. The result is the value stored in the exported map.
         */
        public ATemplateLocation getTemplate() {
            AGUIDPair guidPair = m_designer.getContainer().getCommandController().templateGUIDToGUIDPair(
                    m_templateLoc.getGUID());
            return new ATemplateLocation(guidPair.m_guidTemplate, guidPair.m_guidSWCV, m_templateLoc
                    .getServerName());
        }

    }

    /**
     * The single page of the dialog; it builds the panel from the given map and default template.
     */
    private static class ATemplatePanelDummyPage extends ADefaultPage {
        private final String m_helpID;

        public ATemplatePanelDummyPage(IResourceBundle bundle, ADesignerComponent designer,HashMap modelTypeToTemplates, IGUID defaultTemplate) {
            super(new TemplateForModeltypePanel(bundle,designer, modelTypeToTemplates,defaultTemplate));
            m_helpID = bundle.getString("HID_APROPERTY_DIALOG_MODEL_TEMPLATE.HLP");
        }

        public String getHelpId() {
            return m_helpID;
        }

        public ADialogPageSize getPreferredSize() {
            return ADialogPageSize.NORM;
        }
    }

    private static class AMyDialogHandler extends ADefaultActionDialogHandler {

        public AMyDialogHandler(IPage page, IResourceBundle bundle) {
            super(bundle.getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.TITLE.DBT"), "ID_TEMPLATE_FOR_MODELS_DIALOG", page,
                    ARegistry.getInstance());
        }

        /**
         * Reads the map from the panel of page 0, the only page this handler is given.
         */
        public HashMap getDataForExport() {
            return ((TemplateForModeltypePanel) getPageForIndex(0).getGuiPanel()).getDataForExport();
        }
    }

    /**
     * Utility function: Shows the dialogue
     * 
     * @param bundle
     *            resource bundle
     * @param designer
     * @return HashMap of ModelType Integer to templates
     */
    public static HashMap showTemplateForModeltypeDialog(IResourceBundle bundle, ADesignerComponent designer,HashMap modelTypeToTemplates, IGUID defaultTemplate) {
        // init the options dialog
        AMyDialogHandler actionDialogHandler = new AMyDialogHandler(new ATemplatePanelDummyPage(bundle,designer,modelTypeToTemplates,defaultTemplate), bundle);
        // startDialog() returns true when the dialog is confirmed; only then is the table read
        // back, otherwise the method returns null.
        AActionDialog actionDialog = new AActionDialog(designer.getParentFrame(), actionDialogHandler);
        // start the Dialog, if ok was clicked
        if (actionDialog.startDialog()) {
            return actionDialogHandler.getDataForExport();
        }
        else {
            return null;
        }
    }

    public TemplateForModeltypePanel(IResourceBundle bundle, ADesignerComponent designer,final HashMap modelTypeToTemplates, IGUID defaultTemplate) {
        super(bundle);
        m_designer = designer;
        m_defaultTemplateGUID = defaultTemplate;
        
        // build the table rows from the model type to template map
        m_TemplateRows= createTemplateRows(modelTypeToTemplates);
        // Table data is built from the rows, so row i of m_TemplateRows matches table row i at the
        // start.
        ITableValue[][] tableData = convertTemplateRowsToTableValue(m_TemplateRows);
        // create handler who knows the number of columns, column titles
        ADefaultColumnHeader[] header = { new ADefaultColumnHeader("ID_MODELNAME",
                getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.HEADER1.DBI"), 250,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("ID_TEMPLATENAME",
                        getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.HEADER2.DBI"), 250,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };
        m_tableDefHandler = new ADefaultTableDefHandler(tableData, header) {

            public int getAutoResizeMode() {
                return JTable.AUTO_RESIZE_ALL_COLUMNS;
            }
        };

        // create table
        m_table = new AInputTable("ID_MODELTYPE2TEMPLATE_TABLE");
        m_table.registerHandler(m_tableDefHandler);
        // The remove button is enabled exactly while at least one row is selected.
        m_table.registerHandler(new ADefaultTableSelectionHandler() {
            public void selectionChanged(int[] selected, int[] unselected) {
                if (selected.length > 0) {
                    m_removeButton.setEnabled(true);
                }
                else {
                    m_removeButton.setEnabled(false);
                }
            }
        });

        AButton addButton = new AButton(getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_ADD.DBI"));
        addButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_ADD.DBI"));

        m_removeButton = new AButton(getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_DEL.DBI"));
        m_removeButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_DEL.DBI"));
        m_removeButton.setEnabled(false);

        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Null means no method could be obtained (see getMethod), and the click then does
                // nothing.
                ModelSelectionRow[] rows = createAllowedModelsRows();
                if (rows == null) {
                    return;
                }
                int defaultSelected = 0;
                // Rows are sorted with the collator for the bundle's locale before display, so
                // index 0 is the first entry after sorting.
                ARowSorter.sortByColumn(rows,1,0,true,ATextHelper.getCollator(bundle.getLocale()));
                ModelSelectionRow add = showSelectModelDialog(rows, defaultSelected);
                if (add != null) {
                    // The new row starts with the default template looked up on the default
                    // template server. It is appended both to m_TemplateRows and to the table.
                    ITableValue[] tableValues = addModelType(add.m_modelTypeNum,m_defaultTemplateGUID);
                    m_tableDefHandler.addRow(tableValues);
                    m_table.updateData();
                }
            }
        });

        m_removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int[] selection = m_table.getSelectedRows();
                if (selection.length > 0) {
                    // Only the first selected row is removed. Its model type number is read from
                    // column 0.
                    int key = ((ANameWithKeyValue) m_tableDefHandler.getTableValue(selection[0], 0)).getKey();
                    //render new array
                    ATemplateRow[] newTemplateRows= new ATemplateRow[m_TemplateRows.length-1];
                    int numberRemoved=0;
                  
                    for (int i = 0; i < m_TemplateRows.length; i++) {
                        ATemplateRow templateRow = m_TemplateRows[i];
                        if (templateRow.m_modelTypeNum!=key){
                            newTemplateRows[i-numberRemoved]=templateRow;
                        }
                        else {
                            numberRemoved++;
                        }
                    }
                    m_tableDefHandler.removeRow(selection[0]);
                    m_TemplateRows=newTemplateRows;
                    m_table.updateData();
                }
            }
        });

        // Scrolls to the first selected cell, or to cell (0,0) when nothing is selected.
        int[] selectedRows = m_table.getSelectedRows();
        int[] selectedColumns = m_table.getSelectedColumnsInView();

        // workaround for no selection
        int row = selectedRows.length == 0 ? 0 : selectedRows[0];
        int column = selectedColumns.length == 0 ? 0 : selectedColumns[0];
        m_table.scrollCellToVisible(row, column);

        add(new ALabel(getResourceString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.TEXT.STR")));
        add(m_table, AResizing.BOTH);
        ARow buttonRow = new ARow();
        buttonRow.add(addButton, AResizing.NONE);
        buttonRow.add(m_removeButton, AResizing.NONE);


        add(buttonRow);
    }

    /**
     * Two cells per row: a read-only name cell keyed by the model type number, and a browse cell
     * for the row's template.
     */
    private ITableValue[][] convertTemplateRowsToTableValue(final ATemplateRow[] templateRows) {
        final ITableValue[][] ret=new ITableValue[templateRows.length][2];
        
        for (int i = 0; i < templateRows.length; i++) {
        	ATemplateRow row =templateRows[i];
        	String modelTypeName=getMethod().getModelTypeName(row.m_modelTypeNum);
            ANameWithKeyValue modelTypeId = new ANameWithKeyValue(modelTypeName,row.m_modelTypeNum);
            modelTypeId.setEditable(false);
            ret[i][0] = modelTypeId;
            ret[i][1]=new ATemplateBrowseValue(templateRows[i].m_rawTemplate);
		}
		return ret;
	}


	/**
     * Creates the ATemplate Rows populated with data based on the method and the model to template mapping.
     * @param modelTypeToTemplates
     * @return
     */
	private ATemplateRow[] createTemplateRows(final HashMap modelTypeToTemplates) {
        // The rows follow the key order of the HashMap. Each stored location is turned into an
        // extended template GUID and resolved with findTemplate on the location's server.
        ATemplateRow[] ret= new ATemplateRow[modelTypeToTemplates.size()];
        int counter=0;
        Set allModeltypes=modelTypeToTemplates.keySet();
        for (Iterator iter = allModeltypes.iterator(); iter.hasNext();) {
            Integer modelType = (Integer)iter.next();
            ATemplateLocation location =(ATemplateLocation)modelTypeToTemplates.get(modelType);
            IGUID guid=m_designer.getContainer().getCommandController().templateGUIDPairToGUIDExtended(new AGUIDPair(location.getGuidTemplate(), location.getGuidSWCV()));
            ATemplateChooser.AChoosenTemplate template=ATemplateChooser.findTemplate(m_designer,location.getServername(),guid);
            ret[counter]=new ATemplateRow(template,modelType.intValue());
            counter++;
        }
        return ret;
    }


    /**
     * Creates all Modeltypeid/name combination of modeltypes in the current method.
     */
    private ModelSelectionRow[] createAllowedModelsRows() {
        // Offers only types that the method allows, that are standard models, and that are not
        // already in the table; the check for the last of these uses the exported map. The result
        // is null when no method is available.
        IMethod method = getMethod();
        if (method == null) {
            return null;
        }
        Set allowedModels = method.getAllowedModelTypeNums();
        ArrayList rows = new ArrayList();
        HashMap allReadyInList = getDataForExport();
        for (Iterator it = allowedModels.iterator(); it.hasNext();) {
            int modelTypeNum = ((Integer) it.next()).intValue();
            if (allReadyInList.get(new Integer(modelTypeNum)) == null && AMethodHelper.isStandardModel(method, modelTypeNum)) {
                String modelTypeName = method.getModelTypeName(modelTypeNum);
                rows.add(new ModelSelectionRow(modelTypeName, modelTypeNum));
            }
        }
        return (ModelSelectionRow[]) rows.toArray(new ModelSelectionRow[0]);
    }

    /**
     * Uses the full method of the first connected server, in the method locale and with the
     * licence key. If no server is connected, it connects to the server of the configured default
     * template.
     */
    private IMethod getMethod() {
        IMethod ret;
        IClientContainer container = m_designer.getContainer();
        IServerContext[] servers = container.getServerAccessController().getServerContexts();
        for (int i = 0; i < servers.length; i++) {
            if (servers[i].isConnected()) {
                ret = AServerProxyFactory.getMethodProxy(servers[i].getProxy(AServerProxyType.METHOD))
                        .getFullMethod(container.getLocaleController().getMethodLocale(),
                                container.getLicenseController().getLicenseKey());
                return ret;
            }
        }
        //try to connect to default server
        IInformation defaultTemplate = AModelOption.getOptions().getDefaultTemplate();
        // A missing default template gives a null GUID to findTemplate.
        IGUID defaultGuid=defaultTemplate!=null?defaultTemplate.getGuid():null;
        ATemplateChooser.AChoosenTemplate t=ATemplateChooser.findTemplate(m_designer, AModelOption.getOptions().getDefaultTemplateServer(), defaultGuid);
        IServerContext defaultCtx = container.getServerAccessController().getServerContext(t.getServerName());
        try {
            container.getServerAccessController().connectServer(defaultCtx);

            if (defaultCtx.isConnected()) {
                ret = AServerProxyFactory.getMethodProxy(defaultCtx.getProxy(AServerProxyType.METHOD)).getFullMethod(
                        container.getLocaleController().getMethodLocale(),
                        container.getLicenseController().getLicenseKey());

            }
            else {
                // The connect call returned without an exception but the server is still not
                // connected, so no method is available.
                ret = null;
            }

        } catch (AServerAccessException e) {
            // A failed connection is shown in an error dialog and yields null, which the add
            // button treats as "do nothing".
            AExceptionDialog.showErrorDialog(m_designer.getParentFrame(), null, ACommonBundle.getBundle(m_designer
                    .getInterfaceLocale()).getString("ID.NOSERVERFOUND.PleaseConnectToServer.STR"), e);
            return null;
        }
        return ret;
    }

    /**
     * One entry per table row, keyed by the Integer model type with the ATemplateLocation from
     * getTemplate() as the value. A duplicate key would keep the later row.
     */
    public HashMap getDataForExport() {
        HashMap ret = new HashMap();
        ITableValue[][] data = m_tableDefHandler.getData();
        for (int i = 0; i < data.length; i++) {
            ANameWithKeyValue name = (ANameWithKeyValue) data[i][0];
            ATemplateBrowseValue templateLocation = (ATemplateBrowseValue) data[i][1];
            ret.put(new Integer(name.getKey()), templateLocation.getTemplate());
        }
        return ret;
    }

    /**
     * Shows a single-column list of model type names and returns the chosen row; the caller treats
     * null as no choice.
     */
    private ModelSelectionRow showSelectModelDialog(ModelSelectionRow[] rows, int defaultSelectedIndex) {
        String title = getResourceString("HID_MULTI_MODELS_CHOOSE_DIALOG.DBT");
        String subTitle = getResourceString("HID_MULTI_MODELS_CHOOSE_DIALOG_TEXT.DBI");
        String[] headers = new String[] { getResourceString("HID_MULTI_MODELS_CHOOSE_DIALOG_HEADER.DBI") };
        ModelSelectionRow row = (ModelSelectionRow)AListSelectionPane.createListSelectionPane(m_designer.getParentFrame(), m_designer
                .getInterfaceLocale(), "HID_MULTI_MODELS_CHOOSE_DIALOG.HLP", title, subTitle, headers, rows, defaultSelectedIndex,
                ADialogPageSize.NORM);
        return row;
    }
 
    
    /**
     * Appends the new row to m_TemplateRows. Only the cells for that single row are returned, for
     * the caller to add to the table.
     */
    private ITableValue[] addModelType(int modelTypeNum,IGUID guid) {
        ArrayList currentModels=ACollectionHelper.fromArray(m_TemplateRows);
        ATemplateChooser.AChoosenTemplate template=ATemplateChooser.findTemplate(m_designer, AModelOption.getOptions().getDefaultTemplateServer(),guid);
        ATemplateRow row=new ATemplateRow(template, modelTypeNum);
        currentModels.add(row);
        m_TemplateRows=(ATemplateRow[])currentModels.toArray(new ATemplateRow[currentModels.size()]);
        return convertTemplateRowsToTableValue( new ATemplateRow[]{row})[0];
      }
    
    /**
     * Only used a return value from {@link TemplateForModeltypePanel#createAllowedModelsRows()}
     */
    private static class ModelSelectionRow implements IRow {

        private final String m_modeltypename;

        private final int m_modelTypeNum;

        public ModelSelectionRow(String modeltypename, int modelTypeNum) {
            super();
            m_modeltypename = modeltypename;
            m_modelTypeNum = modelTypeNum;
        }

        /**
         * Only column 0 exists. Any other index triggers the soft assertion and still returns the
         * name.
         */
        public Object getElementAt(int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return m_modeltypename;
            }
            ADebug.SoftAssert(false);
            return m_modeltypename;
        }

    }

    /**
     * Represents one row in the table of modeltypeId/modeltype name | Templatelocation.
     * 
     */
    private static class ATemplateRow {
        /**
         * Resolves the template GUID to a GUID pair through the static designer when the row is
         * built. m_rawTemplate keeps the chooser result that the browse cell starts from.
         */
        public final int m_modelTypeNum;

        public final ATemplateLocation m_location;
        
        private final ATemplateChooser.AChoosenTemplate m_rawTemplate;

        public ATemplateRow(ATemplateChooser.AChoosenTemplate rawTemplate, int modeltypeNum) {
            AGUIDPair guidPair= m_designer.getContainer().getCommandController().templateGUIDToGUIDPair(rawTemplate.getGUID());
            m_location=new ATemplateLocation(guidPair.m_guidTemplate, guidPair.m_guidSWCV,rawTemplate.getServerName());
            m_rawTemplate=rawTemplate;
            m_modelTypeNum = modeltypeNum;
        }
    }
}
