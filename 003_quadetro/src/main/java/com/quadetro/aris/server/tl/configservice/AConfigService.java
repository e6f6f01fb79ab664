/*
 * Serves remote configuration requests by forwarding each one to a single IWindowsClient that the
 * constructor obtains from the configuration factory. Most methods follow one shape: convert the
 * transport values (VGUIDs, VASNInfo, V-prefixed structures) into provider types, call the client,
 * convert the result back into the caller's holder, and turn every failure into a ServerException
 * through handelException. Generating, merging or replacing a filter from database content starts
 * a background server task and returns a progress adapter at once. Symbol port lookup parses each
 * symbol's metafile and keeps the port sets in a FIFO cache keyed by the metafile bytes, shared by
 * all calls on this instance.
 */
package com.quadetro.aris.server.tl.configservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.configservice.Port;
import com.quadetro.aris.cltech.common.core.configservice.PortMapEntry;
import com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.logic.AComparablePortTbl;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.configuration.ARegisterConfigurationUseCase;
import com.quadetro.aris.server.common.AFileTransferPipe;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransferPipe;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IChartDefStruct;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.aris.server.config.IFontStruct;
import com.quadetro.aris.server.config.ITemplate;
import com.quadetro.aris.server.config.ITemplateStruct;
import com.quadetro.aris.server.config.IUserDefSymbol;
import com.quadetro.aris.server.config.IWindowsClient;
import com.quadetro.aris.server.configimpl.logic.AChartDefHelper;
import com.quadetro.aris.server.configimpl.logic.ACommonHelper;
import com.quadetro.aris.server.configimpl.logic.AFilterHelper;
import com.quadetro.aris.server.configimpl.logic.AFontHelper;
import com.quadetro.aris.server.configimpl.logic.AMethodExtensionHelper;
import com.quadetro.aris.server.configimpl.logic.ATemplateHelper;
import com.quadetro.aris.server.configimpl.logic.query.AQueryHelper;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.misc.AUtilsHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This implementation of the ARIS Object {@link com.quadetro.aris.cltech.common.core.configservice.IConfigService} uses the
 * {@link com.quadetro.aris.server.config.IWindowsClient} class from the config provider.
 */
public final class AConfigService
        extends AArisComponent
        implements IConfigServiceBI
{

    /** Interface to the methods of the DB Config component */
    private final IWindowsClient m_IWindowsClient;

    /**
     * One cache per service instance, shared by every caller of GetUserDefSymbolPorts; keys are
     * AByteArrayKey wrappers of metafile bytes and values are the port sets computed for them, so
     * symbols with identical metafile bytes reuse one entry.
     */
    private AFiFoCache m_metafilePortsCache = new AFiFoCache();

    public AConfigService(String name) throws ServerException
    {
        super(name);

        try {
            // The client is fetched once and kept for the life of the component; every public
            // method below reads it, so construction fails outright rather than leaving the field
            // unset.
            m_IWindowsClient = AConfigFactory.create().getIWindowsClient();
            // Runs after the client lookup, so it is skipped when the lookup throws; a failure in
            // either step lands in the catch below.
            ARegisterConfigurationUseCase.register();
        } catch (final Throwable aThrowable) {
            // Any Throwable, including errors, becomes a ServerException with code -1; a null
            // message is replaced by an empty string so the factory always receives text.
            throw AServerExceptionFactory.createServerException(
                    aThrowable.getMessage() == null ? "" : aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * Returns the version of the implementation.
     */
    public int getVersionNr()
    {
        // Fixed implementation number reported to callers; it does not depend on the provider's
        // method extension version.
        return 3;
    }

    /**
     * Returns the corresponding Objects Interface name.
     */
    @Override
    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.configservice.IConfigService";
    }

    /**
     * Returns a symbolic name for this component.
     */
    @Override
    public String getSymbolicName()
    {
        return "CONFIGSERVICE";
    }

    @Override
    public AValueTypeInfo[] getValueTypes()
    {
        // This component registers no value types, so it reports null rather than an empty array.
        return null;
    }

    /**
     * Converts a whole transport GUID array with the runtime's GUID factory; used wherever the
     * provider takes several filters, symbols or models at once.
     */
    private IGUID[] VGuidsToGuids(final VGUID[] vGuids)
    {
        return AConvertor.toAGUIDArray(vGuids, AServerRuntime.theInstance().getGUIDFactory());
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#CheckConfDBAdminPasswd(String)
     */
    public boolean CheckConfDBAdminPasswd(final String passwd) throws ServerException
    {
        // Every public provider call below is wrapped in the same two catches: a provider
        // exception keeps its own error code, narrowed to int, while any other Throwable is
        // reported with code -1.
        try {
            return m_IWindowsClient.checkConfigDBAdminPasswd(passwd);
        } catch (final AConfigurationProviderException anException) {
            // handelException always throws, so control never continues past either catch.
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

        // Java needs a return on this path because it cannot see that handelException always
        // throws; callers never receive this false.
        return false;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#Duplicate(VGUID)
     */
    public void Duplicate(final VGUID vguidObject) throws ServerException
    {
        try {
            // The transport GUID is converted with the runtime GUID factory before the provider
            // duplicates the object; nothing is returned to the caller.
            m_IWindowsClient.duplicate(AConvertor.toAGUID(vguidObject, AServerRuntime.theInstance().getGUIDFactory()));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#Rename(VGUID, int, String)
     */
    public void Rename(final VGUID vguidObject, final int languageNr, final String sNewName) throws ServerException
    {
        try {
            // The language number and new name go to the provider unchanged; the object is
            // identified by the converted GUID.
            m_IWindowsClient.rename(AConvertor.toAGUID(vguidObject, AServerRuntime.theInstance().getGUIDFactory()),
                    languageNr,
                    sNewName);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetConfigDBAdminPasswd(String)
     */
    public void SetConfigDBAdminPasswd(final String sNewPasswd) throws ServerException
    {
        try {
            // The new password is passed through as given; it is not checked or altered here.
            m_IWindowsClient.setConfigDBAdminPasswd(sNewPasswd);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetFilterInfos(int, VASNInfo, ConfigInfoList_tHolder)
     */
    public void GetFilterInfos(final int languageNr,
                               final VASNInfo vAsnInfo,
                               final ConfigInfoList_tHolder vFilterList) throws ServerException
    {
        try {
            // The archive sequence info is rebuilt from the ASN and its flags, and the provider's
            // info list is copied into transport structures before it is stored in the holder.
            vFilterList.value = ACommonHelper.copy(m_IWindowsClient.getFilterInfos(languageNr,
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags)));
            // Runs on the copied list, so only the copy sent to the caller gets the untitled text;
            // an entry named "" comes back with the localized untitled string.
            changeEmptyNamesToUnknown(vFilterList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * Same flow as GetFilterInfos, but reads the evaluation filter list from the provider.
     */
    public void GetEvaluationFilterInfos(int languageNr,
                                         VASNInfo vAsnInfo,
                                         ConfigInfoList_tHolder vFilterList) throws ServerException
    {
        try {
            vFilterList.value = ACommonHelper.copy(m_IWindowsClient.getEvaluationFilterInfos(languageNr,
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags)));
            changeEmptyNamesToUnknown(vFilterList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetFilter(VGUID, VConfFilterHolder)
     */
    public void GetFilter(final VGUID vguidFilter, final VConfFilterHolder vFilter) throws ServerException
    {
        try {
            // The provider returns its own filter structure, which is converted to the transport
            // form only after the lookup succeeds, so the holder is left untouched on failure.
            IFilterStruct iFilter = m_IWindowsClient.getFilter(AConvertor.toAGUID(vguidFilter,
                    AServerRuntime.theInstance().getGUIDFactory()));
            vFilter.value = AFilterHelper._copy(iFilter);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetFilter(VGUID, VConfFilter)
     */
    public void SetFilter(final VGUID vguidFilter, final VConfFilter vFilter) throws ServerException
    {
        try {
            // The transport filter is converted first, so a conversion failure reaches the
            // Throwable catch with code -1 before the provider is called.
            IFilterStruct iFilter = AFilterHelper.copy(vFilter);
            // The target GUID is passed separately from the filter data; the provider decides how
            // the two are combined.
            m_IWindowsClient.setFilter(AConvertor.toAGUID(vguidFilter, AServerRuntime.theInstance().getGUIDFactory()),
                    iFilter);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#AddFilter(VGUIDHolder, VConfFilter)
     */
    public void AddFilter(final VGUIDHolder vguidFilterHolder, final VConfFilter vFilter) throws ServerException
    {
        try {
            // A GUID already in the holder is written into the caller's filter object before
            // conversion, so the provider receives it inside the filter; this changes the caller's
            // VConfFilter as a side effect.
            if (vguidFilterHolder.value != null) {
                vFilter.m_Guid = vguidFilterHolder.value;
            }
            IFilterStruct iFilter = AFilterHelper.copy(vFilter);
            // The holder is overwritten with whatever GUID the provider reports for the added
            // filter, whether or not one was passed in.
            vguidFilterHolder.value = AConvertor.toVGUID(m_IWindowsClient.addFilter(iFilter));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteFilter(VGUID)
     */
    public void DeleteFilter(final VGUID vguidFilter) throws ServerException
    {
        try {
            // Deletion takes only the converted GUID; no result is returned.
            m_IWindowsClient.deleteFilter(AConvertor.toAGUID(vguidFilter, AServerRuntime.theInstance().getGUIDFactory()));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetIntersectFilter(VGUID[], VConfFilterHolder)
     */
    public void GetIntersectFilter(final VGUID[] vguidsFilter, final VConfFilterHolder vFilter) throws ServerException
    {
        try {
            // The provider computes one filter from all the given GUIDs; the result is converted
            // to transport form and placed in the holder.
            final IFilterStruct iFilter = m_IWindowsClient.getIntersectFilter(VGuidsToGuids(vguidsFilter));
            vFilter.value = AFilterHelper._copy(iFilter);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetIntersectMergeFilter(VGUID[], VGUID[], VConfFilterHolder)
     */
    public void GetIntersectMergeFilter(final VGUID[] vguidsFilter1,
                                        final VGUID[] vguidsFilter2,
                                        final VConfFilterHolder vResultFilter) throws ServerException
    {
        try {
            // Both GUID lists are converted separately and handed to the provider in the same
            // order as received.
            final IFilterStruct iFilter = m_IWindowsClient.getIntersectMergeFilter(VGuidsToGuids(vguidsFilter1),
                    VGuidsToGuids(vguidsFilter2));
            vResultFilter.value = AFilterHelper._copy(iFilter);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethExt(VASNInfo, VMethExtDataHolder)
     */
    public void GetMethExt(final VASNInfo vAsnInfo, final VMethExtDataHolder vMethExtData) throws ServerException
    {
        try {
            // The provider's method extension data for the given archive sequence is converted to
            // transport form before it reaches the holder.
            vMethExtData.value = AMethodExtensionHelper._copy(m_IWindowsClient.getMethodExtention(new AArchiveSequenceInfo(vAsnInfo.m_ASN,
                    vAsnInfo.m_ASFlags)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#ResetMethodExtension()
     */
    public void ResetMethodExtension() throws ServerException
    {
        try {
            // No arguments; the reset is carried out entirely by the provider.
            m_IWindowsClient.resetMethodExtension();
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetMethodExtention(VMethExtData)
     */
    public void SetMethodExtention(final VMethExtData vMethExtData) throws ServerException
    {
        try {
            // The transport data is converted before the call, so conversion errors surface with
            // code -1.
            m_IWindowsClient.setMethodExtention(AMethodExtensionHelper.copy(vMethExtData));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteUserSymbols(int[])
     */
    public void DeleteUserSymbols(int[] lngSymNos) throws ServerException
    {
        try {
            // The symbol number array is passed to the provider unchanged.
            m_IWindowsClient.deleteUserSymbols(lngSymNos);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteUserSymbol(int, boolean)
     */
    public void DeleteUserSymbol(final int number, final boolean bHard) throws ServerException
    {
        try {
            // The boolean flag is forwarded unchanged alongside the symbol number.
            m_IWindowsClient.deleteUserSymbol(number, bHard);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethodExtAttrGroups(VASNInfo, ConfUserAttrList_tHolder)
     */
    public void GetMethodExtAttrGroups(final VASNInfo vAsnInfo,
                                       final ConfUserAttrList_tHolder vConfUserAttrList) throws ServerException
    {
        try {
            // The attribute group list for the given archive sequence is converted to transport
            // structures on the way back.
            vConfUserAttrList.value = AMethodExtensionHelper._copy(m_IWindowsClient.getMethodExtAttrGroups(new AArchiveSequenceInfo(vAsnInfo.m_ASN,
                    vAsnInfo.m_ASFlags)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetMethodExtAttrGroups(com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[])
     */
    public void SetMethodExtAttrGroups(final VConfUserAttr[] vUnitDefList) throws ServerException
    {
        try {
            // The transport list is converted into provider form and stored; nothing is returned.
            m_IWindowsClient.setMethodExtAttrGroups(AMethodExtensionHelper._copy(vUnitDefList));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethodExtNames(VASNInfo, ConfNameList_tHolder)
     */
    public void GetMethodExtNames(final VASNInfo vAsnInfo, final ConfNameList_tHolder vConfNameList) throws ServerException
    {
        try {
            // Reads the extension names for the given archive sequence and converts them for the
            // caller.
            vConfNameList.value = AMethodExtensionHelper._copy(m_IWindowsClient.getMethodExtNames(new AArchiveSequenceInfo(vAsnInfo.m_ASN,
                    vAsnInfo.m_ASFlags)));

        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetMethodExtIconAttrAssignment(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[])
     */
    public void SetMethodExtIconAttrAssignment(final VConfIconAttrStruct[] vIconAttrList) throws ServerException
    {
        try {
            // The transport list is converted and passed to the provider's
            // setUserIconAttrAssignment.
            m_IWindowsClient.setUserIconAttrAssignment(AMethodExtensionHelper._copy(vIconAttrList));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethodExtIconAttrAssignment(VASNInfo, ConfIconAttrList_tHolder)
     */
    public void GetMethodExtIconAttrAssignment(final VASNInfo vAsnInfo,
                                               final ConfIconAttrList_tHolder vIconAttrList) throws ServerException
    {
        try {
            // Unlike its neighbours, this passes the transport ASN info and the holder's current
            // value straight to the provider and stores the returned list without any conversion
            // step.
            vIconAttrList.value = m_IWindowsClient.getMethodExtIconAttrAssigns(vAsnInfo, vIconAttrList.value);
        } catch (final Throwable aThrowable) {
            // With only a Throwable catch here, a provider exception is reported with code -1
            // instead of its own error code.
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetMethodExtNames(com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[])
     */
    public void SetMethodExtNames(final VConfNameStruct[] vConfNameList) throws ServerException
    {
        try {
            m_IWindowsClient.setMethodExtNames(AMethodExtensionHelper.copy(vConfNameList));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethodExtIcons(VASNInfo, ConfUserSymbolList_tHolder)
     * @see AConfigService#GetMethodExtSymbols(VASNInfo, ConfUserSymbolList_tHolder)
     */
    public void GetMethodExtIcons(final VASNInfo vAsnInfo,
                                  final ConfUserSymbolList_tHolder vIconList) throws ServerException
    {
        try {
            // Converts the ASN through AASNConvertor instead of building an AArchiveSequenceInfo,
            // then stores the copied symbols in the holder.
            IUserDefSymbol[] iIconList = m_IWindowsClient.getMethodExtSymbols(AASNConvertor.toASN(vAsnInfo));
            vIconList.value = AMethodExtensionHelper._copy(iIconList);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

        // Runs after the try block and overwrites the holder with a second fetch of the same
        // symbols, so the caller ends up with the value set by GetMethodExtSymbols.
        GetMethodExtSymbols(vAsnInfo, vIconList);
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethodExtSymbols(VASNInfo, ConfUserSymbolList_tHolder)
     */
    public void GetMethodExtSymbols(final VASNInfo vAsnInfo,
                                    final ConfUserSymbolList_tHolder vSymbolList) throws ServerException
    {
        try {
            // The archive sequence info is built from the ASN number and flags; the provider
            // returns the extension symbols as IUserDefSymbol objects.
            IUserDefSymbol[] iSymbolList = m_IWindowsClient.getMethodExtSymbols(new AArchiveSequenceInfo(vAsnInfo.m_ASN,
                    vAsnInfo.m_ASFlags));
            vSymbolList.value = AMethodExtensionHelper._copy(iSymbolList);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetUserDefSymbol(VCompleteConfDefSymbolHolder)
     */
    public void SetUserDefSymbol(final VCompleteConfDefSymbolHolder vSymbol) throws ServerException
    {
        try {
            // Round trip: the holder's symbol is converted in, the provider stores it and returns
            // its version, and that version replaces the holder's value, so the caller sees any
            // values the provider filled in.
            vSymbol.value = AMethodExtensionHelper.__copy(m_IWindowsClient.setUserDefSymbol(AMethodExtensionHelper._copy(vSymbol.value)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#getMethodExtModels(VASNInfo,
     *      ConfUserDefModelList_tHolder)
     */
    public void getMethodExtModels(final VASNInfo vAsnInfo,
                                   final ConfUserDefModelList_tHolder vUserDefModelList) throws ServerException
    {
        try {
            // The provider's model list for the archive sequence is converted and stored in the
            // holder.
            vUserDefModelList.value = AMethodExtensionHelper.copy(m_IWindowsClient.getMethodExtModels(new AArchiveSequenceInfo(vAsnInfo.m_ASN,
                    vAsnInfo.m_ASFlags)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#getUserModel(VGUID, VASNInfo,
     *      VCompleteConfDefModelHolder)
     */
    public void getUserModel(final VGUID guid,
                             final VASNInfo vAsnInfo,
                             final VCompleteConfDefModelHolder vModel) throws ServerException
    {
        try {
            // The GUID goes through the runtime factory and the ASN through AASNConvertor before
            // the lookup.
            vModel.value = AMethodExtensionHelper._copy(m_IWindowsClient.getUserModel(AConvertor.toAGUID(guid,
                    AServerRuntime.theInstance().getGUIDFactory()), AASNConvertor.toASN(vAsnInfo)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#deleteUserModel(int, boolean)
     */
    public void deleteUserModel(final int number, final boolean bHard) throws ServerException
    {
        try {
            // The model number and flag are forwarded unchanged.
            m_IWindowsClient.deleteUserModel(number, bHard);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#deleteUserModels(int[])
     */
    public void deleteUserModels(final int[] modelIDs) throws ServerException
    {
        try {
            // The model ID array is passed through unchanged.
            m_IWindowsClient.deleteUserModels(modelIDs);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#setUserModel(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder)
     */
    public void setUserModel(final VCompleteConfDefModelHolder vModel) throws ServerException
    {
        try {
            // Same round trip as SetUserDefSymbol: the holder receives the model as returned by
            // the provider, not the one sent.
            vModel.value = AMethodExtensionHelper._copy(m_IWindowsClient.setUserDefModel(AMethodExtensionHelper.copy(vModel.value)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetUserSymbols(VGUID[], VASNInfo, ConfUserSymbolList_tHolder)
     */
    public void GetUserSymbols(final VGUID[] lguidSymbols,
                               final VASNInfo vAsnInfo,
                               final ConfUserSymbolList_tHolder vUserSymbolList) throws ServerException
    {
        try {
            // All GUIDs are looked up in one provider call for the given archive sequence; the
            // symbols come back converted to transport form.
            IUserDefSymbol[] iUserSymbolList = m_IWindowsClient.getUserSymbols(VGuidsToGuids(lguidSymbols),
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags));
            vUserSymbolList.value = AMethodExtensionHelper._copy(iUserSymbolList);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#getUserModels(VGUID[], VASNInfo,
     *      ConfUserDefModelList_tHolder)
     */
    public void getUserModels(final VGUID[] modelGUIDs,
                              final VASNInfo vAsnInfo,
                              final ConfUserDefModelList_tHolder vUserSymbolList) throws ServerException
    {
        try {
            // Despite the holder's parameter name, this fills it with user-defined models for the
            // given GUIDs.
            vUserSymbolList.value = AMethodExtensionHelper._copy(m_IWindowsClient.getUserModels(VGuidsToGuids(modelGUIDs),
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetUserDefSymbolPorts(VGUID[], VASNInfo, PortMap_tHolder)
     */
    public void GetUserDefSymbolPorts(final VGUID[] guids,
                                      final VASNInfo vAsnInfo,
                                      final PortMap_tHolder retValue) throws ServerException
    {

        /*
         * Returns, for each requested symbol, the dynamic ports as they are derived from the symbol's metafile,
         * each port getting a new single port number.
         */

        try {
            // fetch the symbols for all guids that have been passed to this method
            final IUserDefSymbol[] iUserSymbolList = m_IWindowsClient.getUserSymbols(VGuidsToGuids(guids),
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags));
            // The result has one entry per symbol returned by the provider, in the provider's
            // order, which need not match the order of the requested GUIDs.
            retValue.value = new PortMapEntry[iUserSymbolList.length];

            // For example, three symbols produce three PortMapEntry objects, each keyed by that
            // symbol's new symbol number.
            for (int i = 0; i < iUserSymbolList.length; i++) {

                // get the data for the current iteration
                final IUserDefSymbol symbol = iUserSymbolList[i];
                // A fresh entry is built per symbol even when two symbols share a metafile and
                // therefore a cached port set.
                final PortMapEntry curMapEntry = new PortMapEntry();
                // The entry is keyed by the symbol's new number, not by its GUID.
                final int newNum = symbol.getNewSymbolNum();

                // get the portnumbers for this symbol.
                final Set portNums = getPortsForMetafile(symbol);

                // The caller maps ports back to symbols through this number.
                curMapEntry.m_SymbolNum = newNum;
                // Sized from the set, so a symbol with no or empty metafile gets a zero-length
                // port array.
                curMapEntry.m_Ports = new Port[portNums.size()];

                // The index advances in the for header together with the iterator, keeping array
                // position and set element in step.
                int idx = 0;
                // Iteration order is whatever the cached set yields; the entries are
                // AComparablePortTbl objects produced by AMethodHelper.
                for (final Iterator iter = portNums.iterator(); iter.hasNext(); idx++) {
                    final AComparablePortTbl portTbl = (AComparablePortTbl) iter.next();

                    final PortTbl portPort = portTbl.getPort();

                    // A new port number is drawn for every port on every call, while the
                    // coordinates come from the cached table; cached data therefore never carries
                    // port numbers from an earlier request.
                    final Port port = new Port(AMethodHelper.getNextSinglePortNum(),
                            portPort.FromPointX,
                            portPort.FromPointY,
                            portPort.ToPointX,
                            portPort.ToPointY);
                    // Each port keeps the from and to coordinates of its port table.
                    curMapEntry.m_Ports[idx] = port;
                }

                // attach this PortMapEntry to the return value.
                retValue.value[i] = curMapEntry;

            }
        } catch (final AConfigurationProviderException anException) {
            // On a provider error the holder is reset to an empty array before the exception is
            // rethrown, so it never keeps a partly filled array; other Throwables leave it as it
            // was.
            retValue.value = new PortMapEntry[0];
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            // A parsing or conversion failure in the loop ends up here with code -1.
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

        // Reached only when no exception was thrown; it guarantees the caller an array, never
        // null, in the holder.
        if (retValue.value == null) {
            retValue.value = new PortMapEntry[0];
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#AddLanguage(int)
     */
    public void AddLanguage(final int languageNr) throws ServerException
    {
        try {
            // The language number is forwarded unchanged.
            m_IWindowsClient.addLanguage(languageNr);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetLanguages(int[])
     */
    public void SetLanguages(final int[] languageNrs) throws ServerException
    {
        try {
            // The full list of language numbers is passed as given; this call sets the whole list,
            // while AddLanguage and DeleteLanguage change one entry.
            m_IWindowsClient.setLanguages(languageNrs);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetLanguages(LocaleIdList_tHolder)
     */
    public void GetLanguages(final LocaleIdList_tHolder languageNrs) throws ServerException
    {
        try {
            // The provider's locale ID array is stored as is, without any conversion.
            languageNrs.value = m_IWindowsClient.getLanguages();
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteLanguage(int)
     */
    public void DeleteLanguage(final int languageNr) throws ServerException
    {
        try {
            // Removes one language by number.
            m_IWindowsClient.deleteLanguage(languageNr);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetTemplateInfos(int, VASNInfo, ConfigInfoList_tHolder)
     */
    public void GetTemplateInfos(final int languageNr,
                                 final VASNInfo vAsnInfo,
                                 final ConfigInfoList_tHolder vTemplateList) throws ServerException
    {
        try {
            // Returns template infos for the language and archive sequence, with empty names
            // replaced by the untitled text.
            vTemplateList.value = ACommonHelper.copy(m_IWindowsClient.getTemplateInfos(languageNr,
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags)));
            changeEmptyNamesToUnknown(vTemplateList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetTemplate(VGUID, VConfTemplateHolder)
     */
    public void GetTemplate(final VGUID vguidTemplate, final VConfTemplateHolder vTemplate) throws ServerException
    {
        try {
            // The template is looked up by converted GUID and converted to transport form only
            // after the lookup returns.
            ITemplateStruct iTemplate = m_IWindowsClient.getTemplate(AConvertor.toAGUID(vguidTemplate,
                    AServerRuntime.theInstance().getGUIDFactory()));
            vTemplate.value = ATemplateHelper._copy(iTemplate);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetTemplate(VGUID, VConfTemplate)
     */
    public void SetTemplate(final VGUID vguidTemplate, final VConfTemplate vTemplate) throws ServerException
    {
        try {
            // Conversion of the transport template happens before the provider call.
            ITemplateStruct iTemplate = ATemplateHelper.copy(vTemplate);
            m_IWindowsClient.setTemplate(AConvertor.toAGUID(vguidTemplate, AServerRuntime.theInstance().getGUIDFactory()),
                    iTemplate);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#AddTemplate(VGUIDHolder, VConfTemplate)
     */
    public void AddTemplate(final VGUIDHolder vguidTemplateHolder, final VConfTemplate vTemplate) throws ServerException
    {
        try {
            // As in AddFilter, a GUID in the holder is written into the caller's template so the
            // provider receives it inside the template data.
            if (vguidTemplateHolder.value != null) {
                vTemplate.m_Guid = vguidTemplateHolder.value;
            }
            ITemplateStruct iTemplate = ATemplateHelper.copy(vTemplate);
            // The holder ends with the GUID the provider reports for the new template.
            vguidTemplateHolder.value = AConvertor.toVGUID(m_IWindowsClient.addTemplate(iTemplate));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteTemplate(VGUID)
     */
    public void DeleteTemplate(final VGUID vguidTemplate) throws ServerException
    {
        try {
            // Deletion by converted GUID; no flag is passed, unlike DeleteFont.
            m_IWindowsClient.deleteTemplate(AConvertor.toAGUID(vguidTemplate, AServerRuntime.theInstance().getGUIDFactory()));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetChartDefInfos(int, VASNInfo, ConfigInfoList_tHolder)
     */
    public void GetChartDefInfos(final int languageNr,
                                 final VASNInfo vAsnInfo,
                                 final ConfigInfoList_tHolder vChartDefList) throws ServerException
    {
        try {
            // Chart definition infos for the language and archive sequence, copied into transport
            // form.
            vChartDefList.value = ACommonHelper.copy(m_IWindowsClient.getChartDefInfos(languageNr,
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags)));
            changeEmptyNamesToUnknown(vChartDefList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetChartDefInfosFromType(int, int, ConfigInfoList_tHolder)
     */
    public void GetChartDefInfosFromType(final int languageNr,
                                         final int lngTypeNr,
                                         final ConfigInfoList_tHolder vChartDefList) throws ServerException
    {
        try {
            // The type number is narrowed to short, so values outside the short range wrap; for
            // example 70000 arrives as 4464.
            vChartDefList.value = ACommonHelper.copy(m_IWindowsClient.getChartDefInfosFromType(languageNr, (short) lngTypeNr));
            changeEmptyNamesToUnknown(vChartDefList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetChartDef(VGUID, VConfChartDefHolder)
     */
    public void GetChartDef(final VGUID vguidChartDef, final VConfChartDefHolder vConfChartDef) throws ServerException
    {
        try {
            // The chart definition is fetched by converted GUID and then copied to transport form.
            IChartDefStruct iConfChartDef = m_IWindowsClient.getChartDef(AConvertor.toAGUID(vguidChartDef,
                    AServerRuntime.theInstance().getGUIDFactory()));
            vConfChartDef.value = AChartDefHelper._copy(iConfChartDef);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetChartDef(VGUID, VConfChartDef)
     */
    public void SetChartDef(final VGUID vguidChartDef, final VConfChartDef vConfChartDef) throws ServerException
    {
        try {
            // The transport definition is converted first and then stored under the given GUID.
            IChartDefStruct iConfChartDef = AChartDefHelper.copy(vConfChartDef);
            m_IWindowsClient.setChartDef(AConvertor.toAGUID(vguidChartDef, AServerRuntime.theInstance().getGUIDFactory()),
                    iConfChartDef);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#AddChartDef(VGUIDHolder, VConfChartDef)
     */
    public void AddChartDef(final VGUIDHolder vguidChartDef, final VConfChartDef vConfChartDef) throws ServerException
    {
        try {
            // Unlike AddFilter and AddTemplate, any GUID already in the holder is not copied into
            // the definition; the holder is simply overwritten with the provider's result.
            IChartDefStruct iConfChartDef = AChartDefHelper.copy(vConfChartDef);
            vguidChartDef.value = AConvertor.toVGUID(m_IWindowsClient.addChartDef(iConfChartDef));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteChartDef(VGUID)
     */
    public void DeleteChartDef(final VGUID vguidChartDef) throws ServerException
    {
        try {
            // Deletes the chart definition identified by the converted GUID.
            m_IWindowsClient.deleteChartDef(AConvertor.toAGUID(vguidChartDef, AServerRuntime.theInstance().getGUIDFactory()));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetFontInfos(int, VASNInfo, ConfigInfoList_tHolder)
     */
    public void GetFontInfos(final int languageNr,
                             final VASNInfo vAsnInfo,
                             final ConfigInfoList_tHolder vFontList) throws ServerException
    {
        try {
            // Font infos for the language and archive sequence, with empty names replaced
            // afterwards.
            vFontList.value = ACommonHelper.copy(m_IWindowsClient.getFontInfos(languageNr,
                    new AArchiveSequenceInfo(vAsnInfo.m_ASN, vAsnInfo.m_ASFlags)));
            changeEmptyNamesToUnknown(vFontList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetFont(VGUID, VConfFontHolder)
     */
    public void GetFont(final VGUID vguidFont, final VConfFontHolder vFont) throws ServerException
    {
        try {
            // The provider's font structure is converted to transport form before it is placed in
            // the holder.
            final IFontStruct iFont = m_IWindowsClient.getFont(AConvertor.toAGUID(vguidFont,
                    AServerRuntime.theInstance().getGUIDFactory()));
            vFont.value = AFontHelper._copy(iFont);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#SetFont(VGUID, VConfFont)
     */
    public void SetFont(final VGUID vguidFont, final VConfFont vFont) throws ServerException
    {
        try {
            // The transport font is converted and stored under the converted GUID.
            IFontStruct iFont = AFontHelper.copy(vFont);
            m_IWindowsClient.setFont(AConvertor.toAGUID(vguidFont, AServerRuntime.theInstance().getGUIDFactory()), iFont);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#AddFont(VGUIDHolder, VConfFont)
     */
    public void AddFont(final VGUIDHolder vguidFont, final VConfFont vFont) throws ServerException
    {
        try {
            IFontStruct iFont = AFontHelper.copy(vFont);
            // Any GUID already in the holder is ignored; it is replaced by the GUID the provider
            // reports for the new font.
            vguidFont.value = AConvertor.toVGUID(m_IWindowsClient.addFont(iFont));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#DeleteFont(VGUID, boolean)
     */
    public void DeleteFont(final VGUID vguidFont, final boolean bHard) throws ServerException
    {
        try {
            // The boolean flag is forwarded unchanged with the converted GUID.
            m_IWindowsClient.deleteFont(AConvertor.toAGUID(vguidFont, AServerRuntime.theInstance().getGUIDFactory()), bHard);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#GetMethodExtentionVersion()
     */
    public int GetMethodExtentionVersion() throws ServerException
    {
        try {
            // The provider's version number is returned unchanged.
            return m_IWindowsClient.getMethodExtentionVersion();

        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }

        // Never reached by callers because handelException always throws; the -1 only satisfies
        // the method's return type.
        return -1;
    }

    private String getUntitledString(final Locale loc)
    {
        // The bundle is resolved per call for the given locale, so each empty entry gets the text
        // in its own language.
        final com.quadetro.utils.resource.IResourceBundle bundle = AServerBundle.getBundle(loc);
        // The resource key is fixed; the returned text is used as is, without trimming or fallback
        // here.
        final String res = bundle.getString("SERVER.untitled.STR");
        return res;
    }

    /**
     * Replaces empty object names by the localized "untitled" text.
     */
    private void changeEmptyNamesToUnknown(VConfigInfo[] pVConfigInfoList)
    {
        // An empty list does nothing; each entry is changed in place, so the caller's array holds
        // the replaced names afterwards.
        for (VConfigInfo pVConfigInfo : pVConfigInfoList) {
            // Only names of length zero are replaced; a name made of spaces is kept.
            if (pVConfigInfo.m_Info.m_sName.length() == 0) {
                // The entry's own locale ID selects the language of the replacement text.
                String langName = getUntitledString(ALocaleConverter.getLocale(pVConfigInfo.m_Info.m_lLocaleId));
                pVConfigInfo.m_Info.m_sName = langName;
            }
        }
    }

    /**
     * Returns the dynamic ports of the symbol's metafile, using a cache keyed by the metafile bytes.
     */
    private Set getPortsForMetafile(final IUserDefSymbol symbol)
    {

        // symbols without metafile have no ports
        if (symbol.getEmf() == null || symbol.getEmf().length == 0) {
            // A new empty set is returned and nothing is cached, so such symbols never take a
            // cache slot and each call gets its own set.
            return new HashSet();
        }

        // the byte array of the symbol is wrapped so it can be used as a key in a Map
        final AByteArrayKey key = new AByteArrayKey(symbol.getEmf());

        // check if the symbol passed to this method already exists as a key in the cache
        Set portNums = (Set) m_metafilePortsCache.get(key);
        // The get and the insert below are separate synchronized calls, so the ports may be
        // computed more than once for the same bytes when requests overlap.
        if (portNums == null) {
            // the symbol doesn't exist. So we need to calculate the ports and put it in the cache.

            // convert the Byte[] to InputStream and get the Metafile obj.

            final AMetafile pmf = getMetafileForSymbol(symbol);
            // get the portnumbers for this symbols by using the method in the AMethodHelper
            portNums = AMethodHelper.getDynamicPortsForSymbol(pmf, 0, 0);

            // The set is stored as computed and later handed out to every symbol with equal bytes,
            // so callers must only read it.
            m_metafilePortsCache.insert(key, portNums);

        }
        // A cache hit returns the very set stored earlier, not a copy.
        return portNums;
    }

    /**
     * Reads the symbol's metafile, or returns null if it cannot be read.
     */
    private AMetafile getMetafileForSymbol(final IUserDefSymbol symbol)
    {
        // The stream wraps the symbol's byte array directly; the isAmf flag alone decides which
        // parser reads it.
        final ByteArrayInputStream stream = new ByteArrayInputStream(symbol.getEmf());
        AMetafile pmf = null;
        // Flagged symbols are read as an ARIS metafile, all others as an enhanced metafile.
        if (symbol.isAmf()) {
            try {
                pmf = new AArisMetafile(stream);
            } catch (final IOException e) {
                // A read failure is printed and swallowed, leaving the result null; exceptions
                // other than IOException propagate to the caller.
                e.printStackTrace();
            }
        }
        else {
            try {

                // Only AMetafileFormatException is caught for this format; any other exception
                // propagates.
                pmf = new AEnhMetafile(stream);
            } catch (final AMetafileFormatException e) {
                e.printStackTrace();
            }
        }
        // Null here means the bytes could not be parsed; getPortsForMetafile passes the result on
        // without checking it.
        return pmf;
    }

    /**
     * Returns a template together with every distinct font its symbols and connections refer to,
     * so a client can fetch both in one call.
     */
    public void getTemplateAndUsedFonts(final VGUID vguidTemplate,
                                        final VConfTemplateHolder vTemplate,
                                        final ConfFontList_tHolder vFontList) throws ServerException
    {
        try {
            // Uses a freshly created configuration provider and its ITemplate and IFont parts
            // rather than the IWindowsClient kept in the field.
            final IConfigurationProvider configProv = AConfigFactory.create();
            final ITemplate template = configProv.getITemplate();
            final IGUIDFactory guidFactory = AServerRuntime.theInstance().getGUIDFactory();
            final ITemplateStruct iTemplate = template.getTemplate(AConvertor.toAGUID(vguidTemplate, guidFactory));
            final VConfTemplate vConfTemplate = ATemplateHelper._copy(iTemplate);
            // The set removes duplicate GUIDs, so a font used by five symbol styles is fetched
            // once.
            final HashSet fontGuidSet = new HashSet();
            // Fetched once and reused for every style comparison below.
            final IGUID nullGuid = guidFactory.getNULLGUID();
            final ITemplateSymbol symbols[] = iTemplate.getSymbols();
            // A template without symbols or without connections is handled by these null checks
            // rather than by an exception.
            if (symbols != null) {
                for (final ITemplateSymbol iTemplateSymbol : symbols) {
                    getFontGUIDsFromAttrStyles(fontGuidSet, nullGuid, iTemplateSymbol.getAttrStyles());
                }

            }
            // Connection styles are scanned after symbol styles into the same set.
            final ITemplateCxn connections[] = iTemplate.getCxns();
            if (connections != null) {
                for (final ITemplateCxn iTemplateCxn : connections) {
                    getFontGUIDsFromAttrStyles(fontGuidSet, nullGuid, iTemplateCxn.getAttrStyles());
                }

            }
            VConfFont[] vConfFonts;
            // With no referenced fonts the provider is not called and an empty array is returned.
            if (fontGuidSet.size() != 0) {
                IGUID[] fontGuids = new IGUID[fontGuidSet.size()];
                fontGuidSet.toArray(fontGuids);

                // The font order follows the HashSet iteration order, not the order in which
                // styles use them.
                IFontStruct iFonts[] = configProv.getIFont().getFonts(fontGuids);
                vConfFonts = new VConfFont[iFonts.length];
                for (int i = 0; i < iFonts.length; i++) {
                    vConfFonts[i] = AFontHelper._copy(iFonts[i]);
                }

            } else {
                // Callers always receive an array in the font holder, never null, when the method
                // completes.
                vConfFonts = new VConfFont[0];
            }
            // Both holders are set only after all lookups succeed, so a failure leaves the
            // caller's holders unchanged.
            vTemplate.value = vConfTemplate;
            vFontList.value = vConfFonts;
        } catch (AConfigurationProviderException e) {
            // Only provider exceptions are converted here, and with error code 0 instead of the
            // provider's code; other Throwables leave the method unconverted.
            handelException(e.getMessage(), 0, e);
        }

    }

    /**
     * Adds each style's font GUID to the shared set unless it equals the null GUID; a null style
     * array adds nothing.
     */
    private void getFontGUIDsFromAttrStyles(final HashSet fontGuidSet, final IGUID nullGuid, IAttrStyle[] attrStyles)
    {
        if (attrStyles != null) {
            for (IAttrStyle iAttrStyle : attrStyles) {
                // A style with the null font GUID has no font of its own and contributes nothing.
                if (!AUtilsHelper.safeEquals(iAttrStyle.getFontGuid(), nullGuid)) fontGuidSet.add(iAttrStyle.getFontGuid());
            }
        }
    }

    public void getQueryInfos(int languageNr, ConfigInfoList_tHolder vQueryList) throws ServerException
    {
        try {
            // Query infos carry no archive sequence argument, unlike the filter and template
            // lists.
            vQueryList.value = ACommonHelper.copy(m_IWindowsClient.getQueryInfos(languageNr));
            changeEmptyNamesToUnknown(vQueryList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getExecutableQueryInfos(int languageNr,
                                        int[] lngTypeNrs,
                                        int lngModelSymbolRefOptions,
                                        ConfigInfoList_tHolder vQueryList) throws ServerException
    {
        try {
            // The type numbers and reference options are forwarded unchanged; the provider decides
            // which queries are executable for them.
            vQueryList.value = ACommonHelper.copy(m_IWindowsClient.getExecutableQueryInfos(languageNr,
                    lngTypeNrs,
                    lngModelSymbolRefOptions));
            changeEmptyNamesToUnknown(vQueryList.value);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getQuery(VGUID vguidQuery, VConfQueryHolder vQuery) throws ServerException
    {
        try {
            // The provider returns a query object that is converted to transport form before it
            // reaches the holder.
            final IBaseQuery query = m_IWindowsClient.getQuery(AConvertor.toAGUID(vguidQuery,
                    AServerRuntime.theInstance().getGUIDFactory()));

            vQuery.value = AQueryHelper._copy(query);

        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
    }

    public void setQuery(VGUID vguidQuery, VConfQuery vQuery) throws ServerException
    {
        try {
            // The transport query is converted first, so a conversion failure surfaces with code
            // -1.
            IBaseQuery query = AQueryHelper.copy(vQuery);
            m_IWindowsClient.setQuery(AConvertor.toAGUID(vguidQuery, AServerRuntime.theInstance().getGUIDFactory()), query);
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
    }

    public void addQuery(VGUIDHolder vguidQueryHolder, VConfQuery vQuery) throws ServerException
    {
        try {
            IBaseQuery query = AQueryHelper.copy(vQuery);
            // The holder is overwritten with the GUID the provider reports for the added query.
            vguidQueryHolder.value = AConvertor.toVGUID(m_IWindowsClient.addQuery(query));
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
    }

    public void deleteQuery(VGUID vguidQuery) throws ServerException
    {
        try {
            // Deletes the query identified by the converted GUID.
            m_IWindowsClient.deleteQuery(AConvertor.toAGUID(vguidQuery, AServerRuntime.theInstance().getGUIDFactory()));
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
    }

    public int[] getQueryAttribute(VGUID vguidQueryAttribute) throws ServerException
    {
        try {
            // The provider's int array is returned as is.
            return m_IWindowsClient.getQueryAttribute(AConvertor.toAGUID(vguidQueryAttribute,
                    AServerRuntime.theInstance().getGUIDFactory()));
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
        // Never reached by callers, since handelException always throws.
        return new int[0];
    }

    public void nestQuery(VConfInfo[] vQueryInfoList, VGUID vguidContainer, VGUID vguidToInclude) throws ServerException
    {
        try {
            // The info list is copied to provider form, and both GUIDs are converted with the same
            // runtime factory before nesting one query inside the other.
            m_IWindowsClient.nestQuery(ACommonHelper.copy(vQueryInfoList),
                    AConvertor.toAGUID(vguidContainer, AServerRuntime.theInstance().getGUIDFactory()),
                    AConvertor.toAGUID(vguidToInclude, AServerRuntime.theInstance().getGUIDFactory()));
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
    }

    public boolean isPartOfNestedQuery(final VGUID vguidQuery) throws ServerException
    {
        try {
            final IGUIDFactory guidFactory = AServerRuntime.theInstance().getGUIDFactory();
            // The answer comes from the provider; the false below only serves Java's return rule.
            final boolean isPart = m_IWindowsClient.isPartOfNestedQuery(AConvertor.toAGUID(vguidQuery, guidFactory));
            return isPart;
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (Throwable anException) {
            handelException(anException.getMessage(), -1, anException);
        }
        return false;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI#GenerateFilterFromDatabase(long,
     *      int, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[], short)
     */
    public IProgressResultsFileTransferBI GenerateFilterFromDatabase(long dbConnectionID,
                                                                     int lngLanguageNr,
                                                                     VGUID vguidContextModelGroup,
                                                                     VConfInfo[] vQueryInfoList,
                                                                     short lngGenerationFlags) throws ServerException
    {
        // The database session of the given connection owns the task and the adapter created
        // below; a failure here happens before anything is created.
        final ASession session = getDbSession(dbConnectionID).getSession();

        // The action writes progress and results into this object, which the returned adapter
        // exposes to the client.
        AProgressResultsFileTransfer progressResultsFileTransfer = new AProgressResultsFileTransfer();

        // The task runs on the connection's session; the false flag is passed as given.
        ABLServerTask task = new ABLServerTask(session, false);
        // The adapter is bound to this component's profile and wraps the same transfer object the
        // action fills.
        IProgressResultsFileTransferBI progressResultsFileTransferBI = IProgressResultsFileTransferFactory.createAdapter(getProfile(),
                progressResultsFileTransfer);

        // the adapter is deactivated together with the session
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressResultsFileTransferBI));

        // The action gets the client, connection, language, queries, flags and context model
        // group, together with the transfer it reports into.
        AGenerateFilterFromDatabaseAction generateFilterFromDatabaseAction = new AGenerateFilterFromDatabaseAction(m_IWindowsClient,
                dbConnectionID,
                lngLanguageNr,
                vQueryInfoList,
                progressResultsFileTransfer,
                lngGenerationFlags,
                vguidContextModelGroup);

        // The deactivator is registered before the task starts, so the adapter is tied to the
        // session even if the task ends at once.
        task.start(generateFilterFromDatabaseAction);
        // Returned right after the start; the client follows progress and results through this
        // adapter while the task runs.
        return progressResultsFileTransferBI;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI#MergeDatabaseContentToFilter(long,
     *      int, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[], short)
     */
    public IProgressResultsFileTransferBI MergeDatabaseContentToFilter(long dbConnectionID,
                                                                       int lngLanguageNr,
                                                                       VGUID vguidFilter,
                                                                       VConfInfo[] vQueryInfoList,
                                                                       short lngGenerationFlags) throws ServerException
    {
        // Same sequence as GenerateFilterFromDatabase, but the action merges database content into
        // an existing filter.
        final ASession session = getDbSession(dbConnectionID).getSession();

        AProgressResultsFileTransfer progressResultsFileTransfer = new AProgressResultsFileTransfer();

        ABLServerTask task = new ABLServerTask(session, false);

        IProgressResultsFileTransferBI progressResultsFileTransferBI = IProgressResultsFileTransferFactory.createAdapter(getProfile(),
                progressResultsFileTransfer);

        // the adapter is deactivated together with the session
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressResultsFileTransferBI));

        // The target filter GUID takes the place of the context model group; the argument order
        // differs from the generate action.
        AMergeDatabaseContentToFilterAction mergeDatabaseContentToFilterAction = new AMergeDatabaseContentToFilterAction(m_IWindowsClient,
                dbConnectionID,
                lngLanguageNr,
                vguidFilter,
                vQueryInfoList,
                progressResultsFileTransfer,
                lngGenerationFlags);

        // Starts the merge in the background; exceptions inside the action do not pass through
        // this method.
        task.start(mergeDatabaseContentToFilterAction);

        return progressResultsFileTransferBI;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI#ReplaceFilterByDatabaseContent(long,
     *      int, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[], short)
     */
    public IProgressResultsFileTransferBI ReplaceFilterByDatabaseContent(long dbConnectionID,
                                                                         int lngLanguageNr,
                                                                         VGUID vguidFilter,
                                                                         VConfInfo[] vQueryInfoList,
                                                                         short lngGenerationFlags) throws ServerException
    {
        // Same sequence as the merge variant; only the action class differs.
        final ASession session = getDbSession(dbConnectionID).getSession();
        AProgressResultsFileTransfer progressResultsFileTransfer = new AProgressResultsFileTransfer();

        ABLServerTask task = new ABLServerTask(session, false);

        IProgressResultsFileTransferBI progressResultsFileTransferBI = IProgressResultsFileTransferFactory.createAdapter(getProfile(),
                progressResultsFileTransfer);

        // the adapter is deactivated together with the session
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressResultsFileTransferBI));

        // Receives the same arguments, in the same order, as the merge action.
        AReplaceFilterByDatabaseContentAction replaceFilterByDatabaseContentAction = new AReplaceFilterByDatabaseContentAction(m_IWindowsClient,
                dbConnectionID,
                lngLanguageNr,
                vguidFilter,
                vQueryInfoList,
                progressResultsFileTransfer,
                lngGenerationFlags);

        // The task runs in the background and reports through the transfer shared with the
        // returned adapter.
        task.start(replaceFilterByDatabaseContentAction);

        return progressResultsFileTransferBI;

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#MergeFilter(VGUIDHolder, VGUID[],
     *      VConfInfo[], short)
     */
    public void MergeFilter(final VGUIDHolder vguidResultFilterHolder,
                            final VGUID[] lguidFiltersToBeMerged,
                            final VConfInfo[] vNewNameInfo,
                            final short flags) throws ServerException
    {
        try {
            // All filter GUIDs are converted before the merge; their order is kept.
            final IGUID[] iFilters = VGuidsToGuids(lguidFiltersToBeMerged);
            // The name infos are copied to provider form and the flags passed unchanged; the
            // holder gets the GUID of the merged result.
            vguidResultFilterHolder.value = AConvertor.toVGUID(m_IWindowsClient.mergeFilter(iFilters,
                    ACommonHelper.copy(vNewNameInfo), flags));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#xmlExport(VGUID)
     */
    public IFileTransferBI xmlExport(final VGUID vguid) throws ServerException
    {
        try {
            // The provider's export transfer is wrapped in a pipe so it can be exposed through a
            // remote adapter.
            final AFileTransferPipe filePipe = new AFileTransferPipe(m_IWindowsClient.xmlExport(AConvertor.toAGUID(vguid,
                    AServerRuntime.theInstance().getGUIDFactory())));

            // The adapter is bound to this component's profile.
            return IFileTransferFactory.createAdapter(getProfile(), filePipe);

        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
        // Unreachable for callers because every catch rethrows; null only satisfies the return
        // type.
        return null;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#xmlImport(IFileTransferBI,
     *      VImportOptions, VASNInfo)
     */
    public IProgressResultsFileTransferBI xmlImport(final IFileTransferBI xmlToImport,
                                                    final VImportOptions options,
                                                    final VASNInfo taskASN) throws ServerException
    {
        try {
            // The client's transfer is passed to the provider as given, the options are copied and
            // the ASN converted; the provider's progress transfer is then wrapped in a
            // profile-bound pipe.
            final AProgressResultsFileTransferPipe filePipe = new AProgressResultsFileTransferPipe(m_IWindowsClient.xmlImport(xmlToImport,
                    ACommonHelper.copy(options),
                    AASNConvertor.toASN(taskASN)), getProfile());
            // A second adapter layer is created around the pipe for the same profile.
            return IProgressResultsFileTransferFactory.createAdapter(getProfile(), filePipe);

        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
        return null;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.configservice.IConfigService#createSysConfigFileTransfer()
     */
    public IFileTransferBI createSysConfigFileTransfer() throws ServerException
    {
        try {
            // The provider creates the transfer; this method only wraps it in a pipe and an
            // adapter.
            final IFileTransferBI fileTransfer = m_IWindowsClient.createFileTransfer();
            final AFileTransferPipe filePipe = new AFileTransferPipe(fileTransfer);
            return IFileTransferFactory.createAdapter(getProfile(), filePipe);
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
        return null;
    }

    public byte[] GetMethodExtentionCheckSum(VASNInfo vAsnInfo) throws ServerException
    {

        try {
            // The provider's checksum bytes are returned unchanged, computed by the provider for
            // the given archive sequence.
            final byte[] checkSum = m_IWindowsClient.getMethodExtentionChecksum(new AArchiveSequenceInfo(vAsnInfo.m_ASN,
                    vAsnInfo.m_ASFlags));
            return checkSum;
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
        // Never seen by callers, since handelException always throws.
        return new byte[0];
    }

    public byte[] GetFilterCheckSum(final VGUID vguidFilter) throws ServerException
    {
        try {
            // The filter is converted to its transport form first, so the checksum covers exactly
            // what a GetFilter caller would receive.
            final VConfFilter copy = AFilterHelper._copy(m_IWindowsClient.getFilter(AConvertor.toAGUID(vguidFilter,
                    AServerRuntime.theInstance().getGUIDFactory())));
            // Java serialization turns the structure into bytes; any field that changes the
            // serialized form changes the checksum.
            final byte[] pData = serializeObject(copy);

            // MD5 yields a 16-byte digest; a missing algorithm would reach the Throwable catch
            // with code -1.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(pData);
            // The digest is computed over the whole serialized byte array in one update.
            return md5.digest();
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
        return new byte[0];
    }

    private static byte[] serializeObject(final Serializable pObject) throws IOException
    {

        // The buffer starts at 32768 bytes and grows as needed, so larger filters still serialize.
        final ByteArrayOutputStream bos = new ByteArrayOutputStream(0x8000);

        final ObjectOutputStream out = new ObjectOutputStream(bos);
        // Writes the full object graph; a non-serializable member throws and the caller reports it
        // with code -1.
        out.writeObject(pObject);

        // The bytes are taken from the underlying buffer.
        byte pBytes[] = bos.toByteArray();

        bos.close();

        return pBytes;
    }

    private void handelException(String msg, int errorCode, Throwable aThrowable) throws ServerException
    {
        // Always throws; a null message becomes an empty string and the original throwable is
        // attached as the cause.
        throw AServerExceptionFactory.createServerException(msg == null ? "" : msg, errorCode, aThrowable);
    }

    public void deleteUserAttribute(int number, boolean force) throws ServerException
    {
        try {
            // The attribute number and force flag are forwarded unchanged.
            m_IWindowsClient.deleteUserDefAttribute(number, force);
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void deleteUserAttributes(int[] lngAttrNos) throws ServerException
    {
        try {
            // The attribute number array is passed through unchanged.
            m_IWindowsClient.deleteUserDefAttributes(lngAttrNos);
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void setUserAttribute(VCompleteConfDefAttributeHolder vAttr) throws ServerException
    {
        try {
            // Round trip: the attribute is converted in, stored by the provider, and the returned
            // version replaces the holder's value.
            vAttr.value = AMethodExtensionHelper.copy(m_IWindowsClient.setUserDefAttribute(AMethodExtensionHelper.copy(vAttr.value)));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getFilterByGUID(VGUID vguidFilter, VConfFilterHolder vFilter) throws ServerException
    {
        try {
            // Unlike GetFilter, the transport GUID goes to the provider without conversion.
            IFilterStruct iFilter = m_IWindowsClient.getFilterByGUID(vguidFilter);
            vFilter.value = AFilterHelper._copy(iFilter);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getTemplateByGUID(VGUID vguidTemplate, VConfTemplateHolder vTemplate) throws ServerException
    {
        try {
            // As in getFilterByGUID, the transport GUID is passed through and only the result is
            // converted.
            ITemplateStruct iTemplate = m_IWindowsClient.getTemplateByGUID(vguidTemplate);
            vTemplate.value = ATemplateHelper._copy(iTemplate);
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getUserModelByGUID(VGUID vguid, VCompleteConfDefModelHolder vModel) throws ServerException
    {
        try {
            // The provider fills a server-side holder, which is then converted in two steps into
            // the transport form the caller expects.
            VCompleteUserDefModelHolder holder = new VCompleteUserDefModelHolder();
            m_IWindowsClient.getUserModelByGUID(vguid, holder);
            // The inner copy turns the server model into a provider model, and the outer one into
            // the transport model.
            vModel.value = AMethodExtensionHelper._copy(AMethodExtensionHelper.copy(holder.value));
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getUserSymbolByGUID(VGUID vguid, VCompleteConfDefSymbolHolder vSymbol) throws ServerException
    {
        try {
            // Same two-step conversion as getUserModelByGUID, applied to a symbol.
            VCompleteUserDefSymbolHolder holder = new VCompleteUserDefSymbolHolder();
            m_IWindowsClient.getUserSymbolByGUID(vguid, holder);
            // The inner copy converts the server symbol and the outer __copy produces the
            // transport symbol.
            vSymbol.value = AMethodExtensionHelper.__copy(AMethodExtensionHelper.copy(holder.value));
        } catch (AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getUserAttributeByGUID(VGUID vguid, VCompleteConfDefAttributeHolder vAttr) throws ServerException
    {
        try {
            // A blank attribute is prepared for the provider to fill.
            VUserDefAttr userDefAttr = new VUserDefAttr();
            // When the caller already holds an attribute, its referenced attribute type number is
            // passed along in the seed; with an empty holder the seed keeps its default.
            if (vAttr.value != null) {
                userDefAttr.m_shRefAttrTypeNum = vAttr.value.m_Attribute.m_lRefAttrTypeNum;
            }
            VUserDefAttrHolder holder = new VUserDefAttrHolder(userDefAttr);
            // The provider fills the seeded holder in place.
            m_IWindowsClient.getUserAttributeByGUID(vguid, holder);
            // The filled holder is converted twice, first to a provider attribute and then to the
            // transport form stored in the caller's holder.
            vAttr.value = AMethodExtensionHelper.copy(AMethodExtensionHelper.copy(holder));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    public void getUserAttributeGroupByGUID(VGUID vguid, VCompleteConfDefAttributeHolder vAttrGroup) throws ServerException
    {
        try {
            // Same seeding and conversion as getUserAttributeByGUID, but the provider looks up an
            // attribute group.
            VUserDefAttr userDefAttr = new VUserDefAttr();
            if (vAttrGroup.value != null) {
                userDefAttr.m_shRefAttrTypeNum = vAttrGroup.value.m_Attribute.m_lRefAttrTypeNum;
            }
            VUserDefAttrHolder holder = new VUserDefAttrHolder(userDefAttr);
            // The provider fills the seeded holder for the group GUID.
            m_IWindowsClient.getUserAttributeGroupByGUID(vguid, holder);
            vAttrGroup.value = AMethodExtensionHelper.copy(AMethodExtensionHelper.copy(holder));
        } catch (final AConfigurationProviderException anException) {
            handelException(anException.getMessage(), (int) anException.getErrorCode(), anException);
        } catch (final Throwable aThrowable) {
            handelException(aThrowable.getMessage(), -1, aThrowable);
        }
    }

    /**
     * Gives byte arrays value semantics so two symbols with identical metafile bytes map to one
     * cache entry.
     */
    private static class AByteArrayKey
    {
        /**
         * Kept without copying, so the array must not change while it serves as a key, or lookups
         * would miss it.
         */
        private final byte[] m_byteArray;

        public AByteArrayKey(final byte[] byteArray)
        {
            m_byteArray = byteArray;
        }

        @Override
        public boolean equals(final Object obj)
        {
            // Same instance is equal without comparing contents.
            if (this == obj) {
                return true;
            }

            // Keys of any other type are never equal to this one.
            if (!(obj instanceof AByteArrayKey)) {
                return false;
            }
            final AByteArrayKey key = (AByteArrayKey) obj;

            // Equality is by content: arrays of equal length and equal bytes at every position
            // match.
            if (Arrays.equals(m_byteArray, key.m_byteArray)) {
                return true;
            }

            return false;
        }

        @Override
        public int hashCode()
        {
            // Reads the middle byte, so the key relies on a non-empty array; getPortsForMetafile
            // creates keys only for non-empty metafiles. A one-byte array uses index 0.
            int middle = m_byteArray.length / 2;
            // Depends only on length and content, so equal arrays hash alike; for {10, 20, 30, 40,
            // 50} the middle is index 2 and the hash is 5 + 41 * 30 = 1235. Arrays of equal length
            // and middle byte collide and are told apart by equals.
            return m_byteArray.length + 41 * m_byteArray[middle];
        }

    }

    /**
     * A bounded map that evicts in insertion order; both methods are synchronized on the cache, so
     * list and map change together.
     */
    private static class AFiFoCache
            implements Serializable
    {
        /**
         * Keys in order of first insertion; the head is the next entry evicted.
         */
        private List m_FiFoList;

        /**
         * Holds the actual key to value mapping; its size drives eviction.
         */
        private Map<Object, Object> m_Cache;

        public AFiFoCache()
        {
            // Both structures start empty; the first insert adds to each.
            m_FiFoList = new LinkedList();
            m_Cache = new HashMap();
        }

        /**
         * A lookup does not move the key in the list, so frequently used entries are evicted as
         * soon as older ones.
         */
        public synchronized Object get(final Object searchKey)
        {
            return m_Cache.get(searchKey);
        }

        /**
         * The size check runs before the add, so the map grows to 1001 entries and stays there: at
         * 1001 one entry is dropped and one is added. Two requests that miss the same key at once
         * may both insert it; a key already present keeps its place in the list and only its
         * value is replaced, so list and map stay in step.
         */
        public synchronized void insert(final Object key, final Object val)
        {
            if (m_Cache.containsKey(key)) {
                m_Cache.put(key, val);
                return;
            }
            // is the cache already full?
            if (m_Cache.size() > 1000) {
                // get and remove first list entry
                Object firstKey = m_FiFoList.remove(0);
                // also delete it from the cache
                m_Cache.remove(firstKey);
            }
            // The new key goes to the end of the list, behind every key inserted before it, and is
            // evicted last.
            m_FiFoList.add(key);
            m_Cache.put(key, val);
        }
    }

}
