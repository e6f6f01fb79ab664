package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.utils;

import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser.ASCAMLHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Helpers of the Solution Composer import: the XSL transformation of the exported files, and the
 * clean-up of the AML text that the stylesheets write. The export names its elements by GUIDs of
 * 32 hex digits without hyphens, or by other text where it has no GUID; AML holds GUIDs in the
 * hyphenated form 8-4-4-4-12.
 */
public class ASCUtils {

	private static final String HEX32 = "([0-9A-Fa-f]{8})([0-9A-Fa-f]{4})([0-9A-Fa-f]{4})([0-9A-Fa-f]{4})([0-9A-Fa-f]{12})";

	private static final Pattern GUID_VALUE = Pattern.compile("(<GUID>)\\s*([^<]*?)\\s*(</GUID>)");

	private static final Pattern VALID_GUID = Pattern.compile("[0-9A-Fa-f]{32}|[0-9A-Fa-f]{8}(-[0-9A-Fa-f]{4}){3}-[0-9A-Fa-f]{12}");

	private static final Pattern AML_ID = Pattern.compile("(\\.(?:ID|IdRef|IdRefs)=\")([^\"]*)(\")");

	private static final Pattern EMPTY_DESCRIPTION = Pattern.compile(
			"\\s*<AttrDef AttrDef\\.Type=\"AT_DESC\">\\s*(<AttrValue[^>]*>\\s*</AttrValue>|<AttrValue[^>]*/>)?\\s*</AttrDef>");

	/**
	 * Runs the stylesheet over the document and writes the result, without an XML declaration, in
	 * the platform's encoding. The stylesheet gets the locale as parameter "LocaleId".
	 */
	public static void transform(InputStream data, InputStream xsl, OutputStream out, int iLocaleID)
			throws IOException, TransformerException, ParserConfigurationException, SAXException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document document = factory.newDocumentBuilder().parse(data);
			Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
			transformer.setParameter("LocaleId", Integer.valueOf(iLocaleID));
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, Charset.defaultCharset().name());
			transformer.transform(new DOMSource(document), new StreamResult(out));
		} finally {
			data.close();
			if (xsl != null)
				xsl.close();
		}
	}

	/**
	 * Gives each GUID element whose value is no GUID the MD5 digest of that value as its GUID, so
	 * the same exported ID gives the same GUID in every import.
	 */
	public static String generateCorrectGUIDByUnvalid(String sText) throws NoSuchAlgorithmException {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		Matcher m = GUID_VALUE.matcher(sText);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String value = m.group(2);
			if (!VALID_GUID.matcher(value).matches()) {
				StringBuilder hex = new StringBuilder();
				for (byte b : md5.digest(value.getBytes(StandardCharsets.UTF_8)))
					hex.append(String.format("%02X", b));
				value = hex.toString();
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + value + m.group(3)));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** Hyphenates the 32-digit GUIDs of GUID elements. */
	public static String toHyphenateGUID(String sText) {
		return hyphenate(sText, "GUID");
	}

	/** Hyphenates the 32-digit GUIDs of MasterGUID elements (the master a variant refers to). */
	public static String toHyphenateMasterGUID(String sText) {
		return hyphenate(sText, "MasterGUID");
	}

	/** Hyphenates the 32-digit GUIDs of ExternalGUID elements (the ID in the exporting system). */
	public static String toHyphenateForeignID(String sText) {
		return hyphenate(sText, "ExternalGUID");
	}

	/**
	 * Makes the AML IDs (attributes ending in .ID, .IdRef and .IdRefs) valid XML names: the export's
	 * area and step IDs may hold characters that an XML name can't, and these become '_'. The
	 * blanks that separate the IDs of an IdRefs list stay.
	 */
	public static String correctAreaID(String sText) {
		Matcher m = AML_ID.matcher(sText);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String value = m.group(2).replaceAll("[^\\w.\\- ]", "_");
			m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + value + m.group(3)));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Drops description attributes without text, so an empty description of the export does not
	 * replace one in the database.
	 */
	public static String deleteUnessaryInfoByDescription(String sText) {
		return EMPTY_DESCRIPTION.matcher(sText).replaceAll("");
	}

	/**
	 * Tidies a written AML file in place: groups that hold no object or model are dropped (see
	 * ASCAMLGroupHandler), then group names repeated under the same parent get a number (see
	 * ASCAMLHandler). The AML's DTD is not needed for this and is not read.
	 */
	public static void doCorrectAML(File fAMLFile) throws IOException, SAXException, ParserConfigurationException {
		File tmpFile = new File(fAMLFile.getPath() + ".tmp");
		parse(fAMLFile, new ASCAMLGroupHandler(tmpFile));
		parse(tmpFile, new ASCAMLHandler(fAMLFile));
		tmpFile.delete();
	}

	private static void parse(File file, DefaultHandler handler) throws IOException, SAXException, ParserConfigurationException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		ASCErrorHandler errorHandler = new ASCErrorHandler();
		reader.setContentHandler(handler);
		reader.setErrorHandler(errorHandler);
		reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		try (InputStream in = new FileInputStream(file)) {
			reader.parse(new InputSource(in));
		}
		if (errorHandler.getErrorState())
			throw new SAXException(errorHandler.getException());
	}

	private static String hyphenate(String sText, String sElement) {
		return sText.replaceAll("<" + sElement + ">\\s*" + HEX32 + "\\s*</" + sElement + ">",
				"<" + sElement + ">$1-$2-$3-$4-$5</" + sElement + ">");
	}
}
