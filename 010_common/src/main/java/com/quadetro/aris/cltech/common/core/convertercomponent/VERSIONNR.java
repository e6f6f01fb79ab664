package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant VERSIONNR.
 */
public interface VERSIONNR
{
   /**
    * Compile-time constant inlined into callers; changing it requires recompiling them.
    */
   int value  = 1;
}
