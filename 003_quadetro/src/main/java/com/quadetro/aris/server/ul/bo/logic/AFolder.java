/*
 * Supplies shared folder behaviour for the concrete folder classes: resolving the parent folder,
 * creating a child folder and listing the children. Each subclass supplies three numbers through
 * the abstract hooks: the column that holds the parent OID, the relation that links a folder to
 * its children, and the table new folders are created in. Every database access here is routed
 * through those hooks.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IFolder;

abstract class AFolder extends ANamedObj implements IFolder {
    AFolder(IDBObject dbObj, ABOObjectNet objNet) {
        super(dbObj, objNet);
    }

    /**
     * @see IFolder#getParent()
     */
    public IFolder getParent() throws AULException {
        try {
            // The parent OID read from the subclass's parent column is resolved through the net,
            // and the result is cast to IFolder.
            IOID id = getDbObject().getOID(getParentFolderID());
            return (IFolder) getNet().getBOObject(id);
        } catch (OLException e) {
            throw new AULException(32140L, e);
        }
    }

    /**
     * @see IFolder#createChildFolder()
     */

    public IFolder createChildFolder() throws AULException {
        try {
            // The new row is created first because its OID is needed for the link. It is then
            // added to this folder's child relation and wrapped, so the returned folder already
            // shows up in getChildFolders.
            IDBObject childFolderDBObject = getObjectNet().createDBObject(getFolderTableID(), null, (short) 0);

            getDbObject().addToRelation(getChildFolderRelationID(), childFolderDBObject.getOID());
            return (IFolder) ABOObjectFactory.createBOObject(childFolderDBObject, (ABOObjectNet) getNet());
        } catch (OLException e) {
            throw new AULException(32141L, e);
        }
    }

    /**
     * @see IFolder#getChildFolders()
     */
    public IFolder[] getChildFolders() throws AULException {

        // The children are rebuilt from the relation on every call, one factory object per entry.
        IDBObject[] dbObjects = getRelation(getChildFolderRelationID());
        IFolder[] folders = new IFolder[dbObjects.length];
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            folders[i] = (IFolder) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }
        return folders;
    }

    abstract int getParentFolderID();

    abstract int getChildFolderRelationID();

    abstract int getFolderTableID();
}
