/*
 * Represents an object occurrence placed in a drawn model. It ties an object definition (checked
 * for null) to a symbol number, a bounding box, a flag word and optional pen and brush overrides.
 * The symbol number selects a metafile that is loaded on demand, and that metafile's first pen and
 * brush act as defaults. Changing the symbol number drops the metafile and both defaults so they
 * reload on the next access. The flag word backs the inactive, shaded, template-on-open and
 * symbol-effect booleans: public setters change a bit through changeFlag, and setFlags copies each
 * bit back into its field. Geometry changes go through the bounding box, and resizing also
 * rescales attribute offsets on the free port.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.designerbase.layout.ALayoutNodePortInfo;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerObjOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerViewModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonAttributeHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public final class ABPObjOcc extends ABPOcc
    implements IBPDesignerObjOcc
{
    /**
     * Checked for null in the constructor. When it is an ABPObjDef it also gets a back link to
     * this occurrence; getDesignerConnectableDef returns the same object.
     */
    private final IDesignerObjDef m_designerObjDef;

    /**
     * Starts at 0, so the constructor's setSymbolNum call with 0 returns early and clears no
     * cached graphics.
     */
    private int m_symbolNum;

    /**
     * Bits 1, 4, 32 and 64 are mirrored into the inactive, shaded, symbol-effect and
     * template-on-open fields. Bits 8 and 16 are read straight from this word for expanded and
     * embedding-container.
     */
    private int m_flags;

    /**
     * Attribute store for fast access to the attributes.
     * It is lazily created and only accessed via the {@code getAttStore()} method.
     */
    private AObjAttrDataManager m_attrStore;
    /**
     * Loaded from the model's method for the current symbol number. setSymbolNum resets it to
     * null.
     */
    private AMetafile m_metaFile;

    /**
     * Set once in the constructor: true only when the parent is an IBPDesignerViewModel.
     */
    private final boolean m_canSetDrawerAndDrawOptions;
    /**
     * Cached name used during the layout.
     */
    private String m_nameForLayout;

    /**
     * When cleared, isLayLocked reports true.
     */
    private boolean m_hasAccess;
    private boolean m_isInactive;
    private boolean m_isShaded;
    private boolean m_templateOnOpen;
    private boolean m_hasSymbolEffect;
    private boolean m_isAssignmentExist;

    /**
     * Override pen and brush; null means the metafile default applies. The setters store null when
     * the value equals the default.
     */
    private AGraphicsPen m_pen;
    private AGraphicsBrush m_brush;

    /**
     * Cached first pen and brush of the metafile, cleared whenever the symbol number changes.
     */
    private AGraphicsPen m_defaultPen;
    private AGraphicsBrush m_defaultBrush;

    public ABPObjOcc(long id,
        IBPDesignerModel parent,
        IBPViewSource viewSource,
        String identifier,
        IDesignerObjDef designerObjDef,
        IDesignerUnion designerUnion,
        int union,
        Rectangle rectangle,
        int type,
        int symbolNum,
        boolean isAssignmentExist,
        int flags,
        AGraphicsPen pen,
        AGraphicsBrush brush,
        boolean isVisible)
    {
        super(id,
            parent,
            designerObjDef,
            viewSource,
            identifier,
            designerUnion,
            union,
            10009,
            type,
            rectangle,
            isVisible);

        ABPLoggerProvider.getLogger().assureIf(null, designerObjDef != null, "Parameter designerObjDef must not be null!");

        // Only the publisher's own definition type gets a back reference to this occurrence; other
        // implementations are left untouched.
        if (designerObjDef instanceof ABPObjDef)
        {
            ((ABPObjDef) designerObjDef).setLinkToOcc(this);
        }
        m_designerObjDef = designerObjDef;
        // The symbol number must be set before setPen and setBrush, because those compare against
        // defaults read from this symbol's metafile. At this point m_symbolNum is still 0, so a
        // symbolNum of 0 changes nothing.
        setSymbolNum(symbolNum);
        m_isAssignmentExist = isAssignmentExist;
        // setFlags also fills the four boolean fields from their bits.
        setFlags(flags);
        setHasAccess(true);
        setPen(pen);
        setBrush(brush);
        // Only view-model parents get a drawer and draw options at construction. The outcome is
        // kept for canSetDrawerAndDrawOptions.
        if (parent instanceof IBPDesignerViewModel)
        {
            m_canSetDrawerAndDrawOptions = true;
            setDrawerAndDrawOptions(viewSource, identifier);
        }
        else
        {
            m_canSetDrawerAndDrawOptions = false;
        }
    }

    @Override
    protected final boolean canSetDrawerAndDrawOptions()
    {
        return m_canSetDrawerAndDrawOptions;
    }

    public final AGraphicsPen getDefaultPen()
    {
        // The null check runs on every call. If the metafile yields no pen, the lookup is repeated
        // next time.
        if (m_defaultPen == null)
        {
            m_defaultPen = getMetafile().getFirstPen();
        }
        return m_defaultPen;
    }

    public final AGraphicsBrush getDefaultBrush()
    {
        if (m_defaultBrush == null)
        {
            m_defaultBrush = getMetafile().getFirstBrush();
        }
        return m_defaultBrush;
    }

    /**
     * @param pen may be {@code null}
     */
    public final void setPen(AGraphicsPen pen)
    {
        // A pen equal to the default is stored as null, so getTruePen reports only real overrides.
        // For example, passing a copy of the default leaves getTruePen null while getPen still
        // returns the default. This comparison loads the metafile.
        if (pen != null && pen.equals(getDefaultPen()))
        {
            pen = null;
        }
        m_pen = pen;
    }

    /**
     * Returns only the override, or null when the default applies.
     */
    public final AGraphicsPen getTruePen()
    {
        return m_pen;
    }

    public final AGraphicsPen getPen()
    {
        // Resolves in order: override, then metafile default, then the helper's black pen.
        AGraphicsPen result = m_pen == null ? getDefaultPen() : m_pen;
        if (result == null)
        {
            result = ABPCommonGraphicHelper.BLACK_PEN;
        }
        return result;
    }

    /**
     * @param brush may be {@code null}
     */
    public final void setBrush(AGraphicsBrush brush)
    {
        // Same rule as setPen: a brush equal to the metafile default is kept as null.
        if (brush != null && brush.equals(getDefaultBrush()))
        {
            brush = null;
        }
        this.m_brush = brush;
    }

    public final AGraphicsBrush getTrueBrush()
    {
        // When AObjOccDrawer reports this occurrence as not colorable, no override is reported,
        // even if one is stored.
        if (!AObjOccDrawer.isColorable(this))
        {
            return null;
        }
        return m_brush;
    }

    public final AGraphicsBrush getBrush()
    {
        // Resolves in order: override, then metafile default, then the helper's black brush.
        AGraphicsBrush result = m_brush == null ? getDefaultBrush() : m_brush;
        if (result == null)
        {
            result = ABPCommonGraphicHelper.BLACK_BRUSH;
        }
        return result;
    }

    /**
     * Lazy initialization of metafile!
     */
    public final AMetafile getMetafile()
    {
        if (m_metaFile == null)
        {
            // Keyed on the model's method and the current symbol number; setSymbolNum nulls this
            // field so the next call reloads it.
            m_metaFile = ABPCommonGraphicHelper.getMetaFileFromMethod(getDesignerModel().getIMethod(), getSymbolNum());
        }
        return m_metaFile;
    }

    /**
     * Lazy initialization of AObjAttrDataManager
     */
    public final AObjAttrDataManager getAttStore()
    {
        if (m_attrStore == null)
        {
            // Created with this occurrence as owner. getFullBoundingBox delegates to it.
            m_attrStore = new AObjAttrDataManager(this);
        }
        return m_attrStore;
    }

    public final int getTypeNum()
    {
        return getDesignerDefItemType();
    }

    public final IDesignerUnion getOutermostUnion()
    {
        return AUnionDrawer.getOutermostUnion(this);
    }

    public final void setSymbolNum(int symbolNum)
    {
        // An unchanged value returns early, so the cached metafile, pen and brush stay in place.
        if (m_symbolNum == symbolNum)
        {
            return;
        }
        // Checking and logging happen only in debug mode; otherwise any value, including one below
        // INVALID_SYMBOL_NUM, is accepted.
        if (ABPCommonUtils.BP_DEBUG_OBJOCC_CONTENTS)
        {
            if (symbolNum < ABPCommonUtils.INVALID_SYMBOL_NUM)
            {
                ABPLoggerProvider.getLogger().softAssureIf(null, false, "Wrong symbol number: " + symbolNum);
                return;
            }
            ABPLoggerProvider.getLogger().debugIf(
                null,
                "ABPObjOcc.setSymbolNum: Change old symbolnum value " + m_symbolNum + " to new value " + symbolNum,
                null);
        }

        // The metafile and the default pen and brush all depend on the symbol, so all three are
        // cleared and reload lazily. Stored overrides are kept, even if they now match the new
        // defaults.
        m_symbolNum = symbolNum;
        m_metaFile = null;
        m_defaultPen = null;
        m_defaultBrush = null;
    }

    public final int getSymbolNum()
    {
        return m_symbolNum;
    }

    public final Point getCenter()
    {
        return AObjOccHelper.getCenter(getBoundingBoxData());
    }

    public final boolean hasAccess()
    {
        return m_hasAccess;
    }

    public final void setHasAccess(boolean hasAccess)
    {
        m_hasAccess = hasAccess;
    }

    public final boolean hasAssignmentsToShow()
    {
        return m_isAssignmentExist;
    }

    public final boolean isExpanded()
    {
        // Reads the bit directly; unlike the shaded or inactive state, it has no cached field.
        return getFlag(8);
    }

    public final void setExpanded(boolean expanded)
    {
        // Rewrites the whole word through setFlags, which also refreshes the four mirrored
        // booleans.
        setFlags(AFlagHelper.changeFlag(getFlags(), 8, expanded));
    }

    public final boolean isEmbeddingContainer()
    {
        return getFlag(16);
    }

    public final void setEmbeddingContainer(boolean embeddingContainer)
    {
        setFlags(AFlagHelper.changeFlag(getFlags(), 16, embeddingContainer));
    }

    public final boolean isGeoLocked(AGeometricProperties props)
    {
        return AAttributeBasedModelingHelper.isGeoLocked(this, props);
    }

    public final IDesignerObjDef getDesignerObjDef()
    {
        return m_designerObjDef;
    }

    public final Point getPosition()
    {
        // Null when no bounding box data exists.
        return getBoundingBoxData() == null ? null : getBoundingBoxData().getLocation();
    }

    public final void setPosition(Point position)
    {
        Point oldPosition = getPosition();

        // Writes only when no position exists yet or the location actually differs.
        if ((oldPosition == null) || (!oldPosition.equals(position)))
        {
            setBoundingBoxDataLocation(position);
        }
    }

    public final Dimension getSize()
    {
        return getBoundingBoxData() == null ? null : getBoundingBoxData().getSize();
    }

    public final void setSize(Dimension size)
    {
        // The old size is captured before the write so the offsets can be rescaled by the ratio.
        // The argument is copied into a new Dimension and must not be null.
        Dimension oldSize = getSize();
        setBoundingBoxDataSize(new Dimension(size));
        adaptFreePortOffsets(oldSize, getSize());
    }

    public final IDesignerCxnOccBase[] getIncomingCxns()
    {
        return getCxns(true);
    }

    public final IDesignerCxnOccBase[] getOutgoingCxns()
    {
        return getCxns(false);
    }

    public final boolean isObjectBoundsAttributeDependant()
    {
        return AAttributeBasedModelingHelper.isObjectBoundsAttributeDependant(this);
    }

    /**
     * @param p_b true for incoming cxns
     */
    private IDesignerCxnOccBase[] getCxns(boolean p_b)
    {
        // Scans every occurrence of the model on each call, with no caching, so cost grows with
        // model size.
        IDesignerHasUnion[] occs = AModelHelper.getAllDesignerOccs(getDesignerModel());
        List cxns = new ArrayList();

        for (IDesignerHasUnion occ : occs)
        {
            if (occ instanceof IDesignerCxnOccBase)
            {
                IDesignerCxnOccBase cxn = (IDesignerCxnOccBase) occ;
                // Matches outgoing connections by source and incoming ones by target, using
                // equals. A connection from this occurrence to itself appears in both lists.
                if ((p_b == false && cxn.getDesignerSource().equals(this)) ||
                    (p_b == true && cxn.getDesignerTarget().equals(this)))
                {
                    cxns.add(cxn);
                }
            }
        }

        return (IDesignerCxnOccBase[]) cxns.toArray(new IDesignerCxnOccBase[cxns.size()]);
    }

    private void adaptFreePortOffsets(Dimension oldSize, Dimension newSize)
    {
        // With no previous size (first sizing) or an unchanged size, the offsets stay as they are.
        if ((oldSize == null) || oldSize.equals(newSize))
        {
            return;
        }

        // Scale factors are new size over old size. For example, going from 100x50 to 200x50 gives
        // dx 2.0 and dy 1.0, so an offset (10, 20) becomes (20, 20).
        double dx = ((double) newSize.width) / oldSize.width;
        double dy = ((double) newSize.height) / oldSize.height;

        IDesignerAttrOcc[] attrOccs = getDesignerAttrOccs();
        if (attrOccs == null)
        {
            return;
        }

        int size = attrOccs.length;

        for (int i = 0; i < size; i++)
        {
            // only attribute occurrences on the free port are scaled
            if (attrOccs[i].getPort() == 12)
            {
                int xoff = ABPMathHelper.doubleToInt(attrOccs[i].getXOffset() * dx);
                int yoff = ABPMathHelper.doubleToInt(attrOccs[i].getYOffset() * dy);

                attrOccs[i].setXOffset(xoff);
                attrOccs[i].setYOffset(yoff);
            }
        }
    }

    public final void changeNodeSymbolForLayout(int p_symbolNum)
    {
        // Delegates to AObjOccHelper and leaves the bounding box alone, unlike
        // changeNodeForLayout.
        AObjOccHelper.changeSymbol(this, p_symbolNum);
    }

    public final void changeNodeForLayout(int symbolNum, Rectangle newRectangle)
    {
        // Symbol and box are applied together only if either one differs. setBoundingBox then sets
        // position and size, which rescales free-port offsets when the size changes. newRectangle
        // must not be null.
        if ((symbolNum != this.getSymbolNum()) || (!newRectangle.equals(getBoundingBoxData())))
        {
            setSymbolNum(symbolNum);
            setBoundingBox(newRectangle);
        }
    }

    public final NodeMethodOverride getMethodOverride()
    {
        return null;
    }

    public final ALayoutNodePortInfo getLayoutPortInfo()
    {
        return null;
    }

    @Override
    public final Rectangle getFullBoundingBox()
    {
        return getAttStore().getFullBoundingBox();
    }

    @Override
    public final boolean isLayLocked()
    {
        // Layout lock depends only on access: it reports locked whenever access has been cleared.
        return !hasAccess();
    }

    @Override
    public final void move(int x, int y)
    {
        // A missing position counts as the origin, so move(5, 7) on an unplaced occurrence puts it
        // at (5, 7).
        Point position = getPosition();

        if (position == null)
        {
            position = new Point();
        }
        setPosition(new Point(position.x + x, position.y + y));
    }

    public final void setShaded(boolean isShaded)
    {
        setShadedImpl(isShaded, false);
    }

    public void setTemplateOnOpen(boolean isTemplateOnOpen)
    {
        setTemplateOnOpenImpl(isTemplateOnOpen, false);
    }

    public final void setSymbolEffect(boolean hasSymbolEffect)
    {
        setSymbolEffectImpl(hasSymbolEffect, false);
    }

    /**
     * isFlagCall is true only when called from setFlags, and then just mirrors the bit into the
     * field. Otherwise the public setter's value goes to the flag bit through changeFlag, not to
     * the field.
     */
    private void setShadedImpl(boolean isShaded, boolean isFlagCall)
    {
        if (isFlagCall)
        {
            m_isShaded = isShaded;
        }
        else
        {
            changeFlag(4, isShaded);
        }
    }

    private void setTemplateOnOpenImpl(boolean isTemplateOnOpen, boolean isFlagCall)
    {
        if (isFlagCall)
        {
            m_templateOnOpen = isTemplateOnOpen;
        }
        else
        {
            changeFlag(64, isTemplateOnOpen);
        }
    }

    private void setSymbolEffectImpl(boolean hasSymbolEffect, boolean isFlagCall)
    {
        if (isFlagCall)
        {
            m_hasSymbolEffect = hasSymbolEffect;
        }
        else
        {
            changeFlag(32, hasSymbolEffect);
        }
    }

    public final boolean isShaded()
    {
        return m_isShaded;
    }

    public boolean isTemplateOnOpen()
    {
        return m_templateOnOpen;
    }

    public final boolean hasSymbolEffect()
    {
        return m_hasSymbolEffect;
    }

    public final void setInactive(boolean isInactive)
    {
        setInactiveImpl(isInactive, false);
    }

    private void setInactiveImpl(boolean isInactive, boolean isFlagCall)
    {
        if (isFlagCall)
        {
            m_isInactive = isInactive;
        }
        else
        {
            changeFlag(1, isInactive);
        }
    }

    public final boolean isInactive()
    {
        return m_isInactive;
    }

    @Override
    public final int getFlags()
    {
        return m_flags;
    }

    @Override
    public final void setFlags(int flags)
    {
        m_flags = flags;

        // Each mirrored boolean is refreshed with isFlagCall true, so this step only writes fields
        // and does not go back through changeFlag.
        setInactiveImpl(getFlag(1), true);
        setShadedImpl(getFlag(4), true);
        setTemplateOnOpenImpl(getFlag(64), true);
        setSymbolEffectImpl(getFlag(32), true);
    }

    @Override
    public final void setBoundingBox(Rectangle p_rectangle)
    {
        ABPLoggerProvider.getLogger().assureIf(null, p_rectangle != null, "Parameter p_rectangle must not be null!");

        // Position is set first; setSize then rescales free-port attribute offsets by the size
        // ratio.
        setPosition(p_rectangle.getLocation());
        setSize(p_rectangle.getSize());
    }

    /**
     * lazy initialization
     */
    public final String getNameForLayout()
    {
        // Computed once and cached, so later name changes are not picked up. A missing name is
        // stored as BLANK so the lookup is not repeated.
        if (m_nameForLayout == null)
        {
            m_nameForLayout = ABPCommonAttributeHelper.getName(this, getDesignerModel().getDesignerLanguage());
            if (m_nameForLayout == null)
            {
                m_nameForLayout = CommonDefaultValues.BLANK;
            }
        }
        return m_nameForLayout;
    }

    public final IDesignerConnectableDef getDesignerConnectableDef()
    {
        return m_designerObjDef;
    }

    @Override
    public final boolean isSAPKeyFieldSet()
    {
        return AObjOccHelper.getSAPKeyField(this) != null;
    }
}
