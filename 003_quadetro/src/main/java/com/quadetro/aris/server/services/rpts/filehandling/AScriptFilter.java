/*
 * Plain holder of listing criteria: script language, item kind and item type lists. The
 * constructor sets the public fields without validation.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

public class AScriptFilter {
    public int nScriptLanguage;
    public int nItemKind;
    public int[] aItemTypes;
    public String [] aUserItemTypes;

    public AScriptFilter(int nScriptLanguage, int nItemKind, int[] aItemTypes, String[] aUserItemTypes) {
        this.nScriptLanguage = nScriptLanguage;
        this.nItemKind = nItemKind;
        this.aItemTypes = aItemTypes;
        this.aUserItemTypes = aUserItemTypes;
    }
}
