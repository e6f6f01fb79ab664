/*
 * Keeps a block-scoped, case-insensitive table from identifiers to AST nodes, where an inner
 * definition hides an outer one until its block is left. Each name has one AEntryPoint in m_mapID
 * that points at its innermost AEntry, and each AEntry links to the name's previous definition and
 * to the previous entry of the same block. The top of m_stackBlock is the newest entry of the
 * current block, so enterBlock must come before enterID. For example, enterBlock, enterID("A", x),
 * enterBlock, enterID("a", y) makes lookupID("A") return y, and a following exitBlock makes it
 * return x again.
 */
package com.quadetro.dl.logic.base.qpleng.parser;

import antlr.collections.AST;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Stack;

public class ASymbolTable
{
    private static final class AEntry
    {
        public AEntry(AST i_AST)
        {
            m_AST = i_AST;
        }

        public final AST getAST ()
        {
            return m_AST;
        }

        public final void setEntryPoint(final AEntryPoint i_EntryPoint)
        {
            m_EntryPoint = i_EntryPoint;
        }

        public final AEntryPoint getEntryPoint()
        {
            return m_EntryPoint;
        }

        public final void clear()
        {
            m_EntryPoint = null;
            m_AST = null;
            m_PredEntryForID = null;
            m_PredEntryInBlock = null;
        }

        private AEntryPoint m_EntryPoint;
        private AST m_AST;

        public AEntry m_PredEntryInBlock;
        public AEntry m_PredEntryForID;
    }

    private static final class AEntryPoint
    {
        public AEntryPoint(AEntry i_Entry)
        {
            m_Entry = i_Entry;
        }

        public final void setEntry(final AEntry i_Entry)
        {
            m_Entry = i_Entry;
        }

        public final AEntry getEntry()
        {
            return m_Entry;
        }

        private AEntry m_Entry;
    }

    private HashMap<String, AEntryPoint> m_mapID; // String -> AEntryPoint
    private Stack<AEntry>                m_stackBlock;

    public ASymbolTable()
    {
        m_mapID     = new HashMap<>(23);
        m_stackBlock = new Stack<>();
    }

    /**
     * Starting a new block.
     */
    public void enterBlock()
    {
        // A null top marks a block with no entries yet; enterID replaces it with the block's first
        // entry.
        m_stackBlock.push(null);
    }

    /**
     * Exiting the section.
     * All identifiers entered in this block are forgotten.
     */
    public void exitBlock()
    {
        // Stack.pop throws EmptyStackException when no block is open; the loop then walks the
        // block's entries from newest to oldest.
        AEntry Entry = m_stackBlock.pop();

        while (Entry != null) {
            final AEntry PredEntryInBlock = Entry.m_PredEntryInBlock;

            // Gives the name back its hidden definition, or null if it had none; the map key
            // stays, so lookupID then returns null.
            Entry.getEntryPoint().setEntry(Entry.m_PredEntryForID);
            Entry.clear();
            Entry = PredEntryInBlock;
        }
    }

    /**
     * @exception EmptyStackException
     *      if no block was entered.
     */
    public void enterID(final String i_sID, final AST i_AST)
    {
        // Lower-casing with a fixed locale makes "Abc" and "ABC" the same identifier whatever the
        // default locale is.
        String sID = i_sID.toLowerCase(Locale.US);

        if (m_stackBlock.size() == 0)
            throw new EmptyStackException();

        AEntry NewEntry = new AEntry(i_AST);

        // search for id definition
        AEntryPoint OldEntryPoint = m_mapID.get(sID);
        if (OldEntryPoint != null) {
            // identifier was already added to symbol table
            final AEntry PredEntryForID = OldEntryPoint.getEntry();
            if (PredEntryForID != null)
                NewEntry.m_PredEntryForID = PredEntryForID;
            OldEntryPoint.setEntry(NewEntry);
        } else {
            // identifier not found
            OldEntryPoint = new AEntryPoint(NewEntry);
            m_mapID.put(sID, OldEntryPoint);
        }
        NewEntry.setEntryPoint(OldEntryPoint);

        // add entry to block-stack
        final AEntry PredEntryInBlock = m_stackBlock.pop();
        NewEntry.m_PredEntryInBlock = PredEntryInBlock;
        m_stackBlock.push(NewEntry);
    }

    public AST lookupID(final String i_sID)
    {
        String sID = i_sID.toLowerCase(Locale.US);

        // search for identifier definition
        AEntryPoint EntryPoint = m_mapID.get(sID);
        if (EntryPoint != null) {
            AEntry Entry = EntryPoint.getEntry();
            // Entry is null when every definition of the name was in a block that has since been
            // exited.
            if (Entry != null) {
                return Entry.getAST();
            }
        }
        return null;
    }
}
