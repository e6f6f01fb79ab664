/*
 * Concrete VCMAttrDef that the convertor and the default factory instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMAttrDefImpl extends VCMAttrDef implements com.quadetro.aris.common.cl.framework.ITLObject {
    
}
