/*
 * Combines the explorer operations and the web component interface into one CORBA object type.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public interface IExplorer extends com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity { 
}
