/*
 * AServant-based servant for IConfigError: the constructor gives the framework delegate to the
 * base class, and _getInterface returns the fully qualified class name of the IConfigError type.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConfigErrorServant extends AServant implements IConfigErrorOperations {

  /*---( statics )---------------------------------------------------------------------------------*/

  private static final String INTERFACE_TYPENAME = IConfigError.class.getName();

  /*---( constructors )----------------------------------------------------------------------------*/

  public IConfigErrorServant(IDelegate delegate) {
    super(delegate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String _getInterface() {
    // Derived once from IConfigError.class, so this name is the same on every call and stays
    // correct if the type is renamed or moved.
    return INTERFACE_TYPENAME;
  }

  private IConfigErrorBI _delegate() {
    return (IConfigErrorBI) _getDelegate();
  }

}
