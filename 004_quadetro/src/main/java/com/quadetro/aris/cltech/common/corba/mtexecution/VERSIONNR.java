/*
 * Defines the integer constant value, equal to 1, for the mtexecution module.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public interface VERSIONNR
{
  final static int value = (int)(0x00000001L);
}
