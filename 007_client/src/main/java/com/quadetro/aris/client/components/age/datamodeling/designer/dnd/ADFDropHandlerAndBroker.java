/*
 * Serves as drop handler and broker for the data flow modeler component by delegating to whichever
 * modeler is selected at the time of each call. canDrop filters by source component id, target
 * component, database and, for control flow sources, the modeler's own acceptance.
 * createDropActions offers a normal paste and, when the modeler allows it, a paste as completed
 * event. Each action forwards the drop and its mode to the selected modeler. getDragDropBrokers
 * lists an inside-pane broker before this handler. The drag source and drop target handlers come
 * from the selected modeler's pane controller when it is a ContainerDragAndDropController, and
 * from the base class otherwise.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.AComponentDropHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ADFDropHandlerAndBroker extends AComponentDropHandler
{
	// component ids accepted as drag source
	public static final List<Integer> ALLOWED_DND_SOURCE_COMPONENTS = Arrays.asList(new Integer[]{ 1, 222, 224 });
	
	/**
	 * Only passed on to the inside-pane broker created in getDragDropBrokers.
	 */
	private ADesignerComponent m_designerComponent;
	private ADataflowModelerComponent m_dataflowModelerComponent;

	public ADFDropHandlerAndBroker(ADataflowModelerComponent dataflowModelerComponent, ADesignerComponent designerComponent)
	{
		super(dataflowModelerComponent);
		m_designerComponent = designerComponent;
		m_dataflowModelerComponent = dataflowModelerComponent;
	}
	
	public ITransferTargetContext getTargetContext(ADragDropOptions options)
	{
		// The target node is the macro model of the selected modeler; without a selected
		// modeler there is no target context.
		AAGEDFlowModeler dataflowModeler = getSelectedDataflowModeler();
		if (dataflowModeler == null)
			return null;
		// The context pairs this component's id with the node id of the selected modeler's macro
		// model.
		return new ATransferTargetContext(getDatamodelerComponent().getComponentId(), AObjectAccessor.getNodeId(dataflowModeler.getDataModel().getMacroModel()));
	}
	
	private ADataflowModelerComponent getDatamodelerComponent()
	{
		return m_dataflowModelerComponent;
	}
	
	public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
	{
		// Read-only source or target nodes give an empty array rather than null, so no actions are
		// offered.
		if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes()) || AContainerHelper.isReadOnlyNode(targetContext.getTargetNode()))
			return new IDropAction[0];
		
		AAGEDFlowModeler dataflowModeler = getSelectedDataflowModeler();
		// Without a selected modeler the list stays empty and an empty array is returned.
		ArrayList<MyADropAction> actions = new ArrayList<MyADropAction>();
		
		if (dataflowModeler != null)
		{
			IResourceBundle bundle = getDatamodelerComponent().getBundle();
			String label0 = bundle.getString("MAINWND.POPUP.DNDPASTE_SOURCE_NORMAL.MNI");
			String label1 = bundle.getString("MAINWND.POPUP.DNDPASTE_SOURCE_COMPLETED.MNI");
			// The normal paste is always the preferred action. The completed-event paste is added
			// second and is not preferred, so at most two actions result.
			actions.add(new MyADropAction(label0, true, ADFDropMode.NORMAL));
			if (dataflowModeler.canPasteAsCompletedEvent(sourceContext))
				actions.add(new MyADropAction(label1, false, ADFDropMode.COMPLETED));
		}
		
		return actions.toArray(new IDropAction[actions.size()]);
	}

	/**
	 * Called by MyADropAction at drop time. It returns false when no modeler is selected at that
	 * moment, which can differ from the moment the actions were built.
	 */
	boolean forwardDropToSelectedDatamododeler(ITransferSourceContext sourceContext, ADragDropOptions options, ADFDropMode dropMode)
	{
		AAGEDFlowModeler dataflowModeler = getSelectedDataflowModeler();
		if (dataflowModeler != null)
			return dataflowModeler.drop(sourceContext, options, dropMode);
		return false;
	}
	
	private AAGEDFlowModeler getSelectedDataflowModeler()
	{
		// The cast expects the selected modeler to be an AAGEDFlowModeler, and a null selection
		// passes through as null.
		return (AAGEDFlowModeler) getDatamodelerComponent().getSelectedDataFlowModeler();
	}
	
	public IDragDropBroker[] getDragDropBrokers()
	{
		// The inside-pane broker comes first, followed by this handler itself.
		return new IDragDropBroker[] { 
				new ADFInsideModelingPaneDropBroker(getDatamodelerComponent(), m_designerComponent)
				, this
		};
	}


	public IDragSourceHandler getDragSourceHandler()
	{
		ContainerDragAndDropController dndController = getDndController(getDatamodelerComponent());
		// Falls back to the base handler when no modeler is selected or when its pane controller
		// is of another type.
		return dndController == null ? super.getDragSourceHandler() : dndController;
	}	

	public IDropTargetHandler getDropTargetHandler()
	{
		ContainerDragAndDropController dndController = getDndController(getDatamodelerComponent());
		return dndController == null ? super.getDropTargetHandler() : dndController;
	}	
	
	public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
	{
		ADFlowModeler dataflowModeler = getSelectedDataflowModeler();
		if (dataflowModeler == null)
			return false;
		
		if (dataflowModeler.isReadOnly())
			return false;
			
		int sourceCompId = sourceContext.getSourceCompId();
		// The drop must target this same component, compared by component id.
		boolean isSameContainer = targetContext.getTargetCompId() == getDatamodelerComponent().getComponentId();
		boolean isDndContext = ALLOWED_DND_SOURCE_COMPONENTS.contains(sourceCompId);
        
		INodeId[] sourceNodes = sourceContext.getSourceNodes();
		// Rejects a source component not in the list, a target in another component, an empty
		// source array, or a first source node from another database. Only the first node is
		// checked for the database.
		if (!isDndContext || !isSameContainer || sourceNodes.length <= 0 || !dataflowModeler.sameDatabase(sourceNodes[0]))
			return false;
		
		// 1: control flow model designer
		if (sourceCompId == 1)
			return dataflowModeler.acceptsInsertFromControlFlowModel(sourceNodes);
		
		// Listed sources other than id 1 are accepted without further checks.
		return true;
	}

    /**
     * Shared with ADFInsideModelingPaneDropBroker. Looks up the designer pane controller of the
     * given component's selected modeler, and returns null if no modeler is selected or if the
     * controller has another type.
     */
    static ContainerDragAndDropController getDndController(ADataflowModelerComponent deploymentModelerComponent)
	{
		ADFlowModeler selectedDataFlowModeler = deploymentModelerComponent.getSelectedDataFlowModeler();
	    if (selectedDataFlowModeler != null)
	    {
	        IDragAndDropController dragAndDropController = selectedDataFlowModeler.getDesignerComponent().getDesignerPane().getDragAndDropController();
	        if (dragAndDropController instanceof ContainerDragAndDropController)
	        	return (ContainerDragAndDropController) dragAndDropController;
	    }
        return null;
    }		

    /**
     * Drop action that keeps its paste mode and, as an inner class, calls back into the enclosing
     * handler when dropped.
     */
    private class MyADropAction extends ADropAction
    {
    	private final ADFDropMode m_dropMode;
    	    	
    	public MyADropAction(String text, boolean preferred, ADFDropMode dropMode)
    	{
    		super(text, preferred);
    		m_dropMode = dropMode;
    	}
    	
    	public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
    	{
    		return forwardDropToSelectedDatamododeler(sourceContext, options, m_dropMode);
    	}
    }
}
