/*
 * Adapts one wrapped connection occurrence, which may be either an ICxnOcc or an IRelationOcc, to
 * IArisBaseCxnOcc. Each accessor fetches the wrapped object through getArisObject on every call,
 * tests which of the two kinds it is and then calls that kind's own API for points, flags, pens or
 * definitions. Related items such as definitions and endpoints come back as fresh wrapper objects
 * built with the same environment. AULException failures are printed and turned into a fallback
 * value such as null, an empty array, false, -1 or a width of 1, while getGUID is unsupported.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRelationOcc;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Point;

/**
 * Wrapperklasse fuer eine Base-Connection Occurrence (BaseCxnOcc)
 */
public final class AArisBaseCxnOcc extends AArisConnectableOcc implements IArisBaseCxnOcc
{
    /**
     * Konstruktor.
     * 
     * @param aArisObject  ein Arisobjekt
     * @param aArisEnvironment  ein ArisEnvironment
     */
    public AArisBaseCxnOcc(IArisObject aArisObject, AArisEnvironment aArisEnvironment)
    {
        super(aArisObject, aArisEnvironment);
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#getIArisBaseCxnDef()
     */
    public IArisBaseCxnDef getIArisBaseCxnDef()
    {
        try
        {
            // The definition is wrapped as AArisCxnDef for an ICxnOcc and as AArisExtCxnDef for an
            // IRelationOcc, so each call returns a new wrapper object.
            IConnectableOcc cxnOcc = (IConnectableOcc)getArisObject();

            if (cxnOcc instanceof ICxnOcc)
                return new AArisCxnDef((ICxnDef)cxnOcc.getDefinition(), getArisEnvironment());

            else if (cxnOcc instanceof IRelationOcc)
                return new AArisExtCxnDef((IRelationDef)cxnOcc.getDefinition(), getArisEnvironment());

        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        // Reached when the occurrence is neither kind or when reading the definition failed.
        return null;
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#getIArisConnectableSource()
     */
    public IArisConnectableOcc getIArisConnectableSource()
    {
        try
        {
            IConnectableOcc cxnOcc = (IConnectableOcc)getArisObject();
            IConnectableOcc source = null;
            // Both kinds offer getSource, but through separate interfaces, so each is cast on its
            // own; source stays null when the occurrence is neither kind.
            if (cxnOcc instanceof ICxnOcc)
            {
                ICxnOcc cxn = (ICxnOcc)cxnOcc;
                source = cxn.getSource();
            }
            else if (cxnOcc instanceof IRelationOcc)
            {
                IRelationOcc rel = (IRelationOcc)cxnOcc;
                source = rel.getSource();
            }

            // An endpoint that is an object occurrence becomes AArisObjOcc; any other endpoint is
            // wrapped as a base connection occurrence like this one.
            if (source instanceof IObjOcc)
                return new AArisObjOcc(source, getArisEnvironment());

            return new AArisBaseCxnOcc(source, getArisEnvironment());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#getIArisConnectableTarget()
     */
    public IArisConnectableOcc getIArisConnectableTarget()
    {
        try
        {
            IConnectableOcc cxnOcc = (IConnectableOcc)getArisObject();
            IConnectableOcc target = null;

            // Mirrors getIArisConnectableSource with getTarget in place of getSource, and wraps
            // the endpoint by the same IObjOcc test.
            if (cxnOcc instanceof ICxnOcc)
            {
                ICxnOcc cxn = (ICxnOcc)cxnOcc;
                target = cxn.getTarget();
            }

            else if (cxnOcc instanceof IRelationOcc)
            {
                IRelationOcc rel = (IRelationOcc)cxnOcc;
                target = rel.getTarget();
            }

            if (target instanceof IObjOcc)
                return new AArisObjOcc(target, getArisEnvironment());

            return new AArisBaseCxnOcc(target, getArisEnvironment());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#getInflexionPoints()
     */
    public Point[] getInflexionPoints()
    {
        try
        {
            IConnectableOcc cxnOcc = (IConnectableOcc)getArisObject();

            
            // Positions are copied one by one into java.awt.Point; an occurrence of neither kind
            // or a failed read gives an empty array rather than null.
            if (cxnOcc instanceof ICxnOcc)
                return createPointArrayFromPositionArray(((ICxnOcc)cxnOcc).getPoints());

            if (cxnOcc instanceof IRelationOcc)
                return createPointArrayFromPositionArray(((IRelationOcc)cxnOcc).getPoints());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return new Point[0];
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#getIsOrthogonal()
     */
    public boolean getIsOrthogonal()
    {
        try
        {
            IConnectableOcc cxnOcc = (IConnectableOcc)getArisObject();

            // Connection occurrences have their own right-angled property, while for relation
            // occurrences the bit with value 4 of the flags is tested: flags 6 gives 6 & 4 = 4, so
            // true, and flags 3 gives 0, so false.
            if (cxnOcc instanceof ICxnOcc)
                return ((ICxnOcc)cxnOcc).getRightAngled();

            // Flag 4 kennzeichnet eine rechtwinklige Relation
            if (cxnOcc instanceof IRelationOcc)
                return (((IRelationOcc)cxnOcc).getFlags() & 4) == 4;
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#setInflexionPoints(java.awt.Point[])
     */
    public void setInflexionPoints(Point[] points)
    {
        try
        {
            IConnectableOcc aCxnOcc = (IConnectableOcc)getArisObject();

            // The points are converted to APositions in the same order before being handed to
            // whichever kind the occurrence is; neither kind means nothing is stored.
            if (aCxnOcc instanceof ICxnOcc)
                ((ICxnOcc)aCxnOcc).setPoints(createPositionArrayFromPointArray(points));

            else if (aCxnOcc instanceof IRelationOcc)
                ((IRelationOcc)aCxnOcc).setPoints(createPositionArrayFromPointArray(points));
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc#setIsOrthogonal(boolean)
     */
    public void setIsOrthogonal(boolean isOrthgonal)
    {
        try
        {
            IConnectableOcc cxnOcc = (IConnectableOcc)getArisObject();

            if (cxnOcc instanceof ICxnOcc)
                ((ICxnOcc)cxnOcc).setRightAngled(isOrthgonal);

            else if (cxnOcc instanceof IRelationOcc)
            {
                // Only the bit with value 4 changes and every other bit is kept: with flags 3,
                // true stores 3 | 4 = 7; with flags 7, false stores 7 & ~4 = 3.
                int flags = ((IRelationOcc)cxnOcc).getFlags();
                int newFlags = isOrthgonal ? (flags | 4) : (flags
                    & ~4);
                ((IRelationOcc)cxnOcc).setFlags(newFlags);
            }

        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * {@inheritDoc}
     */
    public IArisDefinition getIArisDefinition()
    {
        try
        {
            // Gives the same result as getIArisBaseCxnDef, reached through the IOcc view of the
            // wrapped object.
            IOcc occ = (IOcc)getArisObject();

            if (occ instanceof ICxnOcc)
                return new AArisCxnDef((ICxnDef)occ.getDefinition(), getArisEnvironment());

            else if (occ instanceof IRelationOcc)
                return new AArisExtCxnDef((IRelationDef)occ.getDefinition(), getArisEnvironment());
            
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return null;


    }

    /**
     * A copy of the current pen in the new color is stored, so its other settings are kept. Only
     * when no pen is available is a pen from createDefaultPen in the same color stored.
     */
    public void setForegroundColor(Color color)
    {
        int arisColor = AGraphicsBrush.toArisColor(color);

        // A failed pen read also leaves pen null, so in that case the default pen is the one
        // stored.
        APen pen = getPen();
        if (pen != null)
            pen = new APen(pen.getWidth(), pen.getStyle(), arisColor);
        
        try
        {
            IOcc aCxnOcc = (IOcc)getArisObject();

            if (aCxnOcc instanceof ICxnOcc)
                ((ICxnOcc)aCxnOcc).setPen(pen != null ? pen : createDefaultPen(color));

            else if (aCxnOcc instanceof IRelationOcc)
                ((IRelationOcc)aCxnOcc).setPen(pen != null ? pen : createDefaultPen(color));
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only acts when a pen exists; the width is set on the pen object that getPen returned, and
     * with no pen the call does nothing.
     */
    public void setLineThickness(int thickness)
    {
        APen pen = getPen();

        if (pen != null)
            pen.setWidth(thickness);
    }

    /**
     * Converts the pen colour back into a java.awt.Color; with no pen it falls back to the colour
     * of a new AGraphicsPen built with Color.BLACK.
     */
    public Color getForegroundColor()
    {
        APen pen = getPen();
        if (pen != null)
        {
            int argColor = pen.getColor();
            return AGraphicsBrush.toJavaColor(argColor);
        }
        
        AGraphicsPen gPen = new AGraphicsPen(0,1,Color.BLACK);
        return gPen.getColor();

    }

    /**
     * Shared pen lookup for the colour and thickness methods; null for an occurrence of neither
     * kind or when reading fails.
     */
    private APen getPen()
    {
        try
        {
            IOcc aCxnOcc = (IOcc)getArisObject();

            if (aCxnOcc instanceof ICxnOcc)
                return ((ICxnOcc)aCxnOcc).getPen();

            if (aCxnOcc instanceof IRelationOcc)
                return ((IRelationOcc)aCxnOcc).getPen();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the pen directly instead of through getPen, with the same lookup; a missing pen
     * reports a thickness of 1, the same width createDefaultPen uses.
     */
    public int getLineThickness()
    {
        APen pen = null;
        try
        {
            IOcc aCxnOcc = (IOcc)getArisObject();

            if (aCxnOcc instanceof ICxnOcc)
                pen = ((ICxnOcc)aCxnOcc).getPen();

            else if (aCxnOcc instanceof IRelationOcc)
                pen = ((IRelationOcc)aCxnOcc).getPen();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return pen == null ? 1 : pen.getWidth();

    }

    /**
     * Converts element by element, so the result keeps the length and order of the input.
     */
    private Point[] createPointArrayFromPositionArray(APosition[] apos)
    {
        Point[] result = new Point[apos.length];

        for (int i = 0; i < apos.length; i++)
            result[i] = new Point(apos[i].getX(), apos[i].getY());

        return result;
    }

    private APosition[] createPositionArrayFromPointArray(Point[] points)
    {
        APosition[] result = new APosition[points.length];

        for (int i = 0; i < points.length; i++)
            result[i] = new APosition((int)points[i].getX(), (int)points[i].getY());

        return result;

    }

    private IConnectableOcc getIArisObject()
    {
        return (IConnectableOcc)getArisObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getArisItemTypeNum()
    {
        try
        {
            IConnectableOcc connectable = getIArisObject();

            // The type number comes from the definition behind the occurrence, not from the
            // occurrence itself; -1 signals neither kind or a failed read.
            if (connectable instanceof ICxnOcc)
            {
                ICxnOcc occ = (ICxnOcc)connectable;
                ICxnDef def = (ICxnDef)occ.getDefinition();
                return def.getTypeNum();
            }

            if (connectable instanceof IRelationOcc)
            {
                IRelationOcc occ = (IRelationOcc)connectable;
                IRelationDef def = (IRelationDef)occ.getDefinition();
                return def.getTypeNum();
            }

        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return -1;
    }

    private APen createDefaultPen(Color color)
    {
        // Width 1, style 0 and the given colour converted to its ARIS colour value.
        return new APen(1, 0, AGraphicsBrush.toArisColor(color));
    }

    public boolean getIsVisible()
    {
        try
        {
            // The flag tested is the invisibility flag, so its result is negated; a failed read
            // returns false and so reports the occurrence as hidden.
            IConnectableOcc occ = (IConnectableOcc)getArisObject();
            int flags = 0;
            if (occ instanceof ICxnOcc)
                flags = ((ICxnOcc)occ).getFlags();

            else if (occ instanceof IRelationOcc)
                flags = ((IRelationOcc)occ).getFlags();

            // Flag 2 kennzeichnet eine unsichtbare Occurrence
            boolean invisible = AFlagHelper.getFlag(flags, 2);
            return !invisible;
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return false;

    }

    public void setIsVisible(boolean newVal)
    {
        try
        {
            IConnectableOcc occ = (IConnectableOcc)getArisObject();
            if (occ instanceof ICxnOcc)
            {
                ICxnOcc icxnOcc = (ICxnOcc)occ;
                // The stored flag means invisible, so it is set to the negation of newVal, and the
                // other bits are passed through AFlagHelper.changeFlag.
                icxnOcc.setFlags(AFlagHelper.changeFlag(icxnOcc.getFlags(), 2, !newVal));

            }
            else if (occ instanceof IRelationOcc)
            {
                IRelationOcc rocc = (IRelationOcc)occ;
                rocc.setFlags(AFlagHelper.changeFlag(rocc.getFlags(), 2, !newVal));
            }
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

    }

    // hier noch keine GUID nutzen
    @Override
    public IGUID getGUID()
    {
        // Always throws, so callers cannot obtain a GUID from a base connection occurrence.
        throw new UnsupportedOperationException("com.quadetro.aris.server.umlaris.arisobjects.AArisBaseCxnOcc: AGUID getGUID()");
    }

}
