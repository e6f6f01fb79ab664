/*
 * Gives algorithms their readers and writers from the factories in IDataAccessFactory. The source
 * reader is created anew for each working set, while the target reader and writer are created on
 * first use and reused.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

final class ADataAccess implements IDataAccess {
   private IDataAccessFactory m_dataAccessFactory;
   private ITargetReader m_targetReader;
   private ITargetWriter m_targetWriter;

   public ADataAccess(IDataAccessFactory dataAccessFactory) {
      this.m_dataAccessFactory = dataAccessFactory;
   }

   /**
    * No caching here: every call asks the factory for a new source reader for the given set.
    */
   public ISourceReader getSourceReader(IWorkingSet set) {
      return this.m_dataAccessFactory.getSourceReaderFactory().createSourceReader(set);
   }

   /**
    * Created on the first call and then returned unchanged. The lazy check is not synchronized.
    */
   public ITargetReader getTargetReader() {
      if (this.m_targetReader == null) {
         this.m_targetReader = this.m_dataAccessFactory.getTargetReaderFactory().createTargetReader();
      }

      return this.m_targetReader;
   }

   /**
    * Also created lazily, so one writer instance serves every caller of this ADataAccess.
    */
   public ITargetWriter getTargetWriter() {
      if (this.m_targetWriter == null) {
         this.m_targetWriter = this.m_dataAccessFactory.getTargetWriterFactory().createTargetWriter();
      }

      return this.m_targetWriter;
   }
}
