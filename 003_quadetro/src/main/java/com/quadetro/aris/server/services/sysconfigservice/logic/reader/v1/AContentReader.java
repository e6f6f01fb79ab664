/*
 * Reads a content listing into the map owned by an IContentData.IContent. init must run first: it
 * takes that map and clears it. Each Item inside SCSContent is then either stored as a plain
 * string or turned into a GUID mapped to an AStorageFile. endDocument only resets the section
 * flag.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFileFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

//Der AContentReader liest die Items eines Contents samt Passwort ein
public final class AContentReader implements ContentHandler, IUpdate, ITags
{
  /**
   * Items outside an SCSContent element are ignored; reset in endDocument.
   */
  private boolean m_bSCSContent;

  //Collection, um Content zu sammeln
  private Map<Object, Object> m_mapContent = null;

  //Start-Tag
  public void startElement(String uri, String localName, String name, Attributes attributes)
  {
//  <SCSContent>
    if(name.equals("SCSContent"))
      m_bSCSContent = true;

//  <Item>
    else if(name.equals("Item"))
    {
      if(m_bSCSContent)
      {
        //Parsen
        String sGuid = attributes.getValue("Guid");
        // The Type attribute selects the branch below: 0 means the string entry, any other value a
        // storage file.
        short shType = AHelper.parseShort(attributes.getValue("Type"));

        //Passwort
        if (shType == 0)
        {
          // A type 0 item stores its Guid attribute unchanged under the key "m_strPasswd" and
          // creates no GUID; a later type 0 item replaces the value.
          m_mapContent.put("m_strPasswd", sGuid);
          return;
        }
        IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);

        // The type is passed to the factory along with the GUID.
        AStorageFile sf = AStorageFileFactory.getStorageFile(guid, shType);
        // Map.put replaces any entry whose key equals this GUID, so a repeated item keeps only the
        // last storage file.
        m_mapContent.put(guid, sf);
      }
    }
  }

  public void endDocument()
  {
    //Lese einen neuen Content ein
    m_bSCSContent = false;
  }

  //init-Methode fuer den AContentReader
  public void init(Object ro, IGUID arGuid)
  {
    // The reader writes straight into the content's own map, so clearing it here drops what a
    // previous read left.
    m_mapContent = ((IContentData.IContent)ro).getMap();
    m_mapContent.clear();
  }

  //Methoden der ContentHandler-Interfaces
  public void startPrefixMapping(String prefix, String uri) {}
  public void endPrefixMapping (String prefix) {}
  public void startDocument() {}
  public void characters(char[] ch, int start, int length) {}
  public void endElement(String uri, String localName, String name) {}
  public void ignorableWhitespace(char[] ch, int start, int length){}
  public void processingInstruction(String target, String data){}
  public void setDocumentLocator(Locator locator){}
  public void skippedEntity(String name){}
}
