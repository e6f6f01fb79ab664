/*
 * Copies a member union between the CORBA Member in this package and the core Member of the server
 * core package, in both directions. The single-value conversions switch on the source's case
 * number and call the matching setter on a new target. Primitives, strings and byte arrays are
 * handed over directly, while structured values pass through the per-type convertors of the common
 * package. The array and two-dimensional array overloads repeat the single conversion element by
 * element and turn a null input into an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class MemberConvertor {

	/**
	 * Reads the case number with _getDisc().value() and fills a fresh CORBA Member; a null source
	 * fails there with NullPointerException. Cases 0 to 19 feed setters that record the same
	 * number, so case 12 yields a target whose stored case number is 12.
	 */
	public static Member convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.Member source) {

		Member target = new Member();

    	// There is no default branch: a case number outside 0 to 19 leaves the target unset, so
    	// any later getter or discriminator() on it throws BAD_OPERATION.
    	switch ( source._getDisc().value() ) {
    	
    		case 0 :
				target.m_T_BOOL(source.getT_BOOL());
    			break;
    		case 1 :
				target.m_T_LONG(source.getT_LONG());
    			break;
    		case 2 :
				target.m_T_SHORT(source.getT_SHORT());
    			break;
    		case 3 :
				target.m_T_DOUBLE(source.getT_DOUBLE());
    			break;
    		case 4 :
				target.m_T_STRING(source.getT_STRING());
    			break;
    		case 5 :
				// Byte arrays, like strings, are handed over as the same reference, with no copy
				// made in this method.
				target.m_T_WSTRING(source.getT_WSTRING());
    			break;
    		case 6 :
				target.m_T_BLOB(source.getT_BLOB());
    			break;
    		case 7 :
				// From case 7 on, each value passes through a convertor for its own type; the
				// arrays of cases 8 and 15 go through the array overloads of those convertors.
				target.m_T_GUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(source.getT_GUID()));
    			break;
    		case 8 :
				target.m_T_GUIDSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(source.getT_GUIDSEQ()));
    			break;
    		case 9 :
				target.m_T_DATE(com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(source.getT_DATE()));
    			break;
    		case 10 :
				target.m_T_TIME(com.quadetro.aris.cltech.common.corba.ariscommon.VTimeConvertor.convert(source.getT_TIME()));
    			break;
    		case 11 :
				target.m_T_DATEANDTIME(com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(source.getT_DATEANDTIME()));
    			break;
    		case 12 :
				target.m_T_PERIOD(com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodConvertor.convert(source.getT_PERIOD()));
    			break;
    		case 13 :
				target.m_T_LOGFONT(com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor.convert(source.getT_LOGFONT()));
    			break;
    		case 14 :
				target.m_T_POSITION(com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(source.getT_POSITION()));
    			break;
    		case 15 :
				target.m_T_POSITIONSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(source.getT_POSITIONSEQ()));
    			break;
    		case 16 :
				target.m_T_PEN(com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor.convert(source.getT_PEN()));
    			break;
    		case 17 :
				target.m_T_BRUSH(com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor.convert(source.getT_BRUSH()));
    			break;
    		case 18 :
				target.m_T_OID(com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(source.getT_OID()));
    			break;
    		case 19 :
				target.m_T_STYLEDTEXT(VStyledTextConvertor.convert(source.getT_STYLEDTEXT()));
    			break;

    	}
		return target;
	}

	/**
	 * Converts in the reverse direction. source.discriminator() throws BAD_OPERATION when the
	 * source was never set, so an unset CORBA Member cannot be converted.
	 */
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.Member convert(Member source) {

		com.quadetro.aris.cltech.server.core.winpersistenceservice.Member target = new com.quadetro.aris.cltech.server.core.winpersistenceservice.Member();

    	// Switches on the numeric value of the MemberType. Each case calls the getter for that
    	// same number, which throws BAD_OPERATION if the two disagree; values outside 0 to 19
    	// return the core Member as constructed, with no setter called.
    	switch ( source.discriminator().value() ) {
    	
    		case 0 :
				target.setT_BOOL(source.m_T_BOOL());
    			break;
    		case 1 :
				target.setT_LONG(source.m_T_LONG());
    			break;
    		case 2 :
				target.setT_SHORT(source.m_T_SHORT());
    			break;
    		case 3 :
				target.setT_DOUBLE(source.m_T_DOUBLE());
    			break;
    		case 4 :
				target.setT_STRING(source.m_T_STRING());
    			break;
    		case 5 :
				target.setT_WSTRING(source.m_T_WSTRING());
    			break;
    		case 6 :
				target.setT_BLOB(source.m_T_BLOB());
    			break;
    		case 7 :
				target.setT_GUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(source.m_T_GUID()));
    			break;
    		case 8 :
				target.setT_GUIDSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(source.m_T_GUIDSEQ()));
    			break;
    		case 9 :
				target.setT_DATE(com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(source.m_T_DATE()));
    			break;
    		case 10 :
				target.setT_TIME(com.quadetro.aris.cltech.common.corba.ariscommon.VTimeConvertor.convert(source.m_T_TIME()));
    			break;
    		case 11 :
				target.setT_DATEANDTIME(com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(source.m_T_DATEANDTIME()));
    			break;
    		case 12 :
				target.setT_PERIOD(com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodConvertor.convert(source.m_T_PERIOD()));
    			break;
    		case 13 :
				target.setT_LOGFONT(com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor.convert(source.m_T_LOGFONT()));
    			break;
    		case 14 :
				target.setT_POSITION(com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(source.m_T_POSITION()));
    			break;
    		case 15 :
				target.setT_POSITIONSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(source.m_T_POSITIONSEQ()));
    			break;
    		case 16 :
				target.setT_PEN(com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor.convert(source.m_T_PEN()));
    			break;
    		case 17 :
				target.setT_BRUSH(com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor.convert(source.m_T_BRUSH()));
    			break;
    		case 18 :
				target.setT_OID(com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(source.m_T_OID()));
    			break;
    		case 19 :
				target.setT_STYLEDTEXT(VStyledTextConvertor.convert(source.m_T_STYLEDTEXT()));
    			break;

    	}
		return target;
	}

	/**
	 * Null becomes an empty array rather than null. A null element inside the array is not
	 * skipped; it fails in the single conversion with NullPointerException.
	 */
	public static Member[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[] sourceList) {

		if (sourceList == null) {
			return new Member[0];
		}

		Member[] targetList = new Member[sourceList.length];

		for(int sourceListIndex = 0; sourceListIndex < sourceList.length; sourceListIndex ++) {
			// Indexes match one to one, so targetList[i] is the conversion of sourceList[i] and
			// the length is kept.
			targetList[sourceListIndex] = MemberConvertor.convert(sourceList[sourceListIndex]);
		}

		return targetList;

	}

	/**
	 * Converts row by row, and a null row turns into a zero-length row through the array overload.
	 * So {null, {a}} becomes {{}, {a'}}, and rows may differ in length.
	 */
	public static Member[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[][] sourceField) {

		if (sourceField == null) {
			return new Member[0][];
		}

		// Only the outer dimension is allocated here; each row array comes from the array
		// overload.
		Member[][] targetField = new Member[sourceField.length][];

		for(int sourceFieldIndex = 0; sourceFieldIndex < sourceField.length; sourceFieldIndex ++) {
			targetField[sourceFieldIndex] = MemberConvertor.convert(sourceField[sourceFieldIndex]);
		}

		return targetField;

	}

	/**
	 * Same contract as the array overload above, in the other direction: null gives an empty
	 * array, a null element throws NullPointerException, and an unset element throws BAD_OPERATION
	 * from its discriminator() call.
	 */
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[] convert(Member[] sourceList) {

		if (sourceList == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[0];
		}

		com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[] targetList = new com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[sourceList.length];

		for(int sourceListIndex = 0; sourceListIndex < sourceList.length; sourceListIndex ++) {
			targetList[sourceListIndex] = MemberConvertor.convert(sourceList[sourceListIndex]);
		}

		return targetList;

	}

	/**
	 * Mirrors the two-dimensional overload above: null rows again become empty rows rather than
	 * null.
	 */
	public static com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[][] convert(Member[][] sourceField) {

		if (sourceField == null) {
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[0][];
		}

		com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[][] targetField = new com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[sourceField.length][];

		for(int sourceFieldIndex = 0; sourceFieldIndex < sourceField.length; sourceFieldIndex ++) {
			targetField[sourceFieldIndex] = MemberConvertor.convert(sourceField[sourceFieldIndex]);
		}

		return targetField;

	}

}
