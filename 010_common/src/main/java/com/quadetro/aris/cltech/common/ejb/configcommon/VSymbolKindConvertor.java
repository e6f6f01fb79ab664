/*
 * Maps VSymbolKind between this package's class and the core configcommon class of the same name,
 * keeping the int code, so GRAPHIC (0) on one side becomes whatever from_int(0) returns on the
 * other. A convertor registered in ARegistry under this package's class name takes over both
 * directions, so it receives objects of either type. The array overloads reuse the single-value
 * conversion for each element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSymbolKindConvertor {

	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind convert(VSymbolKind corba_object) {
			
		// Null in gives null out, before any registry lookup.
		if (corba_object == null) {
			return null;
		}

		// search for a user-def convertor ...
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VSymbolKind.class.getName());
		// The registered convertor's result is cast to the core type, so for this direction it
		// must return that type.
		if (userDefConvertor != null) {
			return (com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind) userDefConvertor.convert(corba_object);
		}

		// no userdef convertor registered: use default convertor
		return com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind.from_int(corba_object.value());
	}
	

	public static VSymbolKind convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind impl_object) {
		
		if (impl_object == null) {
			return null;
		}
		
		// search for a user-def convertor ...
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VSymbolKind.class.getName());
		// For this direction the same registered convertor must return this package's VSymbolKind.
		if (userDefConvertor != null) {
			return (VSymbolKind) userDefConvertor.convert(impl_object);
		}

		// no userdef convertor registered: use default convertor
		return  VSymbolKind.from_int(impl_object.value());
	}


    public static VSymbolKind[] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[] impl_objects) {
        // A null array yields an empty array, while null elements stay null in the result.
        if (impl_objects == null) {
            return new VSymbolKind[0];
        }

        VSymbolKind[] corba_objects = new VSymbolKind[impl_objects.length];

        for (int i=0; i<impl_objects.length; i++) {
            corba_objects[i] = convert(impl_objects[i]);
        }

        return corba_objects;
    }

    public static VSymbolKind[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[][] impl_objects) {
        if (impl_objects == null) {
            return new VSymbolKind[0][];
        }

        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        VSymbolKind[][] corba_objects = new VSymbolKind[impl_objects.length][];

        for (int i=0; i<impl_objects.length; i++) {
            corba_objects[i] = convert(impl_objects[i]);
        }

        return corba_objects;
    }

    /**
     * Same shape as the reverse direction: a null array gives an empty one, and elements are
     * converted one by one.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[] convert(VSymbolKind[] corba_objects) {
		if (corba_objects == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[0];
		}
	
		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[] impl_objects = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[corba_objects.length];
		for (int i=0; i<corba_objects.length; i++) {
			impl_objects[i] = convert(corba_objects[i]);
		}
	
		return impl_objects;
	}

    public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[][] convert(VSymbolKind[][] corba_objects) {
		if (corba_objects == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[0][];
		}
	
		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[][] impl_objects = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[corba_objects.length][];
		for (int i=0; i<corba_objects.length; i++) {
			impl_objects[i] = convert(corba_objects[i]);
		}
	
		return impl_objects;
	}

}
