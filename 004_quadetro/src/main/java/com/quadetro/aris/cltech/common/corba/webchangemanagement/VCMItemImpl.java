/*
 * Concrete subclass that the factory instantiates and VCMItemConvertor recognizes by exact class.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCMItemImpl extends VCMItem implements ITLObject { }
