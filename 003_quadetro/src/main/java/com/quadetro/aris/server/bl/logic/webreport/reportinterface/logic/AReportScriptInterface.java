/*
 * Connects scripts to report execution. Every createExecInfo overload funnels into
 * createExecInfoObject, which turns the selected ARIS objects into ASelectionInfo entries and
 * builds an AServerReportInfo with sessions taken from the first selected object. The returned
 * AReportExecData can receive properties. execute then runs it through AScriptExecutor with the
 * stored report component and wraps the result in an AReportResult. Calls therefore go
 * createExecInfo, then optional setProperty calls, then execute.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportinterface.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.webreport.AReport;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportExecData;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportResult;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportScriptInterface;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.output.constants.OutputFormat;

import java.util.LinkedList;
import java.util.List;

/**
 * Also implements IReportExtension, so one instance serves as both the script interface and a
 * report extension for the same report component.
 */
public class AReportScriptInterface implements IReportScriptInterface, IReportExtension
{
    /**
     * Reference to the instance of the script executing reportComponent 
     */
    private AReport m_ReportComponent;
    
    /**
     * Simple constructor
     * @param repComp the report component that executes the scripts
     */
    public AReportScriptInterface(AReport repComp)
    {
        m_ReportComponent = repComp;
    }
    
    public IReportExecData createExecInfo(String identifier, IArisObject[] selection, int language) throws AArisReportObjectException
    {
        // Overloads without those arguments default to no output, an empty output file name and an
        // empty evaluation filter.
        return createExecInfoObject(identifier,selection,language,OutputFormat.no_output,"","");
    }

	public IReportExecData createExecInfo(String identifier, IArisObject[] selection, int language, String scriptEvaluationFilter) throws AArisReportObjectException {
		return createExecInfoObject(identifier,selection,language,OutputFormat.no_output,"", scriptEvaluationFilter);
	}

    public IReportExecData createExecInfo(String identifier, IArisObject[] selection, int language, OutputFormat outputFormat, String outputFileName) throws AArisReportObjectException {
	    return createExecInfoObject(identifier, selection, language, outputFormat, outputFileName, "");
    }

    public IReportExecData createExecInfo(String identifier, IArisObject[] selection, int language, OutputFormat outputFormat, String outputFileName, String scriptEvaluationFilter) throws AArisReportObjectException {
	    return createExecInfoObject(identifier, selection, language, outputFormat, outputFileName, scriptEvaluationFilter);
    }

    private IReportExecData createExecInfoObject(String identifier, IArisObject[] selection, int language, OutputFormat outputFormat, String outputFileName, String scriptEvaluationFilter) throws AArisReportObjectException
    {
        // Returning before anything else keeps the later selection[0] accesses from running on an
        // empty array; callers get null instead of exec data.
        if (selection.length==0)
            return null;
        
        List<ASelectionInfo> selList = new LinkedList<ASelectionInfo>();
        // Overwritten by each recognized object, so the last one's server name is used; it stays
        // empty if no object matches a handled kind.
        String servername = "";
        
        // objects of other kinds are ignored
        for (int i=0;i<selection.length;i++)
        {
            // Method filters are keyed by GUID made from FilterKey, with kind 145 and type 0; this
            // ASelectionInfo variant takes a GUID plus the OID factory, the reverse of the item
            // and occurrence branches.
            if (selection[i] instanceof IMethodFilter)
            {
                servername = ((IMethodFilter)selection[i]).ServerName();
                IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(((IMethodFilter)selection[i]).FilterKey());  
                try {
                    // If OID creation fails, the object is silently dropped, so the selection
                    // array can end up shorter than the input array.
                    selList.add(new ASelectionInfo(
                            145,
                            0,
                            guid,
                            AServerRuntime.theInstance().getOIDFactory()));
                } catch (AOIDCreationException e) {
                    // the object is left out of the selection
                }
            }
            else
            {
                if (selection[i] instanceof IItem)
                {
                    IItem item = (IItem)selection[i];
                    servername = item.Database().ServerName();
                    
                    // The type checks are independent ifs, so the last matching interface sets the
                    // type; items that are none of the three keep 0.
                    int modelType = 0;
                    if (item instanceof IModel) 
                        modelType = ((IModel)item).TypeNum();
                    if (item instanceof IObjDef) 
                        modelType = ((IObjDef)item).TypeNum();
                    if (item instanceof ICxnDef) 
                        modelType = ((ICxnDef)item).TypeNum();

                    try {
                        selList.add(new ASelectionInfo(
                                item.KindNum(),
                                modelType,
                                AServerRuntime.theInstance().getOIDFactory().createOID(item.ObjectID()),
                                AServerRuntime.theInstance().getGUIDFactory()));
                    } catch (AOIDCreationException e) {
                        // the object is left out of the selection
                    }
                        
                }
                else if (selection[i] instanceof IOcc)
                {
                    // Occurrences carry type 0 and are identified by the ObjectID of the
                    // occurrence itself.
                    IOcc occ = (IOcc)selection[i];
                    servername = occ.Database().ServerName();
                    
                    try {
                        selList.add(new ASelectionInfo(
                                occ.KindNum(),
                                0,
                                AServerRuntime.theInstance().getOIDFactory().createOID(occ.ObjectID()),
                                AServerRuntime.theInstance().getGUIDFactory()));
                    } catch (AOIDCreationException e) {
                        // the object is left out of the selection
                    }
                }
            }
        }

		// Sessions and model settings come only from the first element, even when it was skipped
		// above. When it has no database, the accessor is built from the object itself.
		ADatabaseAccessor dba = null;
		if (selection[0].Database() != null) {
			dba = new ADatabaseAccessor(selection[0].Database());
		} else {
			dba = new ADatabaseAccessor(selection[0]);
		}

        // The selection list becomes a fixed array here, so objects skipped above never reach the
        // report info.
        AServerReportInfo reportInfo = new AServerReportInfo(
                servername,
                1,
                dba.getClientSession().getSessionId(),
                dba.getArisDbSession().getDbSessionId(),
                identifier,
                language,
                selList.toArray(new ASelectionInfo[selList.size()]),
				outputFormat,
				outputFileName,
				scriptEvaluationFilter,
                dba.getModelSettings());

        return new AReportExecData(reportInfo);
    }

    public IReportResult execute(IReportExecData exec) throws AArisReportObjectException
    {
        // The cast means only exec data created by createExecInfo works here; any other
        // IReportExecData implementation causes a ClassCastException.
        AReportInfo info = ((AReportExecData)exec).getReportInfo();
        CoReportInfo coReportInfo = info.toCO();
        CoReportResult result;
        try
        {
            // scriptIdentifier has format S#10 (script with ASN 10) or
            // S#A12345:67890 (script with userdefined query in docstr). 
            // We need a ASN or -1 for script as the executer cannot deal with this
            String identifier = info.getScriptID();
            // Examples: "S#10" yields 10, "S#A12345:67890" fails to parse and stays -1, and an
            // identifier without "#" also stays -1.
            int asn = -1;
            if (identifier.indexOf("#") > -1)
            {
                try {
                    asn = Integer.parseInt(identifier.substring(identifier.indexOf("#") + 1));
                } catch (NumberFormatException e) {
                    // a userdefined query is not an ASN, so it keeps -1
                }
            }
            // The ASN is paired with 0 and passed to the executor together with the converted
            // report info.
            VASNInfo asnInfo = new VASNInfo(asn, 0);
            
            // execute
            result = new AScriptExecutor(m_ReportComponent).execute(coReportInfo, asnInfo);
        }
        catch (IllegalStateException e)
        {
            // convert exceptions, as this is declared in the interface
            throw new AArisReportObjectException(42100,e.getLocalizedMessage(), e);
        }
        
        // convert back to logic
        return new AReportResult(result);
    }
}
