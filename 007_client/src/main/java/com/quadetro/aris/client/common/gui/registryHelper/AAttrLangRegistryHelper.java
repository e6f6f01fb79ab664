package com.quadetro.aris.client.common.gui.registryHelper;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A helper class to support the registry operations regarding the attribute
 * languages editor.
 */
public final class AAttrLangRegistryHelper {

	private static final String SEPARATOR = ";"; //$NON-NLS-1$

	private static final AUserSectionType USER_SECTION_TYPE = AUserSectionType.DESIGNER;
	private static final AUserPropertyType USER_PROPERTY_TYPE = AUserPropertyType.DESIGNER_ATTR_LANGUAGES_EDITOR;

	private static final String NOTSET = "NOTSET"; //$NON-NLS-1$

	private AAttrLangRegistryHelper() {
		// never
	}

	/**
	 * Reads the attribute language ids from the registry and keeps only those
	 * contained in the given allowed locales.
	 */
	public static Collection<Integer> readLanguageIds(
			Collection<Integer> allowedLocales) {
		// This is always a fresh list, so removing entries here never changes the stored registry
		// value.
		List<Integer> ids = getLocaleIdsFromRegistry();

		// Now filter out those, the user is not allowed to see
		for (Iterator<Integer> itr = ids.listIterator(); itr.hasNext();) {
			Integer i = itr.next();

			if (!allowedLocales.contains(i)) {
				itr.remove();
			}
		}

		return ids;
	}

	/**
	 * Determines the list of all attribute language ids the registry holds.
	 * This might include ids of languages of attributes, no longer part of the
	 * method definition.
	 */
	public static Collection<Integer> readAllLanguageIds() {
		return getLocaleIdsFromRegistry();
	}

	/**
	 * Writes the given list of attribute languages to the registry. If those
	 * languages are currently part of the registry but not part of the currently
	 * given method definition, they are remain there as additional data entries,
	 * which are still accessible in future usages, in case the associated
	 * attribute comes back into the method definition.
	 */
	public static void writeAttrTypeNums(Collection<Integer> languageIds,
			Collection<Integer> allowedLocales) {

		// Copying into a HashSet drops duplicate ids, and the written order follows the set's
		// iteration rather than the caller's order.
		Collection<Integer> ids = new HashSet<Integer>(getLocaleIdsFromRegistry());

		// Remove the allowed ones; they are replaced by the given language ids
		for (Iterator<Integer> itr = ids.iterator(); itr.hasNext();) {
			Integer i = itr.next();

			// Stored ids outside allowedLocales survive the write. For example, stored "1;2;3"
			// with allowed {1,2} and given {2,4} writes 2, 3 and 4 in set order.
			if (allowedLocales.contains(i))
				itr.remove();
		}

		ids.addAll(languageIds);
		writeToRegistryInternal(ids);
	}

	/**
	 * Writes the list of attribute languages to the registry, regardless of
	 * those, who are part of the current attribute language definition or not.
	 * So no additional information will be kept in the registry.
	 */
	public static void writeAllLanguageIds(Collection<Integer> languageIds) {
		writeToRegistryInternal(languageIds);
	}

	/* =======================================================================*/
	/* internal methods */
	private static List<Integer> getLocaleIdsFromRegistry() {
		// A missing entry gives an empty, modifiable list rather than null.
		String localeIds = readRegistryInternal();
		if (localeIds == null) {
			return new ArrayList<Integer>(0);
		}

		return getLocaleIdsFromString(localeIds);
	}

	private static void writeToRegistryInternal(Collection<Integer> languageIds) {
		String registryString = getStringFromLocaleIdList(languageIds);

		ARegistry reg = ARegistry.getInstance();
		reg.setProperty(USER_SECTION_TYPE, USER_PROPERTY_TYPE, registryString);
	}

	private static String readRegistryInternal() {
		ARegistry reg = ARegistry.getInstance();
		String attrTypeStr = reg.getStringProperty(USER_SECTION_TYPE,
				USER_PROPERTY_TYPE, NOTSET);

		// NOTSET is the default that marks an absent property, so a stored literal "NOTSET" is
		// also treated as absent.
		if (attrTypeStr.equals(NOTSET)) {
			return null;
		}

		return attrTypeStr;
	}

	/**
	 * StringTokenizer skips empty tokens between separators, so ";;7;" gives [7]. A non-numeric
	 * token throws NumberFormatException.
	 */
	private static List<Integer> getLocaleIdsFromString(final String attrTypeStr) {
		StringTokenizer stringTokenizer = new StringTokenizer(attrTypeStr,
				SEPARATOR);

		List<Integer> args = new ArrayList<Integer>();

		while (stringTokenizer.hasMoreElements()) {
			String tmp = (String) stringTokenizer.nextElement();
			args.add(Integer.parseInt(tmp));
		}

		return args;
	}

	private static String getStringFromLocaleIdList(final Collection<Integer> args) {
		StringBuffer regString = new StringBuffer();
		int i = 0;
		for (Integer a : args) {
			regString.append(a);

			// The separator goes only between entries: {7, 9} gives "7;9", and an empty collection
			// gives "", which reads back as an empty list.
			if (i++ < args.size() - 1)
				regString.append(SEPARATOR);
		}
		return regString.toString();
	}

}
