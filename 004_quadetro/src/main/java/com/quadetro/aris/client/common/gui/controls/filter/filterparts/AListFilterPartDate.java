package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterPart;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;

import java.util.Locale;

/**
 * combines the date filter part with list filtering elements
 */
public class AListFilterPartDate extends AFilterPartDate implements IFilterPart<IChangelist>
{
	/**
	 * creates a new list filtering element using the matching filter part
	 * @param locale the client locale
	 */
	public AListFilterPartDate(Locale locale)
	{
		super(locale);
	}

	@Override
	public boolean fit(IChangelist v)
	{
		// the changelist submit date should lie in the from-until range

		return
				m_from.getValue().compareTo(v.getSubmitDate()) <= 0
				&&
				m_until.getValue().compareTo(v.getSubmitDate()) >= 0;
	}
}
