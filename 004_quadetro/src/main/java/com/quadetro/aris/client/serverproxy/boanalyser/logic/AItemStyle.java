/*
 * Converts a transferred VBOItemStyle into AWT Color and Font objects once, at construction, and
 * keeps the alignment value as it is.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOFont;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle;

import java.awt.Color;
import java.awt.Font;

public class AItemStyle 
{
    private Color m_Foreground;
    private Color m_Background;
    private int m_iAlign;
    private Font m_Font;
    
    
    public AItemStyle(VBOItemStyle style)
    {
        // Color(int) reads the low 24 bits as RGB and gives a fully opaque colour.
        m_Foreground = new Color(style.m_Foreground);
        m_Background = new Color(style.m_Background);
        m_iAlign = style.m_iAlign;
        VBOFont font = style.m_Font;
        // Style and weight are OR-ed into the single AWT style int; for example, 1 and 2 give 3,
        // which AWT reads as bold italic.
        m_Font = new Font(font.m_Family, font.m_iStyle | font.m_iWeight, font.m_iSize);
    }
    

    public Color getTextColor() { return m_Foreground; }
    public Color getBackground() { return m_Background; }
    public int getAlignment() { return m_iAlign; }
    public Font getFont() { return m_Font; }
}
