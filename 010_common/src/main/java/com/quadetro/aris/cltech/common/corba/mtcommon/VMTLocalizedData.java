/*
 * Pairs a locale id with a name and description as an IDL struct; a no-argument instance starts
 * with id 0 and a null name part.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTLocalizedData implements org.omg.CORBA.portable.IDLEntity {
		public int m_lLocaleId = 0;
		public VMTNameAndDescription m_NameAndDesc = null;
		private static final String _ob_id = "IDL:mtcommon/VMTLocalizedData:1.0";

		public VMTLocalizedData() { }

		public VMTLocalizedData(int _m_lLocaleId, VMTNameAndDescription _m_NameAndDesc) {
				m_lLocaleId = _m_lLocaleId;
				m_NameAndDesc = _m_NameAndDesc;
		}
}
