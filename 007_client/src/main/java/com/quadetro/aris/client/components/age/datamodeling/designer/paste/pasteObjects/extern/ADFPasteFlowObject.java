/*
 * Copies a control-flow node and its property objects from a source diagram into a data flow
 * model. pasteObject runs three steps in a fixed order. First, createObjOccsBeforePaste creates
 * the new carrier occurrence, copies the external GUID and fill, and adds an occurrence plus a
 * "has" connection for each property. Then pasteControlFlowNodeAndProperties wraps that carrier
 * occurrence as a designer node in the model, and postPasteObject sizes the node and places it at
 * the drop point. The steps share the carrier occurrence and definition through protected fields,
 * and subclasses change the symbol or add objects by overriding the hooks.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteFlowObjectFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.AClientSideDataflowDiagramHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;

import java.awt.Point;
import java.awt.Rectangle;

public abstract class ADFPasteFlowObject extends ADFPasteObject  {

    /**
     * Source occurrence this element was copied from; createObjOccsBeforePaste reads it through
     * the root paste object.
     */
    private final IObjOcc m_controlFlowNode;
    /**
     * Definitions of the properties attached to the source node; each gets its own occurrence in
     * the target model. The array is stored as given.
     */
    private final IDesignerObjDef[] m_propertiesDef;
    
    /**
     * Set by createObjOccsBeforePaste and read by the later steps; it is null until then.
     */
    protected IObjOcc m_newCarrierOcc;
    /**
     * Definition of the source node; the new occurrence reuses it, so the pasted node shares that
     * definition and gets no new one.
     */
    protected IObjDef m_carrierDef;

    /**
     * The constructor is package-private, so subclasses must live in this package.
     */
    ADFPasteFlowObject(IObjOcc controlFlowOcc, IDesignerObjDef[] propertiesDef) {
        m_controlFlowNode = controlFlowOcc;
        m_propertiesDef = propertiesDef;
        
        // Tall preview of 300 by 600 at (1,1).
        setShape(new Rectangle(1, 1, 300, 600));
    }

    /**
     * Sends this class, and every subclass that does not redefine this method, to
     * provide(ADFPasteFlowObject).
     */
    public NodePresentation providePresentation(IDFPasteElementPresentationProvider presentationProvider) {
        return presentationProvider.provide(this);
    }

    public IObjOcc getControlFlowNode() {
        return m_controlFlowNode;
    }

    public IDesignerObjDef[] getPropertiesDefs() {
        return m_propertiesDef;
    }
    
    /**
     * Builds the node from m_newCarrierOcc, so createObjOccsBeforePaste must run first. If the
     * model rejects the node, the stack trace is printed and the exception is rethrown.
     */
    protected ADFControlFlowNode pasteControlFlowNodeAndProperties(IEditCapableDataflowModel dataflowModel) throws AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
    	
    	ADFControlFlowNode newNode = null;

        // The macro occurrence is translated into its designer object and cast; the cast fails if
        // the carrier occurrence does not map to an IDesignerHasUnion.
        IDesignerHasUnion designerHasUnion = (IDesignerHasUnion) AClientSideDataflowDiagramHelper.toDesignerObject(dataflowModel.getMacroDesigner().getDesigner(), m_newCarrierOcc);
        
        try {
        	newNode = dataflowModel.createAndAddPropertyCarrierNode(designerHasUnion);
		} catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
			e.printStackTrace();
			throw e;
		}
		return newNode;
	}
    
    /**
     * Final, so the order of creating, wrapping and laying out cannot change; the steps themselves
     * are overridable hooks. The location of boundingBoxVar is used both to create the occurrences
     * and as the final drop point.
     */
    public final ADFControlFlowNode pasteObject(IEditCapableDataflowModel dataflowModel, ADFPasteFlowObject rootPasteObject, Rectangle boundingBoxVar) throws AMacroException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		createObjOccsBeforePaste(dataflowModel, rootPasteObject, boundingBoxVar);
		
        ADFControlFlowNode controlFlowNode = pasteControlFlowNodeAndProperties(dataflowModel);
			
        postPasteObject(boundingBoxVar, controlFlowNode);
        
    	return controlFlowNode;
	}
    
    protected void createObjOccsBeforePaste(IEditCapableDataflowModel dataflowModel,
			ADFPasteFlowObject rootPasteObject, Rectangle boundingBox) throws AMacroException {
        // Source data comes from rootPasteObject rather than from this object, while the results
        // go into this object's fields.
        IObjOcc controlFlowNodeOcc = rootPasteObject.getControlFlowNode();

        AMacroDesigner macroDesigner = dataflowModel.getMacroDesigner();
        // The source model is looked up so that per-model data, namely the external GUID and fill,
        // can be read from the source occurrence.
        IModel eventChainDiagramModel = macroDesigner.getModel(controlFlowNodeOcc);

        m_carrierDef = (IObjDef) macroDesigner.getDefinition(controlFlowNodeOcc);
        
        // Hook: by default the source symbol is kept, and subclasses substitute a fixed data flow
        // symbol.
        int symbolNum = getSymbolNumberForDataFlowDiagramm(controlFlowNodeOcc);
        m_newCarrierOcc = macroDesigner.createObjOcc(dataflowModel.getMacroModel(), m_carrierDef, symbolNum, boundingBox.getLocation());

        String extId = macroDesigner.getExternalGUID(eventChainDiagramModel, controlFlowNodeOcc);
        // Copying the external GUID gives the pasted occurrence the same external identity as its
        // source.
        macroDesigner.setExternalGUID(dataflowModel.getMacroModel(), m_newCarrierOcc, extId);
        
        // The fill colour, second fill colour and fill type are all copied from the source
        // occurrence.
        macroDesigner.setFillColor(dataflowModel.getMacroModel(), m_newCarrierOcc,
                macroDesigner.getFillColor(eventChainDiagramModel, controlFlowNodeOcc),
                macroDesigner.getFillColor2(eventChainDiagramModel, controlFlowNodeOcc),
                macroDesigner.getFillType(eventChainDiagramModel, controlFlowNodeOcc));
        
        // now create the properties
        
        IDesignerObjDef[] propertiesDefs = rootPasteObject.getPropertiesDefs();
        // An empty array adds no properties; a null array throws NullPointerException in the
        // for-each loop.
        for (IDesignerObjDef designerPropertyDef : propertiesDefs) {
            // Translates the designer definition into its macro counterpart; the cast assumes it
            // is an object definition.
            IObjDef macroPropertyDef = (IObjDef) AMacroDesignerHelper.getMacroObject(designerPropertyDef, macroDesigner);
            // 1375: symbol of a property occurrence in the data flow
            IObjOcc newPropertyOcc = macroDesigner.createObjOcc(dataflowModel.getMacroModel(), macroPropertyDef, 1375, boundingBox.getLocation());
            
            // An existing connection definition between carrier and property is reused; a
            // persistent one is created only when none exists.
            ICxnDef hasConnectionDef = ADFPasteFlowObjectFactory.findHasConnection(macroDesigner, m_carrierDef, macroPropertyDef);
            if (hasConnectionDef == null) {
            	// 699: "has" connection type
            	hasConnectionDef = (ICxnDef) macroDesigner.createCxnDefPersistent(m_carrierDef, macroPropertyDef, 699);
            }
        	// Each property occurrence is connected to the new carrier occurrence, and all of them
        	// start at the same drop location.
        	macroDesigner.createCxnOcc(dataflowModel.getMacroModel(), m_newCarrierOcc, newPropertyOcc, hasConnectionDef, 0, null, true);   
        }
        
	}

    protected ADFControlFlowNode  postPasteObject(Rectangle targetBounds, ADFControlFlowNode targetNode) {
        // Clears any preferred size before the next line reads it back.
        targetNode.setPreferedSize(null);
        Point target = targetBounds.getLocation();
        // Example: a target of (200,100) and a preferred size of 300x600 give a rectangle at
        // (200,100) of 300x600, which setCenter then adjusts around (200,100).
        Rectangle node = new Rectangle(target, targetNode.getPreferedSize());
        AObjOccHelper.setCenter(node, target.x, target.y);
        // Applies the computed rectangle to the node; the same node is then returned.
        targetNode.layout(node);
		return targetNode;
    }

    /**
     * By default the source occurrence's symbol number is kept.
     */
    protected int getSymbolNumberForDataFlowDiagramm(IObjOcc controlFlowNodeOcc) {
        return controlFlowNodeOcc.getSymbolNum();
    }

}
