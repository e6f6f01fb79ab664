/*
 * Reacts to framework client events on behalf of the business rules designer component by
 * branching on the numeric event id. Some ids start the component's synchronization manager, one
 * notifies displayed pooled elements that their node was renamed, and others close open elements,
 * empty the element pool and remove temp directories. After the id-specific branch, a final check
 * asks the component whether a pending vocabulary rename is tied to this id. If so, it opens and
 * visualizes the first selected node. All state lives in the component, and the handler only keeps
 * a reference to it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.BRDesignerElementCommonEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.EventObject;
import java.util.List;

/**
 * Component event handler keeping opened Businessrulesdesigner tabs in sync with client events.
 * 
 */
public class BRDesignerComponentEventHandler implements IEventHandler
{
  /**
   * Component whose synchronization manager, element pool and vocabulary-rename flag the branches
   * below read or change.
   */
  private BRDesignerComponent mBRDComponent;

  public BRDesignerComponentEventHandler(BRDesignerComponent brdComponent)
  {
    mBRDComponent = brdComponent;
  }
    
  @Override
  public void processEvent (IClientEvent clientEvent)
  {
    // Each id selects at most one branch of the else-if chain. Ids that match no branch still
    // reach the vocabulary check at the end of the method.
    int id = clientEvent.getID();
    
    // edit / delete events: initiate synchronization unless a businessrulesdesigner element caused them
    if (2010 == id || 2012 == id || 2011 == id || 
        3001 == id || 2019 == id)
    {
      // Changes whose event source is itself a designer element are skipped, so the designer does
      // not resynchronize in response to its own edits.
      if(!isBRDElementChanged(clientEvent.getEvent()))
        mBRDComponent.getSynchronizationManager().initiateSynchronization();
    }
    else if (6210 == id)
    {
      // Unlike the branch above, this id synchronizes directly instead of only initiating it, and
      // it does no source check.
      mBRDComponent.getSynchronizationManager().synchronize();
    }
    // RENAME
    else if (3016 == id)
    {
      for (INodeId id_ : clientEvent.getSelectedNodes())
      {
        // Nodes with no pooled element yield null and are skipped. Pooled elements that are not
        // currently displayed are skipped as well.
        ABRDesignerElement brdElement = mBRDComponent.getElementPool().findElementByNodeID(id_);
        // inform a displayed element of the renamed node, if such an element exists
        if(null != brdElement && brdElement.getStateManager().isDisplayed())
          brdElement.notifyListeningElements(EBRDesignerElementListenerType.ELEMENT_RENAMED_LISTENER, BRDesignerElementCommonEvent.DEFAULT_EVENT);
      }
    }
    else if(6205 == id)
    {
      for (INodeId id_ : clientEvent.getSelectedNodes())
      {
        // Null entries in the selection are ignored. Only database nodes that have both a server
        // context and a database context lead to closing elements.
        if(null != id_)
        {
          ANodeKind nodeKind = id_.getKind();

          if(ANodeKind.DATABASE == nodeKind)
          {
            IServerContext serverContext = id_.getServerContext();
            IDatabaseContext databaseContext = id_.getDatabaseContext();
            
            if(null != serverContext && null != databaseContext)
            {
              // Elements are looked up by server name and database name, then handed to the close
              // action together with CLOSE_ANYWAY set to true.
              List brdElements2Close = mBRDComponent.getElementPool().getBRDElementsByDatabaseName(serverContext.getServerName(), databaseContext.getDatabaseName());
              
              //close / remove all open tabs / loaded elements of the database
              BRDesignerActionManager.invokeAction(  EBRDesignerActionType.CLOSE_SELECTED_BRD_ELEMENTS_ACTION, 
                                                     null,
                                                     new BRDesignerActionParameter[] {new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS, brdElements2Close),
                                                                                      new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ANYWAY, true)});
            }
          }
        }
      }
      // delete temp-directory
      BRDesignerLocalTempFileUtils.removeNeedlessTempDirs(clientEvent.getSelectedNodes(), id);
      
      // remove all pooled elements of the database
      mBRDComponent.getElementPool().removeAllElementsOfDatabase(clientEvent.getSelectedNodes()[0]);
    }
    else if(6204 == id)
    {
      //CLEAN UP
      // delete temp-directory
      BRDesignerLocalTempFileUtils.removeNeedlessTempDirs(clientEvent.getSelectedNodes(), id);
      
      // Unlike the neighbouring branches, this one only removes temp directories and writes a
      // marker line to standard output. Open elements and the pool are left as they are.
      System.out.println("PREPARE_SERVER_DISCONNECTION");
    }
    else if(6215 == id)
    {
      // This branch and the next one run the same steps: close every pooled element with
      // CLOSE_SILENTLY and CLOSE_ANYWAY set, empty the pool, then remove temp directories.
      BRDesignerElementPool elementPool = mBRDComponent.getElementPool();
      // With an empty pool nothing is closed, and the temp-directory cleanup is skipped too,
      // because it sits inside this check.
      if(!elementPool.isEmpty())
      {
        // close all opened tabs
        BRDesignerActionManager.invokeAction(  EBRDesignerActionType.CLOSE_SELECTED_BRD_ELEMENTS_ACTION, 
                                               null,
                                               new BRDesignerActionParameter[] {new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS, elementPool.getAllElements()),
                                                                                new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_SILENTLY, true),
                                                                                new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ANYWAY, true)});
        
        // remove all elements from pool
        elementPool.removeAllElements();
        
        // delete temp-directory
        BRDesignerLocalTempFileUtils.removeNeedlessTempDirs(clientEvent.getSelectedNodes(), id);
      }
    }
    else if(6213 == id)
    {
      // Same steps as the branch above, run for a different event id.
      BRDesignerElementPool elementPool = mBRDComponent.getElementPool();
      if(!elementPool.isEmpty())
      {
        // close all opened tabs
        BRDesignerActionManager.invokeAction(  EBRDesignerActionType.CLOSE_SELECTED_BRD_ELEMENTS_ACTION, 
                                               null,
                                               new BRDesignerActionParameter[] {new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS, elementPool.getAllElements()),
                                                                                new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_SILENTLY, true),
                                                                                new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ANYWAY, true)});
        
        // remove all elements from pool
        elementPool.removeAllElements();
        
        // delete temp-directory
        BRDesignerLocalTempFileUtils.removeNeedlessTempDirs(clientEvent.getSelectedNodes(), id);
      }
    }
    
    // invoke next action on the new Vocabulary opened tab
    if(mBRDComponent.isNewVocabNameWasChanged(id))
    {
      // The flag is cleared before the open action runs, so a later event is not treated as the
      // same rename again.
      mBRDComponent.setNewVocabNameWasChanged(false);
      // The first selected node of the event is taken as the vocabulary to open.
      BRDesignerActionManager.invokeAction( EBRDesignerActionType.OPEN_AND_VISUALIZE_VOCABULARY_ACTION, 
                                            null,
                                            new BRDesignerActionParameter[] {new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID,      clientEvent.getSelectedNodes()[0])});
    }
  }
  
  /**
   * Checks if a businessrulesdesigner element has been changed
   * 
   * @return boolean true if element was changed otherwise false
   */
  private boolean isBRDElementChanged (EventObject event)
  {
    // The source of the wrapped event identifies what caused the change.
    Object changedObject = event.getSource();
    
    // Only a source implementing IBRDesignerElement counts. Any other source, including null,
    // makes the method return false.
    if(null != changedObject && changedObject instanceof IBRDesignerElement)
      return true;
    
    return false;
  }
}
