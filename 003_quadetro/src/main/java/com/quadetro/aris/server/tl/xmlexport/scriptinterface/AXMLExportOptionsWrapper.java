/*
 * Collects XML export settings for one or more objects and turns them into properties for the
 * export engine. The constructors resolve the objects' identifiers and match the database
 * languages against the enabled locale ids, while the public setters only store values in fields.
 * getExportOptions builds a fresh properties object from the current field values on each call, so
 * setters take effect only if they run before that call.
 */
package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportProperties;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashSet;
import java.util.Locale;

public class AXMLExportOptionsWrapper implements IXMLExportOptionsWrapper {
	/**
	 * Database of the first object given; the script interface opens its database accessor on
	 * this.
	 */
	private IDatabase m_Database;

	private boolean m_bIsSimpleExport = false;

	private short m_bHierarchyDepth = 0;

	/**
	 * Identifiers of the selected objects, in the order of the input array, converted back to OIDs
	 * in getExportOptions.
	 */
	private VSOID m_SelectedItems[];

	private boolean m_bExportUsersAndUsergroups = false;

	private short m_bRelationDepth = 0;

	private boolean m_bExportCompleteGroupPaths = true;

	private boolean m_bZipExport = true;
	
	private boolean m_ExportFormatedAttrDefs;

	/**
	 * OIDs of database languages whose locale matches one of the enabled locale ids; being a set,
	 * a language matched by several ids appears once.
	 */
	private HashSet<IOID> m_setLanguages = new HashSet<IOID>();

	AXMLExportOptionsWrapper(IArisObject object, int[] aEnabledLocales) {
		this(new IArisObject[] { object}, aEnabledLocales);
	}

	/**
	 * The array must hold at least one object, since the database is read from its first element
	 * before anything else runs.
	 */
	AXMLExportOptionsWrapper(IArisObject[] objects, int[] aEnabledLocales) {
		m_Database = objects[0].Database();
		m_ExportFormatedAttrDefs = true;
		setSelectedItems(objects);
		setSelectedLanguages(objects, aEnabledLocales);
	}

	AXMLExportProperties getExportOptions() {
		AXMLExportProperties aOptions = new AXMLExportProperties();
		aOptions.setExportCompleteGroupPaths(m_bExportCompleteGroupPaths);
		aOptions.setExportUsersAndUsergroups(m_bExportUsersAndUsergroups);
		aOptions.setHierarchy(m_bHierarchyDepth);
		aOptions.setMinimizedExport(m_bIsSimpleExport);
		aOptions.setRelationDepth(m_bRelationDepth);
		// Selected identifiers are converted into a new OID set here, so duplicate objects
		// collapse into one entry.
		aOptions.setSelectedItems(getSelectedItems(m_SelectedItems));
		aOptions.setZipExport(m_bZipExport);
		aOptions.setLanguageList(m_setLanguages);
		aOptions.setBExportedFormatedAttrDefs(m_ExportFormatedAttrDefs);
		return aOptions;
	}

	IDatabase getDatabase() {
		return m_Database;
	}

	private void setSelectedItems(IArisObject[] objects) {
		if (objects != null && objects.length > 0) {
			VSOID aSOIDs[] = new VSOID[objects.length];
			ADatabaseAccessor dbAccess = AScriptHelper.getDbAccessor(objects);
			for (int i = 0; i < objects.length; i++) {
				IOID objOID = AScriptHelper.getOID(dbAccess, objects[i]);
				aSOIDs[i] = AConvertor.toVSOID(objOID);
			}
			m_SelectedItems = aSOIDs;
		}
	}

	private void setSelectedLanguages(IArisObject[] objects, int[] aEnabledLocales) {
		ADatabaseAccessor dbAccess = AScriptHelper.getDbAccessor(objects);
		// Each database language is compared with every enabled locale; unmatched locale ids add
		// nothing, and an empty locale array leaves the set empty.
		for (ILanguageInfo aLang : dbAccess.getObjectManager().getLanguages()) {
			for (int i : aEnabledLocales) {
				Locale aLocale = ALocaleConverter.getLocale(i);
				if (aLang.getLocaleId().equals(aLocale))
					m_setLanguages.add(aLang.getOID());
			}
		}
	}

	public void setIsSimpleExport(boolean aValue) {
		m_bIsSimpleExport = aValue;
	}

	public void setExportUsersAndUsergroups(boolean aValue) {
		m_bExportUsersAndUsergroups = aValue;
	}

	public void setRelationDepth(int aValue) {
		// The int is narrowed to short, keeping only the low 16 bits, so 70000 becomes 4464.
		m_bRelationDepth = (short) aValue;
	}

	public void setHierarchyDepth(int aValue) {
		m_bHierarchyDepth = (short) aValue;
	}

	public void setExportCompleteGroupPaths(boolean aValue) {
		m_bExportCompleteGroupPaths = aValue;
	}

	public void setZipExport(boolean aValue) {
		m_bZipExport = aValue;
	}

	private HashSet<IOID> getSelectedItems(VSOID[] aSelectedItems) {
		HashSet<IOID> aOIDSet = new HashSet<IOID>();
		for (VSOID aSID : aSelectedItems)
			aOIDSet.add(AConvertor.toAOID(aSID, AServerRuntime.theInstance().getOIDFactory()));
		return aOIDSet;
	}

	@Override
	public void setExportFormatedAttributeDefinitions(boolean aValue) {
		m_ExportFormatedAttrDefs = aValue;
	}
}
