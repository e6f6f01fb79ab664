/*
 * Abstract base for WSIL elements that carry zero or more abstracts, extended by the inspection,
 * service and reference types. Each added abstract gets this element as its parent so it can
 * resolve prefixes through it, and the list is exposed only as an unmodifiable view.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilItemWithAbstracts;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilTypeOfAbstract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class TItemWithAbstracts extends TElement
						implements WsilItemWithAbstracts
{
	
	// [+ abstract : TypeOfAbstract [0..*]
	private final ArrayList<WsilTypeOfAbstract> m_abstract = new ArrayList<WsilTypeOfAbstract>();
	// -]
	// [+ ctor
	TItemWithAbstracts(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		// Concrete subclasses override this name, so the metamodel lookup uses their own type
		// rather than this one.
		return "WsilItemWithAbstracts";
	}
	// -]

	// [+ Implementation of 'getAbstract'
	public final List<WsilTypeOfAbstract> getAbstract()
	{
		return Collections.unmodifiableList(m_abstract);
	}
	// -]

	// [+ Implementation of 'addAbstract'
	public final void addAbstract(WsilTypeOfAbstract val)
	{
		// The value must be a TElement, otherwise the cast fails. Duplicates are appended as
		// separate entries.
		m_abstract.add(val);
		((TElement)val).__setParent(this);
	}
	// -]
	
	// [+ Implementation of 'removeAbstract'
	public final void removeAbstract(WsilTypeOfAbstract val)
	{
		// Only the first equal entry is removed, but the parent link is cleared regardless.
		m_abstract.remove(val);
		((TElement)val).__setParent(null);
	}
	// -]


}
