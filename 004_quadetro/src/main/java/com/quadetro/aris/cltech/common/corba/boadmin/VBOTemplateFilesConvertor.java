/*
 * Copies template-file structs between the core boadmin type and the CORBA type, for single
 * structs, arrays and arrays of arrays. The array overloads pass each element one level down until
 * the single-struct overloads, which build a new struct and copy its two fields. The static type
 * of the argument decides the direction.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

/**
 * Convertor for : VBOTemplateFiles
 */
public class VBOTemplateFilesConvertor
{
	 /**
	   * Convert a core VBOTemplateFiles into a CORBA VBOTemplateFiles
	   */
	 public static VBOTemplateFiles convert(com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles bindTypeSensitiveStruct) 
	 {
		// Null maps to null, and the array overloads keep that as a null entry.
		if (bindTypeSensitiveStruct==null)
		{
			return null;
		}
		VBOTemplateFiles struct = new VBOTemplateFiles();
		
		// The arrays are assigned, not copied, so both structs share the same files and names
		// arrays, and a change to either array shows through the other.
		struct.files = bindTypeSensitiveStruct.files;
		struct.names = bindTypeSensitiveStruct.names;
		return struct;
	 }
	    
	 /**
	   * Convert a CORBA VBOTemplateFiles into a core VBOTemplateFiles
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles convert(VBOTemplateFiles struct) 
	 {
		if (struct==null)
		{
			return null;
		}	
		com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles vBOTemplateFiles = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles();
		
		vBOTemplateFiles.files=struct.files;
		vBOTemplateFiles.names=struct.names;
		return vBOTemplateFiles;
	}
	 
	/**
	   * Convert a sequence of core VBOTemplateFiles into CORBA ones
	   */
	 public static VBOTemplateFiles[] convert(com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[] sequence) 
	 {
		if (sequence==null)
		{
			// A null array gives an empty array, so this overload does not return null.
			return new VBOTemplateFiles[0];
		}

		VBOTemplateFiles[] buffer = new VBOTemplateFiles[sequence.length];
		for (int i = 0; i < sequence.length; i++)
		{
			buffer[i]=VBOTemplateFilesConvertor.convert(sequence[i]);
		}
		return buffer;
	}
	
	/**
	   * Convert a sequence of CORBA VBOTemplateFiles into core ones
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[] convert(VBOTemplateFiles[] sequence) 
	 {
		if (sequence==null)
		{
			return new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[0];
		}
	
		com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[] buffer = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[sequence.length];
		for (int i = 0; i < sequence.length; i++)
		{
			buffer[i]=VBOTemplateFilesConvertor.convert(sequence[i]);
		}
		return buffer;
	}
	
	/**
	   * Convert a sequence of sequence of core VBOTemplateFiles into CORBA ones
	   */
	 public static VBOTemplateFiles[][] convert(com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[][] sequence) 
	 {
		if (sequence==null)
		{
			return new VBOTemplateFiles[0][];
		}

		VBOTemplateFiles[][] buffer = new VBOTemplateFiles[sequence.length][];
	
		for (int i = 0; i < sequence.length; i++)
		{
			// Each row goes through the one-level overload, so a null row becomes an empty row;
			// for example {{a, null}, null} maps to {{a', null}, {}}.
			buffer[i]=VBOTemplateFilesConvertor.convert(sequence[i]);
		}

		return buffer;
	}
	
	/**
	   * Convert a sequence of sequence of CORBA VBOTemplateFiles into core ones
	   */
	 public static com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[][] convert(VBOTemplateFiles[][] sequence) 
	 {
		if (sequence==null)
		{
			return new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[0][];
		}
	
		com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[][] buffer = new com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles[sequence.length][];
	
		for (int i = 0; i < sequence.length; i++)
		{
			// The same row rule applies in this direction, and the outer length always equals the
			// input length.
			buffer[i]=VBOTemplateFilesConvertor.convert(sequence[i]);
		}
	
		return buffer;
	}
	
}
