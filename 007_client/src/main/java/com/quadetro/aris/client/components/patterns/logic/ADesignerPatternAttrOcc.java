package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;

/**
 * a designer attribute occurrence held by a {@link ADesignerPatternConnectableOcc}
 * 
 */
public class ADesignerPatternAttrOcc
{
    /**
     * Attribute type number kept in string form; it is mapped back to a number against the target
     * model's method when occurrences are recreated.
     */
    private String m_attrTypeNum;
    /**
     * Port, rotation and order number are held as int but narrowed to short when applied, so
     * values outside the short range wrap.
     */
    private int m_port;
    private int m_rotation;
    private int m_orderNum;
    /**
     * X and y offset of the attribute relative to its owning occurrence, not an absolute position.
     */
    private Point m_position;
    private Dimension m_size;
    private short m_alignment;
    private boolean m_allowCharacterFormatting;
    private IGUID m_fontStyleSheet;
    private boolean m_asSymbol;
    private boolean m_withAttrName;

    /**
     * Position and size are stored as given, not copied.
     */
    public ADesignerPatternAttrOcc(String attrTypeNum, Point position, Dimension size, int port, IGUID fontStyleSheet,
            short alignment, boolean allowCharacterFormatting, boolean asSymbol, boolean withAttrName, int rotation,
            int orderNum)
    {
        this.m_alignment = alignment;
        this.m_allowCharacterFormatting = allowCharacterFormatting;
        this.m_asSymbol = asSymbol;
        this.m_attrTypeNum = attrTypeNum;
        this.m_fontStyleSheet = fontStyleSheet;
        this.m_port = port;
        this.m_position = position;
        this.m_size = size;
        this.m_withAttrName = withAttrName;
        this.m_rotation = rotation;
        this.m_orderNum = orderNum;
    }

    /**
     * does not draw anything for attribute occurrences
     * 
     * @param g
     * @param model
     * @param activate
     */
    protected void draw(AGraphics g, AModel model, boolean activate)
    {
    }

    /**
     * @return attr alignment
     */
    public short getAlignment()
    {
        return this.m_alignment;
    }

    /**
     * @return true if attr allows character formatting otherwise false
     */
    public boolean isAllowCharacterFormatting()
    {
        return this.m_allowCharacterFormatting;
    }

    /**
     * @return true if attr isAsSymbol otherwise false
     */
    public boolean isAsSymbol()
    {
        return this.m_asSymbol;
    }

    /**
     * @return string representation of attribute type
     */
    public String getAttrTypeNum()
    {
        return this.m_attrTypeNum;
    }

    /**
     * @return attr fontStyleSheet
     */
    public IGUID getFontStyleSheet()
    {
        return this.m_fontStyleSheet;
    }

    /**
     * @return attr port
     */
    public int getPort()
    {
        return this.m_port;
    }

    /**
     * @return attr position
     */
    public Point getPosition()
    {
        // Returns the stored instance, so changes by the caller alter this occurrence.
        return this.m_position;
    }

    /**
     * @return attr size
     */
    public Dimension getSize()
    {
        return this.m_size;
    }

    /**
     * @return true if attr is displayed with its attribute name otherwise false
     */
    public boolean isWithAttrName()
    {
        return this.m_withAttrName;
    }

    /**
     * @return attr orderNumber
     */
    public int getOrderNum()
    {
        return this.m_orderNum;
    }

    /**
     * @return attr rotation
     */
    public int getRotation()
    {
        return this.m_rotation;
    }

}
