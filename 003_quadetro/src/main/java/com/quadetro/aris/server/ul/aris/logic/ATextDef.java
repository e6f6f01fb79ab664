/*
 * Represents a text definition object. It reads and writes a GUID (field 2), reorganisation flags
 * (field 3) and a last-updated timestamp (field 4) on the backing database object. Most accessors
 * print the stack trace and wrap the OLException as AULException 30106. getTextOccs gathers the
 * objects linked through relation 201 and turns each into an occurrence through
 * AArisObjectFactory. Deletion is always allowed, and the item type number is fixed at 0.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.ITextOcc;

import java.util.Collection;
import java.util.Iterator;

final class ATextDef extends AAttrDefObject implements ITextDef {

	public ATextDef(IDBObject dbObject, AUserObjectNet net) {
		super(dbObject, net);
	}

	protected boolean isDeleteAllowed() {
		return true;
	}

	/**
	 * @return ITextOcc[]
	 *
	 * @exception AULException
	 * @exception AULPermissionException
	 */
	public ITextOcc[] getTextOccs() throws AULException {
		
		// Reading occurrences requires read permission; without it, an AULPermissionException with
		// code 30100 is thrown before any relation is touched.
		if (! isReadAllowed())
			 throw new AULPermissionException(30100L, null);
		
		Collection textOccs = getRelationCollection(201);
		Iterator it = textOccs.iterator();
		
		// The array is sized from the collection and filled in iterator order. Each factory result
		// is cast to ITextOcc, so any related object of another kind would throw
		// ClassCastException.
		ITextOcc[] retVal = new ITextOcc[textOccs.size()];
		int index = 0;
		AUserObjectNet net = getUserObjectNet();		
		while(it.hasNext()) {
			IDBObject dbObject = (IDBObject)it.next();
			retVal[index++] = (ITextOcc)AArisObjectFactory.createArisObject(dbObject, net);
		}
		return retVal;
	}
		
	/**
	 * Returns the GUID of this object
	 * @return the GUID
	 *
	 * @exception AULException
	 */
	public IGUID getGUID() throws AULException {
		try {
			return getDbObject().getGUID(2);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}
	

	/**
	 * Sets the GUID of this object
	 *
	 * @exception AULException
	 */
	public void setGUID(IGUID newGUID) throws AULException {
		ADebug.Assert (newGUID != null );
		// A null GUID is rejected with code 30108 before the database object is touched,
		// independent of the assert above.
		if (newGUID == null )
			throw new AULException(30108L, null );			
		try {
			getDbObject().setGUID(2, newGUID);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}	
	}	

	public int getReorgFlags() throws AULException {
		try {
			return getDbObject().getInt(3);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public void setReorgFlags(int flags) throws AULException {
		try {
			// Unlike the other accessors in this class, a failure here is wrapped without printing
			// the stack trace.
			getDbObject().setInt(3, flags);
		}
		catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}


	public int getItemTypeNum() {
		return 0;
	}

	
	public ATimeStamp getLastUpdated() throws AULException {
		try {
			return getDbObject().getTimeStamp(4);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

}
