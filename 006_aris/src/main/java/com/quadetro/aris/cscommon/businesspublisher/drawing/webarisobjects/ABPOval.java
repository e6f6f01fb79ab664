/*
 * Models an oval shape with pen, brush, roundness and a shaded flag, placed by the base class's
 * bounding-box data. Pen and brush are each held twice: a transient graphics object used for
 * drawing, and a serializable ABPPen or ABPBrush copy. writeObject refreshes the serializable
 * copies from the graphics objects. readObject clears the graphics objects, so getPen and getBrush
 * rebuild them lazily from those copies. When a copy is absent, they fall back to BLACK_PEN or
 * WHITE_BRUSH.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOval;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ABPOval
extends ABPHasUnion
implements IBPDesignerOval {
    /**
     * The base type is always OVAL_TYPE, whatever the caller intends.
     */
    public ABPOval(IBPDesignerModel designerModel, IBPViewSource viewSource, String name, IDesignerUnion union, int index, Rectangle boundingBox, AGraphicsPen pen, AGraphicsBrush brush, int roundness, boolean shaded, boolean flag) {
        super(designerModel, viewSource, ABPCommonUtils.OVAL_TYPE, name, union, index, boundingBox, flag);
        this.init(pen, brush, roundness, shaded);
    }

    /**
     * With a null pen and brush, the getters later return the default black pen and white brush.
     */
    ABPOval() {
        this.init(null, null, 0, false);
    }

    @Override
    public void dispose() {
        if (!this.isObjectValid()) {
            return;
        }
        super.dispose();
        // Each serializable copy is released before its graphics object is cleared, so nothing is
        // rebuilt from a disposed copy.
        this.m_abpPen = ABPOval.dispose(this.m_abpPen);
        this.resetPen();
        this.m_abpBrush = ABPOval.dispose(this.m_abpBrush);
        this.resetBrush();
    }

    /**
     * Both forms of pen and brush are cleared so that no stale serializable copy survives. Only
     * the graphics objects are then set from the arguments.
     */
    private void init(AGraphicsPen pen, AGraphicsBrush brush, int roundness, boolean shaded) {
        this.initTransientData();
        this.setPen(pen);
        this.resetABPPen();
        this.setBrush(brush);
        this.resetABPBrush();
        this.setRoundness(roundness);
        this.setIsShaded(shaded);
    }

    private void initTransientData() {
        this.resetPen();
        this.resetBrush();
    }

    // Converts the transient graphics pen and brush into their serializable forms before writing.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Because of finally, the default write still runs if a conversion throws, and the
        // conversion's exception then propagates.
        try {
            this.updateABPPen();
            this.updateABPBrush();
        }
        finally {
            stream.defaultWriteObject();
        }
    }

    /**
     * The transient pen and brush are cleared after reading, so the first getPen or getBrush call
     * converts the deserialized ABPPen or ABPBrush back.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.initTransientData();
    }

    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory) {
        IDesignerOval designerOval = (IDesignerOval)designerObject;
        super.init(designerOval, factory);
        // Only the graphics pen and brush are copied. Their serializable forms are produced later,
        // when writeObject calls the update methods.
        this.setBrush(designerOval.getBrush());
        this.setPen(designerOval.getPen());
        this.setRoundness(designerOval.getRoundness());
        this.setIsShaded(designerOval.isShaded());
        // This debug-only check compares the inherited bounding-box origin with the source's
        // position and only reports a mismatch softly.
        if (ABPCommonUtils.BP_DEBUG_GFXOCC_EXPORT) {
            Rectangle rectangle = this.getBoundingBoxData();
            ABPLogger.softAssure(rectangle.x == designerOval.getPositionX(), "Two different x-coordinates of location set!");
            ABPLogger.softAssure(rectangle.y == designerOval.getPositionY(), "Two different y-coordinates of location set!");
        }
    }

    /**
     * Lazily builds and caches the brush. After deserialization with no stored ABPBrush, the first
     * call caches WHITE_BRUSH, and later calls return that same object.
     */
    public final AGraphicsBrush getBrush() {
        if (this.m_brush == null) {
            this.m_brush = this.m_abpBrush == null ? ABPCommonGraphicHelper.WHITE_BRUSH : ABPBrush.toGraphicsBrush(this.m_abpBrush);
        }
        return this.m_brush;
    }

    private void setBrush(AGraphicsBrush brush) {
        this.m_brush = brush;
    }

    private void resetBrush() {
        this.m_brush = null;
    }

    private void resetABPBrush() {
        this.m_abpBrush = null;
    }

    /**
     * Overwrites the serializable copy only when a graphics brush exists; otherwise the earlier
     * copy, or null, is kept.
     */
    private ABPBrush updateABPBrush() {
        if (this.m_brush != null) {
            this.m_abpBrush = ABPBrush.toBrush(this.m_brush);
        }
        return this.m_abpBrush;
    }

    public final AGraphicsPen getPen() {
        if (this.m_pen == null) {
            this.m_pen = this.m_abpPen == null ? ABPCommonGraphicHelper.BLACK_PEN : ABPPen.toGraphicsPen(this.m_abpPen);
        }
        return this.m_pen;
    }

    private void setPen(AGraphicsPen pen) {
        this.m_pen = pen;
    }

    private void resetPen() {
        this.m_pen = null;
    }

    private void resetABPPen() {
        this.m_abpPen = null;
    }

    /**
     * As with the brush, a missing graphics pen leaves the previous ABPPen untouched.
     */
    private ABPPen updateABPPen() {
        if (this.m_pen != null) {
            this.m_abpPen = ABPPen.toPen(this.m_pen);
        }
        return this.m_abpPen;
    }

    public final int getRoundness() {
        return this.m_iRoundness;
    }

    private void setRoundness(int roundness) {
        this.m_iRoundness = roundness;
    }

    public final int getPositionX() {
        return this.getBoundingBoxData().x;
    }

    public final int getPositionY() {
        return this.getBoundingBoxData().y;
    }

    public final int getSizeX() {
        return this.getBoundingBoxData().width;
    }

    public final int getSizeY() {
        return this.getBoundingBoxData().height;
    }

    public final boolean isShaded() {
        return this.m_bIsShaded;
    }

    private void setIsShaded(boolean shaded) {
        this.m_bIsShaded = shaded;
    }

    /**
     * True only for roundness exactly 100. For example, 99 counts as a rounded shape rather than
     * an ellipse.
     */
    public final boolean isEllipse() {
        return this.getRoundness() == 100;
    }

    public final void changeForLayout(Rectangle rectangle) {
        this.setBoundingBox(rectangle);
    }

    /**
     * Shaded ovals take their box from AArisObjectDrawer, which can differ from the stored
     * bounding-box data; unshaded ones use the base result.
     */
    @Override
    public final Rectangle getBoundingBox() {
        return this.isShaded() ? AArisObjectDrawer.getBoundingBox(this) : super.getBoundingBox();
    }

    /**
     * Only the stored bounding box shifts; the pen, brush and roundness are unaffected.
     */
    @Override
    public final void move(int dx, int dy) {
        this.moveBoundingBoxData(dx, dy);
    }

    /**
     * Serialized form of the pen; it is written to the stream, while m_pen is transient and
     * rebuilt from it.
     */
    private ABPPen m_abpPen;
    private transient AGraphicsPen m_pen;
    /**
     * Serialized form of the brush, paired with the transient m_brush in the same way.
     */
    private ABPBrush m_abpBrush;
    private transient AGraphicsBrush m_brush;
    private int m_iRoundness;
    private boolean m_bIsShaded;
}
