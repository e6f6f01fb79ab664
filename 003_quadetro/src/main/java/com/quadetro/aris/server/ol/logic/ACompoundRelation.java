/*
 * Relation whose metadata bundles several simple member relations, each aimed at one target object
 * type. Adding or removing an object picks the first member whose target type id equals the
 * object's type. It then applies the change to the owning object's relation with that member's
 * relation id. When no member matches, addDBObject and removeDBObject do nothing, but
 * addToCollection throws 20007. getDBObjects merges the contents of all member relations.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.vschema.ICompoundRelationMetadata;
import com.quadetro.dl.vschema.IRelationMetadata;
import com.quadetro.dl.vschema.ISimpleRelationMetadata;

import java.util.HashSet;
import java.util.Set;

class ACompoundRelation extends ARelation {

    private ICompoundRelationMetadata m_CompoundRelationMetadata;

    public ACompoundRelation(
        IDBObjectInternal dbObject,
        int relationID,
        ICompoundRelationMetadata compRelMTD)
    {
        super(dbObject, relationID);
        m_CompoundRelationMetadata = compRelMTD;
    }

    public void addDBObject(IDBObjectInternal dbObject) throws OLException {
        IRelationMetadata[] members = m_CompoundRelationMetadata.getMember();
        ISimpleRelationMetadata member;
        for (int i = 0; i < members.length; i++) {
            // Each member is cast to simple relation metadata, so a compound relation must consist
            // only of simple members; any other member kind throws ClassCastException here.
            member = (ISimpleRelationMetadata) members[i];
            // Only the first member with a matching target type is used; a later member with the
            // same target type never receives objects through this method.
            if (member.getTargetObjectMetadata().getOTID() == dbObject.getObjectType()) {
                // The owning object records only the OID under the member's relation id.
                m_DBObject.addToRelation(member.getRID(), dbObject.getOID());
                return;
            }
        }
    }

    public void removeDBObject(IDBObjectInternal dbObject) throws OLException {
        IRelationMetadata[] members = m_CompoundRelationMetadata.getMember();
        ISimpleRelationMetadata member;
        for (int i = 0; i < members.length; i++) {
            member = (ISimpleRelationMetadata) members[i];
            if (member.getTargetObjectMetadata().getOTID() == dbObject.getObjectType()) {
                // The same first-match rule as in addDBObject picks the member, so removal targets
                // the relation the object was added to.
                m_DBObject.removeFromRelation(member.getRID(), dbObject.getOID());
                return;
            }
        }
    }

    public IDBObjectInternal[] getDBObjects() throws OLException {

        Set allChildren = new HashSet();
        IRelationMetadata[] members = m_CompoundRelationMetadata.getMember();
        ISimpleRelationMetadata member;
        for (int i = 0; i < members.length; i++) {
            member = (ISimpleRelationMetadata) members[i];
            // A set collects the members' contents, so an object reachable through two members
            // appears once and the order of the result is not kept.
            allChildren.addAll(m_DBObject.getRelation(member.getRID()));
        }

        return (IDBObjectInternal[]) allChildren.toArray(g_arEmptyChildDBObject);
    }

    public void addToCollection(IDBObjectInternal dbObject) throws OLException {
        /* Zuerst finden wir die richtige CollectionID, indem wir alle
         * Member-Relationen durchlaufen und die erste nehmen, deren
         * Zielobjekttyp zum Typ des DBObjects passt.
         */

        IRelationMetadata[] members = m_CompoundRelationMetadata.getMember();
        ISimpleRelationMetadata member;
        for (int i = 0; i < members.length; i++) {
            member = (ISimpleRelationMetadata) members[i];
            // Unlike addDBObject, this passes the object itself into the owner's collection, and a
            // type with no matching member ends in the exception below instead of being ignored.
            if (member.getTargetObjectMetadata().getOTID() == dbObject.getObjectType()) {

                m_DBObject.addToCollection(member.getRID(), dbObject);
                return;
            }
        }

        //falls nicht -> Ausnahme
        throw new OLException(
            20007,
            "In AManyItemRelation: addToRelation() ItemKind :"
                + dbObject.getObjectType()
        );
    }
}
