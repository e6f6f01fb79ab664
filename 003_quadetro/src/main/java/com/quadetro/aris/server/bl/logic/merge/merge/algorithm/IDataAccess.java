/*
 * Hands out a source reader for a working set, plus a target reader and writer.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IDataAccess {
   ISourceReader getSourceReader(IWorkingSet workingSet);

   ITargetReader getTargetReader();

   ITargetWriter getTargetWriter();
}
