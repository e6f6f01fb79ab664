package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 
 * This holder transports the ObjectInfoList_t over the EJB network.
 * @serial
 */
public class ObjectInfoList_tHolder implements Serializable, ICLObject {
    /**
     * This value must match the peer's copy, or deserializing the holder fails.
     */
    static final long serialVersionUID = 2790362414569191242L;
    /**
     * Value.
     */
    public VObjectInfo[] value;
    public ObjectInfoList_tHolder () {}
    /**
     * The array reference given here is stored directly in value.
     */
    public ObjectInfoList_tHolder (VObjectInfo[] value) {
        this.value = value;
    }
}
