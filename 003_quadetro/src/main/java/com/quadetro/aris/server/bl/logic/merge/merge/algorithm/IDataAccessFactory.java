/*
 * Supplies the factories for source readers, target readers and target writers.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IDataAccessFactory {
   ISourceReaderFactory getSourceReaderFactory();

   ITargetReaderFactory getTargetReaderFactory();

   ITargetWriterFactory getTargetWriterFactory();
}
