/*
 * Converts holders of the symbol record between this package's holder and the core package's
 * holder, in both directions. Each single holder becomes a new holder whose value goes through the
 * symbol record convertor. The array and two-level array overloads apply the next lower overload
 * per element or row.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Convertor for record struct com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder.
 */
public class VCompleteUserDefSymbolHolderConvertor {
	/**
	 * A null holder returns null. A holder with a null value returns a new holder with a null
	 * value, because the record convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder convert(VCompleteUserDefSymbolHolder struct)	{
        if (struct == null)
            return null;

		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder();
		result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolConvertor.convert(struct.value);
		return result;
	}

	public static VCompleteUserDefSymbolHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder struct)	{
        if (struct == null)
            return null;

		VCompleteUserDefSymbolHolder result = new VCompleteUserDefSymbolHolder();
		result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolConvertor.convert(struct.value);
		return result;
	}

	/**
	 * A null array gives a zero-length array instead of null, and a null element stays null at its
	 * index.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[] convert(VCompleteUserDefSymbolHolder[] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[0];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * Rows are converted by the one-level overload, so a null row becomes an empty row while the
	 * outer length is kept: {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[][] convert(VCompleteUserDefSymbolHolder[][] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[0][];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * The same rules apply in the reverse direction, from core holders back to this package's
	 * holders.
	 */
	public static VCompleteUserDefSymbolHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[] struct) {
		if (struct == null)
			return new VCompleteUserDefSymbolHolder[0];
			
		VCompleteUserDefSymbolHolder[] result = new VCompleteUserDefSymbolHolder[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	public static VCompleteUserDefSymbolHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder[][] struct) {
		if (struct == null)
			return new VCompleteUserDefSymbolHolder[0][];
			
		VCompleteUserDefSymbolHolder[][] result = new VCompleteUserDefSymbolHolder[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

}
