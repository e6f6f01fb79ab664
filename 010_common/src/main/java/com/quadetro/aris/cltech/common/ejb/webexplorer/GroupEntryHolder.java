package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Define an helper class for <em>GroupEntry</em>.
 * It is the helper class for <em>GroupEntry</em> and is used by
 * the interfaces <em>IExplorer</em>.
 * @see IExplorer
 * @see GroupEntry
 */

public class GroupEntryHolder implements Serializable, ICLObject {
    /**
     * Kept fixed so holders serialized earlier still deserialize.
     */
    static final long serialVersionUID = -8653266520744292583L;

    /**
     * Single entry carried by the holder; may be null.
     */
    public GroupEntry value;

    public GroupEntryHolder() {
    }

    public GroupEntryHolder(GroupEntry p_value) {
        value = p_value;
    }

}
