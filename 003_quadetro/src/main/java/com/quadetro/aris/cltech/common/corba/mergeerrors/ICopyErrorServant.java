/*
 * Framework servant for the ICopyError interface. It hands its delegate to AServant, casts it to
 * ICopyErrorBI on access, and reports the CORBA interface name from _getInterface.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

import com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ICopyErrorServant
  extends AServant
  implements ICopyErrorOperations
{
  public ICopyErrorServant(IDelegate delegate)
  {
    super(delegate);
  }
  
  private ICopyErrorBI _delegate()
  {
    return (ICopyErrorBI)_getDelegate();
  }
  
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.mergeerrors.ICopyError";
  }
}
