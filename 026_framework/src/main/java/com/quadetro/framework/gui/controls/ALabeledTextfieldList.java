/*
 * Combines a labeled text field with a scrolling list of strings or integers and keeps the two in
 * step. Typing or pressing Enter in the field selects the matching list entry, and picking a list
 * entry copies its text into the field. The shared m_noUpdate flag stops each side's update from
 * echoing back through the other side's listener. For integer content a custom document rejects
 * non-numeric input and values above the maximum while typing, and Enter also checks the minimum.
 * Callers create instances through the static factories, place getComponent() in a layout and
 * register their own listeners, which are called after the internal sync.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Labeled text field with a selection list for string or integer values.
 * 
 */
public class ALabeledTextfieldList<T> implements IHasReadOnlyState {

  /**
   * List of choices; when the text field is read-only it is also the component that the label's
   * mnemonic targets.
   */
  private final AList m_list;
  private final ATextField m_textField;
  /**
   * Panel returned by getComponent(); createControl() fills it with the label, the text field and
   * the scrolled list, in that order.
   */
  private ALabelPanel m_labelPanel;
  private final String m_LabelResourceId;
  private final IResourceBundle m_resourceBundle;
  /**
   * When true, the text field is disabled and getSelectedValue() reads the list selection instead
   * of the typed text.
   */
  private boolean m_readonlyTextField;

  private static final int VISIBLE_ROW_COUNT = 3;

  /**
   * Bounds for integer content: the document rejects typed values above maxValue, and Enter
   * rejects values outside minValue..maxValue with error feedback.
   */
  private int minValue = Integer.MIN_VALUE;
  private int maxValue = Integer.MAX_VALUE;
  /**
   * Chooses how the text is handled: STRING passes it through unchanged, INTEGER parses and
   * range-checks it.
   */
  public final ContentType contentType;

  private boolean m_isReadOnly;
  /**
   * Re-entrancy guard raised while one side updates the other, so the other listener ignores the
   * nested event, including its notification of outside listeners.
   */
  private boolean m_noUpdate;

  /**
   * Outside listeners registered through the add methods; the inner listeners call them after the
   * internal sync, and only while the control is not read-only.
   */
  private List<ActionListener> m_listActionListener;
  private List<DocumentListener> m_listDocumentListener;
  private List<ListSelectionListener> m_listSelectionListener;

  public enum ContentType {
    INTEGER, STRING;
  }

  /**
   * 
   * Constructor.
   * 
   * @param valueList
   *          values shown in the list
   * @param label
   *          resource id of the label
   * @param readonlyTextField
   *          if true, the list is the editing component and the text field is disabled
   */
  private ALabeledTextfieldList(Object[] valueList, IResourceBundle resourceBundle, String label, boolean readonlyTextField, ContentType contentType) {
    // All fields must be set before init(), because init() and createControl() read the list, the
    // text field, the label id and the bundle.
    this.contentType = contentType;
    this.m_list = new AList(valueList);
    this.m_textField = new ATextField();
    this.m_LabelResourceId = label;
    this.m_resourceBundle = resourceBundle;
    this.m_readonlyTextField = readonlyTextField;
    init();
  }

  /**
   * Same as the array constructor, except that the list is filled from a Vector.
   */
  private ALabeledTextfieldList(Vector<?> valueList, IResourceBundle resourceBundle, String label, boolean readonlyTextField, ContentType contentType) {
    this.contentType = contentType;
    this.m_list = new AList(valueList);
    this.m_textField = new ATextField();
    this.m_LabelResourceId = label;
    this.m_resourceBundle = resourceBundle;
    this.m_readonlyTextField = readonlyTextField;
    init();
  }

  /**
   * Each factory fixes the type parameter together with the content type, so T matches the type
   * that getSelectedValue() produces from the text.
   */
  public static ALabeledTextfieldList<String> createStringList(String[] stringArray, IResourceBundle bundle, String label, boolean readonlyTextField) {
    return new ALabeledTextfieldList<String>(stringArray, bundle, label, readonlyTextField, ContentType.STRING);
  }

  public static ALabeledTextfieldList<String> createStringList(Vector<String> stringVector, IResourceBundle bundle, String label, boolean readonlyTextField) {
    return new ALabeledTextfieldList<String>(stringVector, bundle, label, readonlyTextField, ContentType.STRING);
  }

  public static ALabeledTextfieldList<Integer> createIntList(Integer[] integerArray, IResourceBundle bundle, String label, boolean readonlyTextField) {
    return new ALabeledTextfieldList<Integer>(integerArray, bundle, label, readonlyTextField, ContentType.INTEGER);
  }

  public static ALabeledTextfieldList<Integer> createIntList(Vector<Integer> integerVector, IResourceBundle bundle, String label, boolean readonlyTextField) {
    return new ALabeledTextfieldList<Integer>(integerVector, bundle, label, readonlyTextField, ContentType.INTEGER);
  }

  /**
   * 
   * Creates and adds GUI components.
   * 
   */
  private void createControl() {
    this.m_labelPanel = new ALabelPanel(this.m_resourceBundle);
    JComponent editComp;
    // The mnemonic target follows the editing component: the list when the text field is
    // read-only, otherwise the text field.
    if (this.m_readonlyTextField) {
      editComp = this.m_list;
    }
    else {
      editComp = this.m_textField;
    }

    String text = this.m_resourceBundle.getString(this.m_LabelResourceId);
    ALabel label = new ALabel(text);

    this.m_labelPanel.add(label, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
    // The text field is added in both modes; when it was created read-only it stays visible but
    // disabled.
    this.m_labelPanel.add(this.m_textField, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);

    char mnemonic = this.m_resourceBundle.getMnemonic(this.m_LabelResourceId);
    AGuiHelper.setDisplayedMnemonic(label, mnemonic);
    label.setLabelFor(editComp);

    AScrollPane scrollPane = new AScrollPane();
    // Focus that lands on the scroll pane is passed on to the list, so the list rather than its
    // container receives keyboard input.
    scrollPane.addFocusListener(new FocusListener() {

      @Override
      public void focusGained(FocusEvent e) {
        m_list.requestFocus();
      }

      @Override
      public void focusLost(FocusEvent e) {
      }

    });
    scrollPane.setViewportView(this.m_list);

    // The viewport size supplies a width based on the visible rows and the prototype cell; the
    // next line then fixes the height at 75 pixels, whatever the row count.
    scrollPane.setPreferredSize(this.m_list.getPreferredScrollableViewportSize());

    scrollPane.setPreferredSize(new Dimension(scrollPane.getPreferredSize().width, 75));
    scrollPane.setBorder(ALookAndFeel.createControlBorder());

    this.m_labelPanel.add(scrollPane, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
  }

  private void init() {
    // The custom document must be installed before the listener is attached through getDocument(),
    // otherwise the listener would sit on the replaced default document.
    this.m_textField.setDocument(new AListTextFieldDocument());
    this.m_listActionListener = new ArrayList<ActionListener>(5);
    this.m_listDocumentListener = new ArrayList<DocumentListener>(5);
    this.m_listSelectionListener = new ArrayList<ListSelectionListener>(5);

    this.m_list.addListSelectionListener(new ALabelListSelectionListener());

    this.m_list.setVisibleRowCount(VISIBLE_ROW_COUNT);
    // The prototype value gives every cell the width of that string, so the list does not have to
    // measure each entry.
    this.m_list.setPrototypeCellValue("eleven");

    ATextFieldActionListener actionListener = new ATextFieldActionListener();
    this.m_textField.addActionListener(actionListener);
    this.m_textField.getDocument().addDocumentListener(actionListener);
    this.m_textField.setReadOnly(this.m_isReadOnly ? this.m_readonlyTextField : false);
    this.m_textField.setEnabled(!this.m_readonlyTextField);

    // createControl() runs last, so the label panel receives the list and text field only after
    // they are fully configured.
    createControl();
  }

  @SuppressWarnings("unchecked")
  private void setListValue(Object value, boolean scrolltovalue) {
    // Selects the value in the list and then clears any selection that does not equal it. Example:
    // list 1,2,3 with 2 selected and value 5; if 2 is still selected afterwards, 2.equals(5) is
    // false, so the selection is cleared.
    this.m_list.setSelectedValue(value, scrolltovalue);
    if ((this.m_list.getSelectedValue() == null) && !(value == "")) {
      this.m_list.clearSelection();
    }
    else if (!this.m_list.isSelectionEmpty() && !this.m_list.getSelectedValue().equals(value)) {
      this.m_list.clearSelection();
    }
  }

  public void addTextFieldActionListener(ActionListener listener) {
    this.m_listActionListener.add(listener);
  }

  public void addTextFieldDocumentListener(DocumentListener listener) {
    this.m_listDocumentListener.add(listener);
  }

  public void addListSelectionListener(ListSelectionListener listener) {
    this.m_listSelectionListener.add(listener);
  }

  /**
   * Both the list selection and the text are cleared; outside document listeners still see the
   * text removal unless the control is read-only.
   */
  public void clearSelection() {
    this.m_list.clearSelection();
    this.m_textField.setText("");
  }

  /**
   * Get minimum value.
   * 
   * @return the minValue
   */
  public int getMinValue() {
    return this.minValue;
  }

  /**
   * Set minimum value.
   * 
   * @param min
   *          the minValue to set
   */
  public void setMinValue(int min) {
    this.minValue = min;
  }

  /**
   * Get maximum value.
   * 
   * @return the maxValue
   */
  public int getMaxValue() {
    return this.maxValue;
  }

  /**
   * Set maximum value.
   * 
   * @param max
   *          the maxValue to set
   */
  public void setMaxValue(int max) {
    this.maxValue = max;
  }

  /**
   * A null value clears the text and selects a null list entry if getIndexOfNull finds one,
   * otherwise it clears the selection. Any other value is shown through String.valueOf and
   * selected through setListValue.
   */
  public void setSelectedValue(T newValue, boolean scrollToNewValue) {
    if (newValue == null) {
      this.m_textField.setText(String.valueOf(""));
      int indexOfNull = getIndexOfNull();
      if (indexOfNull < 0) {
        this.m_list.clearSelection();
      }
      else {
        this.m_list.setSelectedIndex(indexOfNull);
      }
    }
    else {
      this.m_textField.setText(String.valueOf(newValue));
      setListValue(newValue, scrollToNewValue);
    }
  }

  /**
   * Scans the list model in order and returns the first index that holds null, or -1 when there is
   * none or the list is empty.
   */
  private int getIndexOfNull() {
    ListModel listModel = this.m_list.getModel();
    for (int index = 0; index < listModel.getSize(); index++) {
      if (listModel.getElementAt(index) == null) { return index; }
    }
    return -1;
  }

  /**
   * When the index selects nothing or a null entry, the text is cleared; otherwise the text shows
   * String.valueOf of the selected entry.
   */
  public void setSelectedIndex(int newValue) {
    this.m_list.setSelectedIndex(newValue);
    if (this.m_list.getSelectedValue() != null) {
      this.m_textField.setText(String.valueOf(this.m_list.getSelectedValue()));
    }
    else {
      this.m_textField.setText("");
    }
  }

  public int getSelectedIndex() {
    return this.m_list.getSelectedIndex();
  }

  @SuppressWarnings("unchecked")
  public T getSelectedValue() {
    // With a read-only field the list selection is the value. Otherwise STRING returns the raw
    // text, and INTEGER parses the text: blank text gives null, and unparsable text such as "12a"
    // falls back to the list selection.
    if (this.m_readonlyTextField) {
      return (T) this.m_list.getSelectedValue();
    }
    else {
      if (this.contentType == ContentType.STRING) {
        return (T) this.m_textField.getText();
      }
      else if (this.contentType == ContentType.INTEGER) {
        try {
          String value = this.m_textField.getText();
          if (isEmpty(value)) { return null; }
          Integer.valueOf(value);
          return (T) Integer.valueOf(this.m_textField.getText());
        }
        catch (NumberFormatException e) {
          return (T) this.m_list.getSelectedValue();
        }
      }
      else {
        return null;
      }
    }
  }

  /**
   * True for empty or whitespace-only text, for example "  ".
   */
  private boolean isEmpty(final String value) {
    return value.trim().equals("") || value.length() < 1;
  }

  private void setTextFieldEditable(boolean editable) {
    this.m_textField.setEditable(editable);
  }

  public JComponent getComponent() {
    return this.m_labelPanel;
  }

  @Override
  public boolean isReadOnly() {
    return this.m_isReadOnly;
  }

  @Override
  public void setReadOnly(boolean isReadOnly) {
    this.m_isReadOnly = isReadOnly;
    this.m_list.setEnabled(!isReadOnly);
    setTextFieldEditable(!isReadOnly);
    this.m_textField.setEnabled(!isReadOnly && !this.m_readonlyTextField);
  }

  /**
   * Inclusive range check; with min 1 and max 10, both 1 and 10 pass and 11 fails.
   */
  private boolean correctValue(int value) {
    return this.minValue <= value && value <= this.maxValue;
  }

  /**
   * Copies the selected list entry into the text field, or clears the field when nothing or a null
   * entry is selected, and then notifies outside list listeners. m_noUpdate is raised around
   * setText so the resulting document events do not reselect the list.
   */
  private class ALabelListSelectionListener implements ListSelectionListener {

    private void notifyListSelectionlistener(ListSelectionEvent e) {
      for (ListSelectionListener listener : m_listSelectionListener) {
        listener.valueChanged(e);
      }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
      // Events that arrive in read-only state, or that the text-field side caused, are dropped
      // together with their outside notification.
      if (isReadOnly() || m_noUpdate) { return; }

      m_list.ensureIndexIsVisible(m_list.getSelectedIndex());

      if (m_list.getSelectedValue() != null) {
        m_noUpdate = true;
        m_textField.setText(String.valueOf(m_list.getSelectedValue()));
        m_noUpdate = false;
      }
      else {
        m_noUpdate = true;
        m_textField.setText("");
        m_noUpdate = false;
      }
      notifyListSelectionlistener(e);

    }

  }

  /**
   * Handles both document edits and Enter in the text field. It pushes the text into the list
   * selection under the m_noUpdate guard and then forwards the event to outside listeners.
   */
  private class ATextFieldActionListener implements ActionListener, DocumentListener {

    // Document listener
    private void notifyDocumentListenersInsert(DocumentEvent e) {
      for (DocumentListener documentListener : m_listDocumentListener) {
        documentListener.insertUpdate(e);
      }
    }

    private void notifyDocumentListenersChange(DocumentEvent e) {
      for (DocumentListener documentListener : m_listDocumentListener) {
        documentListener.changedUpdate(e);
      }
    }

    private void notifyDocumentListenersRemove(DocumentEvent e) {
      for (DocumentListener documentListener : m_listDocumentListener) {
        documentListener.removeUpdate(e);
      }
    }


    @Override
    public void insertUpdate(DocumentEvent e) {
      if (isReadOnly() || m_noUpdate) { return; }

      if (contentType == ContentType.STRING) {
        m_noUpdate = true;
        String value = m_textField.getText();
        setListValue(value, true);
        m_noUpdate = false;
      }
      // Integer text is parsed first; partial input that does not parse, such as an empty field,
      // leaves the list unchanged.
      if (contentType == ContentType.INTEGER) {
        m_noUpdate = true;

        // Wert in eine Zahl umwandeln und wenn erfolgreich, in der Liste suchen
        Integer integerValue;
        try {
          integerValue = Integer.valueOf(m_textField.getText());
          setListValue(integerValue, true);
          // suche Wert in der Liste, wenn gefunden, selektiere der zugehörigen Wert
        } catch (NumberFormatException exception) {}

        m_noUpdate = false;
      }
      // Outside listeners are notified even when the text did not parse.
      notifyDocumentListenersInsert(e);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
      if (isReadOnly() || m_noUpdate) { return; }

      if (contentType == ContentType.STRING) {
        m_noUpdate = true;
        String value = m_textField.getText();
        setListValue(value, true);

        m_noUpdate = false;
      }
      if (contentType == ContentType.INTEGER) {
        m_noUpdate = true;

        // Wert in eine Zahl umwandeln und wenn erfolgreich, in der Liste suchen
        Integer integerValue;
        try {
          integerValue = Integer.valueOf(m_textField.getText());
          // suche Wert in der Liste, wenn gefunden, selektiere der zugehörigen Wert
          setListValue(integerValue, true);
        } catch (NumberFormatException exception) {}
        m_noUpdate = false;
      }
      notifyDocumentListenersRemove(e);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
      // Same sync as insertUpdate, forwarded to changedUpdate of the outside listeners.
      if (isReadOnly() || m_noUpdate) { return; }

      if (contentType == ContentType.STRING) {
        m_noUpdate = true;
        String value = m_textField.getText();
        setListValue(value, true);

        m_noUpdate = false;
      }
      if (contentType == ContentType.INTEGER) {
        m_noUpdate = true;

        // Wert in eine Zahl umwandeln und wenn erfolgreich, in der Liste suchen
        Integer integerValue;
        integerValue = Integer.valueOf(m_textField.getText());
        setListValue(integerValue, true);
        m_noUpdate = false;
      }
      notifyDocumentListenersChange(e);
    }

    // ActionListener
    private void notifyActionListeners(ActionEvent e) {
      for (ActionListener actionListener : m_listActionListener) {
        actionListener.actionPerformed(e);
      }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      if (isReadOnly() || m_noUpdate) { return; }

      if (contentType == ContentType.STRING) {
        m_noUpdate = true;
        String value = m_textField.getText();
        setListValue(value, true);
        m_noUpdate = false;
      }
      // Enter on integer content checks the whole value. Blank input gives error feedback and then
      // fails to parse, an out-of-range value gives error feedback, and only an in-range value
      // selects its list entry. Example: min 1, max 10, text "12" gives feedback and leaves the
      // list as it is.
      if (contentType == ContentType.INTEGER) {
        m_noUpdate = true;

        // Wert in eine Zahl umwandeln und wenn erfolgreich, in der Liste suchen
        Integer integerValue;
        try {
          String stringValue = m_textField.getText();
          if (isEmpty(stringValue)) {
            handleIncorrectArgument(m_textField);
          }
          integerValue = Integer.valueOf(stringValue);
          if (correctValue(integerValue)) {
            // suche Wert in der Liste, wenn gefunden, selektiere der zugehörigen Wert
            setListValue(integerValue, true);
          } // value out of range
          else {
            handleIncorrectArgument(m_textField);
          }
        } catch (NumberFormatException exception) {
          // non-numeric input is ignored
        }
        m_noUpdate = false;
        // Action listeners are notified only for integer content, after the guard is lowered.
        notifyActionListeners(e);
      }
    }

    /**
     * Unlike the outer isEmpty, this version also accepts null.
     */
    private boolean isEmpty(final String value) {
      return value == null || value.length() == 0 || value.trim().equals("");
    }
  }

  /**
   * 
   * Document that accepts only numbers for integer content and rejects values above the maximum.
   * 
   */
  private class AListTextFieldDocument extends PlainDocument {

    private String getText() throws BadLocationException {
      return getText(0, getLength());
    }

    /**
     * Calls the super methods directly, so restoring earlier text bypasses the integer check in
     * insertString; the document events still fire.
     */
    private void setText(String value) throws BadLocationException {
      super.remove(0, getLength());
      super.insertString(0, value, null);
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

      if (contentType == ContentType.STRING) {
        super.insertString(offs, str, a);
      }
      else if (contentType == ContentType.INTEGER) {
        // Each inserted chunk must parse as an int by itself, so letters or a lone minus sign are
        // rejected with error feedback before they are inserted. After the insertion the whole
        // text is parsed, and if it exceeds maxValue the previous text is restored. Example: max
        // 100, text "12", typing "5" gives 125, so the text reverts to "12".
        try {

          String lastValue = getText();
          Integer.parseInt(str);
          super.insertString(offs, str, a);
          int newValue = Integer.parseInt(getText());

          if (isValueTooHigh(newValue)) {
            setText(lastValue);
            // Thrown only to reach the error-feedback handler below; it does not leave the method.
            throw new IllegalArgumentException();
          }
        } catch (NumberFormatException e) {
          UIManager.getLookAndFeel().provideErrorFeedback(m_textField);
        }
        catch (IllegalArgumentException exp) {
          UIManager.getLookAndFeel().provideErrorFeedback(m_textField);
        }
      }

    };
  }

  /**
   * Upper-bound check used while typing; the lower bound is left to Enter, because a number being
   * typed can pass below it, for example "1" on the way to 15 with min 10.
   */
  private boolean isValueTooHigh(int number) {
    return number > this.maxValue;
  }

  private static void handleIncorrectArgument(Component component) {
    UIManager.getLookAndFeel().provideErrorFeedback(component);
  }
}
