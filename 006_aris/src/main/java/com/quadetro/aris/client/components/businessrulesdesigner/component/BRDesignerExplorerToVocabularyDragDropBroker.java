/*
 * Decides whether nodes dragged from source ids 202, 203 or 204 may be dropped on target id 200. A
 * drop is allowed only while the selected tab shows a vocabulary view in the same database as the
 * first dragged node. For such drops the broker offers the standard add-to-vocabulary drop action.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

/**
 * Broker to check if it is allowed to drop from the explorer in the Vocabulary Tree
 * and to be able to create matching standard drop actions.
 * 
 */
public class BRDesignerExplorerToVocabularyDragDropBroker extends ABRDesignerDragDropBroker
{
  /**
   * Constructor.
   * @param component - the {@link BRDesignerComponent}
   */
  public BRDesignerExplorerToVocabularyDragDropBroker (BRDesignerComponent component)
  {
    super(component);
  }
  
  public boolean canDrop (ITransferSourceContext srcContext, ITransferTargetContext tarContext, ADragDropOptions options)
  {
    int srcCompId = srcContext.getSourceCompId();
    
    // The conditions are checked left to right and stop at the first failure, so the panel cast
    // and the database comparison run only for matching source and target ids. The database check
    // looks at the first source node only, so when nodes come from two databases the first one
    // decides.
    if( (202 == srcCompId  || 204 == srcCompId ||
         203 == srcCompId) &&
        (200 == tarContext.getTargetCompId()) &&
        (((BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent()).getView() instanceof BRDesignerVocabularyView) &&
        isSameDataBase(srcContext.getSourceNodes(), ((BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent()).getView())
      )
    {
      return true;
    }
    
    return false;
  }

  public IDropAction[] createDropActions (ITransferSourceContext srcContext, ITransferTargetContext tarContext, ADragDropOptions options)
  {
    // The returned action's drop calls canDrop again, so the same conditions apply when the drop
    // is carried out.
    return new IDropAction[] { createDropToVocabularyAction() };
  }
}
