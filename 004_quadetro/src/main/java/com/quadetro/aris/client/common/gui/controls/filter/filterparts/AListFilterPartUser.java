/*
 * Matches a changelist when its user equals the entered text, ignoring case; a null changelist or
 * user never matches, and empty input matches only an empty user.
 */
package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterPart;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;

import java.util.Locale;

public class AListFilterPartUser extends AFilterPartUser implements IFilterPart<IChangelist>
{
	public AListFilterPartUser(Locale locale)
	{
		super(locale);
	}

	@Override
	public boolean fit(IChangelist v)
	{
		if (v == null || v.getUser() == null)
		{
			return false;
		}

		return m_user.getText().equalsIgnoreCase(v.getUser());
	}
}
