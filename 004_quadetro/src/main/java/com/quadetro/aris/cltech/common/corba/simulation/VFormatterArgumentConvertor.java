/*
 * Converts VFormatterArgument unions between the core and transport packages. Each conversion
 * reads the source's discriminator and copies the one active alternative through the matching
 * setter. Numbers and strings are copied directly, while time, date and date-span values go
 * through their own convertors. Array overloads convert element by element and turn a null array
 * into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VFormatterArgumentConvertor {

    public static VFormatterArgument convert(
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument source) {

	// Starts uninitialized and only gets a discriminant when one of the cases below calls a
	// setter.
	VFormatterArgument target = new VFormatterArgument();

	// The source is dereferenced without a null check, so a null argument raises
	// NullPointerException here.
	switch (source._getDisc().value()) {
	case 0:
	    target.m_ARGLONGDEF(source.getARGLONGDEF());
	    break;
	case 1:
	    target.m_ARGDOUBLEDEF(source.getARGDOUBLEDEF());
	    break;
	case 2:
	    target.m_ARGTIMEDEF(VSimTimeConvertor.convert(source
		    .getARGTIMEDEF()));
	    break;
	case 3:
	    target.m_ARGSIMDATEDEF(VSimDateConvertor.convert(source
		    .getARGSIMDATEDEF()));
	    break;
	case 4:
	    target.m_ARGSIMDATESPANDEF(VSimDateSpanConvertor.convert(source
		    .getARGSIMDATESPANDEF()));
	    break;
	case 5:
	    target.m_ARGSTRINGDEF(source.getARGSTRINGDEF());
	    break;

	}

	// A discriminator outside 0 to 5 matches no case, so the target comes back uninitialized and
	// its getters throw BAD_OPERATION.
	return target;

    }

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument convert(
	    VFormatterArgument source) {

	com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument target = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument();

	// Calling discriminator() on an uninitialized source throws BAD_OPERATION before anything is
	// copied.
	switch (source.discriminator().value()) {
	case 0:
	    target.setARGLONGDEF(source.m_ARGLONGDEF());
	    break;
	case 1:
	    target.setARGDOUBLEDEF(source.m_ARGDOUBLEDEF());
	    break;
	case 2:
	    target.setARGTIMEDEF(VSimTimeConvertor.convert(source
		    .m_ARGTIMEDEF()));
	    break;
	case 3:
	    target.setARGSIMDATEDEF(VSimDateConvertor.convert(source
		    .m_ARGSIMDATEDEF()));
	    break;
	case 4:
	    target.setARGSIMDATESPANDEF(VSimDateSpanConvertor.convert(source
		    .m_ARGSIMDATESPANDEF()));
	    break;
	case 5:
	    target.setARGSTRINGDEF(source.m_ARGSTRINGDEF());
	    break;

	}

	return target;

    }

    public static VFormatterArgument[] convert(
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument source[]) {

	if (source != null) {

	    // Each element goes through the single-value overload, which dereferences it, so a null
	    // element raises NullPointerException there.
	    VFormatterArgument target[] = new VFormatterArgument[source.length];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	// A null array yields an empty array; the single-value overloads have no such null branch.
	return new VFormatterArgument[0];
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[] convert(
	    VFormatterArgument source[]) {

	if (source != null) {

	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument target[] = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[source.length];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[0];
    }

    public static VFormatterArgument[][] convert(
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument source[][]) {

	if (source != null) {

	    VFormatterArgument target[][] = new VFormatterArgument[source.length][];

	    for (int i = 0; i < source.length; i++) {
		// Rows are converted with the one-dimensional overload, so a null row becomes an empty
		// array.
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new VFormatterArgument[0][];
    }

    /**
     * Converts in the reverse direction of the overload above, with the same row-by-row handling.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[][] convert(
	    VFormatterArgument source[][]) {

	if (source != null) {

	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument target[][] = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[source.length][];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[0][];
    }

}
