package com.quadetro.aris.common.charts.ChartDirector;

/**
 * provides an object which includes all properties of a font to simplify the access
 * 
 */
public class AChartFont
{
	/**
	 * the name of the font
	 */
	private String m_FontName;
	
	/**
	 * the size of the font
	 */
	private int m_FontSize;
	
	/**
	 * constructor
	 * 
	 * @param FontName name of the font
	 * @param Fontsize size of the font
	 */
	public AChartFont(String FontName, int Fontsize)
	{
		// Neither value is checked. Both are read only when a chart is built, so a change shows on
		// the next showChart.
		m_FontName = FontName;
		m_FontSize = Fontsize;
	}
	
	/**
	 * sets the properties of the font
	 * 
	 * @param FontName name of the font
	 * @param Fontsize size of the font
	 */
	public void setFont(String FontName, int Fontsize)
	{
		m_FontName = FontName;
		m_FontSize = Fontsize;
	}
	
	/**
	 * returns the name of the font
	 * 
	 * @return name of the font
	 */
	public String getFontName()
	{
		return m_FontName;
	}
	
	/**
	 * returns the size of the font
	 * 
	 * @return size of the font
	 */
	public int getFontSize()
	{
		return m_FontSize;
	}
}
