/*
 * Declares one integer constant, value, set to 1, in the form of an IDL constant.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public interface VERSIONNR {
    int value = 1;
}
