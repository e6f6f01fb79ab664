/*
 * Combines per-item revision data with the changelist it was submitted in.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.interfaces;

public interface IRevision extends IRevisionItem, IChangelist
{

}
