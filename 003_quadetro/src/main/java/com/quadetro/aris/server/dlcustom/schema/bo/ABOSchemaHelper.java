/*
 * Looks up the schema registered under the key "bo" through the ASchemaManager singleton, and
 * passes on ASchemaNotFoundException if that lookup fails.
 */
package com.quadetro.aris.server.dlcustom.schema.bo;

import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

public class ABOSchemaHelper
{
    public static ISchema getCurrentSchema () throws ASchemaNotFoundException
    {
        return ASchemaManager.theInstance ().getSchema ("bo");
    }
}
