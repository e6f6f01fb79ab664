/*
 * Holds per-element data for the meta graph that aligns DFS components. The type given to the
 * constructor decides which accessors work: each getter and setter first calls its Assert method,
 * which throws a RuntimeException for any other type. ZTopSort builds t_NodeMeta infos carrying
 * component number, Y rank range and shift, and t_EdgeMeta infos carrying the original endpoints
 * of a cross-component edge.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

// One instance per original node, meta node, original edge or meta edge.
// Access to the fields is restricted by the info type.

public class ZWSKInfo
{

	public static final int t_Node = 1;
	public static final int t_NodeMeta = 2;

	public static final int t_Edge = 3;
	public static final int t_EdgeMeta = 4;

	/**
	 * Set once in the constructor and never changed afterwards, so an instance cannot switch
	 * roles.
	 */
	private int infoType;

	// für ursprungsknoten das Meta
	private LayNodeInterface metaNode;

	// für metaknoten der Ursprung
	private LayNodeInterface rootNode;

	// shift
	private int shift;
	/**
	 * Lowest and highest Y rank in the meta node's component, filled in by
	 * ZTopSort.setMinAndMaxRangs.
	 */
	private int minRank, maxRank;
	private int minXRank, maxXRank; // für XRank Angleichung
	private int compo;

	// für Originalkanten das Meta
	private LayEdgeInterface metaEdge;

	// für Metakanten der Ursprung
	private LayEdgeInterface orgEdge;
	private LayNodeInterface orgSource, orgTarget;

	/**
	 * Fields not set here keep Java defaults: 0 for ints and null for references.
	 */
	public ZWSKInfo(int _type)
	{
		infoType = _type;
		shift = 0;
		minRank = 0;
		maxRank = 0;
	}

	// ----------------------------------------------------------
	// Original knoten und meta knoten
	// --------------------------------------------------------
	void AssertNormalNode()
	{
		// Only t_Node passes; meta nodes, edges and meta edges all throw.
		if (infoType != t_Node)
			throw new RuntimeException("ZWSKInfo.AssertNormalNode");
	}
	public void SetMetaNode(LayNodeInterface n)
	{
		AssertNormalNode();
		metaNode = n;
	}
	public LayNodeInterface GetMetaNode()
	{
		AssertNormalNode();
		return metaNode;
	}

	void AssertMetaNode()
	{
		if (infoType != t_NodeMeta)
			throw new RuntimeException("ZWSKInfo.AssertMetaNode");
	}
	public void SetRootNode(LayNodeInterface n)
	{
		AssertMetaNode();
		rootNode = n;
	}
	public LayNodeInterface GetRootNode()
	{
		AssertMetaNode();
		return rootNode;
	}

	/**
	 * ZTopSort.retrieveShifts reads this value per component and adds it to the Y rank of that
	 * component's priority-0 nodes.
	 */
	public void SetShift(int i)
	{
		AssertMetaNode();
		shift = i;
	}
	public int GetShift()
	{
		AssertMetaNode();
		return shift;
	}

	public void SetMinRank(int i)
	{
		AssertMetaNode();
		minRank = i;
	}
	public int GetMinRank()
	{
		AssertMetaNode();
		return minRank;
	}

	public void SetMaxRank(int i)
	{
		AssertMetaNode();
		maxRank = i;
	}
	public int GetMaxRank()
	{
		AssertMetaNode();
		return maxRank;
	}

	public void SetMinXRank(int i)
	{
		AssertMetaNode();
		minXRank = i;
	}
	public int GetMinXRank()
	{
		AssertMetaNode();
		return minXRank;
	}

	public void SetMaxXRank(int i)
	{
		AssertMetaNode();
		maxXRank = i;
	}
	public int GetMaxXRank()
	{
		AssertMetaNode();
		return maxXRank;
	}

	public void SetCompo(int i)
	{
		AssertMetaNode();
		compo = i;
	}
	public int GetCompo()
	{
		AssertMetaNode();
		return compo;
	}

	// ----------------------------------------------------------
	// Original und meta Kanten
	// ----------------------------------------------------------
	void AssertNormalEdge()
	{
		if (infoType != t_Edge)
			throw new RuntimeException("ZWSKInfo.AssertNormalEdge");
	}

	public void SetMetaEdge(LayEdgeInterface e)
	{
		AssertNormalEdge();
		metaEdge = e;
	}

	public LayEdgeInterface GetMetaEdge()
	{
		AssertNormalEdge();
		return metaEdge;
	}

	public void AssertMetaEdge()
	{
		if (infoType != t_EdgeMeta)
			throw new RuntimeException("ZWSKInfo.AssertMetaEdge");
	}
	public void SetOEdge(LayEdgeInterface e)
	{
		AssertMetaEdge();
		orgEdge = e;
	}
	public LayEdgeInterface GetOEdge()
	{
		AssertMetaEdge();
		return orgEdge;
	}

	/**
	 * ZTopSort.buildMetaGraph records the original endpoints through this method, not the original
	 * edge.
	 */
	public void SetOSourceTarget(LayNodeInterface s, LayNodeInterface t)
	{
		AssertMetaEdge();
		orgSource = s;
		orgTarget = t;
	}
	public LayNodeInterface GetOSource()
	{
		AssertMetaEdge();
		return orgSource;
	}
	public LayNodeInterface GetOTarget()
	{
		AssertMetaEdge();
		return orgTarget;
	}

}
