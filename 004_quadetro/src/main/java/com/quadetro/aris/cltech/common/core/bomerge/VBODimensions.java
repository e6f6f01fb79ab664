/*
 * Serializable result of IBOMergeBI.getDimensions, carrying two separate VBODimension arrays, one
 * for each dimension.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensions implements Serializable, ICLObject {

    static final long serialVersionUID = -1575363702683859540L;
    public VBODimension m_Dimension1[];
    public VBODimension m_Dimension2[];
    
    public VBODimensions() {}

    /**
     * Keeps both arrays as given; nothing checks that they are non-null or that their lengths
     * match.
     */
    public VBODimensions(VBODimension _d1[], VBODimension _d2[]) {
        m_Dimension1 = _d1;
        m_Dimension2 = _d2;
    }

    public String _getCLID() {
        return "IDL:bomerge/VBODimensions:1.0";
    }
}
