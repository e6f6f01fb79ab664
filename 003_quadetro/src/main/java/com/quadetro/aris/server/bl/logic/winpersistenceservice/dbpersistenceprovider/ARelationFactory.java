package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.ALockMode;

class ARelationFactory {
    /**
     * Factory method to create a DB relation
     * 
     * @param dbSession
     * @param oids
     * @param relationType
     * @param lockMode
     * @return the relation for the given type
     */
    public static IRelation createRelation(final IDbSession dbSession, final IOID[] oids,
            final int relationType, final ALockMode lockMode) {
        // Types 1, 2 and 5 build their plan text at runtime. Every other type, unknown ones
        // included, runs a stored use case derived from the type.
        switch (relationType) {
        case 1:
            return new ARelationAttrDefObjAttrDef(dbSession, oids, lockMode);
        case 2:
            return new ARelationAttrDefObjShortcut(dbSession, oids, lockMode);
        case 5:
            return new ARelationDefinitionOcc(dbSession, oids, lockMode);
        default:
            return new ARelationStaticPlan(dbSession, oids, lockMode, relationType);
        }
    }
}
