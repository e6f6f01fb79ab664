/*
 * Creates object nodes, definitions and attribute nodes and returns them as their interfaces.
 * Created nodes are not attached to anything, so callers link them with ASETree or
 * ASETreeBuilderHelper.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.util.HashMap;
import java.util.Locale;

public class ASETreeNodeFactory
{
    /**
     * Builds a definition with a single name and write access granted; each call makes a new
     * definition, so the node shares its names with no other node.
     */
    public static ISEObjectNode getObjectNode( ISEObjectMetaInfo metaInfo, 
                ISEColumnMetaInfo columnInfo, String name, Locale language )
    {
        HashMap<Locale, String> names = new HashMap<Locale, String>();
        names.put( language, name );
        return new ASEObjectNode( metaInfo, new ASEObjectDefinition(names, true), columnInfo );
    }
    
    /**
     * Reuses the given definition, which must be an ASEObjectDefinition; nodes built from the same
     * definition share its names.
     */
    public static ISEObjectNode getObjectNode( ISEObjectMetaInfo metaInfo, 
                ISEObjectDefinition def, ISEColumnMetaInfo columnInfo )
    {
        return new ASEObjectNode( metaInfo, (ASEObjectDefinition)def, columnInfo );
    }

    public static ISEObjectDefinition getObjectDefinition( HashMap<Locale, String> names, boolean hasWriteAccess  )
    {
        return new ASEObjectDefinition( names, hasWriteAccess );
    }

    /**
     * The parent is stored on the attribute but the parent's attribute map is not updated;
     * ASETreeBuilderHelper.addAttribute checks this stored parent.
     */
    public static ISEAttributeNode getAttributeNode( ISEAttributeMetaInfo metaInfo,
                ISEObjectNode parent, ISEColumnMetaInfo columnInfo, String value )
    {
        return new ASEAttributeNode( parent, metaInfo, columnInfo, value );
    }
}
