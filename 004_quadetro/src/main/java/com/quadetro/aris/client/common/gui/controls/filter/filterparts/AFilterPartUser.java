/*
 * Builds a filter row with a single user name field and tracks whether that field holds any text.
 * Each caret move calls caretUpdate, which sets validity to whether the text is non-empty and
 * informs the registered validation listeners only when that state changes. getUser hands back the
 * raw text for matching. A listener must be registered before the field fires caret events,
 * because caretUpdate iterates the list that addFilterValidationListener creates on first use.
 */
package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AFilterPartUser implements IBaseFilterPart, CaretListener
{
	protected ATextField m_user;
	private ALabel m_labelUser;
	private ARow m_row;
	/**
	 * Starts false to match the empty field, so the first typed character sends a true
	 * notification.
	 */
	private boolean m_isValid;
	private List<IFilterValidationListener> m_filterValidationListeners;
	private final String m_filterName;

	public AFilterPartUser(Locale locale)
	{
		assert (locale != null);

		IResourceBundle bundle = ACommonBundle.getBundle(locale);

		m_filterName = bundle.getString("ID_FILTER_NAME_USER.DBI");

		m_user = new ATextField();
		m_user.addCaretListener(this);

		m_isValid = false;

		m_labelUser = new ALabel(bundle.getString("ID_LABLE_USER.DBI"));

		m_row = new ARow();
		m_row.add(m_labelUser, AResizing.NONE, AAnchor.NORTH);
		m_row.add(m_user, AResizing.HORIZONTAL, AAnchor.NORTH);
	}

	@Override
	public boolean isValid()
	{
		return m_isValid;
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
		m_user.setText("");
	}

	@Override
	public void caretUpdate(CaretEvent event)
	{
		// Whitespace counts as content: a single space makes the part valid.
		boolean newState = m_user.getText().length() > 0;

		// Clearing the field after typing flips validity back to false and notifies again; further
		// keystrokes that keep text present send nothing.
		if (newState != m_isValid)
		{
			m_isValid = newState;

			for (IFilterValidationListener listener : m_filterValidationListeners)
			{
				listener.validationChanged(m_isValid);
			}
		}
	}

	public String getUser()
	{
		return m_user.getText();
	}
}
