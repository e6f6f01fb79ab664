package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.ATimestampEditor;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.UIManager;

/**
 * filter part which is shown in a filter panel and which filters by a
 * from-until range of dates
 */
public class AFilterPartDate implements IBaseFilterPart
{
	/** timestamp editors showing the selected date time */
	protected ATimestampEditor m_from;
	protected ATimestampEditor m_until;
	/** the components of the filter, ready to be added to the layout */
	private ARow m_row;
	/** filter validation listeners */
	private List<IFilterValidationListener> m_filterValidationListeners;
	/** the name of the filter */
	private final String m_filterName;
	/** the locale used to format the dates */
	private Locale m_intrerfaceLocale;

	/**
	 * creates a new filter part using a from-until date/time range
	 * @param locale the client locale
	 */
	public AFilterPartDate(Locale locale)
	{
		assert (locale != null);

		IResourceBundle bundle = ACommonBundle.getBundle(locale);

		m_filterName = bundle.getString("ID_FILTER_NAME_DATE.DBI");
		// Dates are formatted with the system locale, while the name and labels come from the
		// bundle of the locale passed in.
		m_intrerfaceLocale = ALocale.getSystemLocale();

		m_row = new ARow();
		createEditor(bundle);
	}

	/**
	 * creates the from and until editors with their labels
	 * @param bundle the resource bundle
	 */
	private void createEditor(IResourceBundle bundle)
	{
		// This replaces the row made in the constructor. getFilterComponents() returns the row
		// built here.
		m_row = new ARow();

		m_row.add(new ALabel(bundle.getString("ID_LABLE_FORM.DBI")), AResizing.NONE,
				AAnchor.NORTH);

		m_from = new ATimestampEditor(ADateFormat.getDateTimeInstance(3, 3, m_intrerfaceLocale, false));
		m_until = new ATimestampEditor(ADateFormat.getDateTimeInstance(3, 3, m_intrerfaceLocale, false));

		// Each editor sits in its own panel, which carries the line border. The editor itself gets
		// only 2 pixels of empty space above and below.
		APanel panel = new APanel(new BorderLayout());
		panel.add(m_from, BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
		m_from.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		
		// BOTH lets the editor panels take the spare room in the row, while the labels keep their
		// size.
		m_row.add(panel, AResizing.BOTH, AAnchor.NORTH);

		m_row.add(new ALabel(bundle.getString("ID_LABLE_UNTIL.DBI")), AResizing.NONE,
				AAnchor.NORTH);

		panel = new APanel(new BorderLayout());
		panel.add(m_until, BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
		m_until.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		
		m_row.add(panel, AResizing.BOTH, AAnchor.NORTH);
	}

	@Override
	public boolean isValid()
	{
		// This is true when from is earlier than or equal to until, because compareTo then returns
		// a negative value or zero. It is computed from the editors' current values on each call
		// rather than cached.
		return m_from.getValue().compareTo(m_until.getValue()) < 1;
	}

	@Override
	public String getFilterPartName()
	{
		return m_filterName;
	}

	public void addFilterValidationListener(IFilterValidationListener listener)
	{
		if (m_filterValidationListeners == null)
		{
			m_filterValidationListeners = new ArrayList<>();
		}

		m_filterValidationListeners.add(listener);
	}

	public void removeFilterValidationListener(IFilterValidationListener listener)
	{
		if (m_filterValidationListeners != null)
		{
			m_filterValidationListeners.remove(listener);
		}
	}

	@Override
	public ARow getFilterComponents()
	{
		return m_row;
	}

	@Override
	public void reset()
	{
		// Both bounds get the same current timestamp. After a reset the range is valid and covers
		// only that instant.
		Date date = new Date();
		m_from.setValue(date);
		m_until.setValue(date);
	}

	/**
	 * returns the selected date to filter the lists
	 * @return the selected date to filter the lists
	 */
	public Date getFrom()
	{
		return m_from.getValue();
	}

	/**
	 * returns the selected date to restrict the filter range
	 * @return the selected date to restrict the filter range
	 */
	public Date getUntil()
	{
		return m_until.getValue();
	}
}
