package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Corba interface IUmlAdvModellingComponent.
 */
public interface IUmlAdvModellingComponent extends IUmlAdvModellingComponentOperations, IArisComponent, IDLEntity {
}
