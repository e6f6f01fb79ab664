/*
 * Holds an editable copy of the drawing properties of one graphical occurrence, a rectangle or a
 * polygon, for a property dialog. The constructors read the pen and brush from the occurrence, and
 * the rectangle constructor also reads shading and roundness. The setters then change only these
 * fields. apply() writes the fields back to the occurrence and reports the change to its model's
 * designer component. clone() yields an independent copy that is bound to the same occurrence.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.util.Locale;

/**
 * This class represents the property definition for a graphical symbol
 *  
 */
public class ArisGfxProperties implements IGfxObject {
	private AGraphicsBrush m_fillColor = null;
	private Color m_lineColor = null;
	private Integer m_lineThickness = null;
	private Integer m_lineStyle = null;
	private Integer m_roundness = null;
    private Boolean m_shaded = null;
	/**
	 * The occurrence that the values are read from and that apply() writes to; clones share this
	 * same instance.
	 */
	private final AGfxOcc m_internalGfxObject;

	private ArisGfxProperties(AGfxOcc gfxObject) {
		m_internalGfxObject = gfxObject;
		// the pen and the brush are common properties of the base class 
		// which should be taken overal
		setFillBrush(m_internalGfxObject.getBrush());
		// new Color(int) takes only the RGB bits, so the stored line colour is a fully opaque copy
		// and never the pen's own object.
		setLineColor(new Color(m_internalGfxObject.getPen().getColor().getRGB()));
		setLineThickness(new Integer(m_internalGfxObject.getPen().getWidth()));
		setLineStyle(new Integer(m_internalGfxObject.getPen().getStyle()));
	}
    
    public ArisGfxProperties(AGfxPolyOcc gfxPolyOcc) {        
		this((AGfxOcc) gfxPolyOcc);		
    }

    public ArisGfxProperties(AGfxRectOcc gfxOcc) {       
        this((AGfxOcc)gfxOcc); 
        // Only the rectangle path reads shading and roundness; for polygons both fields stay null,
        // and apply() then skips them.
        setShaded(m_internalGfxObject.isShaded());
        setRoundness(new Integer(m_internalGfxObject.getRoundness()));
    }
         
    /**
     * AGfxRectOcc is tested first, so a rectangle occurrence always takes the rectangle
     * constructor; any other type fails the assertion and gets null.
     */
    public static ArisGfxProperties getGfxProperties(AGfxOcc selectedOcc) {
        if (selectedOcc instanceof AGfxRectOcc){
            return new ArisGfxProperties((AGfxRectOcc)selectedOcc);
        }  
        else if (selectedOcc instanceof AGfxPolyOcc){
            return new ArisGfxProperties((AGfxPolyOcc)selectedOcc);
        }
        else {            
            ADebug.Assert(false, "unknown occ, can not create Property");
            return null;
        }        
    }

	/**
	 * @return Returns the selected fill color.
	 */
	public AGraphicsBrush getFillBrush() {
		return m_fillColor;
	}

	/**
	 * @param fillColor The fill color to set.
	 */
	public void setFillBrush(final AGraphicsBrush fillColor) {
		m_fillColor = fillColor;
	}

	/**
	 * @return Returns the line color.
	 */
	public Color getLineColor() {
		return m_lineColor;
	}

	/**
	 * @param lineColor The line color to set.
	 */
	public void setLineColor(final Color lineColor) {
		// A null colour is reported by the soft assertion and ignored, so the previous colour
		// stays in place.
		ADebug.SoftAssert(lineColor != null);
		if (lineColor != null){
			m_lineColor = lineColor;
		}
	}

	/**
	 * @return Returns the line style.
	 */
	public Integer getLineStyle() {
		return m_lineStyle;
	}

	/**
	 * @param lineStyle The line style to set.
	 */
	public void setLineStyle(final Integer lineStyle) {
		m_lineStyle = lineStyle;
	}

	/**
	 * @return Returns the line thickness.
	 */
	public Integer getLineThickness() {
		return m_lineThickness;
	}

    /**
     * True only for rectangle occurrences, which are the same ones whose roundness the constructor
     * reads.
     */
    public boolean isRoundable() {
        return m_internalGfxObject instanceof AGfxRectOcc;
    }
    
	/**
	 * @param lineThickness The line thickness to set.
	 */
	public void setLineThickness(final Integer lineThickness) {
		m_lineThickness = lineThickness;
	}

	/**
	 * @return Returns the the roundness.
	 */
	public Integer getRoundness() {
		return m_roundness;
	}

	/**
	 * @param roundness The roundness of the corners to set.
	 */
	public void setRoundness(final Integer roundness) {
		m_roundness = roundness;
	}

	/**
	 * @return the locale to use
	 */
	public Locale getLocale() {
		return m_internalGfxObject.getDesignerComponent().getInterfaceLocale();
	}

	/**
	 * Applies the new properties to the graphical object
	 */
	public void apply() {
        if (m_internalGfxObject != null) {
            // A new pen is built from the current style, width and colour on each apply, so the
            // three values always go back together.
            m_internalGfxObject.setPen(new AGraphicsPen(getLineStyle(), getLineThickness(), getLineColor()));
            m_internalGfxObject.setBrush(getFillBrush());
            // Roundness and shading are written only for rectangles and only when set; a null
            // value leaves the occurrence unchanged.
            if (isRoundable() && getRoundness() != null){
                m_internalGfxObject.setRoundness(getRoundness().intValue());
            }
            if (isShadeable() && getShaded() != null){
                m_internalGfxObject.setShaded(getShaded().booleanValue());
            }
            // The changed occurrence is passed as a one-element array to the designer component of
            // its model.
            m_internalGfxObject.getModel().getDesignerComponent()
                .sendObjectsChangedEvent(new AArisObject[]{m_internalGfxObject});
        } else {
            IClientLogger.Logger.info("m_internalGfxObject == null");
        }
    }

    public boolean isShadeable() {
        return m_internalGfxObject instanceof AGfxRectOcc;
    }

    @Override
    public Object clone() {
        // The private constructor first reloads the pen and brush values from the occurrence, and
        // then this object's values overwrite them. The brush is shared, not copied. Because
        // setLineColor ignores null, a null m_lineColor leaves the colour read from the occurrence
        // in the clone.
        ArisGfxProperties cloned = new ArisGfxProperties(m_internalGfxObject);
        cloned.setFillBrush(m_fillColor);
        cloned.setLineColor(m_lineColor==null?null:new Color(m_lineColor.getRGB()));
        cloned.setLineStyle(m_lineStyle==null?null:new Integer(m_lineStyle.intValue()));
        cloned.setLineThickness(m_lineThickness==null?null:new Integer(m_lineThickness.intValue()));
        cloned.setRoundness(m_roundness==null?null:new Integer(m_roundness.intValue()));
        cloned.setShaded(m_shaded==null?null:Boolean.valueOf(m_shaded.booleanValue()));
        return cloned;
    }

    public Boolean getShaded() {
        return m_shaded;
    }

    public void setShaded(Boolean shaded) {
        m_shaded = shaded;
    }
}
