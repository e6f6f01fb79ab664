/*
 * Builds the text pieces an AML export writes: indented open, close and self-closing tags,
 * name="value" attributes, GUID and BLOB elements, position, size, pen, brush and font
 * descriptions, and codes turned into keywords. Every method is static and returns a String, and
 * none writes output itself. The tag builders share one pattern: getTabs supplies the leading
 * indent, then the markup constants from IExportConstants wrap the text, so pText may hold a tag
 * name followed by attributes already built, as getPrefixText does. Null or empty values mostly
 * give an empty string so callers can append the result without a check, but the GUID tags return
 * null.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.IAMLAttributes;
import com.quadetro.aris.server.bl.logic.aml.IAMLTags;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IPrefix;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.encoding.ABase64;
import com.quadetro.utils.xml.AXMLHelper;

import java.util.Locale;

/**
 * Contains various methods to generate Strings used in AML files
 */
public class AXMLTagHelper implements IAMLAttributes, IAMLTags, IExportConstants {

	/**
	 * All members are static helpers, and the private constructor keeps the class from being
	 * instantiated.
	 */
	private AXMLTagHelper() {

	}

	public static String replaceSpecialXMLChars(String pString) {
		return AXMLHelper.removeSpecialCharacters(pString);
	}

	/**
	 * iTabs must not be negative, because the StringBuffer capacity constructor rejects a negative
	 * size. Zero gives an empty string.
	 */
	public static String getTabs(int iTabs) {
		StringBuffer sbReturn = new StringBuffer(iTabs);
		while (iTabs-- > 0) {
			sbReturn.append(sTab);
		}

		return sbReturn.toString();
	}

	/**
	 * Example: openTag(2, "Model") gives two tabs then <Model>, and no line break is added.
	 */
	public static String openTag(int iTabs, String pText) {
		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append(pText);
		sbReturn.append(sOpenTagClose);

		return sbReturn.toString();
	}

	/**
	 * closeTag(1, "Prefix") gives a tab then </Prefix>, ending in the same > that openTag uses.
	 */
	public static String closeTag(int iTabs, String pText) {
		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sCloseTag).append(pText);
		sbReturn.append(sOpenTagClose);

		return sbReturn.toString();
	}

	/**
	 * Produces <Prefix Default="YES">text</Prefix> for a default prefix, or <Prefix>text</Prefix>
	 * otherwise, with no indent. A null prefix, an empty prefix string or an AULException from the
	 * prefix accessors gives an empty string instead.
	 */
	public static String getPrefixText(IPrefix prefix) {
		try {
			if (prefix == null || prefix.getPrefixString().length() == 0)
				return "";
			StringBuffer sbTmp = new StringBuffer("Prefix");
			// The Default attribute is only written when it is true, so its value here is always
			// YES.
			if (prefix.isDefaultPrefix()) {
				sbTmp.append(" ").append(
						attributeTag("Default", getYesNoText(prefix.isDefaultPrefix())));
			}

			StringBuffer sbReturn = new StringBuffer();
			sbReturn.append(openTag(0, sbTmp.toString()));
			sbReturn.append(replaceSpecialXMLChars(prefix.getPrefixString()));
			sbReturn.append(closeTag(0, "Prefix"));

			return sbReturn.toString();
		} catch (AULException e) {
			return "";
		}
	}

	/**
	 * Self-closing form: openTagWithCloseTag(1, "Pen Width=\"2\"") gives a tab then <Pen
	 * Width="2"/>.
	 */
	public static String openTagWithCloseTag(int iTabs, String pText) {
		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append(pText);
		sbReturn.append(sCloseTagClose);

		return sbReturn.toString();
	}

	/**
	 * Builds the indent plus name="arg", with arg inserted as given and not passed through
	 * replaceSpecialXMLChars. For an attribute named value, in any letter case, only a null arg is
	 * dropped, so value="" is still written. For any other name, both a null and an empty arg give
	 * "".
	 */
	public static String attributeTag(int iTabs, String pText, String arg) {
		if (pText.equalsIgnoreCase("value")) {
			if (arg == null)
				return "";
			StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
			sbReturn.append(pText);
			sbReturn.append('=').append('\"');
			sbReturn.append(arg).append('\"');

			return sbReturn.toString();
		}
		if ((arg == null) || (arg.length() == 0)) {
			return "";
		}
		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(pText);
		sbReturn.append('=').append('\"');
		sbReturn.append(arg).append('\"');

		return sbReturn.toString();
	}

	/**
	 * The int goes through Integer.toString, so it is never dropped as empty; 0 gives name="0".
	 */
	public static String attributeTag(int iTabs, String pText, int arg) {
		return attributeTag(iTabs, pText, Integer.toString(arg));
	}

	public static String attributeTag(String pText, int arg) {
		return attributeTag(0, pText, arg);
	}

	public static String attributeTag(String pText, String arg) {
		return attributeTag(0, pText, arg);
	}

	/**
	 * The value is the def name, a dot, then the OID text with each # turned into -. pText and
	 * pObjDefName must not be null, since their lengths size the buffer.
	 */
	public static String attributeOIDTag(String pText, String pObjDefName,
			IOID pOID) {
		StringBuffer sbReturn = new StringBuffer(pText.length() + pObjDefName.length() + 18);
		sbReturn.append(pText);
		sbReturn.append('=').append('\"');
		sbReturn.append(pObjDefName).append('.').append(getOIDText(pOID));
		sbReturn.append('\"');

		return sbReturn.toString();
	}

	/**
	 * Writes the indent then <GUID>guid</GUID> using the guid's string form. A null guid returns
	 * null, not "", so callers must test the result before appending it.
	 */
	public static String getGUIDTag(int iTabs, IGUID guid) {
		if (guid == null)
			return null;

		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append("GUID").append(sOpenTagClose);
		sbReturn.append(guid);
		sbReturn.append(sCloseTag).append("GUID").append(sOpenTagClose);

		return sbReturn.toString();
	}

	/**
	 * Same shape and null rule as getGUIDTag, using the FilterGUID element.
	 */
	public static String getFilterGUIDTag(int iTabs, IGUID guid) {
		if (guid == null)
			return null;

		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append("FilterGUID").append(sOpenTagClose);
		sbReturn.append(guid);
		sbReturn.append(sCloseTag).append("FilterGUID").append(sOpenTagClose);

		return sbReturn.toString();
	}

	/**
	 * Same shape and null rule as getGUIDTag, using the MasterGUID element.
	 */
	public static String getMasterGUIDTag(int iTabs, IGUID guid) {
		if (guid == null)
			return null;

		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append("MasterGUID").append(sOpenTagClose);
		sbReturn.append(guid);
		sbReturn.append(sCloseTag).append("MasterGUID").append(sOpenTagClose);

		return sbReturn.toString();
	}

	/**
	 * Same shape and null rule as getGUIDTag, using the TypeGUID element.
	 */
	public static String getTypeGUIDTag(int iTabs, IGUID guid) {
		if (guid == null)
			return null;

		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append("TypeGUID").append(sOpenTagClose);
		sbReturn.append(guid);
		sbReturn.append(sCloseTag).append("TypeGUID").append(sOpenTagClose);

		return sbReturn.toString();
	}

	/**
	 * Same shape and null rule as getGUIDTag, using the TemplateGUID element.
	 */
	public static String getTemplateGUIDTag(int iTabs, IGUID guid) {
		if (guid == null)
			return null;

		StringBuffer sbReturn = new StringBuffer(getTabs(iTabs));
		sbReturn.append(sOpenTag).append("TemplateGUID").append(sOpenTagClose);
		sbReturn.append(guid);
		sbReturn.append(sCloseTag).append("TemplateGUID").append(sOpenTagClose);
		return sbReturn.toString();
	}

	/**
	 * Emits LocaleId="&LocaleId.<country><language>;", an entity reference rather than a literal
	 * value. For language de and country DE the suffix is DEde, with the country first. An empty
	 * country leaves only the language.
	 */
	public static String getLocaleIDEntity(Locale pLoc) {
		String url = pLoc.getCountry() + pLoc.getLanguage();

		StringBuffer sbReturn = new StringBuffer();

		sbReturn.append("LocaleId").append('='); // 'EntityName' =
		sbReturn.append('\"').append('&').append("LocaleId");// '&' 'EntityName'
		sbReturn.append('.').append(url);// append country and language
		sbReturn.append(';').append('\"');

		return sbReturn.toString();
	}

	/**
	 * Same construction as getLocaleIDEntity, under the name Codepage.
	 */
	public static String getCodepageEntity(Locale pLoc) {
		String url = pLoc.getCountry() + pLoc.getLanguage();

		StringBuffer sbReturn = new StringBuffer();

		sbReturn.append("Codepage").append('='); // 'EntityName' =
		sbReturn.append('\"').append('&').append("Codepage");// '&' 'EntityName'
		sbReturn.append('.').append(url);// append country and language
		sbReturn.append(';').append('\"');

		return sbReturn.toString();
	}

	/**
	 * Returns a CRLF-separated list of font attributes, each indented one tab deeper than iTabs,
	 * led by LogFont when pWithTag is set. No angle brackets are added, and the last line, Color,
	 * has no trailing CRLF.
	 */
	public static String getLogfontText(int iTabs, ALogfont logFont,
			boolean pWithTag) {
		StringBuffer sbReturn = new StringBuffer();
		if (pWithTag) {
			sbReturn.append("LogFont");
		}

		String sTemp = logFont.getFaceName();
		// A null or empty face name falls back to Arial, which also stops attributeTag from
		// dropping FaceName.
		if ((sTemp == null) || (sTemp.length() == 0))
			sTemp = "Arial";
		sbReturn.append("\r\n");
		sbReturn.append(attributeTag(iTabs + 1, "FaceName", sTemp))
				.append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "Height", logFont.getHeight())).append(
				"\r\n");
		sbReturn.append(attributeTag(iTabs + 1, "Width", logFont.getWidth()))
				.append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "Escapement", logFont.getEscapement()))
				.append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "Orientation", logFont.getOrientation()))
				.append("\r\n");
		sbReturn.append(attributeTag(iTabs + 1, "Weight", logFont.getWeight()))
				.append("\r\n");
		// Italic, Underline, StrikeOut
		sbReturn
				.append(attributeTag(iTabs + 1, "Italic",
						getYesNoText(logFont.getItalic()))).append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "Underline",
						getYesNoText(logFont.getUnderline()))).append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "StrikeOut",
						getYesNoText(logFont.getStrikeOut()))).append("\r\n");

		// CharSet, OutPrecision, ClipPrecision
		sbReturn.append(
				attributeTag(iTabs + 1, "CharSet", logFont.getCharSet()))
				.append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "OutPrecision", logFont.getOutPrec()))
				.append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "ClipPrecision", logFont.getClipPrec()))
				.append("\r\n");

		// Quality, PitchAndFamily, Color
		sbReturn.append(
				attributeTag(iTabs + 1, "Quality", logFont.getQuality()))
				.append("\r\n");
		sbReturn.append(
				attributeTag(iTabs + 1, "PitchAndFamily",
						logFont.getPitchAndFam())).append("\r\n");
		// Color as hex-Value
		sbReturn.append(
				attributeTag(iTabs + 1, "Color",
						getColorAsHex(logFont.getColor())));

		return sbReturn.toString();
	}

	/**
	 * Any nonzero short reads as YES, so a flag stored as 1 and one stored as 255 both give YES.
	 */
	private static String getYesNoText(short pValue) {
		return (pValue == 0 ? "NO" : "YES");
	}

	public static String getYesNoText(boolean pValue) {
		return (pValue ? "YES" : "NO");
	}

	/**
	 * Only 0 maps to DELETE; every other value, negatives included, gives NODELETE.
	 */
	public static String getReorgText(int pValue) {
		if (pValue == 0) {
			return "DELETE";
		} else
			return "NODELETE";
	}

	/**
	 * Codes 0 to 2 and 3 to 5 map to the same three alignments, so 4 gives CENTER. Any other code
	 * falls back to LEFT.
	 */
	public static String getAlignmentText(short pValue) {
		switch (pValue) {
			case 0:
			case 3:
				return "LEFT";
			case 1:
			case 4:
				return "CENTER";
			case 2:
			case 5:
				return "RIGHT";
		}
		return "LEFT";
	}

	/**
	 * Adds three bits into nstate: bit 0 of pOccFlags adds 1 (POSTIT), bit 0 of pFlags adds 2
	 * (SYMBOL) and bit 1 of pFlags adds 4 (ATTRNAME). Example: pOccFlags 1 with pFlags 3 gives
	 * 1+2+4=7, ATTRNAME_AND_SYMBOL_AND_POSTIT. Higher bits are ignored.
	 */
	public static String getTextOccSymbolflagText(int pOccFlags, int pFlags) {
		short nstate = 0;
		if ((pOccFlags & 1) == 1)
			nstate++;
		if ((pFlags & 1) == 1)
			nstate += 2;
		if ((pFlags & 2) == 2)
			nstate += 4;
		switch (nstate) {
			case 0:
				return "TEXT"; // only text
			case 1:
				return "POSTIT";
			case 2:
				return "SYMBOL";
			case 3:
				return "SYMBOL_AND_POSTIT";
			case 4:
				return "ATTRNAME";
			case 5:
				return "ATTRNAME_AND_POSTIT";
			case 6:
				return "ATTRNAME_AND_SYMBOL";
			case 7:
				return "ATTRNAME_AND_SYMBOL_AND_POSTIT";
		}
		return "TEXT";
	}

	/**
	 * Bit 0 of pOccFlags adds 1 (SYMBOL) and bit 1 adds 2, so flags 3 give ATTR_NAME_AND_SYMBOL.
	 * Higher bits are ignored.
	 */
	public static String getAttrOccSymbolflagText(int pOccFlags) {
		short nstate = 0;
		if ((pOccFlags & 1) == 1)
			nstate++;
		if ((pOccFlags & 2) == 2)
			nstate += 2;
		switch (nstate) {
			case 0:
				return "TEXT"; // only text
			case 1:
				return "SYMBOL";
			case 2:
				return "WIDTH_ATTR_NAME";
			case 3:
				return "ATTR_NAME_AND_SYMBOL";
		}
		return "TEXT";
	}

	/**
	 * For X 10 and Y 20 the result is <Position Pos.X="10" Pos.Y="20"/>, with no indent.
	 */
	public static String getPositionText(APosition pPosition) {
		StringBuffer sbTmp = new StringBuffer().append("Position").append(" ")
				.append("Pos.X=\"").append(pPosition.getX()).append("\" ")
				.append("Pos.Y=\"").append(pPosition.getY()).append("\"");

		return openTagWithCloseTag(0, sbTmp.toString());
	}

	/**
	 * Reads the size from an APosition too: getX becomes Size.dX and getY becomes Size.dY.
	 */
	public static String getSizeText(APosition pPosition) {
		StringBuffer sbTmp = new StringBuffer().append("Size").append(" ")
				.append("Size.dX=\"").append(pPosition.getX()).append("\" ")
				.append("Size.dY=\"").append(pPosition.getY()).append("\"");

		return openTagWithCloseTag(0, sbTmp.toString());
	}

	/**
	 * Wraps the Base64 encoding of the blob bytes in <Blob>...</Blob> with no indent. A null blob
	 * gives "".
	 */
	public static String getBLOBText(ABLOB pBlob) {
		if (pBlob == null)
			return "";

		StringBuffer sbReturn = new StringBuffer(pBlob.getBytes().length + 10);
		sbReturn.append(openTag(0, "Blob"));
		sbReturn.append(new String(ABase64.encode(pBlob.getBytes())));
		sbReturn.append(closeTag(0, "Blob"));

		return sbReturn.toString();
	}

	/**
	 * formats an APen like <Pen Color= Style= Width= />
	 */
	public static String getPenText(APen pPen) {
		// A null pen gives "". Color goes through getColorAsHex, while Style and Width are
		// appended in their plain string forms.
		if (pPen == null)
			return "";

		StringBuffer sbTmp = new StringBuffer("Pen").append(" ")
				.append("Color=\"").append(getColorAsHex(pPen.getColor()))
				.append("\" ").append("Style=\"").append(pPen.getStyle())
				.append("\" ").append("Width=\"").append(pPen.getWidth())
				.append("\"");

		return openTagWithCloseTag(0, sbTmp.toString());
	}

	/**
	 * formats an ABrush like <Brush Color= Color2= BrushType= />
	 */
	public static String getBrushText(ABrush pBrush) {
		// A null brush gives "". Both colors go through getColorAsHex, and the brush type number
		// is turned into its ABrushType entry, whose string form is written.
		if (pBrush == null)
			return "";
		StringBuffer sbTmp = new StringBuffer("Brush").append(" ")
				.append("Color=\"").append(getColorAsHex(pBrush.getColor()))
				.append("\" ").append("Color2=\"")
				.append(getColorAsHex(pBrush.getColor2())).append("\" ")
				.append("BrushType").append("=\"")
				.append(ABrushType.getTypeFromOrdinal(pBrush.getBrushType()))
				.append("\"");

		return openTagWithCloseTag(0, sbTmp.toString());
	}

	/**
	 * Keeps only the low 24 bits and prints them as lowercase hex with no padding: 0x00FF0000
	 * gives "ff0000", while 0x000000FF gives just "ff".
	 */
	public static String getColorAsHex(int pColorValue) {
		return Integer.toHexString(pColorValue & 0xFFFFFF);
	}

	/**
	 * Unlike openTag and closeTag, writes the whole element on one line with no indent and a
	 * closing CRLF, with pContent inserted unchanged.
	 */
	public static String xmlElement(String pTagName, String pContent) {
		StringBuilder sbReturn = new StringBuilder();
		sbReturn.append('<').append(pTagName).append('>');
		sbReturn.append(pContent);
		sbReturn.append('<').append('/').append(pTagName).append('>');
		sbReturn.append("\r\n");

		return sbReturn.toString();
	}

	/**
	 * Gives the hex form of the flags, so 255 gives "ff". A negative value prints as its 32-bit
	 * two's-complement pattern, so -1 gives "ffffffff".
	 */
	public static String getModelFlagText(int pType) {
		StringBuilder sbTmp = new StringBuilder().append(Integer.toHexString(pType));

		return sbTmp.toString();
	}

	/**
	 * Replaces every # in the OID's string form with -; # has no special meaning in the regex that
	 * replaceAll takes. A null pOID throws.
	 */
	public static String getOIDText(IOID pOID) {
		return pOID.toString().replaceAll("#", "-");
	}

	/**
	 * Gives the same result as getYesNoText(boolean).
	 */
	public static String getBooleanText(boolean pValue) {
		if (pValue) {
			return "YES";
		}
		return "NO";
	}

	/**
	 * Only 1 and 5 read as true; 0, 4 and every other value read as false. The result is
	 * lowercase, unlike the YES/NO helpers.
	 */
	public static String getBooleanText(int pValue) {
		switch (pValue) {
			case 1:
			case 5:
				return "true";
			case 0:
			case 4:
				return "false";
		}

		return "false";
	}

	/**
	 * An unknown orientation value gives an empty string rather than a default.
	 */
	public static String getLaneOrientationText(short orientation) {
		switch (orientation) {
			case 1:
				return "HORIZONTAL";
			case 0:
				return "VERTICAL";
		}
		return "";
	}

	/**
	 * Codes 0 to 3 name the handling mode, and any other code gives an empty string.
	 */
	public static String getAttrHandlingText(short handling) {
		switch (handling) {
			case 0:
				return "OVERLAP";
			case 1:
				return "RESIZESYM";
			case 2:
				return "BREAKATTR";
			case 3:
				return "SHORTENATTR";
		}
		return "";
	}

	public static String getCxnModeText(boolean onlyVertical) {
		if (onlyVertical) {
			return "ONLYVERTICAL";
		} else
			return "ANGULAR";
	}

}
