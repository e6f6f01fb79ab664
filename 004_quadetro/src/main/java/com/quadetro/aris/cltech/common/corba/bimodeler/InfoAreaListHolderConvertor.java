/*
 * Converts InfoArea list holders between the CORBA form in this package and the core bimodeler
 * form. The wrapped array is converted by InfoAreaConvertor's array overloads. The holder array
 * overloads here reuse the single-holder methods per element.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class InfoAreaListHolderConvertor {
	
	/**
	 * The holder's array goes through InfoAreaConvertor's array overload. A holder with a null
	 * value therefore comes out holding a zero-length array, not null.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder convert (InfoAreaListHolder corba) {
		if (corba == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder();
		obj.value = InfoAreaConvertor.convert(corba.value);
		return obj;
	}
	
	/**
	 * This is the reverse direction, with the same effect: a null value inside a non-null holder
	 * becomes an empty InfoArea array.
	 */
	public static InfoAreaListHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder obj) {
		if (obj == null) return null;
		InfoAreaListHolder corba = new InfoAreaListHolder();
		corba.value = InfoAreaConvertor.convert(obj.value);
		return corba;
	}
	
    public static com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[] convert(InfoAreaListHolder[] corba) {
        // A null array gives a zero-length array. Null holder elements stay null.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[0];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[] obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[corba.length];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }

   public static com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[][] convert(InfoAreaListHolder[][] corba) {
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty
        // holder array: {null, [h]} converts to {[], [h']}.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[0][];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[][] obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[corba.length][];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }
   
	/**
	 * This uses the same null rules as the opposite direction.
	 */
	public static InfoAreaListHolder[] convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[] obj) {
		if (obj == null) return new InfoAreaListHolder[0];
		InfoAreaListHolder[] corba = new InfoAreaListHolder[obj.length];
		for (int i = 0; i < obj.length; i++){
			corba[i] = InfoAreaListHolderConvertor.convert(obj[i]);			
		}
		return corba;
	}

	/**
	 * Each null row becomes an empty row through the one-dimensional overload.
	 */
	public static InfoAreaListHolder[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaListHolder[][] obj) {
		if (obj == null) return new InfoAreaListHolder[0][];
		InfoAreaListHolder[][] corba = new InfoAreaListHolder[obj.length][];
		for (int i = 0; i < obj.length; i++){
			corba[i] = InfoAreaListHolderConvertor.convert(obj[i]);			
		}
		return corba;
	}
	
}
