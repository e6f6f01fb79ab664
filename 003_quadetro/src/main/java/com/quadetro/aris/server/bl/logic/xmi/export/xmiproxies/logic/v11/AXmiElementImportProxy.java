/*
 * Builds the XMI element-import element from an element-import wrapper. The inherited constructor
 * first adds the id and uuid attributes. This constructor then adds visibility, alias and
 * isSpecification, and, for non-dummy items, the package and imported-element references. Each
 * value goes through two separate configuration checks: one for an open-tag attribute and one for
 * an embedded child element. If the wrapper is not an element-import wrapper, getItem yields null,
 * every getter returns null and each adder exits without output.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementImportWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementImportProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * <code>AXmiElementImportProxy</code> is the standard implementation
 * of xmi element import proxy.
 * <p>
 * 
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementImportProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiElementProxy
 * 
 */
public class AXmiElementImportProxy extends AXmiElementProxy implements IXmiElementImportProxy {

	/**
	 * Holds the package wrapper element between preparePackage and endPackage, so the closing tag
	 * matches the opening one; it is replaced on each preparePackage call.
	 */
	private XMLElement m_Package;
	private XMLElement m_ImportedElement;

	/**
	 * <code>AXmiElementImportProxy</code> is the standard constructor of this
	 * class.
	 * 
	 * @param item
	 *            the <code>IUmlElementWrapper</code> to wrap.
	 * @param prefix
	 *            the <code>String</code> is used in creating the begin tag and
	 *            the end tag for the proxy object.
	 * @param provider
	 *            the <code>IInterfaceProvider</code> to provide conversion and
	 *            settings.
	 * @param bIsDummy
	 *            indicates whether the proxy is a dummy one.
	 */
	public AXmiElementImportProxy(IUmlElementWrapper item, String prefix, IInterfaceProvider provider, boolean bIsDummy) {
		super(item, prefix, provider,bIsDummy);

		// Runs after the superclass constructor, so the id and uuid attributes are already added
		// before these attributes.
		addAttributes();
	}

	private void addAttributes() {

		addVisibility();
		addAlias();
		addIsSpecification();

		// Dummy items never get package or imported-element references, and
		// isAttributeAllowedForDummyItem does not list those attributes either.
		if (!isDummy()){
			addPackage();
			addImportedElement();
		}
	}

	private void addVisibility() {

		String sValue = getVisibility();
		if (sValue == null) {
			return;
		}

		// The open-tag check and the embedded check are independent, so one value may be written
		// both as an attribute and as a child element, or not at all.
		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_VISIBILITY))
			addAttribute(getItemBase().UML_ATTR_VISIBILITY, sValue);

		if (isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_VISIBILITY))
			addEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT_VISIBILITY, getItemBase().XMI_VALUE, sValue,
					getIndentForEmbeddedAttributes());
	}

	private void addAlias() {

		String sValue = getAlias();
		if (sValue == null) {
			return;
		}

		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_ALIAS))
			addAttribute(getItemBase().UML_ATTR_ALIAS, sValue);

		// Unlike visibility and isSpecification, the alias child element is built with a null
		// second argument instead of XMI_VALUE.
		if (isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_ALIAS))
			addEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT_ALIAS, null, sValue, getIndentForEmbeddedAttributes());
	}

	private void addIsSpecification() {

		String sValue = getSpecification();
		if (sValue == null) {
			return;
		}

		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_IS_SPECIFICATION))
			addAttribute(getItemBase().UML_ATTR_IS_SPECIFICATION, sValue);

		if (isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_IS_SPECIFICATION))
			addEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT_ISSPECIFICATION, getItemBase().XMI_VALUE, sValue,
					getIndentForEmbeddedAttributes());
	}

	private void addPackage() {

		String sValue = getPackage();
		if (sValue == null) {
			return;
		}
		
		// The open-tag form passes the whole untokenized value to getIDRefString, while the
		// embedded form below splits it into separate references.
		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_PACKAGE))
			addAttribute(getItemBase().UML_ATTR_PACKAGE, getIDRefString(sValue));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_PACKAGE)) {
			return;
		}
		
		// Space, semicolon and underscore are all delimiters, so "a;b" gives two tokens and "a_b"
		// also gives two. Each token goes through convertTokenIntoIdRef, which prefixes "ID." when
		// the token lacks it and replaces '#' with '-' (for example "x#1" becomes "ID.x-1"), and
		// records the reference with the exporter set holder.
		StringTokenizer st = new StringTokenizer(sValue, " ;_");
		// An empty value or one made only of delimiters produces no wrapper tags at all, not an
		// empty wrapper.
		if (!st.hasMoreTokens()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(preparePackage());

		String sToken;
		while (st.hasMoreTokens()) {
			sToken = st.nextToken();
			if (sToken == null) {
				continue;
			}
			// Package references use the UML_PACKAGE element name, whereas imported-element
			// references use UML_MODELELEMENT; both are indented two levels deeper than the
			// proxy's start indent.
			sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_PACKAGE, convertTokenIntoIdRef(sToken), m_nStartIndent + 2));
		}

		sb.append(endPackage());
		// The opening tag, all references and the closing tag are added as a single formatted
		// block, so the wrapper must be closed before this call.
		addFormattedIdRefAttribute(sb.toString());
	}

	private void addImportedElement() {

		String sValue = getImportedElement();
		if (sValue == null) {
			return;
		}
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_IMPORTED_ELEMENT))
			addAttribute(getItemBase().UML_ATTR_IMPORTED_ELEMENT, getIDRefString(sValue));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_ELEMENTIMPORT, getItemBase().UML_ATTR_IMPORTED_ELEMENT)) {
			return;
		}
		
		StringTokenizer st = new StringTokenizer(sValue, " ;_");
		if (!st.hasMoreTokens()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(prepareImportedElement());

		String sToken;
		while (st.hasMoreTokens()) {
			sToken = st.nextToken();
			if (sToken == null) {
				continue;
			}
			sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(sToken), m_nStartIndent + 2));
		}

		sb.append(endImportedElement());
		addFormattedIdRefAttribute(sb.toString());
	}

	/**
	 * Must run before endPackage, because endPackage reads the element created here.
	 */
	private String preparePackage() {

		m_Package = new XMLElement(getItemBase().UML_ELEMENTIMPORT_PACKAGE, getIProvider());
		return getOpenInterTag(m_Package);
	}

	private String endPackage() {
		return getCloseInterTag(m_Package);
	}

	private String prepareImportedElement() {

		m_ImportedElement = new XMLElement(getItemBase().UML_ELEMENTIMPORT_IMPORTEDELEMENT, getIProvider());
		return getOpenInterTag(m_ImportedElement);
	}

	private String endImportedElement() {
		return getCloseInterTag(m_ImportedElement);
	}

	private String getVisibility() {

		IUmlElementImportWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getVisibility();
	}

	private String getAlias() {

		IUmlElementImportWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getAlias();
	}

	private String getSpecification() {

		IUmlElementImportWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getSpecification();
	}

	private String getPackage() {

		IUmlElementImportWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getPackage();
	}

	private String getImportedElement() {

		IUmlElementImportWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getImportedElement();
	}

	/**
	 * <code>isAttributeAllowedForDummyItem()</code> a dummy item is made of a
	 * collection of attributes. This method checks if an attribute is allowed
	 * or not. If it is not allowed the attribute will not be exported.
	 * 
	 * @param sAttributeName the <code>String</code> to check
	 */
	protected boolean isAttributeAllowedForDummyItem(String sAttributeName) {
		
		
		// A dummy item may export only visibility, alias and isSpecification here, plus the id,
		// idref and uuid attributes accepted by the superclass.
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_VISIBILITY)) {
			return true;
		}
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_ALIAS)) {
			return true;
		}
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_IS_SPECIFICATION)) {
			return true;
		}
		

		return super.isAttributeAllowedForDummyItem(sAttributeName);
	}
	
	/**
	 * Returns null when the wrapper has another type, because the cast failure is caught; the
	 * getters rely on this null to skip output.
	 */
	private IUmlElementImportWrapper getItem() {

		IUmlElementImportWrapper zItem = null;
		try {
			zItem = (IUmlElementImportWrapper) getUmlWrapper();
		}
		catch (ClassCastException e) {
		}

		return zItem;
	}
}
