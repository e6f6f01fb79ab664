/*
 * Serializable wrapper whose public value field carries one result-iterator StubHolder; value is
 * null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOSearchResultIteratorHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 5191813060247047960L;
    public StubHolder value;

    public IBOSearchResultIteratorHolder () {
    }

    public IBOSearchResultIteratorHolder (StubHolder value) {
        this.value = value;
    }

}
