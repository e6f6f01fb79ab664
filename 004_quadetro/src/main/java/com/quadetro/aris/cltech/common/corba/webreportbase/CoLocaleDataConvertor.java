/*
 * Copies CoLocaleData between this package's CORBA struct and the core CoLocaleData, in both
 * directions, for single values and for one- and two-dimensional arrays. The single-value
 * overloads copy the six strings by reference. They pass the two nested arrays to
 * CoNameAndDescriptionConvertor and CoStringTableEntryConvertor. The array overloads loop over the
 * single-value or one-dimensional overload of the same direction, chosen at compile time by the
 * argument's declared type.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoLocaleDataConvertor {
	
	/**
	 * Konvertier LocaleData
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData aData) {
		com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData lData;
		// Null input gives null, whereas the array overloads return an empty array for null.
		if ( aData == null ) {
			lData = null;
		} else {
			lData = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData();
			// The strings are shared rather than copied; since String is immutable, the two
			// objects cannot change each other's text through them.
			lData.m_sLanguage = aData.m_sLanguage;
			lData.m_title = aData.m_title;
			lData.m_subject = aData.m_subject;
			lData.m_author = aData.m_author;
			lData.m_company = aData.m_company;
			lData.m_description = aData.m_description;
			// Arrays konvertieren
			lData.m_aExecOptionStrings = com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionConvertor.convert( aData.m_aExecOptionStrings );
			lData.m_aStringTable = com.quadetro.aris.cltech.common.corba.webreportbase.CoStringTableEntryConvertor.convert( aData.m_aStringTable );
		}
		return lData;
    }
	
	/**
	 * Konvertier LocaleData
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData aData) {
		com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData lData;
		// The reverse direction follows the same steps and the same null rule.
		if ( aData == null ) {
			lData = null;
		} else {
			lData = new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData();
			lData.m_sLanguage = aData.m_sLanguage;
			lData.m_title = aData.m_title;
			lData.m_subject = aData.m_subject;
			lData.m_author = aData.m_author;
			lData.m_company = aData.m_company;
			lData.m_description = aData.m_description;
			// Arrays konvertieren
			lData.m_aExecOptionStrings = com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionConvertor.convert( aData.m_aExecOptionStrings );
			lData.m_aStringTable = com.quadetro.aris.cltech.common.corba.webreportbase.CoStringTableEntryConvertor.convert( aData.m_aStringTable );
		}
		return lData;
    }
	
	/**
	 * Konvertier LocaleDataen
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[] aDatas) {
        // A null array becomes a zero-length array, while null elements stay null because the
        // single-value overload maps null to null.
        if ( aDatas == null ) {
        	return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[] lDatas = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[aDatas.length];
        for(int i = 0 ; i < aDatas.length ; i++) {
        	lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }
	
	/**
	 * Konvertier LocaleDataen
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[][] aDatas) {
        if ( aDatas == null ) {
        	return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[0][];
        }
        // Each row is converted by the one-dimensional overload, so a null row comes back as an
        // empty row: {null, {d}} yields {{}, {d'}}.
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[][] lDatas = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[aDatas.length][];
        for(int i = 0 ; i < aDatas.length ; i++) {
        	lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }
	
	/**
	 * Konvertier LocaleDataen
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[] aDatas) {
        // Keeps length and order and builds a new array rather than reusing the input.
        if ( aDatas == null ) {
        	return new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[0];
        }
        com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[] lDatas = new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[aDatas.length];
        for(int i = 0 ; i < aDatas.length ; i++) {
        	lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }
	
	/**
	 * Konvertier LocaleDataen
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[][] aDatas) {
        if ( aDatas == null ) {
        	return new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[0][];
        }
        // Same row rule as the other direction: null rows become zero-length rows.
        com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[][] lDatas = new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleData[aDatas.length][];
        for(int i = 0 ; i < aDatas.length ; i++) {
        	lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }
}
