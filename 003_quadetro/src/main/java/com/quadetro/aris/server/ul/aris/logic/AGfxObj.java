/*
 * Maps a graphic object's stored record to typed accessors: each getter reads one column of the
 * underlying database object and each setter writes it, turning any storage error into an
 * AULException with code 30106. The column numbers returned by the protected overrides at the end
 * feed the inherited model, parent-union and z-order logic. copyDataMembers chains another graphic
 * object's getters into these setters.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGfxObj;

// gfx_obj
final class AGfxObj extends AHasModel implements IGfxObj {
	/**
	 * Create an ArisObject from a DBObject
	 * 
	 * @param dbObject
	 *            DataBase object describing the ArisObject
	 * @param userObjectNet
	 *            User network where the ArisObject should belong to
	 */
	public AGfxObj(IDBObject dbObject, AUserObjectNet userObjectNet) {
		super(dbObject, userObjectNet);
	}

	/**
	 * Copies the data members of another AGfxObj into this one.
	 * @param gfxObj Source object to copy data from.
	 * @throws AULException something went wrong.
	 */
	public void copyDataMembers(final IGfxObj gfxObj) throws AULException {
		// A null source is refused with code 30108 before any column of this object is written.
		ADebug.Assert(gfxObj != null);
		if (gfxObj == null) {
			throw new AULException( 30108L, null);
		}
		
		// Values are copied one column at a time; if a later read or write throws, the columns
		// copied before it keep their new values.
		setBlob(gfxObj.getBlob());				// Col: 5
		setZOrder(gfxObj.getZOrder()); 			// Col: 3
		setPosition(gfxObj.getPosition());		// Col: 7
		setSize(gfxObj.getSize());				// Col: 8
		setPen(gfxObj.getPen());				// Col: 9
		setType(gfxObj.getType());				// Col: 6
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#getBlob()
	 */
	@Override
	public ABLOB getBlob() throws AULException {
		try {
			return getDbObject().getBLOB(5);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Get the length of the BLOB
	 * 
	 * @return BLOB length
	 * @throws AULException
	 *             something went wrong
	 */
	public int getBlobLength() throws AULException {
		// Fetches the whole BLOB and counts its bytes, so a 2048-byte image gives 2048; the BLOB
		// is read again on every call.
		return getBlob().getBytes().length;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#setBlob(com.quadetro.aris.common.datatypes.ABLOB)
	 */
	@Override
	public void setBlob(ABLOB blob) throws AULException {
		// Only the BLOB setter refuses null with code 30108; size, position, pen and type are
		// passed to the store without such a check.
		ADebug.Assert( blob != null);
		if( blob == null){
			throw new AULException( 30108L, null);
		}
		
		try {
			getDbObject().setBLOB(5, blob);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#setSize(com.quadetro.aris.common.datatypes.APosition)
	 */
	@Override
	public void setSize(APosition pos) throws AULException {
		try {
			// The size is stored as a position value in its own column, separate from the location
			// kept in column 7.
			getDbObject().setPosition(8, pos);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
		
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#getSize()
	 */
	@Override
	public APosition getSize() throws AULException {
		try {
			return getDbObject().getPosition(8);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#setPosition(com.quadetro.aris.common.datatypes.APosition)
	 */
	@Override
	public void setPosition(APosition pos) throws AULException {
		try {
			getDbObject().setPosition(7, pos);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
		
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#getPosition()
	 */
	@Override
	public APosition getPosition() throws AULException {
		try {
			return getDbObject().getPosition(7);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#getType()
	 */
	@Override
	public int getType() throws AULException {
		try {
			return getDbObject().getInt(6);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#setType(int)
	 */
	@Override
	public void setType(int type) throws AULException {
		try {
			getDbObject().setInt(6, type);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}	
	}
	
	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#setPen(com.quadetro.aris.common.datatypes.APen)
	 */
	@Override
	public void setPen(APen pen) throws AULException {
		try {
			getDbObject().setPen(9, pen);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}	
		
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IGfxObj#getPen()
	 */
	@Override
	public APen getPen() throws AULException {
		try {
			return getDbObject().getPen(9);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}	
	}

	/**
	 * Column holding the parent union's OID; being nonzero, it lets the inherited getParentUnion
	 * and setParentUnion work instead of throwing.
	 */
	@Override
	protected int getUnionFieldID() {
		return 4;
	}

	/**
	 * Column holding the OID of the owning model, read by the inherited getModel.
	 */
	@Override
	protected int getColumnModelID() {
		return 2;
	}

	/**
	 * Column read and written by the inherited getZOrder and setZOrder.
	 */
	@Override
	protected int getColumnZOrder() {
		return 3;
	}

	/**
	 * Relation on the parent union's record that lists its members; setParentUnion removes this
	 * object's OID from the old union's relation and adds it to the new one.
	 */
	@Override
	protected int getUnionRelationId() {
		return 404;
	}
}
