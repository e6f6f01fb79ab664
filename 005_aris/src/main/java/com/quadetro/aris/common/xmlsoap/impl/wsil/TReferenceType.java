/*
 * Abstract base for WSIL elements that point elsewhere, adding a referenced namespace and a
 * location string to the inherited abstracts; the description and link types extend it. Both
 * values are stored as given with no checks, and they are what reflective accessor names such as
 * setLocation reach through TElement.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilReferenceType;

abstract class TReferenceType extends TItemWithAbstracts
						implements WsilReferenceType
{
	
	// [+ referencedNamespace : String
	private String m_referencedNamespace;
	// -]
	
	// [+ location : String
	private String m_location;
	// -]
	
	// [+ ctor
	TReferenceType(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		// Concrete subclasses override this, so descriptor lookups use their own type names.
		return "WsilReferenceType";
	}
	// -]

	// [+ Implementation of 'getReferencedNamespace'
	public final String getReferencedNamespace() {
		return m_referencedNamespace;
	}
	// -]

	// [+ Implementation of 'setReferencedNamespace'
	public final void setReferencedNamespace(String value) {
		m_referencedNamespace = value;
	}
	// -]

	// [+ Implementation of 'getLocation'
	public final String getLocation() {
		return m_location;
	}
	// -]

	// [+ Implementation of 'setLocation'
	public final void setLocation(String value) {
		m_location = value;
	}
	// -]

}
