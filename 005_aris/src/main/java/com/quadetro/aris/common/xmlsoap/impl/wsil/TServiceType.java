/*
 * WSIL service element that holds ordered lists of description and name children alongside the
 * inherited abstracts. Adding a child appends it and sets this service as its parent, which lets
 * the child resolve namespace prefixes through the service and its inspection. Removing a child
 * clears its parent, and getters return unmodifiable live views.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilDescriptionType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilNameType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TServiceType extends TItemWithAbstracts
						implements WsilServiceType
{
	
	// [+ description : DescriptionType [0..*]
	private final ArrayList<WsilDescriptionType> m_description = new ArrayList<WsilDescriptionType>();
	// -]
	
	// [+ name : NameType [0..*]
	private final ArrayList<WsilNameType> m_name = new ArrayList<WsilNameType>();
	// -]
	
	// [+ ctor
	TServiceType(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		return "WsilServiceType";
	}
	// -]

	// [+ Implementation of 'getDescription'
	public final List<WsilDescriptionType> getDescription()
	{
		return Collections.unmodifiableList(m_description);
	}
	// -]

	// [+ Implementation of 'addDescription'
	public final void addDescription(WsilDescriptionType val)
	{
		// The value must be a TElement from this package or the cast fails. Duplicate descriptions
		// are kept as separate entries.
		m_description.add(val);
		((TElement)val).__setParent(this);
	}
	// -]
	
	// [+ Implementation of 'removeDescription'
	public final void removeDescription(WsilDescriptionType val)
	{
		// Only the first equal entry is removed, and the parent is cleared even if the value was
		// never in the list.
		m_description.remove(val);
		((TElement)val).__setParent(null);
	}
	// -]

	// [+ Implementation of 'getName'
	public final List<WsilNameType> getName()
	{
		return Collections.unmodifiableList(m_name);
	}
	// -]

	// [+ Implementation of 'addName'
	public final void addName(WsilNameType val)
	{
		// The same parent rule applies to names, so a name can look up prefixes declared on this
		// service or higher.
		m_name.add(val);
		((TElement)val).__setParent(this);
	}
	// -]
	
	// [+ Implementation of 'removeName'
	public final void removeName(WsilNameType val)
	{
		m_name.remove(val);
		((TElement)val).__setParent(null);
	}
	// -]


}
