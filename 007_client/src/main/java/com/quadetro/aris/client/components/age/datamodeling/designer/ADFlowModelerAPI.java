/*
 * Command API behind the dataflow modeler's actions: undo and redo, zoom, the unused-properties
 * toggle, save, and collapse or expand. Each call goes to the modeler's document, designer pane or
 * data model. The toggle is built from a hide action and a show action, and its enabled and
 * pressed state is computed from their states. Listeners receive that state through a
 * PropertyChangeSupport created on first use. Collapse and expand run one undoable command per
 * control-flow node.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFTooglePropertiesHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADataflowDesignerActionTypes;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.AbstractCommand;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;

/** api for dataflow modeler commands
 * 
 */
public class ADFlowModelerAPI {

    private ADFlowModeler m_aDataFlowModeler;
    
    private final AGuiAction m_hidePropertiesAction;
    private final AGuiAction m_showPropertiesAction;
    
    
    public ADFlowModelerAPI(ADFlowModeler  p_aDataFlowModeler) {
        m_aDataFlowModeler = p_aDataFlowModeler;
        
        // The two handlers differ only in their boolean (true for hide, false for show). Both
        // actions share the AGE_TOOGLE_UNUSED_PROPERTIES action type.
        ADFTooglePropertiesHandler hideP = new ADFTooglePropertiesHandler(m_aDataFlowModeler, true);
        ADFTooglePropertiesHandler showP = new ADFTooglePropertiesHandler(m_aDataFlowModeler, false);
        
        m_hidePropertiesAction = ADataflowDesignerActionTypes.AGE_TOOGLE_UNUSED_PROPERTIES.createToolBarAction(m_aDataFlowModeler.getBundle(), hideP, null);
        m_showPropertiesAction = ADataflowDesignerActionTypes.AGE_TOOGLE_UNUSED_PROPERTIES.createToolBarAction(m_aDataFlowModeler.getBundle(), showP, null);
    }
    
    public boolean canUndoLastAction(){
        // Undo is offered only when the command history allows it and the designer pane has focus;
        // undoLastAction itself checks neither.
        return m_aDataFlowModeler.getDocument().getCommandController().canUndo() && m_aDataFlowModeler.getDesignerComponent().getDesignerPane().hasFocus();
    }
    
    public boolean canRedoLastAction() {
        return m_aDataFlowModeler.getDocument().getCommandController().canRedo()&& m_aDataFlowModeler.getDesignerComponent().getDesignerPane().hasFocus(); 
    }
    
    public void redoLastAction() {
        m_aDataFlowModeler.getDocument().getCommandController().redo();
    }
    
    public void undoLastAction() {
        m_aDataFlowModeler.getDocument().getCommandController().undo();
    }
    
    
    public void zoomIn() {
        m_aDataFlowModeler.getDocument().getDesignerPane().getZoomController().incrementZoomFactor();
    }
    
    public boolean canZoomIn() {
        // The can-zoom checks ask the zoom handler, while zoomIn and zoomOut act through the zoom
        // controller.
        return m_aDataFlowModeler.getDocument().getDesignerPane().getZoomHandler().canIncrementZoomFactor();
    }
    
    public boolean canZoomOut() {
        return m_aDataFlowModeler.getDocument().getDesignerPane().getZoomHandler().canDecrementZoomFactor();
    }
    
    public void zoomOut() {
        m_aDataFlowModeler.getDocument().getDesignerPane().getZoomController().decrementZoomFactor();
    }
    
    //  ////////////////////////////////////////////////////////////////////////////////////////////////////////   
    //  PROPERTY CHANGE
    //  ////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    private PropertyChangeSupport m_propertySupport = null;
    
    /**
     * @return the propertyChangeSupport
     */
    public PropertyChangeSupport getPropertyChangeSupport() {
        return m_propertySupport;
    }
    
    /**
     * @param p_propertyName the property name 
     * @param p_listener a listener to listen for property change events, may be null
     */
    public void addPropertyChangeListener(String p_propertyName, PropertyChangeListener p_listener, ADFlowModeler p_flowModeler) {
        if(p_listener != null) {
            // Locks on the modeler passed in, not on this object, so add and remove exclude each
            // other only if callers pass the same modeler. The support is created lazily under
            // that lock.
            synchronized (p_flowModeler) {
                if(getPropertyChangeSupport() == null) {
                    m_propertySupport = new PropertyChangeSupport(this);
                }
                m_propertySupport.addPropertyChangeListener(p_propertyName, p_listener);
            }
            
        }
        // Runs even when the listener is null, and pushes the current toggle state to any listener
        // registered so far.
        updateActionState(null);
    }
    
    /**
     * @param p_propertyName the property name 
     * @param p_listener the listener to be removed
     */
    public void removePropertyChangeListener(String p_propertyName, PropertyChangeListener p_listener, ADFlowModeler p_flowModeler) {
        if(p_listener != null) {
            synchronized (p_flowModeler) {
                PropertyChangeSupport pcs = getPropertyChangeSupport();
                // If no listener was ever added, the support is still null and removal does
                // nothing.
                if(pcs != null) {
                    pcs.removePropertyChangeListener(p_propertyName, p_listener);
                }
            }
        }
    }

    void updateActionState(IClientEvent fromEvent) {
        // Both actions are refreshed from the event before their states are read below.
        m_hidePropertiesAction.updateState(fromEvent);
        m_showPropertiesAction.updateState(fromEvent);
        
        final boolean tooglePropertiesEnabled = getTooglePropertiesEnabled();
        final boolean tooglePropertiesIsPressed = getTooglePropertiesIsPressed();
        
        if(getPropertyChangeSupport() != null) {
            // The old value is null, so PropertyChangeSupport fires on every call even when the
            // state has not changed.
            getPropertyChangeSupport().firePropertyChange("TOGGLE_PROPERTIES_STATE", null, Boolean.valueOf(tooglePropertiesIsPressed));
            getPropertyChangeSupport().firePropertyChange("TOGGLE_PROPERTIES_ENABLED", null, Boolean.valueOf(tooglePropertiesEnabled));
        }
        
    }
    
    
    private boolean getTooglePropertiesEnabled() {
        // The toggle is enabled when at least one of the two actions is ACTIVE.
        boolean b0 = m_hidePropertiesAction.getState() == AGuiActionState.ACTIVE;
        boolean b1 = m_showPropertiesAction.getState() == AGuiActionState.ACTIVE;
        return b0 || b1; 
    }
    
    private boolean getTooglePropertiesIsPressed() {
        // Pressed is derived from the hide action alone: it counts as pressed when that action is
        // INACTIVE.
        return m_hidePropertiesAction.getState() == AGuiActionState.INACTIVE;
    }
    
    /**
     * @return the hidePropertiesAction
     */
    public AGuiAction getHidePropertiesAction() {
        return m_hidePropertiesAction;
    }
    
    /**
     * @return the showPropertiesAction
     */
    public AGuiAction getShowPropertiesAction() {
        return m_showPropertiesAction;
    }
    
    public boolean canToogleUnusedProperties(IClientEvent p_event) {
        // A read-only model returns false before any action state is refreshed.
        if (m_aDataFlowModeler.getDataModel().isReadOnly()){
            return false;
        }
        updateActionState(p_event);
        return getTooglePropertiesEnabled();
    }    
    
    public void toogleUnusedProperties() {
        if (canToogleUnusedProperties(null)){
            // A pressed toggle runs the show action, otherwise the hide action. Whether the toggle
            // is enabled was checked just before.
            if (getTooglePropertiesIsPressed()) {
                getShowPropertiesAction().actionPerformed();
            } else {
                getHidePropertiesAction().actionPerformed();
            }
        }
    }
    
    
    
    /**
     * Throws on read-only models. After a successful save the undo history is cleared. If
     * AMacroException is thrown, the history is kept and an IllegalStateException is thrown.
     */
    public void save() {
        if (m_aDataFlowModeler.getDataModel().isReadOnly()) {
            throw new IllegalStateException("model is readonly!");
        }
        try {
			// The undo history is cleared only after save returns without throwing.
			m_aDataFlowModeler.getDataModel().save();
			m_aDataFlowModeler.getDocument().getCommandController().clear();
		} catch (AMacroException e) {
			throw new IllegalStateException("saving the model failed", e);
		}
    }
    
    
    
    public boolean canCollapseElements(INodeId[] nodeIds) {
        if (m_aDataFlowModeler.getDataModel().isReadOnly()) {
            return false;
        }
        // Returns true as soon as one selected control-flow node can collapse. An empty or
        // non-control-flow selection gives false.
        Collection<ADFElement> olist = getDataflowElements(nodeIds);
        
        
        boolean canCollapse =false;
        
        for(ADFElement el: olist) {
            if (el instanceof ADFControlFlowNode && ((ADFControlFlowNode)el).canCollapse()) {
                canCollapse = true;
            }
        }
        
        return canCollapse;
    }

    public boolean canExpandElements(INodeId[] nodeIds) {
        if (m_aDataFlowModeler.getDataModel().isReadOnly()) {
            return false;
        }
        // Mirrors canCollapseElements, but tests canExpand.
        Collection<ADFElement> olist = getDataflowElements(nodeIds);
        
        
        boolean canExpand =false;
        
        for(ADFElement el: olist) {
            if (el instanceof ADFControlFlowNode && ((ADFControlFlowNode)el).canExpand()) {
                canExpand = true;
            }
        }
        
        return canExpand;
    }
    
    
    
    Collection<ADFElement> getDataflowElements (INodeId [] selectedNodes) {
        // Node ids are turned into macro objects, and the persistence handler maps those to
        // dataflow elements.
        IBaseObject [] objs = AMacroObjectFactory.createObjects (selectedNodes);
        return m_aDataFlowModeler.getDataModel().getPersistenceHandler().getDataflowElementForMacroObjects (objs);        
    }

    public void doCollapse(INodeId[] nodeIds, boolean collapse) {
        if (m_aDataFlowModeler.getDataModel().isReadOnly()) {
        	// A read-only model throws IllegalArgumentException here, while save throws
        	// IllegalStateException.
        	throw new IllegalArgumentException("model is readonly");
        }
        Collection<ADFElement> olist = getDataflowElements(nodeIds);
        doCollapseImpl(olist, collapse);
        
    }
    
    private void doCollapseImpl(Collection<ADFElement> olist, boolean collapse) {
        for(ADFElement el: olist) {
            if (el instanceof ADFControlFlowNode) {
              ADFControlFlowNode theadmnode = (ADFControlFlowNode)el;
              // Each control-flow node gets its own command; elements of any other kind are
              // skipped.
              m_aDataFlowModeler.getDesignerDocument().getCommandController ().executeCommand (new MyCollapseExpandCommand(collapse, theadmnode));
            }
        }
        // Action state and the designer view are refreshed once, after all commands have run.
        updateActionState(null);
        m_aDataFlowModeler.getDesignerComponent().refresh();
    }
    
    
	public INodeId[] getSelectionAsNodes() {
		return m_aDataFlowModeler.getSelectionAsNodes();
	}

    /**
     * Non-static inner class, so execute and undo use the enclosing API's modeler to resize the
     * node.
     */
    private class MyCollapseExpandCommand extends AbstractCommand {

            private final boolean m_collapse;
            private final ADFControlFlowNode m_admControlFlowNode;


        public MyCollapseExpandCommand(boolean p_collapse, ADFControlFlowNode p_admControlFlowNode) {
            super();
            m_collapse = p_collapse;
            m_admControlFlowNode = p_admControlFlowNode;
        }

        @Override
        public boolean execute() throws Exception {
            // execute and undo perform opposite operations, and both resize the node's
            // presentation afterwards to fit its new content.
            if (m_collapse) {
                m_admControlFlowNode.doCollapse();
            } else {
                m_admControlFlowNode.doExpand();
            }
            m_aDataFlowModeler.resizePresentationToPreferedHeight(m_admControlFlowNode);
            // Always reports success. A failure surfaces only as the exception declared by
            // execute.
            return true;
        }

        @Override
        public void undo() throws Exception {
            if (m_collapse) {
                m_admControlFlowNode.doExpand();
            } else {
                m_admControlFlowNode.doCollapse();
            }
            
            m_aDataFlowModeler.resizePresentationToPreferedHeight(m_admControlFlowNode);
        }
            
    }
    

}
