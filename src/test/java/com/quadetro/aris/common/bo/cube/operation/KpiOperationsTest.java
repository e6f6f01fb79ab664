package com.quadetro.aris.common.bo.cube.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * KPI operations compute with IBODecimal values, rounding half down to the requested scale.
 */
class KpiOperationsTest {

    /** A maintained numeric KPI value. */
    private static final class Kpi implements IBOBaseRatioNode {
        private final IBODecimal value;
        Kpi(String value) { this.value = new ABODecimal(value); }
        public IBODecimal getOpNumericValue(boolean nodes, boolean values) { return value; }
        public IBODecimal getOpNumericValue(boolean nodes) { return value; }
        public boolean getBooleanValue(boolean nodes) { return false; }
        public String getStringValue(boolean nodes) { return value.toString(); }
        public boolean isNumericType() { return true; }
        public boolean isBoolean() { return false; }
        public boolean isString() { return false; }
        public boolean isNumeric() { return true; }
        public int getMinNumOfOperands() { return 0; }
    }

    private static List<Kpi> kpis(String... values) {
        List<Kpi> result = new ArrayList<Kpi>();
        for (String v : values) {
            result.add(new Kpi(v));
        }
        return result;
    }

    @Test
    void operationsRoundToTheRequestedScale() throws Exception {
        assertEquals("5.00", new ABOOperationMean<Kpi>().calculate(kpis("2", "4", "9"), false, false, 2).toString());
        assertEquals("1", new ABOOperationMean<Kpi>().calculate(kpis("1", "2"), false, false, 0).toString());
        assertEquals("2.00", new ABOOperationStandardDeviation<Kpi>().calculate(kpis("2", "4", "6"), false, false, 2).toString());
        assertEquals("0.00", new ABOOperationStandardDeviation<Kpi>().calculate(kpis("5"), false, false, 2).toString());
        assertEquals("25.00", new ABOOperationPercent<Kpi>().calculate(kpis("200", "30", "20"), false, false, 2).toString());
        assertEquals("10000.00", new ABOOperationPercent<Kpi>().calculate(kpis("3", "300"), false, false, 2).toString());
        assertEquals("1024", new ABOOperationPower<Kpi>().calculate(kpis("2", "10"), false, false, 0).toString());
        assertEquals("7.00", new ABOOperationMult<Kpi>().calculate(kpis("7"), false, false, 2).toString());
        assertEquals("1.11", new ABOOperationSafeMeanAbsoluteDeviation<Kpi>().calculate(kpis("1.00", "2.00", "4.00"), false, false, 2).toString());
    }

    @Test
    void undefinedResultsCannotBeCalculated() {
        assertThrows(ABOCannotCalculateException.class,
                () -> new ABOOperationPower<Kpi>().calculate(kpis("-8", "0.5"), false, false, 2));
        assertThrows(ABOCannotCalculateException.class,
                () -> new ABOOperationLog10<Kpi>().calculate(kpis("0"), false, false, 2));
        assertThrows(ABOCannotCalculateException.class,
                () -> new ABOOperationMean<Kpi>().calculate(kpis(), false, false, 2));
    }
}
