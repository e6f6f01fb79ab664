/*
 * Reacts to client events for the structure editor by switching on the event ID. Some IDs open the
 * editor on the first selected node, some shut down the macro designer, and one reports a lost
 * connection to the component. For one ID it also asks the macro designer whether the opened model
 * has any occurrences. If the model is empty and tree-table meta infos are configured, it queues a
 * balloon tip on the Swing event thread.
 */
package com.quadetro.aris.client.components.structureeditor.logic.handlers;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.SwingUtilities;

/**
 * ASEEventHandler handles Events coming from extern and are relevant for using of
 * the structure editor.
 *
 */

public class ASEEventHandler implements IEventHandler
{
    /**
     * Target of the editor, meta config and container calls made below; set once in the
     * constructor.
     */
    ISEComponent m_component;
    
    public ASEEventHandler(ISEComponent p_component) 
    {
        m_component = p_component;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
     */    
    public void processEvent (final IClientEvent p_event)
    {
        switch (p_event.getID ()) 
        {
        case 3003:
            final INodeId[] selectedNodes = p_event.getSelectedNodes ();
            // A null or empty selection leaves the editor untouched, and only the first node is
            // used when several are selected.
            if (selectedNodes != null && selectedNodes.length > 0)
            {
                m_component.initStructureEditor (selectedNodes[0]);
            }
            break;
        case 3007:
        case 6205:
        case 6213:
        	ASEMacroDesignerHelper.terminateDesigner ();
        	break;
        case 3008:
        	final INodeId[] nodes = p_event.getSelectedNodes ();
        	// Here a null selection leaves processEvent at once, while an empty array falls
        	// through to break without action.
        	if(nodes == null)
        	{
        		return;
        	}
            if (nodes.length > 0) {
                m_component.initStructureEditor(nodes[0]);
 
                final ISETreeTableMetaInfo[] metaInfos = m_component.getMetaConfig().getAvailableTreeTableMetaInfo();
                // The model object is built for the same first node the editor was opened on.
                IModel model = (IModel) AMacroObjectFactory.createObject(nodes[0]);
                final boolean emptyDiagram = isModelEmpty(model);
                // The tip needs both an empty model and at least one meta info; a model with 3
                // occurrences gets no tip.
                if(emptyDiagram && metaInfos != null && metaInfos.length > 0 ) {
                    // Deferred with invokeLater so the tip is shown on the event dispatch thread
                    // once the current event is done.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            m_component.getContainer().getBalloonTipController().showBalloonTip("SmartDesign", 11,
                                    22);
                        }
                    });
                }
            }   
            break;
        case 6215:
        	m_component.connectionLost();
        	break;
        default:
            break;
        }
    }
    
    /**
     * Counts zero occurrences from the container's designer as empty, and a thrown AMacroException
     * also counts as empty.
     */
    private boolean isModelEmpty(IModel model) {
        try {
            if(ASEMacroDesignerHelper.getDesigner(m_component.getContainer()).getAllOccs(model).length > 0) {
                return false;
            } else {
                return true;
            }
        } catch (AMacroException e) {
            return true;
        }

    }
}
