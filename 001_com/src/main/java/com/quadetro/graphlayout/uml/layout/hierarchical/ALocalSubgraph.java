package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.IGraphCopyFilter;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Local subgraph for a child node and its edges and children.
 *
 */
class ALocalSubgraph extends ACopiedLayoutGraph {
	private boolean m_bIsTopLevel;

	ALocalSubgraph(IGraphLayout wholeGraph, INode outerNode) {
		// A null outer node means the top-level subgraph.
		super(wholeGraph, new ACopyGraphFilter(wholeGraph, outerNode)); 
		m_bIsTopLevel = outerNode == null;
	}

	boolean isTopLevel() {
		return m_bIsTopLevel;
	}
	/**
	 * A filter copying the nodes and edges of a local subgraph
	 * from the whole graph.
	 *
	 */
	static private class ACopyGraphFilter implements IGraphCopyFilter {
		private IGraphLayout m_wholeGraph;
		private INode m_node;
		private HashSet<INode> m_setNodes;
		private HashSet<IEdge> m_setEdges;

		ACopyGraphFilter(IGraphLayout wholeGraph, INode outerNode) {
			m_wholeGraph = wholeGraph;
			m_node = outerNode;
			// Both sets are computed once here, so shouldBeCopied answers from fixed sets.
			m_setNodes = new HashSet<INode>(getNodesWithinLocalSubgraph());
			m_setEdges = new HashSet<IEdge>(getEdgesWithinLocalSubgraph());
		}

		public boolean shouldBeCopied(INode node) {
			return m_setNodes.contains(node);
		}

		public boolean shouldBeCopied(IEdge edge) {
			return m_setEdges.contains(edge);
		}
		/**
		 * @return top level nodes if =outer node of this local subgraph= is null,
		 * ortherwise all nodes inside it.
		 */
		private List<INode> getNodesWithinLocalSubgraph() {
			if (isTopLevelSubgraph()) {
				return getTopLevelNodes();
			} 
			return getNodesHavingSameOuterNode(m_node);
		}
		private List<INode> getTopLevelNodes() {
			List<INode> retVal = new ArrayList<INode>();
			Iterator nodeIter = m_wholeGraph.nodeIterator();
			for (INode next = null; nodeIter.hasNext(); ) {
				next = (INode) nodeIter.next();
				// Top level means the node has no outer node.
				if (!next.hasOuterNode()) {
					retVal.add(next);
				}
			}
			return retVal;
		}
		private List<INode> getNodesHavingSameOuterNode(INode grandParent) {
			List<INode> retVal = new ArrayList<INode>();
			Iterator iterParentNode = grandParent.getInnerNodes();
			for (INode nextParentNode = null; iterParentNode.hasNext(); ) {
				nextParentNode = (INode) iterParentNode.next();
				retVal.add(nextParentNode);
			}
			return retVal;
		}
		/**
		 * @return top level edges iff {OuterNode() == null}, otherwise all edges whose source and target are inner nodes of the outer node.
		 */
		private List<IEdge> getEdgesWithinLocalSubgraph() {
			if (isTopLevelSubgraph()) {
				return getTopLevelEdges();
			} 
			return getEdgesHavingSameOuterNode(m_node);
		}
		private List<IEdge> getTopLevelEdges() {
			List<IEdge> retVal = new ArrayList<IEdge>();
			Iterator edgeIter = m_wholeGraph.edgeIterator();
			for (IEdge next = null; edgeIter.hasNext(); ) {
				next = (IEdge) edgeIter.next();
				// Any edge touching a node with an outer node is excluded, keeping only edges
				// between top-level nodes.
				if (next.Source().hasOuterNode()
						|| next.Target().hasOuterNode()) {
					continue;
				}
				retVal.add(next);
			}				
			return retVal;
		}
		private List<IEdge> getEdgesHavingSameOuterNode(INode grandParent) {
			List<IEdge> retVal = new ArrayList<IEdge>();
			HashSet<INode> innerNodes = new HashSet<INode>(getNodesHavingSameOuterNode(grandParent));
			Iterator edgeIter = m_wholeGraph.edgeIterator();
			for (IEdge next = null; edgeIter.hasNext(); ) {
				next = (IEdge) edgeIter.next();
				// Both ends must be inner nodes of the outer node.
				if (innerNodes.contains(next.Source())
				&& innerNodes.contains(next.Target())) {
					retVal.add(next);
				}
			}				
			return retVal;
		}
		/**
		 * @return true, iff outer node for this local subgraph is null
		 */
		private boolean isTopLevelSubgraph() {
			return m_node == null;
		}
		
	}

}
