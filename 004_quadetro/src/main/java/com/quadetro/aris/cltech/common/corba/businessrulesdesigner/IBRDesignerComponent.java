package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

/**
 * Interface of the business rules designer component 
 */
public interface IBRDesignerComponent extends 
	com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentOperations, 
	com.quadetro.aris.cltech.common.corba.aris.IArisComponent, 
	org.omg.CORBA.portable.IDLEntity
{
} // IBRDesignerComponent
