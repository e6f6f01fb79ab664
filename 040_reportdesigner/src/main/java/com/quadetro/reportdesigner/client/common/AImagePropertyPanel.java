package com.quadetro.reportdesigner.client.common;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.common.settings.AIconProperties;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Edits the size of an image (width, height, percent of the original, proportions kept, fixed
 * size) and, for an image with a place on the page, that place (millimetres from the top left
 * of the text area) and whether it lies behind the text.
 */
public class AImagePropertyPanel extends ALayoutablePanel
{
	private static final long serialVersionUID = 1L;

	protected final Locale m_Locale;
	protected boolean m_bSomethingChanged;

	private final JSpinner m_Width = new JSpinner(new SpinnerNumberModel(100, 1, 10000, 1));
	private final JSpinner m_Height = new JSpinner(new SpinnerNumberModel(100, 1, 10000, 1));
	private final JSpinner m_Percent = new JSpinner(new SpinnerNumberModel(100, 1, 1000, 1));
	private final JCheckBox m_KeepRatio = new JCheckBox("Keep proportions", true);
	private final JCheckBox m_FixedSize = new JCheckBox("Fixed size");
	private final JSpinner m_Left = new JSpinner(new SpinnerNumberModel(0, 0, 2000, 1));
	private final JSpinner m_Top = new JSpinner(new SpinnerNumberModel(0, 0, 2000, 1));
	private final JCheckBox m_BehindText = new JCheckBox("Behind the text");
	private Dimension m_OriginalSize = new Dimension(100, 100);
	private int m_MaxWidth;
	private int m_MaxHeight;
	private boolean m_Updating;

	public AImagePropertyPanel(Locale locale)
	{
		m_Locale = locale;
		APanelRows.addRow(this, "Width (pixels):", m_Width);
		APanelRows.addRow(this, "Height (pixels):", m_Height);
		APanelRows.addRow(this, "Size (% of original):", m_Percent);
		APanelRows.addRow(this, m_KeepRatio);
		APanelRows.addRow(this, m_FixedSize);
		APanelRows.addRow(this, "Left (mm):", m_Left);
		APanelRows.addRow(this, "Top (mm):", m_Top);
		APanelRows.addRow(this, m_BehindText);
		fillGap();
		m_Width.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				sizeChanged(true);
			}
		});
		m_Height.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				sizeChanged(false);
			}
		});
		m_Percent.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				percentChanged();
			}
		});
		ChangeListener changed = new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (!m_Updating)
				{
					notifyChanges();
				}
			}
		};
		m_Left.addChangeListener(changed);
		m_Top.addChangeListener(changed);
		ActionListener toggled = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!m_Updating)
				{
					notifyChanges();
				}
			}
		};
		m_KeepRatio.addActionListener(toggled);
		m_FixedSize.addActionListener(toggled);
		m_BehindText.addActionListener(toggled);
		setHasFixPosition(false);
	}

	/**
	 * Called after each change by the user.
	 */
	protected void notifyChanges()
	{
		m_bSomethingChanged = true;
	}

	private void sizeChanged(boolean widthChanged)
	{
		if (m_Updating)
		{
			return;
		}
		m_Updating = true;
		try
		{
			int w = ((Integer) m_Width.getValue()).intValue();
			int h = ((Integer) m_Height.getValue()).intValue();
			if (m_KeepRatio.isSelected() && m_OriginalSize.width > 0 && m_OriginalSize.height > 0)
			{
				if (widthChanged)
				{
					m_Height.setValue(Integer.valueOf(Math.max(1, (int) Math.round((double) w * m_OriginalSize.height / m_OriginalSize.width))));
				}
				else
				{
					w = Math.max(1, (int) Math.round((double) h * m_OriginalSize.width / m_OriginalSize.height));
					m_Width.setValue(Integer.valueOf(w));
				}
			}
			if (m_OriginalSize.width > 0)
			{
				m_Percent.setValue(Integer.valueOf(Math.max(1, Math.round(100f * w / m_OriginalSize.width))));
			}
		}
		finally
		{
			m_Updating = false;
		}
		notifyChanges();
	}

	private void percentChanged()
	{
		if (m_Updating)
		{
			return;
		}
		m_Updating = true;
		try
		{
			int percent = ((Integer) m_Percent.getValue()).intValue();
			m_Width.setValue(Integer.valueOf(Math.max(1, m_OriginalSize.width * percent / 100)));
			m_Height.setValue(Integer.valueOf(Math.max(1, m_OriginalSize.height * percent / 100)));
		}
		finally
		{
			m_Updating = false;
		}
		notifyChanges();
	}

	/**
	 * Shows the size settings of an image.
	 *
	 * @param maxWidth the widest the image may be
	 * @param maxHeight the highest the image may be
	 * @param icon the image edited, null for a new one
	 */
	public void setData(AIconProperties properties, int maxWidth, int maxHeight, AIconComponent icon)
	{
		m_Updating = true;
		try
		{
			m_OriginalSize = properties.getOriginalSize();
			m_MaxWidth = maxWidth;
			m_MaxHeight = maxHeight;
			Dimension size = properties.getSize();
			m_Width.setValue(Integer.valueOf(Math.max(1, size.width)));
			m_Height.setValue(Integer.valueOf(Math.max(1, size.height)));
			m_Percent.setValue(Integer.valueOf(Math.max(1, properties.getSizePercent())));
			m_KeepRatio.setSelected(properties.isKeepRatio());
			m_FixedSize.setSelected(properties.isFixedSize());
			if (icon != null)
			{
				m_BehindText.setSelected(icon.getModel().isBehindText());
			}
		}
		finally
		{
			m_Updating = false;
		}
	}

	/**
	 * The size settings entered (limited to the largest width and height).
	 */
	public AIconProperties getData()
	{
		AIconProperties properties = new AIconProperties(m_OriginalSize, m_OriginalSize, m_MaxWidth, m_MaxHeight);
		properties.setKeepRatio(m_KeepRatio.isSelected());
		properties.setFixedSize(m_FixedSize.isSelected());
		properties.setSize(new Dimension(((Integer) m_Width.getValue()).intValue(), ((Integer) m_Height.getValue()).intValue()));
		return properties;
	}

	/**
	 * Shows or hides the settings of the place on the page.
	 */
	public void setHasFixPosition(boolean fixPosition)
	{
		m_Left.setEnabled(fixPosition);
		m_Top.setEnabled(fixPosition);
		m_BehindText.setEnabled(fixPosition);
	}

	/**
	 * @param location place in millimetres
	 */
	public void setImageLocation(Point location)
	{
		if (location == null)
		{
			return;
		}
		m_Updating = true;
		try
		{
			m_Left.setValue(Integer.valueOf(Math.max(0, location.x)));
			m_Top.setValue(Integer.valueOf(Math.max(0, location.y)));
		}
		finally
		{
			m_Updating = false;
		}
	}

	/**
	 * The place entered, in millimetres.
	 */
	public Point getImageLocation()
	{
		return new Point(((Integer) m_Left.getValue()).intValue(), ((Integer) m_Top.getValue()).intValue());
	}

	public boolean isBehindText()
	{
		return m_BehindText.isSelected();
	}
}
