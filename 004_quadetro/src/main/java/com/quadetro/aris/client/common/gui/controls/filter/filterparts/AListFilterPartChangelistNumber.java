package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterPart;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;

import java.util.Locale;

/**
 * combines the changelist filter part with list filtering elements
 */
public class AListFilterPartChangelistNumber extends AFilterPartChangelistNumber implements IFilterPart<IChangelist>
{
	/**
	 * creates a new list filtering element using the matching filter part
	 * @param locale the client locale
	 */
	public AListFilterPartChangelistNumber(Locale locale)
	{
		super(locale);
	}

	@Override
	public boolean fit(IChangelist v)
	{
		int changelistNumber = v.getChangelistNumber();
		try
		{
			// Both fields are parsed again for each changelist, and if either is empty or not an
			// int, no changelist fits. Both bounds are inclusive, so 3 to 5 matches 3, 4 and 5.
			int low = Integer.parseInt(m_from.getText());
			int high = Integer.parseInt(m_until.getText());

			return changelistNumber >= low && changelistNumber <= high;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
