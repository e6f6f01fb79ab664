package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete VLangInfo. The convertor treats exactly this class as the plain, non-derived type.
 */
public class VLangInfoImpl extends VLangInfo
    implements ITLObject {

    public VLangInfoImpl() {
        super();
    } // end of VLangInfoImpl::VLangInfoImpl

} // end of class VLangInfoImpl
