/*
 * Converts VTemplateSymbol values, and one- and two-dimensional arrays of them, between this
 * package's struct and the core sysconfig struct of the same name, in both directions. The
 * single-object overloads copy the eleven scalar fields one for one and hand the two list fields
 * to VAttrPortConvertor and VAttrStyleConvertor. The array overloads loop over the single-object
 * ones. The static argument type picks the direction, so a bare null literal is ambiguous and does
 * not compile.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateSymbolConvertor {

/**
 * Null maps to null; otherwise a new struct is built and filled in the same field order as the
 * helper's stream layout.
 */
public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol convert(VTemplateSymbol argument) {
if (argument == null) return null;
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol();
result.m_lMask = argument.m_lMask;
result.m_lSymbolNum = argument.m_lSymbolNum;
result.m_lColor = argument.m_lColor;
result.m_lColor2 = argument.m_lColor2;
result.m_lBrushType = argument.m_lBrushType;
result.m_bShade = argument.m_bShade;
result.m_lSizeX = argument.m_lSizeX;
result.m_lSizeY = argument.m_lSizeY;
result.m_lBorderColor = argument.m_lBorderColor;
result.m_lBorderWidth = argument.m_lBorderWidth;
result.m_lBorderStyle = argument.m_lBorderStyle;
result.m_lstAttrPort = VAttrPortConvertor.convert(argument.m_lstAttrPort);
result.m_lstAttrStyle = VAttrStyleConvertor.convert(argument.m_lstAttrStyle);
return result;
}

/**
 * Mirrors the overload above field for field; a field left out here stays at 0, false or null,
 * because the no-argument VTemplateSymbol constructor sets nothing.
 */
public static VTemplateSymbol convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol argument) {
if (argument == null) return null;
VTemplateSymbol result = new VTemplateSymbol();
result.m_lMask = argument.m_lMask;
result.m_lSymbolNum = argument.m_lSymbolNum;
result.m_lColor = argument.m_lColor;
result.m_lColor2 = argument.m_lColor2;
result.m_lBrushType = argument.m_lBrushType;
result.m_bShade = argument.m_bShade;
result.m_lSizeX = argument.m_lSizeX;
result.m_lSizeY = argument.m_lSizeY;
result.m_lBorderColor = argument.m_lBorderColor;
result.m_lBorderWidth = argument.m_lBorderWidth;
result.m_lBorderStyle = argument.m_lBorderStyle;
result.m_lstAttrPort = VAttrPortConvertor.convert(argument.m_lstAttrPort);
result.m_lstAttrStyle = VAttrStyleConvertor.convert(argument.m_lstAttrStyle);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[] convert(VTemplateSymbol[] argument) {
// A null array yields an empty array, not null, while a null element stays null in the result at
// the same index.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[0];
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolConvertor.convert(argument[i]);
return result;
}

public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[][] convert(VTemplateSymbol[][] argument) {
// Rows are converted by the one-dimensional overload, so a null row turns into an empty row; for
// {null, {s}} the result is {[], {s'}}.
if (argument == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[0][];
com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolConvertor.convert(argument[i]);
return result;
}

public static VTemplateSymbol[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[] argument) {
// Same null rule as the other direction: a null array gives length 0, and otherwise the result has
// the input's length.
if (argument == null) return new VTemplateSymbol[0];
VTemplateSymbol[] result = new VTemplateSymbol[argument.length];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolConvertor.convert(argument[i]);
return result;
}

public static VTemplateSymbol[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol[][] argument) {
if (argument == null) return new VTemplateSymbol[0][];
VTemplateSymbol[][] result = new VTemplateSymbol[argument.length][];
for (int i = 0; i < argument.length; i++)
  result[i] = VTemplateSymbolConvertor.convert(argument[i]);
return result;
}

}
