/*
 * Adapts a remote system-configuration service to the server-side configuration provider
 * interfaces. A typical public method first confirms the service reference exists, converts GUIDs
 * to byte arrays and archive-sequence info to VASNInfo, calls one service operation, and converts
 * the filled holder or return value back through a helper copy method. The single service
 * reference is resolved once in the constructor, by reflective creation when the TESTSCENARIO
 * property is set or by a naming-service lookup otherwise, and stays null if that fails, so later
 * calls fail fast in checkSysConfigService. Failures inside each try block leave as
 * AConfigurationProviderException, with a few specific service exceptions given their own codes.
 * addFilter, addTemplate, addChartDef, addFont and addQuery mint a GUID through createNewGUID and
 * then reuse the matching set call.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException;
import com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException;
import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI;
import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHelper;
import com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.IntPair;
import com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException;
import com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException;
import com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException;
import com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.config.IChartDefStruct;
import com.quadetro.aris.server.config.ICompleteUserDefAttribute;
import com.quadetro.aris.server.config.ICompleteUserDefModel;
import com.quadetro.aris.server.config.ICompleteUserDefSymbol;
import com.quadetro.aris.server.config.IConfigurationProviderExceptionIDs;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.aris.server.config.IFontStruct;
import com.quadetro.aris.server.config.IImportOptions;
import com.quadetro.aris.server.config.IMethodExtensionStruct;
import com.quadetro.aris.server.config.ITemplateStruct;
import com.quadetro.aris.server.config.IUserDefSymbol;
import com.quadetro.aris.server.config.IUserNameStruct;
import com.quadetro.aris.server.config.IWindowsClient;
import com.quadetro.aris.server.configimpl.logic.query.ANestedQuery;
import com.quadetro.aris.server.configimpl.logic.query.AQueryHelper;

/**
 * Most public methods share one shape: guard with checkSysConfigService, then inside one try block
 * convert the arguments, call the service and convert the result, so callers see a single checked
 * exception type. Where a method has a catch for a specific service exception, that catch has to
 * stay above the catch for Exception, because Java rejects a subclass catch placed after its
 * superclass.
 */
final class AConfigurationProviderModel implements IWindowsClient, IConfigurationProviderExceptionIDs
{

	/**
	 * Assigned only in the constructor, and null when neither the reflective creation nor the
	 * naming lookup succeeded; checkSysConfigService turns that null into code 61001 before any
	 * method dereferences it.
	 */
	private ISysConfigServiceBI m_ISysConfigService;

	/**
	 * Returns the service's verdict unchanged; any failure, including a remote one, becomes code
	 * 62000 carrying the cause's message rather than a false result.
	 */
	public boolean checkConfigDBAdminPasswd(String s)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.checkConfigDBAdminPasswd(s);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Hands the new password straight to the service; nothing is cached here, so a later
	 * checkConfigDBAdminPasswd asks the service again.
	 */
	public void setConfigDBAdminPasswd(String s)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setConfigDBAdminPasswd(s);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Copies the item under iguid to a freshly minted GUID that carries the value
	 * AXIHelper.getSWCV reads from iguid. The new GUID is not returned, so callers have to find
	 * the copy by other means, such as the info lists.
	 */
	public void duplicate(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGuid = createNewGUID(iguid);
			m_ISysConfigService.duplicate(iguid.toBytes(), newGuid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Unlike most methods here, any failure maps to code 61009, and the cause is passed without a
	 * separate message argument.
	 */
	public void rename(IGUID iguid, int i, String s)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.rename(iguid.toBytes(), i, s);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(61009, e);
		}
	}

	/**
	 * Builds a VASNInfo from the ASN and flags of the archive-sequence info, lets the service fill
	 * the InfoList holder, and converts the raw entries into IInfo objects with
	 * ACommonHelper.copy. A null iarchivesequenceinfo throws NullPointerException on getASN inside
	 * the try, so it arrives as code 62000.
	 */
	public IInfo[] getFilterInfos(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getFilterInfos(i,
											   new VASNInfo(iarchivesequenceinfo.getASN(), iarchivesequenceinfo.getASFlags()),
											   infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Same flow as getFilterInfos but calls the evaluation listing of the service; the int
	 * argument and the archive point are passed through untouched.
	 */
	public IInfo[] getEvaluationFilterInfos(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getEvaluationFilterInfos(
				i,
				new VASNInfo(iarchivesequenceinfo.getASN(), iarchivesequenceinfo.getASFlags()),
				infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads one filter by its GUID bytes into a VFilterHolder and converts the service structure
	 * with AFilterHelper.copy; an unknown GUID surfaces only as whatever exception the service
	 * raises, wrapped as 62000.
	 */
	public IFilterStruct getFilter(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VFilterHolder vFilterHolder = new VFilterHolder();
			m_ISysConfigService.getFilter(iguid.toBytes(), vFilterHolder);
			return AFilterHelper.copy(vFilterHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Overwrites the filter stored under iguid with a converted copy of ifilterstruct. A
	 * SystemfilterNotEditableException from the service becomes code 106, so callers can tell a
	 * refused edit apart from other failures, which become 62000.
	 */
	public void setFilter(IGUID iguid, IFilterStruct ifilterstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setFilter(iguid.toBytes(), AFilterHelper.copy(ifilterstruct));
		}
		catch(SystemfilterNotEditableException e)
		{
			throw new AConfigurationProviderException(106, e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Sends the converted filter to the service's merge operation for the filter under iguid
	 * instead of the replacing setFilter call; how the contents combine is up to the service.
	 */
	public void mergeContentToFilter(IGUID iguid, IFilterStruct ifilterstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.mergeContentToFilter(iguid.toBytes(), AFilterHelper.copy(ifilterstruct));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Derives a new GUID from the struct's own GUID, stores the struct through the same setFilter
	 * service call used for updates, and returns that GUID as the key of the new filter. Here a
	 * SystemfilterNotEditableException is not singled out and arrives as 62000.
	 */
	public IGUID addFilter(IFilterStruct ifilterstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGUID = createNewGUID(ifilterstruct.getGuid());
			m_ISysConfigService.setFilter(newGUID.toBytes(), AFilterHelper.copy(ifilterstruct));
			return newGUID;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * The two specific catches map the service's refusals to distinct codes: 100 for
	 * FullMethodNotDeletableException and 105 for SystemfilterNotDeletableException; all other
	 * failures become 62000.
	 */
	public void deleteFilter(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteFilter(iguid.toBytes());
		}
		catch(FullMethodNotDeletableException e)
		{
			throw new AConfigurationProviderException(100, e);
		}
		catch(SystemfilterNotDeletableException e)
		{
			throw new AConfigurationProviderException(105, e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Converts all GUIDs with toGUIDBytes and lets the service fill one filter from them; the
	 * result is converted without an explicit version, unlike getIntersectMergeFilter and
	 * getUniteFilter.
	 */
	public IFilterStruct getIntersectFilter(IGUID guids[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VFilterHolder vFilterHolder = new VFilterHolder();
			byte guidBytes[][] = toGUIDBytes(guids);
			m_ISysConfigService.getIntersectFilter(guidBytes, vFilterHolder);
			return AFilterHelper.copy(vFilterHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Maps each GUID to its byte form in array order, so position i of the result belongs to
	 * guids[i]. An empty array gives an empty result; a null array or null element throws
	 * NullPointerException, which each caller in this class meets inside its try block and wraps.
	 */
	private byte[][] toGUIDBytes(IGUID guids[])
	{
		byte guidBytes[][] = new byte[guids.length][];
		for(int i = 0; i < guids.length; i++)
			guidBytes[i] = guids[i].toBytes();

		return guidBytes;
	}

	/**
	 * Sends both GUID lists to the service, then asks separately for the version of guids[0] and
	 * stamps that version on the converted filter. guids needs at least one element: with an empty
	 * array the service call still runs, then the index access throws and the caller gets code
	 * 62000.
	 */
	public IFilterStruct getIntersectMergeFilter(IGUID guids[], IGUID otherGuids[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VFilterHolder vFilterHolder = new VFilterHolder();
			byte guidBytes[][] = toGUIDBytes(guids);
			byte otherGuidBytes[][] = toGUIDBytes(otherGuids);
			m_ISysConfigService.getIntersectMergeFilter(guidBytes, otherGuidBytes, vFilterHolder);
			int version = m_ISysConfigService.getVersion(guids[0].toBytes());
			return AFilterHelper.copy(vFilterHolder.value, version);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * The version here comes from the service call's own return value rather than from a separate
	 * getVersion request, and goes into AFilterHelper.copy together with the united filter.
	 */
	public IFilterStruct getUniteFilter(IGUID guids[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VFilterHolder vFilterHolder = new VFilterHolder();
			byte guidBytes[][] = toGUIDBytes(guids);
			int version = m_ISysConfigService.getUniteFilter(guidBytes, vFilterHolder);
			return AFilterHelper.copy(vFilterHolder.value, version);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Mints the result GUID from guids[0], so an empty array fails before the service is called,
	 * then asks the service to merge all listed filters into that new GUID using the converted
	 * infos and mergeOption. Returns the new GUID; every failure, including an empty array, maps
	 * to code 61009.
	 */
	public IGUID mergeFilter(IGUID guids[], IBaseInfo infos[], short mergeOption)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGuid = createNewGUID(guids[0]);
			byte newGuidBytes[] = newGuid.toBytes();
			byte guidBytes[][] = toGUIDBytes(guids);
			m_ISysConfigService.mergeFilter(guidBytes, newGuidBytes, ACommonHelper.copy(infos), mergeOption);
			return newGuid;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(61009, e);
		}
	}

	/**
	 * Fetches the method extension at the given archive point into a holder and converts it with
	 * AMethodExtensionHelper.copy.
	 */
	public IMethodExtensionStruct getMethodExtention(IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VMethodExtensionHolder vMethodExtensionHolder = new VMethodExtensionHolder();
			m_ISysConfigService
				.getMethodExtension(
					new VASNInfo(iarchivesequenceinfo.getASN(), iarchivesequenceinfo.getASFlags()),
					vMethodExtensionHolder);
			return AMethodExtensionHelper.copy(vMethodExtensionHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the checksum bytes exactly as the service delivers them; only the archive point is
	 * converted on the way in.
	 */
	public byte[] getMethodExtentionChecksum(IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{

			return m_ISysConfigService.getMethodExtentionCheckSum(new VASNInfo(iarchivesequenceinfo.getASN(),
																			   iarchivesequenceinfo.getASFlags()));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Writes a converted copy of the whole method extension structure to the service; the service
	 * call takes no GUID, only the structure.
	 */
	public void setMethodExtention(IMethodExtensionStruct imethodextensionstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setMethodExtention(AMethodExtensionHelper.copy(imethodextensionstruct));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Looks up the user-defined symbols for all given GUIDs at one archive point and returns them
	 * converted, in the order the service fills the list holder.
	 */
	public IUserDefSymbol[] getUserSymbols(IGUID guids[], IArchiveSequenceInfo iArchiveSequenceInfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			UserDefSymbolList_tHolder userDefSymbolList_tHolder = new UserDefSymbolList_tHolder();
			byte guidBytes[][] = toGUIDBytes(guids);
			m_ISysConfigService.getUserSymbols(guidBytes, new VASNInfo(iArchiveSequenceInfo.getASN(),
																	   iArchiveSequenceInfo.getASFlags()),
											   userDefSymbolList_tHolder);
			return AMethodExtensionHelper.copy(userDefSymbolList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Resolves a symbol GUID to its number at an archive point. UserDefSymbolDoesNotExistException
	 * becomes code 61008; every other failure becomes 62000.
	 */
	public int getUserSymbolNum(IGUID iguid, IArchiveSequenceInfo iArchiveSequenceInfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.getUserSymbolNum(iguid.toBytes(),
														new VASNInfo(iArchiveSequenceInfo.getASN(),
																	 iArchiveSequenceInfo.getASFlags()));
		}
		catch(UserDefSymbolDoesNotExistException e)
		{
			throw new AConfigurationProviderException(61008, e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reverse of getUserSymbolNum: the service returns GUID bytes for a symbol number and the
	 * runtime's GUID factory wraps them. Both catch blocks map to code 61008, so any failure here,
	 * not only a missing symbol, reaches callers with that code.
	 */
	public IGUID getUserSymbolGUID(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return AServerRuntime.theInstance().getGUIDFactory().createGUID(m_ISysConfigService.getUserSymbolGUID(i,
																												  new VASNInfo(iarchivesequenceinfo.getASN(),
																															   iarchivesequenceinfo.getASFlags())));
		}
		catch(UserDefSymbolDoesNotExistException e)
		{
			throw new AConfigurationProviderException(61008, e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(61008, e);
		}
	}

	/**
	 * Deletes several symbols by number in one service call; unlike deleteUserSymbol there is no
	 * force flag and no separate code for symbols still in use.
	 */
	public void deleteUserSymbols(int symbolNums[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteUserSymbols(symbolNums);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * The flag is forwarded unchanged; when the service raises
	 * UserSymbolExistsInTemplateOrFilterException the failure is reported as code 102 instead of
	 * 62000.
	 */
	public void deleteUserSymbol(int i, boolean flag)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteUserSymbol(i, flag);
		}
		catch(UserSymbolExistsInTemplateOrFilterException e)
		{
			throw new AConfigurationProviderException(102, e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Adds a single locale id; setLanguages replaces the whole list instead.
	 */
	public void addLanguage(int i)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.addLanguage(i);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Sends the complete list of locale ids in one call, as opposed to addLanguage and
	 * deleteLanguage, which change one id at a time.
	 */
	public void setLanguages(int localeIds[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setLanguages(localeIds);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the locale id array the service placed in the holder directly, with no conversion
	 * step.
	 */
	public int[] getLanguages()
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			LocaleIdList_tHolder localeIdList_tHolder = new LocaleIdList_tHolder();
			m_ISysConfigService.getLanguages(localeIdList_tHolder);
			return localeIdList_tHolder.value;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Removes a single locale id through the service; failures map to 62000.
	 */
	public void deleteLanguage(int i)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteLanguage(i);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Template counterpart of getFilterInfos: same InfoList holder, same VASNInfo construction,
	 * converted with ACommonHelper.copy.
	 */
	public IInfo[] getTemplateInfos(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getTemplateInfos(i,
												 new VASNInfo(iarchivesequenceinfo.getASN(),
															  iarchivesequenceinfo.getASFlags()),
												 infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads the template under iguid and converts the service structure with ATemplateHelper.copy.
	 */
	public ITemplateStruct getTemplate(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VTemplateHolder vTemplateHolder = new VTemplateHolder();
			m_ISysConfigService.getTemplate(iguid.toBytes(), vTemplateHolder);
			return ATemplateHelper.copy(vTemplateHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Stores a converted copy of itemplatestruct under iguid; unlike setFilter, no service
	 * exception gets its own code here.
	 */
	public void setTemplate(IGUID iguid, ITemplateStruct itemplatestruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setTemplate(iguid.toBytes(), ATemplateHelper.copy(itemplatestruct));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Same add pattern as addFilter: a GUID derived from the struct's GUID, stored with
	 * setTemplate, then returned to the caller.
	 */
	public IGUID addTemplate(ITemplateStruct itemplatestruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGUID = createNewGUID(itemplatestruct.getGuid());
			m_ISysConfigService.setTemplate(newGUID.toBytes(), ATemplateHelper.copy(itemplatestruct));
			return newGUID;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Deletes the template under iguid; unlike deleteFilter and deleteFont, every failure maps to
	 * 62000.
	 */
	public void deleteTemplate(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteTemplate(iguid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Lists chart definitions at an archive point through the shared InfoList holder and
	 * ACommonHelper conversion.
	 */
	public IInfo[] getChartDefInfos(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getChartDefInfos(i,
												 new VASNInfo(iarchivesequenceinfo.getASN(),
															  iarchivesequenceinfo.getASFlags()),
												 infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Variant of getChartDefInfos that selects by a short type value instead of an archive point;
	 * both numbers go to the service unchanged.
	 */
	public IInfo[] getChartDefInfosFromType(int i, short type)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getChartDefInfosFromType(i, type, infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads one chart definition by GUID bytes and converts it with AChartDefHelper.copy.
	 */
	public IChartDefStruct getChartDef(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VChartDefHolder vChartDefHolder = new VChartDefHolder();
			m_ISysConfigService.getChartDef(iguid.toBytes(), vChartDefHolder);
			return AChartDefHelper.copy(vChartDefHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Stores a converted copy of the chart definition under iguid; addChartDef reuses the same
	 * service call.
	 */
	public void setChartDef(IGUID iguid, IChartDefStruct ichartdefstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setChartDef(iguid.toBytes(), AChartDefHelper.copy(ichartdefstruct));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Add pattern for chart definitions: createNewGUID from the struct's GUID, then setChartDef
	 * under that GUID, which is returned.
	 */
	public IGUID addChartDef(IChartDefStruct ichartdefstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGUID = createNewGUID(ichartdefstruct.getGuid());
			m_ISysConfigService.setChartDef(newGUID.toBytes(), AChartDefHelper.copy(ichartdefstruct));
			return newGUID;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	public void deleteChartDef(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteChartDef(iguid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Font listing through the shared InfoList holder, with the same VASNInfo construction as the
	 * other listings.
	 */
	public IInfo[] getFontInfos(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getFontInfos(i,
											 new VASNInfo(iarchivesequenceinfo.getASN(),
														  iarchivesequenceinfo.getASFlags()),
											 infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads one font by GUID bytes and converts it with AFontHelper.copy.
	 */
	public IFontStruct getFont(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VFontHolder vFontHolder = new VFontHolder();
			m_ISysConfigService.getFont(iguid.toBytes(), vFontHolder);
			return AFontHelper.copy(vFontHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Stores a converted copy of the font under iguid; addFont reuses the same service call.
	 */
	public void setFont(IGUID iguid, IFontStruct ifontstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setFont(iguid.toBytes(), AFontHelper.copy(ifontstruct));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Add pattern for fonts; on failure it uses the exception constructor without a separate
	 * message argument, so the wrapped exception carries only the cause.
	 */
	public IGUID addFont(IFontStruct ifontstruct)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGUID = createNewGUID(ifontstruct.getGuid());
			m_ISysConfigService.setFont(newGUID.toBytes(), AFontHelper.copy(ifontstruct));
			return newGUID;
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * The flag is forwarded unchanged; FontExistsInTemplateException maps to code 101 with its
	 * message, everything else to 62000.
	 */
	public void deleteFont(IGUID iguid, boolean flag)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteFont(iguid.toBytes(), flag);
		}
		catch(FontExistsInTemplateException exception)
		{
			throw new AConfigurationProviderException(101, exception.getMessage(), exception);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception.getMessage(), exception);
		}
	}

	/**
	 * Returns the service's version number for the object under iguid; getIntersectMergeFilter
	 * uses the same service call for the first of its GUIDs.
	 */
	public int getVersion(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.getVersion(iguid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the service's version number for the method extension, which has no GUID of its own.
	 */
	public int getMethodExtentionVersion()
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.getMethodExtentionVersion();
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the service's flag as is; nothing here acts on it.
	 */
	public boolean alwaysReloadMethodExtention()
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.alwaysReloadMethodExtention();
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Lists queries of type i; nestQuery calls this method with type 1000 to confirm that both
	 * query GUIDs exist.
	 */
	public IInfo[] getQueryInfos(int i)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getQueryInfos(i, infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Passes the type, id array and second int to the service unchanged and converts the
	 * executable query infos it returns.
	 */
	public IInfo[] getExecutableQueryInfos(int i, int ids[], int j)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			InfoList_tHolder infoList_tHolder = new InfoList_tHolder();
			m_ISysConfigService.getExecutableQueryInfos(i, ids, j, infoList_tHolder);
			return ACommonHelper.copy(infoList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads one query and converts the service structure into an IBaseQuery with
	 * AQueryHelper.copy.
	 */
	public IBaseQuery getQuery(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VQueryHolder vQueryHolder = new VQueryHolder();
			m_ISysConfigService.getQuery(iguid.toBytes(), vQueryHolder);
			return AQueryHelper.copy(vQueryHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Stores a converted query under iguid and returns the int the service reports for the store;
	 * addQuery and nestQuery discard that value.
	 */
	public int setQuery(IGUID iguid, IBaseQuery ibasequery)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.setQuery(iguid.toBytes(), AQueryHelper.copy(ibasequery));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Add pattern for queries: derives the new GUID from the query's own GUID, stores with
	 * setQuery, and returns the GUID.
	 */
	public IGUID addQuery(IBaseQuery ibasequery)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IGUID newGUID = createNewGUID(ibasequery.getGuid());
			m_ISysConfigService.setQuery(newGUID.toBytes(), AQueryHelper.copy(ibasequery));
			return newGUID;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	public void deleteQuery(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteQuery(iguid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Fetches the whole query from the service and returns only its m_lstAttrTypeNums array, taken
	 * straight from the service structure without going through AQueryHelper.
	 */
	public int[] getQueryAttribute(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VQueryHolder vQueryHolder = new VQueryHolder();
			m_ISysConfigService.getQuery(iguid.toBytes(), vQueryHolder);
			return vQueryHolder.value.m_lstAttrTypeNums;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Confirms that both query GUIDs appear in the type-1000 query list, then stores a new
	 * ANestedQuery linking them, with infos, under a fresh GUID. That new GUID is not returned to
	 * the caller.
	 */
	public void nestQuery(IBaseInfo infos[], IGUID firstQueryId, IGUID secondQueryId)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		boolean fFirstIdFound = false;
		boolean fSecondIdFound = false;
		try
		{
			// Any failure raised while listing the queries is passed on with its real cause
			// instead of being reported as missing query IDs.
			try
			{
				// Only this type number is scanned, so a query that is absent from this list fails
				// the existence checks below.
				int iQueryTypeNum = 1000;
				IInfo queryInfos[] = getQueryInfos(iQueryTypeNum);
				int count = queryInfos.length;
				for(int i = 0; i < count; i++)
				{
					IInfo queryInfo = queryInfos[i];
					IGUID guid = queryInfo.getGuid();
					// Both comparisons run on each entry, so if firstQueryId and secondQueryId are
					// the same GUID, one matching entry sets both flags.
					if(guid.equals(firstQueryId))
						fFirstIdFound = true;
					if(guid.equals(secondQueryId))
						fSecondIdFound = true;
					// Stops once both are seen; with both queries at positions 3 and 10 of a
					// 500-entry list, the loop ends after 11 entries.
					if(fFirstIdFound && fSecondIdFound)
						break;
				}

			}
			catch(Exception exception)
			{
				throw new AConfigurationProviderException(62000, exception.getMessage(), exception);
			}
			// The combined check has to come first: placed after the single checks, a case with
			// both missing would be reported as only the first one missing. Each throw here sits
			// inside the outer try, so the caller receives a 62000 exception whose cause is the
			// one built here.
			if(!fFirstIdFound && !fSecondIdFound)
				throw new AConfigurationProviderException(62000, new AException((new StringBuilder("FirstQueryId '")).append(firstQueryId).append("' and SecondQueryId '").append(secondQueryId).append("' do not exist!").toString()));
			if(!fFirstIdFound)
				throw new AConfigurationProviderException(62000, new AException((new StringBuilder("FirstQueryId '")).append(firstQueryId).append("' does not exist!").toString()));
			if(!fSecondIdFound)
				throw new AConfigurationProviderException(62000, new AException((new StringBuilder("SecondQueryId '")).append(secondQueryId).append("' does not exist!").toString()));
			// Unlike createNewGUID, this takes a plain generated GUID with no value copied from
			// either input query.
			IGUID newId = AGUIDGenerator.theInstance().createNewGUID();
			ANestedQuery query = new ANestedQuery(newId, infos, firstQueryId, secondQueryId);
			m_ISysConfigService.setQuery(newId.toBytes(), AQueryHelper.copy(query));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Creates a new generated GUID and sets on it the value AXIHelper.getSWCV reads from iguid,
	 * using the runtime's GUID factory. duplicate, mergeFilter and the five add methods rely on
	 * this, so each new item keeps that value of its source.
	 */
	private IGUID createNewGUID(IGUID iguid)
	{
		return AXIHelper.setSWCV(AGUIDGenerator.theInstance().createNewGUID(),
								 AXIHelper.getSWCV(iguid),
								 AServerRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * Returns the service's file-transfer object for the exported item as is; reading the transfer
	 * is left to the caller.
	 */
	public IFileTransferBI xmlExport(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.xmlExport(iguid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Forwards the caller's file transfer unchanged, together with a converted copy of the import
	 * options and the archive point, and hands back the service's progress object unwrapped.
	 */
	public IProgressResultsFileTransferBI xmlImport(IFileTransferBI ifiletransferbi, IImportOptions iimportoptions, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.xmlImport(ifiletransferbi, ACommonHelper.copy(iimportoptions),
												 new VASNInfo(iarchivesequenceinfo.getASN(),
															  iarchivesequenceinfo.getASFlags()));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the service's answer for the query under iguid; failures map to 62000.
	 */
	public boolean isPartOfNestedQuery(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.isPartOfNestedQuery(iguid.toBytes());
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Lists the user-defined models of the method extension at an archive point and converts them
	 * with AMethodExtensionHelper.copy.
	 */
	public IUserDefModel[] getMethodExtModels(IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			UserDefModelList_tHolder userDefModelList_tHolder = new UserDefModelList_tHolder();
			m_ISysConfigService.getMethodExtModels(new VASNInfo(iarchivesequenceinfo.getASN(),
																iarchivesequenceinfo.getASFlags()),
												   userDefModelList_tHolder);
			return AMethodExtensionHelper.copy(userDefModelList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Uses the holder as an in-out parameter: the converted model goes in, the service stores it,
	 * and whatever the holder holds after the call is converted back and returned, so values the
	 * service writes into the holder reach the caller.
	 */
	public ICompleteUserDefModel setUserDefModel(ICompleteUserDefModel icompleteuserdefmodel)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VCompleteUserDefModelHolder vCompleteUserDefModelHolder = new VCompleteUserDefModelHolder();
			vCompleteUserDefModelHolder.value = AMethodExtensionHelper.copy(icompleteuserdefmodel);
			m_ISysConfigService.setUserModel(vCompleteUserDefModelHolder);
			return AMethodExtensionHelper.copy(vCompleteUserDefModelHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * The flag is forwarded unchanged; UserModelExistsInFilterException maps to code 103 with its
	 * message, other failures to 62000.
	 */
	public void deleteUserModel(int i, boolean flag)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteUserModel(i, flag);
		}
		catch(UserModelExistsInFilterException e)
		{
			throw new AConfigurationProviderException(103, e.getMessage(), e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Converts the GUIDs with toGUIDBytes and returns the models the service fills for them at the
	 * given archive point.
	 */
	public IUserDefModel[] getUserModels(IGUID guids[], IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			UserDefModelList_tHolder userDefModelList_tHolder = new UserDefModelList_tHolder();
			m_ISysConfigService.getUserModels(toGUIDBytes(guids), new VASNInfo(iarchivesequenceinfo.getASN(),
																			   iarchivesequenceinfo.getASFlags()),
											  userDefModelList_tHolder);
			return AMethodExtensionHelper.copy(userDefModelList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads one complete model at an archive point and converts it with
	 * AMethodExtensionHelper.copy.
	 */
	public ICompleteUserDefModel getUserModel(IGUID iguid, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VCompleteUserDefModelHolder vCompleteUserDefModelHolder = new VCompleteUserDefModelHolder();
			m_ISysConfigService.getUserModel(iguid.toBytes(),
											 new VASNInfo(iarchivesequenceinfo.getASN(),
														  iarchivesequenceinfo.getASFlags()),
											 vCompleteUserDefModelHolder);
			return AMethodExtensionHelper.copy(vCompleteUserDefModelHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Bulk delete by model id; unlike deleteUserModel there is no flag and no separate code for
	 * models in use.
	 */
	public void deleteUserModels(int ids[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteUserModels(ids);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the service's file-transfer object for the configuration backup as is.
	 */
	public IFileTransferBI backup()
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.backup();
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * NoValidSysConfigAchiveException from the service maps to code 61009 with its message; any
	 * other failure maps to 62000.
	 */
	public void restore(IFileTransferBI ifiletransferbi)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.restore(ifiletransferbi);
		}
		catch(NoValidSysConfigAchiveException e)
		{
			throw new AConfigurationProviderException(61009, e.getMessage(), e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Converts the service's IntPair array into a HashMap from Integer key to Integer value,
	 * presized to the pair count. If two pairs share a key, put keeps the later one, and an empty
	 * array gives an empty map. For pairs (5, 12) and (7, 13) the map holds 5 to 12 and 7 to 13.
	 */
	public java.util.Map restoreMerge(IFileTransferBI ifiletransferbi, int i)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			IntPair pairs[] = m_ISysConfigService.restoreMerge(ifiletransferbi, i);
			java.util.HashMap hashmap = new java.util.HashMap(pairs.length);
			int count = pairs.length;
			for(int j = 0; j < count; j++)
			{
				IntPair pair = pairs[j];
				hashmap.put(Integer.valueOf(pair.key), Integer.valueOf(pair.value));
			}

			return hashmap;
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Passes the service structure through unchanged; unlike setUserDefSymbol, nothing is
	 * converted and nothing is returned.
	 */
	public void addUserDefSymbol(VCompleteUserDefSymbol vcompleteuserdefsymbol)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.addUserDefSymbol(vcompleteuserdefsymbol);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Lists the user-defined symbols of the method extension at an archive point and converts them
	 * with AMethodExtensionHelper.copy.
	 */
	public IUserDefSymbol[] getMethodExtSymbols(IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			UserDefSymbolList_tHolder userDefSymbolList_tHolder = new UserDefSymbolList_tHolder();
			m_ISysConfigService.getMethodExtSymbols(new VASNInfo(iarchivesequenceinfo.getASN(),
																 iarchivesequenceinfo.getASFlags()),
													userDefSymbolList_tHolder);
			return AMethodExtensionHelper.copy(userDefSymbolList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Builds the archive point with AASNConvertor.toVASN rather than constructing VASNInfo from
	 * ASN and flags as the other methods do.
	 */
	public IUserDefSymbol[] getMethodExtIcons(IArchiveSequenceInfo iArchiveSequenceInfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			UserDefSymbolList_tHolder userDefSymbolList_tHolder = new UserDefSymbolList_tHolder();
			m_ISysConfigService.getMethodExtIcons(AASNConvertor.toVASN(iArchiveSequenceInfo),
												  userDefSymbolList_tHolder);
			return AMethodExtensionHelper.copy(userDefSymbolList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Same in-out holder pattern as setUserDefModel: the converted symbol goes in and the holder's
	 * content after the service call is converted back and returned.
	 */
	public ICompleteUserDefSymbol setUserDefSymbol(ICompleteUserDefSymbol icompleteuserdefsymbol)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VCompleteUserDefSymbolHolder vCompleteUserDefSymbolHolder = new VCompleteUserDefSymbolHolder();
			vCompleteUserDefSymbolHolder.value = AMethodExtensionHelper.copy(icompleteuserdefsymbol);
			m_ISysConfigService.setUserDefSymbol(vCompleteUserDefSymbolHolder);
			return AMethodExtensionHelper.copy(vCompleteUserDefSymbolHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Unwraps each holder's value into a plain array and wraps that array in one list holder for
	 * the service. k always equals i, so position i of structs comes from holders[i]. The
	 * unwrapping runs before the try block, so a null array or null holder throws
	 * NullPointerException rather than an AConfigurationProviderException.
	 */
	public void setUserIconAttrAssignment(VSysConfIconAttrStructHolder holders[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		VSysConfIconAttrStruct structs[] = new VSysConfIconAttrStruct[holders.length];
		int k = 0;
		int count = holders.length;
		for(int i = 0; i < count; i++)
		{
			VSysConfIconAttrStructHolder holder = holders[i];
			structs[k] = holder.value;
			k++;
		}

		try
		{
			ConfIconAttrList_tHolder confIconAttrList_tHolder = new ConfIconAttrList_tHolder(structs);
			m_ISysConfigService.setUserIconAttrAssignment(confIconAttrList_tHolder);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Fetches the service's icon-attribute assignments at vasninfo and rebuilds each one as a
	 * client-side struct: attribute type number, the not-maintained icon number and every
	 * value-icon pair are copied field by field. The result has one entry per service entry, in
	 * the same order.
	 */
	public VConfIconAttrStruct[] getMethodExtIconAttrAssigns(VASNInfo vasninfo, VConfIconAttrStruct structs[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		VConfIconAttrStruct result[] = null;
		try
		{
			VConfIconAttrStruct confStruct = null;
			VSysConfAttrValueIconPair sysPairs[] = null;
			VSysConfIconAttrStruct sysStructs[] = null;
			VSysConfIconAttrStruct sysStruct = null;
			VSysConfAttrValueIconPair sysPair = null;
			VAttrValueIconPair pair = null;
			ConfIconAttrList_tHolder confIconAttrList_tHolder = new ConfIconAttrList_tHolder();
			m_ISysConfigService.getMethodExtIconAttrAssigns(vasninfo, confIconAttrList_tHolder);
			sysStructs = confIconAttrList_tHolder.value;
			result = new VConfIconAttrStruct[sysStructs.length];
			int i = 0;
			int count;
			// remaining counts the entries left: it starts at count and the update recomputes
			// count minus the incremented i, so the loop visits i from 0 to count - 1; with 3
			// entries remaining goes 3, 2, 1, 0 and the loop stops.
			int remaining = (count = sysStructs.length) - 0;
			for(; remaining > 0; remaining = count - ++i)
			{
				sysStruct = sysStructs[i];
				confStruct = new VConfIconAttrStruct();
				confStruct.m_AttrTypeNum = sysStruct.m_AttrTypeNum;
				confStruct.m_IconTypeNumNotMaintained = sysStruct.m_IconTypeNumNotMaintained;
				// The pair array is sized from the service struct, so every index ctr written
				// below is in range; a null m_MaintainedIcons throws inside the try and surfaces
				// as 62000.
				confStruct.m_MaintainedIcons = new VAttrValueIconPair[sysStruct.m_MaintainedIcons.length];
				int ctr = 0;
				int pairCount = (sysPairs = sysStruct.m_MaintainedIcons).length;
				int pairsLeft = pairCount - 0;
				// Same countdown as the outer loop over the value-icon pairs of one struct; each
				// pair is rebuilt from its attribute value type number and icon type number.
				for(; pairsLeft > 0; pairsLeft = pairCount - ++ctr)
				{
					sysPair = sysPairs[ctr];
					pair = new VAttrValueIconPair(sysPair.m_AttrValueTypeNum,
												  sysPair.m_IconTypeNum);
					confStruct.m_MaintainedIcons[ctr] = pair;
				}

				result[i] = confStruct;
			}

		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
		// result stays null only when an exception is thrown, and then this line is not reached,
		// so a normal return gives an array, empty when the service reports no entries.
		return result;
	}

	/**
	 * Forwards the reset to the service; this class holds no copy of the method extension, so
	 * nothing here needs clearing.
	 */
	public void resetMethodExtension()
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.resetMethodExtension();
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Fills the caller's holder directly, so the caller receives the service structure without
	 * conversion.
	 */
	public void getUserDefSymbol(IGUID iguid, VCompleteUserDefSymbolHolder vcompleteuserdefsymbolholder, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.getUserDefSymbol(iguid.toBytes(),
												 new VASNInfo(iarchivesequenceinfo.getASN(),
															  iarchivesequenceinfo.getASFlags()),
												 vcompleteuserdefsymbolholder);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads the name structures of the method extension at an archive point and converts them with
	 * AMethodExtensionHelper.copy.
	 */
	public IUserNameStruct[] getMethodExtNames(IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			NameList_tHolder nameList_tHolder = new NameList_tHolder();
			m_ISysConfigService.getMethodExtNames(new VASNInfo(iarchivesequenceinfo.getASN(),
															   iarchivesequenceinfo.getASFlags()),
												  nameList_tHolder);
			return AMethodExtensionHelper.copy(nameList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Sends converted copies of all given name structures in one call.
	 */
	public void setMethodExtNames(IUserNameStruct structs[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setMethodExtNames(AMethodExtensionHelper.copy(structs));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Reads the attribute groups of the method extension at an archive point and converts them
	 * with AMethodExtensionHelper.copy.
	 */
	public IUserAttr[] getMethodExtAttrGroups(IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			UserAttrList_tHolder userAttrList_tHolder = new UserAttrList_tHolder();
			m_ISysConfigService.getMethodExtAttrGroups(new VASNInfo(iarchivesequenceinfo.getASN(),
																	iarchivesequenceinfo.getASFlags()),
													   userAttrList_tHolder);
			return AMethodExtensionHelper.copy(userAttrList_tHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Sends converted copies of all given attribute groups in one call.
	 */
	public void setMethodExtAttrGroups(IUserAttr attrs[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setMethodExtAttrGroups(AMethodExtensionHelper.copy(attrs));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns a new file-transfer object from the service, which callers can fill before passing
	 * it to xmlImport, restore or restoreMerge.
	 */
	public IFileTransferBI createFileTransfer()
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.createFileTransfer();
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Guard run first by the public methods; a null service reference becomes code 61001 with no
	 * cause, so after a failed construction each public method fails with this code rather than a
	 * NullPointerException.
	 */
	private void checkSysConfigService()
		throws AConfigurationProviderException
	{
		if(m_ISysConfigService == null)
			throw new AConfigurationProviderException(61001, null);
		else
			return;
	}

	/**
	 * Resolves the service once. When the TESTSCENARIO system property is set, the named
	 * implementation class is loaded and instantiated in this process; otherwise the name service
	 * from getPrivateNameService is asked for the config service entry and the result is narrowed
	 * to ISysConfigServiceBI. Failures are only printed, leaving the field null for
	 * checkSysConfigService to report later.
	 */
	public AConfigurationProviderModel()
	{
		m_ISysConfigService = null;
		if(ASystemProperties.getProperty("TESTSCENARIO") != null)
			try
			{
				m_ISysConfigService = (ISysConfigServiceBI)Class.forName("com.quadetro.aris.server.services.sysconfigservice.ASysConfigService").newInstance();
			}
			catch(Exception e)
			{
				ADebug.printStackTrace(e);
				m_ISysConfigService = null;
			}
		else
			try
			{
				m_ISysConfigService = ISysConfigServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService()).lookup("QuadeTro.ARIS71.Site.ConfigService"));
			}
			catch(Exception e)
			{
				ADebug.printStackTrace(e);
				m_ISysConfigService = null;
			}
	}

	/**
	 * Passes the service model structure through unconverted; setUserDefModel is the converting
	 * counterpart that also returns the stored model.
	 */
	public void addUserDefModel(VCompleteUserDefModel vcompleteuserdefmodel)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.addUserModel(vcompleteuserdefmodel);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Turns a model number into a GUID through the runtime's GUID factory; unlike
	 * getUserSymbolGUID, failures map to 62000.
	 */
	public IGUID getUserModelGUID(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return AServerRuntime.theInstance().getGUIDFactory().createGUID(m_ISysConfigService.getUserModelGUID(i,
																												new VASNInfo(iarchivesequenceinfo.getASN(),
																															 iarchivesequenceinfo.getASFlags())));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the type number the service reports for the model under iguid at an archive point.
	 */
	public int getUserModelTypeNum(IGUID iguid, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.getUserModelTypeNum(iguid.toBytes(),
														   new VASNInfo(iarchivesequenceinfo.getASN(),
																		iarchivesequenceinfo.getASFlags()));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Attribute counterpart of getUserModelGUID; the failure is wrapped without a separate message
	 * argument.
	 */
	public IGUID getUserAttrGUID(int i, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return AServerRuntime.theInstance().getGUIDFactory().createGUID(m_ISysConfigService.getUserAttrGUID(i,
																												new VASNInfo(iarchivesequenceinfo.getASN(),
																															 iarchivesequenceinfo.getASFlags())));
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Wraps the raw attribute in a new holder and stores it with setUserAttribute; anything the
	 * service writes back into that holder is dropped.
	 */
	public void addUserDefAttr(VUserDefAttr vuserdefattr)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.setUserAttribute(new VUserDefAttrHolder(vuserdefattr));
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Returns the type number the service reports for the attribute under iguid at an archive
	 * point.
	 */
	public int getUserDefAttrTypeNum(IGUID iguid, IArchiveSequenceInfo iarchivesequenceinfo)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			return m_ISysConfigService.getUserDefAttrTypeNum(iguid.toBytes(),
															 new VASNInfo(iarchivesequenceinfo.getASN(),
																		  iarchivesequenceinfo.getASFlags()));
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * force is forwarded unchanged; UserAttributeExistsInFilterException maps to code 104, every
	 * other failure to 62000.
	 */
	public void deleteUserDefAttribute(int i, boolean force)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteUserAttribute(i, force);
		}
		catch(UserAttributeExistsInFilterException e)
		{
			throw new AConfigurationProviderException(104, e);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e);
		}
	}

	/**
	 * Bulk delete by attribute id; unlike deleteUserDefAttribute there is no force flag and no
	 * separate code for attributes in use.
	 */
	public void deleteUserDefAttributes(int ids[])
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.deleteUserAttributes(ids);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Same in-out holder pattern as setUserDefModel, but converts with _copy on the way in and
	 * with the copy overload that takes the whole holder on the way out.
	 */
	public ICompleteUserDefAttribute setUserDefAttribute(ICompleteUserDefAttribute icompleteuserdefattribute)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VUserDefAttrHolder vUserDefAttrHolder = new VUserDefAttrHolder();
			vUserDefAttrHolder.value = AMethodExtensionHelper._copy(icompleteuserdefattribute);
			m_ISysConfigService.setUserAttribute(vUserDefAttrHolder);
			return AMethodExtensionHelper.copy(vUserDefAttrHolder);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Looks up by VGUID directly, skipping the IGUID-to-bytes step used by getFilter, then
	 * converts with AFilterHelper.copy.
	 */
	public IFilterStruct getFilterByGUID(VGUID vguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VFilterHolder vFilterHolder = new VFilterHolder();
			m_ISysConfigService.getFilterByGUID(vguid, vFilterHolder);
			return AFilterHelper.copy(vFilterHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Template counterpart of getFilterByGUID, converted with ATemplateHelper.copy.
	 */
	public ITemplateStruct getTemplateByGUID(VGUID vguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VTemplateHolder vTemplateHolder = new VTemplateHolder();
			m_ISysConfigService.getTemplateByGUID(vguid, vTemplateHolder);
			return ATemplateHelper.copy(vTemplateHolder.value);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}

	/**
	 * Fills the caller's holder with the service structure; no conversion takes place.
	 */
	public void getUserModelByGUID(VGUID vguid, VCompleteUserDefModelHolder vcompleteuserdefmodelholder)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.getUserModelByGUID(vguid, vcompleteuserdefmodelholder);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Fills the caller's holder with the service structure; no conversion takes place.
	 */
	public void getUserSymbolByGUID(VGUID vguid, VCompleteUserDefSymbolHolder vcompleteuserdefsymbolholder)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.getUserSymbolByGUID(vguid, vcompleteuserdefsymbolholder);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Fills the caller's holder with the service structure; getUserDefAttr uses the same service
	 * call and converts the result.
	 */
	public void getUserAttributeByGUID(VGUID vguid, VUserDefAttrHolder vuserdefattrholder)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.getUserAttributeByGUID(vguid, vuserdefattrholder);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Fills the caller's holder with the attribute group's service structure; no conversion takes
	 * place.
	 */
	public void getUserAttributeGroupByGUID(VGUID vguid, VUserDefAttrHolder vuserdefattrholder)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			m_ISysConfigService.getUserAttributeGroupByGUID(vguid, vuserdefattrholder);
		}
		catch(Exception exception)
		{
			throw new AConfigurationProviderException(62000, exception);
		}
	}

	/**
	 * Converts the IGUID with AConvertor.toVGUID, reuses the getUserAttributeByGUID service call,
	 * then converts the holder into an ICompleteUserDefAttribute.
	 */
	public ICompleteUserDefAttribute getUserDefAttr(IGUID iguid)
		throws AConfigurationProviderException
	{
		checkSysConfigService();
		try
		{
			VUserDefAttrHolder vUserDefAttrHolder = new VUserDefAttrHolder();
			m_ISysConfigService.getUserAttributeByGUID(AConvertor.toVGUID(iguid), vUserDefAttrHolder);
			return AMethodExtensionHelper.copy(vUserDefAttrHolder);
		}
		catch(Exception e)
		{
			throw new AConfigurationProviderException(62000, e.getMessage(), e);
		}
	}
}
