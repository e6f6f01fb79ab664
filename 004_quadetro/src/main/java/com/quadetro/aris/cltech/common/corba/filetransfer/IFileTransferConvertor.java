/*
 * Converts between the core IFileTransferBI interface and the CORBA IFileTransfer stub. Stubs are
 * wrapped in a new IFileTransferAdapter, and business objects are unwrapped by taking the stub out
 * of their adapter. The array and two-level array overloads apply the single conversion element by
 * element.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IFileTransferConvertor {
	
	public static IFileTransferBI convert(final IFileTransfer value) {
		if (value == null) return null;
    // Each call creates a new adapter, so converting the same stub twice gives two distinct
    // adapter objects.
    return new IFileTransferAdapter(value);
	}

	public static IFileTransfer convert(final IFileTransferBI value) {
		if (value == null) return null;
    // The value must be an adapter, and any other IFileTransferBI implementation makes this cast
    // fail with ClassCastException.
    return (IFileTransfer)((AAdapter)value)._getStub();
	}
	public static IFileTransfer[] convert(final IFileTransferBI[] values) {
    // A null array becomes an empty array, while null elements stay null.
    if (values == null) return new IFileTransfer[0];
    final IFileTransfer[] result = new IFileTransfer[values.length];
    for (int i = 0; i < values.length; i++) result[i] = convert(values[i]);
		return result;
	}

	public static IFileTransfer[][] convert(final IFileTransferBI[][] values) {
    if (values == null) return new IFileTransfer[0][];
    final IFileTransfer[][] result = new IFileTransfer[values.length][];
    // Rows go through the one-level overload, so a null row becomes an empty row: {{a}, null}
    // turns into {{stub of a}, {}}.
    for (int i = 0; i < values.length; i++) result[i] = convert(values[i]);
		return result;
	}

	public static IFileTransferBI[] convert(final IFileTransfer[] values) {
    if (values == null) return new IFileTransferBI[0];
    final IFileTransferBI[] result = new IFileTransferBI[values.length];
    for (int i = 0; i < values.length; i++) result[i] = convert(values[i]);
		return result;
	}

	public static IFileTransferBI[][] convert(final IFileTransfer[][] values) {
    if (values == null) return new IFileTransferBI[0][];
    final IFileTransferBI[][] result = new IFileTransferBI[values.length][];
    for (int i = 0; i < values.length; i++) result[i] = convert(values[i]);
		return result;
	}

}
