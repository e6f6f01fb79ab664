/*
 * Checked exception that readData throws when the configured file cannot be opened.
 */
package com.quadetro.aris.client.common.mysap.saplogoninireader;

public class ASAPLogonFileNotFoundException extends Exception {

}
