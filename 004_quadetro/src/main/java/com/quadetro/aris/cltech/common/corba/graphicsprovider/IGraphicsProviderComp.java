package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <p>
 * CORBA-Interface f&uuml;r IDL-Komponenten, die den IDL-Interface Typ IGraphicsProviderComp
 * implementieren.
 * </p>
 * 
 */
public interface IGraphicsProviderComp extends IGraphicsProviderCompOperations,
    IArisComponent, IDLEntity {
}
