/*
 * Copies InfoArea data in both directions between the CORBA struct in this package and the core
 * bimodeler InfoArea. It handles single objects and one- and two-dimensional arrays. The scalar
 * fields are assigned directly. The parent list goes to ParentWithNamesConvertor and the language
 * name map goes to LangValuePairConvertor. Each array overload converts its elements through the
 * overload one dimension lower, so the null rules of the single-object methods carry up through
 * the arrays.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class InfoAreaConvertor {
	
	/**
	 * Returns null for null input. Otherwise it builds a fresh CORBA struct, and its two nested
	 * parts come from the other convertors rather than from plain assignment.
	 */
	public static InfoArea convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoArea obj) {
		if (obj == null) return null;
		InfoArea corba = new InfoArea();
		corba.m_sName = obj.m_sName;
		corba.m_sTechnicalName = obj.m_sTechnicalName;
		corba.m_sObjectVersion = obj.m_sObjectVersion;
		corba.m_SystemId = obj.m_SystemId;
		corba.m_nARISObjType = obj.m_nARISObjType;
		corba.m_bHasChildren = obj.m_bHasChildren;
		corba.m_ParentInfoAreasInfo = ParentWithNamesConvertor.convert(obj.m_ParentInfoAreasInfo);
		corba.m_LangNameMap = LangValuePairConvertor.convert(obj.m_LangNameMap);
		return corba;
	}
	
	/**
	 * This mirrors the method above field for field. A field added to InfoArea has to be copied in
	 * both methods, or it is lost on one leg of a round trip.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea convert(InfoArea corba) {
		if (corba == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.InfoArea obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea();
		obj.m_sName = corba.m_sName;
		obj.m_sTechnicalName = corba.m_sTechnicalName;
		obj.m_sObjectVersion = corba.m_sObjectVersion;
		obj.m_SystemId = corba.m_SystemId;
		obj.m_nARISObjType = corba.m_nARISObjType;
		obj.m_bHasChildren = corba.m_bHasChildren;
		obj.m_ParentInfoAreasInfo = ParentWithNamesConvertor.convert(corba.m_ParentInfoAreasInfo);
		obj.m_LangNameMap = LangValuePairConvertor.convert(corba.m_LangNameMap);
		return obj;
	}
	
    public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] convert(InfoArea[] corba) {
        // A null array gives a zero-length array, not null. A null element inside the array still
        // converts to a null element.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[0];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[corba.length];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }

   /**
    * Each row is passed to the one-dimensional overload, so a null row becomes an empty row:
    * {null, [a]} converts to {[], [a']}.
    */
   public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][] convert(InfoArea[][] corba) {
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[0][];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][] obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[corba.length][];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }
   
	/**
	 * This keeps the same null rules as the opposite direction, so a round trip keeps the array
	 * length.
	 */
	public static InfoArea[] convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] obj) {
		if (obj == null) return new InfoArea[0];
		InfoArea[] corba = new InfoArea[obj.length];
		for (int i = 0; i < obj.length; i++){
			corba[i] = InfoAreaConvertor.convert(obj[i]);			
		}
		return corba;
	}

	/**
	 * A null row turns into an empty row here as well, through the one-dimensional overload.
	 */
	public static InfoArea[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][] obj) {
		if (obj == null) return new InfoArea[0][];
		InfoArea[][] corba = new InfoArea[obj.length][];
		for (int i = 0; i < obj.length; i++){
			corba[i] = InfoAreaConvertor.convert(obj[i]);			
		}
		return corba;
	}
	
}
