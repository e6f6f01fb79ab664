/*
 * Wraps a connection occurrence that is either a regular occurrence (ICxnOcc) or an external one
 * (IExtCxnOcc). It exposes the connection's pen color and width, its visibility and orthogonality
 * bits in the flags integer, its inflexion points, its definition and its two ends. Each method
 * re-reads the wrapped object with getArisObject and branches on which of the two types it is. For
 * any other type, every setter does nothing, flags are read as 0, the definition is null and the
 * point list is empty. Related items are wrapped through ArisItemFactory.create with this object's
 * environment. Model-layer AAOMException in setters is printed, not rethrown, so callers get no
 * failure signal.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Point;

public class ArisBaseCxnOcc extends ArisConnectableOcc implements IArisBaseCxnOcc
{

    /**
     * Takes the shared base type of both connection kinds; the environment is kept by the
     * superclass and reused whenever related items are wrapped.
     */
    public ArisBaseCxnOcc(ICxnOccBase cxnBaseOcc, ArisOmEnvironment environment)
    {
        super(cxnBaseOcc, environment);
    }

    /**
     * Return the color of this IArisCxnOcc.
     */
    public Color getForegroundColor()
    {
        // The pen stores its color as a model integer, which AGraphicsBrush.toJavaColor converts;
        // without a pen the result comes from a fresh AGraphicsPen built with Color.BLACK.
        APen pen = getPen();
        if (pen != null)
        {
            return AGraphicsBrush.toJavaColor(pen.getColor());
        }
        else
        {
            return new AGraphicsPen(0, 1, Color.BLACK).getColor();
        }
    }

    /**
     * Answer the line thickness of this IArisCxn.
     */
    public int getLineThickness()
    {
        APen pen = null;
        // Repeats the same type dispatch as getPen rather than calling it.
        IOcc arisObj = (IOcc) getArisObject();

        if (arisObj instanceof ICxnOcc)
        {
            pen = ((ICxnOcc) arisObj).getPen();
        }
        else
        {
            if (arisObj instanceof IExtCxnOcc)
            {
                pen = ((IExtCxnOcc) arisObj).getPen();
            }
        }

        // A pen of width 3 gives 3, and a missing pen or an occurrence of neither type gives 1.
        return (pen == null) ? 1 : pen.getWidth();
    }

    /**
     * Set the color of this IArisCxnOcc.
     */
    public void setForegroundColor(Color color)
    {
        // Converts the color first because both the existing-pen path and the default-pen path
        // need the model integer.
        int c = AGraphicsBrush.toArisColor(color);
        APen pen = getPen();
        if (pen != null)
        {
            pen.seColor(c);
        }
        try
        {
            IOcc arisObj = (IOcc) getArisObject();
            // The pen is written back with setPen so the changed color reaches the occurrence.
            // When no pen existed, a default pen in the requested color is created instead.
            if (arisObj instanceof ICxnOcc)
            {
                ((ICxnOcc) arisObj).setPen(pen != null ? pen : createDefaultPen(color));
            }
            else
            {
                if (arisObj instanceof IExtCxnOcc)
                {
                    ((IExtCxnOcc) arisObj).setPen(pen != null ? pen : createDefaultPen(color));
                }
            }
        }
        catch (AAOMException e)
        {
            // The failure is only printed, so the color may be changed on the local pen object but
            // not stored.
            e.printStackTrace();
        }
    }

    /**
     * Set the line thickness of this IArisCxn.
     */
    public void setLineThickness(int thickness)
    {
        // Only updates the pen object returned by getPen, which is not passed back through setPen.
        // With no pen nothing happens, and no default pen is created as it is in
        // setForegroundColor.
        APen pen = getPen();
        if (pen != null)
        {
            pen.setWidth(thickness);
        }
    }

    /**
     * Returns whether the connection is shown (true) or hidden (false).
     */
    public boolean getIsVisible()
    {
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        // Stays 0 when the occurrence is neither connection type.
        int flags = 0;

        if (iConn instanceof ICxnOcc)
        {
            flags = iConn.getFlags();
        }
        else
        {
            if (iConn instanceof IExtCxnOcc)
            {
                flags = iConn.getFlags();
            }
        }
        // flag 2 marks a hidden connection
        return !AFlagHelper.getFlag(flags, 2);
    }

    /**
     * Changes a flag for this connection-occ: Set whether to draw the connection at all.
     */
    public void setIsVisible(boolean shown)
    {
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        try
        {
            if (iConn instanceof ICxnOcc)
            {
                // Starts from the current flags so the other bits are kept; hiding (shown false)
                // sets the bit and showing clears it.
                iConn.setFlags(AFlagHelper.changeFlag(iConn.getFlags(), 2, !shown));
            }
            else
            {
                if (iConn instanceof IExtCxnOcc)
                {
                    iConn.setFlags(AFlagHelper.changeFlag(iConn.getFlags(), 2, !shown));
                }
            }
        }
        catch (AAOMException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Answer the IArisCxnDef of this IArisCxnOcc.
     */
    public IArisBaseCxnDef getIArisBaseCxnDef()
    {
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        if (iConn instanceof ICxnOcc)
        {
            // The wrapped definition is cast to the definition interface that matches the
            // occurrence kind: IArisCxnDef for a regular connection, IArisExtCxnDef for an
            // external one.
            return (IArisCxnDef) ArisItemFactory.create(iConn.getDefinition(), getEnvironment());
        }
        else if (iConn instanceof IExtCxnOcc)
        {
            return (IArisExtCxnDef) ArisItemFactory.create(iConn.getDefinition(), getEnvironment());
        }
        else
        {
            return null;
        }
    }

    /**
     * Answer the source IArisConnectableOcc of this IArisCxnOcc.
     */
    public IArisConnectableOcc getIArisConnectableSource()
    {
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        IConnectableOcc conn = null;
        // A connection end may be an object occurrence or another connection occurrence, so the
        // type of the end decides the cast below.
        if (iConn instanceof ICxnOcc)
        {
            conn = ((ICxnOcc) iConn).getSource();
        }
        else if (iConn instanceof IExtCxnOcc)
        {
            conn = ((IExtCxnOcc) iConn).getSource();
        }
        // Any end that is not an IObjOcc is cast to IArisBaseCxnOcc.
        if (conn instanceof IObjOcc)
        {
            return (IArisObjOcc) ArisItemFactory.create(conn, getEnvironment());
        }
        else
        {
            return (IArisBaseCxnOcc) ArisItemFactory.create(conn, getEnvironment());
        }
    }

    /**
     * Answer the target IArisConnectableOcc of this IArisCxnOcc.
     */
    public IArisConnectableOcc getIArisConnectableTarget()
    {
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        IConnectableOcc conn = null;
        // Mirrors getIArisConnectableSource, reading the target end instead.
        if (iConn instanceof ICxnOcc)
        {
            conn = ((ICxnOcc) iConn).getTarget();
        }
        else if (iConn instanceof IExtCxnOcc)
        {
            conn = ((IExtCxnOcc) iConn).getTarget();
        }
        if (conn instanceof IObjOcc)
        {
            return (IArisObjOcc) ArisItemFactory.create(conn, getEnvironment());
        }
        else
        {
            return (IArisBaseCxnOcc) ArisItemFactory.create(conn, getEnvironment());
        }
    }

    /**
     * Returns the inflexion points of this IArisCxnOcc in model coordinates.
     */
    public Point[] getInflexionPoints()
    {
        IConnectableOcc iConn = (IConnectableOcc) getArisObject();
        if (iConn instanceof ICxnOcc)
        {
            // Positions become java.awt.Point objects in the same order and at the same indexes.
            return createPointArrayFromPositionArray(((ICxnOcc) iConn).getPoints());
        }
        else if (iConn instanceof IExtCxnOcc)
        {
            return createPointArrayFromPositionArray(((IExtCxnOcc) iConn).getPoints());
        }
        else
        {
            return new Point[0];
        }
    }

    /**
     * Answer whether this CxnOcc is orthogonal.
     */

    public boolean getIsOrthogonal()
    {
        IConnectableOcc connectable = (IConnectableOcc) getArisObject();
        // Only the two connection types carry the orthogonal bit; any other object reads as not
        // orthogonal.
        if (!(connectable instanceof ICxnOcc) && !(connectable instanceof IExtCxnOcc))
        {
            return false;
        }
        // flag 4 marks an orthogonal connection
        return (connectable.getFlags() & 4) == 4;
    }

    /**
     * Set the inflexions points of this IArisCxn.
     */
    public void setInflexionPoints(Point[] inflexionPoints)
    {
        // The array must not be null, because its length is read during conversion, outside the
        // try block's catch type.
        try
        {
            IConnectableOcc iConn = (IConnectableOcc) getArisObject();
            if (iConn instanceof ICxnOcc)
            {
                ((ICxnOcc) iConn).setPoints(createPositionArrayFromPointArray(inflexionPoints));
            }
            else
            {
                if (iConn instanceof IExtCxnOcc)
                {
                    ((IExtCxnOcc) iConn).setPoints(createPositionArrayFromPointArray(inflexionPoints));
                }
            }
        }
        catch (AAOMException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Set whether this ArisBaseCxnOcc is orthogonal.
     */
    public void setIsOrthogonal(boolean ortho)
    {
        IConnectableOcc connectable = (IConnectableOcc) getArisObject();
        if (!(connectable instanceof ICxnOcc) && !(connectable instanceof IExtCxnOcc))
        {
            return;
        }
        int flags = connectable.getFlags();
        // Uses a raw bit mask rather than AFlagHelper: flags 1 with ortho true gives 5, and flags
        // 5 with ortho false gives 1.
        flags = ortho ? flags | 4 : flags & ~4;
        try
        {
            connectable.setFlags(flags);
        }
        catch (AAOMException e)
        {
            e.printStackTrace();
        }
    }

    /** A utility method for getting the line formatting. */
    private APen getPen()
    {
        // Shared by getForegroundColor, setForegroundColor and setLineThickness. Returns null for
        // occurrences of neither type, or when the occurrence has no pen.
        IOcc arisObj = (IOcc) getArisObject();
        if (arisObj instanceof ICxnOcc)
        {
            return ((ICxnOcc) arisObj).getPen();
        }
        else
        {
            if (arisObj instanceof IExtCxnOcc)
            {
                return ((IExtCxnOcc) arisObj).getPen();
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Create a default APen object of the specified color.
     */
    private APen createDefaultPen(Color nat)
    {
        // Uses the same Java-to-model color conversion as setForegroundColor.
        int c = AGraphicsBrush.toArisColor(nat);
        return new APen(1, 0, c);
    }

    private Point[] createPointArrayFromPositionArray(APosition[] pList)
    {
        // An empty position array gives an empty point array.
        Point[] points = new Point[pList.length];
        for (int i = 0; i < pList.length; i++)
        {
            points[i] = new Point(pList[i].getX(), pList[i].getY());
        }
        return points;
    }

    private APosition[] createPositionArrayFromPointArray(Point[] pList)
    {
        APosition[] positions = new APosition[pList.length];
        for (int i = 0; i < pList.length; i++)
        {
            // Point.getX and getY return doubles, but Point holds int coordinates, so the casts
            // are exact.
            positions[i] = new APosition((int) pList[i].getX(), (int) pList[i].getY());
        }
        return positions;
    }
}
