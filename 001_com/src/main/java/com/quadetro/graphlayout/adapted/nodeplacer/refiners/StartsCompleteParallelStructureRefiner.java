/*
 * Collapses a complete fork–join diamond into one component. The fork has two or more successors,
 * each with a single predecessor and a single successor, and all of them lead to one join that is
 * fed by exactly those successors. refine removes fork, join and branches from components, lays
 * the branches side by side along dim1, and places fork and join on the same dim1 target.
 * createJoin then merges all of them into one component wired to the fork's predecessors and the
 * join's successors. init must precede refine.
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

public class StartsCompleteParallelStructureRefiner 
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


	/** Checks for all successors c (of candidate e) if they have
	 * just one predecessor and one successor and if they have all 
	 * e as their common predecessor. 
	 */
	public boolean canRefine ( Component candidate )
	{
		// Need at least 2 successors.
		if ( candidate.successorCount() <= 1 )
		{
			return false;
		}
	
		// Check if all successors have one predecessor and one
		// successor and asure that they all have e as their predecessor.
		Component commonSuccessor = null;
		for ( int i = 0; i < candidate.successorCount(); ++i )
		{
			Component successor = candidate.getSuccessor( i );
	
			if ( successor.predecessorCount() != 1 )
			{
				return false;
			}
			if ( successor.successorCount() != 1 )
			{
				return false;
			}
	
			// The first successor fixes the join, and every other successor's single successor
			// must match it.
			if ( commonSuccessor == null )
			{
				commonSuccessor = successor.getSuccessor( 0 );
			}
			else
			{
				if ( commonSuccessor != successor.getSuccessor( 0 ) )
				{
					return false;
				}
			}
		}
	
		// Check for partial joins.
		if ( candidate.successorCount() != commonSuccessor.predecessorCount() )
		{
			// The join must have exactly as many predecessors as the fork has successors, so 3 and
			// 3 pass, while a join with a fourth predecessor from elsewhere is rejected.
			return false;
		}
	
		return true;
	}


	public void refine ( Component fork, LinkedList< Component > components, 
			LinkedList< Component > remainingComponents )
	{
		// e: fork, j: join.
		Component j_e = fork.getSuccessor( 0 ).getSuccessor( 0 );
		components.remove( fork );
		components.remove( j_e );
		
		// Place upper successors one after the other.
		int position1 = 0;
		// Successors are packed along dim1 from 0 in successor order, each keeping its dim2
		// coordinate and leaving both lists; widths 30 and 50 with a spacing of 10 put them at 0
		// and 40. With a grid, position1 is stepped so that the first node's middle, at position1
		// + delta, falls on a grid point.
		for ( Component c : fork.getSuccessors() )
		{
			components.remove( c );
			remainingComponents.remove( c );

			if ( m_parameters.isUseGrid() )
			{
				int mid1c = m_dim1Manipulator.getMiddle( c.getFirst().geometry().getBoundingBox() );
				int coord1c = m_dim1Manipulator.getCoordinate( c.getFullBB() );
				int delta = mid1c - coord1c;
				position1 += GridHelper.deltaToNextGridPoint( m_parameters, position1 + delta );
			}
			BranchForkRefiner.moveComponentTo( c, position1, 
					m_dim2Manipulator.getCoordinate( c.getFullBB() ), 
					m_parameters.isHorizontalLayout() );
			
			position1 += m_dim1Manipulator.getDimension( c.getFullBB() ) +
					m_dim1Manipulator.getAppropriateParameter( m_parameters );
		}
		
		// Place fork component.
		Rectangle leftBB 	= fork.getSuccessor( 0 ).getFirst().geometry().getBoundingBox();
		Rectangle rightBB	= fork.getSuccessor( fork.successorCount() - 1 ).getFirst().geometry().getBoundingBox();
	
		// The default target is midway between the first successor's first node start and the last
		// successor's first node end. Grid snapping applies only to this default, because strategy
		// value 2 or 3 replaces it, and value 1 does so when a successor on the longest path is
		// found.
		int position1e = ( m_dim1Manipulator.getCoordinate( leftBB ) + m_dim1Manipulator.getEnd( rightBB ) ) / 2;
		if ( m_parameters.isUseGrid() )
		{
			position1e += GridHelper.deltaToNextGridPoint( m_parameters, position1e );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 2 )
		{
			position1e = m_dim1Manipulator.getAlign( leftBB, m_parameters );
		}
		if ( m_parameters.getLongestPathLayoutStrategy() == 3 )
		{
			position1e = m_dim1Manipulator.getAlign( rightBB, m_parameters );
		}

		if ( m_parameters.getLongestPathLayoutStrategy() == 1 )
		{
			// The first successor accepted by liesOnLongestPathCheckSimple supplies its first
			// node; if none is found, the earlier target stays.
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
				position1e = m_dim1Manipulator.getMiddle( longestPathNode.geometry().getBoundingBox() );
			}
		}
		
		// Fork and join use the same target, each shifted so its first node's align point lands on
		// position1e while keeping that node's offset within its full box, so both ends line up
		// across the branches.
		BranchForkRefiner.moveComponentTo( fork	, 
				position1e - m_dim1Manipulator.getAlign( fork.getFirst().geometry().getBoundingBox(), m_parameters ) + 
					m_dim1Manipulator.getCoordinate( fork.getFullBB() )
					, m_dim2Manipulator.getCoordinate( fork.getFullBB() ), 
					m_parameters.isHorizontalLayout() );

		// Place join component.
		BranchForkRefiner.moveComponentTo( j_e, 
				position1e - m_dim1Manipulator.getAlign( j_e.getFirst().geometry().getBoundingBox(), m_parameters ) + 
					m_dim1Manipulator.getCoordinate( j_e.getFullBB() )
					, m_dim2Manipulator.getCoordinate( j_e.getFullBB() ), 
					m_parameters.isHorizontalLayout() );
		
		// Insert new component.
		Component newJoin = createJoin( fork, j_e );
		// The merged component replaces fork, branches and join, all of which were removed from
		// components above.
		BranchForkRefiner.addComponent( newJoin, components, remainingComponents );
	}


	/**
	 * Merges fork, successors and join into one component, unioning copies of their boxes and
	 * collecting all their nodes in that order. The fork's predecessors and the join's successors
	 * are then pointed at the new component. Placement must come first, since the boxes are read
	 * as they stand.
	 */
	private Component createJoin ( Component fork, Component join )
	{
		Rectangle bb, fullBB;
		
		Component newJoin = new Component();
		
		// Init.
		bb = new Rectangle( fork.getBB() );
		fullBB = new Rectangle( fork.getFullBB() );
		newJoin.addNodes( fork.getNodes() );
		
		// Add upper successors,
		Component successor_i;
		for ( int i = 0; i < fork.successorCount(); ++i )
		{
			successor_i = fork.getSuccessor( i );
			
			newJoin.addNodes( successor_i.getNodes() );
			bb.add( successor_i.getBB() );
			fullBB.add( successor_i.getFullBB() );
		}
		
		// Add join
		newJoin.addNodes( join.getNodes() );
		bb.add( join.getBB() );
		fullBB.add( join.getFullBB() );
		newJoin.setBB( bb );
		newJoin.setFullBB( fullBB );
		
		// Reconnect predecessors.
		for ( int i = 0; i < fork.predecessorCount(); ++i )
		{
			newJoin.addPredecessor( fork.getPredecessor( i ) );
			fork.getPredecessor( i ).replaceSuccessor( fork, newJoin );
		}
		
		// Reconnect successors.
		for ( int i = 0; i < join.successorCount(); ++i )
		{
			newJoin.addSuccessor( join.getSuccessor( i ) );
			join.getSuccessor( i ).replacePredecessor( join, newJoin );
		}
		
		return newJoin;
	}
}
