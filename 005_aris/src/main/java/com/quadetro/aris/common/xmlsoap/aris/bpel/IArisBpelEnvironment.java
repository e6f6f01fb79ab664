/*
 * Services the elements share: finding definitions by type, name, namespace and database or by
 * GUID, client information, and conversion between definitions and UML model elements.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public interface IArisBpelEnvironment {

    public IArisBpelDefinition findDefinition (int typeNo, String name, String namspace, String database) 
        throws ArisBpelExcpetion;
    public IArisBpelDefinition getArisModelByGuid (String guid) throws ArisBpelExcpetion;
    
    public IClientInfo getClientInfo ();
    
    public IUmlModelElement loadUmlModelElement (IArisBpelDefinition element);
    
    /**
     * The reverse of loadUmlModelElement, with the target type given as a number.
     */
    public IArisBpelDefinition loadBpelDefinition (IUmlModelElement element, int aribsType);
}
