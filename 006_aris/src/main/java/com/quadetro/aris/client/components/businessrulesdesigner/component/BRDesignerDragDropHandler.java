/*
 * Supplies the framework with drag source and drop target handlers that depend on which designer
 * tab is selected, plus a fixed set of brokers. A ruleflow tab handles both dragging and dropping
 * through its own controller. A vocabulary tab gets the inner drop target handler, which remembers
 * the dragged node ids during drag. When a completed drop reaches target id 200 on a vocabulary
 * view, that handler invokes the add-to-vocabulary action with those ids. Any other tab yields
 * null handlers.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowExplorerToRuleflowDragDropBroker;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowInnerDesignerDragDropBroker;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRuleflowTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerVocabularyTabItem;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;

/**
 * Handles drag&drop for businessrulesdesigner related editors.
 * 
 */
public class BRDesignerDragDropHandler implements IDragDropHandler
{
  private BRDesignerComponent mComponent;

  /**
   * One instance serves every vocabulary drop. Node ids remembered by one drag therefore stay
   * until the next drag with a non-null source context replaces them.
   */
  private IDropTargetHandler mDropTargetHandler = new InnerDropTargetHandler();
  
  private IDragDropBroker[] mDragDropBrokers;
  
  /**
   * Constructor.
   * @param component - the {@link BRDesignerComponent}
   */
  public BRDesignerDragDropHandler (BRDesignerComponent component)
  {
    mComponent = component;
    // The brokers are created once per handler and all bound to the same component.
    // getDragDropBrokers returns this array field directly.
    mDragDropBrokers = new IDragDropBroker[]  { new BRDesignerRuleflowInnerDesignerDragDropBroker(mComponent),
                                                new BRDesignerRuleflowExplorerToRuleflowDragDropBroker(mComponent), 
                                                new BRDesignerExplorerToVocabularyDragDropBroker(mComponent),
                                                new BRDesignerFindDialogToVocabularyDragDropBroker(mComponent) };
  }

  public IDragSourceHandler getDragSourceHandler()
  {
    // Only a ruleflow tab can act as a drag source. With any other selected tab, null is returned.
    if (mComponent.getTabbedPane().getSelectedTabItem() instanceof BRDesignerRuleflowTabItem)
    {
      return ((BRDesignerRuleflowTabItem) mComponent.getTabbedPane().getSelectedTabItem()).getDndController();
    }

    return null;
  }

  public IDropTargetHandler getDropTargetHandler()
  {
    if (mComponent.getTabbedPane().getSelectedTabItem() instanceof BRDesignerRuleflowTabItem)
    {
      return ((BRDesignerRuleflowTabItem) mComponent.getTabbedPane().getSelectedTabItem()).getDndController();
    }
    else if (mComponent.getTabbedPane().getSelectedTabItem() instanceof BRDesignerVocabularyTabItem)
    {
      // Vocabulary tabs use the shared inner handler rather than a controller belonging to the tab
      // item.
      return mDropTargetHandler;
    }

    return null;
  }
  
  /**
   * Returns all drag&drop brokers used for determining allowed drop actions and creating the corresponding standard drop
   * actions.
   * 
   * @return all drag&drop brokers used for determining allowed drop actions and creating corresponding standard drop actions
   */
  public IDragDropBroker[] getDragDropBrokers ()
  {
    return mDragDropBrokers;
  }
  
  private class InnerDropTargetHandler implements IDropTargetHandler
  {
    /**
     * Ids are captured in drag and read in dropComplete, so drag must run before dropComplete for
     * the action to receive the dragged nodes.
     */
    private INodeId[] mSrcNodeIds = null;
    
    public InnerDropTargetHandler()
    {
      super();
    }

    public ITransferTargetContext getTargetContext(ADragDropOptions options)
    {
      // Each request returns a new context built from 200 and null, ignoring the options. 200 is
      // the same value that dropComplete checks as the target id.
      return new ATransferTargetContext(200, null);
    }

    public void drag(ADragState dragState, ITransferSourceContext srcContext, ITransferTargetContext tmContext, ADragDropOptions options)
    {
      if(null != srcContext)
      {
        // Source nodes are stored on every drag update. A null source context leaves the earlier
        // ids in place.
        mSrcNodeIds = srcContext.getSourceNodes();
        // from these sources only a single node is accepted
        if( (202 == srcContext.getSourceCompId() || 
             204 == srcContext.getSourceCompId()) && 
            (null != mSrcNodeIds)
          )
        {
          // Example: dragging three nodes from source 202 or 204 sets the ids to null, so the
          // later action receives null. Three nodes from source 203 are all kept.
          if(!(mSrcNodeIds.length == 1))
            mSrcNodeIds = null;
        }
      }
    }

    public boolean isDropEnabled(ADragDropOptions options)
    {
      // Drops are enabled for any options. The only checks in this class are the ones in
      // dropComplete.
      return true;
    }
    
    /**
     * The add to the vocabulary happens in dropComplete, so this callback does nothing.
     */
    public void drop()
    {
    }

    public void dropComplete(ITransferTargetContext tmContext, boolean dropped)
    {
      // Drops that did not complete, and drops reported for any target id other than 200, are
      // ignored.
      if(dropped && (200 == tmContext.getTargetCompId()))
      {
        // The selected tab content is cast to the toolbar panel. The action runs only when that
        // panel shows a vocabulary view, whose controller is passed along with the remembered ids.
        BRDTabItemToolbarPanel panel = (BRDTabItemToolbarPanel) mComponent.getTabbedPane().getSelectedComponent();
        if (panel.getView() instanceof BRDesignerVocabularyView)
        {
          BRDesignerActionManager.invokeAction( EBRDesignerActionType.ADD_TO_VOCABULARY_ACTION, 
                                                null,
                                                new BRDesignerActionParameter[] {new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_IDS, mSrcNodeIds),
                                                                                 new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY , panel.getView().getController())});
        }
      }
    }
  }
}
