package com.quadetro.reportdesigner.common.settings;

import java.awt.Dimension;

/**
 * Size settings of an image: its original size, the size shown, the largest width and height
 * allowed, whether the proportions are kept and whether the size is fixed.
 */
public class AIconProperties implements Cloneable
{
	private final Dimension m_originalSize;
	private Dimension m_size;
	private final int m_maxWidth;
	private final int m_maxHeight;
	private boolean m_bKeepRatio = true;
	private boolean m_bFixedSize;

	public AIconProperties(Dimension originalSize, Dimension size, int maxWidth, int maxHeight)
	{
		m_originalSize = new Dimension(originalSize);
		m_maxWidth = maxWidth;
		m_maxHeight = maxHeight;
		setSize(size);
	}

	public Dimension getOriginalSize()
	{
		return new Dimension(m_originalSize);
	}

	public Dimension getSize()
	{
		return new Dimension(m_size);
	}

	/**
	 * Sets the size shown, scaled down to the largest width and height (keeping the proportions
	 * if asked to).
	 */
	public void setSize(Dimension size)
	{
		double w = size.width;
		double h = size.height;
		if (m_maxWidth > 0 && w > m_maxWidth)
		{
			h = m_bKeepRatio ? h * m_maxWidth / w : h;
			w = m_maxWidth;
		}
		if (m_maxHeight > 0 && h > m_maxHeight)
		{
			w = m_bKeepRatio ? w * m_maxHeight / h : w;
			h = m_maxHeight;
		}
		m_size = new Dimension((int) Math.round(w), (int) Math.round(h));
	}

	public int getMaxWidth()
	{
		return m_maxWidth;
	}

	public int getMaxHeight()
	{
		return m_maxHeight;
	}

	public boolean isKeepRatio()
	{
		return m_bKeepRatio;
	}

	public void setKeepRatio(boolean keepRatio)
	{
		m_bKeepRatio = keepRatio;
	}

	public boolean isFixedSize()
	{
		return m_bFixedSize;
	}

	public void setFixedSize(boolean fixedSize)
	{
		m_bFixedSize = fixedSize;
	}

	/**
	 * The size in percent of the original width.
	 */
	public int getSizePercent()
	{
		return m_originalSize.width <= 0 ? 100 : Math.round(100f * m_size.width / m_originalSize.width);
	}
}
