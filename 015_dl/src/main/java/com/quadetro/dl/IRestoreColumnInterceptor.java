package com.quadetro.dl;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.io.DataInputStream;
import java.util.Properties;

/**
 * Provides the vocabulary to intercept the restore process to provide some editing possibilities. 
 * 
 *  This interface is compliant to
 *    {@link IDLSystem#getColumnRestoreInterceptorFactories()}
 */
public interface IRestoreColumnInterceptor {

  /**
   * Three applicability checks: by schema, by owning object type, and by backup metadata
   * properties.
   */
  public boolean isApplicable(ISchema schema);
  
  public boolean isApplicable(IObjectMetadata ownerType);
  
  public boolean isApplicable(Properties backupMetaData);
  
  /**
   * Reads the data of column cmd from in into record during restore.
   */
  public boolean read (IRecord record, IFieldMetadata cmd, DataInputStream in);
  
}
