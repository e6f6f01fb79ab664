/*
 * Wraps a ChartDirector angular axis. Each label setter forwards to the wrapped axis and also
 * records the labels, font family and size for the protected getters. Colour and angle are only
 * forwarded.
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.AngularAxis;
import ChartDirector.Chart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IAngularAxis;

import java.awt.Color;

public class AAngularAxis implements IAngularAxis {
    /**
     * Set by the constructor and dereferenced by every setter, so it must refer to a live axis.
     */
    AngularAxis m_AxisDelegate;

    @Override
    public void setLabels(String[] labels) {
        m_AxisDelegate.setLabels(labels);
        m_Labels = labels;
    };

    @Override
    public void setLabelFont(String fontFamily) {
        m_AxisDelegate.setLabelStyle(fontFamily);
        m_LabelFont = fontFamily;
    };

    @Override
    public void setLabelFont(String fontFamily, int fontSize) {
        m_AxisDelegate.setLabelStyle(fontFamily, fontSize);
        m_LabelFont = fontFamily;
        m_LabelFontSize = fontSize;
    };

    @Override
    public void setLabelFont(String fontFamily, int fontSize, Color fontColor) {
        m_AxisDelegate.setLabelStyle(fontFamily, fontSize, Chart.CColor(fontColor));
        m_LabelFont = fontFamily;
        m_LabelFontSize = fontSize;
    }

    @Override
    public void setLabelFont(String fontFamily, int fontSize, Color fontColor, int fontStyle) {
        // Merges family and style into one font name via AHelper.getFontName, then reuses the
        // three-argument overload, so the recorded font is the merged name.
        setLabelFont(AHelper.getFontName(fontFamily, fontStyle), fontSize, fontColor);
    }

    @Override
    public void setLabelFont(String fontFamily, int fontSize, Color fontColor, int fontStyle, int fontAngle) {
        m_AxisDelegate.setLabelStyle(AHelper.getFontName(fontFamily, fontStyle), fontSize, Chart.CColor(fontColor), fontAngle);
        m_LabelFont = AHelper.getFontName(fontFamily, fontStyle);
        m_LabelFontSize = fontSize;
    };

    // Additional attributes to store style information
    String[] m_Labels = null;
    /**
     * Defaults the getters report until a setter replaces them.
     */
    String m_LabelFont = "Arial";
    int m_LabelFontSize = 8;
    int m_LabelAngle = 0;

    public AAngularAxis(AngularAxis axisDelegate) {
        m_AxisDelegate = axisDelegate;
    }

    // getter methods
    protected String[] getLabels() {
        return m_Labels;
    }


    protected String getLabelFont() {
        return m_LabelFont;
    }

    protected int getLabelFontSize() {
        return m_LabelFontSize;
    }
}
