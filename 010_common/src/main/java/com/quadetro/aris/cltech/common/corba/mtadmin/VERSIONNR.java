package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * VERSIONNR.
 * 
 */
public interface VERSIONNR
{
   /**
    * Compile-time constant. Callers inline it, so a change requires recompiling them.
    */
   static final int value = 1;
}
