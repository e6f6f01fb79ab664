/*
 * Lays out a generated activity diagram in two passes: it first makes sure each partition of the
 * diagram's activity graph has a lane, then moves the nodes of each partition into that lane, and
 * only then runs the inherited statechart layout. Lanes come from getAllLanes, which asks getLane
 * once per partition. getLane reuses a lane already shown for the partition or creates one when
 * the partition has no presentation at all. isPresentationInLane decides membership by comparing
 * object identity against the partition's contents.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.macro.UmlDiagramImpl;
import com.quadetro.aris.client.components.umldesigner.macro.UmlMacroDesigner;
import com.quadetro.aris.client.components.umldesigner.macro.UmlNodePresentationImpl;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class UmlModelGenActivityDiagram extends UmlModelGenStateChartDiagram {
	
	public UmlModelGenActivityDiagram(UmlDesignerComponent diagramDesignerComponent, UmlDiagramGenerationAction action) {
		super(diagramDesignerComponent, action);
	}
	
    /**
     * Returns null for every element, and getUmlElementsMustNest returns null too, so this
     * generator supplies neither a related parent nor a set of elements that must be nested.
     */
    protected IUmlModelElement getParentRelatedElement(IUmlElement element) {
        return null;
    }
    
    protected HashSet getUmlElementsMustNest() {
        return null;
    }    
    
	public void layoutTargetModel(UmlDesignerComponent component) throws UmlScriptingException {
		UmlMacroDesigner macroDesigner = new UmlMacroDesigner(component.getContainer());
		// The array is fetched before getAllLanes runs, so lane presentations created there are
		// not in it and are never moved by the loop below.
		Presentation m_presentations[] = component.getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(false);
		// An empty diagram returns at once: no lanes are created and the inherited layout is not
		// run.
		if(m_presentations.length < 1) {
			return ;
		}
		
		// The list can be shorter than the partition list, because getLane returns null for a
		// partition that is shown but not as a lane.
		ArrayList lanes = getAllLanes(component, macroDesigner);		
		for(int i = 0; i < lanes.size(); i++)	{
			IUmlLane lane = (IUmlLane) lanes.get(i);
			IUmlPartition partition = (IUmlPartition) macroDesigner.getModelElement(lane);
			for(int j = 0; j < m_presentations.length; j++) {
				// Action border Handling
				if((m_presentations[j] instanceof NodePresentation) && isPresentationInLane((NodePresentation)m_presentations[j], partition))	{
					NodePresentation nodePresentation = (NodePresentation) m_presentations[j];
					Rectangle laneRect = macroDesigner.getLaneRect(lane);
					// Keeps the node's size and puts it at the lane's top-left corner. For a lane
					// at (200, 0) and a node of 80x40, the result is (200, 0, 80, 40), so every
					// node of a lane starts on the same point.
					Rectangle boundingRect = new Rectangle(laneRect.getLocation(), nodePresentation.getBoundingRect().getSize());
		            macroDesigner.setBoundingRect(new UmlNodePresentationImpl(nodePresentation), boundingRect);					
				}				
			}							
		}
		
		// Runs after the lane placement, so the statechart layout starts from the lane positions.
		super.layoutTargetModel(component);
	}
	
	private ArrayList getAllLanes(UmlDesignerComponent component, UmlMacroDesigner macroDesigner) throws UmlScriptingException  {
		IUmlActivityDiagram diagram = (IUmlActivityDiagram)component.getDiagram();
		// The partitions are copied into a new list, and one UmlDiagramImpl is shared by all
		// getLane calls.
		List partitions = new ArrayList(diagram.getActivityGraph().getPartitions());
		UmlDiagramImpl diagramImpl = new UmlDiagramImpl(component);
		ArrayList lanes = new ArrayList();
		for(int i = 0; i < partitions.size(); i++)	{
			IUmlLane lane = getLane(macroDesigner, diagramImpl, (IUmlPartition) partitions.get(i));
			if(lane!=null) 	{
				lanes.add(lane);
			}	
		}
		
		return lanes;
	}
	
	private IUmlLane getLane(UmlMacroDesigner macroDesigner,UmlDiagramImpl diagramImpl, IUmlPartition partition) throws UmlScriptingException	{		
		
		// An existing lane is matched when its model element is the same partition object.
		List lanes = macroDesigner.getLanes(diagramImpl);
		for (int i = 0; i < lanes.size(); i++)	{
			IUmlLane lane = (IUmlLane) lanes.get(i);
			if(partition == macroDesigner.getModelElement(lane)) {
				return lane;
			}
		}
    
		
		// A partition with no presentation gets a new lane. One that is already presented but has
		// no lane returns null and is skipped by getAllLanes.
		List lanePresentations = macroDesigner.getPresentations(diagramImpl,partition);
		if(lanePresentations.isEmpty())	{
			return macroDesigner.createLanePresentation(diagramImpl,partition);
		}
		else {
			return null;
		}
	}	
	
	private boolean isPresentationInLane(Presentation presentation, IUmlPartition partition) {
		IUmlModelElement modelElementInPresentation = UmlDesignerUtilities.getModelElement(presentation);
		// An empty contents list yields false. The first match is logged and ends the search.
		List modelElementsInLane = partition.getContents();
		for(int i = 0; i < modelElementsInLane.size(); i++)	{
			IUmlModelElement modelElementInLane = (IUmlModelElement) modelElementsInLane.get(i);
			if(modelElementInLane==modelElementInPresentation) {
				ADebug.println("Element '"+modelElementInPresentation.getTypeName()+":"+modelElementInPresentation.getName()+"' is in Lane " + partition.getName());
				return true;
			}				
		}
		
		return false;
	}
}
