/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

class ALDAPHelper$1 {


}
