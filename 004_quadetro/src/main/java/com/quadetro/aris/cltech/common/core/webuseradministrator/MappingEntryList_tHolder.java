/*
 * Wraps a MappingEntry array, the form used by VARISToLDAPAttrMapping.m_LDAPAttrIDs, in a public
 * field; the constructor keeps the given array reference.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MappingEntryList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 6115084937860516314L;
    public MappingEntry[] value;

    public MappingEntryList_tHolder() {}

    public MappingEntryList_tHolder(MappingEntry[] value) {
        this.value = value;
    }

}
