/*
 * Serializable wrapper whose public value field carries an array of search result nodes, so the
 * whole array can be passed or replaced as one object.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BOSearchResultList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 5295344905595619205L;
    /**
     * May be null when the no-argument constructor is used.
     */
    public SBOSearchResultNode [] value;

    public BOSearchResultList_tHolder () {
    }

    public BOSearchResultList_tHolder (SBOSearchResultNode [] value) {
        this.value = value;
    }

}
