package com.quadetro.aris.client.common.bo.gui.table.editor;

import com.quadetro.aris.client.common.bo.gui.table.ATableEditorField;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

public class ABOTimeSpanEditor extends AbstractCellEditor implements TableCellEditor
{
  /**
   * The component that we return to be the editor
   */
  private final JPanel m_panel = new JPanel() {
      /**
       * Routes keyboard events to the editor components (if any)
       */
      protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
      {
        // Goes from the last component, so the key is delegated to the last editor field. The
        // panel's own bindings run first, but the field decides the result.
        for (int i=getComponentCount()-1; i>=0; i--)
        {
          if (getComponent(i) instanceof ATableEditorField)
          {
            super.processKeyBinding(ks,e,condition,pressed);
            return ((ATableEditorField)getComponent(i)).processKeyBinding(ks,e,condition,pressed);
          }
        }
        return super.processKeyBinding(ks,e,condition,pressed);
      }
  };

  /**
   * The click count required to start editing.
   */
  // TODO this is a multiple- not single-click-to-start editor
  private final static int clickCountToStart = 2;

  /**
   * Stays null until createSimpleValueContents sets it from the edited node.
   */
  private ArrayList m_factors = null;
  private final static String PLACEHOLDER_STRING = "?";

  /**
   * Constructs an <code>ABOTimeSpanEditor</code>.
   */
  public ABOTimeSpanEditor()
  {
    // Set up the editor component
    m_panel.setLayout(new BoxLayout(m_panel, BoxLayout.X_AXIS));
    m_panel.add(Box.createHorizontalGlue());
  }

  // Implementing the CellEditor Interface
  public Object getCellEditorValue()
  {
    IBODecimal result = new ABODecimal("0");
    IBODecimal numericValue = null;
    String valueText = "";
    boolean bInvalid = false;
    int nPlaceHolders = 0;

    // loop through all text fields - they have value string as text + units string in JLabel
    for (int i = 0; i < m_panel.getComponentCount(); i += 2)
    {
      // Fields sit at even indexes and each is followed by its unit label. Fields are aligned with
      // the end of the factor list, so the last field uses the shortest unit's factor. For
      // example, values 2 and 30 with factors 60 and 1 give 150.
      ATableEditorField tempTextField = (ATableEditorField)m_panel.getComponent(i);
      valueText = tempTextField.getText().trim();
      // Separators are stripped because isValidNumber accepts only digits and dots.
      valueText = ABONumberFormat.removeThousandSeparator(valueText);

      if (isValidNumber(valueText))
      {
        numericValue = new ABODecimal(valueText);
        if (m_factors != null)
          result = result.add(numericValue.multiply((IBODecimal)m_factors.get(
              m_factors.size() - m_panel.getComponentCount() / 2 + i / 2)));
        else
          result = result.add(numericValue);
      }
      else
      {
        // Any non-number other than "?" makes the whole value invalid, including an empty field.
        if (isPlaceholder(valueText))
          ++nPlaceHolders;
        else
          bInvalid = true;
      }
    }

    // no value if any field is invalid or all fields are placeholders
    if (bInvalid || nPlaceHolders >= m_panel.getComponentCount() / 2)
      return null;

    return result;
  }

//////////////////////////////////////////////////////////////////////////////
  private static boolean isPlaceholder(String value)
  {
    // the placeholder is shown for values that could not be calculated
    return value.trim().equals(PLACEHOLDER_STRING);
  }

//////////////////////////////////////////////////////////////////////////////
  /** 
   * Returns true if newValue is a valid number, i.e. a string representing
   * a non-negative integer or float number.
   */
  private static boolean isValidNumber(String newValue)
  {
    boolean result = true;
    char c;

    // Support float values, like 4.75
    newValue = newValue.trim();

    // An empty string is not a number. Since signs are rejected, negative values are too.
    if (newValue.length() == 0)
      return false;

    // A lone dot or more than one dot is not a number.
    if (newValue.equals(".") || newValue.indexOf('.') != newValue.lastIndexOf('.'))
      return false;
    
    for (int i = 0; i < newValue.length(); ++i)
    {
      c = newValue.charAt(i);
      // valid are only digits or the dot
      if ((c < '0' || c > '9') && (c != '.'))
      {
        result = false;
        break;
      }
    }

    return result;
  }

  /**
   * Implements the <code>TableCellEditor</code> interface.
   */
  public Component getTableCellEditorComponent(JTable table, Object value,
                              boolean isSelected, int row, int column)
  {
    // The panel is reused for every cell. removeAll also drops the constructor's glue, so
    // field/label pairs start at index 0, as getCellEditorValue expects.
    m_panel.removeAll();

    // Only ratio nodes are editable. Any other value gets no editor.
    if (value instanceof IBORatioNode)
      buildEditorContents((IBORatioNode)value, m_panel);
    else
      return null;

    return m_panel;
  }

//////////////////////////////////////////////////////////////////////////////
  private void buildEditorContents(IBORatioNode node, JPanel targetPanel)
  {
    if (node.isComposite())
      createCompositeValueContents(node, targetPanel);
    else
      createSimpleValueContents(node, targetPanel);
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * This is used if the time span is not composite: a single value field
   * followed by the shortest unit string.
   */
  private void createSimpleValueContents(IBORatioNode node, JPanel targetPanel)
  {
    ArrayList units = node.getUnitStrings();
    m_factors = node.getFactors();

    // The last unit string is taken as the shortest, so the list must not be empty.
    String shortestUnitString = (String)units.get(units.size() - 1);
    String formattedString = node.getFormattedStringValue(true/*shortFormat*/, 
                                                          false/*include prefixes*/);

    // cut off the shortest unit string and the character before it to extract
    // the numeric value string
    int posOfUnitsString = formattedString.indexOf(shortestUnitString);
    // The unit must occur at index 1 or later. For example, "12 h" with unit "h" gives "12".
    String numericValueString = formattedString.substring(0, posOfUnitsString - 1);

    ATableEditorField f = new ATableEditorField();
    f.resetForeground();
    f.setHorizontalAlignment(SwingConstants.RIGHT);
    f.setText(numericValueString);

    // Adding the field before its label keeps fields at even indexes.
    targetPanel.add(f);
    targetPanel.add(new JLabel(shortestUnitString));
  }

//////////////////////////////////////////////////////////////////////////////
  /**
   * This is used if the time span is composed of several units, each shown
   * as a value field followed by its unit string, e.g. 5 Y 0 D 0 h 2 m
   */
  private void createCompositeValueContents(IBODecimal dummy, JPanel targetPanel)
  {
  }
}
