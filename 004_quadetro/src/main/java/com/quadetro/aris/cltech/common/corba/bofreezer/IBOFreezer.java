/*
 * CORBA-side freezer interface that combines the freezer operations, the web component contract
 * and the IDL entity marker.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBOFreezer
    extends IBOFreezerOperations, IArisWebComponent, IDLEntity
{
}
