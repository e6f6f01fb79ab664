package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDependencyWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDependencyProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * <code>AXmiDependencyProxy</code> is the standard implementation of xmi
 * dependency proxy.
 * <p>
 * 
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDependencyProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiElementProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiRelationshipProxy
 * 
 */
public class AXmiDependencyProxy extends AXmiRelationshipProxy implements IXmiDependencyProxy {

	/**
	 * Created in prepareClient and read by endClient, so the close tag always matches the open
	 * tag; prepareClient must run first.
	 */
	private XMLElement m_Client = null;
	private XMLElement m_Supplier = null;

	
	/**
	 * <code>AXmiDependencyProxy</code> is the standard constructor of this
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
	public AXmiDependencyProxy(IUmlElementWrapper item, String prefix, IInterfaceProvider provider, boolean bIsDummy) {
		super(item, prefix, provider, bIsDummy);

		// Runs after the superclass constructor, so client and supplier are added after the
		// attributes the superclass adds.
		addAttributes();
	}

	private void addAttributes() {

		addClient();
		addSupplier();
	}

	private void addClient() {

		String sValue = getClient();
		if (sValue == null) {
			return;
		}

		// The open-tag check and the embedded check are independent, so the value can be written
		// as an attribute, as an embedded element, as both, or not at all.
		if (isAllowedOpenTagAttribute(getItemBase().UML_DEPENDENCY, getItemBase().UML_ATTR_CLIENT))
			addAttribute(getItemBase().UML_ATTR_CLIENT, getIDRefString(sValue));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_DEPENDENCY, getItemBase().UML_ATTR_CLIENT)) {
			return;
		}

		// Splits on space, semicolon and underscore, so "A;B C" gives three embedded references;
		// an empty value or one made only of delimiters adds nothing embedded.
		StringTokenizer st = new StringTokenizer(sValue, " ;_");
		if (!st.hasMoreTokens()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(prepareClient());

		String sToken;
		while (st.hasMoreTokens()) {
			sToken = st.nextToken();
			if (sToken == null) {
				continue;
			}
			// Nested two levels deeper than the proxy's start indent, inside the client element.
			sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(sToken),
					m_nStartIndent + 2));
		}

		sb.append(endClient());
		addFormattedIdRefAttribute(sb.toString());
	}

	private void addSupplier() {

		String sValue = getSupplier();
		if (sValue == null) {
			return;
		}

		// Same independent open-tag and embedded checks as for the client.
		if (isAllowedOpenTagAttribute(getItemBase().UML_DEPENDENCY, getItemBase().UML_ATTR_SUPPLIER))
			addAttribute(getItemBase().UML_ATTR_SUPPLIER, getIDRefString(sValue));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_DEPENDENCY, getItemBase().UML_ATTR_SUPPLIER)) {
			return;
		}

		StringTokenizer st = new StringTokenizer(sValue, " ;_");
		if (!st.hasMoreTokens()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(prepareSupplier());

		String sToken;
		while (st.hasMoreTokens()) {
			sToken = st.nextToken();
			if (sToken == null) {
				continue;
			}
			sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(sToken),
					m_nStartIndent + 2));
		}

		sb.append(endSupplier());
		addFormattedIdRefAttribute(sb.toString());
	}

	private String prepareClient() {

		m_Client = new XMLElement(getItemBase().UML_DEPENDENCY_CLIENT, getIProvider());
		return getOpenInterTag(m_Client);
	}

	private String endClient() {
		return getCloseInterTag(m_Client);
	}

	private String prepareSupplier() {

		m_Supplier = new XMLElement(getItemBase().UML_DEPENDENCY_SUPPLIER, getIProvider());
		return getOpenInterTag(m_Supplier);
	}

	private String endSupplier() {
		return getCloseInterTag(m_Supplier);
	}

	private String getClient() {

		IUmlDependencyWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getClient();
	}

	private String getSupplier() {

		IUmlDependencyWrapper zItem = getItem();
		if (zItem == null) {
			return null;
		}

		return zItem.getSupplier();
	}

	/*
	 * <code>isAttributeAllowedForDummyItem()</code> a dummy item is made of a
	 * collection of attributes. This method checks if an attribute is allowed
	 * or not. If it is not allowed the attribute will not be exported.
	 * 
	 * @param sAttributeName the <code>String</code> to check
	 */
	protected boolean isAttributeAllowedForDummyItem(String sAttributeName) {

		// Client and supplier are exported for dummy items as well, in addition to the attributes
		// the superclass allows.
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_SUPPLIER)) {
			return true;
		}
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_CLIENT)) {
			return true;
		}

		return super.isAttributeAllowedForDummyItem(sAttributeName);
	}

	private IUmlDependencyWrapper getItem() {

		IUmlDependencyWrapper zItem = null;
		try {
			// If the wrapper is not a dependency wrapper, this returns null, and the client and
			// supplier are then skipped.
			zItem = (IUmlDependencyWrapper) getUmlWrapper();
		}
		catch (ClassCastException e) {
		}

		return zItem;
	}
}
