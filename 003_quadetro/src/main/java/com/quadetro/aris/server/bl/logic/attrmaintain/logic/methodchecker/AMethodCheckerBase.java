/*
 * Holds the method instance that was current in the user object manager at construction, for
 * subclasses to query afterwards.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker;

import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

abstract class AMethodCheckerBase {
  private IMethodInstance m_methodInstance;

  public AMethodCheckerBase(IUserObjectManager uom){
    m_methodInstance = uom.getCurrentMethodInstance();
  }
  
  protected IMethodInstance getMethodInstance() {
    return m_methodInstance;
  }

}
