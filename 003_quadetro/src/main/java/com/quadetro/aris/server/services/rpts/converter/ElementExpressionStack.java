/*
 * Tracks the chain of identifiers being resolved inside element expressions, one ElementStack per
 * nesting level, so a nested element expression starts with its own empty chain. Within a level a
 * scope is entered in two steps: prepareScope creates a pending entry, then enterPreparedScope
 * fills it with a name and data type and pushes it, and leaveScope pops it.
 * getCurrentExpressionCode joins the pushed names of the top level with dots, bottom entry first.
 */
package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;

import java.util.Iterator;
import java.util.Stack;

public class ElementExpressionStack {
    private Stack elementStack = new Stack();
    
    /**
     * Starts with one level, so calls made before any startNewElementStack still have a current
     * level.
     */
    ElementExpressionStack() {
        elementStack.push(new ElementStack());
    }
    
    /**
     * Debug dump that writes one CRLF-terminated line per level, with the bottom level shown as
     * [0].
     */
    @Override
    public String toString() {
        StringBuffer tmp = new StringBuffer();
        int i = 0;
        for (Iterator j = this.elementStack.iterator(); j.hasNext();) {
            tmp.append("[");
            tmp.append(i++);
            tmp.append("]: ");
            tmp.append(j.next().toString());
            tmp.append("\r\n");
        }
        return tmp.toString();
    }
    
    public String getCurrentExpressionCode() throws ConverterException {
        return getCurrentElementStack().getCurrentExpressionCode();
    }
    
    /**
     * Throws instead of returning null when no level is left, e.g. after endElementStack has
     * removed the initial level.
     */
    private ElementStack getCurrentElementStack() throws ConverterException {
        if (this.elementStack.isEmpty())
            throw new ConverterException("no current element stack");
        return (ElementStack)this.elementStack.peek();
    }
    
    public boolean hasCurrentScope() throws ConverterException {
        return !getCurrentElementStack().stack.isEmpty();
    }

    public void startNewElementStack() {
        this.elementStack.push(new ElementStack());
    }
    
    /*
     * There is an ElementStack for each nesting level
     * of ElementExprNodes, since there might be other
     * scope changes in nested ElementExprs.
     */
    public void endElementStack() {
        this.elementStack.pop();
    }
    
    public void prepareScope() throws ConverterException {
        ElementStack currentElementStack = getCurrentElementStack();
        // Keeps an existing pending entry, so repeated calls before enterPreparedScope share one
        // entry.
        if (currentElementStack.preparedEntry == null)
            currentElementStack.preparedEntry = new ElementExpressionScopeEntry();
    }
    
    /**
     * Needs prepareScope on the same level first; the entry is pushed and the pending slot
     * cleared, so the next scope must be prepared again, and init rejects a null name.
     */
    public void enterPreparedScope(String identifierName, DataType dataType) throws ConverterException {
        ElementStack currentElementStack = getCurrentElementStack();
        currentElementStack.preparedEntry.init(identifierName, dataType);
        currentElementStack.stack.push(currentElementStack.preparedEntry);
        currentElementStack.preparedEntry = null;
    }
    
    /**
     * Popping an empty level is ignored rather than treated as an error.
     */
    public void leaveScope() throws ConverterException {
        ElementStack currentElementStack = getCurrentElementStack();
        if (currentElementStack.stack.isEmpty())
            return;
        currentElementStack.stack.pop();
    }
    
    public boolean isScopePrepared() throws ConverterException {
        return getCurrentElementStack().preparedEntry != null;
    }
    
    public DataType getCurrentScopeEntryDataType() throws ConverterException {
        ElementExpressionScopeEntry scopeEntry = 
            (ElementExpressionScopeEntry)getCurrentElementStack().stack.peek();
        if (scopeEntry == null)
            throw new ConverterException("element expression stack is empty, no current datatype");
        return scopeEntry.getDataType();
    }

    /**
     * Returns the placeholder "[???]" for a level with no entries instead of throwing.
     */
    public String getCurrentScopeEntryIdentName() throws ConverterException {
        ElementStack currentElementStack = getCurrentElementStack();
        if (currentElementStack.stack.empty())
            return "[???]";
        ElementExpressionScopeEntry scopeEntry = 
            (ElementExpressionScopeEntry)currentElementStack.stack.peek();
        if (scopeEntry == null)
            throw new ConverterException("element expression stack is empty, no current datatype");
        return scopeEntry.getIdentifierName();
    }

    /**
     * A scope entry can be initialised once; init throws for a null name or a second
     * initialisation.
     */
    private final class ElementExpressionScopeEntry {
        private String identName = null;
        private DataType dataType = null;
        
        @Override
        public String toString() {
            return identName + " (" + dataType.toString() + ")";
        }

        private void init(String identName, DataType dataType) throws ConverterException {
            if (identName == null)
                throw new ConverterException("cant init scope for null identifier");
            if (this.identName != null)
                throw new ConverterException("scope already initialized for identifier '" + this.identName + "'");
            this.identName = identName;
            this.dataType = dataType;
        }
        
        public String getIdentifierName() {
            return identName;
        }
        
        public DataType getDataType() {
            return dataType;
        }
    }
    
    private class ElementStack {
        Stack stack = new Stack();
        ElementExpressionScopeEntry preparedEntry = null;

        @Override
        public String toString() {
            StringBuffer tmp = new StringBuffer();
            tmp.append(stack.size());
            tmp.append(" entries: ");
            for (Iterator i = stack.iterator(); i.hasNext();) {
                ElementExpressionScopeEntry entry = (ElementExpressionScopeEntry)i.next();
                tmp.append(entry.toString());
                if (i.hasNext())
                    tmp.append(", ");
            }
            return tmp.toString();
        }

        /**
         * Joins names from bottom to top, e.g. entries a then b give "a.b"; an empty level gives
         * an empty string.
         */
        private String getCurrentExpressionCode() throws ConverterException {
            StringBuffer tmp = new StringBuffer();
            int i = 0;
            for (Iterator j = this.stack.iterator(); j.hasNext();) {
                if (i++ > 0)
                    tmp.append(".");
                ElementExpressionScopeEntry entry = (ElementExpressionScopeEntry)j.next();
                tmp.append(entry.getIdentifierName());
            }
            return tmp.toString();
        }
    }
}
