/*
 * Holds one VTemplateFlagValidityEnumBI reference in a public, serializable field, so the value
 * can be passed in and replaced in place.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateFlagValidityEnumHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -4826729862610366444L;

    public VTemplateFlagValidityEnumBI value;

    public VTemplateFlagValidityEnumHolder()
    {
    }

    public VTemplateFlagValidityEnumHolder(VTemplateFlagValidityEnumBI value)
    {
        this.value = value;
    }
}
