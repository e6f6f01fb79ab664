/*
 * Wraps an AOM lane and translates between its inclusive start and end borders and a
 * start-plus-width form.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisLane extends ArisAttrDefObject implements IArisLane
{
    ArisLane(ILane lane, ArisOmEnvironment environment)
    {
        super(lane, environment);
    }


    final ILane getLane()
    {
        return (ILane)getArisObject();
    }


    public final int getWidth()
    {
        // Both borders are inclusive, so a lane from 10 to 14 is 5 wide.
        return getLane().getEndBorder() - getLane().getStartBorder() + 1;
    }


    public final void setBounds(int start, int width)
    {
        try
        {
            getLane().setStartBorder(start);
            // The end border is start + width - 1, the inverse of getWidth: start 10 and width 5
            // store 14. If setting the start fails, the end is not written.
            getLane().setEndBorder(start + width - 1);
        }
        catch (AAOMException e)
        {
            handleAAOMException(e);
        }
    }


    public final int getLaneType()
    {
        return getLane().getTypeNum();
    }
}
