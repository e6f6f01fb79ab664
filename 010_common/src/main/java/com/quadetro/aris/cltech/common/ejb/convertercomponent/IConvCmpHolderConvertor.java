/*
 * Copies holder objects between the EJB-side IConvCmpHolder and the core IConvCmpHolder in either
 * direction, for single holders and for one- and two-dimensional arrays. Each copy builds a new
 * holder and converts its value through IConvCmpConvertor, so the result carries a StubHolder or
 * an IConvCmpBI adapter as the target side needs.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

public class IConvCmpHolderConvertor {
	
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder convert(IConvCmpHolder s) {
    	// A null holder maps to null, but a holder whose value is null still yields a new holder
    	// with a null value.
    	if (s == null) return null;
    	com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder t =
    		new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder();
    		// The value passes through IConvCmpConvertor, so a registered user-defined convertor
    		// also applies here.
    		t.value = IConvCmpConvertor.convert(s.value);
    	return t;
    }
    
    public static IConvCmpHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder t) {
    	if (t == null) return null;
    	IConvCmpHolder s = new IConvCmpHolder();
    		s.value = IConvCmpConvertor.convert(t.value);
    	return s;
    }
    
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[] convert(IConvCmpHolder[] s) {
    	// Null arrays become empty arrays instead of null.
    	if (s == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[0];
        	com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[] t = 
        		new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[s.length];
        	for (int i = 0; i < s.length; i++) {
      		  t[i] = convert(s[i]);
        	}
    	return t;
    }
    
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[][] convert(IConvCmpHolder[][] s) {
    	if (s == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[0][];
    		com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[][] t = 
				new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[s.length][];
	    	for (int i = 0; i < s.length; i++) {
	  		  // Each row goes through the one-dimensional overload, so null rows come back as
	  		  // empty arrays.
	  		  t[i] = convert(s[i]);
	    	}
    	return t;
    }
    
    public static IConvCmpHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[] t) {
    	if (t == null) return new IConvCmpHolder[0];
        	IConvCmpHolder[] s = new IConvCmpHolder[t.length];
        	for (int i = 0; i < t.length; i++) {
      		  s[i] = convert(t[i]);
        	}
    	return s;
    }
    
    public static IConvCmpHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[][] t) {
    	if (t == null) return new IConvCmpHolder[0][];
    		IConvCmpHolder[][] s = new IConvCmpHolder[t.length][];
	    	for (int i = 0; i < t.length; i++) {
	  		  s[i] = convert(t[i]);
	    	}
    	return s;
    }
    
}
