package com.quadetro.aris.cltech.common.corba.webchangemanagement;

//
// IDL:webchangemanagement/VCMDate:1.0
//
/**
 * Implementiert die Wertedatenklasse zu VCMDate
 **/
public class VCMDateImpl extends VCMDate implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
