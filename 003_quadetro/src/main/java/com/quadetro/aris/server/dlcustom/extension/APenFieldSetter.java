package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <code>IFieldSetter</code> implementation for <code>pen</code> fields
 */
public class APenFieldSetter extends AFieldSetter
{
  private int m_nIndexWidth;
  
  private int m_nIndexStyle;
  
  private int m_nIndexColor;

  /**
   * Constructs a pen field setter object.
   *
   * @param recordClass record class
   * @param strFieldName name of the pen field in the record
   * @param nIndexWidth index of result column containing the pen width
   * @param nIndexStyle index of result column containing the pen style
   * @param nIndexColor index of result column containing the pen color
   */
  public APenFieldSetter(Class recordClass, String strFieldName, int nIndexWidth, int nIndexStyle, int nIndexColor)
  {
    super(recordClass, strFieldName);

    m_nIndexWidth = nIndexWidth;
    m_nIndexStyle = nIndexStyle;
    m_nIndexColor = nIndexColor;
  }


  /**
   * See super class implementation
   */
  public void setField(Object rec, ResultSet rset, IValueCache valueCache)
  {
    // try to get value describing, if entry is empty
    try
    {
      // Width decides presence: a NULL width leaves the field unchanged, and style and color are
      // then not read.
      int nWidth = rset.getInt(m_nIndexWidth);

      // if the value is not NULL, then get style and color
      if (!rset.wasNull())
      {
        // Under JDBC getInt, a NULL style or color is read as 0.
        int nStyle = rset.getInt(m_nIndexStyle);
        int nColor = rset.getInt(m_nIndexColor);

        // create new pen object with obtained values and set it as field value
        APen pen = new APen(nWidth, nStyle, nColor);
        m_Field.set(rec, pen);
      }
    }
    catch (SQLException exc)
    {
      throw new RuntimeException("Could not read pen columns", exc);
    }
    catch (IllegalAccessException exc)
    {
      throw new RuntimeException("Could not set pen field", exc);
    }

  }

  /**
   * See super class implementation
   */
  public int getFirstResultSetCoumn()
  {
    // Returns the width index, the column that setField reads first.
    return m_nIndexWidth;
  }

}
