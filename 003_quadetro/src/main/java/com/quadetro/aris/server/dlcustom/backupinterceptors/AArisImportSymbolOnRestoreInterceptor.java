package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.ICompleteUserDefSymbol;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBeforeRestoreTables;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * Interceptor to automatically import user defined symbols from
 * the backup into the method extensions during restore tables,
 * depending on the schema version.
 */
public class AArisImportSymbolOnRestoreInterceptor 
		implements IRestoreInterceptor {
	
	/** Ref to configuration */
	private IMethodExtension m_methExt = null;
	
	/** Constructor */
	public AArisImportSymbolOnRestoreInterceptor() throws DLException {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.dl.backup.IRestoreInterceptor#isApplicable(com.quadetro.dl.vschema.ISchema)
	 */
	public boolean isApplicable(ISchema schema) throws DLException {
		// Applies only to a schema named "aris", compared case-insensitively, at version 23 or
		// later.
		return (schema.getName().equalsIgnoreCase("aris") 
				&& schema.getVersion() >= 23);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.backup.IRestoreInterceptor#beforeRestoreTables(com.quadetro.dl.backup.IBeforeRestoreTables)
	 */
	public void beforeRestoreTables(IBeforeRestoreTables context) throws DLException {
		AArisSymbolInfo[] arSymInfos = null;
		// The entry is optional and is cast to AArisSymbolInfo[] without a check, so an entry of
		// another type fails with ClassCastException.
		Object obArrToBeRead =  context.readExtraEntry(
				"__ARISUserDefinedSymbols");
		
		//If optional extra entry does not exist
		if(obArrToBeRead == null) {
			return;
		}
		
		arSymInfos = (AArisSymbolInfo[])obArrToBeRead;
		
		ICompleteUserDefSymbol sysConfigSym;
		AArisSymbolInfo symInfo;
		// Only symbols whose GUID is not yet in the method extensions are added. Symbols already
		// present are left as they are.
		for(int iSym=0; iSym<arSymInfos.length;iSym++) {
			symInfo = arSymInfos[iSym];
			sysConfigSym = this.findUserDefSymbol(symInfo.getGUID());
			if(sysConfigSym == null) {
				addSymbolToMethodExtension(symInfo);
			}
		}
	}
	
	/**
	 * Tries to find a user defined symbol in the method extensions
	 * according to its GUID.
	 * 
	 * @param guidToSearch GUID to search for
	 * @return ICompleteUserDefSymbol entry in order to identify above chosen symbol, null if unable to identify
	 * @throws DLException
	 */
	private ICompleteUserDefSymbol findUserDefSymbol(IGUID guidToSearch) 
			throws DLException {
		// The method extension is fetched on first use, so a backup without the extra entry never
		// touches the configuration.
		if(m_methExt == null) {
			intitMethExt();
		}
		ICompleteUserDefSymbol userDefSym = null;
		// Any AConfigurationProviderException counts as "not found", so a lookup failure leads to
		// an import attempt instead of an abort.
		try {
			userDefSym = m_methExt.getUserDefSymbol(guidToSearch);
		} catch (AConfigurationProviderException e) {
			//Symbol is not found
		}
		
		return userDefSym;
	}//end of method findUserDefSymbol

	/**
	 * Adds a symbol from current backup to the method extensions
	 * 
	 * @param symbolInfo Symbol that should be added to configuration
	 * @throws DLException
	 */
	private void addSymbolToMethodExtension(final 
			AArisSymbolInfo symbolInfo) throws DLException {
		if(this.m_methExt == null) {
			intitMethExt();
		}
		try {
			// This view reads symbolInfo on every call instead of copying its values up front.
			m_methExt.addUserDefSymbol(new ICompleteUserDefSymbol() {
				public IGUID getGuid() {
					return symbolInfo.getGUID();
				}

				public byte[] getEmf() {
					return symbolInfo.getPictureData();
				}

				public int getNewSymbolNum() {
					// A new symbol number of 0 is always passed. Only the reference symbol number
					// comes from the backup.
					return 0;
				}

				public short getRefSymbolNum() {
					// The narrowing cast wraps values outside the short range. For example, 40000
					// becomes -25536.
					return (short)symbolInfo.getDefSymbolNum();
				}

				public IUserName[] getNames() {
					AArisSymbolInfo.AConfiguredName[] arWSymbolName = 
						symbolInfo.getConfiguredNames();
					AUserName[] arUserName = new AUserName[arWSymbolName.length]; 
					for(int i=0; i<arWSymbolName.length; i++) {
						arUserName[i] = new AUserName(arWSymbolName[i].getLocaleID(),
								arWSymbolName[i].getName());
					}
					return arUserName;
				}

				public boolean isAmf() {
					return symbolInfo.isAmf();
				}

				public boolean isIcon() {
					return false;
				}
				
			});
		} catch (AConfigurationProviderException e) {
			// This is rethrown as DLException, so the symbols that remain in the array are not
			// processed.
			throw new DLException(0, "cannot " +
					"import symbol to method extensions", e);
		}
	}
	
	/**
	 * Initializes attribute m_methExt (configuration)
	 * 
	 * @throws DLException
	 */
	private void intitMethExt() throws DLException {
		try {
			m_methExt = AConfigFactory.create().getIMethodExtension();
		} catch (AConfigurationProviderException e) {
			throw new DLException(0, 
					"cannot get method extension: " + e.getMessage(), e);
		}
	}//end of method intitMethExt

}
