package com.quadetro.aris.client.components.ariswebexplorer.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModelShortcut;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDefShortcut;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;

import java.util.Map;

/**
 * Script-facing explorer operations on groups, models, object definitions and their shortcuts.
 * Every method reports failure through AMacroException rather than a return code.
 */
public interface IMacroExplorer extends IMacroInterface
{
  public IGroup createGroup(IGroup group, String name) throws AMacroException;
  /**
   * The int type is passed through unchanged; this interface does not check it against any set of
   * model types.
   */
  public IModel createModel(IGroup group, String name, int type) throws AMacroException;
  public IObjDef createObjDef(IGroup group, String name, int type, int representation) throws AMacroException;

  public void renameGroup(IGroup group, String name) throws AMacroException;
  public void renameModel(IModel model, String name) throws AMacroException;
  public void renameObjDef(IObjDef objdef, String name) throws AMacroException;
  /**
   * Same as the two-argument rename, plus the autoFindSymbol flag passed through to the
   * implementation.
   */
  public void renameObjDef(IObjDef objdef, String name, boolean autoFindSymbol) throws AMacroException;

  public void removeGroup(IGroup groupToDelete) throws AMacroException;
  /**
   * The boolean chooses whether the model's shortcut object definitions are removed together with
   * the model.
   */
  public void removeModel(IModel model, boolean removeShortcutObDef) throws AMacroException;
  public void removeObjDef(IObjDef item) throws AMacroException;

  public IGroup getParent(IBaseObject baseobject) throws AMacroException;

  /**
   * Get array of Base Objects (IGroup, IModel(Attenzione: no ModelShortCut),
   * IObjDef(Attenzione: no ObjDefShortCut) belonging to given Group
   *
   * @param type filters the result.The values must be concatenated with the
   *  or operator ('|') eg. MacroUtilities.OBJECTTYPE_GROUP
   *  | MacroUtilities.OBJECTTYPE_MODEL
   * @return The children of the group
   */
  public IBaseObject[] getChildren(IGroup group, int type) throws AMacroException;

  /**
   * Single-group form; getGroupPaths below is the batch form taking and returning arrays.
   */
  public String getGroupPath(IGroup group) throws AMacroException;
  public String[] getGroupPaths(IGroup[] group) throws AMacroException;
  /**
   * The WithLanguageFallback variants mirror getGroupPath and getGroupPaths one to one.
   */
  public String getGroupPathWithLanguageFallback(IGroup group) throws AMacroException;
  public String[] getGroupPathsWithLanguageFallback(IGroup[] group) throws AMacroException;
  public IGroup getMainGroup(IDatabase parent) throws AMacroException;

  public void refreshGroup(IGroup group) throws AMacroException;

  /**
   * Annotated with Hidden from the scripthelp annotations package, while getAccessPermissions
   * below takes the same group array.
   */
  @Hidden
  public IAccessRightsOnObject[] getAccessRightsForGroups(IGroup[] grpMacroIDs) throws AMacroException;
  public Map getAccessPermissions(IGroup[] grpMacroIDs)throws AMacroException;

  /**
   * Returns the database handle that logout takes back.
   */
  public IDatabase login(String server, String databaseName, String user, String password, String filter, String language) throws AMacroException;

  public boolean logout(IDatabase database) throws AMacroException;

  /**
   * All items go to the single target group in one call.
   */
  public void move(IGroup target, IBaseObject[] items) throws AMacroException;

  public IModelShortcut createModelShortcut(IModel model, IGroup targetFolder)throws AMacroException;

  public IObjDefShortcut createObjDefShortcut(IObjDef originalObjDef, IGroup targetFolder)throws AMacroException;

  public void removeObjDefShortcut(IObjDefShortcut objDefShortCut) throws AMacroException;

  public void removeModelShortcut(IModelShortcut objDefShortCut) throws AMacroException;

  public void renameObjDefShortCut(IObjDefShortcut objDefShortCut, String name)throws AMacroException;

  public void renameModelShortCut(IModelShortcut objDefShortCut, String name)throws AMacroException;

  /**
   * Get array of Base Objects (IGroup, IModel(Attenzione: no ModelShortCut),
   * IObjDef(Attenzione: no ObjDefShortCut) belonging to given Group
   *
   * @param type filters the result.The values must be concatenated with the
   *  or operator ('|') eg. MacroUtilities.OBJECTTYPE_GROUP
   *  | MacroUtilities.OBJECTTYPE_MODEL
   * @param userDefChildrenOnly False: User-defined Children + ModelShortcutObjDefs/ShortCut-Children included.  True:  ModelShortcutObjDefs/ShortcutsChildren will not be included in the result.
   * @return The children of the group
   */
  public IBaseObject[] getChildren(IGroup group, int type, boolean userDefChildrenOnly) throws AMacroException;
}
