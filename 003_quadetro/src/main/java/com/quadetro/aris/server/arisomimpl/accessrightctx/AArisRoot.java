/*
 * Wraps the repository root object so that access checks always allow reading and writing and
 * never allow deletion, regardless of the login user's rights map. Each create method asks the
 * wrapped root to make the new object, then passes it through AContextHelper.createFilteredWrapper
 * with the same AAccessRightContext, so callers get wrappers bound to this context. New users and
 * user groups are also appended to the context's cached lists. The remaining getters and setters
 * forward to the wrapped root without checking rights.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Proxy of the ARIS root: always readable and writable, never deletable.
 *
 * <b>Proxy to:</b> {@link IArisRoot}
 *
 */
final class AArisRoot extends AHasAttr implements IArisRoot {
  /**
   * The delegate must implement IArisRoot, because getMyDelegate casts it on every forwarded call
   * and would throw ClassCastException otherwise.
   */
  public AArisRoot(IArisObject p_Delegate, AAccessRightContext p_Context) {
    super(p_Delegate, p_Context);
  }

  /**
   * {@inheritDoc}
   */
  boolean hasDeleteAccess() {
    // AArisObject.delete checks this and throws AAOMAccessException with code 4 whenever it
    // returns false.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  boolean hasReadAccess() {
    // If AAccessRightContext.createFilteredWrapper is given an AArisRoot, this true result makes
    // it cache the wrapper and never add the ID to its no-read set.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  boolean hasWriteAccess() {
    // AAccessRightContext.preSave lists the IDs of registered objects whose write check fails, so
    // a root object never appears in that list.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public IComObjDef createComObjDef(ABLOB p_BLOB, ABLOB p_DetailBLOB, String p_ObjDefIdent) {
    return (IComObjDef) AContextHelper.createFilteredWrapper(getContext(),
                                                             getMyDelegate().
                                                             createComObjDef(p_BLOB,
                                                                             p_DetailBLOB,
                                                                             p_ObjDefIdent));
  }

  /**
   * {@inheritDoc}
   */
  public IFontStyleSheet createFontStyleSheet() throws
                                               AAOMException {
    return (IFontStyleSheet) AContextHelper.createFilteredWrapper(getContext(),
                                                                  getMyDelegate().createFontStyleSheet());
  }

  /**
   * {@inheritDoc}
   */
  public IFontStyleSheet createFontStyleSheet(IGUID p_Filter) throws
                                                              AAOMException {
    return (IFontStyleSheet) AContextHelper.createFilteredWrapper(getContext(),
                                                                  getMyDelegate().createFontStyleSheet(p_Filter));
  }

  /**
   * {@inheritDoc}
   */
  public ILanguage createLanguage(int p_CharSet, short p_CodePage, ALogfont p_Font,
                                  ILanguage p_Pos) throws
                                                   AAOMException {
    return (ILanguage) AContextHelper.createFilteredWrapper(getContext(),
                                                            getMyDelegate().
                                                            createLanguage(p_CharSet,
                                                                           p_CodePage,
                                                                           p_Font, p_Pos));
  }

  /**
   * {@inheritDoc}
   */
  public IPrefix createPrefix(String p_Prefix) throws AAOMException {
    return (IPrefix) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createPrefix(p_Prefix));
  }

  /**
   * {@inheritDoc}
   */
  public ITextDef createTextDef() {
    return (ITextDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createTextDef());
  }

  /**
   * {@inheritDoc}
   */
  public IUser createUser() throws AAOMException {
    // Registering the user keeps the context's cached user list current; addNewUser first loads
    // that list if it has not been loaded yet, then appends one entry.
    IUser _Result = (IUser) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createUser());
    getContext().addNewUser(_Result);
    return _Result;
  }

  /**
   * {@inheritDoc}
   */
  public IUserGroup createUserGroup() throws AAOMException {
    IUserGroup _Result = (IUserGroup) AContextHelper.createFilteredWrapper(getContext(),
                                                                           getMyDelegate().createUserGroup());
    // This works the same way as createUser: the list is loaded if needed, grows by one, and
    // getAllUserGroups later drops deleted entries.
    getContext().addNewUserGroup(_Result);
    return _Result;
  }

  /**
   * {@inheritDoc}
   */
  public IGUID getDefaultFilter() {
    return getMyDelegate().getDefaultFilter();
  }


  /**
   * {@inheritDoc}
   */
  public int getIDNum() {
    return getMyDelegate().getIDNum();
  }

  /**
   * {@inheritDoc}
   */
  public boolean isAutoID() {
    return getMyDelegate().isAutoID();
  }

  /**
   * {@inheritDoc}
   */
  public void setAutoID(boolean p_IsAutoID) throws AAOMException {
    // Unlike AAttrBlobDef.setBLOB, the setters here do not check write access first; they would
    // pass anyway, because hasWriteAccess always returns true.
    getMyDelegate().setAutoID(p_IsAutoID);
  }

  /**
   * {@inheritDoc}
   */
  public void setDefaultFiler(IGUID p_DefaultFilter) throws
                                                     AAOMException {
    getMyDelegate().setDefaultFiler(p_DefaultFilter);
  }

  /**
   * {@inheritDoc}
   */
  public void setIDNum(int p_IDNum) throws AAOMException {
    getMyDelegate().setIDNum(p_IDNum);
  }

  /**
   * Return the delegate as {@link IArisRoot}
   */
  private IArisRoot getMyDelegate() {
    return (IArisRoot) getDelegate();
  }
}
