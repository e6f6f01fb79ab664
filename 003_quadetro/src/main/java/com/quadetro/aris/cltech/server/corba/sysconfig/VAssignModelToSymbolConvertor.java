/*
 * Copies VAssignModelToSymbol values between the CORBA struct in this package and the core class
 * of the same name, in both directions, for single values and for one- and two-dimensional arrays.
 * The single-value overloads assign the three fields one by one into a new object, and the array
 * overloads loop and call the overload one rank lower. A null value gives null, while a null array
 * at either rank gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAssignModelToSymbolConvertor
{
    /**
     * The three fields are assigned one to one into a new object, e.g. (3, 17, 1) becomes a
     * separate object holding 3, 17 and 1.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol convert(VAssignModelToSymbol symbol)
    {
        if (symbol == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol result
                = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol();
        result.m_shModelTypeNum = symbol.m_shModelTypeNum;
        result.m_lSymbolNum = symbol.m_lSymbolNum;
        result.m_shOrderNum = symbol.m_shOrderNum;
        return result;
    }

    public static VAssignModelToSymbol convert(com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol symbol)
    {
        if (symbol == null)
        {
            return null;
        }
        VAssignModelToSymbol result = new VAssignModelToSymbol();
        result.m_shModelTypeNum = symbol.m_shModelTypeNum;
        result.m_lSymbolNum = symbol.m_lSymbolNum;
        result.m_shOrderNum = symbol.m_shOrderNum;
        return result;
    }

    /**
     * Length and order are kept, and null entries stay null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[] convert(VAssignModelToSymbol[] symbols)
    {
        if (symbols == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[symbols.length];
        for (int i = 0; i < symbols.length; i++)
        {
            result[i] = convert(symbols[i]);
        }
        return result;
    }

    /**
     * A null row goes through the one-dimensional overload and comes back as an empty row, e.g.
     * {null} gives {{}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[][] convert(VAssignModelToSymbol[][] symbols)
    {
        if (symbols == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[][] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[symbols.length][];
        for (int i = 0; i < symbols.length; i++)
        {
            result[i] = convert(symbols[i]);
        }
        return result;
    }

    /**
     * The same rules as the CORBA-to-core array overload apply here, in the other direction.
     */
    public static VAssignModelToSymbol[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[] symbols)
    {
        if (symbols == null)
        {
            return new VAssignModelToSymbol[0];
        }
        VAssignModelToSymbol[] result = new VAssignModelToSymbol[symbols.length];
        for (int i = 0; i < symbols.length; i++)
        {
            result[i] = convert(symbols[i]);
        }
        return result;
    }

    public static VAssignModelToSymbol[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbol[][] symbols)
    {
        if (symbols == null)
        {
            return new VAssignModelToSymbol[0][];
        }
        VAssignModelToSymbol[][] result = new VAssignModelToSymbol[symbols.length][];
        for (int i = 0; i < symbols.length; i++)
        {
            result[i] = convert(symbols[i]);
        }
        return result;
    }
}
