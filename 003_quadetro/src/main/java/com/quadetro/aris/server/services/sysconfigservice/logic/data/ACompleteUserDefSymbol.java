/*
 * Pairs a user-defined symbol with its name structs; renumbering stores the new number in the
 * symbol's new-symbol field.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.Serializable;

public final class ACompleteUserDefSymbol extends ACompleteUserDefItem implements Serializable {
    public AUserDefSymbol m_Symbol;

    public ACompleteUserDefSymbol() {
    }

    public ACompleteUserDefSymbol(AUserDefSymbol symbol, ANameStruct[] names) {
        super(names);
        m_Symbol = symbol;
    }

    public IGUID getGuid() {
        // Falls back to the GUID factory's null GUID when no symbol is set.
        return m_Symbol == null ? AServerRuntime.theInstance().getGUIDFactory().getNULLGUID() : m_Symbol.m_guid;
    }

    public void setNewItemNumInData(int lSymbolNum) {
        m_Symbol.m_lNewSymbolNum = lSymbolNum;
    }
}
