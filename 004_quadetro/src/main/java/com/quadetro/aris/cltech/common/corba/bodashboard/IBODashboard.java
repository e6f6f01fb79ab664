/*
 * Remote dashboard interface, combining its operations with the IArisComponent behaviour.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBODashboard extends IBODashboardOperations, IArisComponent, IDLEntity
{
} // interface IBODashboard
