package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Der Konverter wandelt die VOs aus der BOCube-Schnittstelle in BI-DTOs.
 * 
 */
public class IBORatioNodeTreeIteratorHolderConvertor {

	/**
	 * Konvertiert ein VO ins BI-DTO.
	 * @param holder Objekt, das konvertiert werden soll.
	 * @return BI-DTO
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder convert(IBORatioNodeTreeIteratorHolder holder) {
		// A null holder stays null, while null arrays below become empty arrays.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder ret = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder();
		// The iterator is wrapped in an adapter by IBORatioNodeTreeIteratorConvertor, and a null
		// iterator stays null.
		ret.value = IBORatioNodeTreeIteratorConvertor.convert(holder.value);
		return ret;
	}

	/**
	 * Konvertiert ein BI-DTO ins VO.
	 * @param holderbi Objekt, das konvertiert werden soll.
	 * @return VO
	 */
	public static IBORatioNodeTreeIteratorHolder convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder holderbi) {
		if (holderbi == null)
			return null;
		IBORatioNodeTreeIteratorHolder ret = new IBORatioNodeTreeIteratorHolder();
        // This direction reads the stub back out of the adapter, so a non-null value here must be
        // an AAdapter.
        ret.value = IBORatioNodeTreeIteratorConvertor.convert(holderbi.value);
		return ret;
	}

	/**
	 * Konvertiert ein Array von VOs ins Array von BI-DTOs.
	 * @param holder Array, das konvertiert werden soll.
	 * @return Array von BI-DTOs   
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[] convert(IBORatioNodeTreeIteratorHolder[] holder) {
		// A null array becomes an empty array, while null elements stay null.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[] ret = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[holder.length];
		for (int i = 0; i < holder.length; i++)
			ret[i] = convert(holder[i]);
		return ret;
	}

	/**
	 * Konvertiert ein zweistufiges Array von VOs ins Array von BI-DTOs.
	 * @param holder Array, das konvertiert werden soll.
	 * @return Array von BI-DTOs.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[][] convert(IBORatioNodeTreeIteratorHolder[][] holder) {
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[0][];
		// Rows go through the one-level overload, so a null row becomes an empty row, not null.
		com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[][] ret = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[holder.length][];
		for (int i = 0; i < holder.length; i++)
			ret[i] = convert(holder[i]);
		return ret;
	}

	/**
	 * Konvertiert ein Array von BI-DTOs ins Array von VOs.
	 * @param holderbi Array, das konvertiert werden soll.
	 * @return Array von VOs
	 */
	public static IBORatioNodeTreeIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[] holderbi) {
		if (holderbi == null)
			return new IBORatioNodeTreeIteratorHolder[0];
		IBORatioNodeTreeIteratorHolder[] ret = new IBORatioNodeTreeIteratorHolder[holderbi.length];
		for (int i = 0; i < holderbi.length; i++)
			ret[i] = convert(holderbi[i]);
		return ret;
	}

	/**
	 * Konvertiert ein zweistufiges Array von BI-DTOs ins Array von VOs.
	 * @param holderbi Array, das konvertiert werden soll.
	 * @return Array von VOs.
	 */
	public static IBORatioNodeTreeIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[][] holderbi) {
		// Same null rules as the VO direction: a null outer array or null row becomes empty.
		if (holderbi == null)
			return new IBORatioNodeTreeIteratorHolder[0][];
		IBORatioNodeTreeIteratorHolder[][] ret = new IBORatioNodeTreeIteratorHolder[holderbi.length][];
		for (int i = 0; i < holderbi.length; i++)
			ret[i] = convert(holderbi[i]);
		return ret;
	}
}
