/*
 * Checked exception with an optional message; because it extends Exception, every method that
 * throws it must declare it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public  class UserDefModelDoesNotExistException
  extends Exception
  implements ICLObject
{

  public UserDefModelDoesNotExistException(){
  }

  public UserDefModelDoesNotExistException(String message){
    super(message);
  }

}
