package com.quadetro.reportdesigner.common.settings;

/**
 * Page attributes of a report: the page format (name, width, height, orientation), the margins,
 * the distances of header and footer, whether the report has a first page (title page) and
 * whether it is shown, and whether the table of contents is numbered automatically. Values are
 * kept as given.
 */
public class AReportPageAttributes extends APageAttributes
{
	private String m_formatName;
	private double m_width;
	private double m_height;
	private boolean m_portrait;
	private double m_borderLeft;
	private double m_borderTop;
	private double m_borderRight;
	private double m_borderBottom;
	private double m_distHeader;
	private double m_distFooter;
	private boolean m_hasFirstPage;
	private boolean m_firstPageVisible;
	private boolean m_numberTOCAutomatically;

	public AReportPageAttributes(String formatName, double width, double height, boolean portrait,
			double borderLeft, double borderTop, double borderRight, double borderBottom)
	{
		m_formatName = formatName;
		m_width = width;
		m_height = height;
		m_portrait = portrait;
		m_borderLeft = borderLeft;
		m_borderTop = borderTop;
		m_borderRight = borderRight;
		m_borderBottom = borderBottom;
	}

	public String getFormatName()
	{
		return m_formatName;
	}

	public void setFormatName(String formatName)
	{
		m_formatName = formatName;
	}

	public double getWidth()
	{
		return m_width;
	}

	public double getHeight()
	{
		return m_height;
	}

	public boolean isPortrait()
	{
		return m_portrait;
	}

	public double getBorderLeft()
	{
		return m_borderLeft;
	}

	public double getBorderTop()
	{
		return m_borderTop;
	}

	public double getBorderRight()
	{
		return m_borderRight;
	}

	public double getBorderBottom()
	{
		return m_borderBottom;
	}

	public void setDistHeaderFooter(double distHeader, double distFooter)
	{
		m_distHeader = distHeader;
		m_distFooter = distFooter;
	}

	public double getDistHeader()
	{
		return m_distHeader;
	}

	public double getDistFooter()
	{
		return m_distFooter;
	}

	public boolean hasFirstPage()
	{
		return m_hasFirstPage;
	}

	public void setHasFirstPage(boolean hasFirstPage)
	{
		m_hasFirstPage = hasFirstPage;
	}

	public boolean isFistPageVisible()
	{
		return m_firstPageVisible;
	}

	public void setIsFistPageVisible(boolean visible)
	{
		m_firstPageVisible = visible;
	}

	public boolean isNumberingTOCAutomatically()
	{
		return m_numberTOCAutomatically;
	}

	public void setNumberTOCAutomatically(boolean numberAutomatically)
	{
		m_numberTOCAutomatically = numberAutomatically;
	}

	/**
	 * Returns the page format (name, size, orientation and margins) as attributes of their own.
	 */
	public AReportPageAttributes getPageFormat()
	{
		return new AReportPageAttributes(m_formatName, m_width, m_height, m_portrait, m_borderLeft, m_borderTop, m_borderRight, m_borderBottom);
	}

	/**
	 * Takes over the page format (name, size, orientation and margins) of the given attributes.
	 */
	public void setPageFormat(AReportPageAttributes format)
	{
		m_formatName = format.m_formatName;
		m_width = format.m_width;
		m_height = format.m_height;
		m_portrait = format.m_portrait;
		m_borderLeft = format.m_borderLeft;
		m_borderTop = format.m_borderTop;
		m_borderRight = format.m_borderRight;
		m_borderBottom = format.m_borderBottom;
	}
}
