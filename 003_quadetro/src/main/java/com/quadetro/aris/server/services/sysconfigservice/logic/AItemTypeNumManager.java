package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.List;

/**
 * Assigns the type numbers of user-defined items. The first item stored under a number keeps that
 * number; every further item with the same stored number gets the number in its lower 16 bits and
 * a running count in its upper 16 bits, e.g. 0x10005, 0x20005 for stored number 5.
 */
final class AItemTypeNumManager extends AAbstractItemTypeNumManager {

    protected int generateNewTypeNum(final int theItemKind, final int theItemType, final IGUID theGuid)
            throws AMethodException {
        int lHigh = getMaxHighValue(theItemKind, theItemType);
        List<Integer> lUsed = m_MapItemKindRefItemType2ListOfNewItemTypeNums.get(new AItemKindRefItemTypeKey(theItemKind, theItemType));
        if (lUsed == null || lUsed.isEmpty())
            return theItemType;
        if (lHigh + 1 > 0x7FFF)
            throw new AMethodException("no free type number for item kind " + theItemKind + ", type " + theItemType);
        return ((lHigh + 1) << 16) | (theItemType & 0xFFFF);
    }
}
