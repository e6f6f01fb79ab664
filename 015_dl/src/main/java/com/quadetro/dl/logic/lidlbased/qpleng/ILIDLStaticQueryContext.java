package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IStaticQueryContext;

/**
 * The query engine needs some context information external to its own context.
 */
public interface ILIDLStaticQueryContext extends IStaticQueryContext {
}
// ILIDLStaticQueryContext
