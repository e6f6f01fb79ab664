/*
 * Read-only view of a configuration entry's GUID, basic info and type code.
 */
package com.quadetro.aris.common.config;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IInfo {
    
    IGUID getGuid();
    IBaseInfo getInfo();
    short getType();
}
