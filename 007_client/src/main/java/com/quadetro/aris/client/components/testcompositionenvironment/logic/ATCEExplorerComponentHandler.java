/*
 * Adds the test-composition behaviour to an explorer on top of AExplorerComponentHandler. The
 * constructor creates one clipboard broker and one drag-and-drop broker for the component, and the
 * broker getters hand these same instances to the framework. processEvent forwards each client
 * event to an optional overtake designer handler, which is set and cleared through the register
 * and deregister methods. It then applies TCE rules by event id, such as vetoing, unloading the
 * project or cleaning up path images, before passing the event on to the superclass.
 * createPopupAccess adds TCE context-menu actions when exactly one TCE node is selected.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.components.explorerpool.common.actions.ADeleteOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.ATCEAbstractOvertakeDesignerHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEAdjustToSource;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCENewObjectAction;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEOpenPathPicAction;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEOpenSourceModelAction;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEPasteAsOvertakeDesignerAction;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEPasteAsWithAssignmentsAction;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEShowSettingsAction;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCEPopupTestId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;

import java.util.Locale;

public class ATCEExplorerComponentHandler extends AExplorerComponentHandler
{
   /**
    * Typed as ATCEComponent so that unloadProject and the resource bundle are reachable; it is the
    * same object handed to the superclass.
    */
   private ATCEComponent m_component;
   
   /**
    * Also returned by getClipboardTargetHandler, so clipboard sources and paste targets are served
    * by one object.
    */
   private ATCEClipboardBroker m_clipboardBroker;
   private ATCEDragDropBroker m_dragDropBroker;
   /**
    * Null while no overtake designer handler is registered; processEvent and
    * isOvertakeDesignerActive both test it.
    */
   private ATCEAbstractOvertakeDesignerHandler m_overtakeDesignerHandler;

   /**
    * The brokers are created here, so the broker getters never return null entries.
    */
   public ATCEExplorerComponentHandler(ATCEComponent clientComponent, IExplorerComponent explorerComponent)
   {
      super(clientComponent, explorerComponent);

      m_component = clientComponent;
      
      // create clipboard and drag & drop brokers
      m_clipboardBroker = new ATCEClipboardBroker(m_component);
      m_dragDropBroker = new ATCEDragDropBroker(m_component);
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler#getDragDropBrokers()
    */
   public IDragDropBroker[] getDragDropBrokers()
   {
      // A new one-element array on each call, always holding the broker made in the constructor.
      return new IDragDropBroker[]{ m_dragDropBroker };
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler#getClipboardBrokers()
    */
   public IClipboardBroker[] getClipboardBrokers()
   {
      return new IClipboardBroker[]{ m_clipboardBroker };
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler#getClipboardTargetHandler()
    */
   public IClipboardTargetHandler getClipboardTargetHandler()
   {
      return m_clipboardBroker;
   }   
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
    */
   public void processEvent(IClientEvent event)
   {
      // The registered handler sees every event first, before the TCE rules below and before the
      // superclass, including events that are rejected afterwards.
      if(m_overtakeDesignerHandler != null)
         m_overtakeDesignerHandler.doEventHandling(event);
      
      int eventId = event.getID();
      
      // The cases below read the selection; the 6203 branch uses its first element.
      INodeId[] selectedNodeIds = event.getSelectedNodes();
      
      switch (eventId)
      {
         case 3033:
         {
            // the project root node must not be deleted
            for(INodeId nodeId : selectedNodeIds)
            {
               // The loop stops at the first selected node equal to the project root id, so the
               // event is rejected at most once with the localized message; the event is still
               // passed to super.processEvent afterwards.
               if(nodeId.equals(ATCEProjectDataHolder.getInstance().getProjectRootNodeId()))
               {
                  ((IVetoableClientEvent)event).reject(m_component.getResourceBundle().getString("TCE.DELETE_VETO.ERR"));
                  break;
               }
            }
            break;
         }
         // unload TCE project if it belongs to the affected database
         case 6203: 
         {
            // Unloads only when a project database context exists; testing it for null first keeps
            // equals from being called on null, and only the first selected node's context is
            // compared.
            if((ATCEProjectDataHolder.getInstance().getDatabaseContext() != null) 
					&& ATCEProjectDataHolder.getInstance().getDatabaseContext().equals(selectedNodeIds[0].getDatabaseContext()))
            {
               m_component.unloadProject();               
            }
            break;
         }
         // Events 6201 and 6215 unload the project with no check of the selection; only a null
         // component skips the call.
         case 6201:
         case 6215:
         {
            if(m_component!= null)
            {
               m_component.unloadProject();
            }
            break;
         }
         case 6213:
         {
        	// Event 6213 only triggers removal of the TCE path images through the helper.
        	ATCEHelper.cleanUpTCEPathImages();
         	break;
         }
         case 6214:
         {
     		// Exactly one selected node that is an ATCENodeId leads to a rejection with an empty
     		// message; no selection, several nodes or a non-TCE node let the event pass.
     		if(selectedNodeIds != null && selectedNodeIds.length == 1 && (selectedNodeIds[0] instanceof ATCENodeId))
     		{
     			// veto the request for a single selected TCE node
     			((IVetoableClientEvent)event).reject("");
     			break;
     		}                         
   	        break;	
         }
      }
      
      // Runs for every event id, including ids without a case and events that were rejected above.
      super.processEvent(event);
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler#createDeleteOperationHandler(com.quadetro.aris.client.framework.components.IClientComponent, com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent, java.util.Locale, boolean)
    */
   protected ADeleteOperationHandler createDeleteOperationHandler(IClientComponent clientComponent, IExplorerComponent explorerComponent, Locale l, boolean b)
   {
      // Supplies the superclass with the TCE delete handler and passes all arguments through
      // unchanged.
      return new ATCEDeleteOperationHandler(clientComponent, explorerComponent, l, b);
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
    */
   public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
   {
     // The base entries are added first, and the TCE entries are appended after them; for any
     // other selection the menu keeps only the base entries.
     super.createPopupAccess(popupAccess, event);
     
     INodeId[] selectedNodeIds = event.getSelectedNodes();
     
     if(selectedNodeIds != null && selectedNodeIds.length == 1 && (selectedNodeIds[0] instanceof ATCENodeId))
     {
     	ITCEObject tceObject = ((ATCENodeId)selectedNodeIds[0]).getTCEObject();
     	
     	// Only the new-object entry depends on the profile chosen by the current settings profile
     	// id; the entries below are added for any single TCE node.
     	if(ATCEClientRegistry.getInstance().getProfil(ATCESettings.getInstance().getProfilId()).isAllowedToCreateNewTCEObject(tceObject))
     	{
    		// Each action takes its label and mnemonic from the same resource key and receives the
    		// whole selection array, so it works on the clicked node.
    		AGuiAction newTCENodeAction = new ATCENewObjectAction(m_component.getResourceBundle().getString("TCE.CONMENU.NEW_TCE_OBJ.MNI"), 
    				m_component.getResourceBundle().getMnemonic("TCE.CONMENU.NEW_TCE_OBJ.MNI"), 
    				null, null, m_component, 100001, selectedNodeIds);
    		// The action config and the action id (a test id from ATCEPopupTestId) are set before
    		// the action is added; the entries below follow the same pattern.
    		newTCENodeAction.setActionConfig(APopupActionConfig.TCE_NEW_TCE_NODE);
    		newTCENodeAction.setActionID(ATCEPopupTestId.TCE_CREATE_ELEMENT);
    		popupAccess.addPopupAction(null, newTCENodeAction);	
    	}
     	
     	AGuiAction openSourceModelAction = new ATCEOpenSourceModelAction(m_component.getResourceBundle().getString("TCE.CONMENU.OPEN_SOURCE_MODEL.MNI"), 
				m_component.getResourceBundle().getMnemonic("TCE.CONMENU.OPEN_SOURCE_MODEL.MNI"), null, null, m_component, 100001, selectedNodeIds);
			openSourceModelAction.setActionConfig(APopupActionConfig.TCE_OPEN_SOURCE_MODEL);
			openSourceModelAction.setActionID(ATCEPopupTestId.TCE_OPEN_SOURCE_MODEL);
			popupAccess.addPopupAction(null, openSourceModelAction);
			
		AGuiAction openEPCAction = new ATCEOpenPathPicAction(m_component.getResourceBundle().getString("TCE.CONMENU.OPEN_PATH_PIC.MNI"), 
				m_component.getResourceBundle().getMnemonic("TCE.CONMENU.OPEN_PATH_PIC.MNI"), null, null, m_component, 100001, selectedNodeIds);
			openEPCAction.setActionConfig(APopupActionConfig.TCE_OPEN_PATH_IMAGE);
			openEPCAction.setActionID(ATCEPopupTestId.TCE_OPEN_PATH_IMAGE);
			popupAccess.addPopupAction(null, openEPCAction);
		
        AGuiAction pasteSingleDesigner = new ATCEPasteAsWithAssignmentsAction(m_component.getResourceBundle().getString("TCE.DROP_ACTION_WITH_ASSIGN.DBI"),
        		m_component.getResourceBundle().getMnemonic("TCE.DROP_ACTION_WITH_ASSIGN.DBI"), null, null, m_component,
				100000, selectedNodeIds);
        pasteSingleDesigner.setActionConfig(APopupActionConfig.TCE_INSERTAS_ASSIGNMENTS);
        pasteSingleDesigner.setActionID(ATCEPopupTestId.TCE_PASTE_WITH_ASSIGN);
		popupAccess.addPopupAction(null, pasteSingleDesigner);
		
        // Uses the same action config as the paste-with-assignments entry above, but its own
        // action id.
        AGuiAction pasteTakeoverDesigner = new ATCEPasteAsOvertakeDesignerAction(m_component.getResourceBundle().getString("TCE.OVERTAKE_MODEL_ACTION.DBI"),
        		m_component.getResourceBundle().getMnemonic("TCE.OVERTAKE_MODEL_ACTION.DBI"), null, null, m_component,
				100000, selectedNodeIds);
        pasteTakeoverDesigner.setActionConfig(APopupActionConfig.TCE_INSERTAS_ASSIGNMENTS);
        pasteTakeoverDesigner.setActionID(ATCEPopupTestId.TCE_PASTE_TAKEOVER);
		popupAccess.addPopupAction(null, pasteTakeoverDesigner);
		

        AGuiAction showSettings = new ATCEShowSettingsAction(m_component.getResourceBundle().getString("TCE.SHOW_SETTINGS.DBI"),
        		m_component.getResourceBundle().getMnemonic("TCE.SHOW_SETTINGS.DBI"), null, null, m_component,
				100000, selectedNodeIds);        		
        showSettings.setActionConfig(APopupActionConfig.TCE_SHOW_SETTINGS);
        showSettings.setActionID(ATCEPopupTestId.TCE_SHOW_SETTINGS);
        popupAccess.addPopupAction(null, showSettings);

        AGuiAction adjustToSource = new ATCEAdjustToSource(m_component.getResourceBundle().getString("TCE.ADJUST_TO_SOURCE.DBI"),
        		m_component.getResourceBundle().getMnemonic("TCE.ADJUST_TO_SOURCE.DBI"), null, null, m_component,
				100000, selectedNodeIds);
        adjustToSource.setActionConfig(APopupActionConfig.TCE_ADJUST_TO_SOURCE);
        adjustToSource.setActionID(ATCEPopupTestId.TCE_ADJUST_TO_SOURCE);
        popupAccess.addPopupAction(null, adjustToSource);		
        
     }
   }

   /**
    * Replaces any handler registered earlier, so at most one handler receives forwarded events.
    */
   public void registerOvertakeDesignerHandler(ATCEAbstractOvertakeDesignerHandler overtakeDesignerHandler)
   {
	   m_overtakeDesignerHandler = overtakeDesignerHandler;
   }
   
   /**
    * After this call processEvent stops forwarding events and isOvertakeDesignerActive returns
    * false.
    */
   public void deregisterOvertakeDesignerHandler()
   {
	   m_overtakeDesignerHandler = null;
   }
   
   public boolean isOvertakeDesignerActive()
   {
	   return m_overtakeDesignerHandler != null;
   }
}
