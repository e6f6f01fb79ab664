package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;

/**
 * Macro entry points for locking and unlocking models and object definitions, and for querying
 * lock state. Every lock and unlock call returns an ILockResult, and per-item outcomes are read
 * from that result rather than from an exception.
 */
public interface ILockingMacroInterface extends IMacroInterface
{
    /**
     * Locks a model belonging to this DB, including or not its objects depending 
     * of the flag <i>bIncludeObjects</i>
     * @param model model to be locked
     * @param bIncludeObjects true if the lock should extend to the objects of the model being locked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  lock(IModel model, boolean bIncludeObjects) throws AMacroException;

    /**
     * Locks several models belonging to this DB, including or not its objects depending 
     * of the flag <i>bIncludeObjects</i>
     * @param models models to be locked
     * @param bIncludeObjects true if the lock should extend to the objects of the model being locked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  lock(IModel[] models, boolean bIncludeObjects) throws AMacroException;
    
    /**
     * Locks a object belonging to this DB
     * @param objDef object to be locked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  lock(IObjDef objDef) throws AMacroException;
    
    /**
     * Locks several objects belonging to this DB
     * @param objDefs objects to be locked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  lock(IObjDef[] objDefs) throws AMacroException;
    
    /**
     * Locks all 'free' objects and/or models belonging to a specified group of this DB.
     * Only those items inside the group that are not locked are included in the lock 
     * action, already locked items are ignored.
     * @param group group whose items to be locked
     * @param bIncludeSubgroups flag that will denote if subgroups should be locked
     * @param eItemType type of the items to be locked (expressed via a ELockItemType) 
     * @param bIncludeObjects true if the lock should extend to the objects of the models being locked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  lock(IGroup group, boolean bIncludeSubgroups, int eItemType, boolean bIncludeObjects) throws AMacroException;
    
    /**
     * Locks all 'free' objects and/or models belonging to the specified groups of this DB.
     * Only those items inside the groups that are not locked are included in the lock 
     * action, already locked items are ignored.
     * @param groups group whose items to be locked
     * @param bIncludeSubgroups flag that will denote if subgroups should be locked
     * @param eItemType type of the items to be locked (expressed via a ELockItemType) 
     * @param bIncludeObjects true if the lock should extend to the objects of the models being locked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  lock(IGroup[] groups, boolean bIncludeSubgroups, int eItemType, boolean bIncludeObjects) throws AMacroException;

         
    /**
     * Unlocks an item belonging to this DB, including or not its objects depending 
     * of the flag <i>bIncludeObjects</i>
     * @param item item to be unlocked
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  unlock(IModel item, boolean bIncludeObjects) throws AMacroException;
    
    /**
     * Unlocks several item belonging to this DB, including or not its objects depending 
     * of the flag <i>bIncludeObjects</i>
     * @param items item to be unlocked
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  unlock(IModel[] items, boolean bIncludeObjects) throws AMacroException;

    /**
     * Unlocks an item belonging to this DB, including or not its objects depending 
     * of the flag <i>bIncludeObjects</i>
     * @param objDef objDef to be unlocked
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  unlock(IObjDef objDef, boolean bIncludeObjects) throws AMacroException;

    /**
     * Unlocks several objects belonging to this DB, including or not its objects depending 
     * of the flag <i>bIncludeObjects</i>
     * @param objDefs objDefs to be unlocked
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  unlock(IObjDef[] objDefs, boolean bIncludeObjects) throws AMacroException;
    
    
    /**
     * Unlocks all items belonging to a specified group of this DB.
     * @param group group whose items to be unlocked
     * @param bIncludeSubgroups flag that will denote if subgroups should be included
     * @param eItemType type of the items to be unlocked (expressed via a ELockItemType) 
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException 
     */   
    ILockResult  unlock(IGroup group, boolean bIncludeSubgroups, int eItemType, boolean bIncludeObjects) throws AMacroException;
    

    /**
     * Unlocks all items belonging to the specified groups of this DB.
     * @param groups groups whose items to be unlocked
     * @param bIncludeSubgroups flag that will denote if subgroups should be included
     * @param eItemType type of the items to be unlocked (expressed via a ELockItemType) 
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException 
     */
    @Hidden
    ILockResult  unock(IGroup[] groups, boolean bIncludeSubgroups, int eItemType, boolean bIncludeObjects) throws AMacroException;


    /**
     * Unlocks all items belonging to the specified groups of this DB.
     * @param groups groups whose items to be unlocked
     * @param bIncludeSubgroups flag that will denote if subgroups should be included
     * @param eItemType type of the items to be unlocked (expressed via a ELockItemType)
     * @param bIncludeObjects true if the unlock should extend to the objects of the item being unlocked
     * @return the lock result
     * @throws AMacroException
     */
    ILockResult  unlock(IGroup[] groups, boolean bIncludeSubgroups, int eItemType, boolean bIncludeObjects) throws AMacroException;

    /**
     * Returns an array with the models that are locked inside this DB
     * @param database database to search
     * @param owner (Optional) if null, all locked models are returned, otherwise only the models locked by the given owner are returned
     * @return The locked models
     * @throws AMacroException
     */   
    IModel[] getLockedModels(IDatabase database, String owner) throws AMacroException;
    
    /**
     * Returns an array with the models that are locked inside the given group
     * @param group group to search
     * @param bIncludeSubgroups true if subgroups should be searched too
     * @param owner (Optional) if null, all locked models are returned, otherwise only the models locked by the given owner are returned
     * @return The locked models
     * @throws AMacroException
     */   
    IModel[] getLockedModels(IGroup group, boolean bIncludeSubgroups, String owner) throws AMacroException;
    
    /**
     * Returns an array with the models that are locked inside the given group
     * @param group group to search
     * @param bIncludeSubgroups true if subgroups should be searched too
     * @return The locked models
     * @throws AMacroException
     */
    IModel[] getLockedModels(IGroup group, boolean bIncludeSubgroups) throws AMacroException;
    
    
    /**
     * Returns an array with the objects that are locked inside this DB
     * @param database database to search
     * @param owner The name of the lock owner
     * @return The locked objects
     * @throws AMacroException
     */
    IObjDef[] getLockedObjects(IDatabase database, String owner) throws AMacroException;

    /**
     * Returns an array with the objects that are locked inside the given group
     * @param group group to search
     * @param bIncludeSubgroups true if subgroups should be searched too
     * @param owner The name of the lock owner
     * @return The locked objects
     * @throws AMacroException
     */
    IObjDef[] getLockedObjects(IGroup group, boolean bIncludeSubgroups, String owner) throws AMacroException;
    
    /**
     * Returns an array with the objects that are locked inside the given group.
     * @param group group to search
     * @param bIncludeSubgroups true if subgroups should be searched too
     * @return The locked objects
     * @throws AMacroException
     */
    IObjDef[] getLockedObjects(IGroup group, boolean bIncludeSubgroups) throws AMacroException;

    
    
    /**
     * Returns the lock owner of the given model.
     * @throws AMacroException
     */
    String getLockOwner(IModel model) throws AMacroException;


    /**
     * Returns the lock owner of the given object.
     * @throws AMacroException
     */
    String getLockOwner(IObjDef objDef) throws AMacroException;
    

    
    /**
     * @param objDef object for which the method should look for the locks
     * @return Array of models which have that object locked
     * @throws AMacroException
     */
    IModel[] isLockedByModels(IObjDef objDef) throws AMacroException;

    
    
    /**
     * Returns the lock data of the given model, besides its lock owner.
     * @throws AMacroException
     */
    ILockInfo getLockInfo(IModel model) throws AMacroException;
    
    
    /**
     * Returns the lock data of the given object, besides its lock owner.
     * @throws AMacroException
     */
    ILockInfo getLockInfo(IObjDef objDef) throws AMacroException;
    
    /**
     * Returns the lock data of the given models, besides their lock owners.
     * @throws AMacroException
     */
    ILockInfo[] getLockInfo(IModel[] models) throws AMacroException;

    /**
     * Returns the lock data of the given objects, besides their lock owners.
     * @throws AMacroException
     */
    ILockInfo[] getLockInfo(IObjDef[] objDefs) throws AMacroException;
}
