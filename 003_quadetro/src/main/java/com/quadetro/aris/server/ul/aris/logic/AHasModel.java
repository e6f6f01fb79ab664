/*
 * Shared base for objects placed in a model: subclasses supply column numbers and a relation
 * number, and the methods here use them to read the model, read or change the parent union, and
 * read or write the z-order. Changing the parent keeps two sides in step: the object's own union
 * column and the union's relation listing its members.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IHasModel;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUnion;

/**
 * Base class for Aris objects that can be assigned to a model.
 */
abstract class AHasModel extends AArisObject implements IHasModel {
	/**
	 * Create an ArisObject from a DBObject
	 * 
	 * @param dbObject
	 *            DataBase object describing the ArisObject
	 * @param userObjectNet
	 *            User network where the ArisObject should belong to
	 */
	AHasModel( IDBObject dbObject, AUserObjectNet userObjectNet) {
		super(dbObject, userObjectNet);
	}

	/**
	 * Returning 0 marks a type with no parent union; both union methods then throw, with codes
	 * 30183 and 30182, before touching storage.
	 */
	protected abstract int getUnionFieldID();

	protected abstract int getColumnModelID();

	protected abstract int getUnionRelationId();

	protected abstract int getColumnZOrder();

	/**
	 * @see com.quadetro.aris.server.ul.aris.IHasModel#getModel()
	 */
	@Override
	public IModel getModel() throws AULObjectNotInNetException, AULException {
		try {
			IOID oid = getDbObject().getOID( getColumnModelID());
			return (IModel) getUserObjectNet().getArisObject( oid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30380L, e);
		}
	}

	/**
	 * Get parent object
	 * 
	 * @return parent Aris Object
	 * @throws AULException
	 *             something went wrong
	 */
	public IUnion getParentUnion() throws AULObjectNotInNetException,
			AULException {
		try {
			int tempUnionFieldId = getUnionFieldID();
			if (tempUnionFieldId == 0)
				throw new AULException( 30183L, null);
			IOID objGuid = getDbObject().getOID( tempUnionFieldId);
			// An empty union column means the object has no parent, reported as null rather than
			// as an error.
			if( objGuid == null ){
				return null;
			}
			return (IUnion) getUserObjectNet().getArisObject( objGuid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30381L, e);
		}
	}

	/**
	 * Set parent object.
	 * 
	 * @param tempUnion
	 *            new parent
	 * @throws AULException
	 *             something went wrong
	 */
	public void setParentUnion( IUnion tempUnion) throws AULException {
		try {
			int tempUnionFieldId = getUnionFieldID();
			if (tempUnionFieldId == 0) {
				throw new AULException(
						30182L, null);
			}
			// The old parent is read before the column is overwritten, since afterwards its OID is
			// gone. For a graphic object moving from union A to B: A's relation 404 drops this
			// OID, column 4 gets B's OID, and B's relation 404 gains it.
			IUnion oldUnion = getParentUnion();
			if( oldUnion != null) {
				((AUnion) oldUnion).getDbObject().removeFromRelation( getUnionRelationId(), getOID());
			}
			setUnionOIDInternal(tempUnionFieldId, tempUnion);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(
					30382L, e);
		}
	}

	private void setUnionOIDInternal( int tempUnionFieldId, IUnion tempUnion) throws OLException, AULException {
		// Passing null detaches the object: the column is cleared and no union relation gains an
		// entry.
		if( tempUnion == null)
		{
			getDbObject().setOID( tempUnionFieldId, null);
			return;
		}
		
		// Records the new parent on this object's side first, then registers this object in the
		// union's relation.
		getDbObject().setOID( tempUnionFieldId, tempUnion.getOID());
		((AUnion) tempUnion).getDbObject().addToRelation( getUnionRelationId(), getOID());
	}

	@Override
	public int getZOrder() throws AULException {
		try {
			// The column comes from the subclass, so this one method serves every object type
			// built on this base.
			return getDbObject().getInt(getColumnZOrder());
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}
	
	@Override
	public void setZOrder(int zOrder) throws AULException {
		try {
			getDbObject().setInt(getColumnZOrder(), zOrder);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}
}
