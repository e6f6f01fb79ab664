/*
 * AServant subclass serving IItemKind: it passes the framework delegate up to the base class and
 * reports the IItemKind class's fully qualified name when asked for its interface.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IItemKindServant extends AServant implements IItemKindOperations {

  /*---( statics )---------------------------------------------------------------------------------*/

  private static final String INTERFACE_TYPENAME = IItemKind.class.getName();

  /*---( constructors )----------------------------------------------------------------------------*/

  public IItemKindServant(IDelegate delegate) {
    super(delegate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String _getInterface() {
    // Computed once from IItemKind.class, so callers always get the same type name and it stays
    // correct if the type is renamed or moved.
    return INTERFACE_TYPENAME;
  }

  private IItemKindBI _delegate() {
    return (IItemKindBI) _getDelegate();
  }

}
