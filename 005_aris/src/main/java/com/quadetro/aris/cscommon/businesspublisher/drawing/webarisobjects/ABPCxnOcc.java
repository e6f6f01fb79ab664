/*
 * Models a drawn connection between a source and a target object occurrence. It holds the route
 * points, the pen, the arrow styles and an int of flag bits, which setFlags decodes into booleans
 * for visibility, inactivity, right angles, transparency and embedding. The bounding box, metafile
 * cache, attribute store, drawing path and default attribute occurrences are each built on first
 * request and then kept. Changing the points clears the bounding box and changing an arrow drops
 * the metafile cache, so the next request rebuilds them. Layout code reads the endpoints and
 * writes the route through getLaySource, getLayTarget and changeEdgeForLayout.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccMetafileCache;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCxnOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPHasUnionHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public final class ABPCxnOcc extends ABPOcc implements IBPDesignerCxnOcc {
	private final boolean m_isAssignmentExist;
	private boolean m_isVisible;
	private ACxnAttrDataManager m_attrStore;
	private Point[] m_points;
	private IDesignerAttrOcc[] m_defaultAttrOccs;
	private AGeneralPath m_generalPath;
	private boolean m_hasAccess;
	/**
	 * Raw flag bits. The shown code writes m_isVisible, m_isInactive, m_hasRightAngles,
	 * m_isTransparent and m_isEmbedding only while setFlags decodes these bits.
	 */
	private int m_flags;
	// flags
	private boolean m_isInactive;
	private boolean m_hasRightAngles;
	private boolean m_isTransparent;
	private boolean m_isEmbedding;
	private int m_sourceArrow;
	private int m_targetArrow;

	private AGraphicsPen m_pen;
	private final IDesignerObjOcc m_designerSource;

	private final IDesignerObjOcc m_designerTarget;
	private ACxnOccMetafileCache m_wmfCache;
	private final IDesignerCxnOcc.AttrLongValue[] m_attrLongValues;

	private final IDesignerConnectableDef m_designerConnDef;

	//-------------------------------------------------------------------
	// CONSTRUCTOR
	//-------------------------------------------------------------------

	public ABPCxnOcc(final long id, final IBPDesignerModel designerModel, final IBPViewSource viewSource,
					 final String name, final IDesignerObjOcc designerSource, final IDesignerObjOcc designerTarget,
					 final IDesignerConnectableDef designerConnDef, final IDesignerUnion designerUnion,
					 final int designerDefItemType, final int definitionNum, final boolean isAssignmentExist,
					 final int flags, final Point[] points, final AGraphicsPen pen, final int sourceArrow,
					 final int targetArrow, final IDesignerCxnOcc.AttrLongValue[] attrLongValues, final boolean isVisible) {
		super(id, designerModel, designerConnDef, viewSource, name, designerUnion, designerDefItemType,
				10008, definitionNum, null, isVisible);

		// A null source or target is checked through the logger's assertion helper before the
		// fields are assigned.
		ABPLoggerProvider.getLogger().assureIf(null, designerSource != null,
				"Parameter designerSource must not be null!");
		ABPLoggerProvider.getLogger().assureIf(null, designerTarget != null,
				"Parameter designerTarget must not be null!");

		m_designerSource = designerSource;
		m_designerTarget = designerTarget;
		m_designerConnDef = designerConnDef;
		this.setHasAccess(true);
		m_isAssignmentExist = isAssignmentExist;

		// setFlags runs before setPen. So when pen is null, the default pen is looked up on an
		// occurrence whose flag booleans are already decoded. setPoints runs last and clears any
		// bounding box data.
		this.setFlags(flags);
		m_generalPath = null;
		this.setPen(pen);
		this.setSourceArrow(sourceArrow);
		this.setTargetArrow(targetArrow);
		// Points go through setPoints, so a null or one-point array is replaced by the helper's
		// default points.
		this.setPoints(points);
		m_attrLongValues = attrLongValues;
		m_defaultAttrOccs = null;
	}

	//-------------------------------------------------------------------
	// ACCESSOR METHODS
	//-------------------------------------------------------------------

	public IDesignerObjOcc getDesignerSource() {
		return m_designerSource;
	}

	public IDesignerObjOcc getDesignerTarget() {
		return m_designerTarget;
	}

	public boolean isVisible() {
		return m_isVisible;
	}

	public boolean getIsVisible() {
		return this.isVisible();
	}

	public IDesignerCxnOcc.AttrLongValue[] getValuesOfAttrLongs() {
		return m_attrLongValues;
	}

	/**
	 * Built from this occurrence on first use and kept until an arrow setter calls resetWmfCache;
	 * the next call then builds a fresh cache that sees the current arrows.
	 */
	public ACxnOccMetafileCache getWmfCache() {
		if (m_wmfCache == null) {
			m_wmfCache = new ACxnOccMetafileCache(this);
		}
		return m_wmfCache;
	}

	private void resetWmfCache() {
		m_wmfCache = null;
	}

	/**
	 * Created once on first use. getFullBoundingBox also goes through here, so it creates the
	 * store if nothing else has.
	 */
	public ACxnAttrDataManager getAttStore() {
		if (m_attrStore == null) {
			m_attrStore = new ACxnAttrDataManager(this);
		}
		return m_attrStore;
	}

	public boolean hasAssignmentsToShow() {
		return m_isAssignmentExist;
	}

	public int getSourceArrow() {
		return m_sourceArrow;
	}

	public void setSourceArrow(final int sourceArrow) {
		m_sourceArrow = sourceArrow;
		this.resetWmfCache();
	}

	public int getTargetArrow() {
		return m_targetArrow;
	}

	public void setTargetArrow(final int targetArrow) {
		m_targetArrow = targetArrow;
		this.resetWmfCache();
	}

	/**
	 * Reads element 0 of the stored array itself, the same array getPoints hands out.
	 */
	public Point getSourcePoint() {
		return m_points[0];
	}

	/**
	 * Overwrites element 0 of the stored array in place, so a caller still holding that array sees
	 * the change. It then clears the bounding box so getBoundingBox recomputes it.
	 */
	public void setSourcePoint(Point sourcePoint) {
		m_points[0] = sourcePoint;
		this.resetBoundingBoxData();
	}

	public Point getTargetPoint() {
		return m_points[(m_points.length - 1)];
	}

	public void setTargetPoint(Point targetPoint) {
		m_points[(m_points.length - 1)] = targetPoint;
		this.resetBoundingBoxData();
	}

	/**
	 * Moves the stored points through GeometryHelper.moveLine and clears the bounding box. A zero
	 * offset in both axes skips both steps and keeps the cached box. Example: dx=5, dy=0 moves and
	 * clears; dx=0, dy=0 does nothing.
	 */
	public void moveAll(int dx, int dy) {
		if ((dx != 0) || (dy != 0)) {
			GeometryHelper.moveLine(this.getPoints(), dx, dy, false);
			resetBoundingBoxData();
		}
	}

	@Override
	public void move(final int dx, final int dy) {
		ABPLoggerProvider.getLogger().softAssureIf(null, false, "ABPCxnOcc.move should never be called");
	}

	public int getTypeNum() {
		return this.getDesignerDefItemType();
	}

	public AGraphicsPen getPen() {
		return m_pen;
	}

	/**
	 * A null pen is replaced by the drawer's default pen for this occurrence, converted to an
	 * AGraphicsPen.
	 */
	public void setPen(final AGraphicsPen pen) {
		m_pen = (pen == null) ? AGraphicsConvertor.APen2AGraphicsPen(ACxnOccDrawer.getDefaultPen(this)) : pen;
	}

	public boolean isInactive() {
		return m_isInactive;
	}

	public void setInactive(final boolean isInactive) {
		setInactiveImpl(isInactive, false);
	}

	/**
	 * With direct=true only the boolean is written; this path is used by setFlags while decoding.
	 * With direct=false, from the public setter, the change goes to changeFlag with bit 1 and
	 * m_isInactive is not written here.
	 */
	private void setInactiveImpl(final boolean isInactive, final boolean direct) {
		if (direct) {
			m_isInactive = isInactive;
		} else {
			this.changeFlag(1, isInactive);
		}
	}

	/**
	 * Null or fewer than two points fall back to the helper's default points and always clear the
	 * bounding box. Otherwise the stored array is replaced by copyPointArray's result only when
	 * CollectionHelper reports a difference, so passing an equal array keeps the cached box.
	 * Example: null gives the defaults; a two-point array equal to the current one changes
	 * nothing.
	 */
	public void setPoints(Point[] points) {
		boolean hasChanged = false;

		if ((points == null) || (points.length <= 1)) {
			m_points = ABPHasUnionHelper.getDefaultCxnPoints();
			hasChanged = true;
		} else {
			if (!CollectionHelper.areEqual(getPoints(), points)) {
				hasChanged = true;
				m_points = GeometryHelper.copyPointArray(points, true);
			}
		}

		if (hasChanged) {
			resetBoundingBoxData();
		}
	}

	/**
	 * Unlike getPoints, which returns the stored array itself, this returns the result of
	 * copyPointArray.
	 */
	public Point[] getCopyOfPoints() {
		return GeometryHelper.copyPointArray(this.getPoints(), true);
	}

	public Point[] getPoints() {
		return m_points;
	}

	/**
	 * Computed by ACxnOccHelper on the first call; later calls return that same result.
	 */
	public IDesignerAttrOcc[] getDefaultAttrOccs() {
		if (m_defaultAttrOccs == null) {
			m_defaultAttrOccs = ACxnOccHelper.getDefaultAttrOccs(this);
		}
		return m_defaultAttrOccs;
	}

	public boolean getRightAngles() {
		return m_hasRightAngles;
	}

	public boolean isOrthogonal() {
		return this.getRightAngles();
	}

	public void setRightAngles(final boolean hasRightAngles) {
		setRightAnglesImpl(hasRightAngles, false);
	}

	/**
	 * Same direct and indirect split as setInactiveImpl, using bit 4.
	 */
	private void setRightAnglesImpl(final boolean hasRightAngles, final boolean direct) {
		if (direct) {
			m_hasRightAngles = hasRightAngles;
		} else {
			this.changeFlag(4, hasRightAngles);
		}
	}

	public boolean getIsTransparent() {
		return m_isTransparent;
	}

	public void setIsTransparent(final boolean isTransparent) {
		setIsTransparentImpl(isTransparent, false);
	}

	/**
	 * Same direct and indirect split as setInactiveImpl, using bit 8.
	 */
	private void setIsTransparentImpl(final boolean isTransparent, final boolean direct) {
		if (direct) {
			m_isTransparent = isTransparent;
		} else {
			this.changeFlag(8, isTransparent);
		}
	}

	/**
	 * The designer source and target serve directly as layout graph nodes.
	 */
	public ILayGraphNode getLaySource() {
		return this.getDesignerSource();
	}

	public ILayGraphNode getLayTarget() {
		return this.getDesignerTarget();
	}

	public EdgeMethodOverride getMethodOverride() {
		return null;
	}

	/**
	 * Layout results go through setPoints, so fewer than two points fall back to the defaults, and
	 * a changed route clears the bounding box.
	 */
	public void changeEdgeForLayout(final Point[] points) {
		this.setPoints(points);
	}

	public AGraphicsPen getDrawPen() {
		return ACxnOccDrawer.getDrawPen(this);
	}

	/**
	 * Starts as an empty path on first request. setPath can replace it, and if it is set to null
	 * the next call creates a new empty path.
	 */
	public AGeneralPath getPath() {
		if (m_generalPath == null) {
			m_generalPath = new AGeneralPath(new GeneralPath());
		}
		return m_generalPath;
	}

	public void setPath(final AGeneralPath generalPath) {
		m_generalPath = generalPath;
	}

	public boolean hasAccess() {
		return m_hasAccess;
	}

	public void setHasAccess(final boolean hasAccess) {
		m_hasAccess = hasAccess;
	}

	public boolean getIsEmbedding() {
		return m_isEmbedding;
	}

	public void setIsEmbedding(final boolean isEmbedding) {
		// 2 = hidden, 16 = embedding
		if (isEmbedding) {
			this.setFlag(2);
			this.setFlag(16);
		} else {
			// Clearing returns early when the connection is hidden without embedding, so a plain
			// hidden connection stays hidden; otherwise both bits are cleared. Example: flags 2
			// decode to invisible and not embedding, so the call leaves them; flags 18 decode to
			// embedding, so bits 2 and 16 are cleared. Both getters read the booleans from the
			// last setFlags.
			if (!this.getIsVisible() && !this.getIsEmbedding()) {
				return;
			}
			this.clearFlag(2);
			this.clearFlag(16);
		}
	}

	@Override
	public Rectangle getBoundingBox() {
		// Computes the box from the points only when no box is cached. Point changes call
		// resetBoundingBoxData, so the next call recomputes the box from the current route.
		if ((getBoundingBoxData() == null) && (getPoints() != null)) {
			setBoundingBoxData(ACxnOccDrawer.getBoundingBox(getPoints()));
		}
		return super.getBoundingBox();
	}

	@Override
	public void setBoundingBox(final Rectangle boundingBox) {
		// Logs a soft assertion and ignores the rectangle, because getBoundingBox derives the box
		// from the points.
		ABPLoggerProvider.getLogger().softAssureIf(null, false, "ABPCxnOcc.setBoundingBox should never be called");
	}

	@Override
	public Rectangle getFullBoundingBox() {
		return this.getAttStore().getFullBoundingBox();
	}

	@Override
	public boolean isLayLocked() {
		// Layout treats the connection as locked exactly when access is denied. The constructor
		// grants access, so a new connection starts unlocked.
		return !this.hasAccess();
	}

	//-------------------------------------------------------------------
	// FLAGS
	//-------------------------------------------------------------------

	@Override
	public int getFlags() {
		return m_flags;
	}

	@Override
	public void setFlags(final int flags) {
		// Stores the raw bits, then rebuilds each flag boolean from them. Embedding needs both bit
		// 2 and bit 16. Example: flags 18 give invisible and embedding; flags 16 alone give
		// visible and not embedding; flags 5 give visible, inactive, with right angles.
		m_flags = flags;

		// 1 = inactive, 2 = hidden, 4 = right angles, 8 = transparent, 16 = embedding
		m_isVisible = !this.getFlag(2);
		this.setInactiveImpl(this.getFlag(1), true);
		this.setRightAnglesImpl(this.getFlag(4), true);
		this.setIsTransparentImpl(this.getFlag(8), true);
		m_isEmbedding = !this.isVisible() && this.getFlag(16);
	}

	public IDesignerConnectableDef getDesignerConnectableDef() {
		return m_designerConnDef;
	}

	@Override
	public boolean isSAPKeyFieldSet() {
		// True exactly when AObjOccHelper returns a non-null key field for this occurrence.
		return AObjOccHelper.getSAPKeyField(this) != null;
	}

	public long getPPMEdgeWeight() {
		return AObjOccHelper.getPPMEdgeWeight(this);
	}
}
