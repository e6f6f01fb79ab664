/*
 * Holds one process-wide set of business process finders: the single instance is created eagerly
 * in a static field and reached through theInstance. Finders are added with
 * registerBusinessProcessFinder and read back with getFinders.
 */
package com.quadetro.aris.client.components.soadesigner.logic.gotobusinessprocess.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGoToBusinessProcessFinder;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGotoBusinessProcessFinderRegistry;

import java.util.HashSet;
import java.util.Set;

/**
 * Central registry for all finders of business processes.
 *
 */
public class AGotoBusinessProcessFinderRegistry implements IGotoBusinessProcessFinderRegistry
{
    /** Static access */
    private static AGotoBusinessProcessFinderRegistry REGISTRY = new AGotoBusinessProcessFinderRegistry();

    /**The finders*/
    private Set<IGoToBusinessProcessFinder> m_Finders;

    /**
     * @return the business process finder registry
     */
    public static AGotoBusinessProcessFinderRegistry theInstance()
    {
        return REGISTRY;
    }

    /**
     * No public constructor
     *
     */
    private AGotoBusinessProcessFinderRegistry()
    {
        // Because this is a HashSet, registering a finder that equals one already present leaves a
        // single entry, and iteration order does not follow registration order.
        m_Finders = new HashSet<IGoToBusinessProcessFinder>();
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void registerBusinessProcessFinder( IGoToBusinessProcessFinder finder)
    {
        m_Finders.add(finder);
    }

    public Set<IGoToBusinessProcessFinder> getFinders()
    {
        // Returns the live set rather than a copy, so callers see later registrations and can
        // change its contents.
        return m_Finders;
    }
   
}
