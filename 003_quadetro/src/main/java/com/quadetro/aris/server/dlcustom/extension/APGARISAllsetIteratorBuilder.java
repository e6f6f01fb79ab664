package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
 * <code>IARISAllsetIteratorBuilder</code> implementation for ARIS PostgreSQL
 * databases.
 */
public class APGARISAllsetIteratorBuilder extends AARISDefaultAllsetIteratorBuilder
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  public APGARISAllsetIteratorBuilder(IAllsetIteratorBuilder outerVisitor)
  {
    // BLOB columns are read through a result set method that returns the bytes directly. All other
    // column maps keep the default handling.
    super(outerVisitor);
  }


  /**
   * See super class implementation
   */
  public void visitBLOBColumnMap(ABLOBColumnMap columnMap)
  {
    // use our own field setter which allows reading BLOB data via result set
    addFieldSetter(
      new AGetBytesDirectlyBasedBLOBFieldSetter(
        getRecordClass(),
        columnMap.getVColumn().getJavaFieldName(),
        addProjColumnSQL(
          columnMap.getPColumn().getName())));
  }

}
