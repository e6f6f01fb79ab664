/*
 * Wizard page that decides whether object information is exported and for which object definition
 * types. A checkbox is loaded from the user registry's web publisher section, with a default of
 * true. An item listener keeps the type list fully checked and enabled while the box is ticked,
 * and fully unchecked and disabled while it is not. The list items come from the current method of
 * the first node's database login, deduplicated and sorted. apply writes only the checkbox back to
 * the registry, and activate reloads it, so the chosen types are read directly through the
 * getters.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class ACreateObjectInformationPage extends ADefaultWizardPage
{
	private ALayoutablePanel m_guiPanel = new ALayoutablePanel();
	
	/**
	 * Master switch whose state is stored in the registry.
	 */
	private ACheckBox m_exportObjects;
	
	private ABusinessPublisherComponent m_component;
	
	private INodeId[] m_nodes;
	
	/**
	 * Set at the end of init; the getters require init to have run.
	 */
	private ATypeCheckListBox m_objDefList;

	public ACreateObjectInformationPage(ABusinessPublisherComponent component, INodeId[] nodes) {
		super(component.getBundle().getString("ID_OBJECT_INFORMATION_PAGE_TITLE.DBT")); //$NON-NLS-1$
		m_component = component;
		m_nodes = nodes;
		init();
	}

	public APanel getGuiPanel() {
		return m_guiPanel;
	}
	
	private void init() {
		ALayoutablePanel objTypePnl = new ALayoutablePanel();
		Locale locale = m_component.getContainer().getLocaleController().getInterfaceLocale();
		final ATypeCheckListBox objDefList = new ATypeCheckListBox(locale);
		m_exportObjects = new ACheckBox(m_component.getBundle().getString("ID_OBJECT_INFORMATION_PAGE_CHECKBOX_EXPORT_OBJECTS.DBI")); //$NON-NLS-1$
		m_exportObjects.setMnemonic(m_component.getBundle().getMnemonic("ID_OBJECT_INFORMATION_PAGE_CHECKBOX_EXPORT_OBJECTS.DBI")); //$NON-NLS-1$
		m_exportObjects.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_EXPORT_OBJECTS, true));
		m_exportObjects.addItemListener(new ItemListener() {

			// Toggling the box checks or unchecks every type at once, so a partial selection is
			// lost on each toggle.
			public void itemStateChanged(ItemEvent e) {
				fireStateHasChanged();
				objDefList.checkAll(m_exportObjects.isSelected());
				objDefList.setEnabled(m_exportObjects.isSelected());
			}
			
		});
		objTypePnl.add(new ARow(m_exportObjects, AResizing.HORIZONTAL));
		ALabel lbl = new ALabel(m_component.getBundle().getString("ID_OBJECT_INFORMATION_PAGE_OBJECTS_LIST_LABEL.DBI")); //$NON-NLS-1$
		lbl.setDisplayedMnemonic(m_component.getBundle().getMnemonic("ID_OBJECT_INFORMATION_PAGE_OBJECTS_LIST_LABEL.DBI")); //$NON-NLS-1$
		objTypePnl.add(new ARow(lbl, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
		//add an objectdefcheckableItemType;
		AClientMethod method = (AClientMethod) ((IArisLoginInfo)m_nodes[0].getDatabaseContext().getLoginInfo()).getCurrentMethod();
		ACheckableItemType[] objectDefCheckableItemTypes =
				new AListBoxItemFactory(m_component.getContainer(), locale, method, new AConfigStyleProvider()).createObjDefCheckableItemTypes();
		// Passing through a HashSet removes duplicate item types by equals and hashCode. The array
		// is then rebuilt and sorted, which requires the item type to be comparable.
		HashSet hash = new HashSet(Arrays.asList(objectDefCheckableItemTypes));
		
		objectDefCheckableItemTypes =
			(ACheckableItemType[]) hash.toArray(new ACheckableItemType[hash.size()]);
		Arrays.sort(objectDefCheckableItemTypes);
		objDefList.setItems(objectDefCheckableItemTypes);
		// Sets the starting state to match the checkbox, because the item listener only runs on
		// later changes.
		objDefList.checkAll(m_exportObjects.isSelected());
		objDefList.setEnabled(m_exportObjects.isSelected());
		m_objDefList = objDefList;
		AScrollPane scrollPane = new AScrollPane(objDefList);
		// Ties the label's mnemonic to the list, so the mnemonic moves focus to it.
		lbl.setLabelFor(objDefList);
		objTypePnl.add(new ARow(scrollPane, AResizing.BOTH));
		m_guiPanel.add(objTypePnl);
		m_guiPanel.fillGap();
	}
	
	public String getHelpId() {
		return m_component.getBundle().getString("HID_OBJECT_INFORMATION_PAGE.HLP"); //$NON-NLS-1$
	}

	public boolean isExportObjects() {
		return m_exportObjects.isSelected();
	}
	
	public int[] getSelectedObjectTypes() {
		return m_objDefList.getCheckedTypes();
	}
	
	public String[] getSelectedObjectTypeNames() {
		ACheckableItem[] items = m_objDefList.getCheckedItems();
		// A null result from the list is turned into an empty array, so callers can always loop
		// over the result.
		if (items == null) {
			return new String[0];
		}
		String[] strings = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			// Each item's display text is used as its name.
			strings[i] = items[i].toString();
		}
		return strings;
	}

	/**
	 * Applies the new settings to the registry object.
	 *
	 * @return <code>true</code>
	 */
	public boolean apply() {
		// Stores only the checkbox state; the checked types are not persisted. The method always
		// returns true.
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.WEBPUBLISHER,
				AUserPropertyType.WEBPUBLISHER_EXPORT_OBJECTS,
				m_exportObjects.isSelected());
		return true;
	}

	/**
	 * Is called when the page is activated.
	 */
	public void activate() {
		// Re-reads the stored value each time the page becomes active. If this changes the
		// selection, the item listener also resets the type list.
		m_exportObjects.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_EXPORT_OBJECTS, true));
	}

}
