/*
 * Identifies an assignment by a model OID and a connectable definition OID, so two keys match only
 * when both OIDs are equal. hashCode and compareTo build on the OIDs' high and low values, which
 * lets the key sit in hashed and sorted collections.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IOID;

public class AAssignmentKey extends AKey{
private IOID m_ModelOID   ;
private IOID m_ConnectableDefOID;
    /**
     *
     * @param ConnectableOid             - headid des model connectables
     * @param TargetOid                  - headid der connectable assignment
     */
    public AAssignmentKey(IOID  ConnectableOid, IOID  TargetOid) {
        // The first argument becomes the connectable definition and the second the model, so
        // callers must keep this order.
        m_ConnectableDefOID=ConnectableOid;
        m_ModelOID =TargetOid;

     }

    public int compareTo(Object object2) {
        if (equals(object2)) return 0;
        // Unequal keys are ordered by hash code. Unequal keys with the same hash are ordered by the
        // OID values.
        AAssignmentKey otherKey = (AAssignmentKey) object2;
        int result = compareInt(hashCode(), otherKey.hashCode());
        if (result == 0) result = compareInt(m_ModelOID.getHVal(), otherKey.getModelOID().getHVal());
        if (result == 0) result = compareInt(m_ModelOID.getLVal(), otherKey.getModelOID().getLVal());
        if (result == 0) result = compareInt(m_ConnectableDefOID.getHVal(), otherKey.getConnectableDefOID().getHVal());
        if (result == 0) result = compareInt(m_ConnectableDefOID.getLVal(), otherKey.getConnectableDefOID().getLVal());
        // Keys that are unequal yet agree on hash and all four values compare as 1 rather than 0.
        return result != 0 ? result : 1;
    }

    private static int compareInt(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    @Override
    public boolean equals(Object obj) {
        // obj must be an AAssignmentKey; any other type throws ClassCastException.
        AAssignmentKey othderKey = (AAssignmentKey)obj;
        return ((m_ModelOID.equals(othderKey.getModelOID())) && (m_ConnectableDefOID.equals(othderKey.getConnectableDefOID())));
    }

    @Override
    public int hashCode() {
        // Example: model high value 4 and connectable low value 3 give 12; a zero in either value
        // gives 0.
        return m_ModelOID.getHVal() * m_ConnectableDefOID.getLVal();
    }

    public IOID getConnectableDefOID() {
        return m_ConnectableDefOID;
    }

    public IOID getModelOID() {
        return m_ModelOID;
    }
}
