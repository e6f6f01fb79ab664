/*
 * Root inspection element of the WSIL model, holding ordered lists of services and links on top of
 * the inherited abstracts. Adding a child appends it and makes this inspection its parent, so
 * namespace prefixes declared here resolve for that child; removing a child clears its parent.
 * Readers get unmodifiable views that still show later additions.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilInspection;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilLinkType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TInspection extends TItemWithAbstracts
						implements WsilInspection
{
	
	// [+ service : ServiceType [0..*]
	private final ArrayList<WsilServiceType> m_service = new ArrayList<WsilServiceType>();
	// -]
	
	// [+ link : LinkType [0..*]
	private final ArrayList<WsilLinkType> m_link = new ArrayList<WsilLinkType>();
	// -]
	
	// [+ ctor
	TInspection(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		return "WsilInspection";
	}
	// -]

	// [+ Implementation of 'getService'
	public final List<WsilServiceType> getService()
	{
		return Collections.unmodifiableList(m_service);
	}
	// -]

	// [+ Implementation of 'addService'
	public final void addService(WsilServiceType val)
	{
		// The argument must be a TElement from this package, since the cast fails for any other
		// WsilServiceType implementation. Duplicates are allowed and each one is a separate list
		// entry.
		m_service.add(val);
		((TElement)val).__setParent(this);
	}
	// -]
	
	// [+ Implementation of 'removeService'
	public final void removeService(WsilServiceType val)
	{
		// Removes only the first equal entry. The parent is cleared even when the value was not in
		// the list or still appears in it again.
		m_service.remove(val);
		((TElement)val).__setParent(null);
	}
	// -]

	// [+ Implementation of 'getLink'
	public final List<WsilLinkType> getLink()
	{
		return Collections.unmodifiableList(m_link);
	}
	// -]

	// [+ Implementation of 'addLink'
	public final void addLink(WsilLinkType val)
	{
		// Same rules as addService: the value must be a TElement, and this inspection becomes its
		// parent so namespace lookups from the link reach here.
		m_link.add(val);
		((TElement)val).__setParent(this);
	}
	// -]
	
	// [+ Implementation of 'removeLink'
	public final void removeLink(WsilLinkType val)
	{
		m_link.remove(val);
		((TElement)val).__setParent(null);
	}
	// -]


}
