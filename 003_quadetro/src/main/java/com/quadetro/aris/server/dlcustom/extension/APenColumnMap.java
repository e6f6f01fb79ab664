package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * A {@link APenColumnMap} is a column map class for the {@link APen} data type,
 * which has to be handled by {@link IARISExtensionVisitor} implementations.
 */
public class APenColumnMap extends AARISExtensionColumnMap
{

  /**
   * <code>APColumn</code> containing the pen width
   */
  private final APColumn m_PColumnWidth;
  
  /**
   * <code>APColumn</code> containing the pen style
   */
  private final APColumn m_PColumnStyle;
  
  /**
   * <code>APColumn</code> containing the pen color
   */
  private final APColumn m_PColumnColor;

  /**
   * Constructor.
   *
   * @param vColumn vColumn
   * @param pColumnWidth physical column, which contains the pen width
   * @param pColumnStyle physical column, which contains the pen style
   * @param pColumnColor physical column, which contains the pen color
   */
  public APenColumnMap(
    IFieldMetadata vColumn,
    APColumn pColumnWidth,
    APColumn pColumnStyle,
    APColumn pColumnColor)
  {
    super(vColumn);
    // A pen is stored across three physical columns. APenFieldSetter reads them back by width,
    // style and color index and treats a NULL width as no pen.
    m_PColumnWidth = pColumnWidth;
    m_PColumnStyle = pColumnStyle;
    m_PColumnColor = pColumnColor;
  }


  /**
   * {@inheritDoc}
   */
  public void accept(IVPVisitor visitor)
  {
    // Double dispatch: the extension visitor obtained from the given visitor receives this map in
    // visitPenColumnMap.
    getARISExtensionVisitor(visitor).visitPenColumnMap(this);
  }

  /**
   * Access method
   *
   * @return <code>APColumn</code> containing the pen width
   */
  public APColumn getPColumnWidth()
  {
    return m_PColumnWidth;
  }

  /**
   * Access method
   *
   * @return <code>APColumn</code> containing the pen style
   */
  public APColumn getPColumnStyle()
  {
    return m_PColumnStyle;
  }

  /**
   * Access method
   *
   * @return <code>APColumn</code> containing the pen color
   */
  public APColumn getPColumnColor()
  {
    return m_PColumnColor;
  }
}
