package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * Equal by type number; hashCode must follow the type too.
 */
public interface ISEConnectionMetaInfo{
    
    
    /**
     * Returns the type identifier of this connection.
     * @return type identifier
     */
    public int getType();

    /**
     * equals is defined by type identifier
     */
    public boolean equals(Object refAlreadyTested);
    
}
