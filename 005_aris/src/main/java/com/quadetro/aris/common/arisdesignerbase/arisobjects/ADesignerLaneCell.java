/*
 * Models the rectangular cell where a vertical lane crosses a horizontal lane. X and width come
 * from the vertical lane's start and end borders, and y and height come from the horizontal
 * lane's. Nothing is cached, so every getter reads the lanes' current borders, and the cell
 * follows the lanes when they move or resize.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.awt.Rectangle;

public class ADesignerLaneCell
{

    private final IDesignerLane m_verticalLane;

    private final IDesignerLane m_horizontalLane;

    /**
     * The constructor
     */
    public ADesignerLaneCell(IDesignerLane vertical, IDesignerLane horizontal)
    {
        super();
        m_verticalLane = vertical;
        m_horizontalLane = horizontal;
    }

    public int getWidth()
    {
        // Width is the end border minus the start border. For example, start 100 and end 250 give
        // 150.
        return m_verticalLane.getEndBorder() - getX();
    }

    public int getHeight()
    {
        return m_horizontalLane.getEndBorder() - getY();
    }

    public int getX()
    {
        return m_verticalLane.getStartBorder();
    }

    public int getY()
    {
        return m_horizontalLane.getStartBorder();
    }

    public IDesignerLane getDesignerVerticalLane()
    {
        return m_verticalLane;
    }

    public IDesignerLane getDesignerHorizontalLane()
    {
        return m_horizontalLane;
    }

    public Rectangle getBoundingBox()
    {
        // Builds a new Rectangle on each call from the current borders, so callers can change it
        // without touching the cell.
        return new Rectangle(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * Overwrite equals <br>
     */
    public boolean equals(Object o)
    {
        // Because the check uses instanceof, an instance of a subclass can compare equal to this
        // cell when its lanes match.
        if (o != null && o instanceof ADesignerLaneCell)
        {
            ADesignerLaneCell laneCell = (ADesignerLaneCell) o;
            return m_verticalLane.equals(laneCell.m_verticalLane) &&
                   m_horizontalLane.equals(laneCell.m_horizontalLane);
        }
        else
        {
            return false;
        }
    }

    /**
     * Overwrite hashcode <br>
     */
    public int hashCode()
    {
        // The sum of the two lane hashes stays consistent with equals, because equals also depends
        // only on the two lanes.
        return m_verticalLane.hashCode() + m_horizontalLane.hashCode();
    }
}
