package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAccessRightInheriter;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Group context wrapper object.
 *
 */
final class AGroup extends AHasAttr implements IGroup {

  /**
   * Create a new group wrapper.
   * @param delegate
   * @param context
   */
  public AGroup(IArisObject delegate, AAccessRightContext context) {
    super(delegate, context);
  }


  /**
   * The context's root group can never be deleted through this wrapper, whatever its rights. When
   * the root group ID is null this test is skipped.
   */
  public void delete() throws AAOMException{
    if (getContext().getRootGroupID() != null &&
                      getContext().getRootGroupID().equals(getID()))
       throw new AAOMAccessException(4L, getID());

    super.delete();
  }


  /**
   * Test, if all children of this group (recursive) have deleteAccess.
   */
  boolean hasDeleteAccess(){
    // The group's own right is tested first, so a refusal here avoids the use case and the subtree
    // walk.
    if (!getContext().hasDeleteAccess(getID()))
      return false;

    IUseCaseResult result = null;
    try {
      // Use case 6552 runs for this group before the walk. A failure is only logged, and result
      // stays null.
      result = getContext().execUseCase(6552,
                                        new AUCParam[]{new AUCParamOID(getID())}, null);
    } catch (AAOMException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
    }

    // Breadth-first walk of the subtree. Each group taken from the front has its children tested
    // and queued, and the first child without delete access ends the test with false. Children
    // come from getChildGroups, so only groups visible in this context are tested.
    List children = new ArrayList();
    children.add(this);
    while (children.size()>0){
      for (IGroup child : ((IGroup)children.remove(0)).getChildGroups()){
        if (!getContext().hasDeleteAccess(child.getID()))
          return false;
        children.add(child);
      }
    }

    assert result != null;
    result.release();

    return true;
  }

  /**
   * Group always has read access.
   */
  boolean hasReadAccess(){
    return true;
  }

  /**
   * Test, if this group has write access.
   */
  boolean hasWriteAccess(){
    // In write-test-on-save mode the decision is deferred: the group is registered with the
    // context and access is granted for now.
    if (getContext().isWriteTestOnSave()){
      getContext().registerWriteOnObject(this);
      return true;
    }
    return getContext().hasWriteAccess(getID());
  }

  /**
   * get an extension object. currently are the following object allowed:
   * <ul>
   * <li> GroupAccessRights
   * <li> AccessRightTester
   * </ul>
   */
  public Object getExtension(String key){
    // "GroupAccessRights" is matched case-sensitively, while "AccessRightTester" is matched
    // ignoring case.
    if ("GroupAccessRights".equals(key)){
      return new AAccessRightProvider(getContext(), getID());
    }
    if ("AccessRightTester".equalsIgnoreCase(key)){
      // The tester holds the rights as they are at this call. Under write-test-on-save,
      // hasWriteAccess also registers this group.
      return new AAccessRightTester(hasWriteAccess(), hasReadAccess());
    }
    return super.getExtension(key);
  }

  /**
   * Create a new group as a child of this group.
   *
   * @return a new group
   * @throws AAOMException if an error occurs.
   */
  public IGroup createChildGroup() throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    IGroup retval = getMyDelegate().createChildGroup();
    // The right is set in the context before wrapping. The wrap is filtered by this context, and a
    // null result is reported as refused access.
    getContext().setRight(retval.getID(), 135);

    retval = (IGroup)AContextHelper.createFilteredWrapper(getContext(), retval);
    if (retval == null)
      throw new AAOMAccessException(4L, getID());

    // Inheritance runs on the wrapped group, so its setSpecificRight applies the login-right check
    // below.
    inheritAccessRights(retval);

    return retval;
  }

  /**
   * inherit the access right from the parent to the child group
   *
   * @param recipient the child group
   */
  private void inheritAccessRights(IGroup recipient) throws AAOMException {
    // This key falls through to the superclass's getExtension, and the cast assumes the result is
    // an IAccessRightInheriter.
    Object inheriter = getExtension("AccessRightInheriter");
    ((IAccessRightInheriter)inheriter).inheritAccessRights(recipient);

    // After the inherited rights, the login user is given right 135 on the new group.
    IUserBase usr = getContext().getLoginUser();
    recipient.setSpecificRight(usr, 135);
  }

  /**
   * Create a new model as a child of this group.
   *
   * @return a new model
   * @throws AAOMException if an error occurs.
   */
  public IModel createModel(int typeNum) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    // If the wrap below returns null, access is reported as refused even though the delegate has
    // already created the model.
    IModel retval = getMyDelegate().createModel(typeNum);

    retval = (IModel)AContextHelper.createFilteredWrapper(getContext(), retval);
    if (retval == null)
      throw new AAOMAccessException(4L, getID());

    return retval;
  }

  /**
   * Create a new object definition as a child of this group.
   *
   * @return a new object definition object
   * @throws AAOMException if an error occurs
   */
  public IObjDef createObjDef(int typeNum) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    IObjDef retval = getMyDelegate().createObjDef(typeNum);

    retval = (IObjDef)AContextHelper.createFilteredWrapper(getContext(), retval);
    if (retval == null)
      throw new AAOMAccessException(4L, getID());


    return retval;
  }

  /**
   * Create a new shortcut pointing to a model or an object definition.
   *
   * @param target the target
   * @return the new shortcut
   * @throws AAOMException if an error occurs
   */
  public IShortcut createShortcut(IShortcutTarget target) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    // The target must be an AArisObject wrapper; it is unwrapped for the delegate.
    IShortcut retval = getMyDelegate().createShortcut(
                                 (IShortcutTarget)((AArisObject)target).getDelegate());

    retval = (IShortcut)AContextHelper.createFilteredWrapper(getContext(), retval);
    if (retval == null)
      throw new AAOMAccessException(4L, getID());


    return retval;
  }

  /**
   * Get all child groups of this group.
   *
   * @return a collection of sub groups, may be empty
   */
  public IGroup[] getChildGroups() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getChildGroups());
    return (IGroup[])list.toArray(new IGroup[list.size()]);
  }

  /**
   * Get all models contained in this group.
   *
   * @return a collection of models, may be empty
   */
  public IModel[] getModels() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getModels());
    return (IModel[])list.toArray(new IModel[list.size()]);
  }

  /**
   * Get all object definitions contained in this group.
   *
   * @return a collection of object definitions, may be empty
   */
  public IObjDef[] getObjDefs() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getObjDefs());
    return (IObjDef[])list.toArray(new IObjDef[list.size()]);
  }

  /**
   * Get this groups parent group.
   *
   * @return the parent group or null, if this group has no parent.
   */
  public IGroup getParentGroup() {
    IGroup parent = (IGroup)AContextHelper.createFilteredWrapper(getContext(),
                                                            getMyDelegate().getParentGroup());
    return parent;
  }

  /**
   * Get all shortcuts contained in this group.
   *
   * @return a collection of shortcuts, may be empty
   */
  public IShortcut[] getShortcuts() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getShortcuts());
    return (IShortcut[])list.toArray(new IShortcut[list.size()]);
  }

  /**
   * Set the parent group of this group.
   *
   * @param parent the new parent group
   * @throws AAOMException if the parent group cannot be set.
   */
  public void setParentGroup(IGroup parent) throws AAOMException {
    // A move needs write access here, delete access on the current parent and its whole subtree,
    // and write access on the new parent. The && tests run left to right, so the subtree walk runs
    // only if this group is writable.
    if (hasWriteAccess() &&
        ((AGroup)getParentGroup()).hasDeleteAccess() &&
        ((AGroup)parent).hasWriteAccess()){
      getMyDelegate().setParentGroup(((AGroup)parent).getMyDelegate());
    }else{
      throw new AAOMAccessException(4L, getID());
    }
  }

  /**
   * Get the GUID of this group.
   *
   * @return the global unique id
   */
  public IGUID getGUID() {
    return getMyDelegate().getGUID();
  }

  /**
   * Set the GUID of this group.
   *
   * @param id the new id
   * @throws AAOMException if the id cannot be set.
   */
  public void setGUID(IGUID id) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setGUID(id);
  }

  /**
   * get the right of user by this group.
   */
  public int getSpecificRight(IUserBase usr){
    // The user must be an AArisObject wrapper; it is unwrapped before the query.
    return getMyDelegate().getSpecificRight((IUserBase)((AArisObject)usr).getDelegate());
  }

  /**
   * set the right of user by this group.
   */
  public void setSpecificRight(IUserBase usr, int right) throws AAOMException{
    // Of flags 1, 2, 4 and 128, none may be granted unless the login user holds it on this group;
    // other flags are not tested. For example, a login right of 3 (flags 1 and 2) with a requested
    // right of 5 (flags 1 and 4) is refused, because flag 4 is missing.
    int loginRight = getContext().getRight(getID());
    if ((AFlagHelper.getFlag(1, right) &&
            !AFlagHelper.getFlag(1, loginRight)) ||
        (AFlagHelper.getFlag(2, right) &&
            !AFlagHelper.getFlag(2, loginRight)) ||
        (AFlagHelper.getFlag(4, right) &&
            !AFlagHelper.getFlag(4, loginRight)) ||
        (AFlagHelper.getFlag(128, right) &&
            !AFlagHelper.getFlag(128, loginRight))){

      throw new AAOMAccessException(4L, getID());
    }

      getMyDelegate().setSpecificRight((IUserBase)((AArisObject)usr).getDelegate(), right);
  }

  IGroup getMyDelegate(){
    return (IGroup)getDelegate();
  }

  /**
   * Get the last update time stamp of the delegate.
   */
  public ATimeStamp getLastUpdated() {
    return getMyDelegate().getLastUpdated();
  }

  /**
   * Set the last update time stamp of the delegate.
   */
  public void setLastUpdated(ATimeStamp timeStamp){
    // No access test here; the time stamp goes straight to the delegate.
    getMyDelegate().setLastUpdated(timeStamp);
  }


}
