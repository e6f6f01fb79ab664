/*
 * Concrete class for the abstract extended valuetype, tagged as ITLObject; the converters test for
 * exactly this class.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoExImpl extends VModelInfoEx implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
