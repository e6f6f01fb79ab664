/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

class AReportContext$1 {}
