/*
 * Exposes a com definition backed by a db object. The BLOB is in field 3, the metafile BLOB in 5,
 * the GUID in 2, the link string in 4, the reorg flags in 6 and the last-update timestamp in 7.
 * Object setters reject null with AULException 30108 before writing, and storage errors become
 * AULException 30106. getComOccs follows relation 221 from this object and wraps each related db
 * object through AArisObjectFactory in this definition's own net. The item type number is fixed at
 * 0, and isDeleteAllowed returns true without any check.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IComOcc;

import java.util.Collection;
import java.util.Iterator;

final class AComDef extends AAttrDefObject implements IComDef {

public AComDef(IDBObject dbObject, AUserObjectNet net) {
	super(dbObject, net);
}

/**
 * Deletion is permitted unconditionally here, with no permission lookup.
 */
protected boolean isDeleteAllowed() {
	return true;
}

/**
 * @see IComDef#getBlob()
 */
@Override
public ABLOB getBlob() throws AULException {
    try {
        return getDbObject().getBLOB(3);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/**
 * @see IComDef#getBlobLength()
 */
@Override
public int getBlobLength() throws AULException {
	// The length is found by loading the whole BLOB and counting its bytes, so large contents are
	// read in full just to size them.
	return getBlob().getBytes().length;
}

@Override
@SuppressWarnings("unchecked")
public IComOcc[] getComOccs() throws AULException {
    // The array is sized from the collection, so the index i runs from 0 to size minus 1, one slot
    // for each related db object.
    Collection<IDBObject> result = getRelationCollection(221);
    Iterator<IDBObject> iterator = result.iterator();
    IComOcc[] arisComOccs = new IComOcc[result.size()];
    int i = 0;
    AUserObjectNet net = this.getUserObjectNet();
    while (iterator.hasNext()) {
        IDBObject obj = iterator.next();
        // Each element is created by the factory in the same net as this definition. If the
        // factory returns something other than an IComOcc, the cast throws ClassCastException.
        arisComOccs[i++] =
            (IComOcc) AArisObjectFactory.createArisObject(obj, net);
    }
    return arisComOccs;
}

/**
 * Write BLOB value into database.
 * 
 *  @param blob The new <code>ABLOB</code> contained in db object for this
 *  	comdef.
 */
@Override
public void setBlob(ABLOB blob) throws AULException {
    ADebug.Assert(blob != null);
    if (blob == null) {
        throw new AULException(30108L, null);
    }
    try {
        // The BLOB goes to field 3, separate from the metafile BLOB in field 5, so the two never
        // overwrite each other.
        getDbObject().setBLOB(3, blob);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/**
 * @see IComDef#getGUID()
 */
@Override
public IGUID getGUID() throws AULException {
    try {
        return getDbObject().getGUID(2);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

@Override
public void setGUID(IGUID guid) throws AULException {
    ADebug.Assert(guid != null);
    if (guid == null) {
        throw new AULException(30108L, null);
    }
    try {
        // Field 2 holds the GUID, and a null GUID was already rejected with 30108 above.
        getDbObject().setGUID(2, guid);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

@Override
public void setLink(String link) throws AULException {
    ADebug.Assert(link != null);
    if (link == null) {
        throw new AULException(30108L, null);
    }
    try {
        // The link is stored as a string in field 4. Null is refused, but an empty string is
        // accepted.
        getDbObject().setString(4, link);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }

}

/**
 * @see IComDef#getLink()
 */
@Override
public String getLink() throws AULException {
    try {
        String res = getDbObject().getString(4);
        // A missing link is turned into an empty string, so callers never get null from getLink.
        return res != null ? res : "";

    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/* (non-Javadoc)
 * @see com.quadetro.aris.server.ul.aris.IComDef#setMetafileBlob(com.quadetro.aris.common.datatypes.ABLOB)
 */
@Override
public void setMetafileBlob(ABLOB aThumbnail) throws AULException {
    ADebug.Assert(aThumbnail != null);
    if (aThumbnail == null) {
        throw new AULException(30108L, null);
    }
    try {
        // The thumbnail goes into field 5, which getMetafileBlob reads back.
        getDbObject().setBLOB(5, aThumbnail);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
    
}
/* (non-Javadoc)
 * @see com.quadetro.aris.server.ul.aris.IComDef#getMetafileBlob()
 */
@Override
public ABLOB getMetafileBlob() throws AULException {
    try {
        return getDbObject().getBLOB(5);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}

/* (non-Javadoc)
 * @see com.quadetro.aris.server.ul.aris.IComDef#getMetafileBlobLength()
 */
@Override
public int getMetafileBlobLength() throws AULException {
    // Like getBlobLength, this loads the full metafile BLOB and returns its byte count.
    return getMetafileBlob().getBytes().length;
}

@Override
public int getReorgFlags() throws AULException {
    try {
        // The flags are one int bit set. hasReorgFlag, addReorgFlag and removeReorgFlag in the
        // connectable definitions combine values like these with a read-modify-write.
        return getDbObject().getInt(6);
    } catch (OLException e) {
        e.printStackTrace();
        throw new AULException(30106L, e);
    }
}

@Override
public void setReorgFlags(int flags) throws AULException {
    try {
        // An int cannot be null, so the value is written as given with no argument check.
        getDbObject().setInt(6, flags);
    } catch (OLException e) {
        throw new AULException(30106L, e);
    }
}

@Override
public int getItemTypeNum() throws AULException {
    // com definitions have a fixed type number
    return 0;
}

/* (non-Javadoc)
 * @see com.quadetro.aris.server.ul.aris.logic.AAttrDefObject#getLastUpdated()
 */
@Override
public ATimeStamp getLastUpdated() throws AULException {
    try {
        // The timestamp comes from field 7, not from the attribute fields used by the base class.
        return getDbObject().getTimeStamp(7);
    } catch (OLException openException) {
        openException.printStackTrace();
        throw new AULException(30106L, openException);
    }
}


}
