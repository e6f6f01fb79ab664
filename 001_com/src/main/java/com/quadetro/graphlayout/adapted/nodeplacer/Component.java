/*
 * Models a fork or branch of the graph: an ordered node list, links to neighbouring components,
 * cached bounding boxes with and without satellites, a visit counter, a layer ID and a
 * fixed-elements flag. The node constructor collects a chain of nodes by following first children,
 * while callers fill the neighbour lists through the add, replace and remove methods. The cached
 * boxes are computed lazily or set explicitly, and moveBy translates them together with the nodes,
 * so a placed component can be shifted without recomputing them.
 */
package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

public class Component
{
	private LinkedList<Node>	m_nodes; 			// nodes of the fork/branch
	private LinkedList<Component>	m_predecessors;		// predecessor forks/branches
	private LinkedList<Component>	m_successors;		// successor forks/branches
	/**
	 * Only incremented, reset to zero or read here; the graph placer treats zero as not yet
	 * visited.
	 */
	private int				m_visitCounter;		// counter for traversing
	private Rectangle			m_BB;				// bounding box of the component w/o sats
	private Rectangle			m_fullBB;			// bounding box of the component w/ sats 
	private int				m_layerID;			// ID of the layer the component belongs to
	private boolean				m_hasFixedElements;

	
	
	
	/**
	 * While each node has at most one parent and one child, it is appended and its first child is
	 * followed. The first node with several parents or children ends the walk and is not added, so
	 * it starts a component of its own. Example: for a->b->c where c has two parents, this
	 * component holds a and b.
	 */
	public Component(Node firstNode)
	{
		m_nodes        = new LinkedList<Node>();
		m_predecessors = new LinkedList<Component>();
		m_successors   = new LinkedList<Component>();
		m_visitCounter = 0;
	 
		if (firstNode.parentCount() <= 1 && firstNode.childCount() <= 1)
		{			
			Node currentNode = firstNode;
		
			while (true)
			{
				m_nodes.add(currentNode);
				if (currentNode.childCount() == 0) break;
					
				currentNode = currentNode.getChild(0);
				if (currentNode.parentCount() > 1 || currentNode.childCount() > 1) break;
			}						
		}
		else
		{
			// a node with more than one parent or child forms a component on its own
			m_nodes.add(firstNode);
		}
	}
	
	
	
	/**
	 * Starts with no nodes; getFirst, getLast, toString and the box computations need at least one
	 * node added first.
	 */
	public Component()
	{
		m_nodes        = new LinkedList<Node>();
		m_predecessors = new LinkedList<Component>();
		m_successors   = new LinkedList<Component>();
		m_visitCounter = 0;		
	}
	
	
	
	/**
	 * Counts neighbour components, not node degrees: one predecessor and one successor, or none,
	 * makes a branch.
	 */
	public boolean isFork()
	{
		return (m_predecessors.size() > 1 || m_successors.size() > 1);
	}
	
	
	public boolean isBranch()
	{
		return !isFork();
	}
	
	
	
	public Node getFirst()
	{
		return m_nodes.getFirst();
	}
	
	
	
	public Node getLast()
	{
		return m_nodes.getLast();
	}

	
	
	/**
	 * Returns the live list, so changes the caller makes alter this component.
	 */
	public LinkedList<Node> getNodes()
	{
		return m_nodes;
	}
	
	
	
	public void addNodes(LinkedList<Node> nodes)
	{
		m_nodes.addAll(nodes);
	}
	
	
	public void addNode(Node node)
	{
		m_nodes.add(node);
	}
	
	
	public void addPredecessor(Component predecessorBranch)
	{
		m_predecessors.add(predecessorBranch);
	}
	
	
	
	
	public void addSuccessor(Component successorBranch)
	{
		m_successors.add(successorBranch);
	}
	
	
	
	
	public int predecessorCount()
	{
		return m_predecessors.size();
	}
	
	
	
	
	public int successorCount()
	{
		return m_successors.size();
	}
	
	
	
	
	public Component getPredecessor(int index)
	{
		return m_predecessors.get(index);
	}

	

	public Component getSuccessor(int index)
	{
		return m_successors.get(index);
	}
	

	
	
	public int getPredecessorIndex(Component branch)
	{
		return m_predecessors.indexOf(branch);
	}
	
	
	
	
	public int getSuccessorIndex(Component branch)
	{
		return m_successors.indexOf(branch);
	}
	
	
	
	
	/**
	 * The old predecessor must be present; otherwise indexOf yields -1 and set throws
	 * IndexOutOfBoundsException. Only the first match is replaced.
	 */
	public void replacePredecessor(Component oldPredecessor, Component newPredecessor)
	{
		int index = m_predecessors.indexOf(oldPredecessor);
		m_predecessors.set(index, newPredecessor);
		
	}
	
	
	
	public void replaceSuccessor(Component oldSuccessor, Component newSuccessor)
	{
		int index = m_successors.indexOf(oldSuccessor);
		m_successors.set(index, newSuccessor);
	}
	
	
	
	/**
	 * Removes only the first occurrence, matched with equals.
	 */
	public void removePredecessor(Component predecessor)
	{
		m_predecessors.remove(predecessor);
	}
	
	
	
	public void removeSuccessor(Component successor)
	{
		m_successors.remove(successor);
	}
	
	
	
	public LinkedList<Component> getPredecessors()
	{
		return m_predecessors;
	}
	
	
	
	public LinkedList<Component> getSuccessors()
	{
		return m_successors;
	}
	
	
	
	/**
	 * Both cached boxes must already be set, through the setters or the getters, because they are
	 * translated here and not recomputed.
	 */
	public void moveBy(int dx, int dy)
	{
		Node currentNode;
		
		for (Iterator<Node> iter = m_nodes.iterator(); iter.hasNext(); )
		{
			currentNode = iter.next();
			currentNode.geometry().moveBy(dx, dy);
		}
		
		m_BB.translate(dx, dy);
		m_fullBB.translate(dx, dy);
	}
	
	
	
	
	/**
	 * Puts the top-left corner of the box including satellites at (x, y); the plain box moves by
	 * the same amount.
	 */
	public void moveTo(int x, int y)
	{
		moveBy(x - m_fullBB.x, y - m_fullBB.y); 
	}




	public void incVisitCounter()
	{
		m_visitCounter++;
	}




	public int getVisitCounter()
	{
		return m_visitCounter;
	}
	
	
	
	public void resetVisitCounter()
	{
		m_visitCounter = 0;
	}
	
	
	
	public void setBB(Rectangle BB)
	{
		m_BB = BB;
	}			
	
	
	
	public void setFullBB(Rectangle fullBB)
	{
		m_fullBB = fullBB; 
	}
	
	
	/**
	 * Computed once on the first call; the same object is then returned, and moveBy and callers
	 * that extend it change it in place.
	 */
	public Rectangle getBB()
	{
		if (m_BB == null)
			m_BB = computeBB();
		
		return m_BB;
	}
	
	
	
	public Rectangle getFullBB()
	{
		if (m_fullBB == null)
			m_fullBB = computeFullBB();
		
		return m_fullBB;
	}
	
	
	
	/**
	 * Union of the plain boxes of all nodes; the first box is copied, so the later add calls leave
	 * the node geometry unchanged.
	 */
	public Rectangle computeBB()
	{
		Rectangle result = new Rectangle( m_nodes.getFirst().geometry().getBoundingBox() );
		
		for (int i = 1; i < m_nodes.size(); i++)
			result.add(m_nodes.get(i).geometry().getBoundingBox());
		
		return result;
	}
	
	
	
	/**
	 * Same as computeBB, using each node's box including satellites.
	 */
	public Rectangle computeFullBB()
	{
		Rectangle result = new Rectangle( m_nodes.getFirst().geometry().getBoundingBoxWithSats());
		
		for (int i = 1; i < m_nodes.size(); i++)
			result.add(m_nodes.get(i).geometry().getBoundingBoxWithSats());
		
		return result;
	}
	
	
	
	
	// compute the bounding box of all nodes and satellites whose coordinate in the manipulator's dimension is at most limit
	// if result == NULL there are no relevant elements w/ such a coordinate value
	public static Rectangle computePartialBB(LinkedList<Node> nodes, int limit, IRectangleManipulator dimensionManipulator)	
	{
		Rectangle result = null;
		
		// A copy, so appending satellites leaves the caller's list unchanged; satellites come
		// after all nodes.
		LinkedList<Node> nodesAndSatellites = new LinkedList<Node>(nodes);
		Node             node;
		Rectangle        nodeBB;
		
		
		// extend nodes with their satellites
		for (Iterator<Node> iter = nodes.iterator(); iter.hasNext(); )
		{
			node = iter.next();
			
			if (node.satelliteCount() != 0)
				for (int i = 0; i < node.satelliteCount(); i++)
					 nodesAndSatellites.add(node.getSatellite(i));
		}
		
										
		for (Iterator<Node> iter = nodesAndSatellites.iterator(); iter.hasNext(); )
		{
			node   = iter.next();
			nodeBB = node.geometry().getBoundingBox();			
			
			// Each element, satellites included, is tested on its own coordinate and merged with
			// its whole box; an empty list or no match leaves result null.
			if (dimensionManipulator.getCoordinate(nodeBB) <= limit)
			{
				if (result == null)
					result = new Rectangle(nodeBB);
				else
					result.add(nodeBB);				
			}
		}
				
		return result;
	}
	
	
	
	
	public void setLayerID(int layerID)
	{
		m_layerID = layerID;
	}
	
	
	
	public int getLayerID()
	{
		return m_layerID;
	}
	
	
	
	public void setHasFixedElements(boolean hasFixedElements)
	{
		m_hasFixedElements = hasFixedElements;
	}
	
	
	
	public boolean hasFixedElements()
	{
		return m_hasFixedElements;
	}
	
	
	
	/**
	 * Checks the first node only; liesOnLongestPathCheckComplex accepts any node.
	 */
	public boolean liesOnLongestPathCheckSimple()
	{
		return (m_nodes.getFirst().topology().liesOnLongestPath());
	}
	

	
	public boolean liesOnLongestPathCheckComplex()
	{
		for (Iterator<Node> iter = m_nodes.iterator(); iter.hasNext(); )
			if ((iter.next()).topology().liesOnLongestPath())
				return true;
	
		return false;
	}



	/**
	 * Returns the first node in list order on the longest path, or null if none is.
	 */
	public Node getLongestPathNode()
	{
		for (Iterator<Node> iter = m_nodes.iterator(); iter.hasNext(); )
		{
			Node node = iter.next();
			if (node.topology().liesOnLongestPath())
				return node;
		}	
		return null;
	}
	
	
	
	
	/**
	 * Prints both lists to standard output, each component as rendered by toString.
	 */
	public static void outputBranchForkStructure(LinkedList<Component> fronts, LinkedList<Component> currentLayerFronts) 
	{
		Component front;
		
		System.out.println("----------------------------------------");
		System.out.println("forks/branches <" + fronts.size() + "," + currentLayerFronts.size() + ">");
		
		for (Iterator<Component> frontIter = fronts.iterator(); frontIter.hasNext(); )
		{
			System.out.println("********************");
			front = frontIter.next();
			System.out.print(front);
		}
		
		for (Iterator<Component> frontIter = currentLayerFronts.iterator(); frontIter.hasNext(); )
		{
			System.out.println("********************");
			front = frontIter.next();
			System.out.print(front);
		}
		
		System.out.println("----------------------------------------");
	}
	
	
	
	
	/**
	 * Shows the kind, the first node's rank, all node names, then each neighbour by its first
	 * node's name and rank.
	 */
	public String toString()
	{
		String nodesString = "";
		
		if (isFork())
			nodesString += "Fork: ";
		else
			nodesString += "Branch: ";
		
		nodesString += "<" + getFirst().topology().getRank() + "> ";
		
		for (Iterator<Node> iter = m_nodes.iterator(); iter.hasNext(); )
		{
			nodesString += iter.next().getName() + " ";
		}
		
		nodesString += "\n";

		
		nodesString += outputPredecessors();
		nodesString += outputSuccessors();
		
		
		
		return nodesString;
	}
	
	
	private String outputPredecessors()
	{
		String result = "Predecessors:\n";
		
		for (int i = 0; i < predecessorCount(); i++)
		{
			result += "    " + getPredecessor(i).getFirst().getName();
			result += " <" + getPredecessor(i).getFirst().topology().getRank() + ">\n";
		}
		
		return result;
	}
	
	
	
	private String outputSuccessors()
	{
		String result = "Successors:\n";
		
		for (int i = 0; i < successorCount(); i++)
		{
			result += "    " + getSuccessor(i).getFirst().getName();
			result += " <" + getSuccessor(i).getFirst().topology().getRank() + ">\n";
		}
		
		return result;
	}
}
