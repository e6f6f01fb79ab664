/*
 * Common base of graphs, graph elements and definitions: each gives access to its environment and
 * to a key-value store of extra data.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import java.util.Collection;

public interface IArisBpelElement {

    public IArisBpelEnvironment getEnvironment ();
    
    public Object addAdditionalData (Object key, Object data);
    
    public Object getAdditionalData (Object key);
    
    public Collection getAdditionalDataKeys ();
}
