/*
 * Administration interface in which every operation takes a long session handle first and may
 * throw ServerException. It covers filters, languages, font style sheets, prefixes, per-user-base
 * lists of prefixes and filters, object removal and an auto-id switch. The edit methods take the
 * same value types that the matching get and create methods return.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IWebAdministratorBI extends IArisWebComponentBI {
    public abstract VFilterInfo[] getAllFilters(long lSession) throws ServerException;

    /**
     * Names the filter by VGUID, the same type that getFiltersForUserBase returns and
     * setFiltersForUserBase accepts.
     */
    public abstract void setDefaultFilter(long lSession, VGUID vguid) throws ServerException;

    public abstract VLangInfo[] getAllLanguages(long lSession) throws ServerException;

    /**
     * The arguments match the int m_localeId, VLogFont m_LogFont and boolean m_IsDefaultLanguage
     * fields of VLangInfo.
     */
    public abstract VLangInfo createLanguage(long lSession, int localeId, VLogFont vlogfont, boolean isDefaultLanguage) throws ServerException;

    public abstract void editLanguage(long lSession, VLangInfo vlanginfo) throws ServerException;

    public abstract VFontStyleSheetInfo[] getAllFonts(long lSession) throws ServerException;

    /**
     * Takes a VNodeId, the same type as VFontStyleSheetInfo.m_FontStyleSheetId.
     */
    public abstract VFontStyleSheetInfo getFontByOid(long lSession, VNodeId vnodeid) throws ServerException;

    public abstract VFontStyleSheetInfo createFont(long lSession) throws ServerException;

    public abstract void editFont(long lSession, VFontStyleSheetInfo vfontstylesheetinfo) throws ServerException;

    public abstract VPrefix[] getAllPrefixes(long lSession) throws ServerException;

    public abstract VPrefix createPrefix(long lSession, VPrefix vprefix) throws ServerException;

    public abstract void editPrefix(long lSession, VPrefix vprefix) throws ServerException;

    /**
     * Returns VNodeId values, the same type as VPrefix.m_Id; setPrefixesForUserBase takes an array
     * of these for a given user-base node.
     */
    public abstract VNodeId[] getPrefixesForUserBase(long lSession, VNodeId vnodeid) throws ServerException;

    public abstract void setPrefixesForUserBase(long lSession, VNodeId vnodeid, VNodeId prefixIds[]) throws ServerException;

    public abstract VGUID[] getFiltersForUserBase(long lSession, VNodeId vnodeid) throws ServerException;

    public abstract void setFiltersForUserBase(long lSession, VNodeId vnodeid, VGUID filterIds[]) throws ServerException;

    /**
     * Takes an array of node ids, so a single call can name several objects.
     */
    public abstract void removeObject(long lSession, VNodeId nodeIds[]) throws ServerException;

    public abstract boolean getAutoId(long lSession) throws ServerException;

    public abstract void setAutoId(long lSession, boolean autoId) throws ServerException;
}
