/*
 * Contract for a model definition that has a kind, a numeric type, a GUID, a name and a namespace.
 * Its attributes are addressed by integer type numbers.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import com.quadetro.aris.common.datatypes.ADate;

public interface IArisBpelDefinition extends IArisBpelElement {

    public DefinitionKind getKind ();
    public int getType ();
    
    public String getGuid ();
    
    /**
     * Callers can test an attribute type with this before calling setAttribute, whose overloads
     * may throw ArisBpelExcpetion.
     */
    public boolean isAttributeAllowed (int type);
    public String getAttribute (int type);
    
    /**
     * The overloads take string, integer, binary and ADate values for the same attribute type
     * number.
     */
    public void setAttribute (int type, String value) throws ArisBpelExcpetion;
    public void setAttribute (int type, Integer value) throws ArisBpelExcpetion;
    public void setAttribute (int type, byte[] value) throws ArisBpelExcpetion;
    public void setAttribute (int type, ADate value) throws ArisBpelExcpetion;
    
    public String getName ();
    
    public String getNamespace ();

    public String getTypeAsString ();
}
