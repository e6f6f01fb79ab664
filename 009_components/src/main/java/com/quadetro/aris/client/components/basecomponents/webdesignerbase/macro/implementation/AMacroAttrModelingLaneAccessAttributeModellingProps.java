/*
 * Mutable holder of lane attribute modelling settings. Each getter returns exactly what the
 * matching setter stored, with no validation, range check or conversion. Until set, numbers are
 * zero and the symbol map is null. The label style is written through setLabelingStyle and read
 * through getLabelStyle.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.ILaneAttributeModellingProperties;

import java.util.HashMap;

public class AMacroAttrModelingLaneAccessAttributeModellingProps implements ILaneAttributeModellingProperties
{

    private double m_startValue;
    private double m_endValue;
    private float m_modelingSpace;
    private float m_minorInterval;
    private float m_majorInterval;
    private int m_labelingStyle;
    private int m_postionATN;
    private int m_dimensionATN;
    /**
     * Map from Integer keys to boolean arrays. It is kept and returned by reference, so changes
     * made by whoever holds it are visible here.
     */
    private HashMap<Integer,boolean[]> m_attributeDependantSymbols;


    @Override
    public double getStartValue()
    {
        return m_startValue;
    }

    @Override
    public void setStartValue(double m_startValue)
    {
        // The parameter has the field's name, so "this." is needed; without it the line would
        // assign the parameter to itself and leave the field unchanged. The same holds for the
        // setters below, except setAttributeDependentSymbols.
        this.m_startValue = m_startValue;
    }

    @Override
    public double getEndValue()
    {
        return m_endValue;
    }

    @Override
    public void setEndValue(double m_endValue)
    {
        this.m_endValue = m_endValue;
    }

    @Override
    public float getModelingSpacePerAttributeValue()
    {
        return m_modelingSpace;
    }

    @Override
    public void setModelingSpacePerAttributeValue(float m_modelingSpace)
    {
        this.m_modelingSpace = m_modelingSpace;
    }

    @Override
    public float getMinorInterval()
    {
        return m_minorInterval;
    }

    @Override
    public void setMinorInterval(float m_minorInterval)
    {
        this.m_minorInterval = m_minorInterval;
    }

    @Override
    public float getMajorInterval()
    {
        return m_majorInterval;
    }

    @Override
    public void setMajorInterval(float m_majorInterval)
    {
        this.m_majorInterval = m_majorInterval;
    }

    @Override
    public int getLabelStyle()
    {
        return m_labelingStyle;
    }

    @Override
    public void setLabelingStyle(int m_labelingStyle)
    {
        this.m_labelingStyle = m_labelingStyle;
    }

    @Override
    public int getPositionATN()
    {
        return m_postionATN;
    }

    @Override
    public void setPositionATN(int m_postionATN)
    {
        this.m_postionATN = m_postionATN;
    }

    @Override
    public int getDimensionATN()
    {
        return m_dimensionATN;
    }

    @Override
    public void setDimensionATN(int m_dimensionATN)
    {
        this.m_dimensionATN = m_dimensionATN;
    }

    @Override
    public HashMap<Integer, boolean[]> getAttributeDependentSymbols()
    {
        return m_attributeDependantSymbols;
    }

    @Override
    public void setAttributeDependentSymbols(HashMap<Integer,boolean[]> attributeDependantSymbols)
    {
        m_attributeDependantSymbols = attributeDependantSymbols;
    }
}
