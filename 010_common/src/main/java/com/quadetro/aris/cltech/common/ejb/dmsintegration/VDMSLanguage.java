/*
 * Serializable value object whose only field is one public int locale id, with a no-argument
 * constructor and a setting constructor.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSLanguage implements Serializable, ITLObject {

        static final long serialVersionUID = -9162512040709635006L;

    public int m_LocaleId;

    public VDMSLanguage() {}

    public VDMSLanguage(int localeId) {
        this.m_LocaleId = localeId;
    }
}
