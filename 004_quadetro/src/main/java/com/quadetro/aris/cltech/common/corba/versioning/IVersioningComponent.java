/*
 * Joins the versioning operations and the Aris component interface into one CORBA IDL entity type.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public interface IVersioningComponent extends IVersioningComponentOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity {
}
