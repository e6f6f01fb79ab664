/*
 * Turns an old-format filter XML document, read through SAX callbacks, into system configuration
 * objects: one filter, one method extension and one complete user-defined symbol per MetaFile
 * symbol number. startElement copies tag attributes into two nested accumulators. Text for Guid,
 * MetaFileData and CompressedMetaFileData is gathered through characters and consumed in
 * endElement. The m_bMetafile flag is set between the MetaFile start and end tags and decides
 * whether a Guid belongs to the current user symbol or to the filter. endDocument assembles and
 * wraps the results that getResultIterator exposes, and throwException runs endDocument before
 * throwing.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.AMatrixFilterEnricher;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigObject;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

// ===================================================
//
// AOldFilterContentHandler class definition
//
// ===================================================
// SAX handler for filters in the old import format.
public final class AOldFilterContentHandler
		implements
			ContentHandler,
			IOldImportTags,
			IResultHandler
{
	// Collects the character data of the current text element
	private StringBuffer m_sbPCDATA = null;
	// The data of the filter tag
	private final AFilterImportData m_FilterData;
	// The data of the method extension
	private final AMethodExtImportData m_MethodExtData;
	// If we are inside the <MetaFile> tag
	private boolean m_bMetafile;
	// Used to look up attribute type table entries
	private IAttributeMethod iAttributeMethod;
	// The object set. Since we can create more
	// than one object per import, we need to return a
	// collection.
	private Set<ASysConfigObject> m_setReadyData;
	
	/**
	 * Loads the attribute method once from the method factory for the runtime's OEM profile. The
	 * Attribut branch of startElement uses it for every attribute type table lookup.
	 */
	AOldFilterContentHandler
		(
		)
	{
		iAttributeMethod = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile()).queryEntireMethod().getIAttributeMethod();
		m_setReadyData = new HashSet<ASysConfigObject>();		
		m_bMetafile = false;
		m_FilterData = new AFilterImportData();
		m_MethodExtData = new AMethodExtImportData();
	}

	public void startElement
		(
		String	npcUri,
		String	nszTagName,
		String	nszQualifiedName,
		Attributes attributes
		)
		throws
			SAXException
	{
		// Branches on the qualified name only, so the namespace URI and local name play no part.
		// Tags with no branch, and container tags whose branches are empty, leave all state
		// unchanged. A missing required attribute ends the parse through throwException before
		// that tag stores anything.
		if (nszQualifiedName.equals("Guid"))
		{
			// GUID tag
			preparePCDATA();
		}
		else if (nszQualifiedName.equals("LanguageData"))
		{
			// LanguageData
		}
		else if (nszQualifiedName.equals("LanguageList"))
		{
			// LanguageList
			String language = attributes.getValue("Language");
			if (language == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Language");
			}
			else
			{
				// Later LangListElem entries are stored with this language, so a LanguageList must
				// come before the names it governs.
				m_FilterData.setLanguage(language);
			}
		}
		else if (nszQualifiedName.equals("LangListElem"))
		{
			// LangListElem
			String name = attributes.getValue("Name");
			if (name == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Name");
			}
			// Desc is optional; addNameAndDesc stores a missing one as an empty description.
			String desc = attributes.getValue("Desc");
			
			m_FilterData.addNameAndDesc(name, desc);
		}
		else if (nszQualifiedName.equals("MethodExtension"))
		{
			// MethodExtension tag
		}
		else if (nszQualifiedName.equals("UserDefName"))
		{
			// MethodExtension -> UserDefName
			String itemTypeNum = attributes.getValue("ItemTypeNum");
			if (itemTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ItemTypeNum");
			}
			String itemKind = attributes.getValue("ItemKindNum");
			if (itemKind == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ItemKindNum");				
			}
			String localeID = attributes.getValue("LocaleID");
			if (localeID == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "LocaleID");				
			}
			String name = attributes.getValue("Name");
			if (name == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Name");
			}
			
			// Returns false only when the name targets a user-defined symbol (item kind 1) whose
			// MetaFile has not been read yet. Such a UserDefName must therefore come after the
			// MetaFile with the matching symbol number, or the import stops here.
			boolean bResult = m_MethodExtData.addUserDefName(itemKind, itemTypeNum,
														 localeID, name);
			if (!bResult)
				throwException("ID_IMPORT_UNKOWN_ERROR.ERR",
							   "Could not rename the user defined symbol with the Type Num: "
							   + itemTypeNum);
		}
		else if (nszQualifiedName.equals("AttrGroup"))
		{
			// MethodExtension -> AttrGroup
			String lAttrTypeNum = attributes.getValue("AttrTypeNum");
			if (lAttrTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrTypeNum");
			}
			String lAttrGroupTypeNum = attributes.getValue("AttrGroupTypeNum");
			if (lAttrGroupTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrGroupTypeNum");
			}
			
			// Besides storing the pair, the accumulator records both numbers as former free user
			// attributes when they qualify.
			m_MethodExtData.addUserAttr(lAttrGroupTypeNum, lAttrTypeNum);
		}
		else if (nszQualifiedName.equals("MetaFile"))
		{
			// Set before the attribute checks so that a Guid inside this element is routed to the
			// user symbol; endElement clears it again.
			m_bMetafile = true;
			// MetaFile
			String newSymbolNum = attributes.getValue("NewSymbolNum");
			if (newSymbolNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "NewSymbolNum");
			}
			String refSymbolNum = attributes.getValue("RefSymbolNum");
			if (refSymbolNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "RefSymbolNum");
			}
			String size = attributes.getValue("size");
			if (size == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "size");
			}
			
			// Makes this symbol the current one, so the Guid and meta file data that follow attach
			// to it until the next MetaFile replaces it.
			m_MethodExtData.addUserSymbol(newSymbolNum, refSymbolNum, size);
		}
		else if (nszQualifiedName.equals("MetaFileData"))
		{
			// MetaFileData
			preparePCDATA();
		}
		else if (nszQualifiedName.equals("CompressedMetaFileData"))
		{
			// CompressedMetaFileData
			preparePCDATA();
		}
		else if (nszQualifiedName.equals("MethodData"))
		{
			// MethodData
			String isFullMethod = attributes.getValue("IsFullMethod");
			if (isFullMethod == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "IsFullMethod");
			}
			String filterGroup = attributes.getValue("FilterGroup");
			if (filterGroup == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "FilterGroup");
			}
			
			m_FilterData.setFilterGroup(filterGroup);
			// Any value other than TRUE, in any letter case, yields false; for example "true"
			// gives true and "1" gives false.
			m_FilterData.setIsFullMethod(isFullMethod);
		}
		else if (nszQualifiedName.equals("Model"))
		{
			// Model
			String modelTypeNum = attributes.getValue("ModelTypeNum");
			if (modelTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ModelTypeNum");
			}
	
			m_FilterData.addModel(modelTypeNum);
		}
		else if (nszQualifiedName.equals("Object"))
		{
			// Object
			String objTypeNum = attributes.getValue("ObjTypeNum");
			if (objTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ObjTypeNum");
			}

			m_FilterData.addObject(objTypeNum);
		}
		else if (nszQualifiedName.equals("NCAttr"))
		{
			// NCAttr
			String itemKind = attributes.getValue("ItemKindNum");
			if (itemKind == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ItemKindNum");
			}
			String itemNum = attributes.getValue("ItemTypeNum");
			if (itemNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ItemTypeNum");
			}
			String attrTypeNum = attributes.getValue("AttrTypeNum");
			if (attrTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrTypeNum");
			}
			String orderNum = attributes.getValue("OrderNum");
			if (orderNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "OrderNum");
			}
		
			// A non-numeric AttrTypeNum makes parseInt throw here, before either list has changed.
			Integer iAttrTypeNum = Integer.parseInt(attrTypeNum);
			m_MethodExtData.addFormerAttributesTypeNum(iAttrTypeNum);
			// Unlike Attribut, these non-configurable attributes are stored without a type table
			// check.
			m_FilterData.addNCAttr(itemKind, itemNum, attrTypeNum, orderNum);
		}
		else if (nszQualifiedName.equals("Attribut"))
		{
			// Attribut
			String itemKind = attributes.getValue("ItemKindNum");
			if (itemKind == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ItemKindNum");
			}
			String itemNum = attributes.getValue("ItemTypeNum");
			if (itemNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ItemTypeNum");
			}
			String attrTypeNum = attributes.getValue("AttrTypeNum");
			if (attrTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrTypeNum");
			}
			String orderNum = attributes.getValue("OrderNum");
			if (orderNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "OrderNum");
			}

			// Only take attributes with a base type and a length
			if (attrTypeNum != null)
			{
				// A lookup that throws is only logged. The entry then stays null and the attribute
				// is left out of both the filter and the free attribute list.
				AttrTypeTbl attrTypeEntry = null;
				try
				{
					attrTypeEntry = iAttributeMethod.getAttrTypeTblEntry(Integer.parseInt(attrTypeNum));
				}
				catch (AMethodException e)
				{
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, e.getMessage());
				}

				if(attrTypeEntry != null)
				{
					// Both fields must be nonzero for the attribute to reach the filter. For
					// example, an entry with base type 0 is still recorded as a former free user
					// attribute but is not added to the filter.
					boolean attrBaseType = attrTypeEntry.AttrBaseTypeNum != 0;
					boolean attrTypeLen = attrTypeEntry.AttrTypeLen != 0;
					int iAttrNum = Integer.parseInt(attrTypeNum);
					m_MethodExtData.addFormerAttributesTypeNum(iAttrNum);
					if(attrBaseType && attrTypeLen)
					{
						m_FilterData.addAttr(itemKind, itemNum, attrTypeNum, orderNum);
					}
				}
			}
		}
		else if (nszQualifiedName.equals("Connection"))
		{
			// Connection
			String modelNum = attributes.getValue("ModelTypeNum");
			if (modelNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ModelTypeNum");
			}
			String cxnDef = attributes.getValue("CxnTypeNum");
			if (cxnDef == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "CxnTypeNum");
			}
			String srcSymbol = attributes.getValue("srcSymbolNum");
			if (srcSymbol == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "srcSymbolNum");
			}
			String destSymbol = attributes.getValue("destSymbolNum");
			if (destSymbol == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "destSymbolNum");
			}
			String orderNum = attributes.getValue("OrderNum");
			if (orderNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "OrderNum");
			}
			
			// addCxnOcc also records the connection type in the filter's list of distinct
			// connection types.
			m_FilterData.addCxnOcc(modelNum, cxnDef, srcSymbol, destSymbol, orderNum);
		}
		else if (nszQualifiedName.equals("Assign"))
		{
			// Assign
			String objTypeNum = attributes.getValue("ObjTypeNum");
			if (objTypeNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ObjTypeNum");
			}
			String modelNum = attributes.getValue("ModelTypeNum");
			if (modelNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ModelTypeNum");
			}
			
			m_FilterData.addAssign(objTypeNum, modelNum);
		}
		else if (nszQualifiedName.equals("Symbol"))
		{
			// Symbol
			String symbolNum = attributes.getValue("SymbolNum");
			if (symbolNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "SymbolNum");
			}
			String modelNum = attributes.getValue("ModelTypeNum");
			if (modelNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ModelTypeNum");
			}
			String orderNum = attributes.getValue("OrderNum");
			if (orderNum == null)
			{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "OrderNum");
			}
			
			m_FilterData.addModelSymbol(modelNum, symbolNum, orderNum);
		}
	}

	public void endElement
		(
		String npcUri,
		String nszTagName,
		String nszQualifiedName
		)
		throws
			SAXException
	{
		// Any failure while finishing a text element, such as an IOException from decompression,
		// is turned into an import exception whose message carries the tag name.
		try
		{
			if (nszQualifiedName.equals("Guid"))
			{
				// Guid text is lowercased before conversion. Clearing the buffer afterwards makes
				// characters ignore text until the next element prepares a new buffer.
				setGuid(m_sbPCDATA.toString().toLowerCase());
				m_sbPCDATA = null;
			}
			else if (nszQualifiedName.equals("MetaFile"))
			{
				m_bMetafile = false;
			}
			else if (nszQualifiedName.equals("MetaFileData"))
			{
				// Relies on preparePCDATA having run when this element started, so the buffer
				// holds exactly this element's text.
				m_MethodExtData.addMetaFileData(getPCDATA(), false);
			}
			else if (nszQualifiedName.equals("CompressedMetaFileData"))
			{
				m_MethodExtData.addMetaFileData(getPCDATA(), true);
			}
		}
		catch (Throwable e)
		{
			// Stop the parser immediately
			throwException("ID_IMPORT_UNKOWN_ERROR.ERR", null, " " + nszQualifiedName + ": " + e.getMessage());
		}		
	}

	private void setGuid(String filterguid)
	{
		// Inside a MetaFile the Guid identifies the current user symbol; elsewhere it is the
		// filter's own Guid, and a later filter Guid overwrites an earlier one.
		if(m_bMetafile)
			m_MethodExtData.addUserSymbolGuid(filterguid);
		else
			m_FilterData.setFilterGuid(filterguid);
	}
	
	public void endDocument() throws SAXException {
		
		// Runs before getMethodExtension copies the name list, so the method extension carries the
		// swapped numbers.
		checkAttributeBoolValues();
		
		AFilter rawFilter= m_FilterData.getFilter();
        AMatrixFilterEnricher fe = AMatrixFilterEnricher.getInstance();
        // The raw filter from the accumulator passes through the shared enricher, and only the
        // enriched result is stored.
        AFilter filter= fe.getEnrichedFilter(rawFilter, null);
        addReadyData(filter, (short) 6);
			
		
		// The method extension is added even when no method extension tags were present; its
		// arrays are then all empty.
		addReadyData(m_MethodExtData.getMethodExtension(),(short) 2);
		// The symbols come from a HashMap, so they are visited in no defined order. Each one gets
		// a non-null name array before it is wrapped.
		Iterator<ACompleteUserDefSymbol> iterator = m_MethodExtData.getCompleteUserSymbols();
		while (iterator.hasNext()) {
			//some user defined symbols do not have names (UserDefName element)
			//these get an empty name list here
			Object oElement = iterator.next();
			checkSymbol(oElement);
			addReadyData(oElement,(short) 7);
		}		
	}
	
	/**
	 * Swaps the item type numbers 1058 and 1059 of the user defined
	 * attribute names.
	 */
	void checkAttributeBoolValues() {
		// Works on the accumulator's own list, so the changes reach the names that
		// getMethodExtension copies later.
		ArrayList<ANameStruct> alUserDefNames = m_MethodExtData.m_lstNames;
		for (ANameStruct nameStruct : alUserDefNames) {
			// The else-if stops a number that was just changed from 1058 to 1059 from being
			// switched back in the same step. Only item kind 3 entries change, and running the
			// method twice restores the original numbers.
			if (nameStruct.m_nItemKind == 3
					&& nameStruct.m_lItemTypeNum == 1058)
				nameStruct.m_lItemTypeNum = 1059;
			else if (nameStruct.m_nItemKind == 3
					&& nameStruct.m_lItemTypeNum == 1059)
				nameStruct.m_lItemTypeNum = 1058;				
		}
	}

	/**
	 * creates an empty name struct array if userDefSymbol was not
	 * provided with user defined names
	 * @param oElement	either an user defined symbol or an other object
	 */
	private void checkSymbol(Object oElement) {
		if(oElement instanceof ACompleteUserDefSymbol){
			
				ACompleteUserDefSymbol user = (ACompleteUserDefSymbol) oElement;
				// Symbols that received names through addSymbolName already have an array; only
				// symbols that were never named get the empty one.
				if (user.m_lstNames == null) {
					user.m_lstNames = new ANameStruct[0];
				}				
		}
	}

	// ---------------------------ContentHandler methods-------------------------
	public void setDocumentLocator(Locator locator)
	{
	}
	public void startDocument() throws SAXException
	{
	}
	public void startPrefixMapping(String prefix, String uri) throws SAXException
	{
	}
	public void endPrefixMapping(String prefix) throws SAXException
	{
	}
	public void characters(char[] chars, int start, int length) throws SAXException
	{
		// Text is kept only while a buffer exists, so text before the first Guid or meta file
		// element is discarded.
		if (m_sbPCDATA != null)
		{
			m_sbPCDATA.append(chars, start, length);
		}
	}
	public void ignorableWhitespace(char[] chars, int start, int length) throws SAXException
	{
	}
	public void processingInstruction(String target, String data) throws SAXException
	{
	}
	public void skippedEntity(String name) throws SAXException
	{
	}

	/**
	 * The handler is its own content handler, so callers can register it directly with the parser.
	 */
	public ContentHandler getContentHandler()
	{
		return this;
	}

	// --------------------- IResultHandler interface ---------------------------
	
	protected void addReadyData
		(
		Object	data,
		short	shObjectType
		)
	{
		// Each object is wrapped together with its type code. The set gives no ordering of the
		// results.
		m_setReadyData.add(new ASysConfigObject(data, shObjectType));
	}

	/**
	 * Iterates the wrapped results directly from the set, and only holds data once endDocument has
	 * run.
	 */
	public Iterator getResultIterator()
	{
		return m_setReadyData.iterator();
	}

	// ------------------------- PCDATA handling --------------------------------

	protected void preparePCDATA()
	{
		// A new buffer drops any text gathered before this element started.
		m_sbPCDATA = new StringBuffer();
	}

	protected String getPCDATA()
	{
		return m_sbPCDATA.toString();
	}

	// ----------------------- Exception handling -------------------------------
	/**
	 * Helper method for nicely bundling the construction and the throw
	 * of an exception.
	 * 
	 * @param 	errorID			the string token of the error.
	 * @param	paramName		the parameter of the error.
	 * @param	errorMessage	the message to be returned.
	 */
	protected void throwException
		(
		String	errorID,
		String	paramName,
		String	errorMessage
		)
		throws
			ASysConfigXMLImportException
	{
		// Make sure that the parser stops
		stopParser();
		// stopParser has already finished the document, so the partial results sit in the result
		// set when this exception leaves the handler.
		throw new ASysConfigXMLImportException(errorID, paramName, errorMessage);
	}

	protected void throwException
		(
		String	errorID,
		String	paramName
		)
		throws
			ASysConfigXMLImportException
	{
		// Make sure that the parser stops
		stopParser();		
		// Same sequence as the three-argument form, but without a message text.
		throw new ASysConfigXMLImportException(errorID, paramName);
	}
	
	private void stopParser
		(
		)
	{
		try
		{
			// Finishing the document fills the result set with the filter, method extension and
			// symbols read so far.
			endDocument();
		}
		catch (SAXException e)
		{
			// The SAXException is only logged and not rethrown, so the caller's import exception
			// is still the one that is thrown.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
	}
	public ArrayList<Integer> getUserDefinedFreeAttributes() {
		// Returns the accumulator's own list rather than a copy, in first-seen order.
		return m_MethodExtData.getFormerFreeUserAttributes();
	}
	// ==========================================================================
	//						Inner Classes
	// ==========================================================================
	// ---------------------------------------------------------------------------
	// AFilterImportData Class
	// ---------------------------------------------------------------------------
	private static class AFilterImportData
	{
		/**
		 * The single filter filled by the setters and completed by getFilter; every call of
		 * getFilter returns this same object.
		 */
		private final AFilter m_Filter;
		/**
		 * Language for the next names. It stays 0 until a LanguageList sets it.
		 */
		int m_currentLanguage;
		// Internal use Lists of the data
		private ArrayList<ABaseInfo> m_lstInfos = new ArrayList<ABaseInfo>();
		private ArrayList<AAttr> m_lstAttributes = new ArrayList<AAttr>();
		private ArrayList<ACxn> m_lstCxnOccs = new ArrayList<ACxn>();
		private ArrayList<Integer> m_lstModels = new ArrayList<Integer>();
		private ArrayList<Integer> m_lstObjs = new ArrayList<Integer>();
		private ArrayList<AAttr> m_lstNotConfAttrs = new ArrayList<AAttr>();
		/**
		 * Distinct connection type numbers, kept unique by addCxnOcc and sorted by getFilter.
		 */
		private ArrayList<Integer> m_lstCxnDefs = new ArrayList<Integer>();
		private ArrayList<AAssignModelToSymbol> m_lstModelSymbols = new ArrayList<AAssignModelToSymbol>();
		private ArrayList<AAssignment> m_lstAssigns = new ArrayList<AAssignment>();

		AFilterImportData()
		{
			m_Filter = new AFilter();
			// The key starts empty; this import never sets it.
			m_Filter.m_sKey = "";

		}
		
		void setFilterGuid(String guid) {
			// Converted through the runtime's GUID factory from text that endElement has already
			// lowercased.
			m_Filter.m_Guid=AServerRuntime.theInstance().getGUIDFactory().createGUID(guid);
		}
		/**
		 * Copies every list into fresh arrays on each call. A filter obtained earlier does not
		 * show elements added afterwards, although it is the same object.
		 */
		AFilter getFilter()
		{
			m_Filter.m_lstInfo = new ABaseInfo[m_lstInfos.size()];
			m_lstInfos.toArray(m_Filter.m_lstInfo);

			m_Filter.m_lstAttrs = new AAttr[m_lstAttributes.size()];
			m_lstAttributes.toArray(m_Filter.m_lstAttrs);

			m_Filter.m_lstCxns = new ACxn[m_lstCxnOccs.size()];
			m_lstCxnOccs.toArray(m_Filter.m_lstCxns);

			m_Filter.m_lstModelSymbols = new AAssignModelToSymbol[m_lstModelSymbols.size()];
			m_lstModelSymbols.toArray(m_Filter.m_lstModelSymbols);

			m_Filter.m_lstAssignments = new AAssignment[m_lstAssigns.size()];
			m_lstAssigns.toArray(m_Filter.m_lstAssignments);

			// To create primitive arrays
			m_Filter.m_lstModelTypes = AHelper.convertIntegerArrayList2IntArray(m_lstModels);
			m_Filter.m_lstObjTypes = AHelper.convertIntegerArrayList2IntArray(m_lstObjs);
			// Sorting in place gives the stored connection types an ascending order; for example,
			// types added as 5, 3, 5 are stored as [3, 5].
			Collections.sort(m_lstCxnDefs);
			m_Filter.m_lstCxnDefs = AHelper.convertIntegerArrayList2IntArray(m_lstCxnDefs);
			m_Filter.m_lstNotConfAttr = new AAttr[m_lstNotConfAttrs.size()];
			m_lstNotConfAttrs.toArray(m_Filter.m_lstNotConfAttr);
			
			return m_Filter;
		}
		
		public void setIsFullMethod(String isFullMedthod)
		{
			// compareToIgnoreCase returns 0 only for an exact match apart from letter case.
			m_Filter.m_bIsFullMethod = isFullMedthod.compareToIgnoreCase("TRUE") == 0;
		}

		public void setLanguage(String sLanguage)
		{
			// A non-numeric Language throws NumberFormatException straight out of startElement.
			m_currentLanguage = Integer.parseInt(sLanguage);
		}

		
		public void addNameAndDesc
			(
			String name,
			String desc
			)
		{
			// Pairs each name with the language of the most recent LanguageList.
			m_lstInfos.add(new ABaseInfo(name,(desc != null ? desc : ""),
										  m_currentLanguage));
		}

		public void addModel(String modelTypeNum)
		{
			// new Integer parses the decimal text and throws NumberFormatException on anything
			// else.
			m_lstModels.add(new Integer(modelTypeNum));
		}

		public void addObject(String objTypeNum)
		{
			m_lstObjs.add(new Integer(objTypeNum));
		}

		public void addAssign
			(
			String objTypeNum,
			String modelNum
			)
		{
			// The first value is a fixed constant passed to every assignment; only the object and
			// model type numbers come from the XML.
			m_lstAssigns.add(new AAssignment(
											  10009,
											  Integer.parseInt(objTypeNum),
											  Integer.parseInt(modelNum)));
		}

		public void addAttr
			(
			String itemKind,
			String itemTypeNum,
			String attrTypeNum,
			String orderNum
			)
		{
			// Numbers are passed in the order item kind, item type, attribute type, order number.
			m_lstAttributes.add(
								 new AAttr(Integer.parseInt(itemKind),
											Integer.parseInt(itemTypeNum),
											Integer.parseInt(attrTypeNum),
											Integer.parseInt(orderNum)));
		}

		public void addNCAttr
			(
			String itemKind,
			String itemTypeNum,
			String attrTypeNum,
			String orderNum
			)
		{
			// Same conversion as addAttr, but the result goes to the non-configurable list.
			m_lstNotConfAttrs.add(
								   new AAttr(Integer.parseInt(itemKind),
											  Integer.parseInt(itemTypeNum),
											  Integer.parseInt(attrTypeNum),
											  Integer.parseInt(orderNum)));
		}

		public void addCxnOcc
			(
			String modelType,
			String cxntype,
			String src,
			String dest,
			String orderNummer
			)
		{
			Integer iCxnDef = Integer.parseInt(cxntype);
			m_lstCxnOccs.add(
							  new ACxn(Integer.parseInt(modelType),
										Integer.parseInt(cxntype),
										Integer.parseInt(src),
										Integer.parseInt(dest),
										Integer.parseInt(orderNummer)));
			// The contains check scans the list, so each connection type is kept once however many
			// connections use it.
			if (!m_lstCxnDefs.contains(iCxnDef))
				m_lstCxnDefs.add(iCxnDef);
		}

		public void addModelSymbol
			(
			String modeltype,
			String symbol,
			String ordernum
			)
		{
			m_lstModelSymbols.add(
									new AAssignModelToSymbol(Integer.parseInt(modeltype),
															  Integer.parseInt(symbol),
															  Integer.parseInt(ordernum)));
		}

		public void setFilterGroup(String filtergroup)
		{
			// The text must be a decimal number, or parseInt throws.
			m_Filter.m_shGroupId = Integer.parseInt(filtergroup);
		}
	}
	private static class AMethodExtImportData
		{
			/**
			 * The single extension filled by getMethodExtension; every call returns this same
			 * object.
			 */
			private final AMethodExtension m_MethodExt;
			// The meta file (if we have one)
			private AUserDefSymbol m_tmpUserSymbol;
			// The map of the <UserSymbolImportTypeNum, com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol
			private Map<Integer , ACompleteUserDefSymbol> m_mapUserSymbol;
			/**
			 * Names not attached to a user-defined symbol. checkAttributeBoolValues edits these in
			 * place.
			 */
			private ArrayList<ANameStruct> m_lstNames;
			private ArrayList<AUserAttr> m_lstUserAttr;
			/**
			 * Distinct type numbers that AUserAttr2GuidMapping classifies as user attributes, in
			 * first-seen order.
			 */
			private ArrayList<Integer> m_FormerFreeUserAttributes;
			
			ACompleteUserDefSymbol getCompleteUserSymbol(int lUserDefSymbolImportTypeNum, boolean bMustBeExiting)
			{
				// With bMustBeExiting true, a missing entry is created and stored, so the result
				// is never null. With false, a missing entry yields null and the map stays
				// unchanged.
				ACompleteUserDefSymbol userdef = m_mapUserSymbol.get(lUserDefSymbolImportTypeNum);
				if(userdef==null && bMustBeExiting)
				{
					userdef = new ACompleteUserDefSymbol();
					m_mapUserSymbol.put(lUserDefSymbolImportTypeNum, userdef);					
				}
				return userdef;
			}
			
			AMethodExtImportData()
										{
				// Create the instances which live here
				m_MethodExt = new AMethodExtension();
				m_mapUserSymbol = new HashMap<Integer, ACompleteUserDefSymbol>();
				m_lstNames = new ArrayList<ANameStruct>();
				m_lstUserAttr = new ArrayList<AUserAttr>();
				m_FormerFreeUserAttributes =new ArrayList<Integer>();
			}

			AMethodExtension getMethodExtension()
			{
				// Models, defined attributes, symbols and icon assignments are always empty
				// arrays. Only user attributes and names come from the import.
				m_MethodExt.m_lstUserModel = new AUserDefModel[0];
				m_MethodExt.m_lstUserDefAttr = new AUserDefAttr[0];
				m_MethodExt.m_lstUserAttr = new AUserAttr[m_lstUserAttr.size()];
				m_lstUserAttr.toArray(m_MethodExt.m_lstUserAttr);
				m_MethodExt.m_lstName = new ANameStruct[m_lstNames.size()];
				m_lstNames.toArray(m_MethodExt.m_lstName);
				// User defined symbols are returned separately as complete symbols
				m_MethodExt.m_lstUserSymbol = new AUserDefSymbol[0];
				// No icon attributes here
				m_MethodExt.m_lstIconAttrAssign = new AIconAttrAssignment[0];

				return m_MethodExt;
			}

			public boolean addUserDefName
								(
				String sItemKind,
				String sItemTypeNum,
				String sLocaleID,
				String sName)
			{
				ANameStruct nameStruct = new ANameStruct();

				nameStruct.m_nItemKind = Integer.parseInt(sItemKind);
				nameStruct.m_lItemTypeNum = Integer.parseInt(sItemTypeNum);
				nameStruct.m_nLocaleId = Integer.parseInt(sLocaleID);
				nameStruct.m_sName = sName;
				// Only a kind-1 item whose type number AHelper reports as user defined counts as a
				// symbol name. Every other name goes to the shared list and succeeds.
				if (nameStruct.m_nItemKind == 1 && AHelper.isUserDefined(
															  nameStruct.m_lItemTypeNum,
															  nameStruct.m_nItemKind))
				{
					boolean bResult = addSymbolName(nameStruct);
					if (bResult == true)
						return true;
				}
				else
				{
					m_lstNames.add(nameStruct);
					return true;
				}
				// Reached only when no complete symbol exists for the name's type number.
				return false;
			}
			
			/**
			 * adds the name struct to the user defined symbol
			 * @param nameStruct	the basic information
			 * @return				true if symbol was present false if not
			 */
			boolean addSymbolName(ANameStruct nameStruct){
				// Looks the symbol up by the name's item type number, which must equal the
				// NewSymbolNum of an earlier MetaFile; no entry is created here.
				ACompleteUserDefSymbol oDefSymbol = getCompleteUserSymbol(nameStruct.m_lItemTypeNum, false);
				if(oDefSymbol == null)
					return false;
				int nCount = (oDefSymbol.m_lstNames == null ? 0 : oDefSymbol.m_lstNames.length);
				// The array grows by one for each name and the old entries are copied. For
				// example, two existing names give a new array of three with the new name last.
				ANameStruct[] aNames = new ANameStruct[nCount + 1];
				if(nCount > 0){
					System.arraycopy(oDefSymbol.m_lstNames, 0, aNames, 0, oDefSymbol.m_lstNames.length);
				}
				aNames[nCount] = nameStruct;
				oDefSymbol.m_lstNames = aNames;
				return true;
			}

			public void addUserSymbol
								(
				String newSymbolNum,
				String refSymbolNum,
				String size
				)
			{
				m_tmpUserSymbol = new AUserDefSymbol();
				m_tmpUserSymbol.m_bAmf = false;
				m_tmpUserSymbol.m_lNewSymbolNum = Integer.parseInt(newSymbolNum);
				m_tmpUserSymbol.m_nRefSymbolNum = Integer.parseInt(refSymbolNum);
				m_tmpUserSymbol.m_lSize = Integer.parseInt(size);
				// Reuses an existing entry with the same NewSymbolNum, so names already attached
				// survive and only the symbol part is replaced.
				getCompleteUserSymbol(m_tmpUserSymbol.m_lNewSymbolNum, true).m_Symbol=m_tmpUserSymbol;
			}

			public void addUserSymbolGuid(String sGuid)
			{
				// Does nothing until a MetaFile has created a current symbol.
				if(m_tmpUserSymbol != null)
				{
					m_tmpUserSymbol.m_guid=AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
				}
			}

			public void addMetaFileData
								(
				String sMetafileData,
				boolean bCompressed)
				throws
					IOException
			{
				if(m_tmpUserSymbol != null)
				{
					// The text is turned into bytes first and decompressed only for
					// CompressedMetaFileData. Either way the result goes into m_CompressedEmf and
					// replaces any earlier data.
					byte [] Data = getUserDefSymbolData(sMetafileData);
					if(bCompressed)
						Data = AByteArrayCompress.uncompress(Data);
					m_tmpUserSymbol.m_CompressedEmf = Data;
				}
			}
			public void addFormerAttributesTypeNum(Integer iAttrTypeNum){
				// Skips numbers that are not classified as user attributes and numbers already in
				// the list.
				if(AUserAttr2GuidMapping.isUserAttr(iAttrTypeNum) && !m_FormerFreeUserAttributes.contains(iAttrTypeNum)){
					m_FormerFreeUserAttributes.add(iAttrTypeNum);
				}
			}
			public ArrayList<Integer> getFormerFreeUserAttributes(){
				return this.m_FormerFreeUserAttributes;
			}

			public void addUserAttr(String lAttrGroupTypeNum, String lAttrTypeNum){
				
				AUserAttr userAttr = new AUserAttr();
				
				userAttr.m_nAttrGroupTypeNum = Integer.parseInt(lAttrGroupTypeNum);
				userAttr.m_nAttrTypeNum = Integer.parseInt(lAttrTypeNum);

				// Both the group and the attribute type number are checked, so either one can
				// enter the list on its own.
				addFormerAttributesTypeNum(userAttr.m_nAttrGroupTypeNum);
				addFormerAttributesTypeNum(userAttr.m_nAttrTypeNum);
				m_lstUserAttr.add(userAttr);
			}
			
			// Helper: converts the space separated byte values into a byte array
			private byte []getUserDefSymbolData(String sUserDefSymbolData)
			{
				// The array is sized by getLength before any token is parsed.
				int nSize = getLength(sUserDefSymbolData);
				StringBuffer sbTmp = new StringBuffer();
				int nI = 0;
				int nInt = 0;
				byte abySymbolEmf[] = new byte[nSize];
				for (int nIndex = 0; nIndex < sUserDefSymbolData.length(); nIndex++)
				{
					char c = sUserDefSymbolData.charAt(nIndex);
					if (c == ' ')
					{
						// A space at index 0 is skipped, so leading space does not produce a
						// value.
						if (nIndex > 0)
						{
							nInt = AHelper.parseInt(sbTmp.toString());
							// The cast keeps the low eight bits; for example, 255 becomes -1 and
							// 200 becomes -56.
							abySymbolEmf[nI++] = (byte) nInt;
							sbTmp = new StringBuffer();
						}
					}
					else
					{
						sbTmp.append(c);
					}
				}
				return abySymbolEmf;
			}

			// ------------------ Helper methods ---------------------------------
			private static int getLength(String sUserDefSymbolData)
			{
				int nLength = 0;
				for (int nIndex = 0; nIndex < sUserDefSymbolData.length(); nIndex++)
				{
					char c = sUserDefSymbolData.charAt(nIndex);
					// Counts every character with a code up to the space character, tabs and line
					// breaks included, except one in the final position. For example, "1 2 3"
					// counts 2.
					if ((int) c <= ' ')
					{
						// The length has to be one shorter cause of the last line
						if (nIndex + 1 != sUserDefSymbolData.length())
							nLength += 1;
					}
				}
				return nLength;
			}

			// ------------------------------------------------------------------------
			Iterator<ACompleteUserDefSymbol> getCompleteUserSymbols() {
				// A view over the map's values in no defined order; symbols added later also
				// appear in it.
				return m_mapUserSymbol.values().iterator();
			}
	}
}
