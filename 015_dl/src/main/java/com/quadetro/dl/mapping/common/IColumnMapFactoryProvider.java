/*
 * A single-method hook that returns the column map factory for the given system.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;

public interface IColumnMapFactoryProvider {
	IColumnMapFactory getColumnMapFactory(IDLSystem theDLSystem);
}
