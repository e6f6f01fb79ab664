/*
 * Serializable mutable wrapper around an SIdenticalNamedObjectsResult array; its public value
 * field lets whoever holds it read or replace the array.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class IdenticalNamedObjectsResultList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject { 

    static final long serialVersionUID = -495932330429807870L;

    public IdenticalNamedObjectsResultList_tHolder() {}
    public IdenticalNamedObjectsResultList_tHolder(SIdenticalNamedObjectsResult[] value) {
        this.value = value;
    }

    public SIdenticalNamedObjectsResult[] value;

}
