/*
 * Key that treats two names as the same when they share a type number and the same normalized
 * text. create builds the normalized form once, so equals and hashCode only compare stored values.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.utils.text.ATextHelper;

public final class ANameClass {
	private String	m_sNameRep;
	private int		m_TypeNum;


	private ANameClass(String nameRep, int typeNum) {
		m_sNameRep = nameRep;
		m_TypeNum = typeNum;
	}

	/**
	 * With case-insensitive matching the name is lower-cased before delimiters are stripped; with
	 * both options off it is stored unchanged.
	 */
	public static ANameClass create(String name, ATextMatchOptions options, int typeNum) {
		String nameRep = name;

		if (!options.isCaseSensitive()) {
			nameRep = name.toLowerCase();
		}

		if (options.isIgnoreDelimiters()) {
			nameRep = ATextHelper.stripDelimiters(nameRep);
		}

		return new ANameClass(nameRep, typeNum);
	}

	public String getNameRep() {
		return m_sNameRep;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ANameClass)) {
			return false;
		}
		ANameClass anc = (ANameClass) o;
		if (m_TypeNum != anc.m_TypeNum) {
			return false;
		}
		if (!m_sNameRep.equals(anc.m_sNameRep)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Example: type 3 with "abc" gives 3 * 29 + 96354 = 96441; equal keys share both inputs,
		// so their hashes match.
		return m_TypeNum * 29 + m_sNameRep.hashCode();
	}

}
