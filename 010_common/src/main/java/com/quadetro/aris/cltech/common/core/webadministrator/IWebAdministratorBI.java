/*
 * Administration contract, extending IArisWebComponentBI, for filters, languages, font style
 * sheets and prefixes, for assigning prefixes and filters to user bases, for removing objects and
 * for toggling automatic ID assignment. Every method takes the long session id first and declares
 * ServerException. Create methods return the new holder, while edit methods take a whole holder
 * back and return nothing.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IWebAdministratorBI extends IArisWebComponentBI {
    // Filter

    VFilterInfo[] getAllFilters(long cltechSessionId) throws ServerException;

    void setDefaultFilter(long cltechSessionId, VGUID DefaultFilterGUID) throws ServerException;

    // Language

    VLangInfo[] getAllLanguages(long cltechSessionId) throws ServerException;

    /**
     * Takes the locale number, font and default flag as separate arguments, unlike editLanguage,
     * which receives a whole VLangInfo.
     */
    VLangInfo createLanguage(long cltechSessionId, int iLocaleID, VLogFont MSFont, boolean bIsDefault)
            throws ServerException;

    void editLanguage(long cltechSessionId, VLangInfo l) throws ServerException;

    // Font

    VFontStyleSheetInfo[] getAllFonts(long cltechSessionId) throws ServerException;

    VFontStyleSheetInfo getFontByOid(long cltechSessionId, VNodeId oid) throws ServerException;

    /**
     * Takes only the session id, unlike createPrefix, which receives a whole VPrefix.
     */
    VFontStyleSheetInfo createFont(long cltechSessionId) throws ServerException;

    void editFont(long cltechSessionId, VFontStyleSheetInfo fs) throws ServerException;

    // Prefix

    VPrefix[] getAllPrefixes(long cltechSessionId) throws ServerException;

    VPrefix createPrefix(long cltechSessionId, VPrefix prefix) throws ServerException;

    void editPrefix(long cltechSessionId, VPrefix prefix) throws ServerException;

    // database-assignment

    VNodeId[] getPrefixesForUserBase(long cltechSessionId, VNodeId userBase) throws ServerException;

    /**
     * Prefixes are referenced by node identifier here, matching getPrefixesForUserBase, while the
     * filter methods below use VGUID.
     */
    void setPrefixesForUserBase(long cltechSessionId, VNodeId userBase, VNodeId[] Prefixes) throws ServerException;

    VGUID[] getFiltersForUserBase(long cltechSessionId, VNodeId userbase) throws ServerException;

    /**
     * Accepts several user bases but still returns a single VGUID array, not one array per base.
     */
    VGUID[] getFiltersForUserBaseExt(long cltechSessionId, VNodeId[] userBases) throws ServerException;

    void setFiltersForUserBase(long cltechSessionId, VNodeId userbase, VGUID[] FilterGUIDs) throws ServerException;

    // common

    void removeObject(long cltechSessionId, VNodeId[] oIds) throws ServerException;

    // ID assignment

    boolean getAutoId(long cltechSessionId) throws ServerException;

    void setAutoId(long cltechSessionId, boolean autoId) throws ServerException;
}
