/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.quadetro.aris.server.adminagent.notify;

class AInternetMail$1
{
}
