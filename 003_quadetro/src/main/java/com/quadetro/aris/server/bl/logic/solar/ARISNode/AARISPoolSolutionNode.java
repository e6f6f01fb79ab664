/*
 * Represents a pool solution on the repository side. It never loads data, always reports SAP type
 * POOL_SOLUTION and has no FZD. A repository write copies the source node's names before running
 * the base write. Name entries are built as APoolSolutionEntry, and the solution name attribute
 * step is overridden to do nothing.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolSolutionNode;
import com.quadetro.aris.server.bl.logic.solar.logic.APoolSolutionEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.INameEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

public final class AARISPoolSolutionNode
    extends AARISPoolBaseNode
    implements ISolution
{
    public AARISPoolSolutionNode(AState astate, IProjectNode iprojectnode, ISolarNode isolarnode)
        throws ASolarException
    {
        super(astate, iprojectnode, isolarnode);
    }

    public void loadData(ISolarNode solarnode)
        {
        }

        public EnumSapType getSapType()
        {
            return EnumSapType.POOL_SOLUTION;
        }

        protected boolean hasFZD()
        {
            return false;
        }

    public String getId()
    {
        return getAreaId();
    }

        protected void makeChangesToRepository(AState astate)
            throws AULException, ASolarException
        {
            // The cast assumes the source node is an ASolarPoolSolutionNode; the names must be set
            // before the base write runs.
            setNames(((ASolarPoolSolutionNode)getSourceNode()).getNames());
            super.makeChangesToRepository(astate);
        }


        protected INameEntry createNameEntry(String s, INameEntry inameentry)
        {
            // The previous entry is cast, so it must be null or an APoolSolutionEntry.
            return new APoolSolutionEntry(s, (APoolSolutionEntry)inameentry);
        }

        /**
         * Empty override: no solution name attribute is written for pool solutions.
         */
        protected void createSolutionNameAttr(IAttrDefObject iattrdefobject)
            throws AULException, ASolarException
        {
        }
    }
