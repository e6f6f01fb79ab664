/*
 * Geometry reports an AWT size and writes itself to a stream.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

public interface UmlGeometry {
	public java.awt.Dimension getSize();
	public void writeTo(java.io.OutputStream outputStream);
}
