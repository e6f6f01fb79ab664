/*
 * Models a diagram occurrence that carries a definition kind, a definition type, an
 * attribute-definition object and an array of attribute occurrences. It is filled either directly
 * by the public-facing constructor or by copying another IDesignerOcc through init(designerObject,
 * factory), which maps each attribute occurrence through the factory. The definition type is also
 * handed to the base class as its type, and setType keeps the two in step. dispose does nothing
 * once isObjectValid() reports false.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

public class ABPOcc
extends ABPHasUnion
implements IBPDesignerOcc {
    /**
     * The same defItemType becomes both the base-class type and this object's definition type;
     * attrDefObject is checked as non-null.
     */
    protected ABPOcc(IBPDesignerModel designerModel, IDesignerAttrDefObject attrDefObject, IBPViewSource viewSource, String name, IDesignerUnion union, int index, int defItemKind, int defItemType, Rectangle boundingBox, boolean flag) {
        super(designerModel, viewSource, defItemType, name, union, index, boundingBox, flag);
        this.init(attrDefObject, defItemKind, defItemType, true);
    }

    /**
     * Skips the non-null check on the attribute definition, so an instance made here has a null
     * attribute definition and kind and type 0 until init(designerObject, factory) or a setter
     * fills them.
     */
    protected ABPOcc() {
        this.init(null, 0, 0, false);
    }

    @Override
    public void dispose() {
        if (!this.isObjectValid()) {
            return;
        }
        super.dispose();
        // The array goes to the inherited static dispose helper, and the field takes whatever that
        // helper returns.
        this.m_DesignerAttrOccs = ABPOcc.dispose(this.m_DesignerAttrOccs);
        this.m_attrDefObject = null;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    /**
     * Every path through here starts the attribute occurrences at the shared NO_DESIGNER_ATTR_OCCS
     * array rather than null, so getDesignerAttrOccs has something to return before any copy.
     */
    private void init(IDesignerAttrDefObject attrDefObject, int defItemKind, int defItemType, boolean checkAttrDefObject) {
        this.setAttrDefObject(attrDefObject, checkAttrDefObject);
        this.setDesignerDefItemKind(defItemKind);
        this.setDesignerDefItemType(defItemType);
        this.setDesignerAttrOccs(ABPCommonUtils.NO_DESIGNER_ATTR_OCCS);
    }

    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory) {
        // The cast requires an IDesignerOcc; any other designer object makes it throw
        // ClassCastException.
        IDesignerOcc designerOcc = (IDesignerOcc)designerObject;
        super.init(designerOcc, factory);
        this.setDesignerDefItemKind(designerOcc.getDesignerDefItemKind());
        this.setDesignerDefItemType(designerOcc.getDesignerDefItemType());
        this.copyDesignerAttrOccs(designerOcc, factory);
    }

    /**
     * Builds a fresh array of the source's length, so an empty source gives an empty array. Each
     * element is the factory's object for the matching source entry, which may be an existing one
     * reused rather than a new one.
     */
    private void copyDesignerAttrOccs(IDesignerOcc designerOcc, ABPArisObjectFactory factory) {
        IDesignerAttrOcc[] sourceAttrOccs = designerOcc.getDesignerAttrOccs();
        this.m_DesignerAttrOccs = new IDesignerAttrOcc[sourceAttrOccs.length];
        for (int i = 0; i < sourceAttrOccs.length; ++i) {
            this.m_DesignerAttrOccs[i] = (IDesignerAttrOcc)factory.getOrCreateArisObject(sourceAttrOccs[i]);
        }
    }

    /**
     * Null is reported through ABPLogger.assure; the array is stored as given, without a copy.
     */
    public void setDesignerAttrOccs(IDesignerAttrOcc[] designerAttrOccs) {
        ABPLogger.assure(designerAttrOccs != null, "Parameter designerAttrOccs must not be null!");
        this.m_DesignerAttrOccs = designerAttrOccs;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by this
     * occurrence.
     */
    public final IDesignerAttrOcc[] getDesignerAttrOccs() {
        return this.m_DesignerAttrOccs;
    }

    /**
     * The new ABPAttrOcc gets this occurrence as its owner, the arguments in the same order, and
     * null as its final argument.
     */
    public final IDesignerAttrOcc createAttrOcc(int number1, short short1, short short2, int number2, short short3, IDesignerFontStyleSheet fontStyleSheet, int number3, int number4, Dimension dimension) {
        return new ABPAttrOcc(this, number1, short1, short2, number2, short3, fontStyleSheet, number3, number4, dimension, null);
    }

    public final void deleteDrawableAttrOcc(IDesignerAttrOcc attrOcc) {
    }

    public final int getDesignerDefItemKind() {
        return this.m_iDesignerDefItemKind;
    }

    private void setDesignerDefItemKind(int defItemKind) {
        this.m_iDesignerDefItemKind = defItemKind;
    }

    public final int getDesignerDefItemType() {
        return this.m_iDesignerDefItemType;
    }

    private void setDesignerDefItemType(int defItemType) {
        this.m_iDesignerDefItemType = defItemType;
    }

    /**
     * Keeps the definition type equal to the base type. For example, setType(5) makes
     * getDesignerDefItemType() return 5 as well.
     */
    @Override
    public final void setType(int type) {
        super.setType(type);
        this.setDesignerDefItemType(type);
    }

    public final IDesignerAttrDefObject getAttrDefObject() {
        return this.m_attrDefObject;
    }

    private void setAttrDefObject(IDesignerAttrDefObject attrDefObject, boolean checkNotNull) {
        if (checkNotNull) {
            ABPLogger.assure(attrDefObject != null, "Parameter attrDefObject must not be null!");
        }
        this.m_attrDefObject = attrDefObject;
    }

    private int m_iDesignerDefItemKind;
    private int m_iDesignerDefItemType;
    private IDesignerAttrOcc[] m_DesignerAttrOccs;
    private IDesignerAttrDefObject m_attrDefObject;
}
