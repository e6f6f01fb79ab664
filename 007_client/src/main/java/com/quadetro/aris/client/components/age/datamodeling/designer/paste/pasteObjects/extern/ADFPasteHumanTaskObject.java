/*
 * Pastes a human task function into a data flow model together with the screen that its connection
 * points to. It reuses the flow-object paste steps with a fixed user task symbol and links the
 * carrier occurrence to the screen occurrence, carrier first. The drop mode decides whether a
 * completed event is created next to the carrier and whether that event, rather than the carrier,
 * becomes the data flow node. The event is created in one step and read in another, and the two
 * steps share it through m_attachedEvent.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.AClientSideDataflowDiagramHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;

import java.awt.Rectangle;

public class ADFPasteHumanTaskObject extends ADFPasteObjectWithScreen {

	/**
	 * Compared only against COMPLETED; every other mode keeps the carrier occurrence as the node.
	 */
	private final ADFDropMode m_mode;
    /**
     * Set only in COMPLETED mode by this class's createObjOccsBeforePaste; otherwise it stays
     * null.
     */
    private IObjOcc m_attachedEvent;

	public ADFPasteHumanTaskObject(IObjOcc humanTaskFunctionOcc, ICxnDef toScreenDef, IDesignerObjDef[] propertyDefs, ADFDropMode mode) {
		super(humanTaskFunctionOcc, propertyDefs, toScreenDef);
		
        m_mode = mode;
        
        // The check runs after super has stored the connection, but a null connection still makes
        // the constructor throw IllegalArgumentException, so no instance is returned.
        if (toScreenDef == null) {
            throw new IllegalArgumentException("no screen found!");
        }
	}

    @Override
    protected void createCxnOccToScreen(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, IObjOcc startNodeOcc, ADFPasteObjectWithScreen pasteHumanTaskObject, IObjOcc screenOcc) throws AMacroException {
    	final AMacroDesigner macroDesigner = clientDataflowDiagramHelper.getMacroDesigner();
        IModel macroModel = clientDataflowDiagramHelper.getMacroModel();

		// The connection runs from the task occurrence to the screen occurrence, the opposite
		// direction to the start event paste; -1 and false are passed where the property
		// connections use 0 and true.
		macroDesigner.createCxnOcc(macroModel, startNodeOcc, screenOcc, pasteHumanTaskObject.getScreenCxn(), -1, null, false);
    }


	protected ADFControlFlowNode pasteControlFlowNodeAndProperties(ADFClientSideDataflowDiagram clientDataflowDiagramHelper) throws AAbstractDesignerDataFlowModel.IllegalDataflowModelException {

		ADFControlFlowNode newNode = null;

        // In COMPLETED mode, m_attachedEvent must already be set by this class's
        // createObjOccsBeforePaste; in other modes the carrier occurrence from the base step is
        // used.
        if(m_mode == ADFDropMode.COMPLETED) {
        	newNode = clientDataflowDiagramHelper.createAndAddPropertyCarrierNode((IDesignerHasUnion) AClientSideDataflowDiagramHelper.toDesignerObject(clientDataflowDiagramHelper.getMacroDesigner().getDesigner(), m_attachedEvent));
        }else {
        	newNode = clientDataflowDiagramHelper.createAndAddPropertyCarrierNode((IDesignerHasUnion) AClientSideDataflowDiagramHelper.toDesignerObject(clientDataflowDiagramHelper.getMacroDesigner().getDesigner(), m_newCarrierOcc));
        }
        return newNode;
	}
	
	protected void createObjOccsBeforePaste(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, ADFPasteFlowObject rootPasteObject, Rectangle boundingBoxVar) throws AMacroException {
		// The base steps must run first, because the completed event is built from
		// m_newCarrierOcc, which they create.
		super.createObjOccsBeforePaste(clientDataflowDiagramHelper, rootPasteObject, boundingBoxVar);

        AMacroDesigner macroDesigner = clientDataflowDiagramHelper.getMacroDesigner();
        IModel macroModel = clientDataflowDiagramHelper.getMacroModel();

    	if(m_mode == ADFDropMode.COMPLETED) {
        	m_attachedEvent = AMappingGeneratorHelper.createCompletedEvent(macroDesigner, macroModel, m_newCarrierOcc);
        }
	}
 
	
	@Override
	protected IObjDef getScreen(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, ADFPasteObjectWithScreen pasteHumanTaskObject) {
		// Passing true takes the screen from the target end of the task's connection.
		return getScreenObjDef(clientDataflowDiagramHelper, pasteHumanTaskObject.getScreenCxn(), true);
	}

	@Override
	protected int getSymbolNumberForDataFlowDiagramm(IObjOcc controlFlowNodeOcc) {
		// 1387: user task symbol
		int symbolNum = 1387;
		return symbolNum;
	}

}
