/*
 * Collects one method extension from a SAX stream into an AMethodExtension, using the object
 * passed to init or a new one. The SCSMethodExtension element switches parsing on and creates
 * fresh lists. UserDefName, AttrGroup, MetaFile and UserModel elements inside it become data
 * objects. MetaFile and UserModel also register their new numbers with the item type number
 * manager, and each object waits in a temp field until its end tag adds it. endDocument copies
 * every list into an array on m_Data and drops the lists, so it expects that an SCSMethodExtension
 * element was seen.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASymbolData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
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

/**
 * reader/parser for method extension data
 */
public final class AMethodExtensionReader implements ContentHandler,ITags, IUpdate
{
	/**
	 * <class>AMethodExtension</class> object holding the data
	 */
	protected AMethodExtension m_Data=null;
	
	/** user defined names */
	private ArrayList<ANameStruct> m_alUserDefName=null;
	/** user defined symbols */
	private ArrayList<AUserDefSymbol> m_alUserDefSymbol=null;
	/** user defined attributes */
	private ArrayList<AUserAttr> m_alAttrGroup=null;
	/** user defined models */
	private ArrayList<AUserDefModel> m_alUserDefModel=null;
	/**
	 * Symbol data objects keyed by symbol guid; the map is created anew at each SCSMethodExtension
	 * start tag and filled at each MetaFile.
	 */
	private Map<IGUID,ASymbolData> m_mapSymbols = null; 

	/** inside a method extension element? */
	private boolean m_bSCSMethExt=false;

	/** temp user defined symbol object */
	private AUserDefSymbol m_tmpSymbol=null;

	/**
	 * Model currently open between a UserModel start tag and its end tag, where it is added to
	 * m_alUserDefModel.
	 */
	private AUserDefModel m_tmpModel = null;


	/**
	 * Dispatches on the qualified name. Child elements are only read after SCSMethodExtension has
	 * set m_bSCSMethExt, and unknown names fall through to the final return.
	 */
	public void startElement(String nsuri, String localname, String qname, Attributes attributes) throws SAXException
	{
		if (qname.equals("SCSMethodExtension"))
		{
			m_bSCSMethExt=true;

			// An object supplied through init is filled in place rather than replaced.
			if (m_Data==null)
			{
				m_Data=new AMethodExtension();
			}

			// Fresh collections for each SCSMethodExtension start tag, so a second such element in
			// one document would discard the entries gathered so far; 30 is only the initial
			// capacity.
			m_mapSymbols = new HashMap<IGUID,ASymbolData>();
			
			m_alUserDefName=new ArrayList<ANameStruct>(30);
			m_alUserDefModel = new ArrayList<AUserDefModel>(30);
			m_alAttrGroup=new ArrayList<AUserAttr>(30);
			m_alUserDefSymbol=new ArrayList<AUserDefSymbol>(30);
			return;
		}
		else if (qname.equals("UserDefName"))
		{
			short nItemKindNum;
			int   nItemTypeNum;
			int   nDBItemTypeNum;

			if (m_bSCSMethExt==false)
			{
				return;
			}

			ANameStruct NameStruct = new ANameStruct();

			// KindNum is parsed as a short, while ItemTypeNum is parsed as an int.
			nItemKindNum  = AHelper.parseShort(attributes.getValue("KindNum"));
			NameStruct.m_nItemKind=nItemKindNum;

			nItemTypeNum = AHelper.parseInt(attributes.getValue("ItemTypeNum"));
			if (nItemKindNum == 2)
			{
				// map the attribute type number; names of unknown attribute types are skipped
				nDBItemTypeNum = (short)ADeleteTable.getAttrTypeTbl(nItemTypeNum);
				if (nDBItemTypeNum == -1)
				{
					return;
				}
				// The stored type number is the table result, not the value read from the XML.
				nItemTypeNum = nDBItemTypeNum;
			}
			NameStruct.m_lItemTypeNum=nItemTypeNum;
			NameStruct.m_nLocaleId=AHelper.parseInt(attributes.getValue("LocaleId"));
			// The name is stored as read, so it is null when the attribute is absent.
			NameStruct.m_sName=attributes.getValue("Name");

			m_alUserDefName.add(NameStruct);
			return;
		}
		else if (qname.equals("AttrGroup"))
		{
			if (m_bSCSMethExt==false)
			{
				return;
			}

			AUserAttr tmp = new AUserAttr();
			tmp.m_nAttrTypeNum      = AHelper.parseShort(attributes.getValue("AttrTypeNum"));
			tmp.m_nAttrGroupTypeNum = AHelper.parseShort(attributes.getValue("AttrGroupTypeNum"));

			m_alAttrGroup.add(tmp);
			return;
		}
		else if (qname.equals("MetaFile"))
		{
			if (m_bSCSMethExt==false)
			{
				return;
			}

			AUserDefSymbol userDefSymbol = new AUserDefSymbol();
			String sGuid = attributes.getValue("Guid");
			IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
			userDefSymbol.m_guid = guid;
			userDefSymbol.m_lNewSymbolNum = AHelper.parseInt(attributes.getValue("NewSN"));
			userDefSymbol.m_nRefSymbolNum = AHelper.parseShort(attributes.getValue("RefSN"));
			userDefSymbol.isIcon = false; // hardcoded, not read from the xml
			String sAmf = attributes.getValue("Amf");
			// Amf is only set when present, and the comparison ignores case, so "TRUE" gives true
			// and any other text gives false.
			if(sAmf != null)
				userDefSymbol.m_bAmf = sAmf.compareToIgnoreCase("true") == 0;				

			// register the mapping for the new symbol number (item kind 1)
			AContentDataHandler.getContentDataFactory().getItemTypeNumManager().insertOrUpdateMethodExtensionItem(1, userDefSymbol.m_lNewSymbolNum, guid);

			// The size is needed below to read the symbol bytes from ASymbolData.
			userDefSymbol.m_lSize = AHelper.parseInt(attributes.getValue("size"));
			try
			{
				// The map entry is put before getSymbol runs, so it stays even when loading fails.
				// In that case the failure is only logged, m_CompressedEmf is left unset, and the
				// symbol is still added at its end tag.
				ASymbolData sd = new ASymbolData(guid);
				m_mapSymbols.put(guid,sd);
				userDefSymbol.m_CompressedEmf = sd.getSymbol(userDefSymbol.m_lSize);
			}

			catch (Exception e)
			{
				ADebug.println("Could not load symbol data: " + guid);
			}
					
			// Held until endElement for MetaFile adds it to m_alUserDefSymbol.
			m_tmpSymbol = userDefSymbol;
		}
		else if (qname.equals("UserModel"))
		{
			if (m_bSCSMethExt)
			{
				m_tmpModel = new AUserDefModel();
				String sGuid = attributes.getValue("Guid");
				IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
				m_tmpModel.m_guid = guid;
				m_tmpModel.m_nNewModelTypeNum = AHelper.parseInt(attributes.getValue("NewMTN"));
				m_tmpModel.m_nRefModelTypeNum = AHelper.parseInt(attributes.getValue("RefMTN"));
				// register the mapping for the new model type number (item kind 5)
				AContentDataHandler.getContentDataFactory().getItemTypeNumManager().insertOrUpdateMethodExtensionItem(5, m_tmpModel.m_nNewModelTypeNum, guid);
			}
		}
		return;
	}

	/**
	 * SAX implementation
	 */
	public void endElement (String namesapceuri, String localname, String qname)
	{
		// Adds whatever temp object the matching startElement left, without checking
		// m_bSCSMethExt.
		if (qname.equals("MetaFile"))
		{
			m_alUserDefSymbol.add(m_tmpSymbol); 
		}
		if (qname.equals("UserModel"))
		{
			m_alUserDefModel.add(m_tmpModel);
		}		
	}

	/**
	 * SAX implementation
	 */
	public void endDocument() throws SAXException
	{
		m_alUserDefName.trimToSize();
		// Each list becomes an exactly sized array on m_Data; an element kind that never occurred
		// yields an empty array.
		m_Data.m_lstName=new ANameStruct[m_alUserDefName.size()];
		m_alUserDefName.toArray(m_Data.m_lstName);

		m_alAttrGroup.trimToSize();
		m_Data.m_lstUserAttr=new AUserAttr[m_alAttrGroup.size()];
		m_alAttrGroup.toArray(m_Data.m_lstUserAttr);

		m_alUserDefSymbol.trimToSize();
		m_Data.m_lstUserSymbol=new AUserDefSymbol[m_alUserDefSymbol.size()];
		m_alUserDefSymbol.toArray(m_Data.m_lstUserSymbol);

		m_alUserDefModel.trimToSize();
		m_Data.m_lstUserModel = new AUserDefModel[m_alUserDefModel.size()];
		m_alUserDefModel.toArray(m_Data.m_lstUserModel);
		
		// No element fills user defined attributes, so this array is always empty.
		m_Data.m_lstUserDefAttr=new AUserDefAttr[0];

		// Resets parse state for the next document; m_Data and m_mapSymbols are kept.
		m_tmpSymbol=null;
		m_bSCSMethExt=false;
		m_alUserDefName=null;
		m_alAttrGroup=null;
		m_alUserDefSymbol=null;
		m_alUserDefModel = null;
		m_tmpModel = null;
		m_tmpSymbol=null;
	}

	/**
	 * SAX implementation
	 */
	public void startDocument()
	{
	}

	/**
	 * SAX implementation
	 */
	public void startPrefixMapping(String prefix,String teststr)
	{
	}

	/**
	 * SAX implementation
	 */
	public void endPrefixMapping(String prefix)
	{
	}

	/**
	 * SAX implementation
	 * implemented as null function
	 */
	public void characters(char ch[],int start,int length)
	{
	}

	/**
	 * SAX implementation
	 */
	public void ignorableWhitespace(char ch[],int start,int length)
	{

	}

	/**
	 * SAX implementation
	 */
	public void processingInstruction(String target, String data)
	{
	}

	/**
	 * SAX implementation
	 */
	public void setDocumentLocator(Locator locator)
	{}

	/**
	 * SAX implementation
	 */
	public void skippedEntity(String name)
	{}

	/**
	 * ref must be an AMethodExtension or the cast throws ClassCastException; the guid is not used
	 * here.
	 */
	public void init(Object ref, IGUID guid) 
	{
		m_Data=(AMethodExtension)ref;
	}
}
