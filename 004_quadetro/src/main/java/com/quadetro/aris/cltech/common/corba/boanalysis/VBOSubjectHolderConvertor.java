package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertors for a holder class
 */
public class VBOSubjectHolderConvertor {
/**
 * This method converts a holder class from the IDL interface into the
 * source code interface.
 * @param oClass the holder.
 * @return the holder.
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder convert(VBOSubjectHolder oClass) {
	// A null holder stays null, unlike a null array, which becomes an empty array. The held value
	// is converted by VBOSubjectConvertor, which maps null to null.
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder vBOSubjectHolder = null;
	if (oClass != null) {
		// A new holder is created each time, so the caller's holder is not updated. A result meant
		// for an out parameter must be copied back by the caller.
		vBOSubjectHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder ();
		vBOSubjectHolder.value = VBOSubjectConvertor.convert(oClass.value);
	};
	return vBOSubjectHolder;
	}
/**
 * This method converts a holder class from the source code interface into
 * the IDL interface.
 * @param oClass the holder.
 * @return the holder.
 */
public static VBOSubjectHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder oClass) {
	VBOSubjectHolder vBOSubjectHolder = null;
	if (oClass != null) {
		// A new CORBA holder is created here as well. Changes made to it after the call do not
		// reach the source code holder.
		vBOSubjectHolder = new VBOSubjectHolder ();
		vBOSubjectHolder.value = VBOSubjectConvertor.convert(oClass.value);
	};
	return vBOSubjectHolder;
	}
/**
 * This method converts a one-dimensional list (array) of holder class from the IDL interface into the
 * source code interface.
 * @param oClasses the list (array) of holders.
 * @return the list (array) of holders.
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[] convert(VBOSubjectHolder[] oClasses) {
	// A null array gives an empty array. Null holders inside it stay null.
	if (oClasses == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[0];
	};
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[] oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[oClasses.length];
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
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[][] convert(VBOSubjectHolder[][] oClasses) {
	if (oClasses == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[0][0];
	};
	// Rows start as zero-length placeholders and are replaced by the converted rows. A null row
	// becomes an empty row.
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[][] oResult = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[oClasses.length][0];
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
public static VBOSubjectHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[] oClasses) {
	// A null array gives an empty array. Null holders inside it stay null.
	if (oClasses == null) {
		return new VBOSubjectHolder[0];
	};
	VBOSubjectHolder[] oResult = new VBOSubjectHolder[oClasses.length];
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
public static VBOSubjectHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[][] oClasses) {
	if (oClasses == null) {
		return new VBOSubjectHolder[0][0];
	};
	// Rows start as zero-length placeholders. A null row becomes an empty row.
	VBOSubjectHolder[][] oResult = new VBOSubjectHolder[oClasses.length][0];
	for (int i=0;i!=oClasses.length;i++) {
		oResult[i] = convert(oClasses[i]);
	};
	return oResult;
	}
}
