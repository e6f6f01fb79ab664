package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IMethodFilter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.awt.Frame;
import java.io.File;
import java.util.Locale;

@Arishelp(alias="Context")
public interface IMacroContext extends IMacroInterface{

  /**
   * Returns the selected databases.
   */
  IDatabase[] getSelectedDatabases();

  /**
   * Returns the selected method filters.
   */
  IMethodFilter[] getSelectedFilters();

  /**
   * Returns the selected models.
   */
  IModel[] getSelectedModels();

  /**
   * Returns the selected folders.
   */
  IGroup[] getSelectedGroups();

  /**
   * Returns the selected objects.
   */
  IObjDef[] getSelectedObjects();

  /**
   * Returns the selected object occurrences.
   */
  IObjOcc[] getSelectedObjOccs();

  /**
   * Returns the error code of the currently executed macro.<br>
   * the following error codes possible :<br>
   * IScriptableArisComponent.NO_ERROR
   */
  int getScriptError();

  /**
   * Sets the error code of the currently executed macro.<br>
   * the following error codes possible :<br>
   * IScriptableArisComponent.NO_ERROR
   */
  void setScriptError(int errorCode);

  /**
   * Returns the selected output language. (see: <a href="#FunctionsVarsC">Constants</a>)
   * @return the selected output language
   */
  Locale getSelectedLanguage();

  /**
   * Returns the selected output language. (see: <a href="#FunctionsVarsC">Constants</a>)
   */
  int getSelectedLocale();

  /**
   * Returns the name of the output file.
   */
  String getSelectedOutputFile();

  /**
   * Returns the path of the output files.
   */
  String getSelectedOutputPath();

  /**
   * Returns the output format for the currently running macro. Format can only be used for running macros.<br>
   * May contain the following types:<br>
   * OUTRTF<br>
   * OUTTEXT<br>
   * OUTHTML<br>
   * OUTWORD<br>
   * OUTEXCEL<br>
   * OUTPDF<br>
   * see <a href="#FunctionsVarsC">Constants</a>
   */
  int getSelectedOutputFormat();

  /**
   * Getter for the "Show result" flag.
   */
  boolean getShowResult();

  /**
   * Returns the currently defined filter.<br>
   * This defined filter depends on the overall execution process.
   */
  String getEvaluationFilter();

  /**
   * Returns an interface, giving access to all models of the current method of the current ARIS Method filter.
   */
  IArisMetaModel getArisMethod() throws AMacroException;


  /**
   * Suspends all events from ValueChanged events and eventing when returning to the script
   * context from a UI macro. The purpose of this method is to enable updates of an attribute
   * value that trigger another attribute but avoiding the event for that attribute. <br/>
   *
   * This method is typically called at the beginning of a script's ValueChanged event.
   */
  void suspendEvents();

  /**
   * Resumes all events in the current evaluation context that  have previously been suspended by a
   * call to IMacroContext#suspendEvents() as soon as the script returns to the context of dialog macro processing.
   *
   */
  void resumeEvents();

  /**
   * Declared as Object, while setProperty takes text and setPropertyBytes takes bytes. Check the
   * runtime type of the result before casting instead of assuming a String.
   */
  Object getProperty(String key);

  /**
   * Sets an attribute value. This attribute is usually processed by an application which supports OLE.
   * <ul>
   * <li> Description and Notes are supplied as RTF text.
   * <li> Cost-related attributes contain monetary units in strings e.g. "1000 DEM".</li>
   * <li> Date-related attributes contain data in the format YYYYMMDD, e.g. "19900101" for the
   *      first of January, 1990.</li>
   * <li> All attributes bound to graphic symbols are interpreted as numbers, in the case of
   *      graphics being selected. If, however, the graphics have not been selected then the macro
   *      will attempt to assess the symbol bound to the alternative object symbol. If that
   *      attribute enumerates graphic symbols then the position of the symbol will be entered
   *      into the symbol address graphic attribute. Otherwise, no changes are made to the
   *      Symbol address - graphic attribute.</li>
   * </ul>
   */

  void setProperty(String attid, String txt);

  /**
   * Set the value of a binary attribute type.
   */
  void setPropertyBytes(String attid, byte[] dat);

  /**
   * Returns an array of the technical IDs of all attribute types attached to the
   * class of the active object that can receive values from a script. <br>
   *
   * The <code>getArisMethod()</code> is typically used to identify the relevant object types.
   */
  String[] getProperties();

  /**
   * Displays a 'Getfilename' dialog box and returns chosen filenames.
   *
   * @return <code>null</code> if the dialog was cancelled. <code>null</code> will be returned in all
   *     cases for the web client. Use standard dialog interface methods {@link IStandardDialogs#openFileDialog(String, String, String, boolean)},
   *     {@link IStandardDialogs#saveFileDialog(String, String)}.
   */
  File[] getFilePath(String initialDirectory, String fileFilterDesc, String fileFilterExtension, String title, int flag);

  /**
   * Displays a 'Get folder' dialog box and returns a path used to store the
   * output file. <br>
   * <br> <code>Note</code>: This method will return <code>null</code> in all cases for the web client.
   * Use standard dialog interface method {@link IStandardDialogs#selectFolderDialog(String, String)}
   */
  File[] getFolder(String strpath, String Title, boolean multipleVal);

  /**
   * Displays an ARIS message dialog with an OK button.
   */
  int MsgBox(String txt);

  /**
   * @see #MsgBox(String).
   */
  int MsgBox(String title, String txt);

  /**
   * Displays an ARIS message dialog.
   */
  int MsgBox(String title, String txt, int Buttons, int IconID);



  /**
   * Executes the macro located at the given path, which is specified relative
   * to the /macro directory.
   * @param scriptPath Specify the relative path of the script as sub path of the <aris installation path>/macro directory. A path in UNC notation will result in an error.
   * @return  will return true if the macro was successfully executed and the dialog canceled
   *     during initialization or it was executed successfully and no dialog terminated the
   *   execution.
   */
  boolean executeFile(String scriptPath);

  /** Shows a dialog to select elements from a server.
   * @param searchSpace Filter string to reduce the number of items to select. Currently only database name is supported which filters a given objects of the returned array
   *                    to only contain objects from this given database
   */
  IBaseObject[] BrowseArisItems(String title, String description, String searchSpace, int multiSelect, int[] typeFilter, String storePath);

  /** Shows a dialog to select elements from a server. */
  IBaseObject[] BrowseArisItems(String title, String description, String searchSpace, int multiSelect);
  
  /** Shows a dialog to select elements from a server.
   * @param searchSpace Filter to restrict the select items. This can be a database or a group. All elements contained in the group
   * (also in sub-folders) will be selected.
   */
  IBaseObject[] BrowseArisItems(String title, String description, IBaseObject searchSpace, int multiSelect, int[] typeFilter, String storePath);

  /** Shows a dialog to select elements from a server.
    * @param searchSpace Filter to restrict the select items. This can be a database or a group. All elements contained in the group
   * (also in sub-folders) will be selected.
   */
  IBaseObject[] BrowseArisItems(String title, String description, IBaseObject searchSpace, int multiSelect);

  /**
   * {@link IMacroInterface#createServerConnection(int)}
   */
  ILogin getLoginInfo(IBaseObject baseObject);

  /**
   * Returns reference to ARIS main frame / window. This method will return <code>null</code> in
   * case of the web client
   */
  Frame getArisFrame();

  /** Returns all of the connections which are assigned to the currently-selected model. */
  ICxnDef[] getSelectedCxns();

  /** Returns all of the connection occurrences which are assigned to the currently selected model. */
  ICxnOcc[] getSelectedCxnOccs();

  /**
   * Returns all of the attribute occurrences which are assigned to the current object-occurance.
   */
  IAttrOcc[] getSelectedAttrOccs();

  /**
   * Deletes a file. Returns true if the file was successfully deleted.
   */
  boolean deleteFile(String path);

  /**
   * Returns the path where the log file for the macro results will be stored.<p>
   * You can use this methods to access the location of the macro log file and
   * {@link IFileMacroInterface} to read the contents.
   * @return path to the macro log file
   */
  String getLogPath();

  /**
   * Returns the content of the file as a byte array.<br>
   *
   * @see IMacroContext#getFile(String,int)
   */
  byte[] getFile(String filename) throws AMacroException;

  /**
   * Returns the content of the file as a byte array.<br>
   * <br>
   * <code>Note</code>: To ensure interoperability of scripts between different platforms,
   * ARIS supports a common notation for file paths. ARIS will automatically convert the common notation into a valid
   * path on a specific platform. The common notation allows to use symbolic
   * names for different directories:
   * <ul>
   *   <li>In common notation a directory or file is denoted by a '/' followed by a symbol, followed by a directory or a filename.</li>
   *   <li>A single arbitrary directory or a file can be addressed can be addressed by a string not beginning with '/' or starting with '.'.</li>
   *   <li>The available symbols begin always with a '.' and represent a specific directory or a group of directories.</li>
   * </ul>
   * available symbols:
   * <ul>
   *   <li><code>.</code> as '&lt;rootpath&gt;' (ARIS installation directory)</li>
   *   <li><code>./</code> as '&lt;rootpath&gt;' (ARIS installation directory)</li>
   *   <li><code>.files</code> as '&lt;rootpath&gt;/files' (ARIS file directory)</li>
   *   <li><code>.macro</code> as '&lt;rootpath&gt;/macro' (ARIS macro directory)</li>
   *   <li><code>.model</code> as '&lt;rootpath&gt;/model' (ARIS model directory)</li>
   *   <li><code>.output</code> as '&lt;rootpath&gt;/output' (ARIS output directory)</li>
   *   <li><code>.tmp</code> as '&lt;rootpath&gt;/tmp' (ARIS temporary directory)</li>
   * </ul>
   * The important restriction of the notation is the access can only be granted to subdirectories which starts with the directory the symbol
   * denotes.<br>
   * Example:
   * If we chose to address the symbol '.tmp, it is possible to access the directory
   * <code>/files/fileexport</code> by the path <code>/fileexport</code> or any sub directory of <code>/fileexport</code>.
   * It is however not possible to address any other directory of <code>/files/fileexport</code>, but only always the directory specified by the symbol '.tmp'.
   * The symbol can consist only of the system directories in the upper example, but not
   * any sub directories of the system directories.<br>
   * It is also not possible to access the sub directory of a planted file directory which is created by ARIS, so <code>/files/macroresults</code>, <code>/files/fileExport</code>
   * and <code>/files/evaluations</code> cannot be accessed except those root directories are planted as symbol.
   * To maintain consistency on all platforms, '/' has to be used to separate the path elements.<br>
   * The method gets the content of a file as byte array.<br>
   * ARIS requests always individual files from the server. The method either requests the file directly from a local server through a direct copy operation
   * (not through the client-server protocol because the file is supposed to be on the client) or a
   * protocol is used to request the file from the server.<br>
   * ARIS processes the parameter <b>type</b> to distinguish between the following two semantic:
   * <ul>
   * <li>Files are requested from the client file system, if a <b>type</b> of 0 is specified. If we speak of files for this function, this means files in the common notation.
   * (Note: For the web client the type 0 is not allowed and the client will throw an exception.)
   * <li>Files from the server for a <b>type</b> of 1 are requested.
   * </ul>
   */
  byte[] getFile(String filename, int type) throws AMacroException;

  /**
   * Writes the given byte array into the given file on the specified target.
   * For purpose of file naming see {@link #getFile(String, int)}
   */
  boolean setFile(String filename, int type, byte[] bytes) throws AMacroException;
  
  /**
   * Displays a selection dialog for objects to be selected from the server.
   * @hidden
   */
  @Hidden
  IBaseObject[] BrowseArisItems(String title, String description, IServerContext serverContext, int selectionMode, int[] filterItemtypes, String storePath);

  /**
   * {@link #BrowseArisItems(String, String, IServerContext, int, int[], String)}
   *
   * This method gives additional filtering capabilities against the attributes of the available objects.
   * On local server one can instead filter the results afterwards in the code of the script.
   *
   * @hidden
   */
  @Hidden
  IBaseObject[]  BrowseArisItems(String title, String description, String initialSelection, String attributeFilter, int selectionMode, int[] itemTypeFilter, String attributeFilterMode);
  
  /**
   * {@link #BrowseArisItems(String, String, String, int)}
   * 
   * This method gives additional filtering capabilities against the attributes of the available objects.
   * On local server one can instead filter the results afterwards in the code of the script.
   *
   * @hidden
   */
  @Hidden
  IBaseObject[] BrowseArisItems(String title, String description, String initialSelection, String attributeFilter, int selectionMode);
  
  /**
   * @hidden
   */
  @Hidden
  public void invokeLaterHackDoNotUse(Runnable runnable);
}
