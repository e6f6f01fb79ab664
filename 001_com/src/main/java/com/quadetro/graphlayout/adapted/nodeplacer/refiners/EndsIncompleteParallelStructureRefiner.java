/*
 * Collapses a partial join into one component. This happens when several branches, each with one
 * predecessor and one successor, leave the same split and all end in one join, while the split
 * also has other successors. The branches are laid out side by side, the join is centred or
 * aligned over them, and the branches plus join are merged into a new component attached to the
 * split. canRefine tests the shape, and refine does the placement and then calls createJoin, which
 * uses initJoin to take over one branch's place among the split's successors. init must run before
 * refine, since refine reads the stored parameters and manipulators.
 */
package com.quadetro.graphlayout.adapted.nodeplacer.refiners;

import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchForkRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.LinkedList;

public class EndsIncompleteParallelStructureRefiner 
	implements IRefiner
{
	private Parameters				m_parameters;
	
	/**
	 * Rectangle manipulators for the axis the branches are spread along (dim1) and the other axis
	 * (dim2), as handed in by init.
	 */
	private IRectangleManipulator	m_dim1Manipulator;
	private IRectangleManipulator	m_dim2Manipulator;


	public void init ( Parameters parameters,
			IRectangleManipulator dim1Manip, IRectangleManipulator dim2Manip )
	{
		m_parameters = parameters;
		m_dim1Manipulator = dim1Manip;
		m_dim2Manipulator = dim2Manip;
	}


	public boolean canRefineBranches ()
	{
		return false;
	}


	public boolean canRefineForks ()
	{
		return true;
	}


	/** Checks for all predecessors of the candidate e if they have
	 * just one predecessor and one successor and if they have all 
	 * e as their common successor. 
	 */
	public boolean canRefine ( Component candidate )
	{
		// Need at least 2 predecessors.
		if ( candidate.predecessorCount() < 2 )
		{
			return false;
		}
	
		// Check if all predecessors have one predecessor and one
		// successor and asure that they all have e as their successor.
		Component commonPredecessor = null;
		for ( Component predecessor : candidate.getPredecessors() )
		{
			if ( predecessor.successorCount() != 1 )
			{
				return false;
			}
			if ( predecessor.predecessorCount() != 1 )
			{
				return false;
			}
	
			// The first predecessor fixes the split, and every other predecessor's single
			// predecessor must match it; a predecessor reached from a different split rejects the
			// candidate.
			if ( commonPredecessor == null )
			{
				commonPredecessor = predecessor.getPredecessor( 0 );
			}
			else
			{
				if ( commonPredecessor != predecessor.getPredecessor( 0 ) )
				{
					return false;
				}
			}
		}
	
		// Check for partial joins.
		if ( commonPredecessor.successorCount() == candidate.predecessorCount() )
		{
			// Equal counts mean the split feeds nothing but this join, and such a candidate is
			// rejected here; a split with 3 successors against a join with 2 predecessors passes.
			return false;
		}
	
		return true;
	}


	public void refine ( Component fork, LinkedList< Component > components,
			LinkedList< Component > remainingComponents )
	{
		Component join			= fork; // I.e. "join" is a fork in a mirrored way.
		// The split is reached through the join's first predecessor; canRefine has checked that
		// every predecessor shares it.
		Component newSplit		= fork.getPredecessor( 0 ).getPredecessor( 0 );
		components.remove( join ); // Returned newly created join instead.
		
		// Find out longest path component.
		LinkedList< Component > branches = new LinkedList< Component >();
		// Only split successors whose single successor is this join are gathered, so the split's
		// other outgoing components stay untouched; the list keeps the split's successor order,
		// which sets the left-to-right placement.
		for ( Component branch : newSplit.getSuccessors() )
		{
			if ( branch.successorCount() != 1 || branch.getSuccessor( 0 ) != join )
			{
				continue;
			}
			branches.add( branch );
		}
		Component longestPathRep = getLongestPathComponent( branches );
		
		// Get place for upper end.
		int position1 = 0;
		// Branches are packed along dim1 from 0 in list order, each keeping its dim2 coordinate
		// and leaving remainingComponents. With widths 40 and 60 and a spacing of 20, the first
		// starts at 0, the second at 60, and position1 ends at 140.
		for ( Component a : branches )
		{
			remainingComponents.remove( a );
			if ( m_parameters.isUseGrid() )
			{
				// delta is the offset of the branch's first node middle within its full box, so
				// the grid step is computed for position1 + delta, where that middle will land.
				int mid1a = m_dim1Manipulator.getMiddle( a.getFirst().geometry().getBoundingBox() );
				int coord1a = m_dim1Manipulator.getCoordinate( a.getFullBB() );
				int delta = mid1a - coord1a;

				position1 += GridHelper.deltaToNextGridPoint( m_parameters, position1 + delta );
			}
			BranchForkRefiner.moveComponentTo( a, position1, 
					m_dim2Manipulator.getCoordinate( a.getFullBB() ), m_parameters.isHorizontalLayout()
					);
			
			position1 += m_dim1Manipulator.getDimension( a.getFullBB() ) +
					m_dim1Manipulator.getAppropriateParameter( m_parameters );
		}
		
		// Place join component.
		Rectangle leftBB 	= branches.getFirst().getFirst().geometry().getBoundingBox();
		Rectangle rightBB	= branches.getLast().getFirst().geometry().getBoundingBox();
		
		// The default target is midway between the leftmost branch's first node start and the
		// rightmost branch's first node end, so 10 and 130 give 70. Only this default is
		// grid-adjusted, because strategy value 2 or 3 overwrites it afterwards, and value 1 does
		// so when a longest-path branch exists.
		int joinPosition1 = ( m_dim1Manipulator.getCoordinate( leftBB ) + m_dim1Manipulator.getEnd( rightBB ) ) / 2;
		if ( m_parameters.isUseGrid() )
		{
			joinPosition1 += GridHelper.deltaToNextGridPoint( m_parameters, joinPosition1 );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 2 )
		{
			joinPosition1 = m_dim1Manipulator.getAlign( leftBB, m_parameters );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 3 )
		{
			joinPosition1 = m_dim1Manipulator.getAlign( rightBB, m_parameters );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 1 )
		{
			if ( longestPathRep != null )
			{
				joinPosition1 = m_dim1Manipulator.getMiddle( longestPathRep.getFirst().geometry().getBoundingBox() );
			}
		}
		
		// The join is shifted so its first node's align point lands on joinPosition1 while keeping
		// that point's offset inside the full box: with align 35, a box starting at 20 and a
		// target of 70, the box moves to 55.
		BranchForkRefiner.moveComponentTo( join, 
				joinPosition1 - m_dim1Manipulator.getAlign( join.getFirst().geometry().getBoundingBox(), m_parameters ) + 
					m_dim1Manipulator.getCoordinate( join.getFullBB() )
					, m_dim2Manipulator.getCoordinate( join.getFullBB() ), m_parameters.isHorizontalLayout()
					);
		
		// Insert new component.
		Component newJoin = createJoin( join, newSplit, branches, longestPathRep );
		// The merged component takes the place of the join, which was removed from components at
		// the start of refine.
		BranchForkRefiner.addComponent( newJoin, components, remainingComponents );
	}


	/**
	 * Returns the first branch accepted by liesOnLongestPathCheckSimple, or null when none is, in
	 * which case refine keeps its earlier join target.
	 */
	private Component getLongestPathComponent( LinkedList< Component > components )
	{
		for ( Component b : components )
		{
			if ( b.liesOnLongestPathCheckSimple() )
			{
				return b;
			}
		}
		return null;
	}


	/**
	 * initJoin seeds the merged component from the representative (the longest-path branch, else
	 * the first branch) and slots it where that branch sat among the split's successors. The other
	 * branches are then unioned into its boxes and nodes and detached from the split, followed by
	 * the join, whose successors are rewired to the new component. Placement must already be done,
	 * since boxes are read as they stand.
	 */
	private Component createJoin ( Component join, Component split, 
			LinkedList< Component > branches, Component longestPathRep )
	{
		Rectangle bb;
		Rectangle fullBB;
		
		Component newJoin = new Component();
		
		// Remove representative from branch list and initialise join.
		if ( longestPathRep != null )
		{
			initJoin( split, longestPathRep, newJoin, branches );
		}
		else
		{
			initJoin( split, branches.getFirst(), newJoin, branches );
		}
		bb = newJoin.getBB();
		fullBB = newJoin.getFullBB();
		newJoin.addPredecessor( split );
		
		// Collect indicative data.
		for ( Component b : branches )
		{
			bb.add( b.getBB() );
			fullBB.add( b.getFullBB() );
			newJoin.addNodes( b.getNodes() );
			
			split.removeSuccessor( b );
		}
		bb.add( join.getBB() );
		fullBB.add( join.getFullBB() );
		newJoin.addNodes( join.getNodes() );
		newJoin.setBB( bb );
		newJoin.setFullBB( fullBB );
		
		// Reconnect.
		for ( int i = 0; i < join.successorCount(); ++i )
		{
			newJoin.addSuccessor( join.getSuccessor( i ) );
			join.getSuccessor( i ).replacePredecessor( join, newJoin );
		}
		
		return newJoin;
	}


	/**
	 * Removing the representative from branches keeps createJoin from merging it a second time and
	 * from detaching it from the split, where replaceSuccessor has already swapped in the new
	 * component.
	 */
	private void initJoin ( Component split , Component longestPathRep, 
			Component join, LinkedList< Component > branches )
	{
		// Disconnect.
		branches.remove( longestPathRep );
		split.replaceSuccessor( longestPathRep, join );
		
		// Init.
		join.setBB( new Rectangle( longestPathRep.getBB() ) );
		join.setFullBB( new Rectangle( longestPathRep.getFullBB() ) );
		
		join.addNodes( longestPathRep.getNodes() );
	}
}
