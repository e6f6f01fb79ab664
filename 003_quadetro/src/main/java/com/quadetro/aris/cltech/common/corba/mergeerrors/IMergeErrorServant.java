/*
 * Framework servant for the IMergeError interface. It hands its delegate to AServant, casts it to
 * IMergeErrorBI on access, and reports the CORBA interface name from _getInterface.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

import com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IMergeErrorServant
  extends AServant
  implements IMergeErrorOperations
{
  public IMergeErrorServant(IDelegate delegate)
  {
    super(delegate);
  }
  
  private IMergeErrorBI _delegate()
  {
    return (IMergeErrorBI)_getDelegate();
  }
  
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.mergeerrors.IMergeError";
  }
}
