/*
 * Builds an AFont from the SAX events of a CPSFont document. Each FontStyle element opens a
 * pending style whose locale, name and colour come from its attributes. The next LOGFONT element
 * fills a log font, attaches it to that style and adds the style to a list. endDocument then turns
 * the list into the font's style array. init must run before parsing to supply the target font (or
 * null) and its GUID; the other handler callbacks do nothing.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class AFontReader implements ContentHandler, ITags, IUpdate {

   /**
    * Target font given by init; when it is null, a new AFont is created at the CPSFont element.
    */
   private AFont m_Font = null;
   private IGUID m_arGuid = null;
   private AFontStyle m_tmpFontStyle = null;
   private ArrayList m_alFontStyle = null;
   /**
    * True only between a FontStyle start and the LOGFONT that completes it; a LOGFONT outside that
    * window is ignored.
    */
   private boolean m_bFontStyle;
   /**
    * Set at CPSFont and reset in endDocument, so FontStyle elements that come before CPSFont are
    * ignored.
    */
   private boolean m_bCPSFont;


   public AFontReader() {
   }

   public void init(Object data, IGUID guid) {
      m_Font = (AFont) data;
      m_arGuid = guid;
   }

   public void startElement (String uri, String localName, String qName,
         Attributes attributes)
   {
      if (qName.equals("CPSFont")) {
         m_bCPSFont = true;
         if (null == m_Font)
            m_Font = new AFont();
         m_Font.m_Guid = m_arGuid;
         // The list is created only here, so endDocument needs a CPSFont element to have been
         // seen.
         m_alFontStyle = new ArrayList();
      } else if (qName.equals("FontStyle")) {
         if (m_bCPSFont) {
            m_bFontStyle = true;
            m_tmpFontStyle = new AFontStyle();
            String tmp = "";
            if (null != (tmp = attributes.getValue("LocalId"))) {
               m_tmpFontStyle.m_nLocaleId = AHelper.parseInt(tmp);
            }
            if (null != (tmp = attributes.getValue("Name"))) {
               m_tmpFontStyle.m_sName = tmp;
            }
            if (null != (tmp = attributes.getValue("ColorRef"))) {
               m_tmpFontStyle.m_lColor = AHelper.parseInt(tmp);
            }
         }
      } else if (qName.equals("LOGFONT")) {
         if (m_bFontStyle) {
            ALogFont tmpLogFont = new ALogFont();
            String tmp = "";
            if (null != (tmp = attributes.getValue("lfHeight")))
               tmpLogFont.m_lHeight = AHelper.parseInt(tmp);
            if (null != (tmp = attributes.getValue("lfWidth")))
               tmpLogFont.m_lWidth = AHelper.parseInt(tmp);
            if (null != (tmp = attributes.getValue("lfEscapement")))
               tmpLogFont.m_lEscapement = AHelper.parseInt(tmp);
            if (null != (tmp = attributes.getValue("lfOrientation")))
                 tmpLogFont.m_lOrientation = AHelper.parseInt(tmp);
            if (null != (tmp = attributes.getValue("lfWeight")))
               tmpLogFont.m_lWeight = AHelper.parseInt(tmp);
            // Byte fields are parsed as short and then narrowed, so "255" becomes byte -1, and a
            // value outside the short range throws NumberFormatException.
            if (null != (tmp = attributes.getValue("lfItalic")))
               tmpLogFont.m_byItalic =
                     (byte)  Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfUnderline")))
               tmpLogFont.m_byUnderline =
                     (byte)Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfStrikeOut")))
               tmpLogFont.m_byStrikeOut =
                     (byte) Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfCharSet")))
               tmpLogFont.m_byCharSet = (byte) Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfOutPrecision")))
               tmpLogFont.m_byOutPrec = (byte) Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfClipPrecision")))
               tmpLogFont.m_byClipPrec = (byte) Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfQuality")))
               tmpLogFont.m_byQuality = (byte) Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfPitchAndFamily")))
               tmpLogFont.m_byPitchAndFam = (byte) Short.parseShort(tmp);
            if (null != (tmp = attributes.getValue("lfFaceName")))
               tmpLogFont.m_sFaceName = tmp;

            m_tmpFontStyle.m_LogFont = tmpLogFont;
            // The colour read earlier from the enclosing FontStyle's ColorRef is copied into the
            // log font; a style without ColorRef passes on whatever m_lColor already held.
            m_tmpFontStyle.m_LogFont.m_lColor = m_tmpFontStyle.m_lColor;
            // A style is stored only here, so a FontStyle with no LOGFONT after it is dropped.
            // Clearing the flag makes a second LOGFONT in the same style ignored.
            m_alFontStyle.add(m_tmpFontStyle);
            m_tmpFontStyle = null;
            tmpLogFont = null;
            m_bFontStyle = false;
         }
      }
   }

   public void endDocument () throws SAXException
   {
      m_alFontStyle.trimToSize();
      // Copies the collected styles into an array of exactly the right size; with no completed
      // styles the font gets an empty array.
      m_Font.m_Styles = new AFontStyle[m_alFontStyle.size()];
      m_alFontStyle.toArray(m_Font.m_Styles);
      m_alFontStyle = null;
      m_bCPSFont = false;
   }

   public void startPrefixMapping (String prefix, String uri)
   {
   }

   public void endElement (String uri, String localName, String qName)
   {
   }

   public void endPrefixMapping (String prefix)
   {
   }

   public void startDocument ()
   {
   }

   public void characters (char ch[], int start, int length)
   {
   }

   public void ignorableWhitespace (char ch[], int start, int length)
   {
   }

   public void processingInstruction (String target, String data)
   {
   }

   public void setDocumentLocator (Locator locator)
   {
   }

   public void skippedEntity (String name)
   {
   }

}
