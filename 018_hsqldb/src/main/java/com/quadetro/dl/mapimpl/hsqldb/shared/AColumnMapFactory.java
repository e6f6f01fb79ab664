/*
 * Column map factory for HSQLDB that adds nothing to the default factory beyond passing the system
 * to its constructor.
 */
package com.quadetro.dl.mapimpl.hsqldb.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;

/**
 * {@link IColumnMapFactory} implementation for hypersonicsql (hsql)
 */
public class AColumnMapFactory extends ADefaultColumnMapFactory {

	public AColumnMapFactory(IDLSystem p_dlsystem) {
		super(p_dlsystem);
   }
}
