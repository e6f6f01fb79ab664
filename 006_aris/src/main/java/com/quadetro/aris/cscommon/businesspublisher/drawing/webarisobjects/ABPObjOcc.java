/*
 * Represents one occurrence of an object definition in a publisher model and keeps its drawing
 * state: symbol number, pen, brush, flags, bounds and a cached layout name. Pens and brushes exist
 * in two forms: graphics objects in transient fields and ABP value objects that are serialized.
 * writeObject converts the first form into the second, and readObject rebuilds the first from the
 * second. Default pens and brushes that are not stored are read lazily from the metafile of the
 * current symbol. Bits 1 and 4 of the flag word are mirrored in serialized booleans, which
 * setFlags keeps in step. The occurrence registers itself with an ABPObjDef definition and
 * releases that link in dispose.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.designerbase.layout.ALayoutInfoNode;
import com.quadetro.aris.common.designerbase.layout.ALayoutNodePortInfo;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerObjOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerViewModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonAttributeHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;

public class ABPObjOcc extends ABPOcc implements IBPDesignerObjOcc {

	/**
	 * When false, isLayLocked reports true; the constructors set it to true and init copies it
	 * from the source occurrence.
	 */
	private boolean m_bHasAccess;
	/**
	 * Serialized mirror of flag bit 1; setFlags and readObject keep the bit and the boolean in
	 * step.
	 */
	private boolean m_bIsInactive;
	/**
	 * Serialized mirror of flag bit 4, kept in step with the flag word like the inactive boolean.
	 */
	private boolean m_bIsShaded;
	private boolean m_bIsAssignmentExist;
	/**
	 * Selects the metafile that supplies the default pen and brush; changing it through
	 * setSymbolNum drops those cached values.
	 */
	private int m_iSymbolNum;
	/**
	 * Definition this occurrence belongs to; when linked, an ABPObjDef also holds a link back to
	 * this occurrence.
	 */
	private IDesignerObjDef m_DesignerObjDef;
	/**
	 * Created on first use by getAttStore and not serialized.
	 */
	private transient AObjAttrDataManager m_attStore;

	//metafile
	private transient AMetafile m_metaFile;
	/**
	 * Transient flag word: bit 1 inactive, 4 shaded, 8 expanded, 16 embedding container. Across
	 * serialization only bits 1 and 4 come back, rebuilt from the booleans.
	 */
	private transient int m_iFlags;

	//pens
	private ABPPen m_abpDefaultPen;
	/**
	 * Cached default pen, filled lazily by getDefaultPen from m_abpDefaultPen or from the
	 * metafile.
	 */
	private transient AGraphicsPen m_defaultPen;

	private ABPPen m_abpTruePen;
	private transient AGraphicsPen m_truePen;

	/**
	 * Serialized form of the explicit pen; readObject converts it back into m_pen.
	 */
	private ABPPen m_abpPen;
	/**
	 * Explicit pen, or null when the occurrence follows its default pen.
	 */
	private transient AGraphicsPen m_pen;

	//brushes
	private ABPBrush m_abpDefaultBrush;
	/**
	 * Cached default brush, filled lazily by getDefaultBrush from m_abpDefaultBrush or from the
	 * metafile.
	 */
	private transient AGraphicsBrush m_defaultBrush;

	private ABPBrush m_abpTrueBrush;
	private transient AGraphicsBrush m_trueBrush;

	/**
	 * Serialized form of the explicit brush; readObject converts it back into m_brush.
	 */
	private ABPBrush m_abpBrush;
	/**
	 * Explicit brush, or null when the occurrence follows its default brush.
	 */
	private transient AGraphicsBrush m_brush;
	
	/**
	 * Stays false for the no-argument constructor and after deserialization, because it is
	 * transient and readObject does not restore it.
	 */
	private transient boolean m_canSetDrawerAndDrawOptions = false;
	
	/**
	 * Null means not yet computed; getNameForLayout fills it once and then keeps it.
	 */
	private String m_nameForLayout;

	/**
	 * Builds a live occurrence and, unlike the no-argument constructor, registers the back link
	 * with its definition.
	 */
	public ABPObjOcc(IBPDesignerModel p_abpArisModel, IBPViewSource p_DesignerViewSource,
					  String p_sViewNumAndArisQualifierRadioButton,
					  IDesignerObjDef p_designerObjDef,
					  IDesignerUnion p_designerUnionParent,
					  int p_iObjOccZ, Rectangle p_bounds, int p_iOverlapOrder,
					  int p_iSymbolNum, boolean p_bHasAssignmentsToShow, int p_iFlags, 
					  AGraphicsPen p_Pen, AGraphicsBrush p_brush, final boolean toplevel) {
		
		    super(p_abpArisModel, p_designerObjDef, p_DesignerViewSource,
		    		p_sViewNumAndArisQualifierRadioButton,
		    		p_designerUnionParent, p_iObjOccZ,
		    		10009,
		    		p_iOverlapOrder,
		    		p_bounds, toplevel);

			// Runs after the field initializers, so the drawer flag below starts false. init sets
			// the symbol before the pen and brush, so setPen compares against that symbol's
			// metafile pen.
			init(p_designerObjDef, true, p_iSymbolNum, p_bHasAssignmentsToShow, p_iFlags, p_Pen, p_brush);

			// drawer and draw options are only set for view models
			if (p_abpArisModel instanceof IBPDesignerViewModel) {
				// Set before the call, so any check of canSetDrawerAndDrawOptions made during it
				// sees true.
				m_canSetDrawerAndDrawOptions = true;
				setDrawerAndDrawOptions(p_DesignerViewSource, p_sViewNumAndArisQualifierRadioButton);
			}
	}
	
	
	/**
	 * Leaves the definition null and unlinked and passes no pen or brush, so setPen and setBrush
	 * skip the metafile lookup, which would need a model.
	 */
	ABPObjOcc() {
		init(null, false, ABPCommonUtils.INVALID_SYMBOL_NUM, false, 0, null, null);
	}

	@Override
	public void dispose() {
		// Nothing is released when isObjectValid reports false.
		if (!isObjectValid())
			return;

		super.dispose();
		
		// Each serialized value is disposed and its transient counterpart cleared, so no getter
		// can hand out a stale cached pen or brush.
		m_abpDefaultPen = dispose(m_abpDefaultPen);
		resetDefaultPen();
		
		m_abpTruePen = dispose(m_abpTruePen);
		resetTruePen();

		m_abpPen = dispose(m_abpPen);
		resetPen();

		m_abpDefaultBrush = dispose(m_abpDefaultBrush);
		resetDefaultBrush();

		m_abpTrueBrush = dispose(m_abpTrueBrush);
		resetTrueBrush();

		m_abpBrush = dispose(m_abpBrush);
		resetBrush();

		resetAttStore();
		resetMetafile();

		// The back link is released while the definition is still held in the field, before that
		// field is replaced.
		if (getDesignerObjDef() instanceof ABPObjDef)
			 ((ABPObjDef)getDesignerObjDef()).releaseLinkToOcc(this);
		m_DesignerObjDef = dispose(m_DesignerObjDef);
		
	}

	/**
	 * Shared setup for both constructors; a false p_bLinkToOcc skips the non-null check and the
	 * back link.
	 */
	private void init(IDesignerObjDef p_objDef, boolean p_bLinkToOcc,
					  int p_iSymbolNum, boolean bIsAsignmentExist,
					  int p_iFlags, AGraphicsPen p_pen, AGraphicsBrush p_brush) {
		// Clears transient state, including the flag word, before setFlags writes the given flags.
		initTransientData();

		setDesignerObjDef(p_objDef, p_bLinkToOcc);
		setSymbolNum(p_iSymbolNum);
		setIsAssignmentExist(bIsAsignmentExist);
		// setFlags also derives the inactive and shaded booleans from bits 1 and 4.
		setFlags(p_iFlags);
		setHasAccess(true);
		// Relies on the symbol number set above: a pen equal to that symbol's default pen is
		// stored as null.
		setPen(p_pen);
		setBrush(p_brush);

		// The ABP forms start empty, so the default pen and brush come from the metafile until
		// writeObject fills them.
		resetABPDefaultPen();
		resetABPTruePen();
		resetABPPen();

		resetABPDefaultBrush();
		resetABPTrueBrush();
		resetABPBrush();
		resetNameForLayout();
	}

	/**
	 * Resets every transient field except m_canSetDrawerAndDrawOptions, which keeps its current
	 * value.
	 */
	private void initTransientData() {
		resetDefaultPen();
		resetTruePen();
		resetPen();
		
		resetDefaultBrush();
		resetTrueBrush();
		resetBrush();
		
		resetAttStore();
		resetMetafile();
		
		setFlagsImpl(0);
	}

	/**
	 * Converts each transient graphics pen and brush into its serializable ABP form. The finally
	 * block writes the object even if a conversion throws.
	 */
	private void writeObject(ObjectOutputStream p_out) throws IOException {
		try {
			updateABPDefaultPen();
			updateABPTruePen();
			updateABPPen();
			updateABPDefaultBrush();
			updateABPTrueBrush();
			updateABPBrush();
		}
		finally {
			p_out.defaultWriteObject();
		}
	} 

	private void readObject(ObjectInputStream p_in) throws IOException, ClassNotFoundException {
		// After reading, the transient fields hold Java defaults. The reset below makes every lazy
		// getter rebuild from the ABP fields or the metafile. Flags are rebuilt from the inactive
		// and shaded booleans, which keep their read values.
		p_in.defaultReadObject();

		initTransientData();
		// m_pen and m_brush have no lazy getter of their own, so they are rebuilt here; without
		// this, an explicit pen or brush would fall back to the default.
		if (m_abpPen != null)
			m_pen = ABPPen.toGraphicsPen(m_abpPen);
		if (m_abpBrush != null)
			m_brush = ABPBrush.toGraphicsBrush(m_abpBrush);
		// setFlagImpl only sets bits, which is enough here because initTransientData has just
		// zeroed the flag word.
		setFlagImpl(isInactive(), 1);
		setFlagImpl(isShaded(), 4);
	}


	@Override
	protected void init(IDesignerObject p_daritoOcc, ABPArisObjectFactory p_objectFactory) {
		// Copies state from another designer occurrence; the cast assumes the source is an
		// IDesignerObjOcc.
		IDesignerObjOcc designerOcc = (IDesignerObjOcc)p_daritoOcc;
		super.init(designerOcc, p_objectFactory);

		setHasAccess(designerOcc.hasAccess());
		// The direct variants write only the booleans; the matching flag bits are set further down
		// by setFlagImpl.
		setInactiveImpl(designerOcc.isInactive(), true);
		setShadedImpl(designerOcc.isShaded(), true);
		setIsAssignmentExist(designerOcc.hasAssignmentsToShow());
		// Uses the export debug switch rather than the contents switch, so symbol checks and
		// logging follow that setting.
		setSymbolNum(designerOcc.getSymbolNum(), ABPCommonUtils.BP_DEBUG_OBJOCC_EXPORT);
		// The default pen is copied before setPen, so setPen compares against the source's default
		// pen. No default brush is copied, so setBrush compares against the metafile's first
		// brush.
		setDefaultPen(designerOcc.getDefaultPen());
		setPen(designerOcc.getPen());
		setBrush(designerOcc.getBrush());

		IDesignerObjDef objDef = designerOcc.getDesignerObjDef();
		// The definition is resolved through the factory rather than taken from the source, then
		// linked back to this occurrence.
		setDesignerObjDef((IDesignerObjDef)p_objectFactory.getOrCreateArisObject(objDef), true);
		// flag 1: inactive, flag 4: shaded
		setFlagImpl(isInactive(), 1);
		setFlagImpl(isShaded(), 4);
		// A null name from the source leaves the cache empty, so getNameForLayout computes the
		// name on first use.
		setNameForLayout(designerOcc.getNameForLayout());


		// Consistency check that runs only with the export debug switch: bounds, center and type
		// number must match the source, and mismatches go to softAssure.
		if (ABPCommonUtils.BP_DEBUG_OBJOCC_EXPORT) {
			Rectangle bounds = getBoundingBoxData();

			int typeNumA = designerOcc.getTypeNum();

			ABPLogger.softAssure(bounds.getLocation().equals(designerOcc.getPosition()), "Location and position are not equal!");
			ABPLogger.softAssure(bounds.getSize().equals(designerOcc.getSize()), "Two different sizes set!");
			ABPLogger.softAssure(getCenter().equals(designerOcc.getCenter()), "Two different center points set!");
			ABPLogger.softAssure(typeNumA == getTypeNum(), "Typenums must be equal!");
		}
	}

	@Override
	protected final boolean canSetDrawerAndDrawOptions() {
		return m_canSetDrawerAndDrawOptions;
	}


	/**
	 * The serialized ABP pen takes precedence over the metafile's first pen. If the result is null
	 * the cache stays empty, and the lookup repeats on the next call.
	 */
	public final AGraphicsPen getDefaultPen() {
		if (m_defaultPen == null) {
			setDefaultPen(m_abpDefaultPen == null ?
							getMetafile().getFirstPen() :
							ABPPen.toGraphicsPen(m_abpDefaultPen));
		}
		return m_defaultPen;
	}

	private void setDefaultPen(AGraphicsPen p_defaultPen) {
		m_defaultPen = p_defaultPen;
	}

	private void resetDefaultPen() {
		m_defaultPen = null;
	}
	
	private void resetABPDefaultPen() {
		m_abpDefaultPen = null;
	}

	private ABPPen updateABPDefaultPen() {
		m_abpDefaultPen = ABPPen.toPen(m_defaultPen);
		return m_abpDefaultPen;
	}


	/**
	 * Same lookup order as getDefaultPen: the serialized ABP brush first, then the metafile's
	 * first brush. A null result is not cached.
	 */
	private AGraphicsBrush getDefaultBrush() {
		if (m_defaultBrush == null) {
			setDefaultBrush(m_abpDefaultBrush == null ?
							   getMetafile().getFirstBrush() :
							   ABPBrush.toGraphicsBrush(m_abpDefaultBrush));
		}
		return m_defaultBrush;
	}

	private void setDefaultBrush(AGraphicsBrush p_defaultBrush) {
		m_defaultBrush = p_defaultBrush;
	}
	
	private void resetDefaultBrush() {
		m_defaultBrush = null;
	}

	private void resetABPDefaultBrush() {
		m_abpDefaultBrush = null;
	}

	private ABPBrush updateABPDefaultBrush() {
		m_abpDefaultBrush = ABPBrush.toBrush(m_defaultBrush);
		return m_abpDefaultBrush;
	}


	/**
	 * A pen equal to the default is stored as null, so the occurrence keeps following the default,
	 * for example after a symbol change swaps the metafile.
	 */
	public final void setPen(AGraphicsPen p_pen) {
		if (p_pen != null && p_pen.equals(getDefaultPen()))
			p_pen = null;
		m_pen = p_pen;
	}

	/**
	 * Returns only the explicit pen, which is null while the default is in use; getPen resolves
	 * the fallback.
	 */
	public final AGraphicsPen getTruePen() {
		return m_pen;
	}
	
	/**
	 * Falls back from the explicit pen to the default pen and then to black, so callers never get
	 * null.
	 */
	public final AGraphicsPen getPen() {
		AGraphicsPen pen = m_pen == null ? getDefaultPen() : m_pen;
		if (pen == null)
			pen = ABPCommonGraphicHelper.BLACK_PEN;
		return pen;
	}
		
	private void resetTruePen() {
		m_truePen = null;
	}

	private void resetABPTruePen() {
		m_abpTruePen = null;
	}

	private ABPPen updateABPTruePen() {
		m_abpTruePen = ABPPen.toPen(m_truePen);
		return m_abpTruePen;
	}
	
	private void resetPen() {
		m_pen = null;
	}

	private void resetABPPen() {
		m_abpPen = null;
	}

	private ABPPen updateABPPen() {
		m_abpPen = ABPPen.toPen(m_pen);
		return m_abpPen;
	}


	/**
	 * A brush equal to the default brush is stored as null, so the occurrence keeps following the
	 * default.
	 */
	public final void setBrush(AGraphicsBrush p_brush) {
		if (p_brush != null && p_brush.equals(getDefaultBrush()))
			p_brush = null;
		m_brush = p_brush;
	}

	/**
	 * Returns only the explicit brush, which is null while the default is in use.
	 */
	public final AGraphicsBrush getTrueBrush() {
		return m_brush;
	}
	
	/**
	 * Falls back from the explicit brush to the default brush and then to black, so callers never
	 * get null.
	 */
	public final AGraphicsBrush getBrush() {
		AGraphicsBrush brush = m_brush == null ? getDefaultBrush() : m_brush;
		if (brush == null)
			brush = ABPCommonGraphicHelper.BLACK_BRUSH;
		return brush;
	}
	
	private void resetTrueBrush() {
		m_trueBrush = null;
	}

	private void resetABPTrueBrush() {
		m_abpTrueBrush = null;
	}

	private ABPBrush updateABPTrueBrush() {
		m_abpTrueBrush = ABPBrush.toBrush(m_trueBrush);
		return m_abpTrueBrush;
	}
	
	private void resetBrush() {
		m_brush = null;
	}

	private void resetABPBrush() {
		m_abpBrush = null;
	}

	private ABPBrush updateABPBrush() {
		m_abpBrush = ABPBrush.toBrush(m_brush);
		return m_abpBrush;
	}
	

	/**
	 * Loaded lazily from the model's method for the current symbol number; setSymbolNum and
	 * dispose clear it.
	 */
	public final AMetafile getMetafile() {
		if (m_metaFile == null) {
			m_metaFile = ABPCommonGraphicHelper.getMetaFileFromMethod(getDesignerModel().getIMethod(), getSymbolNum());
		}
		return m_metaFile;
	}

	private void resetMetafile() {
		m_metaFile = null;
	}


	/**
	 * Created on first use and bound to this occurrence; getFullBoundingBox reads from it.
	 */
	public final AObjAttrDataManager getAttStore() {
		if (m_attStore == null) {
			 m_attStore = new AObjAttrDataManager(this);
		}
		return m_attStore;
	}


	private void resetAttStore() {
		m_attStore = null;
	}
	
	public final int getTypeNum() {
		return getDesignerDefItemType();
	}

	/**
	 * Returns the outermost union of this IDesignerObject.
	 * @return outermost IDesignerUnion of this object
	 */
	public final IDesignerUnion getOutermostUnion() {
		return AUnionDrawer.getOutermostUnion(this);
		
	}

	public final void setSymbolNum(int p_iSymbolNum) {
		setSymbolNum(p_iSymbolNum, ABPCommonUtils.BP_DEBUG_OBJOCC_CONTENTS);
	}

	
	/**
	 * An unchanged number returns at once and keeps the cached metafile, pen and brush. With
	 * checking on, a number below INVALID_SYMBOL_NUM is reported and not stored.
	 */
	private void setSymbolNum(int p_iSymbolNum, boolean p_checkAndLog) {
		if (m_iSymbolNum == p_iSymbolNum)
			return;

		if (p_checkAndLog) {
			if (p_iSymbolNum < ABPCommonUtils.INVALID_SYMBOL_NUM) {
				ABPLogger.softAssure(false, "Wrong symbol number: " + p_iSymbolNum);
				return;
			}
			
			ABPLogger.debug("ABPObjOcc.setSymbolNum: Change old symbolnum value " + this.m_iSymbolNum + " to new value " + p_iSymbolNum);
		}
		
		m_iSymbolNum = p_iSymbolNum;
		
		// The cached metafile belongs to the old symbol, so it must be reloaded on next use.
		resetMetafile();
		
		// default pen and brush come from the symbol's metafile
		if (m_abpDefaultPen == null)
			resetDefaultPen();
		
		// A serialized default brush overrides the metafile, so the cached brush is kept in that
		// case.
		if (m_abpDefaultBrush == null)
			resetDefaultBrush();
	}


	public final int getSymbolNum() {
		return m_iSymbolNum;
	}
	
    
	/**
	 * Computed from the bounding box on each call, so it follows every move or resize.
	 */
	public final Point getCenter() {
		return AObjOccHelper.getCenter(
			getBoundingBoxData());
	}

	
	/**
	 * Checks if this IDesignerObjOcc object may be accessed.
	 * @return access flag
	 */
	public final boolean hasAccess() {
		return m_bHasAccess;
	}


	public final void setHasAccess(boolean p_hasAccess) {
		m_bHasAccess = p_hasAccess;
	}

	
	/**
	 * Checks if this IDesignerObjOcc object has assignments to show.
	 * <br>REMARK: Designer related.
	 * @return flag if this dao has assignments to show
	 */
	public final boolean hasAssignmentsToShow() {
		return m_bIsAssignmentExist;
	}
	
	
	private void setIsAssignmentExist(boolean p_bIsAssignmentExist) {
		m_bIsAssignmentExist = p_bIsAssignmentExist;
	}
	

	/**
	 * Returns whether this IDesignerObjOcc is expanded (flag 8).
	 *
	 * @return whether this IDesignerObjOcc is expanded
	 */
	public final boolean isExpanded() {
		return getFlag(8);
	}


	public final void setExpanded(boolean p_bExpanded) {
		// changeFlag keeps the other bits, and going through setFlags re-derives the inactive and
		// shaded booleans.
		setFlags(AFlagHelper.changeFlag(getFlags(), 8, p_bExpanded));
	}


	/**
	 * Indicates whether this object occurence is an embedding container (flag 16),
	 * which means that there is an embedding between the outer and inner union of this object occurence
	 * @return true, if this design object occurence is an embedding container
	 */
	public final boolean isEmbeddingContainer() {
		return getFlag(16);
	}


	public final void setEmbeddingContainer(boolean p_isEmbeddingContainer) {
		// Like setExpanded, this goes through setFlags, so the other bits and the booleans stay
		// consistent.
		setFlags(AFlagHelper.changeFlag(getFlags(), 16, p_isEmbeddingContainer));
	}


	/**
	 * Determines whether this occurrence is locked for the given geometric modifications.
	 */
	public final boolean isGeoLocked(AGeometricProperties p_geometricProperties) {
		return AAttributeBasedModelingHelper.isGeoLocked(this, p_geometricProperties);

	}

	public final IDesignerObjDef getDesignerObjDef() {
		return m_DesignerObjDef;
	}

	/**
	 * With linking on, a null definition is reported through assure. The value is stored whenever
	 * assure returns, and the back link is set only on an ABPObjDef.
	 */
	private void setDesignerObjDef(IDesignerObjDef p_designerObjDef,
								   boolean p_bLinkToOcc) {

		if (p_bLinkToOcc) {
		    ABPLogger.assure(p_designerObjDef != null, "Parameter designerObjDef must not be null!");

			if (p_designerObjDef instanceof ABPObjDef)
				((ABPObjDef)p_designerObjDef).setLinkToOcc(this);
		}
		m_DesignerObjDef = p_designerObjDef;
	}

	
	public final Point getPosition() {
		return getBoundingBoxData() == null ? null : getBoundingBoxData().getLocation();
	}


	/**
	 * Writes only when the location differs or is unknown; with no bounds, even a null p_position
	 * reaches setBoundingBoxDataLocation.
	 */
	public final void setPosition(Point p_position) {
		if (getPosition() == null || !getPosition().equals(p_position))
			setBoundingBoxDataLocation(p_position);
	}


	public final Dimension getSize() {
		return getBoundingBoxData() == null ? null : getBoundingBoxData().getSize();
	}


	/**
	 * p_size must not be null, since the Dimension copy constructor reads it. The new size is
	 * stored as a copy, and free port offsets are then rescaled from the old size to the new one.
	 */
	public final void setSize(Dimension p_size) {
		Dimension oldSize = getSize();
		setBoundingBoxDataSize(new Dimension(p_size));
		adaptFreePortOffsets(oldSize, getSize());
	}


	public IDesignerCxnOccBase[] getIncomingCxns() {
		return getCxns(true);
	}


	public IDesignerCxnOccBase[] getOutgoingCxns() {
		return getCxns(false);
	}


	public boolean isObjectBoundsAttributeDependant() {
		return AAttributeBasedModelingHelper.isObjectBoundsAttributeDependant(this);
	}


	/**
	 * Scans every occurrence of the model, so cost grows with model size. A connection from this
	 * occurrence to itself appears in both the incoming and the outgoing result.
	 */
	private IDesignerCxnOccBase[] getCxns(boolean p_incoming) {
		IDesignerHasUnion[] designerOccs = AModelHelper.getAllDesignerOccs(this.getDesignerModel());
		ArrayList cxnOccs = new ArrayList();
		for (int i = 0; i < designerOccs.length; ++i) {
			if (designerOccs[i] instanceof IDesignerCxnOccBase) {
				IDesignerCxnOccBase cxn = (IDesignerCxnOccBase)designerOccs[i];
				if (!p_incoming && cxn.getDesignerSource().equals(this))
					cxnOccs.add(cxn);
				else if (p_incoming && cxn.getDesignerTarget().equals(this))
					cxnOccs.add(cxn);
			}
		}

		return (IDesignerCxnOccBase[])cxnOccs.toArray(new IDesignerCxnOccBase[cxnOccs.size()]);
	}


	/**
	 * Example: old size 100x50 and new size 200x50 give factors 2.0 and 1.0, so a free port at
	 * offset (10, 20) moves to (20, 20). Nothing happens when there was no old size or the size is
	 * unchanged.
	 */
	private void adaptFreePortOffsets(Dimension p_oldSize, Dimension p_newSize) {
		if (p_oldSize != null && !p_oldSize.equals(p_newSize)) {
			double scaleFactorWidth  = (double)p_newSize.width  / (double)p_oldSize.width;
			double scaleFactorHeight = (double)p_newSize.height / (double)p_oldSize.height;

			// Attribute occurrences on ports other than 12 keep their offsets.
			IDesignerAttrOcc[] occs = this.getDesignerAttrOccs();
			if (occs == null)
				return;
			for (int i = 0, n = occs.length; i < n; i++) {
				// port 12: free port, offsets scale with the object size
				if (occs[i].getPort() == 12) {
					int newXOffset = ABPMathHelper.doubleToInt(occs[i].getXOffset() * scaleFactorWidth);
					int newYOffset = ABPMathHelper.doubleToInt(occs[i].getYOffset() * scaleFactorHeight);
					occs[i].setXOffset(newXOffset);
					occs[i].setYOffset(newYOffset);
				}
			}
		}
	}

	public final void changeNodeSymbolForLayout(int p_symbolNum) {
			AObjOccHelper.changeSymbol(this,p_symbolNum);
	}

	/**
	 * p_rectangle must not be null. Returns early when symbol and bounds already match; otherwise
	 * the symbol is set first, then the bounds, which also rescale free ports.
	 */
	public final void changeNodeForLayout(int p_symbolNum, Rectangle p_rectangle) {
		if(p_symbolNum == getSymbolNum() && p_rectangle.equals(getBoundingBoxData())) {
			return;
		}
		
		setSymbolNum(p_symbolNum);
		setBoundingBox(p_rectangle);
	}
	
	/**
	 * Gets the cell information which belongs to this element.
	 * @return The cell information which belongs to this element.
	 */	
	public final ALayoutInfoNode getLayoutInfo() {
		return  null;
	}

	
	/**
	 * Gets the information about ports and ports position which belongs to this element.
	 * @return The information about ports and ports position which belongs to this element.
	 */		
	public final ALayoutNodePortInfo getLayoutPortInfo() {
		return  null;
	}
		
	@Override
	public final Rectangle getFullBoundingBox() {
		// Delegates to the attribute store, which is created on first use.
		return getAttStore().getFullBoundingBox();
	}

	/**
	 * Checks whether the object is excluded from automatic layout processes.
	 * Objects without access are locked.
	 *
	 * @return true, if the object must not be layouted
	 * @see #isGeoLocked(AGeometricProperties)
	 */
	@Override
	public final boolean isLayLocked() {
		// Only access decides here; geometric locks are checked separately by isGeoLocked.
		return!hasAccess();
	}

	@Override
	public final void move(int dx, int dy) {
		// An unknown position counts as the origin, so the first move places the object at (dx,
		// dy).
		Point pos = getPosition();
		if (pos == null)
			pos = new Point();
		setPosition(new Point(pos.x + dx, pos.y + dy));
	}
	
	public final void setShaded(boolean p_bIsShaded) {
		setShadedImpl(p_bIsShaded, false);
	}


	/**
	 * p_bDirect true writes only the boolean, for callers that set the flag bits separately; false
	 * goes through changeFlag on bit 4.
	 */
	private void setShadedImpl(boolean p_bIsShaded, boolean p_bDirect) {
		if (p_bDirect)
			m_bIsShaded = p_bIsShaded;
		else
			changeFlag(4, p_bIsShaded);
	}
	
	
	public final boolean isShaded() {
		return m_bIsShaded;
	}
	
	
	public final void setInactive(boolean p_bIsInactive) {
		setInactiveImpl(p_bIsInactive, false);
	}
	
	
	/**
	 * Same split as setShadedImpl, for the inactive boolean and bit 1.
	 */
	private void setInactiveImpl(boolean p_bIsInactive, boolean p_bDirect) {
		if (p_bDirect)
			m_bIsInactive = p_bIsInactive;
		else
			changeFlag(1, p_bIsInactive);
	}


	public final boolean isInactive() {
		return m_bIsInactive;
	}
	

	/**
	 * Returns the BP_OC flags
	 */
	@Override
	public final int	getFlags	(){
		return m_iFlags;
	}


	/**
	 * Raw write that does not update the inactive and shaded booleans.
	 */
	private void setFlagsImpl(int p_flags) {
		m_iFlags = p_flags;
	}


	/**
	 * Only sets the bit; a false value leaves the bit as it was.
	 */
	private void setFlagImpl(boolean p_set, int p_flag) {
		if (p_set)
			setFlagsImpl(AFlagHelper.setFlag(getFlags(), p_flag));
	}


	/**
	 * Example: 5 sets both inactive and shaded, while 8 marks expanded and clears both booleans.
	 */
	@Override
	public final void setFlags(int p_flags) {
		setFlagsImpl(p_flags);
		setInactiveImpl(getFlag(1), true);
		setShadedImpl(getFlag(4), true);
	}

	@Override
	public final void setBoundingBox(Rectangle p_rectangle) {
		// The null guard skips the update if assure returns. Position is applied before size, and
		// setSize then rescales the free port offsets.
		ABPLogger.assure(p_rectangle != null, "Parameter p_rectangle must not be null!");
		if(p_rectangle!=null){
			setPosition(p_rectangle.getLocation());
			setSize(p_rectangle.getSize());
		}
	}

	/**
	 * Determines the object name used by the layout in the model's designer language.
	 * The name is cached; a blank name is used if none is found.
	 * @see ABPCommonAttributeHelper
	 * */
	final public String getNameForLayout() {
		// BLANK is cached when no name is found, so the lookup is not repeated. Within this class
		// the cache is cleared only by init.
		if(m_nameForLayout==null){
			int lang = getDesignerModel().getDesignerLanguage();
			m_nameForLayout = ABPCommonAttributeHelper.getName(this, lang);
			if(m_nameForLayout==null){
				m_nameForLayout= CommonDefaultValues.BLANK;
			}
		}
		return m_nameForLayout;
	}

	
	private void setNameForLayout(String p_nameForLayout){
		m_nameForLayout=p_nameForLayout;
	}
	
	private void resetNameForLayout(){
		m_nameForLayout=null;
	}
	
	/**
	 * Returns the same definition as getDesignerObjDef, typed as a connectable definition.
	 */
	public final IDesignerConnectableDef getDesignerConnectableDef() {
		return m_DesignerObjDef;
	}

    public final NodeMethodOverride getMethodOverride()
    {
        return null;
    }
	
}
