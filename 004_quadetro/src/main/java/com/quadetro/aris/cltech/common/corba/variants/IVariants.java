/*
 * Combines the variants operations with IArisComponent and the IDLEntity marker, adding no
 * members.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IVariants
	extends IVariantsOperations, IArisComponent, IDLEntity
{

} // interface IVariants
