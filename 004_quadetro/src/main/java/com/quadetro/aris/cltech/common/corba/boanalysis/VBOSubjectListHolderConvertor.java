package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertors for a holder class
 */
public class VBOSubjectListHolderConvertor {
/**
 * This method converts a holder class from the IDL interface into the
 * source code interface.
 * @param oClass the holder.
 * @return the holder.
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder convert(VBOSubjectListHolder oClass) {
	// A null holder stays null. A null value inside it becomes an empty array, because the array
	// conversion never returns null.
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder vBOSubjectListHolder = null;
	if (oClass != null) {
		// A new holder is created each time, so the caller's holder is not updated and results
		// must be copied back.
		vBOSubjectListHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder ();
		vBOSubjectListHolder.value = VBOSubjectConvertor.convert(oClass.value);
	};
	return vBOSubjectListHolder;
	}
/**
 * This method converts a holder class from the source code interface into
 * the IDL interface.
 * @param oClass the holder.
 * @return the holder.
 */
public static VBOSubjectListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder oClass) {
	VBOSubjectListHolder vBOSubjectListHolder = null;
	if (oClass != null) {
		// In this direction too, a null value becomes an empty array rather than null.
		vBOSubjectListHolder = new VBOSubjectListHolder ();
		vBOSubjectListHolder.value = VBOSubjectConvertor.convert(oClass.value);
	};
	return vBOSubjectListHolder;
	}
/**
 * This method converts a one-dimensional list (array) of holder class from the IDL interface into the
 * source code interface.
 * @param oClasses the list (array) of holders.
 * @return the list (array) of holders.
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[] convert(VBOSubjectListHolder[] oClasses) {
	// A null array gives an empty array. Null holders inside it stay null.
	if (oClasses == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[0];
	};
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[] oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[oClasses.length];
	for (int i=0;i!=oClasses.length;i++) {
		oResult[i] = convert(oClasses[i]);
	};
	return oResult;
	}
/**
 * This method converts a two-dimensional list (array) of holder class from the IDL interface into the
 * source code interface.
 * @param oClasses the LL of holders
 * @return the LL of holders
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[][] convert(VBOSubjectListHolder[][] oClasses) {
	if (oClasses == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[0][0];
	};
	// Rows start as zero-length placeholders. A null row becomes an empty row.
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[][] oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[oClasses.length][0];
	for (int i=0;i!=oClasses.length;i++) {
		oResult[i] = convert(oClasses[i]);
	};
	return oResult;
	}
/**
 * This method converts a one-dimensional list (array) of holder class from the source code interface into the
 * IDL interface.
 * @param oClasses the list (array) of holders.
 * @return the list (array) of holders.
 */
public static VBOSubjectListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[] oClasses) {
	// A null array gives an empty array. Null holders inside it stay null.
	if (oClasses == null) {
		return new VBOSubjectListHolder[0];
	};
	VBOSubjectListHolder[] oResult = new VBOSubjectListHolder[oClasses.length];
	for (int i=0;i!=oClasses.length;i++) {
		oResult[i] = convert(oClasses[i]);
	};
	return oResult;
	}
/**
 * This method converts a two-dimensional list (array) of holder class from the source code interface into the
 * IDL interface.
 * @param oClasses the LL of holders
 * @return the LL of holders
 */
public static VBOSubjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectListHolder[][] oClasses) {
	if (oClasses == null) {
		return new VBOSubjectListHolder[0][0];
	};
	// Rows start as zero-length placeholders. A null row becomes an empty row.
	VBOSubjectListHolder[][] oResult = new VBOSubjectListHolder[oClasses.length][0];
	for (int i=0;i!=oClasses.length;i++) {
		oResult[i] = convert(oClasses[i]);
	};
	return oResult;
	}
}
