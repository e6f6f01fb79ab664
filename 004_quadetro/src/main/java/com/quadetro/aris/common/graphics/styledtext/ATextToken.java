package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.framework.graphics.implementation.AGraphicsFont.AFontAttributeMap;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;

/**
 * a Token that contains text and text attributes
 * Only tokens of this class and subclasses of this class shuld be merged together.
 * (ie. if a new token class is created that class should derive from ATextToke, if it is to be merged with other tokens of the previous class)
 * At the moment this is important in ALine.concatTokensWithSameFont() only.
 *
 */
public class  ATextToken extends AToken
{
    ATextToken(AFontAttributeMap font, String text, AAlignmentType alignment, int depth)
    {
        super(font, text,alignment,depth);
    }
    
 
    ATextToken(AToken token,String text)
    {
        super(token,text);
    }
    
    public boolean isEnumToken()
    {
        return false;
    }
    
    public String getText()
    {
        return m_text;
    }
    
    public Color getBackgroundColor()
    {
    	return m_BGColor;
    }
    
    public void setText(String text)
    {
        m_text = text;
    }
    
    @Override
    public boolean isLineBreak()
    {
        return false;
    }
    
    public boolean isSoftHyphen()
    {
        return false;
    }
    
    /**
     * FontMetrics is abstract; the empty subclass only supplies the line height.
     */
    public int getBidiHeight()
    {
        
        
         FontMetrics tm = new FontMetrics(m_font.getCanvasFont()) {};

        return tm.getHeight();
    }
    
    public int getWidth()
    {
        return getWidth(0, m_text.length());
    }
    
    public int getWidth(int end)
    {
        return getWidth(0,end);
    }
    
    @Override
    public AAlignmentType getAlignment()
    {
    	return m_alignment;
    }
    
    public int getDepth()
    {
    	return m_nDepth;
    }
    
    /**
     * start and end are substring indexes and must lie within the text. The width is measured with
     * DEFAULT_FRC (identity transform, no antialiasing, no fractional metrics) and truncated to
     * int.
     */
    public int getWidth(int start,int end)
    {
        Rectangle2D size = m_font.getCanvasFont().getStringBounds(m_text.substring(start, end),AStyledTextHelper.DEFAULT_FRC);
        return (int) size.getWidth();
    }
    
    
}
