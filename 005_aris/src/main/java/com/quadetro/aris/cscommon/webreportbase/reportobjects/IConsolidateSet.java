/*
 * Accumulates entries that pair one target object definition with several source object
 * definitions.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp
public interface IConsolidateSet
{
    public void add( IObjDef target, IObjDef[] sources ) throws AArisReportObjectException;
}
