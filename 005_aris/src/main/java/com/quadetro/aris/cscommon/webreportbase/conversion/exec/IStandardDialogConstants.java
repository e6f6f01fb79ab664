package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * This interface declares constants which can be used to create
 * or modify standard dialogs (e. g. parameter table, file selection
 * dialog).
 * <b>This interface shall not be implemented.</b>
 * 
 */
@Arishelp ( toclocation = TOCLocation.CONSTANTS, alias = "StandardDialogConstants" )
public interface IStandardDialogConstants extends IDialogConstants
{
	/**
	 * Specify the table dialog style using these constants in your script.
	 * @see #TABLE_STYLE_DEFAULT
	 * @see #TABLE_STYLE_MULTISELECT
	 * @see #TABLE_STYLE_SORTED
	 * @see #TABLE_STYLE_HEIGHT_2X
	 * @see #TABLE_STYLE_HEIGHT_3X
	 * @see #TABLE_STYLE_ALLROWSSAMEHEIGHT
	 */
	/**
	 * table dialog: standard style.
	 * If no style is specified, this will be the standard style.
	 * Single selection, unsorted, same height of all cells.
	 */
	public static final int TABLE_STYLE_DEFAULT = 0;
	
	/**
	 * table dialog: mutli-selection enabled
	 * This allows the user to select multiply lines.
	 */
	public static final int TABLE_STYLE_MULTISELECT = 0x00000001;

	/**
	 * table dialog: columns might be sorted by clicking on headers
	 */
	public static final int TABLE_STYLE_SORTED = 0x00000002;

	/**
	 * table dialog: row cells are twice as high as in default mode
	 */
	public static final int TABLE_STYLE_HEIGHT_2X = 0x00000004;

	/**
	 * table dialog: row cells are three times as high as in default mode
	 */
	public static final int TABLE_STYLE_HEIGHT_3X = 0x00000008;

	/**
	 * table dialog: all rows are equally high
	 */
	public static final int TABLE_STYLE_ALLROWSSAMEHEIGHT = 0x00000010;


	/**
	 * Use these constants in your script to set some column properties.
	 * 
	 * @see #TABLECOLUMN_DEFAULT
	 * @see #TABLECOLUMN_SINGLELINE
	 * @see #TABLECOLUMN_SINGLELINE_EDIT
	 * @see #TABLECOLUMN_MULTILINE
	 * @see #TABLECOLUMN_MULTILINE_EDIT
	 * @see #TABLECOLUMN_BOOL
	 * @see #TABLECOLUMN_BOOL_EDIT
	 * @see #TABLECOLUMN_FILE_EDIT
	 */
	/**
	 * table dialog: Standard column type. Cell cannot be edited.
	 */
	public static final int TABLECOLUMN_DEFAULT = 0;
	
	/**
	 * table dialog: Currently not supported
	 */
	public static final int TABLECOLUMN_SINGLELINE = 1;

	/**
	 * table dialog: Currently not supported
	 */
	public static final int TABLECOLUMN_SINGLELINE_EDIT = 101;

	/**
	 * table dialog: Currently not supported
	 */
	public static final int TABLECOLUMN_MULTILINE = 2;

	/**
	 * table dialog: Currently not supported
	 */
	public static final int TABLECOLUMN_MULTILINE_EDIT = 102;

	/**
	 * table dialog: If this constant is set for a column, each cell constains a check box.
	 * The cell text can be "yes"/"no" or "true"/"false".
	 */
	public static final int TABLECOLUMN_BOOL = 3;

	/**
	 * table dialog: Currently not supported
	 */
	public static final int TABLECOLUMN_BOOL_EDIT = 103;

	/**
	 * table dialog: Currently not supported
	 */
	public static final int TABLECOLUMN_FILE_EDIT = 104;


	/**
	 * Use these flags while calling IBasicDialogFactory.getFilePath function.
	 * They must be appended as string using OR operator.
	 * 
	 * @see {@link IStandardDialogConstants#GFP_ONLYEXISTING}
	 * @see {@link IStandardDialogConstants#GFP_CONFIRM_CREATE}
	 * @see {@link IStandardDialogConstants#GFP_ANYFILE}
	 * @see {@link IStandardDialogConstants#GFP_CONFIRM_OVERRIDEEXISTING}
	 * @see {@link IStandardDialogConstants#GFP_TRACKDIR}
	 * @see {@link IStandardDialogConstants#GFP_MULTISELECT}
	 * @see {@link IStandardDialogConstants#GFP_COPYFILECONTENT}
	 * @see {@link IStandardDialogConstants#GFP_BROWSEFORFOLDER}
	 * @see {@link IStandardDialogConstants#GFP_ZIP_RECURSIVELY}
	 */
	/**
	 * filedialog: Only existing files are accepted
	 * Default flag, used if the flag string is empty
	 */
	public static final int GFP_ONLYEXISTING = 0;

	/**
	 * filedialog: Ask user if a not already existing file shall be created
	 */
	public static final int GFP_CONFIRM_CREATE = 1;

	/**
	 * filedialog: Not only existing files can be chosen, but any file can be specified.
	 */
	public static final int GFP_ANYFILE = 2;

	/**
	 * filedialog: Ask user if an already existing file is going to be overwritten.
	 */
	public static final int GFP_CONFIRM_OVERRIDEEXISTING = 3;

	/**
	 * filedialog: The current path will be stored for later use.
	 */
	public static final int GFP_TRACKDIR = 4;

	/**
	 * filedialog: Multiselection enabled. The result value is an array of paths.
	 */
	public static final int GFP_MULTISELECT=8;

	/**
	 * filedialog: Allows to differentiate between opening and importing files.
	 * If IMPORTFILE is in the string, then getFilePath will not return the filename
	 * but its content
	 */
	public static final int GFP_COPYFILECONTENT=256;

	/**
	 * filedialog: allows to switch to folder selection
	 * If FOLDER is in the string, then getFilePath will not 
	 * await a filename but a complete path.
	 */
	public static final int GFP_BROWSEFORFOLDER=512;

	/**
	 * filedialog: zip recursively
	 */
	public static final int GFP_ZIP_RECURSIVELY=1024;
	
	
	
	/**
	 * These constants must be appended to the type-parameter of the MessageBox
	 * function in order to specify which of these buttons represents
	 * the default button, i.e. the button which is activated
	 * when the user presses ENTER.
	 * @see #MBX_DEFAULTBUTTON1
	 * @see #MBX_DEFAULTBUTTON2
	 * @see #MBX_DEFAULTBUTTON3
	 */
	/** MessageBox function: specify the first button as default button. */
	public static final int MBX_DEFAULTBUTTON1 = 0;

	/** MessageBox function: specify the second button as default button. */
	public static final int MBX_DEFAULTBUTTON2 = 0x00000100;

	/** MessageBox function: specify the third button as default button. */
	public static final int MBX_DEFAULTBUTTON3 = 0x00000200;

	/**
	 * These constants must be appended to the type-parameter of the MessageBox
	 * function to control whether this function creates an application- or system-modal message box.
	 * @see #MBX_APPLICATIONMODAL
	 * @see #MBX_SYSTEMMODAL
	 */
	/** Default type of the MessageBox function, the user must click any button to continue working with the application. */ 
	public static final int MBX_APPLICATIONMODAL = 0x00000000;

	/** Message box is created in system-modal state. The user must click any button to continue using the system. */
	public static final int MBX_SYSTEMMODAL = 0x00001000;
	
}
