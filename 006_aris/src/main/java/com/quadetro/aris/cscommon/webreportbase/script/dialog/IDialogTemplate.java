package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Interface to declare a report dialog.
 * This interface declares the structure and content of a report dialog.
 * It does not allow any inquiries on or modifications to the dialog content.
 * Such capabilities are offered by the interface {@link IUserDialog}.
 * <p/>
 * The implementation of this interface shall be provided by the scripting engine.
 * Report developers shall implement the transferred dialog template object as required.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="DialogTemplate")
public interface IDialogTemplate 
{

    /**
     * Add an OK button to the dialog template.
     * The button is positioned in the bottom right of the dialog box with the text "OK".
     * The Enter key or clicking the button causes the dialog to be closed.
     */
    public void OKButton();

    /**
     * Add a Cancel button to the dialog template.
     * The button is positioned in the bottom right of the dialog box, to the left
     * of the OK button, with the text "Cancel".
     * The Esc key or clicking the button causes the original dialog to be transferred
     * to the executeDlg_<operating system platform> function.
     */
    public void CancelButton();

    /**
     * Add a Help button to the dialog template.
     * The button is positioned in the bottom right of the dialog box, to the left
     * of the Cancel button, with the text "Help".
     * If the aria Repors is configured accordingly, a tool tip window appears when hovering
     * over the button with the help text as in the method parameters. Clicking the button
     * opens a browser with the onine help for this script.
     */
    public void HelpButton(String aTipText);

    /**
     * Add a push button.
     * The button is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the button with the help text as in the method parameters. Clicking the button
     * opens a message box allowing to view the help page of the script, and another one
     * allowing to cancel the dialog. If the user chooses not to cancel the dialog, the method
     * returns the user number of the pushed button.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of teh button in dialog units.
     * @param dy             the height of the button in dialog units.
     * @param aHelpText      help text to be displayed as tool tip, or an empty string for no tool tip.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     */
    public void PushButton (int x, int y, int dx, int dy,
                                       String aHelpText, String aItemID);

    /**
     * Add a push button.
     * The button is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the button with the help text as in the method parameters. Clicking the button
     * opens a message box allowing to view the help page of the script, and another one
     * allowing to cancel the dialog. If the user chooses not to cancel the dialog, the method
     * returns the user number of the pushed button.
     * The tool tip will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of teh button in dialog units.
     * @param dy             the height of the button in dialog units.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     */
    public void PushButton (int x, int y, int dx, int dy,
                                       String aItemID);

    /**
     * Declare a checkbox element.
     * The check box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the check box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the help page of the script, and another one
     * allowing to cancel the dialog.<br/>
     * If the parameter item ID is not specified, then a numeric item ID is allocated automatically.
     * A later on assignment of a callback function ({@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} can only be applied by means of the automatically allocated
     * numeric item ID, which cannot be retrieved using the {@link IUserDialog#getDlgItem} method.
     * In this case the {@link IUserDialog#getDlgFuncId} method can be used in order to check whether
     * the check box element has been assigned to a valid callback function at all.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the check box in dialog units.
     * @param dy             the height of the check box in dialog units.
     * @param aHelpText      help text to be displayed as tool tip, or an empty string for no tool tip.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***, or an empty string to automatically allocate a numeric ID.
     * @param aCheckState    the initial state of the check box; the value true means "checked".
     */
    public void CheckBox (int x, int y, int dx, int dy,
                                     String aHelpText, String aItemID, int aCheckState);

    /**
     * Declare a checkbox element.
     * The check box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the check box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the help page of the script, and another one
     * allowing to cancel the dialog.<br/>
     * Initially the check box is not checked.<br/>
     * If the parameter item ID is not specified, then a numeric item ID is allocated automatically.
     * A later on assignment of a callback function ({@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} can only be applied by means of the automatically allocated
     * numeric item ID, which cannot be retrieved using the {@link IUserDialog#getDlgItem} method.
     * In this case the {@link IUserDialog#getDlgFuncId} method can be used in order to check whether
     * the check box element has been assigned to a valid callback function at all.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the check box in dialog units.
     * @param dy             the height of the check box in dialog units.
     * @param aHelpText      help text to be displayed as tool tip, or an empty string for no tool tip.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***, or an empty string to automatically allocate a numeric ID.
     */
    public void CheckBox (int x, int y, int dx, int dy,
                                     String aHelpText, String aItemID);

    /**
     * Declare a checkbox element.
     * The check box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the check box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the help page of the script, and another one
     * allowing to cancel the dialog.<br/>
     * Initially the check box is not checked.<br/>
     * The check box item ID is allocated automatically.
     * A later on assignment of a callback function using {@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} requires the {@link IUserDialog#getDlgFuncId} method
     * which will always be zero.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the check box in dialog units.
     * @param dy             the height of the check box in dialog units.
     * @param aHelpText      help text to be displayed as tool tip, or an empty string for no tool tip.
     */
    public void CheckBox (int x, int y, int dx, int dy,
                                     String aHelpText);

    /**
     * Declare a combo box element.
     * The combo box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the combo box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     */
    public void ComboBox (int x, int y, int dx,
                                     int dy, String[] aItems);

    /**
     * Declare a combo box element.
     * The combo box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the combo box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * The tool tip of this combo box will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     */
    public void ComboBox (int x, int y, int dx,
                                     int dy, String[] aItems,
                                     String aItemID);

    /**
     * Declare a combo box element.
     * The combo box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the combo box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * The tool tip of this combo box will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     * @param aInitialValue  special value defining the initial selection; use 0 to start with the first item selected.
     */
    public void ComboBox (int x, int y, int dx,
                                     int dy, String[] aItems,
                                     String aItemID,
                                     int aInitialValue);

    /**
     * Declare a cascading combo box element.
     * The dropdown list box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method <i>description<i> parameters.
     * Clicking the text item opens a message box allowing to view the help page of the script, and
     * another one allowing to cancel the dialog.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     */
    public void DropListBox (int x, int y, int dx,
                                        int dy, String[] aItems);

    /**
     * Declare a dropdown combo box element.
     * The dropdown list box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method <i>description<i> parameters.
     * Clicking the text item opens a message box allowing to view the help page of the script, and
     * another one allowing to cancel the dialog.
     * The tool tip of this combo box will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     */
    public void DropListBox (int x, int y, int dx,
                                        int dy, String[] aItems,
                                        String aItemID);

    /**
     * Declare a dropdown combo box element.
     * The dropdown list box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method <i>description<i> parameters.
     * Clicking the text item opens a message box allowing to view the help page of the script, and
     * another one allowing to cancel the dialog.
     * The tool tip of this combo box will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     * @param aInitialValue  special value defining the initial selection; use 0 to start with the first item selected.
     */
    public void DropListBox (int x, int y, int dx,
                                        int dy, String[] aItems,
                                        String aItemID,
                                        int aInitialValue);

    /**
     * Declare a group box element.
     * The group box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the group box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * The tool tip for this group box will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aText          text to be placed at the top left corner of the group box.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     */
    public void GroupBox (int x, int y, int dx, int dy,
                                     String aText,
                                     String aItemID);

    /**
     * Declare a group box element.
     * The group box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the group box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * The tool tip for this group box will be empty.
     * The numeric item ID is allocated automatically.
     * A later on assignment of a callback function using {@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} requires the {@link IUserDialog#getDlgFuncId} method
     * which will always be zero.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aText          text to be placed at the top left corner of the group box.
     */
    public void GroupBox (int x, int y, int dx, int dy,
                                     String aText);

    /**
     * Declare a list box element.
     * The list box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.<br/>
     * Initially no item is pre-selected.<br/>
     * Multiple selection is not supported (e.g. like Ctrl key present).<br/>
     * No tool tip is displayed.<br/>
     * The numeric item ID is allocated automatically.
     * A later on assignment of a callback function using {@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} requires the {@link IUserDialog#getDlgFuncId} method
     * which will always be zero.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     */
    public void ListBox (int x, int y, int dx, int dy,
                                    String[] aItems);

    /**
     * Declare a list box element.
     * The list box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * Multiple selection is not supported (e.g. like Ctrl key present).
     * The numeric item ID is allocated automatically.
     * A later on assignment of a callback function using {@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} requires the {@link IUserDialog#getDlgFuncId} method
     * which will always be zero.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     * @param aHelpText      help text to be displayed as tool tip, or an empty string for no tool tip.
     */
    public void ListBox (int x, int y, int dx, int dy,
                                    String[] aItems,
                                    String aHelpText);

    /**
     * Declare a list box element.
     * The list box is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * Multiple selection is supported.
     * The tool tip of this list will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItems         string array with the items to appear in the list.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     * @param aAllowMultiselect  if false: single-selection list; if true: multi-selection list
     */
    public void ListBox (int x, int y, int dx, int dy,
                                    String[] aItems,
                                    String aItemID,
                                    int aAllowMultiselect);

    /**
     * Declare a table element.
     * The table is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the column header of the table with the help text as in the method parameters.
     * Clicking the text item opens a message box allowing to view the helppage
     * of the script, and another one allowing to cancel the dialog.<br/>
     * Multiple selection may be allowed or disallowed depending on the <em>aAllowMultiselect</em>
     * parameter.
     * The tool tips for the column headers will be empty.
     * <b>The number of columns is defined by the length of the columnHeaders array, which also
     * must be the same as the length of the initialItems array</b>.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the overall width of the table in dialog units.
     * @param dy             the overall height of the table in dialog units.
     * @param initialItems   string array with the items to initially appear in the table.
     * @param columnWidths   array of integers with the column widths len(columnWidths) === len(intialItems) and 0 <= columnWidths[i] <= 100 (in percent)
     * @param columnHeaders  string array with the texts of the column headers.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     * @param aAllowMultiselect  if false: single-selection list; if true: multi-selection list.
     */
    public void Table(int x, int y, int dx, int dy,
                                        String[] initialItems, int[] columnWidths, String[] columnHeaders, String aItemID,
                                        int aAllowMultiselect);
 
    /**
     * Declare a radio button group element.
     * The most recently declared grouping radio button in the dialog is regarded as the one
     * to which the underlying group of radio buttons belongs.
     * Any attempt for declaring a radio button without having declared a radio button group before results
     * in a error sssage "Radio button without group".
     * The dialog element does not content any visible item but the radio buttons themselves.
     * However, the element must be declared because element callback functions may only be assigned
     * to it, which cannot be done for a radio button declared directly as an ungrouped dialog element.
     * If the aria Report is configured accordingly, double clicking the radio button opens a message box
     * allowing to view the helppage of the script, and another one allowing to cancel the dialog.
     * The tool tip of a radio button group elemente will be empty.
     * The radio buttons' help text will be empty as well.
     * If the parameter item ID is not specified, then a numeric item ID is allocated automatically.
     * A later on assignment of a callback function ({@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} can only be applied by means of the automatically allocated
     * numeric item ID, which cannot be retrieved using the {@link IUserDialog#getDlgItem} method.
     * In this case the {@link IUserDialog#getDlgFuncId} method can be used in order to check whether
     * the dialog element has been assigned to a valid callback function at all.
     * Without assigning a callback function to the dialog element, the IUserDialog#getDlgItem function
     * will return {@value IArisDialogType.DLGTYPE_GROUPRADIOBUTTON} as type and
     * IUserDialog#executeDlg*** will return the number of the version selected, if the dialog has been
     * completed using the OK button.
     * @param aElementName the name of the radio button group element
     */
    public void OptionGroup (String aElementName);

    /**
     * Add an option button (a.k.a. radio button) element to a radio button group.
     * The option group is positioned within the dialog window as specified with its coordinations
     * dx and dy.
     * Addtionally the botton is attached to a declared radio button group, which is the most
     * recently declared element of type GroupRadio button.
     * If the aria Report is configured accordingly, double clicking the radio button opens a
     * message box allowing to view the helppage of the script, and another one allowing to
     * cancel the dialog.
     * The tool tip of this option button will be empty.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the button in dialog units.
     * @param dy             the height of the button in dialog units.
     * @param aButtonName    text to be printed beside to the button.
     */
    public void OptionButton (int x, int y, int dx, int dy,
                                         String aButtonName);

    /**
     * Add an option button (a.k.a. radio button) element to a radio button group.
     * The option group is positioned within the dialog window as specified with its coordinations
     * dx and dy.
     * Addtionally the botton is attached to a declared radio button group, which is the most
     * recently declared element of type GroupRadio button.
     * If the aria Report is configured accordingly, double clicking the radio button opens a
     * message box allowing to view the helppage of the script, and another one allowing to
     * cancel the dialog.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the button in dialog units.
     * @param dy             the height of the button in dialog units.
     * @param aButtonName    text to be printed beside to the button.
     * @param aHelpText      help text to be displayed as tool tip, or an empty string for no tool tip.
     */
    public void OptionButton (int x, int y, int dx, int dy,
                                         String aButtonName,
                                         String aHelpText);

    /**
     * Declare a text element.
     * The text is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aText          some text to be placed into the text box.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***.
     */
    public void Text (int x, int y, int dx, int dy,
                                 String aText,
                                 String aItemID);

    /**
     * Declare a text element.
     * The text is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.
     * The tool tip of this text element will be empty.
     * The numeric item ID is allocated automatically.
     * A later on assignment of a callback function using {@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} requires the {@link IUserDialog#getDlgFuncId} method
     * which will always be zero.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aText          text to be placed into the text box.
     */
    public void Text (int x, int y, int dx, int dy,
                                 String aText);

    /**
     * Declare a text box element.
     * The text dialog element is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.<br>
     * The length of the user-entered string is not limited. The string may start with a minus sign.
     * The user-entered string may be limited to an integer number by setting the text total dialog styles!<br/>
     * If the parameter item ID is not specified, then a numeric item ID is allocated automatically.
     * A later on assignment of a callback function ({@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} can only be applied by means of the automatically allocated
     * numeric item ID, which cannot be retrieved using the {@link IUserDialog#getDlgItem} method.
     * In this case the {@link IUserDialog#getDlgFuncId} method can be used in order to check whether
     * the dialog element has been assigned to a valid callback function at all.
     * Without assigning a callback function to the dialog element, the IUserDialog#getDlgItem function
     * will return {@link IArisDialogType#DLGTYPE_TEXT} as type and IUserDialog#executeDlg*** will return
     * the text entered, if the dialog has been completed using the OK button.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***, or an empty string to automatically allocate a numeric ID.
     */
    public void TextBox (int x, int y, int dx, int dy,
                                    String aItemID);

    /**
     * Declare a text box element.
     * The text dialog element is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method parameters. Clicking the text item
     * opens a message box allowing to view the helppage of the script, and another one
     * allowing to cancel the dialog.<br/>
     * The length of the user-entered string is not limited. The string may start with a minus sign.
     * The user-entered string may be limited to an integer number by setting the text total dialog styles!<br/>
     * The tool tip of this text element will be empty in this case.
     * If the parameter item ID is not specified, then a numeric item ID is allocated automatically.
     * A later on assignment of a callback function ({@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} can only be applied by means of the automatically allocated
     * numeric item ID, which cannot be retrieved using the {@link IUserDialog#getDlgItem} method.
     * In this case the {@link IUserDialog#getDlgFuncId} method can be used in order to check whether
     * the dialog element has been assigned to a valid callback function at all.
     * Without assigning a callback function to the dialog element, the IUserDialog#getDlgItem function
     * will return {@value IArisDialogType.DLGTYPE_TEXT} as type and IUserDialog#executeDlg*** will return
     * the text entered, if the dialog has been completed using the OK button.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     * @param aItemID        the dialog element identifier to be used in executeDlg_***, or an empty string to automatically allocate a numeric ID.
     * @param aAutoscroll    <em>unused</em> true to use autoscrolling; false to use no autoscrolling
     */
    public void TextBox (int x, int y, int dx, int dy,
                                    String aItemID,
                                    int aAutoscroll);

    /**
     * Declare a text box element.
     * The text dialog element is positioned within the dialog window as specified with its coordinates.
     * If the aria Report is configured accordingly, a tool tip window appears when hovering
     * over the dropdown list box with the help text as in the method <i>description<i> parameters.
     * Clicking the text item opens a message box allowing to view the helppage of the script, and
     * another one allowing to cancel the dialog.<br/>
     * The length of the user-entered string is not limited. The string may start with a minus sign.<br/>
     * The user-entered string is limited to an integer number.<br/>
     * The tool tip of this text element will be empty in this case.
     * <b>If</b> a callback function gets assigned to this element before the dialog is visible
     * the dialog will enter a endless loop any time the element is clicked. Using the system
     * timer an Input() or ArisMessageBox() call can be forced to return before the element
     * can get the focus. Every other operation on the element would restore the loop.<br/>
     * The item ID is allocated automatically.
     * A later on assignment of a callback function using {@link IUserDialog#setDlgFunction} or
     * {@link IUserDialog#setDlgFuncFix} requires the {@link IUserDialog#getDlgFuncId} method
     * which will always be zero.
     * @param x              the x position of the box in dialog units, from the left.
     * @param y              the y position of the box in dialog units, from the top.
     * @param dx             the width of the list box in dialog units.
     * @param dy             the height of the list box in dialog units.
     */
    public void TextBox (int x, int y, int dx, int dy);

    /**
     * Declare a picture element.
     * @param x              the x position of the picture in dialog units, from the left.
     * @param y              the y position of the picture in dialog units, from the top.
     * @param dx             the width of the picture in dialog units.
     * @param dy             the height of the picture in dialog units.
     * @param bmp_name       the name of the picture to be shown.
     */
    public void Picture (int x, int y, int dx, int dy,
                                    String bmp_name);
}
