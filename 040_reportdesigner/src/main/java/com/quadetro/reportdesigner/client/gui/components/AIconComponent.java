package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.AIconComponentModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.settings.AIconProperties;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * An image in a report text, drawn at the size of its model (at most the largest width and
 * height given). An image with a place on the page lies over the text instead of in it.
 */
public class AIconComponent extends JComponent implements IReportComponent
{
	protected AIconComponentModel m_Model;
	protected IActionHandler m_ActionHandler;
	protected int m_MaxWidth;
	protected int m_MaxHeight;
	protected boolean m_keepRatio;

	public AIconComponent(AIconComponentModel model, IActionHandler actionHandler)
	{
		m_Model = model;
		m_ActionHandler = actionHandler;
		setToolTipText(model.getName());
	}

	public AIconComponent(String name, AIconAndRawData icon, int maxWidth, IActionHandler actionHandler)
	{
		this(name, icon, maxWidth, 0, actionHandler);
	}

	public AIconComponent(String name, AIconAndRawData icon, int maxWidth, int maxHeight, IActionHandler actionHandler)
	{
		this(new AIconComponentModel(name, icon), actionHandler);
		m_MaxWidth = maxWidth;
		m_MaxHeight = maxHeight;
		setProperties(new AIconProperties(m_Model.getSize(), m_Model.getSize(), maxWidth, maxHeight));
	}

	public AIconComponentModel getModel()
	{
		return m_Model;
	}

	public AIconAndRawData getImageIcon()
	{
		return m_Model.getIconAndRawData();
	}

	public void setActionHandler(IActionHandler actionHandler)
	{
		m_ActionHandler = actionHandler;
	}

	public void setMaxWidth(int maxWidth)
	{
		m_MaxWidth = maxWidth;
		setProperties(getProperties());
	}

	/**
	 * The size settings of the image: original and shown size, limits, ratio and fixed size.
	 */
	public AIconProperties getProperties()
	{
		AIconAndRawData data = getImageIcon();
		Dimension original = data == null ? m_Model.getSize() : new Dimension(data.getOriginalIconWidth(), data.getOriginalIconHeight());
		AIconProperties p = new AIconProperties(original, m_Model.getSize(), m_MaxWidth, m_MaxHeight);
		p.setKeepRatio(m_Model.isKeepImageRatio());
		p.setFixedSize(m_Model.isUseFixedImageSize());
		return p;
	}

	public void setProperties(AIconProperties properties)
	{
		m_Model.setKeepImageRatio(properties.isKeepRatio() || m_keepRatio);
		m_Model.setUseFixedImageSize(properties.isFixedSize());
		m_Model.setSize(properties.getSize());
		revalidate();
		repaint();
	}

	/**
	 * The place on the page in millimetres, or null if the image flows with the text.
	 */
	public Point getLocationMM()
	{
		return m_Model.getLocationMM();
	}

	/**
	 * The place on the page in points, or null if the image flows with the text.
	 */
	public Point getLocationPts()
	{
		Point mm = m_Model.getLocationMM();
		return mm == null ? null : new Point((int) Math.round(APageAttributes.mmToPts(mm.x)), (int) Math.round(APageAttributes.mmToPts(mm.y)));
	}

	public void setImageLocationMM(Point locationMM)
	{
		m_Model.setLocationMM(locationMM);
	}

	@Override
	public Dimension getPreferredSize()
	{
		return m_Model.getSize();
	}

	@Override
	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		AIconAndRawData data = getImageIcon();
		if (data != null)
		{
			g.drawImage(data.getIcon().getImage(), 0, 0, getWidth(), getHeight(), this);
		}
		else
		{
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
	}

	public Object cloneInstance()
	{
		AIconComponent copy = new AIconComponent(m_Model.getName(), getImageIcon(), m_MaxWidth, m_MaxHeight, m_ActionHandler);
		copy.setProperties(getProperties());
		return copy;
	}
}
