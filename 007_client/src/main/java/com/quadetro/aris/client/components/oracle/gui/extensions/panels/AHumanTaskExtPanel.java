/*
 * Builds and drives a human-task extension panel with an owner picker, an outcomes text field, a
 * task-parameter table, a notification-settings table and a reminder row of frequency, duration
 * and start controls. createControls makes the widgets and createPanel lays them out and adds the
 * toolbar buttons, so both must have run before initializeData, which uses the table handlers and
 * the edit and remove buttons. initializeData copies an IHumanTaskDataModel into the controls and
 * into two shadow vectors, user actions change each shadow and its table together, and
 * writeUIDataToModel copies the shadows and control values back. In read-only mode the controls
 * are disabled, and neither the table selection handlers nor the notification button listeners are
 * registered.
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
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

public class AHumanTaskExtPanel extends AExtensionPanel {

    private AObjDefInfoTextField m_htOwnerField;
    private IButton m_htOwnerBrowseButton;
    private IButton m_htOwnerRemoveButton;
    private ITextField m_htOutcomesField;
    private ILabel m_htOutcomesHintLabel;
    private ITable m_htParametersTable;
    private ADefaultTableDefHandler m_paraTableHandler;
    /**
     * Parameters as currently edited, kept in the same order as the rows of m_paraTableHandler so
     * that a selected row index also addresses its IObjDefPara. Every add, edit and remove changes
     * both at the same index.
     */
    private final Vector<IObjDefPara> m_paraShadow = new Vector<IObjDefPara>();
    /**
     * Index of the first selected parameter row, or -1 when nothing is selected. Only the
     * selection handler sets it, and that handler exists only when the panel is editable, so in
     * read-only mode it stays -1.
     */
    private int m_curSelParamTable = -1;
    private AOracleButton m_paraAdd;
    private AOracleButton m_paraEdit;
    private AOracleButton m_paraRemove;
    private ITable m_htNotifySettingsTable;
    private ADefaultTableDefHandler m_notifyTableHandler;
    /**
     * Notification settings as currently edited, index-aligned with the rows of
     * m_notifyTableHandler in the same way as m_paraShadow.
     */
    private final Vector<IObjDefNotifySetting> m_notifyShadow = new Vector<IObjDefNotifySetting>();
    /**
     * Index of the first selected notification row, or -1 when nothing is selected; it is set the
     * same way as m_curSelParamTable.
     */
    private int m_curSelNotifyTable = -1;
    private AOracleButton m_notifyAdd;
    private AOracleButton m_notifyEdit;
    private AOracleButton m_notifyRemove;
    /**
     * The frequency chosen here decides whether cbNotifyStart and m_htNotifyDuration are enabled,
     * as handled in handleNotifyReminderChanged.
     */
    private IComboBox cbNotifyFrequency;
    private IComboBox cbNotifyStart;
    private AOracleDurationEditor m_htNotifyDuration;

    public AHumanTaskExtPanel(IExtensionDialogInput dialogInput, IExtensionDataHandler dataHandler) {
        super(dialogInput, dataHandler);
    }

    @Override
    protected void createControls() {
        m_htOwnerField = new AObjDefInfoTextField();
        m_htOwnerBrowseButton = AGuiFramework.createButton(getResourceString("BUTTON_BROWSE.BTN"), (char) 0);
        m_htOwnerBrowseButton.setEnabled(!isReadOnly());
        m_htOwnerRemoveButton = AGuiFramework.createButton(getResourceString("BUTTON_DELETE.BTN"), (char) 0);
        m_htOwnerRemoveButton.setEnabled(!isReadOnly());
        // Listeners are attached only after both owner buttons exist, because the browse listener
        // also enables the remove button.
        initOwnerButtons();
        m_htOutcomesField = AGuiFramework.createTextField(null, null, 25);
        m_htOutcomesField.setEnabled(!isReadOnly());
        m_htOutcomesHintLabel = AGuiFramework.createLabel(getResourceString("HT_OUTCOMES_HINT.DBI"), (char) 0, null);
        // The hint label only displays guidance, so it is always disabled, whatever the read-only
        // state.
        m_htOutcomesHintLabel.setEnabled(false);
        m_htParametersTable = createParametersTable();
        m_htNotifySettingsTable = createNotifySettingsTable();
        cbNotifyFrequency = AGuiFramework.createComboBox(new Object[0]);
        // Frequency changes update the other reminder controls only when the panel is editable. In
        // read-only mode their state is set once, by the call at the end of initializeData.
        cbNotifyFrequency.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (!isReadOnly()) {
                    handleNotifyReminderChanged();
                }
            }
        });
        cbNotifyFrequency.setEnabled(!isReadOnly());
        cbNotifyStart = AGuiFramework.createComboBox(new Object[0]);
        cbNotifyStart.setEnabled(!isReadOnly());
        m_htNotifyDuration = new AOracleDurationEditor(getBundle());
        m_htNotifyDuration.setEnabled(!isReadOnly());
    }

    private void initOwnerButtons() {
        m_htOwnerBrowseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The current owner is passed as the definition to leave out of the choice. A null
                // or empty result, such as when nothing was picked, leaves the owner unchanged.
                final IObjDefInfo[] existingObjDefs = getDataHandler().getExistingObjDefs(
                        "ADD_OWNER_DLG_OWNER_TITLE.DBT", 78,
                        getObjDefInfoToIgnore(), false);
                if (null == existingObjDefs || 0 == existingObjDefs.length) {
                    return;
                }
                // Only the first returned definition is used as the owner, even if several come
                // back.
                getHTOwnerField().setObjDefInfo(existingObjDefs[0]);
                m_htOwnerRemoveButton.setEnabled(true);
            }
        });
        m_htOwnerRemoveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Clearing the field stores null, which writeUIDataToModel later writes to the
                // model as the owner.
                getHTOwnerField().setObjDefInfo(null);
                m_htOwnerRemoveButton.setEnabled(false);
            }
        });
    }

    @Override
    protected void createPanel() {
        // Layout order from top to bottom: owner block, parameter toolbar, parameter table,
        // notification toolbar, notification table, frequency row.
        IGuiFrameworkRow row = createOwnerRow();
        add(row);
        AOracleToolbarSeparator parameterParts = new AOracleToolbarSeparator(
                AOracleIconFactory.getFactory().getIcon("htparameters.png"), getResourceString("HT_PARAMETERS.DBI"));
        this.m_paraAdd = parameterParts.addToolbarAction(
                AOracleIconFactory.getFactory().getIcon("htadd.png"), getResourceString("BUTTON_ADD.BTN"),
                null);
        this.m_paraAdd.setEnabled(!isReadOnly());
        this.m_paraEdit = parameterParts.addToolbarAction(
                AOracleIconFactory.getFactory().getIcon("htedit.png"), getResourceString("BUTTON_EDIT.BTN"),
                null);
        this.m_paraEdit.setEnabled(!isReadOnly());
        this.m_paraRemove = parameterParts.addToolbarAction(
                AOracleIconFactory.getFactory().getIcon("htremove.png"), getResourceString("BUTTON_REMOVE.BTN"),
                null);
        this.m_paraRemove.setEnabled(!isReadOnly());
        // Parameter listeners are attached even in read-only mode. Because the buttons above are
        // disabled in that mode, they cannot fire.
        addParaActionListeners();
        add(parameterParts, AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);
        row = createTaskParamRow();
        add(row);
        AOracleToolbarSeparator notifyParts = new AOracleToolbarSeparator(
                AOracleIconFactory.getFactory().getIcon("htnotification.png"),
                getResourceString("HT_NOTIFICATION_SETTINGS.DBI"));
        this.m_notifyAdd = notifyParts.addToolbarAction(
                AOracleIconFactory.getFactory().getIcon("htadd.png"),
                getResourceString("BUTTON_ADD.BTN"),
                null);
        this.m_notifyAdd.setEnabled(!isReadOnly());
        this.m_notifyEdit = notifyParts.addToolbarAction(
                AOracleIconFactory.getFactory().getIcon("htedit.png"),
                getResourceString("BUTTON_EDIT.BTN"),
                null);
        this.m_notifyEdit.setEnabled(!isReadOnly());
        this.m_notifyRemove = notifyParts.addToolbarAction(
                AOracleIconFactory.getFactory().getIcon("htremove.png"),
                getResourceString("BUTTON_REMOVE.BTN"),
                null);
        this.m_notifyRemove.setEnabled(!isReadOnly());
        // Notification listeners are only attached when the panel is editable, unlike the
        // parameter listeners above.
        if (!isReadOnly()) {
            addNotifyActionListeners();
        }
        add(notifyParts, AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);
        row = createNotifySettingsRow();
        add(row);
        add(createNotifyFrequencyRow(), AResizing.NONE);
    }

    private IGuiFrameworkRow createOwnerRow() {
        IGuiFrameworkRow frameRow = AGuiFramework.createRow();
        ALayoutablePanel fieldsPanel = new ALayoutablePanel();
        IGuiFrameworkRow firstRow = AGuiFramework.createRow();
        // Each row places the label in column 0 and the control in column 1, so the owner and
        // outcomes fields line up under each other.
        ILabel lblHTOwner = createAndAttachILabel(this.m_htOwnerField, "HT_OWNER_LBL.DBI");
        firstRow.add(0, lblHTOwner, 0);
        firstRow.add(1, this.m_htOwnerField, 2);
        firstRow.add(2, this.m_htOwnerBrowseButton, 0);
        firstRow.add(3, this.m_htOwnerRemoveButton, 0);
        fieldsPanel.add(firstRow);
        IGuiFrameworkRow secondRow = AGuiFramework.createRow();
        ILabel lblHTOutcomes = createAndAttachILabel(this.m_htOutcomesField, "HT_OUTCOMES.DBI");
        secondRow.add(0, lblHTOutcomes, 0);
        secondRow.add(1, this.m_htOutcomesField, 2);
        fieldsPanel.add(secondRow);
        IGuiFrameworkRow thirdRow = AGuiFramework.createRow();
        // The hint goes in column 1, the same column as the outcomes field, so it sits under the
        // field rather than under its label.
        thirdRow.add(1, this.m_htOutcomesHintLabel, 0);
        fieldsPanel.add(thirdRow);
        frameRow.add(0, fieldsPanel, 2);
        return frameRow;
    }

    private IGuiFrameworkRow createTaskParamRow() {
        IGuiFrameworkRow frameRow = AGuiFramework.createRow();
        frameRow.add(0, this.m_htParametersTable, 1);
        return frameRow;
    }

    /**
     * Builds a three-column table of name, description and approver-editable flag, with no initial
     * data. As a side effect it assigns m_paraTableHandler, which initializeData and the button
     * listeners later fill and change.
     */
    private ITable createParametersTable() {
        ADefaultColumnHeader[] headers = new ADefaultColumnHeader[3];
        headers[0] = new ADefaultColumnHeader("id_name", getResourceString("HT_NAME.DBI"), 100,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[1] = new ADefaultColumnHeader("id_desc", getResourceString("HT_DESCRIPTION.DBI"), 300,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[2] = new ADefaultColumnHeader("id_editable", getResourceString("HT_APPROVER_EDIT.DBI"), 30,
                APossibleSortOrder.NOT_SORTABLE, true);
        m_paraTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, headers);
        ASelectionTable table = new ASelectionTable("orc_ht_paras", m_paraTableHandler);
        if (!isReadOnly()) {
            // The selection handler is only registered when editable, so a read-only table never
            // updates m_curSelParamTable or opens the edit dialog on double-click.
            table.registerHandler(new ITableSelectionHandler() {

                @Override
                public void showPopupMenu(int rowInd, int colInd, MouseEvent evt) {
                }

                @Override
                public void doubleClick(MouseEvent e) {
                    editParameter();
                }

                @Override
                public void selectionChanged(int[] rows, int[] cols) {
                    // The index is reset first so that an empty or null selection disables edit
                    // and remove. With a multi-row selection only the first row is used.
                    m_curSelParamTable = -1;
                    if (rows != null && rows.length > 0) {
                        m_curSelParamTable = rows[0];
                    }
                    updateStateParameterButtons();
                }
            });
        }
        return table;
    }

    /**
     * Values follow the header order: name, description, then the approver-editable flag as a
     * boolean cell.
     */
    private ITableValue[] createParamTableValueFromObjDefInfo(IObjDefPara para) {
        ITableValue[] row = new ITableValue[3];
        row[0] = new AStringValue(para.getName());
        row[1] = new AStringValue(para.getDesc());
        row[2] = new ABooleanTableValue(para.isApproverEditable());
        return row;
    }

    /**
     * Copies the shadow into a new array in table order and holds the same element objects. An
     * empty shadow yields a zero-length array rather than null.
     */
    private IObjDefPara[] getIObjDefInfosFromParamShadow() {
        IObjDefPara[] result = new IObjDefPara[m_paraShadow.size()];
        int i = 0;
        for (Iterator<IObjDefPara> iter = m_paraShadow.iterator(); iter.hasNext();) {
            IObjDefPara element = iter.next();
            result[i++] = element;
        }
        return result;
    }

    private IGuiFrameworkRow createNotifySettingsRow() {
        IGuiFrameworkRow frameRow = AGuiFramework.createRow();
        frameRow.add(0, this.m_htNotifySettingsTable, 1);
        return frameRow;
    }

    /**
     * Builds a three-column table of when, who and what, with no initial data, and assigns
     * m_notifyTableHandler as a side effect.
     */
    private ITable createNotifySettingsTable() {
        ADefaultColumnHeader[] headers = new ADefaultColumnHeader[3];
        headers[0] = new ADefaultColumnHeader("id_when", getResourceString("HT_WHEN.DBI"), 80,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[1] = new ADefaultColumnHeader("id_who", getResourceString("HT_WHO.DBI"), 80,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[2] = new ADefaultColumnHeader("id_what", getResourceString("HT_WHAT.DBI"), 300,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        m_notifyTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, headers);
        ASelectionTable table = new ASelectionTable("orc_ht_notify", m_notifyTableHandler);
        if (!isReadOnly()) {
            // Registered only when editable; it mirrors the parameter table handler but drives the
            // notification index and buttons.
            table.registerHandler(new ITableSelectionHandler() {

                @Override
                public void showPopupMenu(int rowInd, int colInd, MouseEvent evt) {
                }

                @Override
                public void doubleClick(MouseEvent e) {
                    editNotification();
                }

                @Override
                public void selectionChanged(int[] rows, int[] cols) {
                    m_curSelNotifyTable = -1;
                    if (rows != null && rows.length > 0) {
                        m_curSelNotifyTable = rows[0];
                    }
                    updateStateNotifyButtons();
                }
            });
        }
        return table;
    }

    /**
     * When and who are stored as value-type values and are shown through the metamodel's value
     * mapping for the attribute types 3651 and 3650. A value with no entry in that mapping shows
     * as an empty string instead of failing. What is shown as it is.
     */
    private ITableValue[] createNotifyTableValueFromObjDef(IObjDefNotifySetting setting) {
        ITableValue[] row = new ITableValue[3];
        String when = AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(),
                3651).get(setting.getWhen());
        row[0] = new AStringValue(when != null ? when : "");
        String who = AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(),
                3650).get(setting.getWho());
        row[1] = new AStringValue(who != null ? who : "");
        row[2] = new AStringValue(setting.getWhat());
        return row;
    }

    private IObjDefNotifySetting[] getIObjDefFromNotifyShadow() {
        IObjDefNotifySetting[] result = new IObjDefNotifySetting[m_notifyShadow.size()];
        int i = 0;
        for (Iterator<IObjDefNotifySetting> iter = m_notifyShadow.iterator(); iter.hasNext();) {
            IObjDefNotifySetting element = iter.next();
            result[i++] = element;
        }
        return result;
    }

    /**
     * Lays out label, frequency combo, duration editor and start combo left-aligned in one line,
     * with 6 pixels between components and no vertical gap.
     */
    private Container createNotifyFrequencyRow() {
        IPanel panel = AGuiFramework.createPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 6, 0));
        panel.add(AGuiFramework.createLabel(getResourceString("HT_NOTIFICATION_FREQ.DBI"), (char) 0, null)
                .getJComponent());
        panel.add(cbNotifyFrequency.getJComponent());
        panel.add(m_htNotifyDuration);
        panel.add(cbNotifyStart.getJComponent());
        return panel.getAWTContainer();
    }

    @Override
    protected void initializeData(IExtensionDataModel model) {
        // The cast assumes the data handler supplies a human-task model to this panel; any other
        // model type throws ClassCastException here.
        IHumanTaskDataModel htModel = (IHumanTaskDataModel) model;
        m_htOwnerField.setObjDefInfo(htModel.getOwner());
        // Remove is enabled only when editable and both the owner info and its object definition
        // are present. An owner entry without an object definition counts as no owner.
        m_htOwnerRemoveButton.setEnabled(!isReadOnly() && (null != m_htOwnerField.getObjDefInfo()) && (null != m_htOwnerField.getObjDefInfo().getObjDef()));
        m_htOutcomesField.setText(htModel.getOutcomes());
        IObjDefPara[] paras = htModel.getTaskParams();
        // Handler and shadow are both cleared before refilling, so a repeated call neither
        // duplicates rows nor lets the two lists drift apart in index.
        m_paraTableHandler.clear();
        m_paraShadow.clear();
        for (int i = 0; i < paras.length; i++) {
            IObjDefPara para = paras[i];
            m_paraTableHandler.addRow(createParamTableValueFromObjDefInfo(para));
            m_paraShadow.add(para);
        }
        // The table view is refreshed only after all rows are added, so it shows the complete list
        // at once.
        m_htParametersTable.updateData();
        // Button state is recomputed from the new row count. For example, a model with zero
        // parameters leaves edit and remove disabled.
        updateStateParameterButtons();
        IObjDefNotifySetting[] notifySettings = htModel.getNotifySettings();
        m_notifyTableHandler.clear();
        m_notifyShadow.clear();
        for (int i = 0; i < notifySettings.length; i++) {
            IObjDefNotifySetting notifySetting = notifySettings[i];
            m_notifyTableHandler.addRow(createNotifyTableValueFromObjDef(notifySetting));
            m_notifyShadow.add(notifySetting);
        }
        m_htNotifySettingsTable.updateData();
        updateStateNotifyButtons();
        // Each combo is filled from the metamodel's value mapping for its attribute type, and the
        // model's stored value is handed over for selection.
        AUIDataHelper.fillComboBox(AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(), 3652), cbNotifyFrequency, htModel.getNotifyFrequency());
        AUIDataHelper.fillComboBox(AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(), 3653), cbNotifyStart, htModel.getNotifyStart());
        // This call runs even in read-only mode, because the combo listener skips it there. It
        // sets the start and duration state to match the loaded frequency.
        handleNotifyReminderChanged();
        // Set after handleNotifyReminderChanged, so the stored duration is shown even when that
        // call has just reset the editor to an empty period and disabled it.
        m_htNotifyDuration.setValue(htModel.getNotifyDuration());
    }

    @Override
    protected void writeUIDataToModel(IExtensionDataModel model) {
        // The base class writes its own data first; the human-task fields follow.
        super.writeUIDataToModel(model);
        IHumanTaskDataModel htModel = (IHumanTaskDataModel) model;
        htModel.setOwner(m_htOwnerField.getObjDefInfo());
        htModel.setOutcomes(m_htOutcomesField.getText());
        // The parameters and notification settings are written from the shadows, not read back
        // from the tables, so the shadows are the data of record.
        htModel.setTaskParams(getIObjDefInfosFromParamShadow());
        htModel.setNotifySettings(getIObjDefFromNotifyShadow());
        AVTCBItem selectedFreqItem = (AVTCBItem) cbNotifyFrequency.getSelectedItem();
        // An empty frequency combo is stored as -1. The same rule applies to the start value
        // below.
        htModel.setNotifyFrequency(selectedFreqItem != null ? selectedFreqItem.getValueTypeValue() : -1);
        AVTCBItem selectedStartItem = (AVTCBItem) cbNotifyStart.getSelectedItem();
        htModel.setNotifyStart(selectedStartItem != null ? selectedStartItem.getValueTypeValue() : -1);
        htModel.setNotifyDuration(m_htNotifyDuration.getValue());
    }

    /**
     * Edit and remove are enabled only when the table has rows and a row is selected. For example,
     * two rows with the index at -1 leave both disabled.
     */
    private void updateStateNotifyButtons() {
        if (m_htNotifySettingsTable.getRowCount() > 0 && m_curSelNotifyTable >= 0) {
            m_notifyEdit.setEnabled(true);
            m_notifyRemove.setEnabled(true);
        }
        else {
            m_notifyEdit.setEnabled(false);
            m_notifyRemove.setEnabled(false);
        }
    }

    /**
     * Same rule as updateStateNotifyButtons, but applied to the parameter table and its buttons.
     */
    private void updateStateParameterButtons() {
        if (m_htParametersTable.getRowCount() > 0 && m_curSelParamTable >= 0) {
            m_paraEdit.setEnabled(true);
            m_paraRemove.setEnabled(true);
        }
        else {
            m_paraEdit.setEnabled(false);
            m_paraRemove.setEnabled(false);
        }
    }

    private void addParaActionListeners() {
        m_paraAdd.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The existing parameters are passed to the add dialog. A null result, such as
                // when the dialog is cancelled, adds nothing.
                IObjDefPara paraToAdd = getDataHandler().getParameter(getResourceString("ADD_PARAMETER_DLG_TITLE_ADD.DBT"), getIObjDefInfosFromParamShadow());
                if (paraToAdd != null) {
                    m_paraShadow.add(paraToAdd);
                    // The new parameter goes at the end of both the shadow and the table, which
                    // keeps their indexes aligned.
                    m_paraTableHandler.addRow(createParamTableValueFromObjDefInfo(paraToAdd));
                    m_htParametersTable.updateData();
                }
            }
        });
        m_paraEdit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                editParameter();
            }
        });
        m_paraRemove.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Without a selection there is no index to remove at, so the click is ignored.
                if (m_curSelParamTable < 0) {
                    return;
                }
                // remove from HT model
                m_paraShadow.remove(m_curSelParamTable);
                // remove from table
                m_paraTableHandler.removeRow(m_curSelParamTable);
                m_htParametersTable.updateData();
                // The index is reset because the row it pointed to is gone. The buttons then
                // disable until a new selection is made.
                m_curSelParamTable = -1;
                updateStateParameterButtons();
            }
        });
    }

    /**
     * Reached from both the edit button and a double-click in the table. It replaces the selected
     * parameter in place when the dialog returns a new one, and does nothing when the dialog
     * returns null or no row is selected.
     */
    private void editParameter() {
        if (m_curSelParamTable < 0) {
            return;
        }
        IObjDefPara paraToEdit = m_paraShadow.get(m_curSelParamTable);
        IObjDefPara paraEdited = getDataHandler().editParameter(getResourceString("ADD_PARAMETER_DLG_TITLE_EDIT.DBT"), paraToEdit);
        if (paraEdited != null) {
            m_paraShadow.set(m_curSelParamTable, paraEdited);
            // The row array at the same index in the handler's data is replaced directly, so row
            // order and the shadow alignment are kept.
            m_paraTableHandler.getData()[m_curSelParamTable] = createParamTableValueFromObjDefInfo(paraEdited);
            m_htParametersTable.updateData();
        }
    }

    private void addNotifyActionListeners() {
        m_notifyAdd.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The existing settings are passed to the add dialog. A null result adds nothing.
                IObjDefNotifySetting notifySetting = getDataHandler().getNotifySetting(getResourceString("ADD_NOTIFYSET_DLG_TITLE_ADD.DBT"), getIObjDefFromNotifyShadow());
                if (notifySetting != null) {
                    m_notifyShadow.add(notifySetting);
                    m_notifyTableHandler.addRow(createNotifyTableValueFromObjDef(notifySetting));
                    m_htNotifySettingsTable.updateData();
                    // The buttons are recomputed, but the selection index is not changed by adding
                    // a row.
                    updateStateNotifyButtons();
                }
            }
        });
        m_notifyEdit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                editNotification();
            }
        });
        m_notifyRemove.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Ignored when no notification row is selected.
                if (m_curSelNotifyTable < 0) {
                    return;
                }
                // remove from HT model
                m_notifyShadow.remove(m_curSelNotifyTable);
                // remove from table
                m_notifyTableHandler.removeRow(m_curSelNotifyTable);
                m_htNotifySettingsTable.updateData();
                // Button state is recomputed from the new row count; removing the last row
                // disables edit and remove.
                updateStateNotifyButtons();
            }
        });
    }

    /**
     * Reached from the edit button and a double-click. It mirrors editParameter for notification
     * settings, replacing shadow and handler data at the same index.
     */
    private void editNotification() {
        if (m_curSelNotifyTable < 0) {
            return;
        }
        IObjDefNotifySetting notifySettingToEdit = m_notifyShadow.get(m_curSelNotifyTable);
        IObjDefNotifySetting notifySettingEdited = getDataHandler().editNotifySetting(getResourceString("ADD_NOTIFYSET_DLG_TITLE_EDIT.DBT"), notifySettingToEdit);
        if (notifySettingEdited != null) {
            m_notifyShadow.set(m_curSelNotifyTable, notifySettingEdited);
            // The handler's data row is overwritten in place, which keeps the table and
            // m_notifyShadow aligned.
            m_notifyTableHandler.getData()[m_curSelNotifyTable] = createNotifyTableValueFromObjDef(notifySettingEdited);
            m_htNotifySettingsTable.updateData();
            updateStateNotifyButtons();
        }
    }

    /**
     * Enables or disables the start combo and duration editor to match the selected frequency.
     * When no frequency is selected, or the special value type is selected, both are disabled and
     * the duration is reset to a new empty TimePeriod.
     */
    private void handleNotifyReminderChanged() {
        AVTCBItem freq = (AVTCBItem) cbNotifyFrequency.getSelectedItem();
        // no frequency selected, or the value type that disables the reminder
        if (freq == null || freq.getValueTypeValue() == 5749) {
            cbNotifyStart.setEnabled(false);
            m_htNotifyDuration.setEnabled(false);
            m_htNotifyDuration.setValue(new TimePeriod());
        } else {
            // Otherwise both controls follow the read-only state rather than being simply enabled.
            cbNotifyStart.setEnabled(!isReadOnly());
            m_htNotifyDuration.setEnabled(!isReadOnly());
        }
    }

    private AObjDefInfoTextField getHTOwnerField() {
        return m_htOwnerField;
    }

    /**
     * After the base class has set its states, the owner field is made non-editable, so the owner
     * can only change through the browse and remove buttons.
     */
    @Override
    public void setStates() {
        super.setStates();
        getHTOwnerField().setEditable(false);
    }

    /**
     * Returns a one-element array holding the current owner info. Its single element is null when
     * no owner is set.
     */
    private IObjDefInfo[] getObjDefInfoToIgnore() {
        final IObjDefInfo[] objdefToIgnore =
                new IObjDefInfo[] { getHTOwnerField().getObjDefInfo() };
        return objdefToIgnore;
    }
}
