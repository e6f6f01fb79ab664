/*
 * Converts InfoArea holders between the CORBA holder in this package and the core bimodeler
 * holder. Only the wrapped value is carried across, through InfoAreaConvertor's single-object
 * overloads. The array overloads reuse the single-holder methods per element.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class InfoAreaHolderConvertor {
	
	/**
	 * A null holder gives null. A holder whose value is null gives a new holder that also has a
	 * null value, because InfoAreaConvertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder convert (InfoAreaHolder corba) {
		if (corba == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder();
		obj.value = InfoAreaConvertor.convert(corba.value);
		return obj;
	}
	
	/**
	 * This is the reverse direction and follows the same rule: a new holder is always created for
	 * non-null input, even when its value is null.
	 */
	public static InfoAreaHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder obj) {
		if (obj == null) return null;
		InfoAreaHolder corba = new InfoAreaHolder();
		corba.value = InfoAreaConvertor.convert(obj.value);
		return corba;
	}
	
    public static com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[] convert(InfoAreaHolder[] corba) {
        // A null array comes back as a zero-length array. Null elements stay null through the
        // single-holder overload.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[0];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[] obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[corba.length];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }

   public static com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[][] convert(InfoAreaHolder[][] corba) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty
        // holder array instead of staying null.
        if (corba == null) return new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[0][];
    	
        com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[][] obj = new com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[corba.length][];
    
    	for(int i = 0 ; i < corba.length; i++) {
    		obj[i] = convert(corba[i]);
    	}
    	return obj;
    }
   
	/**
	 * This has the same null handling as the opposite direction: empty array for null, and null
	 * for each null element.
	 */
	public static InfoAreaHolder[] convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[] obj) {
		if (obj == null) return new InfoAreaHolder[0];
		InfoAreaHolder[] corba = new InfoAreaHolder[obj.length];
		for (int i = 0; i < obj.length; i++){
			corba[i] = InfoAreaHolderConvertor.convert(obj[i]);			
		}
		return corba;
	}

	/**
	 * Null rows become empty rows here too, through the one-dimensional overload.
	 */
	public static InfoAreaHolder[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.InfoAreaHolder[][] obj) {
		if (obj == null) return new InfoAreaHolder[0][];
		InfoAreaHolder[][] corba = new InfoAreaHolder[obj.length][];
		for (int i = 0; i < obj.length; i++){
			corba[i] = InfoAreaHolderConvertor.convert(obj[i]);			
		}
		return corba;
	}
	
}
