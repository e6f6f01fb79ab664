/*
 * Narrows an untyped object to IWSDLImportResultProgressBI. It passes that interface's fully
 * qualified name to the object's IAdapter._narrow and casts the result.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IWSDLImportResultProgressHelper
{
  public static final IWSDLImportResultProgressBI narrow(Object obj)
  {
    // Any argument that is not an IAdapter, null included, gets BadParamException.
    if(obj instanceof IAdapter)
      return (IWSDLImportResultProgressBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI");
    else throw new BadParamException();
  }
}
