package com.quadetro.aris.client.components.structureeditor.metaconfig;

import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEColumnItemMetaInfoDirectionType;

/**
 * One step from a parent object through an optional connection to a child. Source and target
 * follow the direction, so the child need not be the target. equals(ISEColumnItemMetaInfo)
 * overloads, and does not override, Object.equals. It is only chosen when the argument's static
 * type is this interface.
 */
public interface ISEColumnItemMetaInfo extends ISEColumnBaseItemMetaInfo {

    /**
     * get the parent column's id
     * @return
     */
    int  getParentColumnID();

    /**
     * get the parent object meta info
     * @return
     */
    ISEObjectMetaInfo getParentObjMetaInfo();

    /**
     * get the connecting object's meta info. This can be null in case only
     * target objects are filtered
     * @return
     */
    ISEConnectionMetaInfo getCxnMetaInfo();
    
    /**
     * get the connection's direction
     * @return
     */
    ASEColumnItemMetaInfoDirectionType getCxnDirection();
    
    /**
     * compare a column item to this one checking parent, connection, targetObj and direction
     * @param item
     * @return
     */
    boolean equals(ISEColumnItemMetaInfo item);
    
    /**
     * get the source object meta info; considering the direction when regarding connection
     * @return the source object meta info can point to the parent or to the target object or...
     */
    public ISEObjectMetaInfo getSourceObjMetaInfo();
    
    /**
     * get the target object meta info; considering the direction when regarding connection
     * @return the target object meta info can point to the parent or to the target object or...
     */
    public ISEObjectMetaInfo getTargetObjMetaInfo();

}
