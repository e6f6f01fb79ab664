package com.quadetro.aris.server.method;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.arismethod.IARISMethod;

import java.util.Locale;

/**
 * A method instance holds all information and objects for one user session
 * with an ARIS Server Method.
 * An instance is managed by MethodManager. There may be more than one instance 
 * at the same time, managed by any desired strategy, e.g. pooling.
 * So a method implementation may not use singletons, or else any encapsulated
 * functions might not be thread save.
 */
public interface IMethodInstance {
  
  /**
   * @return the entry point of the ARIS Method 
   */
  IMethod getIMethod();

  /**
   * @return attribute functions; may be null
   */
  IAttributeMethod getIAttributeMethod();
  
  /**
   * @return connection functions; may be null
   */
  IConnectionMethod getIConnectionMethod();

  /**
   * @return miscellaneous functions; may be null
   */
  IMiscMethod getIMiscMethod();

  /**
   * @return model functions; may be null
   */
  IModelMethod getIModelMethod();

  /**
   * @return object functions; may be null
   */
  IObjectMethod getIObjectMethod();

  /**
   * @return symbol functions; may be null
   */
  ISymbolMethod getISymbolMethod();

  /**
   * @return lane functions; may be null
   */
  ILaneMethod getILaneMethod();

  /**
   * @return Information including filter definitions 
   */
  IMethodInfo getMethodInfo();
  
  /**
   * @return current Locale, should never be null
   */
  Locale getLocale();
  
  /**
   * @return repository library to result mapping; may be null
   */
  IARISMethod getMethodTables();
}
