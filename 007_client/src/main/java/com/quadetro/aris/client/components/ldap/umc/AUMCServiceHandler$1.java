/*
 * An empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.ldap.umc;

class AUMCServiceHandler$1 {

}
