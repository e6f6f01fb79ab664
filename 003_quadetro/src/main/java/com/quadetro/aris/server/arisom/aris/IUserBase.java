/*
 * Declares what users and user groups share: attributes, a GUID, a prefix and filters assigned by
 * GUID.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

public interface IUserBase extends IHasAttr, IHasGUID
{
    public abstract IPrefix getPrefix();

    public abstract void setPrefix( IPrefix prefix ) throws AAOMException;

    /**
     * Liefert die GUIDs der zugeordneten Filter zurueck.
     */
    public abstract IGUID[] getAssignedFilters();
    
    /**
     * The assigned filters are passed as one whole array of GUIDs.
     */
    public abstract void setAssignedFilters( IGUID[] filterGUIDs ) throws AAOMException;
}
