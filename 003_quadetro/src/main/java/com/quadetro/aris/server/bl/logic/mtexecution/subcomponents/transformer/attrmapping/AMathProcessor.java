package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping;

import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMathProcessorException;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates the arithmetic expression of a MATH attribute mapping, e.g. "($1+$2)*2": numbers,
 * variables $1, $2, ... bound by addVariable, + - * / with the usual precedence, unary minus and
 * parentheses.
 */
class AMathProcessor {

    private final String m_expression;
    private final Map<String, Double> m_variables = new HashMap<String, Double>();
    private int m_pos;

    AMathProcessor(String expression) {
        m_expression = expression;
    }

    void addVariable(String name, double value) {
        m_variables.put(name, value);
    }

    Double getValue() throws AMTMathProcessorException {
        m_pos = 0;
        double value = parseSum();
        if (m_pos != m_expression.length()) {
            throw invalid();
        }
        return value;
    }

    private double parseSum() throws AMTMathProcessorException {
        double value = parseProduct();
        while (m_pos < m_expression.length()) {
            char c = m_expression.charAt(m_pos);
            if (c == '+') {
                m_pos++;
                value += parseProduct();
            } else if (c == '-') {
                m_pos++;
                value -= parseProduct();
            } else {
                break;
            }
        }
        return value;
    }

    private double parseProduct() throws AMTMathProcessorException {
        double value = parseFactor();
        while (m_pos < m_expression.length()) {
            char c = m_expression.charAt(m_pos);
            if (c == '*') {
                m_pos++;
                value *= parseFactor();
            } else if (c == '/') {
                m_pos++;
                value /= parseFactor();
            } else {
                break;
            }
        }
        return value;
    }

    private double parseFactor() throws AMTMathProcessorException {
        if (m_pos >= m_expression.length()) {
            throw invalid();
        }
        char c = m_expression.charAt(m_pos);
        if (c == '-') {
            m_pos++;
            return -parseFactor();
        }
        if (c == '(') {
            m_pos++;
            double value = parseSum();
            if (m_pos >= m_expression.length() || m_expression.charAt(m_pos) != ')') {
                throw invalid();
            }
            m_pos++;
            return value;
        }
        int start = m_pos;
        if (c == '$') {
            m_pos++;
            while (m_pos < m_expression.length() && Character.isDigit(m_expression.charAt(m_pos))) {
                m_pos++;
            }
            String name = m_expression.substring(start, m_pos);
            Double value = m_variables.get(name);
            if (value == null) {
                throw new AMTMathProcessorException("SUBCOMPONENT_TRANSFORMER_MATH_PROCESSOR_MISSING_INPUT_DATA.ERR", name);
            }
            return value;
        }
        while (m_pos < m_expression.length()
                && (Character.isDigit(m_expression.charAt(m_pos)) || m_expression.charAt(m_pos) == '.')) {
            m_pos++;
        }
        if (start == m_pos) {
            throw invalid();
        }
        return Double.parseDouble(m_expression.substring(start, m_pos));
    }

    private AMTMathProcessorException invalid() {
        return new AMTMathProcessorException("SUBCOMPONENT_TRANSFORMER_MATH_PROCESSOR_INVALID_EXPRESSION.ERR", m_expression);
    }
}
