package com.quadetro.aris.client.components.boanalyser.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.printing.APrintPreviewModelAux;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.boanalyser.gui.AAnalysisView;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Model for the printing of an <code>AAnalysisView</code>.
 */
public class AAnalysisPrintModel extends APrintPreviewModelAux
{
	/**
	 * The analysis view to print.
	 */
	private AAnalysisView m_analysisView;

	/**
	 * A printer job to get page formats.
	 */
	private final APrinterJob m_printerJob;

	/**
	 * Default format used to get the default margins.
	 */
	private APageFormat m_defaultPage;

	/**
	 * Preferred page format for printing.
	 */
	private APageFormat m_pageFormat;

	// page margins
	private int m_left = DefaultValues.LEFT_MARGIN;
	private int m_top = DefaultValues.TOP_MARGIN;
	private int m_right = DefaultValues.RIGHT_MARGIN;
	private int m_bottom = DefaultValues.BOTTOM_MARGIN;

	/**
	 * Scaling of print.
	 */
	private short m_iScale = 100;

	/**
	 * States whether to print in black-white or not.
	 */
	private boolean m_bBlackWhite = false;

	/**
	 * States whether to print navigation arrows or not.
	 */
	private boolean m_bNaviMarks = false;

	/**
	 * Creates a new model for the given view.
	 * 
	 * @param analysisView view to print
	 * @param printerJob printer job for page formats
	 */
	public AAnalysisPrintModel(AAnalysisView analysisView, APrinterJob printerJob)
	{
		m_analysisView = analysisView;
		m_printerJob = printerJob;
		// m_printerJob must be set first, and the field margin defaults are still in place here
		// because restoreSettings runs afterwards; m_defaultPage must exist before
		// createPageFormat, which reads the orientation from it.
		m_defaultPage = m_printerJob.getAPageFormat(false, getPageMargins());
		restoreSettings();
		// Rebuilt after restoreSettings so the preferred format uses the stored margins.
		createPageFormat();
	}

	// @see APrintPreviewModelAux#canFitOnePage()
	@Override
	public boolean canFitOnePage()
	{
		// we do not fit on one page if we have visible charts
		return !m_analysisView.hasVisibleCharts();
	}

	// get page margins object for underlying page
	private APageMargins getPageMargins()
	{
		return new APageMargins(m_left, m_right, m_top, m_bottom);
	}

	// get the default page format (without user's print settings)
	private APageFormat defaultPage()
	{
		return m_defaultPage;
	}

	// determine page margins from current page format
	private void createFormat()
	{
		// get the defaults formats and create margins
		double left = defaultPage().getLeftMargin();
		double top = defaultPage().getTopMargin();
		double right = defaultPage().getWidth()
				- (left + defaultPage().getImageableWidth());
		double bottom = defaultPage().getHeight()
				- (top + defaultPage().getImageableHeight());
		setMargins(left, top, right, bottom);
	}

	/**
	 * Sets the print margins.
	 * 
	 * @param left left margin
	 * @param top top margin
	 * @param right right margin
	 * @param bottom bottom margin
	 */
	public void setMargins(double left, double top, double right, double bottom)
	{

		// convert to margin units and set the new margins
		double factor = 3.5277777777777777;
		m_left = (int) (left * factor);
		m_top = (int) (top * factor);
		m_right = (int) (right * factor);
		m_bottom = (int) (bottom * factor);
		// Every margin change rebuilds m_pageFormat, so getPageFormat always reflects the latest
		// margins.
		createPageFormat();
	}

	// create page format from margin data
	private void createPageFormat()
	{
		// use landscape - setting by user
		boolean isLandscape = getPrintOrientationLandscape();
		APageMargins margins = new APageMargins(m_left, m_right, m_top, m_bottom);
		m_pageFormat = m_printerJob.getAPageFormat(isLandscape, margins);
	}

	// @see APrintPreviewModelAux#print()
	@Override
	public void print()
	{
		m_analysisView.print();
	}

	// @see APrintPreviewModelAux#getPageFormat()
	@Override
	public APageFormat getPageFormat()
	{
		return m_pageFormat;
	}

	// @see APrintPreviewModelAux#pageSetup(ChangeListener)
	@Override
	public void pageSetup(ChangeListener l)
	{
		m_analysisView.pageSetup();
	}

	// @see APrintPreviewModelAux#drawPage(AGraphics, APageFormat, int, int)
	@Override
	public void drawPage(AGraphics g, APageFormat format, int pageIndex, int pageCount)
	{
		// The margin offset is applied before scaling, so it stays unscaled while the page content
		// below is scaled.
		g.translate((int) Math.round(format.getLeftMargin()),
				(int) Math.round(format.getTopMargin()));

		// scale
		double scale = getPrintScale() / 100d;
		g.scale(scale, scale);

		// extract the rectangle to paint
		Rectangle rect = getPrintPageBounds(pageIndex, format, getPrintScale());

		// margin units to pixel
		rect.x = (int) (rect.x / 3.5277777777777777);
		rect.y = (int) (rect.y / 3.5277777777777777);
		rect.width = (int) (rect.width / 3.5277777777777777);
		rect.height = (int) (rect.height / 3.5277777777777777);

		// Shifts the page's region to the origin and clips to it, so each page draws only its own
		// slice of the view.
		g.translate(-rect.x, -rect.y);
		g.clip(rect);
		m_analysisView.printPage(g, pageIndex, rect);
	}

	// @see APrintPreviewModelAux#getPrintSize()
	@Override
	public Dimension getPrintSize()
	{
		return m_analysisView.getPrintSize();
	}

	@Override
	public boolean getPrintOrientationLandscape()
	{
		// Orientation lives in the default page, not in a separate field.
		return m_defaultPage.isLandscape();
	}

	@Override
	public void setPrintOrientationLandscape(boolean landscape)
	{
		// The orientation is kept by replacing the default page; the preferred format is then
		// rebuilt to match.
		m_defaultPage = m_defaultPage.clone(landscape);
		createPageFormat();
	}

	@Override
	public boolean getPrintNavigationMarks()
	{
		return m_bNaviMarks;
	}

	/**
	 * Sets "print navigation marks".
	 * 
	 * @param bNaviMarks print arrows or not
	 */
	public void setPrintNavigationMarks(boolean bNaviMarks)
	{
		m_bNaviMarks = bNaviMarks;
	}

	@Override
	public boolean getPrintBlackWhite()
	{
		return m_bBlackWhite;
	}

	@Override
	public short getPrintScale()
	{
		return m_iScale;
	}

	@Override
	public void setPrintBlackWhite(boolean bBlackWhite)
	{
		m_bBlackWhite = bBlackWhite;
	}

	@Override
	public void setPrintScale(short iScale)
	{
		m_iScale = iScale;
	}

	@Override
	public short getMinPrintScale()
	{
		return 1;
	}

	@Override
	public short getMaxPrintScale()
	{
		return 1000;
	}

	@Override
	public JComponent getJComponent()
	{
		return m_analysisView.getContentPane();
	}

	@Override
	public IResourceBundle getBundle()
	{
		return ADesignerBundle.getBundle(m_analysisView.getBundle().getLocale());
	}

	/**
	 * Restore the print settings.
	 */
	@Override
	public void restoreSettings()
	{
		ARegistry registry = ARegistry.getInstance();
		// Only the margins are persisted; a missing key falls back to 100 margin units. Scale,
		// black-white and navigation marks are not restored.
		m_left = registry.getIntProperty("boevaluation", "leftmargin", 100);
		m_right = registry.getIntProperty("boevaluation", "rightmargin", 100);
		m_top = registry.getIntProperty("boevaluation", "topmargin", 100);
		m_bottom = registry.getIntProperty("boevaluation", "bottommargin", 100);
	}

	/**
	 * Stores the print settings.
	 */
	@Override
	public void saveSettings()
	{
		ARegistry registry = ARegistry.getInstance();
		// Keys must match those read in restoreSettings; values are stored in margin units.
		registry.setIntProperty("boevaluation", "leftmargin", m_left);
		registry.setIntProperty("boevaluation", "rightmargin", m_right);
		registry.setIntProperty("boevaluation", "topmargin", m_top);
		registry.setIntProperty("boevaluation", "bottommargin", m_bottom);
	}
}
