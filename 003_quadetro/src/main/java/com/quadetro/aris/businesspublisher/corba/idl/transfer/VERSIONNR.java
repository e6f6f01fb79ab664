/*
 * Exposes the constant 3 as an int through the interface field value.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;



public interface VERSIONNR 
{

  int value = (int)(3L);
}
