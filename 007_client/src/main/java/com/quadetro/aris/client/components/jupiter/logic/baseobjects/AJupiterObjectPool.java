/*
 * Caches loaded objects by ID, one map per kind, so the same branch, component, properties set,
 * key or value is loaded only once and then shared. The add methods return the cached entry or
 * load it on a miss. The getters return the live maps, so changes made by callers affect the
 * cache. No method is synchronized.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;
import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;

import java.util.HashMap;

/**
 * Pool of JupiterObject. This allows to avoid multiple load of data, that is associated with the same JupiterObject, e.g.
 * if there are two Components associated with same branch, the branch object should not be load twice 
 *
 */
public class AJupiterObjectPool
{
	/**
	 * Created when the class loads; getInstance always returns this one instance.
	 */
	private static AJupiterObjectPool m_objectPool = new AJupiterObjectPool();
	
	private HashMap<Integer, IBranch> m_loadedBranches = new HashMap<Integer, IBranch>();
	private HashMap<Integer, IComponent> m_loadedComponents = new HashMap<Integer, IComponent>();
	/**
	 * Properties sets are cached here, under the name features.
	 */
	private HashMap<Integer, IPropertiesSet> m_loadedFeatures = new HashMap<Integer, IPropertiesSet>();
	private HashMap<Integer, IPropertyKey> m_loadedKeys = new HashMap<Integer, IPropertyKey>();
	private HashMap<Integer, IPropertyValue> m_loadedValues = new HashMap<Integer, IPropertyValue>();
	
	private AJupiterObjectPool()
	{

	}
	
	public static AJupiterObjectPool getInstance()
	{
		return m_objectPool;
	}	
	
	public HashMap<Integer, IBranch> getLoadedBranches()
	{
		return m_loadedBranches;
	}
	
	public HashMap<Integer, IComponent> getLoadedComponents()
	{
		return m_loadedComponents;
	}
	
	public HashMap<Integer, IPropertiesSet> getLoadedFeatures()
	{
		return m_loadedFeatures;
	}
	
	public HashMap<Integer, IPropertyKey> getLoadedKeys()
	{
		return m_loadedKeys;
	}
	
	public HashMap<Integer, IPropertyValue> getLoadedValues()
	{
		return m_loadedValues;
	}
	
	/**
	 * Merges components into the cache. Null values, such as those getComponentsPerUser gives for
	 * missing rows, are skipped. An ID that is already cached keeps its existing object.
	 */
	public void setComponents(HashMap<Integer, IComponent> components)
	{
		for (IComponent comp : components.values())
		{
			if (comp == null)
			{
				continue;
			}
			IComponent poolComp = m_loadedComponents.get(comp.getID());
			if (poolComp == null)
			{
				m_loadedComponents.put(comp.getID(), comp);
			}
		}
	}
	
	public IBranch addBranch(int branchID)
	{
		// The check uses get()==null. So if load returns null for an unknown branch, that null is
		// stored, and the branch is loaded again on every later call.
		IBranch branch = m_loadedBranches.get(branchID);
		
		if (branch == null)
		{
			branch = ABranchStreamDB.load(branchID);
			m_loadedBranches.put(branchID, branch);
		}
		
		return branch;
	}
	
	public IPropertiesSet addPropertiesSet(int nID)
	{
		// Unlike addBranch, this checks the key. A null load result is stored and then returned
		// without a new query: addPropertiesSet(5) with no row stores 5→null, and a second call
		// returns null directly.
		if (!m_loadedFeatures.containsKey(nID))
		{
			IPropertiesSet feature = APropertiesSetStreamDB.load(nID);
			m_loadedFeatures.put(nID, feature);
			return feature;
		}
		else
		{
			return m_loadedFeatures.get(nID);
		}
	}
	
	public IPropertyKey addPropertyKey(int nID)
	{
		// A null load result is cached in the same way as in addPropertiesSet.
		if (!m_loadedKeys.containsKey(nID))
		{
			IPropertyKey key = APropertyKeyStreamDB.load(nID);
			m_loadedKeys.put(nID, key);
			return key;
		}
		else
		{
			return m_loadedKeys.get(nID);
		}
	}
	
	public IPropertyValue addPropertyValue(int nID)
	{
		// A null load result is cached in the same way as in addPropertiesSet.
		if (!m_loadedValues.containsKey(nID))
		{
			IPropertyValue value = APropertyValueStreamDB.load(nID);
			m_loadedValues.put(nID, value);
			return value;
		}
		else
		{
			return m_loadedValues.get(nID);
		}
	}
}
