/*
 * Result of WSDL creation that exposes the created object definitions grouped by kind, each kind
 * available as an array or looked up by name.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

public interface IWSDLCreatorResult extends IBPELResult  {
    IObjDef getDefinition();
    
    IObjDef[] getMessages();
    
    IObjDef getMessageByName(String name);
    
    IObjDef[] getPortTypes();
    
    IObjDef getPortTypeByName(String name);
    
    IObjDef[] getPartnerLinkTypes();
    
    IObjDef getPartnerLinkTypeByName(String name);

}
