/*
 * Categories an XsdElement takes from its element's local name; any unmatched name gets OTHER.
 */
package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

public enum XsdKind
{
  IMPORT,  INCLUDE,  COMPLEX_TYPE,  ELEMENT_DECLARATION,  OTHER;
}
