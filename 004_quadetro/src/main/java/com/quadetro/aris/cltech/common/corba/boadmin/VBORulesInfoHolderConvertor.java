/*
 * Translates rules-info holders between the core boadmin type and the CORBA type in either
 * direction, for single holders, arrays and arrays of arrays. Each array overload walks its input
 * and hands every element to the overload one level down. A two-level call therefore ends in the
 * single-holder conversions, which pass the wrapped value to VBORulesInfoConvertor. The static
 * type of the argument picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

/**
 * Convertor for : VBORulesInfoHolder
 */
public class VBORulesInfoHolderConvertor
{
	 /**
	   * Convert a core VBORulesInfoHolder into a CORBA VBORulesInfoHolder
	   */
	 public static VBORulesInfoHolder convert(com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder bindTypeSensitiveHolder) 
	 {
		// A null holder maps to null rather than to a holder wrapping null.
		if (bindTypeSensitiveHolder==null)
		{
			return null;
		}
		// Only the wrapped value is converted, and the result is a new CORBA holder around it.
		return new VBORulesInfoHolder( VBORulesInfoConvertor.convert(bindTypeSensitiveHolder.value) );
	 }
	    
	 /**
	   * Convert a CORBA VBORulesInfoHolder into a core VBORulesInfoHolder
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder convert(VBORulesInfoHolder value) 
	 {
		if (value==null)
		{
			return null;
		}	
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder vBORulesInfoHolder = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder();
		// The core holder is created with its no-argument constructor, and its value field is
		// filled afterwards.
		vBORulesInfoHolder.value=VBORulesInfoConvertor.convert(value.value);
		return vBORulesInfoHolder;
	}
	 
	/**
	   * Convert a sequence of core VBORulesInfoHolder into CORBA ones
	   */
	 public static VBORulesInfoHolder[] convert(com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[] sequence) 
	 {
		// A null array yields an empty array, not null, so callers can loop over the result
		// without a check.
		if (sequence==null)
		{
			return new VBORulesInfoHolder[0];
		}

		VBORulesInfoHolder[] buffer = new VBORulesInfoHolder[sequence.length];
		for (int i = 0; i < sequence.length; i++)
		{
			// Null elements come back as null entries, so indices stay aligned with the input.
			buffer[i]=VBORulesInfoHolderConvertor.convert(sequence[i]);
		}
		return buffer;
	}
	
	/**
	   * Convert a sequence of CORBA VBORulesInfoHolder into core ones
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[] convert(VBORulesInfoHolder[] sequence) 
	 {
		if (sequence==null)
		{
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[0];
		}
	
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[] buffer = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[sequence.length];
		for (int i = 0; i < sequence.length; i++)
		{
			buffer[i]=VBORulesInfoHolderConvertor.convert(sequence[i]);
		}
		return buffer;
	}
	
	/**
	   * Convert a sequence of sequence of core VBORulesInfoHolder into CORBA ones
	   */
	 public static VBORulesInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[][] sequence) 
	 {
		if (sequence==null)
		{
			return new VBORulesInfoHolder[0][];
		}

		VBORulesInfoHolder[][] buffer = new VBORulesInfoHolder[sequence.length][];
	
		for (int i = 0; i < sequence.length; i++)
		{
			// sequence[i] is a one-level array, so this calls the one-level overload, which turns
			// a null row into an empty row; for example {{h}, null} maps to {{h'}, {}}.
			buffer[i]=VBORulesInfoHolderConvertor.convert(sequence[i]);
		}

		return buffer;
	}
	
	/**
	   * Convert a sequence of sequence of CORBA VBORulesInfoHolder into core ones
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[][] convert(VBORulesInfoHolder[][] sequence) 
	 {
		if (sequence==null)
		{
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[0][];
		}
	
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[][] buffer = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfoHolder[sequence.length][];
	
		for (int i = 0; i < sequence.length; i++)
		{
			buffer[i]=VBORulesInfoHolderConvertor.convert(sequence[i]);
		}
	
		return buffer;
	}
	
}
