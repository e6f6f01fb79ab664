/*
 * Backup interceptor for "aris" schemas from version 25 that gathers the DMS configurations
 * referenced by attribute records. For each record whose int field 2 is one of four DMS attribute
 * numbers, it reads the styled text in field 6 and extracts a DMS GUID. It then fetches that DMS
 * from the integration provider and caches a serializable AArisDMSInfo copy under the GUID. After
 * the table is done, afterBackupTable writes all cached copies as the extra entry
 * "__ARISDMSConfigurations", which AArisImportDMSConfigOnRestoreInterceptor reads back on restore.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.util.ADMSAttrHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dmsintegration.ADMSIntegrationProvider;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.backup.IAfterBackupTable;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Handles DMS information on backup.
 */
public class AArisDMSBackupInterceptor implements IBackupRecordInterceptor
{
    // needed to store infos before we get afterBackup
    private final Map<IGUID, AArisDMSInfo> m_mapGuidToDMSInfo = new HashMap<IGUID, AArisDMSInfo>();

    /**
     * Built once per interceptor in the constructor and reused for every DMS lookup.
     */
    private final ADMSIntegrationProvider   m_DMSIntegrationProvider;
    
    public AArisDMSBackupInterceptor() throws DLException {
    	m_DMSIntegrationProvider = new ADMSIntegrationProvider();
    }
    
	@Override
	public boolean isApplicable(ISchema p_schema) throws DLException {
		return p_schema.getName().equalsIgnoreCase("aris") && p_schema.getVersion() >= 25;
	}

	public int getTableID() {
		return 101;
	}

	public void beforeBackupRecord(IRecord p_recordToBackup) throws DLException {
		if (!isDMSAttribute(p_recordToBackup.getInt(2))) {
			return;
		}
		
		// get value of attribute
		AStyledDocument stddoc = AArisDatatypeExtension.getArisRecord(p_recordToBackup).getStyledDocument(6);
		if (stddoc == null) {
			return;
		}
		
		// get guid of dms
		String attrValue = stddoc.getPlainText();
		IGUID guidDMS = extractGUID(attrValue);
		if( guidDMS != null )	{
			// A GUID that is already cached is not fetched again, so several records pointing at
			// the same DMS cost one provider call.
			if( m_mapGuidToDMSInfo.containsKey(guidDMS) ) {
				// nothing to do
				return;
			}
		}
		else {
			return;
		}

		IDMSObject idms = m_DMSIntegrationProvider.getDMS(guidDMS.toString()) ;
		
		// When the provider knows no DMS for the GUID, nothing is cached, so a later record with
		// the same GUID queries the provider again.
		if( idms != null ) {
			m_mapGuidToDMSInfo.put(guidDMS, createDMSInfo(idms));
		}
    }

    /**
     * Returns the GUID from an attribute value.
     * 
     * @param p_attrVal attribute value
     * @return guid, can be null
     * @throws DLException
     */
    private IGUID extractGUID(String p_attrVal) throws DLException {
		// Null or empty text, and text from which the helper gets no GUID string, both log a
		// warning and yield null instead of throwing.
		if (p_attrVal == null || p_attrVal.length() == 0) {
			Logger.getLogger("com.quadetro.aris.server.ServerOutput").warning(
					"Could not extract DMS guid out of attribute value \"" + p_attrVal + "\"");
			return null;
		}
		String guidStr = ADMSAttrHelper.getDmsGuidFromAttrValue( p_attrVal );
		if (guidStr == null || guidStr.length() == 0) {
			Logger.getLogger("com.quadetro.aris.server.ServerOutput").warning(
					"Could not extract DMS guid out of attribute value \"" + p_attrVal + "\"");
			return null;
		}
		
		return new AArisGUIDFactory().createGUID(guidStr);
	}
    
	private boolean isDMSAttribute(int p_attrNum) {
		// Only these four attribute numbers count as DMS references; every other record is skipped
		// before its value is read.
		switch (p_attrNum) {
			case 3541:
			case 3544:
			case 3547:
			case 3550:
				return true;
			default:
				return false;
		}
	}

	private AArisDMSInfo createDMSInfo(IDMSObject p_idms) {
		String guid = p_idms.getGuid().toString();
		return new AArisDMSInfo(guid, getLocales(p_idms), getEntries(p_idms));
	}

	private Locale[] getLocales(IDMSObject p_idms) {
		List<Locale> localeList = new ArrayList<Locale>(); 
		for (Locale l : p_idms.getListLanguages()) {
			localeList.add(l);
		}
		
		return localeList.toArray( new Locale[localeList.size()] ); 
	}

	private AArisDMSInfo.AMapEntry[] getEntries(IDMSObject p_idms) {
		List<AArisDMSInfo.AMapEntry> entryList = new ArrayList<AArisDMSInfo.AMapEntry>();
		
		// Each map key becomes one AMapEntry holding copies of its property definitions; an empty
		// property map yields an empty array, and entry order follows the map's iteration order.
		for (Map.Entry<Integer, List<APropertyDef>> entry : p_idms.getMapProperties().entrySet()) {
			List<AArisDMSInfo.AProperty> props = new ArrayList<AArisDMSInfo.AProperty>();
			for (APropertyDef prop : entry.getValue()) {
				props.add(new AArisDMSInfo.AProperty(prop.getType(), prop.getName(), prop.getValue()));
			}
			
			entryList.add( new AArisDMSInfo.AMapEntry(entry.getKey(), props.toArray( new AArisDMSInfo.AProperty[props.size()])) );
		}
		
		return entryList.toArray( new AArisDMSInfo.AMapEntry[entryList.size()] );
	}

	@Override
	public void afterBackupTable(IAfterBackupTable p_afterBackupTable) throws DLException {
		Collection<AArisDMSInfo> colDMSInfo = m_mapGuidToDMSInfo.values();
		// Writes the entry even when nothing was collected, in which case it holds an empty array
		// that the restore side skips.
		p_afterBackupTable.writeExtraEntry("__ARISDMSConfigurations", colDMSInfo.toArray(new AArisDMSInfo[colDMSInfo.size()]));
	}

}
