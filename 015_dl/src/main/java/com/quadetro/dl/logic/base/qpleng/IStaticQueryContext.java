/*
 * Context object that exposes only an IDLExceptionFactory to query code.
 */
package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.logic.IDLExceptionFactory;

public interface IStaticQueryContext {

	public IDLExceptionFactory getDLExceptionFactory();

}
