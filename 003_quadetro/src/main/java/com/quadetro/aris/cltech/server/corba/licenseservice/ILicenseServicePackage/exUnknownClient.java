/*
 * User exception with no data members; each constructor passes the repository ID in _ob_id, plus a
 * space and any reason, to UserException.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.UserException;

public final class exUnknownClient extends UserException {
  private final static String _ob_id = "IDL:licenseservice/ILicenseService/exUnknownClient:1.0";

        public exUnknownClient() {
                super(_ob_id);
        }

        public exUnknownClient(String reason) {
                super(_ob_id  + " " + reason);
        }
}
