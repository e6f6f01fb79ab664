/*
 * Pairs an optional prefix with a namespace URI, and the constructors may leave either of them
 * null. String form, hash and equality come from the URI alone, so namespaces with one URI and
 * different prefixes are equal and collapse in hashed collections.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.base;

import java.net.URI;

public class Namespace {
	private String m_prefix = null;
	private URI m_uri = null;

	public Namespace() {
		super();
	}

	public Namespace(String prefix) {
		super();
		m_prefix = prefix;
	}

	public Namespace(URI uri) {
		super();
		m_uri = uri;
	}

	public Namespace(String prefix, URI uri) {
		super();
		m_prefix = prefix;
		m_uri = uri;
	}

	public String getPrefix() {
		return m_prefix;
	}

	public void setPrefix(String prefix) {
		m_prefix = prefix;
	}

	public URI getUri() {
		return m_uri;
	}

	public void setUri(URI uri) {
		m_uri = uri;
	}

	public String toString() {
		return m_uri.toString();
	}

	public int hashCode() {
		return m_uri.hashCode();
	}

	public boolean equals(Object obj) {
		return ((Namespace) obj).getUri().equals(this.getUri());
	}
}
