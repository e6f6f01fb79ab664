/*
 * Framework servant for IConfNameStruct: the constructor hands the framework delegate to AServant,
 * and _getInterface reports the fully qualified class name of the IConfNameStruct type as its
 * interface name.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConfNameStructServant extends AServant implements IConfNameStructOperations {

  /*---( statics )---------------------------------------------------------------------------------*/

  private static final String INTERFACE_TYPENAME = IConfNameStruct.class.getName();

  /*---( constructors )----------------------------------------------------------------------------*/

  public IConfNameStructServant(IDelegate delegate) {
    super(delegate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String _getInterface() {
    // The name comes from the class literal once at class load, so it tracks renames or package
    // moves of IConfNameStruct and is the same string on every call.
    return INTERFACE_TYPENAME;
  }

  private IConfNameStructBI _delegate() {
    return (IConfNameStructBI) _getDelegate();
  }

}
