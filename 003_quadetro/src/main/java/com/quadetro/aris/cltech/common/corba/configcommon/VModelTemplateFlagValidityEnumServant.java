/*
 * Framework servant for VModelTemplateFlagValidityEnum built on AServant: the constructor forwards
 * the framework delegate to the base class, and _getInterface answers with the fully qualified
 * class name of the VModelTemplateFlagValidityEnum type.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class VModelTemplateFlagValidityEnumServant extends AServant implements
        VModelTemplateFlagValidityEnumOperations {

  /*---( statics )---------------------------------------------------------------------------------*/

  private static final String INTERFACE_TYPENAME = VModelTemplateFlagValidityEnum.class.getName();

  /*---( constructors )----------------------------------------------------------------------------*/

  public VModelTemplateFlagValidityEnumServant(IDelegate delegate) {
    super(delegate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String _getInterface() {
    // The returned name is fixed at class load from the class literal, so it follows any rename or
    // move of VModelTemplateFlagValidityEnum and never changes between calls.
    return INTERFACE_TYPENAME;
  }

  private VModelTemplateFlagValidityEnumBI _delegate() {
    return (VModelTemplateFlagValidityEnumBI) _getDelegate();
  }

}
