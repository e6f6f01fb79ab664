package com.quadetro.dl;

/**
 * Factory for column restore interceptors.
 * 
 *  This interface is compliant to
 *    {@link IDLSystem#getColumnRestoreInterceptorFactories()}
 */
public interface IRestoreColumnInterceptorFactory {

  /**
   * Creates one column interceptor; creation may fail with DLException.
   */
  public IRestoreColumnInterceptor createInterceptor() throws DLException;
  
}
