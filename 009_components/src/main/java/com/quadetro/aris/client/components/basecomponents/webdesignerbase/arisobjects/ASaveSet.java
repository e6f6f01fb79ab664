/*
 * Gathers objects for saving in a hash set, so adding one twice keeps one entry, and keeps a
 * separate visited set that a traversal can check and mark so it does not revisit objects.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import java.util.HashSet;
import java.util.Set;

public class ASaveSet {

    private Set<AArisObject> m_arisObjects = new HashSet<AArisObject>();
    private Set<AArisObject> m_visited = new HashSet<AArisObject>();

    public void add(AArisObject arisObject) {
        m_arisObjects.add(arisObject);
    }

    /**
     * Returns a fresh array whose order follows HashSet iteration, which is unspecified.
     */
    public AArisObject[] toArray() {
        AArisObject[] result = new AArisObject[m_arisObjects.size()];
        m_arisObjects.toArray(result);
        return result;
    }

    public boolean wasVisited(AArisObject arisObject) {
        return m_visited.contains(arisObject);
    }

    public void addVisited(AArisObject visited) {
        m_visited.add(visited);
    }
}
