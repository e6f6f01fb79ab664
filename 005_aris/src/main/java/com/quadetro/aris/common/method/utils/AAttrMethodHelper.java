package com.quadetro.aris.common.method.utils;

/**
 * Only the three attribute type numbers listed count as time zone dependent; any other value
 * returns false.
 */
public final class AAttrMethodHelper {
   
	/**
	 * Check whether given attribute type is time zone dependent
	 */
    public static boolean isAttrTimeZoneDependent(int p_iAttrType) {
        switch (p_iAttrType) {
            case 1008 :
            case 1016 :
            case 1175 :
                return true;
            default :
                return false;
        }
    }
}
