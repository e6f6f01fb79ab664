package com.quadetro.dl;

import com.quadetro.dl.vschema.ISchema;

/**
 * Provides the vocabulary to intercept the restore process to provide some editing possibilities. 
 * 
 *  This interface is compliant to
 *    {@link IDLSystem#getRestoreRecordInterceptorFactories()}
 */
public interface IRestoreRecordInterceptor {

  public boolean isApplicable(ISchema schema) throws DLException;
  
  /**
   * Gets the record before it is saved; it may edit the record or throw DLException.
   */
  public boolean beforeSaveRecord(IRecord record) throws DLException;
  
}
