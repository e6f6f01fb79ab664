/*
 * Collapses a fork whose two or more successors are leaves, each with the fork as its only
 * predecessor, into one component. refine packs the leaves along dim1 as tightly as the already
 * placed leaves allow, testing overlap only within a limited dim2 extent. It then places the fork
 * over them and merges fork and leaves with createJoin, which keeps the fork's predecessors. init
 * must precede refine.
 */
package com.quadetro.graphlayout.adapted.nodeplacer.refiners;

import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchForkRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * This refinement strategy treats subgraphs with structure [ e ] x [ d ].
 */
public class StartsDanglingLeavesRefiner 
	implements IRefiner
{
	private Parameters				m_parameters;
	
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


	public boolean canRefine ( Component candidate )
	{
		if ( candidate.successorCount() <= 1 )
		{
			return false;
		}

		// Check each successor if it is a leaf.
		for ( int i = 0; i < candidate.successorCount(); ++i )
		{
			// A leaf here has no successors and a single predecessor, this fork; any successor of
			// another shape rejects the candidate.
			if ( candidate.getSuccessor( i ).successorCount() != 0 )
			{
				return false;
			}
			if ( candidate.getSuccessor( i ).predecessorCount() != 1 )
			{
				return false;
			}
		}

		return true;
	}


	public void refine ( Component fork, LinkedList< Component > components, 
			LinkedList< Component > remainingComponents )
	{
		// The fork leaves components here and each leaf inside the loop, and the merged component
		// is added at the end.
		components.remove( fork );
		
		// Place upper successors one after the other.
		int position1 = 0;
		// nodesPreceeding gathers the nodes of the leaves placed so far, and incompleteBB the
		// union of their full boxes; both grow after each placement and decide where the next leaf
		// may go.
		LinkedList< Node > nodesPreceeding = new LinkedList< Node >();
		Rectangle incompleteBB = null;
		for ( Component c : fork.getSuccessors() )
		{
			remainingComponents.remove( c );
			components.remove( c );

			// Find those components to be taken into account for checking minimum 
			// distances during placement.
			Rectangle leftward = Component.computePartialBB( 
					nodesPreceeding, 
					m_dim2Manipulator.getEnd( c.getFullBB() ) + m_dim2Manipulator.getAppropriateParameter( m_parameters ) / 2,
					m_dim2Manipulator );
			
			// leftward is what computePartialBB returns for the earlier nodes, limited at the
			// leaf's dim2 end plus half the spacing. If it is null, as for the first leaf,
			// placement starts at 0; otherwise the leaf starts one spacing past its end, so an end
			// of 80 with a spacing of 20 gives 100.
			if ( leftward == null )
			{
				position1 = 0;
			}
			else
			{
				position1 = m_dim1Manipulator.getEnd( leftward ) + m_dim1Manipulator.getAppropriateParameter( m_parameters );
			}
			
			// If "c" is taller than the previous components, only its part within their extent
			// has to keep the distance to them, so "c" is shifted back accordingly.
			if ( incompleteBB != null && 
					incompleteBB.height < c.getFullBB().height )
			{
				// deltaY is the dim2 end of the earlier leaves plus half the spacing, and
				// rightmostBorder is the part of c selected up to that limit. position1 drops by
				// how far that part starts after c's full box, so a part at 25 and a box at 10
				// move c back by 15, putting the part where the whole leaf would have started.
				int deltaY = m_dim2Manipulator.getEnd( incompleteBB ) + 
									m_dim2Manipulator.getAppropriateParameter( m_parameters ) / 2;
				Rectangle rightmostBorder = 
						Component.computePartialBB( c.getNodes(), deltaY, m_dim2Manipulator );
				
				position1 -= 
						m_dim1Manipulator.getCoordinate( rightmostBorder ) - m_dim1Manipulator.getCoordinate( c.getFullBB() );
			}
			
			// Adjust to grid at the end of calculations.
			if ( m_parameters.isUseGrid() )
			{
				// With a grid, position1 is stepped so that the leaf's first node middle, at
				// position1 + delta, falls on a grid point.
				int mid1c = m_dim1Manipulator.getMiddle( c.getFirst().geometry().getBoundingBox() );
				int coord1c = m_dim1Manipulator.getCoordinate( c.getFullBB() );
				int delta = mid1c - coord1c;
				position1 += GridHelper.deltaToNextGridPoint( m_parameters, position1 + delta );
			}
			
			BranchForkRefiner.moveComponentTo( c, position1, 
					m_dim2Manipulator.getCoordinate( c.getFullBB() ), m_parameters.isHorizontalLayout() );


			// Keep book of node lying there.
			nodesPreceeding.addAll( c.getNodes() );

			// incompleteBB starts as a copy, so adding later boxes never alters the first leaf's
			// own full box.
			if ( incompleteBB == null )
			{
				incompleteBB = new Rectangle( c.getFullBB() );
			}
			else
			{
				incompleteBB.add( c.getFullBB() );
			}
		}
		
		// Place fork component.
		Rectangle leftBB 	= fork.getSuccessor( 0 ).getFirst().geometry().getBoundingBox();
		Rectangle rightBB	= fork.getSuccessor( fork.successorCount() - 1 ).getFirst().geometry().getBoundingBox();
	
		// The default target is midway between the first leaf's first node start and the last
		// leaf's first node end. Only this default is grid-adjusted, because strategy value 2 or 3
		// overwrites it, and value 1 does so when a leaf on the longest path is found.
		int position1_a = ( m_dim1Manipulator.getCoordinate( leftBB ) + m_dim1Manipulator.getEnd( rightBB ) ) / 2;
		if ( m_parameters.isUseGrid() )
		{
			position1_a += GridHelper.deltaToNextGridPoint( m_parameters, position1_a );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 2 )
		{
			position1_a = m_dim1Manipulator.getAlign( leftBB, m_parameters );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 3 )
		{
			position1_a = m_dim1Manipulator.getAlign( rightBB, m_parameters );
		}

		if ( m_parameters.getLongestPathLayoutStrategy() == 1 )
		{
			Node longestPathNode = null;
			for ( Component b : fork.getSuccessors() )
			{
				if ( b.liesOnLongestPathCheckSimple() )
				{
					longestPathNode = b.getFirst();
					break;
				}
			}
			if ( longestPathNode != null )
			{
				position1_a = m_dim1Manipulator.getMiddle( longestPathNode.geometry().getBoundingBox() );
			}
		}
		
		// Here the fork is aligned by its last node: the box moves so that node's align point
		// lands on position1_a while keeping its offset inside the full box.
		BranchForkRefiner.moveComponentTo( 
				fork	, position1_a - (
						m_dim1Manipulator.getAlign( fork.getLast().geometry().getBoundingBox(), m_parameters ) - 
						m_dim1Manipulator.getCoordinate( fork.getFullBB() ) ) 
						, m_dim2Manipulator.getCoordinate( fork.getFullBB() ), m_parameters.isHorizontalLayout()
					);
		
		// Insert new component.
		Component newJoin = createJoin( fork );
		BranchForkRefiner.addComponent( newJoin, components, remainingComponents );
	}


	/**
	 * Merges the fork and its leaves into one component with the union of their boxes and nodes;
	 * since the leaves have no successors, only the fork's predecessors are rewired to it.
	 */
	private Component createJoin ( Component fork )
	{
		Rectangle bb, fullBB;
		
		Component newJoin = new Component();
		
		// Init.
		bb = new Rectangle( fork.getBB() );
		fullBB = new Rectangle( fork.getFullBB() );
		newJoin.addNodes( fork.getNodes() );
		
		// Add successors.
		Component successor_i;
		for ( int i = 0; i < fork.successorCount(); ++i )
		{
			successor_i = fork.getSuccessor( i );
			
			newJoin.addNodes( successor_i.getNodes() );
			bb.add( successor_i.getBB() );
			fullBB.add( successor_i.getFullBB() );
		}
		
		newJoin.setBB( bb );
		newJoin.setFullBB( fullBB );
		
		// Reconnect predecessors.
		for ( int i = 0; i < fork.predecessorCount(); ++i )
		{
			newJoin.addPredecessor( fork.getPredecessor( i ) );
			fork.getPredecessor( i ).replaceSuccessor( fork, newJoin );
		}
		
		return newJoin;
	}
}
