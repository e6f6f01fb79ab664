/*
 * Translates the symbol struct between its CORBA form here and the core configcommon form, in
 * either direction. The single-object overloads create a fresh target, converting m_Symbol via
 * VConfUserSymbolConvertor and m_lstNames via VConfNameStructConvertor. The array overloads apply
 * the single-object case to each element, and the two-dimensional overloads apply the array case
 * to each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VCompleteConfDefSymbolConvertor {

    /**
     * Returns null for null, which is how null elements pass unchanged through the array
     * overloads.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol convert(VCompleteConfDefSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol();
        result.m_Symbol = VConfUserSymbolConvertor.convert(symbol.m_Symbol);
        result.m_lstNames = VConfNameStructConvertor.convert(symbol.m_lstNames);
        return result;
    }

    public static VCompleteConfDefSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol symbol) {
        if (symbol == null) {
            return null;
        }
        VCompleteConfDefSymbol result = new VCompleteConfDefSymbol();
        result.m_Symbol = VConfUserSymbolConvertor.convert(symbol.m_Symbol);
        result.m_lstNames = VConfNameStructConvertor.convert(symbol.m_lstNames);
        return result;
    }

    /**
     * A null input becomes a zero-length array, not null, so the result can be iterated without a
     * null check. A length-2 input {s, null} gives {s', null}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[] convert(VCompleteConfDefSymbol[] symbols) {
        if (symbols == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[symbols.length];
        for (int i = 0; i < symbols.length; i++) {
            result[i] = convert(symbols[i]);
        }
        return result;
    }

    /**
     * Each row's static type picks the one-dimensional overload, so a null row comes back as an
     * empty row.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[][] convert(VCompleteConfDefSymbol[][] symbols) {
        if (symbols == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[symbols.length][];
        for (int i = 0; i < symbols.length; i++) {
            result[i] = convert(symbols[i]);
        }
        return result;
    }

    public static VCompleteConfDefSymbol[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[] symbols) {
        if (symbols == null) {
            return new VCompleteConfDefSymbol[0];
        }
        VCompleteConfDefSymbol[] result = new VCompleteConfDefSymbol[symbols.length];
        for (int i = 0; i < symbols.length; i++) {
            result[i] = convert(symbols[i]);
        }
        return result;
    }

    /**
     * Same shape in the core-to-CORBA direction: the outer length is kept and null rows are made
     * empty.
     */
    public static VCompleteConfDefSymbol[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[][] symbols) {
        if (symbols == null) {
            return new VCompleteConfDefSymbol[0][];
        }
        VCompleteConfDefSymbol[][] result = new VCompleteConfDefSymbol[symbols.length][];
        for (int i = 0; i < symbols.length; i++) {
            result[i] = convert(symbols[i]);
        }
        return result;
    }
}
