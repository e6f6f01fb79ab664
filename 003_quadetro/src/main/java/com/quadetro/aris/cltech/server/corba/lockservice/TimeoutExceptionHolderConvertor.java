/*
 * Translates TimeoutException holders between the CORBA lockservice package and the core
 * lockservice package, in both directions and for single holders, one-dimensional arrays and
 * two-dimensional arrays. Each array overload loops and calls the single-holder overload of the
 * same direction, which Java picks by the element's static type. Each single conversion builds a
 * fresh holder and passes the held exception through TimeoutExceptionConvertor. A null holder maps
 * to null, while a null array maps to an empty array, so callers of the array forms never receive
 * null.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TimeoutExceptionHolderConvertor{

	/**
	 * Has no state; every conversion is static, so no instance is needed to call them.
	 */
	public TimeoutExceptionHolderConvertor(){

	}

	/** @return <code>com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder</code>, oder <code>null</code> wenn <code>timeoutexception</code> <code>null</code> */
	public static com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder convert(TimeoutExceptionHolder timeoutexception) {
        // Null in gives null out rather than an empty holder, so a missing holder stays
        // distinguishable downstream.
        if (timeoutexception == null) {
            return null;
        }

        com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder __timeoutexception = new com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder();
        // The held exception goes through TimeoutExceptionConvertor rather than being assigned
        // directly, so the core holder receives that convertor's result.
        __timeoutexception.value = TimeoutExceptionConvertor.convert(timeoutexception.value);
        return __timeoutexception;
    }

	/** @return Object vom IDL-Typ <code>lockservice::TimeoutExceptionHolder</code>, oder <code>null</code> wenn <code>__timeoutexception</code> <code>null</code> */
	public static TimeoutExceptionHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder __timeoutexception) {
        if (__timeoutexception == null) {
            return null;
        }

        TimeoutExceptionHolder timeoutexception = new TimeoutExceptionHolder();
        // Mirrors the other direction: the exception is passed through TimeoutExceptionConvertor
        // into a new CORBA-side holder.
        timeoutexception.value = TimeoutExceptionConvertor.convert(__timeoutexception.value);
        return timeoutexception;
	}


	/** @return <code>com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[]</code>, bzw. <code>[0]</code> wenn <code>timeoutexceptionarray</code> <code>null</code> */
	public static com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[] convert (TimeoutExceptionHolder[] timeoutexceptionarray) {
        if (timeoutexceptionarray == null) {
             return new com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[0];
         }
         // Output length and order match the input; three CORBA holders give three core holders at
         // indices 0 to 2.
         com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[] __timeoutexceptionarray = new com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[timeoutexceptionarray.length];
         for (int i = 0; i < timeoutexceptionarray.length; i++) {
             // A null element becomes a null entry, because the single-holder overload returns
             // null for it.
             __timeoutexceptionarray[i] = convert(timeoutexceptionarray[i]);
         }
         return __timeoutexceptionarray;
     }

	/** @return <code>com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[][]</code>, bzw. <code>[0][]</code> wenn <code>timeoutexceptionarrays</code> <code>null</code> */
	public static com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[][] convert (TimeoutExceptionHolder[][] timeoutexceptionarrays){
        if (timeoutexceptionarrays == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[0][];
        }
        // Only the outer dimension is allocated; each row is produced by the one-dimensional
        // overload.
        com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[][] __timeoutexceptionarrays = new com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[timeoutexceptionarrays.length][];
        for (int i = 0; i < timeoutexceptionarrays.length; i++) {
            // A null row comes back as an empty array, so input {{h}, null} yields {{h'}, {}} with
            // no null rows.
            __timeoutexceptionarrays[i] = convert(timeoutexceptionarrays[i]);
        }
        return __timeoutexceptionarrays;
    }

	/** @return <code>lockservice::TimeoutExceptionHolder[]</code>, bzw. <code>[0]</code> wenn <code>__timeoutexceptionarray</code> <code>null</code> */
	public static TimeoutExceptionHolder[] convert (com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[] __timeoutexceptionarray) {
        if (__timeoutexceptionarray == null) {
            return new TimeoutExceptionHolder[0];
        }
        TimeoutExceptionHolder[] timeoutexceptionarray = new TimeoutExceptionHolder[__timeoutexceptionarray.length];
        for (int i = 0; i < __timeoutexceptionarray.length; i++) {
            timeoutexceptionarray[i] = convert(__timeoutexceptionarray[i]);
        }
        return timeoutexceptionarray;
    }

	/** @return <code>lockservice::TimeoutExceptionHolder[][]</code>, bzw. <code>[0][]</code> wenn <code>__timeoutexceptionarrays</code> <code>null</code> */
	public static TimeoutExceptionHolder[][] convert (com.quadetro.aris.cltech.server.core.lockservice.TimeoutExceptionHolder[][] __timeoutexceptionarrays) {
        if (__timeoutexceptionarrays == null) {
            return new TimeoutExceptionHolder[0][];
        }
        TimeoutExceptionHolder[][] timeoutexceptionarrays = new TimeoutExceptionHolder[__timeoutexceptionarrays.length][];
        for (int i = 0; i < __timeoutexceptionarrays.length; i++) {
            // Same row handling as the CORBA-to-core form: null rows become length-0 arrays.
            timeoutexceptionarrays[i] = convert(__timeoutexceptionarrays[i]);
        }
        return timeoutexceptionarrays;
    }
}
