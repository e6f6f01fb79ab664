package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Attribute maintenance service.
 *
 * <ul>
 *   <li>get PrefixInfo-Array</li>
 *   <li>maintain attributes of a database</li>
 *   <li>maintain attributes of selected elements</li>
 *   <li>maintain attributes of selected models</li>
 *   <li>maintain attributes of selected groups</li>
 *   <li>maintain attributes of selected objects</li>
 *   <li>get interface version</li>
 * </ul>
 */
public interface IAttrMaintain
    extends
        IAttrMaintainOperations,
        IArisComponent,
        IDLEntity
{
}
