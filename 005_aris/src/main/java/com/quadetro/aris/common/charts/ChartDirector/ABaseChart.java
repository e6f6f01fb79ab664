package com.quadetro.aris.common.charts.ChartDirector;

import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.TextBox;
import ChartDirector.XYChart;

import com.quadetro.aris.common.charts.IBaseChart;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

/**
 * abstract class which provides universal methods for all chartDirector charts
 * 
 */
public abstract class ABaseChart implements IBaseChart
{
	/**
	 * Width in pixel of the free border of the chart
	 */
	protected final int m_ChartBorder = 5;

	/**
	 * contains the layers for the chart
	 */
	protected ArrayList m_Layers;

	/**
	 * instance of the chartviewer
	 */
	protected AChartViewerProxy m_ChartViewer;

	/**
	 * the labels used in this kind of chart
	 */
	private String[] m_Labels;

	/**
	 * the title of the chart
	 */
	protected String m_Title;

	/**
	 * the container which display the chart
	 */
	protected Container m_Container;

	/**
	 * Width of the container
	 */
	protected int m_Width;

	/**
	 * Height of the container
	 */
	protected int m_Height;

	/**
	 * flag if the legend is shown
	 */
	protected boolean m_bShowLegend;

	/**
	 * the charttype which depends on the inheriting class
	 */
	protected int m_ChartType;

	/**
	 * the font of the title
	 */
	protected AChartFont m_TitleFont;

	/**
	 * the font of the legend
	 */
	protected AChartFont m_LegendFont;

	/**
	 * the font of the labels
	 */
	protected AChartFont m_LabelFont;

	/**
	 * the angle of the labels
	 */
	protected int m_LabelAngle = 45;

	/**
	 * depth of a 3Daxis
	 */
	protected int m_3dDepth = 8;
	
	/** 
	 * color of backbround
	 */
	protected Color m_bgColor;

	/** 
	 * color of title
	 */
	protected Color m_TitelColor;
	
	/**
	 * Created on the first add. Null means no listener has been registered.
	 */
	protected ArrayList m_MouseMotionListeners;
	protected ArrayList m_MouseListeners;
	
	/**
	 * Constructor needed because of inheritance
	 */
	ABaseChart()
	{
		Init();
	}

	/**
	 * Constructor - Creates a new Chart based on chartdirector
	 * 
	 * @param container the container which contains the chart
	 */
	ABaseChart(Container container)
	{
		// The container must be assigned before Init, because Init adds the viewer to it.
		m_Container = container;
		Init();
	}

	/**
	 * Destroys the chart by removing all images, objects from the chartviewer
	 */
	public void destroy()
	{
		// Repeated calls do nothing once the viewer has been released.
		if (m_ChartViewer != null)
		{
			m_ChartViewer.destroy();
			m_ChartViewer = null;
		}
	}

	/**
	 * set the title of the chart
	 */
	public void setTitle(String Title)
	{
		m_Title = Title;
	}

	/**
	 * set the font of the title
	 */
	public void setTitleFont(String FontName, int Fontsize)
	{
		m_TitleFont.setFont(FontName, Fontsize);
	}

	/**
	 * set the size of the container which contains this chart
	 */
	public void setSize(Dimension dim)
	{
		// Fractional sizes are truncated, not rounded.
		m_Width = (int) dim.getWidth();
		m_Height = (int) dim.getHeight();
	}

	/**
	 * set the size of the container which contains this chart
	 */
	public void setSize(int width, int height)
	{
		m_Width = width;
		m_Height = height;
	}

	/**
	 * Sets the labels of the x-axis
	 */
	public void setLabels(String[] labels)
	{
		// The caller's array is kept and edited in place, so the caller also sees the replaced
		// characters. A null array or null entry throws a NullPointerException in the loop.
		m_Labels = labels;
		
		// replace '"' and '\'' in the labels with similar characters
		String firstChar = "" + '\u2033'; // the char to replace '"'
		String secondChar = "" + (char) 8217; // the char to replace '\''
		for (int i = 0; i < m_Labels.length; i++)
		{
			m_Labels[i] = m_Labels[i].replaceAll("\"", firstChar);
			m_Labels[i] = m_Labels[i].replaceAll("'", secondChar);			
		}
	}

	/**
	 * returns the labels of the x-axis
	 */
	public String[] getLabels()
	{
		return m_Labels;
	}

	/**
	 * set the font of the labels
	 */
	public void setLabelFont(String FontName, int Fontsize)
	{
		m_LabelFont.setFont(FontName, Fontsize);
	}

	/**
	 * set the show legend property of the chart
	 */
	public void setLegend(boolean bShowLegend)
	{
		m_bShowLegend = bShowLegend;
	}

	/**
	 * sets the type of the chart
	 */
	public void setType(int Type)
	{
		m_ChartType = Type;
	}

	/**
	 * set the font of the legend
	 */
	public void setLegendFont(String FontName, int Fontsize)
	{
		m_LegendFont.setFont(FontName, Fontsize);
	}

	/**
	 * adds a chartvalue (point) to a layer at the certain index
	 */
	public int addLayerItemAt(int layerIndex, String name, double[] values, Color color)
	{
		// layerIndex is zero-based, while addLayer returns a count. Pass that return value minus
		// one. An index out of range throws IndexOutOfBoundsException.
		return getLayerAt(layerIndex).addLayerItem(name, values, color);
	}

	/**
	 * returns the image of the chartviewer
	 * 
	 * @return image of the chart
	 */
	public Image getImage()
	{
		// After destroy the viewer is null and this call throws.
		return m_ChartViewer.getImage();
	}

	/**
	 * set the backgroundcolor of the chart
	 */
	public void setBackgroundColor(Color bgColor)
	{
		m_bgColor = bgColor;
	}

	/**
	 * set the color of the title of the chart
	 */
	public void setTitleColor(Color titleColor)
	{
		m_TitelColor = titleColor;
	}
	
	/**
	 * adds a mouse motion listener
	 */
	public void addMouseMotionListener(MouseMotionListener motListener)
	{		
		if (m_MouseMotionListeners == null)
		{
			m_MouseMotionListeners = new ArrayList();
		}
		
		m_MouseMotionListeners.add(motListener);

	}
	
	/**
	 * adds a mouse listener
	 */
	public void addMouseListener(MouseListener motListener)
	{		
		if (m_MouseListeners == null)
		{
			m_MouseListeners = new ArrayList();
		}
		
		m_MouseListeners.add(motListener);
	}

	
	/**
	 * extender method for the shown color
	 * @return the chartdirector color of the background
	 */
	protected int getBgColor()
	{
		return Chart.CColor(m_bgColor);
	}
	
	/**
	 * extender method for the shown color
	 * @return the chartdirector color of the title
	 */
	protected int getTitleColor()
	{
		return Chart.CColor(m_TitelColor);
	}
	/**
	 * returns the registered mouse listeners
	 * @return the mouse listeners, empty if none are registered
	 */
	protected MouseListener[] getMouseListeners()
	{
		// Always returns a new array, empty rather than null when nothing is registered.
		if (m_MouseListeners == null)
		{
			return new MouseListener[0];
		}
		
		MouseListener[] motList = new MouseListener[m_MouseListeners.size()];
		
		for(int i=0; i < m_MouseListeners.size(); i++)
		{
			motList[i] = (MouseListener)m_MouseListeners.get(i);
		}
		
		return motList;
		
	}
	
	
	/**
	 * returns the registered mouse motion listeners
	 * @return the mouse motion listeners, empty if none are registered
	 */
	protected MouseMotionListener[] getMouseMotionListeners()
	{
		if (m_MouseMotionListeners == null)
		{
			return new MouseMotionListener[0];
		}
		
		MouseMotionListener[] motList = new MouseMotionListener[m_MouseMotionListeners.size()];
		
		for(int i=0; i < m_MouseMotionListeners.size(); i++)
		{
			motList[i] = (MouseMotionListener)m_MouseMotionListeners.get(i);
		}
		
		return motList;
		
		
	}
	

	/**
	 * 
	 * Inits the chart by setting
	 * the fonts image, label, title, legend
	 * to the default values
	 * sets the licence of chartdirector
	 * creates a new instance of the layers
	 */
	protected void Init()
	{
		Chart.setLicenseCode("XXXX-XXXX-XXXX-XXXX-XXXX-XXXX");
		// Releases a viewer left by an earlier Init. On the first call this does nothing because
		// m_ChartViewer is still null.
		destroy();
		m_ChartViewer = new AChartViewerProxy(this);
		if (m_Container != null)
		{
			m_Container.add(m_ChartViewer);
		}
		// All three fonts start as the same face at size 8.
		m_TitleFont = new AChartFont("Arial Unicode MS", 8);
		m_LegendFont = new AChartFont("Arial Unicode MS", 8);
		m_LabelFont = new AChartFont("Arial Unicode MS", 8);
		m_Layers = new ArrayList();
		
		m_TitelColor = Color.blue;
		m_bgColor = Color.white;
	}

	/**
	 * get the size of the longest text drawn with the legend font
	 */
	protected Dimension precalculateTextSizes(String[] texts, double angle)
	{
		// Picks the longest text by character count, not by drawn width, and keeps the first one
		// on ties. An empty array measures the empty string.
		int i = 0;
		String longestString = "";
		for (i = 0; i < texts.length; i++)
		{
			if (longestString.length() < texts[i].length())
			{
				longestString = texts[i];
			}
		}

		// A throwaway chart used only for measuring. The box size is read after makeImage has laid
		// it out.
		XYChart tmpChart = new XYChart(100, 100, 0x00CCCCFF, -1, 1);
		// Always measured with the legend font, even when the texts are axis labels.
		TextBox tBox = tmpChart.addText(0, 0, longestString, m_LegendFont.getFontName(), m_LegendFont.getFontSize(), 0, 0, angle);
		tmpChart.makeImage();
		// clean up
		tmpChart = null;

		Dimension returnBox = new Dimension(tBox.getWidth(), tBox.getHeight());

		tBox = null;

		return returnBox;
	}

	/**
	 * prepares the imagemap of the chart e.g. tooltips and show the chart in the cahrtviewer 
	 */
	protected void showChart(BaseChart chart, String toolTipString)
	{
		// The viewer is cleared first, so a null chart leaves it empty.
		m_ChartViewer.removeAll();

		if (chart == null)
		{
			return;
		}

		Image img = chart.makeImage();
		m_ChartViewer.setImage(img);
		
		// The tooltip string becomes extra attributes of each clickable area in the image map.
		String imageMap = chart.getHTMLImageMap("clickable", "", toolTipString);
		m_ChartViewer.setImageMap(imageMap);

		// clean up
		img = null;
		imageMap = null;
	}

	/**
	 * saves the chart with the filename
	 */
	protected void saveChart(BaseChart chart, String FileName)
	{
		if (chart == null)
		{
			return;
		}

		chart.makeChart(FileName);
	}

	/**
	 * adds a layer to the chart with the certain type, transparent bool, 3D bool
	 * returns count of the layers 
	 */
	protected int addLayer(int Type, boolean bTransparent, boolean b3D)
	{
		// The type is stored as given, without a check against the layer constants.
		AChartDataLayer layer = new AChartDataLayer(Type, bTransparent, b3D);
		m_Layers.add(layer);
		// The count after adding, which is the new layer's index plus one: the first layer returns
		// 1 and sits at index 0.
		return (m_Layers.size());
	}

	/**
	 * returns the layer at the index position
	 */
	protected AChartDataLayer getLayerAt(int index)
	{
		return (AChartDataLayer) m_Layers.get(index);
	}
	
	/**
	 * adds the transparency to the alpha byte of the color
	 * 
	 * @param color the color
	 * @param transparency the value added to the alpha byte
	 * @return the chartdirector color value
	 */
	private int makeTransparent(Color color, int transparency)
	{
		// Adds transparency to the top byte in int arithmetic. For opaque red, 0xFFFF0000 + 75 *
		// 2^24 wraps around to 0x4AFF0000.
		int rgb = color.getRGB() + transparency*(256*256*256);
		return rgb;
	}   
	

	/**
	 * returns the color value of the color on the index position in the layer 
	 */
	protected int getColor(AChartDataLayer layer, int index)
	{
		Color tColor = layer.getColorAt(index);

		if (tColor == null)
		{
			// A null item colour yields -1 instead of a converted colour.
			return -1;
		}
		else
		{
			// The same fixed value is used for every transparent layer.
			int alpha = 75;
			if (layer.isTransparent())
			{
				return makeTransparent(tColor, alpha);
			}
			else
			{
				return Chart.CColor(tColor); 
			}
		}
	}
}
