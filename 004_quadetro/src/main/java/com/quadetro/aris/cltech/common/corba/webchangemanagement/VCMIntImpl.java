package com.quadetro.aris.cltech.common.corba.webchangemanagement;

//
// IDL:webchangemanagement/VCMInt:1.0
//
/**
 * Implementiert die Wertedatenklasse zu VCMInt
 **/
public class VCMIntImpl extends VCMInt implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
