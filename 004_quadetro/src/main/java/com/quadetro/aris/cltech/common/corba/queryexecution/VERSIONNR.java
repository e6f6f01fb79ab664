/*
 * Declares the interface constant value as 1, implicitly public, static and final.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public interface VERSIONNR
{
  final int value = 1;
}
