package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

/**
 * Broker to check if it is allowed to drop from the find dialog in the Vocabulary Tree
 * and to be able to create matching standard drop actions.
 * 
 */
public class BRDesignerFindDialogToVocabularyDragDropBroker extends ABRDesignerDragDropBroker
{
  /**
   * Constructor.
   * @param component - the {@link BRDesignerComponent}
   */
  public BRDesignerFindDialogToVocabularyDragDropBroker (BRDesignerComponent component)
  {
    super(component);
  }
  
  public boolean canDrop (ITransferSourceContext srcContext, ITransferTargetContext tarContext, ADragDropOptions options)
  {
    int srcCompId = srcContext.getSourceCompId();
    int targetCompId = tarContext.getTargetCompId();
    
    // Accepts only source 74 into target 200 while a vocabulary is selected. Later checks run only
    // when earlier ones pass, and for the database check the selected component is cast to
    // ABRDesignerElementView.
    return  (srcCompId == 74) &&
            (targetCompId == 200) &&
            (null != getComponent().getTabbedPane().getSelectedVocabulary()) && 
            isNodeMappable(srcContext.getSourceNodes()) &&
            isSameDataBase(srcContext.getSourceNodes(), (ABRDesignerElementView)getComponent().getTabbedPane().getSelectedComponent());
  }

  public IDropAction[] createDropActions (ITransferSourceContext srcContext, ITransferTargetContext tarContext, ADragDropOptions options)
  {
    return new IDropAction[] { createDropToVocabularyAction() };
  }
  
  /**
   * Checks if dragged node ids are able to map to Vocabulary.
   * 
   * @return true if all NodeIDs are able to map to Vocabulary 
   */
  private boolean isNodeMappable (INodeId[] nodeIdsToBeMapped)
  {
    ANodeKind nodeKind;
    // Every node must be mappable. One failing model, definition or occurrence, or any node of
    // another kind, rejects the whole selection. An empty array returns true, but canDrop still
    // refuses it because isSameDataBase needs at least one id.
    for (INodeId nodeId : nodeIdsToBeMapped)
    {
      nodeKind = nodeId.getKind();
      if(nodeKind == ANodeKind.MODEL)
      {
        if(!BRDesignerMappableObjects.isModelMappable(nodeId))
        {
          return false;
        }
      }
      else if(nodeKind == ANodeKind.OBJDEF)
      {
        // Only the definition check needs the component's container.
        if(!BRDesignerMappableObjects.isObjDefMappable(nodeId, getComponent().getContainer()))
        {
          return false;
        }
      }
      else if(nodeKind == ANodeKind.OBJOCC)
      {
        if(!BRDesignerMappableObjects.isObjOccMappable(nodeId))
        {
          return false;
        }
      }
      else if(nodeKind != ANodeKind.OBJOCC && nodeKind != ANodeKind.OBJDEF && nodeKind != ANodeKind.MODEL)
      {
        return false;
      }
    }
    
    // Only NodeIds belonging to one of the supported entities(ANodeKind.MODEL, ANodeKind.OBJDEF, ANodeKind.OBJOCC) 
    // are able to drag&drop and therefor mappable
    return true;
  }
}
