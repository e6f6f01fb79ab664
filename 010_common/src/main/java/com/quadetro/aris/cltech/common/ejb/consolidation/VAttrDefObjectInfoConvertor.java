/*
 * Translates VAttrDefObjectInfo between its EJB form and its core form, field by field, in both
 * directions. Each single-object conversion first asks ARegistry for a converter registered under
 * this EJB class's name, and if one exists, hands it the whole object. Only when none is
 * registered are the fields copied here. The array overloads reuse the single-object method for
 * each entry.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinitionConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAttrDefObjectInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo convert(
			VAttrDefObjectInfo ejb)
	{
		if (ejb == null)
		{
			return null;
		}

		// The same registry key serves both directions, so a registered converter must accept
		// either form and return the opposite one for the casts to succeed.
		IConvertor c = ARegistry.getUserDefConvertor(VAttrDefObjectInfo.class.getName());

		if (c != null)
		{
			return (com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo)c
					.convert(ejb);
		}

		com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo core = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo();
		// Nested values go through their own convertors. The group path string and the two flags
		// are assigned directly, so both objects share the same string reference.
		core.m_AttrDefLists = SAttributeDefinitionConvertor.convert(ejb.m_AttrDefLists);
		core.m_sGroupPath = ejb.m_sGroupPath;
		core.m_NodeId = VSOIDConvertor.convert(ejb.m_NodeId);
		core.m_MyGUID = VGUIDConvertor.convert(ejb.m_MyGUID);
		core.m_MasterGUID = VGUIDConvertor.convert(ejb.m_MasterGUID);
		core.m_bIsOnlyMasterVariantInfo = ejb.m_bIsOnlyMasterVariantInfo;
		core.m_bUserHasDeletePermission = ejb.m_bUserHasDeletePermission;
		return core;
	}

	public static VAttrDefObjectInfo convert(
			com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo core)
	{
		if (core == null)
		{
			return null;
		}

		IConvertor c = ARegistry.getUserDefConvertor(VAttrDefObjectInfo.class.getName());

		if (c != null)
		{
			return (VAttrDefObjectInfo)c.convert(core);
		}

		VAttrDefObjectInfo ejb = new VAttrDefObjectInfo();
		// The reverse copy mirrors the forward one field for field. A field added to the class
		// must be added to both methods, or it is silently dropped in one direction.
		ejb.m_AttrDefLists = SAttributeDefinitionConvertor.convert(core.m_AttrDefLists);
		ejb.m_sGroupPath = core.m_sGroupPath;
		ejb.m_NodeId = VSOIDConvertor.convert(core.m_NodeId);
		ejb.m_MyGUID = VGUIDConvertor.convert(core.m_MyGUID);
		ejb.m_MasterGUID = VGUIDConvertor.convert(core.m_MasterGUID);
		ejb.m_bIsOnlyMasterVariantInfo = core.m_bIsOnlyMasterVariantInfo;
		ejb.m_bUserHasDeletePermission = core.m_bUserHasDeletePermission;
		return ejb;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] convert(
			VAttrDefObjectInfo[] ejb)
	{
		// A null array yields an empty array, not null; null elements stay null through the
		// single-object overload.
		if (ejb == null)
		{
			return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[0];
		}

		com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] core = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[ejb.length];

		for (int i = 0; i < ejb.length; i++)
		{
			core[i] = convert(ejb[i]);
		}

		return core;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[][] convert(
			VAttrDefObjectInfo[][] ejb)
	{
		if (ejb == null)
		{
			// For two dimensions a null row becomes an empty row, because each row passes through
			// the one-dimensional overload: {null} converts to {{}}.
			return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[0][];
		}

		com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[][] core = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[ejb.length][];

		for (int i = 0; i < ejb.length; i++)
		{
			core[i] = convert(ejb[i]);
		}

		return core;
	}

	public static VAttrDefObjectInfo[] convert(
			com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] core)
	{
		if (core == null)
		{
			return new VAttrDefObjectInfo[0];
		}

		VAttrDefObjectInfo[] ejb = new VAttrDefObjectInfo[core.length];

		for (int i = 0; i < core.length; i++)
		{
			ejb[i] = convert(core[i]);
		}

		return ejb;
	}

	public static VAttrDefObjectInfo[][] convert(
			com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[][] core)
	{
		if (core == null)
		{
			return new VAttrDefObjectInfo[0][];
		}

		VAttrDefObjectInfo[][] ejb = new VAttrDefObjectInfo[core.length][];

		for (int i = 0; i < core.length; i++)
		{
			ejb[i] = convert(core[i]);
		}

		return ejb;
	}
}
