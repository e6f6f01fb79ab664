/*
 * Builds the read-only details view of the process administration tab for a selected process,
 * process version or process instance. Each show method assembles a fresh layout panel of label
 * and value rows, calls fillGap, then replaces everything the panel held before, so only the
 * latest call's content remains. Version details add a text summary of the execution context and,
 * when a recurrence exists, its description plus a button whose handler is bound to that version.
 * Instance details may add a selection-context block built from disabled tables. F1 and Ctrl+F1
 * open help with different help ids.
 */
package com.quadetro.aris.client.components.age.processadministration.view.details;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.ASetRecurrenceHandler;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.context.execution.AContextListBoxItem;
import com.quadetro.aris.client.components.agebase.common.context.execution.AContextType;
import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextUI;
import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextUI.Item;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.recurrence.ARecurrenceConvertor;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.aris.client.components.agebase.common.testid.APAViewTabElements;
import com.quadetro.aris.client.components.agebase.common.testid.ITestID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.StringUtils;

/**
 * Swing panel that is rebuilt on every show call and also serves as the IHelp provider for its own
 * help key.
 */
public class ADetailsPanel extends ALayoutablePanel implements IHelp {

    /**
     * Supplies every label and message key read through getString, plus the locale used for
     * recurrence text and context type names.
     */
    private final IResourceBundle m_bundle;
    /**
     * Used only to render the instance status text.
     */
    private final IResourceBundle m_commonBundle;
    /**
     * Source of both bundles, of the explorer component given to the recurrence handler and of the
     * container used to resolve the method definition.
     */
    private final AProcessViewComponent m_component;

    public ADetailsPanel(final AProcessViewComponent component) {
        m_bundle = component.getPaUIBundle();
        m_commonBundle = component.getAGECommonBundle();
        m_component = component;

        // One listener serves both F1 bindings; the modifier check decides which help id is passed
        // on.
        ActionListener helpAction = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int helpID = 19;
                // With Ctrl held the id becomes 36, otherwise it stays 19.
                if (KeyboardHelper.isControlDown(e.getModifiers())) {
                    helpID = 36;
                }

                AHelp.getInstance().callHelp(ADetailsPanel.this, helpID);
            }
        };
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets F1 fire while focus sits in any child field of
        // this panel, not only on the panel itself.
        registerKeyboardAction(helpAction, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(helpAction, KeyStroke.getKeyStroke(KeyEvent.VK_F1, OperatingSystemHelper.getInputEventCtrlDownMask()),
                WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /**
     * Removes all child components; showProcess calls it before attaching its new panel.
     */
    public void clearPanel() {
        removeAll();
    }

    public void showProcess(AProcess process) {
        ALayoutablePanel panel = new ALayoutablePanel();

        // Shows only the extended id string and the name of the process.
        addRow(panel, getString("PA.DETAILS.Process.Id.DBI"), process.getId().toExtendedString(), APAViewTabElements.PROCESS_ID);
        addRow(panel, getString("PA.DETAILS.Process.Name.DBI"), process.getName(), APAViewTabElements.PROCESS_NAME);

        panel.fillGap();
        // The new panel is fully built before the old content is removed, so the swap happens in
        // one step.
        clearPanel();
        add(panel);
    }

    public void showProcessVersion(AProcessVersion pv) {
        ALayoutablePanel panel = new ALayoutablePanel();

        addRow(panel, getString("PA.DETAILS.ProcessVersion.Id.DBI"), pv.getId().toExtendedString(), APAViewTabElements.VERSION_ID);
        // The database number and the version are ints and are turned into text for the read-only
        // fields.
        addRow(panel, getString("PA.DETAILS.ProcessVersion.DbAsn.DBI"), Integer.toString(pv.getDbAsn()), APAViewTabElements.VERSION_DB_ASN);
        addRow(panel, getString("PA.DETAILS.ProcessVersion.DbName.DBI"), pv.getDatabaseName(), APAViewTabElements.VERSION_DB_NAME);
        addRow(panel, getString("PA.DETAILS.ProcessVersion.Version.DBI"), Integer.toString(pv.getVersion()), APAViewTabElements.VERSION_VERSION);
        addRow(panel, getString("PA.DETAILS.ProcessVersion.DeployTime.DBI"), ADateTableCellRenderer.getDateAsString(pv.getDeployTime()), APAViewTabElements.VERSION_DEPLOY_TIME);

        // Built by hand instead of with addRow because the value is a scrollable, wrapping text
        // area rather than a single-line text field.
        ARow row = new ARow();

        String executionContextLabel = getString("PA.DETAILS.ProcessVersion.ExecutionContext.DBI");
        row.add(new ALabel(executionContextLabel), AResizing.NONE);
        row.add(new AScrollPane(getExecutionContext(pv)), AResizing.HORIZONTAL);
        panel.add(row);

        ARecurrence recurrence = pv.getRecurrence();

        // Without a recurrence, neither the status row nor the recurrence text and button are
        // shown.
        if (recurrence != null) {
            addRow(panel, getString("PA.DETAILS.ProcessVersion.RecurrenceStatus.DBI"),
                    pv.isRecurrenceActive() ? getString("PA.DETAILS.ProcessVersion.RecurrenceStatus.Active.DBI")
                            : getString("PA.DETAILS.ProcessVersion.RecurrenceStatus.Inactive.DBI"),
                    APAViewTabElements.VERSION_RECURRENCE_STATUS);

            // The handler is given this version so that the button's action applies to the version
            // on display.
            ASetRecurrenceHandler actionHandler = new ASetRecurrenceHandler(m_component.getExplorerComponent());
            actionHandler.setVersion(pv);
            AGuiAction action = AGuiActionType.GOVERNANCE_PA_SET_RECURRENCE.createMenuButtonAction(m_bundle, actionHandler, null);
            AButton button = new AButton(action);

            ATextArea recurrenceArea = ARecurrenceConvertor.createRecurrenceRepresentation(recurrence, m_bundle.getLocale());

            ARow recurrenceRow = new ARow();
            recurrenceRow.add(new ALabel(getString("PA.DETAILS.ProcessVersion.Recurrence.DBI")), AResizing.NONE);
            recurrenceRow.add(new AScrollPane(recurrenceArea), AResizing.HORIZONTAL);
            recurrenceRow.add(button, AResizing.NONE);

            // The empty label fills the label column so the button lines up under the values,
            // anchored to the east edge.
            ARow buttonRow = new ARow();
            buttonRow.add(new ALabel(), AResizing.NONE);
            buttonRow.add(button, AResizing.NONE, AAnchor.EAST);

            panel.add(recurrenceRow);
            panel.add(buttonRow);
        }

        panel.fillGap();
        // Same effect as clearPanel: old content goes only after the new panel is complete.
        removeAll();
        add(panel);
    }

    /**
     * Turns the version's execution context into text, one entry per context type, in the natural
     * order of the context type enum. GROUP and DATABASE contribute only their localized name;
     * MODEL and OBJ_DEF add a colon and the type names resolved from their API names. Types not
     * listed in the switch add their name with no separator.
     */
    @SuppressWarnings("unchecked")
    private ATextArea getExecutionContext(AProcessVersion pv) {
        StringBuilder sb = new StringBuilder();

        Map<AContextType, List<String>> contextMap = pv.getExecutionContext().getContext();

        if (contextMap != null && !contextMap.isEmpty()) {
            List<AContextType> types = new ArrayList<>(contextMap.keySet());
            // The node id has an unknown kind and exists only to carry the version's server
            // context, so the method definition is looked up for the server the version belongs
            // to.
            INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.UNKNOWN, pv.getServerContext());
            IMethod method = AGEUtil.Method.getFullMethod(m_component.getContainer(), nodeId);
            Collections.sort(types);

            for (AContextType type : types) {
                String typeAsString = AContextListBoxItem.getNameByType(type, m_bundle.getLocale());
                List<String> apiNames = contextMap.get(type);

                sb.append(typeAsString);

                // Example: a MODEL entry with two API names resolving to N1 and N2 yields the
                // model label, then ": N1, N2;" and a newline.
                switch (type) {
                    case GROUP:
                    case DATABASE:
                        sb.append(";\n");
                        break;
                    case MODEL:
                        sb.append(": ");
                        // The list must be non-empty for MODEL and OBJ_DEF because its last
                        // element is read first. The end of the list is found by comparing values,
                        // so an earlier entry equal to the last one also gets ";" and a newline.
                        String lastName = apiNames.get(apiNames.size() - 1);

                        for (String apiName : apiNames) {
                            int modelType = AGEUtil.Method.getModelNumByAPIName(method, apiName);
                            String name = method.getModelTypeName(modelType);

                            // A blank resolved name appends nothing, but the separator that
                            // follows is still written.
                            if (StringUtils.isNotBlank(name)) {
                                sb.append(name);
                            }

                            if (apiName.equals(lastName)) {
                                sb.append(";\n");
                            } else {
                                sb.append(", ");
                            }
                        }
                        break;
                    case OBJ_DEF:
                        sb.append(": ");
                        // Reuses the variable declared in the MODEL branch; the object type list
                        // follows the same separator rules as models.
                        lastName = apiNames.get(apiNames.size() - 1);

                        for (String apiName : apiNames) {
                            int objType = AGEUtil.Method.getObjectNumByAPIName(method, apiName);
                            String name = method.getObjTypeName(objType);

                            if (StringUtils.isNotBlank(name)) {
                                sb.append(name);
                            }

                            if (apiName.equals(lastName)) {
                                sb.append(";\n");
                            } else {
                                sb.append(", ");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The text is blank only when nothing usable was appended, for example when the map is
        // null or empty; a localized placeholder is shown instead.
        if (StringUtils.isBlank(sb.toString())) {
            sb.append(m_bundle.getString("PA.DETAILS.ProcessVersion.NoExecutionContext.DBI"));
        }
        
        // Word-wrapped and read-only so long lists stay inside the scroll pane and cannot be
        // edited.
        ATextArea txtArea = new ATextArea();
        txtArea.setWrapStyleWord(true);
        txtArea.setLineWrap(true);
        txtArea.setEditable(false);
        // trim drops the trailing newline left by the last ";" entry.
        txtArea.setText(sb.toString().trim());

        return txtArea;
    }

    /**
     * Start and end dates use the same formatter as the version deploy time. The status is
     * rendered through the common bundle, not the tab bundle.
     */
    public void showProcessInstance(AProcessInstance instance, AProcessNodeType type) {
        ALayoutablePanel panel = new ALayoutablePanel();

        addRow(panel, getString("PA.DETAILS.ProcessInstance.Id.DBI"), instance.getId().toExtendedString(), APAViewTabElements.INSTANCE_ID);
        addRow(panel, getString("PA.DETAILS.ProcessInstance.Status.DBI"), ARendererStringConvertor.asString(instance.getStatus(), m_commonBundle), APAViewTabElements.INSTANCE_STATUS);
        addRow(panel, getString("PA.DETAILS.ProcessInstance.User.DBI"), instance.getInitiatorName(), APAViewTabElements.INSTANCE_USER);
        addRow(panel, getString("PA.DETAILS.ProcessInstance.StartTime.DBI"), formatDate(instance.getStartDate()), APAViewTabElements.INSTANCE_START_TIME);
        addRow(panel, getString("PA.DETAILS.ProcessInstance.EndTime.DBI"), formatDate(instance.getEndDate()), APAViewTabElements.INSTANCE_END_TIME);

        // Only the INSTANCE node type gets the selection-context row; every other type shows just
        // the five basic rows.
        switch (type) {
            case INSTANCE:
                ILayoutablePanel contextPanel = getSelectionContextPanel(instance);

                // Null when the instance carries no selection context, in which case the row is
                // left out entirely.
                if (contextPanel != null) {
                    addRow(panel, getString("PA.DETAILS.ProcessInstance.SelectionCtx.DBI"), contextPanel);
                }

                break;
            default:
                break;
        }

        panel.fillGap();
        removeAll();
        add(panel);
    }

    /**
     * Returns null without a selection context. Otherwise it builds a two-column key and value
     * table of server, database, initiator as current user, language and filter. Titled tables for
     * groups, models and objects follow, each added only when its list is non-empty.
     */
    private ILayoutablePanel getSelectionContextPanel(AProcessInstance instance) {
        ASelectionContextUI selectionContext = instance.getSelectionContext();
        if (selectionContext == null) {
            return null;
        }

        ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();

        String[][] data = {
                {getString("PA.DETAILS.ProcessInstance.SelectionCtx.CurrentServer.DBI"), selectionContext.getServer()},
                {getString("PA.DETAILS.ProcessInstance.SelectionCtx.CurrentDatabase.DBI"), selectionContext.getDatabase()},
                {getString("PA.DETAILS.ProcessInstance.SelectionCtx.CurrentUser.DBI"), instance.getInitiatorName()},
                {getString("PA.DETAILS.ProcessInstance.SelectionCtx.CurrentLanguage.DBI"), selectionContext.getLanguage()},
                {getString("PA.DETAILS.ProcessInstance.SelectionCtx.CurrentFilter.DBI"), selectionContext.getFilter()}
        };

        // Both column headers are empty strings because the first column already labels each
        // value.
        DefaultTableModel model = new DefaultTableModel(data, new String[] { "", "" });
        // Only the second element of the returned pair is placed in the layout, as the row's
        // component.
        APair pair = AGEUtil.UI.createDisabledTable(model);

        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add((IJComponentSupport) pair.getSecond(), 1);
        panel.add(row);

        List<Item> groups = selectionContext.groups();
        List<Item> models = selectionContext.models();
        List<Item> objects = selectionContext.objects();

        if (!groups.isEmpty()) {
            addLabel(panel, getString("PA.DETAILS.ProcessInstance.SelectionCtx.Groups.DBI"));
            addTable(panel, groups);
        }
        if (!models.isEmpty()) {
            addLabel(panel, getString("PA.DETAILS.ProcessInstance.SelectionCtx.Models.DBI"));
            addTable(panel, models);
        }
        if (!objects.isEmpty()) {
            addLabel(panel, getString("PA.DETAILS.ProcessInstance.SelectionCtx.Objects.DBI"));
            addTable(panel, objects);
        }

        return panel;
    }

    /**
     * Adds a label and a read-only text field to a row; the field's component name is the test id,
     * or an empty string when none is given.
     */
    private static void addRow(ALayoutablePanel panel, String label, String value, ITestID testID) {
        ARow row = new ARow();

        ATextField textField = new ATextField(value);
        textField.setEditable(false);
        textField.setName(testID != null ? testID.getTestID() : "");

        row.add(new ALabel(label), AResizing.NONE);
        row.add(textField, AResizing.HORIZONTAL);

        panel.add(row);
    }

    /**
     * Overload for values that are whole panels, such as the selection-context block, instead of
     * plain text.
     */
    private static void addRow(ALayoutablePanel panel, String label, ILayoutablePanel value) {
        ARow row = new ARow();

        row.add(new ALabel(label), AResizing.NONE);
        row.add(value, 1);

        panel.add(row);
    }

    /**
     * Adds a single heading row above one of the group, model or object tables.
     */
    private static void addLabel(ILayoutablePanel panel, String label) {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        ILabel lbl = AGuiFramework.createLabel();
        lbl.setText(label);

        row.add(lbl, 0);
        panel.add(row);
    }

    /**
     * Creates a four-column table with GUID, name, type name and type API name. The model starts
     * with zero rows and is filled after the table exists. Example: an item with a blank name and
     * type name T appears as GUID, "Unknown", T and its API name.
     */
    private void addTable(ILayoutablePanel panel, List<Item> items) {
        final String uidTitle = getString("PA.DETAILS.ProcessInstance.SelectionCtx.GUID.DBI");
        final String nameTitle = getString("PA.DETAILS.ProcessInstance.SelectionCtx.Name.DBI");
        final String typeTitle = getString("PA.DETAILS.ProcessInstance.SelectionCtx.TypeName.DBI");
        final String typeApiNameTitle = getString("PA.DETAILS.ProcessInstance.SelectionCtx.TypeAPIName.DBI");

        String[] columnNames = { uidTitle, nameTitle, typeTitle, typeApiNameTitle };
        DefaultTableModel model = new DefaultTableModel(columnNames, 0);
        APair tablePair = AGEUtil.UI.createDisabledTable(model);

        for (Item item : items) {
            // Blank or missing names fall back to the literal text "Unknown", which is not
            // localized.
            String name = StringUtils.isNotBlank(item.getName()) ? item.getName() : "Unknown";
            String[] row = new String[] { item.getGuid(), name, item.getTypeName(), item.getTypeApiName() };
            model.addRow(row);
        }

        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add((IJComponentSupport) tablePair.getSecond(), 1);
        panel.add(row);
    }

    /**
     * Reads from the tab bundle only; common bundle keys must go through m_commonBundle directly.
     */
    private String getString(String key) {
        return m_bundle.getString(key);
    }

    private String formatDate(Date date) {
        return ADateTableCellRenderer.getDateAsString(date);
    }

    /**
     * The help system receives this panel itself as the component help is shown for.
     */
    @Override
    public Component getComponent() {
        return this;
    }

    /**
     * The argument is ignored, so every help request, whether from F1 or Ctrl+F1, resolves to the
     * same bundle entry.
     */
    @Override
    public String getHelpId(int helpId) {
        return m_bundle.getString("HID_AGE.PA.DETAILS_TAB.HLP");
    }
}
