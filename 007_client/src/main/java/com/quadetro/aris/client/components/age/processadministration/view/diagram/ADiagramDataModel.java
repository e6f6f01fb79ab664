/*
 * Keeps the state the diagram view works from: a model GUID, a database name, a server context, a
 * version number and a list of items with no nulls or duplicates. Callers fill it through the
 * setters and add, then read back the GUIDs of all items of one type as an array. clear empties
 * only the item list, so the GUID, database, server and version keep their values.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Holds instance data required for the diagram view.
 */
public class ADiagramDataModel {

    private String              m_guidModel;
    /**
     * Vector synchronizes each single call; add keeps duplicates out by comparing with equals
     * through contains.
     */
    private final List<AItem>   m_itemList = new Vector<AItem>();
    private String              m_database;
    private IServerContext      m_server;
    /**
     * -1 marks that no version was set; hasVersionInfo reports true for any value of zero or more.
     */
    private int                 m_version = -1;

    public String getGuidModel() {
        return m_guidModel;
    }

    public void setGuidModel(final String guidModel) {
        m_guidModel = guidModel;
    }

    public String getDatabaseName() {
        return m_database;
    }

    public void setDatabaseName(final String database) {
        m_database = database;
    }

    public void clear() {
        m_itemList.clear();
    }

    public void add(final AItem item) {
        if (item == null || contains(item)) {
            return;
        }
        m_itemList.add(item);
    }

    public boolean contains(AItem item) {
        return m_itemList.contains(item);
    }

    /**
     * Walks the items in insertion order and collects the GUIDs whose type matches; if no item
     * matches, it returns an empty array, never null.
     */
    public String[] getItemGuids(AItem.Type type) {
        List<String> guids = new ArrayList<String>();
        if (!m_itemList.isEmpty()) {
            for (AItem item : m_itemList) {
                if (item.getType() == type) {
                    guids.add(item.getGuid());
                }
            }
        }
        return guids.toArray(new String[guids.size()]);
    }

    public IServerContext getServerContext() {
        return m_server;
    }

    public void setServerContext(IServerContext serverContext) {
        m_server = serverContext;
    }


    public int getVersion() {
        return m_version;
    }

    public void setVersion(int version) {
        m_version = version;
    }

    public boolean hasVersionInfo() {
        return m_version >= 0;
    }

}
