package com.quadetro.aris.client.components.simulation.chart.gui;

import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.TextBox;
import ChartDirector.XYChart;

import com.quadetro.aris.common.charts.ChartDirector.AChartDataLayer;
import com.quadetro.aris.common.charts.ChartDirector.AChartFont;
import com.quadetro.aris.common.charts.IBaseChart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Basisklasse fuer charts.
 */
public abstract class ASimBaseChart implements IBaseChart {
	
	/**
	 * Chartrand.
	 */
	protected static final int m_ChartBorder = 5;
	
	/**
	 * Liste aller Layer.
	 */
	protected ArrayList m_Layers;
	/**
	 * Chart panel.
	 */
	protected ASimChartViewerProxy m_ChartViewer;
	/**
	 * Labels.
	 */
	private String[] m_Labels;
	/**
	 * Titel.
	 */
	protected String m_Title;
	/**
	 * Mein Container.
	 */
	protected ASimChartCreatorPanel m_Container;
	/**
	 * Breite.
	 */
	protected int m_Width;
	/**
	 * Hoehe.
	 */
	protected int m_Height;
	/**
	 * Legende anzeigen ?
	 */
	protected boolean m_bShowLegend;
	/**
	 * Charttyp.
	 */
	protected int m_ChartType;
	/**
	 * Titelschriftart.
	 */
	protected AChartFont m_TitleFont;
	/**
	 * Font für Legende
	 */
	protected AChartFont m_LegendFont;
	/**
	 * Label font.
	 */
	protected AChartFont m_LabelFont;
	/**
	 * Winkel, in dem die Labels gedreht werden sollen.
	 */
	protected int m_LabelAngle = 45;
	/**
	 * depth factor für 3D.
	 */
	protected int m_3dDepth = 8;
	
	/**
	 * BG-color.
	 */
	protected Color m_bgColor;
	
	/**
	 * Titel-Color.
	 */
	protected Color m_TitelColor;
	
	/**
	 * List of MouseListeners
	 */
	protected List m_MouseListeners;
	/**
	 * List of MouseMotionListeners
	 */
	protected List m_MouseMotionListeners;
	
	/**
	 * Empty Constructor
	 */
	ASimBaseChart()
	{
		Init();
	}
	/**
	 * Konstruktor.
	 * @param container Container
	 */
	ASimBaseChart(ASimChartCreatorPanel container) {
		m_Container = container;
		// m_Container is assigned before Init() because Init reads it to find or register the
		// viewer proxy.
		Init();
	}
	
	/**
	 * Beende den m_ChartViewer
	 */
	public void destroy()
	{
		// destroy() can be called more than once: nulling the viewer makes later calls do nothing.
		// getImage and setImage need the viewer, so they are not usable afterwards.
		if( m_ChartViewer != null ) {
			m_ChartViewer.destroy();
			m_ChartViewer = null;
		}
	}

	public void setTitle(String title) {
		m_Title = title;
	}

	public void setTitleFont(String fontName, int fontSize) {
		m_TitleFont.setFont(fontName, fontSize);
	}

	public void setSize(Dimension dim) {
		m_Width = (int)dim.getWidth();
		m_Height = (int)dim.getHeight();
	}

	public void setSize(int width, int height) {
		m_Width = width;
		m_Height = height;
	}

	/**
	 * Setzt die Labels. Dabei werden alle doppelten Anfuehrungszeichen (")
	 * durch ein Doppel-Prime (″) und alle einfachen Hochkommas (')
	 * durch ein typografisches Apostroph (’) ersetzt.
	 */
	public void setLabels(String[] labels) {
		// The caller's array is stored and edited in place, so the caller sees the replaced
		// characters too. A null array or null element throws. Example: 5'10" becomes 5’10″.
		m_Labels = labels;
		int iUniPrime = 8217;					// Unicode-Zahl: rechtes einfaches Anfuehrungszeichen: ’
		int iUniDoublePrime = 8243;				// Unicode-Zahl: double prime: ″
		String doublePrime = String.valueOf( (char)iUniDoublePrime );			// double prime: ″
		String prime = String.valueOf( (char)iUniPrime );						// rechtes einfaches Anfuehrungszeichen: ’
		for( int i = 0; i < m_Labels.length; i++ ) {
			// Neither quote character means anything special in a regular expression, so
			// replaceAll acts as a plain replacement here.
			m_Labels[i] = m_Labels[i].replaceAll( "\"", doublePrime );
			m_Labels[i] = m_Labels[i].replaceAll( "'", prime );
		}
	}

	public String[] getLabels()
	{
		return m_Labels;
	}
	
	public void setLabelFont(String fontName, int fontSize) {
		m_LabelFont.setFont(fontName, fontSize);
	}

	public void setLegend(boolean showLegend) {
		m_bShowLegend = showLegend;
	}

	public void setType(int iType) {
		m_ChartType = iType;
	}
	
	public void setLegendFont(String fontName, int fontSize) {
		m_LegendFont.setFont(fontName, fontSize);
		
	}
	
	public int addLayerItemAt(int layerNumber, String label, double[] data, Color color) {
		return getLayerAt(layerNumber).addLayerItem(label, data, color);
	}

	public Image getImage() {
		return m_ChartViewer.getImage();
	}

	public void setImage(Image image) {
		m_ChartViewer.setImage(image);
		
	}
	
	public void setBackgroundColor (Color color)
	{
		m_bgColor = color;
	}
	
	/**
	 * Sets the title colour
	 * @param color Color
	 */
	public void setTitleColor (Color color)
	{
		m_TitelColor = color;
	}

	/**
	 * addMouseMotionListener
	 * @param l Die Listener
	 */
	public void addMouseMotionListener( MouseMotionListener l )
	{
		if( m_MouseMotionListeners == null ) {
			m_MouseMotionListeners = new ArrayList( 2 );
		}
		m_MouseMotionListeners.add( l );
	}
	
	/**
	 * Add a mouse listener
	 */
	public void addMouseListener(MouseListener l)
	{
		if( m_MouseListeners == null ) {
			m_MouseListeners = new ArrayList( 2 );
		}
		m_MouseListeners.add( l );
	}
	
	/**
	 * Small helper method:
	 * @return Chartcolor of the desired bg-color.
	 */
	protected int getBgColor()
	{
		return Chart.CColor(m_bgColor);
	}
	/**
	 * Small helper method:
	 * @return Chartcolor of the desired title-color.
	 */
	protected int getTitleColor()
	{
		return Chart.CColor(m_TitelColor);
	}
	
	/**
	 * Tool method for getting  all defined MouseListener
	 * @return MouseListener[]
	 */
	protected MouseListener[] getMouseListeners()
	{
		// An empty array rather than null is returned when nothing was registered, so callers can
		// loop over the result directly.
		if( m_MouseListeners == null ) {
			return new MouseListener[0];
		}
		MouseListener [] l = new MouseListener[m_MouseListeners.size()];
		for( int i = 0; i < m_MouseListeners.size(); i++ ) {
			l[i] = (MouseListener)m_MouseListeners.get( i );
		}
		return l;
	}

	/**
	 * Tool method for getting  all defined MouseMotionListener
	 * @return MouseMotionListener[]
	 */
	protected MouseMotionListener[] getMouseMotionListeners()
	{
		if( m_MouseMotionListeners == null ) {
			return new MouseMotionListener[0];
		}
		MouseMotionListener [] l = new MouseMotionListener[m_MouseMotionListeners.size()];
		for( int i = 0; i < m_MouseMotionListeners.size(); i++ ) {
			l[i] = (MouseMotionListener)m_MouseMotionListeners.get( i );
		}
		return l;
	}
	
	/**
	 * Initialisierung.
	 */
	protected void Init() {
		
		// This runs on every construction, before this class builds any ChartDirector chart.
		Chart.setLicenseCode("YOUR-CHARTDIRECTOR-LICENSE-CODE");				// ChartDirector Lizenzcode setzen
		
		// Charts created on the same container share one viewer proxy. Only the first one creates
		// it and adds it at child index 0.
		if (m_Container.getViewerProxy() == null)
		{
			m_ChartViewer = new ASimChartViewerProxy(getThis());
			m_Container.add(m_ChartViewer,0);	
			m_Container.setVisible(true);
		}
		else
		{
			m_ChartViewer = m_Container.getViewerProxy();
		}
		
		// After Init these fonts are never null. The setXxxFont methods change them in place and
		// do not replace them.
		m_TitleFont = new AChartFont(
				"Arial Unicode MS"
				, 8);
		m_LegendFont = new AChartFont(
				"Arial Unicode MS"
				, 8
				);
		m_LabelFont = new AChartFont(
				"Arial Unicode MS"
				, 8
				);
		m_Layers= new ArrayList(11);
		m_TitelColor = Color.blue;
		m_bgColor = Color.white;
	}
	
	/**
	 * Provides a reference to this class (Helper method for inner classes)
	 * @return this
	 */
	private ASimBaseChart getThis()
	{
		return this;
	}
	
	/**
	 * Precalculate Labels/Text for the provided Chartobject
	 * the chart is only used to measure the text.
	 *
	 * @param labels text, which should be included to the chart.
	 * @param angle	the angle in which the text is placed.
	 * @param width	width of the label-area
	 * @return Measured size for the sent text
	 */
	protected Dimension precalculateTextSizes( String [] labels, double angle, int width )
	{
		// The longest label is chosen by character count, not by rendered width; on a tie the
		// first one wins. With no labels, the empty string is measured.
		String biggesttext = "";
		for(int i=0;i<labels.length;i++)
		{
			// get text with the largest size
			if (biggesttext.length() < labels[i].length() )
				biggesttext = labels[i];
		}
		// This 100x100 chart is only used for measuring. The text uses the legend font, whatever
		// the label font is.
		XYChart ign = new XYChart(100,100, 0xccccff, -1, 1);
		TextBox box = ign.addText(0,0,biggesttext, m_LegendFont.getFontName(), m_LegendFont.getFontSize(), 0, 0, angle);
		// The chart is rendered before the box size is read, because that size comes from the
		// layout.
		ign.makeImage();
		// A positive width is taken as given, and only the height comes from the measurement.
		if( width > 0 ) {
			return new Dimension( width, box.getHeight() );
		}
		return new Dimension( box.getWidth(), box.getHeight() );		
	}
	/**
	 * Zeichne das Chart
	 * @param c Das gewuenschte Chart.
	 * @param idPrefix id prefix for image map
	 */
	protected void showChart(BaseChart c, String idPrefix) {
		// A null chart returns before the viewer is touched, so the viewer keeps its previous
		// image and map.
		if (c == null)
			return;
		// einen Image aus dem Chart erzeugen
		Image image = c.makeImage();
		// und den Image in den Viewer setzen
		m_ChartViewer.setImage(image);
		
		String controlname = "clickable";
		String imagemap = "";
		String imagemapname = idPrefix;
		
		// ... and generate a html image map for that image. 
		String sImageMap = c.getHTMLImageMap( controlname, imagemap, imagemapname );
		m_ChartViewer.setImageMap(sImageMap);
	}
	
	/**
	 * Speichere das Chart
	 * @param c Das BaseChart
	 * @param sFilename Ausgabefilename
	 */
	protected static void saveChart(BaseChart c, String sFilename) {
		if (c != null)
		c.makeChart(sFilename);
	}
	
	/**
	 * Lege einen neuen Layer an.
	 * @param type Layertyp
	 * @param bTransparent Transparent ?
	 * @param bStack Stacken ?
	 * @return Layernummer
	 * @see AChartDataLayer
	 */
	protected int addLayer(int type, boolean bTransparent, boolean bStack) {
		AChartDataLayer layer = new AChartDataLayer(type, bTransparent, bStack);
		m_Layers.add(layer);
		// The size after adding is returned, which is one more than the list index: the first
		// layer returns 1 but sits at getLayerAt(0).
		return m_Layers.size();
	}
	
	/**
	 * Hole einen Layer.
	 * @param num Layernummer
	 * @return Der Layer
	 */
	protected AChartDataLayer getLayerAt(int num) {
		return (AChartDataLayer)m_Layers.get(num);
	}

	/**
	 * Erzeuge Farben mit Transparenz.
	 * @param color Farbe
	 * @param transparency Transparenz
	 * @return Die neue Farbe
	 */
	private static int makeTransparent(java.awt.Color color, int transparency) {
		// The transparency value is shifted into the top byte of the int colour.
		return color.getRGB() + (transparency << 24);
	}
	
	/**
	 * Hole eine Farbe im Layer
	 * @param layer Der layer
	 * @param num Farbnummer
	 * @return Die Farbe, oder -1 wenn keine Farbe gesetzt ist
	 */
	protected static int getColor(AChartDataLayer layer, int num) {
		Color colorFrom = layer.getColorAt(num);
		if (colorFrom == null)
			return -1;
		// Transparent layers always use the fixed transparency 75. Non-transparent colours are
		// converted unchanged.
		return layer.isTransparent() ? makeTransparent(colorFrom, 75) : Chart.CColor(colorFrom);
	}
	}
