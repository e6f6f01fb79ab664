/*
 * Converts VTemplateSymbolHolder objects, and one- and two-dimensional arrays of them, between
 * this package's holder and the core sysconfig holder, in both directions. Each holder conversion
 * makes a new holder and passes the wrapped value through VTemplateSymbolConvertor, which returns
 * null for a null value. The array overloads loop over the single-holder ones. The static argument
 * type picks the direction.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateSymbolHolderConvertor {

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder convert(VTemplateSymbolHolder argument) {
// Null maps to null; a holder whose value is null becomes a new holder whose value is also null.
if (argument == null) return null;
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder();
result.value = VTemplateSymbolConvertor.convert(argument.value);
return result;
}

public static VTemplateSymbolHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder argument) {
if (argument == null) return null;
VTemplateSymbolHolder result = new VTemplateSymbolHolder();
result.value = VTemplateSymbolConvertor.convert(argument.value);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[] convert(VTemplateSymbolHolder[] argument) {
// A null array gives an empty array, while null entries are carried across as null.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[0];
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolHolderConvertor.convert(argument[i]);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[][] convert(VTemplateSymbolHolder[][] argument) {
// Rows pass through the one-dimensional overload, so a null row becomes an empty row: {null, {h}}
// becomes {[], {h'}}.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[0][];
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolHolderConvertor.convert(argument[i]);
return result;
}

public static VTemplateSymbolHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[] argument) {
if (argument == null) return new VTemplateSymbolHolder[0];
VTemplateSymbolHolder[] result = new VTemplateSymbolHolder[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolHolderConvertor.convert(argument[i]);
return result;
}

public static VTemplateSymbolHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbolHolder[][] argument) {
if (argument == null) return new VTemplateSymbolHolder[0][];
VTemplateSymbolHolder[][] result = new VTemplateSymbolHolder[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolHolderConvertor.convert(argument[i]);
return result;
}

}
