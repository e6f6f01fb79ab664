/*
 * Interface constant fixing this module's version number at 1; interface fields are implicitly
 * public, static and final.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

public interface VERSIONNR
{
	final int value = 1;
}
