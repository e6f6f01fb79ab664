package com.quadetro.aris.client.components.structureeditor.metaconfig;

public interface ISENodeMetaInfo {
    /**
     * can only be used for trees !!! 
     * the graph nodemetainfo uses an own definiton of types
     * @return
     */
    public int getType();
    /**
     * Overriding equals also requires a matching hashCode for hash-based collections.
     */
    public boolean equals(Object refObjMeta);
}
