package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * This interface declares constants which can be used to show
 * message boxes in client scripting.
 * <b>This interface shall not be implemented.</b>
 * 
 */
@Arishelp( toclocation = TOCLocation.CONSTANTS, alias = "MsgBoxConstants" )
public interface IDialogConstants
{
	/**
	 * The MessageBox function returns a value to indicate which
	 * button was pressed by the user. This interface declares constants
	 * to identify these buttons.
	 * @see #MSGBOX_RESULT_OK
	 * @see #MSGBOX_RESULT_CANCEL
	 * @see #MSGBOX_RESULT_ABORT
	 * @see #MSGBOX_RESULT_RETRY
	 * @see #MSGBOX_RESULT_IGNORE
	 * @see #MSGBOX_RESULT_YES
	 * @see #MSGBOX_RESULT_NO
	 */
	/** MessageBox function: the 'OK' button was pressed */
	public static final int MSGBOX_RESULT_OK = 1;

	/** MessageBox function: the 'Cancel' button was pressed  */
	public static final int MSGBOX_RESULT_CANCEL = 2;

	/** MessageBox function: the 'Abort' button was pressed  */
	public static final int MSGBOX_RESULT_ABORT = 3;

	/** MessageBox function: the 'Retry' button was pressed  */
	public static final int MSGBOX_RESULT_RETRY = 4;

	/** MessageBox function: the 'Ignore' button was pressed  */
	public static final int MSGBOX_RESULT_IGNORE = 5;

	/** MessageBox function: the 'Yes' button was pressed  */
	public static final int MSGBOX_RESULT_YES = 6;

	/** MessageBox function: the 'No' button was pressed  */
	public static final int MSGBOX_RESULT_NO = 7;


	/**
	 * These constants are used for specifying the button captions of
	 * the message box used with the MessageBox function.
	 * 
	 * @see #MSGBOX_BTN_OK
	 * @see #MSGBOX_BTN_OKCANCEL
	 * @see #MSGBOX_BTN_ABORTRETRYIGNORE
	 * @see #MSGBOX_BTN_YESNOCANCEL
	 * @see #MSGBOX_BTN_YESNO
	 * @see #MSGBOX_BTN_RETRYCANCEL
	 */
	/** MessageBox function: Use only the OK button  */
	public static final int MSGBOX_BTN_OK = 0;

	/** MessageBox function: Use the OK and Cancel buttons */
	public static final int MSGBOX_BTN_OKCANCEL = 0x00000001;

	/** MessageBox function: Use the Abort, Retry, and Ignore buttons.  */
	public static final int MSGBOX_BTN_ABORTRETRYIGNORE = 0x00000002;

	/** MessageBox function: Use the Yes, No, and Cancel buttons.  */
	public static final int MSGBOX_BTN_YESNOCANCEL = 0x00000003;

	/** MessageBox function: Use the Yes and No buttons. */
	public static final int MSGBOX_BTN_YESNO = 0x00000004;

	/** MessageBox function: Use Retry and Cancel buttons. */
	public static final int MSGBOX_BTN_RETRYCANCEL = 0x00000005;



	/**
	 * These constants are used along with the type-flags from the
	 * MessageBox function to specify additional settings of the message
	 * box. Use them to define which icons are displayed. Important
	 * note: It is not possible to display more than one icon at the
	 * same time.
	 * 
	 * @see #MSGBOX_ICON_NO
	 * @see #MSGBOX_ICON_ERROR
	 * @see #MSGBOX_ICON_QUESTION
	 * @see #MSGBOX_ICON_WARNING
	 * @see #MSGBOX_ICON_INFORMATION
	 */
	/** MessageBox function: no icon is used. */
	public static final int MSGBOX_ICON_NO = 0;

	/** MessageBox function: use an icon with three circles (used for error messages). */
	public static final int MSGBOX_ICON_ERROR = 0x10;

	/** MessageBox function: use an icon with a circle and one quarter (used for questions). */
	public static final int MSGBOX_ICON_QUESTION = 0x20;

	/** MessageBox function: use an icon with an exclamation mark (used for warnings). */
	public static final int MSGBOX_ICON_WARNING = 0x30;

	/** MessageBox function: use an icon with a circle and the letter i (used for info messages). */
	public static final int MSGBOX_ICON_INFORMATION = 0x40;
}
