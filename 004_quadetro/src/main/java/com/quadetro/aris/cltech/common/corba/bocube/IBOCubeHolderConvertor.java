package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Der Konverter wandelt die VOs aus der BOCube-Schnittstelle in BI-DTOs.
 * 
 */
public class IBOCubeHolderConvertor {

	/**
	 * Konvertiert ein VO ins BI-DTO.
	 * @param holder Objekt, das konvertiert werden soll.
	 * @return BI-DTO
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder convert(IBOCubeHolder holder) {
		// A null holder stays null here, while the array overloads below turn a null array into an
		// empty one.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder ret = new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder();
		// Only the value field is carried over, converted by IBOCubeConvertor into the core type.
		ret.value = IBOCubeConvertor.convert(holder.value);
		return ret;
	}

	/**
	 * Konvertiert ein BI-DTO ins VO.
	 * @param holderbi Objekt, das konvertiert werden soll.
	 * @return VO
	 */
	public static IBOCubeHolder convert(com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder holderbi) {
		// Mirrors the conversion above in the other direction, with the same null rule.
		if (holderbi == null)
			return null;
		IBOCubeHolder ret = new IBOCubeHolder();
        ret.value = IBOCubeConvertor.convert(holderbi.value);
		return ret;
	}

	/**
	 * Konvertiert ein Array von VOs ins Array von BI-DTOs.
	 * @param holder Array, das konvertiert werden soll.
	 * @return Array von BI-DTOs   
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[] convert(IBOCubeHolder[] holder) {
		// A null array yields an empty array, never null, so callers can loop without a check;
		// null elements still become null entries.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[] ret = new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[holder.length];
		for (int i = 0; i < holder.length; i++)
			ret[i] = convert(holder[i]);
		return ret;
	}

	/**
	 * Konvertiert ein zweistufiges Array von VOs ins Array von BI-DTOs.
	 * @param holder Array, das konvertiert werden soll.
	 * @return Array von BI-DTOs.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[][] convert(IBOCubeHolder[][] holder) {
		// Each row goes through the one-level overload, so a null row becomes an empty row, not
		// null.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[0][];
		com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[][] ret = new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[holder.length][];
		for (int i = 0; i < holder.length; i++)
			ret[i] = convert(holder[i]);
		return ret;
	}

	/**
	 * Konvertiert ein Array von BI-DTOs ins Array von VOs.
	 * @param holderbi Array, das konvertiert werden soll.
	 * @return Array von VOs
	 */
	public static IBOCubeHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[] holderbi) {
		if (holderbi == null)
			return new IBOCubeHolder[0];
		IBOCubeHolder[] ret = new IBOCubeHolder[holderbi.length];
		for (int i = 0; i < holderbi.length; i++)
			ret[i] = convert(holderbi[i]);
		return ret;
	}

	/**
	 * Konvertiert ein zweistufiges Array von BI-DTOs ins Array von VOs.
	 * @param holderbi Array, das konvertiert werden soll.
	 * @return Array von VOs.
	 */
	public static IBOCubeHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[][] holderbi) {
		// Same rules as the VO direction: a null outer array or null row becomes empty, and null
		// elements stay null.
		if (holderbi == null)
			return new IBOCubeHolder[0][];
		IBOCubeHolder[][] ret = new IBOCubeHolder[holderbi.length][];
		for (int i = 0; i < holderbi.length; i++)
			ret[i] = convert(holderbi[i]);
		return ret;
	}
}
