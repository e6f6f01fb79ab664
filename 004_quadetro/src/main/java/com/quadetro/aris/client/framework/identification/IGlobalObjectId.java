package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * represents classes which can uniquely identify their objects by GUID
 */
public interface IGlobalObjectId extends IObjectId {

    /** returns the GUID of items */
    IGUID getGUID();
}
