/*
 * Compact user-defined symbol entry: new and referenced symbol numbers, size, GUID, the getEmf
 * bytes, the AMF flag and the symbol kind.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserDefSymbol {

    int getNewSymbolNum();

    short getRefSymbolNum();

    int getSize();

    IGUID getGuid();

    byte[] getEmf();

    boolean isAmf();

    VSymbolKind getSymbolKind();

}
