/*
 * Serializable wrapper whose public value field carries one search-service StubHolder; value is
 * null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOSearchHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 8532503389785036954L;
    public StubHolder value;

    public IBOSearchHolder () {
    }

    public IBOSearchHolder (StubHolder value) {
        this.value = value;
    }

}
