/*
 * Builds an AFilter from SAX parse events and later edits it, removing entries that refer to
 * deleted user symbols, models or attributes, and saving the result. startElement gathers each
 * element's data into temporary ArrayLists; endDocument turns those lists into the AFilter arrays
 * and drops the lists; the query and delete methods then work on those arrays after loadAll or
 * loadInfo has filled them. When isLoadInfo is true, only the Info entries, group and key are
 * gathered, and the parser is stopped at a FilterData element that has a Group attribute. A
 * duplicate symbol assignment found during parsing makes endDocument call save. The delete methods
 * call save only when at least one array actually got shorter.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A storage file for one filter: the SAX callbacks fill m_Filter, and the public methods read or
 * prune it, loading it first when needed.
 */
public final class AFilterData extends AGuidStorageFile implements IFilterTags {

	/**
	 * The filter being built or edited. close sets it to null; getContentData and getData then
	 * create a new empty AFilter on demand.
	 */
	protected AFilter m_Filter = null;
	
	/**
	 * Group ids compared with m_Filter.m_shGroupId in getInfo; a group of 0 maps to info type 0
	 * and 1 to info type 1.
	 */
	public static final short METHODFILTER = 0;
	public static final short REPORTFILTER = 1;
	public static final short SYSTEMFILTER = 2;

	/**
	 * Temporary lists filled by startElement and emptied into arrays by endDocument, which sets
	 * each one to null afterwards. Except m_alInfos, they are created only when the whole filter
	 * is parsed, not just its info.
	 */
	private ArrayList<AAttr> m_alNotConfAttr = null;
	private ArrayList<AAssignment> m_alAssigns = null;
	private ArrayList<Integer> m_alObjects = null;
	private ArrayList<Integer> m_alModels = null;
	private ArrayList<Integer> m_alCxnDefs = null;
	private ArrayList<AAssignModelToSymbol> m_alSymbols = null;
	private ArrayList<ACxn> m_alConnections = null;
	private ArrayList<AAttr> m_alAttributes = null;
	private ArrayList<ABaseInfo> m_alInfos = null;

	/**
	 * Set when the SCSFilter root element is seen; startElement rejects a document whose first
	 * element is not that root, and endDocument clears the flag once its arrays are built.
	 */
	private boolean m_bSCSFilter;
	/**
	 * Set at the FilterData element in full-load mode; the child elements Model, Obj, CxnDef, Ass,
	 * Sym, Cxn, Attr and NCAttr are recorded only while it is true.
	 */
	private boolean m_bFilterData;

	/**
	 * Set when a duplicate symbol assignment is dropped during parsing, so that endDocument writes
	 * back the filter without it.
	 */
	private boolean m_bMustSaveAfterParsing = false;
	
    /**
     * Creates an empty named filter store; like the no-argument constructor it passes the fixed
     * type value 6 to the superclass.
     */
    public AFilterData(String name)
    {
        super(name, (short) 6);
        m_Filter = new AFilter();
        m_bSCSFilter = false;
    }
    
    public AFilterData()
    {
        super((short) 6);
        m_Filter = new AFilter();
        m_bSCSFilter = false;
    }

    /**
     * Takes the storage type from the caller; shType is unboxed, so it must not be null.
     */
    public AFilterData(final String sName, final Short shType, final IGUID guid, final ADataHandler dataHandler, final String strDescription)
    {
        super(sName, shType.shortValue(), guid, dataHandler, strDescription);
        m_Filter = new AFilter();
        m_bSCSFilter = false;
    }

	/**
	 * Handles one opening tag. The SCSFilter root must come first because it creates the lists
	 * that the later branches add to.
	 */
	@Override
	public void startElement(final String namespaceURI, final String lName, final String qName, final Attributes attrs) throws SAXException
	{
        try // wraps an AMethodException into a SAXException
        {
    		if (qName.equals("SCSFilter")) {
    			// Only version "3" is accepted here; any other value is handed to throwUpdate
    			// before the filter state is set up.
    			final String sVersion = attrs.getValue("version");
    			if (!sVersion.equals("3"))
    				throwUpdate(sVersion);
    			m_bSCSFilter = true;
    			// The filter takes this store's GUID, and its key starts as an empty string, so a
    			// document without a Key attribute still gives a non-null key.
    			m_Filter.m_Guid = m_arGuid;
    			m_Filter.m_sKey = "";
    			// The info list is created in both modes, because getInfo needs the Info entries
    			// even when only the info is loaded.
    			m_alInfos = new ArrayList<ABaseInfo>();
    			
    			// In info-only mode these lists stay null, which is safe because every branch that
    			// uses them is guarded by the same isLoadInfo check.
    			if (!isLoadInfo()) {
	    			// create the list only if needed
	    			m_alAssigns = new ArrayList<AAssignment>();
	    			m_alConnections = new ArrayList<ACxn>(100);
	    			m_alModels = new ArrayList<Integer>();
	    			m_alCxnDefs = new ArrayList<Integer>();
	    			m_alObjects = new ArrayList<Integer>(30);
	    			m_alSymbols = new ArrayList<AAssignModelToSymbol>(50);
	    			m_alAttributes = new ArrayList<AAttr>(100);
	    			m_alNotConfAttr = new ArrayList<AAttr>();
    			}
    		} else if (qName.equals("Info")) {
    			// An Info entry keeps its name as read, a normalized description, and a locale id
    			// parsed by AHelper.
    			m_alInfos.add(new ABaseInfo(attrs.getValue("Name"), AHelper._normalize(attrs.getValue("Desc")),
                        AHelper.parseInt(attrs.getValue("LocaleId"))));
    		} else if (qName.equals("FilterData")) {
    			// The same local variable is reused in turn for the Group, Key and IsFM
    			// attributes.
    			String sGroup = attrs.getValue("Group");
    			if (sGroup != null) {
	    			m_Filter.m_shGroupId = Short.parseShort(sGroup);
	    			if (isLoadInfo())
	    				stopParser(); // only the info is needed
    			}
    			
    			// The key is read after the group, so in info-only mode it is still set unless
    			// stopParser ends the call first.
    			sGroup = attrs.getValue("Key");
    			if (sGroup != null)
    				m_Filter.m_sKey = sGroup;
    			
    			if (!isLoadInfo()) {
    				m_bFilterData = true;
        			// IsFM is compared case-insensitively with "true"; any other value gives
        			// false, and a missing attribute leaves the current value.
        			sGroup = attrs.getValue("IsFM");
        			if (sGroup != null)
        				m_Filter.m_bIsFullMethod = sGroup.equalsIgnoreCase("true");
        			
    			}
    		}
    		// Child elements are recorded only after FilterData has set m_bFilterData, so any that
    		// come before it are dropped.
    		if (!isLoadInfo()) {
	    		if (qName.equals("Model")) {
	    			if (m_bFilterData)
	    				m_alModels.add(parseTypeNum(attrs, "mtn", "ModelGuid", 5));
	    		} else if (qName.equals("Obj")) {
	    			if (m_bFilterData)
	    				m_alObjects.add(new Integer(attrs.getValue("otn")));
	    		} else if (qName.equals("CxnDef")) {
	    			if (m_bFilterData)
	    				m_alCxnDefs.add(new Integer(attrs.getValue("cbtn")));
	    		} else if (qName.equals("Ass")) {
					if (m_bFilterData) {
					    final AAssignment assignment = new AAssignment();
					    assignment.m_nItemKindNum = AHelper.parseInt(attrs.getValue("ikn"));
					    assignment.m_nItemTypeNum = AHelper.parseInt(attrs.getValue("itn"));
					    assignment.m_nModelTypeNum = parseTypeNum(attrs, "mtn", "ModelGuid", 5);
					    m_alAssigns.add(assignment);
					}
	    		} else if (qName.equals("Sym")) {
	    			if (m_bFilterData) {
	    				AAssignModelToSymbol symbol = new AAssignModelToSymbol();
	    				symbol.m_nModelTypeNum = parseTypeNum(attrs, "mtn", "ModelGuid", 5);
	    				// The symbol number uses the same lookup as the model type but with a
	    				// different kind value and GUID attribute.
	    				symbol.m_lSymbolNum = parseTypeNum(attrs, "sn", "SymbolGuid", 1);
	    				symbol.m_nOrderNum = AHelper.parseInt(attrs.getValue("order"));
	    				// Duplicates are matched on model type and symbol number only, not order.
	    				// For example, Sym mtn=7 sn=12 order=1 followed by mtn=7 sn=12 order=2
	    				// keeps only the first and schedules a save.
	    				if (!isSymbolAlreadyAssignedToModel(symbol))
	    					m_alSymbols.add(symbol);
	    			}
	    		} else if (qName.equals("Cxn")) {
	    			if (m_bFilterData) {
	    				ACxn cxn = new ACxn();
	    				cxn.m_nCxnBaseType = AHelper.parseInt(attrs.getValue("cbtn"));
	    				cxn.m_nModelType = parseTypeNum(attrs, "mtn", "ModelGuid", 5);
	    				// Source and target symbols are resolved the same way as Sym symbols, from
	    				// their own pairs of numeric and GUID attribute names.
	    				cxn.m_lSrcSymbolNum = parseTypeNum(attrs, "ssn", "SourceSymbolGuid", 1);
	    				cxn.m_lDestSymbolNum = parseTypeNum(attrs, "dsn", "TargetSymbolGuid", 1);
	    				cxn.m_nOrderNum = AHelper.parseInt(attrs.getValue("order"));
	    				// A connection is a duplicate when model type, base type, source and
	    				// target symbol all match; order is ignored. Unlike duplicate symbols, a
	    				// dropped connection does not schedule a save.
	    				if (!isCxnOccAlreadyInList(cxn))
	    					m_alConnections.add(cxn);
	    			}
	    		} else if (qName.equals("Attr")) {
	    			if (m_bFilterData) {
	    				AAttr attr = new AAttr();
	    				attr.m_nItemKind = AHelper.parseInt(attrs.getValue("ikn"));
	    				// Here the kind value passed to parseTypeNum comes from convertItemKind
	    				// applied to the parsed item kind, rather than being a fixed value.
	    				attr.m_nItemTypeNum = parseTypeNum(attrs, "itn", "TypeGuid", convertItemKind(attr.m_nItemKind));
	    				attr.m_nAttrTypeNum = parseTypeNum(attrs, "atn", "AttrGuid", 2);
	    				attr.m_nOrdernum = AHelper.parseInt(attrs.getValue("order"));
                        // Attributes whose item kind AHelper rejects are logged through ADebug and
                        // left out of the filter.
                        if (AHelper.isValidItemKindNum(attr.m_nItemKind))
                            m_alAttributes.add(attr);
                        else
                            ADebug.println("Ignoring '" + attr.m_nItemKind + "'! This is no valid ItemKind!");
	    			}
	    		} else if (qName.equals("NCAttr")) {
					// Non-configured attributes are read as plain integers with no GUID lookup and
					// no item-kind check.
					if (m_bFilterData) {
						final AAttr attr = new AAttr();
						attr.m_nItemKind = AHelper.parseInt(attrs.getValue("ikn"));
						attr.m_nItemTypeNum = AHelper.parseInt(attrs.getValue("itn"));
						attr.m_nAttrTypeNum = AHelper.parseInt(attrs.getValue("atn"));
						attr.m_nOrdernum = AHelper.parseInt(attrs.getValue("order"));
						m_alNotConfAttr.add(attr);
					}
	    		}
    		}
    		// This check runs after every element; if the first element is not SCSFilter, the
    		// document is rejected at once with version "0".
    		if (!m_bSCSFilter)
    			throwUpdate("0");
        }
        catch (AMethodException e)
        {
            // SAX callbacks may only throw SAXException, so the method exception is wrapped with
            // its message and kept as the cause.
            throw new SAXException(e.getLocalizedMessage(),e);
        }
	}

	/**
	 * Linear scan of the symbols collected so far; as a side effect, a match marks the filter to
	 * be saved after parsing.
	 */
	private boolean isSymbolAlreadyAssignedToModel(AAssignModelToSymbol source) {
		final Iterator<AAssignModelToSymbol> i = m_alSymbols.iterator();
		while (i.hasNext()) {
			final AAssignModelToSymbol candidate = i.next();
			if (candidate.m_nModelTypeNum == source.m_nModelTypeNum && candidate.m_lSymbolNum == source.m_lSymbolNum) {
				m_bMustSaveAfterParsing = true; // save the filter without the duplicate after parsing
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear scan of the collected connections; it has no side effects, unlike the symbol check.
	 */
	private boolean isCxnOccAlreadyInList(ACxn source) {
		final Iterator<ACxn> i = m_alConnections.iterator();
		while (i.hasNext()) {
			final ACxn candidate = i.next();
			if (source.m_nModelType == candidate.m_nModelType
			&&
			source.m_nCxnBaseType == candidate.m_nCxnBaseType
			&&
			source.m_lSrcSymbolNum == candidate.m_lSrcSymbolNum
			&&
			source.m_lDestSymbolNum == candidate.m_lDestSymbolNum)
				return true;
		}
		return false;
	}

	/**
	 * No work is needed at closing tags; all state changes happen in startElement.
	 */
	public void endElement(String namespaceURI, String sName, String qName)
	throws SAXException
	{
	}

	/**
	 * Moves the collected lists into the filter's arrays, but only when an SCSFilter root was
	 * parsed.
	 */
	public void endDocument() throws SAXException
	{
		if(m_bSCSFilter) {
	    	if (m_alInfos != null && m_alInfos.size() > 0) {
	            for (Iterator<ABaseInfo> iter = m_alInfos.iterator(); iter.hasNext();) {
	                final ABaseInfo info = iter.next();
	                // Only one spelling is replaced per name: "A<BR>B<br>C" becomes "A\r\nB<br>C",
	                // because the lowercase form is tried only when the uppercase form is absent.
	                if (info.m_sName.contains("<BR>"))
	                    info.m_sName = info.m_sName.replace("<BR>", "\r\n");
	                else if (info.m_sName.contains("<br>"))
	                    info.m_sName = info.m_sName.replace("<br>", "\r\n");
	            }
				m_alInfos.trimToSize();
				// With no Info entries, m_lstInfo is not assigned here and keeps whatever the
				// filter already held.
				m_Filter.m_lstInfo = new ABaseInfo[m_alInfos.size()];
				m_alInfos.toArray(m_Filter.m_lstInfo);
			}
	    	m_alInfos = null;
	    	
	    	// These lists exist only in full-load mode; in info-only mode they are null and must
	    	// not be touched.
	    	if (!isLoadInfo()) {
		    	// Each list is sized exactly into the filter's array and then released, so the
		    	// temporary lists do not stay in memory.
		    	m_Filter.m_lstModelTypes = AHelper.convertIntegerArrayList2IntArray(m_alModels);
	    		m_alModels = null;
		
		    	m_Filter.m_lstObjTypes = AHelper.convertIntegerArrayList2IntArray(m_alObjects);
	            m_alObjects = null;
	    		
		    	m_Filter.m_lstCxnDefs = AHelper.convertIntegerArrayList2IntArray(m_alCxnDefs);
	            m_alCxnDefs = null;
	    		
				m_alAssigns.trimToSize();
				m_Filter.m_lstAssignments = new AAssignment[m_alAssigns.size()];
				m_alAssigns.toArray(m_Filter.m_lstAssignments);
				m_alAssigns = null;
	
				m_alSymbols.trimToSize();
				m_Filter.m_lstModelSymbols = new AAssignModelToSymbol[m_alSymbols.size()];
				m_alSymbols.toArray(m_Filter.m_lstModelSymbols);
				m_alSymbols = null;
	    		
				m_alConnections.trimToSize();
				m_Filter.m_lstCxns = new ACxn[m_alConnections.size()];
				m_alConnections.toArray(m_Filter.m_lstCxns);
				m_alConnections = null;
				
				m_alAttributes.trimToSize();
				m_Filter.m_lstAttrs = new AAttr[m_alAttributes.size()];
				m_alAttributes.toArray(m_Filter.m_lstAttrs);
				m_alAttributes = null;
				
				m_alNotConfAttr.trimToSize();
				m_Filter.m_lstNotConfAttr = new AAttr[m_alNotConfAttr.size()];
				m_alNotConfAttr.toArray(m_Filter.m_lstNotConfAttr);
				m_alNotConfAttr = null;
	    	}
	    	
			// Clearing the flag means a second endDocument call without a new root will not
			// rebuild the arrays.
			m_bSCSFilter = false;
		}
		// Saves the filter once more when a duplicate symbol was dropped, so the stored file
		// matches what was loaded.
		if (m_bMustSaveAfterParsing)
			save();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.sysconfigservice.logic.AGuidStorageFile#getContentData()
	 */
	public Object getContentData()
	{
		// Unlike getData, this loads the full filter first if only the info, or nothing, has been
		// loaded yet.
		if (m_Filter == null)
			m_Filter = new AFilter();
		if (!isLoadedAll())
			loadAll();
		return m_Filter;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.sysconfigservice.logic.AGuidStorageFile#getRestoreContentData()
	 */
	public Object getRestoreContentData()
	{
		// Returns a new AFilter built from the fully loaded one, so the caller does not get
		// m_Filter itself.
		return new AFilter((AFilter) getContentData());
	}

	@Override
	Object getData() {
		// Returns the filter in whatever state it is, without triggering any loading.
		if (m_Filter == null)
			m_Filter = new AFilter();
		return m_Filter;
	}

	public void setContentData(final Object contentData, final boolean bNoSymbolShapeCheck)
	{
		// A null argument throws NullPointerException, while a non-AFilter argument is ignored and
		// the current filter is kept.
		if (contentData == null)
		throw new NullPointerException();
		if (contentData instanceof AFilter)
		{
			final AFilter filter = (AFilter) contentData;
			// The new filter takes this store's GUID and is marked as fully loaded with its info
			// loaded, so later getters do not reload and overwrite it.
			filter.m_Guid = m_arGuid;
			m_Filter = filter;
			loadedAll();
			m_bInfoLoaded = true;
			if (bNoSymbolShapeCheck)
			{
				// With bNoSymbolShapeCheck, the filter is written out and then loaded again
				// through loadAll.
				save();
				loadAll();
			}
			return;
		}
		return;
	}

	/**
	 * Loads at least the info, then builds an AInfo only for method and report filters; any other
	 * group id returns null.
	 */
	public AInfo getInfo(final int nLocaleId) {
		if (!isLoadedInfo())
			loadInfo();
		AInfo info = new AInfo();
		info.m_Guid = m_Filter.m_Guid;
		if (m_Filter.m_shGroupId == METHODFILTER)
			info.m_shType = 0;
		else if (m_Filter.m_shGroupId == REPORTFILTER)
			info.m_shType = 1;
        else
			return null;

		// The default entry has empty name and description with the requested locale; it is
		// returned when no stored entry matches that locale.
		info.m_Info = new ABaseInfo("", "", nLocaleId);
		final ABaseInfo [] baseInfo = m_Filter.m_lstInfo;
		if (baseInfo == null)
			return null;
		// The first entry with the requested locale is used; any later entries with the same
		// locale are ignored.
		for (int i = 0; i < baseInfo.length; i++) {
			if (baseInfo[i].m_nLocaleId == nLocaleId) {
				info.m_Info = baseInfo[i];
				break;
			}
		}
		if (m_Filter.m_shGroupId == SYSTEMFILTER)
			return null;
		return info;
	}

	public void deleteLanguage(int localeID) {
		// Loads everything before editing so that save writes back a complete filter, not just its
		// info.
		if (!isLoadedAll()) {
			loadAll();
		}
		if (m_Filter == null || m_Filter.m_lstInfo == null)
			return;
		ArrayList<ABaseInfo> alBaseInfos = new ArrayList<ABaseInfo>(m_Filter.m_lstInfo.length);
		boolean deleted = false;
		// Keeps every entry whose locale differs; for example, locales {1031, 1033} with localeID
		// 1033 leave only 1031.
		for (ABaseInfo info : m_Filter.m_lstInfo) {
			if (info.m_nLocaleId != localeID)
				alBaseInfos.add(info);
			else
				deleted = true;
		}
		if (deleted) {
			m_Filter.m_lstInfo = new ABaseInfo[alBaseInfos.size()];
			alBaseInfos.toArray(m_Filter.m_lstInfo);
			// Nothing is saved when no entry matched; failures from save are logged as SEVERE and
			// not passed on to the caller.
			try {
				save();
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
			}
		}
	}
	
	/**
	 * Removes all connections and symbol assignments that use at least one of the symbols in "symbolNums".
	 * @param symbolNums list of user symbol numbers that will be checked.
	 */
	public void deleteUserSymbols(final int [] symbolNums) {
		// A null or empty list is a no-op and does not load the filter.
		if (symbolNums == null)
			return;
		if (symbolNums.length == 0)
			return;
		boolean isDirty = false;
		// bDo marks the current element for removal and is reset after each element, so one match
		// does not carry over to the next.
		boolean bDo = false;
		ArrayList<ACxn> alCxns = new ArrayList<ACxn>();
		ArrayList<AAssignModelToSymbol> alSymbolAssigns = new ArrayList<AAssignModelToSymbol>();
		if (!isLoadedAll())
			loadAll();
		
		final ACxn [] cxns =  m_Filter.m_lstCxns;
		if (cxns != null) {
			final int cnt = cxns.length;
			for (int i = 0; i < cnt; i++) {
				for (int s: symbolNums) {
					// A connection is dropped when its source or its target is one of the symbols;
					// for example, with symbolNums {4}, connections 4→9 and 2→3 leave only 2→3.
					if (cxns[i].m_lSrcSymbolNum == s || cxns[i].m_lDestSymbolNum == s) {
						bDo = true;
						break;
					}
				}
				if (!bDo)
					alCxns.add(cxns[i]);
				else
					bDo = false;
			}
			// A change is detected by comparing lengths; the array is replaced only when something
			// was removed.
			if (cxns.length != alCxns.size()) {
				ACxn [] arCxns = new ACxn[alCxns.size()];
				alCxns.toArray(arCxns);
				m_Filter.m_lstCxns = arCxns;
				isDirty = true;
			}
		}
		final AAssignModelToSymbol [] assigns = m_Filter.m_lstModelSymbols;
		if (assigns != null) {
			final int cnt = assigns.length;
			for (int i = 0; i < cnt; i++) {
				for (int s: symbolNums) {
					// Symbol assignments are matched on the symbol number alone, whatever their
					// model type.
					if (assigns[i].m_lSymbolNum == s) {
						bDo = true;
						break;
					}
				}
				if (!bDo)
					alSymbolAssigns.add(assigns[i]);
				else
					bDo = false;
			}
			if (assigns.length != alSymbolAssigns.size()) {
				AAssignModelToSymbol [] arAssigns = new AAssignModelToSymbol[alSymbolAssigns.size()];
				alSymbolAssigns.toArray(arAssigns);
				m_Filter.m_lstModelSymbols = arAssigns;
				isDirty = true;
			}
		}
		// At most one save covers both the connection and the assignment removals.
		if (isDirty)
			save();
	}
	
	/**
	 * Returns false when any connection uses the symbol as source or target, or any model-symbol
	 * assignment uses it; otherwise true.
	 */
	public boolean canDeleteUserSymbol(final int nSymbolNum) {
		if (!isLoadedAll())
			loadAll();
		final ACxn [] cxns =  m_Filter.m_lstCxns;
		if (cxns != null) {
			for (ACxn cxn : cxns) {
				if (cxn.m_lSrcSymbolNum == nSymbolNum || cxn.m_lDestSymbolNum == nSymbolNum)
					return false;
			}
		}
		final AAssignModelToSymbol [] assigns = m_Filter.m_lstModelSymbols;
		if (assigns != null) {
			for (AAssignModelToSymbol assign : assigns) {
				if (assign.m_lSymbolNum == nSymbolNum)
					return false;
			}
		}
		return true;
	}
	
	/**
	 * Drops every reference held by this store, including the filter, so that getContentData or
	 * getData will start from a new empty AFilter.
	 */
	public void close() {
		m_alNotConfAttr = null;
		m_alAssigns = null;
		m_alObjects = null;
		m_alModels = null;
		m_alCxnDefs = null;
		m_alSymbols = null;
		m_alConnections = null;
		m_alAttributes = null;
		m_alInfos = null;
		m_Filter = null;
	}

	/**
	 * Returns the stored array itself, without loading the filter first.
	 */
	public ABaseInfo[] getBaseInfo() {
		return m_Filter.m_lstInfo;
	}

	protected void setBaseInfo(ABaseInfo [] bInfo) {
		m_Filter.m_lstInfo = bInfo;
	}

	/**
	 * Checks only the filter's model-type list; assignments, symbols, connections and attributes
	 * that mention the type are not consulted.
	 */
	public boolean canDeleteUserModel(int type) {
		if (!isLoadedAll())
			loadAll();
		final int [] models = m_Filter.m_lstModelTypes;
		if (models != null) {
			for (int m : models) {
				if (m == type)
					return false;
			}
		}
		return true;
	}

	/**
	 * A null or empty list is a no-op and does not load the filter.
	 */
	public void deleteUserModels(int[] models) {
		if (models == null)
			return;
		if (models.length == 0)
			return;
		boolean bChanged = false;
		boolean symbolsChanged = false;
		boolean cxnsChanged = false;
		boolean attributesChanged = false;
		boolean notConfAttrChanged = false;
		boolean assignmentsChanged = false;
		if (!isLoadedAll())
			loadAll();
		// The dependent lists are pruned only when the model-type list itself changed, so a model
		// that appears only in symbols or connections, and not in m_lstModelTypes, is left in
		// place.
		bChanged = removeUserDefinedModelsFromFilter(models);
		if (bChanged) {
			symbolsChanged = removeSymbolsWithUserDefinedModels(models);
			cxnsChanged = removeCxnWithUserDefinedModels(models);
			attributesChanged = removeAttributesWithUserDefinedModels(models);
			notConfAttrChanged = removeNotConfAttributesWithUserDefinedModels(models);
			assignmentsChanged = removeAssignmentWithUserDefinedModels(models);
		}
		// One save covers all the removals.
		if (bChanged || symbolsChanged || cxnsChanged || attributesChanged || notConfAttrChanged || assignmentsChanged)
			save();
	}

	private boolean removeUserDefinedModelsFromFilter(final int [] models) {
		ArrayList<Integer> alResult = new ArrayList<Integer>();
		boolean du;
		boolean changed = false;
		final int [] current = m_Filter.m_lstModelTypes;
		if (current != null) {
			// Every listed model number is dropped from the types; for example, current {3, 5, 8}
			// with models {5} gives {3, 8} and returns true.
			for (int cm : current) {
				du = false;
				for (int um : models) {
					if (cm == um) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(cm);
				else
					du = false;
			}
			if (current.length != alResult.size()) {
				changed = true;
				m_Filter.m_lstModelTypes = AHelper.convertIntegerArrayList2IntArray(alResult);
			}
		}
		return changed;
	}

	private boolean removeSymbolsWithUserDefinedModels(final int [] models) {
		boolean du = false;
		ArrayList<AAssignModelToSymbol> alResult = new ArrayList<AAssignModelToSymbol>();
		final AAssignModelToSymbol [] current = m_Filter.m_lstModelSymbols;
		if (current != null) {
			// Drops every assignment whose model type is in the list, whatever its symbol.
			for (AAssignModelToSymbol assign : current){
				for (int m : models) {
					if (assign.m_nModelTypeNum == m) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(assign);
				else
					du = false;
			}
			if (current.length != alResult.size()) {
				AAssignModelToSymbol [] arResult = new AAssignModelToSymbol[alResult.size()];
				alResult.toArray(arResult);
				m_Filter.m_lstModelSymbols = arResult;
				return true;
			}
		}
		return false;
	}

	private boolean removeCxnWithUserDefinedModels(final int [] models) {
		boolean du = false;
		ArrayList<ACxn> alResult = new ArrayList<ACxn>();
		final ACxn [] current = m_Filter.m_lstCxns;
		if (current != null) {
			// Drops every connection whose model type is in the list, whatever its symbols.
			for (ACxn cxn : current){
				for (int m : models) {
					if (cxn.m_nModelType == m) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(cxn);
				else
					du = false;
			}
			
			if (current.length != alResult.size()) {
				ACxn [] arResult = new ACxn[alResult.size()];
				alResult.toArray(arResult);
				m_Filter.m_lstCxns = arResult;
				return true;
			}
		}
		return false;
	}

	private boolean removeAttributesWithUserDefinedModels(final int [] models) {
		boolean du = false;
		ArrayList<AAttr> alResult = new ArrayList<AAttr>();
		AAttr [] current = m_Filter.m_lstAttrs;
		if (current != null) {
			for (AAttr attr : current){
				for (int m : models) {
					// Only attributes with item kind 10005 are matched against the model numbers;
					// attributes of other kinds with the same item type number are kept.
					if (attr.m_nItemKind == 10005 && attr.m_nItemTypeNum == m) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(attr);
				else
					du = false;
			}
			
			if (current.length != alResult.size()) {
				AAttr [] arResult = new AAttr[alResult.size()];
				alResult.toArray(arResult);
				m_Filter.m_lstAttrs = arResult;
				return true;
			}
		}
		return false;
	}
	
	private boolean removeNotConfAttributesWithUserDefinedModels(final int [] models) {
		boolean du = false;
		ArrayList<AAttr> alResult = new ArrayList<AAttr>();
		AAttr [] current = m_Filter.m_lstNotConfAttr;
		if (current != null) {
			for (AAttr attr : current){
				for (int m : models) {
					// Applies the same item-kind-10005 rule to the non-configured attributes.
					if (attr.m_nItemKind == 10005 && attr.m_nItemTypeNum == m) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(attr);
				else
					du = false;
			}
			
			if (current.length != alResult.size()) {
				AAttr [] arResult = new AAttr[alResult.size()];
				alResult.toArray(arResult);
				m_Filter.m_lstNotConfAttr = arResult;
				return true;
			}
		}
		return false;
	}
	
	private boolean removeAssignmentWithUserDefinedModels(final int [] models) {
		boolean du = false;
		ArrayList<AAssignment> alResult = new ArrayList<AAssignment>();
		AAssignment [] current = m_Filter.m_lstAssignments;
		if (current != null) {
			for (AAssignment asgn : current){
				for (int m : models) {
					// Drops every assignment whose model type is in the list, whatever its item
					// kind or item type.
					if (asgn.m_nModelTypeNum == m) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(asgn);
				else
					du = false;
			}
			
			if (current.length != alResult.size()) {
				AAssignment [] arResult = new AAssignment[alResult.size()];
				alResult.toArray(arResult);
				m_Filter.m_lstAssignments = arResult;
				return true;
			}
		}
		return false;
	}

	public void setVersion(int i) {
		// Sets the version field inherited from the superclass.
		m_iVersion = i;
	}

	/**
	 * Looks only at configured attributes; the non-configured attribute list is not checked.
	 */
	public boolean canDeleteUserAttribute(final int nAttrTypeNum) {
		if (!isLoadedAll())
			loadAll();
		final AAttr [] attrs = m_Filter.m_lstAttrs;
		if (attrs != null) {
			for (AAttr attr : attrs) {
				if (attr.m_nAttrTypeNum == nAttrTypeNum)
					return false;
			}
		}
		return true;
	}
	
	/**
	 * A null or empty list is a no-op and does not load the filter; save runs only when an
	 * attribute was removed.
	 */
	public void deleteUserAttributes(int[] types) {
		if (types == null)
			return;
		if (types.length == 0)
			return;
		if (!isLoadedAll())
			loadAll();
		if (removeAttributesWithUserDefinedAttrs(types))
			save();
	}

	private boolean removeAttributesWithUserDefinedAttrs(final int [] attrs) {
		boolean du = false;
		ArrayList<AAttr> alResult = new ArrayList<AAttr>();
		AAttr [] current = m_Filter.m_lstAttrs;
		if (current != null) {
			for (AAttr attr : current){
				for (int a : attrs) {
					// Attributes are matched on attribute type alone, whatever their item kind;
					// the non-configured list is left unchanged.
					if (attr.m_nAttrTypeNum == a) {
						du = true;
						break;
					}
				}
				if (!du)
					alResult.add(attr);
				else
					du = false;
			}
			
			if (current.length != alResult.size()) {
				AAttr [] arResult = new AAttr[alResult.size()];
				alResult.toArray(arResult);
				m_Filter.m_lstAttrs = arResult;
				return true;
			}
		}
		return false;
	}
}
