/*
 * Base for model drawables that wrap an occurrence and link it to the drawable model that owns it.
 * A drawable may also belong to a union, and it carries info tip text, color and icon for display.
 * Z-order comes from the wrapped occurrence and sets the natural ordering used by compareTo.
 * setUnion updates both this drawable and, when the occurrence can hold a union, the occurrence
 * itself. Subclasses supply the geometry through getBoundingBox and may override
 * getFullBoundingBox and isLayLocked.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.aris.server.arisom.aris.IHasModel;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.aris.IZOrderable;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.awt.Rectangle;

public abstract class ADrawableHasUnion extends ADrawable implements IDesignerHasUnion, Comparable {
    private final ADrawableModel m_model;
    private ADrawableUnion m_union = null;

    /** Info tip text. */
    private String m_infoTip;
    /** Info tip color. */
    private Color m_infoTipColor;
    /** Info tip icon. */
    private AArisMetafile m_infoTipIcon;

    protected ADrawableHasUnion(IHasModel modelObj, ADrawableModel model) {
        super (modelObj);
        m_model = model;

        // Every instance starts with the shared default info tip icon; setInfoTipIcon can replace
        // it later.
        setInfoTipIcon(AObjOccHelper.getInfoTipDefaultIcon());
    }

    public IDesignerModel getDesignerModel() {
        return m_model;
    }

    public ADrawableModel getADrawableModel() {
        return m_model;
    }

    /**
     * An occurrence that is not z-orderable reports -1, so compareTo still has a value to compare
     * for it.
     */
    public int getZOrder() {
        if (getOcc() instanceof IZOrderable) {
            return ((IZOrderable)getOcc()).getZOrder();
        }

        return -1;
    }

    /**
     * By default the full bounds equal the plain bounding box; ADrawableObjOcc overrides this.
     */
    @Override
    public Rectangle getFullBoundingBox() {
        return getBoundingBox();
    }

    /**
     * Sorts by z-order in ascending order: z-orders 3 and 7 give -1, so lower z-orders come first.
     * Any object that is not an ADrawableHasUnion, including null, yields -1.
     */
    @Override
    public int compareTo(Object o) {
        if (!(o instanceof ADrawableHasUnion))
            return -1;

        int myZOrder = this.getZOrder();
        int itsZOrder = ((ADrawableHasUnion)o).getZOrder();

        return myZOrder < itsZOrder ? -1 :
               myZOrder == itsZOrder ? 0 : 1;
    }

    /**
     * The wrapped object is cast to IHasModel, so the constructor must receive an IHasModel; every
     * occurrence-based check in this class reads it through here.
     */
    IHasModel getOcc() {
        return (IHasModel) getArisObject();
    }

    public boolean isCxnOcc() {
        return (this instanceof IDesignerCxnOcc);
    }

    public boolean isObjOcc() {
        return (this instanceof IDesignerObjOcc);
    }

    public boolean isTextOcc() {
        return (this instanceof IDesignerTextOcc);
    }

    public boolean memberOfUnion() {
        return getDesignerUnion() != null;
    }

    public IDesignerUnion getDesignerUnion() {
        return m_union;
    }

    public ILayUnion getLayUnion() {
        return getDesignerUnion();
    }

    /**
     * Drawables are not locked for layout at this level; ADrawableObjOcc overrides this with its
     * access flag.
     */
    public boolean isLayLocked() {
        return false;
    }

    /**
     * The drawable field is set first, so getDesignerUnion reflects the new union even if writing
     * it to the occurrence fails and is only logged. The occurrence is written only when it
     * implements IUnionMember and either side has no union or the two union IDs differ.
     */
    void setUnion(ADrawableUnion union) {
        m_union = union;

        if (getOcc() instanceof IUnionMember) {
            IUnionMember unionMember = (IUnionMember)getOcc();
            try {
                // check if the union has really changed
                if (unionMember.getUnion() == null ||
                        m_union.getUnion() == null ||
                        !unionMember.getUnion().getID().equals(m_union.getUnion().getID())) {
                    unionMember.setUnion(m_union.getUnion());
                }
            } catch (AAOMException e) {
                IServerLogger.Logger.severe(e, null);
            }
        }
    }

    public String getInfoTip() {
        return m_infoTip;
    }

    public Color getInfoTipColor() {
        return m_infoTipColor;
    }

    public void setInfoTip(String infoTip) {
        m_infoTip = infoTip;
    }

    public void setInfoTipColor(Color color) {
        m_infoTipColor = color;
    }

    public AArisMetafile getInfoTipIcon() {
        return m_infoTipIcon;
    }

    public void setInfoTipIcon(AArisMetafile infoTipIcon) {
        m_infoTipIcon = infoTipIcon;
    }

    public boolean isSAPKeyFieldSet() {
        return false;
    }

}
