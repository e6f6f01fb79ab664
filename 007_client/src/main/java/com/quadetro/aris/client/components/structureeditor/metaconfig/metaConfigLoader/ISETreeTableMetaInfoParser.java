/*
 * Contract for a parsed tree-table configuration: localized names and descriptions, column
 * definitions with lookup by column ID, the initial structure, caches of allowed connections and
 * objects, and a search for the column item matching a child, connection, parent and direction.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Class loading the MetaInfo configuration from an XML node
 * 
 * 
 */
public interface ISETreeTableMetaInfoParser {
    Map<Locale, String> getNames();

    Map<Locale, String> getDescriptions();

    void setName(String name);

    void setDescription(String descr);

    /**
     * Connections are cached as plain Integer values, while objects are cached as meta info
     * instances.
     */
    void setCachedAllowedCxn(List<Integer> connections);

    void setCachedAllowedObj(List<ISEObjectMetaInfo> objects);

    ISEColumnMetaInfo[] getColumns();

    ISETreeTableInitStructure getInitStructure();

    ISEColumnMetaInfo getColumnByID(int columnID);

    ISEColumnItemMetaInfo findItem(ISEObjectMetaInfo child, ISEConnectionMetaInfo cxn, ISEObjectMetaInfo parent, ASEColumnItemMetaInfoDirectionType direction);
}
