/*
 * Creates the root of a scenario pool in the repository: a function object, a group and an EPC
 * model, all sharing one name. The object and the model are tagged PROJECT_ROOT, although
 * getSapType reports POOL_SCENARIO_ROOT. The name is a localized bundle text with a fixed
 * fallback, followed by the project root name unless project-independent scenario download is
 * enabled. The constructor calls createData right away, and loadData is empty, so the node never
 * reads from a source node.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;

public final class AARISPoolScenarioRootNode
    extends AARISProjectNode
{
    public AARISPoolScenarioRootNode(AState astate, IOID ioid)
        throws ASolarException
    {
        super(astate, ioid);
        // Data is created during construction, so constructing the node can throw ASolarException.
        createData();
    }

    public void loadData(ISolarNode solarnode)
    {
    }

    protected IOID getParentGroupOID()
    {
        // The node's own OID serves as its parent group OID, so changing it through setOid also
        // changes what that method returns.
        return getOid();
    }

    protected boolean isCreatedNode()
    {
        return true;
    }

    protected void makeChangesToRepository(AState astate)
        throws AULException, ASolarException
    {
        initName(getModelAndGroupName());
        // The parent group is read before setOid below, because setOid changes what
        // getParentGroupOID returns.
        IGroup igroup = getParentGroup();
        IObjDef iobjdef = createOT_FUNC(getParentGroup(), getName());
        AARISRepository.createSAPFktType(iobjdef, EnumSapType.PROJECT_ROOT, getState(), getObjectNet());
        // From here on the node's OID is that of the new function object, which the model created
        // below is also attached to.
        setOid(iobjdef.getOID());
        IGroup igroup1 = createAndSetGroup(igroup, getName());
        IModel imodel = createModel_EEPK(igroup1, getName(), iobjdef);
        AARISRepository.createSAPModelType(imodel, EnumSapType.PROJECT_ROOT, getState(), getObjectNet());
    }

    private String getModelAndGroupName()
    {
        String s = null;
        try
        {
             s = ASolarBundle.getBundle(getState().getLocaleGUI()).getString("ID_DOWNLOAD_DIR_AND_MODEL_NAME_SCENARIO.DBI");
        }
        catch(Exception exception)
        {
             // Any failure to read the bundle text, such as a missing key, falls back to this
             // fixed name.
             s = "ScenarioPool";
        }
             
        StringBuffer stringbuffer = new StringBuffer(s);
        // Example: bundle text "Pool" and project root "Alpha" give "Pool Alpha". If the root name
        // cannot be read, the result is the bundle text alone.
        if(!getState().getOptions().isProjectIndependentScenarioDownload())
        {
            try
            {
                StringBuffer stringbuffer1 = new StringBuffer(" ");
                stringbuffer1.append(AHelper.getProjectRootName(getState()));
                stringbuffer.append(stringbuffer1.toString());
            }
            catch(Exception exception1)
            {
                ASolarExceptionFactory ameexceptionfactory = new ASolarExceptionFactory(getState());
                ameexceptionfactory.createException(SolarError.ERROR_CANNOTBE, exception1, exception1.getMessage());
            }
        }
        return stringbuffer.toString();
    }

    public EnumSapType getSapType()
    {
        return EnumSapType.POOL_SCENARIO_ROOT;
    }

    protected boolean hasFZD()
    {
        return false;
    }

    public String getId()
    {
        // The root has no SAP id, so this returns null.
        return null;
    }

    public String getName()
    {
        // The name is rebuilt on every call, so it reflects the current locale and options rather
        // than a stored value.
        return getModelAndGroupName();
    }
}
