/*
 * Drawable adapter for an object occurrence in a model: geometry, symbol, flags, pen and brush are
 * read from and written to the wrapped IObjOcc, and the object definition is wrapped once at
 * construction. The metafile for the symbol is cached and supplies the default pen and brush;
 * setSymbolNum clears that cache so the defaults follow the new symbol. Setting a pen or brush
 * equal to its default stores null, so the occurrence keeps falling back to the symbol's default.
 * The connection lists build new drawables on every call.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.designerbase.layout.ALayoutNodePortInfo;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class ADrawableObjOcc extends ADrawableConnectableOcc
implements IDesignerObjOcc {

    /**
     * Built once from the occurrence's definition; getTypeNum and the layout name are read through
     * it.
     */
    private final ADrawableObjDef m_objDef;
    /**
     * Fixed at construction; when false, isLayLocked reports the node as locked for layout.
     */
    private final boolean m_hasAccess;
    /**
     * Created on the first getAttStore call and reused afterwards; getFullBoundingBox depends on
     * it.
     */
    private AObjAttrDataManager m_AttStore = null;
    /**
     * Metafile for the current symbol; it stays null until getMetafile fills it and is reset by
     * setSymbolNum.
     */
    private AMetafile m_cachedMF = null;

    public ADrawableObjOcc(IObjOcc objOcc, ADrawableModel model, boolean hasAccess) {
        super (objOcc, model);
        m_objDef = new ADrawableObjDef((IObjDef)objOcc.getDefinition(),
                                        model.getMethod());
        m_hasAccess = hasAccess;
    }

    private IObjOcc getObjOcc() {
        return (IObjOcc) getOcc();
    }

    /**
     * Built directly from the stored position and size: position (10,20) and size (30,40) give a
     * rectangle at x 10, y 20 that is 30 wide and 40 high.
     */
    public Rectangle getBoundingBox() {
        APosition position = getObjOcc().getPosition();
        APosition size = getObjOcc().getSize();

        return new Rectangle(position.getX(), position.getY(),
                size.getX(), size.getY());
    }

    public boolean hasAccess() {
        return m_hasAccess;
    }

    public boolean isInactive() {
        return getFlag(1);
    }

    public boolean isShaded() {
        return getFlag(4);
    }

    public boolean isTemplateOnOpen() {
        return getFlag(64);
    }

    public void setTemplateOnOpen(boolean toOpen) {
        changeFlag(64, toOpen);
    }

    public boolean hasSymbolEffect() {
        return getFlag(32);
    }

    public boolean isExpanded() {
        return getFlag(8);
    }

    /**
     * Any exception while reading the flags is printed and treated as an unset flag, so every flag
     * getter returns false instead of failing.
     */
    private boolean getFlag(int flag) {
        try {
            return AFlagHelper.getFlag(getObjOcc().getFlags(),flag);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    public boolean isEmbeddingContainer() {
        return getFlag(16);
    }

    @Override
    public boolean isGeoLocked(AGeometricProperties geoProps) {
        return AAttributeBasedModelingHelper.isGeoLocked(this, geoProps);
    }

    public void setExpanded(boolean expanded) {
        changeFlag(8, expanded);
    }

    public void setEmbeddingContainer(boolean embeddingContainer) {
        changeFlag(16, embeddingContainer);
    }

    /**
     * Returns -1 when the symbol number cannot be read; getMetafile passes that value on
     * unchanged.
     */
    public int getSymbolNum() {
        try {
            return getObjOcc().getSymbolNum();
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return -1;
    }

    /**
     * Full bounds come from the attribute data manager rather than from the stored position and
     * size that getBoundingBox uses.
     */
    @Override
    public Rectangle getFullBoundingBox() {
        return getAttStore().getFullBoundingBox();
    }

    public AObjAttrDataManager getAttStore() {
        if(m_AttStore == null)
            m_AttStore = new AObjAttrDataManager(this);

        return m_AttStore;
    }

    /**
     * Unlike getPen, returns null when the occurrence stores no pen instead of falling back to the
     * symbol default.
     */
    public AGraphicsPen getTruePen() {
        try {
            APen pen = getObjOcc().getPen();
            return (pen == null) ? null : AGraphicsConvertor.APen2AGraphicsPen(pen);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns null as soon as the drawer reports the occurrence as not colorable, before any
     * stored brush is read.
     */
    public AGraphicsBrush getTrueBrush() {
        try {
            if (AObjOccDrawer.isColorable(this) == false)
                return null;

            ABrush brush = getObjOcc().getBrush();
            return (brush == null) ? null : AGraphicsConvertor.ABrush2AGraphicsBrush(brush);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    public AGraphicsPen getDefaultPen() {
        return getMetafile().getFirstPen();
    }

    /**
     * The metafile is chosen by the symbol at the time of the first call; getDefaultPen and
     * getDefaultBrush read the first pen and the first brush from it.
     */
    public AMetafile getMetafile() {
        if(m_cachedMF==null)
            m_cachedMF = AMetafileCache.getMetafileForObjOccWithSymbol(getSymbolNum(), getDesignerModel().getIMethod());

        return m_cachedMF;
    }

    /**
     * The center is truncated to int: a box at x 10 with width 31 has a center x of 25.5, returned
     * as 25.
     */
    public Point getCenter() {
        Rectangle boundRect = getBoundingBox();
        return new Point((int) boundRect.getCenterX(), (int) boundRect.getCenterY());
    }

    public IDesignerUnion getOutermostUnion() {
        return AUnionDrawer.getOutermostUnion(this);
    }

    /**
     * Returns null when the occurrence has no stored size, just as getPosition does for a missing
     * position.
     */
    public Dimension getSize() {
        APosition size = getObjOcc().getSize();
        return size==null?null:new Dimension(size.getX(),size.getY());
    }

    public Point getPosition() {
        APosition position = getObjOcc().getPosition();
        return position==null?null:new Point(position.getX(),position.getY());
    }

    /**
     * The cache is cleared before the write, so even if the write fails the next getMetafile call
     * reloads for whatever symbol is then stored.
     */
    public void setSymbolNum(int num) {
        try {
            m_cachedMF = null;
            getObjOcc().setSymbolNum(num);
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setShaded(boolean shaded) {
        changeFlag(4, shaded);
    }

    public void setSymbolEffect(boolean symbolEffect) {
        changeFlag(32, symbolEffect);
    }

    /**
     * Read-modify-write of the whole flag word: the current flags are read, one bit is changed and
     * the result is written back; errors are printed and dropped.
     */
    private void changeFlag(int flag, boolean value) {
        try {
            getObjOcc().setFlags(
                    AFlagHelper.changeFlag(getObjOcc().getFlags(),flag,value ));
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setInactive(boolean inactive) {
        changeFlag(1, inactive);
    }

    public IDesignerObjDef getDesignerObjDef() {
        return m_objDef;
    }

    /**
     * Skips the write when the new point equals the current position, so an unchanged position is
     * not rewritten.
     */
    public void setPosition(Point p) {
        if (AUtilsHelper.safeEquals(getPosition(), p))
            return;
        try {
            getObjOcc().setPosition(new APosition(p.x, p.y));
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setSize(Dimension d) {
        if (AUtilsHelper.safeEquals(getSize(), d))
            return;
        try {
            getObjOcc().setSize(new APosition(d.width, d.height));
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Position is set before size; each setter compares on its own, so only the part that changed
     * is written.
     */
    public void setBoundingBox(Rectangle r) {
        setPosition(new Point(r.x, r.y));
        setSize(new Dimension(r.width, r.height));
    }

    public int getTypeNum() {
        return m_objDef.getTypeNum();
    }

    /**
     * Falls back to the symbol's default pen when none is stored, and returns null on an
     * exception.
     */
    public AGraphicsPen getPen() {
        try {
            APen pen = getObjOcc().getPen();
            return (pen == null) ? getDefaultPen() :
                    AGraphicsConvertor.APen2AGraphicsPen(pen);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * A brush equal to the symbol's default is stored as null, so after a later symbol change
     * getBrush shows the new symbol's default instead of keeping the old color.
     */
    public void setBrush(AGraphicsBrush brush) {
        try {
            if (brush != null
                    && brush.equals(getDefaultBrush()))
                brush = null;
            getObjOcc().setBrush(brush == null ? null
                    : AGraphicsConvertor.AGraphicsBrush2ABrush(brush));
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Follows the same rule as setBrush: a pen equal to the default pen is cleared rather than
     * stored.
     */
    public void setPen(AGraphicsPen pen) {
        try {
            if (pen != null
                    && pen.equals(getDefaultPen()))
                pen = null;
            getObjOcc().setPen(pen == null ? null
                    : AGraphicsConvertor.AGraphicsPen2APen(pen));
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    public AGraphicsBrush getBrush() {
        try {
            ABrush brush = getObjOcc().getBrush();
            return (brush == null) ? getDefaultBrush() :
                    AGraphicsConvertor.ABrush2AGraphicsBrush(brush);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    private AGraphicsBrush getDefaultBrush() {
        return getMetafile().getFirstBrush();
    }

    /**
     * Shifts the node by the deltas from its current position: at (100,50), move(10,-5) sets
     * (110,45). A stored position is needed, because getPosition returns null without one.
     */
    public void move(int deltaX, int deltaY) {
        Point position = getPosition();
        setPosition(new Point(position.x + deltaX, position.y + deltaY));
    }

    /**
     * The symbol is changed before the bounds, which also drops the cached metafile before the new
     * geometry is applied.
     */
    public void changeNodeForLayout(int symbolNum, Rectangle bounds) {
        setSymbolNum(symbolNum);
        setBoundingBox(bounds);
    }

    /**
     * Unlike changeNodeForLayout, this hands the symbol change to AObjOccHelper instead of calling
     * setSymbolNum directly.
     */
    public void changeNodeSymbolForLayout(int symbolNum) {
        AObjOccHelper.changeSymbol(this,symbolNum);
    }

    public NodeMethodOverride getMethodOverride() {
        return null;
    }

    public ALayoutNodePortInfo getLayoutPortInfo() {
        return null;
    }

    /**
     * Layout treats the node as locked whenever the occurrence was built without access.
     */
    @Override
    public boolean isLayLocked() {
        return hasAccess() == false;
    }

    /**
     * Reads attribute type 1 of the definition in the model's language; a missing attribute or one
     * that is not a text attribute yields an empty string.
     */
    public String getNameForLayout() {
        IAttrDef attrDef = m_objDef.getIObjDef().getAttr(
                1, getADrawableModel().getLanguage());

        if (attrDef instanceof IAttrTextDef) {
            return ((IAttrTextDef)attrDef).getText();
        }

        return "";
    }

    /**
     * Passes null as the second argument when asking the helper to fit the occurrence bounds to
     * its attributes.
     */
    public void adaptOccToAttributeValues() {
        AAttributeBasedModelingHelper.adaptOccBoundsToAttributes(this, null);
    }

    /**
     * Each call wraps every incoming connection and its source in new drawables, with this
     * drawable as the target; access for each one is true when its definition is non-null.
     * Repeated calls therefore return distinct objects.
     */
    @Override
    public IDesignerCxnOccBase[] getIncomingCxns() {
        ICxnOcc[] cxnOccs = getObjOcc().getIncomingCxns();
        List<ADrawableCxnOcc> drawableCxns = new ArrayList<ADrawableCxnOcc>();

        for (ICxnOcc cxnOcc : cxnOccs) {
            IObjOcc source = cxnOcc.getSource();
            ADrawableObjOcc drawableSource =
                new ADrawableObjOcc(source, (ADrawableModel)getDesignerModel(),
                        source.getDefinition() != null);
            ADrawableCxnOcc drawableCxn =
                new ADrawableCxnOcc(cxnOcc, drawableSource, this,
                        (ADrawableModel)getDesignerModel(),
                        cxnOcc.getDefinition() != null);
            drawableCxns.add(drawableCxn);
        }

        return drawableCxns.toArray(new IDesignerCxnOccBase[] {});
    }

    /**
     * Mirrors getIncomingCxns: this drawable is the source, and a new drawable wraps each target.
     */
    @Override
    public IDesignerCxnOccBase[] getOutgoingCxns() {
        ICxnOcc[] cxnOccs = getObjOcc().getOutgoingCxns();
        List<ADrawableCxnOcc> drawableCxns = new ArrayList<ADrawableCxnOcc>();

        for (ICxnOcc cxnOcc : cxnOccs) {
            IObjOcc target = cxnOcc.getTarget();
            ADrawableObjOcc drawableTarget =
                new ADrawableObjOcc(target, (ADrawableModel)getDesignerModel(), target.getDefinition() != null);
            ADrawableCxnOcc drawableCxn =
                new ADrawableCxnOcc(cxnOcc, this, drawableTarget,
                        (ADrawableModel)getDesignerModel(),
                        cxnOcc.getDefinition() != null);
            drawableCxns.add(drawableCxn);
        }
        return drawableCxns.toArray(new IDesignerCxnOccBase[] {});
     }

    @Override
    public boolean isObjectBoundsAttributeDependant() {
        return AAttributeBasedModelingHelper.isObjectBoundsAttributeDependant(this);
    }

    public IDesignerConnectableDef getDesignerConnectableDef() {
        return m_objDef;
    }
}
