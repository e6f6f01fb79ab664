/*
 * Compiles the formulas held by custom ratio cells of a table into AOperator trees. compile visits
 * every cell of the data vector, a list of row ArrayLists whose lengths may differ. For each cell
 * whose ratio nodes are custom, createOp translates each node's calculation tree recursively and
 * sets the result on the node. Constants become const operators and references resolve against the
 * vector's row and column indexes. Some operations with no operand, or with one operand in a
 * combinated vector, expand to references over a whole row or column.
 */
package com.quadetro.aris.client.components.boanalyser.logic;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACustomRatioNode;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ADataVector;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperator;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorCeiling;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorCompare;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorConst;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorDiv;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorFloor;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorIf;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorMax;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorMean;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorMin;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorMinus;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorMod;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorMult;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorPlus;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorPow;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorRef;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorRoot;
import com.quadetro.aris.client.serverproxy.boanalyser.operators.AOperatorRound;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOConst;
import com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

import java.util.ArrayList;

public class ATableProcessor
{
	/**
	 * Shared zero-length result meaning "no operands", returned wherever a vector or reference
	 * yields nothing.
	 */
	private final AOperator EMPTY_OPERATORS[] = new AOperator[0];

	private static final IBORatioNode EMPTY_RATIO_NODES[] = new IBORatioNode[0];

	private ADataVector m_dataVector;

	public static void compile(ADataVector dataVector)
	{
		ATableProcessor tableProcessor = new ATableProcessor(dataVector);
		tableProcessor.compile();
	}

	private ATableProcessor(ADataVector dataVector)
	{
		this.m_dataVector = dataVector;
		compile();
	}

	/**
	 * Only the first ratio node decides whether a cell is custom, but the inner loop casts every
	 * node to ACustomRatioNode, so all nodes of such a cell are expected to be custom.
	 */
	private void compile()
	{
		for (int r = 0; r < getRowCount(); r++)
		{
			int colCount = getColumnCount(r);
			for (int c = 0; c < colCount; c++)
			{
				Object cell = getValueAt(r, c);
				if (!(cell instanceof ACellNode))
					continue;
				IBORatioNode ratioNodes[] = ((ACellNode)cell).getRatioNodes();
				if (!isCustomNodes(ratioNodes))
					continue;
				for (int j = 0; j < ratioNodes.length; j++)
					compileNode((ACustomRatioNode)ratioNodes[j], r, c);
			}
		}
	}

	/**
	 * Any exception while building the tree is printed and swallowed, such as an index error from
	 * a reference into a shorter row. The node then keeps its previous operator and the remaining
	 * cells still compile. A null result, as for an unknown opcode, likewise leaves the node
	 * unchanged.
	 */
	private void compileNode(ACustomRatioNode node, int row, int col)
	{
		try
		{
			AOperator operator = createOp(node.getType(), row, col);
			if (operator != null)
				node.setOperator(operator);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	private static boolean isCustomNodes(IBORatioNode ratioNodes[])
	{
		return ratioNodes.length > 0 && (ratioNodes[0] instanceof ACustomRatioNode);
	}

	/**
	 * Opcodes 0 and 1 are leaves. Every other opcode is treated as an operation and cast to
	 * VBOOperation, so a leaf type carrying another opcode would fail that cast.
	 */
	private AOperator createOp(VBOCalcNode type, int row, int col) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException
	{
		switch (type.m_iOpCode)
		{
			case 0: // constant
				return createConstOp(type);

			case 1: // node reference
				return createRefOp(type, row, col);
		}
		return createOp((VBOOperation)type, row, col);
	}

	private static AOperator createConstOp(VBOCalcNode type) throws ABOValueTypeMismatchException
	{
		VBOConst c = (VBOConst)type;
		return new AOperatorConst(c.m_dValue);
	}

	/**
	 * Only the first resolved ratio node is referenced. When none resolve this returns null, which
	 * becomes a null entry in the parent's operand array when the reference is nested.
	 */
	private AOperator createRefOp(VBOCalcNode type, int row, int col)
	{
		VBONodeRef nodeRef = (VBONodeRef)type;
		IBORatioNode ratioNodes[] = getRatioNodesForRef(nodeRef, row, col);
		if (ratioNodes != null && ratioNodes.length > 0)
			return new AOperatorRef(ratioNodes[0]);
		else
			return null;
	}

	// a reference points to a row, a column, or otherwise to the cell's own source nodes
	private IBORatioNode[] getRatioNodesForRef(VBONodeRef nodeRef, int row, int col)
	{
		// A row match takes precedence over a column match. For example, a formula at (2,3) whose
		// id is found as row 0 references cell (0,3). If the id is found only as column 1, it
		// references cell (2,1). With no match, it references the source nodes of the formula's
		// own cell, which are empty unless that cell is custom.
		int srcRow = getDataVector().getRowIndex(nodeRef.m_NodeId);
		if (srcRow == -1)
		{
			int srcColumn = getDataVector().getColIndex(nodeRef.m_NodeId);
			if (srcColumn == -1)
				return getSourceNodesAt(row, col);
			else
				return getRatioNodesAt(row, srcColumn);
		}
		else
		{
			return getRatioNodesAt(srcRow, col);
		}
	}

	/**
	 * Operands are built before the opcode is checked, so an operand failure throws even when the
	 * opcode itself is unknown. Unknown opcodes return null.
	 */
	private AOperator createOp(VBOOperation type, int row, int col) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException
	{
		AOperator[] operands = createOperands(type, type.m_Operands, row, col);
		switch (type.m_iOpCode)
		{
			case 2:
				return new AOperatorPlus(operands);

			case 3:
				return new AOperatorMinus(operands);

			case 4:
				return new AOperatorMult(operands);

			case 5:
				return new AOperatorDiv(operands);

			case 6:
				return new AOperatorMod(operands);

			case 7:
				return new AOperatorPow(operands);

			case 8:
				return new AOperatorRoot(operands);

			case 9:
				return new AOperatorMax(operands);

			case 10:
				return new AOperatorMin(operands);

			case 11:
				return new AOperatorMean(operands);

			case 12:
				return new AOperatorCeiling(operands);

			case 13:
				return new AOperatorFloor(operands);

			case 14:
				return new AOperatorRound(operands);

			case 15:
				return new AOperatorCompare(operands);

			case 16:
				return new AOperatorIf(operands);
		}
		return null;
	}

	private AOperator[] createOperands(VBOOperation type, VBOCalcNode operands[], int row, int col)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException
	{
		// With no operands, the operation covers a whole row or column using the cells' own ratio
		// nodes. With one operand in a combinated vector and a vector operation, it instead uses
		// the source nodes of custom cells. Every other case, including the fall-through, builds
		// each operand recursively.
		switch (operands.length)
		{
			case 0:
				return createVectorOp(type, row, col, true);

			case 1:
				if (getDataVector().isCombinated() && isVectorOp(type))
					return createVectorOp(type, row, col, false);
				// fall through

			default:
				return createOperands(operands, row, col);
		}
	}

	private AOperator[] createOperands(VBOCalcNode operands[], int row, int col) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException
	{
		AOperator[] dstOperands = new AOperator[operands.length];
		for (int i = 0; i < operands.length; i++)
		{
			VBOCalcNode node = operands[i];
			dstOperands[i] = createOp(node, row, col);
		}
		return dstOperands;
	}

	/**
	 * Operations outside isVectorOp get an empty operand list rather than a vector.
	 */
	private AOperator[] createVectorOp(VBOOperation op, int row, int col, boolean original)
	{
		if (isVectorOp(op))
			return createVector(row, col, original);
		else
			return EMPTY_OPERATORS;
	}

	// operations that can take a whole row or column as operands
	private static boolean isVectorOp(VBOOperation op)
	{
		switch (op.m_iOpCode)
		{
			default:
				return false;

			case 2: // plus
			case 4: // mult
			case 9: // max
			case 10: // min
			case 11: // mean
				return true;
		}
	}

	/**
	 * A custom row item is checked first, so the loop runs down column col through every row.
	 * Otherwise a custom column item makes it run across the formula's own row, and if neither is
	 * custom there are no operands.
	 */
	private AOperator[] createVector(int row, int col, boolean original)
	{
		ArrayList res = new ArrayList();
		if (getDataVector().isRowItemCustom(row))
		{
			int rowCount = getRowCount();
			for (int i = 0; i < rowCount; i++)
			{
				AOperator[] term = createRefOpForVector(i, col, original);
				for (int j = 0; j < term.length; j++)
					res.add(term[j]);

			}

			return convert(res);
		}
		if (getDataVector().isColItemCustom(col))
		{
			// The column count is taken from the formula's own row.
			int colCount = getColumnCount(row);
			for (int i = 0; i < colCount; i++)
			{
				AOperator[] term = createRefOpForVector(row, i, original);
				for (int j = 0; j < term.length; j++)
					res.add(term[j]);

			}

			return convert(res);
		}
		else
		{
			return EMPTY_OPERATORS;
		}
	}

	/**
	 * Cells without a non-null first node are skipped, and so are custom cells, which keeps the
	 * formula's own cell out of the vector. For example, with original true, plain nodes [a,b] in
	 * row 0, the formula in row 1 and an empty row 2 give [Ref a, Ref b].
	 */
	private AOperator[] createRefOpForVector(int row, int col, boolean original)
	{
		IBORatioNode ratioNodes[] = original ? getRatioNodesAt(row, col) : getSourceNodesAt(row, col);
		if (!isNotNull(ratioNodes) || isCustomNodes(ratioNodes))
			return EMPTY_OPERATORS;
		else
			return createRefOps(ratioNodes);
	}

	/**
	 * Only the first element is checked for null. Later null entries still become references.
	 */
	private static boolean isNotNull(IBORatioNode ratioNodes[])
	{
		return ratioNodes != null && ratioNodes.length > 0 && ratioNodes[0] != null;
	}

	private static AOperator[] createRefOps(IBORatioNode ratioNodes[])
	{
		AOperator[] operators = new AOperator[ratioNodes.length];
		for (int i = 0; i < ratioNodes.length; i++)
			operators[i] = new AOperatorRef(ratioNodes[i]);
		return operators;
	}

	private static AOperator[] convert(ArrayList res)
	{
		return (AOperator[])res.toArray(new AOperator[res.size()]);
	}

	private IBORatioNode[] getRatioNodesAt(int row, int col)
	{
		Object obj = getValueAt(row, col);
		if (obj != null && (obj instanceof ACellNode))
			return ((ACellNode)obj).getRatioNodes();
		else
			return EMPTY_RATIO_NODES;
	}

	/**
	 * Non-custom cells yield nothing here. So when original is false, only formula cells
	 * contribute, and what they contribute is their underlying source nodes.
	 */
	private IBORatioNode[] getSourceNodesAt(int row, int col)
	{
		IBORatioNode ratioNodes[] = getRatioNodesAt(row, col);
		if (isCustomNodes(ratioNodes))
			return extractSourceNodes(ratioNodes);
		else
			return EMPTY_RATIO_NODES;
	}

	private static IBORatioNode[] extractSourceNodes(IBORatioNode ratioNodes[])
	{
		IBORatioNode[] result = new IBORatioNode[ratioNodes.length];
		for (int i = 0; i < result.length; i++)
		{
			ACustomRatioNode customNode = (ACustomRatioNode)ratioNodes[i];
			result[i] = customNode.getSourceNode();
		}

		return result;
	}

	private int getColumnCount(int row)
	{
		return getRowVector(row).size();
	}

	private int getRowCount()
	{
		return getDataVector().size();
	}

	/**
	 * Throws IndexOutOfBoundsException when col is beyond the length of that row, since rows may
	 * differ in length.
	 */
	private Object getValueAt(int row, int col)
	{
		return getRowVector(row).get(col);
	}

	private ADataVector getDataVector()
	{
		return m_dataVector;
	}

	private ArrayList getRowVector(int row)
	{
		return (ArrayList)getDataVector().get(row);
	}
}
