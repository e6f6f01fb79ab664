package com.quadetro.dl.logic.base.ta;

/**
 * This interface can be implemented in a case that an object uses a transaction object,
 * hence that object registered itself as user of the transaction.
 *
 * @see com.quadetro.dl.logic.base.ta.ITransactionExt#registerTransactionUsage
 * @see com.quadetro.dl.logic.base.ta.ITransactionExt#unregisterTransactionUsage
 */
public interface ITransactionUsage
{
}
