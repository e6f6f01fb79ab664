/*
 * Holds the resource entries as one array for the locale tables. Column 0 is the resource id, and
 * column 1 is the value in whichever locale the IGetLanguage provider returns at call time.
 * Inserts and deletes build a new array and fire table events. Id edits are uppercased, made
 * unique without regard to case and reported to the provider as renames. Id editing and row
 * deletion depend on an optional ICheckModifyIdAllowed, and an editable flag can block every cell
 * edit.
 */
package com.quadetro.aris.client.components.scripteditor.gui.locales;

import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.AbstractTableModel;

class ASharedTableModel extends AbstractTableModel
{
  /**
   * Replaced by a new array on each insert or delete, so a reference from getStringTable reflects
   * the table only at the moment it is taken.
   */
  protected ALocaleEntry[] m_aStringTable;
  protected String[] m_aColumns;
  
  // get to know what language another table
  // is actually using
  protected IGetLanguage m_languageProvider;
  
  // a flag to identify, if all tables should appear as an enabled table
  private boolean m_bEditable = true;

  /**
   * When this is null, id changes are always allowed.
   */
  private ICheckModifyIdAllowed m_IdModificationChecker = null;

  ASharedTableModel( ALocaleEntry[] aStringTable, IGetLanguage a_languageProvider, IResourceBundle bundle,
      ICheckModifyIdAllowed a_IdModificationChecker) {
    m_aStringTable = aStringTable;
    m_languageProvider = a_languageProvider;

    m_aColumns = new String[2];
    m_aColumns[0] = bundle.getString( "LOCALES.TABLE.TITLE.ID.DBI");
    m_aColumns[1] = bundle.getString( "LOCALES.TABLE.TITLE.VALUE.DBI");
    
    m_IdModificationChecker = a_IdModificationChecker;
  }


  ALocaleEntry[] getStringTable()
  {
    return(m_aStringTable);
  }


  public int getColumnCount()
  {
    return(2);
  }

  private boolean checkIdModificationAllowed() {
    if (m_IdModificationChecker == null)
      return true;

    return m_IdModificationChecker.isIdModificationAllowed();
  }

  public boolean isCellEditable(int row, int column)
  {
    // Rows outside the array and any cell while the flag is off are not editable; id cells also
    // need the checker's consent.
    if (m_bEditable && row >= 0 && row < m_aStringTable.length) {
      if (column == 0) {
        return checkIdModificationAllowed();
      } else {
        return true;
      }
    } else {
      return(false);
    }
  }

  
  public void setEditable( boolean a_bEditable)
  {
  	m_bEditable = a_bEditable;
  }


  public String getColumnName( int nColumn)
  {
    return( m_aColumns[nColumn]);
  }

  
  public void addValue( String sResourceID)
  {
    addValueAt(m_aStringTable.length, sResourceID);	  
  }
  
  /**
   * find a unique resource id
   */
  private String checkResourceID(int a_nRow, String a_sResourceID)
  {
    // Compares case-insensitively with every other row and, on a clash, appends "_1" and checks
    // again: "TEST" with "TEST" and "TEST_1" already taken gives "TEST_1_1".
    for (int index=0; index < m_aStringTable.length; ++index)
    {
      // ignore the row which we are trying to set
      if (index == a_nRow)
        continue;

      if (a_sResourceID.compareToIgnoreCase( m_aStringTable[index].m_sResourceID) == 0)
      {
          return( checkResourceID( a_nRow, a_sResourceID + "_1"));
      }
  	}
  	
  	return( a_sResourceID);
  }
  
  
  private boolean isValidResourceID( int a_nRow, Object a_resourceID)
  {
  	// null is not a valid resource id
  	if (null == a_resourceID)
  		return(false);
  		
  	// empty string is not a valid resource id
  	if (a_resourceID.toString().length() == 0)
  		return(false);
  	
  	return(true);
  }
  
  
  public void addValueAt( int a_nRow, String sResourceID)
  {
    // insert a new row with the given (made unique) resource id,
    // enlarging the string table by one row
    if (a_nRow > m_aStringTable.length)
      a_nRow = m_aStringTable.length;
    
    // Row -1 compares against all rows, since the new entry is not in the table yet; unlike
    // setValueAt, the id is not uppercased here.
    String sResourceValue = checkResourceID( -1, sResourceID);  		
    // Example with length 3 and row 1: row 0 is copied, the new entry goes to index 1, and old
    // rows 1 to 2 move to 2 to 3.
    ALocaleEntry[] newStringTable = new ALocaleEntry[m_aStringTable.length+1];

    if (a_nRow > 0)
      System.arraycopy( m_aStringTable, 0, newStringTable, 0, a_nRow);

    newStringTable[a_nRow] = new ALocaleEntry( sResourceValue);

    if (m_aStringTable.length > a_nRow)
      System.arraycopy( m_aStringTable, a_nRow, newStringTable, a_nRow+1, m_aStringTable.length-a_nRow);

    m_aStringTable = newStringTable;

    fireTableRowsInserted(m_aStringTable.length-1, m_aStringTable.length-1);

  	if (m_aStringTable.length != a_nRow - 1)
    	fireTableRowsUpdated(a_nRow,m_aStringTable.length-1);    
  }
  
  
  public void deleteRow(int nRow)
  {
    // Deletion is refused when id modification is not allowed.
    if (!checkIdModificationAllowed())
      return;

    // delete the row from the string table
    ALocaleEntry[] newStringTable = new ALocaleEntry[m_aStringTable.length-1];

    if (nRow == 0)
      System.arraycopy( m_aStringTable, 1, newStringTable, 0, m_aStringTable.length-1);
    else
    {
      // Example with length 4 and row 1: row 0 is kept, and rows 2 to 3 shift down to 1 to 2.
      System.arraycopy( m_aStringTable, 0, newStringTable, 0, nRow);

      if (nRow < m_aStringTable.length-1)
        System.arraycopy( m_aStringTable, nRow+1, newStringTable, nRow, m_aStringTable.length-nRow-1);
    }
    
    m_aStringTable = newStringTable;

    fireTableRowsDeleted( nRow, nRow);
  }


  public void setValueAt( Object value, int row, int col)
  {
  	// ignore rows outside of the table
  	if (row < 0 || row >= m_aStringTable.length)
  		return;
  	
    if (col == 0)
    {
      if (!isValidResourceID( row, value))
        return;
    	
      String oldResourceId = m_aStringTable[row].m_sResourceID;
      // The new id is uppercased and made unique while ignoring its own row: setting row 1 to "a"
      // while row 0 is "A" gives "A_1".
      m_aStringTable[row].m_sResourceID = checkResourceID( row, value.toString().toUpperCase());
      
      // The provider is notified and the row repainted only when the id actually changed.
      if (oldResourceId.compareTo(m_aStringTable[row].m_sResourceID) != 0) {
      	m_languageProvider.notifyRenameResourceID( oldResourceId, m_aStringTable[row].m_sResourceID);
        fireTableRowsUpdated(row, row);
      }
    }
    else if (m_aStringTable[row].getLocalizedValue(m_languageProvider.getLanguage()).compareTo(value.toString()) != 0)
    {
	    // The value is written for the provider's current locale only when it differs from the
	    // stored one, which reads as "" when missing.
	    m_aStringTable[row].setLocalizedValue( m_languageProvider.getLanguage(), value.toString());
	    fireTableRowsUpdated(row, row);
	  }
  }

  
  public Object getValueAt( int row, int col)
  {
    // Rows out of range read as null.
    if (row < 0 || row >= m_aStringTable.length)
      return( null);
      
    if (col == 0)
      return( m_aStringTable[row].m_sResourceID);
    else
      return( m_aStringTable[row].getLocalizedValue( m_languageProvider.getLanguage()));
  }
  

  public int getRowCount()
  {
    return( m_aStringTable.length);
  }
}
