/*
 * Represents a text occurrence placed on a model. Its alignment (field 8), position (field 7),
 * flags (field 6) and definition OID (field 4) live in the backing database object, and failures
 * are wrapped as AULException. Bit 1 of the flags marks a post-it. The two isPostIt overloads read
 * that bit, or change it by read-modify-write so the other flag bits survive. The occurrence
 * reports union field 5 and union relation 405, and its type number is fixed at -1.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ITextOcc;

final class ATextOcc extends AOcc implements ITextOcc {

	public ATextOcc(IDBObject dbObject, AUserObjectNet net) {
		super(dbObject, net);
	}

	public void copyDataMembers(ITextOcc src) throws AULException {
		
		ADebug.Assert(src != null);
		
		if (src == null)
			throw new AULException(30108L, null);

		// Copies alignment, flags, position, post-it state and z-order. The post-it step sets bit
		// 1 to the value setFlags has just copied, so the flags end up equal to src's flags.
		setAlignment(src.getAlignment());
		setFlags(src.getFlags());
		setPosition(src.getPosition());
		isPostIt(src.isPostIt());
		setZOrder(src.getZOrder());
	}

	public short getAlignment() throws AULException {
		try {
			return getDbObject().getShort(8);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public APosition getPosition() throws AULException {
		try {
			return getDbObject().getPosition(7);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public boolean isPostIt() throws AULException {
		return ((getFlags() & 1) == 1);
	}

	public void isPostIt(boolean postIt) throws AULException {
		int flags = getFlags();
		// Only bit 1 changes: flags 6 with postIt true becomes 7, and flags 7 with postIt false
		// becomes 6.
		flags = (postIt) ? (flags | 1) : (flags & ~1);
		setFlags(flags);
	}

	public void setAlignment(short alignment) throws AULException {
		try {
			getDbObject().setShort(8, alignment);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	protected boolean isAttrOccAllowedByMethodFilter(int typeNum) {
		return true;
	}

	protected int getUnionFieldID() {
		return 5;
	}

	protected int getColumnModelID() {
		return 2;
	}

	protected int getColumnZOrder() {
		return 3;
	}

	protected int getUnionRelationId() {
		return 405;
	}


	public int getTypeNum() throws AULObjectNotInNetException, AULException {
		// Text occurrences return a fixed -1 instead of looking up a type from a definition.
		return -1;
	}

	/**
	 * Sets the position of the text occurrence.
	 */
	public void setPosition(APosition newPos) throws AULException {
		ADebug.Assert(newPos != null);
		
		// A null position is rejected with code 30108 before any write, independent of the assert.
		if (newPos == null)
			throw new AULException(30108L, null);
		
		try {
			getDbObject().setPosition(7, newPos);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public int getFlags() throws AULException {
		try {
			return getDbObject().getInt(6);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public void setFlags(int flags) throws AULException {
		try {
			getDbObject().setInt(6, flags);
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

    public IAttrDefObject getDefinition() throws AULObjectNotInNetException, AULException {
		try {
			// The definition OID is read from field 4 and resolved through the net; a failure here
			// uses code 30109 rather than the 30106 used by the other accessors.
			IOID defID = getDbObject().getOID(4);
			return (IAttrDefObject)(getUserObjectNet().getArisObject(defID));
		}
		catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30109L, e);
		}
	}
}
