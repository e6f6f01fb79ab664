package y.util;

/**
 * Version information
 */
public final class YVersion {

	/**
	 * First version of y.
	 */
	public static final byte VERSION_1 = 0;

	/**
	 * Second version of y
	 */
	public static final byte VERSION_2 = 1;
        
        /**
         * Third version of y
         */
        public static final byte VERSION_3 = 2;

	/**
	 * Experimental version.
	 */
	public static final byte VERSION_EXPERIMENTAL = Byte.MAX_VALUE;

	/**
	 * Fixed text that does not change with the byte version constants above.
	 */
	public static String currentVersionString() {
                return "Y Version 1.0";
	}
}
