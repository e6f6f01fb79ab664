package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiObjectProxy;

/**
 * Exports an object instance. It adds no attributes of its own; everything comes from
 * AXmiInstanceProxy.
 */
public class AXmiObjectProxy 
  extends AXmiInstanceProxy 
  implements IXmiObjectProxy {  
  
  /**
   * constructor for the export
   * 
   * @param wrapper representing the uml element
   * @param _sTagName tag to use for the xml representation
   * @param _IProvider global interface provider
   * @param _bDummy if true, hidden attributes are not exported
   */
  public AXmiObjectProxy(IUmlElementWrapper wrapper,
                                String _sTagName,
                                IInterfaceProvider _IProvider,
                                boolean _bDummy)
  {
    super(wrapper,_sTagName,_IProvider,_bDummy);
  }
}
