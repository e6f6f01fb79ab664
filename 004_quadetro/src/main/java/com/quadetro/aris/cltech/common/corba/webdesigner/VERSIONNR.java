/*
 * Declares the webdesigner section constant value, here fixed at 1.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 *  WEBDESIGNER-section Constant declaration
 * 
 */

public interface VERSIONNR 
{

       int value = 1;

}
