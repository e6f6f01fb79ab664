package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.PieChart;
import ChartDirector.Sector;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPieChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ISector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ImageIcon;

/**
 * APieChart represents a standard pie chart.
 * Child class of AChart.
 *
 */
 public class APieChart extends AChart implements IPieChart
{

	//***************************************** Variables *******************************************
		
	/**Delegates*/
	
	/**Delegate for the Chart*/
	protected PieChart m_PieChartDelegate;
	
	/**PieChart variables*/
	
	/**3d depth, if not set to Integer.MIN_VALUE */
	protected int m_3Ddepth = Integer.MIN_VALUE;
	/**Default value for a Labels font */
	String m_LabelFont = "Arial";
	/**Default value for a Labels font size */
	int m_LabelFontSize = 8;
	Color m_LabelFontColor = null;
	boolean m_bSetLabelFont = false;
	boolean m_bSetLabelFontSize = false;
	/**
	 * These flags record which setLabelFont overload was used. That way each pie created in
	 * createChart gets exactly the same label style as the main delegate.
	 */
	boolean m_bSetLabelFontColor = false;
	/** data for one pie chart */
	double[] m_Data;
	/** data for multi pie chart */  
	double[][] m_MultiData;
	PieChart[] m_ChartArray; 
	String[] m_PieTitles;
	/**
	 * Keyed by sector number (Integer) to ASector. Filled lazily by getSector and applied to the
	 * library charts at the end of createChart.
	 */
	HashMap m_sectors = new HashMap();
	//***************************************** Explode variables **********************************
	
	/** Global value which is set, when a sector should be exploded */
	boolean m_bExplode = false;
	
	//*************************************** Constructor ******************************************

	public APieChart(int width, int height)
	{
		super(width, height);				
		// Created after super() so the license code is already set.
		m_PieChartDelegate = new PieChart(width, height);
	}

	//***************************************** Public Methods *********************************************

	/**
	 * Returns the specified sector, if it exists in this chart.
	 * Otherwise a new sector will be created with the specified
	 * sectorNo.
	 * @param sectorNo Index of the sector. Default is 0.
	 * @return Returns the existing or newly created sector.
	 */
	public ISector getSector(int sectorNo)
	{
		// The same number always returns the same ASector, so explode and color settings on it
		// accumulate.
		Integer key = new Integer(sectorNo);
		ASector sector = null;
		
		if(m_sectors.containsKey(key))
		{		
			sector = (ASector)m_sectors.get(key);
		}
		else
		{
			sector = new ASector(sectorNo);
			m_sectors.put(key, sector);
		}
				
		return sector;		
	}
	
	/**
	 * Sets the Chart to be 3D with the default depth.
	 */
	public void set3D()
	{
		// Integer.MIN_VALUE means flat. Any other value, including this -1, is passed to set3D in
		// createChart.
		m_3Ddepth = -1;
	}

	public void set3D(int depth)
	{
		m_3Ddepth = depth;
	}	
	
	public void setData(double[] data)
	{
		m_Data = data;
	}
	
	public void setMultiData(double[][] data)
	{
		m_MultiData = data;
		m_PieTitles = null;
	}

	public void setMultiData(double[][] data, String[] names)
	{
		// Length is checked only here; m_PieTitles[i] is later read for each data row.
		if(data.length != names.length)
		{
			throw new IllegalArgumentException("Difference in length of parameter arrays: data(" + Integer.toString(data.length) + "), name(" + Integer.toString(names.length) + ")");			
		}

		m_MultiData = data;
		m_PieTitles = names;
	}
	
	public void setLabels(String[] names)
	{
		m_names = names;
	}
   
	public void setLabelFont(String font)
	{
		// Applied to the main delegate now and kept in fields for the per-row charts that
		// createChart builds later.
		m_PieChartDelegate.setLabelStyle(font);
		m_bSetLabelFont = true;		
		m_LabelFont = font;
	}
	
	public void setLabelFont(String font, int size)
	{	
		m_PieChartDelegate.setLabelStyle(font, size);
		m_bSetLabelFont = true;
		m_bSetLabelFontSize = true;
		m_LabelFont = font;
		m_LabelFontSize = size;
	}
	
	public void setLabelFont(String font, int size, Color color)
	{
		m_PieChartDelegate.setLabelStyle(font, size, Chart.CColor(color));
		m_bSetLabelFont = true;
		m_bSetLabelFontSize = true;
		m_bSetLabelFontColor = true;
		m_LabelFont = font;
		m_LabelFontSize = size;
		m_LabelFontColor = color;
	}

	public void setLabelFont(String font, int size, Color color, int bold)
	{
		setLabelFont(AHelper.getFontName(font, bold), size, color);
	}
	
	//********************************* Class methods ***********************************************
		
	protected PieChart getChart()
	{
		return m_PieChartDelegate;	
	}
	
	/**
	 * Creates the chart to draw.
	 * This creation process also involves setting the object variables.
	 * e.g. Setting the number format of the data.
	 * Not all variables are set here though. Some are only used when the bitmap is created.
	 */
	protected void createChart()
	{	
		//Base class sets up its borders and fonts ...
		super.calculateBorders();

		//space taken by the title of the whole chart
		int titleHeight = m_borderTop + m_offset;
		
		if(m_Data != null)
		{
			//... as does the PieChart
			calculateBorders();

			//The PieChart has to be calculated the size of the needed borders.
			int piePos = titleHeight + m_borderTop;

			// The radius is half the smaller free side. Width 400 - 30 - 30 - 140 legend = 200,
			// height 300 - 100 - 50 = 150, so r = 75.
			int r = Math.min((m_chartWidth - m_borderLeft - m_borderRight - m_legendWidth), m_chartHeight - piePos - m_borderBottom) / 2;
			
			//Add pie chart. The h and k parameters is the center of the pie chart. 
			//The third parameter is the radius of the chart. 
			m_PieChartDelegate.setPieSize(m_borderLeft + r, piePos + r, r);
			
			//set up pie charts data
			m_PieChartDelegate.setData(m_Data, m_names);
			
			if(m_hasLegend)
			{
				// The legend's x is directly right of the pie's cell (left border + diameter +
				// right border).
				int legendPos = m_borderLeft + 2 * r + m_borderRight ;
				m_Legend.createLegend(getChart(), legendPos, piePos);
			}
			
			if(m_3Ddepth != Integer.MIN_VALUE)
			{
				getChart().set3D(m_3Ddepth);	 
			}
		
		}
		
		if(m_MultiData != null)
		{
			// One slot more than rows. Slot 0 holds the main delegate, a radius-0 pie that only
			// carries the legend. Slots 1..n hold one pie per data row.
			m_ChartArray = new PieChart[m_MultiData.length + 1];
			
			//The PieChart has to be calculated the size of the needed borders.
			calculateBorders();

			int piePos = titleHeight + m_borderTop;
			int dataOffset = 20;
  			int r = calculateRadius(piePos);

  			//set up instances of chart objects to draw with
			int chartWidth =  (m_borderLeft + 2 * r + m_borderRight + dataOffset);
			int chartHeight = piePos + 2 * r + m_borderBottom;
			
			for (int i = 0; i < m_MultiData.length; i++)
			{
				PieChart chart;
				// Row 0 also feeds the legend chart. The code below then still builds a real pie
				// for row 0 in slot 1.
				if(i == 0)
				{
					//Add pie chart. The h and k parameters is the center of the pie chart. 
					//The third parameter is the radius of the chart. 
					chart = getChart();
					//The first chart only draws a pie of radius 0 and carries the legend
					chart.setPieSize(m_borderLeft + r, 2 * (m_borderTop + dataOffset) + r, 0);
					//set up pie charts data
					chart.setData(m_MultiData[0], m_names);					
					m_ChartArray[0] = chart;
				}

				chart = new PieChart(chartWidth,  chartHeight);				

				//Add pie chart. The h and k parameters is the center of the pie chart. 
				//The third parameter is the radius of the chart. 
				chart.setPieSize(m_borderLeft + r, m_borderTop + dataOffset + r, r);

				// A new PieChart does not take the background of the main delegate, so it is
				// copied here.
				if(m_bgColor != null)
				{
					chart.setBackground(Chart.CColor(m_bgColor));
				}

				//set up pie charts data
				chart.setData(m_MultiData[i], m_names);							
				m_ChartArray[i + 1] = chart;

				if(m_3Ddepth != Integer.MIN_VALUE)
				{
					chart.set3D(m_3Ddepth);	 
				}
				
				if(m_PieTitles != null)
				{
					chart.addTitle(m_PieTitles[i], m_LabelFont, m_LabelFontSize);
				}
				
				if(m_bSetLabelFont)
				{	
					if(m_bSetLabelFontSize)
					{
						if(m_bSetLabelFontColor)					
						{
							chart.setLabelStyle(m_LabelFont, m_LabelFontSize, Chart.CColor(m_LabelFontColor));					
						}
						else
						{
							chart.setLabelStyle(m_LabelFont, m_LabelFontSize);
						}
					}
					else
					{
						chart.setLabelStyle(m_LabelFont);
					}
				}
								
			}

			if(m_hasLegend)
			{
				// The legend starts after n pie cells of chartWidth each.
				int legendPos = m_MultiData.length * chartWidth;
				m_Legend.createLegend(m_ChartArray[0], legendPos, piePos);
			}			
			
		}
		
		if(m_sectors.isEmpty() == false)
		{
			//Add ChartDirector Sector objects from our AObject representation
			Collection sectors = m_sectors.values();
			Iterator sectorsIter = sectors.iterator();
			
			while(sectorsIter.hasNext())
			{				
				ASector sector = (ASector)sectorsIter.next();
				
				if(m_MultiData != null)
				{
					// Sectors are applied to every chart in the array, the legend chart in slot 0
					// included.
					for (int i = 0; i < m_ChartArray.length; i++)
					{		
						setSectorExplodeAndColor(sector,  m_ChartArray[i]);
					}					
				}
				else
				{
					setSectorExplodeAndColor(sector,  getChart());
				}
			}
		}
	}
	
	private void setSectorExplodeAndColor(ASector sector, PieChart chart)
	{		
		//For each Sector object create a ChartDirector Sector
		Sector pieSector = chart.sector(sector.getSectorNo());
		
		if(sector.getExplode())
		{				
			pieSector.setExplode();					
		}
		// A sector with no color keeps the chart's default color for that sector.
		if(sector.getColor() != null)
		{
			pieSector.setColor(Chart.CColor(sector.getColor()));
		}
	}
	
	private int calculateRadius(int piePos)
	{
		/*
		Each pie as it's name explains is exactly as big as needed.
		For the sizing of the whole chart then the width is divided into the cells for each pie.
		
		The first pie is skipped but used as legend.
		
							m_chartWidth
		|<-mLeft->|<- r*2 ->|<-mRight->|| |<-mLeft->|<- r*2 ->|<-mRight->|
		|---------|---------|----------|| |---------|---------|----------|
		|         |         |          || |         |         |          |
		|         |         |          || |         |         |          |
		|         |         |          || |         |         |          |
		|         |         |          || |         |         |          |
		|---------|---------|----------|| |---------|---------|----------|
		
		1                                 2
		*/
	
		//This is the width of each cell to draw the sub pie's in.
		int muchSpace = (m_chartWidth - m_legendWidth) / m_MultiData.length;
		int hight = m_chartHeight - m_borderTop;
		
		//The size of r is computed on the smaller side. If the width is to small then the cell is chosen to huge
		//to avoid that the width of the space is smaller than the height.
		int r = Math.min((muchSpace - m_borderLeft - m_borderRight - 20), hight - piePos - m_borderBottom) / 2;		

		return r;
	}
	
	/**
	 * Calculates how much space is needed for the various objects contained in this pie chart
	 * namely Labels, the whole picture and the Pie itself
	 */
	protected void calculateBorders()
	{	
		//find the needed space for the labels
		Dimension dim = getTextDimension(m_names, m_LabelFont, m_LabelFontSize, 0);
		
		int width = (int)dim.getWidth();
		// Doubled to leave room for labels both above and below the pie.
		int height = (int)(dim.getHeight() * 2);
		
		// Left and right only ever grow, but the top border below is reset on every call.
		if(width > m_borderLeft)
		{
			m_borderLeft = width + m_offset;
		}
		if(width > m_borderRight)
		{
			m_borderRight = width + m_offset;
		}
		
		m_borderTop = height + m_offset;
		
		if(height + m_offset > m_borderBottom)
		{
			m_borderBottom = height + m_offset;
		}
		
		if(m_PieTitles != null )			
		{
			//The pie Titels have to be add to the borders			
			dim = getTextDimension(m_PieTitles, m_LabelFont, m_LabelFontSize, 0);
			height = (int)(dim.getHeight());

			// The per-pie title height is added on top of the label height.
			m_borderTop += height;
		}
		
		if(m_bExplode)
		{
			// Set by setExplode. Each side gets 20px more so an exploded sector is not cut off.
			int explodeOffset = 20;
			m_borderLeft += explodeOffset;
			m_borderRight += explodeOffset;			
			m_borderTop += explodeOffset;
			m_borderBottom += explodeOffset;
		}		
	}
	
	/**
	 * Returns the Image of the chart
	 */
	public Image getImage() 
	{
		//Get the fully configured version of the chart
		createChart();			
			
		if(m_MultiData != null)
		{
			//The icons are needed to find out , the size of the resulting image
			ImageIcon[] icons = new ImageIcon[m_ChartArray.length];
			
			for(int i = 0; i < m_ChartArray.length; i++)
			{
				icons[i] = new ImageIcon(m_ChartArray[i].makeImage());
			}
			
			// The canvas takes the size of chart 0, the main delegate of m_chartWidth x
			// m_chartHeight. Pies drawn past its edge are clipped.
			int w = icons[0].getIconWidth();			
			int h = icons[0].getIconHeight();
			
			BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			Graphics2D biContext = bi.createGraphics();
			biContext.setBackground(Color.WHITE);
			biContext.clearRect(0, 0, w, h);

			int x = 0;
			int y = 0;
			
			for(int i = 0; i < m_ChartArray.length; i++)
			{
				// x stays 0 for charts 0 and 1, so the first pie overlays the legend chart's
				// origin. After that, x advances by the width of the chart being drawn.
				if(i > 1)
				{
					x += icons[i].getIconWidth();
				}
				
				biContext.drawImage(m_ChartArray[i].makeImage(), x, y, icons[i].getImageObserver());
				// Only chart 0 is drawn at y 0; all pies are shifted down by m_borderTop + 20.
				y = m_borderTop + 20;								
			}			
			
			return bi;
		}
		else
		{		
			return getChart().makeImage();
		}
	}

	//********************************** Helper Methods ****************************************************

	/**
	 * Is called by the calling Charts to set the right Attributes on the Sector
	 */
	public void setExplode(int sectorNo)
	{
		ASector tempSector = (ASector)getSector(sectorNo);		
		tempSector.setExplode(true);			
		// Tells calculateBorders to add explode margins; the sector itself only marks its own
		// number.
		m_bExplode = true;		
	}	

	/**
	 * creates a dummy chart that is used to measure Strings
	 */
	protected BaseChart createDummyChart() 
	{
		//Used to create a Chart used only to measure strings
		return new PieChart(m_chartWidth, m_chartHeight);
	}	
}
