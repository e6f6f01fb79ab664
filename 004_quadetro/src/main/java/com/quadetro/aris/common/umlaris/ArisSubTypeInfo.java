package com.quadetro.aris.common.umlaris;

import java.util.Locale;

/**
*
* Hilfklasse, um zu Aris Objekt und Modellnummer ( evtl. auch Symbolnum ) eine
* korrekten Aris Comobject subtypnum zuzuordnen
* 
*/
public class ArisSubTypeInfo {

	private static final int MODELTYPE_NOTUSED = 0;
	private static final int SYMBOLNUM_NOTUSED = 0;
	/**
	 * Entries are checked in order and the first match wins. An entry with a specific symbol
	 * number must therefore come before the entry with symbol 0 for the same model and object
	 * type, as with the two 124/22 entries. A 0 in the model or symbol column matches any value.
	 */
	private static final MapEntry[] m_entrys =
		new MapEntry[] {
			new MapEntry(106, 22, SYMBOLNUM_NOTUSED, 23),
			new MapEntry(124, 22, 455, 25),
			new MapEntry(124, 22, SYMBOLNUM_NOTUSED, 24),
			new MapEntry(124, 153, 460, 12),
			new MapEntry(124, 153, 457, 13),
			new MapEntry(MODELTYPE_NOTUSED, 90, 152, 1),
			new MapEntry(MODELTYPE_NOTUSED, 90, 401, 2),
			
			
		};

        /**
         * Unused private c'tor
         */
	private ArisSubTypeInfo() {
	}

        /**
         * Bestimmt den Arissubtype zu einem ARisobject und Modebestandteil über
         * ein Mapping
         * 
         * @param nArisModelTypeNum
         * @param nArisObjTypeNum
         * @param nmappedSymbolnum
         * @param loc
         * @return Subtypnummer des ersten passenden Eintrags, sonst der Default-Subtyp
         */
	public static int getSubType(int nArisModelTypeNum, int nArisObjTypeNum, int nmappedSymbolnum, Locale loc) {

		for (int i = 0; i < m_entrys.length; ++i) {
			MapEntry entry = m_entrys[i];
			if (entry.isSubTypeFor(nArisModelTypeNum, nArisObjTypeNum, nmappedSymbolnum))
				return entry.getSubTypeNum();
		}
		// If no entry matches, the default subtype from the type mapping is used, looked up with
		// the fixed number 10009 and the object type.
		return UmlArisTypeMapping.getTypeMapping().getDefaultSubType(10009, nArisObjTypeNum);
	}

        /**
         * Mappingentry, dient der Speicherung einer Zuordnung von Modell-,
         * Objekt- und Symboltyp auf eine Subtypnummer
         * 
         * 
         */
	private static class MapEntry {

		private int m_nModelTypeNum;
		private int m_nObjectTypeNum;
		private int m_nSymbolTypeNum;
		private int m_nSubTypeNum;

		public MapEntry(int nModelTypeNum, int nObjectTypeNum, int nSymbolTypeNum, int nSubTypeNum) {
			m_nModelTypeNum = nModelTypeNum;
			m_nObjectTypeNum = nObjectTypeNum;
			m_nSymbolTypeNum = nSymbolTypeNum;
			m_nSubTypeNum = nSubTypeNum;

		}

                
		public boolean isSubTypeFor(int nModelTypeNum, int nObjectTypeNum, int nSymbolTypeNum) {
			if (m_nModelTypeNum != MODELTYPE_NOTUSED) {
				if (m_nModelTypeNum != nModelTypeNum)
					return false;
			}

			if (m_nObjectTypeNum != nObjectTypeNum)
				return false;

			if (m_nSymbolTypeNum != SYMBOLNUM_NOTUSED) {
				if (m_nSymbolTypeNum != nSymbolTypeNum)
					return false;
			}
			return true;
		}

		public int getSubTypeNum() {
			return m_nSubTypeNum;
		}

	}

}
