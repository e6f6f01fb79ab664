/*
 * Declares a language entry with a code page, a default font, a locale as both a Locale and an
 * int, and the OID of its family. Flags tell a language apart from a family or the independent
 * language, and the default-language flag can be set.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

import java.util.Locale;

public interface ILanguage extends IArisObject {

    int getCodePage() throws AULException;

    ALogfont getDefaultFont() throws AULException;

    Locale getLocaleId() throws AULException;

    int getLocaleIdInt() throws AULException;

    void setCodePage(int codePage) throws AULException;

    void setDefaultFont(ALogfont defaultFont) throws AULException;

    IOID getLanguageFamilyOID() throws AULException;

    boolean isLanguage() throws AULException;

    boolean isLanguageFamily() throws AULException;

    boolean isIndependentLanguage() throws AULException;

    boolean isDefaultLanguage() throws AULException;

    void setDefaultLanguage(boolean defaultLanguage) throws AULException;
}
