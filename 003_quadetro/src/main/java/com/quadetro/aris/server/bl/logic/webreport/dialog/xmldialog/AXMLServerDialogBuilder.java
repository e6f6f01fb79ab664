/*
 * Declares an XML server dialog builder implementing IXMLDialogTemplate, with no members.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog.xmldialog;

public class AXMLServerDialogBuilder implements IXMLDialogTemplate{
}
