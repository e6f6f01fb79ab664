package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.layering.ICompoundLayerInfo;

/**
 * This class organizes all graph objects which are 
 * suitable for hierarchical layout
 * 
 */
public interface ILayering extends ICompoundLayerInfo
{
	/**
	 * Returns on upper layer which contains node_.
	 * 
	 */
	public ILayer getLayer( INode node_);

	/**
	 * Returns hierarchical layer for layer id.
	 * All layers of inner hierachies are not considered.
	 * 
	 */
	public ILayer getLayer( ICompoundLayerID path_);

	/**
	 * Access to one of the top level layers.
	 * All layers of inner hierachies are not considered.
	 * 
	 */
	public ILayer getTopLevelLayer( int nIndex_);

	public ILayer getMinLayer();

	/**
	 * All layers with num >= 0 and < getCountLayers() are valid.
	 * All layers of inner hierachies are not considered.
	 * 
	 */
	public int getCountLayers();

	public void remove( INode node);

	public void assignLayer( INode node_, int nLayerIndex_);

	/**
	 * Interface members are public even without the modifier, so this method is as visible as the
	 * others.
	 */
	void setCompoundLayerID( INode node_, ICompoundLayerID compoundLayerID_);

	public void normalize();

	public void moveLayersDown( ILayer firstLayerToMove_, int nFirstDisplacedLayerNum_,
								int nCountDisplacedLayers_);
}
