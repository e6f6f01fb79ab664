/*
 * Collects the LocalId of every Language element inside a CPSLanguages element into an integer
 * list, and at the end of the document turns that list into an int array held by the reader. init
 * hands in the caller's list, so the caller sees the parsed ids. Without init, the list is created
 * at CPSLanguages.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class ALanguageReader
      implements ContentHandler, IUpdate, ITags {

   private int[] m_Languages = null;
   private ArrayList<Integer> m_alLangCollector = null;

   private boolean m_bSCSLanguages;

   public ALanguageReader() {
   }

   public void startElement (String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
    if (qName.equals("CPSLanguages")) {
	   m_bSCSLanguages = true;
	   // Keeps the list passed to init instead of replacing it, so the ids land in the caller's
	   // list.
	   if (m_alLangCollector == null)
	     m_alLangCollector = new ArrayList<Integer>(10);
	} else if (qName.equals("Language")) {
	   if (m_bSCSLanguages) {
		 // Each Language element adds one entry in document order, duplicates included.
		 int lid = AHelper.parseInt(attributes.getValue("LocalId"));
		 m_alLangCollector.add(lid);
	   }
    }
   }

   public void endDocument () throws SAXException {
     m_alLangCollector.trimToSize();
     m_Languages = new int[m_alLangCollector.size()];
     m_Languages = AHelper.convertIntegerArrayList2IntArray(m_alLangCollector);

     m_bSCSLanguages = false;
     // Drops only the reader's reference; the caller's list still holds the ids.
     m_alLangCollector = null;
   }

   public void endElement (String uri, String localName, String qName) {
   }

   public void startPrefixMapping (String prefix, String uri) {
   }

   public void endPrefixMapping (String prefix) {
   }

   public void startDocument () {
   }

   public void characters (char[] ch, int start, int length) {
   }

   public void ignorableWhitespace (char[] ch, int start, int length) {
   }

   public void processingInstruction (String target, String data) {
   }

   public void setDocumentLocator (Locator locator) {
   }

   public void skippedEntity (String name) {
   }

   /**
    * The data must be the caller's ArrayList<Integer>, which is cleared and filled directly; the
    * guid is not used.
    */
   public void init(Object data, IGUID guid) {
     m_alLangCollector = (ArrayList<Integer>) data;
     m_alLangCollector.clear();
   }
}
