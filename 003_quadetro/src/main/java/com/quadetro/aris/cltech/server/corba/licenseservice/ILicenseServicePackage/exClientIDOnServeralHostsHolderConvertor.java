/*
 * Maps exClientIDOnServeralHostsHolder between this CORBA package and the core package's holder of
 * the same name, singly and in one- and two-dimensional arrays. A single conversion creates a new
 * holder on the target side and fills its value through exClientIDOnServeralHostsConvertor, so the
 * held exception is converted too rather than shared. The array overloads reuse the single
 * overloads for each element, and the two-dimensional ones reuse the one-dimensional ones for each
 * row.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exClientIDOnServeralHostsHolderConvertor {
    public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder convert(exClientIDOnServeralHostsHolder value) {
        if (value == null)
            return null;

        // The target holder is built empty and its value is assigned afterwards; a source holder
        // whose value is null yields a new holder whose value is also null, because the element
        // convertor passes null through.
        com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder _value = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder();
        _value.value = exClientIDOnServeralHostsConvertor.convert(value.value);
        return _value;
    }

    public static exClientIDOnServeralHostsHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder value) {
        if (value == null)
            return null;

        exClientIDOnServeralHostsHolder _value = new exClientIDOnServeralHostsHolder();
        _value.value = exClientIDOnServeralHostsConvertor.convert(value.value);
        return _value;
    }

    public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[] convert(exClientIDOnServeralHostsHolder[] values) {
        // A null array yields an empty array, never null, while a null element yields a null
        // holder at that index.
        if (values == null)
            return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[0];

        com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[] _values = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            _values[i] = convert(values[i]);
        }
        return _values;
    }

    public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[][] convert(exClientIDOnServeralHostsHolder[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[0][];

        com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[][] _values = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[values.length][];
        for (int i = 0; i < values.length; i++) {
            // Rows are converted independently and a null row becomes an empty row, so for input
            // {{h}, null} the result has length 2, with a one-element first row and an empty
            // second row.
            _values[i] = convert(values[i]);
        }
        return _values;
    }

    public static exClientIDOnServeralHostsHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[] values) {
        if (values == null)
            return new exClientIDOnServeralHostsHolder[0];

        exClientIDOnServeralHostsHolder[] _values = new exClientIDOnServeralHostsHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            _values[i] = convert(values[i]);
        }
        return _values;
    }

    public static exClientIDOnServeralHostsHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHolder[][] values) {
        if (values == null)
            return new exClientIDOnServeralHostsHolder[0][];

        exClientIDOnServeralHostsHolder[][] _values = new exClientIDOnServeralHostsHolder[values.length][];
        for (int i = 0; i < values.length; i++) {
            _values[i] = convert(values[i]);
        }
        return _values;
    }
}
