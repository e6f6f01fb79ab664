/*
 * Converts result entries in both directions between this CORBA package and the core
 * dmsintegration package, for single entries and for one- and two-dimensional arrays. A single
 * conversion copies all fifteen fields one by one. Strings and ints are assigned directly, while
 * the GUID and SOID members go through VGUIDConvertor and VSOIDConvertor, because their types
 * differ between the packages. The two single-entry methods list the same fields in the same
 * order, so a field added to the struct has to be added to both, or it is silently dropped on one
 * path.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Converter class for structure: VDMSResultEntry
 * 
 * @see com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry
 */
public class VDMSResultEntryConvertor {
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry convert(
			VDMSResultEntry s) {
		// A null entry gives null, which keeps null slots inside converted arrays.
		if (s == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry();
		// Strings are assigned, not copied, so both entries share the same immutable String
		// instances, while int fields such as m_errorCode are copied by value.
		tmp.m_documentID = s.m_documentID;
		tmp.m_name = s.m_name;
		tmp.m_fileExtension = s.m_fileExtension;
		tmp.m_path = s.m_path;
		tmp.m_dmsPath = s.m_dmsPath;
		tmp.m_dmsTitle = s.m_dmsTitle;
		tmp.m_documentType = s.m_documentType;
		tmp.m_repositoryName = s.m_repositoryName;
		tmp.m_dmsGuid = VGUIDConvertor.convert(s.m_dmsGuid);
		tmp.m_foundItemID = VSOIDConvertor.convert(s.m_foundItemID);
		tmp.m_foundItemType = s.m_foundItemType;
		tmp.m_typeNum = s.m_typeNum;
		tmp.m_symbolTypeNum = s.m_symbolTypeNum;
		tmp.m_errorCode = s.m_errorCode;
		tmp.m_errorMessage = s.m_errorMessage;
		return tmp;
	}

	public static VDMSResultEntry convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry s) {
		if (s == null) {
			return null;
		}

		VDMSResultEntry tmp = new VDMSResultEntry();
		tmp.m_documentID = s.m_documentID;
		tmp.m_name = s.m_name;
		tmp.m_fileExtension = s.m_fileExtension;
		tmp.m_path = s.m_path;
		tmp.m_dmsPath = s.m_dmsPath;
		tmp.m_dmsTitle = s.m_dmsTitle;
		tmp.m_documentType = s.m_documentType;
		tmp.m_repositoryName = s.m_repositoryName;
		tmp.m_dmsGuid = VGUIDConvertor.convert(s.m_dmsGuid);
		tmp.m_foundItemID = VSOIDConvertor.convert(s.m_foundItemID);
		tmp.m_foundItemType = s.m_foundItemType;
		tmp.m_typeNum = s.m_typeNum;
		tmp.m_symbolTypeNum = s.m_symbolTypeNum;
		tmp.m_errorCode = s.m_errorCode;
		tmp.m_errorMessage = s.m_errorMessage;
		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] convert(
			VDMSResultEntry[] s) {
		// A null array yields an empty array rather than null.
		if (s == null) {
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[0];
		}

		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[s.length];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[][] convert(
			VDMSResultEntry[][] s) {
		if (s == null) {
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[0][0];
		}

		// Only the outer array is sized here, and each row comes from the one-dimensional
		// overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[][] tmp = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[s.length][];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static VDMSResultEntry[] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] s) {
		if (s == null) {
			return new VDMSResultEntry[0];
		}

		VDMSResultEntry[] tmp = new VDMSResultEntry[s.length];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}

	public static VDMSResultEntry[][] convert(
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[][] s) {
		if (s == null) {
			return new VDMSResultEntry[0][0];
		}

		VDMSResultEntry[][] tmp = new VDMSResultEntry[s.length][];
		for (int i = 0; i < s.length; i++) {
			tmp[i] = convert(s[i]);
		}
		return tmp;
	}
}
