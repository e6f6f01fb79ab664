/*
 * Wraps a server-side IModel so it can be used as both an IArisModel and its own IArisModelInfo.
 * Most getters read a value straight from the model, and most setters write one back. The boolean
 * display and printing settings share one integer flag word: getFlag tests their bits, and
 * modifyFlags reads the word, sets or clears one bit and writes the whole word back. Collections
 * of items and lanes are new HashSets on each call, filled with ArisItemFactory wrappers that
 * share this object's environment. Setters catch AAOMException and print its stack trace, so a
 * refused change leaves the model unchanged and the caller sees no exception.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBitmap;

import java.awt.Color;
import java.awt.Image;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Implementation of {@link IArisModel} as a wrapper for {@link IModel}.
 */
public class ArisModel extends ArisAttrDefObject implements IArisModel, IArisModelInfo {

    public ArisModel(IModel model, ArisOmEnvironment aArisEnvironment) {
        super(model, aArisEnvironment);
    }

    /**
     * The constructor stores an IModel, so the cast of the held object back to IModel holds.
     */
    public IModel getModel() {
        return (IModel) super.getArisObject();
    }

    /**
     * Public entry to modifyFlags, so a caller can change any bit in the flag word, not only those
     * with named setters.
     */
    public void changeFlag(final int flag, final boolean newValue) {
        modifyFlags(flag, newValue);
    }

    public boolean checkpointWasApplied() {
        return false;
    }

    /**
     * Deletion is left to the lane itself; this model is not consulted.
     */
    public void deleteIArisLane(final IArisLane lane) {
        lane.delete();
    }

    /**
     * Collects object, combined-object, connection, external-connection and text occurrences, as
     * well as graphic objects and unions. Each is wrapped by ArisItemFactory. Because the result
     * is a HashSet, its iteration order does not follow the model's arrays.
     */
    public Collection getAllIArisOccs() {
        IModel model = getModel();
        Collection occs = new HashSet();
        IComObjOcc[] comObjOccs = model.getComObjOccs();
        for (int i = 0; i < comObjOccs.length; i++) {
            occs.add(ArisItemFactory.create(comObjOccs[i], getEnvironment()));
        }
        IObjOcc[] objOccs = model.getObjOccs();
        for (int i = 0; i < objOccs.length; i++) {
            occs.add(ArisItemFactory.create(objOccs[i], getEnvironment()));
        }
        ICxnOcc[] cxnOccs = model.getCxnOccs();
        for (int i = 0; i < cxnOccs.length; i++) {
            occs.add(ArisItemFactory.create(cxnOccs[i], getEnvironment()));
        }
        IExtCxnOcc[] extCxnOccs = model.getExtCxnOccs();
        for (int i = 0; i < extCxnOccs.length; i++) {
            occs.add(ArisItemFactory.create(extCxnOccs[i], getEnvironment()));
        }
        ITextOcc[] textOccs = model.getTextOccs();
        for (int i = 0; i < textOccs.length; i++) {
            occs.add(ArisItemFactory.create(textOccs[i], getEnvironment()));
        }
        IGfxObj[] gfxObjs = model.getGfxObjs();
        for (int i = 0; i < gfxObjs.length; i++) {
            occs.add(ArisItemFactory.create(gfxObjs[i], getEnvironment()));
        }
        IUnion[] unions = model.getUnions();
        for (int i = 0; i < unions.length; i++) {
            occs.add(ArisItemFactory.create(unions[i], getEnvironment()));
        }
        return occs;
    }

    public int getArcRadius() {
        return getModel().getArcRadius();
    }

    /**
     * Returns this object, since the class implements IArisModelInfo itself.
     */
    public IArisModelInfo getArisModelInfo() {
        return this;
    }

    public AMetafile getAssignmentSymbol() {
        return null;
    }

    public Image getBackgroundImage() {
        // 1293: background bitmap attribute
        IArisAttrDef attDef = getIArisAttrDef(1293, getEnvironment().getIArisLanguage());
        // The attribute must exist and be backed by an IAttrBlobDef, or there is no image. The
        // cast assumes getIArisAttrDef returns an ArisAttrDef.
        if (attDef == null || !(((ArisAttrDef) attDef).getArisObject() instanceof IAttrBlobDef))
            return null;
        byte[] img = new byte[0];
        byte[] blob = ((IAttrBlobDef) ((ArisAttrDef) attDef).getArisObject()).getBLOB().getBytes();
        // A null or empty BLOB means no image is stored.
        if (blob == null || blob.length == 0)
            return null;
        // skip the 14 byte header in front of the bitmap data
        img = new byte[blob.length - 14];
        // The blob must hold at least 14 bytes. With a 100-byte blob, img has 86 bytes, copied
        // from offset 14 onward.
        System.arraycopy(blob, 14, img, 0, img.length);
        AEnhBitmap emf_img = null;
        // If the bytes cannot be parsed, the IOException is printed and emf_img stays null, so the
        // method returns null.
        try {
            emf_img = new AEnhBitmap(img);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (emf_img == null)
            return null;
        return emf_img.getBufferedImage(null, null);
    }

    public Color getBackGroundJavaColor() {
        // The model's color value is converted by AGraphicsBrush.toJavaColor, whereas
        // setBackGroundJavaColor writes the packed 0xAARRGGBB int from Color.getRGB.
        return AGraphicsBrush.toJavaColor(getModel().getBackgroundColor());
    }

    public boolean getBlackWhitePrinting() {
        return getFlag(1);
    }

    public int getCurveRadius() {
        return getModel().getCurveRadius();
    }

    public String getDefaultDisplayOptions() {
        return new String("");
    }

    public boolean getFlag(final int aFlag) {
        // True only when every bit of aFlag is set. With flags 81 (64+16+1), getFlag(16) gives
        // 81&16 = 16, which is true, and getFlag(4) gives 0, which is false. A mask of 0 is always
        // true.
        return (getModel().getFlags() & aFlag) == aFlag;
    }

    public int getFlags() {
        return getModel().getFlags();
    }

    public short getGridSize() {
        return getModel().getGridSize();
    }

    public String getGroupPath() {
        return ""; //$NON-NLS-1$
    }

    public boolean getHideAssignmentSymbol() {
        return getFlag(2);
    }

    public Collection getHorizontalIArisLanes() {
        // Orientation 1 selects horizontal lanes; getVerticalIArisLanes passes 0.
        return getLanes((short) 1);
    }

    public IArisGroup getIArisGroup() {
        return (IArisGroup) ArisItemFactory.create(getModel().getGroup(), getEnvironment());
    }

    public IArisLanguage getIArisLanguage() {
        return getEnvironment().getIArisLanguage();
    }

    public Collection getLinkedObjdefs() {
        return Collections.EMPTY_LIST;
    }

    public String getLinkURL() {
        return ""; //$NON-NLS-1$
    }

    public int getPlacedAttrHandling() {
        return getModel().getAttrHandling();
    }

    public boolean getPrintOrientationLandscape() {
        return getFlag(1024);
    }

    public short getPrintScale() {
        return getModel().getPrintScale();
    }

    public short getScale() {
        return getModel().getScale();
    }

    public boolean getTextOpaque() {
        return getFlag(4);
    }

    public String getTypeName() {
        int type = getModel().getTypeNum();
        try {
            // Looks up the model's type number in the environment's model-type table. Any
            // exception during the lookup is logged through ADebug, and the method falls through
            // to the empty string.
            return getEnvironment().getIModelMethod().getModelTypeTblEntry(type).ModelName;
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return ""; //$NON-NLS-1$
    }

    public Collection getVerticalIArisLanes() {
        return getLanes((short) 0);
    }

    public boolean hasWriteAccess() {
        // TODO Check if this impl is OK!
        return true;
    }

    public boolean isBackgroundImageVisible() {
        return getFlag(16);
    }

    public boolean isGridActive() {
        return getFlag(64);
    }

    public boolean isNewEdgeOrthogonal() {
        return getFlag(128);
    }

    public void saveDefinitions(IArisAttrDefObject[] definitionObjects) {
    }

    public void setArcRadius(final int arcRadius) {
        try {
            getModel().setArcRadius(arcRadius);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setBackgroundImageVisible(final boolean newValue) {
        modifyFlags(16, newValue);
    }

    public void setBackGroundJavaColor(final Color newColor) {
        // TODO check if getRGB is sufficient here
        try {
            getModel().setBackgroundColor(newColor.getRGB());
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setBlackWhitePrinting(final boolean newValue) {
        modifyFlags(1, newValue);
    }

    public void setCurveRadius(final int curveRadius) {
        try {
            getModel().setCurveRadius(curveRadius);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setGridActive(final boolean newValue) {
        modifyFlags(64, newValue);
    }

    public void setGridSize(final short gridSize) {
        try {
            getModel().setGridSize(gridSize);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setHideAssignmentSymbol(final boolean newValue) {
        modifyFlags(2, newValue);
    }

    public void setIsNewEdgeOrthogonal(final boolean newValue) {
        modifyFlags(128, newValue);
    }

    public void setPlacedAttrHandling(int attrHandling) {
        // XXX typecast
        try {
            // The narrowing cast keeps only the low 16 bits, so 70000 is stored as 4464.
            getModel().setAttrHandling((short) attrHandling);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setPrintOrientationLandscape(final boolean newValue) {
        modifyFlags(1024, newValue);
    }

    public void setPrintScale(final short printScale) {
        try {
            getModel().setPrintScale(printScale);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setScale(final short scale) {
        try {
            getModel().setScale(scale);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    public void setTextOpaque(final boolean newValue) {
        modifyFlags(4, newValue);
    }

    public IArisEnvironment getArisEnvironment() {
        return getIArisEnvironment();
    }

    public int getModelType() {
        // The model type is the item type number provided by the superclass.
        return this.getItemTypeNum();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.arisobjects.IArisModelInfo#getModelName()
     */
    public String getModelName() {
        // 1: name attribute
        return getStringAttrValue(1, getEnvironment().getIArisLanguage(), ""); //$NON-NLS-1$
    }

    public String getModelTypeName() {
        return getTypeName();
    }

    public IOID getModelIOID() {
        // The identifier comes from the wrapped object, not from an attribute.
        return getArisObject().getID();
    }

    public void updateName(final String aParamString) {

    }

    // ////////////////////////////////////////////////////////////////////
    // / Private

    private void setFlags(final int flags) {
        try {
            // Overwrites the whole flag word. Callers that change a single setting go through
            // modifyFlags so that the other bits survive.
            getModel().setFlags(flags);
        } catch (AAOMException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-modify-write on the flag word. With flags 5 (4+1), setting 16 writes 5|16 = 21, and
     * clearing 4 writes 5&~4 = 1.
     */
    private void modifyFlags(final int flag, final boolean newValue) {
        if (newValue) {
            setFlags(getFlags() | flag);
        } else {
            setFlags(getFlags() & (~flag));
        }
    }

    /**
     * Filters the model's lanes by exact orientation value and wraps each match. If no lane
     * matches, the result is an empty set.
     */
    private Collection getLanes(final short lodType) {
        HashSet result = new HashSet();
        ILane[] lanes = getModel().getLanes();
        for (int i = 0; i < lanes.length; i++) {
            ILane lane = lanes[i];
            if (lane.getOrientation() == lodType) {
                result.add(ArisItemFactory.create(lane, getEnvironment()));
            }
        }
        return result;
    }

}
