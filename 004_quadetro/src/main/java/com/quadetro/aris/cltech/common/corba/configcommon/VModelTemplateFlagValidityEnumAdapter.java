/*
 * Wraps a CORBA VModelTemplateFlagValidityEnum reference so it can be used as the core
 * VModelTemplateFlagValidityEnumBI. The base AAdapter keeps the reference as its stub.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class VModelTemplateFlagValidityEnumAdapter
  extends AAdapter
  implements VModelTemplateFlagValidityEnumBI
{
  public VModelTemplateFlagValidityEnumAdapter(VModelTemplateFlagValidityEnum impl)
  {
    super(impl);
  }

  /**
   * Gives back the stored stub cast to the CORBA interface type.
   */
  private VModelTemplateFlagValidityEnum _stub()
  {
    return (VModelTemplateFlagValidityEnum)_getStub();
  }
}
