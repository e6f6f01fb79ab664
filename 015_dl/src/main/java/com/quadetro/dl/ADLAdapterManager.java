package com.quadetro.dl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class manages adapter factories for adaptable objects.
 * It is the centralized place to look up adapter factories for adapting objects to
 * particular types.
 * Clients register adapter factories with this class for given adaptable types.
 */
public class ADLAdapterManager {
    /**
     * Single shared instance, created eagerly when the class loads.
     */
    private static ADLAdapterManager g_theAdapterManager = new ADLAdapterManager();
    /**
     * Factories per adaptable type name, in registration order; for the same adapter type an
     * earlier entry wins over a later one.
     */
    private HashMap<String, List<IDLAdapterFactory>> m_mapAdaptableTypeName2Factories;
    // caches typename->IDLAdapterFactory lookups
    private HashMap<String, Map<String, IDLAdapterFactory>> m_mapAdaptableTypeName2AdaptaberTypeName2Factory;

    /**
     * @return adapter manager object
     */
    public static ADLAdapterManager theAdapterManager() {
        return g_theAdapterManager;
    }

    private ADLAdapterManager() {
        m_mapAdaptableTypeName2Factories = new HashMap<String, List<IDLAdapterFactory>>();
        m_mapAdaptableTypeName2AdaptaberTypeName2Factory = null;
    }

    /**
     * Registers the given adapter factory as extending the given type. Note that factories registered for
     * a particular type will always be consulted for that type before any factory registered against the
     * type's superclasses.
     *
     * @param factory       the factory
     * @param adaptableType type extended by the factory
     */
    public synchronized void registerAdapters(IDLAdapterFactory factory, Class<?> adaptableType) {
        registerAdapterFactory(adaptableType.getName(), factory);
        // Any registration can change the result for subclasses and implementors, so the whole
        // lookup cache is dropped and rebuilt lazily.
        m_mapAdaptableTypeName2AdaptaberTypeName2Factory = null;
    }

    /**
     * finds a suitable adapter for the adaptable and returns it or null if none can be found.
     *
     * @param adaptable adaptable
     * @param adapter type to find an adapter for
     * @return adapter or null
     */
    public Object getAdapter(Object adaptable, Class<?> adapter) {
        Object result = null;
        // A factory that returns null does not end the search: the adaptable itself is returned if
        // it already is an instance of the adapter type. Both arguments must be non-null.
        IDLAdapterFactory adpFactory = getAdapterFactory(adaptable.getClass(), adapter.getName());
        if (adpFactory != null) result = adpFactory.getAdapter(adaptable, adapter);
        if (result != null) return result;

        if (adapter.isInstance(adaptable)) return adaptable;
        return null;
    }

    /**
     * Not synchronized itself; only called from registerAdapters, which holds the lock.
     */
    private void registerAdapterFactory(String adaptable, IDLAdapterFactory factory) {
        List<IDLAdapterFactory> lstFactories = m_mapAdaptableTypeName2Factories.get(adaptable);
        if (lstFactories == null) {
            lstFactories = new ArrayList<IDLAdapterFactory>(4);
            m_mapAdaptableTypeName2Factories.put(adaptable, lstFactories);
        }
        lstFactories.add(factory);
    }

    private synchronized IDLAdapterFactory getAdapterFactory(Class<?> cAdaptable, String adapterTypeName) {
        // check cache / create mapping entry for argument
        if (m_mapAdaptableTypeName2AdaptaberTypeName2Factory != null) {
            // An existing entry covers every adapter type for that class, so a null here is a
            // cached miss and needs no new walk.
            Map<String, IDLAdapterFactory> mapAdapterTypeName2Factory = m_mapAdaptableTypeName2AdaptaberTypeName2Factory.get(cAdaptable.getName());
            if (mapAdapterTypeName2Factory != null)  return mapAdapterTypeName2Factory.get(adapterTypeName);
        }
        if (m_mapAdaptableTypeName2AdaptaberTypeName2Factory == null) {
            m_mapAdaptableTypeName2AdaptaberTypeName2Factory = new HashMap<String, Map<String, IDLAdapterFactory>>();
        }

        // collect matches for cAdaptable, its superclasses and their interfaces
        Map<String, IDLAdapterFactory> mapAdapterTypeName2Factory = fillCacheAlongTypeHierarchy(cAdaptable);
        m_mapAdaptableTypeName2AdaptaberTypeName2Factory.put(cAdaptable.getName(), mapAdapterTypeName2Factory);
        return mapAdapterTypeName2Factory.get(adapterTypeName);
    }

    private Map<String, IDLAdapterFactory> fillCacheAlongTypeHierarchy(Class<?> cAdaptable) {
        HashMap<String, IDLAdapterFactory> mapAdapterTypeName2Factory = new HashMap<String, IDLAdapterFactory>();
        Set<Class<?>> setVisitedInterfaces = new HashSet<Class<?>>();
        // A class is checked before its own interfaces, and both before its superclass, so more
        // specific registrations claim adapter types first. The visited set is shared across the
        // walk, so an interface reached again through a superclass is not rechecked.
        for (Class<?> cCurrent = cAdaptable; cCurrent != null; cCurrent = cCurrent.getSuperclass()) {
            fillCacheForSingleTypeSlice(cCurrent.getName(), mapAdapterTypeName2Factory);
            fillCacheForInterfaces(cCurrent.getInterfaces(), mapAdapterTypeName2Factory, setVisitedInterfaces);
        }
        return mapAdapterTypeName2Factory;
    }

    private void fillCacheForSingleTypeSlice(String adaptableTypeName, Map<String, IDLAdapterFactory> mapAdapterTypeName2Factory) {
        List<IDLAdapterFactory> lstFactories = m_mapAdaptableTypeName2Factories.get(adaptableTypeName);
        if (lstFactories == null) return;

        for (IDLAdapterFactory factory : lstFactories) {
            Class<?>[] arAdapters = factory.getAdapterList();
            for (int i = 0; i < arAdapters.length; i++) {
                // The first factory listing an adapter type keeps it; later or less specific
                // factories are ignored for that type.
                if (mapAdapterTypeName2Factory.containsKey(arAdapters[i].getName())) continue;
                mapAdapterTypeName2Factory.put(arAdapters[i].getName(), factory);
            }
        }
    }

    private void fillCacheForInterfaces(Class<?>[] arIfs, Map<String, IDLAdapterFactory> mapAdapterTypeName2Factory, Set<Class<?>> setVisitedInterfaces) {
        // Interfaces are handled level by level: all given interfaces are checked before any of
        // their superinterfaces.
        List<Class<?>> lstChildIfs = new ArrayList<Class<?>>(arIfs.length);
        for (int i = 0; i < arIfs.length; i++) {
            Class<?> cIf = arIfs[i];
            if (setVisitedInterfaces.contains(cIf)) continue;
            setVisitedInterfaces.add(cIf);
            fillCacheForSingleTypeSlice(cIf.getName(), mapAdapterTypeName2Factory);
            lstChildIfs.add(cIf);
        }
        for (Class<?> cChild : lstChildIfs) {
            fillCacheForInterfaces(cChild.getInterfaces(), mapAdapterTypeName2Factory, setVisitedInterfaces);
        }
    }
}
