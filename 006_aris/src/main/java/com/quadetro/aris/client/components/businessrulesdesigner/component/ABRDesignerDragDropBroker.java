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
 * Abstract broker to check if it is allowed to drop in the Vocabulary Tree
 * and to be able to create matching standard drop actions.
 * 
 */
public abstract class ABRDesignerDragDropBroker implements IDragDropBroker
{
  private BRDesignerComponent mComponent;
  
  /**
   * Constructor.
   * 
   * @param component - the {@link BRDesignerComponent} to which this drag & drop broker belongs.
   */
  protected ABRDesignerDragDropBroker (BRDesignerComponent component)
  {
    mComponent = component;
  }
  
  /**
   * Returns the associated designer component.
   * 
   * @return the associated designer component
   */
  public BRDesignerComponent getComponent ()
  {
    return mComponent;
  }
  
  /**
   * Checks whether the first provided source node id belongs to the same database as the view.
   * 
   * @param srcIds - the source node ids
   * @param vocabulary - the vocabulary to dropped in
   * 
   * @return true if the first node belongs to the same database as Vocabulary's NodeID
   */
  protected boolean isSameDataBase (INodeId[] srcIds, ABRDesignerElementView vocabulary)
  {
    // Only the first id is compared with the vocabulary's database; the other ids are not checked.
    // A null or empty array yields false without touching the vocabulary.
    return  null != srcIds && srcIds.length > 0 && 
            srcIds[0].getDatabaseContext().equals(vocabulary.getController().getNodeID().getDatabaseContext());
  }
  
  /**
   * Creates the drop action for a drag & drop into the VocabularyTree.
   * 
   * @return created IDropAction
   */
  protected ADropAction createDropToVocabularyAction ()
  {
    // Each call builds a new action bound to this broker through the inner class.
    return new ADropAction(getComponent().getResourceBundle().getString("BRDESIGNER.Menu.DragDrop.Add.MNI"), true)
    {
      @Override
      public boolean drop (ITransferSourceContext srcCtx, ITransferTargetContext tmCtx, ADragDropOptions options)
      {
        // The action changes nothing itself; its drop result is just this broker's canDrop answer
        // for the same contexts.
        return ABRDesignerDragDropBroker.this.canDrop(srcCtx, tmCtx, options);
      }
    };
  }
}
