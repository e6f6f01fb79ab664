/*
 * Builds and caches, per designer context, the information diagram generation needs for one target
 * diagram metaclass. init resolves the context for a node id and, the first time it sees that
 * context, fills a new EnvironmentAndMethodInfo. Metaclasses come from the element symbols of the
 * diagram metainfo, object types from the UML-to-ARIS type mapping of those metaclasses, and
 * allowed model types and symbols from the method for those object types. The kind entries are
 * appended in a fixed order, which matters because lookups return the first matching kind. get and
 * getUmlRunTimeEnvironment only read entries that init has stored.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designer.TypeInfoByObjType;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.IUmlDiagramMetainfoFilter;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfoFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlPresentationElementSymbol;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/** 
 * Haelt je UmlDesignerContext eine EnvironmentAndMethodInfo vor, welche 
 * die relevanten Infos für die Diagrammgenerierung enthält.
 */
public class EnvironmentAndMethodInfoMap extends HashMap
{
	private UmlAdvModellingComponent				m_component;
	private UmlMetaclass							m_targetDiagramMetaclass;

	/** Erzeugt einen EnvironmentAndMethodInfoMap. */
	public EnvironmentAndMethodInfoMap(UmlAdvModellingComponent advModellingComponent, UmlMetaclass targetDiagramMetaclass){

		// Both are needed later: the component resolves designer contexts, and the metaclass
		// selects the diagram metainfo in initSupportedMetaclasses.
		Assertions.assertNotNull(advModellingComponent, "Parameter advModellingComponent darf nicht null sein!");
		Assertions.assertNotNull(targetDiagramMetaclass, "Parameter targetDiagramMetaclass darf nicht null sein!");

		m_component = advModellingComponent;
		m_targetDiagramMetaclass = targetDiagramMetaclass;
	}
	
	/** Initialisiert die EnvironmentAndMethodInfo zum UmlDesignerContext von nodeId, wenn noch nicht geschehen,
	 * und liefert den dazu passenden UmlDesignerContext (oder null, wenn es keinen gibt). */
	public
	UmlDesignerContext		init(INodeId nodeId)
	{
		UmlDesignerContext		umlDesignerContext = m_component.getUmlDesignerContext(nodeId);
		if (umlDesignerContext == null)	return null;
		
		// Entries are keyed by designer context, so node ids that resolve to the same context
		// share the info built from the first of them, and later calls do not rebuild it.
		if(!containsKey(umlDesignerContext))
		{
			EnvironmentAndMethodInfo		envInfo = new EnvironmentAndMethodInfo();
			envInfo.m_umlContext = umlDesignerContext;
			initSupportedANodeKindsAndTypes(nodeId, envInfo);
			put(umlDesignerContext, envInfo);
		}
		return umlDesignerContext;
	}

	/**
	 * Gives null when the node has no designer context or when init has not yet run for that
	 * context.
	 */
	public
	EnvironmentAndMethodInfo	get(INodeId nodeId)
	{
		UmlDesignerContext		umlDesignerContext = m_component.getUmlDesignerContext(nodeId);
		if (umlDesignerContext == null)	return null;

		Object		thisInfo = get(umlDesignerContext);
		return (EnvironmentAndMethodInfo)thisInfo;
	}
	
	/**
	 * Fuellt envInfo ausgehend von nodeId: Datenbankkontext, Laufzeitumgebung, unterstuetzte Metaklassen
	 * sowie die Liste der unterstuetzten Knotenarten mit ihren Typen.
	 */
	void 				initSupportedANodeKindsAndTypes(INodeId nodeId, EnvironmentAndMethodInfo envInfo) 
	{
		// The runtime environment must be set before initSupportedMetaclasses, which passes it to
		// the metainfo filter. That call also fills m_mapTypeInfoByObjTypeNum, which both
		// getSupported methods below read.
		envInfo.m_dbContext = nodeId.getDatabaseContext();
		envInfo.m_umlRuntimeEnvironment = envInfo.m_umlContext.getRuntimeEnvironment();
		envInfo.m_lastNodeId = nodeId;
		
		initSupportedMetaclasses(envInfo);
		
		// Order matters here because getSupportedItemTypes stops at the first entry whose kind
		// matches.
		envInfo.m_listSupportedKindsAndTypes = new ArrayList();
		// Kind 10003 gets an entry without a type set, so supports accepts any node of that kind
		// regardless of its type.
		envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(10003, false));
		HashSet setSupportedModelTypes = getSupportedModelTypes(envInfo);
		if (setSupportedModelTypes != null){
			// Kinds 10005 and 10017 share one and the same set object of model types.
			envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(10005, setSupportedModelTypes));
			envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(10017, setSupportedModelTypes));
		}
		HashSet boundSymbolTypes = getSupportedObjOccs(envInfo);
		if (envInfo.m_mapTypeInfoByObjTypeNum != null){
			// keySet() is a live view, so later changes to the map show up in the 10009 and 10018 entries.
			// For kind 30002, getSupportedItemTypes finds this entry before the symbol entry added
			// below; both hold the bound symbol types.
			envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(10009, envInfo.m_mapTypeInfoByObjTypeNum.keySet()));
			envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(10018, envInfo.m_mapTypeInfoByObjTypeNum.keySet()));
			envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(30002, boundSymbolTypes));
		}
		envInfo.m_listSupportedKindsAndTypes.add(new SupportedItemKindAndType(30002, boundSymbolTypes));
	}
	
	final 
	void initSupportedMetaclasses(EnvironmentAndMethodInfo envInfo){
		envInfo.m_SupportedMetaclasseSet = new HashSet();
		// The filter depends on the runtime environment and the target diagram, so the symbols,
		// and with them the supported metaclasses, can differ between designer contexts.
		IUmlDiagramMetainfoFilter				 envFilter = envInfo.m_umlContext.getContainer().getMetainfoFilter(envInfo.m_umlRuntimeEnvironment, m_targetDiagramMetaclass);
		List					listElementSymbols = UmlDiagramMetainfoFactory.getInstance().getMetainfo(m_targetDiagramMetaclass, envFilter).getPresentationElementsSymbols();
		UmlPresentationElementSymbol			elementSymbol;
		// Several symbols can name the same metaclass; the set keeps each metaclass once.
		for(int i = 0; i < listElementSymbols.size(); i++)
		{
			elementSymbol = (UmlPresentationElementSymbol)listElementSymbols.get(i);
			envInfo.m_SupportedMetaclasseSet.add(elementSymbol.getMetaclassForModelElement());
		}
		// Has to follow the loop, because initSearchClasses iterates the finished metaclass set.
		initSearchClasses(envInfo);

		int						size = envInfo.m_SupportedMetaclasseSet.size();
		// The array has exactly the set's size and is filled in HashSet iteration order, so its
		// order is not fixed.
		envInfo.m_SupportedMetaclasses = new UmlMetaclass[size];
		int										i = 0;
		UmlMetaclass			metaclass;
		Iterator				itMetaclasses = envInfo.m_SupportedMetaclasseSet.iterator();
		while(itMetaclasses.hasNext())
		{
			metaclass = (UmlMetaclass)itMetaclasses.next();
			envInfo.m_SupportedMetaclasses[i++] = metaclass;
		}
	}
	
	/** Ermittelt zu den unterstuetzten Metaklassen alle Objekttypen und legt sie nach Objekttypnummer ab. */
	private
	void initSearchClasses(EnvironmentAndMethodInfo envInfo)
	{
		// On a freshly created info the map is null, so it is built once here and left as it is on
		// any further call.
		if(envInfo.m_mapTypeInfoByObjTypeNum == null)
		{
			envInfo.m_mapTypeInfoByObjTypeNum = new TreeMap();
			UmlArisTypeMapping 				typeMapping = UmlArisTypeMapping.getTypeMapping();
			ArrayList 						listTypeInfo;
			Iterator 			itTypeInfo;
			Integer				keyInteger;
			TypeInfoByObjType	typeInfoSearchClass;
			Iterator 			itMetaclasses = envInfo.m_SupportedMetaclasseSet.iterator();
			while(itMetaclasses.hasNext())
			{
				UmlMetaclass metaclass = (UmlMetaclass)itMetaclasses.next();
				listTypeInfo = (ArrayList)typeMapping.getArisTypeInfo(metaclass);
				itTypeInfo = listTypeInfo.iterator();
				while (itTypeInfo.hasNext())
				{
					// Die Map enthaelt je ObjTypeNum nur eine TypeInfoByObjType
					ArisTypeInfo typeInfo = (ArisTypeInfo)itTypeInfo.next();
					// Only type infos of item kind 10009 are kept, and they are keyed by their
					// item type number.
					if (typeInfo.getItemKindNum() != 10009)	continue;
					keyInteger = AIntegerFactory.create(typeInfo.getItemTypeNum());
					typeInfoSearchClass = (TypeInfoByObjType)envInfo.m_mapTypeInfoByObjTypeNum.get(keyInteger);
					if (typeInfoSearchClass == null)
					{
						typeInfoSearchClass = new TypeInfoByObjType(typeInfo.getItemKindNum(), typeInfo.getItemTypeNum(), typeInfo.getSubType());
						keyInteger = AIntegerFactory.create(typeInfoSearchClass.m_nItemTypeNum);
						envInfo.m_mapTypeInfoByObjTypeNum.put(keyInteger, typeInfoSearchClass);
					}
					// Whether subtypes are collected depends on the subtype of the first info
					// stored for a type number. For infos of type 5 with subtypes 3 and then 7,
					// the list becomes [3, 7]. If the first one has subtype 0, none are recorded.
					if (typeInfoSearchClass.m_nSubType != 0)
					{
						typeInfoSearchClass.m_listSubTypeValues.add(AIntegerFactory.create(typeInfo.getSubType()));
					}
				}
			}
		}		
	}
	
	
	/**
	 * Ermittelt alle Modelltypen, in denen die unterstuetzten Objekttypen vorkommen duerfen.
	 */
	private
	HashSet	getSupportedModelTypes(EnvironmentAndMethodInfo envInfo)
	{
		// The method comes from the designer context of the runtime environment, not from
		// envInfo.getMethod.
		IMethod method = ArisObjectUtilities.getDesignerContext(envInfo.m_umlRuntimeEnvironment, m_component.getUmlArisDesignerComponent()).getMethod();

		Collection		nodePathSets = envInfo.m_mapTypeInfoByObjTypeNum.keySet();
		Iterator		itObjOtn = nodePathSets.iterator();

		// The result is the union of the allowed models for every object type number in the map,
		// so a model type allowed for several object types appears only once.
		HashSet		hsModelOtns = new HashSet(30);

		while (itObjOtn.hasNext())
		{
			int		objOtn = ((Integer)itObjOtn.next()).intValue();

			Collection		colSupportedModels = method.getAllowedModelsHavingOtn(objOtn);

			hsModelOtns.addAll(colSupportedModels);
		}

		return hsModelOtns;
	}
	
	/**
	 * Ermittelt alle Objektsymbole, die zu den unterstuetzten Objekttypen zulaessig sind.
	 */
	private
	HashSet	getSupportedObjOccs(EnvironmentAndMethodInfo envInfo)
	{
		IMethod method = ArisObjectUtilities.getDesignerContext(envInfo.m_umlRuntimeEnvironment, m_component.getUmlArisDesignerComponent()).getMethod();

		Collection		nodePathSets = envInfo.m_mapTypeInfoByObjTypeNum.keySet();
		Iterator		itObjOtn = nodePathSets.iterator();

		HashSet			hsObjOccOtns = new HashSet(30);
		while (itObjOtn.hasNext())
		{
			Integer		keyObjectOtn = (Integer)itObjOtn.next();
			// As in getSupportedModelTypes, the result is a union over all object type numbers in
			// the map; duplicate symbols collapse in the set.
			Collection	supportedSymbolTypes = method.getAllowedSymbolsToObj(keyObjectOtn);
			hsObjOccOtns.addAll(supportedSymbolTypes);
		}
		
		return hsObjOccOtns;
	}


	
	/** Liefert die beim Initialisieren ermittelte UmlRuntimeEnvironment zu context. */
	UmlRuntimeEnvironment		getUmlRunTimeEnvironment(UmlDesignerContext context)
	{
		// init must already have run for context; otherwise the lookup yields null and reading the
		// field fails.
		EnvironmentAndMethodInfo 		envInfo = (EnvironmentAndMethodInfo) get(context);
		return	envInfo.m_umlRuntimeEnvironment;
	}

}
