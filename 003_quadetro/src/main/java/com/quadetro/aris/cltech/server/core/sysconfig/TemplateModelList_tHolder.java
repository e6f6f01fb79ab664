/*
 * Wraps a VTemplateModel array in a public, reassignable field as a serializable ICLObject; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TemplateModelList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7903152978171278956L;
    public VTemplateModel[] value;

    public TemplateModelList_tHolder() {
    }

    public TemplateModelList_tHolder(VTemplateModel[] value) {
        this.value = value;
    }
}
