package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ALaneComparator;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingBridge;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerLane;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPModelHelper;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * A ARIS lane is a line that divides a model into areas that can be filled by different types of objects.
 */
public class ABPLane extends ABPAttrDefObject implements IBPDesignerLane, Comparable {

	private ABPPen m_abpPen;
	/**
	 * Transient. It is rebuilt on demand from m_abpPen, the serialisable form that writeObject
	 * refreshes.
	 */
	private transient AGraphicsPen m_pen;

	private ABPBrush m_abpBrush;
	/**
	 * Transient. It is rebuilt on demand from m_abpBrush, the serialisable form that writeObject
	 * refreshes.
	 */
	private transient AGraphicsBrush m_brush;

	private int m_iStartBorder;
	private int m_iEndBorder;
	private Map<IDesignerLanguage, String> m_texts;
	private int m_iTypeNum;

	/**
	 * A Boolean, so null means no orientation; then both isVertical and isHorizontal report false.
	 */
	private Boolean m_bIsVertical;

	private IAttributeBasedModellingAccess m_attributeBasedBridge;

	private IDesignerModel m_Model;

	/**
	 * Constructs a BP lane initialized with the supplied parameters.
	 * 
	 * @param p_GUID
	 *            - The GUID of the lane.
	 * @param p_defaultLanguage
	 *            - The almost mandatory default language.
	 * @param p_currentLanguage
	 *            - A user defined language.
	 * @param p_defPakage
	 *            - The method.
	 * @param p_holder
	 *            - The attribute definition holder.
	 * @param p_model
	 *            - The IDesignerModel the lane belongs to.
	 * @param p_typeNum
	 *            - The lane type number.
	 * @param p_isVertical
	 *            - Whether the lane is vertical.
	 * @param p_startBorder
	 *            - The start border.
	 * @param p_endBorder
	 *            - The end border.
	 * @param p_pen
	 *            - The pen.
	 * @param p_brush
	 *            - The brush.
	 */
	public ABPLane(final IGUID p_GUID, final IDesignerLanguage p_defaultLanguage, final IDesignerLanguage p_currentLanguage,
	            final IMethod p_defPakage, final ABPAttributeDefHolder p_holder, final IDesignerModel p_model, final int p_typeNum,
	            final boolean p_isVertical, final int p_startBorder, final int p_endBorder, final AGraphicsPen p_pen,
	            final AGraphicsBrush p_brush) {
		super(p_GUID, p_defaultLanguage, p_currentLanguage, p_defPakage, p_holder);
		init(p_model, true, p_typeNum, getBool(p_isVertical), p_startBorder, p_endBorder, p_pen, p_brush, null);
	}

	ABPLane(final IGUID p_GUID, final IDesignerLanguage p_defaultLanguage, final IDesignerLanguage p_currentLanguage,
	            final IMethod p_defPakage, final ABPAttributeDefHolder p_holder, final IDesignerModel p_model,
	            final AllowedModelLaneKey p_allowedKey, final boolean p_isVertical, final int p_startBorder, final int p_endBorder) {
		super(p_GUID, p_defaultLanguage, p_currentLanguage, p_defPakage, p_holder);
		// No pen or brush is passed, so init fills both from the allowed key's defaults.
		init(p_model, true, p_allowedKey.LaneTypeNum, getBool(p_isVertical), p_startBorder, p_endBorder, null, null, p_allowedKey);
	}

	/** Default constructor. */
	ABPLane() {
		// Leaves orientation null and the model unset, skipping the model null check.
		init(null, false, 0, null, 0, 0, null, null, null);
	}

	@Override
	public void dispose() {
		// Does nothing for an object that is no longer valid.
		if (!isObjectValid()) {
			return;
		}
		super.dispose();
		// Both forms are dropped. The serialisable form is disposed, and the transient one is only
		// cleared.
		m_abpPen = dispose(m_abpPen);
		resetPen();
		m_abpBrush = dispose(m_abpBrush);
		resetBrush();
		resetTextMap();
		m_bIsVertical = null;
		resetDesignerModel();
	}

	private void init(final IDesignerModel p_model, final boolean p_bModelValid, final int p_typeNum, final Boolean p_isVertical,
	            final int p_startBorder, final int p_endBorder, final AGraphicsPen p_pen, final AGraphicsBrush p_brush,
	            final AllowedModelLaneKey p_allowedKey) {
		// Transient fields are cleared first; the setters below then store any given pen and
		// brush.
		initTransientData();
		setDesignerModel(p_model, p_bModelValid);
		setTypeNum(p_typeNum);
		setIsVertical(p_isVertical);
		setStartBorder(p_startBorder);
		setEndBorder(p_endBorder);
		setPen(p_pen);
		setBrush(p_brush);
		resetTextMap();
		// Key defaults apply only where no pen or brush was given. Without a key, getPen and
		// getBrush use the keyless defaults on first use.
		if (p_allowedKey != null) {
			if (p_pen == null) {
				setPen(getDefaultPen(p_allowedKey));
			}
			if (p_brush == null) {
				setBrush(getDefaultBrush(p_allowedKey));
			}
		}
	}

	private void initTransientData() {
		resetPen();
		resetBrush();
	}

	private void writeObject(final ObjectOutputStream p_stream) throws IOException {
		try {
			// Converts the live pen and brush into their serialisable forms before the fields are
			// written.
			updateABPPen();
			updateABPBrush();
		} finally {
			// Runs even if a conversion throws, so the fields are still written; the exception
			// propagates afterwards.
			p_stream.defaultWriteObject();
		}
	}

	private void readObject(final ObjectInputStream p_stream) throws IOException, ClassNotFoundException {
		p_stream.defaultReadObject();
		// Transient pen and brush come back null. Clearing them here makes getPen and getBrush
		// rebuild from the restored forms.
		initTransientData();
	}

	@Override
	protected void init(final IDesignerObject p_otherArisObject, final ABPArisObjectFactory p_factory) {
		// Throws ClassCastException unless the source is an IDesignerLane. The model is not copied
		// here.
		final IDesignerLane otherLane = (IDesignerLane) p_otherArisObject;
		// the brush
		setBrush(otherLane.getBrush());
		// the pen
		setPen(otherLane.getPen());
		// start border
		setStartBorder(otherLane.getStartBorder());
		// end border
		setEndBorder(otherLane.getEndBorder());
		// the type number
		setTypeNum(otherLane.getTypeNum());
		// is vertical
		setIsVertical(getBool(otherLane.isVertical()));
		// the texts
		for (final IDesignerLanguage lang : p_factory.getLanguages()) {
			// Texts are copied for each factory language and stored under the matching BP
			// language.
			setText(p_factory.getBPLanguage(lang), otherLane.getText(lang));
		}
		// These checks run only with lane export debugging on, and they only report, never
		// correct.
		if (ABPCommonUtils.BP_DEBUG_LANE_EXPORT) {
			ABPLogger.softAssure(otherLane.isHorizontal() != isVertical(), "Invalid lane orientation results!");
			ABPLogger.softAssure(getStartBorder() <= getEndBorder(), "Lane start border greater than end border!");
		}
	}

	/**
	 * Compares this lane as order information with its methods order attribute for the passed objects.
	 * 
	 * @param p_object
	 *            - The object to compare.
	 * @return 0 if the lanes are equal, a positive number if this lane is greater than p_object, a negative number if
	 *         p_object is greater.
	 */
	@Override
	public final int compareTo(final Object p_object) {
		// Any object that is not an IBPDesignerLane compares as 0, i.e. equal.
		return p_object instanceof IBPDesignerLane ? ALaneComparator.getInstance().compare(this, p_object) : 0;
	}

	/** Provides information about orientation. Return true if the lane is vertical. */
	@Override
	public final boolean isVertical() {
		return m_bIsVertical != null && m_bIsVertical;
	}

	private void setIsVertical(final Boolean p_isVertical) {
		m_bIsVertical = p_isVertical;
	}

	/** Provides information about orientation. Return true if the lane is horizontal. */
	@Override
	public final boolean isHorizontal() {
		return m_bIsVertical != null && !m_bIsVertical;
	}

	/** Returns the start border of this lane */
	public final int getStartBorder() {
		return m_iStartBorder;
	}

	/** Returns the end border of this lane */
	public final int getEndBorder() {
		return m_iEndBorder;
	}

	/**
	 * Sets the start border of this lane
	 * 
	 * @param p_iStartBorder
	 *            - The start border.
	 */
	public final void setStartBorder(final int p_iStartBorder) {
		m_iStartBorder = p_iStartBorder;
	}

	/**
	 * Sets the end border of this lane
	 * 
	 * @param p_iEndBorder
	 *            - The end border.
	 */
	public final void setEndBorder(final int p_iEndBorder) {
		m_iEndBorder = p_iEndBorder;
	}

	/** Provides text for the specified language. Returns <code>null</code> if no text is set for it. */
	public final String getText(final IDesignerLanguage p_language) {
		// Also returns null when no text was ever set, since the map is created on demand.
		return getTextMap().get(p_language);
	}

	/**
	 * Sets the text for a specific language.
	 * 
	 * @param p_language
	 *            Specifies the language of the text.
	 * @param p_name
	 *            The text in that language.
	 */
	public final void setText(final IDesignerLanguage p_language, final String p_name) {
		// A second text for the same language replaces the first.
		getTextMap().put(p_language, StringHelper.getValidString(p_name));
	}

	private Map<IDesignerLanguage, String> getTextMap() {
		if (m_texts == null) {
			m_texts = getHashMap();
		}
		return m_texts;
	}

	private void resetTextMap() {
		m_texts = null;
	}

	/** Returns the type number of this lane */
	public final int getTypeNum() {
		return m_iTypeNum;
	}

	private void setTypeNum(final int p_typeNum) {
		m_iTypeNum = p_typeNum;
	}

	/**
	 * Sets pen information to this lane.
	 * 
	 * @param p_pen
	 *            The pen information.
	 */
	public final void setPen(final AGraphicsPen p_pen) {
		m_pen = p_pen;
	}

	private void resetPen() {
		m_pen = null;
	}

	/**
	 * Gets pen information for this lane.
	 * 
	 * @return The pen information.
	 */
	public final AGraphicsPen getPen() {
		if (m_pen == null) {
			// Cached after the first call. With no stored form, the keyless default pen is used.
			m_pen = m_abpPen == null ? getDefaultPen(null) : ABPPen.toGraphicsPen(m_abpPen);
		}
		return m_pen;
	}

	private AGraphicsPen getDefaultPen(final AllowedModelLaneKey p_allowedKey) {
		return AModelHelper.getDefaultPen(p_allowedKey);
	}

	private ABPPen updateABPPen() {
		if (m_pen != null) {
			m_abpPen = ABPPen.toPen(m_pen);
		}
		return m_abpPen;
	}

	/**
	 * Sets brush information to the lane.
	 * 
	 * @param p_brush
	 *            The brush information.
	 */
	public final void setBrush(final AGraphicsBrush p_brush) {
		m_brush = p_brush;
	}

	@Override
	public IDesignerModel getModel() {
		return m_Model;
	}

	private void resetBrush() {
		m_brush = null;
	}

	/**
	 * Gets brush information for this lane.
	 * 
	 * @return The brush information.
	 */
	public final AGraphicsBrush getBrush() {
		if (m_brush == null) {
			// Cached after the first call. With no stored form, the keyless default brush is used.
			m_brush = m_abpBrush == null ? getDefaultBrush(null) : ABPBrush.toGraphicsBrush(m_abpBrush);
		}
		return m_brush;
	}

	private AGraphicsBrush getDefaultBrush(final AllowedModelLaneKey p_allowedKey) {
		return AModelHelper.getDefaultBrush(p_allowedKey);
	}

	private ABPBrush updateABPBrush() {
		if (m_brush != null) {
			m_abpBrush = ABPBrush.toBrush(m_brush);
		}
		return m_abpBrush;
	}

	/**
	 * Changes the lane dimension to fulfill layout needs.
	 * 
	 * @param p_startBorder
	 *            - The start border to set.
	 * @param p_endBorder
	 *            - The end border to set.
	 */
	public final void changeLaneForLayout(int p_startBorder, int p_endBorder) {
		// Out-of-order borders are reported and swapped, e.g. (50, 20) becomes start 20, end 50.
		// Equal borders also enter here, but the swap changes nothing and nothing is reported.
		if (p_startBorder >= p_endBorder) {
			ABPLogger.softAssure(p_startBorder <= p_endBorder, "Lane start border greater than end border!");
			// swap borders
			final int temp = p_endBorder;
			p_endBorder = p_startBorder;
			p_startBorder = temp;
		}
		setStartBorder(p_startBorder);
		setEndBorder(p_endBorder);
	}

	@Override
	public boolean isDeserialized() {
		return ABPModelHelper.isDeserialized(getDesignerModel());
	}

	private IDesignerModel getDesignerModel() {
		return m_Model;
	}

	private void setDesignerModel(final IDesignerModel p_model, final boolean p_bModelValid) {
		if (p_bModelValid) {
			ABPLogger.assure(p_model != null, "Parameter model must not be null!");
		}
		m_Model = p_model;
	}

	private void resetDesignerModel() {
		m_Model = null;
	}

	@Override
	public final IAttributeBasedModellingAccess getAttributeBasedModelingAccess() {
		if (m_attributeBasedBridge == null) {
			// Created once on first request and then reused.
			m_attributeBasedBridge = AAttributeBasedModelingBridge.createBridge(this);
		}
		return m_attributeBasedBridge;
	}

	@Override
	public final boolean isGeoLocked() {
		return AAttributeBasedModelingHelper.isGeoLocked(this);
	}

}
