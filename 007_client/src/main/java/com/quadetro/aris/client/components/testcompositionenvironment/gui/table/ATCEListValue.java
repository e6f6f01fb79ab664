/*
 * List cell value that pairs each displayed option with a number held in a parallel array at the
 * same index, and is edited through the combo-box list editor. The selected index picks both the
 * shown option and its number, and sort reorders options and numbers together by display text.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.table;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import javax.swing.table.TableCellEditor;

/**
 * The {@link ATCEListValue} is a
 * {@link ATableValue} which can be displayed in {@link AUniversalTable}s.
 * The values are displayed as drop down menu.
 */
public class ATCEListValue extends AListValue {
  private Integer[] m_numValues;

  public ATCEListValue(Object[] values, Integer[] numValues) {
    super(values);
    m_numValues = numValues;
    // Only this constructor marks the value non-resizable; the one taking a selected index leaves
    // that setting to the base class.
    setResizable(false);
  }

  public ATCEListValue(Object[] values, Integer[] numValues, int selectedIndex) {
    super(values, selectedIndex);
    m_numValues = numValues;
  }

  public Integer[] getNumValues() {
    return m_numValues;
  }

  public int getSelectedNumValue() {
    // Looks up the number at the selected index; for example, numbers {7, 3, 9} with the second
    // option selected give 3.
    return m_numValues[getSelectedIndex()];
  }

  public void setValues(Object[] options, Integer[] numValues) {
    super.setValue(options);
    m_numValues = numValues;
  }

  @Override
  public TableCellEditor getCellEditor() {
    // Created lazily and then reused, so all edits of this value share one editor.
    if (m_editor == null) {
      m_editor = new ATCEListEditor();
    }
    return m_editor;
  }

  public void sort() {
    Object[] objects = getOptions();
    String[] values = new String[objects.length];
    if (objects instanceof ALabel[]) {
      int i = 0;
      for (Object object : objects) {
        values[i++] = ((ALabel)object).getText();
      }
    } else {
      int i = 0;
      for (Object object : objects) {
        values[i++] = object.toString();
      }
    }
    // Compares upper-cased text, so sorting ignores case; only a strictly greater neighbour is
    // swapped, so equal texts keep their order.
    int count = objects.length;
  //Bubblesort
    for (int i = 0; i < count - 1; i++)
        for (int j = (count - 1); j > i; j--)
            if (values[j-1].toUpperCase().compareTo(values[j].toUpperCase()) > 0)
            {
                String tempS = values[j-1];
                Integer tempI =  m_numValues[j-1];
                Object tempO = objects[j-1];
                values[j-1] =  values[j];
                // Each swap moves text, number and option together, keeping the arrays aligned:
                // texts {"b", "A"} with numbers {2, 1} become {"A", "b"} with {1, 2}.
                m_numValues[j-1] = m_numValues[j];
                objects[j-1] = objects[j];
                values[j] =  tempS;
                m_numValues[j] =  tempI;
                objects[j] = tempO;
            }
  }
}
