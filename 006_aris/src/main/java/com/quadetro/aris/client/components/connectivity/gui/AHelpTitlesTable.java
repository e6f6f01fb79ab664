/*
 * A single-column JTable that shows an array of titles, one per row, held in its own table model.
 * getSelectedTitle turns the current selection back into text: the first selected row's value, or
 * an empty string when nothing is selected.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class AHelpTitlesTable extends JTable {

   /*
    * m_helpTitlesTableModel definiert das TableModel, das für diese Tabelle verwendet wird.
    */
   private AHelpTitlesTableModel m_helpTitlesTableModel;

  /*
   * getAHelpTitlesTableModel()
   */
   public AHelpTitlesTableModel getAHelpTitlesTableModel() {
		return(m_helpTitlesTableModel);
	}
	
  // Konstruktor
	
	public AHelpTitlesTable(final String[] arrayOfTitles) {
        super();
        // Installs the model built from the titles.
        createAHelpTitlesTablePanel(arrayOfTitles);
	}

  private void createAHelpTitlesTablePanel(String[] arrayOfTitles) {
  		
        // Das HelpTitlesTableModel intialisieren.
        m_helpTitlesTableModel = new AHelpTitlesTableModel(arrayOfTitles);

        //Das Model für die Tabelle setzen.
        setModel(m_helpTitlesTableModel);
  }

 public String getSelectedTitle()
 {
     String returnValue = "";
     // If several rows are selected, only the first index in the array is used.
     int[] selRows = getSelectedRows();
     if (selRows.length==0)
         return returnValue;
     else
        returnValue = m_helpTitlesTableModel.getValueAt(selRows[0], 0).toString();

     return returnValue;
 }

  /**
   * The model keeps each title in column 0 of a rows-by-one Object array; the array size is fixed
   * by the constructor, so rows cannot be added later.
   */
  public static class AHelpTitlesTableModel extends AbstractTableModel {

    private Object[][] m_cells = null;

    public AHelpTitlesTableModel(String[] arrayOfTitles)
    {
        // One cell per title; the constructor fills them through setValueAt.
        m_cells = new Object[arrayOfTitles.length][1];
        for (int i=0; i<arrayOfTitles.length; i++)
            setValueAt (arrayOfTitles[i],i,0);
    }
        
    public Object getValueAt(int rowIndex, int columnIndex) {
        return m_cells[rowIndex][columnIndex];
    }

    public int getColumnCount() {
      return(1);
    }

    public int getRowCount() {
      return (m_cells.length);
    }

    @Override
    public Class getColumnClass(int columnIndex) {
      // The column class is taken from row 0, so at least one title is required; with an empty
      // array this throws ArrayIndexOutOfBoundsException, and a null first title throws
      // NullPointerException.
      return (m_cells[0][columnIndex].getClass());
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        m_cells[rowIndex][columnIndex] = value;
    }
   
    
  } // class
  
} // class
