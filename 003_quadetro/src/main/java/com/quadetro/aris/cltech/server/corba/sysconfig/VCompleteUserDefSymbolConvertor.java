/*
 * Translates the sysconfig symbol record between this package's class and the same-named core
 * class, in both directions. Single-record overloads create a new target and convert the symbol
 * and name-list members through their own convertors. Array overloads call the single-record ones
 * per element, and two-level overloads call the array ones per row.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Convertor for record struct com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol.
 */
public class VCompleteUserDefSymbolConvertor {
	/**
	 * Null in gives null out. The result is always a new object, but whether its members share
	 * anything with the source depends on the member convertors.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol convert(VCompleteUserDefSymbol struct)	{
        if (struct == null)
            return null;

		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol();
		result.m_Symbol = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefSymbolConvertor.convert(struct.m_Symbol);
		result.m_lstNames = com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructConvertor.convert(struct.m_lstNames);
		return result;
	}

	public static VCompleteUserDefSymbol convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol struct)	{
        if (struct == null)
            return null;

		VCompleteUserDefSymbol result = new VCompleteUserDefSymbol();
		result.m_Symbol = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefSymbolConvertor.convert(struct.m_Symbol);
		result.m_lstNames = com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructConvertor.convert(struct.m_lstNames);
		return result;
	}

	/**
	 * A null array yields a zero-length array, not null, while a null element stays null at its
	 * index, so {s, null} becomes {s', null}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[] convert(VCompleteUserDefSymbol[] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[0];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * Each row goes through the one-level overload, so a null row becomes an empty array: {{s},
	 * null} becomes {{s'}, {}}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[][] convert(VCompleteUserDefSymbol[][] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[0][];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * Reverse direction, core to transport, with the same null and length rules.
	 */
	public static VCompleteUserDefSymbol[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[] struct) {
		if (struct == null)
			return new VCompleteUserDefSymbol[0];
			
		VCompleteUserDefSymbol[] result = new VCompleteUserDefSymbol[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	public static VCompleteUserDefSymbol[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol[][] struct) {
		if (struct == null)
			return new VCompleteUserDefSymbol[0][];
			
		VCompleteUserDefSymbol[][] result = new VCompleteUserDefSymbol[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

}
