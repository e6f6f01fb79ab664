/*
 * Base for algorithm factories. It holds the data access factory and state and builds one
 * ADataAccess at construction. Subclasses share it through getDataAccess, so its cached target
 * reader and writer serve every sub-algorithm. createAlgorithm wraps a working set in an
 * AAlgorithm that calls back into this factory.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public abstract class AAlgorithmFactory implements IAlgorithmFactory {
   private IDataAccessFactory m_dataAccessFactory;
   private IDataAccess m_dataAccess;
   private IState m_state;

   public AAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) {
      this.m_dataAccessFactory = dataAccessFactory;
      this.m_state = state;
      this.m_dataAccess = new ADataAccess(dataAccessFactory);
   }

   public IAlgorithm createAlgorithm(IWorkingSet set) {
      return new AAlgorithm(this, set);
   }

   protected IDataAccess getDataAccess() {
      return this.m_dataAccess;
   }

   protected IDataAccessFactory getDataAccessFactory() {
      return this.m_dataAccessFactory;
   }

   protected IState getState() {
      return this.m_state;
   }
}
