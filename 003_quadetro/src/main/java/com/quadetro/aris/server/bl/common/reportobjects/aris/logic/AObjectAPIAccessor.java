/*
 * Returns the object id of a report object when it is an AArisObject, and null for any other
 * implementation or for null input.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;

public class AObjectAPIAccessor {

    public static IOID getOID(IArisObject obj) {
        IOID id = null;
        if (obj instanceof AArisObject) {

            id = ((AArisObject) obj).getID();
        }

        return id;
    }

}
