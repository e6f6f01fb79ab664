/*
 * Exposes one interface constant, value, set to 1.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public interface VERSIONNR
{
    int value = 1;
}
