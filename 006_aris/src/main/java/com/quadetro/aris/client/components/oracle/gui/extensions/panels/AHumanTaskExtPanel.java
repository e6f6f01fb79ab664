/*
 * Edits a human task's settings inside an extension dialog: an owner picked through a browse
 * dialog, an outcomes text, a parameter table, a notification-settings table, a row for
 * notification frequency, start and duration, and activity metrics. createPanel lays out fields
 * and tables that createControls builds, so createControls has to run first. initializeData copies
 * a human-task data model into the controls, and writeUIDataToModel copies the controls back into
 * a model. Each table has a shadow vector of model objects whose indexes match the table handler's
 * row indexes. The stored selection index addresses both, so add, edit and remove always change
 * the shadow and the handler together.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.controls.AOracleButton;
import com.quadetro.aris.client.components.oracle.gui.controls.AOracleDurationEditor;
import com.quadetro.aris.client.components.oracle.gui.controls.AOracleToolbarSeparator;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask.IHumanTaskDataModel;
import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class AHumanTaskExtPanel extends AExtensionPanel
{
    /**
     * Shows the owner picked in the browse dialog; setStates makes the field non-editable, so the
     * browse button is the only way to change it.
     */
    private AObjDefInfoTextField m_htOwnerField;
    private IButton m_htOwnerBrowseButton;
    private ITextField m_htOutcomesField;
    
    private ITable m_htParametersTable;
    private ADefaultTableDefHandler m_paraTableHandler;
    /**
     * Model objects behind the parameter table, in the same order as the handler's rows, so one
     * index addresses both; writeUIDataToModel saves this vector, not the table cells.
     */
    private final Vector<IObjDefPara> m_paraShadow = new Vector<IObjDefPara>();
    /**
     * Index of the first selected parameter row, or -1 when nothing is selected; the selection
     * handler sets it, and edit and remove read it.
     */
    private int m_curSelParamTable = -1;
    private AOracleButton m_paraAdd, m_paraEdit, m_paraRemove;
    
    private ITable m_htNotifySettingsTable; 
    private ADefaultTableDefHandler m_notifyTableHandler;
    /**
     * Model objects behind the notification table, kept index-aligned with m_notifyTableHandler's
     * rows in the same way as m_paraShadow.
     */
    private final Vector<IObjDefNotifySetting> m_notifyShadow = new Vector<IObjDefNotifySetting>();
    /**
     * First selected notification row, or -1 for no selection.
     */
    private int m_curSelNotifyTable = -1;
    private AOracleButton m_notifyAdd, m_notifyEdit, m_notifyRemove;
    /**
     * A change in the frequency combo runs handleNotifyReminderChanged, which enables or disables
     * the start combo and the duration editor.
     */
    private IComboBox cbNotifyFrequency, cbNotifyStart;
    
    private AOracleDurationEditor m_htNotifyDuration;
    private AActivityMetrics m_activityMetrics;

    public AHumanTaskExtPanel(IExtensionDialogInput input,
                              IExtensionDataHandler dataHandler)
    {
        super(input, dataHandler);
    }

    @Override
    protected void createControls()
    {
        m_htOwnerField = new AObjDefInfoTextField();
        
        m_htOwnerBrowseButton = AGuiFramework.createButton("...", '\0'); 
        m_htOwnerBrowseButton.setEnabled(!isReadOnly());
        // Opens the existing-object dialog, passing the current owner as the ignore list. Only the
        // first returned entry becomes the owner, and a null or empty result leaves the owner as
        // it was.
        m_htOwnerBrowseButton.addActionListener(new ActionListener()   
        {
            public void actionPerformed(ActionEvent evt)
            {
                IObjDefInfo[] objDefs =
                    getDataHandler().getExistingObjDefs("ADD_OWNER_DLG_OWNER_TITLE.DBT", 78, getObjDefInfoToIgnore(), false);
                if (null == objDefs || objDefs.length == 0)
                {
                    return;
                }
                getHTOwnerField().setObjDefInfo(objDefs[0]);
            }
        });

        m_htOutcomesField = AGuiFramework.createTextField(null, null, 25);
        m_htOutcomesField.setEnabled(!isReadOnly());
        
        // Creating the tables also creates m_paraTableHandler and m_notifyTableHandler, which
        // initializeData and the toolbar listeners use later.
        m_htParametersTable = createParametersTable(); 
        m_htNotifySettingsTable = createNotifySettingsTable();
        
        m_activityMetrics = AActivityMetrics.createProcessingAndExceptionMetrics(getBundle());
        m_activityMetrics.setEnabled(!isReadOnly());
        
        // The combo starts empty; initializeData fills it from a meta-model value mapping and
        // selects the model's stored value.
        cbNotifyFrequency = AGuiFramework.createComboBox(new Object[0]);
        // In read-only mode a selection change does not touch the start and duration controls.
        cbNotifyFrequency.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
                if (!isReadOnly())
                    handleNotifyReminderChanged();
            }});
        cbNotifyFrequency.setEnabled(!isReadOnly());
                
        cbNotifyStart = AGuiFramework.createComboBox(new Object[0]);
        cbNotifyStart.setEnabled(!isReadOnly());
        
        m_htNotifyDuration = new AOracleDurationEditor(getBundle());
        m_htNotifyDuration.setEnabled(!isReadOnly());
    }

    @Override
    protected void createPanel()
    {
        IGuiFrameworkRow r0 = createOwnerActivityRow();
        
        add(r0);
        AOracleToolbarSeparator tp;
        tp = new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("htparameters.png"), getResourceString("HT_PARAMETERS.DBI"));
        // Toolbar actions are created with a null listener; addParaActionListeners attaches the
        // real listeners, so it must run after all three buttons are assigned.
        m_paraAdd = tp.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htadd.png"), getResourceString("BUTTON_ADD.BTN"), null);
        m_paraAdd.setEnabled(!isReadOnly());
        m_paraEdit = tp.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htedit.png"), getResourceString("BUTTON_EDIT.BTN"), null);
        m_paraEdit.setEnabled(!isReadOnly());
        m_paraRemove = tp.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htremove.png"), getResourceString("BUTTON_REMOVE.BTN"), null);
        m_paraRemove.setEnabled(!isReadOnly());
        addParaActionListeners();
        add(tp, AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);
        
        IGuiFrameworkRow r1 = createTaskParamRow();
        add(r1);
        
        AOracleToolbarSeparator notifyToolBar;
        notifyToolBar = new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("htnotification.png"), getResourceString("HT_NOTIFICATION_SETTINGS.DBI"));
        // Same pattern as the parameter toolbar: buttons first, then addNotifyActionListeners
        // attaches their listeners.
        m_notifyAdd = notifyToolBar.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htadd.png"), getResourceString("BUTTON_ADD.BTN"), null);
        m_notifyAdd.setEnabled(!isReadOnly());
        m_notifyEdit = notifyToolBar.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htedit.png"), getResourceString("BUTTON_EDIT.BTN"), null);
        m_notifyEdit.setEnabled(!isReadOnly());
        m_notifyRemove = notifyToolBar.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htremove.png"), getResourceString("BUTTON_REMOVE.BTN"), null);
        m_notifyRemove.setEnabled(!isReadOnly());
        addNotifyActionListeners();
        add(notifyToolBar, AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);

        IGuiFrameworkRow r2 = createNotifySettingsRow();
        
        add(r2);
        
        // Unlike the table rows, the frequency row is added with AResizing.NONE.
        add(createNotifyFrequencyRow(), AResizing.NONE);
    }

    private IGuiFrameworkRow createOwnerActivityRow()
    {
        IGuiFrameworkRow r0 = AGuiFramework.createRow();

        // The owner and outcomes rows are nested in an inner panel that fills the outer row's
        // first slot, with the activity-metrics panel placed beside it in the same outer row.
        ALayoutablePanel innerP = new ALayoutablePanel();
        IGuiFrameworkRow innerR;
        innerR = AGuiFramework.createRow();                          
        innerR.add(0, createAndAttachILabel(m_htOwnerField, "HT_OWNER_LBL.DBI"), 0);
        innerR.add(1, m_htOwnerField, 2);   
        innerR.add(2, m_htOwnerBrowseButton, 0); 
        innerP.add(innerR);
        
        innerR = AGuiFramework.createRow();
        innerR.add(0, createAndAttachILabel(m_htOutcomesField, "HT_OUTCOMES.DBI"), 0);
        innerR.add(1, m_htOutcomesField, 2);   
        innerP.add(innerR);
        r0.add(0, innerP, 2);
        r0.add(3, m_activityMetrics.getPanel(), 0);
        return r0;
    }
    
    private IGuiFrameworkRow createTaskParamRow()                                                                           
    {                                                                               
        IGuiFrameworkRow r = AGuiFramework.createRow();
        r.add(0, m_htParametersTable, 1);                                                                     
        return r;                                                                   
    }                                                                               
                                                                                    
    private ITable createParametersTable()
    {
        // The column order (name, description, approver-editable flag) must match the value array
        // built in createParamTableValueFromObjDefInfo.
        ADefaultColumnHeader[] headers = new ADefaultColumnHeader[3];
        headers[0] = new ADefaultColumnHeader("id_name", getResourceString("HT_NAME.DBI"), 100,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[1] = new ADefaultColumnHeader("id_desc", getResourceString("HT_DESCRIPTION.DBI"), 300,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[2] = new ADefaultColumnHeader("id_editable", getResourceString("HT_APPROVER_EDIT.DBI"), 30,
            APossibleSortOrder.NOT_SORTABLE, true);
        // The handler starts with no data; rows come from initializeData and the add action.
        m_paraTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, headers);
        
        ASelectionTable table = new ASelectionTable("orc_ht_paras", m_paraTableHandler);                       

        table.registerHandler(new ITableSelectionHandler()
        {                                                                            
            public void showPopupMenu(int row, int col, MouseEvent me)
            {                                                                        
            }                                                                        
                                                                                     
            // A double click goes through editParameter, so it is subject to the same read-only
            // and selection checks as the edit button.
            public void doubleClick(MouseEvent me)                                   
            {                    
                editParameter();
            }                                                                        

            // Only the first selected row is kept; a null or empty selection resets the index to
            // -1. The edit and remove buttons are then re-evaluated for the new selection.
            @Override
            public void selectionChanged(int[] aselectedRows, int[] aunselectedRows)
            {
                m_curSelParamTable = -1;
                if (aselectedRows != null && aselectedRows.length > 0)
                    m_curSelParamTable = aselectedRows[0];
                updateStateParameterButtons();
            }
        });                                                                          
        
        return table;                                                               
    }
    
    /**
     * Builds one table row in column order: name and description as strings, the approver-editable
     * flag as a boolean cell.
     */
    private ITableValue[] createParamTableValueFromObjDefInfo(IObjDefPara p)
    {
        ITableValue[] tableValues = new ITableValue[3];
        tableValues[0] = new AStringValue(p.getName());
        tableValues[1] = new AStringValue(p.getDesc());
        tableValues[2] = new ABooleanTableValue(p.isApproverEditable());
            
        return tableValues;
    }
    
    /**
     * Copies the shadow into a new array in row order; an empty shadow gives an empty array. The
     * array holds the same object references as the shadow.
     */
    private IObjDefPara[] getIObjDefInfosFromParamShadow()
    {
        IObjDefPara[] paras = new IObjDefPara[m_paraShadow.size()];
        int i = 0;
        for (IObjDefPara p : m_paraShadow)
            paras[i++] = p;
        
        return paras;
    }
    
    private IGuiFrameworkRow createNotifySettingsRow()
    {                                                                               
        IGuiFrameworkRow r = AGuiFramework.createRow();

        r.add(0, m_htNotifySettingsTable, 1);                                                                     
        return r;                                                                   
    }     
    
    private ITable createNotifySettingsTable()
    {
        ADefaultColumnHeader[] headers = new ADefaultColumnHeader[3];
        // The column order when, who, what must match createNotifyTableValueFromObjDef.
        headers[0] = new ADefaultColumnHeader("id_when", getResourceString("HT_WHEN.DBI"), 80,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[1] = new ADefaultColumnHeader("id_who", getResourceString("HT_WHO.DBI"), 80,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[2] = new ADefaultColumnHeader("id_what", getResourceString("HT_WHAT.DBI"), 300,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        m_notifyTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, headers);
        
        ASelectionTable table = new ASelectionTable("orc_ht_notify", m_notifyTableHandler);                       

        table.registerHandler(new ITableSelectionHandler()
        {                                                                            
            public void showPopupMenu(int row, int col, MouseEvent me)
            {                                                                        
            }                                                                        
                                                                                     
            // Same path as the notification edit button, through editNotification.
            public void doubleClick(MouseEvent me)                                   
            {                    
                editNotification();
            }

            @Override
            public void selectionChanged(int[] aselectedRows, int[] aunselectedRows)
            {
                m_curSelNotifyTable = -1;
                if (aselectedRows != null && aselectedRows.length > 0)
                    m_curSelNotifyTable = aselectedRows[0];
                updateStateNotifyButtons();
            }
        });                                                                          
        
        return table;                                                               
    }
    
    /**
     * The when and who cells show the display value that the meta model's value-type mapping gives
     * for the stored code, looked up under the numeric ids 3651 and 3650. If a code has no
     * mapping, its cell is empty instead of "null". The what cell shows the raw text.
     */
    private ITableValue[] createNotifyTableValueFromObjDef(IObjDefNotifySetting notify)
    {
        ITableValue[] tableValues = new ITableValue[3];

        String whenValue = (String) AUIDataHelper.getAttrValueTypeToValueMapping(
                getInput().getArisMetaModel(), 3651).get(notify.getWhen());
        tableValues[0] = new AStringValue(whenValue!=null? whenValue : "" );
        
        String whoValue = (String) AUIDataHelper.getAttrValueTypeToValueMapping(
                getInput().getArisMetaModel(), 3650).get(notify.getWho());
        tableValues[1] = new AStringValue(whoValue!=null? whoValue : "");
        
        tableValues[2] = new AStringValue(notify.getWhat());

        return tableValues;
    }
    
    private IObjDefNotifySetting[] getIObjDefFromNotifyShadow()
    {
        IObjDefNotifySetting[] settings = new IObjDefNotifySetting[m_notifyShadow.size()];
        int i = 0;
        for (IObjDefNotifySetting n : m_notifyShadow)
            settings[i++] = n;
        
        return settings;
    }

    private Container createNotifyFrequencyRow()
    {
        IPanel p = AGuiFramework.createPanel();
        // Leading-aligned flow with a 6-pixel horizontal gap and no vertical gap. Order: label,
        // frequency combo, duration editor, start combo.
        p.setLayout(new FlowLayout(FlowLayout.LEADING, 6, 0));
        p.add(AGuiFramework.createLabel(getResourceString("HT_NOTIFICATION_FREQ.DBI"), (char) 0, null).getAWTComponent());
        p.add(cbNotifyFrequency.getAWTComponent());
        p.add(m_htNotifyDuration);
        p.add(cbNotifyStart.getAWTComponent());
        return p.getAWTContainer();                                                           
    }
    
    @Override
    protected void initializeData(IExtensionDataModel adataModel)
    {
        // The cast assumes this panel only receives human-task models; any other model type throws
        // ClassCastException.
        IHumanTaskDataModel dm = (IHumanTaskDataModel) adataModel; 
        
        m_htOwnerField.setObjDefInfo(dm.getOwner());        
        m_htOutcomesField.setText(dm.getOutcomes());
        
        IObjDefPara[] paras = dm.getTaskParams();
        // The handler and the shadow are cleared together before refilling, so their indexes stay
        // aligned and a reload does not duplicate rows.
        m_paraTableHandler.clear();
        m_paraShadow.clear();
        for (IObjDefPara p : paras)
        {
            m_paraTableHandler.addRow(createParamTableValueFromObjDefInfo(p));
            m_paraShadow.add(p);
        }
        
        // The table refreshes once, after all rows are added; the button states are then
        // recomputed for the new row count.
        m_htParametersTable.updateData();
        updateStateParameterButtons();
        
        IObjDefNotifySetting[] notifies = dm.getNotifySettings();
        m_notifyTableHandler.clear();
        m_notifyShadow.clear();
        for (IObjDefNotifySetting n : notifies)
        {
            m_notifyTableHandler.addRow(createNotifyTableValueFromObjDef(n));
            m_notifyShadow.add(n);
        }
        m_htNotifySettingsTable.updateData();
        updateStateNotifyButtons();

        // Fills the combo from the mapping under id 3652 and selects the model's current
        // frequency; the start combo below uses id 3653.
        AUIDataHelper.fillComboBox(AUIDataHelper.getAttrValueTypeToValueMapping(
                getInput().getArisMetaModel(), 3652), cbNotifyFrequency, dm.getNotifyFrequency());

        AUIDataHelper.fillComboBox(AUIDataHelper.getAttrValueTypeToValueMapping(
                getInput().getArisMetaModel(), 3653), cbNotifyStart, dm.getNotifyStart());

        // Called directly, so the start and duration enable state matches the loaded frequency
        // without relying on the combo listener. It resets the duration when disabled, but the
        // next line then applies the model's stored duration, so the loaded value wins.
        handleNotifyReminderChanged();
        m_htNotifyDuration.setValue(dm.getNotifyDuration());
        
        m_activityMetrics.readFromDataModel(dm.getActivityMetrics());
    }
    
    @Override
    protected void writeUIDataToModel(IExtensionDataModel adataModel)
    {
        // The base class writes its part first; the human-task fields are set on the same model
        // afterwards.
        super.writeUIDataToModel(adataModel);
        
        IHumanTaskDataModel dm = (IHumanTaskDataModel) adataModel; 
            
        dm.setOwner(m_htOwnerField.getObjDefInfo());
        dm.setOutcomes(m_htOutcomesField.getText());
        
        // Tables are saved from the shadow vectors, which always hold the model objects in row
        // order.
        dm.setTaskParams(getIObjDefInfosFromParamShadow());
        dm.setNotifySettings(getIObjDefFromNotifyShadow());
        
        // Assumes every combo item is an AVTCBItem; an empty selection is written as -1, otherwise
        // the item's value-type value.
        AVTCBItem item = (AVTCBItem) cbNotifyFrequency.getSelectedItem();
        dm.setNotifyFrequency(item != null? item.getValueTypeValue() : -1);
        item = (AVTCBItem) cbNotifyStart.getSelectedItem();
        dm.setNotifyStart(item != null? item.getValueTypeValue() : -1);

        dm.setNotifyDuration(m_htNotifyDuration.getValue());
        
        m_activityMetrics.writeToDataModel(dm.getActivityMetrics());
    }
    
    private void updateStateNotifyButtons()
    {
        // Edit and remove are enabled only while the panel is editable, the table has rows and a
        // row is selected.
        if (!isReadOnly() && m_htNotifySettingsTable.getRowCount() > 0 && m_curSelNotifyTable >= 0)
        {
            m_notifyEdit.setEnabled(true);
            m_notifyRemove.setEnabled(true);
        }
        else
        {
            m_notifyEdit.setEnabled(false);
            m_notifyRemove.setEnabled(false);
        }
    }

    /**
     * Same rule as updateStateNotifyButtons, for the parameter table. Runs after each selection
     * change and after initializeData.
     */
    private void updateStateParameterButtons()
    {
        if (!isReadOnly() && m_htParametersTable.getRowCount() > 0 && m_curSelParamTable >= 0)
        {
            m_paraEdit.setEnabled(true);
            m_paraRemove.setEnabled(true);
        }
        else
        {
            m_paraEdit.setEnabled(false);
            m_paraRemove.setEnabled(false);
        }
    }

    private void addParaActionListeners()
    {
        m_paraAdd.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // The dialog gets the current parameters as an array; a null result leaves
                // everything unchanged. A new parameter is appended both to the shadow and as the
                // table's last row, so the indexes stay aligned.
                IObjDefPara p = getDataHandler().getParameter(getResourceString("ADD_PARAMETER_DLG_TITLE_ADD.DBT"), getIObjDefInfosFromParamShadow());
                if (null == p)
                    return;
                m_paraShadow.add(p);
                m_paraTableHandler.addRow(createParamTableValueFromObjDefInfo(p));
                m_htParametersTable.updateData();
            }

        });
     
        m_paraEdit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                editParameter();
            }
        });
        
        m_paraRemove.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // With no selection (-1) nothing happens; otherwise the same index is removed from
                // the shadow and the handler to keep them aligned.
                if (m_curSelParamTable < 0)
                    return;
                m_paraShadow.remove(m_curSelParamTable);
                m_paraTableHandler.removeRow(m_curSelParamTable);
                m_htParametersTable.updateData();
            }
        });
    }
    
    /**
     * Shared by the edit button and a double click. Does nothing when read-only or when no row is
     * selected. A non-null dialog result replaces the shadow entry and overwrites the row in the
     * handler's data array at the same index, then the table refreshes.
     */
    private void editParameter()
    {
        if (m_curSelParamTable < 0 || isReadOnly())
            return;
        IObjDefPara para = m_paraShadow.get(m_curSelParamTable);
        IObjDefPara ep = getDataHandler().editParameter(getResourceString("ADD_PARAMETER_DLG_TITLE_EDIT.DBT"), para);
        if (ep == null)
            return;
        m_paraShadow.set(m_curSelParamTable, ep);
        m_paraTableHandler.getData()[m_curSelParamTable] = createParamTableValueFromObjDefInfo(ep);
        m_htParametersTable.updateData();
    }
    
    private void addNotifyActionListeners()
    {
        m_notifyAdd.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // Works like the parameter add action, but also recomputes the notification button
                // states for the new row count.
                IObjDefNotifySetting obj = getDataHandler().getNotifySetting(getResourceString("ADD_NOTIFYSET_DLG_TITLE_ADD.DBT"), getIObjDefFromNotifyShadow());
                if (null == obj)
                    return;
                m_notifyShadow.add(obj);
                m_notifyTableHandler.addRow(createNotifyTableValueFromObjDef(obj));
                m_htNotifySettingsTable.updateData();
                updateStateNotifyButtons();
            }

        });
     
        m_notifyEdit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                editNotification();
            }
        });
        
        m_notifyRemove.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // Removes the same index from the shadow and the handler, then updates the
                // buttons, since the row count may now be zero.
                if (m_curSelNotifyTable < 0)
                    return;
                m_notifyShadow.remove(m_curSelNotifyTable);
                m_notifyTableHandler.removeRow(m_curSelNotifyTable);
                m_htNotifySettingsTable.updateData();
                updateStateNotifyButtons();
            }
        });
    }
    
    /**
     * Mirrors editParameter for notification settings. A null dialog result leaves the row
     * unchanged; otherwise the shadow entry and the handler's row at the selected index are
     * replaced together.
     */
    private void editNotification()
    {
        if (m_curSelNotifyTable < 0 || isReadOnly())
            return;
        IObjDefNotifySetting notify = m_notifyShadow.get(m_curSelNotifyTable);
        IObjDefNotifySetting en = getDataHandler().editNotifySetting(getResourceString("ADD_NOTIFYSET_DLG_TITLE_EDIT.DBT"), notify);
        if (en == null)
            return;
        m_notifyShadow.set(m_curSelNotifyTable, en);
        m_notifyTableHandler.getData()[m_curSelNotifyTable] = createNotifyTableValueFromObjDef(en);
        m_htNotifySettingsTable.updateData();
        updateStateNotifyButtons();
    }
    
    // Start and duration only apply to repeated reminders; otherwise they are disabled and reset
    private void handleNotifyReminderChanged()
    {
        boolean enabled = false;
        
        AVTCBItem item = (AVTCBItem) cbNotifyFrequency.getSelectedItem();
        // Example: with no selection, or with value 5749 selected, enabled stays false; any other
        // value enables both controls.
        if(item != null && item.getValueTypeValue() != 5749)
            enabled = true;
        
        cbNotifyStart.setEnabled(enabled);
        m_htNotifyDuration.setEnabled(enabled);
        // Clearing the duration to an empty TimePeriod means writeUIDataToModel stores that empty
        // period, not a stale one, while the controls are disabled.
        if (!enabled)
            m_htNotifyDuration.setValue(new TimePeriod());
    }
    
    private AObjDefInfoTextField getHTOwnerField()
    {
        return m_htOwnerField;
    }
    
    @Override
    public void setStates()
    {
        super.setStates();
        
        // Applied after the base states, so the owner field is never editable, even when the panel
        // is editable; only the browse button sets the owner.
        getHTOwnerField().setEditable(false); 
    }
    
    /**
     * Builds a one-element array holding the current owner; the browse listener passes it to
     * getExistingObjDefs as the ignore list.
     */
    private IObjDefInfo[] getObjDefInfoToIgnore()
    {
        IObjDefInfo[] ignore = new IObjDefInfo[]
        {
            getHTOwnerField().getObjDefInfo()
        };
        return ignore;
    }
    
}
