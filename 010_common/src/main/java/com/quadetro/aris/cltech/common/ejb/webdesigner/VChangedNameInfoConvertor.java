/*
 * Copies VChangedNameInfo in both directions between this package's type and the core webdesigner
 * type, but first lets a user-defined convertor registered in ARegistry take over. The
 * single-object overloads return null for null, look up a custom convertor under this class's
 * name, and otherwise copy language and newName field by field. The array overloads map each
 * element through those overloads and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VChangedNameInfoConvertor {

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo convert(VChangedNameInfo value) {
		if (value == null)
			return null;
			
		com.quadetro.aris.common.cl.framework.IConvertor custom;
		// The key is this package's class name in both directions, so a single registered
		// convertor receives both ITLObject and ICLObject inputs.
		custom = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(VChangedNameInfo.class.getName());
		// When a custom convertor is found it replaces the field copy entirely, and its result is
		// cast, so it must return the core type or a ClassCastException follows.
		if (custom != null)
			return (com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo)custom.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
		
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo();
		result.language = value.language;
		// The String reference is shared between the source and the result, not duplicated.
		result.newName = value.newName;
		return result;
	}

	public static VChangedNameInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo value) {
		if (value == null)
			return null;
			
		com.quadetro.aris.common.cl.framework.IConvertor custom;
		custom = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(VChangedNameInfo.class.getName());
		// In this direction the core object is cast to ICLObject, so the convertor's other
		// overload is chosen and its result is cast to this package's type.
		if (custom != null)
			return (VChangedNameInfo)custom.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
		
		VChangedNameInfo result = new VChangedNameInfo();
		result.language = value.language;
		result.newName = value.newName;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[] convert(VChangedNameInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[][] convert(VChangedNameInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[0][];
		// Rows go through the one-dimensional overload, so a null row becomes a zero-length row
		// rather than null.
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VChangedNameInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[] value) {
		if(value == null)
			return new VChangedNameInfo[0];
		VChangedNameInfo[] result = new VChangedNameInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VChangedNameInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[][] value) {
		if(value == null)
			return new VChangedNameInfo[0][];
		VChangedNameInfo[][] result = new VChangedNameInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
