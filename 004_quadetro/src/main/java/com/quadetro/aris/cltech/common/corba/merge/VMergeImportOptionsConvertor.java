/*
 * Converts merge-import options between this package's CORBA form and the core merge form, in both
 * directions. Each field is handed to its own convertor: the group identifier to VSOIDConvertor,
 * the merge options to VMergeInfoConvertor and the model defaults to VModelDefaultsConvertor.
 * Changes to any nested type's mapping therefore carry through here. The array overloads repeat
 * the single conversion for each element.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoConvertor;

public class VMergeImportOptionsConvertor
{

	static public com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions convert(VMergeImportOptions var)
	{
		// Null input returns null. Otherwise a new object is always built and all three fields are
		// set, so a field added to the struct must also be added here and in the reverse overload.
		if(var == null)
			return null;
		com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions val = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions();
		val.m_importGroupID = VSOIDConvertor.convert(var.m_importGroupID);
		val.m_oMergeOptions = VMergeInfoConvertor.convert(var.m_oMergeOptions);
		val.m_oModelDefaults = VModelDefaultsConvertor.convert(var.m_oModelDefaults);
		return val;
	}

	static public VMergeImportOptions convert(com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions val)
	{
		if(val == null)
			return null;
		VMergeImportOptions var = new VMergeImportOptions();
		var.m_importGroupID = VSOIDConvertor.convert(val.m_importGroupID);
		var.m_oMergeOptions = VMergeInfoConvertor.convert(val.m_oMergeOptions);
		var.m_oModelDefaults = VModelDefaultsConvertor.convert(val.m_oModelDefaults);
		return var;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[] convert(VMergeImportOptions[] var)
	{
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[0];
		com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[] val = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[var.length];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[][] convert(VMergeImportOptions[][] var)
	{
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[0][];
		com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[][] val = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[var.length][];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public VMergeImportOptions[] convert(com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[] val)
	{
		if(val == null)
			return new VMergeImportOptions[0];
		VMergeImportOptions[] var = new VMergeImportOptions[val.length];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

	static public VMergeImportOptions[][] convert(com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions[][] val)
	{
		// A null outer array gives an empty array. Because rows pass through the one-dimensional
		// overload, null rows turn into empty rows.
		if(val == null)
			return new VMergeImportOptions[0][];
		VMergeImportOptions[][] var = new VMergeImportOptions[val.length][];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

}
