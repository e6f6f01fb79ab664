package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.IAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectTransaction;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base for nodes that carry transactions and documentations. In consistency-check mode it writes
 * nothing and only reads the source transactions.
 */
public abstract class AAssignmentNode extends ASynchroNode
{

	public AAssignmentNode(ISolarNode sourceNode, IProjectNode targetNode, AState m_state)
	{
		super(sourceNode, targetNode, m_state);
	}


	@Override
	void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// Returning here means the base transfer never runs, so a consistency check changes no
		// node data.
		if (getState().getOptions().isConsistencyCheck()) return; //assign methods throw error exception rather than performing the changes
		super.transferData(source, target);
	}


	@Override
	void transferAssignments(ISolarNode source, IProjectNode target) throws ASolarException
	{
		if (getState().getOptions().isConsistencyCheck()) //get all transactions for negative / neutral check
		{
			//assign methods throw error exception for consistency check rather than performing the changes
			//Must be set to transaction origin in setTransations of ARIS node
			((IAssignmentNode)source).getTransactions();
		}
		else if (!getState().getOptions().isEnd2EndUpload())
		{
			// Transactions are transferred before documentations.
			transferTransactions(source, target);

			//documentations are only written when not transferring to SOLAR
			if (!getState().getTransferOptions().isToSolar())
			{
				target.setDocumentations(((IAssignmentNode)source).getDocumentations());
			}
		}
	}


	private void transferTransactions(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// Transactions are skipped entirely unless the transfer options ask for them. The
		// direction decides which side's transaction origin is reset afterwards.
		if (getState().getTransferOptions().mustConsiderTransactions())
		{
			if (getState().getTransferOptions().isToSolar())
			{
				// On upload the source origin is always reset. On download the target origin is
				// reset only when setTransactions reports a change.
				transferTransactionsToSolar(source, target);
				((AARISAssignmentNode)source).resetTransactionOrigin();
			}
			else
			{
				boolean bChanged = transferTransactionsToARIS(source, target);
				if (bChanged) ((AARISAssignmentNode)target).resetTransactionOrigin();
			}
		}
	}


	/**
	 * Transfers transactions from SOLAR to ARIS.
	 * 
	 * @param source node in SOLAR
	 * @param target node in ARIS
	 * @return boolean flag, true if the transactions have been changed, otherwise false.
	 * @throws ASolarException
	 */
	private boolean transferTransactionsToARIS(ISolarNode source, IProjectNode target) throws ASolarException
	{
		return target.setTransactions(((IAssignmentNode)source).getTransactions());
	}


	private void transferTransactionsToSolar(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// This list first collects the added codes and is later reused for the removed ones. Both
		// changes are applied to listTransactionsARIS only after the loop that reads it.
		Collection listInsertedTCodes = new ArrayList();
		Collection listTransactionsSolar = ((IAssignmentNode)source).getTransactions();
		Collection listTransactionsARIS = target.getTransactions();

		//Insert new Transaction
		Collection listInsertSort = orderTcodesByDefault(listTransactionsSolar);
		// The standard transaction is handled first, so it reaches the target before the others.
		for (Iterator iter = listInsertSort.iterator(); iter.hasNext();)
		{
			IProjectTransaction newTcode = (IProjectTransaction)iter.next();
			// If adding is switched off, a code missing in ARIS falls through to the change check
			// instead.
			if (isNewTransaction(newTcode, listTransactionsARIS) && m_state.getTransferOptions().isTCodeAdd())
			{
				target.addTransaction(newTcode);
				listInsertedTCodes.add(newTcode);
				if (source instanceof AARISNode)
				{
					((AARISProjectNode)source).addTransaction(newTcode);
				}
			}
			else if (isChangedTransaction(newTcode, listTransactionsARIS))
			{
				//new tcodes will be changed by the webservice, so only changed TCodes must be changed
				target.changeTransaction(newTcode); //TCode will be updated
			}
		}
		// Keeps the ARIS list in step with the target. The list is cleared so it can collect
		// deletions next.
		listTransactionsARIS.addAll(listInsertedTCodes);
		listInsertedTCodes.clear();

		//delete obsolete transactions in the target
		for (Iterator iter = listTransactionsARIS.iterator(); iter.hasNext();)
		{
			IProjectTransaction existingTCode = (IProjectTransaction)iter.next();

			// The arguments are swapped here. True means this ARIS code has no equal in SOLAR, so
			// it is obsolete.
			if (isNewTransaction(existingTCode, listTransactionsSolar)
					&& m_state.getTransferOptions().isTCodeDelete())
			{
				// With out-of-scope deletion, obsolete codes stay in place but are marked out of
				// scope. Only codes still in scope are changed.
				if (getState().getTransferOptions().isOutscopeDeleted())
				{
					if (existingTCode.isScope())
					{
						existingTCode.setScope(false);
						target.changeTransaction(existingTCode);
					}
				}
				else
				{
					target.removeTransaction(existingTCode);
					if (source instanceof AARISNode) ((AARISProjectNode)source).removeTransaction(existingTCode);
					listInsertedTCodes.add(existingTCode);
				}
			}
		}
		// Removal waits until now because changing a standard collection while iterating over it
		// is not allowed.
		listTransactionsARIS.removeAll(listInsertedTCodes);
	}


	/**
	 * Orders the transactions. The standard transaction is sorted to first position by default.
	 * 
	 * @param listTransactions List containing all transactions
	 * @return copy of the list with the standard transaction at first position
	 */
	private ArrayList orderTcodesByDefault(Collection listTransactions)
	{
		// Works on a copy, so the caller's collection keeps its order. Only the first standard
		// code moves. Example: [A, B(std), C(std)] gives [B, A, C]. An empty input gives an empty
		// list.
		ArrayList retList = new ArrayList(listTransactions);
		IProjectTransaction standardTransaction = null;
		for (Iterator iter = listTransactions.iterator(); iter.hasNext() && standardTransaction == null;)
		{
			IProjectTransaction newTcode = (IProjectTransaction)iter.next();
			if (newTcode.isStandard()) standardTransaction = newTcode;
		}
		if (standardTransaction != null)
		{
			retList.remove(standardTransaction);
			retList.add(0, standardTransaction);
		}
		return retList;
	}


	/**
	 * Verifies if a transaction is changed to a previous equal transaction. Changes to technical IDs will be ignored. Technical IDs
	 * are unique for every transaction.
	 * 
	 * @param solarTransaction Transaction currently contained in SOLAR
	 * @param listTransactionsARIS List containing all transactions in ARIS. Before calling this method, it should be verified that
	 *        the transaction is contained in SOLAR as well.
	 * @return <b>TRUE</b> if the transaction has changed (TCode scope or standard attributes modified), otherwise <b>FALSE</b>
	 */
	private boolean isChangedTransaction(IProjectTransaction solarTransaction, Collection listTransactionsARIS)
	{
		//transaction will not be modiefied at all!
		if (!getState().getTransferOptions().isTCodeScope())
		{
			// With scope transfer off this never reports a change, so no existing code is updated.
			return false;
		}

		for (Iterator iter = listTransactionsARIS.iterator(); iter.hasNext();)
		{
			IProjectTransaction existingTCode = (IProjectTransaction)iter.next();
			// Matches by id, not by equals, so a code with the same id but other attributes counts
			// as changed.
			if (solarTransaction.getId().equals(existingTCode.getId())) //transaction contained in both SOLAR and ARIS?
			{
				if (solarTransaction.isScope() != existingTCode.isScope() //Changed scope attribute?
						|| solarTransaction.isStandard() != existingTCode.isStandard()) //Changed standard attribute?
				{
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * Verifies if a TCode of SOLAR is a new TCode for ARIS or not
	 * 
	 * @param newTCode TCode from SOLAR
	 * @param listTCodes list of TCodes in ARIS
	 * @return Is the transaction new?
	 */
	private boolean isNewTransaction(ITransaction newTCode, Collection listTCodes)
	{
		// Relies on ITransaction.equals. An empty list means every code is new.
		Iterator iterTCode = listTCodes.iterator();
		while (iterTCode.hasNext())
		{
			ITransaction tcode = (ITransaction)iterTCode.next();
			if (newTCode.equals(tcode))
			{
				return false;
			}
		}
		return true;
	}
}
