/*
 * Client component for merge that registers its GUI, clipboard and macro handlers, picks the
 * product's merge feature set when the application starts, and answers drag-and-drop requests.
 * startApp must run before canDrop or createDropActions, because both pass m_productFunctionality,
 * which stays null until then. createDropActions gathers drop actions through the add helpers.
 * Each helper asks AMergeHelper whether its feature applies and, if so, adds one action built by
 * AMergeActionFactory.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.merge.gui.AMergeActionFactory;
import com.quadetro.aris.client.components.merge.macro.AMergeMacroHandler;
import com.quadetro.aris.client.components.merge.properties.AMergeBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class AMergeComponent
	extends AClientComponent
	implements IComponentProfile, IComponentHandler, IEventHandler, IDragDropHandler, IDragDropBroker, IHasDebugId {
	
	/**
	 * Localized texts for the interface locale; every action input built here carries this bundle.
	 */
	private IResourceBundle m_resource;
    /**
     * Feature set of the running product; it is set only in startApp and read by every drop check.
     */
    private AMergeFunctionality m_productFunctionality;

	public AMergeComponent(IClientContainer container) {
		super(container);
        // Loaded before the handlers are registered, because each action input and the macro
        // handler receive this bundle.
        m_resource = AMergeBundle.getBundle(container.getLocaleController().getInterfaceLocale());

        // Each handler gets its own newly created action input wrapping this component and the
        // bundle.
        registerHandler(new AMergeGUIAccessHandler(getActionInput()));
        registerHandler(new AMergeClipboardHandler(getActionInput()));
        registerHandler(new AMergeMacroHandler(m_resource));
    }
	
	private IActionInput getActionInput() {
		// Builds a new input on every call, so no two actions share one instance.
		return new AActionInput(this, m_resource);
	}

	public String getDebugId() {
        return "Merge component";
    }
	
	public int getComponentId() {
		return 100;
	}
	
	@Override
	public AHelpSetType[] getUsedHelpSets() {
		// The business-architect check picks the multi-server help set; every other product gets
		// the single-database one.
		if (AContainerHelper.isBusinessArchitect(getContainer()))
			return new AHelpSetType[] { AHelpSetType.MERGE_MULTISRV };
		else
			return new AHelpSetType[] { AHelpSetType.MERGE_ONEDB };
	}
	
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.MERGE, AServerProxyType.VARIANTS };
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public void initApp() throws AUserCancelException {
	}
	
	public void startApp() {
        // initialize truth value table for this product
        if (AContainerHelper.isBusinessArchitect(getContainer()) || AContainerHelper.runsInXI(getContainer())) {
            m_productFunctionality = AMergeFunctionality.BUSINESS_ARCHITECT;
        } else if (AContainerHelper.isBusinessDesigner(getContainer())) {
            m_productFunctionality = AMergeFunctionality.BUSINESS_DESIGNER;
        } else if (AContainerHelper.isUMLDesigner(getContainer()) || AContainerHelper.isSOADesigner(getContainer())) {
            m_productFunctionality = AMergeFunctionality.UML_DESIGNER;
        } else {
            // set to UNKNOWN in order to prevent merge from doing anything
            AClientDebug.println(this, "unknown product");
            // UNKNOWN carries every feature flag as false, so each allowed-query on it answers
            // false.
            m_productFunctionality = AMergeFunctionality.UNKNOWN;
        }
	}

	public void stopApp() {
	}
	
	public void destroyApp() {
		
	}

    public void processEvent(IClientEvent event) { }
	
	public IDragSourceHandler getDragSourceHandler() {
		return null;
	}

	public IDropTargetHandler getDropTargetHandler() {
		return null;
	}

	
	public IDragDropBroker[] getDragDropBrokers() {
		// The component is its own and only broker, so canDrop and createDropActions below serve
		// each drag-drop request routed here.
		return new IDragDropBroker[] {this};
	}

	public boolean canDrop(ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation, ADragDropOptions drp) {
		return AMergeHelper.canDrop(sourceLocation, targetLocation, drp, m_productFunctionality);
	}

	public IDropAction[] createDropActions(ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation, ADragDropOptions drp){
		// nothing to offer on read-only targets
		if( AContainerHelper.isReadOnlyNode( targetLocation.getTargetNode() ) )
			return new IDropAction[0];

		ArrayList<IDropAction> result = new ArrayList<IDropAction>();
		// different behaviour for popup clipboard
		if( drp.isPopup() ){

			// If popup access is denied the result is empty. Otherwise actions are appended in a
			// fixed order (occurrence copy, definition copy, variant, group variant, merge), which
			// is the order the caller receives.
			if( !AMergeHelper.canHavePopupAccess(sourceLocation, targetLocation, m_productFunctionality))
				return new IDropAction[0];

			// different dialogs for copy / insertAs and copyDefinition / copyOccurrence
			addOccurenceCopyAction(result, sourceLocation, targetLocation);

			addDefinitionCopyAction(result, sourceLocation, targetLocation);
			
			addVariantAction(result, sourceLocation, targetLocation);
			addGroupSpecialVariantAction(result, sourceLocation, targetLocation);
			addMergeAction(result, sourceLocation, targetLocation);
		}
		else{ // copy via DragAndDrop or CopyPaste
			// Outside the popup at most one action is offered. A copy within the same database
			// gets occurrence copy; a non-copy drop, or any drop from another database, gets
			// merge. Either may still be withheld by its AMergeHelper check, giving an empty
			// array.
			if( isSameDbTraget(sourceLocation, targetLocation) && drp.isCopy()) {
				addOccurenceCopyAction(result, sourceLocation, targetLocation);
			}
			else {
				addMergeAction(result, sourceLocation, targetLocation);
			}
		}

		// The list is copied into an array of exactly its size, so callers get a zero-length array
		// rather than null when nothing applies.
		IDropAction[] dropActions = new IDropAction[result.size()];
		result.toArray(dropActions);
		return dropActions;
	}
	
	/**
	 * Compares only the first source node's database context with the target's, ignoring version.
	 * A null or empty source list yields false, which sends the drop to the merge branch.
	 */
	private boolean isSameDbTraget(ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation) {
		boolean retVal = false;
		if (sourceLocation.getSourceNodes() != null &&
				sourceLocation.getSourceNodes().length > 0) {
			retVal = sourceLocation.getSourceNodes()[0].getDatabaseContext().equalsIgnoreVersion(targetLocation.getTargetNode().getDatabaseContext());
		}
		return retVal;
	}

	/**
	 * Each add helper follows one pattern: leave the list unchanged when AMergeHelper denies the
	 * feature, otherwise append one action built with a fresh action input.
	 */
	private void addMergeAction(ArrayList<IDropAction> result, ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation) {
		if( !AMergeHelper.canMerge(sourceLocation, targetLocation, m_productFunctionality))
			return;
		result.add(AMergeActionFactory.createMergeAction(getActionInput()));
	}

	private void addDefinitionCopyAction(ArrayList<IDropAction> result, ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation) {
		if( !AMergeHelper.canDefinitionCopy(sourceLocation, targetLocation, m_productFunctionality))
			return;
		result.add(AMergeActionFactory.createDefinitionCopyAction(getActionInput()));
	}
	
	private void addVariantAction(ArrayList<IDropAction> result, ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation) {
		if( !AMergeHelper.canVariant(sourceLocation, targetLocation, m_productFunctionality))
			return;
		result.add(AMergeActionFactory.createVariantAction(getActionInput()));
	}
	
	private void addGroupSpecialVariantAction(ArrayList<IDropAction> result, ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation) {
		if( !AMergeHelper.canGroupVariantSpecial(sourceLocation, targetLocation, m_productFunctionality))
			return;
		result.add(AMergeActionFactory.createGroupVariantSpecialAction(getActionInput()));
	}


	private void addOccurenceCopyAction(ArrayList<IDropAction> result, ITransferSourceContext sourceLocation, ITransferTargetContext targetLocation) {

		// object definitions only: offered as definition copy
		if(AMergeHelper.areOnlyObjDefsSelected(sourceLocation)) {
			if( !AMergeHelper.canOccurenceCopy(sourceLocation, targetLocation, m_productFunctionality))
				return;
			result.add(AMergeActionFactory.createDefinitionCopyAction(getActionInput(), "ID_CREATE_OCCURENCE_COPY.MNI"));
		}
		else{
			if( !AMergeHelper.canOccurenceCopy(sourceLocation, targetLocation, m_productFunctionality))
				return;
			result.add(AMergeActionFactory.createOccurenceCopyAction(getActionInput()));
		}
	}

	public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD, AServerMode.ESR };
    }
}
