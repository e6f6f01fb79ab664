/*
 * A single-method hook that returns a growing connection pool dedicated to the given system and
 * database info.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ta.AGrowingConnectionPool;
import com.quadetro.dl.shared.ILSDatabaseInfo;

public interface IConnectionPoolBehavior {
	AGrowingConnectionPool getDedicatedConnectionPool(IDLSystem theDLSystem, ILSDatabaseInfo m_ldbdbinfos);
}
