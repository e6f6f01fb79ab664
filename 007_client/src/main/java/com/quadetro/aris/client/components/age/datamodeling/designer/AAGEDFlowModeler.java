/*
 * Dataflow modeler for the AGE data-modeling component. It plugs its own layouter, popup filler,
 * transfer handler, paste handler and paste object factory into the generic ADFlowModeler. Drops
 * coming from component 1 go through the factory's source context wrapper. Drops from any other
 * component are rebuilt from all sources. Client events 3000 and 2011 refresh action state and the
 * model caches. The undocumented-features flag is kept on the owning component, not on the
 * modeler.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer;

import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.MyContainerBaseDesignerTransferHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.ADMPasteHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.layout.AAGEDFClientSideLayouter;
import com.quadetro.aris.client.components.age.datamodeling.designer.layout.ADFClientSideLayouter;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.AAGEDFPasteObjectFactoryImpl;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteObjectFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ControlFlowModelSourceContextWrapper;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.AAGEDataflowModelerPopupFiller;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.DataflowModelerPopupFiller;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.arisbasedesigner.IContainerBaseDesignerTransferHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

import javax.swing.SwingUtilities;

/** Dataflow modeler class 
 * 
 */
public class AAGEDFlowModeler extends ADFlowModeler {

    /**
     * Owning component; it answers getDataflowModelerComponent and holds the undocumented-features
     * flag.
     */
    public final ADataflowModelerComponent m_dataflowModelerComponent; 



    /**
     * Created in a field initializer, which Java runs after the superclass constructor returns; it
     * is shared by every drop and paste check on this modeler.
     */
    AAGEDFPasteObjectFactoryImpl m_pasteObjectFactory = new  AAGEDFPasteObjectFactoryImpl (this);
    
    public AAGEDFlowModeler(ADFClientSideDataflowDiagram p_dataModel, ADesignerComponent p_designerComp, ADataflowModelerComponent p_dataflowModelerComponent) {
        super(p_dataModel, p_designerComp);
        m_dataflowModelerComponent = p_dataflowModelerComponent;
        // init runs after the component field is set, so overrides that read
        // m_dataflowModelerComponent from init see the real component; reached during the
        // superclass constructor, they would return null.
        init(p_dataModel);
    }
    
    @Override
    public IClientComponent getDataflowModelerComponent() {
        return m_dataflowModelerComponent;
    }


    @Override
	public AAGEDFPasteObjectFactoryImpl getPasteObjectFactory() {
		return m_pasteObjectFactory;
	}


	@Override
    protected ADFClientSideLayouter createLayouter(boolean p_hasAdm, boolean p_isDesignerPane) {
        return new AAGEDFClientSideLayouter (this, p_hasAdm, p_isDesignerPane);
    }


    @Override
    protected DataflowModelerPopupFiller createPopupHandler() {
        return new AAGEDataflowModelerPopupFiller(this);
    }
    
    
    @Override
    protected boolean canDeleteImpl(ADFNode dfNode) {
    	
        // A control-flow node can be deleted unless the model reports it as the owner occurrence.
        if (dfNode instanceof ADFControlFlowNode) {
        	ADFControlFlowNode cfn = (ADFControlFlowNode)dfNode;
            return !getDataModel().isOwnerOcc(cfn);
        }
        
        if (dfNode instanceof ADFPropertyNode) {
            ADFPropertyNode propNode = (ADFPropertyNode) dfNode;
            // A property node with a carrier can be deleted if its carrier can, or if it is a
            // dynamic template node. A property node without a carrier falls through to true, as
            // do all other node kinds.
            if(propNode.getPropertyCarrier() != null) {
                return canDelete(propNode.getPropertyCarrier())
                        || ((propNode).isDynamicTemplateNode());
            }
        }
        
        return true;
    }    
    

    /** Drops the objects of the given source context at the drop location.
     * @param ctx the transfer source context
     * @param options the drag and drop options
     * @param mode the drop mode used for sources from component 1
     * @return true if drop or paste was successfull
     */
    public boolean drop(ITransferSourceContext ctx, ADragDropOptions options, ADFDropMode mode) {

    		// Sources from any component other than 1 are always rebuilt in NORMAL mode, whatever
    		// mode was passed. The factory's messages are not shown on this path.
    		if(ctx.getSourceCompId() != 1){
	    		ADFPasteObjectFactory.MyPasteObjectsWithMessage myPasteObjectsWithMessage=
	    				m_pasteObjectFactory.createPasteObjectsFromAllSources(ctx, ADFDropMode.NORMAL);
	
	    		return dropPasteObjects(myPasteObjectsWithMessage.m_pasteObjects
    					, options.getLocation());
    			
    		}
        	
            // A drop from component 1 must use the exact context object that the wrapper holds;
            // any other context ends in IllegalStateException.
            ControlFlowModelSourceContextWrapper w = m_pasteObjectFactory.getSourceContextWrapper();
            if (w.getSourceContext() == ctx) {
            	
	    		ADFPasteObjectFactory.MyPasteObjectsWithMessage myPasteObjectsWithMessage= w.getPasteObjects(mode);
	    		
                boolean dropped = dropPasteObjects(myPasteObjectsWithMessage.m_pasteObjects
                        , options.getLocation());
                // The wrapper is destroyed after the drop and before the messages appear, so the
                // messages come from the already-built result.
                w.destroy();
                showPasteMessages(myPasteObjectsWithMessage);
                return dropped;
                
            }
            
            throw new IllegalStateException ("unknown source context!");
        }

    public boolean canPasteAsCompletedEvent(ITransferSourceContext ctx ) {
        // Pasting as a completed event needs a source context wrapper and a source from component
        // 1.
        if (m_pasteObjectFactory.getSourceContextWrapper() == null || ctx.getSourceCompId() != 1  )
        	return false;
        
		// Every macro object is checked. Objects that are not occurrences pass, and an empty list
		// returns true.
		for(IBaseObject obj : m_pasteObjectFactory.getSourceContextWrapper().getMacroObjects() ){

			// occurrences are only allowed with symbol 1387
			if(obj instanceof IObjOcc){
				IObjOcc objOcc = (IObjOcc)obj; 
				if(AMacroDesignerHelper.toIDesignerObjOcc(getADesignerComponent(), objOcc).getSymbolNum() != 1387 )
					return false;
			}
		}
		
		return true;
	}


	@Override
    public boolean isShowingUndocumentedFeatures() {
    	return m_dataflowModelerComponent.isShowingUndocumentedFeatures();
    }	
	

    @Override
    protected IContainerBaseDesignerTransferHandler createContainerBaseDesignerTransferHandler() {
            return new MyContainerBaseDesignerTransferHandler(this);
	}


	@Override
	protected void initHandlerAndControllers() {
          super.initHandlerAndControllers();
          // The paste handler is registered after the base handlers and controllers are set up.
          getDesignerDocument().registerHandler(new ADMPasteHandler(this));
    }

    public void processArisEvent(final IClientEvent p_event) {
        // Only the modeler that is currently selected reacts to event 3000.
        if (m_dataflowModelerComponent.getSelectedDataFlowModeler() == this){
            if(p_event.getID() == 3000) {
                // The update is deferred to the Swing event thread. It is skipped if the modeler
                // was destroyed before the runnable runs.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (!isDestroyed()) {
                            m_api.updateActionState(p_event);
                        }
                    }
                });

            }
        }
        // Event 2011 is handled by every modeler, selected or not.
        if (p_event.getID() == 2011 ){
            // reload unchanged constants and drop cached drawings
            getDataModel().reloadUnchangedConstants();
            getDataModel().clearDrawingCaches();
        }
    }	
    
    
	@Override
	public ADFClientSideDataflowDiagram getDataModel() {
        // Narrowing cast; it relies on the superclass returning the ADFClientSideDataflowDiagram
        // passed to the constructor.
        return (ADFClientSideDataflowDiagram) super.getDataModel();
    }
    
    @Override
    public void setShowUndocumentedFeatutes (boolean flag) {
    	// Sets the flag on the owning component, which isShowingUndocumentedFeatures also reads,
    	// so the two stay in step.
    	m_dataflowModelerComponent.setShowUndocumentedFeatures (flag);
    }
}
