package com.quadetro.aris.common.uml.drawing;

/**
 * this inner class just makes the call of the outer class' constructor possible
 * and does not allow instantiation from outside
 */
class UmlDiagramDrawer$1 {
}
