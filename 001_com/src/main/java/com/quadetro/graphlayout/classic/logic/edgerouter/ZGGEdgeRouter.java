/*
 * Adds to the multi-edge router one choice: a pair of channel codes for each edge, picked from the
 * edge's pre-routing flag, which channel kinds the caller allows and how far apart the two nodes'
 * grid cells lie.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;

import java.awt.Point;

public class ZGGEdgeRouter extends ZMultiEdgeRouter
{

    public ZGGEdgeRouter(ILayParams pLayparam, LayGraphInterface pGraph)
    {
        super(pLayparam, pGraph);
    }

    protected int[] globalRoutingInGeneralCase(LayEdgeInterface pEdge,
            boolean pChanUseVert, boolean pChanUseHoriz)
    {
        Point sourceCell = pEdge.Source().getInformation().getPrNodeInfo()
                .getCell();
        Point targetCell = pEdge.Target().getInformation().getPrNodeInfo()
                .getCell();

        // Both entries start at zero, and a fallback branch that sets only the first entry leaves
        // the second at zero.
        int[] channel =
        { 0, 0 };

        // check here for the pre routing result, take care that no vertical
        // routing is destroyed
        if (pEdge.getInformation().getPrEdgeInfo().isHorizRouting()
                && pChanUseHoriz)
        {
            channel[0] = -1; // horizontal channel
            channel[1] = 1; // and vertical channel
        } else if (pChanUseVert)
        {
            channel[0] = 1;
            channel[1] = -1;
        } else if (pChanUseHoriz)
        {
            channel[0] = -1;
            channel[1] = 1;
        } else
        {
            // Checked only when neither channel kind is allowed; row closeness wins over column
            // closeness, so cells (3,5) and (4,6) give {-2,0}, not {2,0}.
            if (Math.abs(sourceCell.y - targetCell.y) <= 1)
                channel[0] = -2; // horizontal channel
            else if (Math.abs(sourceCell.x - targetCell.x) <= 1)
                channel[0] = 2;
            else
            {
                //simple routing overall
                channel[0] = 2;
                // Reached when the cells differ by two or more in both rows and columns, e.g.
                // (0,0) and (5,4), giving {2,-2}.
                channel[1] = -2;
            }
        }
        return channel;
    }

}
