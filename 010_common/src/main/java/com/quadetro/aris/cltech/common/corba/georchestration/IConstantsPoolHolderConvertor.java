package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Converts holders of IDL interface {@link IConstantsPool} to
 * holders of the <b>business interface</b> and vice versa.
 */
public class IConstantsPoolHolderConvertor {

	/**
	 * Converts stub holder to the <b>business interface</b> holder.
	 * 
	 * @param stub
	 * @return the business interface holder.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder convert(
			IConstantsPoolHolder stub) {
		// Returns a new holder, so later changes to its value do not reach the source holder.
		if (stub == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder bi = new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder();
		// A null value stays null; otherwise it is wrapped in a new adapter.
		bi.value = IConstantsPoolConvertor.convert(stub.value);
		return bi;
	}

	/**
	 * Converts the <b>business interface</b> holder to the stub holder.
	 * 
	 * @param bi
	 * @return the stub holder.
	 */
	public static IConstantsPoolHolder convert(
			com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder bi) {
		if (bi == null) {
			return null;
		}
		IConstantsPoolHolder stub = new IConstantsPoolHolder();
		// bi.value must be null or backed by an AAdapter; otherwise this throws
		// ClassCastException.
		stub.value = IConstantsPoolConvertor.convert(bi.value);
		return stub;
	}

	/**
	 * Converts stub holder array to <b>business interface</b> holder array.
	 * 
	 * @param stubs
	 * @return the business interface array.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[] convert(
			IConstantsPoolHolder[] stubs) {
		// A null array gives an empty array. Null entries stay null at the same index.
		if (stubs == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[] bis = new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[stubs.length];
		for (int i = 0; i < stubs.length; i++) {
			bis[i] = convert(stubs[i]);
		}
		return bis;
	}

	/**
	 * Converts stub holder 2D array to <b>business interface</b> holder 2D
	 * array.
	 * 
	 * @param stubs
	 * @return the business interface holder 2D array.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[][] convert(
			IConstantsPoolHolder[][] stubs) {
		// Null rows turn into empty rows through the one-dimensional convert.
		if (stubs == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[][] bis = new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[stubs.length][];
		for (int i = 0; i < stubs.length; i++) {
			bis[i] = convert(stubs[i]);
		}
		return bis;
	}

	/**
	 * Converts the <b>business interface</b> holder array to stub holder array.
	 * 
	 * @param bis
	 * @return the stub holder array.
	 */
	public static IConstantsPoolHolder[] convert(
			com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[] bis) {
		// Null in gives an empty array out. Each entry becomes a new holder.
		if (bis == null) {
			return new IConstantsPoolHolder[0];
		}
		IConstantsPoolHolder[] stubs = new IConstantsPoolHolder[bis.length];
		for (int i = 0; i < bis.length; i++) {
			stubs[i] = convert(bis[i]);
		}
		return stubs;
	}

	/**
	 * Converts the <b>business interface</b> holder 2D array to stub holder 2D
	 * array.
	 * 
	 * @param bis
	 * @return the stub holder 2D array.
	 */
	public static IConstantsPoolHolder[][] convert(
			com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[][] bis) {
		// For example, {{h}, null} becomes {{new holder}, {}}.
		if (bis == null) {
			return new IConstantsPoolHolder[0][];
		}
		IConstantsPoolHolder[][] stubs = new IConstantsPoolHolder[bis.length][];
		for (int i = 0; i < bis.length; i++) {
			stubs[i] = convert(bis[i]);
		}
		return stubs;
	}

}
