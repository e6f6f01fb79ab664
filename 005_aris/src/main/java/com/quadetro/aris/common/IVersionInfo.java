package com.quadetro.aris.common;

/**
 * Class with version information of the product.
 *
 */
public interface IVersionInfo {
	/**
	 * Complete version info text of the whole package
	 * as revision number for e.g. for LicenseFile used.
	 */
	String VERSION_TEXT = preventinlining.getText("7.1.0.490893");

	/**
	 * version of usercfg
	 */
	int USER_CFG_VERSION_TEXT = 2;

	/**
	 * major version as number
	 */
	int MAJOR_VERSION = 7;

	/**
	 * minor version as number
	 */
	int MINOR_VERSION = 1;

	/**
	 * version for license key <code>"V71"</code>
	 */
	String VERSION_LICENSE_KEY = preventinlining.getText("V71");

	/**
	 * version of the core schema <code>"25"</code>
	 */
	String SCHEMA_VERSION = preventinlining.getText("25");

	/**
	 * version of the BO schema <code>"6"</code>
	 */
	String BO_SCHEMA_VERSION = preventinlining.getText("6");

	/**
	 * Passes the text through a method call so the values are not compile-time constants.
	 */
	class preventinlining {
		/**
		 * The call makes these fields runtime values, not compile-time constants, so classes
		 * reading them fetch the value from this interface rather than holding a copy fixed at
		 * their own compilation.
		 */
		static String getText(String s) {
			return s;
		}
	}
}
