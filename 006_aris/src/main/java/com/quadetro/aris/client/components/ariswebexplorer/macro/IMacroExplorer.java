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

import java.util.Map;

/**
 * Operations on groups, models, object definitions and their shortcuts that are offered to macros.
 * Every method declares AMacroException, so macro code must catch or propagate it on each call.
 */
public interface IMacroExplorer extends IMacroInterface {

	// Factory methods

	/**
	 * Creates a new group in the database.
	 *
	 * @param parentGroup
	 *            The groups that should contain the new group
	 * @param name
	 *            The group's name
	 * @return The new group
	 */
	public IGroup createGroup(IGroup parentGroup, String name) throws AMacroException;

	/**
	 * Creates a new model in the database.
	 *
	 * @param group
	 *            The group that should contain the new model
	 * @param name
	 *            The model's name
	 * @param type
	 *            The model's type
	 * @return The new model
	 */
	public IModel createModel(IGroup group, String name, int type) throws AMacroException;

	/**
	 * Creates a new object definition in the database with the given symbol or object type
	 *
	 * @param group
	 *            The group that should contain the new object definition
	 * @param name
	 *            The object definition's name
	 * @param objDefTypeNo
	 *            The object defintion's type number
	 * @param symbolTypeNo
	 *            The object defintion's symbol type number
	 * @return The new object definition
	 * @throws AMacroException
	 */
	public IObjDef createObjDef(IGroup group, String name, int objDefTypeNo, int symbolTypeNo)
			throws AMacroException;

	/**
	 * Renames a group.
	 */
	public void renameGroup(IGroup group, String newName) throws AMacroException;

	/**
	 * Renames a model.
	 */
	public void renameModel(IModel model, String newName) throws AMacroException;

	/**
	 * Renames an object definition.
	 */
	public void renameObjDef(IObjDef objDef, String newName) throws AMacroException;

	/**
	 * Renames an object definition and ajusts all references.
	 */
	public void renameObjDef(IObjDef objDef, String newName, boolean renameRefs)
			throws AMacroException;

	/**
	 * Removes a group from the database.
	 */
	public void removeGroup(IGroup group) throws AMacroException;

	/**
	 * Removes a model from the database.
	 */
	public void removeModel(IModel model, boolean checkoutCheck) throws AMacroException;

	/**
	 * Removes an object definition from the database.
	 */
	public void removeObjDef(IObjDef objDef) throws AMacroException;

	// Model-aware methods

	public IGroup getParent(IBaseObject child) throws AMacroException;

	/**
	 * Returns the children of a group.
	 */
	public IBaseObject[] getChildren(IGroup group, int filter) throws AMacroException;

	/**
	 * Returns the full group path
	 */
	public String getGroupPath(IGroup group) throws AMacroException;

	/**
	 * Returns the full group paths
	 */
	public String[] getGroupPaths(IGroup[] groups) throws AMacroException;

	/**
	 * Returns the full group path
	 */
	public String getGroupPathWithLanguageFallback(IGroup group)
			throws AMacroException;

	/**
	 * Returns the full group paths
	 */
	public String[] getGroupPathsWithLanguageFallback(IGroup[] groups)
			throws AMacroException;

	/**
	 * Returns the database's main group.
	 */
	public IGroup getMainGroup(IDatabase database) throws AMacroException;

	/**
	 * Returns nothing. Child arrays returned earlier by getChildren are not replaced by this call
	 * and must be fetched again.
	 */
	public void refreshGroup(IGroup group) throws AMacroException;

	/**
	 * Takes an array of groups and returns an array. The signature does not promise that result
	 * positions match input positions, so match entries by content, not by index.
	 */
	public IAccessRightsOnObject[] getAccessRightsForGroups(IGroup[] groups)
			throws AMacroException;

	/**
	 * Raw Map: key and value types are not declared. Callers must cast entries, and a wrong cast
	 * only fails at the point of use with a ClassCastException.
	 */
	public Map getAccessPermissions(IGroup[] groups) throws AMacroException;

	/**
	 * All six parameters are Strings in the order user name, password, server, database, group,
	 * connection id. Swapped arguments still compile, so check the order at each call site.
	 */
	public IDatabase login(String userName, String password, String server,
			String database, String group, String connectionId) throws AMacroException;

	/**
	 * Argument order differs from the shortcut factories, which take the item first and the group
	 * second. Here the target group comes first and the items to move come second.
	 */
	public void move(IGroup target, IBaseObject[] source) throws AMacroException;

	/**
	 * This method creates a new shortcut of a model.
	 * @param model
	 *            The model for which the shortcut has to be created.
	 * @param group
	 *            The group that should contain the shortcut.
	 * @return The shortcut that is created.
	 */
	public IModelShortcut createModelShortcut(IModel model, IGroup group) throws AMacroException;

	/**
	 * This method creates a new shortcut of a ObjectDefinition.
	 * @param objdef
	 *            The ObjectDefinition for which the shortcut has to be created.
	 * @param group
	 *            The group that should contain the shortcut.
	 * @return The shortcut that is created.
	 */
	public IObjDefShortcut createObjDefShortcut(IObjDef objdef, IGroup group) throws AMacroException;

	/**
	 * This method removes shortcut of an ObjectDefinition.
	 * @param objdefShortcut
	 * 			The ObjectDefinition shortcut to be removed.
	 */
	public void removeObjDefShortcut(IObjDefShortcut objdefShortcut) throws AMacroException;

	/**
	 * This method removes shortcut of a model.
	 * @param modelShortcut
	 * 			The model shortcut to be removed.
	 */
	public void removeModelShortcut(IModelShortcut modelShortcut) throws AMacroException;

	/**
	 * This method renames shortcut of an ObjectDefinition
	 * @param objectShortcut
	 * 			The ObjectDefinition shortcut to be renamed.
	 * @param newName
	 * 			The new name to be assigned to the objectShortcut
	 */
	public void renameObjDefShortCut(IObjDefShortcut objectShortcut, String newName) throws AMacroException;

	/**
	 * This method renames shortcut of a model
	 * @param modelShortcut
	 * 			The model shortcut to be renamed.
	 * @param newName
	 * 			The new name to be assigned to the modelShortcut
	 */
	public void renameModelShortCut(IModelShortcut modelShortcut, String newName) throws AMacroException;

	/**
	* Returns the children of a group.
	*/
	public IBaseObject[] getChildren(IGroup group, int filter, boolean sorted) throws AMacroException;
}
