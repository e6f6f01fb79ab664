/*
 * Checked exception with an optional message; the String constructor hands the message to
 * Exception, so getMessage() returns it unchanged.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public  class UserSymbolExistsInTemplateOrFilterException
  extends Exception
  implements ICLObject
{

  public UserSymbolExistsInTemplateOrFilterException(){
  }

  public UserSymbolExistsInTemplateOrFilterException(String msg){
    super(msg);
  }

}
