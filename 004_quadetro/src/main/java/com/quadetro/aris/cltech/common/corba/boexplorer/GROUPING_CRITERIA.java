/*
 * Holds one integer constant, value, equal to 3, as an interface field.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public interface GROUPING_CRITERIA{ int value = 3; }
