/*
 * Links container drag and drop with the data flow modeler's designer pane. A transferable is
 * wrapped into a single BaseDesignerSourceNode and read back from the first node. For drags from
 * other components, enter activates the drag-over preview interaction and, for id-1 sources, loads
 * a source context wrapper later on the Swing event thread. Over gives the preview its first paste
 * object and the pointer location, and exit cancels the interaction and destroys the wrapper.
 * dropComplete cancels the preview if it is still active and destroys the wrapper when nothing was
 * dropped.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.interaction.DragOverPreviewInteraction;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteObjectFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ControlFlowModelSourceContextWrapper;
import com.quadetro.aris.client.components.arisbasedesigner.BaseDesignerSourceNode;
import com.quadetro.aris.client.components.arisbasedesigner.IContainerBaseDesignerTransferHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

import java.awt.datatransfer.Transferable;

import javax.swing.SwingUtilities;

/**
 * Transfers designer content as a single {@link INodeId} wrapping the Java-Transferable.
 */
public class MyContainerBaseDesignerTransferHandler implements IContainerBaseDesignerTransferHandler
{
	/**
	 * Modeler whose component id, pane interactions, paste object factory and data model drive all
	 * of the drag handling.
	 */
	private AAGEDFlowModeler m_adFlowModeler;

	public MyContainerBaseDesignerTransferHandler(AAGEDFlowModeler adFlowModeler)
	{
		m_adFlowModeler = adFlowModeler;
	}
	
	@Override
	public INodeId[] getINodeId(Transferable transferable)
	{
        // The node is created with null as its first argument and carries only the transferable.
        return new INodeId[] { new BaseDesignerSourceNode(null, transferable) };
	}

	@Override
	public Transferable getTransferableFromNodes(INodeId[] nodeIds)
	{
		// Only the first node is read, and it must be a BaseDesignerSourceNode, as getINodeId
		// produces, or the cast throws.
		return ((BaseDesignerSourceNode) nodeIds[0]).getTransferable();
	}

	@Override
	public void drag(ADragState state, ITransferSourceContext sourceContext, ADragDropOptions dragDropOptions)
	{
		if (sourceContext.getSourceCompId() == m_adFlowModeler.getDataflowModelerComponent().getComponentId()) // switch of - only in cross mode
			return;
		
		IInteractionController interactionController = m_adFlowModeler.getDocument().getDesignerPane().getInteractionController();
		// The preview interaction is looked up by class for every drag state.
		DragOverPreviewInteraction dragOverPreviewInteraction = (DragOverPreviewInteraction) interactionController.getInteraction(DragOverPreviewInteraction.class);		

		if (state == ADragState.ENTER)
		{
			// The wrapper load is only queued here and runs later on the event thread, so OVER
			// events before then may find no paste objects and only move the preview.
			dragEnter(sourceContext, dragDropOptions);
			interactionController.setActiveInteraction(dragOverPreviewInteraction);
		}
		else if (state == ADragState.EXIT)
		{
			dragExit(sourceContext, dragDropOptions);
			interactionController.cancelActiveInteraction(null);
		}
		else if (state == ADragState.OVER)
		{
			ControlFlowModelSourceContextWrapper contextWrapper = m_adFlowModeler.getPasteObjectFactory().getSourceContextWrapper();
			// Without a wrapper, OVER returns before it even updates the preview location.
			if (contextWrapper == null)
				return;
			// The preview always uses the normal mode's paste objects, whichever action is chosen
			// later.
			ADFPasteObjectFactory.MyPasteObjectsWithMessage pasteObjects = contextWrapper.getPasteObjects(ADFDropMode.NORMAL);
			IPasteObject[] pasteObjectArray = pasteObjects != null ? pasteObjects.m_pasteObjects : null;
			// The drag object is set only when paste objects exist and the preview holds none yet,
			// so later OVER events just move it.
			if (canInitializeDragPreviewInteraction(dragOverPreviewInteraction, pasteObjectArray))
				dragOverPreviewInteraction.setDragObject(pasteObjectArray[0]);
			
			dragOverPreviewInteraction.setDragLocation(dragDropOptions.getLocation());
		}
	}

	private boolean canInitializeDragPreviewInteraction(DragOverPreviewInteraction dragOverPreviewInteraction, IPasteObject[] pasteObjectArray)
	{
		return pasteObjectArray != null && pasteObjectArray.length > 0 
				&& dragOverPreviewInteraction.getPasteObject() == null;
	}
	
	@Override
	public void dropComplete(ITransferTargetContext targetContext, boolean hasDroped)
	{
		IInteractionController interactionController = m_adFlowModeler.getDocument().getDesignerPane().getInteractionController();
		DragOverPreviewInteraction pasteInteraction = (DragOverPreviewInteraction) interactionController.getInteraction(DragOverPreviewInteraction.class);
		if (pasteInteraction != null)
		{
			// Cancels only when the preview is still the active interaction, leaving any other
			// active interaction alone.
			if (interactionController.getActiveInteraction() == pasteInteraction)
				interactionController.cancelActiveInteraction(null);
		}
		// After a successful drop the wrapper is kept, and only an unsuccessful drop destroys it
		// here.
		if (!hasDroped)
		{
			ControlFlowModelSourceContextWrapper contextWrapper = m_adFlowModeler.getPasteObjectFactory().getSourceContextWrapper();
			if (contextWrapper != null)
				contextWrapper.destroy();
		}
		
	}
	
	private void dragEnter(ITransferSourceContext sourceContext, ADragDropOptions options)
	{
		// 1: control flow model designer
		if (sourceContext.getSourceCompId() == 1)
		{
			final ControlFlowModelSourceContextWrapper contextWrapper = m_adFlowModeler.getPasteObjectFactory().createControlFlowSourceContextWrapper(sourceContext);
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					// Runs on the Swing event thread after the current event, loading against the
					// data model's macro designer.
					contextWrapper.load(m_adFlowModeler.getDataModel().getMacroDesigner());
				}
			});
		}
	}

	private void dragExit(ITransferSourceContext sourceContext, ADragDropOptions options)
	{
        // Mirrors dragEnter, where a wrapper is created only for id-1 sources, so only those
        // sources destroy one here.
        if (sourceContext.getSourceCompId() == 1)
        	m_adFlowModeler.getPasteObjectFactory().getSourceContextWrapper().destroy();
	}
}
