/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.tl.xmlexport;

class AXMLExportComponent$1
{
}
