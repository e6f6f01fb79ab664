/*
 * Root of a database in the method context. Each create method asks the wrapped root to build the
 * new item, then wraps the result through AContextHelper.createFilteredWrapper with this root's
 * context, so callers only ever hold method-context wrappers. Creating a font style sheet also
 * calls fontsChanged on the context once the wrapped sheet exists. The ID counter, auto-ID flag
 * and default filter are read and written straight through to the wrapped root with no check here.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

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

final class AArisRoot
  extends AHasAttr
  implements IArisRoot
{
  public AArisRoot(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  /**
   * The root is allowed in every context, unlike attributes, whose answer depends on their parent.
   */
  boolean isAllowed()
  {
    return true;
  }
  
  /**
   * The two blobs and the name go to the wrapped root unchanged, and the new item comes back
   * wrapped in this context.
   */
  public IComObjDef createComObjDef(ABLOB firstBlob, ABLOB secondBlob, String name)
  {
    return (IComObjDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createComObjDef(firstBlob, secondBlob, name));
  }
  
  /**
   * The sheet is created and wrapped before the context hears about the change; if the wrapped
   * root throws, fontsChanged is not called.
   */
  public IFontStyleSheet createFontStyleSheet()
    throws AAOMException
  {
    IFontStyleSheet sheet = (IFontStyleSheet)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createFontStyleSheet());
    getContext().fontsChanged();
    return sheet;
  }
  
  /**
   * Works like the overload without arguments, except that the caller chooses the GUID of the new
   * sheet.
   */
  public IFontStyleSheet createFontStyleSheet(IGUID guid)
    throws AAOMException
  {
    IFontStyleSheet sheet = (IFontStyleSheet)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createFontStyleSheet(guid));
    getContext().fontsChanged();
    return sheet;
  }
  
  /**
   * The locale ID, codepage, font and the other language are passed on unchanged; only the result
   * is wrapped.
   */
  public ILanguage createLanguage(int localeId, short codepage, ALogfont logfont, ILanguage language)
    throws AAOMException
  {
    return (ILanguage)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createLanguage(localeId, codepage, logfont, language));
  }
  
  public IPrefix createPrefix(String prefix)
    throws AAOMException
  {
    return (IPrefix)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createPrefix(prefix));
  }
  
  public ITextDef createTextDef()
  {
    return (ITextDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createTextDef());
  }
  
  public IUser createUser()
    throws AAOMException
  {
    return (IUser)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createUser());
  }
  
  public IUserGroup createUserGroup()
    throws AAOMException
  {
    return (IUserGroup)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createUserGroup());
  }
  
  /**
   * Returns the raw GUID; a GUID is a plain value and needs no wrapper.
   */
  public IGUID getDefaultFilter()
  {
    return getMyDelegate().getDefaultFilter();
  }
  
  public int getIDNum()
  {
    return getMyDelegate().getIDNum();
  }
  
  public boolean isAutoID()
  {
    return getMyDelegate().isAutoID();
  }
  
  public void setAutoID(boolean autoID)
    throws AAOMException
  {
    getMyDelegate().setAutoID(autoID);
  }
  
  /**
   * Writes the filter straight through; the method keeps its interface name setDefaultFiler.
   */
  public void setDefaultFiler(IGUID filter)
    throws AAOMException
  {
    getMyDelegate().setDefaultFiler(filter);
  }
  
  public void setIDNum(int idNum)
    throws AAOMException
  {
    getMyDelegate().setIDNum(idNum);
  }
  
  /**
   * The cast holds as long as the wrapper is only ever built around an IArisRoot.
   */
  private IArisRoot getMyDelegate()
  {
    return (IArisRoot)getDelegate();
  }
}
