package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
 * <code>IARISAllsetIteratorBuilder</code> implementation for ARIS OLite
 * databases.
 */
public class AOliteARISAllsetIteratorBuilder extends AARISDefaultAllsetIteratorBuilder
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  public AOliteARISAllsetIteratorBuilder(IAllsetIteratorBuilder outerVisitor)
  {
    // Only BLOB column maps are overridden here. They are read through a result set method that
    // returns the bytes directly. All other column maps keep the default handling.
    super(outerVisitor);
  }


  /**
   * See super class implementation
   */
  public void visitBLOBColumnMap(ABLOBColumnMap columnMap)
  {
    // add a field setter which uses a result set method returning byte[]
    // directly
    addFieldSetter(new AGetBytesDirectlyBasedBLOBFieldSetter(
      getRecordClass(),
      columnMap.getVColumn().getJavaFieldName(),
      addProjColumnSQL(columnMap.getPColumn().getName())));
  }

}
