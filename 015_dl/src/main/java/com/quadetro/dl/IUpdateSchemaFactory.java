package com.quadetro.dl;

import com.quadetro.dl.vschema.ISchema;

/**
 * Interface for the administration of update schemas.
 * 
 */
public interface IUpdateSchemaFactory {

  /**
   * Registers updateSchema so that getUpdateSchema can return it for schema.
   */
  public void registerUpdateSchema(ISchema schema, IUpdateSchema updateSchema);
  
  public IUpdateSchema getUpdateSchema(ISchema schema);
  
}
