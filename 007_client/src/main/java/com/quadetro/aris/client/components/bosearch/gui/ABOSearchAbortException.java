/*
 * Checked exception with no state of its own; only its type carries meaning.
 */
package com.quadetro.aris.client.components.bosearch.gui;

public class ABOSearchAbortException extends Exception {

}
