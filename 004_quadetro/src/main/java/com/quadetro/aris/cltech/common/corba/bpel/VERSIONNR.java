package com.quadetro.aris.cltech.common.corba.bpel;

/**
 * Holds the constant 1; interface fields are implicitly public, static and final.
 */
public interface VERSIONNR {
    static final int value = 1;
}
