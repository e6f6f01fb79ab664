/*
 * Converts holders of the model record between this package's holder and the core package's
 * holder, in both directions. A single holder becomes a new holder whose value is passed through
 * the model record convertor. The array and two-level array overloads loop over the next lower
 * overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Convertor for record struct com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder.
 */
public class VCompleteUserDefModelHolderConvertor {
	/**
	 * A null holder gives null. A holder with a null value gives a new holder whose value is null,
	 * since the record convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder convert(VCompleteUserDefModelHolder struct)	{
        if (struct == null)
            return null;

		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder();
		result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelConvertor.convert(struct.value);
		return result;
	}

	public static VCompleteUserDefModelHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder struct)	{
        if (struct == null)
            return null;

		VCompleteUserDefModelHolder result = new VCompleteUserDefModelHolder();
		result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelConvertor.convert(struct.value);
		return result;
	}

	/**
	 * A null array returns a zero-length array rather than null, and null elements come back as
	 * null at the same index.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[] convert(VCompleteUserDefModelHolder[] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[0];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * Rows go through the one-level overload, so a null row turns into an empty row and the outer
	 * length is kept: {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[][] convert(VCompleteUserDefModelHolder[][] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[0][];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * The same rules apply in the reverse direction, from core holders back to this package's
	 * holders.
	 */
	public static VCompleteUserDefModelHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[] struct) {
		if (struct == null)
			return new VCompleteUserDefModelHolder[0];
			
		VCompleteUserDefModelHolder[] result = new VCompleteUserDefModelHolder[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	public static VCompleteUserDefModelHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder[][] struct) {
		if (struct == null)
			return new VCompleteUserDefModelHolder[0][];
			
		VCompleteUserDefModelHolder[][] result = new VCompleteUserDefModelHolder[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

}
