/*
 * Copies VSymbolKindHolder objects between this package's form and the core configcommon form,
 * building a new holder for each non-null input and converting its value with
 * VSymbolKindConvertor. The array overloads apply this per element and per row.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VSymbolKindHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder convert
		(VSymbolKindHolder corba_object) {

		// A null holder gives null; a holder with a null value gives a new holder whose value is
		// also null, since VSymbolKindConvertor returns null for null.
		if (corba_object == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder impl_object = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder();
		// Tries any user-defined VSymbolKind convertor first, otherwise looks up the core value
		// with the same int code, 0 for GRAPHIC.
		impl_object.value =	VSymbolKindConvertor.convert(corba_object.value);
		return impl_object;
	}

	public static VSymbolKindHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder impl_object) {
		if (impl_object == null) {
			return null;
		}

		VSymbolKindHolder corba_object = new VSymbolKindHolder();
		// Mirrors the other direction: the core value is mapped back through VSymbolKindConvertor
		// to this package's VSymbolKind.
		corba_object.value = VSymbolKindConvertor.convert(impl_object.value);
		return corba_object;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[] convert(VSymbolKindHolder[] corba_objects) {
		// A null array yields an empty array; null holders inside it stay null.
		if (corba_objects == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[] impl_objects = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[corba_objects.length];
		for (int i=0; i<corba_objects.length; i++) {
			impl_objects[i] = convert(corba_objects[i]);
		}

		return impl_objects;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[][] convert(VSymbolKindHolder[][] corba_objects) {
		// Rows use the one-dimensional overload, so a null row turns into an empty row: {null,
		// {h}} becomes {{}, {h'}}.
		if (corba_objects == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[][] impl_objects = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[corba_objects.length][];
		for (int i=0; i<corba_objects.length; i++) {
			impl_objects[i] = convert(corba_objects[i]);
		}

		return impl_objects;
	}

	public static VSymbolKindHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[] impl_objects) {
		if (impl_objects == null) {
			return new VSymbolKindHolder[0];
		}

		VSymbolKindHolder[] corba_objects = new VSymbolKindHolder[impl_objects.length];
		for (int i=0; i<impl_objects.length; i++) {
			corba_objects[i] = convert(impl_objects[i]);
		}

		return corba_objects;
	}

	public static VSymbolKindHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[][] impl_objects) {
		if (impl_objects == null) {
			return new VSymbolKindHolder[0][];
		}

		VSymbolKindHolder[][] corba_objects = new VSymbolKindHolder[impl_objects.length][];
		for (int i=0; i<impl_objects.length; i++) {
			corba_objects[i] = convert(impl_objects[i]);
		}

		return corba_objects;
	}

}
