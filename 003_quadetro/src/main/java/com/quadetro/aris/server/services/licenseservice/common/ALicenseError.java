/*
 * Groups the license service's checked exceptions as nested classes so callers can catch a precise
 * failure; two of them carry an extra field for the caller.
 */
package com.quadetro.aris.server.services.licenseservice.common;

public final class ALicenseError {

	public static final class exNoMoreLicenses extends Exception {
		/**
		 * Holds the container's maximum, also when the administration plugin denies access rather
		 * than the count being full.
		 */
		private int m_MaxAllowedLicenses;
		
		/**
		 * No message is passed to Exception, so getMessage returns null; read the limit from
		 * getMaxAllowedLicenses instead.
		 */
		public exNoMoreLicenses (int maxAllowedLicenses) {
			m_MaxAllowedLicenses = maxAllowedLicenses;
		}
		
		public int getMaxAllowedLicenses () {
			return m_MaxAllowedLicenses;
		}
	}


	public static final class exServerLicenseExpired extends Exception {
	}

	public static final class exInvalidClientLicenseKey extends Exception {
	}

	public static final class exInvalidServerLicenseKey extends Exception {
		public exInvalidServerLicenseKey (String msg) {
			super(msg);
		}
	}

	public static final class exCannotStart extends Exception {
		public exCannotStart (String msg) {
			super(msg);
		}
	}

	public static final class exUnknownClient extends Exception {
	}
	
	public static final class exUnknownAppSrv extends Exception {
	}
	
	public static final class exClientVersionTooLow extends Exception {
		public exClientVersionTooLow (String msg) {
			super(msg);
		}		
	}

    public static final class exClientIDOnServeralHosts extends Exception {
    }

	/**
	 * Thrown when a client license key is already in use by a different client.
	 */
	public static final class exClientLicenseNotUnique extends Exception {
		/**
		 * The original key string as the client gave it, not the stripped one.
		 */
		private String m_sNotUniqueKey;
		
		public exClientLicenseNotUnique (String sNotUniqueKey) {
			m_sNotUniqueKey = sNotUniqueKey;
		}
		
		public String getNotUniqueKey () {
			return m_sNotUniqueKey;
		}
	}
}
