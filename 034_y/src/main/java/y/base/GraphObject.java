/*
 * Holds the state common to nodes and edges: successor and predecessor links for the graph's
 * element lists, and the infoSlot array where node and edge maps store their values by slot index.
 */
package y.base;

class GraphObject {
	
	GraphObject graphObjSucc;
	GraphObject graphObjPred;

	/**
	 * Its length must match the slot count of the owning graph's map manager; Graph enlarges or
	 * checks it on reinsertion.
	 */
	Object[] infoSlot;
	
	void init( int slotSize ) {
		infoSlot = new Object[ slotSize ];
	}
	
	public GraphObject getGraphObjSucc() { return graphObjSucc; }
	public GraphObject getGraphObjPred() { return graphObjPred; }
	
	void setGraphObjSucc( GraphObject succ )
	{
		graphObjSucc = succ;
	}

	void setGraphObjPred( GraphObject pred )
	{
		graphObjPred = pred;
	}

	protected GraphObject() { }

	GraphObject( int slotSize ) { init( slotSize ); }
	
}
