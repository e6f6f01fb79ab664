/*
 * Holds the lock-dialog page for a group selection, with three check boxes: lock models, include
 * the models' objects, and lock objects. The constructor builds the check boxes, restores their
 * last states from the user registry, then lays them out under the base page's panel. Every check
 * box reports to actionPerformed, which copies its state into the shared ALockOptions held by the
 * base page and signals a state change when page validity may differ. deactivate writes the three
 * states back to the registry, so the next dialog starts where the user left off.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.locking.data.ALockOptions;
import com.quadetro.aris.client.components.locking.testid.ALockingDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * Group variant of the selection page; the base constructor receives 1 as its third argument.
 */
public class ALockGroupSelectionPage 
	extends ALockSelectionPage
{
    private ACheckBox m_lockModels;
    private ACheckBox m_lockModelsIncludingObjects;
    private ACheckBox m_lockObjects;
    
    private IResourceBundle m_bundle;
    
	/**
	 * The order matters: loadUserSettings selects check boxes that createControls must already
	 * have built, and createSubLayout adds those same instances to the panel.
	 */
	public ALockGroupSelectionPage(IResourceBundle p_bundle, IClientComponent p_client, IDatabaseContext p_ctx, ALockOptions p_initialOptions) 
	{
		super(p_bundle, p_client, 1, p_ctx, p_initialOptions);
		m_bundle = p_bundle;
		createControls();
		loadUserSettings();
		createSubLayout();
	}

	private void createControls() {
		// Each check box registers this page as its listener, so clicks reach actionPerformed.
		m_lockModels = new ACheckBox(m_bundle.getString("ID_LOCK_WIZARD_LOCK_MODELS.OBTN"));
		m_lockModels.setMnemonic(m_bundle.getMnemonic("ID_LOCK_WIZARD_LOCK_MODELS.OBTN"));
		m_lockModels.addActionListener(this);
		m_lockModelsIncludingObjects = new ACheckBox(m_bundle.getString("ID_LOCK_WIZARD_INCLUDE_OBJECTS.OBTN"));
		m_lockModelsIncludingObjects.setMnemonic(m_bundle.getMnemonic("ID_LOCK_WIZARD_INCLUDE_OBJECTS.OBTN"));
		m_lockModelsIncludingObjects.addActionListener(this);
		m_lockObjects = new ACheckBox(m_bundle.getString("ID_LOCK_WIZARD_LOCK_OBJECTS.OBTN"));
		m_lockObjects.setMnemonic(m_bundle.getMnemonic("ID_LOCK_WIZARD_LOCK_OBJECTS.OBTN"));
		m_lockObjects.addActionListener(this);
		setTestIDs();
	}

	/**
	 * Registry defaults apply when no value is stored yet: lock models on, lock objects off,
	 * include objects off.
	 */
	private void loadUserSettings() {
		// load last settings 
		m_lockModels.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS, true));
		m_lockObjects.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_OBJECTS, false));           
		m_lockModelsIncludingObjects.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS_WITH_OBJECTS, false));
		// Without this call the options would keep their initial flags instead of the restored
		// check box states.
		syncSettings();
	}

	private void createSubLayout() {
		ARow row1, row2, row3;
		ALayoutablePanel subPanel = new ALayoutablePanel();
        row1 = new ARow();
		row1.add(m_lockModels, AResizing.NONE, AAnchor.WEST);
		subPanel.add(row1);
		
		row2 = new ARow();
		row2.add(m_lockModelsIncludingObjects, AResizing.NONE, AAnchor.WEST);
		// The include-objects row gets a doubled icon space, setting it apart from the two other
		// rows as the option that depends on lock models.
		subPanel.add(row2,ASpace.NONE, ASpace.ICONSPACE.add(ASpace.ICONSPACE), ASpace.NONE, ASpace.LINESPACE);
		
		row3 = new ARow();
		row3.add(m_lockObjects, AResizing.NONE, AAnchor.WEST);
		subPanel.add(row3);

		// Wraps the three rows in one row of the base page's panel, with line spacing on two
		// sides.
		m_Panel.add(new ARow(subPanel),ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.locking.gui.ALockSelectionPage#isInValidState()
	 */
	public boolean isInValidState()
	{
		// At least one of models or objects must be ticked; otherwise getLockAction on the options
		// would throw IllegalArgumentException.
		return super.isInValidState() 
		        && (m_lockObjects.isSelected() || m_lockModels.isSelected());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.locking.gui.ALockSelectionPage#deactivate()
	 */
	public void deactivate()
	{
		super.deactivate();
		
		// Save settings persistent
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS, m_lockModels.isSelected());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_OBJECTS, m_lockObjects.isSelected());        
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS_WITH_OBJECTS, m_lockModelsIncludingObjects.isSelected());
	}

	// Copies the check box states into the options.
	private void syncSettings() {
		// Include objects is clickable only while lock models is ticked.
		m_lockModelsIncludingObjects.setEnabled(m_lockModels.isSelected());
		m_options.setLockModels(m_lockModels.isSelected());
		m_options.setLockObjects(m_lockObjects.isSelected());
		m_options.setLockModelsWithObjects(m_lockModelsIncludingObjects.isSelected());
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.locking.gui.ALockSelectionPage#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) 
	{
		// The base page handles the event first, then this page checks which check box raised it.
		super.actionPerformed(event);
		
        if ( event.getSource() == m_lockModels )
        {
            // A models toggle resyncs every flag and re-enables or disables include objects, then
            // fires a state change because isInValidState reads this box.
            this.syncSettings();
            m_options.setLockModels(m_lockModels.isSelected());
            fireStateHasChanged();
        }

        // No state change is fired here, since isInValidState does not read this box.
        if ( event.getSource() == m_lockModelsIncludingObjects )
            m_options.setLockModelsWithObjects(m_lockModelsIncludingObjects.isSelected());
        
        // Lock objects affects validity, so the dialog is told to re-evaluate.
        if ( event.getSource() == m_lockObjects )
        {
            m_options.setLockObjects(m_lockObjects.isSelected());
            fireStateHasChanged();
        }
	}
	
	 private void setTestIDs()
	    {
	        // Gives each check box a fixed component name from the element IDs, so UI tests can
	        // find it.
	        m_lockModels.setName(ALockingDialogElementID.CHECKBOX_LOCK_MODELS.toString());
	        m_lockModelsIncludingObjects.setName(ALockingDialogElementID.CHECKBOX_LOCK_MODELS_INCL_OBJECTS.toString());
	        m_lockObjects.setName(ALockingDialogElementID.CHECKBOX_LOCK_OBJECTS.toString());
	    }
}
