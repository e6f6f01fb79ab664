/*
 * Wires ARIS-specific behaviour into a data layer system while it is being initialized, all from
 * the single static entry point registerExtensions. It first adds schema mapping files per
 * database key and schema version, and turns any mapping reader failure into a DLException that
 * stops every later step. It then sets query tracing, the custom record backup, restore and node
 * definition objects, backup/restore interceptors, batch-update datatypes, column map classes,
 * adapter factories, the internal site config file, update-schema factories, per-database plan
 * node kludges and a partition constraint. Every step changes the passed ADLSystem except the
 * adapter factories, which go to the static adapter manager. The two private helpers handle
 * interceptor setup and the by-name lookup of mapping classes, where a missing class only logs a
 * warning.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.dlcustom.AARISFieldDatatypes;
import com.quadetro.aris.server.dlcustom.AArisRecordBackup;
import com.quadetro.aris.server.dlcustom.AArisRecordRestore;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisAttr389RestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisBackupRecordInterceptorStateFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisDMSBackupInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisImportDMSConfigOnRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisImportModelConfigOnRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisImportSymbolOnRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisImportUserDefinedAttrsOnRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisModelBackupInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisModelInfo;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisRestoreRecordInterceptorStateFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisSymbolBackupInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisSymbolInfo;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisSymbolRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisUserDefinedAttrBackupInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisVersionTextInterceptor;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AEmptyTextArisAttrRestoreInterceptor25Factory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AEmptyTextArisAttrRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.ALDAPColumnRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.backupinterceptors.ASuperfluousAccessRightsRestoreInterceptorFactory;
import com.quadetro.aris.server.dlcustom.kludges.AGetModelKludgeDefault;
import com.quadetro.aris.server.dlcustom.kludges.AGetModelKludgeForASA;
import com.quadetro.aris.server.dlcustom.kludges.AGetModelKludgeForOracle;
import com.quadetro.aris.server.dlcustom.kludges.AOliteGetModelKludge;
import com.quadetro.aris.server.dlcustom.kludges.AReorgKludgeForOracle;
import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ADLSystem;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.metadata.AMetadataMappingReaderException;
import com.quadetro.dl.logic.metadata.mapping.AColumnMapSpec;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Registers some non-standard components to the data layer: A set of special
 * column adapters which are modified to handle some ARIS-specific classes and
 * an implementation of table definition and query plan generation which take 
 * into consideration that certain columns should be included indirectly into
 * the query as part of detail tables.
 */
public class ASystemExtensions
{
	/**
	 * Registers ARIS column adapters on a data layer system which is currently
	 * being initialized.
	 * 
	 * @param aSystem
	 *            The data layer being initialized
	 * @throws DLException
	 *             if loading the mapping fails.
	 */
	public static void registerExtensions(final ADLSystem aSystem) throws DLException {

		// Paths are resolved by Class.getResource relative to the package of ADataLayerAccess, so
		// "schema/aris/v21/..." is looked up under com/quadetro/aris/server/dlcustom/; getResource
		// itself returns null for a missing file instead of throwing.
		try {
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/aris/v21/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/aris/v21/data/mapping/nasa/mmd.xml"));

			// The versioned ARIS sets v21 to v24 are registered only for the "derby" and "nasa"
			// keys, one file per key and version.
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/aris/v22/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/aris/v22/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/aris/v23/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/aris/v23/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/aris/v24/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/aris/v24/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/nasa/mmd.xml"));
			// From here the current ARIS schema is also added for six more database keys, so eight
			// keys in all have a current mapping, while only derby and nasa have versioned ones.
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("db2", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/db2/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("ora", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/ora/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("mssql", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/mssql/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("pg", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/pg/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("hsqldb", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/hsqldb/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("olite", ADataLayerAccess.class.getResource("schema/aris/current/data/mapping/olite/mmd.xml"));

			// The "bo" schema follows the same pattern: versions v2 to v5 for derby and nasa, then
			// the current set for all eight database keys.
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/bo/v2/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/bo/v2/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/bo/v3/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/bo/v3/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/bo/v4/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/bo/v4/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/bo/v5/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/bo/v5/data/mapping/nasa/mmd.xml"));

			aSystem.getSchemaMappingManager().addSchemaMappingInfo("derby", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/derby/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("nasa", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/nasa/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("db2", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/db2/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("ora", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/ora/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("mssql", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/mssql/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("pg", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/pg/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("hsqldb", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/hsqldb/mmd.xml"));
			aSystem.getSchemaMappingManager().addSchemaMappingInfo("olite", ADataLayerAccess.class.getResource("schema/bo/current/data/mapping/olite/mmd.xml"));
		}
		catch (AMetadataMappingReaderException ex) {

			// Only AMetadataMappingReaderException is translated, keeping its message and cause;
			// because this throws, nothing after the try block runs, and the system keeps whatever
			// mapping files were added before the failing one.
			throw new DLException(0, ex.getMessage(), ex);
		}

		// Set flag showing if generated SQL commands should be
		// logged.
		String traceProperty = ASystemProperties.getProperty("dltrace");
		// Matching is by substring, so a dltrace value such as "sql,query" turns tracing on, while
		// a missing property or one without "query" leaves the trace settings untouched.
		if (traceProperty != null && traceProperty.indexOf("query") != -1)
			aSystem.getTraceSettings().setTraceQuery(true);

		// The custom restore, backup and node definition objects are installed before the
		// interceptors below, which are registered separately with the system.
		aSystem.setCustomRecordRestore(new AArisRecordRestore());

		aSystem.setCustomRecordBackup(new AArisRecordBackup());

		aSystem.setCustomNodeDef(new AArisNodeDef());

		// Interceptor registration sits between the custom backup/restore objects and the datatype
		// and column map registrations; its details are kept in the private helper.
		registerBackupRestoreInterceptors(aSystem);

		// ARIS specific field types which cause trouble on batch update:
		aSystem.addFieldDatatypesMakingTroubleOnBatchUpdate(AARISFieldDatatypes.BLOB);
		// BLOB, GUID_ARRAY and POSITION_ARRAY are handed to the system as datatypes that cause
		// trouble on batch update; what the system does with that list is decided inside
		// ADLSystem.
		aSystem.addFieldDatatypesMakingTroubleOnBatchUpdate(AARISFieldDatatypes.GUID_ARRAY);
		aSystem.addFieldDatatypesMakingTroubleOnBatchUpdate(AARISFieldDatatypes.POSITION_ARRAY);

		// Each spec ties a type key to a column map class, not an instance, so the data layer
		// creates the maps itself; the third constructor argument differs per key, e.g. 15 for
		// "font" and 6 for "fragstyledtext".
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("blob", ABLOBColumnMap.class, 1));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("font", AFontColumnMap.class, 15));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("pen", APenColumnMap.class, 3));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("brush", ABrushColumnMap.class, 3));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("guid", AGUIDColumnMap.class, 1));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("guidarray", AGUIDArrayColumnMap.class, 1));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("position", APositionColumnMap.class, 2));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("positionarray", APositionArrayColumnMap.class, 1));
		// special column maps for date, time and timestamp pcolumns
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("date", ADateColumnMap.class, 1));
		// ATimeColumnMap and ATimeStampColumnMap are bound to the "time" and "timestamp" keys;
		// each holds a single physical column and sends visitors to its own visit method.
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("time", ATimeColumnMap.class, 1));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("timestamp", ATimeStampColumnMap.class, 1));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("period", APeriodColumnMap.class, 1));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("styledtext", ASimpleStyledDocumentColumnMap.class, 3));
		aSystem.registerCustomColumnMapSpec(new AColumnMapSpec("fragstyledtext", AFragmentBasedStyledDocumentColumnMap.class, 6));


		// Initialize factories for adapters and register them
		ADLAdapterManager.theAdapterManager().registerAdapters(new AARISMappingExtensionFactory(), IJDBCBasedMapping.class);
		// Adapter factories go through the static ADLAdapterManager.theAdapterManager() rather
		// than aSystem, each keyed by the adapter interface it supplies: the JDBC mapping, the
		// projection plan node builder and the column map visitor.
		ADLAdapterManager.theAdapterManager().registerAdapters(new AARISPlanNodeBuilderForProjClauseExtensionFactory(), IPlanNodeBuilderForProjClause.class);
		ADLAdapterManager.theAdapterManager().registerAdapters(new AARISColumnMapVisitorExtensionFactory(), IVPVisitor.class);

		// config file of the internal data layer site, located in the config directory
		aSystem.setInternalDataLayerSiteConfigFileName(AServerPath.getConfigDir() + File.separatorChar + "dli.cfg");

		// register a SchemaUpdateFactory for update-schema, build dynamically from class name
		registerUpdateSchemaFactory("com.quadetro.dl.mapimpl.derby.dl.AMapping", "derby", aSystem);
		// Both calls go through registerUpdateSchemaFactory, which looks the mapping class up by
		// name, so a database implementation that is absent from the classpath only logs a warning
		// and initialization continues.
		registerUpdateSchemaFactory("com.quadetro.dl.mapimpl.nasa.dl.AMapping", "nasa", aSystem);

		// register database specific kludges
		aSystem.registerPlanNodeBuilderKludge("ora", new AGetModelKludgeForOracle());
		// Kludges are keyed by database identifier: Oracle, ASA and olite get dedicated classes,
		// while db2, derby, mssql, pg and hsqldb share AGetModelKludgeDefault, each with its own
		// instance.
		aSystem.registerPlanNodeBuilderKludge("asa", new AGetModelKludgeForASA());
		aSystem.registerPlanNodeBuilderKludge("db2", new AGetModelKludgeDefault());
		aSystem.registerPlanNodeBuilderKludge("derby", new AGetModelKludgeDefault());
		aSystem.registerPlanNodeBuilderKludge("mssql", new AGetModelKludgeDefault());
		aSystem.registerPlanNodeBuilderKludge("pg", new AGetModelKludgeDefault());
		aSystem.registerPlanNodeBuilderKludge("hsqldb", new AGetModelKludgeDefault());
		aSystem.registerPlanNodeBuilderKludge("olite", new AOliteGetModelKludge());
		// "ora" is registered a second time here with a reorg kludge; how two kludges under one
		// key combine depends on registerPlanNodeBuilderKludge.
		aSystem.registerPlanNodeBuilderKludge("ora", new AReorgKludgeForOracle());

		// The partition constraint is registered last, after the kludges.
		aSystem.registerUpdateRecordPartitionConstraint(new ANoDoubleMaingroupUpdateRecordPartitionConstraint());
	}

	/**
	 * Registers interceptors in groups: backup and restore state factories, then per-feature
	 * backup and restore factories, class redirections for restore, and alternative table names.
	 * Backup record factories are keyed by "aris", while restore factories are registered without
	 * a key.
	 */
	private static void registerBackupRestoreInterceptors(ADLSystem aSystem) {

		// ARIS specific interceptors

		aSystem.registerBackupRecordInterceptorStateFactory("aris", new AArisBackupRecordInterceptorStateFactory());
		// The state factories for the "aris" key are registered before any interceptor factory of
		// that key.
		aSystem.registerRestoreRecordInterceptorStateFactory("aris", new AArisRestoreRecordInterceptorStateFactory());

		// symbol support
		aSystem.registerBackupRecordInterceptorFactory("aris", new AArisSymbolBackupInterceptorFactory());
		// Symbols use two restore hooks: a record-level restore interceptor and an import
		// interceptor that runs on restore, next to one keyed backup interceptor.
		aSystem.registerRestoreRecordInterceptorFactory(new AArisSymbolRestoreInterceptorFactory());
		aSystem.registerRestoreInterceptorFactory(new AArisImportSymbolOnRestoreInterceptorFactory());
		// Restore redirections map a class name stored in a backup, here under
		// com.quadetro.aris.server.dl.mapping.common, to the class of the same simple name in this
		// code's backupinterceptors package.
		aSystem.registerRestoreClassRedirection("com.quadetro.aris.server.dl.mapping.common.AArisSymbolInfo", 
		                                        AArisSymbolInfo.class.getName());
		// Nested classes are named with '$', the binary name form that Class.getName() also
		// returns for AArisSymbolInfo.AConfiguredName, so the two strings match.
		aSystem.registerRestoreClassRedirection("com.quadetro.aris.server.dl.mapping.common.AArisSymbolInfo$AConfiguredName", 
		                                        AArisSymbolInfo.AConfiguredName.class.getName());
		// model configurations support
		aSystem.registerBackupRecordInterceptorFactory("aris", new AArisModelBackupInterceptorFactory());
		// Model configurations get a keyed backup interceptor and an import-on-restore
		// interceptor, but no record-level restore interceptor.
		aSystem.registerRestoreInterceptorFactory(new AArisImportModelConfigOnRestoreInterceptorFactory());
		aSystem.registerRestoreClassRedirection("com.quadetro.aris.server.dl.mapping.common.AArisModelInfo", 
		                                        AArisModelInfo.class.getName());
		// Same '$' binary name form as for the symbol info, here for
		// AArisModelInfo.AConfiguredName.
		aSystem.registerRestoreClassRedirection("com.quadetro.aris.server.dl.mapping.common.AArisModelInfo$AConfiguredName", 
		                                        AArisModelInfo.AConfiguredName.class.getName());

		// custom attrs
		for (int i = 101; i <= 111; i++)
			aSystem.registerBackupRecordInterceptorFactory("aris", new AArisUserDefinedAttrBackupInterceptorFactory(i));
		// The loop above registers eleven backup factories, one for each index from 101 to 111
		// inclusive, while restore uses this single import interceptor for all of them.
		aSystem.registerRestoreInterceptorFactory(new AArisImportUserDefinedAttrsOnRestoreInterceptorFactory());
		// AAttrDefs 389 handling
		aSystem.registerRestoreRecordInterceptorFactory(new AArisAttr389RestoreInterceptorFactory());
        // empty TextAttrs handling
        aSystem.registerRestoreRecordInterceptorFactory(new AEmptyTextArisAttrRestoreInterceptorFactory());
        // 2.5 empty TextAttrs handling
        aSystem.registerRestoreRecordInterceptorFactory(new AEmptyTextArisAttrRestoreInterceptor25Factory());
        // superfluous access rights handling
        aSystem.registerRestoreRecordInterceptorFactory(new ASuperfluousAccessRightsRestoreInterceptorFactory());
        // backup version text handling
        aSystem.registerBackupVersionTextInterceptors(new AArisVersionTextInterceptor());
		// LDAPColumn handling
        aSystem.registerRestoreColumnInterceptorFactory(new ALDAPColumnRestoreInterceptorFactory());
        // DMS handling
        aSystem.registerBackupRecordInterceptorFactory("aris", new AArisDMSBackupInterceptorFactory());
        // DMS data follows the same pairing as models: one keyed backup factory plus an import
        // interceptor on restore.
        aSystem.registerRestoreInterceptorFactory(new AArisImportDMSConfigOnRestoreInterceptorFactory());
        
		// alternative names of the shortcut attribute tables, in both directions
        aSystem.registerAlternativePTableName("ModelShortcut_Attr", "ModelSC_Attr");
        // Each call registers one direction only, so each long name maps to its short form here.
        aSystem.registerAlternativePTableName("ObjDefShortcut_Attr", "ObjDefSC_Attr");
        // The reverse pairs make lookup work from either name, long form ("ModelShortcut_Attr") or
        // short form ("ModelSC_Attr").
        aSystem.registerAlternativePTableName("ModelSC_Attr", "ModelShortcut_Attr");
        aSystem.registerAlternativePTableName("ObjDefSC_Attr", "ObjDefShortcut_Attr");
	}

	/**
	 * Loads the mapping class by name and registers an update-schema factory for it on the
	 * internal data layer site runner, with the factory built for dbname; only
	 * ClassNotFoundException is handled, and any other exception reaches the caller.
	 */
	private static void registerUpdateSchemaFactory(String className, String dbname, ADLSystem aSystem) {

		try {
			// Arguments are evaluated left to right, so if Class.forName fails, no
			// ASchemaUpdateFactoryBuilder is created and nothing is registered.
			aSystem.getInternalDataLayerSiteRunner().registerUpdateSchemaFactory(Class.forName(className), 
			                                                                     new ASchemaUpdateFactoryBuilder()
			                                                                                     .buildSchemaUpdateFactory(dbname));
		}
		catch (ClassNotFoundException e) {
			// The warning goes to the logger named after ADataLayerAccess, not after this class,
			// so that logger's level decides whether it appears.
			Logger.getLogger(ADataLayerAccess.class.getName()).log(Level.WARNING, "Update-schema provider for " + dbname + " isn't availbable");
		}
	}
}
