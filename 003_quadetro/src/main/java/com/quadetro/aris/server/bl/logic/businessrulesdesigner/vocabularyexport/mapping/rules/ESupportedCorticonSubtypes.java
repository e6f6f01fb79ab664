/*
 * Lists the subtype labels the mapping rules recognise, each carrying the text that getAsString
 * returns; that text can differ from the constant's name, as FullDateTyme returns "FullDateTime".
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

/**
 * Enumeration container for supported Corticon Subtypes
 */
public enum ESupportedCorticonSubtypes
{
    DateOnly("DateOnly"),
    TimeOnly("TimeOnly"),
    FullDateTyme("FullDateTime");

    private String mStringRepresentation;

    private ESupportedCorticonSubtypes(String pStringRepresentation)
    {
        mStringRepresentation = pStringRepresentation;
    }

    public String getAsString()
    {
        return mStringRepresentation;
    }
}
