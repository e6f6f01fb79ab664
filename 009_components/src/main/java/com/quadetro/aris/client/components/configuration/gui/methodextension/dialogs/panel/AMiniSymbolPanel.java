package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.symbol.AMiniSymbolHelper;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMiniSymbolsCell;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.testframework.DialogElementID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.border.Border;

/**
 * Shows the current mini symbol and a button that opens a list of the method's symbols. A
 * confirmed choice updates m_currentIconTypeNum and the helper.
 */
public class AMiniSymbolPanel extends ALayoutablePanel
{
  // text field to shows the type name of the selected mini symbol type (current symbol type)
  private ATextField textField;

  // button to change the current mini symbol type, see AButtonActionListner

  private AButton button;

  /**
   * Symbol number 0 is the "no symbol" entry in the list.
   */
  private int m_currentIconTypeNum = -1;

  IMiniSymbolParentAccess m_parentAccess = null;

  public AMiniSymbolPanel(int currentIconNum, IMiniSymbolParentAccess parentAccess)
  {

    super();

    m_currentIconTypeNum = currentIconNum;

    m_parentAccess = parentAccess;

    // Created before createLabelPanel because its border is copied onto the symbol display.
    textField = new ATextField();

    createLabelPanel();

  }

  /**
   * Create the mini symbol display and the change button and add them to this panel.
   */
  private void createLabelPanel()
  {

    AMiniSymbolHelper nodeHelper = new AMiniSymbolHelper(m_currentIconTypeNum, m_parentAccess);

	button = getButton(nodeHelper, getBundle());


	ALayoutablePanel patchPanel = new ALayoutablePanel();
	patchPanel.setBorder(textField.getBorder());
	ARow row = new ARow();
	row.add(nodeHelper, AResizing.NONE);
	// This filler takes the extra width, so the symbol keeps its own size at the left.
	row.add(new APanel(), AResizing.HORIZONTAL);

	patchPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

	ARow typrow = new ARow();
	typrow.add(patchPanel, AResizing.HORIZONTAL);

	// Empty label whose empty border of LINESPACE on each side spaces the display from the button.
	ALabel emptybutton = new ALabel("");
	Border Border = BorderFactory.createEmptyBorder(0, ASpace.LINESPACE.getValue(),
	        0, ASpace.LINESPACE.getValue());
	emptybutton.setBorder(Border);

	typrow.add(emptybutton, AResizing.NONE);
	typrow.add(button, AResizing.NONE);

	add(typrow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

  }

  public static class MyNodeActionHelperWrapper implements IMiniSymbolParentAccess
  {
    // Adapts an ANodeActionHelper to IMiniSymbolParentAccess by composition.

    private final ANodeActionHelper m_helper;

    /**
     * constructor
     *
     */
    public MyNodeActionHelperWrapper(ANodeActionHelper helper)
    {
      m_helper = helper;
    }

    @Override
    public IMethod getFullMethod()
    {
      return m_helper.getFullMethod();
    }

    @Override
    public ISymbolMethod getSymbolMethod()
    {
      return m_helper.getConfigMethod().getMethod();
    }

    @Override
    public IResourceController getResourceController()
    {
      return m_helper.getActionInput().getResourceController();
    }

    @Override
    public Frame getParentFrame()
    {
      return m_helper.getActionInput().getParentFrame();
    }

    @Override
    public IResourceBundle getBundle()
    {
      return m_helper.getActionInput().getBundle();
    }

  }

  /**
   * Get all icon types of the given method as rows. A row without icon is created for the "no symbol" entry. The rows
   * are sorted by their names.
   *
   * @return MiniSymbolRow[] array of MiniSymbolRows.
   */
  public static MiniSymbolRow[] getExistingMiniSymbol(IMethod networkNodeMethod, IResourceBundle resourceBundle,
      IResourceController resourceController)
  {

    Set iconNums = networkNodeMethod.getIconNums(true);

    ArrayList miniSymbolArray = new ArrayList();

    String noSymbol = resourceBundle.getString("ID_METHODEXTENSION.PropertyPage.NoSymbol.LBI"); //$NON-NLS-1$

    // The "no symbol" row has number 0 and no icon. Sorting may move it, which is why the button
    // listener moves it back to the front.
    MiniSymbolRow oneRow = new MiniSymbolRow(0, null, noSymbol);

    miniSymbolArray.add(oneRow);

    for (Iterator iterator = iconNums.iterator(); iterator.hasNext();) {

      Integer iconNum = (Integer)iterator.next();

      String iconName = networkNodeMethod.getIconName(iconNum.intValue());

      Icon icon = getIconForSymbol(iconNum.intValue(), resourceController, networkNodeMethod);

      oneRow = new MiniSymbolRow(iconNum.intValue(), icon, iconName);

      miniSymbolArray.add(oneRow);

    }

    MiniSymbolRow[] miniSymbolRows = (MiniSymbolRow[])miniSymbolArray.toArray(new MiniSymbolRow[miniSymbolArray.size()]);

    // Ordered by compareTo, that is by name ignoring case.
    Arrays.sort(miniSymbolRows);

    return miniSymbolRows;

  }

  public static class MiniSymbolRow extends ALabel implements IRow, Comparable
  {
    private final int symbolNum;

    private final String symbolName;

    public MiniSymbolRow(int symbolNumber, Icon icon, String symbolName)
    {

      super(symbolName);

      symbolNum = symbolNumber;

      this.symbolName = symbolName;

      if (icon != null) {

        setIcon(icon);

      }

    }

    /**
     * Returns -1 if this name comes before the other ignoring case, 1 if it comes after, and 0 if
     * the names are equal ignoring case. For example, "apple" against "Banana" gives -1. It also
     * returns 0 for a null row or a null name.
     */
    public int compareTo(Object anotherRow)
    {
      MiniSymbolRow row = (MiniSymbolRow)anotherRow;
      if (row == null || getSymbolName() == null || row.getSymbolName() == null) {
        return 0;
      }

      return Integer.signum(getSymbolName().compareToIgnoreCase(row.getSymbolName()));

    }

    public String getSymbolName()
    {
      return symbolName;
    }

    /**
     * Every column renders the row itself; getHeader defines a single column.
     */
    public Object getElementAt(int column)
    {

      return this;

    }

    public int getSymbolNum()
    {
      return symbolNum;
    }

  }

  /**
   * The button is not passed from the panel to the parent container, therefore this method is empty.
   */
  public void addActionListener(ActionListener listener)
  {

  }

  public String[] getHeader()
  {
    return new String[] { getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolsColumn.TBT") }; //$NON-NLS-1$
  }

  public String getQuestionText()
  {
    return getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolQuestionsText.STR"); //$NON-NLS-1$
  }

  public IResourceBundle getBundle()
  {
    return m_parentAccess.getBundle();
  }

  private class AButtonActionListner implements ActionListener
  {

    private String m_sDialogPageTitle;

    // helper that holds and receives the current mini symbol

    private AMiniSymbolHelper m_currentValue;

    private AButtonActionListner(AMiniSymbolHelper currentValue)
    {

      m_currentValue = currentValue;

      m_sDialogPageTitle = getBundle().getString("ID_METHODEXTENSION.NotMaintainedPageTitle.DBT"); //$NON-NLS-1$

    }

    public void actionPerformed(ActionEvent ae)
    {

      MiniSymbolRow[] miniSymbolRows = getExistingMiniSymbol(m_parentAccess.getFullMethod(), getBundle(), m_parentAccess.getResourceController());

      // Keeps "no symbol" at index 0 whatever the name sort did.
      miniSymbolRows = setNoSymbolEntryAtFirstPosition(miniSymbolRows);

      // An unknown current number selects index 0, the "no symbol" row.
      int selectRow = findSelectedIndex(miniSymbolRows, m_currentValue.getIconTypeNum());

      // open dialog and get user selection

      IRow iRow = AListSelectionPane.createListSelectionPane(m_parentAccess.getParentFrame(),
          getBundle().getLocale(), getBundle().getString("HID_CHOOSE_ATTRVALUE_SYMB.HLP"), m_sDialogPageTitle, getQuestionText(), getHeader(), //$NON-NLS-1$

          miniSymbolRows, selectRow, ADialogPageSize.NORM);

      // cancel not pressed, new mini symbol set on model

      if (null != iRow) {

        // A null result means the dialog was cancelled and nothing changes. The panel number and
        // the helper are updated together.
        MiniSymbolRow newRow = (MiniSymbolRow)iRow;

        m_currentIconTypeNum = newRow.getSymbolNum();

        m_currentValue.setIconNum(m_currentIconTypeNum);

      }

    }

    /**
     * All rows with number 0 are dropped and a single row without an icon is inserted at index 0.
     * If there are several, the last one's name is used.
     */
    private MiniSymbolRow[] setNoSymbolEntryAtFirstPosition(MiniSymbolRow[] miniSymbolRows)
    {

      LinkedList result = new LinkedList();

      MiniSymbolRow noSymbolRow = null;

      for (MiniSymbolRow element : miniSymbolRows) {

        if (element.getSymbolNum() == 0) {

          noSymbolRow = new MiniSymbolRow(0, null, element.getSymbolName());

        } else {

          result.add(element);

        }

      }

      result.add(0, noSymbolRow);

      return (MiniSymbolRow[])result.toArray(new MiniSymbolRow[0]);

    }

  }

  /**
   * Find index of mini symbol with give symbol number
   *
   * @param availableMiniSymbols
   *          array of symbol rows from where for symbol number the selected index will be seek.
   * @param currentSymbolNum
   *          symbol number to find.
   * @return index in availableMiniSymbols of element with give symbol number (0 if symbol number not found)
   */
  public static int findSelectedIndex(MiniSymbolRow[] availableMiniSymbols, int currentSymbolNum)
  {

    for (int i = 0; i < availableMiniSymbols.length; i++) {

      if (availableMiniSymbols[i].getSymbolNum() == currentSymbolNum) {
        return i;
      }

    }

    return 0;

  }

  public AButton getButton(AMiniSymbolHelper nodeHelper, IResourceBundle bundle) {

	  	  AButton button = new AButton(bundle.getString("ID_METHODEXTENSION.PropertyPage.ChangeButton.DBI")); //$NON-NLS-1$

		  // The mnemonic is the first character of the resource text, so an empty text throws
		  // StringIndexOutOfBoundsException.
		  button.setMnemonic(bundle.getString("ID_METHODEXTENSION.PropertyPage.ChangeButton.DBI.MNE").charAt(0)); //$NON-NLS-1$

		  AButtonActionListner buttonActionListener = new AMiniSymbolPanel.AButtonActionListner(nodeHelper);



		  button.addActionListener(buttonActionListener);

	     return button;
}

  private static Icon getIconForSymbol(int iconTypeNum, IResourceController resCtrl, IMethod method)
  {

    Icon icon = null;

    // Number 0 never asks the resource controller for an icon.
    if (iconTypeNum == 0) {
      return icon;
    }

    icon = resCtrl.getIcon(method, iconTypeNum, 16, false, false, null);

    if (icon != null) {
      return icon;
    } else {
      return null;
    }

  }

  /**
   * A null key, or a button not yet created, is ignored.
   */
  public void setButtonTestId(DialogElementID key){
	  if ((key != null) && (button != null)){
		  button.setName(key.toString());
	  }

  }

  public void setTextfieldTestId(DialogElementID key){
	  if ((key != null) && (textField != null)){
		  textField.setName(key.toString());
	  }

  }

  /**
   * Parent access that additionally provides the symbol method.
   */
  public interface IMiniSymbolParentAccess extends AMiniSymbolsCell.IMiniSymbolParentAccess
  {

    public ISymbolMethod getSymbolMethod();

  }

  /**
   * @return the selected IconTypeNum
   */
  public int getSelectedCurrentIconTypeNum()
  {
    // Holds the constructor value until a dialog selection is confirmed.
    return m_currentIconTypeNum;
  }

}
