/*
 * Pairs a locale with an OID, and neither getter throws AULException.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Locale;

public interface ILanguageInfo {

    Locale getLocaleId();

    IOID getOID();
}
