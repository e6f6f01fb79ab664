/*
 * Translates the sysconfig model record between the transport-side class in this package and the
 * same-named class in the core sysconfig package, in both directions. Each single-record overload
 * builds a fresh target and converts its two members through the model and name-list convertors.
 * The array overloads loop over the single-record overloads, and the two-level overloads loop over
 * the array overloads.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Convertor for record struct com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel.
 */
public class VCompleteUserDefModelConvertor {
	/**
	 * Null in gives null out. The result is always a new object, but whether its members share
	 * anything with the source depends on the member convertors.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel convert(VCompleteUserDefModel struct)	{
        if (struct == null)
            return null;

		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel();
		result.m_Model = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelConvertor.convert(struct.m_Model);
		result.m_lstNames = com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructConvertor.convert(struct.m_lstNames);
		return result;
	}

	public static VCompleteUserDefModel convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel struct)	{
        if (struct == null)
            return null;

		VCompleteUserDefModel result = new VCompleteUserDefModel();
		result.m_Model = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelConvertor.convert(struct.m_Model);
		result.m_lstNames = com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructConvertor.convert(struct.m_lstNames);
		return result;
	}

	/**
	 * Unlike the single-record overload, a null array yields a zero-length array rather than null.
	 * A null element stays null at its index, so {a, null} becomes {a', null}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[] convert(VCompleteUserDefModel[] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[0];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * Each row goes through the one-level overload, so a null row becomes an empty row and the
	 * outer length is kept: {{a}, null} becomes {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[][] convert(VCompleteUserDefModel[][] struct) {
		if (struct == null)
			return new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[0][];
			
		com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	/**
	 * Reverse direction, core to transport, with the same null and length rules.
	 */
	public static VCompleteUserDefModel[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[] struct) {
		if (struct == null)
			return new VCompleteUserDefModel[0];
			
		VCompleteUserDefModel[] result = new VCompleteUserDefModel[struct.length];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

	public static VCompleteUserDefModel[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel[][] struct) {
		if (struct == null)
			return new VCompleteUserDefModel[0][];
			
		VCompleteUserDefModel[][] result = new VCompleteUserDefModel[struct.length][];
		for (int i = 0; i < struct.length; i++)
			result[i] = convert(struct[i]);
		return result;
	}

}
