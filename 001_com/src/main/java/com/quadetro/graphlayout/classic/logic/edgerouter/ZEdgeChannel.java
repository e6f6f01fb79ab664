package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.canvas.Canvas;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;

import y.base.ListCell;
import y.base.YCursor;
import y.base.YList;

/**
 * An EdgeChannel is a sequence of Edge Routes that overlap each other and have
 * the same direction like vertical or horizontal
 */
public class ZEdgeChannel
{
    //Next free koordinate available
    private int m_Min;

    //Max coord available for an edge 
    private int m_Max;

    // grid to use to allign the edges to a rastered coord
    private int m_Grid;

    //<ZSubChannel[]>list of sorted Subchannels
    protected YList m_SubChannels;

    // flag if SubChannels are horizontal or vertical
    private boolean m_subChannelHorizontal;

    // gather Edges in a line on the middel or distribute them on the min-max sourrows
    private boolean m_gatherEdgesInChannel;

    /**
     * Constructor     
     */
    public ZEdgeChannel()
    {
        // The grid defaults to 1. It is handed to each new sub channel at insert time, so set it
        // before inserting edges.
        setGrid(1);
        m_SubChannels = new YList();
        setGatherEdgesInChannel(false);
    }

    /**
     * Insert an Edge into the proper sub channel
     * 
     */

    public void InsertEdge(LayEdgeInterface pLEdge)
    {
        //skip if this edge is implicit
        if (pLEdge.getInformation().IsImplicit())
            return;

        // Every inserted edge starts in its own sub channel, built with the orientation set at
        // this moment. Nicify later merges sub channels whose edges do not overlap.
        ZSubChannel SubChannel = m_subChannelHorizontal ? new SubChannelHorizontal()
                : (ZSubChannel) new SubChannelVertical();
        SubChannel.setGrid(this.getGrid());
        SubChannel.InsertEdge(pLEdge);
        // just append to the end of the m_SubChannels.
        m_SubChannels.addLast(SubChannel);

        // Calculate the positions to make some space for the new Edge
        SetEdgePositions();

    }

    /**
     * remove an edge
     */
    public void RemoveEdge(LayEdge pEdge)
    {
        //skip if this edge is implicit
        if (pEdge.getInformation().IsImplicit())
            return;

        // Only the first sub channel holding the edge loses it, and an emptied sub channel is
        // dropped. Positions are recomputed even when the edge is not found.
        ListCell cell = m_SubChannels.firstCell();
        while (cell != null)
        {
            ZSubChannel subc = (ZSubChannel) cell.getInfo();
            if (subc.RemoveEdge(pEdge) != null)
            {
                //remove the subchannel if empty
                if (subc.countEdges() == 0)
                    m_SubChannels.removeCell(cell);
                break;
            }
            cell = cell.succ();
        }
        // Recalculate the positions of the remaining edges
        SetEdgePositions();
    }

    /**
     * Commit the fixed edges positions to the edges. For regular distributed
     * edges)
     */

    public void SetEdgePositions()
    {
        // Calculate the postions for paralell edges.
        float currMin = m_Min;
        int anzSubs = m_SubChannels.size();
        // Sub channels are spread evenly between the bounds in list order. Example: min 0, max 100
        // and three sub channels give a gap of 25 and positions 25, 50 and 75. In gather mode all
        // of them get the midpoint, 50. With no sub channels nothing is set.
        float gapedge = (float) (m_Max - m_Min) / (anzSubs + 1);

        //iterate over all subchannels
        YCursor subc = m_SubChannels.cursor();
        while (subc.ok())
        {
            ZSubChannel subchannel = (ZSubChannel) subc.current();

            // Either center edges or distribute among free space.
            if (isGatherEdgesInChannel() == true)
                currMin = m_Min + (m_Max - m_Min) / 2;
            else
                currMin += gapedge;

            subchannel.SetEdgePositions(currMin, m_Min, m_Max);

            subc.next();
            anzSubs--;

        }

    }

    /**
     * set position for an Edge an return the new exact position (not aligned to
     * grid)
     */

    public int InsertEdgeAndGetCoord(LayEdgeInterface pLEdge)
    {
        InsertEdge(pLEdge);

        // returns position
        return GetCoordOfEdge(pLEdge);

    }

    public int GetCoordOfEdge(LayEdgeInterface pLEdge)
    {
        // Calculate the postions for paralell edges.
        float currMin = this.getMin();
        // This uses the same gap formula as SetEdgePositions, so the result matches the
        // distributed position even in gather mode.
        float edgeGap = (float) (m_Max - m_Min) / (m_SubChannels.size() + 1);

        // get the position of the given edge
        int ret = getEdgePosition(edgeGap, currMin, pLEdge);

        // align position to grid and keep in in reagion
        ret = Canvas.AlignToGrid(ret);
        // After grid alignment, the value is pulled one grid step inward if it touches or passes a
        // bound. If it is still out of range, the unaligned position is returned instead.
        if (ret <= m_Min)
            ret += m_Grid;
        if (ret >= m_Max)
            ret -= m_Grid;
        // if retunvalue is a bad koord?
        // we must give back a non fraction coordinate 
        if (ret <= m_Min || ret >= m_Max)
            ret = getEdgePosition(edgeGap, currMin, pLEdge);

        return ret;
    }

    /** get a coordinate for pLEdge */
    protected int getEdgePosition(float pEdgeGap, float pCMin,
            LayEdgeInterface pLEdge)
    {
        // start position
        int value = (m_Min + m_Max) / 2;

        //iterate over all subchannels
        YCursor subc = m_SubChannels.cursor();
        // An edge found in no sub channel gets the midpoint of the bounds. If several sub channels
        // hold it, the last one wins.
        while (subc.ok())
        {
            ZSubChannel subchannel = (ZSubChannel) subc.current();
            pCMin += pEdgeGap;
            if (subchannel.HasEdge(pLEdge) == true)
                value = (int) pCMin;
            // do next edge
            subc.next();
        }
        return value;
    }

    /**
     * Nicification for overlapping edges. Paralell edges will move together as
     * far as possible.
     * 
     */
    public void Nicify()
    {
        // An empty channel is skipped entirely, including the position update.
        if (m_SubChannels.size() > 0)
        {

            // initalize subchannels before using them for comparison.
            YCursor compCurs = m_SubChannels.cursor();
            while (compCurs.ok())
            {
                ((ZSubChannel) compCurs.current()).InitCompare(this.getMin(),
                        this.getMax());
                compCurs.next();
            }

            // sort the channels according to the rastered coords.
            m_SubChannels.sort(new ZSubChannel.SubChannelComparator());

            // Try to merge Subchannels that are next to each other.
            boolean merged;
            // Non-overlapping sub channels are merged into the earlier one in sorted order. After
            // each merge the scan restarts from the head because a cell was removed, and the loop
            // ends after a full pass with no merge.
            do
            {
                merged = false;
                ListCell mCurs1 = m_SubChannels.firstCell();
                while (mCurs1 != null && !merged)
                {
                    ZSubChannel first = (ZSubChannel) mCurs1.getInfo(); // Lazy
                    // retrieve

                    ListCell mCurs2 = mCurs1.succ();
                    while (mCurs2 != null && !merged)
                    {
                        ZSubChannel second = (ZSubChannel) mCurs2.getInfo();
                        if (first.Overlap(second) == false)
                        {
                            // merge the children of second to first.
                            first.Merge(second);
                            m_SubChannels.removeCell(mCurs2);
                            merged = true;
                        }
                        // I must do that. because I can only retrieve the cell
                        // in the next loop
                        mCurs2 = mCurs2.succ();
                    }
                    // I must do that. because I can only retrieve the cell in
                    // the next loop
                    mCurs1 = mCurs1.succ();
                }
            } while (merged != false);

            // cleanup the comparisons !!!
            compCurs = m_SubChannels.cursor();
            // Every sub channel left after merging is released here, before the final positions
            // are set.
            while (compCurs.ok())
            {
                ((ZSubChannel) compCurs.current()).DoneCompare();
                compCurs.next();
            }

            SetEdgePositions();
        }
    }

    //
    // Here all the get and set methods
    //
    public int getGrid()
    {
        return m_Grid;
    }

    public void setGrid(int grid)
    {
        m_Grid = grid;
    }

    public int getMax()
    {
        return m_Max;
    }

    public void setMax(int max)
    {
        m_Max = max;
    }

    public int getMin()
    {
        return m_Min;
    }

    public void setMin(int min)
    {
        m_Min = min;
    }

    public void setSubChannelHorizontal(boolean direction)
    {
        m_subChannelHorizontal = direction;
    }

    public boolean isGatherEdgesInChannel()
    {
        return m_gatherEdgesInChannel;
    }

    public void setGatherEdgesInChannel(boolean gatherEdgesInChannel)
    {
        m_gatherEdgesInChannel = gatherEdgesInChannel;
    }

}
