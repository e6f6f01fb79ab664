/*
 * Static helpers that the BPEL data classes use to build DOM output and to name export files. The
 * attribute helpers write nothing for null values or null sources. The list helpers turn items
 * into elements through getXmlRepresentation and append them to a target. The qualified-name
 * helpers add the referenced namespace to an element's or a parent's imported namespaces before
 * writing the name. Other methods URL-encode names, parse extension XML into the output document,
 * and read directories from the SOA plugin found through the server runtime.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.base;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.SequencedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEBpelDocumentBuilder;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IBPELZipArchive;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IDocumentInformation;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelDocumentAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class BPELHelper {
	/**
	 * Null values are skipped rather than written, so callers can pass optional fields straight
	 * through and an absent one leaves no attribute.
	 */
	public static void setAttribute(Element element, String qName, String value) {
		if (value != null) {
			element.setAttribute(qName, value);
		}
	}

	/**
	 * Builds each item's element in list order, appends the non-null ones to target and returns
	 * only those appended; an empty list leaves target untouched and returns an empty list.
	 */
	public static List<Element> addBPELElementsList(Document document, Element target, List<IAsXMLRepresentable> list,
			TransformerEnvironment te) {
		List<Element> result = new ArrayList<Element>();
		Iterator<IAsXMLRepresentable> i = list.iterator();
		while (i.hasNext()) {
			IAsXMLRepresentable rep = i.next();
			Element Element = rep.getXmlRepresentation(document, te);
			if (Element != null) {
				target.appendChild(Element);
				result.add(Element);
			}
		}
		return result;
	}

	/**
	 * Works like addBPELElementsList but returns nothing and leaves out items that implement
	 * CanBeNestedInNamespace and report isImported; items of any other type are written whenever
	 * their element is non-null.
	 */
	public static void addBPELElementsListNotImported(Document document, Element target,
			List<IAsXMLRepresentable> list, TransformerEnvironment te) {
		Iterator<IAsXMLRepresentable> i = list.iterator();
		while (i.hasNext()) {
			IAsXMLRepresentable rep = i.next();
			if (!(rep instanceof CanBeNestedInNamespace) || ((CanBeNestedInNamespace) rep).isImported() == false) {
				Element Element = rep.getXmlRepresentation(document, te);
				if (Element != null) {
					target.appendChild(Element);
				}
			}
		}
	}

	public static void setAttributeWithName(Element element, String qName, INamedElement namedElement) {
		if (namedElement != null)
			setAttribute(element, qName, namedElement.getName());
	}

	/**
	 * The nesting namespace is added before the qualified name and the imported namespaces are
	 * written onto element, so a namespace without a prefix gets one first and the namespace used
	 * by the qualified name is among those written.
	 */
	public static void setAttributeWithQName(Element element, String qname, CanBeNestedInNamespace namedElement) {
		if (namedElement != null) {
			// Add nesting namespace
			if(namedElement.getNestingNamespace() != null) {
				namedElement.addImportedNamespace(namedElement.getNestingNamespace());
			}
			setAttribute(element, qname, namedElement.getQName());
			
			namedElement.setImportedNamespacesAttributes(element);
		}
	}

	/**
	 * Unlike the overload above, the namespace goes into the parent's imported namespaces, and the
	 * prefix comes from the namespace the parent finds for it, giving prefix:name.
	 */
	public static void setAttributeWithQName(Element element, String qname, CanBeNestedInNamespace namedElement,
			ExtensibleElement parent) {
		if (namedElement != null) {

			Namespace nestingNamespace = namedElement.getNestingNamespace();
			Namespace localNamespace = null;
			try {
				// Without a nesting namespace, a new Namespace built from an empty URI is
				// registered in its place, so the same register-and-look-up path is followed.
				if (nestingNamespace == null) {
					localNamespace = new Namespace(new URI(""));
					nestingNamespace = localNamespace;
				}
				parent.addImportedNamespace(nestingNamespace);
				Namespace ns = parent.findImportedNamespace(nestingNamespace);

				setAttribute(element, qname, ns.getPrefix() + ":" + namedElement.getName());
			} catch (URISyntaxException e) {
				// Only the URI constructor above throws this; the attribute then falls back to the
				// element's own getQName value.
				setAttribute(element, qname, namedElement.getQName());
			}
		}
	}

	/**
	 * Returns the root of the extension XML, deep-imported into document so it can be appended
	 * there; a null extension or a builder that cannot be obtained yields an empty bpelx element.
	 */
	public static Element parseExtensionXMLCode(Document document, String extension) {
		Element result = document.createElement("bpelx");

		if (extension != null) {
			try {

				DocumentBuilder builder = ABEBpelDocumentBuilder.getInstance().getDocumentBuilder();
				StringReader sr = new StringReader(extension);
				Document doc = null;

					try {
						doc = builder.parse(new InputSource(sr));
						Element ext = (Element) document.importNode(doc.getDocumentElement(), true);
						result = ext;

					} catch (SAXException e) {
						// Malformed XML keeps the bpelx element and records the parser message in
						// an error attribute, so the export carries on and the problem is visible
						// in the output.
						result.setAttribute("error", "Invalid extension XML code:\t" + e.getMessage());						
					} catch (IOException e) {
						// A read failure is only logged, and the caller gets the bare bpelx
						// element.
						Logger.getLogger("com.quadetro.aris.server." + "CannotBe").log(Level.SEVERE, "IOException", e);
					}
			} catch (ABEBpelExportFailedException e) {
			}
		}
		return result;
	}

	/**
	 * Orders SequencedElement items by ascending sequence order; Integer.compare stays correct at
	 * Integer.MIN_VALUE, where subtraction would overflow, e.g. MIN_VALUE minus 1 wraps to a large
	 * positive number.
	 */
	public static class SequenceOrderComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			return Integer.compare(((SequencedElement) o1).getSequenceOrder(), ((SequencedElement) o2).getSequenceOrder());
		}
	};

	/**
	 * URL-encodes first, so a name like "a b/c" becomes "a+b%2Fc" before AFileHelper makes it a
	 * valid file name.
	 */
	public static String urlEncodeAndConvertToValidFileName(String fileName) {
		String encodedName = urlEncode(fileName);
		return AFileHelper.convertToValidFileName(encodedName);
	}

	public static String urlEncodeAndConvertToValidPathName(String pathName) {
		String encodedName = urlEncode(pathName);
		return AFileHelper.convertToValidPathName(encodedName);
	}

	private static String urlEncode(String str) {
		try {
			return URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// not a valid platform if this is thrown ...
			return str;
		}
	}

	/**
	 * Uses the name of the model the occurrence belongs to, in the given language, turned into a
	 * valid NCName.
	 */
	public static String getProcessName(IObjOcc obj, ILanguage language) throws AULException {
		return XMLSOAPHelper.convertToValidNCName(obj.getModel().getName(language));
	}

	/**
	 * Does nothing when either argument is null or the provider has no documents; null entries are
	 * skipped, the rest are added in list order, and addBpelFile failures propagate.
	 */
	public static void appendAdditionalDocuments(IBPELZipArchive bpelZip, IBpelDocumentAccess additionalDocsProvider)
			throws ABEBpelExportFailedException {
		if (null == bpelZip || null == additionalDocsProvider)
			return;

		List<IDocumentInformation> additionalDocuments = additionalDocsProvider.getAdditionalDocuments();
		if (null == additionalDocuments || 0 == additionalDocuments.size())
			return;

		for (IDocumentInformation additionalDocInformation : additionalDocuments) {
			if (null != additionalDocInformation) {
				bpelZip.addBpelFile(additionalDocInformation);
			}
		}
	}

	public static String getBpelDirectory() {
		ISoaPlugin soaPlugin = getSOAPlugin();
		return soaPlugin.getBpelDirectory();
	}

	/**
	 * Converts the configured BPEL directory by the plugin's pathname rules; each helper here
	 * looks the plugin up again.
	 */
	public static String getValidDefaultBpelDirectory() {
		ISoaPlugin soaPlugin = getSOAPlugin();
		return soaPlugin.convertToValidPathname(getBpelDirectory());
	}

	public static String getValidBpelDirectory(String bpelDir) {
		ISoaPlugin soaPlugin = getSOAPlugin();
		return soaPlugin.convertToValidPathname(bpelDir);
	}

	/**
	 * Joins the converted directory and file name with the platform separator, e.g. a directory
	 * converted to "out" gives "out" + File.separator + the converted name, while a directory that
	 * converts to an empty string gives the converted file name alone, with no leading separator.
	 */
	public static String getValidBpelFileName(String bpelDir, String fileName) {
		String validBpelDir = getValidBpelDirectory(bpelDir);
		if (validBpelDir.length() > 0) {
			validBpelDir += File.separator;
		}
		return validBpelDir + getSOAPlugin().convertToValidFilename(fileName);
	}

	public static ISoaPlugin getSOAPlugin() {
		return AServerRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
	}

	public static String getWsdlDirectory() {
		return getSOAPlugin().getWsdlDirectory();
	}

	public static String getXsdDirectory() {
		return getSOAPlugin().getXsdDirectory();
	}

}
