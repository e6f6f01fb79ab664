/*
 * Edits an execution context through a radio choice between no context and a specified context. A
 * specified context is a set of rows, one check box per AContextType, each with a list box of item
 * types if that type offers any. The constructor first fills m_map from the stored context,
 * checking the boxes and types it finds. It then lays out the rows and chooses the initial radio
 * according to whether the stored map has entries. Every click goes through AActionListener, which
 * updates which controls are enabled and fires a state change for isInValidState. apply converts
 * m_map back into a context, or null when no context is chosen, and saves it as XML.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.executioncontext;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.context.execution.AContextCheckBox;
import com.quadetro.aris.client.components.agebase.common.context.execution.AContextListBoxItem;
import com.quadetro.aris.client.components.agebase.common.context.execution.AContextType;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContext;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextHelper;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.ArrayUtils;

public class AExecutionContextPage extends ADefaultPage {

    /**
     * Lists every context type in declaration order; getContextItemList builds one item per entry.
     */
    private static final List<AContextType> CONTEXTS = Arrays.asList(AContextType.values());

    private final IClientContainer m_container;
    private final IResourceBundle m_bundle;
    private final IMethod m_method;

    private final INodeId m_selectedNode;

    /**
     * Because this is a TreeMap, layout, enabling and test IDs all follow AContextCheckBox's
     * ordering rather than insertion order. The value is null for a context type that has no item
     * types.
     */
    private final Map<AContextCheckBox, ATypeCheckListBox> m_map = new TreeMap<AContextCheckBox, ATypeCheckListBox>();
    private final ARadioButton m_withoutContext;
    private final ARadioButton m_specifyContext;

    public AExecutionContextPage(AProcessExplorerComponent component, IMethod method, INodeId selectedNode,
	    AExecutionContext executionContext) {
	super();
	m_container = component.getContainer();
	m_bundle = component.getPAUIBundle();
	m_method = method;
	m_selectedNode = selectedNode;

	m_withoutContext = new ARadioButton(m_bundle.getString("RUN_PROCESS.DefineExecContext.WithoutContext.DBI"));
	m_specifyContext = new ARadioButton(m_bundle.getString("RUN_PROCESS.DefineExecContext.SpecifyContext.DBI"));

	// A null context becomes an empty map, so nothing is preselected and the without-context radio
	// is chosen.
	Map<AContextType, List<String>> contextMap = executionContext != null ? executionContext.getContext()
		: new HashMap<AContextType, List<String>>();
	// initMap must run before fillMainPanel, because the rows, the enabling and the test IDs are
	// all built from m_map.
	initMap(contextMap);
	fillMainPanel(executionContext != null ? executionContext.getContext() : new HashMap<AContextType, List<String>>());
    }

    /**
     * Fill ui component map
     */
    private void initMap(Map<AContextType, List<String>> contextMap) {

	List<AContextListBoxItem> contextItemList = getContextItemList();
	for (AContextListBoxItem type : contextItemList) {
	    AContextType contextType = type.getType();

	    AContextCheckBox checkBox = new AContextCheckBox(contextType, type.getName());
	    checkBox.setMnemonic(type.getMnemonic());

	    ATypeCheckListBox list = null;
	    List<ACheckableItemType> itemTypes = type.getItemTypes();
	    // Only a type with item types gets a list box; the other types map to null and are treated
	    // as a plain check box everywhere.
	    if (!itemTypes.isEmpty()) {
		// This sorts the list returned by getItemTypes in place.
		Collections.sort(itemTypes);

		list = new ATypeCheckListBox(type.getLocale());
		list.setItems(itemTypes.toArray(new ACheckableItemType[itemTypes.size()]));
	    }
	    m_map.put(checkBox, list);

	    // A type counts as selected whenever it is a key, even if its name list is null or empty;
	    // in that case no item types are checked.
	    if (contextMap.containsKey(contextType)) {
		checkBox.setSelected(true);
		List<String> classNames = contextMap.get(contextType);
		if (list != null && classNames != null && !classNames.isEmpty()) {
		    List<Integer> classTypeList = new ArrayList<Integer>();
		    for (String className : classNames) {
			// Each stored name is mapped back to its numeric item type for the method. A name that
			// maps to -1 is dropped without notice.
			Integer userType = AExecutionContextHelper.getNumByAPIName(contextType, className, m_method);
			if (userType != -1) {
			    classTypeList.add(userType);
			}
		    }

		    // The list is unboxed into the int array that checkTypes takes; the array is empty if
		    // every name was dropped.
		    int[] types = new int[classTypeList.size()];
		    for (int i = 0; i < types.length; i++) {
			types[i] = classTypeList.get(i);
		    }
		    list.checkTypes(types);
		}
	    }
	}
    }

    private void fillMainPanel(Map<AContextType, List<String>> contextMap) {

	m_withoutContext.setMnemonic(m_bundle.getMnemonic("RUN_PROCESS.DefineExecContext.WithoutContext.DBI"));
	m_specifyContext.setMnemonic(m_bundle.getMnemonic("RUN_PROCESS.DefineExecContext.SpecifyContext.DBI"));

	// The without-context radio uses false, so clicking it disables every context row; the specify
	// radio uses true.
	m_withoutContext.addActionListener(new AActionListener(false));
	m_specifyContext.addActionListener(new AActionListener(true));

	// Putting both radios in one button group makes them mutually exclusive.
	IButtonGroup butonGroup = AGuiFramework.createButtonGroup();
	butonGroup.add(m_withoutContext);
	butonGroup.add(m_specifyContext);

	ARow withoutContextRow = new ARow();
	withoutContextRow.add(m_withoutContext, AResizing.NONE);

	ARow specifyContextRow = new ARow();
	specifyContextRow.add(m_specifyContext, AResizing.NONE);

	m_Panel.add(withoutContextRow);
	m_Panel.add(specifyContextRow);
	// The context rows go below the two radio rows, in m_map order.
	addContextItemsToPanel();

	// For a stored map such as {MODEL: [...]}, the specify radio is selected and the rows are
	// enabled. For an empty map, without-context is selected and every row is disabled.
	if (contextMap == null || contextMap.keySet().isEmpty()) {
	    m_withoutContext.setSelected(true);
	    setContextPanelEnabled(false);
	} else {
	    m_specifyContext.setSelected(true);
	    setContextPanelEnabled(true);
	}

	// This runs last so that m_map is already filled.
	setTestIDs();
    }

    /**
     * Set test IDs for GUI elements
     */
    private void setTestIDs() {
	m_withoutContext.setName(APADialogElementsID.EC_WITHOUT_CONTEXT_RADIO.getTestID());
	m_specifyContext.setName(APADialogElementsID.EC_SPECIFY_CONTEXT_RADIO.getTestID());

	for (Map.Entry<AContextCheckBox, ATypeCheckListBox> entry : m_map.entrySet()) {
	    AContextCheckBox checkBox = entry.getKey();
	    ATypeCheckListBox list = entry.getValue();
	    AContextType checkBoxType = checkBox.getType();

	    // Only the MODEL and OBJ_DEF list boxes get test IDs, and any context type not listed here
	    // gets no name at all.
	    switch(checkBoxType) {

	    case DATABASE:
		checkBox.setName(APADialogElementsID.EC_DATABASE_CHECKBOX.getTestID());
		break;
	    case GROUP:
		checkBox.setName(APADialogElementsID.EC_GROUP_CHECKBOX.getTestID());
		break;
	    case MODEL:
		checkBox.setName(APADialogElementsID.EC_MODEL_CHECKBOX.getTestID());
		if (list != null) {
		    list.setName(APADialogElementsID.EC_MODEL_LISTBOX.getTestID());
		}
		break;
	    case OBJ_DEF:
		checkBox.setName(APADialogElementsID.EC_OBJDEF_CHECKBOX.getTestID());
		if (list != null) {
		    list.setName(APADialogElementsID.EC_OBJDEF_LISTBOX.getTestID());
		}
		break;
	    }
	}
    }

    /**
     * Fill main panel with UI components
     */
    private void addContextItemsToPanel() {

	Set<AContextCheckBox> keySet = m_map.keySet();
	// One listener is shared by every check box and list box. Toggling a check box re-evaluates
	// which lists are enabled, and checking items in a list fires a state change.
	AActionListener listener = new AActionListener(true);
	for (AContextCheckBox contextCheckBox : keySet) {

	    contextCheckBox.addActionListener(listener);
	    ATypeCheckListBox listBox = m_map.get(contextCheckBox);

	    ARow row = new ARow();
	    row.add(contextCheckBox, AResizing.NONE);
	    if (listBox != null) {
		listBox.addActionListener(listener);
		// Lists sit in a scroll pane that resizes in both directions, while check boxes keep their
		// size.
		row.add(new AScrollPane(listBox), AResizing.BOTH);
	    }
	    m_Panel.add(row);
	}
    }

    /**
     * @return list of context items, one for each context type
     */
    private List<AContextListBoxItem> getContextItemList() {
	List<AContextListBoxItem> itemList = new ArrayList<AContextListBoxItem>();
	Locale interfaceLocale = m_container.getLocaleController().getInterfaceLocale();
	for (AContextType contextType : CONTEXTS) {
	    itemList.add(new AContextListBoxItem(contextType, m_container, m_method, interfaceLocale));
	}
	return itemList;
    }

    /**
     * Sets enabled for UI components
     */
    private void setContextPanelEnabled(boolean value) {
	for (AContextCheckBox checkBox : m_map.keySet()) {
	    ATypeCheckListBox checkListBox = m_map.get(checkBox);
	    if (checkListBox != null) {
		// A list box is enabled only when the page is enabled and its own box is ticked. For
		// example, with value true and MODEL unticked, the MODEL check box is enabled but its list
		// stays disabled.
		checkListBox.setEnabled(checkBox.isSelected() && value);
	    }
	    checkBox.setEnabled(value);
	}
    }

    /**
     * Builds a read-only view with no selected node: after construction every control is disabled,
     * and only the content pane is returned, not the page object.
     */
    public static ALayoutablePanel getPanel(AProcessExplorerComponent component, IMethod method,
	    AExecutionContext executionContext) {
	AExecutionContextPage executionContextPage = new AExecutionContextPage(component, method, null,
		executionContext);
	executionContextPage.setContextPanelEnabled(false);
	executionContextPage.m_specifyContext.setEnabled(false);
	executionContextPage.m_withoutContext.setEnabled(false);
	return executionContextPage.getContentPane();
    }

    public String getHelpId() {
	return m_bundle.getString("HID_RUN_PROCESS.DefineExecContext.PAGE.HLP");
    }

    @Override
    public boolean isInValidState() {
	// Without context is always valid. With a specified context, the page is valid once any ticked
	// type either has no list box or has at least one checked item type. For example, ticking only
	// MODEL with no items checked returns false, and so does selecting neither radio.
	if (m_withoutContext.isSelected()) {
	    return true;
	} else if (m_specifyContext.isSelected()) {
	    for (AContextCheckBox contextCheckBox : m_map.keySet()) {
		if (contextCheckBox.isSelected()) {
		    ATypeCheckListBox list = m_map.get(contextCheckBox);
		    if (list == null) {
			return true;
		    } else if (!ArrayUtils.isEmpty(list.getCheckedTypes())) {
			return true;
		    }
		}
	    }
	}
	return false;
    }

    private String getContextId(IDesigner macroDesigner) throws AMacroException {
	// Only an attribute-definition object yields a GUID; any other node gives an empty context ID.
	AMacroObject macroObject = AMacroObjectFactory.createObject(m_selectedNode);
	if (macroObject instanceof IAttrDefObject) {
	    return macroDesigner.getGUID((IAttrDefObject) macroObject);
	} else {
	    return "";
	}
    }

    @Override
    public boolean apply() {
	IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);
	try {
	    // This stays null when without-context is selected, and the null is still converted to XML
	    // and saved.
	    AExecutionContext executionContext = null;
	    if (m_specifyContext.isSelected()) {
		// The database language of the selected node is passed along with the context ID when
		// m_map is converted.
		String dbLanguageId = ASelectionContextHelper.getLanguage(m_selectedNode.getDatabaseContext());
		executionContext = AExecutionContextHelper.Convertor.trasformUIMap(getContextId(macroDesigner),
			dbLanguageId, m_map);
	    }

	    AExecutionContextHelper.Convertor.saveExecutionContext(AExecutionContextHelper.Convertor.getExecutionContextAsXML(executionContext),
		    macroDesigner, m_selectedNode);
	} catch (AMacroException e) {
	    ADebug.printStackTrace(e);
	    return false;
	} finally {
	    AMacroDesignerHelper.destroy(macroDesigner);
	}
	return true;
    }

    /**
     * Implementation of action listener for UI components
     */
    private class AActionListener implements ActionListener {

	/**
	 * This is true for the specify radio, the check boxes and the list boxes, and false only for
	 * the without-context radio.
	 */
	private final boolean m_enabled;

	public AActionListener(boolean enabled) {
	    m_enabled = enabled;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	    setContextPanelEnabled(m_enabled);
	    // A state change is fired on every click, so validity is re-evaluated after each radio,
	    // check box or item change.
	    fireStateHasChanged();
	}
    }

}
