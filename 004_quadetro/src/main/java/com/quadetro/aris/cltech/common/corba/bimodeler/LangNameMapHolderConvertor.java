/*
 * Converts language name map holders between the CORBA form in this package and the core bimodeler
 * form. The wrapped pair array is converted by LangValuePairConvertor. The holder array overloads
 * reuse the single-holder methods per element.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class LangNameMapHolderConvertor {
	
	/**
	 * A null holder gives null. Otherwise a new holder is created, and its array is whatever
	 * LangValuePairConvertor returns for the wrapped value.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder convert (LangNameMapHolder corba) {
		if (corba == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder obj = new com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder();
		obj.value = LangValuePairConvertor.convert(corba.value);
		return obj;
	}
	
	/**
	 * This is the reverse direction. A new holder is created for any non-null input, and the value
	 * is converted by LangValuePairConvertor.
	 */
	public static LangNameMapHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder obj) {
		if (obj == null) return null;
		LangNameMapHolder corba = new LangNameMapHolder();
		corba.value = LangValuePairConvertor.convert(obj.value);
		return corba;
	}
	
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[] convert(LangNameMapHolder[] corba) {
        // A null array gives a zero-length array. Null holder elements stay null.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[0];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[] obj = new com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[corba.length];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }

   public static com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[][] convert(LangNameMapHolder[][] corba) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty
        // holder array.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[0][];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[][] obj = new com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[corba.length][];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }
   
	/**
	 * This uses the same rules as the opposite direction: empty array for null, and null for each
	 * null element.
	 */
	public static LangNameMapHolder[] convert (com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[] obj) {
		if (obj == null) return new LangNameMapHolder[0];
		LangNameMapHolder[] corba = new LangNameMapHolder[obj.length];
		for (int i = 0; i < obj.length; i++){
			corba[i] = LangNameMapHolderConvertor.convert(obj[i]);			
		}
		return corba;
	}

	/**
	 * Null rows become empty rows through the one-dimensional overload.
	 */
	public static LangNameMapHolder[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.LangNameMapHolder[][] obj) {
		if (obj == null) return new LangNameMapHolder[0][];
		LangNameMapHolder[][] corba = new LangNameMapHolder[obj.length][];
		for (int i = 0; i < obj.length; i++){
			corba[i] = LangNameMapHolderConvertor.convert(obj[i]);			
		}
		return corba;
	}
	
}
