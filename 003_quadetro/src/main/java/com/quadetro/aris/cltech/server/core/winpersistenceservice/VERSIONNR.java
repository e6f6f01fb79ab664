/*
 * Publishes a single integer version constant, set to one.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Constant.
 * 
 * 
 * */
public interface VERSIONNR {
   public final static int value = 1;
}
