/*
 * Pastes a start event together with its screen. The event gets a fixed data flow symbol, and the
 * screen is taken from the source end of the stored connection. The new connection occurrence runs
 * from the screen to the event, the reverse of the human task paste.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;

public class ADFPasteStartEventObject extends ADFPasteObjectWithScreen {

	public ADFPasteStartEventObject(IObjOcc controlFlowOcc, ICxnDef toScreenCxnDef, IDesignerObjDef[] propertiesDef) {
		super(controlFlowOcc, propertiesDef, toScreenCxnDef);
	}

	@Override
	protected int getSymbolNumberForDataFlowDiagramm(IObjOcc controlFlowNodeOcc) {
		// Fixed symbol, independent of the source occurrence's symbol.
		return 841;
	}


	@Override
	protected void createCxnOccToScreen(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, IObjOcc startNodeOcc, ADFPasteObjectWithScreen pasteHumanTaskObject, IObjOcc screenOcc) throws AMacroException {
    	final AMacroDesigner macroDesigner = clientDataflowDiagramHelper.getMacroDesigner();
        IModel macroModel = clientDataflowDiagramHelper.getMacroModel();
        
		// The screen occurrence is the start of the connection and the event occurrence its end.
		macroDesigner.createCxnOcc(macroModel, screenOcc, startNodeOcc, pasteHumanTaskObject.getScreenCxn(), -1, null,  false);
	}

	@Override
	protected IObjDef getScreen(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, ADFPasteObjectWithScreen pasteHumanTaskObject) {
		return getScreenObjDef(clientDataflowDiagramHelper, pasteHumanTaskObject.getScreenCxn(), false);
	}


}
