/*
 * Holds a detached copy of a model's display and print settings, taken from another IArisModel
 * when init runs. References to other items (group, lanes, occurrences, linked object definitions)
 * are resolved through the ABPArisItemFactory, so the copy points at factory-built objects and not
 * at the source ones. After init, the getters return the stored values and the setters change only
 * this copy. Flags are kept as one int that is read and changed through AFlagHelper. Checkpoints,
 * assignment symbols and saving definitions are not supported: those methods return false or null,
 * or throw.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPArisModel;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ABPArisModel extends ABPArisAttrDefObject implements IBPArisModel {

    private Collection m_occs;
    private int m_arcRadius;
    private IArisModelInfo m_modelInfo;
    private Image m_backgroundImage;
    private Color m_bgColor;
    private boolean m_bwPrinting;
    private int m_curveRadius;
    private String m_deafaultDisplayOptions;
    private short m_gridSize;
    private String m_groupPath;
    private boolean m_hideAssignmentSymbol;
    private Collection m_horizontalIArisLanes;
    private IArisGroup m_group;

    private IArisLanguage m_language;

    private Collection m_linkedObjdefs;

    private String m_url;
    private int m_attrHandling;
    private boolean m_printOrientationLandscape;
    private short m_printScale;
    private boolean m_textOpaque;
    private short m_scale;
    private String m_typeName;

    private Collection m_verticalIArisLanes;
    private boolean m_hasWriteAccess;
    private boolean m_isBackgroundImageVisible;
    private boolean m_isGridActive;
    private boolean m_isNewEdgeOrthogonal;

    /**
     * Bit set copied from the source model; read by getFlag and replaced by changeFlag.
     */
    private int m_flags;

    @Override
    protected void init(IArisItem arisObject, ABPArisItemFactory factory) {
        // The superclass is initialised first so that inherited attribute-definition state exists
        // before model fields are copied; the cast below fails with ClassCastException unless
        // arisObject is an IArisModel.
        super.init(arisObject, factory);
        IArisModel mod = (IArisModel) arisObject;

        m_flags = mod.getFlags();
        m_arcRadius = mod.getArcRadius();
        // The source's model info is wrapped in a new ABPArisModelInfo tied to the factory's
        // environment, so this copy does not keep the source info object.
        m_modelInfo = new ABPArisModelInfo(mod.getArisModelInfo(), factory.getEnvironment());
        m_backgroundImage = mod.getBackgroundImage();
        m_bgColor = mod.getBackGroundJavaColor();
        m_bwPrinting = mod.getBlackWhitePrinting();
        m_curveRadius = mod.getCurveRadius();
        m_deafaultDisplayOptions = mod.getDefaultDisplayOptions();
        m_gridSize = mod.getGridSize();
        m_groupPath = mod.getGroupPath();
        m_hideAssignmentSymbol = mod.getHideAssignmentSymbol();
        // The group is passed through the factory so repeated lookups of the same source group can
        // resolve to the factory's object; the cast assumes the factory returns an IArisGroup.
        m_group = (IArisGroup) factory.getOrCreateArisObject(mod.getIArisGroup());
        m_language = factory.getLanguage(mod.getIArisLanguage());
        m_url = mod.getLinkURL();
        m_attrHandling = mod.getPlacedAttrHandling();
        m_printOrientationLandscape = mod.getPrintOrientationLandscape();
        m_printScale = mod.getPrintScale();
        m_textOpaque = mod.getTextOpaque();
        m_scale = mod.getScale();
        m_typeName = mod.getTypeName();
        // Write access is not read from the source; every copy starts writable until
        // setHasWriteAccess changes it.
        m_hasWriteAccess = true;
        m_isBackgroundImageVisible = mod.isBackgroundImageVisible();
        m_isGridActive = mod.isGridActive();
        m_isNewEdgeOrthogonal = mod.isNewEdgeOrthogonal();

        // Each collection becomes a new ArrayList of factory objects, so deleteIArisLane and other
        // list changes affect only this copy.
        m_verticalIArisLanes = convertCollection(mod.getVerticalIArisLanes(), factory);
        m_occs = convertCollection(mod.getAllIArisOccs(), factory);
        m_horizontalIArisLanes = convertCollection(mod.getHorizontalIArisLanes(), factory);
        m_linkedObjdefs = convertCollection(mod.getLinkedObjdefs(), factory);
    }

    /**
     * Maps each element through factory.getOrCreateArisObject in iteration order into a list
     * presized to source.size(). An empty source gives an empty list; a null source throws
     * NullPointerException, and a non-IArisItem element throws ClassCastException.
     */
    private Collection convertCollection(Collection source, ABPArisItemFactory factory) {
        Collection ret = new ArrayList(source.size());
        for (Iterator itr = source.iterator(); itr.hasNext();) {
            IArisItem x = (IArisItem) itr.next();
            ret.add(factory.getOrCreateArisObject(x));
        }

        return ret;
    }

    public void changeFlag(int flag, boolean value) {
        // Reads the current bits through getFlags and stores whatever AFlagHelper.changeFlag
        // returns for that flag and value.
        m_flags = AFlagHelper.changeFlag(getFlags(), flag, value);
    }

    public boolean checkpointWasApplied() {
        return false;
    }

    /**
     * Removal is tried on both lane lists, so the caller need not know the lane's orientation; a
     * lane in neither list leaves both unchanged.
     */
    public void deleteIArisLane(IArisLane lane) {
        m_horizontalIArisLanes.remove(lane);
        m_verticalIArisLanes.remove(lane);
    }

    public Collection getAllIArisOccs() {
        // Returns the internal list itself, so changes made by the caller change this model's
        // occurrences.
        return m_occs;
    }

    public int getArcRadius() {
        return m_arcRadius;
    }

    public IArisModelInfo getArisModelInfo() {
        return m_modelInfo;
    }

    public Image getBackgroundImage() {
        return m_backgroundImage;
    }

    public Color getBackGroundJavaColor() {
        return m_bgColor;
    }

    public boolean getBlackWhitePrinting() {
        return m_bwPrinting;
    }

    public int getCurveRadius() {
        return m_curveRadius;
    }

    public String getDefaultDisplayOptions() {
        return m_deafaultDisplayOptions;
    }

    public boolean getFlag(int flag) {
        // Tests the given flag against the current bits through AFlagHelper.
        return AFlagHelper.getFlag(getFlags(), flag);
    }

    public short getGridSize() {
        return m_gridSize;
    }

    public String getGroupPath() {
        return m_groupPath;
    }

    public boolean getHideAssignmentSymbol() {
        return m_hideAssignmentSymbol;
    }

    public Collection getHorizontalIArisLanes() {
        return m_horizontalIArisLanes;
    }

    public IArisGroup getIArisGroup() {
        return m_group;
    }

    public IArisLanguage getIArisLanguage() {
        return m_language;
    }

    public Collection getLinkedObjdefs() {
        return m_linkedObjdefs;
    }

    public String getLinkURL() {
        return m_url;
    }

    public int getPlacedAttrHandling() {
        return m_attrHandling;
    }

    public boolean getPrintOrientationLandscape() {
        return m_printOrientationLandscape;
    }

    public short getPrintScale() {
        return m_printScale;
    }

    public short getScale() {
        return m_scale;
    }

    public boolean getTextOpaque() {
        return m_textOpaque;
    }

    public String getTypeName() {
        return m_typeName;
    }

    public Collection getVerticalIArisLanes() {
        return m_verticalIArisLanes;
    }

    public int getFlags() {
        return m_flags;
    }

    public boolean hasWriteAccess() {
        return m_hasWriteAccess;
    }

    public AMetafile getAssignmentSymbol() {
        // Always null; callers that draw the assignment symbol must handle a missing metafile.
        return null;
    }

    public void setHasWriteAccess(boolean hasWriteAccess) {
        m_hasWriteAccess = hasWriteAccess;
    }

    public boolean isBackgroundImageVisible() {
        return m_isBackgroundImageVisible;
    }

    public boolean isGridActive() {
        return m_isGridActive;
    }

    public boolean isNewEdgeOrthogonal() {
        return m_isNewEdgeOrthogonal;
    }

    public void saveDefinitions(IArisAttrDefObject[] objects) {
        // Always throws, so this copy can't be used to save definitions.
        throw new UnsupportedOperationException();
    }

    public void setArcRadius(int arcRadius) {
        m_arcRadius = arcRadius;
    }

    public void setBackgroundImageVisible(boolean isBackgroundImageVisible) {
        m_isBackgroundImageVisible = isBackgroundImageVisible;
    }

    public void setBackGroundJavaColor(Color bgColor) {
        m_bgColor = bgColor;
    }

    public void setBlackWhitePrinting(boolean blackWhitePrinting) {
        m_bwPrinting = blackWhitePrinting;
    }

    public void setCurveRadius(int curveRadius) {
        m_curveRadius = curveRadius;
    }

    public void setGridActive(boolean isGridActive) {
        m_isGridActive = isGridActive;
    }

    public void setGridSize(short gridSize) {
        m_gridSize = gridSize;
    }

    public void setHideAssignmentSymbol(boolean hideAssignmentSymbol) {
        m_hideAssignmentSymbol = hideAssignmentSymbol;
    }

    public void setIsNewEdgeOrthogonal(boolean isNewEdgeOrthogonal) {
        m_isNewEdgeOrthogonal = isNewEdgeOrthogonal;
    }

    public void setPlacedAttrHandling(int attrHandling) {
        m_attrHandling = attrHandling;
    }

    public void setPrintOrientationLandscape(boolean printOrientationLandscape) {
        m_printOrientationLandscape = printOrientationLandscape;
    }

    public void setPrintScale(short printScale) {
        m_printScale = printScale;
    }

    public void setScale(short scale) {
        m_scale = scale;
    }

    public void setTextOpaque(boolean textOpaque) {
        m_textOpaque = textOpaque;
    }
}
