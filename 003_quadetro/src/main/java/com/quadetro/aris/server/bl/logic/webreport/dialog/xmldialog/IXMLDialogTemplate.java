/*
 * Declares an interface with no members, implemented by AXMLServerDialogBuilder.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog.xmldialog;

public interface IXMLDialogTemplate {
}
