/*
 * Translates the client structures for attribute maintenance into server-side option and
 * definition objects. VSOID arrays become IOIDs through the runtime OID factory, and each scope's
 * option structure becomes its option object. Database and group options carry nested content and
 * type options built by the private helpers, while model and object options hold only flags.
 * Attribute options combine a handling mode with definitions whose form depends on that mode.
 */
package com.quadetro.aris.server.tl.attrmaintain;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions;
import com.quadetro.aris.common.attributedefinition.AAttributeDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.AAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.AAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.AAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.AAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.AAttributeHandling;
import com.quadetro.aris.common.attrmaintain.AAttributeOptions;
import com.quadetro.aris.common.attrmaintain.AContentOptions;
import com.quadetro.aris.common.attrmaintain.ATypeOptions;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.common.attrmaintain.ITypeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.attributedefinition.AAttributeDefinitionConvertor;
import com.quadetro.aris.server.common.AServerRuntime;

public class AServerDataAdapter
{
	public static IOID[] getOIDList(VSOID[] oids)
	{
		// The output keeps the input's length and order; each element is converted with the OID
		// factory of the AServerRuntime instance.
		IOID[] ret = new IOID[oids.length];

		for (int i = 0; i < oids.length; i++)
			ret[i] = getIOIDFromNodeId(oids[i]);

		return ret;
	}
	
	private static IOID getIOIDFromNodeId(VSOID vsoid)
	{
		return AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory());
	}

	public static IAttrDatabaseOptions getOptionsForDb(SAttrDatabaseOptions options)
	{
		// The flags are passed by position in this order, so swapping two arguments would silently
		// swap their meaning; content options come last.
		return new AAttrDatabaseOptions(
			options.m_bUsers,
			options.m_bUserGroups,
			options.m_bFontStyleSheets,
			getContentOptions(options.m_ContentOptions));
	}

	public static IAttrGroupOptions getOptionsForGroups(SGroupOptions options)
	{
		return new AAttrGroupOptions(
			options.m_bSelectedGroups,
			options.m_bRecursive,
			getContentOptions(options.m_ContentOptions));
	}

	public static IAttrModelOptions getOptionsForModels(SModelOptions options)
	{
		return new AAttrModelOptions(
			options.m_bModelVariants,
			options.m_bObjectsInModels,
			options.m_bCxnsInModel,
			options.m_bExtCxnsInModel);
	}

	public static IAttrObjectOptions getOptionsForObjects(SObjectOptions options)
	{
		return new AAttrObjectOptions(
			options.m_bObjectVariants,
			options.m_bCxnsAtObjects);
	}
	
	public static IAttributeOptions getAttributeOptions(SAttributeOptions options)
	{
		// Handling is resolved first because it decides how each attribute definition is built.
		IAttributeHandling attrHandling = getAttributeHandling(options.m_attrHandling);
		// handling 0 means the attributes are deleted
		return new AAttributeOptions(
			getAttributeInfos(options, (0 == attrHandling.getAttributeHandling())),
			attrHandling);
	}
	
	private static IAttributeHandling getAttributeHandling(AttrHandling attrHandling)
	{
		// Maps the transported value 0, 1 or 2 to delete, create new, or create and modify; any
		// other value throws IllegalArgumentException with no message.
		switch(attrHandling.value())
		{
			case 0:
				return AAttributeHandling.DELETE_ATTRIBUTES;
			case 1:
				return AAttributeHandling.CREATE_NEW_ATTRIBUTES;
			case 2:
				return AAttributeHandling.CREATE_AND_MODIFY_ATTRIBUTES;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Builds one definition per client entry, in the same order; an empty list gives an empty
	 * array.
	 */
	private static IAttributeDefinition[] getAttributeInfos(SAttributeOptions options, boolean bDeleteAttributes)
	{
		IAttributeDefinition[] attrInfos = new IAttributeDefinition[options.m_listAttrInformations.length];
		for(int i = 0; i < options.m_listAttrInformations.length; ++i)
			attrInfos[i] = getAttributeInfo(options.m_listAttrInformations[i], bDeleteAttributes);
		return attrInfos;
	}
	private static IAttributeDefinition getAttributeInfo(SAttributeDefinition attrDef, boolean bDeleteAttributes)
	{
		// For deletion the client value is not used: the definition is made from the type number,
		// -1 and the language ID, so type 5 in language 1 becomes (5, -1, 1).
		if(bDeleteAttributes)
			return new AAttributeDefinition(attrDef.m_AttrTypeNum, -1, attrDef.m_LanguageID);
		
		// For other modes the client value is converted into a typed definition, with the
		// runtime's GUID factory passed to the convertor.
		return AAttributeDefinitionConvertor.getAttributeDefinition(
			attrDef.m_AttrTypeNum,
			attrDef.m_LanguageID,
			attrDef.m_Value,
			AServerRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The flags choose groups, models, objects and cxns, and the type filters are nested inside
	 * them.
	 */
	private static IContentOptions getContentOptions(SContentOptions options)
	{
		return new AContentOptions(
			options.m_bGroups,
			options.m_bModels,
			options.m_bObjects,
			options.m_bCxns,
			getTypeOptions(options.m_TypeOptions));
	}

	private static ITypeOptions getTypeOptions(STypeOptions options)
	{
		// Passes the model, object and cxn type-number arrays through as they are.
		return new ATypeOptions(
			options.m_ModelTypeNums,
			options.m_ObjectTypeNums,
			options.m_CxnTypeNums);
	}
}
