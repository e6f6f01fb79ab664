package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.TextBox;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILegend;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.output.external.interfaces.impl.ABitmapPicture;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;

/**
 * Base for ChartDirector-backed charts. Subclasses supply the library chart (getChart), the layout
 * step (createChart) and a throwaway chart for measuring text (createDummyChart). Every border
 * starts at m_borderDefault (30) and is only changed by calculateBorders.
 */
public abstract class AChart implements IChart{

	//***************************************** Variables *******************************************

	/**Delegates*/
	
	/**Delegate for the Title */
	protected TextBox m_TitleDelegate;

	/**Border variables*/
	
	/**Default border with which all sides of the image at least have */
	protected final int m_borderDefault = 30;
	/**Offset for text within its containing box */
	protected final int m_offset = 20;
	/**Width of the image */
	protected int m_chartWidth;
	/**Height of the image */
	protected int m_chartHeight;
	/**Border at top of image */
	protected int m_borderTop = m_borderDefault;
	/**Border at bottom of image */
	protected int m_borderBottom = m_borderDefault;
	/**Border at left of image */
	protected int m_borderLeft = m_borderDefault;
	/**Border at right of image */
	protected int m_borderRight = m_borderDefault;	
	
	/**Legend variables*/
	
	/**If a certain chart type requests the creation of a legend, a reference to it is saved */
	protected ALegend m_Legend;
	/**Width required to draw the legend*/
	protected int m_legendWidth = 0;
	/**Is used to determine whether this chart should draw a legend */
	protected boolean m_hasLegend = false;
	
	/**The background color of the whole image */
	protected Color m_bgColor = null;
	/**Stores the maximum of all the data sets held by this instance */
	double m_maxData = 0;
	/**Stores the names of the different data values held by this chart*/
	String[] m_names;	
	/**Default value for a chart title */
	String m_Title = "";
	/**Default value for the font of the title of a chart */
	String m_TitleFont = "Arial";
	/**Default value for the fontsize of the title of a chart */
	int m_TitleFontSize = 12;
	
	//*************************************** Constructor **********************************************
	
	public AChart(int width, int height) 
	{
		// Runs before any subclass creates its chart object, because APieChart builds its PieChart
		// only after this constructor returns.
		Chart.setLicenseCode("XXXX-XXXX-XXXX-XXXX-XXXX-XXXX");
		m_chartWidth = width;
		m_chartHeight = height;			
	}
	
	//********************************* Public methods from IChart *************************************
		
	/**
	 * 
	 * The following values are possible:
	 * 1031 German
	 * 1033 English
	 */
	public void setNumberFormat(int language_parameter) 
	{	
		// Only 1031 selects ',' as the decimal character. Every other value, 1033 included, falls
		// through to '.'. The return keeps the line below from overwriting the 1031 format.
		switch(language_parameter)
		{
			case 1031:  //if German is used then the "," is used as decimal separator and the "." as
						//thousands separator
				getChart().setNumberFormat('~', ',', '-');
				return;
		}
		//in all other cases the Chart is created with the default English number format unless
		//any other number format is requested through other cases after this default case
		getChart().setNumberFormat('~', '.', '-');
	}

	/**
	 * Sets the background of the bitmap before it is drawn
	 */
	public void setBackground(Color backgroundColor) 
	{
		// The color is also stored because APieChart copies it onto each extra PieChart it
		// creates. Those charts do not take it from this delegate.
		getChart().setBackground(Chart.CColor(backgroundColor));
		m_bgColor = backgroundColor;
	}
	
	/**
	 * Sets a Title which should be drawn with the Chart
	 */
	public void setTitle(String title) 
	{
		// m_Title is kept so calculateBorders can measure it. The setTitleBackground and
		// setTitleFont overloads dereference m_TitleDelegate, so they throw NullPointerException
		// until this has run.
		m_TitleDelegate = getChart().addTitle(title);
		m_Title = title;
	}    
    
	/**
	 * Sets the background of the title text. But only if setTitle has been called 
	 */
	public void setTitleBackground(Color color) 
	{
		m_TitleDelegate.setBackground(Chart.CColor(color));		
	}

	/**
	 * Sets up the Font in which the Title is drawn.
	 */
	public void setTitleFont(String font) 
	{
		m_TitleDelegate.setFontStyle(font);
		m_TitleFont = font;
	}
	
	/**
	 * Sets up the Font in which the Title is drawn.
	 */
	public void setTitleFont(String font, int size) 
	{
		// Each overload applies the shorter one first and then adds its one extra setting.
		setTitleFont(font);		
		m_TitleDelegate.setFontSize(size);
		m_TitleFontSize = size;
	}

	/**
	 * Sets up the Font in which the Title is drawn.
	 */
	public void setTitleFont(String font, int size, Color color) 
	{
		setTitleFont(font, size);
		m_TitleDelegate.setFontColor(Chart.CColor(color));		
	}

	/**
	 * Sets up the Font in which the Title is drawn.
	 */
	public void setTitleFont(String font, int size, Color color, int bold) 
	{
		// bold holds java.awt.Font style flags. They become a suffix on the font name, e.g.
		// "Arial" with BOLD gives "Arial Bold".
		setTitleFont(AHelper.getFontName(font, bold), size, color);
	}
	
	/**
	 * Creates a new legend and returns it to the calling object
	 * Also sets the hasLegend flag to true, which is later on interpreted as an instruction
	 * to create the Legend
	 */
	public ILegend setLegend() 
	{
		// Every call replaces the previous legend, so settings made on an earlier returned ILegend
		// are dropped.
		m_hasLegend = true;
		m_Legend = new ALegend();	
        return (ILegend)m_Legend;
	}
	
	/**
	 * Returns an Image of this Chart.
	 * The chart is created and the data is added to it.
	 * Afterwards a bitmap is created from the chart and returned
	 */
	public Image getImage() 
	{
		// The layout is computed in createChart, so it has to run before makeImage. It runs again
		// on every getImage call.
		createChart();		
		return getChart().makeImage();
	}
	
	public IPictureBase getPicture(){		
		try 
		{
			// Any failure while rendering yields null, so callers must handle a null picture.
			return new ABitmapPicture(getImage());
		} 
		catch (Exception e) 
		{
			return null;
		}
	}

	//********************************* Helper Methods *******************************************

	/**
	 * Calculates how much space is needed by an object which may include a
	 * title (e.g. a chart)  
	 * Borders at bottom and right of the picture have to be estimated as they might have to 
	 * accommodate legend(s)
	 * 
	 */
	protected void calculateBorders() 
	{
		
		// The top border only grows, to text height + 20. The measured height already includes +5,
		// so a 35px text box gives 40 > 30, and the border becomes 60.
		Dimension dim = getTextDimension(m_Title, m_TitleFont, m_TitleFontSize, 0);		
		
		if ( dim.getHeight() > m_borderTop)
		{
			m_borderTop = (int)dim.getHeight() + m_offset;
		}	

		if(m_hasLegend)
		{
			 // Legend width comes from the longest entry in m_names, plus m_offset on both sides.
			 // For example, 100px of text gives m_legendWidth 140.
			 dim = getTextDimension(m_names, m_Legend.getFont(), m_Legend.getFontSize(), 0);
			 
			 m_legendWidth = (int)dim.getWidth() + 2 * m_offset;		 
		}
	}
	
	/**
	 * Creates an empty chart and adds a text with the requested font settings to it.
	 * Afterwards the size of this text is computed and returned.
	 */
	protected Dimension getTextDimension(String text, String font, int fontsize, int alignment)
	{
		//creates an empty chart that is only used for a few moments
		//(as a utility for text().
		BaseChart dummy = createDummyChart();

		//the text is added at 0,0 to the chart
		TextBox txtBox = dummy.addText(0, 0, text, font, fontsize, 0, 0, alignment);
					
		//create the image so that the text is actually rendered into the chart		
		dummy.makeImage();	
		
		// Pads width by m_offset and height by 5. The String[] overload returns the raw size, so a
		// 80x15 box gives 100x20 here but 80x15 there.
		Dimension dim = new Dimension(txtBox.getWidth() + m_offset, txtBox.getHeight() + 5);
						
		txtBox = null;
		dummy = null;
		
		return dim;
	}

	/**
	 * Takes an array of Strings and finds the longest one of them.
	 * Then an empty chart is created and a text with the longest word is added to it
	 * with the requested font settings to it.
	 * Afterwards the size of this text is computed and returned.
	 */
	protected Dimension getTextDimension(String[] text, String font, int fontsize, int alignment)
	{
		// "Longest" means most characters, not widest rendering. With the strict < the first of
		// equal-length strings wins. A null array measures no text, but null elements are not
		// allowed.
		String longest = "";

		if(text != null)
		{
			for ( int i = 0; i < text.length; i++)
			{
				if(longest.length() < text[i].length())
				{
					longest = text[i];
				}		
			}
		}
		
		//creates an empty chart that is only used for a few moments
		//(as a utility for text().
		BaseChart dummy = createDummyChart();

		//the text is added at 0,0 to the chart
		TextBox txtBox = dummy.addText(0, 0, longest, font, fontsize, 0, 0, alignment);
					
		//create the image so that the text is actually rendered into the chart		
		dummy.makeImage();	
		
		Dimension dim = new Dimension(txtBox.getWidth(), txtBox.getHeight());
						
		txtBox = null;
		dummy = null;
		
		return dim;
	}
	
	/**
	 * Finds the maximum of all the data values and returns it
	 */
	protected double getMaxData(double[] data)
	{
		// Starts at 0, so an empty or all-negative array yields 0, not the true maximum.
		Double max = 0.0;
		
		for(int i = 0; i < data.length; i++)
		{
			if(max < data[i])
			{
				max = data[i];
			}
		}	
		
		return max;
	}

	/**
	 * Calculates the sum of all the data values from each data set.
	 * After all data sets are viewed in this way the highest sum is returned 
	 */
	protected double getMaxData(double[][] data)
	{
		// Returns the largest row sum, not the largest single value. For {{1,2},{4}} the sums are
		// 3 and 4, giving 4. An empty array gives 0.
		Double max = 0.0;
		
		for(int i = 0; i < data.length; i++)
		{
			Double tmp = 0.0;
			for(int j = 0; j < data[i].length; j++)
			{
				tmp+= data[i][j];				
			}
			
			if(max < tmp )
			{
				max = tmp;
			}
		}	
		
		return max;
	}
		
	//*************************** abstract Methods ***************************

	/**
	 * implemented by the child to return the current chart object
	 * (either PieChart, LineChart, BarChart, etc.)
	 * @return
	 */
	protected abstract BaseChart getChart();
	
	/**
	 * implemented by the child to create a Chart (or works as a delegate
	 * forwarding the call to an already existing chart)
	 *
	 */
	protected abstract void createChart();
	
	/**
	 * implemented by the child to create a dummy Chart (to measure texts within the Chart)
	 * @return A new instance of the current Chart
	 */
	protected abstract BaseChart createDummyChart();

}
