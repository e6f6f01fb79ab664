/*
 * Outcome of a script copy or merge: success, object pairs, log lines.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

public interface IMergeScriptResult
{
   public IMergeScriptResultPair[] getMapping();

   public boolean isSuccessful();
   
   public String[] getLogfileContent();
}
