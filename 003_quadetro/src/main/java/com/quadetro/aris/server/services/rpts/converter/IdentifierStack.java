/*
 * Keeps, for each identifier name, a stack of the identifiers currently declared under that name,
 * so that an inner declaration shadows an outer one until its scope is left. Scopes push their
 * identifiers with enterScope or declareIdentifier, and they are popped again with leaveScope or
 * removeIdentifier. Lookups return the top of a name's stack. A name whose stack becomes empty is
 * dropped from the map, so every remaining entry holds at least one identifier.
 */
package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

public class IdentifierStack
{
    /**
     * Maps a name key to its NamedEntry. It is a raw HashMap, so the order of the entries is not
     * defined.
     */
    private Map identMap;
    
    public IdentifierStack()
    {
        identMap = new HashMap();
    }
    
    /**
     * Pushes each identifier onto its name's stack, in the collection's order. Two identifiers
     * with the same name in one collection are both pushed, and the later one becomes current.
     */
    void enterScope(Collection idents)
    {
        Iterator it = idents.iterator();
        while(it.hasNext())
        {
            Identifier ident = (Identifier)it.next();
            String identName = ident.getName();
            NamedEntry namedEntry = (NamedEntry)identMap.get(identName);
            if (namedEntry==null)
            {
                namedEntry = new NamedEntry(identName);
                identMap.put(identName, namedEntry);
            }
            namedEntry.addIdentifier(ident);
        }
    }

    /**
     * Expects the identifiers in reverse order of declaration, as ScopeStack passes them, because
     * NamedEntry only pops an identifier that is on top. For example, outer A and inner B both
     * named x give the stack [A,B]; leaving the inner scope pops B and leaves A current.
     */
    void leaveScope(Collection idents)
    {
        Iterator it = idents.iterator();
        while(it.hasNext())
        {
            Identifier ident = (Identifier)it.next();
            NamedEntry namedEntry = (NamedEntry)identMap.get(ident.getName());
            if (namedEntry!=null)
            {
                if (namedEntry.removeIdentifier(ident))
                {
                    // empty entry removed
                    identMap.remove(ident.getName());
                }
            }
        }
    }
	
	/**
	 * Collects the top identifier of every name, one element per name, in no defined order. These
	 * are never null, because empty entries are removed.
	 */
	public Collection getCurrentIdentifiers()
	{
		Vector identifiers = new Vector();
		Iterator it = identMap.values().iterator();
		while(it.hasNext())
		{
			NamedEntry ne = (NamedEntry)it.next();
			identifiers.add(ne.getCurrentIdentifier());
		}
		return identifiers;
	}
    
    public void declareIdentifier(Identifier ident)
    {
        String identName = ident.getName();
        NamedEntry namedEntry = (NamedEntry)identMap.get(identName);
        if (namedEntry==null)
        {
            namedEntry = new NamedEntry(identName);
            identMap.put(identName, namedEntry);
        }
        namedEntry.addIdentifier(ident);
    }

    public void removeIdentifier(Identifier ident)
    {
        // The get and the remove below both use the lowercased name, so they address the same
        // entry.
        NamedEntry namedEntry = (NamedEntry)identMap.get(ident.getName().toLowerCase());
        if (namedEntry==null)
            return;
        if (namedEntry.removeIdentifier(ident))
            identMap.remove(ident.getName().toLowerCase());
    }

    /**
     * Returns null when the name has no entry; otherwise returns the most recent declaration still
     * on that name's stack.
     */
    public Identifier getCurrentIdentifier(String identName)
    {
        identName = identName.toLowerCase();
        NamedEntry namedEntry = (NamedEntry)identMap.get(identName);
        if (namedEntry==null)
            return null;
        return namedEntry.getCurrentIdentifier();
    }    
    
    /**
     * Holds one name's shadowing chain, with the innermost declaration on top.
     */
    private class NamedEntry
    {
        private Stack stack;
        private String name;

        NamedEntry(String name)
        {
            this.name = name;
            stack = new Stack();
        }

        public Identifier getCurrentIdentifier()
        {
            if (stack.isEmpty())
                return null;
            return (Identifier)stack.peek();
        }

        public void addIdentifier(Identifier ident)
        {
            stack.push(ident);
        }

        /**
         * Pops only when the top is the very same object (== rather than equals); any other
         * identifier leaves the stack unchanged. It returns true when the stack is empty
         * afterwards, including when it was already empty, which tells the caller to drop the
         * entry.
         */
        public boolean removeIdentifier(Identifier ident)
        {
            if (stack.isEmpty())
                return true;
            if ((Identifier)stack.peek()==ident)
                stack.pop();
            return stack.isEmpty();
        }
    }
}
