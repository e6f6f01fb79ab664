/*
 * Represents a relation occurrence whose data lives in a backing database object. Each getter or
 * setter reads or writes one numbered field of that object and turns any OLException into an
 * AULException with a code specific to that accessor. Source, target and definition are stored as
 * OIDs and resolved to live objects through the user object net. Relations never take part in a
 * union: the union field is 0, the parent union is always null, and setting one does nothing.
 * copyDataMembers fills this occurrence from another one by running the base copy and then the
 * relation-specific setters.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRelationOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

final class ARelationOcc extends AConnectableOcc implements IRelationOcc {

	public ARelationOcc(IDBObject dbObject, AUserObjectNet net) {
		super(dbObject, net);
	}

	/**
	 * Runs the inherited copy first, then copies z-order, pen, flags and the point list from src;
	 * each setter writes straight into this object's database fields.
	 */
	public void copyDataMembers(IRelationOcc src) throws AULException {
		super.copyDataMembers(src);
		setZOrder(src.getZOrder());
		setPen(src.getPen());
		setFlags(src.getFlags());
		setPoints(src.getPoints());
	}

	public boolean getRightAngled() throws AULException {
		// Only bit value 4 of the flags field counts: flags 5 (4|1) gives true, flags 3 (2|1)
		// gives false.
		return ((getFlags() & 4) == 4);
	}

	public IConnectableOcc getSource() throws AULException {
		try {
			// The source is kept as an OID in field 7 and resolved through the net; if the
			// resolved object is not a connectable occurrence, the cast throws ClassCastException.
			IOID sourceOID = getDbObject().getOID(7);
			return (IConnectableOcc) getUserObjectNet().getArisObject(sourceOID);
		} catch (OLException e) {
			throw new AULException(31220, e);
		}
	}

	public IConnectableOcc getTarget() throws AULException {
		try {
			// The target OID sits in field 8 and is resolved the same way as the source.
			IOID targetOID = getDbObject().getOID(8);
			return (IConnectableOcc) getUserObjectNet().getArisObject(targetOID);
		} catch (OLException e) {
			throw new AULException(31221, e);
		}
	}

	public IAttrDefObject getDefinition() throws AULException {
		try {
			IOID defID = getDbObject().getOID(4);
			// The definition OID from field 4 is cast to IRelationDef, although the declared
			// return type is the wider IAttrDefObject.
			return (IRelationDef) getUserObjectNet().getArisObject(defID);
		}
		catch (OLException e) {
			throw new AULException(31222, e);
		}
	}

	protected int getUnionFieldID() {
		return 0;				// Relation cannot belong to a Union
	}

	public IUnion getParentUnion() throws AULObjectNotInNetException, AULException {
		return null;			// Relation cannot belong to a Union
	}

	public int getTypeNum() throws AULObjectNotInNetException, AULException {
		// The type number is not stored on the occurrence; it comes from the relation definition,
		// so any failure in getDefinition propagates from here.
		return ((IRelationDef)getDefinition()).getTypeNum();
	}

	protected int getColumnModelID() {
		return 2;
	}

	protected int getColumnZOrder() {
		return 3;
	}

	public APen getPen() throws AULException {
		try {
			return getDbObject().getPen(5);
		} catch (OLException e) {
			throw new AULException(31223, e);
		}
	}

	public void setPen(APen pen) throws AULException {
		try {
			getDbObject().setPen(5, pen);
		} catch (OLException e) {
			throw new AULException(31224, e);
		}
	}

	public int getFlags() throws AULException {
		try {
			return getDbObject().getInt(6);
		} catch (OLException e) {
			throw new AULException(31225, e);
		}
	}

	public void setFlags(int flags) throws AULException {
		try {
			getDbObject().setInt(6, flags);
		} catch (OLException e) {
			throw new AULException(31226, e);
		}
	}

	/**
	 * Deliberately empty, matching getParentUnion, which always returns null.
	 */
	public void setParentUnion(IUnion union) throws AULException {
	}

	public APosition[] getPoints() throws AULException {
		try {
			// The whole polyline is kept as one position array in field 9, and setPoints replaces
			// it in a single write.
			return getDbObject().getPositionArray(9);
		}catch (OLException e) {
			throw new AULException(31227, e);
		}
	}

	public void setPoints(APosition[] points) throws AULException {
		try {
			getDbObject().setPositionArray(9, points);
		}
		catch (OLException e) {
			throw new AULException(31228, e);
		}
	}

    /**
     * Hints live in field 10; this setter and its getter both report code 30106 instead of a code
     * of their own.
     */
    public void setHints(int hints) throws AULException {
        try {
            getDbObject().setInt(10, hints);
        }
        catch (OLException e) {
			throw new AULException(30106, e);
        }
    }

    public int getHints() throws AULException {
        try {
            return getDbObject().getInt(10);
        }
        catch (OLException e) {
			throw new AULException(30106, e);
        }
    }
}
