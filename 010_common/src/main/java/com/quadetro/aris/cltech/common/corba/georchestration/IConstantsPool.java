/*
 * Combines IConstantsPoolOperations with the CORBA object and IDL entity types.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public interface IConstantsPool extends IConstantsPoolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
