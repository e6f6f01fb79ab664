/*
 * Remote method-component type that combines its operations, the shared component type and the IDL
 * entity marker.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

public interface IMethodComponent extends  IMethodComponentOperations,  IArisComponent,  org.omg.CORBA.portable.IDLEntity
{
}
