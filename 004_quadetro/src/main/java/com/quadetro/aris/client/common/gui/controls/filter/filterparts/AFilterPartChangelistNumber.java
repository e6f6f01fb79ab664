/*
 * Builds a filter row with from and until number fields and reports whether they hold an ordered
 * integer range. Every caret move in either field reruns caretUpdate, which recomputes validity
 * and notifies the registered validation listeners only when that state flips. Callers read the
 * bounds through getLowerLimit and getHigherLimit, which parse the field text again. A listener
 * must be added before either field fires a caret event, since caretUpdate walks the listener list
 * that addFilterValidationListener creates.
 */
package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AFilterPartChangelistNumber implements IBaseFilterPart, CaretListener
{
	protected ATextField m_from;
	protected ATextField m_until;
	private final String m_filtername;
	private ARow m_filterRow;
	/**
	 * Last computed validity; it starts false, so the first valid range sends a notification.
	 */
	private boolean m_isValid;

	private List<IFilterValidationListener> m_filterValidationListeners;

	public AFilterPartChangelistNumber(Locale locale)
	{
		assert (locale != null);

		IResourceBundle bundle = ACommonBundle.getBundle(locale);

		m_from = new ANumericField(false, false, 10);
		m_from.addCaretListener(this);

		m_until = new ANumericField(false, false, 10);
		m_until.addCaretListener(this);

		m_filtername = bundle.getString("ID_FILTER_NAME_CHANGELIST.DBI");

		m_filterRow = new ARow();
		m_filterRow.add(new ALabel(bundle.getString("ID_LABLE_FORM.DBI")), AResizing.NONE, AAnchor.NORTH);
		m_filterRow.add(m_from, AResizing.HORIZONTAL, AAnchor.NORTH);
		m_filterRow.add(new ALabel(bundle.getString("ID_LABLE_UNTIL.DBI")), AResizing.NONE, AAnchor.NORTH);
		m_filterRow.add(m_until, AResizing.HORIZONTAL, AAnchor.NORTH);

		m_isValid = false;
	}

	@Override
	public boolean isValid()
	{
		return m_isValid;
	}

	@Override
	public String getFilterPartName()
	{
		return m_filtername;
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
		return m_filterRow;
	}

	@Override
	public void reset()
	{
		m_from.setText("");
		m_until.setText("");
	}

	@Override
	public void caretUpdate(CaretEvent event)
	{
		// Both fields must be non-empty before parsing is tried; an empty field leaves the range
		// invalid.
		boolean newState = m_from.getText().length() > 0 && m_until.getText().length() > 0;

		if (newState)
		{
			try
			{
				// Equal bounds count as valid: "7" to "7" passes, while "12" to "5" fails; text
				// outside the int range throws and is treated as invalid.
				newState = Integer.parseInt(m_from.getText()) <= Integer.parseInt(m_until.getText());
			}
			catch (NumberFormatException nfe)
			{
				newState = false;
			}
		}

		// Listeners hear only changes: with from "1", typing "1", "12", "123" into until sends one
		// notification, not three.
		if (newState != m_isValid)
		{
			m_isValid = newState;

			for (IFilterValidationListener listener : m_filterValidationListeners)
			{
				listener.validationChanged(m_isValid);
			}
		}
	}

	/**
	 * Parses the field text anew, so it throws NumberFormatException when the field is empty or
	 * not an int; check isValid first.
	 */
	public int getLowerLimit()
	{
		return Integer.parseInt(m_from.getText());
	}

	public int getHigherLimit()
	{
		return Integer.parseInt(m_until.getText());
	}
}
