package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IComOcc;

/**
 * Occurrence of a com definition in a model. Model id is in column 2, z-order in 3, definition OID
 * in 4, position in 6 and size in 7.
 */
final class AComOcc extends AOcc implements IComOcc {

public AComOcc(IDBObject dbObject, AUserObjectNet net) {
	super(dbObject, net);
}

/**
 * Copy position, size and z-order of the specified ComOcc to this ComOcc.
 *
 * @param occ to be copied.
 */
@Override
public void copyDataMembers(IComOcc occ) throws AULException {

	ADebug.Assert(occ != null);
    if (occ == null)
        throw new AULException(30108L, null);
	
    // The three values are written one after another. If a later setter throws, the earlier values
    // have already been written.
    this.setPosition(occ.getPosition());
    this.setSize(occ.getSize());
    this.setZOrder(occ.getZOrder());
}

/**
 * @see IComOcc#getPosition()
 */
@Override
public APosition getPosition() throws AULException {
    try {
        return getDbObject().getPosition(6);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/**
 * @see IComOcc#getSize()
 */
@Override
public APosition getSize() throws AULException {
    try {
        // Size uses the same APosition type as the position but is kept in its own column, 7.
        return getDbObject().getPosition(7);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/**
 * @see IOcc#getTypeNum()
 */
@Override
public int getTypeNum() throws AULObjectNotInNetException, AULException {
	// no type for DbObject stored so we return -1 to indicate this
	return -1;
}

/**
 * Set the position of this occurrence in the model.
 * 
 * @param position The <code>APosition</code> of this occurrence.
 */
@Override
public void setPosition(APosition position) throws AULException {
    ADebug.Assert(position != null);
    if (position == null)
        throw new AULException(30108L, null);
	
    try {
        getDbObject().setPosition(6, position);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/**
 * Set the size of this occurrence in the model
 * 
 * @param size The <code>APosition</code> of this occurrence.
 */
@Override
public void setSize(APosition size) throws AULException {
    ADebug.Assert(size != null);
    if (size == null)
        throw new AULException(30108L, null);
	
    try {
        getDbObject().setPosition(7, size);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/**
 * Get the com def object of this occurrence.
 * @return com def object of this occurrence.
 * @throws AULException
 */
@Override
public IAttrDefObject getDefinition() throws AULObjectNotInNetException, AULException {

    try {
        // The definition is looked up in the user object net by its stored OID. A failing read is
        // reported as 30109 rather than the 30106 used elsewhere.
        IOID oId = getDbObject().getOID(4);
        Object comDefObject = getUserObjectNet().getArisObject(oId);
        // The cast assumes the net returns an attribute-definition object for this OID.
        return (IAttrDefObject) comDefObject;
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30109L, openException);
    }

}

/**
 * Com occurrences are allowed for every attribute definition.
 */
protected boolean isAttrOccAllowedByMethodFilter(int attrDefItemTypeNum) {
    return true;
}

@Override
protected int getUnionFieldID() {
	return 5;
}

/**
 * @return column index of the model id
 */
@Override
protected int getColumnModelID() {
    return 2;
}

@Override
protected int getColumnZOrder() {
	return 3;
}

/**
 * @return the relation id for this occurrence type
 */
@Override
protected int getUnionRelationId() {
    return 401;
}

}
