/*
 * Shows a list of checkable type entries, with optional All and None buttons, for choosing which
 * item types a report context covers. The constructors build the list box and buttons. setItems or
 * setUMLSubtypeItems then fills the list, and setSelection and getSelection exchange the checked
 * type numbers in a shared encoding: {-1} means keep the previous state and an empty array means
 * every type. addPanelToRow or createPanel must run before getLastComponent returns anything,
 * because they lay out the list and record the last focusable component. The read-only flag given
 * at construction decides whether filled lists are enabled.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemCollatorWrapper;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyComponents;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JComponent;

public class ATypesPanel implements IHasReadOnlyComponents {
	private ATypeCheckListBox m_typeListBox = null;
	private AButton m_selectAll;
	private AButton m_selectNone;
	private AListBoxItemFactory m_factory;
	/**
	 * Entries most recently handed to the list box; each call to setItems or setUMLSubtypeItems
	 * replaces this array.
	 */
	private ACheckableItemType[] m_aItems;
	private Locale m_locale;
	private boolean m_readOnly = false;
	private IClientContainer m_clientContainer;

	/**
	 * Stays null until addPanelToRow runs; it then holds the list, or the None button when buttons
	 * were added.
	 */
	private JComponent m_lastComponent;

	/**
	 * Reads the interface locale once; the list box, the item factory and sort all use that same
	 * locale.
	 */
	public ATypesPanel(IClientContainer clientContainer, IMethod method, IResourceBundle resBundle, boolean readOnly) {
		m_clientContainer = clientContainer;
		m_locale = m_clientContainer.getLocaleController().getInterfaceLocale();
		m_typeListBox = new ATypeCheckListBox(m_locale);

		m_factory = new AListBoxItemFactory(m_clientContainer, m_locale, method);

		m_selectAll = new AButton(resBundle.getString("ID_MODELTYPESPANEL_ALL.BTN")); //$NON-NLS-1$
		m_selectAll.setMnemonic(resBundle.getMnemonic("ID_MODELTYPESPANEL_ALL.BTN")); //$NON-NLS-1$

		m_selectNone = new AButton(resBundle.getString("ID_MODELTYPESPANEL_NONE.BTN")); //$NON-NLS-1$
		m_selectNone.setMnemonic(resBundle.getMnemonic("ID_MODELTYPESPANEL_NONE.BTN")); //$NON-NLS-1$

		m_readOnly = readOnly;
	}

	/**
	 * The kind codes match those setItems handles, except 100000, and choose test-ID names for the
	 * list and both buttons; any other kind leaves the components unnamed.
	 */
	public ATypesPanel(IClientContainer clientContainer, IMethod method, IResourceBundle resBundle, boolean readOnly, int itemKind) {
		this(clientContainer, method, resBundle, readOnly);
		switch (itemKind) {
			case 10005:
				m_typeListBox.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_LIST.toString());
				m_selectAll.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_ALL_BUTTON.toString());
				m_selectNone.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_NONE_BUTTON.toString());
				break;
			case 10008:
				m_typeListBox.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_LIST.toString());
				m_selectAll.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_ALL_BUTTON.toString());
				m_selectNone.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_NONE_BUTTON.toString());
				break;
			case 10009:
				m_typeListBox.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_LIST.toString());
				m_selectAll.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_ALL_BUTTON.toString());
				m_selectNone.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_NONE_BUTTON.toString());
				break;
			case 30001:
				m_typeListBox.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_LIST.toString());
				m_selectAll.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_ALL_BUTTON.toString());
				m_selectNone.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_NONE_BUTTON.toString());
				break;
			case 30002:
				m_typeListBox.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_LIST.toString());
				m_selectAll.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_ALL_BUTTON.toString());
				m_selectNone.setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_NONE_BUTTON.toString());
				break;
			default:
				break;
		}
	}

	public void setEnabled(boolean bEnable) {
		m_typeListBox.setEnabled(bEnable);
		m_selectAll.setEnabled(bEnable);
		m_selectNone.setEnabled(bEnable);
	}

	/**
	 * Reports the list box state only, so it can differ from the buttons after enableButtons.
	 */
	public boolean isEnabled() {
		return m_typeListBox.isEnabled();
	}

	public void checkAll(boolean bCheck) {
		m_typeListBox.checkAll(bCheck);
	}

	/**
	 * Entries come from the factory method for the kind, or, for 100000, from the command
	 * controller's map. Codes 10008 and 30001 both produce connection types, and an unknown kind
	 * yields an empty, disabled list even when the panel is not read-only.
	 */
	public void setItems(int contextItemKind) {
		// Clears old entries first so a kind switch never mixes the two sets.
		m_typeListBox.removeAll();

		if (contextItemKind == 10005) {
			m_aItems = m_factory.createModelCheckableItemTypes();
			m_typeListBox.setEnabled(!m_readOnly);
		} else if (contextItemKind == 10008 || contextItemKind == 30001) {
			m_aItems = m_factory.createCxnCheckableItemTypes();
			m_typeListBox.setEnabled(!m_readOnly);
		} else if (contextItemKind == 10009) {
			m_aItems = m_factory.createObjDefCheckableItemTypes();
			m_typeListBox.setEnabled(!m_readOnly);
		} else if (contextItemKind == 30002) {
			m_aItems = m_factory.createSymbolCheckableItemTypes();
			m_typeListBox.setEnabled(!m_readOnly);
		} else if (contextItemKind == 100000) {
			Map esrTypesMap = m_clientContainer.getCommandController().getESRTypesForReport();
			Collection values = new ArrayList();
			// Each map entry becomes one entry, with the String value as the label and the Integer
			// key as the type number; the order follows the map's iteration order.
			for (Map.Entry entry : (Set<Map.Entry>) esrTypesMap.entrySet()) {
				AListBoxItemType aListBoxItemType = new AListBoxItemType((String) entry.getValue(), ((Integer) entry.getKey()).intValue());
				ACheckableItemType checkableItemType = new ACheckableItemType(aListBoxItemType);
				values.add(checkableItemType);
			}
			m_aItems = new ACheckableItemType[values.size()];
			values.toArray(m_aItems);
			m_typeListBox.setEnabled(!m_readOnly);
		} else {
			m_aItems = new ACheckableItemType[0];
			m_typeListBox.setEnabled(false);
		}
		m_typeListBox.setItems(m_aItems);
		// Forces the list to repaint with the new entries.
		m_typeListBox.updateUI();
	}

	/**
	 * Collects the distinct non-zero subtypes that the UML mapping allows for each restricted
	 * type. Labels are resolved in the given locale. The TreeSet drops duplicates and sorts by the
	 * entries' natural ordering. For example, if two restricted types both allow subtype 4, only
	 * one entry for 4 appears.
	 */
	public void setUMLSubtypeItems(Locale locale, int[] astrictTypes) {
		m_typeListBox.removeAll();

		TreeSet typeSet = new TreeSet();
		UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
		IResourceBundle resources = AScriptAdminBundle.getBundle(locale);
		if (astrictTypes.length != 1 || astrictTypes[0] != -1) {
			for (int i = 0; i < astrictTypes.length; i++) {
				ArisTypeInfo[] typeInfos = mapping.getAllPossibleArisTypeInfos(10009, astrictTypes[i]);
				for (int j = 0; j < typeInfos.length; j++) {
					// Subtype 0 is skipped, so a type that maps only to subtype 0 adds nothing.
					if (typeInfos[j].getSubType() != 0) {
						String name = ArisTypeInfo.getSubValueNameByTypeNum(typeInfos[j].getSubType(), resources);
						AListBoxItemType item = new AListBoxItemType(name, typeInfos[j].getSubType());
						typeSet.add(item);
					}
				}
			}
		}
		AListBoxItemType[] sortedItems = (AListBoxItemType[]) typeSet.toArray(new AListBoxItemType[typeSet.size()]);
		m_aItems = createCheckableItemTypes(sortedItems);
		m_typeListBox.setEnabled(m_aItems.length > 0 && !m_readOnly);
		m_typeListBox.setItems(m_aItems);
		m_typeListBox.updateUI();
	}

	private ACheckableItemType[] createCheckableItemTypes(AListBoxItemType[] listBoxItems) {
		ACheckableItemType[] checkableItems = new ACheckableItemType[listBoxItems.length];
		for (int i = 0; i < listBoxItems.length; i++) {
			checkableItems[i] = new ACheckableItemType(listBoxItems[i]);
		}
		return checkableItems;
	}

	/**
	 * Takes the encoding getSelection produces. {-1} leaves the checks untouched, an empty array
	 * checks everything, and otherwise the given types are checked and the first one is scrolled
	 * into view. For example, {3, 7} checks types 3 and 7 and scrolls to the entry whose type is
	 * 3.
	 */
	public void setSelection(int[] astricTypes) {
		if (astricTypes.length == 1 && astricTypes[0] == -1) {
			return;
		}

		m_typeListBox.checkTypes(astricTypes);
		if (astricTypes.length > 0) {
			AListBoxItem[] items = m_typeListBox.getItems();
			for (int i = 0; i < items.length; i++) {
				if (((ACheckableItemType) items[i]).getTypeNum() == astricTypes[0]) {
					m_typeListBox.ensureIndexIsVisible(i);
					break;
				}
			}
		} else {
			checkAll(true);
		}
	}

	/**
	 * Puts the list immediately after the given component in the focus order.
	 */
	public void setEnqueueInTabOrderAfter(JComponent lastComponent) {
		lastComponent.setNextFocusableComponent(m_typeListBox);
	}

	public JComponent getLastComponent() {
		return m_lastComponent;
	}

	public void addListActionListener(ActionListener listener) {
		m_typeListBox.addActionListener(listener);
	}

	/**
	 * Example with five entries: checking two returns those two type numbers, checking all five
	 * returns an empty array, and checking none returns {-1}.
	 */
	public int[] getSelection() {
		int[] types = m_typeListBox.getCheckedTypes();
		if (types.length == 0) { // no select == no contexts == keep previous context
			return new int[] { -1 };
		}
		// (all selected) == *all == no contexts; else specific contexts
		return types.length == m_typeListBox.getItems().length ? new int[0] : types;
	}

	/**
	 * Always returns true. When addSelectButtons is set, new All and None buttons replace the ones
	 * the constructor made, so enableButtons and getReadOnlyComponents act on the new buttons from
	 * then on.
	 */
	public boolean addPanelToRow(IResourceBundle resBundle, ARow row, boolean addSelectButtons) {
		AScrollPane listScrollPane = new AScrollPane(m_typeListBox);
		listScrollPane.setVisible(true);
		listScrollPane.setPreferredSize(new Dimension(250, 130));
		row.add(listScrollPane, AResizing.BOTH);
		m_lastComponent = m_typeListBox;

		if (addSelectButtons) {
			ALabelPanel buttonPanel = new ALabelPanel(resBundle);
			buttonPanel.add(new ALabel(resBundle.getString("ID_MODELTYPESPANEL_SELECT.DBI")), AResizing.NONE); //$NON-NLS-1$ 
			m_selectAll = new AButton(resBundle.getString("ID_MODELTYPESPANEL_ALL.BTN")); //$NON-NLS-1$
			m_selectAll.setMnemonic(resBundle.getMnemonic("ID_MODELTYPESPANEL_ALL.BTN")); //$NON-NLS-1$
			buttonPanel.add(m_selectAll, AResizing.NONE);

			m_selectNone = new AButton(resBundle.getString("ID_MODELTYPESPANEL_NONE.BTN")); //$NON-NLS-1$
			m_selectNone.setMnemonic(resBundle.getMnemonic("ID_MODELTYPESPANEL_NONE.BTN")); //$NON-NLS-1$
			buttonPanel.add(m_selectNone, AResizing.NONE);
			row.add(buttonPanel, AResizing.NONE);

			m_selectAll.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectAll_actionPerformed();
				}
			});
			m_selectNone.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectNone_actionPerformed();
				}
			});

			// The focus chain runs list, All, None, which is why the None button becomes the last
			// component.
			m_typeListBox.setNextFocusableComponent(m_selectAll);
			m_selectAll.setNextFocusableComponent(m_selectNone);

			m_lastComponent = m_selectNone;
		}

		return true;
	}

	/**
	 * Always adds the select buttons and wraps the single row in its own panel.
	 */
	public ALabelPanel createPanel(IResourceBundle resBundle) {
		ARow row = new ARow();
		addPanelToRow(resBundle, row, true);

		ALabelPanel panel = new ALabelPanel(resBundle);
		panel.add(row);
		return panel;
	}

	/**
	 * Removes both the highlight and the checks; clearing only the checks would leave rows
	 * highlighted.
	 */
	protected void selectNone_actionPerformed() {
		m_typeListBox.clearSelection();
		m_typeListBox.checkAll(false);
	}

	protected void selectAll_actionPerformed() {
		// Highlights every row and checks every entry, so getSelection then returns an empty
		// array.
		m_typeListBox.setSelectionInterval(0, m_typeListBox.getItems().length - 1);
		m_typeListBox.checkAll(true);
	}

	/**
	 * sort the list
	 */
	public void sort() {
		// Orders entries by a collator for the interface locale taken in the constructor.
		m_typeListBox.sort(new AItemCollatorWrapper(m_locale));
	}

	/**
	 * Touches only the buttons; setEnabled also changes the list.
	 */
	public void enableButtons(boolean bEnable) {
		m_selectAll.setEnabled(bEnable);
		m_selectNone.setEnabled(bEnable);
	}

	/**
	 * Lists only the buttons; the list's read-only handling instead goes through the flag that
	 * setItems checks.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents() {
		return new IHasReadOnlyState[] {m_selectAll, m_selectNone};
	}

}
