/*
 * Tracks the nesting of declaration scopes during conversion. It keeps a stack of Vectors, one
 * Vector per open scope listing the identifiers declared in it. Every declaration and removal is
 * mirrored into the shared IdentifierStack, which answers lookups by name. The bottom Vector is
 * the global scope and is never popped.
 */
package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

public class ScopeStack
{
    private Stack scopes;
    private IdentifierStack identStack;
    
    ScopeStack(IdentifierStack is)
    {
        identStack = is;
        scopes = new Stack();
        // The global scope exists from the start, so declarations made before any enterScope have
        // a Vector to go into.
        scopes.push(new Vector());
    }
    
    /**
     * Opens a scope holding the given identifiers (may be null), such as the parameters of a
     * function.
     */
    public void enterScope(Collection declaredIdentifiers)
    {
        Vector v = new Vector();
        scopes.push(v);
        if (declaredIdentifiers != null)
            declareIdentifiers(declaredIdentifiers);
    }
    
    /**
     * Closes the innermost scope; its identifiers are undone in reverse order of declaration.
     */
    public void leaveScope() throws ConverterException
    {
        // Refuses to pop the global scope.
        if (scopes.size() <= 1)
            throw new ConverterException("Trying to leave scope but none existed");
        // Pops and copies the innermost scope's Vector. Reversing it makes the latest declaration
        // come first, which matches IdentifierStack's rule of popping only from the top.
        Vector ar = new Vector((Collection)scopes.pop());
        Collections.reverse(ar);
        if (ar.size()>0)
            identStack.leaveScope(ar);
    }
    
    /**
     * Records the identifier in the innermost scope so that leaveScope undoes it later.
     */
    public void declareIdentifier(Identifier ident)
    {
        ((Collection)scopes.peek()).add(ident);
        identStack.declareIdentifier(ident);
    }

    public void removeIdentifier(Identifier ident)
    {
        ((Collection)scopes.peek()).remove(ident);
        identStack.removeIdentifier(ident);
    }
    
    /**
     * Adds the identifiers in the collection's order, so the last one of a shared name becomes
     * current.
     */
    public void declareIdentifiers(Collection identifiers)
    {
        ((Collection)scopes.peek()).addAll(identifiers);
        Iterator it = identifiers.iterator();
        while(it.hasNext())
        {
            Identifier ident = (Identifier)it.next();
            identStack.declareIdentifier(ident);
        }
    }
}
