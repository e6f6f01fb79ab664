/*
 * Identifies an assignment by GUID keys for the model and the connectable definition; equality
 * needs both keys equal, and hashing and ordering follow from the same two keys.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

public class ABorderAssignmentKey extends AKey {
    private AGUIDKey m_ModelKey;
    private AGUIDKey m_ConnectableDefKey;

    /**
     * The connectable definition comes first and the model second, so callers must keep this
     * order.
     */
    public ABorderAssignmentKey(AGUIDKey ConnectableDefKey, AGUIDKey TargetKey) {
        m_ConnectableDefKey=ConnectableDefKey;
        m_ModelKey =TargetKey;

     }

    public int compareTo(Object object2) {
        if (equals(object2)) return 0;
        if (hashCode() != object2.hashCode()) return hashCode() < object2.hashCode() ? -1 : 1;
        // Unequal keys with the same hash are ordered by their GUID strings.
        ABorderAssignmentKey otherKey = (ABorderAssignmentKey) object2;
        int c = m_ModelKey.toString().compareTo(otherKey.getModelKey().toString());
        return c != 0 ? c : m_ConnectableDefKey.toString().compareTo(otherKey.getConnectableDefKey().toString());
    }

    @Override
    public boolean equals(Object obj) {
        // The argument must be an ABorderAssignmentKey, or the cast throws.
        ABorderAssignmentKey othderKey = (ABorderAssignmentKey)obj;
        return ((m_ModelKey.equals(othderKey.getModelKey())) && (m_ConnectableDefKey.equals(othderKey.getConnectableDefKey())));
    }

    @Override
    public int hashCode() {
        // Example: model key hash 5 and definition key hash 2 give 5 + 29*2 = 63.
        return m_ModelKey.hashCode() + 29*m_ConnectableDefKey.hashCode();
    }
    public AGUIDKey getConnectableDefKey() {
        return m_ConnectableDefKey;
    }

    public AGUIDKey getModelKey() {
        return m_ModelKey;
    }
}
