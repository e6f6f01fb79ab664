/*
 * Declares the serializable remote contract for editing configuration data, grouped into filters,
 * method extension and user symbols, languages, templates, chart definitions, fonts, backup and
 * restore, queries, user models and attributes, and VGUID lookups. Each method declares
 * AConfigurationProviderException. Listing calls take a language number, most also an
 * IArchiveSequenceInfo, and return IInfo arrays; the matching get, set, add and delete calls then
 * address a single item by IGUID. Backup, restore, export and import move data through
 * IFileTransferBI objects. Four of the closing VGUID accessors return void and write their result
 * into a caller-supplied holder.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * Public interface of the Windows client technology.
 *
 */
public interface IWindowsClient extends Serializable {

    /**
     * Returns a boolean verdict on the given password string, whereas the setter below only stores
     * one; neither exposes the stored value.
     */
    public boolean checkConfigDBAdminPasswd( String strPasswd ) throws AConfigurationProviderException;

    public void setConfigDBAdminPasswd( String strPasswd ) throws AConfigurationProviderException;

    public void duplicate( IGUID guid ) throws AConfigurationProviderException;

    /**
     * The caller must pass the object kind alongside the GUID, so the GUID alone does not select
     * what is renamed.
     */
    public void rename( IGUID guid, int nObjectKind, String strNewName ) throws AConfigurationProviderException;

    /**
     * Both filter listings take the same language number and archive sequence, so results depend
     * on the sequence passed.
     */
    public IInfo[] getFilterInfos( int nLang, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public IInfo[] getEvaluationFilterInfos( int nLang, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public IFilterStruct getFilter( IGUID guid ) throws AConfigurationProviderException;

    public void setFilter( IGUID guid, IFilterStruct rFilter ) throws AConfigurationProviderException;

    public void mergeContentToFilter( IGUID guid, IFilterStruct rFilter ) throws AConfigurationProviderException;

    public IGUID addFilter( IFilterStruct rFilter ) throws AConfigurationProviderException;

    public void deleteFilter( IGUID guid ) throws AConfigurationProviderException;

    /**
     * The intersect and unite calls return a computed IFilterStruct rather than an IGUID; nothing
     * in the signature assigns a new stored identity.
     */
    public IFilterStruct getIntersectFilter( IGUID[] guids ) throws AConfigurationProviderException;

    /**
     * Takes a second GUID array besides the filters to intersect.
     */
    public IFilterStruct getIntersectMergeFilter( IGUID[] guids, IGUID[] mergeGuids ) throws AConfigurationProviderException;

    public IFilterStruct getUniteFilter( IGUID[] guids ) throws AConfigurationProviderException;

    /**
     * Unlike the intersect and unite calls, this returns an IGUID, and it needs name infos and a
     * short mode value.
     */
    public IGUID mergeFilter( IGUID[] guids, IBaseInfo[] rInfos, short shMode ) throws AConfigurationProviderException;

    public IMethodExtensionStruct getMethodExtention( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    /**
     * Returns the checksum as raw bytes for the same archive sequence that getMethodExtention
     * reads.
     */
    public byte[] getMethodExtentionChecksum( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    public void setMethodExtention( IMethodExtensionStruct rMethodExtention ) throws AConfigurationProviderException;

    /**
     * The batch delete takes symbol numbers and has no force flag; the single delete below adds
     * bForceDelete.
     */
    public void deleteUserSymbols( int[] alUserSymbolNums ) throws AConfigurationProviderException;

    public void deleteUserSymbol( int lUserSymbolNum, boolean bForceDelete ) throws AConfigurationProviderException;

    public IUserDefSymbol[] getUserSymbols( IGUID[] aSymbolGuids, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    /**
     * Resolves a symbol GUID to the int form that the symbol delete calls take.
     */
    public int getUserSymbolNum( IGUID symbolGuid, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public void resetMethodExtension() throws AConfigurationProviderException;

    public IUserNameStruct[] getMethodExtNames( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    public void setMethodExtNames( IUserNameStruct[] arrUserNames ) throws AConfigurationProviderException;

    public IUserAttr[] getMethodExtAttrGroups( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    public void setMethodExtAttrGroups( IUserAttr[] arrAttrGroups ) throws AConfigurationProviderException;

    /**
     * Returns an ICompleteUserDefSymbol, so callers receive a symbol object back from the store
     * call rather than void.
     */
    public ICompleteUserDefSymbol setUserDefSymbol( ICompleteUserDefSymbol rUserDefSymbol )
            throws AConfigurationProviderException;

    public void setUserIconAttrAssignment( VSysConfIconAttrStructHolder[] rArr )
            throws AConfigurationProviderException;

    /**
     * Takes a VASNInfo instead of the IArchiveSequenceInfo used elsewhere, plus an input array of
     * assignments, and returns an array.
     */
    public VConfIconAttrStruct[] getMethodExtIconAttrAssigns( VASNInfo rASNInfo, VConfIconAttrStruct[] rArr )
            throws AConfigurationProviderException;

    public IUserDefSymbol[] getMethodExtSymbols( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    public IUserDefSymbol[] getMethodExtIcons( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    public void addLanguage( int nLang ) throws AConfigurationProviderException;

    /**
     * Languages are plain int numbers; add and delete take one, setLanguages takes the whole
     * array.
     */
    public void setLanguages( int[] alLang ) throws AConfigurationProviderException;

    public int[] getLanguages() throws AConfigurationProviderException;

    public void deleteLanguage( int nLang ) throws AConfigurationProviderException;

    /* Templates */

    public IInfo[] getTemplateInfos( int nLang, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public ITemplateStruct getTemplate( IGUID guid ) throws AConfigurationProviderException;

    public void setTemplate( IGUID guid, ITemplateStruct rTemplate ) throws AConfigurationProviderException;

    public IGUID addTemplate( ITemplateStruct rTemplate ) throws AConfigurationProviderException;

    public void deleteTemplate( IGUID guid ) throws AConfigurationProviderException;

    /* Chart definitions */

    public IInfo[] getChartDefInfos( int nLang, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    /**
     * Filters by a short object type number and, unlike the other listing calls, takes no archive
     * sequence.
     */
    public IInfo[] getChartDefInfosFromType( int nLang, short shObjTypeNumFilter )
            throws AConfigurationProviderException;

    public IChartDefStruct getChartDef( IGUID guid ) throws AConfigurationProviderException;

    public void setChartDef( IGUID guid, IChartDefStruct rChartDef ) throws AConfigurationProviderException;

    public IGUID addChartDef( IChartDefStruct rChartDef ) throws AConfigurationProviderException;

    public void deleteChartDef( IGUID guid ) throws AConfigurationProviderException;

    /* Fonts */

    public IInfo[] getFontInfos( int nLang, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public IFontStruct getFont( IGUID guid ) throws AConfigurationProviderException;

    public void setFont( IGUID guid, IFontStruct rFont ) throws AConfigurationProviderException;

    public IGUID addFont( IFontStruct rFont ) throws AConfigurationProviderException;

    /**
     * Like deleteUserSymbol, font deletion carries a bForceDelete flag.
     */
    public void deleteFont( IGUID guid, boolean bForceDelete ) throws AConfigurationProviderException;

    /* Backup/restore */

    public IFileTransferBI backup() throws AConfigurationProviderException;

    public void restore( IFileTransferBI aFileTransferPI ) throws AConfigurationProviderException;

    /**
     * Returns an untyped Map and takes int option bits, while plain restore returns nothing.
     */
    public Map restoreMerge( IFileTransferBI aFileTransferPI, int nOptions ) throws AConfigurationProviderException;

    /* Helper method for backup/restore */

    public IFileTransferBI createFileTransfer() throws AConfigurationProviderException;

    /**
     * Exposes the method extension version as an int and a boolean reload flag, which callers can
     * check before fetching.
     */
    public int getMethodExtentionVersion() throws AConfigurationProviderException;

    public boolean alwaysReloadMethodExtention() throws AConfigurationProviderException;

    /* Queries */

    public IInfo[] getQueryInfos( int nLang ) throws AConfigurationProviderException;

    /**
     * Narrows executable queries by an array of item kinds plus one further int.
     */
    public IInfo[] getExecutableQueryInfos( int nLang, int[] arrItemKinds, int nRelationalToItemKinds )
            throws AConfigurationProviderException;

    public IBaseQuery getQuery( IGUID queryGuid ) throws AConfigurationProviderException;

    /**
     * Unlike the other setters, setQuery returns an int.
     */
    public int setQuery( IGUID queryGuid, IBaseQuery query ) throws AConfigurationProviderException;

    public IGUID addQuery( IBaseQuery rQuery ) throws AConfigurationProviderException;

    public void deleteQuery( IGUID queryGuid ) throws AConfigurationProviderException;

    public int[] getQueryAttribute( IGUID guid ) throws AConfigurationProviderException;

    /**
     * Places the query under a parent GUID, passing name infos for the languages.
     */
    public void nestQuery( IBaseInfo[] languages, IGUID guid, IGUID parentGuid )
            throws AConfigurationProviderException;

    public IFileTransferBI xmlExport( IGUID queryGuid ) throws AConfigurationProviderException;

    /**
     * Takes the XML as an IFileTransferBI plus import options and an archive sequence, and reports
     * through a progress result.
     */
    public IProgressResultsFileTransferBI xmlImport( IFileTransferBI xmlFile, IImportOptions options, IArchiveSequenceInfo asn )
            throws AConfigurationProviderException;

    public boolean isPartOfNestedQuery( IGUID guid ) throws AConfigurationProviderException;

    /* User models */

    public IUserDefModel[] getMethodExtModels( IArchiveSequenceInfo asi ) throws AConfigurationProviderException;

    /**
     * Returns the complete model object back to the caller, as setUserDefSymbol does for symbols.
     */
    public ICompleteUserDefModel setUserDefModel( ICompleteUserDefModel rUserDefModel ) throws AConfigurationProviderException;

    public void deleteUserModel( int lModelTypeNum, boolean bForceDelete ) throws AConfigurationProviderException;

    public IUserDefModel[] getUserModels( IGUID[] aModelGuids, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public ICompleteUserDefModel getUserModel( IGUID modelGuid, IArchiveSequenceInfo asn ) throws AConfigurationProviderException;

    public void deleteUserModels( int[] alModelTypeNums ) throws AConfigurationProviderException;

    /* User attributes */

    public ICompleteUserDefAttribute setUserDefAttribute( ICompleteUserDefAttribute rUserDefAttribute )
            throws AConfigurationProviderException;

    public void deleteUserDefAttribute( int lAttrTypeNum, boolean bForceDelete )
            throws AConfigurationProviderException;

    public void deleteUserDefAttributes( int[] alAttrTypeNums ) throws AConfigurationProviderException;

    /* VGUID accessors */

    public IFilterStruct getFilterByGUID( VGUID guid ) throws AConfigurationProviderException;

    public ITemplateStruct getTemplateByGUID( VGUID guid ) throws AConfigurationProviderException;

    /**
     * Returns void; the model lands in the holder passed in, so callers must create it first.
     */
    public void getUserModelByGUID( VGUID guid, VCompleteUserDefModelHolder holder )
            throws AConfigurationProviderException;

    public void getUserSymbolByGUID( VGUID guid, VCompleteUserDefSymbolHolder holder )
            throws AConfigurationProviderException;

    public void getUserAttributeByGUID( VGUID guid, VUserDefAttrHolder holder )
            throws AConfigurationProviderException;

    public void getUserAttributeGroupByGUID( VGUID guid, VUserDefAttrHolder holder )
            throws AConfigurationProviderException;
}
