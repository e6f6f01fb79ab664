/*
 * Converts VTemplateModelHolder objects, and one- and two-dimensional arrays of them, between this
 * package's type and the same-named type in the core sysconfig package, in both directions. Each
 * overload builds a new holder or array and fills it element by element. The wrapped value is
 * handed to VTemplateModelConvertor.convert. The static type of the argument picks which direction
 * runs, so a bare null literal matches several overloads and does not compile.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateModelHolderConvertor {

/**
 * A null holder maps to null; otherwise a new holder receives the converted value, so the result
 * is never the input holder object.
 */
public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder convert(VTemplateModelHolder argument) {
if (argument == null) return null;
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder();
result.value = VTemplateModelConvertor.convert(argument.value);
return result;
}

public static VTemplateModelHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder argument) {
if (argument == null) return null;
VTemplateModelHolder result = new VTemplateModelHolder();
result.value = VTemplateModelConvertor.convert(argument.value);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[] convert(VTemplateModelHolder[] argument) {
// A null array yields an empty array rather than null, whereas a null element inside an array
// stays null, because the single-holder overload returns null for it.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[0];
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateModelHolderConvertor.convert(argument[i]);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[][] convert(VTemplateModelHolder[][] argument) {
// Each row goes through the one-dimensional overload, so a null row becomes an empty row: an input
// {null, {h}} comes back as {[], {h'}}.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[0][];
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateModelHolderConvertor.convert(argument[i]);
return result;
}

public static VTemplateModelHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[] argument) {
if (argument == null) return new VTemplateModelHolder[0];
VTemplateModelHolder[] result = new VTemplateModelHolder[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateModelHolderConvertor.convert(argument[i]);
return result;
}

public static VTemplateModelHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModelHolder[][] argument) {
if (argument == null) return new VTemplateModelHolder[0][];
VTemplateModelHolder[][] result = new VTemplateModelHolder[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateModelHolderConvertor.convert(argument[i]);
return result;
}

}
