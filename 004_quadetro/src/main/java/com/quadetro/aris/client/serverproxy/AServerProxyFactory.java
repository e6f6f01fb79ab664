/*
 * Turns a requested server proxy type into a newly built client proxy and gives callers typed
 * views of such proxies. createProxy tests the type against each known constant in a fixed order.
 * On the first match it constructs the matching proxy class around the caller's
 * IServerAccessHandler. The simulation proxy alone is created by reflection from its class name.
 * The static accessors either cast an IServerProxy the caller already holds, or ask an
 * IServerContext for the proxy of one fixed type and cast the result. The class keeps no state, so
 * its methods need no particular call order.
 */
package com.quadetro.aris.client.serverproxy;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyPCA;
import com.quadetro.aris.client.serverproxy.age.orchestration.AGEOrchestrationProxy;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyBO;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyUserBO;
import com.quadetro.aris.client.serverproxy.attrmaintain.AAttrMaintainProxy;
import com.quadetro.aris.client.serverproxy.attrmaintain.IAttrMaintainProxy;
import com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIModelerProxy;
import com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.ABmcCmdbExportProxy;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.IBmcCmdbExportProxy;
import com.quadetro.aris.client.serverproxy.boadmin.ABOAdminProxy;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.aris.client.serverproxy.boanalyser.ABOAnalyserProxy;
import com.quadetro.aris.client.serverproxy.boanalyser.IBOAnalyserProxy;
import com.quadetro.aris.client.serverproxy.bocube.ABOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.bodesigner.ABODesignerProxy;
import com.quadetro.aris.client.serverproxy.bodesigner.IBODesignerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.ABOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.bofreezer.ABOFreezerProxy;
import com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy;
import com.quadetro.aris.client.serverproxy.bomerge.ABOMergeProxy;
import com.quadetro.aris.client.serverproxy.bomerge.IBOMergeProxy;
import com.quadetro.aris.client.serverproxy.bosearch.ABOSearchProxy;
import com.quadetro.aris.client.serverproxy.bosearch.IBOSearchProxy;
import com.quadetro.aris.client.serverproxy.bpel.ABPELExportProxy;
import com.quadetro.aris.client.serverproxy.bpel.BpelProxyImpl;
import com.quadetro.aris.client.serverproxy.bpel.IBPELExportProxy;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.ABPServerProxy;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.IBPServerProxy;
import com.quadetro.aris.client.serverproxy.businessrulesdesigner.BRDesignerProxy;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMComponentProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.connectivity.AConnectivityProxy;
import com.quadetro.aris.client.serverproxy.connectivity.AESRServerProxy;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;
import com.quadetro.aris.client.serverproxy.connectivity.IESRServerAccessProxy;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationProxy;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;
import com.quadetro.aris.client.serverproxy.contentfiltering.AContentfilteringProxy;
import com.quadetro.aris.client.serverproxy.contentfiltering.IContentfilteringProxy;
import com.quadetro.aris.client.serverproxy.democomp.DemoProxy;
import com.quadetro.aris.client.serverproxy.designer.ADesignerProxy;
import com.quadetro.aris.client.serverproxy.designer.IDesignerProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.proxy.ADMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.AExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.express.AExpressProxy;
import com.quadetro.aris.client.serverproxy.ldap.ALdapClientServerProxy;
import com.quadetro.aris.client.serverproxy.locking.ALockingProxy;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.merge.AMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.minisim.AMiniSimProxy;
import com.quadetro.aris.client.serverproxy.minisim.IMiniSimProxy;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationProxy;
import com.quadetro.aris.client.serverproxy.modelgeneration.IModelGenerationProxy;
import com.quadetro.aris.client.serverproxy.mtadmin.AMTAdminProxy;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.client.serverproxy.mtexecution.AMTExecutionProxy;
import com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.scimport.ASCImportProxy;
import com.quadetro.aris.client.serverproxy.scimport.ISCImportProxy;
import com.quadetro.aris.client.serverproxy.search.AExecuteSearchProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ASemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.soadesigner.ISOADesignerProxy;
import com.quadetro.aris.client.serverproxy.soadesigner.SOADesignerProxy;
import com.quadetro.aris.client.serverproxy.solar.ASolarProxy;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.client.serverproxy.swcversion.ASwcVersionProxy;
import com.quadetro.aris.client.serverproxy.swcversion.ISwcVersionProxy;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxy;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ITCEProxy;
import com.quadetro.aris.client.serverproxy.umladvancedmodelling.IUmlAdvModellingProxy;
import com.quadetro.aris.client.serverproxy.umladvancedmodelling.UmlAdvModellingProxy;
import com.quadetro.aris.client.serverproxy.variants.AVariantsProxy;
import com.quadetro.aris.client.serverproxy.variants.IVariantsProxy;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.wsdlimport.AWSDLImportProxy;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy;
import com.quadetro.aris.client.serverproxy.xmiexportimport.AXMIExportProxy;
import com.quadetro.aris.client.serverproxy.xmiexportimport.AXMIImportProxy;
import com.quadetro.aris.client.serverproxy.xmiexportimport.IXMIExportProxy;
import com.quadetro.aris.client.serverproxy.xmiexportimport.IXMIImportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.AXMLExportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.AXMLImportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportProxy;
import com.quadetro.aris.client.serverproxy.xmlmodelexportimport.AXMLModelImportExportProxy;
import com.quadetro.aris.client.serverproxy.xmlmodelexportimport.IXMLModelImportExportProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Has only static methods and no fields. Every successful createProxy call constructs a new
 * object, so two calls with the same type yield two distinct proxies.
 */
public class AServerProxyFactory
{
	/**
	 * Returns a new proxy for the given type and passes serverAccessHandler unchanged to its
	 * constructor. For example, AServerProxyType.REPORT fails the five earlier checks, WEBDESIGNER
	 * through METHOD, and the sixth returns an AReportProxy. Types are compared with ==, so the
	 * argument must be the very constant object and not an equal copy.
	 */
	public static IServerProxy createProxy( AServerProxyType serverProxyType, IServerAccessHandler serverAccessHandler)
	throws ServerException, AException {

		// Each branch returns at once, so at most one proxy is built per call and no later check
		// runs after a match.
		if ( serverProxyType == AServerProxyType.WEBDESIGNER )
			return new ADesignerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.WEBEXPLORER )
			return new AExplorerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.CONFIGURATION )
			return new AConfigurationProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.ATTRMAINTAIN )
			return new AAttrMaintainProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.METHOD )
			return new AMethodProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.REPORT)
			return new AReportProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.SCRIPTADMIN)
			return new AScriptAdminProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.SEARCH )
			return new AExecuteSearchProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.XMLEXPORT)
			return new AXMLExportProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.XMLIMPORT)
			return new AXMLImportProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.XML_MODEL_EXPORT_IMPORT)
			return new AXMLModelImportExportProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.MODELGENERATION)
			return new AModelGenerationProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.CHANGEMANAGEMENT)
			return new ACMComponentProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOADMIN)
		 	return new ABOAdminProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOANALYSIS)
		 	return new ABOAnalyserProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOCUBE)
		 	return new ABOCubeProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BODESIGNER)
		 	return new ABODesignerProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOEXPLORER)
		 	return new ABOExplorerProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOSEARCH)
		 	return new ABOSearchProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOFREEZER)
		 	return new ABOFreezerProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BOMERGE)
		 	return new ABOMergeProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.BPELEXPORT)
			return new ABPELExportProxy(serverAccessHandler);
		if ( serverProxyType == AServerProxyType.WSDLIMPORT )
			return new AWSDLImportProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.SOLAR)
			return new ASolarProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.BIMODELER)
			return new ASAPBIModelerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.BR_DESIGNER)
			return new BRDesignerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.SCIMPORT)
			return new ASCImportProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.CONNECTIVITY)
			return new AConnectivityProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.ESR_CONNECTIVITY)
			return new AESRServerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.CONSOLIDATION)
			return new AConsolidationProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.VARIANTS)
			return new AVariantsProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.XMIEXPORT)
			return new AXMIExportProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.XMIIMPORT)
			return new AXMIImportProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.UMLADVMODELLING)
			return new UmlAdvModellingProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.MERGE)
			return new AMergeProxy( serverAccessHandler );
		// These three admin types map to three different classes. The accessors further down read
		// them back through three different interfaces: IAdminProxyPCA, IAdminProxy and
		// IAdminProxyArchitect.
		if ( serverProxyType == AServerProxyType.BO_WEBADMIN)
			return new AAdminProxyBO( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.BO_WEBUSERADMIN)
			return new AAdminProxyUserBO( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.ARCHITECT_WEBADMIN)
			return new AAdminProxyArchitect( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.SEMANTICCHECK)
			return new ASemanticCheckProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.BUSINESSPUBLISHER)
			return new ABPServerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.WSDLIMPORT )
			return new AWSDLImportProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.SWCVERSION )
			return new ASwcVersionProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.SOADESIGNER )
			return new SOADesignerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.BMC_CMDB_EXPORT )
			return new ABmcCmdbExportProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.MINISIM )
			return new AMiniSimProxy( serverAccessHandler );
		// The simulation proxy class is not imported. It is looked up by name at run time, so this
		// factory compiles and loads even when that class is not on the classpath.
		if ( serverProxyType == AServerProxyType.SIMULATION )
        {
        	//try to load simulation execution server proxy reflectively
    		try
			{
    			// Class.forName loads the class and also initializes it. An error thrown by a
    			// static initializer is an Error, not one of the exceptions caught below, so it
    			// leaves createProxy unhandled.
    			Class<?> loadedClass = Class.forName("com.quadetro.aris.client.serverproxy.simulation.ASimulationProxy");
    			// The one-element parameter type array selects the constructor that takes exactly
    			// one IServerAccessHandler. getConstructor only finds public constructors and
    			// throws NoSuchMethodException when none matches.
    			Class<?>[] classes = {IServerAccessHandler.class};
    			Object[] values = {serverAccessHandler};
    			Constructor<?> ctor = loadedClass.getConstructor(classes);
				// newInstance takes the one-element values array as the argument list for that
				// constructor. Any exception the constructor itself throws arrives wrapped in
				// InvocationTargetException.
				Object retVal = ctor.newInstance(values);
				// This cast is not covered by the multi-catch. If the loaded class does not
				// implement IServerProxy, ClassCastException propagates out of createProxy.
				return (IServerProxy)retVal;
			}
			catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e)
			{
				// The caught exception is dropped and only a fixed message is logged. Control then
				// leaves this block and falls through to the remaining checks, so with no later
				// match the call ends in the exception at the end of the method rather than
				// returning null.
				logError();				
			}
        }
		// The checks from here on are reached for types that matched nothing above, and also after
		// a failed simulation load.
		if ( serverProxyType == AServerProxyType.VERSIONING )
			return new AVersioningProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.MTEXECUTION )
			return new AMTExecutionProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.MTADMIN )
			return new AMTAdminProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.TEST_COMPOSITION_ENVIRONMENT )
			return new ATCEProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.BPEL )
			return new BpelProxyImpl( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.CONTENTFILTERING )
			return new AContentfilteringProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.LOCKING )
			return new ALockingProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.DMSINTEGRATION )
			return new ADMSIntegrationProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.DEMOCOMPONENT )
			return new DemoProxy( serverAccessHandler );		
		if ( serverProxyType == AServerProxyType.LDAP )
			return new ALdapClientServerProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.EXPRESS )
			return new AExpressProxy( serverAccessHandler );
		if ( serverProxyType == AServerProxyType.AGE_ORCHESTRATION )
			return new AGEOrchestrationProxy( serverAccessHandler );
		
		
		// Reached when no check matched; the error code is 0 and the message appends the type's
		// proxy name. A null serverProxyType matches no check and also arrives here, where calling
		// getProxyName() on it throws NullPointerException instead.
		throw new AServerAccessException( 0L, "unknown server proxy type: "
				+ serverProxyType.getProxyName() );

	}
	
	/**
	 * Failure path of the reflective simulation load. It takes no argument, so the message never
	 * carries the type or cause of the failure.
	 */
	private static void logError()
	{			
		ADebug.println("Error creating Simulation Server Proxy!");
	}

	/**
	 * Accessors that take an IServerProxy only cast it, so the caller must pass a proxy built for
	 * the matching type. Here that is ATTRMAINTAIN, which createProxy builds as
	 * AAttrMaintainProxy. Any other proxy makes the cast throw ClassCastException, and null is
	 * returned as null.
	 */
	public static IAttrMaintainProxy getAttrMaintainProxy( IServerProxy serverProxy)
	{
		return ( IAttrMaintainProxy)serverProxy;
	}
	
	/**
	 * Expects the proxy built for CONFIGURATION, which createProxy makes an AConfigurationProxy.
	 */
	public static IConfigurationProxy getConfigurationProxy( IServerProxy serverProxy)
	{
		return ( IConfigurationProxy)serverProxy;
	}
	
	/**
	 * Expects the WEBDESIGNER proxy, built by createProxy as ADesignerProxy.
	 */
	public static IDesignerProxy getDesignerProxy( IServerProxy serverProxy)
	{
		return ( IDesignerProxy)serverProxy;
	}
	
	/**
	 * Accessors that take an IServerContext name the proxy type themselves instead of leaving it
	 * to the caller. Here the type is WEBEXPLORER, which createProxy builds as AExplorerProxy. The
	 * result of getProxy is cast directly: null comes back as null, and an object lacking the
	 * interface throws ClassCastException.
	 */
	public static IExplorerProxy getExplorerProxy( IServerContext serverContext)
	{
		return (IExplorerProxy)serverContext.getProxy(AServerProxyType.WEBEXPLORER);
	}

	/**
	 * Expects the METHOD proxy, built as AMethodProxy.
	 */
	public static IMethodProxy getMethodProxy( IServerProxy serverProxy)
	{
		return ( IMethodProxy)serverProxy;
	}
	
	/**
	 * XMLEXPORT and XMLIMPORT are separate types with separate proxy classes, so a caller needing
	 * both makes two lookups.
	 */
	public static IXMLExportProxy getXMLExportProxy( IServerContext serverContext)
	{
		return ( IXMLExportProxy)serverContext.getProxy(AServerProxyType.XMLEXPORT);
	}
	
	public static IXMLImportProxy getXMLImportProxy( IServerContext serverContext)
	{
		return ( IXMLImportProxy)serverContext.getProxy(AServerProxyType.XMLIMPORT);
	}
	
	/**
	 * XML_MODEL_EXPORT_IMPORT maps to the single class AXMLModelImportExportProxy and is read
	 * through one interface.
	 */
	public static IXMLModelImportExportProxy getXMLModelExportImportProxy( IServerContext serverContext)
	{
		return ( IXMLModelImportExportProxy)serverContext.getProxy(AServerProxyType.XML_MODEL_EXPORT_IMPORT);
	}
	
	/**
	 * Expects the MODELGENERATION proxy, built as AModelGenerationProxy.
	 */
	public static IModelGenerationProxy getModelGenerationProxy( IServerProxy serverProxy)
	{
		return ( IModelGenerationProxy)serverProxy;
	}

	/**
	 * The BO accessors from here to getBOMergeProxy each pass their own type constant. The
	 * compiler cannot check that a constant and its cast target belong together; only the cast at
	 * run time does.
	 */
	public static IBOAdminProxy getBOAdminProxy(
		IServerContext serverContext)
	{
		return ( IBOAdminProxy)serverContext.getProxy(AServerProxyType.BOADMIN);
	}
	/**
	 * BOCUBE is built by createProxy as ABOCubeProxy.
	 */
	public static IBOCubeProxy getBOCubeProxy(
		IServerContext serverContext)
	{
		return ( IBOCubeProxy)serverContext.getProxy(AServerProxyType.BOCUBE);
	}
	
	/**
	 * The type is BOANALYSIS, built as ABOAnalyserProxy.
	 */
	public static IBOAnalyserProxy getBOAnalyserProxy(
		IServerContext serverContext)
	{
		return ( IBOAnalyserProxy)serverContext.getProxy(AServerProxyType.BOANALYSIS);
	}

	public static IBODesignerProxy getBODesignerProxy(
		IServerContext serverContext)
	{
		return ( IBODesignerProxy)serverContext.getProxy(AServerProxyType.BODESIGNER);
	}

	public static IBOExplorerProxy getBOExplorerProxy(
		IServerContext serverContext)
	{
		return ( IBOExplorerProxy)serverContext.getProxy(AServerProxyType.BOEXPLORER);
	}

	public static IBOSearchProxy getBOSearchProxy(
		IServerContext serverContext)
	{
		return ( IBOSearchProxy)serverContext.getProxy(AServerProxyType.BOSEARCH);
	}

	/**
	 * BOFREEZER is built as ABOFreezerProxy.
	 */
	public static IBOFreezerProxy getBOFreezerProxy(
		IServerContext serverContext)
	{
		return ( IBOFreezerProxy)serverContext.getProxy(AServerProxyType.BOFREEZER);
	}

	/**
	 * BOMERGE is a type of its own and is distinct from MERGE, which getMergeProxy reads.
	 */
	public static IBOMergeProxy getBOMergeProxy(
		IServerContext serverContext)
	{
		return ( IBOMergeProxy)serverContext.getProxy(AServerProxyType.BOMERGE);
	}
	
	/**
	 * CONNECTIVITY is built as AConnectivityProxy.
	 */
	public static IConnectivityProxy getConnectivityProxy(
		IServerContext serverContext)
	{
		return ( IConnectivityProxy)serverContext.getProxy(AServerProxyType.CONNECTIVITY);
	}

	public static ISolarProxy getSolarProxy(
		IServerContext serverContext)
	{
		return ( ISolarProxy)serverContext.getProxy(AServerProxyType.SOLAR);
	}
	
	/**
	 * ESR_CONNECTIVITY is separate from CONNECTIVITY. createProxy builds it as AESRServerProxy,
	 * and it is read here through IESRServerAccessProxy.
	 */
	public static IESRServerAccessProxy getESRConnectivityProxy(
		IServerContext serverContext)
	{
		return (IESRServerAccessProxy)serverContext.getProxy(AServerProxyType.ESR_CONNECTIVITY);
	}

	/**
	 * SCIMPORT is built as ASCImportProxy.
	 */
	public static ISCImportProxy getSCImportProxy(
		IServerContext serverContext)
	{
		return ( ISCImportProxy)serverContext.getProxy(AServerProxyType.SCIMPORT);
	}
	
	/**
	 * BIMODELER is built as ASAPBIModelerProxy.
	 */
	public static ISAPBIModelerProxy getSAPBIModelerProxy(
			IServerContext serverContext)
		{
			return ( ISAPBIModelerProxy)serverContext.getProxy(AServerProxyType.BIMODELER);
		}
	
	/**
	 * CONTENTFILTERING is built as AContentfilteringProxy.
	 */
	public static IContentfilteringProxy getContentFilteringProxy(
			IServerContext serverContext)
	{
		return ( IContentfilteringProxy)serverContext.getProxy(AServerProxyType.CONTENTFILTERING);
	}
	/**
	 * Uses BPELEXPORT, built as ABPELExportProxy, not the BPEL type. createProxy builds BPEL as
	 * BpelProxyImpl, and this class has no accessor for it.
	 */
	public static IBPELExportProxy getBPELExportProxy(
			IServerContext serverContext)
	{
		return ( IBPELExportProxy)serverContext.getProxy(AServerProxyType.BPELEXPORT);
	}
	
	/**
	 * Cast only; expects the BUSINESSPUBLISHER proxy, built as ABPServerProxy.
	 */
	public static IBPServerProxy getBPServerProxy( IServerProxy serverProxy)
	{
		return ( IBPServerProxy)serverProxy;
	}
	
	/**
	 * Cast only; expects the XMIEXPORT proxy, built as AXMIExportProxy.
	 */
	public static IXMIExportProxy getXMIExportProxy( IServerProxy serverProxy)
	{
		return (IXMIExportProxy)serverProxy;
	}
	
	/**
	 * Cast only; expects the XMIIMPORT proxy, built as AXMIImportProxy.
	 */
	public static IXMIImportProxy getXMIImportProxy( IServerProxy serverProxy)
	{
		return (IXMIImportProxy)serverProxy;
	}
	
	/**
	 * Cast only; expects the WSDLIMPORT proxy, built as AWSDLImportProxy.
	 */
	public static IWSDLImportProxy getWSDLImportProxy( IServerProxy serverProxy)
	{
		return (IWSDLImportProxy)serverProxy;
	}
	
	/**
	 * Cast only; expects the UMLADVMODELLING proxy, built as UmlAdvModellingProxy.
	 */
	public static IUmlAdvModellingProxy getUmlAdvModellingProxy( IServerProxy serverProxy)
	{
		return (IUmlAdvModellingProxy)serverProxy;
	}

	
	/**
	 * MERGE is built as AMergeProxy.
	 */
	public static IMergeProxy getMergeProxy( IServerContext serverContext)
	{
		return ( IMergeProxy)serverContext.getProxy(AServerProxyType.MERGE);
	}
	
	/**
	 * VARIANTS is built as AVariantsProxy.
	 */
	public static IVariantsProxy getVariantsProxy( IServerContext serverContext)
	{
		return ( IVariantsProxy)serverContext.getProxy(AServerProxyType.VARIANTS);
	}
	
	/**
	 * Casts the BO_WEBADMIN proxy, which createProxy builds as AAdminProxyBO, to IAdminProxyPCA.
	 */
	public static IAdminProxyPCA getAdminProxyBO( IServerContext serverContext)
	{
		return ( IAdminProxyPCA)serverContext.getProxy(AServerProxyType.BO_WEBADMIN);
	}
	
	/**
	 * Casts the BO_WEBUSERADMIN proxy, built as AAdminProxyUserBO, to IAdminProxy.
	 */
	public static IAdminProxy getAdminProxyUserBO( IServerContext serverContext)
	{
		return ( IAdminProxy)serverContext.getProxy(AServerProxyType.BO_WEBUSERADMIN);
	}
	
	/**
	 * Casts the ARCHITECT_WEBADMIN proxy, built as AAdminProxyArchitect, to IAdminProxyArchitect.
	 */
	public static IAdminProxyArchitect getAdminProxyArchitect( IServerContext serverContext)
	{
		return ( IAdminProxyArchitect)serverContext.getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
	}
	
	/**
	 * CONSOLIDATION is built as AConsolidationProxy.
	 */
	public static IConsolidationProxy getConsolidationProxy( IServerContext serverContext)
	{
		return (IConsolidationProxy)serverContext.getProxy(AServerProxyType.CONSOLIDATION);
	}
	
	/**
	 * SWCVERSION is built as ASwcVersionProxy.
	 */
	public static ISwcVersionProxy getSwcVersionProxy( IServerContext serverContext)
	{
		return ( ISwcVersionProxy)serverContext.getProxy(AServerProxyType.SWCVERSION);
	}
	
	/**
	 * SOADESIGNER is built as SOADesignerProxy.
	 */
	public static ISOADesignerProxy getSoaDesignerProxy( IServerContext serverContext)
	{
		return ( ISOADesignerProxy)serverContext.getProxy(AServerProxyType.SOADESIGNER);
	}
	
	/**
	 * BMC_CMDB_EXPORT is built as ABmcCmdbExportProxy.
	 */
	public static IBmcCmdbExportProxy getBmcCmdbExportProxy( IServerContext serverContext)
	{
		return ( IBmcCmdbExportProxy)serverContext.getProxy(AServerProxyType.BMC_CMDB_EXPORT);
	}
	
	/**
	 * MINISIM is built as AMiniSimProxy.
	 */
	public static IMiniSimProxy getMiniSimProxy( IServerContext serverContext)
	{
		return ( IMiniSimProxy)serverContext.getProxy(AServerProxyType.MINISIM);
	}
	
	/**
	 * Returns the result uncast. The simulation proxy class appears in this file only as a name
	 * string in createProxy, so no more specific compile-time type is available here.
	 */
	public static IServerProxy getSimulationProxy( IServerContext serverContext)
	{
		return serverContext.getProxy(AServerProxyType.SIMULATION);
	}
	
	/**
	 * VERSIONING is built as AVersioningProxy.
	 */
	public static IVersioningProxy getVersioningProxy( IServerContext serverContext)
	{
		return ( IVersioningProxy)serverContext.getProxy(AServerProxyType.VERSIONING);
	}
	
	/**
	 * MTEXECUTION is built as AMTExecutionProxy.
	 */
	public static IMTExecutionProxy getMTExecutionProxy( IServerContext serverContext)
	{
		return ( IMTExecutionProxy)serverContext.getProxy(AServerProxyType.MTEXECUTION);
	}
	
	/**
	 * MTADMIN is built as AMTAdminProxy.
	 */
	public static IMTAdminProxy getMTAdminProxy( IServerContext serverContext)
	{
		return ( IMTAdminProxy)serverContext.getProxy(AServerProxyType.MTADMIN);
	}
	
	/**
	 * TEST_COMPOSITION_ENVIRONMENT is built as ATCEProxy.
	 */
	public static ITCEProxy getTCEProxy( IServerContext serverContext)
	{
		return ( ITCEProxy)serverContext.getProxy(AServerProxyType.TEST_COMPOSITION_ENVIRONMENT);
	}
	
	/**
	 * LOCKING is built as ALockingProxy.
	 */
	public static ILockingProxy getLockingProxy( IServerContext serverContext)
	{
		return ( ILockingProxy)serverContext.getProxy(AServerProxyType.LOCKING);
	}
	
	/**
	 * DMSINTEGRATION is built as ADMSIntegrationProxy and read through IDMSIntegrationProxy.
	 */
	public static IDMSIntegrationProxy getDMSIntegrationProxy( IServerContext serverContext)
	{
		return ( IDMSIntegrationProxy)serverContext.getProxy(AServerProxyType.DMSINTEGRATION);
	}
}
