package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

// *********************************************************************
//
//   Interface: IBIModeler
//
// *********************************************************************
public interface IBIModeler extends IBIModelerOperations, IArisComponent, org.omg.CORBA.portable.IDLEntity {

}
