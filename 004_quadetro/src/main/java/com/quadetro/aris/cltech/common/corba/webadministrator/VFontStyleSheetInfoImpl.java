package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete VFontStyleSheetInfo that the converters can treat as an ITLObject.
 */
public class VFontStyleSheetInfoImpl extends VFontStyleSheetInfo
    implements ITLObject {

    public VFontStyleSheetInfoImpl() {
        super();
    } // end of VFontStyleSheetInfoImpl::VFontStyleSheetInfoImpl

} // end of class VFontStyleSheetInfoImpl
