package com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A semantic check profile, by GUID and name.
 */
public class CoMinimalProfile implements Serializable, ICLObject
{
    public String sGUID;
    public String sName;

    public CoMinimalProfile()
    {
    }

    public CoMinimalProfile(String sGUID, String sName)
    {
        this.sGUID = sGUID;
        this.sName = sName;
    }
}
