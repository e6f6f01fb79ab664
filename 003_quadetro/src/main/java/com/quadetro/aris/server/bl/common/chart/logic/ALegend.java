package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.LegendBox;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILegend;

import java.awt.Color;

/**
 * ALegend represents a Legend
 *
 */
public class ALegend implements ILegend
{

	//***************************************** Variables *******************************************

	LegendBox m_LegendDelegate;
	
	/** x and y position of the Legend*/
	int m_xPos = Integer.MIN_VALUE;
	/**
	 * Integer.MIN_VALUE marks "no position set". Only m_xPos is tested, so setPosition must always
	 * set both.
	 */
	int m_yPos = Integer.MIN_VALUE;
	
	/**Defines if the Legend should be drawn vertical or horizontal*/	
	boolean m_isVertical = true;

	/**Defines whether the Legend should display the items in reverse order*/	
	boolean m_isReverse = false;
	
	/**Standard font settings*/
	String m_Font = "Arial";
	/**
	 * createLegend skips the size only when it is Integer.MIN_VALUE, so this default of 8 is
	 * always applied.
	 */
	int m_FontSize = 8;
	/**
	 * Integer.MIN_VALUE keeps the library's default legend font color. The setFont overloads store
	 * the color already converted by Chart.CColor.
	 */
	int m_FontColor = Integer.MIN_VALUE;
	
	//*************************************** Constructor **********************************************

	public ALegend()
	{
							
	}
	
	//********************************* Public Methods ***********************************************
	
	/**
	 * Sets the font to be used in the chart
	 */
	public void setFont(String font)
	{
		m_Font = font;
	}

	/**
	 * Sets the font to be used in the chart
	 */
	public void setFont(String font, int fontSize)
	{
		m_Font = font;
		m_FontSize = fontSize;
	}

	/**
	 * Sets the font to be used in the chart
	 */
	public void setFont(String font, int fontSize, Color fontColor)
	{
		m_Font = font;
		m_FontSize = fontSize;
		m_FontColor = Chart.CColor(fontColor);
	}

	/**
	 * Sets the font to be used in the chart
	 */
	public void setFont(String font, int fontSize, Color fontColor, int fontAttribute)
	{
		m_Font = AHelper.getFontName(font, fontAttribute);
		m_FontSize = fontSize;
		m_FontColor = Chart.CColor(fontColor);
	}

	/**
	 * Sets the position of the Legend.
	 * This method is called with the position of the Legend, if the Legend should be
	 * specifically placed somewhere.
	 * Otherwise a calculated position created by the parent ( or the calling caller which
	 * would be the Chart on instance) is passed in
	 */
	public void setPosition(int x, int y)
	{
		m_xPos = x;
		m_yPos = y;	
	}
	
	/**
	 * Defines whether the Legend should be drawn vertical or horizontal
	 */
	public void setVertical(boolean isVertical)
	{
		m_isVertical = isVertical;
	}
	
	/**
	 * Defines whether the Legend should display the items in reverse order
	 */
	public void setReverse(boolean isReverse)
	{
		m_isReverse = isReverse;
	}	
	
	//********************************* Helper Methods ************************************************
	
	/**
	 * Add the current Legend to the given Chart
	 */
	protected void createLegend(BaseChart chart, int calculatedX, int calculatedY)
	{
		//position of the Legend.
		//First check is the user wants to position the Legend
		if(m_xPos == Integer.MIN_VALUE)
		{
			//!m_xPos == Integer.MIN_VALUE means that the user has set a certain
			//position. 
			m_xPos = calculatedX;
			// The calculated position is written into the fields. Later createLegend calls on this
			// instance therefore reuse it instead of the new calculated values.
			m_yPos = calculatedY;
		}
				
		// Each call adds another legend box to the given chart.
		m_LegendDelegate = chart.addLegend(m_xPos, m_yPos, m_isVertical);
		m_LegendDelegate.setReverse(m_isReverse);
		
		// An empty font name leaves the library's default font in place.
		if(m_Font.length() > 0)
		{
			m_LegendDelegate.setFontStyle(m_Font);
		}
		if(m_FontSize != Integer.MIN_VALUE)
		{
			m_LegendDelegate.setFontSize(m_FontSize);
		}
		if(m_FontColor != Integer.MIN_VALUE)
		{
			m_LegendDelegate.setFontColor(m_FontColor);
		}
	}
	
	
	protected String getFont()
	{
		return m_Font;
	}
	
	protected int getFontSize()
	{
		return m_FontSize;
	}
}
