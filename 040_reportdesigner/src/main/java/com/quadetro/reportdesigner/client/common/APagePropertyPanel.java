package com.quadetro.reportdesigner.client.common;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Edits a page format: its name and size (millimetres), the orientation, the margins
 * (millimetres) and the distances of page header and footer from the edge.
 */
public class APagePropertyPanel extends ALayoutablePanel
{
	private static final long serialVersionUID = 1L;

	/** Name, width and height (mm, portrait) of the formats offered. */
	private static final Object[][] FORMATS = { { "A3", 297.0, 420.0 }, { "A4", 210.0, 297.0 }, { "A5", 148.0, 210.0 }, { "Letter", 215.9, 279.4 },
			{ "Legal", 215.9, 355.6 } };
	private static final String USER_DEFINED = "User defined";

	protected final Locale m_Locale;
	protected boolean m_bSomethingChanged;

	protected final AComboBox m_Format;
	protected final ASpinner m_Width = spinner(210, 10, 2000);
	protected final ASpinner m_Height = spinner(297, 10, 2000);
	protected final ARadioButton m_Portrait = new ARadioButton("Portrait");
	protected final ARadioButton m_Landscape = new ARadioButton("Landscape");
	protected final ASpinner m_Left = spinner(20, 0, 500);
	protected final ASpinner m_Top = spinner(20, 0, 500);
	protected final ASpinner m_Right = spinner(20, 0, 500);
	protected final ASpinner m_Bottom = spinner(20, 0, 500);
	protected final ASpinner m_DistHeader = spinner(10, 0, 500);
	protected final ASpinner m_DistFooter = spinner(10, 0, 500);
	private boolean m_Updating;

	public APagePropertyPanel(APageAttributes pageAttributes, Locale locale)
	{
		m_Locale = locale;
		Object[] names = new Object[FORMATS.length + 1];
		for (int i = 0; i < FORMATS.length; i++)
		{
			names[i] = FORMATS[i][0];
		}
		names[FORMATS.length] = USER_DEFINED;
		m_Format = new AComboBox(names);
		ButtonGroup orientation = new ButtonGroup();
		orientation.add(m_Portrait);
		orientation.add(m_Landscape);
		m_Portrait.setSelected(true);

		APanelRows.addRow(this, "Page format:", m_Format);
		APanelRows.addRow(this, "Width (mm):", m_Width);
		APanelRows.addRow(this, "Height (mm):", m_Height);
		ARow row = new ARow();
		row.add(0, 1, new JLabel("Orientation:"), AResizing.NONE);
		row.add(1, 1, m_Portrait, AResizing.NONE);
		row.add(2, 1, m_Landscape, AResizing.NONE);
		add(row);
		APanelRows.addRow(this, "Left margin (mm):", m_Left);
		APanelRows.addRow(this, "Top margin (mm):", m_Top);
		APanelRows.addRow(this, "Right margin (mm):", m_Right);
		APanelRows.addRow(this, "Bottom margin (mm):", m_Bottom);
		APanelRows.addRow(this, "Page header from edge (mm):", m_DistHeader);
		APanelRows.addRow(this, "Page footer from edge (mm):", m_DistFooter);
		addExtraRows();
		fillGap();

		m_Format.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				formatChosen();
			}
		});
		ChangeListener sizeChanged = new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (!m_Updating)
				{
					m_Updating = true;
					m_Format.setSelectedItem(formatName(value(m_Width), value(m_Height)));
					m_Updating = false;
					notifyChanges();
				}
			}
		};
		m_Width.addChangeListener(sizeChanged);
		m_Height.addChangeListener(sizeChanged);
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
		for (ASpinner s : new ASpinner[] { m_Left, m_Top, m_Right, m_Bottom, m_DistHeader, m_DistFooter })
		{
			s.addChangeListener(changed);
		}
		ActionListener orientationChanged = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!m_Updating)
				{
					notifyChanges();
				}
			}
		};
		m_Portrait.addActionListener(orientationChanged);
		m_Landscape.addActionListener(orientationChanged);

		setPageData(pageAttributes instanceof AReportPageAttributes ? (AReportPageAttributes) pageAttributes : defaultAttributes());
		m_bSomethingChanged = false;
	}

	/**
	 * Hook for subclasses adding rows behind those of the page format.
	 */
	protected void addExtraRows()
	{
	}

	private static ASpinner spinner(double value, double min, double max)
	{
		return new ASpinner(new SpinnerNumberModel(value, min, max, 0.5));
	}

	protected static double value(ASpinner spinner)
	{
		return ((Number) spinner.getValue()).doubleValue();
	}

	private static AReportPageAttributes defaultAttributes()
	{
		AReportPageAttributes pa = new AReportPageAttributes("A4", 210, 297, true, 20, 20, 20, 20);
		pa.setDistHeaderFooter(APageAttributes.mmToPts(10), APageAttributes.mmToPts(10));
		return pa;
	}

	private static String formatName(double width, double height)
	{
		double w = Math.min(width, height);
		double h = Math.max(width, height);
		for (Object[] f : FORMATS)
		{
			if (Math.abs(((Double) f[1]).doubleValue() - w) < 1 && Math.abs(((Double) f[2]).doubleValue() - h) < 1)
			{
				return (String) f[0];
			}
		}
		return USER_DEFINED;
	}

	private void formatChosen()
	{
		if (m_Updating)
		{
			return;
		}
		Object name = m_Format.getSelectedItem();
		for (Object[] f : FORMATS)
		{
			if (f[0].equals(name))
			{
				m_Updating = true;
				m_Width.setValue(f[1]);
				m_Height.setValue(f[2]);
				m_Updating = false;
				notifyChanges();
			}
		}
	}

	/**
	 * Called after each change by the user.
	 */
	protected void notifyChanges()
	{
		m_bSomethingChanged = true;
	}

	/**
	 * Shows the page format of the attributes.
	 */
	protected void setPageData(AReportPageAttributes pa)
	{
		m_Updating = true;
		try
		{
			m_Width.setValue(Double.valueOf(Math.min(pa.getWidth(), pa.getHeight())));
			m_Height.setValue(Double.valueOf(Math.max(pa.getWidth(), pa.getHeight())));
			String name = pa.getFormatName();
			m_Format.setSelectedItem(name != null && formatName(pa.getWidth(), pa.getHeight()).equals(name) ? name : formatName(pa.getWidth(), pa.getHeight()));
			m_Portrait.setSelected(pa.isPortrait());
			m_Landscape.setSelected(!pa.isPortrait());
			m_Left.setValue(Double.valueOf(pa.getBorderLeft()));
			m_Top.setValue(Double.valueOf(pa.getBorderTop()));
			m_Right.setValue(Double.valueOf(pa.getBorderRight()));
			m_Bottom.setValue(Double.valueOf(pa.getBorderBottom()));
			m_DistHeader.setValue(Double.valueOf(round(APageAttributes.ptsToMM(pa.getDistHeader()))));
			m_DistFooter.setValue(Double.valueOf(round(APageAttributes.ptsToMM(pa.getDistFooter()))));
		}
		finally
		{
			m_Updating = false;
		}
	}

	private static double round(double mm)
	{
		return Math.round(mm * 2) / 2.0;
	}

	/**
	 * The page format entered; width and height follow the orientation.
	 */
	public AReportPageAttributes getPageAttributes()
	{
		double w = value(m_Width);
		double h = value(m_Height);
		boolean portrait = m_Portrait.isSelected();
		String name = String.valueOf(m_Format.getSelectedItem());
		AReportPageAttributes pa = new AReportPageAttributes(name, portrait ? Math.min(w, h) : Math.max(w, h), portrait ? Math.max(w, h) : Math.min(w, h),
				portrait, value(m_Left), value(m_Top), value(m_Right), value(m_Bottom));
		pa.setDistHeaderFooter(APageAttributes.mmToPts(value(m_DistHeader)), APageAttributes.mmToPts(value(m_DistFooter)));
		return pa;
	}

	public boolean isDataChangedByUser()
	{
		return m_bSomethingChanged;
	}

	/**
	 * The controls that can be made read-only.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		List<IHasReadOnlyState> result = new ArrayList<IHasReadOnlyState>();
		collectReadOnlyComponents(result);
		return result.toArray(new IHasReadOnlyState[result.size()]);
	}

	protected void collectReadOnlyComponents(List<IHasReadOnlyState> result)
	{
		result.add(m_Format);
		result.add(m_Width);
		result.add(m_Height);
		result.add(m_Portrait);
		result.add(m_Landscape);
		result.add(m_Left);
		result.add(m_Top);
		result.add(m_Right);
		result.add(m_Bottom);
		result.add(m_DistHeader);
		result.add(m_DistFooter);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		setEnabled(this, enabled);
	}

	private static void setEnabled(java.awt.Container c, boolean enabled)
	{
		for (Component child : c.getComponents())
		{
			child.setEnabled(enabled);
			if (child instanceof java.awt.Container)
			{
				setEnabled((java.awt.Container) child, enabled);
			}
		}
	}
}
