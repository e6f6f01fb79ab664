/*
 * Holds an array of VBOAnalysisItem in a public field, so the whole list can be passed or replaced
 * as one object.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisItemListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1959563332433235511L;

    public VBOAnalysisItem[] value;

    public VBOAnalysisItemListHolder()
    {
    }


    /**
     * Stores the reference as given.
     */
    public VBOAnalysisItemListHolder (final VBOAnalysisItem[] value)
    {
        this.value = value;
    }
}
