/*
 * Converts template-file holders between the core boadmin type and the CORBA type, for single
 * holders, arrays and arrays of arrays. Array overloads hand each element to the overload one
 * level down. The single-holder overloads unwrap the value, convert it with
 * VBOTemplateFilesConvertor and wrap the result in a new holder of the other type. The static type
 * of the argument chooses the direction.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

/**
 * Convertor for : VBOTemplateFilesHolder
 */
public class VBOTemplateFilesHolderConvertor
{
	 /**
	   * Convert a core VBOTemplateFilesHolder into a CORBA VBOTemplateFilesHolder
	   */
	 public static VBOTemplateFilesHolder convert(com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder bindTypeSensitiveHolder) 
	 {
		// A null holder gives null. A holder whose value is null gives a new holder whose value is
		// null, since the struct convertor maps null to null.
		if (bindTypeSensitiveHolder==null)
		{
			return null;
		}
		// The struct inside is a new object, but its string arrays are the same ones the source
		// struct holds.
		return new VBOTemplateFilesHolder( VBOTemplateFilesConvertor.convert(bindTypeSensitiveHolder.value) );
	 }
	    
	 /**
	   * Convert a CORBA VBOTemplateFilesHolder into a core VBOTemplateFilesHolder
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder convert(VBOTemplateFilesHolder value) 
	 {
		if (value==null)
		{
			return null;
		}	
		com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder vBOTemplateFilesHolder = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder();
		vBOTemplateFilesHolder.value=VBOTemplateFilesConvertor.convert(value.value);
		return vBOTemplateFilesHolder;
	}
	 
	/**
	   * Convert a sequence of core VBOTemplateFilesHolder into CORBA ones
	   */
	 public static VBOTemplateFilesHolder[] convert(com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[] sequence) 
	 {
		// Null input gives an empty array, not null.
		if (sequence==null)
		{
			return new VBOTemplateFilesHolder[0];
		}

		VBOTemplateFilesHolder[] buffer = new VBOTemplateFilesHolder[sequence.length];
		for (int i = 0; i < sequence.length; i++)
		{
			// Null holders in the input stay null at the same index.
			buffer[i]=VBOTemplateFilesHolderConvertor.convert(sequence[i]);
		}
		return buffer;
	}
	
	/**
	   * Convert a sequence of CORBA VBOTemplateFilesHolder into core ones
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[] convert(VBOTemplateFilesHolder[] sequence) 
	 {
		if (sequence==null)
		{
			return new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[0];
		}
	
		com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[] buffer = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[sequence.length];
		for (int i = 0; i < sequence.length; i++)
		{
			buffer[i]=VBOTemplateFilesHolderConvertor.convert(sequence[i]);
		}
		return buffer;
	}
	
	/**
	   * Convert a sequence of sequence of core VBOTemplateFilesHolder into CORBA ones
	   */
	 public static VBOTemplateFilesHolder[][] convert(com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[][] sequence) 
	 {
		if (sequence==null)
		{
			return new VBOTemplateFilesHolder[0][];
		}

		VBOTemplateFilesHolder[][] buffer = new VBOTemplateFilesHolder[sequence.length][];
	
		for (int i = 0; i < sequence.length; i++)
		{
			// Passing a one-level array picks the one-level overload, so a null row turns into an
			// empty row; for example {null} maps to {{}}.
			buffer[i]=VBOTemplateFilesHolderConvertor.convert(sequence[i]);
		}

		return buffer;
	}
	
	/**
	   * Convert a sequence of sequence of CORBA VBOTemplateFilesHolder into core ones
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[][] convert(VBOTemplateFilesHolder[][] sequence) 
	 {
		if (sequence==null)
		{
			return new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[0][];
		}
	
		com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[][] buffer = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFilesHolder[sequence.length][];
	
		for (int i = 0; i < sequence.length; i++)
		{
			buffer[i]=VBOTemplateFilesHolderConvertor.convert(sequence[i]);
		}
	
		return buffer;
	}
	
}
