/*
 * Bundles the source reader, target reader and target writer factories. It returns them exactly as
 * the constructor received them, nulls included, and has no setters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public final class ADataAccessFactory implements IDataAccessFactory {
   private ISourceReaderFactory m_sourceReaderFactory;
   private ITargetReaderFactory m_targetReaderFactory;
   private ITargetWriterFactory m_targetWriterFactory;

   /**
    * AMergeExecuter passes either the caller's source reader factory or the standard one here,
    * along with the standard target factories.
    */
   public ADataAccessFactory(ISourceReaderFactory sourceReaderFactory, ITargetReaderFactory targetReaderFactory, ITargetWriterFactory targetWriterFactory) {
      this.m_sourceReaderFactory = sourceReaderFactory;
      this.m_targetReaderFactory = targetReaderFactory;
      this.m_targetWriterFactory = targetWriterFactory;
   }

   public ISourceReaderFactory getSourceReaderFactory() {
      return this.m_sourceReaderFactory;
   }

   public ITargetReaderFactory getTargetReaderFactory() {
      return this.m_targetReaderFactory;
   }

   public ITargetWriterFactory getTargetWriterFactory() {
      return this.m_targetWriterFactory;
   }
}
