/*
 * Translates export options between this CORBA struct and the core class of the same simple name,
 * in both directions, for single values, arrays and arrays of arrays. Each array overload
 * delegates element by element to the overload one dimension lower in the same direction, so the
 * null rules compose. A null single value maps to null, while a null array at either level maps to
 * an empty array. The overload is chosen by the argument's static type, so a bare null argument
 * does not compile here because several overloads apply.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public 
class VBRDesignerVocabularyExportOptionsConvertor {

    /**
     * Builds a fresh core object and sets only mLanguages, which VSOIDConvertor converts.
     */
    static public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions  convert( com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions vocabularyExportOptions) {

        if( vocabularyExportOptions == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions vbrDesignerVocabularyExportOptions = 
            new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions(); 
        
        vbrDesignerVocabularyExportOptions.mLanguages = 
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(
                vocabularyExportOptions.mLanguages);
        
        return vbrDesignerVocabularyExportOptions;
    } // convert (CORBA --> core)

    /**
     * Null input gives an empty array, never null, so callers can iterate without a check. Null
     * elements stay null because the single-value overload returns null for them. Example: {x,
     * null} becomes {x', null}, length 2.
     */
    static public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] convert( com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] vocabularyExportOptions) {

        if( vocabularyExportOptions == null) {
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0];
        }
        
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] listOfVBRDesignerVocabularyExportOptions = 
            new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[vocabularyExportOptions.length];
        
        for(int i = 0; i < vocabularyExportOptions.length; i++) {
            listOfVBRDesignerVocabularyExportOptions[i] = convert(vocabularyExportOptions[i]);
        }
        
        return listOfVBRDesignerVocabularyExportOptions;
    } // convert (CORBA --> core)

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * rather than null. Example: {{x}, null} becomes {{x'}, {}}, an outer array of length 2 whose
     * second row has length 0.
     */
    static public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] convert( com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] vocabularyExportOptions) {

        if( vocabularyExportOptions == null) {
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0][];
        }
        
        // Only the outer dimension is allocated here; the loop fills each row with a newly built
        // array.
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] listOfVBRDesignerVocabularyExportOptions = 
            new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[vocabularyExportOptions.length][];
        
        for(int i = 0; i < vocabularyExportOptions.length; i++) {
            // The static type of the row selects the CORBA-to-core one-dimensional overload.
            listOfVBRDesignerVocabularyExportOptions[i] = convert(vocabularyExportOptions[i]);
        }
        
        return listOfVBRDesignerVocabularyExportOptions;
    } // convert (CORBA --> core)

    /**
     * Mirror of the CORBA-to-core conversion: a new CORBA struct whose mLanguages comes from the
     * same VSOIDConvertor class, with that class's overload chosen by the argument's type.
     */
    static public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions  convert( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions vocabularyExportOptions) {

        if( vocabularyExportOptions == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions vbrDesignerVocabularyExportOptions = 
            new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions(); 
        
        vbrDesignerVocabularyExportOptions.mLanguages = 
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(
                vocabularyExportOptions.mLanguages);
        
        return vbrDesignerVocabularyExportOptions;
    } // convert (core --> CORBA)

    /**
     * Same null and element rules as the CORBA-to-core array version, applied in the opposite
     * direction: null gives an empty CORBA array.
     */
    static public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] convert( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] vocabularyExportOptions) {

        if( vocabularyExportOptions == null) {
            return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0];
        }
        
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] listOfVBRDesignerVocabularyExportOptions = 
            new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[vocabularyExportOptions.length];
        
        for(int i = 0; i < vocabularyExportOptions.length; i++) {
            listOfVBRDesignerVocabularyExportOptions[i] = convert(vocabularyExportOptions[i]);
        }
        
        return listOfVBRDesignerVocabularyExportOptions;
    } // convert (core --> CORBA)

    /**
     * Null rows again become empty rows. For example, {null} becomes {{}}, while a null outer
     * array becomes a zero-length array.
     */
    static public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] convert( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] vocabularyExportOptions) {

        if( vocabularyExportOptions == null) {
            return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0][];
        }
        
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] listOfVBRDesignerVocabularyExportOptions = 
            new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptions[vocabularyExportOptions.length][];
        
        for(int i = 0; i < vocabularyExportOptions.length; i++) {
            listOfVBRDesignerVocabularyExportOptions[i] = convert(vocabularyExportOptions[i]);
        }
        
        return listOfVBRDesignerVocabularyExportOptions;
    } // convert (core --> CORBA)

} // VBRDesignerVocabularyExportOptionsConvertor
