/*
 * Passes each IMethodExtension call on to a shared AConfigurationProviderModel and converts
 * between the interface types and the model's own value types. Every method first checks that the
 * model is present and throws AConfigurationProviderException with code 61002 if it is not. The
 * user-defined symbol, model and attribute-type lookups by profile or position, and the symbol and
 * model reads, are fixed to AArchiveSequenceInfo.WORKING_AREA. getMethodExtension takes its area
 * from the caller, and getUserDefAttr passes none. The three GUID-by-position lookups swallow
 * model exceptions and return null, while the other methods let them propagate; the add methods
 * convert their argument before the model receives it.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.config.ICompleteUserDefAttribute;
import com.quadetro.aris.server.config.ICompleteUserDefModel;
import com.quadetro.aris.server.config.ICompleteUserDefSymbol;
import com.quadetro.aris.server.config.IConfigurationProviderExceptionIDs;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.configimpl.logic.methext.ACompleteUserDefModel;

/**
 * This class acts as delegate between the <code>IMethodExtension</code> interface and the
 * <code>AConfigurationProviderModel</code>.
 */
final class AMethodExtension implements IMethodExtension ,IConfigurationProviderExceptionIDs {

	/**
	 * Set once in the constructor and may be null; in that case every method fails with code 61002
	 * instead of a NullPointerException.
	 */
	private final AConfigurationProviderModel m_Model;


	/**
	 * Create new instance of <code>AMethodExtension</code>
 	 * @param model the <code>AConfigurationProviderModel</code> the execution of the methods is delegated to
	 */
	protected AMethodExtension(final AConfigurationProviderModel model) {
		// The reference is not checked here, so a null model only shows up when a method is
		// called.
		m_Model = model;
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getMethodExtension(IArchiveSequenceInfo)
	 */
	public IMethodExtensionData getMethodExtension(final IArchiveSequenceInfo areaSpec)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// The caller's areaSpec goes to the model unchanged, and AMethodExtensionHelper turns the
		// model's raw result into the IMethodExtensionData returned.
		return AMethodExtensionHelper.getMethodExtensionData(m_Model.getMethodExtention(areaSpec));
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getMethodExtentionVersion()
	 */
	public int getMethodExtentionVersion() throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		return m_Model.getMethodExtentionVersion();
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#alwaysReloadMethodExtention()
	 */
	public boolean alwaysReloadMethodExtention() throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		return m_Model.alwaysReloadMethodExtention();
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefSymbolNum(IGUID)
	 */
	public int getUserDefSymbolNum(final IGUID profileGUID)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// The count is limited to the given profile and always read from the working area, so
		// archived sequences cannot be counted through this class.
		return m_Model.getUserSymbolNum(profileGUID, AArchiveSequenceInfo.WORKING_AREA);
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefSymbolGUID(int)
	 */
	public IGUID getUserDefSymbolGUID(final int pos) throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// Stays null if the model throws, so a null result means the lookup failed; the caller
		// cannot tell why.
		IGUID userSymbolGuid = null;
		try {
			userSymbolGuid = m_Model.getUserSymbolGUID(pos, AArchiveSequenceInfo.WORKING_AREA);
		}
		catch (AConfigurationProviderException e) {
			// on failure null is returned
		}
		return userSymbolGuid;
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefSymbol(IGUID)
	 */
	public ICompleteUserDefSymbol getUserDefSymbol(final IGUID symbolGUID)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// The model fills this holder's value field instead of returning the symbol, so a fresh
		// holder is made for each call and its value is wrapped afterwards.
		VCompleteUserDefSymbolHolder vSymbolHolder = new VCompleteUserDefSymbolHolder();
		m_Model.getUserDefSymbol(symbolGUID, vSymbolHolder,AArchiveSequenceInfo.WORKING_AREA);
		return new ACompleteUserDefSymbol(vSymbolHolder.value);
	}


	/**
	 * @see com.quadetro.aris.server.config.IMethodExtension#addUserDefSymbol(com.quadetro.aris.server.config.ICompleteUserDefSymbol)
	 */
	public void addUserDefSymbol(final ICompleteUserDefSymbol symbol) throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// createV turns the interface object into the value form the model's addUserDefSymbol
		// accepts.
		m_Model.addUserDefSymbol(ACompleteUserDefSymbol.createV(symbol));
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefModelTypeNum(IGUID)
	 */
	public int getUserDefModelTypeNum(final IGUID profileGUID)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// Counts user-defined model types for the profile in the working area only, like the
		// symbol count.
		return m_Model.getUserModelTypeNum(profileGUID, AArchiveSequenceInfo.WORKING_AREA);
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefModelGUID(int)
	 */
	public IGUID getUserDefModelGUID(final int pos) throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// As with symbols, a model exception at this position is dropped and null is returned.
		IGUID userModelGuid = null;
		try {
			userModelGuid = m_Model.getUserModelGUID(pos, AArchiveSequenceInfo.WORKING_AREA);
		}
		catch (AConfigurationProviderException e) {
			// on failure null is returned
		}
		return userModelGuid;
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefModel(IGUID)
	 */
	public ICompleteUserDefModel getUserDefModel(final IGUID modelGUID)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// The model already returns an ICompleteUserDefModel, so unlike getUserDefSymbol no holder
		// or wrapping is needed.
		return m_Model.getUserModel(modelGUID, AArchiveSequenceInfo.WORKING_AREA);
	}


	/**
	 * @see com.quadetro.aris.server.config.IMethodExtension#addUserDefModel(com.quadetro.aris.server.config.ICompleteUserDefModel)
	 */
	public void addUserDefModel(final ICompleteUserDefModel model) throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// Converted by the ACompleteUserDefModel in the methext package before the model stores
		// it.
		m_Model.addUserDefModel(ACompleteUserDefModel.createV(model));
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefAttrTypeNum(IGUID)
	 */
	public int getUserDefAttrTypeNum(final IGUID profileGUID)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// Counts user-defined attribute types for the profile in the working area only.
		return m_Model.getUserDefAttrTypeNum(profileGUID, AArchiveSequenceInfo.WORKING_AREA);
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefAttrGUID(int)
	 */
	public IGUID getUserDefAttrGUID(final int pos) throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// A failed lookup again gives null instead of an exception.
		IGUID userAttrGuid = null;
		try {
			userAttrGuid = m_Model.getUserAttrGUID(pos , AArchiveSequenceInfo.WORKING_AREA);
		}
		catch (AConfigurationProviderException e) {
			// on failure null is returned
		}
		return userAttrGuid;
	}


	/**
	 * See interface <code>IMethodExtension</code>.
	 *
	 * @see com.quadetro.aris.server.config.IMethodExtension#getUserDefAttr(IGUID)
	 */
	public ICompleteUserDefAttribute getUserDefAttr(final IGUID attrGUID)
			throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// Unlike the other reads, no archive area is passed, so the model alone decides where the
		// attribute comes from.
		return m_Model.getUserDefAttr(attrGUID);
	}


	/**
	 * @see com.quadetro.aris.server.config.IMethodExtension#addUserDefAttr(com.quadetro.aris.server.config.ICompleteUserDefAttribute)
	 */
	public void addUserDefAttr(final ICompleteUserDefAttribute attr) throws AConfigurationProviderException {
		if (m_Model == null)
			throw new AConfigurationProviderException(61002, null);

		// The attribute goes through AMethodExtensionHelper._copy instead of being handed to the
		// model directly.
		m_Model.addUserDefAttr(AMethodExtensionHelper._copy(attr));
	}

}
