/*
 * Checked exception with an optional message; with the no-arg constructor, getMessage() returns
 * null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public  class UserModelExistsInFilterException
  extends Exception
  implements ICLObject
{

  public UserModelExistsInFilterException(){
  }

  public UserModelExistsInFilterException(String msg){
    super(msg);
  }

}
