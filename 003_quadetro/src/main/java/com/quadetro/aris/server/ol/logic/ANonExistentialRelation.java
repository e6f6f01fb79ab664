/*
 * One-to-many relation whose delete keeps the children: it sets each child's foreign key to null,
 * then drops the child list.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;

class ANonExistentialRelation extends AOneToManyRelation {

    public ANonExistentialRelation(
        IDBObjectInternal dbObject,
        int relationID,
        int nFieldID,
        IForeignKeyFieldHandling foreignKeyFieldHandling)
    {
        super(dbObject, relationID, nFieldID, foreignKeyFieldHandling);
    }

    public void delete() throws OLException {
        // Den FremdSchlüssel aller Kinder auf NULL setzen
        setAllChildForeignKeyFieldsToNull();
        // Clearing happens after the keys are nulled, since that step still reads the children.
        m_relChildren = null;
    }
}
