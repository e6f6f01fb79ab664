package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;

/**
 * 
 * Abstract class which is the base class for the BRDDragDropBroker Extracts the method
 * createDropToVocabularyAction for reusing the code for the Vocabulary and
 * DeploymentEnviroment elements
 * 
 */
public abstract class ABRDesignerDragDropBroker implements IDragDropBroker
{
    /** The BRDESIGNER component */
    private BRDesignerComponent mComponent;
    
    /**
     * 
     * constructor.
     * 
     * @param component
     *            an instance of BRDESIGNER component
     */
    protected ABRDesignerDragDropBroker(BRDesignerComponent component)
    {
        mComponent = component;
    }
    
    /**
     * 
     * gets an instance of the BRDESIGNER component.
     * 
     * @return an instance of BRDESIGNER component
     */
    public BRDesignerComponent getComponent()
    {
        return mComponent;
    }
    
    /**
     * 
     * 
     * 
     * returns an action that forwards the drop command to the canDrop function
     * 
     * @return ADropAction which will add an object in the vocabulary
     */
    protected ADropAction createDropToVocabularyAction()
    {
        // The label is read from the component's resource bundle, so the component must be set
        // before this is called.
        return new ADropAction(getComponent().getResourceBundle().getString(
            "BRDESIGNER.Menu.DragDrop.Add.MNI"), true)
        {
            public boolean drop(ITransferSourceContext source, ITransferTargetContext target,
                ADragDropOptions options)
            {
                // Qualified with the outer instance so the subclass's canDrop decides. The drop
                // reports success exactly when canDrop accepts the same source, target and
                // options.
                return ABRDesignerDragDropBroker.this.canDrop(source, target, options);
            }
        };
    }
    
    /**
     * tests if the dragged elements is in the same database with the database of the Decision
     * services/Vocabularies
     * 
     * @param nodeIDArray
     *            an array of the dragged node ID's
     * 
     * @param targetElement
     *            the element where is dropped
     * 
     * @return true if the first dragged element is in the same database with the targetElement
     */
    protected boolean isSameDataBase(INodeId[] nodeIDArray, ABRDesignerElementView targetElement)
    {
        // Only the first dragged node is compared; a null or empty array yields false. The target
        // element must have a controller with a node ID, because its database context is read.
        if (null != nodeIDArray && nodeIDArray.length > 0
            && nodeIDArray[0].getDatabaseContext().equals(
                targetElement.getController().getNodeID().getDatabaseContext()))
        {
            return true;
        }
        
        return false;
    }
}
