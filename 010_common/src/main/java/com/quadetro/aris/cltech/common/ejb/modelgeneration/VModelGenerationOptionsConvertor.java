/*
 * Copies model generation options field by field between the EJB transfer class in this package
 * and the core class of the same simple name, for single objects and for one- and two-dimensional
 * arrays. Booleans, shorts, ints and the model name are assigned directly, while the three VSOID
 * fields go through VSOIDConvertor. Before copying, each single-object method asks ARegistry for a
 * user-defined convertor; if one is registered, it returns that convertor's result and copies
 * nothing. The array methods delegate element by element to the single-object methods, so the
 * registry check runs once per element.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Every overload is named convert and is picked by the static argument type, so a bare null
 * argument does not compile without a cast.
 */
public class VModelGenerationOptionsConvertor
{
	public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions convert(VModelGenerationOptions vModelGenerationOptions)
	{
		if (vModelGenerationOptions == null)
			return null;
		// Both directions look up the same key, the EJB-side class name, so a registered convertor
		// receives EJB objects here and core objects in the reverse method and must handle both.
		IConvertor convertor = ARegistry.getUserDefConvertor(VModelGenerationOptions.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions)convertor.convert(vModelGenerationOptions);
		// A field added to either options class must be copied here and in the reverse method; a
		// field left out keeps its Java default (false, 0 or null) on the receiving side.
		com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions res = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions();
		res.m_bObjDefModus = vModelGenerationOptions.m_bObjDefModus;
		res.m_bOnlyCxnsWithOccs = vModelGenerationOptions.m_bOnlyCxnsWithOccs;
		res.m_bMultipleOccs = vModelGenerationOptions.m_bMultipleOccs;
		res.m_bInputCxns = vModelGenerationOptions.m_bInputCxns;
		res.m_nHierarchyDepth = vModelGenerationOptions.m_nHierarchyDepth;
		// The two sides use different VSOID types, so the model and object lists cannot be shared
		// and are converted instead; m_TargetGroupOID is handled the same way below.
		res.m_lstModels = VSOIDConvertor.convert(vModelGenerationOptions.m_lstModels);
		res.m_lstObjects = VSOIDConvertor.convert(vModelGenerationOptions.m_lstObjects);
		// The model name is assigned by reference; strings are immutable, so both objects can
		// share it.
		res.m_sModelName = vModelGenerationOptions.m_sModelName;
		res.m_nModelType = vModelGenerationOptions.m_nModelType;
		res.m_TargetGroupOID = VSOIDConvertor.convert(vModelGenerationOptions.m_TargetGroupOID);
		res.m_bOpenModel = vModelGenerationOptions.m_bOpenModel;
		res.m_nExpandModelDepth = vModelGenerationOptions.m_nExpandModelDepth;
		res.m_nObjDefLinkDepth = vModelGenerationOptions.m_nObjDefLinkDepth;
		res.m_nExpandModelDepthProcess = vModelGenerationOptions.m_nExpandModelDepthProcess;
		res.m_bOptimize = vModelGenerationOptions.m_bOptimize;
		res.m_nGUILocaleId = vModelGenerationOptions.m_nGUILocaleId;
		return res;
	}

	public static VModelGenerationOptions convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions vModelGenerationOptions)
	{
		if (vModelGenerationOptions == null)
			return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(VModelGenerationOptions.class.getName());
		if (convertor != null)
			return (VModelGenerationOptions)convertor.convert(vModelGenerationOptions);
		// This mirrors the copy above field for field; the two methods must list the same fields.
		VModelGenerationOptions res = new VModelGenerationOptions();
		res.m_bObjDefModus = vModelGenerationOptions.m_bObjDefModus;
		res.m_bOnlyCxnsWithOccs = vModelGenerationOptions.m_bOnlyCxnsWithOccs;
		res.m_bMultipleOccs = vModelGenerationOptions.m_bMultipleOccs;
		res.m_bInputCxns = vModelGenerationOptions.m_bInputCxns;
		res.m_nHierarchyDepth = vModelGenerationOptions.m_nHierarchyDepth;
		res.m_lstModels = VSOIDConvertor.convert(vModelGenerationOptions.m_lstModels);
		res.m_lstObjects = VSOIDConvertor.convert(vModelGenerationOptions.m_lstObjects);
		res.m_sModelName = vModelGenerationOptions.m_sModelName;
		res.m_nModelType = vModelGenerationOptions.m_nModelType;
		res.m_TargetGroupOID = VSOIDConvertor.convert(vModelGenerationOptions.m_TargetGroupOID);
		res.m_bOpenModel = vModelGenerationOptions.m_bOpenModel;
		res.m_nExpandModelDepth = vModelGenerationOptions.m_nExpandModelDepth;
		res.m_nObjDefLinkDepth = vModelGenerationOptions.m_nObjDefLinkDepth;
		res.m_nExpandModelDepthProcess = vModelGenerationOptions.m_nExpandModelDepthProcess;
		res.m_bOptimize = vModelGenerationOptions.m_bOptimize;
		res.m_nGUILocaleId = vModelGenerationOptions.m_nGUILocaleId;
		return res;
	}

	/**
	 * A null array gives an empty array rather than null, and a null element stays null; for
	 * example {a, null, b} gives a length-3 result with null in the middle.
	 */
	public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[] convert(VModelGenerationOptions[] vModelGenerationOptions)
	{
		if (vModelGenerationOptions == null)
			return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[0];
		com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[] res = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[vModelGenerationOptions.length];
		for(int i = 0; i < vModelGenerationOptions.length; i++)
		{
			res[i] = convert(vModelGenerationOptions[i]);
		}
		return res;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row, not
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[][] convert(VModelGenerationOptions[][] vModelGenerationOptions)
	{
		if (vModelGenerationOptions == null)
			return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[0][];
		com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[][] res = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[vModelGenerationOptions.length][];
		for(int i = 0; i < vModelGenerationOptions.length; i++)
		{
			res[i] = convert(vModelGenerationOptions[i]);
		}
		return res;
	}

	public static VModelGenerationOptions[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[] vModelGenerationOptions)
	{
		if (vModelGenerationOptions == null)
			return new VModelGenerationOptions[0];
		VModelGenerationOptions[] res = new VModelGenerationOptions[vModelGenerationOptions.length];
		for(int i = 0; i < vModelGenerationOptions.length; i++)
		{
			res[i] = convert(vModelGenerationOptions[i]);
		}
		return res;
	}

	/**
	 * Same rule in the reverse direction: the outer length is kept, and null rows become empty
	 * arrays.
	 */
	public static VModelGenerationOptions[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[][] vModelGenerationOptions)
	{
		if (vModelGenerationOptions == null)
			return new VModelGenerationOptions[0][];
		VModelGenerationOptions[][] res = new VModelGenerationOptions[vModelGenerationOptions.length][];
		for(int i = 0; i < vModelGenerationOptions.length; i++)
		{
			res[i] = convert(vModelGenerationOptions[i]);
		}
		return res;
	}
}
