/*
 * Extends VLangInfo with a VLogFont, so getLanguageInformation returns each language entry
 * together with a font; _getCLID overrides the parent's to report this class's identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDesignerLangInfo extends VLangInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6304621167319173576L;
  public VLogFont m_logFont;
  public static String _CLID = "IDL:webdesigner/VDesignerLangInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
