/*
 * Represents a lane of a model with a GUID, orientation, start and end borders, display text, and
 * a pen and brush for drawing. Three constructors chain into one private constructor; the
 * package-private one takes its type number and default pen and brush from an AllowedModelLaneKey
 * entry. Lanes compare through ALaneComparator. changeLaneForLayout sets borders in ascending
 * order, and attribute-based modelling access is created lazily on first request.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ALaneComparator;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingBridge;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerLane;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public final class ABPLane extends ABPAttrDefObject implements IBPDesignerLane, Comparable{
	
	//drawing variables
	/**
	 * holds the Pen used for drawing the border
	 */
	private AGraphicsPen m_pen;
	
	/** 
	 * 
	 * holds the Brush used for filling the interior
	 */
	private AGraphicsBrush m_brush;
	/**
	 * Lane extent along the layout axis; changeLaneForLayout keeps start not greater than end, but
	 * the plain setters do not check.
	 */
	private int m_startBorder;
	private int m_endBorder;

	private final String m_text;
	private final int m_typeNum;
	private final boolean m_isVertical;
	
	/**
	 * Created on first call to getAttributeBasedModelingAccess.
	 */
	private IAttributeBasedModellingAccess m_attributeBasedBridge;
	private final IDesignerModel m_model;

	public ABPLane(final IGUID p_guid, final IDesignerLanguage p_designerLanguage, 
			final IDesignerLanguage p_metamodelDesignerLanguage, final IMethod m_method,
			final ABPAttributeDefHolder p_attributeDefHolder, final IDesignerModel p_model,
			final int p_typeNum, final boolean p_isVertical, 
			final int p_startBorder, final int p_endBorder, final AGraphicsPen p_pen, final AGraphicsBrush p_brush, final String p_text){
		// Passes no allowed-lane entry, so a null pen or brush gets the generic default from
		// setPen or setBrush.
		this(p_guid, p_designerLanguage, p_metamodelDesignerLanguage, m_method, p_attributeDefHolder, p_model,
				null, p_typeNum, p_isVertical, p_startBorder, p_endBorder, p_pen, p_brush, p_text);
	}

	ABPLane(final IGUID p_guid, final IDesignerLanguage p_designerLanguage, 
			final IDesignerLanguage p_metamodelDesignerLanguage, final IMethod m_method,
			final ABPAttributeDefHolder p_attributeDefHolder, final IDesignerModel p_model, 
			final AllowedModelLaneKey p_mEntry, final boolean p_isVertical, int startBorder, int endBorder) {
		// Takes the type number from the entry and passes null pen, brush and text, so the entry's
		// defaults are used below.
		this(p_guid, p_designerLanguage, p_metamodelDesignerLanguage, m_method, p_attributeDefHolder, p_model,
				p_mEntry, p_mEntry.LaneTypeNum, p_isVertical, startBorder, endBorder, null, null, null);
	}

	private ABPLane(final IGUID p_guid, final IDesignerLanguage p_designerLanguage, 
			final IDesignerLanguage p_metamodelDesignerLanguage, final IMethod m_method,
			final ABPAttributeDefHolder p_attributeDefHolder, final IDesignerModel p_model,
			final AllowedModelLaneKey p_mEntry, final int p_typeNum, final boolean p_isVertical, 
			final int p_startBorder, final int p_endBorder, final AGraphicsPen p_pen,
			final AGraphicsBrush p_brush, final String p_text) {
		super(p_guid, p_designerLanguage, p_metamodelDesignerLanguage, m_method, p_attributeDefHolder);
		this.m_model = p_model;
		
		this.m_typeNum = p_typeNum;
		this.m_isVertical = p_isVertical;
		
		this.setStartBorder(p_startBorder);
		this.setEndBorder(p_endBorder);
		this.setPen(p_pen);
		this.setBrush(p_brush);
		// Text is fixed here through StringHelper.getValidString and not changed afterwards.
		this.m_text = StringHelper.getValidString(p_text);
		// The setters above already replaced a null pen or brush with the generic default; with an
		// entry present, those are replaced again by the entry-specific defaults, while explicit
		// values are left alone.
		if (p_mEntry != null) {
			if (p_pen == null) {
				this.setPen(this.getDefaultPen(p_mEntry));
			}
			if (p_brush == null) {
				this.setBrush(this.getDefaultBrush(p_mEntry));
			}
		}
	}

	@Override
	public final int compareTo(Object p_o) {
		// Any object that is not an IBPDesignerLane compares as equal (0).
		return p_o instanceof IBPDesignerLane ? ALaneComparator.getInstance().compare(this, p_o) : 0;
	}

	public final boolean isVertical() {
		return this.m_isVertical;
	}
	
	public final boolean isHorizontal() {
		return !this.isVertical();
	}

	public final int getStartBorder() {
		return this.m_startBorder;
	}

	public final int getEndBorder() {
		return this.m_endBorder;
	}

	public final void setStartBorder(int p_newVal) {
		this.m_startBorder = p_newVal;
	}
	
	public final void setEndBorder(int p_newVal) {
		this.m_endBorder = p_newVal;
	}
	
	@Override
	public final String getText(final IDesignerLanguage p_language) {
		// The language argument is ignored; every language gets the same text.
		return this.m_text;
	}

	public final int getTypeNum() {
		return this.m_typeNum;
	}

	/**
	 * @param p_newPen the Pen used for drawing the border or null for default
	 */
	public final void setPen(final AGraphicsPen p_newPen) {
		// Null selects the default pen for no entry, so the field is never set to null through
		// this setter.
		this.m_pen = p_newPen == null ? this.getDefaultPen(null) : p_newPen;
	}

	public final AGraphicsPen getPen() {
		return this.m_pen;
	}
	
	private AGraphicsPen getDefaultPen(final AllowedModelLaneKey p_mEntry) {
		return AModelHelper.getDefaultPen(p_mEntry);
	}
	
	/**
	 * @param p_newPen the Brush used for filling the interior or null for default
	 */
	public final void setBrush(final AGraphicsBrush p_newPen) {
		this.m_brush = p_newPen == null ? this.getDefaultBrush(null) : p_newPen;
	}

	public final AGraphicsBrush getBrush() {
		return this.m_brush;
	}
	
	private AGraphicsBrush getDefaultBrush(final AllowedModelLaneKey p_mEntry) {
		return AModelHelper.getDefaultBrush(p_mEntry);
	}
	
	@Override
	public final IDesignerModel getModel() {
		return this.m_model;
	}
	
	/**
	 * Sets the lane borders for the layout without using the drawer.
	 */
	public final void changeLaneForLayout(int p_startBorder, int p_endBorder) {
		// flip values when given in wrong order
		if (p_startBorder >= p_endBorder) {
			// The condition is false only when start is strictly greater than end, so equal
			// borders raise no soft assertion.
			ABPLoggerProvider.getLogger().softAssureIf(null, p_startBorder <= p_endBorder,"Lane start border greater than end border!");
			int h = p_endBorder;
			p_endBorder = p_startBorder;
			p_startBorder = h;
		}
		this.setStartBorder(p_startBorder);
		this.setEndBorder(p_endBorder);
	}
	
	public final IAttributeBasedModellingAccess getAttributeBasedModelingAccess() {
		// Lazy and unsynchronized, so concurrent first calls may each create a bridge.
		if (this.m_attributeBasedBridge == null) {
			this.m_attributeBasedBridge = AAttributeBasedModelingBridge.createBridge(this);
		}
		return this.m_attributeBasedBridge;
	}
	
	public final boolean isGeoLocked() {
		return AAttributeBasedModelingHelper.isGeoLocked(this);
	}
}
