/*
 * Holds the resource-bundle key for the attribute-not-allowed-in-filter error message.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface IITUpdate {
   String ATTRIBUTE_NOT_ALLOWED = "ATTRIBUTE_NOT_ALLOWED_IN_FILTER.ERR";
}
