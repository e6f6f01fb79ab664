/*
 * Drawable view of a lane in a model, reading and writing borders, orientation, pen, brush and
 * name text through the wrapped ILane. Pen and brush are converted between the graphics types and
 * the stored types on every call. Setters print persistence errors and swallow them, so callers
 * get no signal of failure. Lanes sort by end border, and the attribute-based modelling bridge is
 * created on first request and reused.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingBridge;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

class ADrawableLane extends ADrawableAttrDefObject implements IDesignerLane, Comparable {
    private final ADrawableModel m_model;
    /**
     * Stays null until getAttributeBasedModelingAccess first creates it.
     */
    private IAttributeBasedModellingAccess m_attributeBasedBridge;

    ADrawableLane(ILane lane, ADrawableModel model) {
        super(lane, model.getMethod());
        m_model = model;
    }

    /**
     * Compares end borders in ascending order: lanes ending at 200 and 500 compare as -1. An
     * object of any other class gives -1.
     */
    public int compareTo(Object o) {
        if (getClass() != o.getClass()) {
            return -1;
        }

        int end1 = getEndBorder();
        int end2 = ((ADrawableLane)o).getEndBorder();

        return end1 < end2 ? -1 :
               end1 == end2 ? 0 : 1;
    }

    public AGraphicsBrush getBrush() {
        return AGraphicsConvertor.ABrush2AGraphicsBrush(getLane().getBrush());
    }

    public AGraphicsPen getPen() {
        return AGraphicsConvertor.APen2AGraphicsPen(getLane().getPen());
    }

    /**
     * An orientation value of 1 counts as horizontal and isVertical checks 0, so any other value
     * is neither.
     */
    public boolean isHorizontal() {
        return getLane().getOrientation() == 1;
    }

    public int getStartBorder() {
        return getLane().getStartBorder();
    }

    public int getEndBorder() {
        return getLane().getEndBorder();
    }

    /**
     * Looks up attribute type 1 in the given language and falls back to type 1000 when that is
     * absent; the attribute found is read as text. Returns an empty string when neither attribute
     * exists or on any exception, including a language that is not an ADrawableLanguage.
     */
    public String getText(IDesignerLanguage language) {
        try {
            ILanguage curLang = ((ADrawableLanguage)language).getLanguage();
            IAttrDef attrDef = getLane().getAttr(1, curLang);
            if (attrDef == null) {
                attrDef = getLane().getAttr(1000, curLang);
            }
            if (attrDef == null) {
                return "";
            }
            else {
                return ((IAttrTextDef)attrDef).getText();
            }
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }

        return "";
    }

    public int getTypeNum() {
        return getLane().getTypeNum();
    }

    public boolean isVertical() {
        return getLane().getOrientation() == 0;
    }

    /**
     * Failures are only printed, so the caller cannot tell whether the border was stored.
     */
    public void setStartBorder(int x1) {
        try {
            getLane().setStartBorder(x1);
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setEndBorder(int x2) {
        try {
            getLane().setEndBorder(x2);
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setPen(AGraphicsPen pen) {
        try {
            getLane().setPen(
                    AGraphicsConvertor.AGraphicsPen2APen(pen));
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setBrush(AGraphicsBrush brush) {
        try {
            getLane().setBrush(
                    AGraphicsConvertor.AGraphicsBrush2ABrush(brush));
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public IDesignerModel getModel() {
        return m_model;
    }

    /**
     * Start is written before end; because both setters swallow errors, a failed start write does
     * not stop the end write.
     */
    public void changeLaneForLayout(int x1, int x2) {
        setStartBorder(x1);
        setEndBorder(x2);
    }

    /**
     * On the first call the bridge is built from this lane and cached; later calls return the same
     * instance.
     */
    public IAttributeBasedModellingAccess getAttributeBasedModelingAccess() {
        if (m_attributeBasedBridge == null) {
            m_attributeBasedBridge = AAttributeBasedModelingBridge.createBridge(this);
        }
        return m_attributeBasedBridge;
    }

    /**
     * Assumes the wrapped attribute holder is the ILane passed to the constructor.
     */
    private ILane getLane() {
        return (ILane) getHasAttr();
    }

    /**
     * The attribute-based modelling helper decides the lock state for this lane.
     */
    @Override
    public boolean isGeoLocked() {
        return AAttributeBasedModelingHelper.isGeoLocked(this);
    }
}
