package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

/**
 * Font style node object - add to fontstylesheet to change the font of an attribute
 */
public interface IFontStyleNode extends IArisObject {

    /**
     * Get the default font.
     * @return
     * @throws AULException
     */
    ALogfont getDefaultFont() throws AULException;

    /**
     * Get the fontstylesheet
     * @return
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    IFontStyleSheet getFontStyleSheet() throws AULObjectNotInNetException, AULException;

    /**
     * The language or language independent.
     * @return
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    ILanguage getLanguage() throws AULObjectNotInNetException, AULException;

    /**
     * Set the default font.
     * @param defaultFont
     * @throws AULException
     */
    void setDefaultFont(ALogfont defaultFont) throws AULException;

}
