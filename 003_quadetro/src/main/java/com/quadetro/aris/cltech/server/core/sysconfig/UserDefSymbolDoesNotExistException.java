/*
 * Checked exception with an optional message; with no serialVersionUID declared, serialization
 * uses an id computed from the class structure.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public  class UserDefSymbolDoesNotExistException
  extends Exception
  implements ICLObject
{

  public UserDefSymbolDoesNotExistException(){
  }

  public UserDefSymbolDoesNotExistException(String msg){
    super(msg);
  }

}
