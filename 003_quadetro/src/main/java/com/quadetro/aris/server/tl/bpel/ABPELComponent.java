/*
 * Registers the BPEL component under the symbolic name "BPEL" and runs BPEL process updates for
 * client sessions. updateBpelProcess passes a BpelUpdateResult progress object into a
 * BpelUpdateAction and starts that action on a server task bound to the caller's session. It then
 * returns an adapter over the same result object, so the client can follow the update's progress.
 * The component also exposes a report extension whose root object is a new script interface on
 * each call.
 */
package com.quadetro.aris.server.tl.bpel;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressFactory;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.common.logging.ABaseLogger;
import com.quadetro.aris.server.tl.bpel.scriptinterface.ABPELScriptInterface;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

public class ABPELComponent extends AArisComponent
	implements IBPELBI, IHaveReportExtension
{

//------------------------------------------------------------
// Construction/Destruction
//------------------------------------------------------------

	public ABPELComponent(String sGuid)
	{
		super(sGuid);
        
        // Construction initializes the BPEL business-logic component and deletes the BPELImport
        // log file, so each component instance starts without an earlier import log.
        BpelBlComponent.initializeComponent();
        
        ABaseLogger.deleteFile(ABaseLogger.getFullFileAndPathName("BPELImport"+ABaseLogger.getLogFileExtension()));
	}
	

	public void delete()
	{
	}


//------------------------------------------------------------
//   public methods
//------------------------------------------------------------

    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.bpel.IBPEL";
    }

    public String getSymbolicName()
    {
        return "BPEL";
    }

    public AValueTypeInfo[] getValueTypes()
    {
        return new AValueTypeInfo[0];
    }

    public int getVersionNr()
    {
        return 1;
    }


	public IBPELResultProgressBI updateBpelProcess(long lClientSessionOID,
			byte[] byteArrayZipArchive, short shProfileID)
	throws ServerException
	{
        IArisDbSession cDbSession = getArisDbSession(lClientSessionOID);
        ASession cSession = cDbSession.getSession();
        
        BpelUpdateResult cResult = new BpelUpdateResult();
        BpelUpdateAction cAction = new BpelUpdateAction(cDbSession, byteArrayZipArchive, cResult, shProfileID);
        
        ABLServerTask run = new ABLServerTask(cSession, true);

        // The adapter wraps the same result object that the action reports progress into. It is
        // registered with the session's object deactivator before the task starts.
        IBPELResultProgressBI cBPELResultBI = IBPELResultProgressFactory.createAdapter(getProfile(), cResult);
        
        cSession.addObjectDeactivator(new AObjectDeactivator((IAdapter)cBPELResultBI));
        // The adapter is returned as soon as start returns; the outcome of the update is reported
        // through the shared result object.
        run.start(cAction);
		
		return cBPELResultBI;
    }

    public IBPELResultProgressBI importBpelProcess(long lSessionId, VSOID sOriginalModelId,
                                                   byte[] aZipData, short shProfileId) throws ServerException
    {
        return null;
    }

//------------------------------------------------------------	
//------------------------------------------------------------	

	/**
	* Gets the root object of the interface hierarchy.
	* 
	* @return  the root object
	*/
	 public IReportExtension getRootObject()
	 {
		 // A fresh script interface is created on each call; nothing is cached.
		 return new ABPELScriptInterface();
	 }

	 /**
	  * Gets the name of the root object.
	  * 
	  * @return  the name of the root object
	  */
	 public String getRootObjectName()
	 {
		 return "BPEL";
	 }
}
