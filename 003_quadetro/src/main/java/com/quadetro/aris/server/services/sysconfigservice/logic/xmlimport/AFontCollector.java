package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Collects data for Font during the import process.
 * 
 */
final class AFontCollector extends AAbstractCollector implements IImExportTags {
    /** the font data */
    private final AFont m_Font;

    /** Array to collect all FontStyle entries for FontContent */
    private ArrayList m_alFontStyle = new ArrayList();

    /** Help object to combine FontStyles and LogFonts */
    private AFontStyle m_tmpFontStyle;

    /**
     * basic constructor
     */
    AFontCollector(ContentHandler a_ChildHandler) {
        // call constructor of super class
        super(a_ChildHandler);

        // initialize fields
        m_Font = new AFont();

    }

    /**
     * Provides the font data which has been collected during the import process. This method should be called when receiving an endElement
     * event.
     * 
     * @return AFont font data
     */
    AFont getFont() {
        // assign font styles
        m_Font.m_Styles = new AFontStyle[m_alFontStyle.size()];
        // Styles appear in the order addFontStyleAttributs was called. Each call rebuilds the
        // array from the list.
        m_alFontStyle.toArray(m_Font.m_Styles);
        return m_Font;
    }

    /**
     * adds guid of this font content
     * 
     * @param a_Guid
     *            a_Guid IGUID guid to set
     */
    void addGuid(IGUID a_Guid) {
        // A later guid replaces an earlier one.
        m_Font.m_Guid = a_Guid;
    }

    /**
     * adds FontStyle info
     * 
     * @param a_Attrs
     *            the element attributes holding locale id, name and color
     */
    public void addFontStyleAttributs(Attributes a_Attrs) throws ASysConfigXMLImportException {

        // == declarations
        String sValue = ""; // attribute value
        // Every missing attribute below is reported through throwException with the attribute name
        // as argument.
        String sAttName = ""; // attribute name

        // == Initialize temporary FontStyle
        m_tmpFontStyle = new AFontStyle();

        // == get from attributes
        sAttName = "LocaleId";
        // A new pending style replaces any earlier one whose LogFont never arrived. That earlier
        // style stays in the list without a LogFont.
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the LocaleId as integer value
            m_tmpFontStyle.m_nLocaleId = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "Name";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the name
            m_tmpFontStyle.m_sName = sValue;
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "ColorRef";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the color as integer value
            m_tmpFontStyle.m_lColor = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        // The style is listed before its LogFont is known. The LogFont is attached later through
        // m_tmpFontStyle, which refers to this same object.
        m_alFontStyle.add(m_tmpFontStyle);

    }

    /**
     * adds LogFont info
     * 
     * @param a_Attrs
     * 
     *            This method creates a ALogFont object, writes the imported attribute data into this ALogFont and assigns it to the current
     *            FontStyle. If an attribute is missing or there is no current FontStyle an exception will be thrown.
     */
    void addLogFontAttributesToFontStyle(Attributes a_Attrs) throws ASysConfigXMLImportException {

        // == Initialize temporary log font object
        ALogFont tmpLogFont = new ALogFont();

        // == declarations
        String sValue = ""; // attribute value
        String sAttName = ""; // attribute name

        // == get from attributes
        sAttName = "lfHeight";
        // All thirteen lf* attributes are required; the numeric ones go through AHelper.parseInt
        // or Short.parseShort.
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the height as integer value
            tmpLogFont.m_lHeight = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfWidth";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the width as integer value
            tmpLogFont.m_lWidth = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfEscapement";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the escapement as integer value
            tmpLogFont.m_lEscapement = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfOrientation";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the orientation as integer value
            tmpLogFont.m_lOrientation = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfWeight";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the weight as integer value
            tmpLogFont.m_lWeight = AHelper.parseInt(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfItalic";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the italic flag as byte value
            tmpLogFont.m_byItalic = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfUnderline";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the underline flag as byte value
            tmpLogFont.m_byUnderline = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfStrikeOut";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the strike out flag as byte value
            tmpLogFont.m_byStrikeOut = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfCharSet";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the char set as byte value
            tmpLogFont.m_byCharSet = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfOutPrecision";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the output precision as byte value
            tmpLogFont.m_byOutPrec = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfClipPrecision";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the clip precision as byte value
            tmpLogFont.m_byClipPrec = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfQuality";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the quality as byte value
            tmpLogFont.m_byQuality = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfPitchAndFamily";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the pitch and family as byte value
            tmpLogFont.m_byPitchAndFam = (byte) Short.parseShort(sValue);
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        sAttName = "lfFaceName";
        sValue = a_Attrs.getValue(sAttName);
        if (sValue != null) {
            // set the face name
            tmpLogFont.m_sFaceName = sValue;
        } else {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttName);
        }

        // Each FontStyle takes at most one LogFont. Clearing m_tmpFontStyle makes a second LogFont
        // without a new FontStyle go to the error branch.
        if (m_tmpFontStyle != null) {
            // add new LogFont to FontStyle
            m_tmpFontStyle.m_LogFont = tmpLogFont;
            // get color
            m_tmpFontStyle.m_LogFont.m_lColor = m_tmpFontStyle.m_lColor;
            m_tmpFontStyle = null;
        } else {
            // throw Exception that there are LogFont entries without an
            // FontStyle
            throwException("ID_IMPORT_ERROR_FOUND_LOGFONT_WITHOUT_FONTSTYLE.ERR");
        }
    }

}
