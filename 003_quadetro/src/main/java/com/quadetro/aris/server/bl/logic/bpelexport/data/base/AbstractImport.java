/*
 * Base for import declarations that keep a namespace and a location URI, set in the constructor
 * and replaceable through setters; the XML output is left to subclasses.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELXMLRepresentation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;

import java.net.URI;

public abstract class AbstractImport extends BPELXMLRepresentation implements IAsXMLRepresentable {
	protected Namespace m_namespace = null;
	protected URI m_location = null;

	protected AbstractImport(Namespace namespace, URI location) {
		m_namespace = namespace;
		m_location = location;
	}

	public Namespace getNamespace() {
		return m_namespace;
	}

	public void setNamespace(Namespace namespace) {
		m_namespace = namespace;
	}

	public URI getLocation() {
		return m_location;
	}

	public void setLocation(URI location) {
		m_location = location;
	}

	/**
	 * Equality and hash both depend only on the location, so two imports of one location with
	 * different namespaces count as the same entry in a hashed set.
	 */
	public boolean equals(Object obj) {
		return ((AbstractImport) obj).getLocation().equals(this.getLocation());
	}

	public int hashCode() {
		return this.getLocation().toString().hashCode();
	}
}
