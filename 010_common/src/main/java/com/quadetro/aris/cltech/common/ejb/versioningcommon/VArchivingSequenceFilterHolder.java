/*
 * Serializable box holding one archiving-sequence filter in a public field, which stays null when
 * the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VArchivingSequenceFilterHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7793341030798628240L;

    public VArchivingSequenceFilter value;

    public VArchivingSequenceFilterHolder()
    {
    }

    public VArchivingSequenceFilterHolder(VArchivingSequenceFilter p_value)
    {
            value = p_value;
    }

}
