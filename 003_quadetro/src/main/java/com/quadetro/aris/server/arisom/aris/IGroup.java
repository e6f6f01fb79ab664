package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Class to handle ARIS groups.
 * 
 * There is one entry GRP_PK in the tool providing the hierarchical view of the 
 * object data. A group provides methods to handle the object definitions and models.
 * 
 * A group has the following abilities:
 * <ul><li>creation of models.</li>
 * <br>
 * <li>definition global methods (creation of any kind of definitions).</li>
 * <br>
 * <li>creation of links to models or definitions.</li>
 * <br>
 * <li>handling of child groups.</li>
 * <br>
 * <li>access control management.</li></ul>
 * 
 * The user access rights in ARIS are typically handled by groups. Users can belong to 
 * groups and when a user logs into the ARIS system, the access rights are prepared 
 * based on the handling (belonging) groups.
 */
public interface IGroup extends IHasAttr, IHasModifiableGUID, IHasGUID, IHasLastUpdated {

   /**
    * Returns all models in this group.
    */
   public IModel[] getModels();

   /**
    * Creates a model and attaches into the group. You should store the model at your
    * earliest convenience by a call to <code>Model#store</code>.
    */
   public IModel createModel(int modelType) throws AAOMException;

   /**
    * Returns all object definitions in this group.
    */
   public IObjDef[] getObjDefs();

   /**
    * Creates an object definition and attaches into the group. You should store the object at your
    * earliest convenience by a call to <code>Definition#store</code>.
    */
   public IObjDef createObjDef(int typeNum) throws AAOMException;

   /**
    * Returns all shortcuts in this group.
    */
   public IShortcut[] getShortcuts();

   /**
    * Creates a new shortcut.
    */
   public IShortcut createShortcut(IShortcutTarget target) throws AAOMException;

   /**
    * Returns all child groups owned by this group.
    */
   public IGroup[] getChildGroups();

   /**
    * Creates a child group.
    */
   public IGroup createChildGroup() throws AAOMException;
   
   /**
    * Returns the parent group of this group.
    * The parent group is null, if it is the root group.
    */
   public IGroup getParentGroup();

   /**
    * Sets the given parent group for this group.
    */
   public void setParentGroup(IGroup parentGroup) throws AAOMException;
   
   /**
    * Sets the access right for a specific user.
    * @param user  the user
    * @param right the right has to fullfill the the following condition: right & READ_ACCESS_BIT > 0
    */
   public void setSpecificRight(IUserBase user, int right) throws AAOMException;
   
   /**
    * Returns the access right for a specific user.
    */
   public int getSpecificRight(IUserBase user);
}
