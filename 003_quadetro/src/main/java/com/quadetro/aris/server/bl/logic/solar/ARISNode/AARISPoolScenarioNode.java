/*
 * Represents a pool scenario or scenario group on the repository side, depending on the SAP type
 * of the source node it mirrors. Data loads only when the scenario-update option is set. A
 * repository write copies names and context from the source, runs the base write, then has the
 * strategy record the solution builder id. Start releases are fetched from the source once and
 * cached. Child connections are re-derived by the strategy on every call, which also receives the
 * previous result, and lane type numbers use the method manager's scenario variants.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.APoolScenarioEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.INameEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneInformation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;

import java.util.Collection;

public final class AARISPoolScenarioNode
    extends AARISPoolBaseNode
    implements ILaneInformation
{
    /**
     * Last result of getChildCxns; it is handed back to the strategy on the next call and then
     * replaced by whatever the strategy returns.
     */
    private Collection m_lstCildCxns;
    /**
     * Filled lazily by getStartReleases. It stays null when the source is not an
     * ASolarPoolScenarioNode, so in that case the lookup is repeated on every call.
     */
    private Collection m_colStartReleases = null;


    public AARISPoolScenarioNode(AState astate, IProjectNode projectnode, ISolarNode solarnode)
        throws ASolarException
    {
        super(astate, projectnode, solarnode);
    }

    public AARISPoolScenarioNode(AState astate, IOID ioid)
    {
        super(astate, ioid);
    }

    public void loadData(ISolarNode solarnode)
        throws ASolarException
    {
        // With the option off nothing is loaded and m_bMustLoad keeps its current value; the flag
        // is set before the base call so the base load runs with it true.
        if(getState().getOptions().isScenarioUpdate())
        {
            super.m_bMustLoad = true;
            super.loadData(solarnode);
        }
    }

    private boolean isGroup()
    {
       // A node counts as a group only when its source node's SAP type equals POOL_SCENARIO_GROUP;
       // every other type is treated as a plain scenario.
       return getSourceNode().getSapType().equals(EnumSapType.POOL_SCENARIO_GROUP) ?
              true   : false;
    }

    public Collection getStartReleases()
    {
        // Groups always yield null, even after setStartReleases has stored a collection.
        if(isGroup())
         return null;

        if(m_colStartReleases == null)
       {
           ISolarNode solarnode = getSourceNode();
           if(solarnode instanceof ASolarPoolScenarioNode)
            m_colStartReleases = ((ASolarPoolScenarioNode)solarnode).getStartReleases();
       }

         return m_colStartReleases;

    }

    /**
     * Replaces the cache, so later calls return this value without asking the source; passing null
     * makes the next call read from the source again.
     */
    public void setStartReleases(Collection collection)
    {
           m_colStartReleases = collection;
    }

    public EnumSapType getSapType()
    {
        return getSourceNode().getSapType();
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
         // The cast assumes the source node is an ASolarPoolScenarioNode and throws
         // ClassCastException otherwise. Names and context are set before the base write, and the
         // solution builder id is recorded after it.
         setNames(((ASolarPoolScenarioNode)getSourceNode()).getNames());
         initContext(getState().getContext().getContextAsString());

         super.makeChangesToRepository(astate);
         getStrategy().setSolutionBuilderId(getObjDef(), getSourceNode(), getState());
    }


    IModel createChildModel(IGroup igroup)
        throws AULException, ASolarException
    {
           AState astate = getState();
           // In fast track mode the base class builds the model and no lanes are added here.
           if(AState.isFastTrackMode())
            return super.createChildModel(igroup);
           IModel imodel = createModel_LaneEPK(igroup, getName(), getObjDef());
           // Default lanes are added only when the method manager classifies the new model's type
           // as a lane EPC; the language is looked up with argument 1.
           if(astate.getMethodManager().isModelLaneEPC(imodel.getTypeNum()))
           {
              ILanguage s = AARISHelper.getLanguage(getObjectNet(), getState(), 1);
              ALaneWrapper.createMinimumDefaultLanes(imodel, s, this);
           }
           return imodel;
    }

    protected void setSolutionBuilderId(String s)
        throws AULException, ASolarException
    {
        AARISRepository.createSolutionBuilderID(getObjDef(), s, getState(), getObjectNet());
    }

    protected INameEntry createNameEntry(String s, INameEntry inameentry)
    {
        return new APoolScenarioEntry(s, (APoolScenarioEntry)inameentry);
    }

    public Collection getChildCxns()
        throws ASolarException
    {
        // The strategy gets the area id, the base class's connections and the cached list, and its
        // return value always replaces the cache.
        m_lstCildCxns = getStrategy().getChildCxns(getState(), getAreaId(), super.getChildCxns(), m_lstCildCxns);
        return m_lstCildCxns;
    }

    protected boolean hasFunctionType()
    {
        // Only plain scenarios carry a function type; groups do not.
        return !isGroup();
    }

    public int getContentCrossLaneTypeNum()
    {
        return getState().getMethodManager().getLaneContentCrossForScenarios();
    }

    public int getHeaderCrossLaneTypeNum()
    {
        return getState().getMethodManager().getLaneHeaderCrossForScenarios();
    }

    public int getMainLaneTypeNum()
    {
        return getState().getMethodManager().getLaneMainForScenarios();
    }
}
