package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <p>Title: SExtSearchResultHolder</p>
 * <p>Description: Reference for SExtSearchResult</p>
 */
public class SExtSearchResultHolder implements Serializable, ICLObject {

    /**
     * Fixed serialization ID. Changing it makes holders serialized with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 8047410123668716291L;

    /** the value to hold */
    public SExtSearchResult value;

    public SExtSearchResultHolder() {
    }

    /** Constructor setting value */
    public SExtSearchResultHolder(SExtSearchResult value) {
        this.value = value;
    }
}
