/*
 * Joins the consolidation operations with the component base type and marks the result as an IDL
 * entity.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IConsolidationComponent
    extends IConsolidationComponentOperations, IArisComponent, IDLEntity {

}
