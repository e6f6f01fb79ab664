/*
 * Collects the user-defined model definitions that records refer to during backup of table 30, and
 * writes them as one extra entry once the table is finished. For each record it reads GUID field
 * 15, looks each distinct GUID up in the method extensions, and stores a serializable
 * AArisModelInfo copy in a map keyed by GUID. afterBackupTable then writes every collected info
 * under __ARISUserDefinedModels. The method extension handle is obtained in the constructor.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.ICompleteUserDefModel;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.backup.IAfterBackupTable;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.HashMap;

public class AArisModelBackupInterceptor 
	implements IBackupRecordInterceptor{

	/**
	 * Deduplicates by GUID. Only GUIDs that resolved to a configured model are stored, so a GUID
	 * that did not resolve is looked up again each time it appears.
	 */
	private HashMap<IGUID, AArisModelInfo> m_mapGuidToModelInfo;
	
	/** Ref to configuration */
	private IMethodExtension m_methExt = null;
	
	public AArisModelBackupInterceptor() throws DLException {
		super();
		this.m_mapGuidToModelInfo = new HashMap<IGUID, AArisModelInfo>();
		
		try {
			// Fetched in the constructor, so a configuration failure aborts creation with
			// DLException rather than failing partway through the table.
			this.m_methExt = AConfigFactory.create().getIMethodExtension();
		} catch (AConfigurationProviderException e) {
			throw new DLException(0, 
					"cannot get method extension: " + e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.backup.IInterceptor#isApplicable(com.quadetro.dl.vschema.ISchema)
	 */
	public boolean isApplicable(ISchema schema) throws DLException {
		return (schema.getName().equalsIgnoreCase("aris") 
				&& schema.getVersion() >= 24);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.backup.IBackupRecordInterceptor#getTableID()
	 */
	public int getTableID() {
		return 30;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.backup.IBackupRecordInterceptor#beforeBackupRecord(com.quadetro.dl.IRecord)
	 */
	public void beforeBackupRecord(IRecord record) throws DLException {
		// A null GUID means the record carries no such reference, so nothing is collected for it.
		IGUID guidAttr = AArisDatatypeExtension.getArisRecord(record).getGUID(15);
		//optional link tag doesn't exist in CNX -> return
		if(guidAttr == null) {
			return;
		}
		//model already saved 
		else if(this.m_mapGuidToModelInfo.containsKey(guidAttr)) {
			return;
		}
		ICompleteUserDefModel sysConfigModel = this.findUserDefModel(guidAttr);
		if(sysConfigModel != null) {
			AArisModelInfo modelInfo = this.createModelInfo(sysConfigModel);
			this.m_mapGuidToModelInfo.put(guidAttr, modelInfo);
		}
	}

	/**
	 * Tries to find a user defined model in the method extensions according to its guid
	 * 
	 * @param guidToSearch GUID to search for
	 * @return ICompleteUserDefModel entry of the model, null if unable to identify
	 */
	private ICompleteUserDefModel findUserDefModel(IGUID guidToSearch) {
		ICompleteUserDefModel sysConfigModel = null;
		
		try {
			// An unknown GUID is reported by a thrown AConfigurationProviderException, which is
			// swallowed and turned into a null result.
			sysConfigModel = this.m_methExt.getUserDefModel(guidToSearch);
		} catch (AConfigurationProviderException e) {
			//Model not found
		}
		
		return sysConfigModel;
	}//end of method findUserDefModel

	/**
	 * Copies the model's names and its reference model type number into a plain AArisModelInfo.
	 * The name constructor takes the name first and the locale second.
	 */
	private AArisModelInfo createModelInfo(ICompleteUserDefModel sysConfigModel) {
		IUserName[] arSysConfigNames = sysConfigModel.getNames();
		AArisModelInfo.AConfiguredName[] arModelNames =
			new AArisModelInfo.AConfiguredName[arSysConfigNames.length];
		for(int i=0;i<arSysConfigNames.length;i++) {
			arModelNames[i] = new AArisModelInfo.AConfiguredName(arSysConfigNames[i].getName(), 
					arSysConfigNames[i].getLocaleId());
		}
		AArisModelInfo modelInfo = new AArisModelInfo(sysConfigModel.getGuid(),
				sysConfigModel.getRefModelTypeNum(), arModelNames);
		return modelInfo;
	}

	
	/* (non-Javadoc)
	 * @see com.quadetro.dl.backup.IBackupRecordInterceptor#afterBackupTable(com.quadetro.dl.backup.IAfterBackupTable)
	 */
	public void afterBackupTable(IAfterBackupTable context) throws DLException {
		// The entry is written even when nothing was collected, as an empty array. Its order
		// follows HashMap iteration, not record order.
		Collection<AArisModelInfo> models = this.m_mapGuidToModelInfo.values();
		AArisModelInfo[] modelsToWrite = new AArisModelInfo[models.size()];
		modelsToWrite = models.toArray(modelsToWrite);
		context.writeExtraEntry("__ARISUserDefinedModels",
				modelsToWrite);
	}

	

}
