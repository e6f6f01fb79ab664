package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.aris.client.common.properties.ACommonBundle;

import java.awt.Frame;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Factory for table column cell editors. This factory creates instances
 * of all cell editors, provides a method to get a suitable editor for a
 * specific data type and can be used for example by a table column model
 * to set the editor for a specific column in the model.
 */
public class ADefaultCellEditorFactory
{
  /**
   * Parent frame for date editors.
   */
  private Frame m_ParentFrame;
  
  /**
   * Locale for parsing date/time.
   */
  private Locale m_GUILocale;
  
  /**
   * Init editor factory.
   * 
   * @param aParent the parent frame (used for date editors)
   * @param aLocale the locale of the GUI
   */
  public ADefaultCellEditorFactory(Frame aParent, Locale aLocale)
  {
    // The frame and locale are stored unchecked and passed on to every date and time editor
    // created later.
    m_ParentFrame = aParent;
    m_GUILocale = aLocale;
  }
  
  /**
   * Create editor for boolean values.
   */
  public TableCellEditor createBoolEditor()
  {
    return new ABoolEditor(false);
  }

  /**
   * Create default editor for ambivalent cell values.
   */
  public TableCellEditor createCombinedEditor()
  {
    return new ACombinedEditor();    
  }

  /**
   * Create editor for date values.
   */
  public TableCellEditor createDateEditor()
  {
    // Each call builds a new editor with the bundle for the GUI locale, so no editor instance is
    // shared between columns.
    return new ADateEditor(m_ParentFrame, ACommonBundle.getBundle(m_GUILocale));
  }

  /**
   * Create editor for file name values.
   */
  public TableCellEditor createFileEditor()
  {
    // File names use a plain text editor; nothing file-specific is created here.
    return createTextEditor();
  }
  
  /**
   * Create editor for real values.
   */
  public TableCellEditor createFloatEditor()
  {
    // limit editor to -max..max
    ANumericField dEdit = new ANumericField(10, true, 80);
    // The lower bound is -Double.MAX_VALUE, not Double.MIN_VALUE, which is the smallest positive
    // double and would reject zero and negative input.
    dEdit.setRange(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0);
    return new DefaultCellEditor(dEdit);
  }

  /**
   * Create editor for integer values.
   */
  public TableCellEditor createIntEditor()
  {
    // limit editor to -max..max
    ANumericField iEdit = new ANumericField(10, false, 20);
    // The int limits -2147483648..2147483647 are stored as doubles exactly, so typing that would
    // exceed the int range is refused.
    iEdit.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
    return new DefaultCellEditor(iEdit);
  }

  /**
   * Create default text editor.
   */
  public TableCellEditor createTextEditor()
  {
    return new DefaultCellEditor(new JTextField());
  }

  /**
   * Create editor for time values.
   */
  public TableCellEditor createTimeEditor()
  {
    return new ATimeEditor(m_GUILocale);
  }

  /**
   * Create editor for time span values.
   */
  public TableCellEditor createTimespanEditor()
  {
    return new ATimespanEditor(m_GUILocale);
  }

  /**
   * Create editor for time stamp values.
   */
  public TableCellEditor createTimestampEditor()
  {
    return new ATimestampEditor(m_GUILocale);
  }

  /**
   * Create appropriate editor for data type. Text editor is default.
   */
  public TableCellEditor getEditor(int iDataType)
  {
    TableCellEditor Editor;

    // Codes 5/6 and 7/8 share an editor; any code not listed, such as 14 or a negative value, gets
    // the plain text editor.
    switch (iDataType)
    {
      // integer
      case 5:
      case 6:
        Editor = createIntEditor();
      break;
      
      // floating point
      case 7:
      case 8:
      Editor = createFloatEditor();
      break;
      
      // date
      case 9:
        Editor = createDateEditor();
      break;
      
      // time
      case 10:
        Editor = createTimeEditor();
      break;
      
      // time stamp
      case 11:
        Editor = createTimestampEditor();
      break;
      
      // time span
      case 12:
        Editor = createTimespanEditor();
      break;
      
      // file name
      case 13:
        Editor = createFileEditor();
      break;

      // ambivalent values
      case 15:
        Editor = createCombinedEditor();
      break;
      
      // all other types of data
      default:
        Editor = createTextEditor();
      break;
    }

    return Editor;
  }
}
