/*
 * Converts CoScriptInfo objects between the ejb and core webreportbase packages, in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * overload returns null for null. It then hands the object to a convertor registered in ARegistry
 * under the ejb class name, if there is one. Otherwise it builds the target by copying fields,
 * passing the context and locale fields to their own convertors. The array overloads call the
 * single-object overloads element by element, and the two-dimensional ones call the
 * one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptInfoConvertor 
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		// The lookup key is the ejb class name in both directions, so one registered convertor
		// receives both ejb and core objects. Its result is cast to the target type, and a result
		// of any other type raises ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo.class.getName());
		if (convertor != null) 
		{
			return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo)convertor.convert(sourceObject);
		}

		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo targetObject = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo();
		// The version string and both byte arrays are assigned by reference, so the source and
		// target share the same array instances; only the context and locale fields go through
		// their own convertors.
		targetObject.m_sVersion = sourceObject.m_sVersion;
		targetObject.m_contextInfo = CoScriptContextInfoConvertor.convert(sourceObject.m_contextInfo);
		targetObject.m_aLocaleSpecificProperties = CoLocaleDataConvertor.convert(sourceObject.m_aLocaleSpecificProperties);
		targetObject.m_aReportDefinitionXml = sourceObject.m_aReportDefinitionXml;
		targetObject.m_dialogDefinitions = sourceObject.m_dialogDefinitions;
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo.class.getName());
		if (convertor != null) 
		{
			return (com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo)convertor.convert(sourceObject);
		}

		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo targetObject = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo();
		// Same five fields as the ejb-to-core copy, again sharing the byte arrays rather than
		// cloning them.
		targetObject.m_sVersion = sourceObject.m_sVersion;
		targetObject.m_contextInfo = CoScriptContextInfoConvertor.convert(sourceObject.m_contextInfo);
		targetObject.m_aLocaleSpecificProperties = CoLocaleDataConvertor.convert(sourceObject.m_aLocaleSpecificProperties);
		targetObject.m_aReportDefinitionXml = sourceObject.m_aReportDefinitionXml;
		targetObject.m_dialogDefinitions = sourceObject.m_dialogDefinitions;
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[] sourceArray)
	{
		// A null array yields a zero-length array rather than null, unlike the single-object
		// overload; a null element still becomes null at the same index.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			// The element's static type selects the single-object ejb-to-core overload.
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[][] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[][] sourceArray)
	{
		// A null outer array yields an empty outer array, and each row goes through the
		// one-dimensional overload, so a null row becomes an empty row: {{a}, null} becomes {{a'},
		// {}}.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[][] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[] sourceArray)
	{
		// Core-to-ejb counterpart with the same contract: null gives a zero-length array, and each
		// index keeps its converted element or null.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[0];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo[][] sourceArray)
	{
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[0][];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[][] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

}
