/*
 * Checked exception, without message, signalling an unacceptable database name.
 */
package com.quadetro.aris.common.siteadmin;

public class exDatabaseInvalidName extends Exception
{
}
