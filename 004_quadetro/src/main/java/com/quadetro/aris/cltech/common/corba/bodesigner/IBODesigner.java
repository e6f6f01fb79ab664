/*
 * Joins the designer operations, the web component contract and the CORBA IDLEntity marker into
 * one remote type.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBODesigner extends IBODesignerOperations, IArisWebComponent, IDLEntity { 
}
