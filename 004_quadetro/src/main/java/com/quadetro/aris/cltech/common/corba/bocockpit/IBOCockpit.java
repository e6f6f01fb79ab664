/*
 * Remote CORBA interface that combines the cockpit operations with the component operations it
 * extends.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

public interface IBOCockpit extends IBOCockpitOperations, IArisComponent, org.omg.CORBA.portable.IDLEntity
{
}
