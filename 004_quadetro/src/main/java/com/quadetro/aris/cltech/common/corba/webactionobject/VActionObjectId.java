/*
 * CORBA value type for an action object's identifier, exposing only whether the identifier is
 * permanent.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.portable.ValueBase;

public interface VActionObjectId extends ValueBase
{
	boolean isPermanent();
}
