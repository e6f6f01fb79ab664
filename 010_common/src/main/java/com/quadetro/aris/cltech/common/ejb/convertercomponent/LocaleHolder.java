/*
 * A serializable, mutable box around one Locale from this package, exposed as a public field that
 * is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LocaleHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 8974117585225172226L;

    public Locale value;

    public LocaleHolder() {
    }

    public LocaleHolder(Locale value) {
        this.value = value;
    }
}
