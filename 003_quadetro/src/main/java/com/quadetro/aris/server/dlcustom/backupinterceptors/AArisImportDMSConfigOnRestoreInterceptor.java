/*
 * Restore interceptor for "aris" schemas from version 25 that recreates the DMS configurations
 * stored in the backup's "__ARISDMSConfigurations" entry before tables are restored. It casts the
 * entry to AArisDMSInfo[]. For each GUID the integration provider does not yet know, it builds an
 * ADMSObject from the saved locales and property map and adds it.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.server.dmsintegration.ADMSIntegrationProvider;
import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBeforeRestoreTables;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @see AArisImportModelConfigOnRestoreInterceptor
 */
public class AArisImportDMSConfigOnRestoreInterceptor implements IRestoreInterceptor {

	@Override
	public boolean isApplicable(ISchema p_schema) throws DLException {
		return p_schema.getName().equalsIgnoreCase("aris") && p_schema.getVersion() >= 25;
	}

	@Override
	public void beforeRestoreTables(IBeforeRestoreTables p_before) throws DLException {
		Object extra = p_before.readExtraEntry("__ARISDMSConfigurations");
		// A missing entry or an empty array ends the method before any provider is created.
		if (extra == null) {
			return;
		}
		
		AArisDMSInfo[] dmsInfos = (AArisDMSInfo[]) extra;
		if (dmsInfos.length == 0) {
			return;
		}
		
		ADMSIntegrationProvider dmsProvider = new ADMSIntegrationProvider();
		for (AArisDMSInfo info : dmsInfos) {
			IDMSObject obj = dmsProvider.getDMS(info.getGUID());
			// A configuration already present under the same GUID is left as it is; the saved data
			// never overwrites it.
			if (obj == null) {
				obj = new ADMSObject();
				obj.setGuid(new AArisGUIDFactory().createGUID(info.getGUID()));
				
				ArrayList<Locale> locales = new ArrayList<Locale>();
				for (Locale l : info.getLocales()) {
					locales.add(l);
				}
				obj.setListLanguages(locales);
				
				HashMap<Integer, List<APropertyDef>> props = new HashMap<Integer, List<APropertyDef>>();
				// Mirrors getEntries on the backup side: each AMapEntry key maps to a fresh list
				// of APropertyDef rebuilt from type, name and value.
				for (AArisDMSInfo.AMapEntry entry : info.getEntries()) {
					List<APropertyDef> propDefs = new ArrayList<APropertyDef>();
					for (AArisDMSInfo.AProperty prop : entry.getProperties()) {
						propDefs.add(new APropertyDef(prop.getType(), prop.getName(), prop.getValue()));
					}
					
					props.put(entry.getKey(), propDefs);
				}
				
				obj.setMapProperties(props);
				
				dmsProvider.addDMS(obj);
			}
		}
	}

}
