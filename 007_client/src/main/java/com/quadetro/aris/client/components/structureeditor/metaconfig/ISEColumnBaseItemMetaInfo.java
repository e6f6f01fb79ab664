package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * Smallest column item, holding only the child object; ISEColumnItemMetaInfo adds parent,
 * connection and direction.
 */
public interface ISEColumnBaseItemMetaInfo {

    /**
     * get the target object meta info
     * @return
     */
    ISEObjectMetaInfo getChildObjMetaInfo();

}
