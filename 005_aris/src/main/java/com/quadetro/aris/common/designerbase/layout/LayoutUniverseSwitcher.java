/*
 * Picks and runs one graph layout for a whole model or for a chosen set of its elements, doing all
 * its work inside the constructors. performLayout first adjusts the algorithm number on the
 * caller's params and then takes one of three paths. The structure-edit path and the new-world
 * path both build a Parameters object and a ConverterNew, run the layouter on the converted graph
 * and finish with convertBack. The old-world path wraps the graph in a Converter and runs the
 * LayoutDriver.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.method.AMethodConfigurationSwitches;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutDriver;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.layouter.ModelTypeToLayoutStrategy;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.partlayout.StructureEditLayoutLayouter;
import com.quadetro.graphlayout.adapted.testing.IllegalDataException;

import java.util.LinkedList;

public class LayoutUniverseSwitcher
{
	/**
	 * Ordinary layout: the strategy value -2 never reaches performStructureLayout because the
	 * structure-edit flag is false here.
	 */
	public LayoutUniverseSwitcher(ILayGraph graph, ILayGraphElement[] elements, IMethod method, ILayoutParams params)
	{	
		performLayout(graph, elements, method, params, false, -2);
	}
	
	public LayoutUniverseSwitcher(ILayGraph graph, ILayGraphElement[] elements, IMethod method, ILayoutParams params, boolean isStructureEditLayout, int structureEditStrategy)
	{	
		performLayout(graph, elements, method, params, isStructureEditLayout, structureEditStrategy);
	}
	
	private void performLayout(ILayGraph graph, ILayGraphElement[] elements, IMethod method, ILayoutParams params, boolean isStructureEditLayout, int structureEditStrategy)
	{
		// This override runs before the flags are computed, so the new-world check below tests
		// algorithm 32 for this model type; params is changed in place, so the caller sees the new
		// number.
		if(graph.getTypeNum() == 65694)
			params.setLayoutAlgoNr(32);
		
		boolean isPartLayout = isPartLayout(graph, elements);
		// A non-null but empty array counts as an edge-only part layout because the loop finds
		// nothing to reject, so it takes the new-world path with algorithm 33.
		boolean isEdgeOnlyPartLayout = isEdgeOnlyPartLayout(elements);
		boolean isNodeOnlyModel = isNodeOnlyModel(graph);
		boolean isNewWorldLayout = ModelTypeToLayoutStrategy.isNewWorldLayout(params.getLayoutAlgoNr());
		
		// Structure-edit layout returns before any later algorithm change, so the node-only and
		// part-layout rules below never apply to it.
		if(isStructureEditLayout)
		{
			if(elements == null)
				throw new IllegalDataException("structure edit layout was called with no elements to layout");	
			
			performStructureLayout(graph, elements, method, params, structureEditStrategy);
			return;
		}
		
		// A whole-model layout of a graph holding only nodes and graphics always goes to the new
		// world with algorithm 29, whatever the caller chose.
		if(isNodeOnlyModel && !isPartLayout)
		{
			isNewWorldLayout = true;
			params.setLayoutAlgoNr(29);
		}
			
		// A part layout reaches the new world only when every chosen element is an edge; a
		// selection of two nodes and one edge falls to the else branch.
		if(isNewWorldLayout && (!isPartLayout || isEdgeOnlyPartLayout))
		{
			if(isEdgeOnlyPartLayout)
				params.setLayoutAlgoNr(33);
			LayoutNewWorld(graph, elements, method, params);
		}
		else
		{
			// Only a part layout that asked for a new-world algorithm gets its number replaced
			// here, before the old-world driver runs.
			determineFallBackPartLayouter(graph, params, isPartLayout, isNewWorldLayout);		
			LayoutOldWorld(graph, elements, method, params);	
		}
	}

	private boolean isPartLayout(ILayGraph graph, ILayGraphElement[] elements)
	{
		if(elements == null)
			return false;
		return true;
	}
	
	private boolean isEdgeOnlyPartLayout(ILayGraphElement[] elements)
	{
		if(elements == null)
			return false;
	
		for(int i = 0 ; i < elements.length ; i++)
		{
			if(!(elements[i] instanceof ILayGraphEdge))
				return false;	
		}
		return true;
	}

	private boolean isNodeOnlyModel(ILayGraph graph)
	{
		ILayGraphElement[] modelGraphElems = graph.getSortedLayGraphElements();
		for(ILayGraphElement graphElement : modelGraphElems)
		{
			// Graphic elements do not spoil a node-only model, and a graph with no elements counts
			// as node-only.
			if(!(graphElement instanceof ILayGraphNode) && !(graphElement instanceof ILayGfx))
				return false;		
		}
		return true;
	}
	
	private void performStructureLayout(ILayGraph graph, ILayGraphElement[] elements, IMethod method, ILayoutParams params, int structureEditStrategy)
	{
		Parameters rambo = ParameterConverter.convert(graph, params);

		if(rambo.getModelTypeNumber() == 1)
			rambo.setSatelliteAlignmentStrategy(1);

		rambo.setStructureEditStrategy(structureEditStrategy);

		ConverterNew converter = new ConverterNew(graph, elements, method, rambo);
		PortMapper portMapper = new PortMapper();
		converter.convert(portMapper);

		LinkedList<Node> nodes = new LinkedList<Node>();
		LinkedList<Edge> edges = new LinkedList<Edge>();
		
		transformElementsToLayout(elements, converter, nodes, edges);
				
		// By this call, convert has filled the port mapper and the node and edge lists;
		// convertBack runs only after it.
		StructureEditLayoutLayouter.partlayoutNewWorldGraph(converter.getGraph(), rambo, portMapper, params, nodes, edges);
		converter.convertBack();
	}

	private void transformElementsToLayout(ILayGraphElement[] elements, ConverterNew converter, LinkedList<Node> nodes, LinkedList<Edge> edges)
	{
		for(int i = 0 ; i < elements.length ; i++)
		{
			// The two tests are separate, so an element that is neither a node nor an edge is
			// skipped without error.
			if(elements[i] instanceof ILayGraphNode)
				nodes.add(converter.getLayoutNode((ILayGraphNode)elements[i]));
			if(elements[i] instanceof ILayGraphEdge)
				edges.add(converter.getLayoutEdge((ILayGraphEdge)elements[i]));
		}
	}
	
	private void LayoutNewWorld(ILayGraph graph, ILayGraphElement[] elements, IMethod method, ILayoutParams params)
	{
		Parameters rambo = ParameterConverter.convert(graph, params);
		
		// Unlike the structure-edit path, model type 1 gets satellite alignment 1 here only when
		// this configuration switch is on.
		if(AMethodConfigurationSwitches.g_bChangeModelTypeToLayoutAlgoMapForExpress)
		{
			if(rambo.getModelTypeNumber() == 1)
				rambo.setSatelliteAlignmentStrategy(1);
		}
		
		ConverterNew converter = new ConverterNew(graph, elements, method, rambo);
		PortMapper portMapper = new PortMapper();
		converter.convert(portMapper);
				
		ModelTypeToLayoutStrategy.layoutNewWorldGraph(converter.getGraph(), rambo, portMapper);
		converter.convertBack();
	}	
	
	private void determineFallBackPartLayouter(ILayGraph graph, ILayoutParams params, boolean isPartLayout, boolean isNewWorldLayout)
	{
		// Maps the graph type to an old-world algorithm: type 134 gives 25, and an unlisted type
		// gives 20. Any other flag combination leaves params untouched.
		if(isPartLayout && isNewWorldLayout)
		{
			switch(graph.getTypeNum())
			{
				case 13:
				case 50:
				case 188:
				{
					params.setLayoutAlgoNr(20);
					break;
				}
				case 134:
				case 154:
				{
					params.setLayoutAlgoNr(25);
					break;
				}
				case 140:
				case 173:
				{
					params.setLayoutAlgoNr(26);
					break;
				}
				case 189:
				{
					params.setLayoutAlgoNr(18);
					break;
				}
				default :
				{
					params.setLayoutAlgoNr(20);
				}
			}
		}
	}
	
	private void LayoutOldWorld(ILayGraph graph, ILayGraphElement[] elements, IMethod method, ILayoutParams params)
	{
		Converter converter = new Converter(graph, elements, method, params);
		LayoutDriver driver = new LayoutDriver();	
		driver.layout(converter, params);
	}
}
