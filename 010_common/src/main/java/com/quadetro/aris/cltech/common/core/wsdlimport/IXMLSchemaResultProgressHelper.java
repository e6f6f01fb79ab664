/*
 * Narrows an untyped object to IXMLSchemaResultProgressBI. It hands that interface's fully
 * qualified name to IAdapter._narrow and casts what comes back.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IXMLSchemaResultProgressHelper
{
  public static final IXMLSchemaResultProgressBI narrow(Object obj)
  {
    // Null and non-adapter arguments throw BadParamException.
    if(obj instanceof IAdapter)
      return (IXMLSchemaResultProgressBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI");
    else throw new BadParamException();
  }
}
