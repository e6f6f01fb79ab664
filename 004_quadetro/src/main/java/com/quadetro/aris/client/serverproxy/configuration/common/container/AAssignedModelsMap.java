/*
 * Maps a logon type number to a set of assigned-model entries through the inherited collection
 * map. Reads give a deep copy, or an empty set when the key is absent, while set and add change
 * the stored set.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;

/**
 * Contains the Logon type num as integer and the assgined models guids.
 */
public class AAssignedModelsMap extends AIntCloneableCollectionMap
{

    public ACloneableCollection getAssignedModels(int iLogonType)
    {
        return getCollection(iLogonType);
    }

    public void setAssignedModels(int iLogonType, ACloneableCollection assModels)
    {
        put(iLogonType, assModels);
    }

    public void addAssignedModel(int iLogonType, AAssignmentContent assModel)
    {
        add(iLogonType, assModel);
    }

}
