package com.quadetro.aris.cltech.common.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOConst;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation;
import com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

import org.junit.jupiter.api.Test;

/**
 * A value type of the EJB transport, core to ejb and back, as an adapter converts an argument typed
 * by its base class: the registries the EJB plug-in loads dispatch each subclass to its own
 * convertor and name the core class to create on the way back.
 */
class EjbValueTypeConvertTest
{
    private static VBOConst constant(int opCode, double value)
    {
        VBOConst c = new VBOConst();
        c.m_iKind = 2;
        c.m_iOpCode = opCode;
        c.m_dValue = value;
        return c;
    }

    @Test
    void subclassRoundTripKeepsItsFieldsAndClasses()
    {
        ARegistry.registerValuetypes();

        VBOOperation op = new VBOOperation();
        op.m_iKind = 3;
        op.m_iOpCode = 7;
        op.m_Operands = new VBOCalcNode[] {constant(1, 2.5), constant(4, -1.0)};

        com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNode sent = VBOCalcNodeConvertor.convert((VBOCalcNode)op);
        com.quadetro.aris.cltech.common.ejb.boanalysis.VBOOperation ejbOp = (com.quadetro.aris.cltech.common.ejb.boanalysis.VBOOperation)sent;
        assertEquals(7, ejbOp.m_iOpCode);
        assertEquals(-1.0, ((com.quadetro.aris.cltech.common.ejb.boanalysis.VBOConst)ejbOp.m_Operands[1]).m_dValue);

        VBOCalcNode back = VBOCalcNodeConvertor.convert(sent);
        assertSame(VBOOperation.class, back.getClass());
        assertNotSame(op, back);
        VBOOperation backOp = (VBOOperation)back;
        assertEquals(3, backOp.m_iKind);
        assertEquals(7, backOp.m_iOpCode);
        assertEquals(2, backOp.m_Operands.length);
        for (int i = 0; i < 2; i++)
        {
            VBOConst expected = (VBOConst)op.m_Operands[i];
            VBOConst actual = (VBOConst)backOp.m_Operands[i];
            assertSame(VBOConst.class, actual.getClass());
            assertEquals(expected.m_iKind, actual.m_iKind);
            assertEquals(expected.m_iOpCode, actual.m_iOpCode);
            assertEquals(expected.m_dValue, actual.m_dValue);
        }
    }
}
