/*
 * Wraps a GUID as a key whose equality and hash rest only on the GUID's string form, so wrappers
 * of GUIDs with the same text match.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IGUID;

public final class AGUIDKey extends AKey {
    private IGUID m_guid;
    public AGUIDKey( IGUID guid) {
     m_guid=guid;
    }

    public IGUID getKey(  ) {
        return m_guid;
    }

    public int compareTo(Object object2) {
        if (equals(object2)) return 0;
        // Ordering uses the GUID's own hash, not this key's hashCode; equal hashes fall back to the
        // GUID strings.
        int h1 = m_guid.hashCode(), h2 = ((AGUIDKey)object2).getKey().hashCode();
        if (h1 != h2) return h1<h2?-1:1;
        return toString().compareTo(object2.toString());
    }

    @Override
    public boolean equals(Object obj) {
         // obj must be an AGUIDKey; any other type throws ClassCastException.
         return m_guid.toString().equals(((AGUIDKey) obj).getKey().toString());
    }

    @Override
    public int hashCode() {
        // Hashing the same string that equals compares keeps hash and equality consistent.
        return toString().hashCode();
    }

	@Override
	public String toString() {
		return m_guid.toString();
	}
}
