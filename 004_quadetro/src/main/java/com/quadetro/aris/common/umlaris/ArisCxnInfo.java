package com.quadetro.aris.common.umlaris;

/**
 * Helper class
 * 
 *
 */
public class ArisCxnInfo  {

    private ArisCxnInfo() {
    }
    
    /**
     *  Kanten die gedreht werden sollen
     * @param ms32CxnTypeNum ArisTypeNum
     * @return true falls gedreht werden soll
     */
	public static boolean isCxnToReverse(int ms32CxnTypeNum) {
		// Only these three connection type numbers return true; every other value falls through to
		// false, with no mapping of user-defined type numbers first.
		switch (ms32CxnTypeNum) {
			case 419:
			case 415:
			case 554:
				return true;
		}
		return false;
	}
    

}
