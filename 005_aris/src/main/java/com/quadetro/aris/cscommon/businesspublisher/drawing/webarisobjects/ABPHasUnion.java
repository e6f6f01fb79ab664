/*
 * Base for drawable model occurrences that may belong to a union. It owns the occurrence's key,
 * type, z-order, bounding box, drawer, draw options and info-tip data. The constructor sets the
 * union, z-order, type and bounding box, then chooses a drawer through ABPDrawerFactory, and only
 * then registers the finished occurrence with its union. Every bounding-box write passes through
 * checkBoundsByDrawer, so a drawer that implements IBPBoundsChecker can correct positions and
 * sizes. Changing the type clears the drawer and draw options; getDrawer then lazily installs the
 * default drawer.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.aris.cscommon.businesspublisher.IBPBoundsChecker;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerHasUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPGroupable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.ABPDrawerFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.ABPObjectDrawerSupplier;
import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.IBPLinkMapProvider;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

/**
 * Abstract class for ABPConnOcc etc.
 */
public abstract class ABPHasUnion extends ABPArisObject implements IBPDesignerHasUnion, IBPGroupable, IBPObjectDrawable {

	private final long m_key;
	private int m_type;
	/**
	 * Rendering order value; this class only stores it.
	 */
	private int m_zOrder;
	
	// bounds of the hasUnion item
	private Rectangle m_boundingBox;
	private final IDesignerModel m_model;
	private IDesignerUnion m_union;
	private IBPObjectDrawer m_drawer;
	private IBPObjectDrawOptions m_drawOptions;
	/**
	 * Fixed at construction and exposed read-only through isArtificial.
	 */
	private final boolean m_isArtificial;
	
	// info tip data
	private Color m_infoTipColor;
	private String m_infoTip;
	private AArisMetafile m_infoTipIcon;

	/**
	 * Creates an occurrence belonging to the given model and, if present, to the given union.
	 * 
	 * @param p_key
	 * @param p_designerModel
	 *            must not be null
	 * @param p_type
	 * @param p_union
	 *            (the union this object is part of)
	 * @param p_zOrder
	 * @param p_boundingBox
	 *            relative to the union (if union is not null)
	 */
	protected ABPHasUnion(long p_key, 
						final IBPDesignerModel p_designerModel, 
						final IBPViewSource p_viewSource, 
						final int p_type,
						final  String p_objectDrawerType,
						final IDesignerUnion p_union, 
						final int p_zOrder, 
						final Rectangle p_boundingBox,
						final boolean p_isArtificial) {

		// The parameter type is IBPDesignerModel, so getIBPDesignerModel returns non-null later,
		// which getObjectDrawerSupplier needs to obtain the locale.
		ABPLoggerProvider.getLogger().assureIf(null, p_designerModel != null, "Parameter model must not be null!");
		
		this.m_key = p_key;
		this.m_model = p_designerModel;

		this.setDesignerUnion(p_union);
		this.setZOrder(p_zOrder);
		// setType also clears the drawer and draw options, so it has to run before the drawer
		// setup below, which reads getType to pick a supplier.
		this.setType(p_type); // type must be set before boundingbox!!
		// At this point the drawer is null, so the box is stored unchecked; setDrawer re-checks it
		// once a drawer is chosen.
		this.setBoundingBoxData(p_boundingBox);
		this.m_isArtificial = p_isArtificial;

		this.m_infoTipColor = null;
		this.m_infoTip = null;
		this.m_infoTipIcon = null;

		// setup the drawer and drawer options
		this.resetDrawer();
		this.resetDrawOptions();
		// Must follow the resets, because the supplier chosen here depends on the type just set.
		this.setDrawerAndDrawOptions(p_viewSource, p_objectDrawerType);

		if (p_union != null) {
			// Registration comes last so the union receives an occurrence whose bounds and drawer
			// are already in place.
			p_union.addOccToUnion(this);
		}
	}
	
	public final long getKey() {
		return this.m_key;
	}
	
	/**
	 * Subclasses may return false to keep the drawer and options unset. This is called from the
	 * constructor, so an override runs before the subclass's own field initializers.
	 */
	protected boolean canSetDrawerAndDrawOptions() {
		return true;
	}

	protected final void setDrawerAndDrawOptions(IBPViewSource p_viewSource, String p_objectDrawerType) {
		if (this.canSetDrawerAndDrawOptions()) {
			ABPObjectDrawerSupplier p_objDrawerSupplier = this.getObjectDrawerSupplier(this, p_viewSource, p_objectDrawerType);
			this.setDrawer(p_objDrawerSupplier.getFirst());
			// The drawer comes from the supplier's first element; the options are built by the
			// second element for this occurrence and view source.
			this.setDrawOptions(p_objDrawerSupplier.getSecond().getDrawOptions(this, p_viewSource));
		}
	}

	public final Map getLinkMap(double p_factor) {
		// Only drawers that implement IBPLinkMapProvider supply a link map; every other drawer,
		// including none, gets the getHashMap(0) fallback.
		if (this.m_drawer instanceof IBPLinkMapProvider) {
			return ((IBPLinkMapProvider) this.m_drawer).getLinkMap(p_factor);
		}

		return getHashMap(0);
	}

	public final void setZOrder(int p_zOrder) {
		this.m_zOrder = p_zOrder;
	}

	public final int getZOrder() {
		return this.m_zOrder;
	}
	
	/**
	 * Returns the so-called 'bounding box' of this object.
	 * 
	 * @return The bounding box if present, otherwise null.
	 */
	@Override
	public Rectangle getFullBoundingBox() {
		return this.getBoundingBox();
	}

	/**
	 * @return if present, a copy of the bounding box, otherwise null.
	 */
	@Override
	public Rectangle getBoundingBox() {
		// Callers get a copy, so changing the returned rectangle does not move the occurrence;
		// subclasses use getBoundingBoxData for the live instance.
		return this.m_boundingBox == null ? null : new Rectangle(this.m_boundingBox);
	}

	public void setBoundingBox(Rectangle p_rectangle) {
		// If the assertion lets a null through, setBoundingBoxData clears the box instead of
		// storing it.
		ABPLoggerProvider.getLogger().assureIf(null, p_rectangle != null, "Parameter p_rectangle must not be null!");
		this.setBoundingBoxData(p_rectangle);
	}

	protected final Rectangle getBoundingBoxData() {
		return this.m_boundingBox;
	}

	/**
	 * Requires a non-null box. It does nothing when the location is unchanged; otherwise a
	 * bounds-checking drawer may adjust a rectangle with the new point and the current size, and
	 * only its location is kept.
	 */
	protected final void setBoundingBoxDataLocation(Point p_point) {
		if (this.m_boundingBox.x != p_point.x || this.m_boundingBox.y != p_point.y) {
			if (this.isDrawerBoundsChecker()) {
				Rectangle rectangle = new Rectangle(p_point.x, p_point.y, this.m_boundingBox.width,
						this.m_boundingBox.height);
				setLocation(this.m_boundingBox, this.checkBoundsByDrawer(rectangle).getLocation());
			} else {
				setLocation(this.m_boundingBox, p_point);
			}
		}
	}

	private void setLocation(Rectangle p_rectangle, Point p_newPoint) {
		// Clamps negative coordinates to zero, so a requested (-5, 10) becomes (0, 10).
		p_rectangle.setLocation(Math.max(0, p_newPoint.x), Math.max(0, p_newPoint.y));
	}

	/**
	 * Empty in this class; subclasses that support moving provide the behaviour.
	 */
	public void move(int dx, int dy) {
	}

	protected final void moveBoundingBoxData(final int p_dx, final int p_dy) {
		// Relative move built on setBoundingBoxDataLocation: a box at (10, 20) moved by (-15, 5)
		// asks for (-5, 25) and ends at (0, 25) after clamping.
		this.setBoundingBoxDataLocation(new Point(this.m_boundingBox.x + p_dx, this.m_boundingBox.y + p_dy));
	}

	/**
	 * Keeps the current location and changes only the size, which a bounds-checking drawer may
	 * enlarge or correct; unlike a location change, there is no clamping here.
	 */
	protected final void setBoundingBoxDataSize(Dimension p_dimension) {
		if (this.isDrawerBoundsChecker()) {
			// correct bounds if box is too small
			Rectangle p_rectangle = new Rectangle(this.m_boundingBox.x, this.m_boundingBox.y, p_dimension.width,
					p_dimension.height);
			this.m_boundingBox.setSize(this.checkBoundsByDrawer(p_rectangle).getSize());
		} else {
			this.m_boundingBox.setSize(p_dimension);
		}
	}

	protected final void setBoundingBoxData(Rectangle p_boundingBox) {

		if (p_boundingBox == null) {
			this.resetBoundingBoxData();
		} else {
			// An equal box is skipped, so no bounds check runs. A different one is checked and
			// then copied, which keeps the caller's rectangle from being aliased.
			if (!p_boundingBox.equals(this.m_boundingBox)) {
				this.m_boundingBox = new Rectangle(this.checkBoundsByDrawer(p_boundingBox));
			}
		}
	}

	protected final void resetBoundingBoxData() {
		this.m_boundingBox = null;
	}

	public final IDesignerUnion getDesignerUnion() {
		return this.m_union;
	}
	
	public final void setDesignerUnion(IDesignerUnion p_union) {
		this.m_union = p_union;
	}

	public final boolean isObjOcc() {
		return (this instanceof IDesignerObjOcc);
	}

	public final boolean memberOfUnion() {
		return this.getDesignerUnion() != null ? true : false;
	}

	public final boolean isCxnOcc() {
		return (this instanceof IDesignerCxnOcc);
	}
	
	public final boolean isTextOcc() {
		return this instanceof IDesignerTextOcc;
	}
	
	@Override
	public final ILayUnion getLayUnion() {
		return this.getDesignerUnion();
	}
	
	@Override
	public boolean isLayLocked() {
		return false;
	}
	
	@Override
	public final IDesignerModel getDesignerModel() {
		return this.m_model;
	}

	/**
	 * With the default getFlags returning 0 and setFlags doing nothing, these flag helpers only
	 * have an effect in subclasses that override both.
	 */
	protected final boolean getFlag(final int p_flag) {
		return this.getFlag(this.getFlags(), p_flag);
	}

	protected final boolean getFlag(final int p_flags, final int p_flag) {
		return AFlagHelper.getFlag(p_flags, p_flag);
	}

	protected final void setFlag(final int p_flag) {
		this.setFlags(AFlagHelper.setFlag(this.getFlags(), p_flag));
	}

	protected final void clearFlag(final int p_flag) {
		this.setFlags(AFlagHelper.clearFlag(this.getFlags(), p_flag));
	}

	protected final void changeFlag(final int p_flag, boolean p_doSet) {
		if (p_doSet) {
			this.setFlag(p_flag);
		} else {
			this.clearFlag(p_flag);
		}
	}

	protected void setFlags(final int p_flags) {
	}

	protected int getFlags() {
		return 0;
	}

	/**
	 * register the specified drawer at <code>this</code> object.
	 * 
	 * @param p_drawer
	 *            Drawer instance, must not be null.
	 */
	public final void setDrawer(IBPObjectDrawer p_drawer) {
		this.m_drawer = p_drawer;

		// Reads a copy, so the re-check below goes through setBoundingBox; if the drawer leaves
		// the box as it is, the equality test in setBoundingBoxData skips the write.
		Rectangle boundingBox = this.getBoundingBox();
		if (boundingBox != null) {
			// re-check the bounds with the new drawer
			this.setBoundingBox(this.checkBoundsByDrawer(boundingBox));
		}
	}

	private void resetDrawer() {
		this.m_drawer = null;
	}

	/**
	 * @return current drawer for <code>this</code> object. may <b>not</b> be
	 *         null.
	 */
	public final IBPObjectDrawer getDrawer() {
		// The drawer is null after construction when canSetDrawerAndDrawOptions is false, and
		// after setType. Only the drawer is filled in here; draw options are left as they are.
		if (this.m_drawer == null) {
			this.setDrawer(ABPDrawerFactory.getDefaultObjectDrawerSupplier().getFirst());
		}
		return this.m_drawer;
	}

	private ABPObjectDrawerSupplier getObjectDrawerSupplier(IDesignerHasUnion p_hasUnion, IBPViewSource p_viewSource, String p_objectDrawerType) {
		ABPObjectDrawerSupplier p_objdrawerSupplier = ABPDrawerFactory.getObjectDrawerSupplier(p_objectDrawerType);
		// Falls back to the default supplier when the requested drawer type cannot draw this
		// occurrence with its current type.
		if (!p_objdrawerSupplier.drawerSupports(p_hasUnion, this.getType())) {
			p_objdrawerSupplier = ABPDrawerFactory.getDefaultObjectDrawerSupplier();
		}
		// Initializes the chosen drawer for this occurrence with the view source and the locale of
		// the model's designer language.
		p_objdrawerSupplier.initObjectDrawer(this, p_viewSource, this.getIBPDesignerModel().getDesignerLanguage().getLocale());
		return p_objdrawerSupplier;
	}

	private Rectangle checkBoundsByDrawer(Rectangle p_boundingBox) {
		// With no drawer, or one that is not a bounds checker, the rectangle is returned
		// unchanged.
		if (this.m_drawer instanceof IBPBoundsChecker) {
			return ((IBPBoundsChecker) this.m_drawer).checkBounds(p_boundingBox);
		} else {
			return p_boundingBox;
		}
	}

	private boolean isDrawerBoundsChecker() {
		return this.m_drawer instanceof IBPBoundsChecker;
	}

	public final void setDrawOptions(IBPObjectDrawOptions p_drawOptions) {
		this.m_drawOptions = p_drawOptions;
	}

	private void resetDrawOptions() {
		this.m_drawOptions = null;
	}

	public final IBPObjectDrawOptions getDrawOptions() {
		return this.m_drawOptions;
	}

	public final int getType() {
		return this.m_type;
	}

	public void setType(int type) {
		this.m_type = type;
		// A new type can require another drawer, so the old drawer and options are dropped until
		// setDrawerAndDrawOptions runs again or getDrawer installs the default.
		this.resetDrawer();
		this.resetDrawOptions();
	}

	public final IBPDesignerModel getIBPDesignerModel() {
		IDesignerModel designerModel = getDesignerModel();
		// Returns null when the model is not an IBPDesignerModel.
		return designerModel instanceof IBPDesignerModel ? (IBPDesignerModel) designerModel : null;
	}

	public final boolean isArtificial() {
		return this.m_isArtificial;
	}

	public final String getInfoTip() {
		return this.m_infoTip;
	}

	public final void setInfoTip(String p_infoTip) {
		this.m_infoTip = p_infoTip;
	}

	public final Color getInfoTipColor() {
		return this.m_infoTipColor;
	}

	public final void setInfoTipColor(Color p_color) {
		this.m_infoTipColor = p_color;
	}

	public final AArisMetafile getInfoTipIcon() {
		return this.m_infoTipIcon;
	}

	public final void setInfoTipIcon(AArisMetafile p_infoTipIcon) {
		this.m_infoTipIcon = p_infoTipIcon;
	}

	@Override
	public boolean isSAPKeyFieldSet() {
		return false;
	}
}
