package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Iterator;

/**
 * This class represents a layer of the hierarchical layout graph.
 * All services are for nodes of the layer or belonging to this layer.
 * <p>
 * Remember: a node of a layer can belong to the inner layer of this layer.
 * Normally an inner layer is represented by a hierarchical edge, but if this is
 * not possible the inner layers contain nodes from the same edge and belong to
 * the previous layer in this normal case. So you have to take care about possible 
 * hierarchical edges in the previous layer.
 */
public interface ILayer
{
	/**
	 * y placement treats 0 as the first layer of its level and applies the top margin only there.
	 */
	public int getLayerNum();

	public ICompoundLayerID getLayerID();

	public int getCount();

	/**
	 * Nodes of an inner layer can also count as nodes of this layer, as the class comment
	 * explains.
	 */
	public Iterator<INode> getNodes();

	public Iterator<INode> getNodesReversed();

	public INode getNode( int index_);

	public void remove( INode node_);

	public void clear();

	public void insert( INode node_, int nIndex_);

	public void changePosition( INode node_, INode reference_);

	public void addRight( INode node_, INode reference_);

	public void addLeft( INode node_, INode reference_);

	public boolean contains( INode node_);

	public int getPosition( INode node_);

	public boolean hasLeft( INode node_);

	public INode getLeft( INode node_);

	public boolean hasRight( INode node_);

	public INode getRight( INode node_);

	// upper node for node_ with specified index
	public INode getUpperNode( INode node_, int index_);

	// the order of iteration is not defined,
	// see getUpperNode(index)
	public Iterator<INode> getUpperNodes( INode node_);

	// number of nodes returned by getUpperNodes(node_)
	public int getUpperNodesCount( INode node_);

	// sort order is not defined,
	// see getUpperNode(index)
	// Note:
	// - all upper classless nodes and also hierarchical nodes are considered.
	// - be aware of possible inner hierarchical edges of the upper layer!
	public Iterator<IEdge> getEdgesToUpperNodes( INode node_);

	// lower node for node_ with specified index
	public INode getLowerNode( INode node_, int index_);

	// number of nodes returned by getLowerNodes(node_)
	public int getLowerNodesCount( INode node_);

	// the order of iteration is not defined
	public Iterator<INode> getLowerNodes( INode node_);

	// sort order is not defined,
	// see getLowerNode(index)
	public Iterator<IEdge> getEdgesToLowerNodes( INode node_);

	public Iterator<IEdge> getEdgesToSameLayerNodes( INode node_);

	/**
	 * Gives the same nodes that getNodes iterates over.
	 */
	public INode[] toArray();

	public ILayer getLayerUp();

	/**
	 * Returns the next layer down among this layer's neighbours.
	 */
	public ILayer getLayerDown();

	/**
	 * Takes a flag, allowNextLevel_, that the parameterless overload lacks.
	 */
	public ILayer getLayerDown( boolean allowNextLevel_);

	/**
	 * Returns y layout coordinate of bottom most node in this layer.
	 * Requires node(s) have set an y position.
	 */
	public int getBottomMostY();

	/**
	 * Returns y layout coordinate of top most node in this layer.
	 * Requires node(s) have set an y position.
	 */
	public int getTopMostY();

	/**
	 * Returns all inner layers.
	 */
	public ILayer[] getInnerLayers();

	/**
	 * Returns inner layer with given index.
	 */
	public ILayer getInnerLayer( int innerLayer_);

	/**
	 * Returns inner layer with given index.
	 */
	public ILayer getInnerLayer( int innerLayer_, boolean allowNextLevel_);

	/**
	 * Returns number of inner layers.
	 */
	public int getInnerLayerCount();

	/**
	 * Returns true if layer lives directly on graph and has not outer layer.
	 */
	public boolean isTopLevelLayer();

	/**
	 * Returns the outer layer of this layer or null if
	 * this layer is a top level layer.
	 */
	public ILayer getOuterLayer();

	/**
	 * Returns horizontal layer of node.
	 */
	public int getHorizontalLayerNum( INode node_);

	/**
	 * Assigns a horizontal layer num to a node.
	 */
	public void setHorizontalLayerNum( INode node_, int horizontalLayerNum_);
}
