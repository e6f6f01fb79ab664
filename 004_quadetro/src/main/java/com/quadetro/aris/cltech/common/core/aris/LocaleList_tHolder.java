/*
 * Mutable holder for an int array, the type IBLManagerBI.GetServerLocales returns; the array is
 * stored by reference.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class LocaleList_tHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 8829468854477113958L;

    public LocaleList_tHolder() {
    }

    public LocaleList_tHolder(int[] init_value) {
        value = init_value;
    }

    public int[] value;
}
