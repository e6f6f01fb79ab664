package com.quadetro.aris.server.bl.logic.age.model.dataflow;

import com.quadetro.age.df.AOperationType;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation on operands. For an assignment the first operand is the source and the last the
 * target.
 */
public class AOperationLink implements ILink
{
    private static final long serialVersionUID = 1L;

    private AOperationType m_opCode;
    private List<ILink> m_operands = new ArrayList<ILink>();

    public AOperationType getOpCode()
    {
        return m_opCode;
    }

    public void setOpCode(AOperationType opCode)
    {
        m_opCode = opCode;
    }

    /**
     * The operands in order; the list is live and can grow.
     */
    public List<ILink> getOperands()
    {
        return m_operands;
    }

    /**
     * The operands are copied, so the given list may be fixed-size.
     */
    public void setOperands(List<ILink> operands)
    {
        m_operands = new ArrayList<ILink>(operands);
    }
}
