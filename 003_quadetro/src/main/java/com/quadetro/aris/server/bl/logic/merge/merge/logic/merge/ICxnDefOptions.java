/*
 * Option controlling whether connection definitions at the border are considered.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge;

public interface ICxnDefOptions
{
    public abstract boolean shouldConsiderBorderCxnDefs();
}
