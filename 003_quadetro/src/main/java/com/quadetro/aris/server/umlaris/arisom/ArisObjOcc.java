/*
 * Wraps an object occurrence (IObjOcc) and converts between its stored pen, brush, flags, position
 * and size and the AWT types the drawing side uses. If no pen is stored, reads fall back to
 * defaults: black and width 1. If no brush is stored, the first brush of the cached metafile for
 * the occurrence's symbol is used. Setters that need a pen create a default black one when none
 * exists. Visibility and shading are single bits in the occurrence's flag word, changed through
 * AFlagHelper.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Rectangle;

public class ArisObjOcc extends ArisConnectableOcc implements IArisObjOcc {

    public ArisObjOcc(IObjOcc objOcc, ArisOmEnvironment env) {
        super(objOcc, env);
    }

    /**
     * With no stored pen, a temporary AGraphicsPen built with Color.BLACK supplies the color.
     */
    public Color getForegroundColor() {
        APen pen = getPen();
        if (pen != null) {
            return AGraphicsBrush.toJavaColor(pen.getColor());
        } else {
            return (new AGraphicsPen(0, 1, Color.BLACK)).getColor();
        }
    }

    /**
     * If a pen exists, only the pen object returned by getPen is recolored and setPen is not
     * called. Otherwise a width-1 default pen is created, recolored and stored.
     */
    public void setForegroundColor(final Color fillColor) {
        APen pen = getPen();
        if (pen != null) {
            pen.seColor(AGraphicsBrush.toArisColor(fillColor));
        } else {
            try {
                APen newPen = createDefaultPen(1);
                newPen.seColor(AGraphicsBrush.toArisColor(fillColor));
                getObjOcc().setPen(newPen);
            } catch (AAOMException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width 1 matches the pen that setForegroundColor creates when none exists.
     */
    public int getLineThickness() {
        APen pen = getObjOcc().getPen();
        if (pen != null) {
            return pen.getWidth();
        }
        return 1;
    }

    /**
     * Without a pen, a new black pen of the requested width is stored. A refusal is printed, not
     * passed to handleAAOMException.
     */
    public void setLineThickness(final int lineThicknes) {
        APen pen = getPen();
        if (pen != null) {
            pen.setWidth(lineThicknes);
        } else {
            try {
                getObjOcc().setPen(createDefaultPen(lineThicknes));
            } catch (AAOMException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean getIsVisible() {
        // flag 2: symbol hidden
        return !AFlagHelper.getFlag(getObjOcc().getFlags(), 2);
    }

    public void setIsVisible(final boolean isVisible) {
        IObjOcc objOcc = getObjOcc();
        try {
            // The stored bit means hidden, so the argument is inverted: isVisible true clears bit
            // 2.
            objOcc.setFlags(AFlagHelper.changeFlag(objOcc.getFlags(), 2, !isVisible));
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    /**
     * No stored brush means the default look, so the fill comes from the first brush of the
     * symbol's metafile.
     */
    public AGraphicsBrush getBackgroundBrush() {
        ABrush brush = getBrush();
        if (brush != null) {
            return AGraphicsConvertor.ABrush2AGraphicsBrush(brush);
        } else {
            return getColorFromMetaFileBrush();
        }
    }

    public java.awt.Rectangle getBoundingRect() {
        // The position is the top-left corner, and the size holds the width in x and the height in
        // y.
        APosition pos = getObjOcc().getPosition();
        APosition size = getObjOcc().getSize();
        return new Rectangle(pos.getX(), pos.getY(), size.getX(), size.getY());
    }

    public IArisObjDef getIArisObjDef() {
        return (IArisObjDef) ArisItemFactory.create(getObjOcc().getDefinition(), getEnvironment());
    }

    public int getSymbolNum() {
        return getObjOcc().getSymbolNum();
    }

    /**
     * Default color means no brush is stored, which is the same case in which getBackgroundBrush
     * falls back to the metafile.
     */
    public boolean hasDefaultColor() {
        return getObjOcc().getBrush() == null;
    }

    public boolean isShaded() {
        // flag 4: shaded
        return (getObjOcc().getFlags() & 4) != 0x00;
    }

    public void setBackgroundBrush(final AGraphicsBrush backgroundBrush) {
        try {
            getObjOcc().setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(backgroundBrush));
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    public void setBoundingRect(final java.awt.Rectangle rectangle) {
        try {
            // java.awt.Rectangle keeps int fields, so the double getters convert back to int
            // without loss.
            int x = (int) rectangle.getX();
            int y = (int) rectangle.getY();
            int width = (int) rectangle.getWidth();
            int height = (int) rectangle.getHeight();

            // Position is written before size. If setSize is refused, the new position stays
            // applied.
            getObjOcc().setPosition(new APosition(x, y));
            getObjOcc().setSize(new APosition(width, height));
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    public void setShaded(final boolean isShaded) {
        try {
            IObjOcc occ = getObjOcc();
            // Sets or clears only bit 4, which isShaded reads; the other flag bits are kept.
            occ.setFlags(AFlagHelper.changeFlag(occ.getFlags(), 4, isShaded));
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    public void setSymbolNum(final int symbolNum) {
        try {
            // Unlike the other setters here, a refused symbol change is printed, not passed to
            // handleAAOMException.
            getObjOcc().setSymbolNum(symbolNum);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // / Private

    private IObjOcc getObjOcc() {
        return (IObjOcc) getArisObject();
    }

    private ABrush getBrush() {
        return getObjOcc().getBrush();
    }

    private APen getPen() {
        return getObjOcc().getPen();
    }

    private AGraphicsBrush getColorFromMetaFileBrush() {
        // The metafile is looked up by symbol number and the environment's method object, and its
        // first brush is returned.
        return AMetafileCache.getMetafileForObjOccWithSymbol(getSymbolNum(), getEnvironment().getIMethod())
                .getFirstBrush();
    }

    private APen createDefaultPen(int penThikness) {
        // Black pen of the given width, with the middle constructor argument passed as 0.
        return new APen(penThikness, 0, AGraphicsBrush.toArisColor(Color.black));
    }

}
