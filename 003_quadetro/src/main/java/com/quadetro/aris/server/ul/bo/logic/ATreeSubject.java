/*
 * Tree subject business object whose hierarchy is stored as separate edge objects created with ID
 * 30. Relation 3 lists the edges toward children and relation 4 the edges toward parents. Each
 * create method builds one edge and links it into the matching relation on this subject. It then
 * sets the edge's strict flag in boolean column 5 and both end OIDs before wrapping it through
 * ABOObjectFactory. The description lives in string column 7, and ratio nodes are read from
 * relation 60.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.INormalRatioNode;
import com.quadetro.aris.server.ul.bo.IRatioNode;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

public class ATreeSubject extends ANamedGraphObject implements ITreeSubject {
	public ATreeSubject(IDBObject dbObject, ABOObjectNet net) {
		super(dbObject, net);
	}
	
	public IHEdge[] getChildHEdges() throws AULException {
		// Each edge object in relation 3 is wrapped through the factory; an empty relation yields
		// an empty array.
		IDBObject[] dbObjects = getRelation(3);
		IHEdge[] children = new IHEdge[dbObjects.length];
		ABOObjectNet net = (ABOObjectNet) getNet();
		for (int i = 0; i < dbObjects.length; ++i)
			children[i] = (IHEdge) ABOObjectFactory.createBOObject(dbObjects[i], net);
		return children;
	}

	public IHEdge createChildHEdge(boolean strictChild, ITreeSubject child)
		throws AULException {
		try {
			IDBObject hierarchyEdge =
				getObjectNet().createDBObject(30, null, (short)0);
			getDbObject().addToRelation(
				3,
				hierarchyEdge.getOID());
			hierarchyEdge.setBoolean(
				5,
				strictChild);
			// 7 = child OID, 6 = parent OID
			hierarchyEdge.setOID(7, child.getOID());
			hierarchyEdge.setOID(6, getOID());
			return (IHEdge) ABOObjectFactory.createBOObject(hierarchyEdge, (ABOObjectNet) getNet());
		}
		catch (OLException x) {
			throw new AULException(32366L, x);
		}
	}

	public IHEdge[] getParentHEdges() throws AULException {
		IDBObject[] dbObjects = getRelation(4);
		IHEdge[] parents = new IHEdge[dbObjects.length];
		ABOObjectNet net = (ABOObjectNet) getNet();
		for (int i = 0; i < dbObjects.length; ++i)
			parents[i] = (IHEdge) ABOObjectFactory.createBOObject(dbObjects[i], net);
		return parents;
	}

	/**
	 * Mirror of createChildHEdge: the edge goes into relation 4, this subject is written as the
	 * child end and the given parent as the parent end, and failures map to code 32367.
	 */
	public IHEdge createParentHEdge(boolean strictChild, ITreeSubject parent)
		throws AULException {
		try {
			IDBObject hierarchyEdge =
				getObjectNet().createDBObject(30, null, (short)0);
			getDbObject().addToRelation(
				4,
				hierarchyEdge.getOID());
			hierarchyEdge.setBoolean(
				5,
				strictChild);
			hierarchyEdge.setOID(7, getOID());
			hierarchyEdge.setOID(6, parent.getOID());
			return (IHEdge) ABOObjectFactory.createBOObject(hierarchyEdge, (ABOObjectNet) getNet());
		}
		catch (OLException x) {
			throw new AULException(32367L, x);
		}
	}

	public String getDescription() throws AULException {
		try {
			return getDbObject().getString(7);
		}
		catch (OLException x) {
			throw new AULException(32368L, x);
		}
	}

	public void setDescription(String description) throws AULException {
		try {
			getDbObject().setString(
				7,
				description);
		}
		catch (OLException x) {
			throw new AULException(32369L, x);
		}
	}

	public IRatioNode[] getRatioNodes() throws AULException {
		IDBObject[] dbObjects = getRelation(60);
		// Each object in relation 60 is cast to INormalRatioNode, so any other node kind stored
		// there throws ClassCastException; the array is still returned under the wider
		// IRatioNode[] type.
		INormalRatioNode[] ratioNodes = new INormalRatioNode[dbObjects.length];
		ABOObjectNet net = (ABOObjectNet) getNet();
		for (int i = 0; i < dbObjects.length; ++i)
			ratioNodes[i] = (INormalRatioNode) ABOObjectFactory.createBOObject(dbObjects[i], net);
		return ratioNodes;
	}
}
