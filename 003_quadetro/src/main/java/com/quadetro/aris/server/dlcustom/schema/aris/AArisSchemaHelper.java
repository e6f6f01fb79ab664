/*
 * Fetches the schema registered as "aris" from the singleton schema manager; if it is missing,
 * ASchemaNotFoundException is thrown.
 */
package com.quadetro.aris.server.dlcustom.schema.aris;

import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

public class AArisSchemaHelper
{
	public static ISchema getCurrentSchema() throws ASchemaNotFoundException
	{
		return ASchemaManager.theInstance().getSchema( "aris" );
	}
}
