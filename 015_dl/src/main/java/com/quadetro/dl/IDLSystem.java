/*
 * Exposes the data layer's system-wide settings and extension points through getters only. These
 * cover version text, directories, trace settings, and the factories and hooks used by backup,
 * restore, SQL generation and update checks. Some getters take a schema ID, so interceptors, state
 * factories and SQL kludges can differ per schema. Others return one list for all schemas, and
 * their elements filter schemas themselves, for example through isApplicable or acceptsSchema.
 */
package com.quadetro.dl;

import com.quadetro.dl.backup.AInternalDataLayerSiteRunner;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;
import com.quadetro.dl.backup.IBackupRecordInterceptorStateFactory;
import com.quadetro.dl.backup.IDatabaseRepairStep;
import com.quadetro.dl.backup.IRestoreInterceptorFactory;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;
import com.quadetro.dl.backup.IRestoreRecordInterceptorStateFactory;
import com.quadetro.dl.logic.metadata.mapping.AColumnMapSpec;
import com.quadetro.dl.logic.ta.AMissingConnectionsDetector;
import com.quadetro.dl.mapping.common.ASchemaMappingManager;
import com.quadetro.dl.mapping.common.ATraceSettings;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface for accessing all System Features and Configurations from outside
 */
public interface IDLSystem {

  String getApplicationVersionText();

  IDLCustomRecordRestore getCustomRecordRestore();

  IDLCustomRecordBackup getCustomRecordBackup();

  IDLCustomNodeDef getCustomNodeDef();

  IRestoreRecordInterceptorFactory[] getRestoreRecordInterceptorFactories();

  IRestoreInterceptorFactory[] getRestoreInterceptorFactories();

  /**
   * Each factory creates an IRestoreColumnInterceptor, whose isApplicable overloads test schema,
   * owner type and backup metadata before read takes a column value from the backup stream.
   */
  IRestoreColumnInterceptorFactory[] getColumnRestoreInterceptorFactories();

  IBackupRecordInterceptorFactory[] getBackupRecordInterceptorFactories(String schemaID);

  IBackupRecordInterceptorStateFactory getBackupRecordInterceptorStateFactory(String schemaID);

  IRestoreRecordInterceptorStateFactory getRestoreRecordInterceptorStateFactory(String schemaID);
 
  public Map<String, String> getRestoreRedirectedClasses();
  
  public String getInternalDataLayerSiteConfigFileName();
  
  public String getTempDir();

  public String getLogDir();

  public ATraceSettings getTraceSettings();
 
  public AColumnMapSpec[] getCustomColumnMapSpecs();
  
  public IObjectMetadata getFallbackOwnerType(IObjectMetadata node);

  public ASchemaMappingManager getSchemaMappingManager();

  public AInternalDataLayerSiteRunner getInternalDataLayerSiteRunner();
  
  public AMissingConnectionsDetector getMissingConnectionsDetector();

  public Set<AFieldDatatype> getFieldDatatypesMakingTroubleOnBatchUpdate();
  
  /**
   * Each returned kludge receives generated SQL text through postProcess and returns the string to
   * use instead.
   */
  public List<IPlanNodeBuilderKludge> getPlanNodeBuilderKludges(String schemaID);

  /**
   * The list is not tied to a schema: each constraint selects schemas via acceptsSchema, and check
   * reports a faulty partition by throwing DLException.
   */
  List<IUpdateRecordPartitionConstraint> getUpdateRecordPartitionConstraints();

  List<IDatabaseRepairStep> getDatabaseRepairSteps();

  List<IBackupVersionTextInterceptor> getBackupVersionTextInterceptors();

  Map<String, List<String>> getAlternativePTableNames();

}
