/*
 * Routes container client events to the business rules designer by event ID. Some IDs start a
 * synchronization, one notifies displayed elements of a rename, and others remove temporary
 * directories, close the elements of a deleted database, close every tab, or synchronize the
 * selected tab. After the switch, whatever the ID, a pending vocabulary-name flag on the component
 * triggers opening the first selected node's vocabulary. Elements are found through the
 * component's element pool, and actions run through the static BRDesignerActionManager.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.BRDesignerElementCommonEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.List;

public class BRDesignerComponentEventHandler implements IEventHandler
{
    private BRDesignerComponent mBRDComponent;
    
    public BRDesignerComponentEventHandler(BRDesignerComponent brdComponent)
    {
        super();
        this.mBRDComponent = brdComponent;
    }
    
    /**
     * method to call when received an ACE event
     */
    @Override
    public void processEvent(IClientEvent event)
    {
        // Read once so that the switch and the vocabulary check after it use the same ID.
        final int eventId = event.getID();
        
        switch (eventId)
        {
            
            // events after which a synchronization is started if no action is active
            case 2010:
            case 2011:
            case 2012:
            case 2019:
            case 3001:
            {
                EBRDesignerActionType lastActionType =
                    BRDesignerActionManager.getLastActiveActionType();
                
                // Any last action type other than NULL_ACTION suppresses synchronization for this
                // event. The request is not queued or retried by this handler.
                if (EBRDesignerActionType.NULL_ACTION == lastActionType)
                {
                    mBRDComponent.getSynchronizationManager().initiateSynchronization();
                }
                
                
                break;
            }
            // node renamed
            case 3016:
            {
                // Each selected node is looked up in the pool. Nodes without an element, or whose
                // element is not displayed, are skipped without notice.
                for (INodeId selectedNodeId : event.getSelectedNodes())
                {
                    ABRDesignerElement element =
                        mBRDComponent.getElementPool().findElementByNodeID(selectedNodeId);
                    if (null != element && element.getStateManager().isDisplayed())
                    {
                        
                       
                        element.notifyListeningElements(
                            EBRDesignerElementListenerType.ELEMENT_RENAMED_LISTENER,
                            BRDesignerElementCommonEvent.DEFAULT_EVENT);
                    }
                }
                break;
            }
            case 6204:
            {
                // The event ID is passed so the utility can tell this case from the
                // database-deleted case, which calls it too.
                BRDesignerLocalTempFileUtils.removeNeedlessTempDirs(event.getSelectedNodes(),
                    eventId);
                break;
            }
            // database deleted: close its elements and drop them from the pool
            case 6205:
            {
                INodeId[] nodeIds = event.getSelectedNodes();
                for (INodeId iNodeId : nodeIds)
                {
                    // Null entries and non-database nodes are skipped, as are database nodes
                    // lacking either a server context or a database context.
                    if (null != iNodeId)
                    {
                        ANodeKind nodeKind = iNodeId.getKind();
                        if (ANodeKind.DATABASE == nodeKind)
                        {
                            IServerContext swContext = iNodeId.getServerContext();
                            IDatabaseContext dbContext = iNodeId.getDatabaseContext();
                            if (null != swContext && null != dbContext)
                            {
                                
                                // Elements are matched by server name and database name together,
                                // so databases with the same name on different servers are kept
                                // apart.
                                List<ABRDesignerElement> elements =
                                    mBRDComponent
                                        .getElementPool()
                                        .getBRDElementsByDatabaseName(swContext.getServerName(),
                                            dbContext.getDatabaseName());
                            
                                // Runs once per matching database node, before the temp directory
                                // cleanup and pool removal below, so the elements are closed while
                                // they are still in the pool. CLOSE_ANYWAY is passed as true.
                                BRDesignerActionManager.invokeAction(
                                    EBRDesignerActionType.CLOSE_SELECTED_BRD_ELEMENTS_ACTION, null,
                                    new BRDesignerActionParameter[]
                                    {
                                        new BRDesignerActionParameter(
                                            EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS,
                                            elements),
                                        new BRDesignerActionParameter(
                                            EBRDesignerActionParameterName.CLOSE_ANYWAY, true) });
                            }
                        }
                    }
                }
                
                BRDesignerLocalTempFileUtils.removeNeedlessTempDirs(event.getSelectedNodes(),
                    eventId);
                // Every selected node is passed to the pool removal.
                for (INodeId selectedNodeId : nodeIds)
                {
                    mBRDComponent.getElementPool().removeAllElementsOfDatabase(selectedNodeId);
                }
                break;
            }
            
            case 6213:
            case 6215:
            {
                // close all open tabs
                 if (null != mBRDComponent && null != mBRDComponent.getTabbedPane())
                {
                     // The count is taken once and closeTab is called that many times. Because
                     // closeTab takes no tab argument, the counter only bounds the calls. For
                     // example, three open tabs lead to three closeTab calls.
                     int tabCount = mBRDComponent.getTabbedPane().getTabItems().size();
                     
                     for (int tabCounter = tabCount; tabCounter > 0; tabCounter--)
                     {
                         mBRDComponent.getTabbedPane().closeTab();
                     }   
                }
                break;
            }
            
            case 6218:
            {
                // Unlike the first group of IDs, this case starts synchronization of the selected
                // tab without checking for an active action.
                mBRDComponent.getSynchronizationManager().startSynchronizationForSelectedTabItem();
                break;
            }
            
            default:
            {
                break;
            }
        }
        
        // Checked after every event. The flag is cleared before the action runs, so a single set
        // flag triggers at most one open.
        if (mBRDComponent.isNewVocabNameWasChanged(eventId))
        {
            mBRDComponent.setNewVocabNameWasChanged(false);
            // Requires the event to carry at least one selected node. Only the first one is passed
            // as SELECTED_NODE_ID.
            BRDesignerActionManager.invokeAction(
                EBRDesignerActionType.OPEN_AND_VISUALIZE_VOCABULARY_ACTION, null,
                new BRDesignerActionParameter[]
                { new BRDesignerActionParameter(
                    EBRDesignerActionParameterName.SELECTED_NODE_ID, event.getSelectedNodes()[0]) });
        }
        
    }
}
