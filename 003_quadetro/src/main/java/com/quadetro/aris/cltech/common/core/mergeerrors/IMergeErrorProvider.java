/*
 * Static registry of IMergeErrorDelegate instances, keyed by _getKey() in one synchronized
 * HashMap.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IMergeErrorProvider {

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	 /**
	  * Adding again under an equal key replaces the stored delegate.
	  */
	 public static void add(IMergeErrorDelegate delegate){
		 g_Delegates.put(delegate._getKey(), delegate);
	 }
	
	 /**
	  * Returns null for a key never added or already removed.
	  */
	 public static IMergeErrorDelegate get(String key){
		 return (IMergeErrorDelegate)g_Delegates.get(key);
	 }
	 
	 public static void remove(String key){
		 g_Delegates.remove(key);
	 }
}
