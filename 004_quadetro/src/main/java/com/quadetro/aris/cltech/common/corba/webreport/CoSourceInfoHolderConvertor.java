/*
 * Converts CoSourceInfo holders between their CORBA and core forms. Each single-holder overload
 * builds a new holder and converts only its value through CoSourceInfoConvertor. The array and
 * two-dimensional overloads apply it element by element. A null holder maps to null, and a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoSourceInfoHolderConvertor {
	/**
	 * A holder whose value is null gives a new holder whose value is also null, because
	 * CoSourceInfoConvertor maps null to null. The arrays inside the value are shared, not copied.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder convert(CoSourceInfoHolder corba) {
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder cease = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder();
		cease.value = CoSourceInfoConvertor.convert(corba.value);
		return cease;
	}
	
	/**
	 * Core to CORBA, the same way as above: a new holder is created each time, so the returned
	 * holder never is the one passed in.
	 */
	public static CoSourceInfoHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder cease) {
		if(cease == null)
			return null;
		CoSourceInfoHolder corba = new CoSourceInfoHolder();
		corba.value = CoSourceInfoConvertor.convert(cease.value);
		return corba;
	}
	
	/**
	 * A null input gives an empty array; a null element stays null, for example {h, null} becomes
	 * {h', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[] convert(CoSourceInfoHolder[] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[] cease = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[corba.length];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as a length-0 row.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[][] convert(CoSourceInfoHolder[][] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[][] cease = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[corba.length][];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Core-to-CORBA array form, with the same null-to-empty rule.
	 */
	public static CoSourceInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[] cease) {
		if(cease == null)
			return new CoSourceInfoHolder[0];
		CoSourceInfoHolder[] corba = new CoSourceInfoHolder[cease.length];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
	
	/**
	 * Core-to-CORBA two-dimensional form. A null row again becomes an empty row.
	 */
	public static CoSourceInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoSourceInfoHolder[][] cease) {
		if(cease == null)
			return new CoSourceInfoHolder[0][];
		CoSourceInfoHolder[][] corba = new CoSourceInfoHolder[cease.length][];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
}
