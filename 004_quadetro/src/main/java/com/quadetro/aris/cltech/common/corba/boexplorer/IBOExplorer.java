/*
 * Joins the explorer operations, the web component contract and the CORBA IDL marker into one
 * remote type.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBOExplorer extends IBOExplorerOperations, IArisWebComponent, IDLEntity{
}
