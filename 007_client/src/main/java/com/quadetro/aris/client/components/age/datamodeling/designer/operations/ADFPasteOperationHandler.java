/*
 * Paste action for the data flow modeler. execute reads the clipboard, has the modeler's
 * paste-object factory turn it into paste objects in this handler's paste mode, shows any messages
 * the factory returned, and then hands the objects to the designer pane's paste interaction.
 * getState enables the action only when canPaste passes every check in turn: the editor is
 * writable, the event comes from this modeler's component, the clipboard holds nodes from the same
 * database, the macro model is writable, and the source component is accepted. The clipboard is
 * read separately in getState and in execute.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteObjectFactory;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import org.apache.commons.lang.ArrayUtils;

public class ADFPasteOperationHandler implements IOperationHandler{

	private ADFlowModeler m_adFlowModeler;
	/**
	 * Drop mode passed to the paste factory. The constructor sets it to NORMAL, and nothing else
	 * in this class changes it.
	 */
	private ADFDropMode m_pasteMode;

	public ADFPasteOperationHandler(ADFlowModeler adFlowModeler) {
		this.m_adFlowModeler = adFlowModeler;
		this.m_pasteMode = ADFDropMode.NORMAL;
	}
	
	@Override
	public void execute() {
		// The paste interaction is looked up by its class on the designer pane and cast, so it
		// must be registered as a DefaultPasteInteraction there.
		DefaultPasteInteraction interaction = (DefaultPasteInteraction) m_adFlowModeler.getDocument().getDesignerPane().getInteractionController().getInteraction(DefaultPasteInteraction.class);
		ITransferSourceContext clipboardContent = m_adFlowModeler.getContainer().getClipboardController().getClipboardContent(false);
		ADFPasteObjectFactory.MyPasteObjectsWithMessage pasteObjectsFromAllSources = m_adFlowModeler.getPasteObjectFactory().createPasteObjectsFromAllSources(clipboardContent, m_pasteMode);
		// Messages are shown before the objects are checked, so the user still sees them when the
		// factory produced nothing to paste.
		if(pasteObjectsFromAllSources.messages.length > 0)
		{
			m_adFlowModeler.showPasteMessages(pasteObjectsFromAllSources);
		}
		IPasteObject[] m_pasteObjects = pasteObjectsFromAllSources.m_pasteObjects;
		// A null or empty result means nothing is pasted, and the interaction is left inactive.
		if ( m_pasteObjects != null && m_pasteObjects.length > 0 ) 
		{
			interaction.activate( m_pasteObjects );
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
    	return canPaste(event) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

	/**
	 * Returns false at the first check that fails, so later checks run only when the earlier ones
	 * passed. The clipboard is read here again, independently of execute.
	 */
	private boolean canPaste(IClientEvent event) {
		
		if(m_adFlowModeler.isReadOnly())
		{
			return false;
		}
		
        // The event must come from this modeler's own component. Events raised by other components
        // disable paste here.
        if(event.getSourceCompId() != m_adFlowModeler.getDataflowModelerComponent().getComponentId()){
        	return false;
        }
        
	    ITransferSourceContext transferSourceContext = m_adFlowModeler.getContainer().getClipboardController().getClipboardContent(false);

        if (transferSourceContext == null){
           return false;
        }
	        
        int sourceCompId = transferSourceContext.getSourceCompId();
        
        INodeId[] sourceNodeIds = transferSourceContext.getSourceNodes();
	   
        // ArrayUtils.isEmpty covers both null and zero-length arrays, so sourceNodeIds[0] is
        // reached only when at least one node exists. Only that first node is checked for the
        // database.
        if( ArrayUtils.isEmpty( sourceNodeIds ) || 
	    		!m_adFlowModeler.sameDatabase(sourceNodeIds[0]))
	    {
	    	return false;
	    }
	    
	    if(!isDatamodelWriteable())
	    {
	    	return false;
	    }
	    
	    // Component id 1 is accepted only when the modeler accepts the nodes as an insert from a
	    // control flow model. Otherwise the check falls through to the next test, so with
	    // acceptsInsert false it returns false unless this component's own id is also 1.
	    if(sourceCompId == 1)
        {
    		if(m_adFlowModeler.acceptsInsertFromControlFlowModel(sourceNodeIds))
			{
			 	return true;    
			}
        }
        // Ids 222 and 224, and content copied from this same modeler component, are accepted
        // unconditionally once the checks above have passed.
        if(sourceCompId == 222 || sourceCompId == 224 || sourceCompId == m_adFlowModeler.getDataflowModelerComponent().getComponentId()){
           	return true;
        }
        
        return false;
	 }

	/**
	 * Asks the macro designer whether the model's macro model is read-only. An AMacroException is
	 * printed and counted as not writable, so paste stays disabled.
	 */
	private boolean isDatamodelWriteable() {
		IEditCapableDataflowModel dataModel = m_adFlowModeler.getDataModel();
		try
		{
			return !dataModel.getMacroDesigner().isReadonly(dataModel.getMacroModel());	
		}catch (AMacroException e)
		{
			e.printStackTrace();
			return false;
		
		}
		
	}

	@Override
	public int[] getEventsForUpdate() {
		// An empty array, so this handler registers no events of its own for state updates.
		return new int[] {};
	}

}
