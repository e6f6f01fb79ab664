package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayerer;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

/**
 * ILayerer based on the network simplex layering approach; the work is done by ANetworkSimplexLayererImpl.
 */
public class ANetworkSimplexLayerer implements ILayerer
{
    /**
     * A new implementation runs per call, so no ranking state is shared between layouts.
     */
    public ILayering computeLayering(IGraphLayout p_layout)
    {
        ANetworkSimplexLayererImpl layerer = new ANetworkSimplexLayererImpl(p_layout);
        return layerer.getLayering();
    }
}
