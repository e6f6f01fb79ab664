/*
 * Holds one MappingType in a public field, so it can be passed as a serializable ICLObject and
 * replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MappingTypeHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -8204577419148872127L;
    public MappingType value;

    public MappingTypeHolder() {}

    public MappingTypeHolder(MappingType value) {
        this.value = value;
    }

}
