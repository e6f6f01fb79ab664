/*
 * Wraps a VTemplateFlagValidityEnum stub so it can be handed to code that expects
 * VTemplateFlagValidityEnumBI; the AAdapter superclass stores the stub.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class VTemplateFlagValidityEnumAdapter extends AAdapter implements VTemplateFlagValidityEnumBI {

  public VTemplateFlagValidityEnumAdapter(VTemplateFlagValidityEnum stub) {
    super(stub);
  }

  private VTemplateFlagValidityEnum _stub() {
    return (VTemplateFlagValidityEnum)_getStub();
  }

}
