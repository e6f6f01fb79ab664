package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * A {@link APeriodColumnMap} is a column map class for the {@link APeriod}
 * data type, which has to be handled by {@link IARISExtensionVisitor}
 * implementations.
 */
public class APeriodColumnMap extends AARISExtensionColumnMap
{

  /**
   * <code>APColumn</code> containing the ARIS period value
   */
  private final APColumn m_PColumn;

  /**
   * Constructor.
   *
   * @param vColumn vColumn
   * @param pColumn physical column, which contains the ARIS period value
   */
  public APeriodColumnMap(IFieldMetadata vColumn, APColumn pColumn)
  {
    super(vColumn);
    // A period maps to a single physical column, unlike a pen, which maps to three.
    m_PColumn = pColumn;
  }

  /**
   * {@inheritDoc}
   */
  public void accept(IVPVisitor visitor)
  {
    // Double dispatch: the extension visitor obtained from the given visitor receives this map in
    // visitPeriodColumnMap.
    getARISExtensionVisitor(visitor).visitPeriodColumnMap(this);
  }

  /**
   * Access method
   *
   * @return <code>APColumn</code> containing the ARIS period value
   */
  public APColumn getPColumn()
  {
    return m_PColumn;
  }
}
