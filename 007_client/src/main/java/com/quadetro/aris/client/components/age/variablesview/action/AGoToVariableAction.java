package com.quadetro.aris.client.components.age.variablesview.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.age.variablesview.AVariablesViewComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AGoToVariableAction extends AGuiAction
{
    
    private final AVariablesViewComponent m_component;
    private final INodeId m_nodeId;


    /**
     * Konstruktor der {@link AGoToVariableAction}
     * 
     * @param component - Die {@link AVariablesViewComponent}
     * @param name - Name der Action
     * @param icon - Icon für die Action
     * @param description - Beschreibung für die Action
     */
    public AGoToVariableAction( AVariablesViewComponent component, String name,
        Icon icon, String description, char mnemonic, INodeId nodeId )
    {
        // The popup config goes to the superclass instead of a mnemonic, so the mnemonic has to be
        // set separately.
        super( name, icon, description, APopupActionConfig.GOTO_AGE_APPEARANCEINVARIABLESVIEW);
        setMnemonic(mnemonic);
        
        this.m_component = component;
        this.m_nodeId = nodeId;
    }


    /**
     * Holt den aktuellen Status der {@link AGoToVariableAction}
     * 
     * @return Der jeweilige {@link AGuiActionState}
     */
    @Override
    public AGuiActionState getState()
    {
        
        // Variable nicht in Liste gefunden -> Goto Inaktiv setzen
        if(!this.m_component.getPanel().isNodeIdInVariablesList(this.m_nodeId))
        {
            // The state is checked again on every call. The action turns inactive as soon as the
            // panel's current list no longer holds the node, for example after a refresh.
            return AGuiActionState.INACTIVE;
        }
        
        // Alles gut -> Action aktiv schalten
        return AGuiActionState.ACTIVE;
    }


    /**
     * Führt die Hauptfunktionalität dieser Action aus.
     */
    @Override
    protected void execute()
    {
        super.execute();

        // Komponente in den Vordergund holen
        this.m_component.setComponentInForeground();
        
        // Goto in der Liste ausführen.
        this.m_component.getPanel().selectAndScrollToVariable( this.m_nodeId );
    }
}
