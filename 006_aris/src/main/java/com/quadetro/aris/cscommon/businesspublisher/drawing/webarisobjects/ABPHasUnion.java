package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.basedesigner.core.IInitialisable;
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
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonDisposeHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPModelHelper;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

/**
 * Abstract class for all WebARIS objects that can be part of a union. <br>
 * <br>
 * This class provides generic handling for
 * <ul>
 * <li>booleans</li>
 * <li>type numbers</li>
 * </ul>
 */
public abstract class ABPHasUnion extends ABPArisObject implements IBPDesignerHasUnion, IBPGroupable, IBPObjectDrawable {

	private int m_type;
	private int m_iZOrder;
	private Rectangle m_boundingBox;

	private IDesignerModel m_Model;
	private IDesignerUnion m_Union;
	private IBPObjectDrawer m_drawer;
	private IBPObjectDrawOptions m_drawOptions;

	private boolean m_isArtificial;
	private Color m_infoTipColor;
	private String m_infoTip;

	/**
	 * Creates a new instance with the given values.<br>
	 * If <code>p_union</code> is not <code>null</code>, <code>this</code> makes itself part of that <code>union</code>.
	 * 
	 * @param p_model
	 *            - The model
	 * @param p_viewSource
	 *            - The root view source.
	 * @param p_type
	 *            - The type.
	 * @param p_drawerKey
	 *            - The drawers key.
	 * @param p_union
	 *            - The union, may be <code>null</code>.
	 * @param p_zOrder
	 *            - The z ordering of the occurrence.
	 * @param p_boundingBox
	 *            - The bounding box of the occurrence.
	 * @param p_isArtificial
	 *            - Whether the occurrence is artificial.
	 */
	protected ABPHasUnion(final IBPDesignerModel p_model, final IBPViewSource p_viewSource, final int p_type,
	            final String p_drawerKey, final IDesignerUnion p_union, final int p_zOrder, final Rectangle p_boundingBox,
	            final boolean p_isArtificial) {
		super();
		// Type, bounds and drawer are set before the union is told about this occurrence, so the
		// union only receives a fully initialised member whose union field already points back to
		// it.
		init(p_model, true, p_viewSource, p_type, p_drawerKey, p_union, p_zOrder, p_boundingBox, p_isArtificial);
		if (p_union != null) {
			p_union.addOccToUnion(this);
		}
	}

	/** Default constructor. */
	protected ABPHasUnion() {
		// With no model, no drawer is chosen here. getDrawer supplies the default drawer on first
		// use, and the type stays INVALID_TYPE until set.
		init(null, false, null, ABPCommonUtils.INVALID_TYPE, null, null, 0, null, false);
	}

	@Override
	public void dispose() {
		// Does nothing for an object that is no longer valid.
		if (!isObjectValid()) {
			return;
		}
		super.dispose();
		resetBoundingBoxData();
		resetDesignerModel();
		resetDesignerUnion();
		disposeDrawer();
		disposeDrawOptions();
	}

	private void disposeDrawer() {
		// Uses the raw field, so disposal never creates a default drawer just to dispose it.
		ABPCommonDisposeHelper.INSTANCE.dispose(getDrawerImpl());
		resetDrawer();
	}

	private void disposeDrawOptions() {
		ABPCommonDisposeHelper.INSTANCE.dispose(getDrawOptions());
		resetDrawOptions();
	}

	private void init(final IDesignerModel p_model, final boolean p_bModelValid, final IBPViewSource p_viewSource, final int p_type,
	            final String p_drawerKey, final IDesignerUnion p_union, final int p_zOrder, final Rectangle p_boundingBox,
	            final boolean p_isArtificial) {
		// Order matters. The drawer lookup reads getType() and the BP model's language, so model
		// and type must be set first. setType also clears drawer and options, so it must run
		// before setDrawerAndDrawOptions.
		setDesignerModel(p_model, p_bModelValid);
		setDesignerUnion(p_union);
		setZOrder(p_zOrder);
		setType(p_type);
		// No drawer is set yet, so the bounds check passes the box through unchanged.
		setBoundingBoxData(p_boundingBox);
		setIsArtificial(p_isArtificial);
		resetInfoTip();
		resetInfoTipColor();
		resetDrawer();
		resetDrawOptions();
		// Only a constructor with a real model picks a drawer; the default constructor leaves that
		// to getDrawer.
		if (p_bModelValid) {
			setDrawerAndDrawOptions(p_viewSource, p_drawerKey);
		}
	}

	/**
	 * @return Returns <code>true</code> if you can and should set the drawer and the draw options in this occurrence
	 *         initialization i.e. if you do so (before or after this method invocation on the level of the concrete
	 *         class).<br>
	 *         The default implementation returns <code>true</code>.
	 */
	protected boolean canSetDrawerAndDrawOptions() {
		return true;
	}

	/**
	 * Sets the drawer and the draw options according to the given view source. (Only performed if this method is
	 * allowed.)<br>
	 * If no appropriate drawer can be found for the supplied view source, the document default drawer will be used
	 * instead.
	 */
	protected final void setDrawerAndDrawOptions(final IBPViewSource p_viewSource, final String p_drawerKey) {
		// A subclass returning false keeps drawer and options null here. getDrawer then supplies
		// the default drawer, while getDrawOptions stays null.
		if (canSetDrawerAndDrawOptions()) {
			// The supplier is chosen first. The drawer is its first element, and the options are
			// built by its second for this occurrence and view source.
			final ABPObjectDrawerSupplier drawerSupplier = getObjectDrawerSupplier(this, p_viewSource, p_drawerKey);
			setDrawer(drawerSupplier.getFirst());
			setDrawOptions(drawerSupplier.getSecond().getDrawOptions(this, p_viewSource));
		}
	}

	/**
	 * @return Returns <code>true</code> if the model of <code>this</code> is said to be deserialized.
	 */
	public final boolean isDeserialized() {
		return ABPModelHelper.isDeserialized(getDesignerModel());
	}

	private void readObject(final ObjectInputStream p_stream) throws IOException, ClassNotFoundException {
		p_stream.defaultReadObject();
		// Calls getDrawer rather than reading the field, so a stream without a drawer gets the
		// default one installed before re-initialisation.
		final IBPObjectDrawer drawer = getDrawer();
		if (drawer instanceof IInitialisable) {
			((IInitialisable) drawer).init(null);
		}
	}

	@Override
	protected void init(final IDesignerObject p_otherArisObject, final ABPArisObjectFactory p_factory) {
		// Throws ClassCastException unless the source is an IDesignerHasUnion.
		final IDesignerHasUnion otherArisOcc = (IDesignerHasUnion) p_otherArisObject;
		// reset the drawer and draw options
		resetDrawer();
		// The copy keeps no drawer, so getDrawer later supplies the default one. The type is not
		// copied but set to INVALID_TYPE.
		resetDrawOptions();
		// the model
		setDesignerModel((IDesignerModel) p_factory.getOrCreateArisObject(otherArisOcc.getDesignerModel()), true);
		// the Z order
		setZOrder(otherArisOcc.getZOrder());
		// the bounding box
		setBoundingBoxData(otherArisOcc.getBoundingBox());
		// the type
		setType(ABPCommonUtils.INVALID_TYPE);
		// is artificial
		setIsArtificial(false);
		// the union
		final IDesignerUnion union = otherArisOcc.getDesignerUnion();
		// A source without a union leaves the current union untouched instead of clearing it.
		// Otherwise the union is translated through the factory, as the model is.
		if (union != null) {
			setDesignerUnion((IDesignerUnion) p_factory.getOrCreateArisObject(union));
		}
		// the info tip
		setInfoTip(otherArisOcc.getInfoTip());
		// the info tip color
		setInfoTipColor(otherArisOcc.getInfoTipColor());
	}

	/**
	 * @return Returns the link map of the 'linked to' object definition of <code>this</code> if supported by the drawer.
	 *         Otherwise returns an empty map.
	 */
	@SuppressWarnings("rawtypes")
	public final Map getLinkMap(final double p_scaleFactor) {
		final IBPObjectDrawer drawer = getDrawerImpl();
		// Reads the raw field, so no default drawer is created just to ask. Drawers without link
		// support yield an empty map.
		return drawer instanceof IBPLinkMapProvider ? ((IBPLinkMapProvider) drawer).getLinkMap(p_scaleFactor) : getHashMap(0);
	}

	/**
	 * Sets the passed position in Z order in the occurrences model.
	 * 
	 * @param p_iZOrder
	 *            - the position to set.
	 */
	public final void setZOrder(final int p_iZOrder) {
		m_iZOrder = p_iZOrder;
	}

	/**
	 * @return Returns the z order position of the occurrence.
	 */
	public final int getZOrder() {
		return m_iZOrder;
	}

	/**
	 * @return a copy of the bounding box, including labels and decorators.
	 */
	@Override
	public Rectangle getFullBoundingBox() {
		// At this level the full box equals the plain box and is likewise a copy.
		return getBoundingBox();
	}

	/**
	 * @return a copy of the bounding box, if set, otherwise <code>null</code>. This bounding box does not include the
	 *         attribute labels and decorators.
	 */
	@Override
	public Rectangle getBoundingBox() {
		// Returns a copy, so callers can change the returned rectangle without moving this
		// occurrence.
		return m_boundingBox == null ? null : new Rectangle(m_boundingBox);
	}

	/**
	 * Sets the bounding box of the occurrence.
	 * 
	 * @param p_rectangle
	 *            - the bounding box.
	 */
	@Override
	public void setBoundingBox(final Rectangle p_rectangle) {
		// Unlike setBoundingBoxData, a null rectangle is reported here instead of clearing the
		// box.
		ABPLogger.assure(p_rectangle != null, "Parameter p_rectangle must not be null!");
		setBoundingBoxData(p_rectangle);
	}

	/**
	 * @return a reference to the bounding box. This bounding box does not include the attribute labels and decorators.
	 */
	protected final Rectangle getBoundingBoxData() {
		// Returns the live rectangle. Changes made through it bypass the drawer's bounds check and
		// the non-negative clamp.
		return m_boundingBox;
	}

	/**
	 * Sets the bounding box location. (No size change.)
	 * 
	 * @param p_location
	 *            - The new location.
	 */
	protected final void setBoundingBoxDataLocation(final Point p_location) {
		// Requires a set bounding box; a null box throws NullPointerException. An unchanged
		// location is skipped, so neither the drawer nor the clamp runs.
		if (m_boundingBox.x != p_location.x || m_boundingBox.y != p_location.y) {
			if (isDrawerBoundsChecker()) {
				final Rectangle newBoundingBox = new Rectangle(p_location.x, p_location.y, m_boundingBox.width,
				            m_boundingBox.height);
				// The drawer checks the whole moved rectangle, but only its resulting location is
				// taken; the size stays.
				setLocation(m_boundingBox, checkBoundsByDrawer(newBoundingBox).getLocation());
			} else {
				setLocation(m_boundingBox, p_location);
			}
		}
	}

	private void setLocation(final Rectangle p_rectangle, final Point p_location) {
		// Negative coordinates are clamped to 0, e.g. (-5, 12) becomes (0, 12).
		p_rectangle.setLocation(Math.max(0, p_location.x), Math.max(0, p_location.y));
	}

	/**
	 * Moves the existing bounding box by the delta location.
	 * 
	 * @param p_x
	 *            - The addend to the current x location.
	 * @param p_y
	 *            - The addend to the current y location.
	 */
	protected final void moveBoundingBoxData(final int p_x, final int p_y) {
		// Example: a box at (10, 20) moved by (-15, 5) asks for (-5, 25) and ends at (0, 25).
		setBoundingBoxDataLocation(new Point(m_boundingBox.x + p_x, m_boundingBox.y + p_y));
	}

	/**
	 * Sets the bounding box size. (No location change.)
	 * 
	 * @param p_size
	 *            - The new size.
	 */
	protected final void setBoundingBoxDataSize(final Dimension p_size) {
		// Requires a set bounding box. The size is not clamped, and the location never changes
		// here, even if the drawer's checked rectangle has moved.
		if (isDrawerBoundsChecker()) {
			final Rectangle newBoundingBox = new Rectangle(m_boundingBox.x, m_boundingBox.y, p_size.width, p_size.height);
			m_boundingBox.setSize(checkBoundsByDrawer(newBoundingBox).getSize());
		} else {
			m_boundingBox.setSize(p_size);
		}
	}

	/**
	 * Sets the bounding box. The box is set to the <code>p_rectangle</code> value.
	 * 
	 * @param p_rectangle
	 *            - The new box.
	 */
	protected final void setBoundingBoxData(final Rectangle p_rectangle) {
		// Null clears the box instead of being rejected; both init paths pass null through here.
		if (p_rectangle == null) {
			resetBoundingBoxData();
			return;
		}
		if (!p_rectangle.equals(m_boundingBox)) {
			// Keeps its own copy, so later changes to the caller's rectangle do not affect this
			// box. A rectangle equal to the stored one is not checked again.
			m_boundingBox = new Rectangle(checkBoundsByDrawer(p_rectangle));
		}
	}

	/** Resets the bounding box to null. */
	protected final void resetBoundingBoxData() {
		m_boundingBox = null;
	}

	/**
	 * Returns the object of the OBLL symbol union which it belongs to.
	 * 
	 * @return object of the symbol union. <code>null</code> if it doesn't belong to a union.
	 */
	@Override
	public final IDesignerUnion getDesignerUnion() {
		return m_Union;
	}

	/**
	 * Sets the supplied union as the object's union.
	 * 
	 * @param p_unionObj
	 *            - the union object to set.
	 */
	@Override
	public final void setDesignerUnion(final IDesignerUnion p_unionObj) {
		m_Union = p_unionObj;
	}

	private void resetDesignerUnion() {
		m_Union = null;
	}

	/**
	 * Returns true if this occurrence is an object occurrence.
	 * 
	 * @return <code>true</code> if <code>this</code> is an IDesignerObjOcc object, otherwise <code>false</code>.
	 */
	public final boolean isObjOcc() {
		return this instanceof IDesignerObjOcc;
	}

	/**
	 * Returns true if this occcurrence is part of a union in a model.
	 * 
	 * @return <code>true</code> if <code>this</code> belongs to a union, otherwise <code>false</code>.
	 */
	public final boolean memberOfUnion() {
		return getDesignerUnion() != null;
	}

	/**
	 * Returns true if this occurrence is a connection occurrence.
	 * 
	 * @return <code>true</code> if <code>this</code> is an IDesignerCxnOcc object, otherwise <code>false</code>.
	 */
	public final boolean isCxnOcc() {
		return this instanceof IDesignerCxnOcc;
	}

	/**
	 * Returns true if this occurrence is a text occurrence.
	 * 
	 * @return <code>true</code> if <code>this</code> is an IDesignerTextOcc object, otherwise <code>false</code>.
	 */
	public final boolean isTextOcc() {
		return this instanceof IDesignerTextOcc;
	}

	@Override
	public void move(final int p_deltaX, final int p_deltaY) {
		// default: do nothing
	}

	/** A convenience method to enable genericity in handling lay objects. */
	@Override
	public final ILayUnion getLayUnion() {
		return getDesignerUnion();
	}

	@Override
	public boolean isLayLocked() {
		return false;
	}

	/**
	 * The setter for the model.
	 * 
	 * @param p_model
	 *            The new model
	 */
	private void setDesignerModel(final IDesignerModel p_model, final boolean p_bModelValid) {
		// A model is required only when flagged valid; the default constructor passes null with
		// false.
		if (p_bModelValid) {
			ABPLogger.assure(p_model != null, "Parameter model must not be null!");
		}
		m_Model = p_model;
	}

	private void resetDesignerModel() {
		m_Model = null;
	}

	/**
	 * The getter for the model of the occurrence.
	 */
	public final IDesignerModel getDesignerModel() {
		return m_Model;
	}

	protected final boolean getFlag(final int p_nBit) {
		// The base getFlags returns 0 and setFlags ignores its value, so these helpers take effect
		// only in subclasses that override both.
		return getFlag(getFlags(), p_nBit);
	}

	/**
	 * Returns a boolean value that represent if the value of the given position is set to <code>true</code> or not.
	 * 
	 * @param p_flags
	 *            - the value to check singly bit wise
	 * @param p_nBit
	 *            - position of the type to get
	 * @return a boolean representing true or false
	 * @see com.quadetro.utils.AFlagHelper#getFlag(int,int)
	 */
	protected final boolean getFlag(final int p_flags, final int p_nBit) {
		return AFlagHelper.getFlag(p_flags, p_nBit);
	}

	protected final void setFlag(final int p_nBit) {
		setFlags(AFlagHelper.setFlag(getFlags(), p_nBit));
	}

	protected final void setFlag(final boolean condition, final int p_nBit) {
		// Only ever sets the bit; a false condition leaves it as it was. Use changeFlag to clear.
		if (condition) {
			setFlag(p_nBit);
		}
	}

	protected final void clearFlag(final int p_nBit) {
		setFlags(AFlagHelper.clearFlag(getFlags(), p_nBit));
	}

	protected final void changeFlag(final int p_nBit, final boolean p_bNewState) {
		if (p_bNewState) {
			setFlag(p_nBit);
		} else {
			clearFlag(p_nBit);
		}
	}

	/**
	 * Sets flags in this occurrence.
	 * 
	 * @see #getFlags()
	 * @see #getFlag(int)
	 * @see #getFlag(int, int)
	 * @see #setFlag(int)
	 * @see #setFlag(boolean, int)
	 * @see #clearFlag(int)
	 * @see #changeFlag(int, boolean)
	 * @param p_nFlags
	 *            the flags. The semantic is subclass specific.
	 */
	protected void setFlags(final int p_nFlags) {
		// do nothing
	}

	/**
	 * Gets the flags of this occurrence.
	 * 
	 * @see #setFlags(int)
	 * @see #getFlag(int)
	 * @see #getFlag(int, int)
	 * @see #setFlag(int)
	 * @see #setFlag(boolean, int)
	 * @see #clearFlag(int)
	 * @see #changeFlag(int, boolean)
	 * @return the flags. The semantic is subclass specific.
	 */
	protected int getFlags() {
		return 0;
	}

	/**
	 * Sets a new drawer for this object occurrence and reapplies the current bounding box, so it is checked by the new
	 * drawer.
	 * 
	 * @param p_drawer
	 *            - drawer class.
	 */
	public final void setDrawer(final IBPObjectDrawer p_drawer) {
		// Null is accepted; getDrawer then installs the default drawer again.
		m_drawer = p_drawer;
		final Rectangle boundingBox = getBoundingBox();
		if (boundingBox != null) {
			setBoundingBox(checkBoundsByDrawer(boundingBox));
		}
	}

	private void resetDrawer() {
		m_drawer = null;
	}

	@Override
	public final IBPObjectDrawer getDrawer() {
		// Lazily installs the default supplier's drawer when none was chosen or setType cleared
		// it.
		if (m_drawer == null) {
			setDrawer(ABPDrawerFactory.getDefaultObjectDrawerSupplier().getFirst());
		}
		return getDrawerImpl();
	}

	private IBPObjectDrawer getDrawerImpl() {
		return m_drawer;
	}

	private ABPObjectDrawerSupplier getObjectDrawerSupplier(final IDesignerHasUnion p_occToDraw,
	            final IBPViewSource p_viewSource, final String p_drawerKey) {
		// If the keyed supplier cannot draw this occurrence's type, the default supplier is used,
		// so getType must already hold the final type.
		ABPObjectDrawerSupplier objectDrawerSupplier = ABPDrawerFactory.getObjectDrawerSupplier(p_drawerKey);
		// check whether this drawer supplies drawing of the given object.
		if (!objectDrawerSupplier.drawerSupports(p_occToDraw, getType())) {
			// use the default supplier instead.
			objectDrawerSupplier = ABPDrawerFactory.getDefaultObjectDrawerSupplier();
		}
		// Needs a BP designer model, since getIBPDesignerModel returns null for any other model.
		objectDrawerSupplier.initObjectDrawer(this, p_viewSource, getIBPDesignerModel().getDesignerLanguage()
		            .getLocale());
		return objectDrawerSupplier;
	}

	private Rectangle checkBoundsByDrawer(final Rectangle p_rectangle) {
		final IBPObjectDrawer drawer = getDrawerImpl();
		return drawer instanceof IBPBoundsChecker ? ((IBPBoundsChecker) drawer).checkBounds(p_rectangle) : p_rectangle;
	}

	private boolean isDrawerBoundsChecker() {
		// Reads the field rather than calling getDrawer, so asking never installs a default
		// drawer.
		return m_drawer instanceof IBPBoundsChecker;
	}

	/**
	 * Sets the drawOptions for this object occurrence.
	 * 
	 * @param p_drawOptions
	 *            The drawOptions for this object occurrence.
	 */
	public final void setDrawOptions(final IBPObjectDrawOptions p_drawOptions) {
		m_drawOptions = p_drawOptions;
	}

	private void resetDrawOptions() {
		m_drawOptions = null;
	}

	/**
	 * Gets the drawOptions for this object occurrence.
	 */
	public final IBPObjectDrawOptions getDrawOptions() {
		return m_drawOptions;
	}

	/** @return the type number of this occurrence. */
	@Override
	public final int getType() {
		return m_type;
	}

	/**
	 * Sets the occurrence's type and resets the drawer and it's draw options.
	 * 
	 * @param p_type
	 *            - the occurrence's typenumber.
	 */
	public void setType(final int p_type) {
		// Changing the type discards drawer and options. Without a new setDrawerAndDrawOptions,
		// getDrawer falls back to the default and getDrawOptions returns null.
		m_type = p_type;
		resetDrawer();
		resetDrawOptions();
	}

	/**
	 * @return Converts the designer model to a BP designer model and returns it.
	 */
	public final IBPDesignerModel getIBPDesignerModel() {
		final IDesignerModel designerModel = getDesignerModel();
		// Null for models that are not BP designer models.
		return designerModel instanceof IBPDesignerModel ? (IBPDesignerModel) designerModel : null;
	}

	/**
	 * @return Returns <code>true</code> if this occurrence was created as artificial, otherwise <code>false</code>.
	 */
	@Override
	public final boolean isArtificial() {
		return m_isArtificial;
	}

	private void setIsArtificial(final boolean p_isArtificial) {
		m_isArtificial = p_isArtificial;
	}

	/** @return the info tip represented as html string. */
	public final String getInfoTip() {
		return m_infoTip;
	}

	/**
	 * Set the given html string as info tip.
	 * 
	 * @param p_infoTip
	 *            The html string to be set as info tip.
	 */
	public final void setInfoTip(final String p_infoTip) {
		m_infoTip = p_infoTip;
	}

	private void resetInfoTip() {
		m_infoTip = null;
	}

	/**
	 * @return the info tip color.
	 */
	public final Color getInfoTipColor() {
		return m_infoTipColor;
	}

	/**
	 * Sets the info tip color.
	 * 
	 * @see #getInfoTipColor()
	 * @param p_color
	 *            - The color of the info tip.
	 */
	public final void setInfoTipColor(final Color p_color) {
		m_infoTipColor = p_color;
	}

	private void resetInfoTipColor() {
		m_infoTipColor = null;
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
	private AArisMetafile m_infoTipIcon;

}
