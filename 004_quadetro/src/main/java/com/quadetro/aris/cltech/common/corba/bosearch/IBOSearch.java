/*
 * CORBA object type that combines the search operations with IArisWebComponent.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

public interface IBOSearch
    extends IBOSearchOperations,IArisWebComponent,org.omg.CORBA.portable.IDLEntity
{
}
