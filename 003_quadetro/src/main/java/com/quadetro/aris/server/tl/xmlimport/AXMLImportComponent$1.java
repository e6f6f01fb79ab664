package com.quadetro.aris.server.tl.xmlimport;

/*SYNTHETIC*/ class AXMLImportComponent$1 {


}
