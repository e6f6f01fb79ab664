/*
 * Shows a selection page for unlocking groups, models or objects, with check boxes that choose
 * whether models, object definitions and sub-groups are included. The constructor builds the
 * widgets and loads the last saved check box states from the registry into the shared
 * AUnlockOptions. It also wires the table selection to the properties button. Check box clicks
 * update the options as they happen. deactivate writes the states back to the registry and copies
 * the selected nodes into the options, and isInValidState tells the surrounding wizard whether the
 * page can proceed.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.pages.AAbstractSelectionPage;
import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AUnlockSelectionPage extends AAbstractSelectionPage implements ActionListener, ListSelectionListener {
	
	private final ACheckBox m_includeSubGroups;
	private final ACheckBox m_unlockModels;
	private final ACheckBox m_unlockObjDefs;
	private AButton m_properties;
	private IResourceBundle m_bundle;
	private boolean m_isAdmin;
	
	/**
	 * Shared with the caller; this page writes the check box states into it, and on deactivate
	 * also the selected nodes.
	 */
	protected final AUnlockOptions m_options;
	
	
	public AUnlockSelectionPage(IResourceBundle bundle, IClientComponent component, int selectionType
			, AUnlockOptions options, boolean isAdmin) {
		// The selected nodes and database context come from the options, so the table starts with
		// whatever nodes the options already hold.
		super(component, options.getSelectedNodes(), options.getDatabaseContext(), null, selectionType);

		// createTitle reads m_selectionType from the superclass and gets the bundle as an argument
		// because m_bundle is not yet assigned here; a selection type other than 0, 1 or 2 throws
		// IllegalArgumentException and aborts construction.
		setTitle(createTitle(bundle));
		m_bundle = bundle;
		m_isAdmin = isAdmin;
		// Must follow the m_bundle assignment, since setBrowsDialogHID reads the bundle.
		setBrowsDialogHID();
		m_options = options;
		
		//init checkboxes
		m_includeSubGroups = new ACheckBox(bundle.getString("ID_LOCK_WIZARD_INCLUDE_SUBGROUPS.OBTN"));
		m_includeSubGroups.addActionListener(this);
		m_includeSubGroups.setMnemonic(bundle.getMnemonic("ID_LOCK_WIZARD_INCLUDE_SUBGROUPS.OBTN"));
		
		m_unlockModels = new ACheckBox(bundle.getString("ID_UNLOCK_DIALOG_MODELS.DBI"));
		m_unlockModels.setMnemonic(bundle.getMnemonic("ID_UNLOCK_DIALOG_MODELS.DBI"));
		m_unlockModels.addActionListener(this);
		
		m_unlockObjDefs = new ACheckBox(bundle.getString("ID_UNLOCK_DIALOG_OBJECTS.DBI"));
		m_unlockObjDefs.setMnemonic(bundle.getMnemonic("ID_UNLOCK_DIALOG_OBJECTS.DBI"));
		m_unlockObjDefs.addActionListener(this);
		
		//add checkboxes for group-option
		if(selectionType == 1) {
			final ARow includeRow = new ARow();
			includeRow.add(m_includeSubGroups, AResizing.NONE);
			m_Panel.add(includeRow);

			//add checkboxes for model-options
			final ALayoutablePanel modelPanel = new ALayoutablePanel();
			
			final ARow modelRow = new ARow();
			modelRow.add(m_unlockModels, AResizing.NONE);
			modelRow.add(m_unlockObjDefs, AResizing.NONE);
			modelPanel.add(modelRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
			m_Panel.add(new ARow(modelPanel));
			
		}
		
		//property-button only enable when exactly one row selected
		m_table.getTable().getSelectionModel().addListSelectionListener(this);
		// m_properties is not created in this constructor but in getAdditionalButtons, so that
		// method must already have run, or this line throws NullPointerException.
		m_properties.setText(bundle.getString("ID_LOCK_WIZARD_PROPERTIES.BTN"));
		
		// Runs last because it needs both the check boxes and m_options to exist.
		loadUserSettings();
	}

	/**
	 * Only selection type 1 sets a browse dialog help id; for other types m_browseDialogHID keeps
	 * whatever value it already had.
	 */
	private void setBrowsDialogHID() {
		switch(m_selectionType) {
			case 1 :  m_browseDialogHID = m_bundle.getString("HID_PLOCK_UNLOCK_CHOOSE_GROUPS.HLP"); break;
		}
	}
	
	/**
	 * Loads already saved user settings.
	 */
	private void loadUserSettings() {

		// Defaults when nothing is stored are models on, objects off and sub-groups off, so on a
		// first run isInValidState is true as soon as a node is selected.
		m_unlockModels.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_MODELS, true));
		m_unlockObjDefs.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_OBJECTS, false));
		m_includeSubGroups.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_INCLUDE_SUBGROUPS, false));

		// Copies the loaded states into the options, because actionPerformed updates them only on
		// clicks, and an untouched check box would otherwise never reach the options.
		m_options.setUnlockModels(m_unlockModels.isSelected());
		m_options.setUnlockObjects(m_unlockObjDefs.isSelected());

		m_options.setIncludeSubGroups(m_includeSubGroups.isSelected());
	}
	
	/**
	 * Keeps any buttons from the superclass first and appends the properties button, which starts
	 * disabled until exactly one table row is selected.
	 */
	protected AButton[] getAdditionalButtons(){
		final List<AButton> buttons = new ArrayList<AButton>();
		final AButton[] sbs  = super.getAdditionalButtons();
		if(sbs != null && sbs.length >= 0){
			buttons.addAll(Arrays.asList(sbs));
		}
		m_properties = new AButton();
		m_properties.setEnabled(false);
		m_properties.addActionListener(this);
		
		buttons.add(m_properties);
		return (AButton[]) buttons.toArray(new AButton[buttons.size()]);
	}
	
	private String createTitle(final IResourceBundle b){
		switch(m_selectionType) {
	        case 0: return b.getString("ID_UNLOCK_DIALOG_MODELS.DBT");
	        case 1: return b.getString("ID_UNLOCK_DIALOG_GROUPS.DBT");
	        case 2: return b.getString("ID_UNLOCK_DIALOG_OBJECTS.DBT");
	    }
	    throw new IllegalArgumentException();
	}
	
	/**
	 * Only type 1 has a help id, chosen by the admin flag; types 0 and 2 throw
	 * IllegalStateException.
	 */
	public String getHelpId(){
		switch(m_selectionType) {
			case 1 : return 
				m_bundle.getString(m_isAdmin ? "HID_PLOCK_ADMIN_UNLOCK_GROUPS.HLP" : "HID_PLOCK_UNLOCK_GROUPS.HLP");
		}
		throw new IllegalStateException();
	}
	
	/**
	 * Valid when nodes are selected and at least one of models or objects is to be unlocked.
	 */
	public boolean isInValidState() {
		// Example: two nodes selected with both the model and object boxes cleared gives false;
		// the sub-group box has no effect on the result.
		return !m_selectedNodes.isEmpty() && 
				(
						m_unlockModels.isSelected() ||
						m_unlockObjDefs.isSelected()
				);
					
	}
	
	public void actionPerformed(final ActionEvent e) {
		super.actionPerformed(e);
		// Every action goes to the superclass first; then the event source decides which option
		// changes.
		if(e.getSource() == m_properties) {
			// Opens the global properties dialog for the single selected row; if no node id is
			// found for it, nothing happens.
			final INodeId nid = getSelectedRowNodeId();
			if(nid != null) {
				final IClientEvent ce = AClientEventFactory.createEvent(e, 0, 142, new INodeId[]{ nid });
				m_component.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, ce, null, null);
			}
		}
		else if(e.getSource() == m_includeSubGroups){
			// No state-change event here, because isInValidState does not depend on this box.
			m_options.setIncludeSubGroups(m_includeSubGroups.isSelected());
		}
		else if(e.getSource() == m_unlockModels){
			m_options.setUnlockModels(m_unlockModels.isSelected());
			// Fired because these boxes decide validity, so listeners can re-check isInValidState.
			fireStateHasChanged();
		}
		else if(e.getSource() == m_unlockObjDefs){
			m_options.setUnlockObjects(m_unlockObjDefs.isSelected());
			fireStateHasChanged();
		}
	}
	
	/**
	 * Persists current user settings and the Node-Identifier to the Locking options.
	 */
	public void deactivate() {
		super.deactivate();
		
		// Stored under the same keys that loadUserSettings reads, so the next time the page opens
		// it restores these states.
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_MODELS, m_unlockModels.isSelected());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_OBJECTS, m_unlockObjDefs.isSelected());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_INCLUDE_SUBGROUPS, m_includeSubGroups.isSelected());

		//save Node
		m_options.setSelectedNodes(getSelectedNodes());
	}
	
	public void valueChanged(final ListSelectionEvent e) {
		super.valueChanged(e);
		// Example: one selected row enables the properties button, while zero or two selected rows
		// disable it.
		m_properties.setEnabled(m_table.getSelectedRows().length == 1);
	}

	protected void update() {
		super.update();
		// Reapplies the one-row rule after the superclass update.
		m_properties.setEnabled(m_table.getSelectedRows().length == 1);
	}

}
