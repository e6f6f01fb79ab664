/*
 * Restore interceptor for "aris" schemas from version 24 that reads the "__ARISUserDefinedModels"
 * backup entry. It registers each saved model that the method extension does not yet have.
 * findUserDefModel and addModelToMethodExtension both obtain the method extension through
 * intitMethExt on first use and then reuse it from m_methExt.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.ICompleteUserDefModel;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBeforeRestoreTables;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * Imports the user defined models saved in the backup that are not yet
 * known to the method extension.
 */
public class AArisImportModelConfigOnRestoreInterceptor implements IRestoreInterceptor {

	private IMethodExtension m_methExt = null;
	
	@Override
	public boolean isApplicable(ISchema p_schema) throws DLException {
		return p_schema.getName().equalsIgnoreCase("aris") && p_schema.getVersion() >= 24;
	}

	@Override
	public void beforeRestoreTables(IBeforeRestoreTables p_before) throws DLException {
		Object extra = null;
		
		extra = p_before.readExtraEntry("__ARISUserDefinedModels");
		// Without the entry nothing is imported; otherwise each model whose GUID lookup returns
		// null is added.
		if (extra != null) {
			AArisModelInfo[] modelInfos = (AArisModelInfo[]) extra;
			for (int i=0; i<modelInfos.length; i++) {
				AArisModelInfo modInfo = modelInfos[i];
				ICompleteUserDefModel udm = findUserDefModel(modInfo.getGUID());
				if (udm == null) {
					addModelToMethodExtension(modInfo);
				}
			}
		}
	}

	private ICompleteUserDefModel findUserDefModel(IGUID p_guid) throws DLException {
		if (m_methExt == null) {
			intitMethExt();
		}
		// A thrown AConfigurationProviderException is treated like a null result, so the caller
		// goes on to add the model instead of failing.
		try {
			return m_methExt.getUserDefModel(p_guid);
		} catch (AConfigurationProviderException e) {
			// indicates that model has not been found
			return null;
		}
	}

	private void addModelToMethodExtension(final AArisModelInfo p_modelInfo) throws DLException {
		if (m_methExt == null) {
			intitMethExt();
		}
		
		try {
			// The anonymous model exposes the saved GUID, the saved model number as reference type
			// and 0 as new type number. On each getNames call it rebuilds the names from the saved
			// locale/name pairs.
			m_methExt.addUserDefModel(new ICompleteUserDefModel() {
				@Override
				public IGUID getGuid() {
					return p_modelInfo.getGUID();
				}
				
				@Override
				public int getRefModelTypeNum() {
					return p_modelInfo.getDefModelNum();
				}
				
				@Override
				public int getNewModelTypeNum() {
					return 0;
				}
				
				@Override
				public IUserName[] getNames() {
					AArisModelInfo.AConfiguredName[] confignames = p_modelInfo.getConfiguredNames();
					IUserName[] names = new AUserName[confignames.length];
					for (int i=0; i<confignames.length; i++) {
						names[i] = new AUserName(confignames[i].getLocaleID(), confignames[i].getName());
					}
					return names;
				}
			});
		} catch (AConfigurationProviderException e) {
			// A provider failure during the add is rethrown as a DLException with code 0, keeping
			// the original exception as cause.
			throw new DLException(0, "cannot import model to method extensions", e);
		}
	}

	private void intitMethExt() throws DLException {
		try {
			m_methExt = AConfigFactory.create().getIMethodExtension();
		} catch (AConfigurationProviderException e) {
			throw new DLException(0, "cannot get method extension: " + e.getMessage(), e);
		}
	}

}
