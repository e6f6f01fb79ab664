/*
 * Fills an AMethodExtension from SAX events. A CPSMethodExtension element starts fresh
 * collections, and the UserDefName, AttrGroup and MetaFile elements inside it become name entries,
 * attribute group links and user symbols. Symbol image data is loaded through an ASymbolData keyed
 * by the symbol GUID, and each symbol is appended when its MetaFile element closes. endDocument
 * copies the collections into arrays on the target and resets the per-definition state so the
 * reader can be reused; init supplies the target object before parsing.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASymbolData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.arismethod.contenthelper.ADeleteTable;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class AMethodExtensionReader
		implements ContentHandler, ITags, IUpdate
{


  protected AMethodExtension m_Data = null;
  private ArrayList<ANameStruct> m_alUserDefName = null;
  private ArrayList<AUserDefSymbol> m_alUserDefSymbol = null;
  private ArrayList<AUserAttr> m_alAttrGroup = null;


  /**
   * Holds one ASymbolData per MetaFile GUID; a repeated GUID replaces the earlier entry.
   */
  private Map<IGUID, ASymbolData> m_mapSymbols = null;


  /**
   * Symbol built at a MetaFile start and appended to the list at that element's end.
   */
  private AUserDefSymbol m_tmpSymbol = null;

  private boolean m_bCPSMethExt;

  public AMethodExtensionReader() {
  }

  public void startPrefixMapping (String prefix, String uri) {
  }

  public void startElement (String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
	if (qName.equals("CPSMethodExtension")) {
	  // clean up in case same Reader is used for more than one method
	  // extension definition
	  m_bCPSMethExt = true;
	  if (null == m_Data) {
		m_Data = new AMethodExtension();
	  }
	  // New collections on each CPSMethodExtension, so entries from an earlier definition are not
	  // mixed in.
	  m_mapSymbols = new HashMap<IGUID, ASymbolData>();
	  m_alUserDefName = new ArrayList<ANameStruct>(30);
	  m_alAttrGroup = new ArrayList<AUserAttr>(30);
	  m_alUserDefSymbol = new ArrayList<AUserDefSymbol>(30);
	} else if (qName.equals("UserDefName")) {
	  if (m_bCPSMethExt) {
		ANameStruct tmpName = new ANameStruct();
		short kindNum =
			  AHelper.parseShort(attributes.getValue("KindNum"));
		tmpName.m_nItemKind = kindNum;
		int nItemTypeNum = AHelper.parseInt(
			  attributes.getValue("ItemTypeNum"));
		// if != 2, then it is not an attribute, which data need to be updated.
		if (kindNum == 2) {
		  // Attribute names (kind 2) have their type number mapped through the delete table. A
		  // result of -1 drops the name entry entirely; otherwise the mapped number is stored.
		  // Names of other kinds keep their number unchanged.
		  short newAttrTypeNum = (short) ADeleteTable.
				getAttrTypeTbl(nItemTypeNum);
		  if (newAttrTypeNum == -1) {
			return;
		  }
		  else {
			nItemTypeNum = newAttrTypeNum;
		  }
		}
		tmpName.m_lItemTypeNum = nItemTypeNum;
		tmpName.m_nLocaleId =
			  AHelper.parseInt(attributes.getValue("LocalId"));
		tmpName.m_sName = attributes.getValue("Name");
		m_alUserDefName.add(tmpName);
	  }
	} else if (qName.equals("AttrGroup")) {
	  if (m_bCPSMethExt) {
		AUserAttr tmpAttr = new AUserAttr();
		tmpAttr.m_nAttrTypeNum =
			  AHelper.parseShort(attributes.getValue("AttrTypeNum"));
		tmpAttr.m_nAttrGroupTypeNum =
			  AHelper.parseShort(attributes.getValue("AttrGroupTypeNum"));
		m_alAttrGroup.add(tmpAttr);
	  }
	} else if (qName.equals("MetaFile")) {
	  if (m_bCPSMethExt) {
		m_tmpSymbol = new AUserDefSymbol();
		String tmp = attributes.getValue("Guid");
		IGUID tmpGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(tmp);
		m_tmpSymbol.m_guid = tmpGuid;
		tmp = attributes.getValue("NewSN");
		m_tmpSymbol.m_lNewSymbolNum = AHelper.parseInt(tmp);
		tmp = attributes.getValue("RefSN");
		m_tmpSymbol.m_nRefSymbolNum = AHelper.parseShort(tmp);
		tmp = attributes.getValue("size");
		m_tmpSymbol.m_lSize = AHelper.parseInt(tmp);
		m_tmpSymbol.isIcon = false;
		// Only a case-insensitive "true" sets m_bAmf, so "TRUE" gives true and "yes" gives false;
		// without the attribute the field keeps its default.
		if (null != (tmp = attributes.getValue("Amf")))
		  m_tmpSymbol.m_bAmf =
				0 == tmp.compareToIgnoreCase("true") ? true : false;
		// A load failure is only logged. The map entry stays, and the symbol is still appended at
		// the element's end, just without compressed data.
		try {
		  ASymbolData tmpCollector = new ASymbolData(tmpGuid);
		  m_mapSymbols.put(tmpGuid, tmpCollector);
		  m_tmpSymbol.m_CompressedEmf =
				tmpCollector.getSymbol(m_tmpSymbol.m_lSize);
		}
		catch (Exception ex) {
		  ADebug.println("Could not load symbol data: " + tmpGuid);
		}

	  }
	}
  }

  public void endPrefixMapping (String prefix) {
  }

  public void endElement (String uri, String localName, String qName) {
	if (qName.equals("MetaFile")) {
	  // Appending at the end tag rather than the start ties each symbol to its closing MetaFile
	  // element.
	  m_alUserDefSymbol.add(m_tmpSymbol);
	}
  }

  public void characters (char[] ch, int start, int length) {
  }

  public void ignorableWhitespace (char[] ch, int start, int length) {
  }

  public void setDocumentLocator (Locator locator) {
  }

  public void processingInstruction (String target, String data) {
  }

  public void startDocument () {
  }

  public void endDocument () throws SAXException {
	m_alUserDefName.trimToSize();
	m_Data.m_lstName = new ANameStruct[m_alUserDefName.size()];
	m_alUserDefName.toArray(m_Data.m_lstName);

	m_alAttrGroup.trimToSize();
	m_Data.m_lstUserAttr = new AUserAttr[m_alAttrGroup.size()];
	m_alAttrGroup.toArray(m_Data.m_lstUserAttr);

	m_alUserDefSymbol.trimToSize();
	m_Data.m_lstUserSymbol = new AUserDefSymbol[
		  m_alUserDefSymbol.size()];
	m_alUserDefSymbol.toArray(m_Data.m_lstUserSymbol);

	// Models are not read from this document, so the target always gets an empty model array.
	m_Data.m_lstUserModel = new AUserDefModel[0];

	// clean up, if the same reader is used for another MethodExtension
	m_tmpSymbol = null;
	// m_Data is kept, so a later document parsed without a new init writes into the same target.
	m_bCPSMethExt = false;
	m_alUserDefName = null;
	m_alAttrGroup = null;
	m_alUserDefSymbol = null;
  }

  public void skippedEntity (String name) {
  }

  public void init(Object data, IGUID guid) {
     m_Data = (AMethodExtension) data;
  }


}
