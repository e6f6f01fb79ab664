/*
 * Converts VFormatterArgumentHolder objects between the core and transport packages by creating a
 * new holder and converting the held union with VFormatterArgumentConvertor. A null holder maps to
 * null, while the array overloads map a null array to an empty one and convert elements one at a
 * time. The two-dimensional overloads reuse the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VFormatterArgumentHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder convert(
	    VFormatterArgumentHolder source) {

	if (source != null) {
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder target = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder();

	    // VFormatterArgumentConvertor dereferences the held value without a null check, so a
	    // holder with a null value raises NullPointerException.
	    target.value = VFormatterArgumentConvertor.convert(source.value);

	    return target;

	}

	return null;
    }

    public static VFormatterArgumentHolder convert(
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder source) {

	if (source != null) {
	    VFormatterArgumentHolder target = new VFormatterArgumentHolder();

	    target.value = VFormatterArgumentConvertor.convert(source.value);

	    return target;

	}

	return null;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder[] convert(
	    VFormatterArgumentHolder source[]) {

	if (source != null) {

	    // The target has the source's length, and null holders inside the array map to null
	    // through the single-holder overload.
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder target[] = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder[source.length];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	// A null array yields an empty array, so this overload never returns null.
	return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder[0];
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder[][] convert(
	    VFormatterArgumentHolder source[][]) {

	if (source != null) {

	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder target[][] = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder[source.length][];

	    for (int i = 0; i < source.length; i++) {
		// Each row goes through the one-dimensional overload, so {null, {h}} converts to {{},
		// {h'}}.
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder[0][];
    }

    public static VFormatterArgumentHolder[] convert(
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder source[]) {

	if (source != null) {

	    VFormatterArgumentHolder target[] = new VFormatterArgumentHolder[source.length];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	// Uses the same empty-array fallback in the core-to-transport direction.
	return new VFormatterArgumentHolder[0];
    }

    public static VFormatterArgumentHolder[][] convert(
	    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentHolder source[][]) {

	if (source != null) {

	    // Rows are converted in order, and a null row becomes an empty array here too.
	    VFormatterArgumentHolder target[][] = new VFormatterArgumentHolder[source.length][];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new VFormatterArgumentHolder[0][];
    }

}
