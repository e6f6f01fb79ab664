package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.util.Collection;
import java.util.Map;

/**
 * Interface for internal OIO helper used in different components to get
 * calculated data.
 * 
 *
 */
public interface IObjectInObjectHelper {

	/**
	 * Get the node (or list) after the nextNode is added to the outer node.
	 */
	public Map<NodePresentation, NodePresentation> getContainersAfter();

	/**
	 * Get the container that has node as inner element
	 * 
	 * @param node
	 */
	public NodePresentation getContainerBefore(NodePresentation node);

	/**
	 * Get the container that has node if it would be added
	 * 
	 * @param node
	 */
	public NodePresentation getContainerAfter(NodePresentation node);

	/**
	 * Get the state changes required for all containers. Left value is old State,
	 * right value is new state. Is used for progress bar steps calculation.
	 */
	public Map<NodePresentation, Pair<Integer, Integer>> getStateChanges();

	/**
	 * Difference between the state changes from overlapping to contained.
	 */
	public Pair<Integer, Integer> getOverlappingToContained();

	/**
	 * Difference between the state changes from contained to overlapping.
	 */
	public Pair<Integer, Integer> getContainedToOverlapping();

	/**
	 * Get the previous containers of this node.
	 * 
	 * @param currentNode
	 */
	public Collection<NodePresentation> getOverlappingsBefore(NodePresentation currentNode);

	/**
	 * Get the list of containers if currentNode would be attached.
	 * @param currentNode
	 */
	public Collection<NodePresentation> getOverlappingAfter(NodePresentation currentNode);

}
