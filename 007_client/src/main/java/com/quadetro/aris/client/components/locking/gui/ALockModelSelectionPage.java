/*
 * Holds the lock-dialog page for a model selection, which offers one extra check box for also
 * locking the models' objects. The constructor fixes the options to lock models but not objects,
 * so getLockAction on them yields MODELS. The include-objects flag is restored from its own
 * registry key, separate from the group page's keys, and is kept in the options by
 * actionPerformed. deactivate saves it again under that key.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.locking.data.ALockOptions;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * This class represents the lock model selection page.
 */
public class ALockModelSelectionPage 
    extends ALockSelectionPage
{
    private ACheckBox m_includingObjects;
    
    public ALockModelSelectionPage(IResourceBundle p_bundle, IClientComponent p_client, IDatabaseContext p_ctx, ALockOptions p_initialOptions)
    {
        // Model variant of the selection page; the base constructor receives 0 as its third
        // argument.
        super(p_bundle, p_client, 0, p_ctx, p_initialOptions);
        
        m_includingObjects = new ACheckBox(p_bundle.getString("ID_LOCK_WIZARD_INCLUDE_OBJECTS.OBTN"));
        m_includingObjects.addActionListener(this);
        
        m_includingObjects.setMnemonic(p_bundle.getMnemonic("ID_LOCK_WIZARD_INCLUDE_OBJECTS.OBTN"));
        ARow row = new ARow();
        row.add(m_includingObjects, AResizing.NONE);
        m_Panel.add(row);
        
        // Fixed here because this page shows no control for either flag.
        m_options.setLockModels(true);
        m_options.setLockObjects(false);

        // Defaults to false when the user has never saved a choice.
        boolean includingObjects = ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS_DIALOG, false);
        m_options.setLockModelsWithObjects(includingObjects);
        
        // Sets the check box from the same value as the options, so both start in agreement.
        m_includingObjects.setSelected(includingObjects);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.locking.gui.ALockSelectionPage#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent p_event)
    {
        // The base page handles the event first; only the include-objects box is handled here.
        super.actionPerformed(p_event);
        
        if ( p_event.getSource() == m_includingObjects )
        {
            m_options.setLockModelsWithObjects(m_includingObjects.isSelected());
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.pages.IPage#deactivate()
     */
    public void deactivate()
    {
        super.deactivate();
        // Saves the current check box state for the next time a model selection is locked.
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS_DIALOG, m_includingObjects.isSelected());
    }
}
