/*
 * Wraps an ILanguage for this context, forwarding reads and the default font to the delegate and
 * returning the language family through the filtered wrapper. Deletion and default changes also
 * update the context: delete unregisters the language before the inherited deletion runs, and
 * setDefault moves the context's default.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ALanguage extends AArisObject implements ILanguage {

  public ALanguage(IArisObject parentObj, AArisContext parentCtx) {
    super(parentObj, parentCtx);
  }

  @Override
  public void delete() throws AAOMException {
    // Removed from the context first, so the context no longer lists it even if the inherited
    // delete then throws.
    getContext().removeLanguage(this);
    super.delete();
  }

  public short getCodePage() {
    return getMyDelegate().getCodePage();
  }

  public ALogfont getDefaultFont() {
    return getMyDelegate().getDefaultFont();
  }

  public ILanguage getLanguageFamily() {
    return (ILanguage) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanguageFamily());
  }

  public int getLocaleID() {
    return getMyDelegate().getLocaleID();
  }

  public void setDefaultFont(ALogfont aLogfont) throws AAOMException {
    getMyDelegate().setDefaultFont(aLogfont);
  }

  public boolean isDefault() {
    return getMyDelegate().isDefault();
  }

  public void setDefault(boolean isDefault) throws AAOMException {
    // when made default, clear the current default first, then register this language as default
    // in the context
    if (isDefault) {
      // Requires a current default language; if this language already is the default, it is first
      // set to false and then back to true.
      getContext().getDefaultLanguage().setDefault(false);
      getContext().setDefaultLanguage(this);
    }
    // Passing false only updates the delegate and leaves the context's registered default
    // unchanged.
    getMyDelegate().setDefault(isDefault);
  }

  ILanguage getMyDelegate() {
    return (ILanguage) getDelegate();
  }
}
