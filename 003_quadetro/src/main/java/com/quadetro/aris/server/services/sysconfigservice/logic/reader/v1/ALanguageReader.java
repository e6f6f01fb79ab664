/*
 * Collects the LocaleId of each Language element inside SCSLanguages into the list given to init,
 * which is cleared first and then filled directly. endDocument converts the list to an int array,
 * passes it to ADuplicatedNameChecker.checkDuplicatedLanguages and keeps the result in
 * m_Languages. It then resets the section flag.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADuplicatedNameChecker;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class ALanguageReader implements ContentHandler, IUpdate, ITags
{
  /**
   * Language elements outside SCSLanguages are ignored; the flag is cleared in endDocument, not at
   * the end tag.
   */
  private boolean m_bSCSLanguages;

  //Eigentliches Array mit den Sprachen
  private int[] m_Languages = null;

  //Temporaere Liste zum Sammeln der Sprachen
  private ArrayList<Integer> m_alLangCollector = null;

  //Start-Tag
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    //Pruefe Start-Tag
    if(name.equals("SCSLanguages"))
    {
      m_bSCSLanguages = true;
      // A list is created here only when init has not supplied one.
      if(null == m_alLangCollector)
        m_alLangCollector = new ArrayList<Integer>(10);
    }
    else if(name.equals("Language") && m_bSCSLanguages)
    {
      // Ids are appended in document order, and repeats are kept until the duplicate check in
      // endDocument.
      int lngId = AHelper.parseInt(attributes.getValue("LocaleId"));
      m_alLangCollector.add(Integer.valueOf(lngId));
    }
  }

  //Methoden der ContentHandler-Interfaces
  public void startPrefixMapping(String prefix, String uri){}
  public void endPrefixMapping(String prefix){}
  public void startDocument(){}
  public void characters(char[] ch, int start, int length){}
  /**
   * End tags are ignored, so the section stays open until endDocument.
   */
  public void endElement(String uri, String localName, String name){}
  public void ignorableWhitespace(char[] ch, int start, int length){}
  public void processingInstruction(String target, String data){}
  public void setDocumentLocator(Locator locator){}
  public void skippedEntity(String name){}

  //endDocument-Methode der ContentHandler Schnittstelle.
  public void endDocument() throws SAXException
  {
    m_Languages = new int[m_alLangCollector.size()];
    //Konvertiere Integer zu int Array
    m_Languages = AHelper.convertIntegerArrayList2IntArray(m_alLangCollector);

    if(null == m_alLangCollector)
      m_alLangCollector = new ArrayList<Integer>();
    // Only the capacity shrinks; the collected ids stay in the caller's list.
    m_alLangCollector.trimToSize();

    //Naechster Dokumentenabschnitt
    m_bSCSLanguages = false;

    //Pruefe auf doppelte Sprachelemente
    m_Languages = ADuplicatedNameChecker.checkDuplicatedLanguages(AHelper.convertIntegerArrayList2IntArray(m_alLangCollector));
  }

  //init-Methode der IUpdate-Schnittstelle.
  public void init(Object ro, IGUID arGuid)
  {
    // Unchecked cast: the list belongs to the caller and is filled in place; clearing it keeps
    // repeated parses from piling up ids.
    m_alLangCollector = (ArrayList<Integer>)ro;
    m_alLangCollector.clear();
  }
}
