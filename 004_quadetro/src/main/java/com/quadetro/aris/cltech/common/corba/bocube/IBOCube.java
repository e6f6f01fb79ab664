/*
 * Combines the IBOCube operations and the web component interface into one CORBA IDL type.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public interface IBOCube extends IBOCubeOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity
{
}
