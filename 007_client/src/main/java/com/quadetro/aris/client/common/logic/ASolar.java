package com.quadetro.aris.client.common.logic;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Works out which systems are linked to a given system.
 */
public class ASolar {

    /**
     * Builds a set of linked system for a given system name.
     * 
     * @param linkedSystems   A list of strings of the form  "system : linked system :  link oid" (ID without .0000)
     * @param systemName    The reference system
     * @return  The set of system coupled to the reference system (ID without .0000)
     */

    public static Collection buildLinkedSystemCollection(Collection linkedSystems, String systemName) {

        Collection systems = new HashSet();

        String linkID = null;

        Map models = new HashMap();

        Iterator it = linkedSystems.iterator();

        while(it.hasNext()) {

            String s = (String)it.next();

            // Entries without a colon are skipped.
            int idx = s.indexOf(":");

            if( idx  != -1 ) {

                String firstGUID = s.substring(0, idx);
                int idx2 = s.indexOf(":", idx+1);
                // The key keeps its leading colon; it is used only as a map key inside this
                // method.
                String secondGUID = s.substring(idx, idx2);

                Object obj = null;

                if( models.containsKey(secondGUID) )
                    obj = models.get(secondGUID);
                else
                    obj = new HashSet();

                Collection value = (Collection) obj;

                // Remembers the link group of the reference system; a later match overrides an
                // earlier one.
                if( firstGUID.equals(systemName) )
                    linkID = secondGUID;

                // Groups systems by the link part, so every system sharing that part ends up in
                // one set.
                value.add(firstGUID);
                models.put(secondGUID, value);
                systems.add(firstGUID);
            }
        }

        // A named system with no entry gives an empty set, not every system.
        if (linkID == null && systemName != null && systemName.length() > 0) {
        	return Collections.EMPTY_SET;
        } else if (linkID == null) {
            // With no system name, every system found is returned.
            return systems;
        }

        // The returned set includes the reference system itself.
        return (Collection)models.get(linkID);
    }
}
