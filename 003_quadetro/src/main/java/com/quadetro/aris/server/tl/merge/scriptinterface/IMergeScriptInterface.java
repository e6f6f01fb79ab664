package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;

import java.util.Map;

/**
 * Script-facing merge and copy API. Every call returns a result, even when nothing was copied. A
 * result that reports no success may still carry log lines. createMergeOptions should be called
 * for the same target database that is later passed to startMerge, since the options take their
 * attribute languages from it.
 */
public interface IMergeScriptInterface
{
   /**
    * Creates a new copy options. The options class is prepared with everything which must be set
    * before a merge / copy can be executed on the given database.
    * 
    * After the options has been updated as needed, the options can be given to a merge / copy API
    * of the script interface.
    * 
    * @param p_targetDatabase The database to which copy / merge will be executed.
    * @return A new options object for this target database.
    * 
    * @see IMergeScriptInterface#startMerge(IArisObject[], IDatabase, IMergeScriptOptions)
    * */
   IMergeScriptOptions createMergeOptions(IDatabase p_targetDatabase);

   /**
    * This method creates a wrapper object for group information. The information can be submitted
    * to the actions which are executed with the script interface.
    * 
    * @param p_groups OutputSet of groups which shall be used.
    * @param p_isRecursive <code>false</code> if only the given groups shall be used.
    * @return A new instance of the IGroupScriptInfo interface.
    * 
    * @see IGroupScriptInfo
    * */
   IGroupScriptInfo createGroupScriptInfo(IGroup[] p_groups, boolean p_isRecursive);

   /**
    * Starts the merge action for the given objects.
    * 
    * You might want to create a merge option API object before starting, to set up a merge
    * correctly.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetDatabase The database to which the copy / merge will be executed.
    * @param p_options The options for the copy / merge.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * 
    * @see IMergeScriptInterface#createMergeOptions(IDatabase)
    * */
   IMergeScriptResult startMerge(IArisObject[] p_objects, IDatabase p_targetDatabase, IMergeScriptOptions p_options);

   /**
    * Works like {@link #startMerge(IArisObject[], IDatabase, IMergeScriptOptions)}.
    * Additional additional group recursion
    * */
   IMergeScriptResult startExtendedMerge(IArisObject[] p_objects, IDatabase p_targetDatabase, IMergeScriptOptions p_options, IGroupScriptInfo p_groupInfo);
   
   /**
    * Starts the definition copy action for the given objects in the given target group.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetGroup The target group for the object copies.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * */
   IMergeScriptResult createDefCopy(IArisObject[] p_objects, IGroup p_targetGroup);

   /**
    * Starts the definition copy action for the given objects in the given target group.
    * Unlike {@link #createDefCopy(IArisObject[], IGroup)}, the login information used does not
    * cover the entire method.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetGroup The target group for the object copies.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * */
   IMergeScriptResult createFilteredDefCopy(IArisObject[] p_objects, IGroup p_targetGroup);
   
   /**
    * Starts the occurrence copy action for the given objects in the given target group.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetGroup The target group for the object copies.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * */
   IMergeScriptResult createOccCopy(IArisObject[] p_objects, IGroup p_targetGroup);

   /**
    * Starts the variant action for the given objects in the given target group.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetGroup The target group for the object copies.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * */
   IMergeScriptResult createVariant(IArisObject[] p_objects, IGroup p_targetGroup);

   /**
    * Starts the variant action for the given objects in the given target group.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetGroup The target group for the object copies.
    * @param p_itemsForOccCopy The objects to create short cuts / occurrences as specified with this
    *           option.
    * @param p_groupInfo If there have to be created occurrences, the group options for this action.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * */
   IMergeScriptResult createVariant(IArisObject[] p_objects, IGroup p_targetGroup, Map<IArisObject, IArisObject> p_itemsForOccCopy, IGroupScriptInfo p_groupInfo);

   /**
    * Starts the master copy action for the given objects in the given target group.
    * 
    * @param p_objects OutputSet of source objects (wich are to be merged into).
    * @param p_targetGroup The target group for the object copies.
    * @return IMergeScriptResult OutputSet of source / target object pairs which represent the copy /
    *         merge result
    * */
   IMergeScriptResult createMaster(IArisObject[] p_objects, IGroup p_targetGroup);
}
