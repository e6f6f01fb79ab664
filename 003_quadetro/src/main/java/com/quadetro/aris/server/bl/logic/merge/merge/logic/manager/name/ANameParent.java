/*
 * Keeps a set of name children per language for one parent, and makes each new name unique within
 * its language set by appending a growing number until the set accepts it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;
import java.util.Map;

class ANameParent {

	private int m_nMaxNameLength;
	
	private Map<IOID, ANameChildSet> m_languageOID2NameChildSet;
	
	ANameParent(int nMaxNameLength) {
		
		m_languageOID2NameChildSet = new HashMap<IOID, ANameChildSet>();
		
		m_nMaxNameLength = nMaxNameLength;
	}

	public String toString() {

		return m_languageOID2NameChildSet.toString();
	}

	void addNameChild(ANameChild nameChild) {

		ANameChildSet nameChildSet = getNameChildSet(nameChild);

		if (nameChildSet == null) {
			nameChildSet = new ANameChildSet();
			m_languageOID2NameChildSet.put(nameChild.getLanguageOID(),
					nameChildSet);
		}

		if (!nameChildSet.addNameChild(nameChild)) {
			addNewName(nameChildSet, nameChild);
		}
	}

	private void addNewName(ANameChildSet nameChildSet, ANameChild nameChild) {

		String baseName = nameChild.getName();

		int addNr = 1;
		boolean added;
		do {
			// baseName is read once before the loop, so each suffix replaces the previous one
			// instead of piling up: a clashing "Plan" tries "Plan(1)", then "Plan(2)", and so on.
			String newName = createNewName(baseName, addNr, nameChild.canHaveBracketInName());

			nameChild.setName(newName);

			addNr++;

			added = nameChildSet.addNameChild(nameChild);

		} while (!added);

		nameChild.logRename();
	}

	/**
	 * Appends the number as "(n)" or "_n"; a name that gets too long
	 * is shortened and marked with "...".
	 * @param baseName
	 * @param addNr
	 * @param brackets
	 */
	private String createNewName(String baseName, int addNr, boolean brackets) {

		String suffix;

		if (brackets) {
			suffix = "(" + addNr + ")";
		} else {
			suffix = "_" + addNr;
		}
		
		// Shortening keeps the result as long as baseName: with a limit of 10, "Processes" plus
		// "(1)" gives 12, so 3 characters are kept and the result is "Pro...(1)", 9 characters
		// long.
		if (baseName.length() + suffix.length() > m_nMaxNameLength) {
			String cuttedBaseName = baseName.substring(0, baseName.length() - 3 - suffix.length());
			return cuttedBaseName + "..." + suffix;
		}

		return baseName + suffix;
	}

	private ANameChildSet getNameChildSet(ANameChild nameChild) {

		return m_languageOID2NameChildSet.get(nameChild.getLanguageOID());
	}
}
