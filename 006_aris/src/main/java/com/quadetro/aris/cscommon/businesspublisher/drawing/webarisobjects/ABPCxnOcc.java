package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccMetafileCache;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.layout.ALayoutInfoEdge;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCxnOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPHasUnionHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

/** Connector occurrence class for businesspublisher.
 */
public class ABPCxnOcc extends ABPOcc implements IBPDesignerCxnOcc {

    /**
     * Shared empty array. It is not final, so initTransientData recreates it if it is ever null.
     */
    private static transient IDesignerCxnOcc.AttrLongValue[] NO_ATTR_LONGS = new IDesignerCxnOcc.AttrLongValue[0];

    private boolean m_bIsVisible;
    private boolean m_bIsAssignmentExist;
    private transient ACxnAttrDataManager       m_AttStore;
    private transient AGraphicsPen       m_pen;
    /**
     * Serializable form of m_pen. writeObject fills it, and getPen rebuilds m_pen from it when
     * m_pen is null, for example after deserialization.
     */
    private ABPPen           m_abpPen;
    private transient AGraphicsPen       m_drawPen;
    /**
     * Serializable form of m_drawPen, filled only by writeObject.
     */
    private ABPPen           m_abpDrawPen;
    private boolean             m_bIsInactive;
    private boolean             m_bRightAngles;
    private boolean             m_bIsTransparent;
    private boolean             m_bIsEmbedding;
    private transient AGeneralPath      m_GeneralPath;

    private IDesignerObjOcc  m_DesignerSource;
    private IDesignerObjOcc  m_DesignerTarget;
    private Point[]             m_Points;
    private IDesignerAttrOcc[]   m_DefaultAttrOccs;
    private IDesignerCxnOcc.AttrLongValue[]     m_attrLongValues;
    private boolean             m_hasAccess;
    private int                 m_sourceArrow;
    private int                 m_targetArrow;

    /**
     * Transient, so readObject rebuilds it from the serialized boolean fields, which carry the
     * state.
     */
    private transient int m_iFlags;
    private transient ACxnOccMetafileCache m_WmfCache;
    private transient IDesignerConnectableDef m_designerConnDef;

	public ABPCxnOcc(IBPDesignerModel designerModel, IBPViewSource viewSource, String sDB,
            IDesignerObjOcc designerSource, IDesignerObjOcc designerTarget,
            IDesignerConnectableDef attrType, IDesignerUnion grp,
            int accessFlag,
            int typeNum, boolean bIsAssignmentExist, int flags,
            Point[] points, AGraphicsPen pen,
            int sourceArrow, int targetArrow, IDesignerCxnOcc.AttrLongValue[] attrLongValues,
            boolean doNotApplyToViewSource) {

    	super(designerModel, attrType, viewSource, sDB, grp, accessFlag, 10008, typeNum, null, doNotApplyToViewSource);
    	// Passes checkNotNull true, so this constructor asserts that the source and target are not
    	// null.
    	init(designerSource, designerTarget, attrType, true, points, bIsAssignmentExist, flags, pen, sourceArrow, targetArrow, attrLongValues);
	}

    /**
     * creates an unitialized ABPCxnOcc
     */
    protected ABPCxnOcc() {
        // Passes checkNotNull false, so null source and target are accepted. The null points are
        // replaced by the default connection points.
        init(null, null, null, false, null, false, 0, null, 0, 0, null);
    }

    @Override
    public void dispose() {
        // Skips all cleanup once the object is no longer valid.
        if (!isObjectValid()) {
            return;
        }
        super.dispose();
        m_abpPen = dispose(m_abpPen);
        m_abpDrawPen = dispose(m_abpDrawPen);
        resetDrawPen();
        resetPen();
        resetGeneralPath();
        resetAttStore();
        resetDesignerSource();
        resetDesignerTarget();
        resetPoints();
        m_DefaultAttrOccs = dispose(m_DefaultAttrOccs);
        resetAttrLongValues();
        resetWmfCache();
    }

    /**
     * set data to every member and reset the transient members.
     *
     * @param designerSource source occurrence
     * @param designerTarget target occurrence
     * @param designerDef connection def
     * @param checkNotNull true to assure that source and target are not <code>null</code>.
     *                     this is only essential for occs which must have source and target.
     * @param points connection points
     * @param hasAssignments true:has assignments to show.
     * @param flags connection flags
     * @param pen pen to draw with or <code>null</code> to set it later
     * @param sourceArrow start arrow style
     * @param targetArrow end arrow style
     * @param attrLongValues AttrLongValues or NULL
     */
    private void init(IDesignerObjOcc designerSource, IDesignerObjOcc designerTarget, IDesignerConnectableDef designerDef,
            boolean checkNotNull, Point[] points, boolean hasAssignments,
            int flags, AGraphicsPen pen, int sourceArrow, int targetArrow, IDesignerCxnOcc.AttrLongValue[] attrLongValues) {

        // Runs first and sets the flags to 0. setFlags below then overwrites them and derives the
        // boolean states.
        initTransientData();

        setDesignerSource(designerSource, checkNotNull);
        setDesignerTarget(designerTarget, checkNotNull);
        setDesignerConnectableDef(designerDef);
        // Construction always starts with access granted. The designer-object init overwrites this
        // with the designer's value.
        setHasAccess(true);

        setIsAssignmentExist(hasAssignments);

        // Also sets visible, inactive, right angles, transparent and embedding from the bits.
        setFlags(flags);
        resetGeneralPath();
        setPen(pen);
        setSourceArrow(sourceArrow);
        setTargetArrow(targetArrow);

        setPoints(points);
        setAttrLongValues(attrLongValues);
        resetDefaultAttrOccs();
        // Drops any serialized pen. getPen then uses the pen passed in, or the default pen when
        // that is null, never a stale ABPPen.
        resetABPPen(); // pen was set before
        resetABPDrawPen();
    }

    /**
     * Resets the transient members.
     */
    private void initTransientData() {
        resetAttStore();
        resetPen();
        resetDrawPen();
        resetGeneralPath();
        resetWmfCache();
        setFlagsImpl(0);

        // The shared array is recreated here because the field is not final.
        if (NO_ATTR_LONGS == null) {
            NO_ATTR_LONGS = new IDesignerCxnOcc.AttrLongValue[0];
        }
    }

    /**
     * Prepare this object for serialization.
     *
     * @param out stream
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Converts the transient pens into ABPPen fields so that they travel in the stream.
            updateABPPen(); //create serializable pens
            updateABPDrawPen();
            // Drops the cached box so that getBoundingBox recomputes it from the points.
            resetBoundingBoxData();
        }
        finally {
            // Runs even if the pen conversion throws. The exception still propagates after the
            // fields are written.
            out.defaultWriteObject();
        }
    }

    /**
     * Initialize after deserialization.
     *
     * @param in stream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The box is recomputed lazily from the deserialized points.
        resetBoundingBoxData();
        // Pens, caches and attribute store restart empty, and the flags are rebuilt from the
        // serialized state fields. getPen rebuilds from m_abpPen.
        initTransientData();
        setFlagImpl(!isVisible(), 2);
        setFlagImpl(isInactive(), 1);
        setFlagImpl(getRightAngles(), 4);
        setFlagImpl(getIsTransparent(), 8);
        setFlagImpl(getIsEmbedding(), 16);
    }

    /**
     * Initialize this class with data from a designer object
     * and ensures that all referenced
     * designer object are created in the factory also.
     * If the wanted data for this class are already in the factory, only
     * references to them will be created.
     *
     * @param designerObject designer object to wrap
     * @param factory factory to provide this object and its references
     */
    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory) {
        // Throws ClassCastException if the object is not an IDesignerCxnOcc.
        IDesignerCxnOcc designerCxnOcc = (IDesignerCxnOcc)designerObject;
        super.init(designerCxnOcc, factory);

        setHasAccess(designerCxnOcc.hasAccess());
        setIsVisible(designerCxnOcc.isVisible());
        setIsAssignmentExist(designerCxnOcc.hasAssignmentsToShow());
        setSourceArrow(designerCxnOcc.getSourceArrow());
        setTargetArrow(designerCxnOcc.getTargetArrow());
        setPen(designerCxnOcc.getPen());

        // direct=true writes the fields without changeFlag. The flag bits are rebuilt from these
        // fields further down.
        setInactiveImpl(designerCxnOcc.isInactive(), true);
        setIsEmbeddingImpl(designerCxnOcc.getIsEmbedding());
        setRightAnglesImpl(designerCxnOcc.getRightAngles(), true);
        setIsTransparentImpl(designerCxnOcc.getIsTransparent(), true);

        // m_drawPen is read only by updateABPDrawPen. getDrawPen asks ACxnOccDrawer instead.
        setDrawPen(designerCxnOcc.getDrawPen());

        setPath(designerCxnOcc.getPath());
        setPoints(designerCxnOcc.getPoints());
        setAttrLongValues(designerCxnOcc.getValuesOfAttrLongs());

        // The factory returns an existing wrapper when one exists, so shared occurrences are
        // referenced rather than duplicated. The check asserts non-null.
        setDesignerSource((IDesignerObjOcc)factory.getOrCreateArisObject(designerCxnOcc.getDesignerSource()), true);
        setDesignerTarget((IDesignerObjOcc)factory.getOrCreateArisObject(designerCxnOcc.getDesignerTarget()), true);
        copyDefaultAttrOccs(designerCxnOcc, factory);

        // flag bits: 1 inactive, 2 invisible, 4 right angles, 8 transparent, 16 embedding
        setFlagImpl(!isVisible(), 2);
        // setFlagImpl only adds bits. A false value leaves a bit that is already set unchanged.
        setFlagImpl(isInactive(), 1);
        setFlagImpl(getRightAngles() , 4);
        setFlagImpl(getIsTransparent(), 8);
        setFlagImpl(getIsEmbedding(), 16);

        // The type-number check runs only when this debug switch is on.
        if(ABPCommonUtils.BP_DEBUG_CXNOCC_EXPORT){
            ABPLogger.softAssure(designerCxnOcc.getTypeNum() == getTypeNum(), "Typenums must be equal!");
        }
    }

    /**
     * Requires a non-null array from the designer. An empty one gives an empty, non-null array,
     * which getDefaultAttrOccs returns without recomputing.
     */
    private void copyDefaultAttrOccs(IDesignerCxnOcc designerCxnOcc, ABPArisObjectFactory factory) {
        final IDesignerAttrOcc[] defaultAttrOccs = designerCxnOcc.getDefaultAttrOccs();
        m_DefaultAttrOccs = new IDesignerAttrOcc[defaultAttrOccs.length];
        for (int i = 0; i < defaultAttrOccs.length; i++) {
            // Each entry keeps its position and is mapped through the factory, so shared attribute
            // occurrences are reused.
            m_DefaultAttrOccs[i] = (IDesignerAttrOcc)factory.getOrCreateArisObject(defaultAttrOccs[i]);
        }
    }

    public final IDesignerObjOcc getDesignerSource() {
        return this.m_DesignerSource;
    }

    /**
     * @param designerSource the {@link #m_DesignerSource designerSource} to set
     */
    private void setDesignerSource(IDesignerObjOcc designerSource, boolean checkNotNull) {
        if(checkNotNull) {
            // The check runs only when checkNotNull is true. The uninitialized constructor passes
            // false.
            ABPLogger.assure(designerSource != null, "Parameter designerSource must not be null!");
        }
    	m_DesignerSource = designerSource;
    }

    /**
     * remove reference to m_DesignerSource
     */
    private void resetDesignerSource() {
        m_DesignerSource = null;
    }

    public final IDesignerObjOcc getDesignerTarget() {
        return this.m_DesignerTarget;
    }

    /**
     * @param designerTarget the {@link #m_DesignerTarget designerTarget} to set
     */
    private void setDesignerTarget(IDesignerObjOcc designerTarget, boolean checkNotNull) {
        if(checkNotNull) {
            ABPLogger.assure(designerTarget != null, "Parameter designerTarget must not be null!");
        }
    	m_DesignerTarget = designerTarget;
    }

    /**
     * remove reference to m_DesignerTarget
     */
    private void resetDesignerTarget() {
        m_DesignerTarget = null;
    }


    /**
     * Returns true if connector occurrence is visible
     *
     * @return true for visible connectors
     */
    public final boolean isVisible() { return this.m_bIsVisible; }

    /**
     * @param visible
     */
    private void setIsVisible(boolean visible) {
        m_bIsVisible = visible;
    }
    /**
     * Returns true if connector occurrence is visible
     *
     * @return true for visible connectors
     */
    public final boolean getIsVisible() { return isVisible(); }

    /**
     * Returns an array of AttrLongValue objects
     *
     * @return
     */
    public final IDesignerCxnOcc.AttrLongValue[] getValuesOfAttrLongs() { return this.m_attrLongValues; }

    /**
     * Stores the caller's array itself, not a copy. The getter returns the same array.
     */
    private void setAttrLongValues(IDesignerCxnOcc.AttrLongValue[] attrLongValues) { this.m_attrLongValues = attrLongValues; }

    private void resetAttrLongValues() { this.m_attrLongValues = null; }

    /**
     * Returns the metafile cache, creating it on demand.
     *
     * @return
     */
    public final ACxnOccMetafileCache getWmfCache() {
        // Created on first use. The arrow setters drop it so that it is rebuilt with the new
        // arrows.
        if (m_WmfCache == null) {
            m_WmfCache = new ACxnOccMetafileCache(this);
        }
        return m_WmfCache;
    }

    private void resetWmfCache() {
        m_WmfCache = null;
    }
    /**
     * reference to AttributeStore
     *
     * @return
     */
    public final ACxnAttrDataManager getAttStore() {
        // Created on first use. It is transient and recreated after deserialization.
        if (m_AttStore == null) {
            m_AttStore = new ACxnAttrDataManager(this);
        }
        return m_AttStore;
    }

    private void resetAttStore() {
        m_AttStore = null;
    }

    /**
     * Returns true if connection has assignments to show.
     * @return true if connection has assignments to show
     */
    public final boolean hasAssignmentsToShow() { return m_bIsAssignmentExist; }

    /**
     * set assignments exist flag
     *
     * @param assignmentExist
     */
    private void setIsAssignmentExist(boolean assignmentExist) {
        m_bIsAssignmentExist = assignmentExist;
    }

    /**
     * returns style of the source arrow
     *
     * @return
     */
    public final int getSourceArrow() { return this.m_sourceArrow; }

    /**
     * @param sourceArrow
     */
    public final void setSourceArrow(int sourceArrow) {
        this.m_sourceArrow = sourceArrow;
        // The arrow style changes the drawing, so the cached metafile is discarded.
        resetWmfCache();
    }

    /**
     * returns style of the target arrow
     *
     * @return
     */
    public final int getTargetArrow() { return this.m_targetArrow; }

    /**
     * @param targetArrow
     */
    public final void setTargetArrow(int targetArrow) {
        this.m_targetArrow = targetArrow;
        resetWmfCache();
    }

    /**
     * Returns source point of connector
     *
     * @return
     */
    public final Point getSourcePoint() { return m_Points[0]; }

    public final void setSourcePoint(Point p) {
        // Stores p itself, unlike setPoints, which copies. The bounding box is reset.
        m_Points[0] = p;
        resetBoundingBoxData();
    }

    /**
     * Returns target point of connector
     *
     * @return
     */
    public final Point getTargetPoint() { return m_Points[m_Points.length - 1]; }

    public final void setTargetPoint(Point p) {
        m_Points[m_Points.length - 1] = p;
        resetBoundingBoxData();
    }

    /**
     * move occ without moving fonts
     *
     * @param delta_x
     * @param delta_y
     */
    public final void moveAll(int delta_x, int delta_y) {
        // A zero move returns early and keeps the cached bounding box.
        if(delta_x != 0 || delta_y != 0) {
            // Passes the internal point array, not a copy.
            GeometryHelper.moveLine(getPoints(), delta_x, delta_y, false);
            resetBoundingBoxData();
        }
    }

    @Override
    public void move(int delta_x, int delta_y) {
    	// Does nothing apart from the soft assertion. Use moveAll to shift a connection.
    	ABPLogger.softAssure(false, "ABPCxnOcc.move should never be called");
    }

    /**
     * Returns type number of the definition item
     *
     * @return
     */
    public final int getTypeNum() { return getDesignerDefItemType(); }

    public final AGraphicsPen getPen() {
        if(m_pen == null) {
            // Order of choice: the explicit pen, then one rebuilt from the serialized ABPPen, then
            // the drawer's default pen. The result is cached.
            m_pen = (m_abpPen == null) ? AGraphicsConvertor.APen2AGraphicsPen(ACxnOccDrawer.getDefaultPen(this))
                                     : ABPPen.toGraphicsPen(m_abpPen);
        }
    	return m_pen;
    }

    /**
     * Passing null makes the next getPen rebuild the pen.
     */
    public final void setPen(AGraphicsPen pen) {
        m_pen = pen;
    }

    private void resetPen() {
        m_pen = null;
    }

    private ABPPen updateABPPen() {
        return m_abpPen = ABPPen.toPen(m_pen);
    }

    private void resetABPPen() {
        m_abpPen = null;
    }

    /**
     * true if connection is inactive.
     *
     * @return true if connection is inactive
     */
    public final boolean isInactive() { return m_bIsInactive; }

    /**
     * @param bInactive the inactive state to set
     */
    public final void setInactive(boolean bInactive) {
        setInactiveImpl(bInactive, false);
    }

    /**
     * @param val
     */
    private void setInactiveImpl(boolean val, boolean direct) {
        // The non-direct path goes through changeFlag with bit 1 instead of writing the field
        // here.
        if (direct)
            m_bIsInactive = val;
        else
            changeFlag(1, val);
    }

    /**
     * Sets connection coordinates
     *
     * @param points
     */
    public final void setPoints(Point[] points) {

        boolean bChanged = false;

        // Null or fewer than two points fall back to the default connection points. For example, a
        // single point gives the default points.
        if(points != null && points.length > 1) {
            // keep old points if points don't change
            if(!CollectionHelper.areEqual(getPoints(), points)) {
                // always copy here m_Points must always contain copy of points!
                m_Points = GeometryHelper.copyPointArray(points, true);
                bChanged = true;
            }
        } else {
            m_Points = ABPHasUnionHelper.getDefaultCxnPoints();
            bChanged = true;
        }

        if(bChanged) {
            resetBoundingBoxData();
        }
    }

    /**
     * Returns copy of connection coordinates
     *
     * @return
     */
    public final Point[] getCopyOfPoints() { return GeometryHelper.copyPointArray(getPoints(), true); }
    /**
     * Returns connection coordinates
     *
     * @return
     */
    public final Point[] getPoints() {
        // Returns the internal array. Writing into it does not reset the bounding box. Use
        // getCopyOfPoints for a detached copy.
        return m_Points;
    }

    /**
     * Returns <code>true</code> if this object has points.
     *
     * @return
     */
    private boolean hasPoints() {
        // Only null counts as no points. setPoints never stores an array shorter than two.
        return getPoints() != null;
    }

    /**
     * remove reference to Points
     */
    private void resetPoints() {
        m_Points = null;
        // The box depends on the points, so it goes with them.
        resetBoundingBoxData();
    }

    public final IDesignerAttrOcc[] getDefaultAttrOccs() {
        if (m_DefaultAttrOccs == null) {
            // Computed only while null. An empty array counts as present.
            m_DefaultAttrOccs = ACxnOccHelper.getDefaultAttrOccs(this);
        }
        return this.m_DefaultAttrOccs;
    }

    private void resetDefaultAttrOccs() {
        m_DefaultAttrOccs = null;
    }

    /**
     * returns whether connection must be drawn in right angles
     *
     * @return <code>true</code> if connection should be drawn in right angles.
     */
    public final boolean getRightAngles() { return m_bRightAngles; }

    /**
     * Same as getRightAngles().
     */
    public final boolean isOrthogonal() { return getRightAngles(); }

    /**
     * @param bRightAnglesToDraw the bRightAnglesToDraw to set
     */
    public final void setRightAngles(boolean bRightAnglesToDraw) {
        setRightAnglesImpl(bRightAnglesToDraw, false);
    }

    /**
     * @param val
     */
    private void setRightAnglesImpl(boolean val, boolean direct) {
        // The non-direct path goes through changeFlag with bit 4.
        if (direct)
            m_bRightAngles = val;
        else
            changeFlag(4, val);
    }

    /**
     * Returns whether connection is transparent
     * @return true for transparent connections
     */
    public final boolean getIsTransparent() { return m_bIsTransparent; }

    /**
     * @param bIsTransparent the bIsTransparent to set
     */
    public final void setIsTransparent(boolean bIsTransparent) {
        setIsTransparentImpl(bIsTransparent, false);
    }

    /**
     * @param val
     */
    private void setIsTransparentImpl(boolean val, boolean direct) {
        // The non-direct path goes through changeFlag with bit 8.
        if (direct)
            m_bIsTransparent = val;
        else
            changeFlag(8, val);
    }

    public final ILayGraphNode getLaySource() {
        return getDesignerSource();
    }

    public final ILayGraphNode getLayTarget()  {
        return getDesignerTarget();
    }

    public final void changeEdgeForLayout(Point[] newPoints) {
        setPoints(newPoints);
    }

    public final ALayoutInfoEdge getLayoutInfo() {
        // Always null, so layout gets no extra edge information.
        return null;
    }

    /**
     * get GraphicsPen used via drawer for drawing the connector.
     *
     * @return graphics pen used by the connector
     */
    public final AGraphicsPen getDrawPen() {
        return ACxnOccDrawer.getDrawPen(this);
    }

    private ABPPen updateABPDrawPen() {
        return m_abpDrawPen = ABPPen.toPen(m_drawPen);
    }

    private void resetABPDrawPen() {
        m_abpDrawPen = null;
    }

    /**
     * set GraphicsPen to use
     *
     * @param drawPen graphics pen used by the connector
     */
    private void setDrawPen(AGraphicsPen drawPen) {
        m_drawPen = drawPen;
    }

    private void resetDrawPen() {
        m_drawPen = null;
    }

    public final AGeneralPath getPath() {
        if (m_GeneralPath == null) {
            // Created on first use as an empty path, so this never returns null.
            m_GeneralPath = new AGeneralPath(new GeneralPath());
        }
        return m_GeneralPath;
    }

    /**
     * @param path the {@link #m_GeneralPath path} to set
     */
    public final void setPath(AGeneralPath path) {
        m_GeneralPath = path;
    }

    /**
     * remove reference to m_GeneralPath
     */
    private void resetGeneralPath() {
        m_GeneralPath = null;
    }

    /**
     * Returns <code>true</code> if the user has the rights to access this element.
     *
     * @return true if has rigths to read
     */
    public final boolean hasAccess() { return m_hasAccess; }

    /**
     * Sets rights for element.
     *
     * @param hasAccess access rights for this element
     */
    public final void setHasAccess( boolean hasAccess) {
        m_hasAccess = hasAccess;
    }

    /**
     * @return the {@link #m_bIsEmbedding isEmbedding}
     */
    public final boolean getIsEmbedding() { return m_bIsEmbedding; }

    /**
     * @param bIsEmbedding the {@link #m_bIsEmbedding isEmbedding} to set
     */
    private void setIsEmbeddingImpl(boolean bIsEmbedding) {
        m_bIsEmbedding = bIsEmbedding;
    }

    /**
     * @param bIsEmbedding the {@link #m_bIsEmbedding isEmbedding} to set
     */
    public final void setIsEmbedding(boolean bIsEmbedding) {
        if (bIsEmbedding) {
            // Embedding always goes with bit 2 (invisible) as well as bit 16.
            setFlag(2);
            setFlag(16);
        } else {
            // A connection that is invisible but not embedding stays hidden. Clearing bit 2 would
            // otherwise make it visible.
            if (!getIsVisible() && !getIsEmbedding())
                return;

            clearFlag(2);
            clearFlag(16);
        }
    }

    @Override
    public final Rectangle getBoundingBox() {
        // Derived lazily from the points. It stays unset when there are no points.
        if (getBoundingBoxData() == null && hasPoints()) {
            setBoundingBoxData(ACxnOccDrawer.getBoundingBox(getPoints()));
        }
        return super.getBoundingBox();
    }

    /**
     * Ignored, because the box is always derived from the points.
     */
    @Override
    public final void setBoundingBox(Rectangle r) {
    }

    @Override
    public final Rectangle getFullBoundingBox() {
        return getAttStore().getFullBoundingBox();
    }

    @Override
    public final boolean isLayLocked() {
        // Without access, layout must not move this connection.
        return !hasAccess();
    }

    /**
     * Returns flags of this connection.
     *
     * @return flags
     */
    @Override
    public final int getFlags(){
        return m_iFlags;
    }

    private void setFlagsImpl(int flags) {
        m_iFlags = flags;
    }

    private void setFlagImpl(boolean consider, int flag) {
        if (consider)
            setFlagsImpl(AFlagHelper.setFlag(getFlags(), flag));
    }

    /**
     * Sets flags for this connection.
     *
     * @param flags flags
     */
    @Override
    public final void setFlags(int flags){

        setFlagsImpl(flags);

        setIsVisible(!getFlag(2));
        setInactiveImpl(getFlag(1), true);
        setRightAnglesImpl(getFlag(4), true);
        setIsTransparentImpl(getFlag(8), true);
        // Embedding counts only while invisible. For example, flags 16 give embedding false, and
        // flags 18 give invisible and embedding. Flags 5 give inactive and right angles, with the
        // connection visible.
        setIsEmbeddingImpl(!isVisible() && getFlag(16));
    }

    public final IDesignerConnectableDef getDesignerConnectableDef() {        
        return m_designerConnDef;
    }

    /**
     * @param connDef the {@link #m_designerConnDef designerConnDef} to set
     */
    private void setDesignerConnectableDef(IDesignerConnectableDef connDef) {
        m_designerConnDef = connDef;
    }

	public EdgeMethodOverride getMethodOverride() {
		return null;
	}
}
