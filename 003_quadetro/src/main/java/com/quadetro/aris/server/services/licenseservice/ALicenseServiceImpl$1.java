/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.server.services.licenseservice;

class ALicenseServiceImpl$1 {
}
