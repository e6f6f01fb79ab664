package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: IArisWebComponent.
 */

public interface IArisWebComponent
        extends IArisWebComponentOperations, IArisComponent, IDLEntity {
}
