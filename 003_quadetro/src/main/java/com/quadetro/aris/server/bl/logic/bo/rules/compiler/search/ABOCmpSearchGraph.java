/*
 * Runs a compiled search over a graph of nodes as a depth-first walk driven by the search states.
 * createResult starts from a node and a state, and nextState keeps the state's transitions that
 * accept that node. getLongestPaths then extends the path through unvisited neighbours until a
 * transition leads to a final state, where the action receives the current path. The action object
 * is also told about each step, the tab depth and resets, and it prints trace output at level 3.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.graph.ABOGraph;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphAction;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchState;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchTransition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class ABOCmpSearchGraph extends ABOGraph
{
	private IBOGraphAction m_Action = null;
	private ABORulesMethodHelper m_ARISMethod = null;
	private IBOGraphNode m_lastVisited = null;
	/**
	 * Shared across the whole recursion. It is set to 1 once any path reaches a final state, and
	 * from then on it is written as the priority of every node unwound.
	 */
	private int m_Counter;

	
	public ABOCmpSearchGraph(IBOGraphAction action, ABORulesMethodHelper rulesCompilerManager)
	{
		super();
		this.m_Action = action;
		this.m_ARISMethod = rulesCompilerManager; 
	}
	
	
	/**
	 * When no transition of the start state accepts the node, nothing is searched, but
	 * preCreateResult and createResult still run.
	 */
	public void createResult(IBOGraphNode graph, IBOSearchState state)
	throws ABOException
	{
		m_Action.preCreateResult();
		ArrayList next = nextState(graph,state);
		if (next!=null)
		{
			getLongestPaths(graph, next, state.isVisitedIgnored());
			resetPriority();
		}
		m_Action.createResult();
	}
	
	
	/**
	 * Returns null instead of an empty list, so callers test for null before recursing.
	 */
	private ArrayList nextState(IBOGraphNode graph, IBOSearchState state)
	throws ABOException
	{		
		this.m_Action.getOut().println(3
				,m_Action.calcTab(0) + state.getStateId());

		ArrayList next = new ArrayList();
		Iterator transitions = state.nextTransitionsIterator();
        while (transitions.hasNext())
        {
        	IBOSearchTransition trans = (IBOSearchTransition) transitions.next();
        	if (trans.checkTransition(graph,getLastPathElement(),m_Action,getARISMethod()))
        		next.add(trans);
        }

        return (next.size()>0)?next:null;
	}
	
	
	private boolean getLongestPaths(IBOGraphNode graph
			, ArrayList next
			, boolean visitedIgnored)
	throws ABOException
	{
		this.m_Action.incTabCounter();
		boolean found = false;
		addToPath(graph,visitedIgnored);
		// When the state ignores visits, the node stays unvisited and may appear again further
		// down the same path.
		setVisited(graph,(!visitedIgnored)?true:false);

        Iterator transitions = next.iterator();
        while (transitions.hasNext())
        {
        	IBOSearchTransition trans = (IBOSearchTransition) transitions.next();
			m_Action.setElementFlags(getLastPathElement(),trans);
			
			IBOSearchState nextState = trans.getNextState();
			if (nextState.isFinalState())
			{
				// getLastVisited is the node last passed to setVisited, which is this node unless
				// an earlier transition in the loop recursed. A path is acted on only if this
				// node's priority is not below that node's priority.
				if (graph.getPriority() >= getLastVisited().getPriority())
				{
					m_Action.doAction(getPath());
					found = true;
					m_Counter	 = 1;
				}
			}
			else
			{
				IBOGraphNode[] nodes = graph.getNextNodes();
			    for (int i = 0; i < nodes.length; i++)
			    {
			        IBOGraphNode node = nodes[i];
			        if (!node.isVisited())
			        {
			        	ArrayList nextNext = nextState(node,nextState);
			        	if (nextNext!=null)
			        		getLongestPaths(node,nextNext, nextState.isVisitedIgnored());
			        }
				}
			}
		}
		
        // Undoing the visit mark, data and path entry on the way back lets the node be used again
        // in other branches.
        setVisited(graph,false);
        m_Action.reset(graph);
        graph.setPriority(m_Counter);
        graph.setData(null);
        removeFromPath();
		m_Action.decTabCounter();
		// Reports only actions fired at this level; the results of the recursive calls are not
		// returned.
		return found;
	}
	
	
	private void setVisited(IBOGraphNode graph, boolean visited)
	{
		graph.setVisited(visited);
		this.m_lastVisited = graph;
	}
	
	
	private IBOGraphNode getLastVisited()
	{
		return this.m_lastVisited;
	}
	
	protected void addToPath(IBOGraphNode graph, boolean visitedIgnored)
	{
		super.addToPath(graph,visitedIgnored);
		m_Action.print("Add Path:    ",getPath(),3);
	}

	
	protected void removeFromPath()
	{
		super.removeFromPath();
		m_Action.print("Remove Path: ",getPath(),3);
	}
	
	
	private void resetPriority()
	{
		Iterator nodes = getPath().iterator();
		while (nodes.hasNext())
		{
			IBOGraphNode node = (IBOGraphNode) nodes.next();
			node.setPriority(0);
		}
	}
	
	public ABORulesMethodHelper getARISMethod()
	{
		return m_ARISMethod;
	}
}
