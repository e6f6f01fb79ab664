/*
 * Keeps a map from a schema to the update schema registered for it, and returns that entry on
 * lookup.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.vschema.ISchema;

import java.util.HashMap;

class AUpdateSchemaFactory implements IUpdateSchemaFactory
{
    // map from schema to IUpdateSchema object
    private HashMap m_mapSchema2UpdateSchema = new HashMap();

    public void registerUpdateSchema(ISchema vschema, IUpdateSchema updateschema)
    {
        // Registering the same schema again replaces the earlier entry, and looking up a schema
        // that was never registered returns null.
        m_mapSchema2UpdateSchema.put(vschema, updateschema);
    }

    public IUpdateSchema getUpdateSchema(ISchema vschema)
    {
        return (IUpdateSchema) m_mapSchema2UpdateSchema.get(vschema);
    }
}
