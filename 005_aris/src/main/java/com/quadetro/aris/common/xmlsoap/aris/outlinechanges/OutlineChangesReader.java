/*
 * Parses a DOM document of outline changes into an OutlineChanges list. read() must run before
 * getOutlineChanges() holds anything. It clears the list and checks that the root element is named
 * outlinechanges. It then turns each "activity" element below the root into an OutlineChange,
 * built from that element's name, aguid and eguid attributes.
 */
package com.quadetro.aris.common.xmlsoap.aris.outlinechanges;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OutlineChangesReader
{
	private final Document xmlDocument;
	private final OutlineChanges outlineChanges;

	public OutlineChangesReader(final Document xmlDocument)
	{
		this.xmlDocument = xmlDocument;
		this.outlineChanges = new OutlineChanges();
	}

	public final void read()
	{
		// Clearing first lets read() run again on the same reader without duplicating entries; a
		// root that does not match leaves the list empty.
		outlineChanges.clear();

		final Element rootElement = xmlDocument.getDocumentElement();

		if (!isOutlinechanges(rootElement))
		{
			return;
		}

		// getElementsByTagName searches all descendants, not only direct children, so nested
		// activity elements are included.
		final NodeList activities = rootElement.getElementsByTagName("activity");
		addNewActivities(outlineChanges, activities);
	}

	private static void addNewActivities(final OutlineChanges outlineChanges, final NodeList activities)
	{
		for (int i = 0; i < activities.getLength(); i++)
		{
			final Node activity = activities.item(i);
			if (!(activity instanceof Element))
			{
				continue;
			}
			// An activity element with no attributes yields null from readActivity, and that null
			// is still appended as an entry.
			outlineChanges.addOutlineChange(readActivity(activity));
		}
	}

	private static OutlineChange readActivity(final Node activity)
	{
		if (null == activity)
		{
			return null;
		}

		final NamedNodeMap nameelements = activity.getAttributes();
		if (null == nameelements || 0 == nameelements.getLength())
		{
			return null;
		}

		final String name = getAttributeValue(nameelements, "name");
		final String aguid = getAttributeValue(nameelements, "aguid");
		// Any of the three attributes that is missing becomes null in the resulting change.
		final String epcguid = getAttributeValue(nameelements, "eguid");

		return new OutlineChange(name, aguid, epcguid);
	}

	private static String getAttributeValue(final NamedNodeMap nameelements, final String attributename)
	{
		final Node t = nameelements.getNamedItem(attributename);

		if (null != t && t instanceof Attr)
		{
			return ((Attr) t).getValue();
		}
		return null;
	}

	public final OutlineChanges getOutlineChanges()
	{
		return outlineChanges;
	}

	private static boolean isOutlinechanges(final Element element)
	{
		if (null == element)
		{
			return false;
		}
		// The comparison ignores case, so a root such as "OutlineChanges" is accepted too.
		return 0 == element.getLocalName().compareToIgnoreCase(OutlineChangeDefines.OUTLINECHANGES);
	}
}
