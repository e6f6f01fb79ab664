/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.report.output.outputobject.classic;

class AReportGenerator$1 {
}
