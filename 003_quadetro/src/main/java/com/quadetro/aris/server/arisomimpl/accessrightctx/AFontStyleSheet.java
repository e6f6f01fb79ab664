/*
 * Wraps a font style sheet delegate for the access-right context with fixed rules: read and write
 * are always granted, and delete is refused only for the default sheet. Setters forward straight
 * to the delegate without a write check.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AFontStyleSheet extends AHasAttr implements IFontStyleSheet {

  public AFontStyleSheet(IArisObject delegate, AAccessRightContext context) {
    super(delegate, context);
  }

  /**
   * Asks the delegate on every call, so after setDefault(true) the sheet can no longer be deleted.
   */
  boolean hasDeleteAccess(){
    if (isDefault()) {
      return false;
    } else {
      return true;
    }
  }

  boolean hasReadAccess(){
    return true;
  }

  boolean hasWriteAccess(){
    return true;
  }


  public ALogfont getLogfont(ILanguage language) {
    return getMyDelegate().getLogfont(language);
  }

  public boolean isDefault() {
    return getMyDelegate().isDefault();
  }

  public void setDefault(boolean def) throws AAOMException {
    getMyDelegate().setDefault(def);
  }


  public void setLogfont(ILanguage language, ALogfont logfont) throws AAOMException {
    // language must be an ALanguage wrapper; it is unwrapped before the call.
    getMyDelegate().setLogfont(((ALanguage)language).getMyDelegate(), logfont);
  }


  public IGUID getGUID() {
    return getMyDelegate().getGUID();
  }


  private IFontStyleSheet getMyDelegate(){
    return (IFontStyleSheet)getDelegate();
  }

}
