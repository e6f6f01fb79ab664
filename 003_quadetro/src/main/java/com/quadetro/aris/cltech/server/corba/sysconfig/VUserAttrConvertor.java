/*
 * Converts VUserAttr values, and one- and two-dimensional arrays of them, between this package's
 * struct and the core sysconfig struct, in both directions. Each single conversion copies the two
 * int fields into a new object. The array overloads loop over the single conversions, and the
 * static argument type picks which direction runs.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VUserAttrConvertor {

/**
 * Null maps to null; a field added to VUserAttr must be copied here and in the reverse overload,
 * or it keeps its default value in the result.
 */
public static com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr convert(VUserAttr argument) {
if (argument == null) return null;
com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr result = new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr();
result.m_shAttrTypeNum = argument.m_shAttrTypeNum;
result.m_shAttrGroupTypeNum = argument.m_shAttrGroupTypeNum;
return result;
}

public static VUserAttr convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr argument) {
if (argument == null) return null;
VUserAttr result = new VUserAttr();
result.m_shAttrTypeNum = argument.m_shAttrTypeNum;
result.m_shAttrGroupTypeNum = argument.m_shAttrGroupTypeNum;
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[] convert(VUserAttr[] argument) {
// A null array gives an empty array; null elements stay null at the same index.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[0];
com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VUserAttrConvertor.convert(argument[i]);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[][] convert(VUserAttr[][] argument) {
// Each row uses the one-dimensional overload, so a null row comes back as an empty row rather than
// null.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[0][];
com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VUserAttrConvertor.convert(argument[i]);
return result;
}

public static VUserAttr[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[] argument) {
if (argument == null) return new VUserAttr[0];
VUserAttr[] result = new VUserAttr[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VUserAttrConvertor.convert(argument[i]);
return result;
}

public static VUserAttr[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[][] argument) {
if (argument == null) return new VUserAttr[0][];
VUserAttr[][] result = new VUserAttr[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VUserAttrConvertor.convert(argument[i]);
return result;
}

}
