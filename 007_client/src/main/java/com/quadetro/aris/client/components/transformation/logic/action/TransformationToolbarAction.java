/*
 * Lets the toolbar start the transformation wizard for the current selection. Each client event
 * listed by getEventsForUpdate reaches updateState, which keeps the selected nodes only when at
 * least one is an object definition, object shortcut, object occurrence, model, model shortcut or
 * group, and the selection is not in a read-only tab. It mirrors the kept nodes, or null, into the
 * component's GUI handler and sets the action active or inactive. On a click, actionPerformed asks
 * the component for the transformations applicable to the stored nodes and binds those nodes to
 * each script. It then opens the wizard with them, or shows an information message when none
 * apply.
 */
package com.quadetro.aris.client.components.transformation.logic.action;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.components.transformation.gui.TransformationWizard;
import com.quadetro.aris.client.components.transformation.properties.TransformationResourceBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

/** <p>
 * Diese Klasse repräsentiert die Action, die das Starten der UML-Transformation 
 * über eine Schaltfläche in der Toolbar ermöglicht.
 * </p>
 */

public class TransformationToolbarAction extends AGuiAction {

    private TransformationMacroComponent m_transformationMacroComponent;
    
    /**
     * Nodes accepted by the last updateState call; null after the action was made inactive, and
     * before the first update.
     */
    private INodeId[] m_nodeIds;
    
    /**
     * Constructor of class TransformationToolbarAction
     * @param component
     * @param locale
     */
    public TransformationToolbarAction( TransformationMacroComponent component,
                                        Locale locale)
    {
        super(	AGuiActionType.START_TRANSFORMATION.getName(locale),
                AGuiActionType.START_TRANSFORMATION.getIconType().getIcon(),
                AGuiActionType.START_TRANSFORMATION.getToolTipText(locale),
                AMenuActionConfig.EVALUATE_STARTTRANSFORMATION);
        m_transformationMacroComponent = component;
    }
    
    /**
     * Builds the action around an existing toolbar button; the node selection still comes only
     * from updateState.
     */
    public TransformationToolbarAction(	TransformationMacroComponent component,
            								AToolBarButton button,
											String name)
			{
        super(button, name);
        m_transformationMacroComponent = component;
			}
	    
    @Override
    public void actionPerformed(ActionEvent e) {
        
        // Uses the nodes stored by the most recent updateState, not the selection carried by this
        // event.
        ArrayList applicableTransformations = getApplicableTransformations(m_nodeIds);
        Vector actions = getActions(applicableTransformations);
       
        // An empty list leads to the information message instead of a wizard with no choices.
        if (actions != null && actions.size() != 0)
        {
        	TransformationWizard wizard = new TransformationWizard(m_transformationMacroComponent, actions);
        	wizard.showDialog();
        } else
        {
            IResourceBundle bundle = TransformationResourceBundle.getBundle(m_transformationMacroComponent.getLocale());
            AMessageDialog.showInformation(m_transformationMacroComponent.getParentFrame(), 
            								bundle.getString("TRANSFORMATION_ERR.NO_TRANSFORMATIONS_AVAILABLE.INF"),
            								bundle.getString("TRANSFORMATION_ERR.NO_TRANSFORMATIONS_AVAILABLE.DBT"));
        }
    }
       
	@Override
	public void updateState(IClientEvent evt)
	{
	    INodeId []nodeIds; // neu selektierte Knoten
	    
	    nodeIds = evt.getSelectedNodes();
	    if (!isVisible())
	    {    
	    	m_nodeIds = null;
	    	m_transformationMacroComponent.getGuiHandler().setNodeIds(m_nodeIds);
	    	setState(AGuiActionState.INVISIBLE);
	    } 
		else if(nodeIds != null  && nodeIds.length != 0 && isTransformationElementSelected(nodeIds)) 
		{
			// check if there is some element to be transformed in the active explorer/model selection
			// check, if the active explorer tab is a read only tab
            boolean isInReadOnlyTab = AContainerHelper.isReadOnlyNode(nodeIds);
            // A read-only selection clears both the stored nodes and the GUI handler's copy, so
            // neither this action nor a new wizard data container, which reads its selection from
            // that handler, sees those nodes.
            if (isInReadOnlyTab) // in readonly tab -> disable this action
            {
                m_nodeIds = null;
                m_transformationMacroComponent.getGuiHandler().setNodeIds(m_nodeIds);
                setState(AGuiActionState.INACTIVE);
                return;
            }    
			// The stored nodes and the GUI handler are updated together so the toolbar and the
			// wizard work on the same selection.
			m_nodeIds = nodeIds;
            m_transformationMacroComponent.getGuiHandler().setNodeIds(m_nodeIds);
	        setState(AGuiActionState.ACTIVE);
	    } else
	    {   
			// Reached for a null or empty selection and for one with no node of a listed kind.
			m_nodeIds = null;
            m_transformationMacroComponent.getGuiHandler().setNodeIds(m_nodeIds);
	        setState(AGuiActionState.INACTIVE);
	    }
	}

    private ArrayList getApplicableTransformations(INodeId[] nodeIds)
    {
        return m_transformationMacroComponent.getApplicableTransformations(nodeIds);
    }

    // client event ids that trigger a state update
    @Override
    public int[] getEventsForUpdate()
    {
        return new int[] {3000, 6218}; 
    }
   
    private boolean isVisible()
	{
        return true;
	}
    
    private Vector getActions(ArrayList applicableTransformations)
    {
        // Each applicable script is changed in place to carry the stored nodes, so the wizard
        // receives scripts already bound to the current selection.
        Iterator i = applicableTransformations.iterator();

        Vector v = new Vector();
        while (i.hasNext())
        {
            TransformationScriptImpl ti = (TransformationScriptImpl) i.next();
            ti.setNodeIds(m_nodeIds);
            v.add(ti);
        }
        return v;        
    }
    
    private boolean isTransformationElementSelected(INodeId[] nodeIds) {
    	// Returns true at the first node of a listed kind, so a mixed selection qualifies; with
    	// two nodes where only the second is a MODEL, the loop returns true on its second pass.
    	for(int i=0; i<nodeIds.length; i++) {
    		if( nodeIds[i].getKind()==ANodeKind.OBJDEF ||
    			nodeIds[i].getKind()==ANodeKind.OBJDEFSHORTCUT ||
				nodeIds[i].getKind()==ANodeKind.OBJOCC ||    
				nodeIds[i].getKind()==ANodeKind.MODEL ||  
				nodeIds[i].getKind()==ANodeKind.MODELSHORTCUT ||  
				nodeIds[i].getKind()==ANodeKind.GROUP ) {
					return true;
    		}
    	}
    	return false;
    }
}
