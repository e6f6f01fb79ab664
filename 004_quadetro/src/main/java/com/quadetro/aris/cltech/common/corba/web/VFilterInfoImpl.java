/*
 * Concrete VFilterInfo subclass marked as ITLObject, with no members of its own.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFilterInfoImpl extends VFilterInfo implements ITLObject
{
}
