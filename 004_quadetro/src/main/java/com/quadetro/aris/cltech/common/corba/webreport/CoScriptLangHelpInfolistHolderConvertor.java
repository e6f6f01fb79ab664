/*
 * Converts CoScriptLangHelpInfolistHolder objects between the CORBA package and the core.webreport
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt as a new holder of the target type whose array goes through
 * CoScriptLangHelpInfoConvertor. The array overloads convert each entry with the matching single
 * overload, and the two-dimensional overloads convert each row with the matching one-dimensional
 * overload, chosen by the static type of the element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoScriptLangHelpInfolistHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder convert(com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder org) {
    	// A null holder maps to null, unlike the array overloads below, which turn a null input
    	// into an empty array.
    	if( org==null ) {
        	return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder clone = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder();

        clone.value = CoScriptLangHelpInfoConvertor.convert(org.value);

        return clone;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder org) {
    	if( org==null ) {
        	return null;
        }
        com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder clone = new com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder();

        clone.value = CoScriptLangHelpInfoConvertor.convert(org.value);

        return clone;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[] convert(com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder[] org) {
        // A null array yields a zero-length array rather than null; null entries inside a non-null
        // array stay null through the single-holder overload.
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[0];
        }

        // The result has the same length as the input, and entry i comes from org[i], so positions
        // are preserved.
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[] as = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoScriptLangHelpInfolistHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder[][] org) {
        if(org==null) {
        	// Each row is left unallocated here and filled by the one-dimensional overload, so a
        	// null row becomes an empty row rather than a null one.
        	return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[][] as = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoScriptLangHelpInfolistHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder[0];
        }

        // The unqualified name resolves to the class in this same CORBA package, the target type
        // of this direction.
        CoScriptLangHelpInfolistHolder[] as = new CoScriptLangHelpInfolistHolder[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoScriptLangHelpInfolistHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfolistHolder[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfolistHolder[0][];
        }

        CoScriptLangHelpInfolistHolder[][] as = new CoScriptLangHelpInfolistHolder[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoScriptLangHelpInfolistHolderConvertor.convert(org[i]);
        }

        return as;
    }



}
