/*
 * Copies import options field by field between the CORBA struct in this package and the local
 * struct in the core package, in both directions, for single values and for one- and
 * two-dimensional arrays. Each single-value overload builds a new object and copies all ten fields
 * by plain assignment, since every field is a primitive. The array overloads allocate an array of
 * the same length and call the overload one level down. A null struct maps to null, but a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * This class offers methods to convert between local and CORBA VImportOptions.
 * For documentation see related corba-java mapping specifications.
 */
public class VImportOptionsConvertor {

     /**
      * Nothing is shared with the input after the copy, because every field is a boolean or an
      * int. A field added to either struct is only carried across once it is assigned here and in
      * the reverse overload.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptions convert(VImportOptions value) {
         if (value == null) {
             return null;
         }
         com.quadetro.aris.cltech.common.core.configcommon.VImportOptions result = new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions();
         result.m_bPreviewOnly = value.m_bPreviewOnly;
         result.m_bOverwrite = value.m_bOverwrite;
         result.m_bOverwriteFonts = value.m_bOverwriteFonts;
         result.m_bOverwriteSymbols = value.m_bOverwriteSymbols;
         result.m_bOverwriteModels = value.m_bOverwriteModels;
         result.m_bOverwriteAttributes = value.m_bOverwriteAttributes;
         result.m_bImportMethodExt = value.m_bImportMethodExt;
         result.m_bOverwriteRenames = value.m_bOverwriteRenames;
         result.m_bOverwriteReassigns = value.m_bOverwriteReassigns;
         result.m_GUILocaleId = value.m_GUILocaleId;
         return result;
     }

     public static VImportOptions convert(com.quadetro.aris.cltech.common.core.configcommon.VImportOptions value) {
         if (value == null) {
             return null;
         }
         VImportOptions result = new VImportOptions();
         result.m_bPreviewOnly = value.m_bPreviewOnly;
         result.m_bOverwrite = value.m_bOverwrite;
         result.m_bOverwriteFonts = value.m_bOverwriteFonts;
         result.m_bOverwriteSymbols = value.m_bOverwriteSymbols;
         result.m_bOverwriteModels = value.m_bOverwriteModels;
         result.m_bOverwriteAttributes = value.m_bOverwriteAttributes;
         result.m_bImportMethodExt = value.m_bImportMethodExt;
         result.m_bOverwriteRenames = value.m_bOverwriteRenames;
         result.m_bOverwriteReassigns = value.m_bOverwriteReassigns;
         result.m_GUILocaleId = value.m_GUILocaleId;
         return result;
     }

     /**
      * A null entry stays null at its index, so callers still have to check the entries of the
      * result.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[] convert(VImportOptions[] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[0];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Rows go through the one-dimensional overload, so a null row becomes an empty row rather
      * than null; for input {null, {o}} the result is {{}, {o'}}.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[][] convert(VImportOptions[][] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[0][];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[][] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     public static VImportOptions[] convert(com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[] values) {
         if (values == null) {
             return new VImportOptions[0];
         }
         VImportOptions[] result = new VImportOptions[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Mirrors the core-to-CORBA two-dimensional overload above: the row count is kept, and a
      * ragged input yields rows of matching lengths.
      */
     public static VImportOptions[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VImportOptions[][] values) {
         if (values == null) {
             return new VImportOptions[0][];
         }
         VImportOptions[][] result = new VImportOptions[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

}
