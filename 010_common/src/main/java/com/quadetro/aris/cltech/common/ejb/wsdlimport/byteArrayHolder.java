/*
 * Serializable wrapper for a byte array in its public value field, which the constructor stores by
 * reference without copying.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class byteArrayHolder  implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -8498085193380059617L;

    public byteArrayHolder() {
        super();
    }

    public byteArrayHolder(byte[] value) {
        super();
        this.value = value;
    }

    public byte[] value;
}
