/*
 * Adds a screen to the flow-object paste. After the base step has created the carrier occurrence,
 * it resolves the screen definition through the subclass's getScreen, creates a screen occurrence
 * in the data flow and lets the subclass connect it in its own direction. Subclasses decide which
 * end of the stored connection is the screen and which way the new connection runs.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AHumanTaskMappingGenerator;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;

import java.awt.Rectangle;

public abstract class ADFPasteObjectWithScreen extends ADFPasteFlowObject {

    /**
     * Source connection definition between the flow node and its screen; it is reused as the
     * definition of the new connection occurrence.
     */
    protected ICxnDef m_toScreenDef;

    public ADFPasteObjectWithScreen(IObjOcc controlFlowOcc, IDesignerObjDef[] propertiesDef, ICxnDef toScreenDef) {
        super(controlFlowOcc, propertiesDef);
        m_toScreenDef = toScreenDef;
    }

    public ICxnDef getScreenCxn() {
        return m_toScreenDef;
    }

    @Override
    protected int getSymbolNumberForDataFlowDiagramm(IObjOcc controlFlowNodeOcc) {
        return controlFlowNodeOcc.getSymbolNum();
    }


    protected abstract void createCxnOccToScreen(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, IObjOcc startNodeOcc,
            ADFPasteObjectWithScreen pasteHumanTaskObject, IObjOcc screenOcc) throws AMacroException;
	
	@Override
	protected void createObjOccsBeforePaste(IEditCapableDataflowModel clientDataflowDiagramHelper, ADFPasteFlowObject rootPasteObject, Rectangle boundingBox) throws AMacroException {
		// Must run first, because the screen connection is attached to m_newCarrierOcc, which the
		// base creates.
		super.createObjOccsBeforePaste(clientDataflowDiagramHelper, rootPasteObject, boundingBox);

		// Both casts assume a paste object with a screen and a client-side diagram; anything else
		// throws ClassCastException.
		ADFPasteObjectWithScreen pasteHumanTaskObject = (ADFPasteObjectWithScreen) rootPasteObject;
		IObjDef screenDef = getScreen((ADFClientSideDataflowDiagram) clientDataflowDiagramHelper, pasteHumanTaskObject);
		
		// Without a screen definition the carrier is pasted with no screen and no connection.
		if (screenDef != null) {
            final AMacroDesigner macroDesigner = clientDataflowDiagramHelper.getMacroDesigner();
            IModel macroModel = clientDataflowDiagramHelper.getMacroModel();

            IObjOcc screenOcc = AHumanTaskMappingGenerator.createScreenObjectInDataflow(macroDesigner, macroModel, screenDef);
            createCxnOccToScreen((ADFClientSideDataflowDiagram) clientDataflowDiagramHelper, m_newCarrierOcc, pasteHumanTaskObject, screenOcc);

		} 
	}


	protected abstract IObjDef getScreen(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, ADFPasteObjectWithScreen pasteHumanTaskObject);

    protected IObjDef getScreenObjDef(ADFClientSideDataflowDiagram clientDataflowDiagramHelper, ICxnDef toScreen, boolean target) {
        AMacroDesigner macroDesigner = clientDataflowDiagramHelper.getMacroDesigner();
        
        // The target flag picks the end of the connection, true for its target and false for its
        // source, and the result is cast to IObjDef.
        return target?(IObjDef) macroDesigner.getTarget(toScreen): (IObjDef) macroDesigner.getSource(toScreen);
    }
}
