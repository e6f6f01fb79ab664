/*
 * Represents a project process on the repository side. It builds the child model as a lane EPC
 * with default lanes, or as a plain EPC, according to the strategy's process model type. Child
 * nodes become shortcut nodes or process step nodes depending on the occurrence symbol. A cached
 * list of ASolarCxn child connections serves source and target lookups by id. That list can be set
 * by makeChangesToRepository, setChildCxns or a lazy getChildCxns; once it is non-null, only
 * setChildCxns replaces it. The node also supplies step lane settings and reads and writes roles
 * through AProjectRoleAssignment.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProcessNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarCxn;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AFastTrackHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AProjectRoleAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneContent;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class AARISProcessNode
    extends AARISProjectNode
    implements IProcessNode, IRoleNode, ILaneContent
{
    /**
     * Child connections as ASolarCxn items; null means not loaded yet.
     */
    private Collection m_lstCildCxns;
    private String m_sConstructedAreaId;

    /**
     * Builds a node with a null OID and m_bMustLoad false, via the private constructor.
     */
    static public AARISProcessNode createDummyNode(AState astate)
    {
        return new AARISProcessNode(astate);
    }


    private AARISProcessNode(AState astate)
    {
        super(astate, null);
        super.m_bMustLoad = false;
    }

    public AARISProcessNode(AState astate, IProjectNode iprojectnode, ISolarNode isolarnode)
        throws ASolarException
    {
        super(astate, iprojectnode, isolarnode);
    }

    /**
     * The context is ignored by this node type.
     */
    public void setContext(String s) {}

    public AARISProcessNode(AState astate, IOID ioid)
        throws ASolarException
    {
        super(astate, ioid);
        // The flag is set before loadSAPId runs.
        super.m_bMustLoad = true;
        loadSAPId();
    }

    public EnumSapType getSapType()
    {
        return EnumSapType.PROJECT_PROCESS;
    }

    protected AARISProjectNode createChildNode(IOID ioid, IObjOcc iobjoccIn)
        throws ASolarException, AULException
    {
        // Shortcut symbols get a shortcut node that keeps the occurrence and this node as parent;
        // any other symbol gets a process step node created from the OID alone.
        if(getState().getMethodManager().isShortcutSymbol(iobjoccIn.getSymbolNum()))
            return new AARISProjectShortcutNode(getState(), ioid, iobjoccIn, this);
        else
            return new AARISProcessStepNode(getState(), ioid);
    }

    protected void makeChangesToRepository(AState astate)
        throws AULException, ASolarException
    {
        // The list is taken from the source only if none is cached yet, and only when the source
        // is an IProcessNode.
        if(getSourceNode() instanceof IProcessNode)
            initChildCxns(((IProcessNode)getSourceNode()).getChildCxns());
        super.makeChangesToRepository(astate);
    }

    protected IModel createChildModel(IGroup igroup)
        throws AULException, ASolarException
    {
        // The choice follows the strategy's process model type number, not a model that already
        // exists.
        if(getState().getMethodManager().isModelLaneEPC(getStrategy().getProcessModelTypenum(getState())))
        {
            IModel imodel = createModel_LaneEPK(igroup, getName(), getObjDef());
            ILanguage s = AARISHelper.getLanguage(getObjectNet(), getState(), 1);
            ALaneWrapper.createMinimumDefaultLanes(imodel, s, this);
            return imodel;
        } else
        {
            return createModel_EEPK(igroup, getName(), getObjDef());
        }
    }

    protected boolean hasFZD()
    {
        return true;
    }

    private void initChildCxns(Collection collection)
    {
        if(m_lstCildCxns == null)
            m_lstCildCxns = collection;
    }

    protected String getCxnSource(String s)
    {
        // Returns the source of the first connection whose target equals the id. Unlike
        // getCxnSources, it does not load the list, so it yields null until connections are
        // cached.
        if(s == null || m_lstCildCxns == null)
            return null;
        for(Iterator iterator = m_lstCildCxns.iterator(); iterator.hasNext();)
        {
            ASolarCxn asolarcxn = (ASolarCxn)iterator.next();
            if(asolarcxn.getIdTo().equals(s))
                return asolarcxn.getIdFrom();
        }

        return null;
    }

    /**
     * Example: with connections A to B, A to C and B to C, getCxnTarges("A") gives B and C, and
     * getCxnSources("C") gives A and B.
     */
    Collection getCxnTarges(String s)
        throws ASolarException
    {
        Collection collection = new ArrayList();
        if(s != null)
        {
            // Loads the list lazily; if it is still null afterwards, an empty collection is
            // returned.
            if(m_lstCildCxns == null)
                getChildCxns();
            if(m_lstCildCxns != null)
            {
                for(Iterator iterator = m_lstCildCxns.iterator(); iterator.hasNext();)
                {
                    ASolarCxn asolarcxn = (ASolarCxn)iterator.next();
                    if(asolarcxn.getIdFrom().equals(s))
                        collection.add(asolarcxn.getIdTo());
                }

            }
        }
        return collection;
    }

    Collection getCxnSources(String s)
        throws ASolarException
    {
        Collection collection = new ArrayList();
        if(s != null)
        {
            if(m_lstCildCxns == null)
                getChildCxns();
            if(m_lstCildCxns != null)
            {
                for(Iterator iterator = m_lstCildCxns.iterator(); iterator.hasNext();)
                {
                    ASolarCxn asolarcxn = (ASolarCxn)iterator.next();
                    if(asolarcxn.getIdTo().equals(s))
                        collection.add(asolarcxn.getIdFrom());
                }

            }
        }
        return collection;
    }

    public void setChildCxns(Collection collection)
    {
        // A null argument is ignored, so an existing list survives.
        if(collection == null) {
            return;
        }
        m_lstCildCxns = collection;
    }

    public Collection getChildCxns()
        throws ASolarException
    {
        if(m_lstCildCxns != null)
            return m_lstCildCxns;
        // With shortcut sync on, the list comes from the source only when connection parents may
        // be created for this project. With sync off, it comes from the source only if this node
        // has no children. Otherwise null is returned and the load is retried on the next call.
        if(getState().isSynchShortcuts() && getState().isCanCreateCxnParents(getProjectId()))
        {
            if(getSourceNode() instanceof IProcessNode)
                m_lstCildCxns = ((IProcessNode)getSourceNode()).getChildCxns();
        } else
        if(!getState().isSynchShortcuts() && !hasChildren() && (getSourceNode() instanceof IProcessNode))
            m_lstCildCxns = ((IProcessNode)getSourceNode()).getChildCxns();
        return m_lstCildCxns;
    }

    IObjOcc createObjOccInModel(int i, IModel imodel, IObjDef iobjdef)
        throws AULException, ASolarException
    {
        IObjOcc iobjocc = null;
        // In a lane EPC the strategy may replace the object definition before the occurrence is
        // made, and the occurrence is then placed in the content lane. The connections below use
        // the possibly replaced definition.
        if(getState().getMethodManager().isModelLaneEPC(imodel.getTypeNum()))
        {
            iobjdef = getStrategy().getObjDefForOcc(iobjdef, getSourceNode(), getAreaId(), getState());
            ALaneWrapper alanewrapper = new ALaneWrapper(imodel, this, getState());
            iobjocc = super.createObjOccInModel(i, imodel, iobjdef);
            alanewrapper.createContentOccInLane(iobjocc);
        } else
        {
            iobjocc = super.createObjOccInModel(i, imodel, iobjdef);
        }
        getStrategy().createRepositoryProcessCxns(iobjdef, iobjocc, imodel, getProjectId(), getFastTrackAreaId(), getRepositoryId(), getParent(), getState());
        return iobjocc;
    }


    protected String getFastTrackAreaId()
    {
        // Computed once and cached, so later changes to the area id or to fast track mode are not
        // reflected.
        if(m_sConstructedAreaId == null)
        {
            String s = getAreaId();
            if(AState.isFastTrackMode())
                s = AFastTrackHelper.getLogicalFastTrackId(s);
            m_sConstructedAreaId = s;
        }
        return m_sConstructedAreaId;
    }

    public String getId()
    {
        return getProjectId();
    }

    public int getContentCrossLaneTypeNum()
    {
        return getState().getMethodManager().getLaneContentCrossForSteps();
    }

    public int getHeaderCrossLaneTypeNum()
    {
        return getState().getMethodManager().getLaneHeaderCrossForSteps();
    }

    public int getMainLaneTypeNum()
    {
        return getState().getMethodManager().getLaneMainForSteps();
    }

    public IObjOcc createHeaderOccFromContent(IModel imodel, IObjOcc iobjoccContent)
        throws ASolarException
    {
        // No header occurrence is ever created for content in process models.
        return null;
    }

    public String getContentCrossLaneName()
    {
        return ASolarBundle.getBundle(getState().getLocaleGUI()).getString("ID_COLUMNEEPC_LANE_PROCESSES.DBI");
    }

    public String getHeaderCrossLaneName()
    {
        // Header and main lanes of process models have empty names.
        return "";
    }

    public int getLaneCxnTypeNum()
    {
        return getState().getMethodManager().getCxnForSystem();
    }

    public String getMainLaneName()
    {
        return "";
    }

    public boolean usesExistingLaneForNewObjects()
    {
        return false;
    }

    public Collection<ARole> getRoles()
        throws ASolarException
    {
        // Roles are loaded through an assignment built with an empty list.
        return (new AProjectRoleAssignment(getState(), getOid(), Collections.EMPTY_LIST)).loadRoles();
    }

    /**
     * Writes the given roles through an assignment for this node's OID.
     */
    public void setRoles(Collection<ARole> roles)
        throws ASolarException
    {
        (new AProjectRoleAssignment(getState(), getOid(), roles)).update();
    }

    @Override
    public boolean supportsSequence()
    {
           // Sequence support follows the transfer option's use-sequence setting.
           return getState().getOptions().getTransferOption().isUseSequence();
    }

}
