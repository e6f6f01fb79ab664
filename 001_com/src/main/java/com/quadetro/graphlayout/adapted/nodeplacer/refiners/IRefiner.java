package com.quadetro.graphlayout.adapted.nodeplacer.refiners;

import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.util.LinkedList;

/**
 * This interface describes methods required in order to perform refinement 
 * operations on single components (forks, joins, branches).
 */
public interface IRefiner
{
	/**
	 * Called before any use of this object, this serves
	 * for delivering information on layout parameters
	 * (grid) as well as layout direction and monotonic
	 * flow direction.
	 * 
	 * @param parameters Layout parameters (grid).
	 * @param dim1Manip Rectangle manipulator for dimension 1.
	 * @param dim2Manip Rectangle manipulator for dimension 2.
	 */
	void init ( Parameters parameters, IRectangleManipulator dim1Manip, IRectangleManipulator dim2Manip );
	
	/**
	 * Signalises whether this refiner can refine components 
	 * along the flow of the monotonic direction. E.g. if the 
	 * monotonic direction is vertical, those can be easily 
	 * detected. These are called 'branches'.
	 * 
	 * @return true iff branches are supported by this refiner.
	 */
	boolean canRefineBranches ();
	
	/**
	 * The other possibility (and for us more intersting) is 
	 * to refiner 'forks' and 'joins' which includes sequences
	 * of branches as well as respective predecessors or
	 * successors.
	 * 
	 * @return true iff fork/joins are supported by this refiner.
	 */
	boolean canRefineForks ();

	/**
	 * Checks whether this refiner can perform refinement on a 
	 * certain candidate component.
	 * 
	 * @param c The component to refine.
	 * @return true iff a refinement can be performed.
	 */
	boolean canRefine ( Component c );
	
	/**
	 * This method performs the actual refinement operation on
	 * the component 'fork'. The result of this operation is 
	 * a new component that contains all nodes of 'fork'. It 
	 * is added to 'components' and is connected to the graph 
	 * within this method. Additional components might be added 
	 * and numerous connections between components are to be 
	 * changed.
	 * After treating the fork component, it is removed from
	 * 'components' and all new components are added again,
	 * which then can be treated recursively.
	 *  
	 * @param fork The 'candidate' that is tested positive.
	 * @param components The layout data structure that needs to be post-processed.
	 * @param remainingComponents Components not yet treated.
	 */
	void refine	( Component fork, LinkedList< Component > components, LinkedList < Component > remainingComponents );
}
