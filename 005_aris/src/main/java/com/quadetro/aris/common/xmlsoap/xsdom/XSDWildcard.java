package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Base for any and anyAttribute wildcards. The NAMESPACE_ constants are tokens that may appear in
 * getNamespaces in place of a namespace URI. The PROCESS_CONTENT_ constants are the values
 * getProcessContent reports.
 */
public interface XSDWildcard extends XSDParticle {

	/**
	 * Namespace constraint ANY enumaration string
	 */
	String NAMESPACE_ANY = "##any";
	/**
	 * Namespace constraint LOCAL enumaration string
	 */
	String NAMESPACE_LOCAL = "##local";
	/**
	 * Namespace constraint OTHER enumaration string
	 */
	String NAMESPACE_OTHER = "##other";
	/**
	 * Namespace constraint TARGET enumaration string
	 */
	String NAMESPACE_TARGET = "##targetNamespace";

	/**
	 * Strict processing of a wildcard
	 */
	String PROCESS_CONTENT_STRICT = "strict";
	/**
	 * Lax processing of a wildcard
	 */
	String PROCESS_CONTENT_LAX = "lax";
	/**
	 * Skip processing of a wildcard
	 */
	String PROCESS_CONTENT_SKIP = "skip";

	/**
	 * Gets the processContent of a wildcard.
	 */
	String getProcessContent() throws XSDOMException;

	/**
	 * Gets the list of namespace of this wildcard constraint. The interpretation of
	 * these namespaces has to be done with the help of the parents anyAttribute or
	 * any resp. the XSDSchema context, in which this element exists.
	 *
	 * Note that there is defined a couple of enumeration of special namespace
	 * constraint values to refer to parents target namespace indirectly.
	 *
	 */
	List<String> getNamespaces() throws XSDOMException;

	/**
	 * Is this a wildcard for attributes (else elements).
	 *
	 */
	boolean isAttributeWildcard() throws XSDOMException;
}
