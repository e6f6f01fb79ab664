package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.ALabel;

import javax.swing.JOptionPane;

/**
 * Operation handler for the start button in the simulation control window
 * 
 */
public class ASimStartContextActionHandler extends ASimStartActionHandler
{

    /**
     * The nodes fixed at construction. This handler ignores the current selection. The array must
     * be non-null and non-empty, because execute reads index 0.
     */
    private INodeId[] m_aNodeId= null;
    
    /**
     * Kept here because the base class field is private.
     */
    private ISimControlComponent m_component= null;


    /**
     * Create a new SimStartContextActionHandler
     * 
     * @param component the currently active SimControlComponent
     * @param aNodeId the selected nodes
     */
    public ASimStartContextActionHandler(ISimControlComponent component, INodeId[] aNodeId)
    {
        super(component);
        m_aNodeId= aNodeId;
        m_component= component;
    }
    
    protected INodeId[] getSelectedNodes()
    {
        // Returns the array as it was passed in.
        return m_aNodeId;
    }


    
    /**
     * The context and ids are stored before the check and cleared again if it fails. A failure
     * therefore leaves nothing stored, and 7601 is sent only after a successful store.
     */
    public void execute()
    {
        // immer das erste objekt setzen
        m_component.storeDBContext(m_aNodeId[0].getDatabaseContext());
        m_component.storeINodeIds(m_aNodeId);
        
        // simulierbare modelle
        if(checkModels(m_aNodeId))
        {
            IClientEvent event = AClientEventFactory.createEvent(7601, m_component);
            m_component.getContainer().getEventController().sendEvent(event);
        }
        else
        {
            m_component.storeDBContext(null);
            m_component.storeINodeIds(null);
            warningMsg();
        }
    }
    
    
    
    /**
     * Ueberprueft ob ein selektiertes Model simulierbar ist
     * 
     * @param aNodeId die selektierten modelle
     * @return true, sobald einer der modelltypen unterstuetzt wird
     */
    protected boolean checkModels(INodeId[] aNodeId)
    {
        boolean ret= false;
        
        // gesamte liste der selektierten modelle durchgehen
        for (int i = 0; i < aNodeId.length; i++)
        {
            IModel model= (IModel)AMacroObjectFactory.createObject(aNodeId[i]);
            
            // sobald eines der modelltypen uns bekannt ist => true
            for (int j = 0; j < ASimStatsDefinition.SUPPORTED_MODELS.length; j++)
            {
                if(model.getType() == ASimStatsDefinition.SUPPORTED_MODELS[j])
                    ret= true;
            }
        }
                
        return ret;
    }
    
    
    /**
     * A separate private copy: the base class version is private and cannot be called from here.
     */
    private void warningMsg()
    {
        JOptionPane.showMessageDialog(
                new ALabel(),
                m_component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR"),
                m_component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR_Title.ERR"),
                JOptionPane.ERROR_MESSAGE);
    }
    
    


}
