/*
 * Base login contract; its one call lists databases as VDatabaseInfo entries and may throw
 * ServerException.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public interface ILoginBI extends java.io.Serializable, ICLObject {
    VDatabaseInfo[] getArisDBList() throws ServerException;
}
