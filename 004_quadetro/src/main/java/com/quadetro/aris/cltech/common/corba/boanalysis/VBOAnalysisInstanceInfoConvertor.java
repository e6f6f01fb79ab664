/*
 * Copies VBOAnalysisInstanceInfo values between the CORBA and core packages in both directions,
 * for single values and for one- and two-dimensional arrays. A single conversion builds a new
 * object field by field, sharing the name strings and passing the ids and node definitions to
 * their own convertors. The array forms loop over the narrower forms. A null value converts to
 * null, and a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisInstanceInfoConvertor
{
	/**
	 * Returns null for null input. Otherwise it returns a new core object whose five fields come
	 * from the CORBA one, with the two identifiers and the item array passed through their
	 * convertors.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo convert(VBOAnalysisInstanceInfo corbaInfo)
	{
		if(corbaInfo == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo coreInfo = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo();
		// Strings are immutable, so assigning the same reference is enough to carry the names
		// across.
		coreInfo.m_InstanceName = corbaInfo.m_InstanceName;
		coreInfo.m_InstanceId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(corbaInfo.m_InstanceId);
		coreInfo.m_TemplateName = corbaInfo.m_TemplateName;
		coreInfo.m_TemplateId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(corbaInfo.m_TemplateId);
		coreInfo.m_NodeDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(corbaInfo.m_NodeDef);
		return coreInfo;
	}

	public static VBOAnalysisInstanceInfo convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo coreInfo)
	{
		if(coreInfo == null)
			return null;
		VBOAnalysisInstanceInfo corbaInfo = new VBOAnalysisInstanceInfo();
		corbaInfo.m_InstanceName = coreInfo.m_InstanceName;
		corbaInfo.m_InstanceId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(coreInfo.m_InstanceId);
		corbaInfo.m_TemplateName = coreInfo.m_TemplateName;
		corbaInfo.m_TemplateId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(coreInfo.m_TemplateId);
		corbaInfo.m_NodeDef = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor.convert(coreInfo.m_NodeDef);
		return corbaInfo;
	}

	/**
	 * The result length always matches the input. A null element becomes null, because each slot
	 * goes through the single convert.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[] convert(VBOAnalysisInstanceInfo ac_corbaInfo[])
	{
		if(ac_corbaInfo == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo infos[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[ac_corbaInfo.length];
			for(int i = 0; i < ac_corbaInfo.length; i++)
				infos[i] = convert(ac_corbaInfo[i]);

			return infos;
		}
	}

	/**
	 * Rows convert through the one-dimensional form, so a null row turns into an empty array. For
	 * example, a two-row input {null, {a}} gives two rows: the first empty and the second holding
	 * a's conversion.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[][] convert(VBOAnalysisInstanceInfo aac_corbaInfo[][])
	{
		if(aac_corbaInfo == null)
			return (new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[0][]);
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo infos[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[aac_corbaInfo.length][];
		for(int i = 0; i < aac_corbaInfo.length; i++)
			infos[i] = convert(aac_corbaInfo[i]);

		return infos;
	}

	public static VBOAnalysisInstanceInfo[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo ac_coreInfo[])
	{
		if(ac_coreInfo == null)
		{
			return new VBOAnalysisInstanceInfo[0];
		} else
		{
			VBOAnalysisInstanceInfo infos[] = new VBOAnalysisInstanceInfo[ac_coreInfo.length];
			for(int i = 0; i < ac_coreInfo.length; i++)
				infos[i] = convert(ac_coreInfo[i]);

			return infos;
		}
	}

	public static VBOAnalysisInstanceInfo[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo aac_coreInfo[][])
	{
		if(aac_coreInfo == null)
			return new VBOAnalysisInstanceInfo[0][];
		VBOAnalysisInstanceInfo infos[][] = new VBOAnalysisInstanceInfo[aac_coreInfo.length][];
		for(int i = 0; i < aac_coreInfo.length; i++)
			infos[i] = convert(aac_coreInfo[i]);

		return infos;
	}
}
