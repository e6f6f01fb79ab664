/*
 * Resolves applet parameters and builds designer links from them. getParameter looks first in a
 * local override map filled by setParameter, then asks the client stub by long name and then by
 * short name, and URL-decodes whatever it finds. getParameterArray splits such a value on ';', and
 * genLinkDesignerGUID gathers the optional parameters and passes them to genLink, which builds the
 * query string. The static doQuoteBase64 and doUnquoteBase64 are inverse helpers around a private
 * base64 codec that uses a URL-safe alphabet and replaces trailing '=' padding with a one-digit
 * count prefix.
 */
package com.quadetro.aris.client.container.logic;

import com.quadetro.aris.client.arisloader.IClientStub;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.common.AOEMProfile;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public final class AAppletParameters implements IAppletParameters {

	/**
	 * Maps each 6-bit value (0–63) to the ASCII byte of the matching alphabet character.
	 */
	private static final byte[] g_btBase64EncodingArray;
	/**
	 * Indexed by an ASCII code (0–127) and gives back its 6-bit value; characters outside the
	 * alphabet, including '=', map to 0.
	 */
	private static final byte[] g_btBase64DecodingArray;

	static {
		g_btBase64EncodingArray = new byte[64];
		for (int i = 0; i < AAppletParameters.BASE64_ALPHABET.length(); i++)
			g_btBase64EncodingArray[i] = (byte) AAppletParameters.BASE64_ALPHABET.charAt(i);

		g_btBase64DecodingArray = new byte[128];
		for (int i = 0; i < g_btBase64EncodingArray.length; i++) {
			// Filled by inverting the encoding table, so this static block relies on
			// BASE64_ALPHABET being initialised before it runs.
			g_btBase64DecodingArray[g_btBase64EncodingArray[i]] = (byte) i;
		}
	}

	private static final String CHARACTER_ENCODING_PARAMETER = "UTF-8";

	// ATTENTION: WWW Encoding is always US-ASCII
	private static final String CHARACTER_ENCODING_HTML = "US-ASCII";

	/**
	 * Positions 62 and 63 are '-' and '_' rather than '+' and '/', so encoded text needs no
	 * escaping in a URL query.
	 */
	private static final String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

	private static final String ARG_SEPARATOR = "?";
	private static final String ARG_INNER_SEPARATOR = "&";
	private static final String ARG_KEY_VALUE_SEPARATOR = "=";
	private static final String ARG_LIST_SEPARATOR = ";";
	private IClientStub m_clientStub = null;
	/**
	 * Entries set here take precedence over the stub; a key stored with a null value still counts
	 * as present.
	 */
	private Map<AAppletParameter, String> m_signedOverParameters = null;

	public AAppletParameters(IClientStub clientStub) {
		super();
		m_clientStub = clientStub;
		m_signedOverParameters = new HashMap<>();
	}

	public String getParameter(AAppletParameter parameter, String defaultValue) {
		String value = m_signedOverParameters.get(parameter);

		// The containsKey check lets an override explicitly set to null hide the stub's value, so
		// the caller gets the default instead.
		if (value == null && !(m_signedOverParameters.keySet().contains(parameter))) {
			value = m_clientStub.getParameter(parameter.m_name);
			if (value == null) {
				value = m_clientStub.getParameter(parameter.m_shortName);
			}
		}

		// Every found value is URL-decoded, overrides included, so values given to setParameter
		// are expected in quoted form.
		if (value != null)
			value = doUnquote(value);
		if (value == null)
			value = defaultValue;
		return value;
	}

	public void setParameter(AAppletParameter parameter, String value) {
		m_signedOverParameters.put(parameter, value);
	}

	public String[] getParameterArray(AAppletParameter parameter, String[] defaultValue) {
		String value = getParameter(parameter, null);
		if (value == null) {
			return defaultValue;
		}

		// The tokenizer skips empty items, so "a;;b" yields {"a","b"}; an empty value gives null
		// and falls back to the default.
		String[] values = doSplitParameterModel(value);
		if (values == null) {
			return defaultValue;
		}
		return values;
	}

	public String doQuote(String s) {
		return URLEncoder.encode(s);
	}

	public String doUnquote(String s) {
		return URLDecoder.decode(s);
	}

	private String genLink(boolean shortNameUrl, String designerUrl, String guiPattern,
			String serverUrl, String databaseName,
			String locale, String country,
			String dbSession, String oemProfile,
			String dbid, String guid) {

		// guidPattern
		String url = designerUrl + ARG_SEPARATOR;
		// The gui pattern always comes first and ends with '&', as do the optional locale, country
		// and server entries. The mandatory database entry has no trailing '&', so each later
		// entry is prefixed with one. For example, only "d", "P" and "DB" give
		// "d?<pattern>=P&<database>=DB".
		url += (shortNameUrl ? GUIPATTERN.m_shortName : GUIPATTERN.m_name)
				+ ARG_KEY_VALUE_SEPARATOR
				+ doQuote(guiPattern)
				+ ARG_INNER_SEPARATOR;
		// Locale (optional)
		if (locale != null)
			url += (shortNameUrl ? LANGUAGE.m_shortName : LANGUAGE.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(locale)
					+ ARG_INNER_SEPARATOR;
		// Country (optional)
		if (country != null)
			url += (shortNameUrl ? COUNTRY.m_shortName : COUNTRY.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(country)
					+ ARG_INNER_SEPARATOR;
		// srvUrl (optional)
		if (serverUrl != null)
			url += (shortNameUrl ? APPSERVER.m_shortName : APPSERVER.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(serverUrl)
					+ ARG_INNER_SEPARATOR;
		// database
		url += (shortNameUrl ? DATABASE.m_shortName : DATABASE.m_name)
				+ ARG_KEY_VALUE_SEPARATOR
				+ doQuote(databaseName);
		// WebSession
		if (dbSession != null)
			url += ARG_INNER_SEPARATOR
					+ (shortNameUrl ? DBSESSION.m_shortName : DBSESSION.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(dbSession);
		// subset (optional)
		if (oemProfile != null)
			url += ARG_INNER_SEPARATOR
					+ (shortNameUrl ? OEM_PROFILE.m_shortName : OEM_PROFILE.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(oemProfile);
		// guid or dbid
		boolean isSetDbid = false;
		// A model oid takes priority; the guid is appended only when no oid was given, so at most
		// one of the two appears.
		if (dbid != null) {
			url += ARG_INNER_SEPARATOR
					+ (shortNameUrl ? MODELOID.m_shortName : MODELOID.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(dbid);
			isSetDbid = true;
		}
		if (guid != null && isSetDbid == false) {
			url += ARG_INNER_SEPARATOR
					+ (shortNameUrl ? MODELGUID.m_shortName : MODELGUID.m_name)
					+ ARG_KEY_VALUE_SEPARATOR
					+ doQuote(guid);
		}

		return url;
	}

	public String genLinkDesignerGUID(boolean shortNameUrl, String designerUrl, String serverUrl,
			String databaseName, String guid) {
		if (designerUrl.startsWith("file://")
				&& !designerUrl.startsWith("file:///")) {
			designerUrl = new StringBuffer(designerUrl).insert("file://".length(), '/').toString();
		}

		// optionale Parameter ermitteln
		String dbSession = this.getParameter(IAppletParameters.DBSESSION, null);
		// The dbid is passed as null, so a non-null guid always ends up in the link. The gui
		// pattern defaults to ARCHITECT and the OEM profile to the current profile.
		String url = genLink(shortNameUrl, designerUrl,
				this.getParameter(IAppletParameters.GUIPATTERN,
						AGuiPatternType.ARCHITECT.getPatternName()), serverUrl, databaseName,
				this.getParameter(IAppletParameters.LANGUAGE, null),
				this.getParameter(IAppletParameters.COUNTRY, null), dbSession,
				this.getParameter(IAppletParameters.OEM_PROFILE, AOEMProfile.getCurrentProfile().toString()),
				null, guid);

		return url;
	}

	/******************************************************************************************************************
	 * Methods for ARGUMENT-Values
	 *****************************************************************************************************************/

	/**
	 * Joins the items with the list separator.
	 */
	public static String joinStringArray(String[] items) {
		// An empty array gives ""; items containing ';' or empty items will not split back to the
		// same array.
		if (items == null) {
			return null;
		}

		StringBuffer result = new StringBuffer();
		for (int i = 0; i < items.length; i++) {
			if (i != 0) {
				result.append(ARG_LIST_SEPARATOR);
			}
			result.append(items[i]);
		}
		return result.toString();
	}

	/**
	 * Splits a list separated by the list separator; null for null or empty input.
	 */
	private static String[] doSplitParameterModel(String modelOids) {
		String[] result = null;
		if (null == modelOids || "".equals(modelOids))
			return null;

		// Each ';' acts as a separator and runs of them produce no empty tokens.
		java.util.StringTokenizer st = new java.util.StringTokenizer(modelOids, ARG_LIST_SEPARATOR);
		int anz = st.countTokens();
		result = new String[anz];
		for (int i = 0; i < anz; i++) {
			result[i] = st.nextToken();
		}

		return result;
	}

	/**
	 * Null or empty input gives "" rather than an exception.
	 */
	public static String doQuoteBase64(String s) throws AAppletParametersException {
		if (null == s || "".equals(s))
			return "";
		String bResult = "";
		try {
			// Example: "A" is one UTF-8 byte, which encodes to "QQ==" and is returned as "2QQ".
			byte[] bytes = s.getBytes(CHARACTER_ENCODING_PARAMETER);
			String base64Result = new String(base64Encode(bytes), CHARACTER_ENCODING_HTML);
			int lengthBase = base64Result.length();
			// Strips the trailing '='; the encoded text is at least four characters long here
			// because the input is non-empty.
			while (base64Result.charAt(lengthBase - 1) == '=')
				lengthBase--;
			int paddingCount = base64Result.length() - lengthBase;

			// the padding count prefixes the base64 text without its padding
			StringBuffer sb = new StringBuffer();
			// The padding count is 0, 1 or 2, so it always takes exactly one digit.
			sb.append(paddingCount);
			sb.append(base64Result.substring(0, base64Result.length()
					- paddingCount));
			bResult = sb.toString();
		}
		catch (UnsupportedEncodingException e) {
			throw new AAppletParametersException(e);
		}
		return bResult;
	}

	public static String doUnquoteBase64(String s) throws AAppletParametersException {
		if (null == s || "".equals(s))
			return "";
		String normalResult = "";
		try {
			// Reads the single leading digit; a non-digit first character raises
			// NumberFormatException, which is wrapped below.
			int padding = Integer.parseInt((new Character(s.charAt(0))).toString());
			// Restores the stripped padding so the decoder sees complete 4-character groups, e.g.
			// "2QQ" becomes "QQ==".
			StringBuffer result = new StringBuffer(s.substring(1));
			for (int i = 0; i < padding; i++)
				result.append("=");
			byte[] bytes = result.toString().getBytes(CHARACTER_ENCODING_HTML);
			normalResult = new String(base64Decode(bytes), CHARACTER_ENCODING_PARAMETER);
		}
		catch (UnsupportedEncodingException e) {
			throw new AAppletParametersException(e);
		}
		catch (NumberFormatException e) {
			throw new AAppletParametersException(e);
		}
		return normalResult;
	}

	private static final byte[] base64Encode(byte[] b) {
		if (b == null) {
			return null;
		}

		int encodeBufferIndex = 0;
		int mainIndex = 0;
		int subIndex = 0;
		// Rounds up to whole 4-character groups: 1 byte needs 4 slots and 4 bytes need 8.
		int length = (b.length + 2) / 3 * 4;
		byte[] encodeBuffer = new byte[length];

		int length3Blocks = b.length / 3;
		for (int i = 0; i < length3Blocks; i++) { // encode each 3 byte block.
			// The byte widens to a sign-extended int, so each shift is followed by a mask that
			// keeps only the wanted 6 bits.
			encodeBuffer[mainIndex++] = (byte) ((b[subIndex] >>> 2) & 0x3F);
			encodeBuffer[mainIndex++] = (byte) (((b[subIndex] << 4) & 0x30) | ((b[subIndex + 1] >>> 4) & 0x0F));
			encodeBuffer[mainIndex++] = (byte) (((b[subIndex + 1] << 2) & 0x3C) | ((b[subIndex + 2] >>> 6) & 0x03));
			encodeBuffer[mainIndex++] = (byte) (b[subIndex + 2] & 0x3F);
			subIndex += 3;
		}
		switch (b.length % 3) {
			case 1: // only one byte left
				// One leftover byte fills two characters, and the last two slots stay as padding.
				encodeBuffer[mainIndex++] = (byte) ((b[subIndex] >>> 2) & 0x3F);
				encodeBuffer[mainIndex++] = (byte) ((b[subIndex] << 4) & 0x30);
				break;
			case 2: // both left bytes available
				encodeBuffer[mainIndex++] = (byte) ((b[subIndex] >>> 2) & 0x3F);
				encodeBuffer[mainIndex++] = (byte) (((b[subIndex] << 4) & 0x30) | ((b[subIndex + 1] >>> 4) & 0x0F));
				// Two leftover bytes fill three characters, leaving one padding slot.
				encodeBuffer[mainIndex++] = (byte) ((b[subIndex + 1] << 2) & 0x3C);
		}
		// Up to here the buffer holds raw 6-bit values; this loop turns the filled slots into
		// alphabet bytes and the next one sets the rest to '='.
		for (int i = 0; i < mainIndex; i++) {
			encodeBuffer[i] = g_btBase64EncodingArray[encodeBuffer[i]];
		}
		for (int i = mainIndex, limit = encodeBuffer.length; i < limit; i++) {
			encodeBuffer[i] = '=';
		}
		return encodeBuffer;
	}

	private static final byte[] base64Decode(byte[] inpB) {
		if (inpB == null) {
			return null;
		}

		int length = inpB.length;
		int lengthPadding = 0;
		while (inpB[length - 1] == '=') {
			lengthPadding++;
			length--;
		}
		int decodeBufferIndex = 0;
		int mainSubIndex = 0;
		int subIndex = 0;
		// Output size is the unpadded character count minus one per 4-character group: "QQ=="
		// gives 2 - 1 = 1 byte, and 8 unpadded characters give 6.
		byte[] decodeBuffer = new byte[length - (inpB.length / 4)];
		byte[] b = new byte[inpB.length];

		for (int i = 0, limit = b.length; i < limit; i++) {
			// Padding positions map to 0 and are not read below; an input byte of 128 or more is
			// negative as a Java byte and makes the lookup throw.
			b[i] = g_btBase64DecodingArray[inpB[i]];
		}
		// Decodes whole groups first, then the 1 or 2 remaining bytes, which come from the 2 or 3
		// characters before the padding.
		int length3Blocks = decodeBuffer.length / 3;
		for (int i = 0; i < length3Blocks; i++) { // decode each 4 byte block.
			decodeBuffer[decodeBufferIndex++] = (byte) (((b[mainSubIndex] << 2) & 0xFC) | ((b[mainSubIndex + 1] >>> 4) & 0x03));
			decodeBuffer[decodeBufferIndex++] = (byte) (((b[mainSubIndex + 1] << 4) & 0xF0) | ((b[mainSubIndex + 2] >>> 2) & 0x0F));
			decodeBuffer[decodeBufferIndex++] = (byte) (((b[mainSubIndex + 2] << 6) & 0xC0) | (b[mainSubIndex + 3] & 0x3F));
			mainSubIndex += 4;
		}
		switch (decodeBuffer.length % 3) {
			case 1: // only one byte left
				decodeBuffer[decodeBufferIndex++] = (byte) (((b[mainSubIndex] << 2) & 0xFC) | ((b[mainSubIndex + 1] >>> 4) & 0x03));
				break;
			case 2: // both left bytes available
				decodeBuffer[decodeBufferIndex++] = (byte) (((b[mainSubIndex] << 2) & 0xFC) | ((b[mainSubIndex + 1] >>> 4) & 0x03));
				decodeBuffer[decodeBufferIndex++] = (byte) (((b[mainSubIndex + 1] << 4) & 0xF0) | ((b[mainSubIndex + 2] >>> 2) & 0x0F));
		}
		return decodeBuffer;
	}
}
