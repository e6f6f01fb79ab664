package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.export.AErrorIDs;
import com.quadetro.aris.server.bl.logic.xmi.export.IIndentManager;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AExportFormat;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;
import com.quadetro.utils.text.ATextHelper;

import java.util.StringTokenizer;

/******************************************************************************
 * Class AXmiProxy: implements IXmiProxy.
 ******************************************************************************/
public abstract class AXmiProxy implements IXmiProxy {
	/**
	 * Delimiter dictionary for ID references.
	 */
	protected final static String IDREFTOKENDELIMITER = " ;_";

	/**
	 * xmi element for generation of xmi code.
	 */
	private XMLElement m_XmlElement = null;

	/**
	 * Interface provider for the converter.
	 */
	private IInterfaceProvider m_InterfaceProvider = null;

	/**
	 * IUmlWrapper object used to parse its uml data.
	 */
	private IUmlWrapper m_UmlWrapper = null;

	/**
	 * Holds the start indent for this element.
	 */
	protected int m_nStartIndent = 0;

	/**********************************************************************
	 * Standard constructor.
	 *
	 * @param umlWrapper IUmlWrapper uml item wrapper.
	 * @param sElementName String element name.
	 * @param InterfaceProvider IInterfaceProvider.
	 **********************************************************************/
	public AXmiProxy(IUmlWrapper umlWrapper, String sElementName, IInterfaceProvider InterfaceProvider) {
		// The provider has to be stored first, because getIndentManager() on the next line reads
		// it. A null provider throws there.
		m_InterfaceProvider = InterfaceProvider;

		// The indent in effect at construction becomes this element's base. The open tag, embedded
		// attributes (base + 1) and signal references (base + 2) are laid out from it, and
		// endWriting resets the manager relative to it.
		m_nStartIndent = getIndentManager().getIndent();

		m_UmlWrapper = umlWrapper;

		// m_nStartIndent has to be captured before this line, because the element receives its
		// indent when it is created.
		m_XmlElement = new XMLElement(sElementName, InterfaceProvider, m_nStartIndent);
	}

	/**********************************************************************
	 * This method must be called first so that the initialisation of
	 * the element can begin.
	 *
	 * @see IXmiProxy#beginWriting().
	 **********************************************************************/
	public void beginWriting() {
		if (m_XmlElement == null) {
			return;
		}
		// This must run before endWriting, because it writes the open tag of the element created
		// in the constructor.
		m_XmlElement.writeOpenTag();
	}

	/**********************************************************************
	 * This method must be called end so that the writing of
	 * this element will be completed. No further subtags can be added
	 * after this method was called.
	 *
	 * @see IXmiProxy#endWriting().
	 **********************************************************************/
	public void endWriting() {
		if (m_XmlElement == null) {
			return;
		}
		// After the close tag the shared indent manager is set to one below the start indent. For
		// example, a start indent of 3 leaves 2.
		m_XmlElement.writeCloseTag();

		// set indent back to its original value
		getIndentManager().setIndent(m_nStartIndent - 1);
	}

	/**********************************************************************
	 * Returns the actual indent manager object.
	 *
	 * @return IIndentManager the current indent manager.
	 **********************************************************************/
	protected IIndentManager getIndentManager() {
		// This throws if the constructor was given no interface provider.
		return m_InterfaceProvider.getIndentManager();
	}

	/**********************************************************************
	 * Checks if sTargetString has a prefix "ID." and performs the necessary
	 * conversion of ARIS-Guid to an XMI conform ID-ref-string.
	 * Also, a stringified item of all sTargetString-tokens is given
	 * to the Exporterset-filler.
	 *
	 * @param sTargetString String value to prove for "ID." prefix and adaption.
	 * @return String about the converted id-ref string.
	 **********************************************************************/
	protected String getIDRefString(String sTargetString) {
		// Tokens are split on space, semicolon and underscore, so an underscore inside a value
		// splits it into separate references. A null argument makes StringTokenizer throw a
		// NullPointerException. An empty or delimiter-only string returns an empty string.
		StringTokenizer targetStringTokenizer = new StringTokenizer(sTargetString, IDREFTOKENDELIMITER);
		StringBuffer retBuffer = new StringBuffer();
		String sToken;
		while (targetStringTokenizer.hasMoreTokens()) {
			// Every token, converted or not, is passed to the exporter set filler once per
			// occurrence.
			sToken = targetStringTokenizer.nextToken();
			// make modification?
			if (sToken.indexOf("ID.") == -1) { // ID. prologue missing...
				sToken = "ID." + sToken;
				// substitute all occurencies of "#" with "-"
				sToken = sToken.replaceAll("#", "-");
			}
			// ask ExporterSetHolderFiller
			getIProvider().getExporterSetHolderFiller().addUmlElementIDRef(sToken);
			// add token to buffer
			retBuffer.append(sToken);
			// add blank delimiter (if not at last position)...
			if (targetStringTokenizer.hasMoreTokens()) {
				// The output is always separated by single spaces, whichever delimiters the input
				// used.
				retBuffer.append(" ");
			}
		}

		return retBuffer.toString();
	}

	/**********************************************************************
	 * Returns the actual interface provider.
	 *
	 * @return IInterfaceProvider interface provider for the converter.
	 **********************************************************************/
	protected IInterfaceProvider getIProvider() {
		return m_InterfaceProvider;
	}

	/**********************************************************************
	 * Returns the uml item base.
	 *
	 * @return AXmiItemBase.
	 **********************************************************************/
	protected AXmiItemBase getItemBase() {
		return getIProvider().getXmiItemBase();
	}

	/**********************************************************************
	 * Returns the xmi element objekt.
	 *
	 * @return XMLElement.
	 **********************************************************************/
	protected XMLElement getXmlElement() {
		return m_XmlElement;
	}

	/**********************************************************************
	 * Creates an error message in viewer.
	 *
	 * @param sSubTagName of the error occurencies
	 **********************************************************************/
	protected void errorSubtag(String sSubTagName) {
		// sSubTagName is formatted into the message looked up under this key, and the result is
		// logged as an error.
		AErrorIDs errorIDs = new AErrorIDs(getIProvider());
		String sErrorMessage = errorIDs.getString("XMI.export.error.writing.subtag.STR");
		getIProvider().getLogger().logError(ATextHelper.FormatString(sErrorMessage, sSubTagName));
	}

	/**********************************************************************
	 * Adds a new attribute to this element.
	 *
	 * @param sAttributeName String.
	 * @param sAttributeValue String.
	 * @param bIsIdRef flag, is true if value is id ref
	 **********************************************************************/
	protected void addAttribute(String sAttributeName, String sAttributeValue, boolean bIsIdRef) {
		// A null name or value drops the attribute silently; nothing is logged.
		if (sAttributeName == null || sAttributeValue == null)
			return;
		getXmlElement().addAttribute(sAttributeName, sAttributeValue, bIsIdRef);
	}

	/**********************************************************************
	 * Adds a new attribute to this element.
	 *
	 * @param sAttributeName String.
	 * @param sAttributeValue String.
	 **********************************************************************/
	protected void addAttribute(String sAttributeName, String sAttributeValue) {
		// The same null rule applies as in the three-argument form. The value is added as a plain
		// value, not as an ID ref.
		if (sAttributeName == null || sAttributeValue == null)
			return;
		addAttribute(sAttributeName, sAttributeValue, false);
	}

	/**********************************************************************
	 * Adds a new embedded attribute to this element.
	 *
	 * @param sAttributeName String.
	 * @param sInterAttributeTagName String name of embedded tag (optional).
	 * @param sAttributeValue String (or id ref value when bIsIdRef is set to true).
	 * @param bIsIdRef flag, is true if value is id ref.
	 * @param nIndent int.
	 **********************************************************************/
	protected void addEmbeddedAttribute(String sAttributeName, String sInterAttributeTagName, String sAttributeValue,
			boolean bIsIdRef, int nIndent) {
		// A null name or value drops the attribute. The nIndent argument is not forwarded: the
		// embedded attribute is always placed at m_nStartIndent + 1, the same value
		// getIndentForEmbeddedAttributes() returns.
		if (sAttributeName == null || sAttributeValue == null) {
			return;
		}
		getXmlElement().addEmbeddedAttribute(sAttributeName, sInterAttributeTagName, sAttributeValue, bIsIdRef,
				m_nStartIndent + 1); // indent for embedded attributes are always +1 compared to xmielement indent
	}

	/**********************************************************************
	 * Adds a new embedded attribute to this element.
	 *
	 * @param sAttributeName String.
	 * @param sInterAttributeTagName String name of embedded tag (optional).
	 * @param sAttributeValue String.
	 * @param nIndent int.
	 **********************************************************************/
	protected void addEmbeddedAttribute(String sAttributeName, String sInterAttributeTagName, String sAttributeValue,
			int nIndent) {
		// This delegates with bIsIdRef false. sInterAttributeTagName may be null, as the
		// specification attribute of receptions passes it.
		if (sAttributeName == null || sAttributeValue == null) {
			return;
		}
		addEmbeddedAttribute(sAttributeName, sInterAttributeTagName, sAttributeValue, false, nIndent);
	}

	/**********************************************************************
	 * Adds an embedded id ref. Also supports listings of id refs.<br>
	 * Implementation note: adding attribute with IDs can be done in two
	 * ways, either formated as tag with ID ref ("formattedIdRefAttribute")
	 * or ID ref as attribute ("embeddedIdRefAttribute"). <br>
	 * For unsorted and/or sorted contents of an association end like the
	 * following example, the id ref value print is not sufficient enough.
	 * Example:<br>
	 * <AssociationEnd><br>
	 * 		<UML:AssociationEnd.connection><br>
	 * 			<UML:AssociationEndRole xmi.id = 'a'/><br>
	 * 			[...]<br>
	 * 			<UML:AssociationEndRole xmi.id = 'z'/><br>
	 * 		</UML:AssociationEnd.connection><br>
	 * </AssociationEnd>.<br>
	 * Therefore the formatted id ref value can be used, having the same
	 * behaviour like the opentag.
	 *
	 * @param sIdRefValueSet String contains at least one id ref. If there are
	 * 		  several id refs they must be separeted by a whitespace.
	 **********************************************************************/
	protected void addFormattedIdRefAttribute(String sIdRefValueSet) {
		// The value is handed to the XMLElement unchanged. In the signal proxies it is the
		// complete intermediate tag text, built line by line.
		if (sIdRefValueSet == null) {
			return;
		}
		getXmlElement().addFormattedIdRefAttribute(sIdRefValueSet);
	}

	/**********************************************************************
	 * This method is used in order to provide a valid embedded tag
	 * with an ID ref attribute. It must not be directly added to the
	 * xml element because its not valid embedded tag for that element.
	 * Therefore the xml tag string must be added directly to the
	 * xml element.<br>
	 * Example: To parse an xml tag like:<br>
	 * 		<NoteRepresentation Description =''><br>
	 *		...<br>
	 *		<UML:Note xmi.id=''/><br>
	 * </NoteRepresentation>.
	 *
	 * @param sTagName String name of the embedded tag in which the id ref must be added
	 * @param sIdRef string the id ref to be added
	 * @param nIndent int
	 * @return String xml tag as string.
	 **********************************************************************/
	protected String getEmbeddedIdRefAttribute(String sTagName, String sIdRef, int nIndent) {
		// A null tag or ID returns null rather than an empty string.
		if (sTagName == null || sIdRef == null) {
			return null;
		}
		StringBuffer strBuffer = new StringBuffer();
		// The tabs are added even when the tag itself is not, so for a positive indent the result
		// is never empty.
		strBuffer.append(getTabsAsString(nIndent));

		// check, if config is configured so that it will only generated embedded tags
		AExportFormat exportFormat = getIProvider().getConfigProvider().getExportFormat();
		// The tag is written when the export format includes embedded tags, or when embedded tags
		// are disabled in the configuration. Otherwise only the indent is returned. With indent 2
		// the result is two tabs, then the tag with the UML_ATTR_XMI_ID_REF attribute set to
		// sIdRef, closed with "/>" and CRLF.
		if (exportFormat.equals(AExportFormat.EXPORT_AS_EMBEDDED)
				|| exportFormat.equals(AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED)
				|| !getIProvider().getConfigProvider().isEmbeddedTagEnabled(null)) {
			strBuffer.append("<").append(sTagName).append(" ").append(getItemBase().UML_ATTR_XMI_ID_REF).append("=\"")
					.append(sIdRef).append("\"").append("/>").append("\r\n");
		}
		return strBuffer.toString();
	}

	/**********************************************************************
	 * Returns the indent for all tags <.
	 *
	 * @param nIndent int the number for indents.
	 * @return String the string whit the indents.
	 **********************************************************************/
	private String getTabsAsString(int nIndent) {
		StringBuffer strBuffer = new StringBuffer();
		// A zero or negative indent yields an empty string, and 3 yields three tab characters.
		while (nIndent-- > 0) {
			strBuffer.append("\t");
		}
		return strBuffer.toString();
	}

	/**********************************************************************
	 * Returns an intermediate open tag such as:
	 * <sTagName>.
	 * The sTagName is the element name of the given xml element.
	 *
	 * @param xmlElement XMLElement that defines the tag name.
	 * @return String about the intermediate tag.
	 **********************************************************************/
	protected String getOpenInterTag(XMLElement xmlElement) {
		if (xmlElement == null) {
			return "";
		}
		// Intermediate tags sit one level deeper than the element's own tag. The open tag ends
		// with CRLF so that the following reference lines start on a new line.
		StringBuffer strBuffer = new StringBuffer(getTabsAsString(m_nStartIndent + 1)).append("<")
				.append(xmlElement.getElementName()).append(">").append("\r\n");
		return (strBuffer != null ? strBuffer.toString() : "");
	}

	/**********************************************************************
	 * Returns an intermediate closing tag such as:
	 * </sTagName>
	 * The sTagName is the element name of the given xml element.
	 *
	 * @param xmlElement XMLElement that defines the tag name.
	 * @return String about the intermediate tag.
	 **********************************************************************/
	protected String getCloseInterTag(XMLElement xmlElement) {
		if (xmlElement == null) {
			return "";
		}
		// Unlike the open form, no line break is appended after the close tag.
		StringBuffer strBuffer = new StringBuffer(getTabsAsString(m_nStartIndent + 1)).append("</")
				.append(xmlElement.getElementName()).append(">");
		return (strBuffer != null ? strBuffer.toString() : "");
	}

	/**********************************************************************
	 * Returns the actual uml wrapper object.
	 *
	 * @return IUmlWrapper.
	 **********************************************************************/
	protected IUmlWrapper getUmlWrapper() {
		return m_UmlWrapper;
	}

	/**********************************************************************
	 * Returns the indent value, that is used for embedded attributes of
	 * this element.
	 *
	 * @return int
	 **********************************************************************/
	public int getIndentForEmbeddedAttributes() {
		// add 1 to start indent, because embedded attributes are always allocated one indent more than open tag.
		return m_nStartIndent + 1;
	}

	/**********************************************************************
	 * Checks if the given attribute name is allowed for this object.<br>
	 * This method should be used in order to suppress an voluntary attribute
	 * if it would not be allowed in open tag representation.<br>
	 *
	 * @param sItemName String name of the item such as UML_CLASS, see AXmiItemBase.
	 * @param sAttributeName String name of the attribut such as UML_ATTR_ID, see AXmiItemBase
	 * @return boolean true, if it is allowed.
	 **********************************************************************/
	protected boolean isAllowedOpenTagAttribute(String sItemName, String sAttributeName) {
		// No label is passed here, and the label is not evaluated anyway.
		return isAllowedOpenTagAttribute(sItemName, sAttributeName, null);
	}

	/**********************************************************************
	 * Checks if the given attribute name is allowed for this object.<br>
	 * This method should be used in order to suppress an voluntary attribute
	 * if it would not be allowed in open tag representation.<br>
	 *
	 * @param sItemName String name of the item such as UML_CLASS, see AXmiItemBase.
	 * @param sAttributeName String name of the attribut such as UML_ATTR_ID, see AXmiItemBase
	 * @param sOptionalLabel String optional label (currently not evaluated).
	 * @return boolean true, if it is allowed.
	 **********************************************************************/
	protected boolean isAllowedOpenTagAttribute(String sItemName, String sAttributeName, String sOptionalLabel) {
		// first check if the attribute is defined generally in extended configuration.
		boolean bAllowed = isAllowedAttributeByConfiguration(sItemName, sAttributeName, "opentag");
		// The configuration check acts as a veto: a refusal there ends the test whatever the
		// export format.
		if (!bAllowed) {
			return false;
		}

		// extended config has priority over usual config
		AExportFormat exportFormat = getIProvider().getConfigProvider().getExportFormat();
		// When isOpenTagEnabled(null) is false, the export format is not consulted and the
		// attribute is allowed. Otherwise the format must be EXPORT_AS_OPENTAG or
		// EXPORT_AS_OPENTAG_AND_EMBEDDED.
		if (!getIProvider().getConfigProvider().isOpenTagEnabled(null)) {
			return bAllowed;
		} else if (exportFormat.equals(AExportFormat.EXPORT_AS_OPENTAG)
				|| exportFormat.equals(AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED)) {
			return true;
		}
		return false;
	}

	/**********************************************************************
	 * Checks if the given attribute name is allowed for this object representend
	 * as embedded tag.<br>
	 * This method should be used in order to suppress an voluntary attribute
	 * if it would not be allowed in embedded tag representation (sub tag).<br>
	 *
	 * @param sItemName String name of the item such as UML_CLASS, see AXmiItemBase.
	 * @param sAttributeName String name of the attribut such as UML_ATTR_ID, see AXmiItemBase
	 * @return boolean true, if it is allowed.
	 **********************************************************************/
	protected boolean isAllowedEmbeddedAttribute(String sItemName, String sAttributeName) {
		// first check if the attribute is defined generally in extended configuration.
		boolean bAllowed = isAllowedAttributeByConfiguration(sItemName, sAttributeName, "embedded");
		if (!bAllowed) {
			return false;
		}

		// extended config has priority over usual config
		AExportFormat exportFormat = getIProvider().getConfigProvider().getExportFormat();
		// This mirrors the open tag rule. With embedded tags disabled the format is ignored and
		// the result is true; otherwise the format must include embedded output.
		if (!getIProvider().getConfigProvider().isEmbeddedTagEnabled(null)) {
			return bAllowed;
		} else if (exportFormat.equals(AExportFormat.EXPORT_AS_EMBEDDED)
				|| exportFormat.equals(AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED)) {
			return true;
		}
		return false;
	}

	/**********************************************************************
	 * Checks if the given attribute name is allowed for this object.<br>
	 * If sDescriptionMagic is given, it performs a check, additionally in
	 * extended config with given prefix magics in the description attribute.
	 *
	 * @param sItemName String name of the item such as UML_CLASS, see AXmiItemBase.
	 * @param sAttributeName String name of the attribut such as UML_ATTR_ID, see AXmiItemBase
	 * @param sDescriptionMagic String should be either "opentag"
	 * 		  or "embedded" or null.
	 * @return boolean true, if it is allowed.
	 **********************************************************************/
	protected boolean isAllowedAttributeByConfiguration(String sItemName, String sAttributeName,
			String sDescriptionMagic) {
		// A null item or attribute name is never allowed.
		if (sItemName == null || sAttributeName == null) {
			return false;
		}
		// first check if the attribute is defined generally in extended configuration.
		if (!getIProvider().getConfigProvider().isAllowedAttribute(sItemName, sAttributeName, sDescriptionMagic)) {
			return false;
		}
		return true;
	}
}
// End of class
