/*
 * Declares what a macro can reach through its context: the selected databases, filters, models,
 * groups, objects, connections and attributes, plus the script's error code and the dialog choices
 * for language, output and evaluation filter. It also covers event suspension, named properties,
 * file and folder dialogs, message boxes, item browsing, login info and file access.
 */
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
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.awt.Frame;
import java.io.File;
import java.util.Locale;

@Arishelp(alias = "Context")
public interface IMacroContext extends IMacroInterface
{ 
  /**
   * Each getter returns one kind of selected item as an array.
   */
  public IDatabase[] getSelectedDatabases();
  public IMethodFilter[] getSelectedFilters();
  public IModel[] getSelectedModels();
  public IGroup[] getSelectedGroups();
  public IObjDef[] getSelectedObjects();
  public IObjOcc[] getSelectedObjOccs();
  public int getScriptError();
  public void setScriptError(int nErrorCode);
  //dialog data for defined script
  public Locale getSelectedLanguage();  
  /**
   * The locale is available both as a Locale and as an int.
   */
  public int getSelectedLocale();
  public String getSelectedOutputFile();
  public String getSelectedOutputPath();
  public int getSelectedOutputFormat();
  public boolean getShowResult();
  public String getEvaluationFilter();
  /**
   * The only selection or dialog getter that declares AMacroException.
   */
  public IArisMetaModel getArisMethod() throws AMacroException;
  
  //enable/disable sending of events in context of current active script macro 
  public void suspendEvents();
  public void resumeEvents();
  
  //get/set user defined macro property
  public Object getProperty(String strName);
  public void setProperty(String strName, String strValue);
  public String[] getProperties();
  
  //file dialogs
  public File[] getFilePath(String szTitle, String szFilter, String szBasePath, String szBaseName, int nMode);
  public File[] getFolder(String szTitle, String strResolvedTxtTarget, boolean bShowNewFolder);
  /**
   * The shorter overloads leave out the title, or the style and help context; each returns an int
   * result.
   */
  public int MsgBox(String szMsg);
  public int MsgBox(String szMsg, String szTitle);  
  public int MsgBox(String szMsg, String szTitle, int nStyle, int nHelpContext);
  public boolean executeFile(String strFile);
    
  //browse item
  //browse using filter
  public IBaseObject[] BrowseArisItems(String szOpenMode, String szDlgTitle, String szStartDB, int nItemKind, int[] lpnSelection, String szFilter);  
  public IBaseObject[] BrowseArisItems(String szOpenMode, String szDlgTitle, String szStartDB, int nItemKind);
  //browse using starting object and filter
  public IBaseObject[] BrowseArisItems(String szOpenMode, String szDlgTitle, IBaseObject StartObject, int nItemKind, int[] lpnSelection, String szFilter);
  public IBaseObject[] BrowseArisItems(String szOpenMode, String szDlgTitle, IBaseObject StartObject, int nItemKind);
  
  public ILogin getLoginInfo(IBaseObject BaseObj);
  
  public Frame getArisFrame();
  
  public ICxnDef[] getSelectedCxns();  
  public ICxnOcc[] getSelectedCxnOccs();
  public IAttrOcc[] getSelectedAttrOccs();
  
  /**
   * Reports success as a boolean instead of throwing.
   */
  public boolean deleteFile(String fileName);
  public String getLogPath();

    /**
     * Retrieves the content of the file fileName as byte array.
     * @param fileName - the path to the file
     * @return the content of the file
     */
    public byte[] getFile(String fileName) throws AMacroException;
}
