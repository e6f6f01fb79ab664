/*
 * Abstract base for pool nodes that keeps a list of per-language name entries and otherwise defers
 * to AARISProjectNode. Its attribute-creation overrides only call the superclass, and it reports
 * no children.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.INameEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

abstract class AARISPoolBaseNode extends AARISProjectNode
{
    /**
     * Must be set through setNames before getEntryForLang runs, since that method iterates it
     * directly.
     */
    private Collection m_colNames;

    public AARISPoolBaseNode(AState state, IOID oid)
    {
        super(state, oid);
    }

    public AARISPoolBaseNode(AState state, IProjectNode parentNode, ISolarNode node) throws ASolarException
    {
        super(state, parentNode, node);
    }

    public void setNames(Collection lstNames)
    {
        m_colNames = lstNames;
    }

    protected abstract INameEntry createNameEntry(String lang, INameEntry entry);

    /**
     * Returns the first entry whose language matches ignoring case, or null when none does.
     */
    private INameEntry getEntryForLang(String lang)
    {
        for (Iterator iter = m_colNames.iterator(); iter.hasNext();)
        {
            INameEntry entry = (INameEntry) iter.next();

            if (entry.getLang().equalsIgnoreCase(lang))
                return entry;
        }

        return null;
    }

    protected void createLogicalComponent(IAttrDefObject attrObj) throws AULException, ASolarException
    {
        super.createLogicalComponent(attrObj);
    }

    protected void createName(IAttrDefObject attrObj, String originHint) throws AULException, AULObjectNotInNetException, ASolarException
    {
        super.createName(attrObj, originHint);
    }

    protected void createOriginalName(IAttrDefObject attrObj) throws AULException, ASolarException
    {
        super.createOriginalName(attrObj);
    }

    protected void createSolutionNameAttr(IAttrDefObject attrObj) throws AULException, ASolarException
    {
        super.createSolutionNameAttr(attrObj);
    }

    /**
     * A new empty list on each call, so pool nodes expose no children and callers may change the
     * result freely.
     */
    public Collection getChildren() throws ASolarException
    {
        return new ArrayList();
    }
}
