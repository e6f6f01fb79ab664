/*
 * Builds a source reader bound to the given working set.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface ISourceReaderFactory {
   ISourceReader createSourceReader(IWorkingSet workingSet);
}
