/*
 * One-to-many relation that deletes its children with it: each child is deleted without its
 * record, then the child list is dropped.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;

class AExistentialRelation extends AOneToManyRelation {

    public AExistentialRelation(
        IDBObjectInternal dbObject,
        int relationID,
        int nFieldID,
        IForeignKeyFieldHandling foreignKeyFieldHandling)
    {
        super(dbObject, relationID, nFieldID, foreignKeyFieldHandling);
    }

    public void delete() throws OLException {
        // Alle Kindobjekte ohne Record mitlöschen

        IDBObjectInternal[] allChildren = m_relChildren.getChildDBObjects();
        for (int i = 0; i < allChildren.length; i++) {
            allChildren[i].deleteWithoutRecord();
        }

        // Clearing the list after the loop leaves the relation holding no child references.
        m_relChildren = null;
    }
}
