/*
 * Filters attribute-definition objects by text-attribute matches combined with AND or OR. filter
 * keeps each object for which matches holds; matches loops over every AAttrTextDefMatch and
 * combines the results of isAttrMatching. While matching, the type numbers of matching text
 * attributes are gathered in a set that getMatchingATN reads afterwards, so it should be read
 * after filter.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AAttrMatcher 
{
    
    private IAttrDefObject[] m_ToFilter;
    private AAttrTextDefMatch[] m_AttrMatches;
    private ABoolOperator m_Op;
    /**
     * Grows across every filter call and is never cleared, so a second filter on the same instance
     * adds to the earlier numbers.
     */
    private Set<Integer> m_MatchingATN = new HashSet<Integer>();

    public AAttrMatcher(
            AAttrTextDefMatch[] attrMatches, 
            IAttrDefObject[] toFilter, 
            ABoolOperator op) 
    {
        m_AttrMatches = attrMatches;
        m_ToFilter = toFilter;
        m_Op = op;
    }
    
    public IAttrDefObject[] filter()
    {
        // With no match criteria the input array itself is returned and no type numbers are
        // gathered.
        if (m_AttrMatches.length == 0) return m_ToFilter;
        
        List<IAttrDefObject> matchingAttaches = new ArrayList<IAttrDefObject>();
        for (IAttrDefObject curr : m_ToFilter)
        {
            if (matches(curr)) matchingAttaches.add(curr);
        }
        return matchingAttaches.toArray(new IAttrDefObject[matchingAttaches.size()]);        
    }
    
    public Set<Integer> getMatchingATN()
    {
        return m_MatchingATN;
    }
    
    private boolean matches(IAttrDefObject curr)        
    {
        // AND starts from true and OR from false, the neutral values, so an object with every
        // criterion met (AND) or any met (OR) passes.
        boolean hres = (m_Op == ABoolOperator.AND) ? 
                true   // x && matched
            :
                false; // x || matched
        
        for (AAttrTextDefMatch currATN : m_AttrMatches)
        {
            // If reading the definitions fails, an empty array is used, so this criterion fails
            // unless it is a plain "*" pattern.
            IAttrDef attrDefs[] = new IAttrDef[0];
            try {
                attrDefs = curr.getAttrDefs();
            } catch (AULException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            }
            
            // The && and || short-circuit: with AND, once one criterion fails, later criteria are
            // not checked and their type numbers are not gathered; with OR, the same happens once
            // one matched.
            hres = (m_Op == ABoolOperator.AND) ?
                    hres && isAttrMatching(attrDefs, currATN)
                :
                    hres || isAttrMatching(attrDefs, currATN); // assert op is == OR
        }
        
        return hres;
    }

    private boolean isAttrMatching(IAttrDef[] attrDefs, AAttrTextDefMatch attr)
    {
        // This shortcut returns before the loop, so no type numbers are gathered for a "*"
        // criterion.
        if ("*".equals(attr.getMatch()) && attr.getOptions().isWithPatternMatch())
        {
            return true;  // a plain "*" pattern matches every attribute
        }
        
        boolean isMatching = false;
        
        // Only text definitions are tested, and the loop does not stop at the first hit, so every
        // matching text attribute adds its type number.
        for (IAttrDef curr : attrDefs)
        {
            if (curr instanceof IAttrTextDef)
            {
                if (attr.matches((IAttrTextDef) curr)) 
                {
                    isMatching = true;
                    try {
                        m_MatchingATN.add(curr.getAttrTypeNum());
                    } catch (AULException e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                    }                    
                }
            }
        }
        

        return isMatching;
    }
}
