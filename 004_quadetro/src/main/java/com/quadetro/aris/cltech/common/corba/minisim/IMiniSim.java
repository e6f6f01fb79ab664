/*
 * Combines the MiniSim operations with the web component and IDL entity types.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

public abstract interface IMiniSim
    extends IMiniSimOperations, IArisWebComponent, org.omg.CORBA.portable.IDLEntity
{
}
