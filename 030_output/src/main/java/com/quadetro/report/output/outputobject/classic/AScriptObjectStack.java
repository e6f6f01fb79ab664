package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack statement objects. 
 *
 */
public class AScriptObjectStack {

	/**
	 * Only push adds elements, so every element is an IScriptObject, which the casts in top and
	 * pop rely on.
	 */
	private Stack m_stack = new Stack();
	
	public AScriptObjectStack() {
	}
	
	/**
	 * Clear elements from stack.
	 */
	public void clear() {
		m_stack.clear();
	}
	
	/**
	 * Returns <code>true</code> if this stack does not contain any values.
	 * 
	 * @return <code>true</code> if this stack does not contain any values;
	 * 		<code>false</code> otherwise
	 */
	public boolean isEmpty() {
		return m_stack.empty();
	}
	
	/**
	 * Returns the number of items on this stack.
	 * 
	 * @return the number of items on this stack
	 */
	public int size() {
		return m_stack.size();
	}
	
	/**
	 * Returns the item at the top of this stack without removing it from the stack.
	 * Throws an EmptyStackException if the stack is empty.
	 * 
	 * @return the value at the top of the stack
	 */
	public IScriptObject top() {
		return (IScriptObject) m_stack.peek();
	}
	
	/**
	 * Removes the top item from the stack.
	 * 
	 * @return The top item in the stack
	 * @exception java.util.EmptyStackException - if this stack is empty when the method is called
	 */
	public IScriptObject pop() {
		return (IScriptObject) m_stack.pop();
	}
	
	/**
	 * Pushes an item onto the top of this stack.
	 * 
	 * @param item - the logical item to be pushed onto this stack
	 */
	public void push(IScriptObject item) {
		m_stack.push(item);
	}

	/**
	 * Returns an iterator over the statements of the stack.
	 * 
	 * @return an Iterator over the stack elements in proper sequence 
	 */
	public Iterator iterator() {
		// Iteration runs from bottom to top, the order of pushes, not the order pop would return.
		return m_stack.iterator();
	}
	
}
