package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

/**
 * Fontstylesheet object.
 */
public interface IFontStyleSheet extends IAttrDefObject, IHasGUID {

    /**
     * Create a fontstylenode for a given language
     * @param ilanguage - the language
     * @param basicFont - the default font
     * @return the fontstylenode
     * @throws AULException
     */
    IFontStyleNode createFontStyleNode(ILanguage ilanguage, ALogfont basicFont) throws AULException;

    /**
     * Get the font defined in a fontstylesheet for a given language
     * @param iLanguage - the language
     * @return the font
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    ALogfont getFont(ILanguage iLanguage) throws AULObjectNotInNetException, AULException;

    /**
     * Get a list of the available fontstylenodes
     * @return the fontnodes
     * @throws AULException
     */
    IFontStyleNode[] getFontStyleNodes() throws AULException;

    /**
     * Is this the default fontstylesheet or not.
     * @return true|false
     * @throws AULException
     */
    boolean isDefaultFontStyleSheet() throws AULException;

    /**
     * Declare this fontstylesheet as the default.
     * @param flag true|false
     * @throws AULException
     */
    void isDefaultFontStyleSheet(boolean flag) throws AULException;

}
