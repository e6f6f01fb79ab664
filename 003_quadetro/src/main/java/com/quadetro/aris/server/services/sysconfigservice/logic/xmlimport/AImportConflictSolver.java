/*
 * Resolves identity and numbering clashes between configuration objects produced by an import
 * engine and what storage already holds, by changing the imported objects in place before they are
 * saved. solve sorts the engine results into per-kind sets, then runs checkQueries,
 * checkChartDefs, checkTemplate and checkFilter in that order; each gives a clashing object a
 * fresh GUID or, when the options allow overwriting, keeps the GUID and logs the overwrite.
 * User-defined symbols, model types and attribute types in the imported method extensions are
 * renumbered against the definitions already present. The resulting old-to-new number maps are
 * then applied to references inside queries, templates, filters and icon-attribute assignments.
 * Instance fields hold the state of one solve run, while static fields cache a method manager, its
 * locales and per-locale method instances for every instance.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFreeUserDefAttributeHelper;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigObject;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImportEngine;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.IStorageManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AImportOption;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.IUserDefItem;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One instance is bound to one message broadcast; solve can be called again on it because it
 * clears the collected sets first.
 */
public final class AImportConflictSolver
{
	/**
	 * Receives progress and log messages and supplies the GUI locale used to pick names for log
	 * text.
	 */
	private final AImportMessageBroadcast m_Broadcast;

	/**
	 * Holds the content of every engine result whose kind is 8 to 12; filled by solve and cleared
	 * at the start of each run.
	 */
	private Set<ABaseQuery> m_setQueries = new HashSet<ABaseQuery>();

	private Set<AFont> m_setFonts = new HashSet<AFont>();

	private Set<AChartDef> m_setCharts = new HashSet<AChartDef>();

	private Set<AFilter> m_setFilters = new HashSet<AFilter>();

	private Set<ATemplate> m_setTemplates = new HashSet<ATemplate>();

	/**
	 * Imported user-defined symbols; checkUserDefSymbols removes those whose existing definition
	 * must not be overwritten.
	 */
	private Set<ACompleteUserDefSymbol> m_setUserSymbols = new HashSet<ACompleteUserDefSymbol>();

	private Set<AMethodExtension> m_setMethodExts = new HashSet<AMethodExtension>();

	/**
	 * Attribute type numbers taken from the import engine in solve; checkUserDefAttrs and
	 * checkFilter read it, so it is null until solve has run.
	 */
	private ArrayList<Integer> m_FreeUserAttributes = null;

	/**
	 * Method-extension storage entry for the archive sequence; checkUserDefAttrs asks it for
	 * existing user attributes and passes it to the free-attribute helper.
	 */
	private IMethodExtensionData m_methodExtension;

	/**
	 * Content of m_methodExtension: the definitions already present, against which every imported
	 * user-defined symbol, model and attribute is compared.
	 */
	private AMethodExtension m_methodExt;

	private static IMethodManager g_methodMan = null;

	private static Locale[] g_availableLocales = null;

	/**
	 * Shared by all instances: prepareMethods fills it for all available locales only while it is
	 * empty, and getMethodInstance adds single locales on demand.
	 */
	private static Map<Locale, IMethodInstance> g_Locale2MethodInstanceMap = new HashMap<Locale, IMethodInstance>();

	/**
	 * Result codes of analizeUserDefImport; the checks treat 100 like 300 and 200 like 400, so
	 * only the pairing matters.
	 */
	private final static int USERDEF_EXISTS = 100;

	private final static int USERDEF_EXISTS_ID_ONLY = 200;

	private final static int USERDEF_EXISTS_GUID_ONLY = 300;

	private final static int USERDEF_NOT_EXISTS = 400;

	public AImportConflictSolver(AImportMessageBroadcast anImportContext)
	{
		m_Broadcast = anImportContext;
	}

	/**
	 * Collects the engine results, then resolves conflicts per kind; the archive sequence selects
	 * which stored method extension is compared against.
	 */
	public void solve(IImportEngine an_ImportEngine, IStorageManager anStorageManager, AImportOption an_Options, IArchiveSequenceInfo anArchiveSequenceInfo) 
								throws AMethodException
	{
		m_Broadcast.pollMessageByID("ID_IMPORTMSG_START_CONFLICTSOLVING.PGR", 50);
		
		// The engine must be an AImportEngine here, otherwise the cast throws ClassCastException.
		m_FreeUserAttributes = ((AImportEngine)an_ImportEngine).getFormerFreeAttributeArrayList();
		
		m_methodExtension = anStorageManager.getMethodExtensionData(anArchiveSequenceInfo);
		
		m_methodExt = (AMethodExtension) m_methodExtension.getContentData();
		
		m_methodExtension.setContentData(m_methodExt, false);
		
		// Clearing first keeps objects from an earlier solve call on this instance from being
		// processed again.
		clearSets();
		for (Iterator con = an_ImportEngine.getResultIterator(); con.hasNext();)
		{
			ASysConfigObject currObj = (ASysConfigObject) con.next();
			// getSetForInput returns null for kinds outside 2 to 12, so a result of such a kind
			// throws NullPointerException at this add.
			getSetForInput(currObj.getType()).add(currObj.getContent());
		}
		// The renumbering helpers called by these checks change the shared method-extension
		// objects in place, so a later check works on numbers already changed by an earlier one;
		// checkFilter runs last because it also decides what is kept of the method extensions.
		checkQueries(anStorageManager, an_Options, anArchiveSequenceInfo);
		checkChartDefs(anStorageManager, an_Options);
		checkTemplate(anStorageManager, an_Options, anArchiveSequenceInfo);
		checkFilter(anStorageManager, an_Options, anArchiveSequenceInfo);

		m_Broadcast.pollMessageByID("ID_IMPORTMSG_END_CONFLICTSOLVING.INF", 75);
	}

	private void clearSets()
	{
		m_setQueries.clear();
		m_setFonts.clear();
		m_setCharts.clear();
		m_setFilters.clear();
		m_setTemplates.clear();
		m_setUserSymbols.clear();
		m_setMethodExts.clear();
	}

	/**
	 * Kinds 8 to 12 all share the query set; kinds without a case, such as 0, 1 or 13, yield null.
	 */
	private Set getSetForInput(int anObjKind)
	{
		switch (anObjKind)
		{
			case 2 :
				return m_setMethodExts;
			case 3 :
				return m_setCharts;
			case 4 :
				return m_setTemplates;
			case 5 :
				return m_setFonts;
			case 6 :
				return m_setFilters;
			case 7 :
				return m_setUserSymbols;
			case 8 :
			case 9 :
			case 10 :
			case 11 :
			case 12 :
				return m_setQueries;
			default :
				return null;
		}
	}

	/**
	 * Does nothing when there are no filters. The method-extension handling below sits inside the
	 * filter loop; the import branch runs only with the last filter.
	 */
	private void checkFilter(IStorageManager anStorageManager, AImportOption an_Options, IArchiveSequenceInfo anArchiveSequenceInfo)
							throws AMethodException
	{
		if (m_setFilters.size() == 0)
			return;
		// All three maps take an imported number as key and the number now used as value; they are
		// computed once so every filter is rewritten with the same renumbering.
		Map anMapIDNumChanges = checkUserDefSymbols(an_Options);
		Map anMapIModelTypeNumChanges = checkUserDefModels(an_Options);
		Map anMapIAttrTypeNumChanges = checkUserDefAttrs(an_Options, anArchiveSequenceInfo);
		for (Iterator con = m_setFilters.iterator(); con.hasNext();)
		{
			AFilter currFilter = ((AFilter) con.next());
			IGUID actGUID = currFilter.m_Guid;
			// A stored object with the same GUID counts as a clash: without overwrite the filter
			// gets a new GUID, with overwrite it keeps its GUID and the overwrite is logged with
			// the old GUID.
			if (anStorageManager.getStorageData(actGUID) != null)
			{
				if (!an_Options.overwrite())
					currFilter.m_Guid = AGUIDGenerator.theInstance().createNewGUID();
				else
					m_Broadcast.logMessageByID("ID_IMPORTMSG_CONFLICTSOLVING_OVERWIRTE_FILTER.INF", getNameAndGuidString(actGUID, currFilter.m_lstInfo));
			}
			// References are walked only when at least one number changed; with three empty maps
			// the filter stays as it is apart from its GUID.
			if (anMapIDNumChanges.size() > 0 || anMapIModelTypeNumChanges.size() > 0 || anMapIAttrTypeNumChanges.size() > 0)
			{
				for (AAssignModelToSymbol curr : currFilter.m_lstModelSymbols)
				{
					if (anMapIDNumChanges.containsKey(curr.m_lSymbolNum))
						curr.m_lSymbolNum = ((Integer) anMapIDNumChanges.get(curr.m_lSymbolNum)).intValue();
					if (anMapIModelTypeNumChanges.containsKey(curr.m_nModelTypeNum))
						curr.m_nModelTypeNum = ((Integer) anMapIModelTypeNumChanges.get(curr.m_nModelTypeNum)).intValue();
				}
				for (ACxn curr : currFilter.m_lstCxns)
				{
					if (anMapIDNumChanges.containsKey(curr.m_lSrcSymbolNum))
						curr.m_lSrcSymbolNum = ((Integer) anMapIDNumChanges.get(curr.m_lSrcSymbolNum)).intValue();
					if (anMapIDNumChanges.containsKey(curr.m_lDestSymbolNum))
						curr.m_lDestSymbolNum = ((Integer) anMapIDNumChanges.get(curr.m_lDestSymbolNum)).intValue();
					if (anMapIModelTypeNumChanges.containsKey(curr.m_nModelType))
						curr.m_nModelType = ((Integer) anMapIModelTypeNumChanges.get(curr.m_nModelType)).intValue();
				}
				if (anMapIModelTypeNumChanges.size() > 0)
				{
					// Model type lists, assignments and attribute entries depend only on model
					// renumbering, so they are skipped when the model map is empty.
					for (int i = 0; i < currFilter.m_lstModelTypes.length; i++)
					{
						int curr = currFilter.m_lstModelTypes[i];
						if (anMapIModelTypeNumChanges.containsKey(curr))
							currFilter.m_lstModelTypes[i] = ((Integer) anMapIModelTypeNumChanges.get(curr)).intValue();
					}
					for (AAssignment curr : currFilter.m_lstAssignments)
					{
						if (anMapIModelTypeNumChanges.containsKey(curr.m_nModelTypeNum))
							curr.m_nModelTypeNum = ((Integer) anMapIModelTypeNumChanges.get(curr.m_nModelTypeNum)).intValue();
					}
					for (AAttr curr : currFilter.m_lstAttrs)
					{
						// Only attribute entries of item kind 10005 carry a model type number in
						// m_nItemTypeNum, so only those are remapped.
						if (curr.m_nItemKind == 10005)
							if (anMapIModelTypeNumChanges.containsKey(curr.m_nItemTypeNum))
								curr.m_nItemTypeNum = ((Integer) anMapIModelTypeNumChanges.get(curr.m_nItemTypeNum)).intValue();
					}
					for (AAttr curr : currFilter.m_lstNotConfAttr)
					{
						if (curr.m_nItemKind == 10005)
							if (anMapIModelTypeNumChanges.containsKey(curr.m_nItemTypeNum))
								curr.m_nItemTypeNum = ((Integer) anMapIModelTypeNumChanges.get(curr.m_nItemTypeNum)).intValue();
					}
				}
				// Collects attribute type numbers whose entries are dropped from this filter; it
				// is filled only when the attribute map is non-empty.
				Set toKick = new HashSet();
				if (anMapIAttrTypeNumChanges.size() > 0)
				{
					for (AAttr curr : currFilter.m_lstAttrs)
					{
						if (curr.m_nItemKind == 10005)
							if (anMapIAttrTypeNumChanges.containsKey(curr.m_nAttrTypeNum))
								curr.m_nAttrTypeNum = ((Integer) anMapIAttrTypeNumChanges.get(curr.m_nAttrTypeNum)).intValue();
						if (curr.m_nItemKind == 10009)
							if (anMapIAttrTypeNumChanges.containsKey(curr.m_nAttrTypeNum))
								curr.m_nAttrTypeNum = ((Integer) anMapIAttrTypeNumChanges.get(curr.m_nAttrTypeNum)).intValue();
						if (curr.m_nItemKind == 10008)
							if (anMapIAttrTypeNumChanges.containsKey(curr.m_nAttrTypeNum))
								curr.m_nAttrTypeNum = ((Integer) anMapIAttrTypeNumChanges.get(curr.m_nAttrTypeNum)).intValue();
						// After remapping, a user-defined attribute type (kind 2) that is not a
						// user attr must be defined in some imported method extension, and one
						// that is a user attr must be among the free attributes. Otherwise its
						// number is kicked. Example: an entry with number 70 that no imported
						// extension defines puts 70 into toKick, and every entry with 70 is
						// removed.
						if (AHelper.isUserDefined(curr.m_nAttrTypeNum, 2))
						{
							if (!AUserAttr2GuidMapping.isUserAttr(curr.m_nAttrTypeNum))
							{
								AUserDefAttr searchedAttr = searchAttrDefInMethodExtensions(curr);
								if (searchedAttr == null)
									toKick.add(Integer.valueOf(curr.m_nAttrTypeNum));
							}
							else
							{
								if (!m_FreeUserAttributes.contains(Integer.valueOf(curr.m_nAttrTypeNum)))
									toKick.add(Integer.valueOf(curr.m_nAttrTypeNum));
							}
						}
					}
					if (toKick.size() > 0)
					{
						List newList = new ArrayList();
						for (AAttr curr : currFilter.m_lstAttrs)
						{
							if (!toKick.contains(Integer.valueOf(curr.m_nAttrTypeNum)))
								newList.add(curr);
						}
						// The rebuilt array keeps the remaining entries in their original order.
						currFilter.m_lstAttrs = (AAttr[]) newList.toArray(new AAttr[newList.size()]);
						// Each kicked number is reported separately after the filter has been
						// rebuilt.
						logDeletedAssignments(toKick);
					}
				}
			}
			// hasNext is false only after the last filter, so renames and reassignments are pruned
			// and icon assignments remapped exactly once, using the same maps as the filters.
			if (an_Options.importMethodExt() && !con.hasNext())
			{
				checkRenames(an_Options);
				checkReassignes(an_Options);
				for (Iterator itMeth = m_setMethodExts.iterator(); itMeth.hasNext();)
				{
					AMethodExtension currMethodExt = (AMethodExtension) itMeth.next();
					for (AIconAttrAssignment currAssign : currMethodExt.m_lstIconAttrAssign)
					{
						if (anMapIAttrTypeNumChanges.containsKey(Integer.valueOf(currAssign.m_AttrTypeNum)))
							currAssign.m_AttrTypeNum = ((Integer) anMapIAttrTypeNumChanges.get(Integer.valueOf(currAssign.m_AttrTypeNum))).intValue();
						if (anMapIDNumChanges.containsKey(Integer.valueOf(currAssign.m_IconTypeNumNotMaintained)))
							currAssign.m_IconTypeNumNotMaintained = ((Integer) anMapIDNumChanges.get(Integer.valueOf(currAssign.m_IconTypeNumNotMaintained))).intValue();
						for (AIconAttrPair currIconAttrPair : currAssign.m_MaintainedIcons)
						{
							if (anMapIDNumChanges.containsKey(Integer.valueOf(currIconAttrPair.m_IconTypeNum)))
								currIconAttrPair.m_IconTypeNum = ((Integer) anMapIDNumChanges.get(Integer.valueOf(currIconAttrPair.m_IconTypeNum))).intValue();
						}
					}
				}
			}
			else if (!an_Options.importMethodExt())
			{
				// Runs for every filter when method extensions are not imported; after the first
				// pass the arrays are already emptied, so later passes find no definitions left to
				// remove references for.
				if (m_setMethodExts.size() > 0)
				{
					for (Iterator TBD = m_setMethodExts.iterator(); TBD.hasNext();)
					{
						AMethodExtension curr = (AMethodExtension) TBD.next();
						//nur benutzerdefinierte ANameStructs behalten
						curr.m_lstName = removeNotUserDefStructs(curr.m_lstName);
						//UValeinst
						curr.m_lstUserAttr = new AUserAttr[0];
						//UDefAttr
						List modelDefs = Arrays.asList(curr.m_lstUserDefAttr);
						curr.m_lstUserDefAttr = new AUserDefAttr[0];
						deleteAttributesReferencesInFilters(modelDefs);
					}
				}
			}
		}
	}

	/**
	 * Removes from every filter the attribute entries whose type number equals the getNewItemNum
	 * of one of the given definitions and reports the removed count per filter, zero included.
	 * Example: definitions 70 and 71 and a filter with entries 5, 70, 71 leave only 5 and report
	 * 2.
	 */
	private void deleteAttributesReferencesInFilters(List<AUserDefAttr> modelDefs)
	{
		Map anMap = new HashMap();
		for (AUserDefAttr currModel : modelDefs)
			anMap.put(currModel.getNewItemNum(), currModel);
		for (AFilter currFilter : m_setFilters)
		{
			ArrayList newAttrArray = new ArrayList();
			for (AAttr currAttrRef : currFilter.m_lstAttrs)
			{
				if (!anMap.containsKey(Integer.valueOf(currAttrRef.m_nAttrTypeNum)))
					newAttrArray.add(currAttrRef);
			}
			m_Broadcast.pollMessageByID("Following number of attribute references have been deleted because their definitions are missing: " + (currFilter.m_lstAttrs.length - newAttrArray.size()), 0);
			currFilter.m_lstAttrs = (AAttr[]) newAttrArray.toArray(new AAttr[newAttrArray.size()]);
		}
	}

	/**
	 * Returns the first definition, in set iteration order, whose attribute type number equals the
	 * reference's; null when no imported method extension defines it.
	 */
	private AUserDefAttr searchAttrDefInMethodExtensions(AAttr aCurrAttrRef)
	{
		AUserDefAttr ret = null;
		for (Iterator iterator = m_setMethodExts.iterator(); iterator.hasNext();)
		{
			AMethodExtension anMethodExt = (AMethodExtension) iterator.next();
			for (AUserDefAttr curr : anMethodExt.m_lstUserDefAttr)
			{
				if (aCurrAttrRef.m_nAttrTypeNum == curr.m_UserAttr.m_nAttrTypeNum)
				{
					ret = curr;
					break;
				}
			}
			if (ret != null)
				break;
		}
		return ret;
	}

	/**
	 * Rebuilds each imported extension's name list. Entries of other kinds are kept, and entries
	 * of the given kind get their type number mapped through the map, or kept when it is absent,
	 * plus the name found under the old number, kind and locale. The backwards loop leaves the new
	 * list in reverse order. Example: map {70→75} turns (kind 2, 70, locale L, "A") into (2, 75,
	 * L, "A").
	 */
	private void recalcRenamesForUserDefinedElements(Map<Integer, Integer> aMapOL2ImpNumChanges, int anItemKindNum)
	{
		for (Iterator con = m_setMethodExts.iterator(); con.hasNext();)
		{
			ArrayList newNamesArray = new ArrayList();
			AMethodExtension curr = (AMethodExtension) con.next();
			// The copy is taken before the list is replaced so name lookups still see the old
			// numbers.
			ANameStruct[] lstToIterate = new ANameStruct[curr.m_lstName.length];
			System.arraycopy(curr.m_lstName, 0, lstToIterate, 0, curr.m_lstName.length);
			for (int i = curr.m_lstName.length - 1; i >= 0; i--)
			{
				ANameStruct currStruc = curr.m_lstName[i];
				if (currStruc.m_nItemKind != anItemKindNum)
					newNamesArray.add(currStruc);
				else
				{
					int imporTypeNum = currStruc.m_lItemTypeNum;
					Integer impExpTypeNum = aMapOL2ImpNumChanges.get(Integer.valueOf(imporTypeNum));
					if (impExpTypeNum == null)
						impExpTypeNum = Integer.valueOf(currStruc.m_lItemTypeNum);
					// When several entries share kind, number and locale, the name of the first
					// one in the copy is used.
					String name = getNameFromOldTypeNum(lstToIterate, imporTypeNum, currStruc.m_nItemKind, currStruc.m_nLocaleId);
					ANameStruct st = new ANameStruct(currStruc.m_nItemKind, impExpTypeNum.intValue(), currStruc.m_nLocaleId, name == null ? currStruc.m_sName : name);
					newNamesArray.add(st);
				}
			}
			curr.m_lstName = (ANameStruct[]) newNamesArray.toArray(new ANameStruct[newNamesArray.size()]);
		}
	}

	/**
	 * Returns null when no entry matches all three of kind, number and locale; the caller then
	 * keeps the entry's own name.
	 */
	private String getNameFromOldTypeNum(ANameStruct[] names, int actTypeNum, int kindNum, int localeId)
	{
		for (ANameStruct curr : names)
		{
			if (curr.m_nItemKind == kindNum && curr.m_lItemTypeNum == actTypeNum && curr.m_nLocaleId == localeId)
				return curr.m_sName;
		}
		return null;
	}

	/**
	 * Counts first so the result array is sized exactly; returns an empty array when no entry is
	 * user-defined.
	 */
	private ANameStruct[] removeNotUserDefStructs(ANameStruct aNameArray[])
	{
		int anCount = 0;
		for (ANameStruct curr : aNameArray)
			if (AHelper.isUserDefined(curr.m_lItemTypeNum, curr.m_nItemKind))
				anCount++;
		if (anCount == 0)
			return new ANameStruct[0];
		ANameStruct retArray[] = new ANameStruct[anCount];
		int anCounter = 0;
		for (ANameStruct curr : aNameArray)
			if (AHelper.isUserDefined(curr.m_lItemTypeNum, curr.m_nItemKind))
				retArray[anCounter++] = curr;
		return retArray;
	}

	/**
	 * Recreates free user attributes, then renumbers each imported user-defined attribute against
	 * the existing definitions. It returns one map from imported to new attribute type numbers,
	 * which also drives the name-list rebuild for kind 2.
	 */
	private Map<Integer, Integer> checkUserDefAttrs(AImportOption an_Options, IArchiveSequenceInfo anArchiveSequenceInfo)
							throws AMethodException
	{
		ArrayList freeAttrIDs = new ArrayList();
		for (Iterator iterator = m_FreeUserAttributes.iterator(); iterator.hasNext();)
		{
			Integer currAttr = (Integer) iterator.next();
			// A free attribute is recreated when renames may be overwritten or when storage has no
			// user attribute for it yet.
			if (an_Options.overwriteRenames() || m_methodExtension.getUserAttr(currAttr) == null)
			freeAttrIDs.add(currAttr);
		}	
		Map oldIDNewIDMapping = new HashMap();
		if (freeAttrIDs.size() > 0)
		{
			// After the loop this holds the last extension the set iteration returned, or null
			// when no method extension was imported.
			AMethodExtension anMethodExt = null;
			for (Iterator iterator = m_setMethodExts.iterator(); iterator.hasNext();)
				anMethodExt = (AMethodExtension) iterator.next();
			// Fills the shared method-instance cache before the helper creates attributes.
			prepareMethods();
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_START_CREATING_USER_DEFINED_ATTRIBUTES.PGR", 50);
			oldIDNewIDMapping.putAll(AFreeUserDefAttributeHelper.createFreeUserAttributes(freeAttrIDs, m_methodExtension, anMethodExt, an_Options.overwriteRenames(), an_Options.overwriteReassigns(), an_Options.overwriteAttrs(), anArchiveSequenceInfo));
		}
		for (Iterator itMethodExt = m_setMethodExts.iterator(); itMethodExt.hasNext();)
		{
			AMethodExtension currMethodExt = (AMethodExtension) itMethodExt.next();
			for (AUserDefAttr currUD : currMethodExt.m_lstUserDefAttr)
			{
				// For a match on both number and GUID, or on GUID, the new number is looked up
				// from the reference number and GUID. Otherwise the reference number is taken from
				// the existing definition with the same GUID. A result of 0, or one that is a user
				// attr, leaves the definition unchanged and unmapped. Example: imported 70
				// resolved to 75 sets the definition to 75 and maps 70→75.
				int anAnswer = analizeUserDefImport(m_methodExt.m_lstUserDefAttr, currUD);
				switch (anAnswer)
				{
					case USERDEF_EXISTS :
					case USERDEF_EXISTS_GUID_ONLY :
						{
							Integer newID = Integer.valueOf(currUD.m_UserAttr.m_nAttrTypeNum);
							int anAttrTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager()
									.getTypeNum(2, currUD.m_nRefAttrTypeNum, currUD.getGuid());
							if (anAttrTypeNum != 0 && !AUserAttr2GuidMapping.isUserAttr(anAttrTypeNum))
							{
								giveAttrANewNumber(currMethodExt, anAttrTypeNum, 
														newID.intValue(), currUD.m_GUID);
								oldIDNewIDMapping.put(newID, Integer.valueOf(anAttrTypeNum));
							}
						}
						break;
					case USERDEF_EXISTS_ID_ONLY :
					case USERDEF_NOT_EXISTS :
						{
							Integer newID = Integer.valueOf(currUD.m_UserAttr.m_nAttrTypeNum);
							int anAttrTypeNum = getAttrTypeNumForGuid(m_methodExt.m_lstUserDefAttr, currUD);
							if (anAttrTypeNum != 0 && !AUserAttr2GuidMapping.isUserAttr(anAttrTypeNum))
							{
								giveAttrANewNumber(currMethodExt, anAttrTypeNum, newID.intValue(), currUD.getGuid());
								oldIDNewIDMapping.put(newID, Integer.valueOf(anAttrTypeNum));
							}
						}
						break;
				}
			}
			// Group type numbers follow the same map, so a definition grouped under 70 is
			// regrouped under 75; the map already holds changes from free attributes and earlier
			// extensions.
			for (AUserDefAttr currUDAttr : currMethodExt.m_lstUserDefAttr)
			{
				Integer imporTypeNum = Integer.valueOf(currUDAttr.m_UserAttr.m_nAttrGroupTypeNum);
				Integer expTypeNum = (Integer) oldIDNewIDMapping.get(imporTypeNum);
				if (expTypeNum != null)
				{
					currUDAttr.m_UserAttr.m_nAttrGroupTypeNum = expTypeNum.intValue();
				}
			}
		}
		recalcRenamesForUserDefinedElements(oldIDNewIDMapping, 2);
		return oldIDNewIDMapping;
	}

	/**
	 * Renumbers imported user-defined model types; unlike attributes, every compared model gets a
	 * map entry, even when its number stays the same.
	 */
	private Map<Integer, Integer> checkUserDefModels(AImportOption an_Options)
							throws AMethodException
	{
		Map oldIDNewIDMapping = new HashMap();
		for (AMethodExtension currMethodExt : m_setMethodExts)
		{
			// When renames must not be overwritten and the extension defines user models, every
			// name entry of kind 5 is replaced by a newly constructed ANameStruct.
			if (!an_Options.overwriteRenames() && currMethodExt.m_lstUserModel.length>0)
			{
				prepareMethods();
				for (int i = currMethodExt.m_lstName.length - 1; i >= 0; i--)
				{
					if (currMethodExt.m_lstName[i].m_nItemKind == 5)
						currMethodExt.m_lstName[i] = new ANameStruct();
				}
			}
			for (AUserDefModel currUD : currMethodExt.m_lstUserModel)
			{
				int anAnswer = analizeUserDefImport(m_methodExt.m_lstUserModel, currUD);
				switch (anAnswer)
				{
					case USERDEF_EXISTS :
					case USERDEF_EXISTS_GUID_ONLY :
						{
							// On a number-and-GUID or GUID match, the number comes from the GUID
							// alone through the item type number manager.
							Integer newID = Integer.valueOf(currUD.m_nNewModelTypeNum);
							int modelTypeNum = getModelTypeNumForGuid(currUD.m_guid);
							giveModelANewNumber(currMethodExt, modelTypeNum, newID.intValue(), currUD.m_guid);
							oldIDNewIDMapping.put(newID, Integer.valueOf(modelTypeNum));
						}
						break;
					case USERDEF_EXISTS_ID_ONLY :
					case USERDEF_NOT_EXISTS :
						{
							// Otherwise the reference number of the existing model with the same
							// GUID is used, falling back to the imported model's own reference
							// number.
							Integer newID = Integer.valueOf(currUD.m_nNewModelTypeNum);
							int modelTypeNum = getModelTypeNumForGuid(m_methodExt.m_lstUserModel, currUD);
							giveModelANewNumber(currMethodExt, modelTypeNum, newID.intValue(), currUD.getGuid());
							oldIDNewIDMapping.put(newID, Integer.valueOf(modelTypeNum));
						}
						break;
				}
			}
		}
		recalcRenamesForUserDefinedElements(oldIDNewIDMapping, 5);
		return oldIDNewIDMapping;
	}

	/**
	 * Returns before any font is checked when there are no templates, so font clashes are resolved
	 * only alongside templates.
	 */
	private void checkTemplate(IStorageManager anStorageManager, AImportOption an_Options, IArchiveSequenceInfo anArchiveSequenceInfo)
							throws AMethodException
	{
		if (m_setTemplates.size() == 0)
			return;
		Map anMapFontGUIDs = new HashMap();
		for (Iterator con = m_setFonts.iterator(); con.hasNext();)
		{
			AFont currfont = ((AFont) con.next());
			IGUID actGUID = currfont.m_Guid;
			// Fonts are looked up with the type argument 5, while templates use the untyped
			// lookup.
			if (anStorageManager.getStorageData(actGUID, (short) 5) != null)
			{
				if (!an_Options.overwriteFonts())
				{
					IGUID newGUID = AGUIDGenerator.theInstance().createNewGUID();
					currfont.m_Guid = newGUID;
					// Remembers old to new font GUIDs so attribute styles that point at a renamed
					// font can follow it.
					anMapFontGUIDs.put(actGUID, newGUID);
				}
				else
				{
					m_Broadcast.logMessageByID("ID_IMPORTMSG_CONFLICTSOLVING_OVERWIRTE_FONT.INF", getNameAndGuidString(actGUID, currfont));
				}
			}
		}
		// Symbols and attributes are renumbered before the template loop so symbol numbers, ports
		// and styles can be rewritten per template.
		Map changesOfIDNums = checkUserDefSymbols(an_Options);
		Map changesOfAttrTypeNums = checkUserDefAttrs(an_Options, anArchiveSequenceInfo);
		for (Iterator con = m_setTemplates.iterator(); con.hasNext();)
		{
			ATemplate currTmpl = (ATemplate) con.next();
			IGUID actGUID = currTmpl.m_Guid;
			if (anStorageManager.getStorageData(actGUID) != null)
			{
				if (!an_Options.overwrite())
					currTmpl.m_Guid = AGUIDGenerator.theInstance().createNewGUID();
				else
					m_Broadcast.logMessageByID("ID_IMPORTMSG_CONFLICTSOLVING_OVERWIRTE_TEMPLATE.INF", getNameAndGuidString(actGUID, currTmpl.m_lstInfo));
			}
			// Example: font G1 clashes and becomes G2, so every attribute style of the template's
			// connections and symbols that referred to G1 now refers to G2.
			if (anMapFontGUIDs.size() > 0)
			{
				for (ATemplateCxn actCxn : currTmpl.m_lstCxn)
				{
					for (AAttrStyle curr : actCxn.m_lstAttrStyle)
					{
						IGUID actFontGuid = curr.m_FontStyleSheetGuid;
						if (anMapFontGUIDs.containsKey(actFontGuid))
							curr.m_FontStyleSheetGuid = (IGUID) anMapFontGUIDs.get(actFontGuid);
					}
				}
				for (ATemplateSymbol actSymb : currTmpl.m_lstSymbol)
				{
					for (AAttrStyle curr : actSymb.m_lstAttrStyle)
					{
						IGUID actFontGuid = curr.m_FontStyleSheetGuid;
						if (anMapFontGUIDs.containsKey(actFontGuid))
							curr.m_FontStyleSheetGuid = (IGUID) anMapFontGUIDs.get(actFontGuid);
					}
				}
			}
			if (changesOfIDNums.size() > 0)
			{
				for (ATemplateSymbol actSymb : currTmpl.m_lstSymbol)
				{
					int actSymbSN = actSymb.m_lSymbolNum;
					if (changesOfIDNums.containsKey(Integer.valueOf(actSymbSN)))
						actSymb.m_lSymbolNum = ((Integer) changesOfIDNums.get(Integer.valueOf(actSymbSN))).intValue();
				}
			}
			if (changesOfAttrTypeNums.size() > 0)
			{
				for (ATemplateCxn currTmplCxn: currTmpl.m_lstCxn)
				{
					for (AAttrPort currPort: currTmplCxn.m_lstAttrPort)
					{
						if (changesOfAttrTypeNums.containsKey(Integer.valueOf(currPort.m_nAttrType)))
							currPort.m_nAttrType = ((Integer) changesOfAttrTypeNums.get(Integer.valueOf(currPort.m_nAttrType))).intValue();
					}
					for (AAttrStyle currStyle: currTmplCxn.m_lstAttrStyle)
					{
						if (changesOfAttrTypeNums.containsKey(Integer.valueOf(currStyle.m_nAttrType)))
							currStyle.m_nAttrType = ((Integer) changesOfAttrTypeNums.get(Integer.valueOf(currStyle.m_nAttrType))).intValue();
					}
				}
				for (ATemplateSymbol currTmplSymbol: currTmpl.m_lstSymbol)
				{
					for (AAttrPort currPort: currTmplSymbol.m_lstAttrPort)
					{
						if (changesOfAttrTypeNums.containsKey(Integer.valueOf(currPort.m_nAttrType)))
							currPort.m_nAttrType = ((Integer) changesOfAttrTypeNums.get(Integer.valueOf(currPort.m_nAttrType))).intValue();
					}
					for (AAttrStyle currStyle: currTmplSymbol.m_lstAttrStyle)
					{
						if (changesOfAttrTypeNums.containsKey(Integer.valueOf(currStyle.m_nAttrType)))
							currStyle.m_nAttrType = ((Integer) changesOfAttrTypeNums.get(Integer.valueOf(currStyle.m_nAttrType))).intValue();
					}
				}
			}
		}
		// Icon-attribute assignments in every imported extension are remapped once after all
		// templates, using the same symbol and attribute maps.
		for (Iterator itMethodExt = m_setMethodExts.iterator(); itMethodExt.hasNext();)
		{
			AMethodExtension currMethodExt = (AMethodExtension) itMethodExt.next();
			for (AIconAttrAssignment currAssign : currMethodExt.m_lstIconAttrAssign)
			{
				if (changesOfAttrTypeNums.containsKey(Integer.valueOf(currAssign.m_AttrTypeNum)))
					currAssign.m_AttrTypeNum = ((Integer) changesOfAttrTypeNums.get(Integer.valueOf(currAssign.m_AttrTypeNum))).intValue();
				if (changesOfIDNums.containsKey(Integer.valueOf(currAssign.m_IconTypeNumNotMaintained)))
					currAssign.m_IconTypeNumNotMaintained = ((Integer) changesOfIDNums.get(Integer.valueOf(currAssign.m_IconTypeNumNotMaintained))).intValue();
				for (AIconAttrPair currIconAttrPair : currAssign.m_MaintainedIcons)
				{
					if (changesOfIDNums.containsKey(Integer.valueOf(currIconAttrPair.m_IconTypeNum)))
						currIconAttrPair.m_IconTypeNum = ((Integer) changesOfIDNums.get(Integer.valueOf(currIconAttrPair.m_IconTypeNum))).intValue();
				}
			}
		}
	}

	/**
	 * Chart definitions reference nothing renumbered here, so only their GUID clashes are
	 * resolved.
	 */
	private void checkChartDefs(IStorageManager anStorageManager, AImportOption an_Options)
	{
		if (m_setCharts.size() == 0)
			return;
		for (Iterator con = m_setCharts.iterator(); con.hasNext();)
		{
			AChartDef currChart = ((AChartDef) con.next());
			IGUID actGUID = currChart.m_Guid;
			// Charts are looked up with the type argument 3.
			if (anStorageManager.getStorageData(actGUID, (short) 3) != null)
			{
				if (!an_Options.overwrite())
					currChart.m_Guid = AGUIDGenerator.theInstance().createNewGUID();
				else
					m_Broadcast.logMessageByID("ID_IMPORTMSG_CONFLICTSOLVING_OVERWIRTE_CHARTDEF.INF", getNameAndGuidString(actGUID, currChart.m_lstInfo));
			}
		}
	}

	/**
	 * Renumbers models and attributes first so each query's type lists can be remapped inside the
	 * same loop as its GUID check.
	 */
	private void checkQueries(IStorageManager anStorageManager, AImportOption an_Options, IArchiveSequenceInfo anArchiveSequenceInfo)
							throws AMethodException
	{
		if (m_setQueries.size() == 0)
			return;
		Map anMapQueryGUIDs = new HashMap();
		// Nested queries are fixed after the loop because the query they refer to may get its new
		// GUID later in the iteration.
		Set anSetNestedQueries = new HashSet();
		Map changesOfModelTypeNums = checkUserDefModels(an_Options);
		Map changesOfAttrTypeNums = checkUserDefAttrs(an_Options, anArchiveSequenceInfo);
		for (Iterator con = m_setQueries.iterator(); con.hasNext();)
		{
			ABaseQuery currQuery = ((ABaseQuery) con.next());
			IGUID actGUID = currQuery.m_Guid;
			if (currQuery instanceof ANestedQuery)
				anSetNestedQueries.add(currQuery);
			if (currQuery instanceof AQuery)
			{
				AQuery query = (AQuery)currQuery;
				checkForChangedUseDefModleNums(query.m_nDestItemKindNum, query.m_lstOutputTypeNums, changesOfModelTypeNums);
				checkForChangedUserDefAttrNums(query, changesOfAttrTypeNums);
			}
			if (currQuery instanceof AIOQuery)
			{
				AIOQuery query = (AIOQuery)currQuery;
				checkForChangedUseDefModleNums(query.m_nSrcItemKindNum, query.m_lstInputTypeNums, changesOfModelTypeNums);
			}
			if (anStorageManager.getStorageData(actGUID) != null)
			{
				if (!an_Options.overwrite())
				{
					IGUID newGUID = AGUIDGenerator.theInstance().createNewGUID();
					currQuery.m_Guid = newGUID;
					anMapQueryGUIDs.put(actGUID, newGUID);
				}
				else
				{
					m_Broadcast.logMessageByID("ID_IMPORTMSG_CONFLICTSOLVING_OVERWIRTE_QUERY.INF", getNameAndGuidString(actGUID, currQuery.m_lstInfo));
				}
			}
		}
		// Example: a nested query whose first query was G1 points at G3 once G1 clashed and was
		// replaced by G3; references to queries without a clash stay unchanged.
		for (Iterator con = anSetNestedQueries.iterator(); con.hasNext();)
		{
			ANestedQuery currQuery = ((ANestedQuery) con.next());
			IGUID firstGUID = currQuery.m_guidFirstQuery;
			IGUID secGUID = currQuery.m_guidSecondQuery;
			if (anMapQueryGUIDs.containsKey(firstGUID))
				currQuery.m_guidFirstQuery = (IGUID) anMapQueryGUIDs.get(firstGUID);
			if (anMapQueryGUIDs.containsKey(secGUID))
				currQuery.m_guidSecondQuery = (IGUID) anMapQueryGUIDs.get(secGUID);
		}
		// Symbol renumbering here only affects the icon-attribute assignments below.
		Map changesOfIDNums = checkUserDefSymbols(an_Options);
		for (Iterator itMethodExt = m_setMethodExts.iterator(); itMethodExt.hasNext();)
		{
			AMethodExtension currMethodExt = (AMethodExtension) itMethodExt.next();
			for (AIconAttrAssignment currAssign : currMethodExt.m_lstIconAttrAssign)
			{
				if (changesOfAttrTypeNums.containsKey(Integer.valueOf(currAssign.m_AttrTypeNum)))
					currAssign.m_AttrTypeNum = ((Integer) changesOfAttrTypeNums.get(Integer.valueOf(currAssign.m_AttrTypeNum))).intValue();
				if (changesOfIDNums.containsKey(Integer.valueOf(currAssign.m_IconTypeNumNotMaintained)))
					currAssign.m_IconTypeNumNotMaintained = ((Integer) changesOfIDNums.get(Integer.valueOf(currAssign.m_IconTypeNumNotMaintained))).intValue();
				for (AIconAttrPair currIconAttrPair : currAssign.m_MaintainedIcons)
				{
					if (changesOfIDNums.containsKey(Integer.valueOf(currIconAttrPair.m_IconTypeNum)))
						currIconAttrPair.m_IconTypeNum = ((Integer) changesOfIDNums.get(Integer.valueOf(currIconAttrPair.m_IconTypeNum))).intValue();
				}
			}
		}		
	}

	/**
	 * Replaces in place only entries that are user-defined attribute types (kind 2) and have a map
	 * entry.
	 */
	private void checkForChangedUserDefAttrNums(AQuery aQuery, Map<Integer, Integer> changesOfAttrTypeNums)
	{
		for (int i = 0; i < aQuery.m_lstAttrTypeNums.length; i++)
		{
			if (AHelper.isUserDefined(aQuery.m_lstAttrTypeNums[i], 2))
			{
				if (changesOfAttrTypeNums.containsKey(Integer.valueOf(aQuery.m_lstAttrTypeNums[i])))
					aQuery.m_lstAttrTypeNums[i] = changesOfAttrTypeNums.get(Integer.valueOf(aQuery.m_lstAttrTypeNums[i])).intValue();
			}
		}
	}

	/**
	 * Applies only when the item kind is 10005; otherwise the array is left untouched.
	 */
	private void checkForChangedUseDefModleNums(int anItemKindNum, int aNumArray[], Map<Integer, Integer> changesOfModelTypeNums)
	{
		if (anItemKindNum != 10005)
			return;
		for (int i = 0; i < aNumArray.length; i++)
		{
			if (AHelper.isUserDefined(aNumArray[i], 5))
			{
				if (changesOfModelTypeNums.containsKey(Integer.valueOf(aNumArray[i])))
					aNumArray[i] = changesOfModelTypeNums.get(Integer.valueOf(aNumArray[i])).intValue();
			}
		}
	}

	/**
	 * An existing item matching both number and GUID returns USERDEF_EXISTS at once. Otherwise the
	 * number and GUID are looked for separately, and if both are found but in different items the
	 * result is USERDEF_EXISTS_GUID_ONLY. Example: existing (70, G1) and (71, G2) with imported
	 * (70, G2) gives USERDEF_EXISTS_GUID_ONLY, and an empty array gives USERDEF_NOT_EXISTS.
	 */
	private int analizeUserDefImport(IUserDefItem[] idsToCheck, IUserDefItem currUD)
	{
		boolean guidExists = false;
		boolean idExists = false;
		for (IUserDefItem currID : idsToCheck)
		{
			if (currID.getNewItemNum() == currUD.getNewItemNum() && currID.getGuid().equals(currUD.getGuid()))
				return USERDEF_EXISTS;
			if (currID.getNewItemNum() == currUD.getNewItemNum())
				idExists = true;
			if (currID.getGuid().equals(currUD.getGuid()))
				guidExists = true;
		}
		if (guidExists && !idExists)
			return USERDEF_EXISTS_GUID_ONLY;
		if (!guidExists && idExists)
			return USERDEF_EXISTS_ID_ONLY;
		if (guidExists && idExists)
			return USERDEF_EXISTS_GUID_ONLY;
		return USERDEF_NOT_EXISTS;
	}

	/**
	 * Returns an empty map without touching anything when no user-defined symbols were imported;
	 * otherwise every imported symbol is renumbered and mapped.
	 */
	private Map<Integer, Integer> checkUserDefSymbols(AImportOption an_Options)
							throws AMethodException
	{
		Map anMapIDNumChanges = new HashMap();
		Set changesToUndo = new HashSet();
		if (m_setUserSymbols.size() == 0)
			return anMapIDNumChanges;
		for (Iterator con = m_setUserSymbols.iterator(); con.hasNext();)
		{
			ACompleteUserDefSymbol currIDSymb = ((ACompleteUserDefSymbol) con.next());
			int anAnswer = analizeUserDefImport(m_methodExt.m_lstUserSymbol, currIDSymb.m_Symbol);
			switch (anAnswer)
			{
				case USERDEF_EXISTS :
				case USERDEF_EXISTS_GUID_ONLY :
					{
						Integer newID = Integer.valueOf(currIDSymb.m_Symbol.m_lNewSymbolNum);
						int symbId = getSymbolNumForGuid(m_methodExt.m_lstUserSymbol, currIDSymb.m_Symbol.m_guid);
						giveSymbolANewNumber(currIDSymb, symbId);
						anMapIDNumChanges.put(newID, Integer.valueOf(symbId));
						// Without symbol overwrite, the symbol is still renumbered and mapped, so
						// references follow the existing number, but it is set aside for removal
						// from the import.
						if (!an_Options.overwriteSymbols())
							changesToUndo.add(currIDSymb);
						else
							m_Broadcast.logMessageByID("ID_IMPORTMSG_CONFLICTSOLVING_OVERWIRTE_SYMBOL.INF", getNameAndGuidString(currIDSymb));
					}
					break;
				case USERDEF_EXISTS_ID_ONLY :
				case USERDEF_NOT_EXISTS :
					{
						// Kind 1 with the symbol's reference number and GUID yields the number now
						// used for this symbol.
						int newSymNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager()
								.getTypeNum(1, currIDSymb.m_Symbol.m_nRefSymbolNum, currIDSymb.m_Symbol.m_guid);
						anMapIDNumChanges.put(Integer.valueOf(currIDSymb.m_Symbol.m_lNewSymbolNum), Integer.valueOf(newSymNum));
						giveSymbolANewNumber(currIDSymb, newSymNum);
					}
					break;
			}
		}
		// Removal happens after the loop because changing the set while iterating over it would
		// throw ConcurrentModificationException.
		for (Iterator iterator = changesToUndo.iterator(); iterator.hasNext();)
		{
			ACompleteUserDefSymbol currIDSymb = (ACompleteUserDefSymbol) iterator.next();
			m_setUserSymbols.remove(currIDSymb);
			// The removed symbol's GUID is replaced by the null GUID from the runtime's GUID
			// factory.
			currIDSymb.m_Symbol.m_guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
		}
		return anMapIDNumChanges;
	}

	/**
	 * Uses reference number 0 when no existing symbol has the GUID; the first match wins.
	 */
	private int getSymbolNumForGuid(AUserDefSymbol anIDSArray[], IGUID checkGUID)
							throws AMethodException
	{
		int refSymNum = 0;
		for (AUserDefSymbol curr : anIDSArray)
		{
			if (curr.m_guid.equals(checkGUID))
			{
				refSymNum = curr.m_nRefSymbolNum;
				break;
			}
		}
		return AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(1, refSymNum, checkGUID);
	}

	/**
	 * Falls back to the imported model's own reference number when no existing model shares its
	 * GUID.
	 */
	private int getModelTypeNumForGuid(AUserDefModel anUDMArray[], AUserDefModel aMCheck)
							throws AMethodException
	{
		int aRefNum = aMCheck.getRefItemNum();
		for (AUserDefModel curr : anUDMArray)
		{
			if (curr.m_guid.equals(aMCheck.m_guid))
			{
				aRefNum = curr.m_nRefModelTypeNum;
				break;
			}
		}
		return AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(5, aRefNum, aMCheck.m_guid);
	}

	private int getModelTypeNumForGuid(IGUID aG)
							throws AMethodException
	{
		return AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(aG);
	}

	/**
	 * Without a break, the last existing definition with the same GUID supplies the reference
	 * number.
	 */
	private int getAttrTypeNumForGuid(AUserDefAttr anUDMArray[], AUserDefAttr anACheck)
							throws AMethodException
	{
		int aRefNum = anACheck.getRefItemNum();
		for (AUserDefAttr curr : anUDMArray)
		{
			if (curr.m_GUID.equals(anACheck.m_GUID))
			{
				aRefNum = curr.m_nRefAttrTypeNum;
			}
		}
		return AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(2, aRefNum, anACheck.m_GUID);
	}

	/**
	 * Example: name "Task" and number 70 give " 'Task (70) ' [guid] ", with the GUID's toString in
	 * the brackets.
	 */
	private String getNameAndGuidString(ACompleteUserDefSymbol forUserDefSymbol)
	{
		String name = getNameToLocale(forUserDefSymbol.m_lstNames);
		name = name + " (" + forUserDefSymbol.m_Symbol.m_lNewSymbolNum + ") ";
		return formatNameAndGuidString(forUserDefSymbol.m_Symbol.m_guid, name);
	}

	/**
	 * Every name entry of the symbol is renumbered too, so names stay attached to the new number.
	 */
	private void giveSymbolANewNumber(ACompleteUserDefSymbol aSymbol, int aNewNum)
	{
		aSymbol.m_Symbol.m_lNewSymbolNum = aNewNum;
		ANameStruct[] names = aSymbol.m_lstNames;
		for (ANameStruct curr : names)
		{
			curr.m_lItemTypeNum = aNewNum;
		}
	}

	/**
	 * Entries whose current number equals the third argument and whose GUID matches receive the
	 * second argument; the callers pass the new number second and the imported one third.
	 */
	private void giveModelANewNumber(AMethodExtension anMethodExt, int aNewModelTypeNum, int oldModelTypeNum, IGUID aGuid)
	{
		for (AUserDefModel currUDModel : anMethodExt.m_lstUserModel)
		{
			if (currUDModel.m_nNewModelTypeNum == oldModelTypeNum)
				if (currUDModel.getGuid().equals(aGuid))
					currUDModel.m_nNewModelTypeNum = aNewModelTypeNum;
		}
	}

	private void giveAttrANewNumber(AMethodExtension anMethodExt, int aNewAttrTypeNum, int oldAttrTypeNum, IGUID aGuid)
	{
		for (AUserDefAttr currUDAttr : anMethodExt.m_lstUserDefAttr)
		{
			if (currUDAttr.m_UserAttr.m_nAttrTypeNum == oldAttrTypeNum)
				if (currUDAttr.m_GUID.equals(aGuid))
					currUDAttr.m_UserAttr.m_nAttrTypeNum = aNewAttrTypeNum;
		}
	}

	/**
	 * When renames may not be overwritten, keeps only name entries of kind 5 that are user-defined
	 * model types, in reversed order, and drops all others.
	 */
	private void checkRenames(AImportOption an_Options)
	{
		if (an_Options.overwriteRenames())
		{
			return;
		}
		for (Iterator iterator = m_setMethodExts.iterator(); iterator.hasNext();)
		{
			AMethodExtension methodExt = (AMethodExtension) iterator.next();
			ArrayList curArray = new ArrayList(methodExt.m_lstName.length);
			for (int i = methodExt.m_lstName.length - 1; i >= 0; i--)
			{
                if (methodExt.m_lstName[i].m_nItemKind == 5 
                                            && AHelper.isUserDefined(methodExt.m_lstName[i].m_lItemTypeNum, 5))
				{
					curArray.add(methodExt.m_lstName[i]);
				}
			}
			methodExt.m_lstName = (ANameStruct[]) curArray.toArray(new ANameStruct[0]);
		}
	}

	/**
	 * Keeps an imported user attr only when overwriteReassigns is set and no existing one has the
	 * same type and group numbers; with that option off every list ends empty.
	 */
	private void checkReassignes(AImportOption an_Options)
	{
		for (Iterator iterator = m_setMethodExts.iterator(); iterator.hasNext();)
		{
			AMethodExtension methodExt = (AMethodExtension) iterator.next();
			ArrayList curArray = new ArrayList();
			for (AUserAttr attr : methodExt.m_lstUserAttr)
			{
				if (!existsReassignAllready(m_methodExt.m_lstUserAttr, attr))
				{
					if (an_Options.overwriteReassigns())
					{
						if (!existsReassignSourceAllready(m_methodExt.m_lstUserAttr, attr))
							curArray.add(attr);
						else
						{
							if (an_Options.overwriteReassigns())
								curArray.add(attr);
						}
					}
				}
			}
			methodExt.m_lstUserAttr = new AUserAttr[curArray.size()];
			curArray.toArray(methodExt.m_lstUserAttr);
		}
	}

	/**
	 * True when an existing entry matches both the attribute type and the group type number.
	 */
	private boolean existsReassignAllready(AUserAttr alreadyDefined[], AUserAttr toCheck)
	{
		for (AUserAttr attr : alreadyDefined)
		{
			if (attr.m_nAttrTypeNum == toCheck.m_nAttrTypeNum && attr.m_nAttrGroupTypeNum == toCheck.m_nAttrGroupTypeNum)
				return true;
		}
		return false;
	}

	/**
	 * True when an existing entry has the same attribute type number, whatever its group.
	 */
	private boolean existsReassignSourceAllready(AUserAttr alreadyDefined[], AUserAttr toCheck)
	{
		for (AUserAttr attr : alreadyDefined)
		{
			if (attr.m_nAttrTypeNum == toCheck.m_nAttrTypeNum)
				return true;
		}
		return false;
	}

	private String getNameAndGuidString(IGUID forGuid, ABaseInfo ai[])
	{
		return formatNameAndGuidString(forGuid, getNameToLocale(ai));
	}

	private String getNameAndGuidString(IGUID forGuid, AFont forFont)
	{
		return formatNameAndGuidString(forGuid, getFontNameToLocale(forFont));
	}

	/**
	 * Produces " 'name' [guid] " with a leading and a trailing space so it can be appended to
	 * message text.
	 */
	private String formatNameAndGuidString(IGUID forGuid, String name)
	{
		StringBuffer aBuffy = new StringBuffer();
		aBuffy.append(" '");
		aBuffy.append(name);
		aBuffy.append("' [");
		aBuffy.append(forGuid.toString());
		aBuffy.append("] ");
		return aBuffy.toString();
	}

	/**
	 * Returns the first name whose locale id equals the GUI locale's, else the localized untitled
	 * text.
	 */
	private String getNameToLocale(ABaseInfo[] ai)
	{
		int locId = ALocaleConverter.getLocaleId(m_Broadcast.m_GUILocale);
		for (ABaseInfo curr : ai)
		{
			if (curr.m_nLocaleId == locId)
				return curr.m_sName;
		}
		return getUntitled();
	}

	private String getNameToLocale(ANameStruct[] ai)
	{
		int locId = ALocaleConverter.getLocaleId(m_Broadcast.m_GUILocale);
		for (ANameStruct curr : ai)
		{
			if (curr.m_nLocaleId == locId)
				return curr.m_sName;
		}
		return getUntitled();
	}
	
	private String getFontNameToLocale(AFont forFont)
	{
		int locId = ALocaleConverter.getLocaleId(m_Broadcast.m_GUILocale);
		for (AFontStyle curr : forFont.m_Styles)
		{
			if (curr.m_nLocaleId == locId)
				return curr.m_sName;
		}
		return getUntitled();
	}	

	private String getUntitled()
	{
		return AServerBundle.getBundle(m_Broadcast.m_GUILocale).getString("SERVER.untitled.STR");
	}	

	/**
	 * Does nothing once the map holds any entry, including one added singly by getMethodInstance;
	 * otherwise it loads the method for all available locales.
	 */
	private static void prepareMethods()
	{
		if (g_Locale2MethodInstanceMap.isEmpty())
		{
			for (IMethodInstance anMethodInst : getMethodManager().queryEntireMethod(getAvailableLocales(), false))
			{
				g_Locale2MethodInstanceMap.put(anMethodInst.getLocale(), anMethodInst);
			}
		}
	}
	
	private static IMethodManager getMethodManager()
	{
		// Created on first use from the runtime's OEM profile and shared by all instances.
		if (g_methodMan == null)
		{
			g_methodMan = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
		}
		return g_methodMan;
	}

	/**
	 * @see com.quadetro.aris.server.method.IMethodManager#getAvailableLocales()
	 */
	public static Locale[] getAvailableLocales()
	{
		// Queried from the method manager once; later calls return the cached array.
		if (g_availableLocales == null)
			g_availableLocales = getMethodManager().getAvailableLocales();
		return g_availableLocales;
	}

	/**
	 * Liefert die MethodInstance für eine Sprache.
	 * @return Die MethodInstance für diese Sprache
	 */
	public static IMethodInstance getMethodInstance(Locale aLocale)
	{
		if (g_Locale2MethodInstanceMap.containsKey(aLocale))
			return g_Locale2MethodInstanceMap.get(aLocale);
		// A locale not yet cached is loaded on its own and stored, so the next call for it hits
		// the map.
		IMethodInstance anInst = getMethodManager().queryEntireMethod(aLocale, false);
		g_Locale2MethodInstanceMap.put(aLocale, anInst);
		return anInst;
	}

	/**
	 * Sends one message per kicked attribute type number, with the number as the second argument.
	 */
	private void logDeletedAssignments(Set<Integer> toKick)
	{
		for (Iterator iterator2 = toKick.iterator(); iterator2.hasNext();)
		{
			Integer attrNum = (Integer) iterator2.next();
			m_Broadcast.pollMessageByID("ID_IMPORT_ATTR_DEF_DO_NOT_EXIST.INF", (attrNum.intValue()));
		}
	}
}
