package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This is a helper class to update filter dependent data. The choice of the data to update is based
 * on the description which methods are called.
 */
class AFilterUpdate
{
	private AFilterModel m_filterModel;
	private AFilterChecker m_filterChecker;

	AFilterUpdate(AFilterChecker filterChecker, AFilterModel filterModel)
	{
		super();
		m_filterChecker = filterChecker;
		m_filterModel = filterModel;
	}

	/**
	 * Update all data dependent on model type. A modell type affects object types, attributes and
	 * assigned object type ids.
	 * 
	 * @param nAllowedModelTypes
	 * @param filterType
	 */
	void updateModelTypeDependencies(int[] nAllowedModelTypes, AFilterType filterType)
	{
		// Must run while the filter model still holds the previous model types, because the
		// comparison below takes its "only old" set from them.
		Set allowedObjDefs = m_filterChecker.getAllowedObjDefs(nAllowedModelTypes);

		// remove also not allowed object defs/types from definitions
		HashSet objTypes = new AIntersectionHelper(m_filterModel.getObjTypes(), allowedObjDefs)
				.getIntersection();
		// The object types are narrowed here already, so a later call to updateObjTypeDependencies
		// compares against the narrowed list.
		m_filterModel.setObjTypes(AArrayConverter.convertIntegerCollection(objTypes));

		// old types not in new list must be removed
		AIntersectionHelper modelTypesCompare = new AIntersectionHelper(m_filterModel
				.getModelTypes(), nAllowedModelTypes);
		// attributes
		removeTypes(m_filterModel.getModelAttributesMap(), modelTypesCompare.getOnlyOld());
		// object occurrences
		removeTypes(m_filterModel.getModelObjOccMap(), modelTypesCompare.getOnlyOld());
		// connection occurrences
		removeTypes(m_filterModel.getModelCxnOccMap(), modelTypesCompare.getOnlyOld());

		// remove the assigned model types for the object definitions
		removeAssignedModels(m_filterModel.getObjDefAssignedModelsMap(), modelTypesCompare
				.getOnlyOld());

		// remove the assigned model types for the connection definitions
		removeAssignedModels(m_filterModel.getCxnDefAssignedModelsMap(), modelTypesCompare
				.getOnlyOld());

		// add missing attributes
		updateAttributes(nAllowedModelTypes, filterType, m_filterModel.getModelAttributes());
	}

	/**
	 * Update all data dependent on object types. Object types can cause the missing of referenced
	 * object types in symbols.
	 * 
	 * @param originalModelTypeFilter - original model type list as set in filter dialog
	 * @param nAllowedObjTypes
	 * @param filterType
	 */
	void updateObjTypeDependencies(int[] originalModelTypeFilter, int[] nAllowedObjTypes,
			AFilterType filterType)
	{
		// new connection types
		Set allowedCxnDefs = m_filterChecker.getAllowedCxnDefs(originalModelTypeFilter,
				nAllowedObjTypes, nAllowedObjTypes);

		// remove also not allowed connection defs/types from definitions
		HashSet cxnTypes = new AIntersectionHelper(m_filterModel.getCxnTypes(), allowedCxnDefs)
				.getIntersection();
		m_filterModel.setCxnTypes(AArrayConverter.convertIntegerCollection(cxnTypes));

		// old object types not in new list must be removed
		AIntersectionHelper objTypesCompare = new AIntersectionHelper(m_filterModel.getObjTypes(),
				nAllowedObjTypes);

		removeTypes(m_filterModel.getObjDefAttributesMap(), objTypesCompare.getOnlyOld());
		removeTypes(m_filterModel.getObjDefAssignedModelsMap(), objTypesCompare.getOnlyOld());
		// Symbols whose object type was dropped go first, so that updateSymbolDependencies prunes
		// connection occurrences against the symbols that remain.
		removeSymbols(m_filterModel.getModelObjOccMap(), objTypesCompare.getOnlyOld());

		// remove connections with no longer existing symbols
		updateSymbolDependencies(m_filterModel.getModelObjOccMap());

		// Runs last so missing attributes are added for the new object types only after the old
		// types' entries are gone.
		updateAttributes(nAllowedObjTypes, filterType, m_filterModel.getObjDefAttributes());
	}

	/**
	 * Drops attributes, assigned models and connection occurrences of connection types that are in
	 * the current list but not in nAllowedCxnTypes.
	 */
	void updateCxnTypeDependencies(int[] nAllowedCxnTypes, AFilterType filterType)
	{
		// old connection types not in new list must be removed
		AIntersectionHelper cxnTypesCompare = new AIntersectionHelper(m_filterModel.getCxnTypes(),
				nAllowedCxnTypes);

		removeTypes(m_filterModel.getCxnDefAttributesMap(), cxnTypesCompare.getOnlyOld());
		removeTypes(m_filterModel.getCxnDefAssignedModelsMap(), cxnTypesCompare.getOnlyOld());

		// occurrences must be handled different as they are two-dimensional
		new ACxnOccRemover(m_filterModel.getModelCxnOccMap()).remove(cxnTypesCompare.getOnlyOld());

		updateAttributes(nAllowedCxnTypes, filterType, m_filterModel.getCxnDefAttributes());
	}

	/**
	 * For each model type, keeps only connection occurrences whose source and destination symbol
	 * types both occur among that model's object occurrences. Model types that have no object
	 * occurrence entry are left untouched.
	 */
	void updateSymbolDependencies(AModelSymbolMap modelObjOcc)
	{
		ASymbolCxnOccRemover cxnOccRemover = new ASymbolCxnOccRemover(m_filterModel.getModelCxnOccMap());

		// start with the models
		for (Integer modelType : (Collection<Integer>) modelObjOcc.keySet())
		{
			// take the model symbols first
			ACloneableCollection symbols = modelObjOcc.getCollection(modelType.intValue());
			// An empty symbol collection gives an empty set, so every connection occurrence of
			// that model type is removed.
			HashSet validSymbolNums = getValidSymbolNums(symbols);
			cxnOccRemover.remove(modelType, validSymbolNums);
		}
	}

	void resetAttributeOrderNumMap(int itemKind, AItemAttributesMap attributeMap)
	{
		// Unlike updateAttributeOrderNumMap, every entry gets a recomputed order num, not only
		// undefined ones.
		new AResetAttributeOrder(itemKind).updateOrderNumMap(attributeMap);
	}

	void resetAttributeOrderNumCollection(int itemKind, int classNum, ACloneableCollection toUpdate)
	{
		new AResetAttributeOrder(itemKind).updateOrderNumCollection(classNum, toUpdate);
	}

	private void updateAttributes(int[] nAllowedTypes, AFilterType filterType, AItemAttributes attributes)
	{
		m_filterChecker.updateMissingAttributes(nAllowedTypes, attributes, filterType);
		// Order nums are recomputed after missing attributes were added, so the new entries get a
		// position.
		updateAttributeOrderNumMap(attributes.getItemKind(), attributes.getItemAttributeMap());
	}

	void updateAttributes(AItemAttributes attribute, AFilterType filterType)
	{
		m_filterChecker.updateMissingAttributes(attribute, filterType);
		updateAttributeOrderNumMap(attribute.getItemKind(), attribute.getItemAttributeMap());
	}

	void updateAttributeOrderNumMap(int itemKind, AItemAttributesMap attributeMap)
	{
		new AAttributeOrderNumUpdater(itemKind).updateOrderNumMap(attributeMap);
	}

	void resetSymbolOrderNumMap(AModelSymbolMap symbols)
	{
		new AResetSymbolOrder().updateOrderNumMap(symbols);
	}

	void resetSymbolOrderNumCollection(int modelType, ACloneableCollection toUpdate)
	{
		new AResetSymbolOrder().updateOrderNumCollection(modelType, toUpdate);
	}

	void updateSymbolOrderNumMap(AModelSymbolMap symbols)
	{
		new ASymbolOrderNumUpdater().updateOrderNumMap(symbols);
	}

	/**
	 * Every element is cast to AOrderedSymbolContent; any other content type throws
	 * ClassCastException.
	 */
	private HashSet getValidSymbolNums(ACloneableCollection symbols)
	{
		HashSet result = new HashSet();
		Iterator iter = symbols.iterator();
		while (iter.hasNext())
		{
			AOrderedSymbolContent content = (AOrderedSymbolContent) iter.next();
			result.add(AIntegerFactory.create(content.getSymbolTypeNum()));
		}
		return result;
	}

	/**
	 * Remove the types in the set from the map. The are assumed to be keys in the map.
	 * 
	 * @param map
	 * @param typesToRemove
	 */
	private void removeTypes(AIntCloneableCollectionMap map, HashSet typesToRemove)
	{
		for (Iterator iter = typesToRemove.iterator(); iter.hasNext();)
		{
			Integer type = (Integer) iter.next();
			map.remove(type);
		}
	}

	private void removeSymbols(AIntCloneableCollectionMap map, HashSet objTypesToRemove)
	{
		new ASymbolRemover(map).remove(objTypesToRemove);
	}

	private void removeAssignedModels(AIntCloneableCollectionMap map, HashSet modelTypesToRemove)
	{
		new AAssignmentRemover(map).remove(modelTypesToRemove);
	}

	/**
	 * Remove values by test for a certain condition.
	 */
	abstract class AValueRemover
	{
		private AIntCloneableCollectionMap m_map;

		AValueRemover(AIntCloneableCollectionMap map)
		{
			super();
			m_map = map;
		}

		/**
		 * Decide of the value must be removed.
		 * 
		 * @param content is the content to test
		 * @param removeSet is the set of types the content can use for decision
		 * 
		 * @return true, if the content must be removed.
		 */
		protected abstract boolean mustRemoveValue(ACloneable content, HashSet removeSet);

		/**
		 * Remove all values in the collections (if existing) if they need to be removed.
		 * 
		 * @param removeSet is the set of the relevant types which are used for test
		 *            {@link #mustRemoveValue(ACloneable, HashSet)}
		 */
		void remove(HashSet removeSet)
		{
			// The map is written back with put for keys that already exist, so no key is added
			// while the key set is iterated.
			for (Integer key : (Collection<Integer>) m_map.keySet())
			{
				remove(key, removeSet);
			}
		}

		/**
		 * Remove the values of the key.
		 * 
		 * @param key is the key of the map.
		 */
		void remove(Integer key, HashSet removeSet)
		{
			ACloneableCollection cloneableCollection = (ACloneableCollection) m_map
					.getCollection(key);
			if (cloneableCollection != null)
			{
				removeValues(cloneableCollection, removeSet);
				// The pruned collection is put back under the same key even when it became empty;
				// the key itself is never removed here.
				m_map.put(key, cloneableCollection);
			}
		}

		/**
		 * Remove the values from the collection.
		 * 
		 * @param collection
		 */
		private void removeValues(ACloneableCollection collection, HashSet removeSet)
		{
			// Matches are collected first and removed afterwards, so the collection is not changed
			// while its iterator is in use.
			ACloneableCollection toRemove = new ACloneableCollection();
			for (Iterator iter = collection.iterator(); iter.hasNext();)
			{
				ACloneable element = (ACloneable) iter.next();
				if (mustRemoveValue(element, removeSet))
				{
					toRemove.add(element);
				}
			}
			collection.removeAll(toRemove);
		}
	}

	/**
	 * Remove symbols dependend of its object type.
	 */
	private class ASymbolRemover extends AValueRemover
	{
		ASymbolRemover(AIntCloneableCollectionMap map)
		{
			super(map);
		}

		protected boolean mustRemoveValue(ACloneable content, HashSet removeSet)
		{
			// The symbol's object type comes from the method's symbol table. If the lookup fails,
			// the symbol is removed.
			try
			{
				AOrderedSymbolContent symbolContent = (AOrderedSymbolContent) content;
				Integer objTypeNum = AIntegerFactory.create(m_filterModel.getMethod().getSymbolTblEntry(
						symbolContent.getSymbolTypeNum()).ObjTypeNum);
				return removeSet.contains(objTypeNum);
			} catch (AMethodException e)
			{
				// if this happens there must be a severe problem somewhere else.
				return true;
			}
		}

	}

	/**
	 * The connection occurrence map is keyed by model type, so connection types cannot be removed
	 * as keys. Each occurrence is tested by its base connection type instead.
	 */
	private class ACxnOccRemover extends AValueRemover
	{
		ACxnOccRemover(AIntCloneableCollectionMap map)
		{
			super(map);
		}

		protected boolean mustRemoveValue(ACloneable content, HashSet removeSet)
		{
			AOrderedCxnOccContent cxnOccContent = (AOrderedCxnOccContent) content;
			Integer cxnType = AIntegerFactory.create(cxnOccContent.getCxnBaseTypeNum());
			return removeSet.contains(cxnType);
		}

	}

	private class ASymbolCxnOccRemover extends AValueRemover
	{
		ASymbolCxnOccRemover(AIntCloneableCollectionMap map)
		{
			super(map);
		}

		/**
		 * Here the set holds the symbol types that remain, not types to remove. The occurrence is
		 * removed when either end is missing from it.
		 */
		protected boolean mustRemoveValue(ACloneable content, HashSet removeSet)
		{
			AOrderedCxnOccContent cxnOccContent = (AOrderedCxnOccContent) content;
			// a connection occurrence to be removed if one symbol end is not in
			// the occurrences
			return !removeSet.contains(AIntegerFactory.create(cxnOccContent.getDestinationSymbolTypeNum()))
					|| !removeSet.contains(AIntegerFactory.create(cxnOccContent.getSourceSymbolTypeNum()));
		}

	}

	private class AAssignmentRemover extends AValueRemover
	{
		AAssignmentRemover(AIntCloneableCollectionMap map)
		{
			super(map);
		}

		/**
		 * An assignment is removed when its assigned type is in the set.
		 */
		protected boolean mustRemoveValue(ACloneable content, HashSet removeSet)
		{
			AAssignmentContent assignedContent = (AAssignmentContent) content;
			Integer assignedType = AIntegerFactory.create(assignedContent.getAssignedTypeNum());
			return removeSet.contains(assignedType);
		}
	}

	private class ASymbolOrderNumUpdater extends AOrderNumUpdaterBase
	{
		protected int getOrderNum(int symbolType, AOrderedContent attr)
		{
			try
			{
				return m_filterModel.getMethod().getOrderNumToSymbol(symbolType, attr.getTypeNum());
			} catch (Exception e)
			{
				// A failed lookup yields -1. The caller then adds the collection size, so the
				// entry still sorts after most existing ones.
				return -1;
			}
		}
	}

	/**
	 * Recomputes the order num of every symbol, not only of those with an undefined order num.
	 */
	private class AResetSymbolOrder extends ASymbolOrderNumUpdater
	{
		protected boolean mustUpdate(AOrderedContent content)
		{
			return true;
		}

	}

	private class AAttributeOrderNumUpdater extends AOrderNumUpdaterBase
	{
		private int m_nItemKind;

		AAttributeOrderNumUpdater(int itemKind)
		{
			super();
			m_nItemKind = itemKind;
		}

		protected int getOrderNum(int classNum, AOrderedContent attr)
		{
			try
			{
				return m_filterModel.getMethod().getOrderNumByAttrNum(m_nItemKind, classNum,
						attr.getTypeNum());
			} catch (Exception e)
			{
				return -1;
			}
		}

	}

	/**
	 * Recomputes the order num of every attribute of the given item kind, not only of undefined
	 * ones.
	 */
	private class AResetAttributeOrder extends AAttributeOrderNumUpdater
	{
		/**
		 * @param itemKind
		 */
		AResetAttributeOrder(int itemKind)
		{
			super(itemKind);
		}

		protected boolean mustUpdate(AOrderedContent content)
		{
			return true;
		}

	}
}
