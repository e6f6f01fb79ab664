/*
 * Concrete VAccessRight subclass that the factory and convertor instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAccessRightImpl extends VAccessRight implements ITLObject




{

}
