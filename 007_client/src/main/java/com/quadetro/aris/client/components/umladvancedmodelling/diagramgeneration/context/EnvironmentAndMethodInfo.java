/*
 * Collects, for one designer context, what diagram generation draws on: the runtime environment,
 * the database context, the supported metaclasses as both a set and an array, object type infos
 * keyed by type number, and a list of kind entries that say which item types are allowed for each
 * kind.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class EnvironmentAndMethodInfo extends HashMap{

	public UmlDesignerContext	m_umlContext = null;
	public UmlRuntimeEnvironment m_umlRuntimeEnvironment = null;

	public IDatabaseContext m_dbContext = null;
	public INodeId				m_lastNodeId = null;
	
	public HashSet				m_SupportedMetaclasseSet = null;
	public TreeMap				m_mapTypeInfoByObjTypeNum = null; // siehe TypeInfoByObjType !  OTN -> TypeInfoByObjType
	public UmlMetaclass[]	m_SupportedMetaclasses = null;
	
	public ArrayList			m_listSupportedKindsAndTypes = null;
	
	/**
	 * Returns the set of the first entry in list order whose kind matches. An entry built without
	 * a type set yields null and the search goes on, so null means either that no entry has the
	 * kind or that no matching entry limits its types.
	 */
	public 
	Set						getSupportedItemTypes(int nItemKindNum)
	{
		Set	setSupportedTypes = null;
		if (m_listSupportedKindsAndTypes != null)
		{
			Iterator iterList = m_listSupportedKindsAndTypes.iterator();
			while (iterList.hasNext())
			{
				setSupportedTypes = ((SupportedItemKindAndType)iterList.next()).getSupportedItemTypes(nItemKindNum);
				if (setSupportedTypes != null)	break;
			}
		}
		return setSupportedTypes;
	}
	
	public
	IMethod					getMethod()
	{
		// Without a database context there is no method; otherwise the current method is read from
		// the context's login info.
		if (m_dbContext != null)
		{
			IArisLoginInfo		loginInfo = (IArisLoginInfo)m_dbContext.getLoginInfo();
			return loginInfo.getCurrentMethod();
		}else{
			return null;
		}
	}
	
}
