/*
 * Holds a single MappingEntry in a public field, so it can be passed as a serializable ICLObject
 * and swapped in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MappingEntryHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -8127505408752308308L;
    public MappingEntry value;

    public MappingEntryHolder() {}

    public MappingEntryHolder(MappingEntry value) {
        this.value = value;
    }

}
