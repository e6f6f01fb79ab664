/*
 * Boxes a VTemplateInformation array, the type of VMTExecutionOptions.m_TemplateInfoList, in a
 * public field that a holder's user can read or replace.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateInformationListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2987184675747537158L;

    public VTemplateInformation[] value;

    public VTemplateInformationListHolder() {
    }

    public VTemplateInformationListHolder(VTemplateInformation[] v) {
        this.value = v;
    }
}
