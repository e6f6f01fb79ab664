/*
 * Answers lookups for BPEL export code between repository API names and type numbers for four
 * kinds of types: connection, object, attribute and symbol. It also maps locales to the languages
 * of the object net given at construction. Each of the four name maps and the language map is
 * built on first use from the net's current method instance and then kept in a field.
 * Name-to-number lookups are hash lookups. Number-to-name lookups scan the map. The transaction
 * number is only stored and returned, for callers that resolve occurrences within that
 * transaction.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BpelExportHelper extends BpelDocumentImpl implements IBpelHelper {

	/**
	 * Never null, since the constructor rejects a null net; every lookup reaches the repository
	 * through it.
	 */
	protected final IUserObjectNet m_net;
	protected final long m_lTransactionNum;

	/**
	 * These five maps start as null and are filled on first request. A type map whose method part
	 * is unavailable stays null, and building it is tried again on the next request.
	 */
	private Map m_mapCxnTypeAPINamesToCxnTypeNums;
	private Map m_mapObjTypeAPINamesToObjTypeNums;
	private Map m_mapAttrTypeAPINamesToAttrTypeNums;
	private Map m_mapSymbolTypeAPINamesToSymbolTypeNums;
	private Map m_mapLocalesToLanguages;


	public BpelExportHelper(final IUserObjectNet net, final long lTransactionNum) {
		// The net is the only argument checked; the transaction number is accepted as given.
		if (null == net) {
			throw new IllegalArgumentException("invalid object net!");
		}

		m_net = net;
		m_lTransactionNum = lTransactionNum;
	}

	@Override
	public Integer getAttrTypeNumFromAttrTypeAPIName(final String repositoryAPIName) {
		// Returns null for a null name, for a name not in the map, or when the map could not be
		// built. For example, if "A" maps to 7, then "A" gives 7 and "B" gives null.
		return getTypeNumFromAPIName(repositoryAPIName, getAttrTypeAPINamesToAttrTypeNums());
	}

	@Override
	public String getAttrAPINameFromAttrTypeNum(final int attrTypeNum) {
		// Goes through the linear scan, so its cost grows with the number of attribute types.
		return getAPINameFromTypeNum(getAttrTypeAPINamesToAttrTypeNums(), attrTypeNum);
	}

	@Override
	public Integer getObjTypeNumFromObjTypeAPIName(final String repositoryAPIName) {
		return getTypeNumFromAPIName(repositoryAPIName, getObjTypeAPINamesToObjTypeNums());
	}

	@Override
	public String getObjAPINameFromObjTypeNum(final int objectTypeNum) {
		return getAPINameFromTypeNum(getObjTypeAPINamesToObjTypeNums(), objectTypeNum);
	}

	@Override
	public Integer getCxnTypeNumFromCxnTypeAPIName(final String repositoryAPIName) {
		return getTypeNumFromAPIName(repositoryAPIName, getCxnTypeAPINamesToCxnTypeNums());
	}

	@Override
	public String getCxnAPINameFromCxnTypeNum(final int cxnTypeNum) {
		return getAPINameFromTypeNum(getCxnTypeAPINamesToCxnTypeNums(), cxnTypeNum);
	}

	@Override
	public Integer getSymbolTypeNumFromSymbolTypeAPIName(final String repositoryAPIName) {
		return getTypeNumFromAPIName(repositoryAPIName, getSymbolTypeAPINamesToSymbolTypeNums());
	}

	@Override
	public String getSymbolAPINameFromSymbolTypeNum(final int symbolTypeNum) {
		return getAPINameFromTypeNum(getSymbolTypeAPINamesToSymbolTypeNums(), symbolTypeNum);
	}

	@Override
	public Map getLocalesToLanguagesMapping() {
		// An empty result is still a non-null map, so it is cached and not rebuilt.
		if (null == m_mapLocalesToLanguages) {
			m_mapLocalesToLanguages = createLocalesToLanguagesMapping(m_net);
		}
		return m_mapLocalesToLanguages;
	}

	@Override
	public ILanguage getLanguageFromLocale(final Locale locale) {
		// The call in this condition makes sure the field is filled before the next line reads it
		// directly. A language is found only if the given Locale equals one of the stored locale
		// ids.
		if (getLocalesToLanguagesMapping().containsKey(locale)) {
			return (ILanguage)m_mapLocalesToLanguages.get(locale);
		}
		return null;
	}

	/**
	 * Linear scan over all entries. It expects a map with Integer values and returns null for a
	 * null map or an unknown number. If two API names share a number, the one the HashMap yields
	 * first wins.
	 */
	private static String getAPINameFromTypeNum(final Map map, final int nTypeNum) {
		if (null == map) {
			return null;
		}
		final Set entrySet = map.entrySet();
		for (final Iterator i = entrySet.iterator(); i.hasNext();) {
			final Map.Entry entry = (Map.Entry)i.next();
			if ( nTypeNum == (((Integer)entry.getValue()).intValue())) {
				return (String)entry.getKey();
			}
		}
		return null;
	}

	private static Integer getTypeNumFromAPIName(final String repositoryAPIName, final Map mapAPIToTypeNums) {
		// The containsKey check means a name that is absent and a null argument both give null,
		// without reading the map.
		if (null != repositoryAPIName && null != mapAPIToTypeNums && mapAPIToTypeNums.containsKey(repositoryAPIName)) {
			return (Integer)mapAPIToTypeNums.get(repositoryAPIName);
		}
		return null;
	}

	/**
	 * Returns null when the net has no manager; otherwise it returns the manager's current method
	 * instance, which supplies the four method parts used below.
	 */
	protected IMethodInstance getMethodinstance() {
		if (null == getManager()) {
			return null;
		}
		return getManager().getCurrentMethodInstance();
	}

	/**
	 * For each allowed type number it asks the reader for the API name. Numbers with a null name
	 * are left out, and numbers whose lookup throws are printed and skipped. If two numbers share
	 * a name, the one read later replaces the earlier. For example, allowed {1, 2} with 1→"A" and
	 * 2→null gives {"A"=1}. A null reader gives an empty map.
	 */
	private static Map createAPINameToTypeNumMapping(final IMethodReader reader) {
		final Map mapAPI2TypeNums = new HashMap();
		if (null == reader) {
			return mapAPI2TypeNums;
		}

		final Iterator i = reader.getAllowedTypeNums().iterator();
		while (i.hasNext()) {
			final Integer nTypeNum = (Integer)i.next();
			try {
				final String repositoryAPIName = reader.getAPINameFromTypeNum(nTypeNum.intValue());
				if (null != repositoryAPIName) {
					mapAPI2TypeNums.put(repositoryAPIName, nTypeNum);
				}
			} catch (final AMethodException e) {
				e.printStackTrace();
			}
		}

		return mapAPI2TypeNums;
	}

	/**
	 * Lets a single builder serve all four method parts; each getter below supplies an anonymous
	 * reader over its own part.
	 */
	private interface IMethodReader {

		public Set getAllowedTypeNums();

		public String getAPINameFromTypeNum(int nTypeNum) throws AMethodException;
	}

	/**
	 * Adds one entry for each language info whose OID resolves to a language. Lookups that throw
	 * AULException are logged and skipped. Languages with the same locale id keep only the last
	 * one read.
	 */
	private static Map createLocalesToLanguagesMapping(final IUserObjectNet net) {
		final Map localesToLanguages = new HashMap();
		final ILanguageInfo[] languageInfos = net.getManager().getLanguages();
		for (int i = 0; i < languageInfos.length; i++) {
			final ILanguageInfo info = languageInfos[i];
			try {
				final ILanguage language = getLanguage(net, info.getOID());
				if (null != language) {
					localesToLanguages.put(language.getLocaleId(), language);
				}
			} catch (final AULException e) {
				final Logger logger = Logger.getLogger("com.quadetro.aris.server.CannotBe");
				logger.log(Level.SEVERE, "AULException", e);
			}
		}
		return localesToLanguages;
	}

	private static ILanguage getLanguage(final IUserObjectNet net, final IOID oid) throws AULException, AULObjectNotInNetException {
		return (ILanguage)net.getArisObject(oid);
	}

	protected IUserObjectManager getManager() {
		return m_net.getManager();
	}

	public Map getCxnTypeAPINamesToCxnTypeNums() {
		if (null == m_mapCxnTypeAPINamesToCxnTypeNums) {
			// When the connection method part is missing, no map is stored and null is returned.
			// The lookups above then yield null through their null checks.
			final IConnectionMethod cxnMethod = getMethodinstance().getIConnectionMethod();
			if (null != cxnMethod) {
				// Reads the allowed connection base type numbers and each table entry's a_APIName.
				m_mapCxnTypeAPINamesToCxnTypeNums = createAPINameToTypeNumMapping(new IMethodReader() {

					@Override
					public Set getAllowedTypeNums() {
						return cxnMethod.getAllowedCxnBaseTypeNums();
					}

					@Override
					public String getAPINameFromTypeNum(final int nTypeNum) throws AMethodException {
						return cxnMethod.getCxnBaseTypeTblEntry(nTypeNum).a_APIName;
					}
				});
			}
		}
		return m_mapCxnTypeAPINamesToCxnTypeNums;
	}

	public Map getObjTypeAPINamesToObjTypeNums() {
		if (null == m_mapObjTypeAPINamesToObjTypeNums) {
			// Same pattern for object types, using the allowed object type numbers and object type
			// table entries.
			final IObjectMethod objMethod = getMethodinstance().getIObjectMethod();
			if (null != objMethod) {
				m_mapObjTypeAPINamesToObjTypeNums = createAPINameToTypeNumMapping(new IMethodReader() {

					@Override
					public Set getAllowedTypeNums() {
						return objMethod.getAllowedObjTypeNums();
					}

					@Override
					public String getAPINameFromTypeNum(final int nTypeNum) throws AMethodException {
						return objMethod.getObjTypeTblEntry(nTypeNum).a_APIName;
					}
				});
			}
		}
		return m_mapObjTypeAPINamesToObjTypeNums;
	}

	public Map getAttrTypeAPINamesToAttrTypeNums() {
		if (null == m_mapAttrTypeAPINamesToAttrTypeNums) {
			// Same pattern for attribute types.
			final IAttributeMethod attrMethod = getMethodinstance().getIAttributeMethod();
			if (null != attrMethod) {
				m_mapAttrTypeAPINamesToAttrTypeNums = createAPINameToTypeNumMapping(new IMethodReader() {

					@Override
					public Set getAllowedTypeNums() {
						return attrMethod.getAllowedAttrTypeNums();
					}

					@Override
					public String getAPINameFromTypeNum(final int nTypeNum) throws AMethodException {
						return attrMethod.getAttrTypeTblEntry(nTypeNum).a_APIName;
					}
				});
			}
		}
		return m_mapAttrTypeAPINamesToAttrTypeNums;
	}

	public Map getSymbolTypeAPINamesToSymbolTypeNums() {
		if (null == m_mapSymbolTypeAPINamesToSymbolTypeNums) {
			// Same pattern for symbols; the keys here are symbol numbers from the symbol table.
			final ISymbolMethod symbolMethod = getMethodinstance().getISymbolMethod();
			if (null != symbolMethod) {
				m_mapSymbolTypeAPINamesToSymbolTypeNums = createAPINameToTypeNumMapping(new IMethodReader() {

					@Override
					public Set getAllowedTypeNums() {
						return symbolMethod.getAllowedSymbolNums();
					}

					@Override
					public String getAPINameFromTypeNum(final int nTypeNum) throws AMethodException {
						return symbolMethod.getSymbolTblEntry(nTypeNum).a_APIName;
					}
				});
			}
		}
		return m_mapSymbolTypeAPINamesToSymbolTypeNums;
	}

	@Override
	public String getAttributeNameFromAttrTypeNum(final int nAttrTypeNum) {
		// Not cached; the attribute table is read on every call.
		final IAttributeMethod attrMethod = getMethodinstance().getIAttributeMethod();
		if (null == attrMethod) {
			return null;
		}

		String attributeName = null;
		try {
			// Returns the entry's AttrTypeName rather than its a_APIName. It is null when the
			// lookup throws.
			attributeName = attrMethod.getAttrTypeTblEntry(nAttrTypeNum).AttrTypeName;
		} catch (final AMethodException e) {
			e.printStackTrace();
		}

		return attributeName;
	}

	@Override
	public long getActualTransaction() {
		return m_lTransactionNum;
	}

}
