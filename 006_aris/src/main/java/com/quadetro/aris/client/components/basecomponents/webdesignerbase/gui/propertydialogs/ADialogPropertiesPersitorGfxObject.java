/*
 * Keeps default graphics settings for new objects (fill brush, shading, line color, style,
 * thickness and roundness) as string properties in the environment controller, one key per
 * setting. Getters read the property and turn it back into a typed value, and return null when the
 * key is absent. Setters write the value back with this object passed along, and most of them skip
 * null so an unset dialog field does not overwrite a stored default. Roundability and shadeability
 * are always reported as false, and apply, clone and getLocale do no work.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Locale;

public class ADialogPropertiesPersitorGfxObject implements IGfxObject
{


    /**
     * Source and sink for every setting; nothing is cached, so each getter call reads the current
     * property.
     */
    private final IEnvironmentController m_environmentController;
    public ADialogPropertiesPersitorGfxObject(IEnvironmentController environmentController)
    {
        m_environmentController = environmentController;
    }

    /**
     * Parses a stored property as a decimal integer, or returns null if the key is unset; a
     * non-numeric stored string throws NumberFormatException from the Integer constructor.
     */
    private Integer getInt(String key)
    {
        String gfx_property = m_environmentController.getProperty(key);
        if (gfx_property == null) return null;
        return new Integer(gfx_property);
    }

    public AGraphicsBrush getFillBrush()
    {
        // The brush is stored in the encoded string form of AGraphicsConvertor and decoded on each
        // read.
        String fill_brush_code = m_environmentController.getProperty(CONFIG_DEFAULT_GFX_FILLBRUSH);
        return fill_brush_code == null ? null : AGraphicsConvertor.decode(fill_brush_code);
    }

    public Boolean getShaded()
    {
        String shaded = m_environmentController.getProperty(CONFIG_DEFAULT_GFX_SHADED);
        Boolean ret_val = shaded == null ? null : Boolean.valueOf(shaded);
        return ret_val;
    }

    public Color getLineColor()
    {
        // Line colors are stored as the integer from toArisColor, so reading converts that number
        // back into a Java Color.
        Integer gfx_property = getInt(CONFIG_DEFAULT_GFX_LINECOLOR);
        return gfx_property == null ? null : com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor.toJavaColor(gfx_property);
    }

    public Integer getLineStyle()
    {
        return getInt(CONFIG_DEFAULT_GFX_LINESTYLE);
    }

    public Integer getLineThickness()
    {
        return getInt(CONFIG_DEFAULT_GFX_LINESTRENGTH);
    }

    public boolean isRoundable()
    {
        return false;
    }

    public boolean isShadeable()
    {
        return false;
    }

    public Integer getRoundness()
    {
        return getInt(CONFIG_DEFAULT_GFX_ROUNDNESS);
    }

    /**
     * Unlike the other setters, this one has no null check; whatever encode returns for the
     * argument is stored.
     */
    public void setFillBrush(AGraphicsBrush fill_brush)
    {
        m_environmentController.setProperty(CONFIG_DEFAULT_GFX_FILLBRUSH, AGraphicsConvertor.encode(fill_brush), this);

    }

    public void setShaded(Boolean shaded)
    {
        // A null argument leaves the stored default untouched rather than clearing it; the same
        // holds for the integer and color setters below.
        if (shaded == null) return;
        m_environmentController.setProperty(CONFIG_DEFAULT_GFX_SHADED, shaded.toString(), this);

    }

    public void setLineColor(Color color)
    {
        if (color == null) return;
        // Stored as the decimal string of the converted color number, which getInt later parses
        // back.
        m_environmentController.setProperty(CONFIG_DEFAULT_GFX_LINECOLOR, Integer.toString(com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor.toArisColor(color)), this);

    }

    public void setLineStyle(Integer style)
    {
        if (style == null) return;
        m_environmentController.setProperty(CONFIG_DEFAULT_GFX_LINESTYLE, style.toString(), this);
    }

    public void setLineThickness(Integer thickness)
    {
        if (thickness == null) return;
        m_environmentController.setProperty(CONFIG_DEFAULT_GFX_LINESTRENGTH, thickness.toString(), this);
    }

    public void setRoundness(Integer roundness)
    {
        if (roundness == null) return;
        m_environmentController.setProperty(CONFIG_DEFAULT_GFX_ROUNDNESS, roundness.toString(), this);
    }

    public Locale getLocale()
    {
        return null;
    }

    public Object clone()
    {
        return null;
    }

    public void apply()
    {
    }

    /**
     * Property keys under which the defaults live in the environment controller; getters and
     * setters for the same setting must use the same key.
     */
    public static final String CONFIG_DEFAULT_GFX_FILLBRUSH  = "DEFAULT_GFX_FILLBRUSH";
    public static final String CONFIG_DEFAULT_GFX_LINECOLOR = "DEFAULT_GFX_LINECOLOR";
    public static final String CONFIG_DEFAULT_GFX_SHADED = "DEFAULT_GFX_SHADED";
    public static final String CONFIG_DEFAULT_GFX_LINESTYLE  = "DEFAULT_GFX_LINESTYLE";
    public static final String CONFIG_DEFAULT_GFX_LINESTRENGTH  = "DEFAULT_GFX_LINESTRENGTH";
    public static final String CONFIG_DEFAULT_GFX_ROUNDNESS  = "DEFAULT_GFX_ROUNDNESS";

}
