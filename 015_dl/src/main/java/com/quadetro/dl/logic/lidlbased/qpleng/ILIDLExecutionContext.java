package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IExecutionContext;

/**
 * ILIDLExecutionContext is the LIDL based variant of <code>IExecutionContext</code>.
 */
public interface ILIDLExecutionContext extends IExecutionContext {
}

// ILIDLExecutionContext
