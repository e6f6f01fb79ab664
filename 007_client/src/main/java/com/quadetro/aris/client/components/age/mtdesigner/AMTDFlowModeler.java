/*
 * Runs a data-flow modeler for an MT designer component: it reuses ADFlowModeler but supplies its
 * own paste factory and modeler component, and it reacts to parent selection changes. When event
 * 3000 arrives from source component 1 with exactly one selected object occurrence, it looks up
 * that occurrence's definition GUID through the macro designer. It then selects each
 * AMTControlFlowNode in the model's property carrier whose GUID matches. AMacroException is
 * printed and not rethrown.
 */
package com.quadetro.aris.client.components.age.mtdesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteObjectFactory;
import com.quadetro.aris.client.components.age.mtdesigner.datamodel.ATMClientSideDataflowDiagram;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.AMTControlFlowNode;

import java.util.ArrayList;

public class AMTDFlowModeler extends ADFlowModeler
{
	/**
	 * Returned as the modeler component in place of the designerComponent passed to super.
	 */
	private AMTDesignerComponent mtDesigner;

	private ADFPasteObjectFactory m_adfPasteObjectFactory;
	
	public AMTDFlowModeler(ATMClientSideDataflowDiagram dataflowModel, ADesignerComponent designerComponent, AMTDesignerComponent mtdesigComp)
	{
	    super(dataflowModel, designerComponent);
	    this.mtDesigner = mtdesigComp;
	    
	    // The factory is given this modeler, so it is built after super returns; init runs last,
	    // once mtDesigner and the factory are both set.
	    m_adfPasteObjectFactory = new ADFPasteObjectFactory(this);
	    init(dataflowModel);
	}
	 	
	@Override
	public IClientComponent getDataflowModelerComponent()
	{
		return mtDesigner;
	}
	
	@Override
	public ADFPasteObjectFactory getPasteObjectFactory()
	{
		return m_adfPasteObjectFactory;
	}
	
	public void processEvent(IClientEvent evt)
	{
		// An empty or multiple selection leaves selectedNode null, so the check below drops the
		// event.
		INodeId[] nodeIds = evt.getSelectedNodes();
		INodeId selectedNode = null;
		if (nodeIds.length == 1)
			selectedNode = nodeIds[0];
		
		
		// only single-selection events coming from source component 1
		if(evt.getSourceCompId() == 1 && selectedNode != null)
		{
			switch (evt.getID()) 
			{
			case 3000: // parent selection changed
				handleParentSelectionChanged(selectedNode);
				break;
			}
		}
	}
	
	private void handleParentSelectionChanged(INodeId selectedNode)
	{
		// Only object occurrences are handled; any other node kind leaves the selection as it is.
		if(selectedNode.getKind() == ANodeKind.OBJOCC)
		{
			IObjOcc occ = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
			AMacroDesigner macrodesig = getDataModel().getMacroDesigner();
			try
			{
				// Goes from occurrence to definition to GUID; either macro call can throw
				// AMacroException, which skips the loop entirely.
				String guid = macrodesig.getGUID(macrodesig.getDefinition(occ));
				
				// The property carrier is cast through a raw ArrayList to a list of
				// ADFControlFlowNode; only AMTControlFlowNode entries are compared below.
				ArrayList<ADFControlFlowNode> controlFlowNodes = (ArrayList<ADFControlFlowNode>) (ArrayList) m_dataModel.getPropertyCarrier();
				for(ADFControlFlowNode node : controlFlowNodes)
				{
					if(node instanceof AMTControlFlowNode)
					{
						AMTControlFlowNode mtNode = (AMTControlFlowNode) node;
						if(mtNode.getGuid().equals(guid))
						{
							// Each match calls setSelection with a one-element array, so a later
							// matching node triggers another call.
							getDocument().getSelectionController().setSelection(new Presentation[] { dataMappingElementToPresentation(mtNode) });
						}		
					}
				}
		    }
			catch (AMacroException e)
		    {
		      e.printStackTrace();
		    }
		}
	}

}
