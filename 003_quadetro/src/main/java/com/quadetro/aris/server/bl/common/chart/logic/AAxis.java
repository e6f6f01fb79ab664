/*
 * Adapts a ChartDirector XY axis to the report chart interface. Label, title and margin calls are
 * forwarded to the wrapped axis. Label and title text, font family and size are also kept in
 * fields for the protected getters, and so is the angle from the five-argument label call. Font
 * styles are merged into the family name by AHelper.getFontName before forwarding.
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.Axis;
import ChartDirector.Chart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IAxis;

import java.awt.Color;

public class AAxis implements IAxis {
    Axis m_AxisDelegate;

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
        setLabelFont(AHelper.getFontName(fontFamily, fontStyle), fontSize, fontColor);
    }

    /**
     * The only overload that records the angle that getLabelAngle returns.
     */
    @Override
    public void setLabelFont(String fontFamily, int fontSize, Color fontColor, int fontStyle, int fontAngle) {
        m_AxisDelegate.setLabelStyle(AHelper.getFontName(fontFamily, fontStyle), fontSize, Chart.CColor(fontColor), fontAngle);
        m_LabelFont = AHelper.getFontName(fontFamily, fontStyle);
        m_LabelFontSize = fontSize;
        m_LabelAngle = fontAngle;
    };

    /**
     * Accepted for the interface but has no effect on the chart.
     */
    public void setLabelStep(int step) {
        // NOP
    };

    @Override
    public void setTitle(String text) {
        m_AxisDelegate.setTitle(text);
        m_Title = text;
    };

    /**
     * Title fonts are applied by re-sending the stored m_Title together with the font, so setTitle
     * has to run first; if it has not, the font is applied to the empty default title.
     */
    @Override
    public void setTitleFont(String fontFamily) {
        m_AxisDelegate.setTitle(m_Title, fontFamily);
        m_TitleFont = fontFamily;
    };

    @Override
    public void setTitleFont(String fontFamily, int fontSize) {
        m_AxisDelegate.setTitle(m_Title, fontFamily, fontSize);
        m_TitleFont = fontFamily;
        m_TitleFontSize = fontSize;
    };

    @Override
    public void setTitleFont(String fontFamily, int fontSize, Color fontColor) {
        m_AxisDelegate.setTitle(m_Title, fontFamily, fontSize, Chart.CColor(fontColor));
        m_TitleFont = fontFamily;
        m_TitleFontSize = fontSize;
    };

    @Override
    public void setTitleFont(String fontFamily, int fontSize, Color fontColor, int fontStyle) {
        setTitleFont(AHelper.getFontName(fontFamily, fontStyle), fontSize, fontColor);
    }

    /**
     * Margins go only to the wrapped axis; nothing is kept for the getters.
     */
    @Override
    public void setMargin(int pixel) {
        m_AxisDelegate.setMargin(pixel);
    };

    @Override
    public void setMargin(int leftPixel, int rightPixel) {
        m_AxisDelegate.setMargin(leftPixel, rightPixel);
    }

    // stored config parameters
    String[] m_Labels = null;
    String m_LabelFont = "Arial";
    int m_LabelFontSize = 8;
    int m_LabelAngle = 0;

    /**
     * The empty title, Arial 8 fonts and zero angle are what the getters report until the matching
     * setter runs.
     */
    String m_Title = "";
    String m_TitleFont = "Arial";
    int m_TitleFontSize = 8;

    // constructor
    public AAxis(Axis axisDelegate) {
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

    protected int getLabelAngle() {
        return m_LabelAngle;
    }

    protected String getTitle() {
        return m_Title;
    }

    protected String getTitleFont() {
        return m_TitleFont;
    }

    protected int getTitleFontSize() {
        return m_TitleFontSize;
    }

}
