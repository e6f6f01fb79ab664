/*
 * Checked exception for a locale that has no column in the active table.
 */
package com.quadetro.aris.client.components.info.publicInterface;

public class ALocaleNotFoundException extends Exception {
}
