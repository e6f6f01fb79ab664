package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.AErrorIDs;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

/**
 * <code>AXmiElementProxy</code> is the abstract standard implementation of xmi
 * element proxy.
 * <p>
 * 
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiProxy
 * 
 */
public abstract class AXmiElementProxy extends AXmiProxy implements IXmiElementProxy {

	private boolean m_bIsDummy = false;

	/**
	 * <code>AXmiElementProxy</code> is the standard constructor of this class.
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
	public AXmiElementProxy(IUmlElementWrapper item, String prefix, IInterfaceProvider provider, boolean bIsDummy) {
		super(item, prefix, provider);

		// Set before addAttributes and before subclass constructors run, because those read
		// isDummy() to filter attributes.
		m_bIsDummy = bIsDummy;
		addAttributes();
	}

	/**
	 * Writes nothing if there is no XML element. Dummies get a marker comment before the open tag.
	 * The id is recorded as written only after the tag is written.
	 */
	public void beginWriting() {
		if (getXmlElement() == null) {
			return;
		}
		if (isDummy()) {
			getXmlElement().writeTextWithCR("<!-- post export -->", true);
		}
		super.beginWriting();
		// After this call, proxies with the same id that are built later see isFirstExport() as
		// false. A proxy built before this write still counts as a first export.
		getIProvider().getExporterSetHolderFiller().addWrittenUmlElementID(getIdAsString());
	}

	private void addAttributes() {

		addID();
		addUUID();
	}

	private void addID() {

		String sID = getIdAsString();

		// When the element was already exported, this check adds the id as an idref and returns
		// false, so the plain id is not added.
		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENT, getItemBase().UML_ATTR_XMI_ID, sID)) {
			if (sID != null) {
				addAttribute(getItemBase().UML_ATTR_XMI_ID, sID, true);
			}
		}
	}

	private void addUUID() {

		if (isAllowedOpenTagAttribute(getItemBase().UML_ELEMENT, getItemBase().UML_ATTR_XMI_UUID)) {
			String sUUID = getUuidAsString();
			if (sUUID != null) {
				addAttribute(getItemBase().UML_ATTR_XMI_UUID, sUUID, false);
			}
		}
	}

	protected String convertTokenIntoIdRef(String sToken) {

		String sIdRef = sToken;

		// The match is on "ID." anywhere in the token. For example, "abc#1" becomes "ID.abc-1",
		// while "x.ID.y#1" is kept unchanged, including its '#'.
		if (sToken.indexOf("ID.") == -1) {
			sIdRef = ("ID." + sToken).replaceAll("#", "-");
		}

		// add idref
		this.getIProvider().getExporterSetHolderFiller().addUmlElementIDRef(sIdRef);
		return sIdRef;
	}

	/**
	 * <code>isAllowedOpenTagAttribute()</code> delivers true or false if given
	 * attribute is allowed against the propertyfile.
	 * 
	 * @param sElementName
	 *            is the element to verify with an attribute value of the
	 *            property file to prevent the wrong property-set is used.
	 * @param sAttributeName
	 *            is the attribute to verify.
	 * @param sAttributeValue
	 *            is the value of the attribute.
	 * @return <code>isAllowedOpenTagAttribute()</code> returns true or false if
	 *         given attribute is allowed against the propertyfile.
	 */
	protected boolean isAllowedOpenTagAttribute(String sElementName, String sAttributeName, String sAttributeValue) {

		// In the non-first export mode (post-processing), no attribute is allowed in the open tag; the id is written as an id reference instead.
		if (!isFirstExport()){
			if (0 != sAttributeName.compareTo(getItemBase().UML_ATTR_XMI_ID)) {
				return false;
			}
			else {
				if (sAttributeValue != null){
					addAttribute(getItemBase().UML_ATTR_XMI_ID_REF, sAttributeValue, true);
				}
				return false;
			}
		}			

		// On first export, id and uuid are accepted without the superclass configuration check.
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_XMI_ID)) {
			return true;
		}
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_XMI_UUID)) {
			return true;
		}

		return super.isAllowedOpenTagAttribute(sElementName, sAttributeName, sAttributeValue);
	}

	/**
	 * <code>isAllowedAttributeByConfiguration()</code>
	 * 
	 * @param sElementName
	 *            is the element to verify with an attribute value of the
	 *            property file to prevent the wrong property-set is used.
	 * @param sAttributeName
	 *            is the attribute to verify.
	 * @param sAttributeValue
	 *            is the value of the attribute.
	 * @return <code>isAllowedAttributeByConfiguration()</code> returns true or
	 *         false if given attribute is allowed against the propertyfile.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiProxy#isAllowedAttributeByConfiguration(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	protected boolean isAllowedAttributeByConfiguration(String sElementName, String sAttributeName, String sAttributeValue) {

		// Null names are rejected first. The dummy filter then runs before the configuration
		// check.
		if (sElementName == null || sAttributeName == null) {
			return false;
		}
		if (!checkDummy(sAttributeName)) {
			return false;
		}

		return super.isAllowedAttributeByConfiguration(sElementName, sAttributeName, sAttributeValue);
	}

	protected IUmlElementWrapper getUmlElementWrapper() {

		// Unlike the subclass getItem methods, this cast is not guarded, so a wrapper of another
		// type throws ClassCastException.
		return (IUmlElementWrapper) getUmlWrapper();
	}

	private String getIdAsString() {

		return getUmlElementWrapper().getId();
	}

	private String getUuidAsString() {

		return getUmlElementWrapper().getUUId();
	}

	private boolean checkDummy(String sAttributeName) {

		if (isDummy()) {
			return isAttributeAllowedForDummyItem(sAttributeName);
		}
		return true;
	}

	/**
	 * Scans every written id on each call. An element with a null id counts as already exported,
	 * so none of its open-tag attributes are accepted.
	 */
	private boolean isFirstExport() {

		// @todo: id in hash and check if hash contains
		Iterator it = getIProvider().getExporterSetHolderFiller().getSetHolderGetter().getWrittenUmlElementIDs();

		String sID = getIdAsString();
		if (sID == null){
			return false;
		}
		
		while (it.hasNext()) {
			String sTmpID = (String) it.next();
			if (sTmpID != null && sID != null){
				if (0 == sTmpID.compareTo(sID)) {
					return false;
				}
			}	
		}

		return true;
	}

	protected void errorMessage(String sKey) {
		AErrorIDs zErrorIds = new AErrorIDs(getIProvider());
		getIProvider().getLogger().logError(zErrorIds.getString(sKey));
	}
	
	/**
	 * <code>isAttributeAllowedForDummyItem()</code> a dummy item is made of a
	 * collection of attributes. This method checks if an attribute is allowed
	 * or not. If it is not allowed the attribute will not be exported.
	 * 
	 * @param sAttributeName the <code>String</code> to check
	 */
	protected boolean isAttributeAllowedForDummyItem(String sAttributeName) {

		// Base dummy allow list: id, idref and uuid. Subclasses extend it and fall back here.
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_XMI_ID)) {
			return true;
		}
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_XMI_ID_REF)) {
			return true;
		}
		if (0 == sAttributeName.compareTo(getItemBase().UML_ATTR_XMI_UUID)) {
			return true;
		}

		return false;
	}

	/**
	 * <code>isDummy</code>
	 * <p>
	 * 
	 * @return <code>boolean</code>
	 */
	final protected boolean isDummy() {
		return m_bIsDummy;
	}

}
