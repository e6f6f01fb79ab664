package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

// cxn_occ
final class ACxnOcc extends AConnectableOcc implements
		ICxnOcc {
	/**
	 * Create an ArisObject from a DBObject
	 * 
	 * @param dbObject
	 *            DataBase object describing the ArisObject
	 * @param userObjectNet
	 *            User network where the ArisObject should belong to
	 */
	public ACxnOcc(IDBObject dbObject, AUserObjectNet userObjectNet) {
		super(dbObject, userObjectNet);
	}
	
	/**
	 * Copies the data members of the passed connection into this one.
	 * @param other connection to copy from.
	 * @throws AULException something went wrong
	 */
	public void copyDataMembers(ICxnOcc other) throws AULException {
		super.copyDataMembers(other);
		// Copies the occurrence's own columns after the base-class copy. The z-order uses column 3
		// through getColumnZOrder, so it matches the Col:3 note.
		setZOrder(other.getZOrder()); // Col:3
		setPen(other.getPen()); // Col:5
		setFlags(other.getFlags()); // Col:6
		setPoints(other.getPoints()); // Col:9
		// This only rewrites bit 0x0004 of the flags just copied by setFlags, so the flag value
		// ends up the same as in the source.
		setRightAngled(other.getRightAngled());
	}

	/**
	 * Get flag if the connection is right angled
	 * @return true if right angled
	 */
	public boolean getRightAngled() throws AULException {
		// Right-angled is bit 0x0004 of the flags in column 6, and the other bits are ignored. For
		// example, flags 0x0005 give true and 0x0003 give false.
		return(getFlags() & 0x0004) == 0x0004;
	}
	
	/**
	 * Get cxn points
	 * @return cxn points
	 * @throws AULException something went wrong
	 */
	public APosition[] getPoints() throws AULException {
		try {
			// An object-layer failure is printed and then rethrown as AULException 30106 with the
			// original as its cause.
			return getDbObject().getPositionArray(9); // Col:9
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Get cxn pen.
	 * @return cxn pen
	 */
	public APen getPen() throws AULException {
		try {
			return getDbObject().getPen(5); // Col:5
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Get the source object occurrence of the connection.
	 * @return source object occurrence
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
	public IObjOcc getSource() throws AULObjectNotInNetException, AULException {
		try {
			// Read permission is checked before column 7 is read, so a refused caller never sees
			// which occurrence is referenced.
			if( !isReadAllowed()){
				throw new AULPermissionException( 30100L, null);
			}
			
			IOID sourceOid = getDbObject().getOID(7); // Col:7
			// The OID in column 7 is resolved through the user object net, and the cast expects an
			// object occurrence there.
			return ( IObjOcc)getUserObjectNet().getArisObject(sourceOid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30171L, e);
		}
	}

	/**
	 * Get the target object occurrence of the connection.
	 * @return target object occurrence
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
	public IObjOcc getTarget() throws AULObjectNotInNetException, AULException {
		try {
			if( !isReadAllowed()){
				throw new AULPermissionException( 30100L, null);
			}
			
			IOID targetOid = getDbObject().getOID(8); // Col:8
			return ( IObjOcc)getUserObjectNet().getArisObject(targetOid);
		} catch (OLException e) {
			e.printStackTrace();
			// Uses a different code from getSource (30172, not 30171), so callers can tell which
			// end of the connection failed.
			throw new AULException( 30172L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#getTypeNum()
	 */
	@Override
	public int getTypeNum() throws AULObjectNotInNetException, AULException {
		// The type number is not stored on the occurrence. It comes from the definition referenced
		// in column 4, which must be an ICxnDef.
		return(( ICxnDef)getDefinition()).getTypeNum();
	}

	/**
	 * Set flag if the connection is right angled
	 * @param rightAngled
	 */
	public void setRightAngled(boolean rightAngled) throws AULException {
		int oldFlags = getFlags();
		// Read-modify-write that changes only bit 0x0004. For example, 0x0001 with true gives
		// 0x0005, and 0x0007 with false gives 0x0003.
		int newFlags = rightAngled ? (oldFlags | 0x0004) : (oldFlags & ~0x0004 );
		setFlags( newFlags);
	}
	
	/**
	 * Set cxn points
	 * @param positions
	 */
	public void setPoints(APosition[] positions) throws AULException {
		// Null is rejected with 30108 even when assertions are off, and nothing is written.
		ADebug.Assert( positions != null);
		if( positions == null){
			throw new AULException( 30108L, null);
		}
		
		try {
			getDbObject().setPositionArray(9, positions); // Col:9
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Set cxn pen.
	 * @param pen
	 */
	public void setPen(APen pen) throws AULException {
		try {
			getDbObject().setPen(5, pen); // Col:5
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Get flags
	 * @return flags
	 * @throws AULException
	 */
	public int getFlags() throws AULException {
		try {
			return getDbObject().getInt(6); // Col:6
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Set flags
	 * @param flags
	 * @throws AULException
	 */
	public void setFlags(int flags) throws AULException {
		try {
			getDbObject().setInt(6, flags); // Col:6
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#setHints(int)
	 */
	@Override
	public void setHints(int hints) throws AULException {
		try {
			// Hints are stored as a plain int in column 10, and the value is not checked.
			getDbObject().setInt(10, hints);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#getHints()
	 */
	@Override
	public int getHints() throws AULException {
		try {
			return getDbObject().getInt(10);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#getDefinition()
	 */
	@Override
	public IAttrDefObject getDefinition() throws AULObjectNotInNetException, AULException {
		try {
			// Definition lookup failures use code 30109, like the arrow getters below.
			IOID definitionOid = getDbObject().getOID(4); // Col:4
			return ( IAttrDefObject)getUserObjectNet().getArisObject(definitionOid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30109L, e);
		}
	}

	/**
	 * Get parent object.
	 * @return always null, because no union type is defined for a connection occurrence
	 */
	public IUnion getParentUnion() throws AULObjectNotInNetException, AULException {
		// Always null, matching getUnionFieldID returning 0 and setParentUnion ignoring its
		// argument.
		return null;
	}

	/**
	 * Does nothing, because a connection occurrence cannot have a union as parent object.
	 * @param newParentUnion new parent union (will be ignored).
	 */
	@Override
	public void setParentUnion(final IUnion newParentUnion) throws AULException {
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#getSrcArrow()
	 */
	@Override
	public int getSrcArrow() throws AULException {
		try {
			// The source arrow is in column 11 and the target arrow in column 12. Read errors use
			// 30109, write errors 30106.
			return getDbObject().getInt(11);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30109L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#getTgtArrow()
	 */
	@Override
	public int getTgtArrow() throws AULException {
		try {
			return getDbObject().getInt(12);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30109L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#setSrcArrow(int)
	 */
	@Override
	public void setSrcArrow(int srcArrow) throws AULException {
		try {
			getDbObject().setInt(11, srcArrow);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.ICxnOcc#setTgtArrow(int)
	 */
	@Override
	public void setTgtArrow(int tgtArrow) throws AULException {
		try {
			getDbObject().setInt(12, tgtArrow);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException( 30106L, e);
		}
	}

	/**
	 * Zero means "no union column". Both union methods are overridden here, so this value is never
	 * used to look one up.
	 */
	@Override
	protected int getUnionFieldID() {
		// Non-relevant as this does not have a relationship to a parent
		// occurrence.
		return 0;
	}

	@Override
	protected int getColumnModelID() {
		// The model OID column, read by getModel.
		return 2;
	}

	@Override
	protected int getColumnZOrder() {
		// The z-order column, used by getZOrder and setZOrder.
		return 3;
	}
}
