/*
 * An activity kind with no fields of its own; it adds only the type name "BpelEmpty" on top of
 * TActivity.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEmpty;

class TEmpty extends TActivity implements BpelEmpty
{

   TEmpty(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }

   @Override
   public String __getType()
   {
      return "BpelEmpty";
   }
}
