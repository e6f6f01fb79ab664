/*
 * Returns the update schema that matches a given name for callers.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.dl.IUpdateSchema;

public abstract interface IUpdateSchemaBuilder
{
    public abstract IUpdateSchema getUpdateSchema(String name);
}
