/*
 * Models a connection occurrence as a polyline of points from a source connectable occurrence to a
 * target one, drawn with a pen, with its state mirrored in a VCxnOccBaseActionObject. Points are
 * kept locally as java.awt.Point and written back to the action object as VPosition arrays by
 * storeData, which runs when the action object changes or when the occurrence is added for saving.
 * Boolean properties (right angles, inactive, hidden, transparent, embedding) are bits of the
 * action object's flags int. Construction, undelete and delete register or unregister this
 * connection with its source and target through addCxn and removeCxn.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * AGraphicsPen == null means "invalid pen" in this context
 * -> method will set the default value
 */
public abstract class ACxnOccBase extends AConnectableOcc implements IConstants, IFlagObject, IMultiLine, IArisBaseCxnOcc, IDesignerCxnOccBase {

    /**
     * Polyline including both end points; pointRemovable treats index 0 and the last index as the
     * ends.
     */
    protected Point[] m_points;
    protected AConnectableOcc m_source;
    protected AConnectableOcc m_target;
    /**
     * Cached pen, kept in step with the action object's m_Pen by setPen.
     */
    protected AGraphicsPen m_pen;
    protected ACxnAttrDataManager m_AttStore = null;

    /**
     * Leaves source, target, points and pen null; initFromActionObject is where they are filled
     * from the action object.
     */
    public ACxnOccBase(VCxnOccBaseActionObject cxnAO, ADesignerContext context) {
        super(cxnAO, context);
        m_points = null;
        m_source = null;
        m_target = null;
        m_pen = null;
    }

    /**
     * Order matters: setPoints copies and normalizes the points, the flags are set,
     * setAppearanceDefaults installs the default pen, and only then is the connection registered
     * with its two ends.
     */
    public ACxnOccBase(VCxnOccBaseActionObject pegasusCore,
                       Point[] points,
                       AConnectableOcc source,
                       AConnectableOcc target,
                       boolean rightAngles,
                       AConnectableDef def,
                       AModel model) {
        super(pegasusCore, model, def);
        setPoints(points);
        m_source = source;
        m_target = target;
        setRightAngles(rightAngles);
        setDef(def);
        setIsVisible(true);
        setAppearanceDefaults();
        updateAttachedConnectableOccs();
    }


    public AConnectableOcc getConnectableSource() {
        return m_source;
    }


    public AConnectableOcc getConnectableTarget() {
        return m_target;
    }

    protected VCxnOccBaseActionObject getCxnOccBaseAO() {
        return (VCxnOccBaseActionObject) getActionObject();
    }

    @Override
    protected void initFromActionObject(AModel model) {
        super.initFromActionObject(model);
        // The end occurrences are looked up by their IDs through getAndPostCreate and cast to
        // AConnectableOcc.
        m_source = (AConnectableOcc) getAndPostCreate(getCxnOccBaseAO().m_FromObjOccID, model);
        m_target = (AConnectableOcc) getAndPostCreate(getCxnOccBaseAO().m_ToObjOccID, model);
        m_points = convertToPoints(getCxnOccBaseAO().m_Points);
        // If duplicates are removed here, normalizePoints calls prepareChange, so loading can mark
        // the object as changed.
        normalizePoints();
        // An invalid stored pen falls back to the subclass default pen.
        if (getCxnOccBaseAO().m_Pen.m_bValid) {
            setPen(AGraphicsConvertor.toAGraphicsPen(getCxnOccBaseAO().m_Pen));
        } else {
            setDefaultPen();
        }
        updateAttachedConnectableOccs();
    }

    /**
     * ensure there are at least 2 points and the same point isn't there twice.
     */
    private void normalizePoints() {
        m_points = ACxnOccHelper.getPointsSafe(m_points);
        Point[] normalizedPoints = removeDuplicates(m_points);
        // prepareChange runs only when duplicates were actually dropped, so an unchanged point
        // list does not mark the object as changed.
        if (m_points.length != normalizedPoints.length) {
            prepareChange();
            m_points = normalizedPoints;
        }

    }

    /**
     * The method removes all duplicate points
     *
     * @param points Point[]
     * @return new Point[]
     */
    private Point[] removeDuplicates(Point[] points) {
        // Arrays of two or fewer points are returned as the same instance, so two equal points are
        // kept.
        if (points.length <= 2) {
            return points;
        }

        ArrayList newValuesList = new ArrayList();
        Point previousPoint = points[0];
        newValuesList.add(previousPoint);
        // Only consecutive duplicates are dropped: (0,0),(0,0),(5,0),(5,0),(5,9) becomes
        // (0,0),(5,0),(5,9).
        for (int i = 1; i < points.length; i++) {
            Point point = points[i];
            if (!previousPoint.equals(point)) {
                newValuesList.add(point);
                previousPoint = point;
            }
        }
        // When every point is equal, e.g. three copies of (3,3), one point is left, so it is added
        // again to give (3,3),(3,3).
        if (newValuesList.size() < 2) {
            newValuesList.add(previousPoint);
        }
        return (Point[]) newValuesList.toArray(new Point[newValuesList.size()]);
    }


    @Override
    public AHasUnion copy(AModel destinationsModel, APasteMode pasteMode) {
        // Both copy overloads only assert and return null; copying is not supported through them
        // for connections.
        ADebug.Assert(false, "ACxnOcc.copy should never be called");
        return null;
    }

    @Override
    public AHasUnion copy(ADef def, AModel model) {
        ADebug.Assert(false, "ACxnOcc.copy should never be called");
        return null;
    }

    @Override
    public AGraphicsPen getPen() {
        return m_pen;
    }

    @Override
    public int getTypeNum() {
        return getCxnDefBase().getTypeNum();
    }


    public Point[] getPoints() {
        return m_points;
    }

    @Override
    public boolean hasAccess() {
        return getCxnOccBaseAO().m_bHasAccess;
    }

    @Override
    public boolean isSelectable() {
        return hasAccess() && getIsVisible();
    }

    public boolean getRightAngles() {
        // Flag value 4 holds right angles, 1 inactive, 2 hidden, 8 transparent and 16 embedding.
        return getFlag(this, 4);
    }

    public void setRightAngles(boolean value) {
        changeFlag(this, 4, value);
    }

    @Override
    public boolean isInactive() {
        return getFlag(this, 1);
    }

    @Override
    public void setInactive(boolean value) {
        changeFlag(this, 1, value);
    }

    @Override
    protected void fillFormattings(AArisCopyFormatProperties formats) {
        super.fillFormattings(formats);
        formats.setPen(getPen());
        formats.setActive(!isInactive());

        // The points are copied so the format properties never share this connection's array.
        formats.setPoints(AMultiLineHelper.copy(getPoints()));
        formats.setCxnRightAngled(getRightAngles());

        // Both ends must be set here, or the getNodeId calls fail.
        formats.setSourceID(getConnectableSource().getNodeId());
        formats.setTargetID(getConnectableTarget().getNodeId());
    }

    @Override
    public void applyCopyFormattings(ACopyFormatProperties formats, boolean applyGeometryFormattings) {
        super.applyCopyFormattings(formats, applyGeometryFormattings);
        // A null pen in the formats leaves the current pen unchanged.
        if (formats.getPen() != null) {
            setPen(formats.getPen());
        }
        if (applyGeometryFormattings) {
            // Applying geometry assumes the formats are AArisCopyFormatProperties; any other type
            // throws ClassCastException.
            AArisCopyFormatProperties arisFormats = (AArisCopyFormatProperties) formats;
            setPoints(arisFormats.getPoints());
            setRightAngles(arisFormats.getCxnRightAngled());
        }
    }

    @Override
    public ACopyFormatProperties getCopyFormatPropertiesFiltered(ACopyFormatProperties copyProperties) {
        ACopyFormatProperties result = super.getCopyFormatPropertiesFiltered(copyProperties);
        if ((result != null) && !isSourceAndTargetElementEquivalent(result)) {
            // source/target not equivalent: reset the arrows
            result.setSourceArrow(null);
            result.setTargetArrow(null);
            // Besides the cleared arrows, a differing item kind discards the whole result, so null
            // is returned.
            if (getItemKindNum() != result.getItemKindNum().intValue()) {
                result = null;
            }
        }
        return result;
    }

    @Override
    public int getFlags() {
        return getCxnOccBaseAO().m_iFlags;
    }

    @Override
    public void setFlags(int flags) {
        // prepareChange runs before the flags are overwritten, so the change is recorded.
        prepareChange();
        getCxnOccBaseAO().m_iFlags = flags;
    }


    public void setIsVisible(boolean isVisible) {
        // The stored bit means hidden, so visibility is written inverted.
        changeFlag(this, 2, !isVisible);
    }

    public boolean getIsVisible() {
        return !getFlag(this, 2);
    }


    public boolean getIsEmbedding() {
        // Embedding needs both the hidden bit and 16, so an embedding connection is always
        // reported as invisible.
        return getFlag(this, 2) && getFlag(this, 16);
    }

    public void setIsEmbedding(boolean isEmbedding) {
        // Setting embedding sets both bits and so hides the line. Clearing acts only on a visible
        // or embedding line: an embedding line loses both bits and becomes visible, while a
        // hidden, non-embedding line stays hidden.
        if (isEmbedding) {
            setFlag(this, 2);
            setFlag(this, 16);
        } else if (getIsVisible() || getIsEmbedding()) {
            changeFlag(this, 2, false);
            changeFlag(this, 16, false);
        }
    }

    public boolean getIsTransparent() {
        return getFlag(this, 8);
    }

    public void setIsTransparent(boolean isTransparent) {
        changeFlag(this, 8, isTransparent);
    }

    public boolean allowAddPoint() {
        return true;
    }

    protected VPosition[] convertToVPositions(Point[] points) {
        // Result has the same length as the input; a null array throws NullPointerException.
        VPosition[] positions = new VPosition[points.length];

        for (int i = 0; i < points.length; i++) {
            positions[i] = new VPosition(points[i].x, points[i].y);
        }

        return positions;
    }

    protected Point[] convertToPoints(VPosition[] positions) {
        Point[] result = new Point[positions.length];

        for (int i = 0; i < positions.length; i++) {
            result[i] = (new Point(positions[i].m_lX, positions[i].m_lY));
        }

        return result;
    }


    @Override
    public void move(int dx, int dy) {
        // Moving a connection directly only asserts; its geometry changes through the points
        // instead.
        ADebug.Assert(false, "ACxnOcc.move should never be called");
    }


    /**
     * A point is removable if it is neither the first nor the last point.
     * With right angles, a point next to an end point is only removable
     * if the orientation does not change there.
     *
     * @param p Point
     * @return true point is removable
     */
    public boolean pointRemovable(Point p) {
        int index = AMultiLineHelper.findIndexOfPoint(this, p);
        // check case end points: not possible
        int max = m_points.length - 1;
        // End points are never removable.
        if ((index == 0) || (index == max)) {
            return false;
        }
        // Without right angles, any inner point may be removed.
        if (!getRightAngles()) {
            return true;
        }
        // With right angles and two or fewer points, no index that passed the end-point check is
        // removable.
        if (m_points.length <= 2) {
            return false;
        }
        // check case next to end point: not possible if other orientation as first two points
        if ((index == 1) || (index == max - 1)) {
            Point prevPoint = m_points[index - 1];
            Point nextPoint = m_points[index + 1];
            return AMultiLineHelper.getOrientation(prevPoint, p) == AMultiLineHelper.getOrientation(p, nextPoint);
        }
        return true;
    }

    @Override
    public void updateIDs() {
        super.updateIDs();
        // Copies the end occurrences' current IDs into the action object; both ends must be set.
        getCxnOccBaseAO().m_FromObjOccID = m_source.getID();
        getCxnOccBaseAO().m_ToObjOccID = m_target.getID();
    }

    public void inheritProperties(ACxnOcc cxnOcc) {
        setRightAngles(cxnOcc.getRightAngles());
        setPen(cxnOcc.getPen());
        // copy attrs only for the same type
        if (cxnOcc.getTypeNum() == getTypeNum()) {
            copyAttrOccs(cxnOcc);
        }
    }


    public Point[] getCopyOfPoints() {
        return AMultiLineHelper.copy(getPoints());
    }

    public void copyProperties(ACxnOcc cxnOcc) {
        setPen(cxnOcc.getPen());
        setIsVisible(cxnOcc.getIsVisible());
        setInactive(cxnOcc.isInactive());
        setIsEmbedding(cxnOcc.getIsEmbedding());
        copyAttrOccs(cxnOcc);
    }

    public void setPoints(Point[] points) {
        prepareChange();
        // The caller's array is copied, then duplicates are removed via normalizePoints.
        m_points = AMultiLineHelper.copy(points);
        normalizePoints();
    }

    public void removePoint(Point removePoint) {
        // with right angles and a change in direction, remove the neighbours too and make the line right-angled again
        if (getRightAngles() && !AMultiLineHelper.noChangeInDirection(getPoints(), removePoint)) {
            int index = AMultiLineHelper.findIndexOfPoint(this, removePoint);

            Point first = getPoints()[index - 1];
            Point second = getPoints()[index + 1];

            ACxnOccHelper.setAndNormalizePoints(this, AMultiLineHelper.makeRightAngled(AMultiLineHelper.removePoint(AMultiLineHelper.removePoint(AMultiLineHelper.removePoint(this, first), second), removePoint)));
        } else {
            // Otherwise only the given point is removed before the points are set and normalized.
            ACxnOccHelper.setAndNormalizePoints(this, AMultiLineHelper.removePoint(this, removePoint));
        }
    }

    @Override
    protected boolean actionObjectChanged() {
        // Points are stored first so that the superclass sees the current geometry in the action
        // object.
        storeData();
        return super.actionObjectChanged();
    }

    @Override
    protected void addForSave(ASaveSet saveSet, boolean skipCheckForDeletedObjectOccInChanges) {
        super.addForSave(saveSet, skipCheckForDeletedObjectOccInChanges);
        // Points are written to the action object only when the occurrence will actually be saved.
        if (needsSave(skipCheckForDeletedObjectOccInChanges)) {
            storeData();
        }
    }

    @Override
    protected boolean needsSave(boolean skipCheckForDeletedObjectOccInChanges) {
        // Unless told to skip the check, a connection attached to any deleted object occurrence is
        // not saved.
        if (!skipCheckForDeletedObjectOccInChanges) {
            for (AObjOcc objOcc : getObjOccsAttached()) { // there can be more than one
                if (objOcc.isDeleted()) {
                    return false;
                }
            }
        }
        return super.needsSave(skipCheckForDeletedObjectOccInChanges);
    }

    /**
     * Collects the AObjOccs attached to this connection.
     *
     * @return Collection of AObjOcc, never <code>null</code>.
     */
    private Collection<AObjOcc> getObjOccsAttached() {
        Collection<AObjOcc> objOccs = new ArrayList<>();

        AConnectableOcc source = getConnectableSource();
        // An end that is itself a connection is followed recursively to the object occurrences at
        // its own ends; the list can hold the same occurrence twice.
        if (source instanceof AObjOcc) {
            objOccs.add((AObjOcc) source);
        } else {
            objOccs.addAll(((ACxnOccBase) source).getObjOccsAttached());
        }

        AConnectableOcc target = getConnectableTarget();
        if (target instanceof AObjOcc) {
            objOccs.add((AObjOcc) target);
        } else {
            objOccs.addAll(((ACxnOccBase) target).getObjOccsAttached());
        }
        return objOccs;
    }

    private void storeData() {
        // Overwrites the action object's points with the current local points.
        getCxnOccBaseAO().m_Points = convertToVPositions(getPoints());
    }


    public IDesignerCxnOcc.AttrLongValue[] getValuesOfAttrLongs() {
        ArrayList result = new ArrayList();
        // Uses the definition's attribute definitions in the model's language, keeping only
        // non-deleted long attributes as type number and value pairs.
        AAttrDef attrDefs[] = getDef().getAttrDefs(getModel_2().getAArisLanguage());
        for (int i = 0; i < attrDefs.length; i++) {
            if (!attrDefs[i].isDeleted() && (attrDefs[i] instanceof AAttrLongDef)) {
                result.add(new IDesignerCxnOcc.AttrLongValue(attrDefs[i].getAttrTypeNum(), ((AAttrLongDef) attrDefs[i]).getValue()));
            }
        }
        return (IDesignerCxnOcc.AttrLongValue[]) result.toArray(new IDesignerCxnOcc.AttrLongValue[result.size()]);
    }

    /**
     * Looks whether a point of the line is hit.
     *
     * @param clickPoint Point Point, that is tested for hits.
     * @return Point Hit point of diagram
     */
    public Point pointHit(Point clickPoint) {
        return AMultiLineHelper.pointHit(this, clickPoint);
    }

    @Override
    public Rectangle getBoundingBox() {
        // The box is derived from the points alone.
        return ACxnOccDrawer.getBoundingBox(m_points);
    }

    /**
     * Ignored because the bounding box always follows from the points.
     */
    @Override
    public void setBoundingBox(Rectangle box) {
        // do nothing here
    }

    @Override
    public boolean hitTest(Point test) {
        // Hidden connections are never hit.
        return getIsVisible() && AMultiLineHelper.lineHit(this, test);
    }

    @Override
    public boolean isAllowedInModel(AModel model) {
        return model.getMethod().isAllowedInModel(model.getTypeNum(), getTypeNum());
    }

    @Override
    public void setPen(AGraphicsPen pen) {
        // Null stands for an invalid pen and selects the default; getDefaultPen must therefore
        // return a non-null pen, since setDefaultPen calls setPen again.
        if (pen == null) {
            setDefaultPen();
        } else {
            prepareChange();
            // The action object and the cached pen are updated together.
            getCxnOccBaseAO().m_Pen = AGraphicsConvertor.toVPen(pen);
            m_pen = pen;
        }
    }

    protected void setDefaultPen() {
        setPen(getDefaultPen());
    }

    public abstract AGraphicsPen getDefaultPen();

    public void setAppearanceDefaults() {
        // Passing null installs the subclass default pen.
        setPen(null);
    }

    public ACxnDefBase getCxnDefBase() {
        return (ACxnDefBase) getDef();
    }

    public IDesignerAttrOcc[] getDefaultAttrOccs() {
        return ACxnOccHelper.getDefaultAttrOccs(this);
    }

    @Override
    public void collectReachableObjects(Collection collector) {
        super.collectReachableObjects(collector);
        // Both ends are reachable from the connection and are added to the collector.
        collector.add(getConnectableSource());
        collector.add(getConnectableTarget());
    }

    public IArisBaseCxnDef getIArisBaseCxnDef() {
        return getCxnDefBase();
    }


    public Point[] getInflexionPoints() {
        return getPoints();
    }

    public void setInflexionPoints(Point[] points) {
        setPoints(points);
    }

    public void setIsOrthogonal(boolean isOrthogonal) {
        setRightAngles(isOrthogonal);
    }

    public boolean getIsOrthogonal() {
        return getRightAngles();
    }

    public IArisConnectableOcc getIArisConnectableSource() {
        return getConnectableSource();
    }

    public IArisConnectableOcc getIArisConnectableTarget() {
        return getConnectableTarget();
    }

    /**
     * undelete the Occ.
     */
    @Override
    public void undelete() {
        super.undelete();
        // An undeleted connection registers itself again with its source and target.
        updateAttachedConnectableOccs();
    }

    /**
     * delete the occ (set deleted flag and remove cxn occ from source/target connectables
     */
    @Override
    public void delete() {
        super.delete();
        // After the deleted flag is set, the connection unregisters from its ends.
        removeFromAttachedConnectableOccs();
    }

    /**
     * Removes the Cxn occ from attached source/target occ connectables.
     */

    void removeFromAttachedConnectableOccs() {
        if (m_source != null) {
            m_source.removeCxn(this);
        }
        if (m_target != null) {
            m_target.removeCxn(this);
        }
    }

    protected final void updateAttachedConnectableOccs() {
        if (m_source != null) {
            m_source.addCxn(this);
        }
        if (m_target != null) {
            m_target.addCxn(this);
        }
    }


    @Override
    public int getLineThickness() {
        // Assumes a pen is set, which setPen guarantees once it has run.
        return getPen().getWidth();
    }


    @Override
    public void setLineThickness(int lineThickness) {
        AGraphicsPen pen = getPen();
        // A new pen keeps style and color and changes only the width; setPen also updates the
        // action object.
        setPen(new AGraphicsPen(pen.getStyle(), lineThickness, pen.getColor()));
    }


    @Override
    public Color getForegroundColor() {
        return getPen().getColor();
    }


    @Override
    public void setForegroundColor(Color foregroundColor) {
        AGraphicsPen pen = getPen();
        // Likewise keeps style and width and replaces only the color.
        setPen(new AGraphicsPen(pen.getStyle(), pen.getWidth(), foregroundColor));
    }


    public boolean isVisible() {
        return getIsVisible();
    }

    @Override
    public void collectDependentObjectsForCheckpoint(Set<AArisObject> todo) {
        super.collectDependentObjectsForCheckpoint(todo);
        // Both ends are added as dependents for the checkpoint.
        todo.add(getConnectableSource());
        todo.add(getConnectableTarget());
    }

    /**
     * @return boolean true if there is no access
     */
    @Override
    public boolean isLayLocked() {
        // The occurrence is lay-locked exactly when there is no access.
        return !hasAccess();
    }


}
