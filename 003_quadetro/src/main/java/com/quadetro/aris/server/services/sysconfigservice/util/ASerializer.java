/*
 * Converts a sysconfig archive by loading its content description and then each listed storage
 * file, optionally rewriting filter and font data and saving the files that changed. The
 * constructor fills a content map with AFillContent, looks up the method tables for the OEM
 * profile and calls loadAll. The overridden load walks the map's storage files; the filter path
 * runs removeAttributes, makeMethodicalSorting and extractCxnDefs on each AFilter, and the font
 * path drops locale-0 styles from each AFont. Attribute ordering comes from the method's
 * allowed-item and collection tables through getOrderNum, and sorting is done with the inner
 * AAttrEntry.
 */
package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.arismethod.contenthelper.ADeleteTable;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFillContent;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.AMethodTablesFactory;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Description: This class allows to convert old text file (*.cpf) sysconfig archive<p>
 *              into new text file (*.ser) sysconfig archive<p>
 *              with an applied clean for internal filter data structures<p>
 * Title: ASerializer<p>
 *
 */
public final class ASerializer extends AStorageFile implements IContentTags {
	/**
	 * Set when the parser enters an SCSContent element and cleared again in endDocument, so Item
	 * elements are only examined inside that element.
	 */
	private boolean    m_bSCSContent  = false;
	/**
	 * Fixed at construction; when false, files are loaded but never cleaned or saved.
	 */
	private boolean    m_bCleanFilter = false;
	
	/**
	 * Map from keys to content entries; only values that are AStorageFile instances are processed
	 * by load.
	 */
	private IContentData.IContent m_mapContent = null;
	/**
	 * Method tables for the OEM profile; getRemovableAttrs and getOrderNum read all their type and
	 * order data from here. The field stays null if the lookup throws.
	 */
	private IARISMethod m_oMethod      = null;
	private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.CannotBe");
	
	/**
	 * Public Constructor
	 * @param bCleanFilter true -> conversion = load *.cpf -> save *.ser + cleanfilter
	 *                     false -> conversion = load *.cpf -> save *.ser
	 */
	public ASerializer(final boolean bCleanFilter) {
		super("content", (short) 0);
		this.m_bCleanFilter = bCleanFilter;
		this.m_bSCSContent = false;
		this.m_mapContent = new AContentData.AContent();
		// The map must be filled before loadAll, since load iterates over it.
		AFillContent.fillCPFContent(this.m_mapContent);

		try{
			this.m_oMethod = AMethodTablesFactory.getMethodTables(getOEMProfile().getProfile());
		}
		catch(Exception e){
			LOGGER.log(Level.SEVERE, "Cannot be! ", e);
		}
		
		// All conversion work happens inside this call, so constructing the object is the whole
		// job.
		if (!loadAll()) {
			ADebug.println("ERROR: Problems while loading content.cpf");
		}
	}

	/**
	 *	
	 * @param args not used
	 */
	public static void main(String[] args) {
		// The runtime registrar and sysconfig directory are set up before construction, because
		// the constructor immediately loads the archive.
		new AServerRuntimeRegistrar().init();
		AHelper.setSysConfigDir(ASystemProperties.getProperty("aris.sysconfig"));
		// *.cpf->*.ser:: set to true - clean filter
		final boolean  bCleanFilter = true;
		System.out.println("Saving *.cpf files as *.ser files...");
		new ASerializer(bCleanFilter);
		System.out.println("finished!");
	}
	
	/**
	 * Get the OEM profile from the system property.
	 * @return profile
	 */
	private AOEMProfile getOEMProfile(){
		// Uses the standard OEM profile when the oem.profile property is absent.
		final String sProperty = System.getProperty("oem.profile", AOEMProfile.OEM_STD.getProfile());
		if (sProperty == null) {
			LOGGER.log(Level.SEVERE, "System.Property 'oem.profile' not set");
			System.exit(1);
		}
		return AOEMProfile.createProfile(sProperty);
	}

	/**
	 * Receive Notification of the start of an element
	 * @param uri Element namespace uri or empty string
	 * @param localName  Element local name or empty string
	 * @param qName Element qName
	 * @param attributes  Element attributes
	 * @exception SAXException
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equals("SCSContent")) {
			m_bSCSContent = true;
		}
		else if (qName.equals("Item") && m_bSCSContent) {
			if (AHelper.parseShort(attributes.getValue("Type")) == 0) {
				return;
			}
		}
	}

	/**
	 * Loads the content and then every contained storage file,
	 * optionally cleaning filters and fonts and saving them on changes
	 */
	protected void load() {
		super.load();
		Object key = null;
		Object val = null;
		
		// Entries are visited in the map's iteration order; each storage file is loaded, cleaned
		// and saved independently of the others.
		for (Iterator iter = m_mapContent.getMap().entrySet().iterator(); iter.hasNext(); ) {
			Map.Entry entry = (Map.Entry)iter.next();
			key = entry.getKey();
			val = entry.getValue();
			if (val instanceof AStorageFile) {
				try{
					AStorageFile file = (AStorageFile)val;
					System.out.print(key + " in process ...");
					// A file that fails to load ends the whole loop at the return below, so later
					// entries are not processed; an exception instead is logged and the loop moves
					// on.
					final boolean bOk = file.loadAll();
					if (bOk) {
						if (m_bCleanFilter){
							// Type 6 files carry AFilter content and type 5 files carry AFont
							// content; other types are only loaded.
							if (file.getType() == 6) {
								System.out.print(" cleanfilter ...");                                   
								if (cleanFilter((AFilter)file.getContentData())){
									System.out.print(" had changes -> saving ...");
									// Saving happens only when the cleaning step reported a
									// change, so unchanged files keep their stored form.
									file.save();
								}
							}
							else if (file.getType() == 5) {
								System.out.print(" cleanfont ...");
								if (cleanFont((AFont)file.getContentData())){
									System.out.print(" had changes -> saving ...");
									file.save();
								}
							}
						}
						System.out.println("... ASerializer load done!");
					}
					else{
						System.out.println("... ERROR!");
						return;
					}
				}
				catch(Throwable t){
					System.out.println("... ERROR!");
					LOGGER.log(Level.SEVERE, "Cannot be! ", t);
					continue;
				}
			}
		}
	}
	
	/**
	 * Removes the font styles bound to locale id 0
	 * 
	 * @param data AFont
	 */
	private boolean cleanFont(final AFont data){
		boolean bDifferences = false;
		// Styles with locale id 0 are dropped and the others keep their order. For example, three
		// styles with locale ids 0, 1031 and 1033 leave a two-element array and the method returns
		// true.
		final AFontStyle [] lstFontStyles = data.m_Styles;
		final ArrayList lstFstyles = new ArrayList();
		for(final AFontStyle fontStyle : lstFontStyles){
			if(fontStyle.m_nLocaleId != 0){
				lstFstyles.add(fontStyle);
			}
		}
		// The array is only replaced when something was removed, so an unchanged font reports
		// false.
		if(lstFstyles.size() != lstFontStyles.length){
			data.m_Styles = new AFontStyle[lstFstyles.size()];
			lstFstyles.toArray(data.m_Styles);
			bDifferences = true;
		}
		return bDifferences;
	}
	
    /**
     * Receive Notification of the end of the document
     * @exception SAXException
     */	
	public void endDocument() throws SAXException {
		m_bSCSContent = false;
	}
	
	/**
	 * Close the parameter storage object
	 */
	public void close() {
	}

	// ignored
	/**
	 * ContentData setter
	 * @param data save data object
	 * @param bSeparateLocales true: split by locales
	 * 						   false: save all data into one file (for performance)
	 */
	public void setContentData(final Object data, final boolean bSeparateLocales) {
	}

    /**
     * Get the ContentData, which are written using the object setContentData
     * @return object
     */	
	public Object getContentData() {
		return null;
	}
	
	/**
	 * clean the filter (methodextension.cpf, filter)
	 * @param data AFilter
	 */
    private boolean cleanFilter(final AFilter data){
		boolean bDifferences = false;
		// Each step is run into its own variable so that all three always execute; folding them
		// into one short-circuit expression would skip the later steps after the first change. The
		// order matters too: sorting and cxn extraction work on the attribute list left by
		// removeAttributes.
		boolean bRCA = removeAttributes(data);
		boolean bRMS = makeMethodicalSorting(data);
		boolean bRI  = extractCxnDefs(data);
		bDifferences = (bRCA || bRMS || bRI);
		return bDifferences;
	}
    /**
     * extract the cxndefs from list of cxns if not already defined
     *  
     * @param data AFilter
     * @return true if cxndefs were added
     */
    private boolean extractCxnDefs(final AFilter data) {
    	boolean bDifferences = false;
    	final ACxn[] lstCxns = data.m_lstCxns;
    	// The new definition list is the union of the existing definitions and the base types of
    	// all connections. For example, definitions {3} with connections of base types 3 and 7
    	// become {3, 7} and the method returns true.
    	final Set setCxnBaseTypes = new HashSet();
    	final Set setDefCxnTypes = new HashSet();
    	for (final ACxn cxn : lstCxns){
    		setCxnBaseTypes.add(cxn.m_nCxnBaseType);
    	}
    	final int[] lstDefCxnTypes = data.m_lstCxnDefs;
    	for (final int nType : lstDefCxnTypes){
    		setDefCxnTypes.add(nType);
    	}
    	for (final Iterator iter = setCxnBaseTypes.iterator(); iter.hasNext();){
    		final Integer nType = (Integer)iter.next();
    		if (! setDefCxnTypes.contains(nType)){
    			setDefCxnTypes.add(nType);
    			bDifferences = true;
    		}
    	}
		if (bDifferences){
			// Rebuilt from a HashSet, so when changes occur the resulting array order is that
			// set's iteration order, not the original order.
			data.m_lstCxnDefs = new int[setDefCxnTypes.size()];
			int nInd = 0;
			for (final Iterator iter = setDefCxnTypes.iterator(); iter.hasNext();){
				final Integer nType = (Integer) iter.next();
				data.m_lstCxnDefs[nInd ++] = nType.intValue();
			}
		}
		return bDifferences;
	}
	
    /**
     * Remove all attributes that are invisible, attribute groups
     * or former free attributes
     * @param data AFilter
     */    
	private boolean removeAttributes(final AFilter data) {
		boolean bDifferences = false;
		final AAttr[] oldAttrArray = data.m_lstAttrs;
		final ArrayList lstNewAttrs = new ArrayList(oldAttrArray.length);
		Set attrNums = getRemovableAttrs();
		for (int iiAttr = 0; iiAttr < oldAttrArray.length; iiAttr ++) {
			final AAttr attr = oldAttrArray[iiAttr];
			// Every attribute's type number is rewritten in place through ADeleteTable, even for
			// attributes that are kept, before it is checked against the removable set.
			attr.m_nAttrTypeNum = ADeleteTable.getAttrTypeTbl(attr.m_nAttrTypeNum);
			if (!attrNums.contains(attr.m_nAttrTypeNum)){
				lstNewAttrs.add(attr);
			}
			else{
				bDifferences = true;
			}
		}
		lstNewAttrs.trimToSize();
		// The array is replaced only when at least one attribute was removed.
		if (bDifferences){
			data.m_lstAttrs = new AAttr[lstNewAttrs.size()];
			lstNewAttrs.toArray(data.m_lstAttrs);
		}
		return bDifferences;
	}
	
	private Set<Integer> getRemovableAttrs(){
		// Collects every attribute type of the method that is invisible, a group or a former free
		// attribute; removeAttributes drops filter attributes whose type is in this set.
		Set attrNums = new HashSet();
		for(AttrTypeTbl attrType : this.m_oMethod.getAttrTypeTbl()){
			if (isInvisible(attrType) || isGroup(attrType) || isFormerFreeAttribute(attrType)){
				attrNums.add(attrType.AttrTypeNum);
			}
		}
		return attrNums;
	}
	
	private boolean isGroup(AttrTypeTbl attrType){
		// A type with base type 0 and length 0 is treated as an attribute group.
		return (attrType.AttrBaseTypeNum == 0) && (attrType.AttrTypeLen == 0);
	}
	
	private boolean isInvisible(AttrTypeTbl attrType){
		// An edit flag of 2 marks an invisible attribute type.
		return attrType.EditFlag == 2;
	}
	
	private boolean isFormerFreeAttribute(AttrTypeTbl attrType){
		return AUserAttr2GuidMapping.isUserAttr(attrType.AttrTypeNum);
	}

	private boolean makeMethodicalSorting(final AFilter data) {
		boolean differences = false;
		// Attributes are grouped by item kind and item type number; each group is a TreeSet
		// ordered by AAttrEntry.compareTo.
		final ArrayList sortedAttributes = new ArrayList(data.m_lstAttrs.length);
		final Map attributeGroups = new HashMap();

		for (final AAttr attr : data.m_lstAttrs) {
			final AMultiIntKey key = new AMultiIntKey(attr.m_nItemKind, attr.m_nItemTypeNum);
			Set group = (Set) attributeGroups.get(key);
			if (group == null) {
				group = new TreeSet();
				attributeGroups.put(key, group);
			}

			// sort the attributes of each item by their method order
			try {
				// User attributes keep order 0 and collection order 0, so they sort first in their
				// group, ordered among themselves by type number.
				AAttrEntry entry = new AAttrEntry(0,0,attr);
				if(!AUserAttr2GuidMapping.isUserAttr(attr.m_nAttrTypeNum)){
					entry = getOrderNum(attr);
				}
				group.add(entry);
			}
			catch(Exception e){
				System.out.println("ERROR: Attribut:" + attr.m_nAttrTypeNum 
						+ " at ItemKind:" 
						+ attr.m_nItemKind
						+ " ItemTypeNum: "
						+ attr.m_nItemTypeNum
						+ " AttrTypeNum: "
						+ attr.m_nAttrTypeNum
						+ " Ordernum: "
						+ attr.m_nOrdernum
						+ " in OEM.Profile " + System.getProperty("oem.profile"));
			}
		}

		// Within each group, attributes are renumbered 1, 2, 3 in sort order. For example, entries
		// with method orders 40 and 10 receive ordernums 2 and 1. Groups are appended in HashMap
		// iteration order.
		for (final Iterator itIter = attributeGroups.values().iterator(); itIter.hasNext();) {
			int ordernum = 0;
			final Set group = (Set) itIter.next();
			for (final Iterator gIter = group.iterator(); gIter.hasNext();) {
				ordernum++;
				final AAttrEntry entry = (AAttrEntry) gIter.next();
				final AAttr currentAttr = entry.m_attr;
				if (currentAttr.m_nOrdernum != ordernum) {
					differences = true;
				}
				currentAttr.m_nOrdernum = ordernum;
				sortedAttributes.add(currentAttr);
			}
		}
		
		sortedAttributes.trimToSize();
		// A length change means attributes were dropped above; the array is only replaced in that
		// case.
		if (sortedAttributes.size() != data.m_lstAttrs.length) {
			data.m_lstAttrs = new AAttr[sortedAttributes.size()];
			sortedAttributes.toArray(data.m_lstAttrs);
			differences = true;
		}
		return differences;
	}
	
	private AAttrEntry getOrderNum(final AAttr attr) throws Exception{
		int oldAttrTypeNum = attr.m_nAttrTypeNum;
		
		// Called from makeMethodicalSorting only for non-user attributes, so this mapping does not
		// apply on that path.
		if(AUserAttr2GuidMapping.isUserAttr(attr.m_nAttrTypeNum)){
			attr.m_nAttrTypeNum = AUserAttr2GuidMapping.getBaseAttrRefTypeNum(attr.m_nAttrTypeNum);
		} 
		
		boolean bIsSpecialCase = false;
		// For a user-defined type, the original type number is fetched and used to match
		// collection entries, and the attribute is not restored afterwards.
		if(AHelper.isUserDefined(attr.m_nAttrTypeNum, 2)){
			bIsSpecialCase = true;
			System.out.println("Trying to get the Org Num of the user defined Attribute with the Type Num " + attr.m_nAttrTypeNum);
			oldAttrTypeNum = AHelper.getOrgItemTypeNum(attr.m_nAttrTypeNum, 2);
		}
		AllowedItemAttrTbl[] allowedItemAttrTbl = this.m_oMethod.getAllowedItemAttrTbl();
		AttrTypeCollectionTbl[] attrTypeCollectionTbl = this.m_oMethod.getAttrTypeCollectionTbl();
		
		// Only allowed-item rows for the attribute's own item kind and item type are considered.
		for (AllowedItemAttrTbl iat : allowedItemAttrTbl) {
			if ((iat.ItemKindNum == attr.m_nItemKind) && (iat.ItemTypeNum == attr.m_nItemTypeNum)) {
				// Link type 1 names the attribute type directly; other rows name a collection,
				// whose members are searched in the collection table for the method order and
				// collection order.
				if (iat.LinkType == 1) {
					
					// the standard case
					if (!bIsSpecialCase) {
						if (iat.AttrNum == attr.m_nAttrTypeNum) {
							// Change back the Attr-Type to the normal Type Num
							attr.m_nAttrTypeNum = oldAttrTypeNum;
							// The returned entry carries the allowed-item order and collection
							// order 0, after the type number has been restored.
							return new AAttrEntry(iat.OrderNum, 0, attr);
						}
					}
					// special, we expect user defined attributes
					else {
						if(iat.AttrNum == attr.m_nAttrTypeNum){
							return new AAttrEntry(iat.OrderNum, 0, attr);
						}
					}
				} else {
					for (AttrTypeCollectionTbl act : attrTypeCollectionTbl) {
						if (!bIsSpecialCase) {
							if ((act.AttrTypeCollectionNum == iat.AttrNum)
									&& (act.AttrTypeNum == attr.m_nAttrTypeNum)) {
								attr.m_nAttrTypeNum = oldAttrTypeNum;
								// Here the collection's own order becomes the secondary sort key.
								return new AAttrEntry(iat.OrderNum, act.OrderNum,attr);
							}
						}
						// special, we expect user defined attributes
						else {
							if ((act.AttrTypeCollectionNum == iat.AttrNum)
									&& (act.AttrTypeNum == oldAttrTypeNum)) {
								return new AAttrEntry(iat.OrderNum, act.OrderNum,attr);
							}
						}
					}
				}
			}
		}
		// Reached when no allowed-item row or collection entry matches; the caller catches this
		// and drops the attribute.
		throw new Exception("Attribut(" + attr.m_nAttrTypeNum + ") not found or allowed by the Method!"); 
	}

	private class AAttrEntry implements Comparable {
		AMultiIntKey m_key;
		final AAttr m_attr;
		int m_nOrder;
		int m_nCollectionOrder;

		AAttrEntry(final AMultiIntKey key, final AAttr attr) {
			m_key = key;
			m_attr = attr;
		}
		
		AAttrEntry (final int nOrder, final int nCollectionOrder, final AAttr attr){
			m_nOrder = nOrder;
			m_nCollectionOrder = nCollectionOrder;
			m_attr = attr;
		}

		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			final AAttrEntry that = (AAttrEntry) o;

			if (m_nCollectionOrder != that.m_nCollectionOrder) return false;
			if (m_nOrder != that.m_nOrder) return false;
			if (m_attr != null ? !m_attr.equals(that.m_attr) : that.m_attr != null) return false;
			return !(m_key != null ? !m_key.equals(that.m_key): that.m_key != null);
		}

		public int hashCode() {
			int result = (m_key != null ? m_key.hashCode() : 0);
			result = 31 * result + (m_attr != null ? m_attr.hashCode() : 0);
			result = 31 * result + m_nOrder;
			result = 31 * result + m_nCollectionOrder;
			return result;
		}

		/**
		 * Entries without a key compare by method order, then collection order, then attribute
		 * type number. For example, (3, 0, type 40) precedes (3, 1, type 12) because collection
		 * order 0 is less than 1.
		 */
		public int compareTo(final Object o) {
			if (m_key != null) {
				return m_key.compareTo(o);
			}
			if (o instanceof AAttrEntry) {
				final AAttrEntry aEntry = (AAttrEntry)o;
				if (m_nOrder != aEntry.m_nOrder){
					return (m_nOrder < aEntry.m_nOrder ? -1 : 1);
				}
				else if (m_nCollectionOrder != aEntry.m_nCollectionOrder){
					return (m_nCollectionOrder < aEntry.m_nCollectionOrder ? -1 : 1);
				}
				// Equal type numbers never compare as 0 here; the entry being compared is reported
				// as greater.
				return (m_attr.m_nAttrTypeNum < aEntry.m_attr.m_nAttrTypeNum ? -1 : 1);
			}
			return 0;
		}
	}
}
