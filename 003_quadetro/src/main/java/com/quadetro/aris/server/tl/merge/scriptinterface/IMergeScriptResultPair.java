/*
 * One source object together with the object it corresponds to in the target.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;

public interface IMergeScriptResultPair
{
   public IArisObject getSourceObject();

   public IArisObject getTargetObject();
}
