/*
 * Holds one integer constant, value, equal to 2, as an interface field.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public interface ANALYSIS{ int value = 2; }
