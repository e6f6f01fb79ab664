/*
 * Converts TableHolder objects between the core and transport packages and hands the held row data
 * to StatValueConvertor. A single null holder stays null, while the array overloads turn a null
 * input into an empty array. The two-dimensional overloads apply the one-dimensional ones row by
 * row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class TableHolderConvertor {

    public static TableHolder convert(com.quadetro.aris.cltech.common.core.simulation.TableHolder source)
	    {

	// A null holder maps to null; otherwise a new holder receives the converted value.
	if (source != null) {
	    TableHolder target = new TableHolder();

	    target.value = StatValueConvertor.convert(source.value);

	    return target;

	}

	return null;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.TableHolder convert(TableHolder source)
	    {

	if (source != null) {
	    com.quadetro.aris.cltech.common.core.simulation.TableHolder target = new com.quadetro.aris.cltech.common.core.simulation.TableHolder();

	    target.value = StatValueConvertor.convert(source.value);

	    return target;

	}

	return null;
    }

    public static TableHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.TableHolder source[])
	    {

	if (source != null) {

	    // The target has the source's length, and a null element maps to null through the
	    // single-holder overload.
	    TableHolder target[] = new TableHolder[source.length];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	// A null input yields an empty array rather than null, so callers can iterate the result
	// without a check.
	return new TableHolder[0];
    }

    public static com.quadetro.aris.cltech.common.core.simulation.TableHolder[] convert(TableHolder source[])
	    {

	if (source != null) {

	    com.quadetro.aris.cltech.common.core.simulation.TableHolder target[] = new com.quadetro.aris.cltech.common.core.simulation.TableHolder[source.length];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new com.quadetro.aris.cltech.common.core.simulation.TableHolder[0];
    }

    public static TableHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.TableHolder source[][])
	    {

	if (source != null) {

	    TableHolder target[][] = new TableHolder[source.length][];

	    for (int i = 0; i < source.length; i++) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty
		// array: {null, {h}} converts to {{}, {h'}}.
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new TableHolder[0][];
    }

    /**
     * Converts transport rows back to core rows, with the same null handling as the overload
     * above.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.TableHolder[][] convert(TableHolder source[][])
	    {

	if (source != null) {

	    com.quadetro.aris.cltech.common.core.simulation.TableHolder target[][] = new com.quadetro.aris.cltech.common.core.simulation.TableHolder[source.length][];

	    for (int i = 0; i < source.length; i++) {
		target[i] = convert(source[i]);

	    }

	    return target;
	}
	return new com.quadetro.aris.cltech.common.core.simulation.TableHolder[0][];
    }

}
