/*
 * Builds, when constructed, a lookup table from fully qualified business interface class names to
 * the fully qualified class names of the CORBA servants for them, and implements IServantRegistry
 * over that table. The constructor calls init, which fills the one HashMap field through
 * addServant one pair at a time. After that, getServant reads a servant name for an exact key, and
 * getServants returns the map itself. Only class-name strings are stored; nothing here loads,
 * checks or instantiates the named classes. Callers can add or replace pairs after construction,
 * either through addServant or by writing into the map that getServants returns.
 */
package com.quadetro.aris.cltech.common.corba;

import com.quadetro.aris.common.cl.framework.IServantRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps business interface class names to the class names of their CORBA servants.
 */
public class AServantRegistry implements IServantRegistry {

	/**
	 * Holds every mapping, keyed by the full interface class name with the full servant class name
	 * as value. It is declared as a raw Map, so the compiler enforces neither String keys nor
	 * String values; only the parameter types of addServant keep entries as strings. The field is
	 * created with the object and is not reassigned by this code, so the reference handed out by
	 * getServants stays the live table for the object's lifetime.
	 */
	private Map m_Servants = new HashMap();
	
	
	/**
	 * The registry is complete as soon as the constructor returns, so no separate setup call is
	 * needed before getServant. Each instance builds its own map, so two registries share no
	 * entries, and changes made to one are not seen by the other.
	 */
	public AServantRegistry()
	{
		// init runs after the field initializer, so m_Servants already refers to an empty HashMap
		// when the first put happens. Dropping that initializer would make the first addServant
		// call throw NullPointerException. Because addServant is public and not final, a subclass
		// that overrides it would have its override invoked here, before the subclass's own field
		// initializers have run.
		init();
	}
	
	/**
	 * Stores one interface-to-servant pair. HashMap.put replaces any value already held for an
	 * equal key, so calling this with a key that is present silently points that interface at the
	 * new servant name and drops the earlier one. HashMap also accepts a null key and null values.
	 * A null value stored here reads back from getServant the same way as a key that was never
	 * added.
	 */
	public void addServant(String class_name, String servant_class_name)
	{
		m_Servants.put(class_name, servant_class_name);
	}
	
	/**
	 * Finds the servant class name by exact string equality on the key. The argument must
	 * therefore be the fully qualified name with the same case and no extra whitespace; a simple
	 * name such as "ILoginBI" finds nothing. The method returns null when no entry exists, which
	 * leaves it to the caller to handle an interface that has no servant.
	 */
	public String getServant(String class_name)
	{
		// The cast is required because the raw map returns Object. Values put through addServant
		// are Strings or null. However, getServants hands out the map itself, so a value of
		// another type written there by a caller would make this cast throw ClassCastException
		// when that key is looked up.
		return (String)m_Servants.get(class_name);
	}
	
	/**
	 * Returns the registry's own map, not a copy, so any put, remove or clear done by the caller
	 * changes what getServant returns afterward. Iterating over it follows HashMap order, which
	 * does not match the order of the calls in init and can change as the map grows.
	 */
	public Map getServants()
	{
		return m_Servants;
	}
	

	
	/**
	 * This method is private and called only from the constructor, so the built-in table is loaded
	 * exactly once per instance. The calls run in a fixed sequence, but their order has no effect
	 * on lookups because every key below is distinct. Reordering or regrouping the lines is
	 * harmless as long as no key is repeated, since a repeated key would keep only the pair added
	 * last.
	 */
	private void init()
	{
		// Every entry follows one naming rule. The key's ".core." package segment becomes
		// ".corba.", the trailing "BI" of the simple name becomes "Servant", and the sub-package
		// is kept. For example "com.quadetro.aris.cltech.common.core.aris.ILoginBI" maps to
		// "com.quadetro.aris.cltech.common.corba.aris.ILoginServant". An entry that breaks this
		// rule is still accepted, since nothing checks it.
		addServant("com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI", "com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentServant");
		addServant("com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI", "com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceServant");
		addServant("com.quadetro.aris.cltech.common.core.adminagent.IServiceBI", "com.quadetro.aris.cltech.common.corba.adminagent.IServiceServant");
		addServant("com.quadetro.aris.cltech.common.core.adminagent.ISessionBI", "com.quadetro.aris.cltech.common.corba.adminagent.ISessionServant");
		addServant("com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI", "com.quadetro.aris.cltech.common.corba.adminagent.ISiteAdminServant");
		addServant("com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI", "com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.IArisComponentBI", "com.quadetro.aris.cltech.common.corba.aris.IArisComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.IArisLoginBI", "com.quadetro.aris.cltech.common.corba.aris.IArisLoginServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI", "com.quadetro.aris.cltech.common.corba.aris.IBLManagerAdminServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.IBLManagerBI", "com.quadetro.aris.cltech.common.corba.aris.IBLManagerServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.ILoginBI", "com.quadetro.aris.cltech.common.corba.aris.ILoginServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.ILoginContextBI", "com.quadetro.aris.cltech.common.corba.aris.ILoginContextServant");
		// ISessionBI also appears under adminagent above. Both pairs are kept because the keys
		// differ in the package segment, and each key yields the ISessionServant of its own corba
		// package.
		addServant("com.quadetro.aris.cltech.common.core.aris.ISessionBI", "com.quadetro.aris.cltech.common.corba.aris.ISessionServant");
		addServant("com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI", "com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerServant");
		addServant("com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI", "com.quadetro.aris.cltech.common.corba.arisserverdispatcher.IArisServerDispatcherServant");
        addServant("com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI", "com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainServant");
		addServant("com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI", "com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI", "com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultServant");
		addServant("com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI", "com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceServant");
		// A simple name need not start with I. HandshakeResultValuesBI still goes through the same
		// suffix swap and yields HandshakeResultValuesServant in the corba.bimodeler package.
		addServant("com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI", "com.quadetro.aris.cltech.common.corba.bimodeler.HandshakeResultValuesServant");
		addServant("com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI", "com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerServant");
		addServant("com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI", "com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI", "com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportServant");
		addServant("com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI", "com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportResultServant");
		addServant("com.quadetro.aris.cltech.common.core.bo.IBOLoginBI", "com.quadetro.aris.cltech.common.corba.bo.IBOLoginServant");
		addServant("com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI", "com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminServant");
		addServant("com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI", "com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisServant");
		addServant("com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI", "com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitServant");
		addServant("com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI", "com.quadetro.aris.cltech.common.corba.bocube.IBOCubeServant");
		addServant("com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI", "com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI", "com.quadetro.aris.cltech.common.corba.bodashboard.IBODashboardServant");
		addServant("com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI", "com.quadetro.aris.cltech.common.corba.bodesigner.IBODesignerServant");
		addServant("com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI", "com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorerServant");
		addServant("com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI", "com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerServant");
		addServant("com.quadetro.aris.cltech.common.core.boimport.IBOImportBI", "com.quadetro.aris.cltech.common.corba.boimport.IBOImportServant");
		addServant("com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI", "com.quadetro.aris.cltech.common.corba.bomerge.IBOMergeServant");
		addServant("com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI", "com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchServant");
		addServant("com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI", "com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.bpel.IBPELBI", "com.quadetro.aris.cltech.common.corba.bpel.IBPELServant");
		addServant("com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI", "com.quadetro.aris.cltech.common.corba.bpel.IBPELResultProgressServant");
		// A digit before the suffix stays part of the name: IBPELExport2BI becomes
		// IBPELExport2Servant. Only the last two characters of the simple name are replaced.
		addServant("com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI", "com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Servant");
		// The simple name IResultProgressBI recurs under bpelexport, modelgeneration, mtexecution,
		// xmlimport and xmlmodelimportexport. Each is a separate entry only because the key is the
		// full class name, and each maps to the IResultProgressServant in its own package.
		addServant("com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI", "com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI", "com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportServant");
		addServant("com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI", "com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI", "com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI", "com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI", "com.quadetro.aris.cltech.common.corba.configcommon.IConfNameStructServant");
		addServant("com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI", "com.quadetro.aris.cltech.common.corba.configcommon.IItemKindServant");
		addServant("com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI", "com.quadetro.aris.cltech.common.corba.configcommon.VModelTemplateFlagValidityEnumServant");
		addServant("com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI", "com.quadetro.aris.cltech.common.corba.configservice.IConfigErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI", "com.quadetro.aris.cltech.common.corba.configservice.IConfigServiceServant");
		addServant("com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI", "com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationServant");
		addServant("com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI", "com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI", "com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI", "com.quadetro.aris.cltech.common.corba.contentfiltering.IContentFilteringServant");
        addServant("com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI", "com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI", "com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferServant");
		addServant("com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI", "com.quadetro.aris.cltech.common.corba.convertercomponent.IConvCmpServant");
		addServant("com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI", "com.quadetro.aris.cltech.common.corba.convertercomponent.IConverterSessionServant");
		addServant("com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI", "com.quadetro.aris.cltech.common.corba.databaseadministration.IDatabaseAdministrationServant");
		addServant("com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI", "com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableServant");
		addServant("com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI", "com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegrationServant");
		addServant("com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI", "com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSSearchResultIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI", "com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommonServant");
		// Here the sub-package has two levels, esr.serveraccess, and both are carried over
		// unchanged. Only the core segment is swapped, so the servant sits in
		// corba.esr.serveraccess.
		addServant("com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI", "com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessServant");
		addServant("com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI", "com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferServant");
		addServant("com.quadetro.aris.cltech.common.core.georchestration.IAGEBI", "com.quadetro.aris.cltech.common.corba.georchestration.IAGEServant");
		addServant("com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI", "com.quadetro.aris.cltech.common.corba.georchestration.IConstantsPoolServant");
		addServant("com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI", "com.quadetro.aris.cltech.common.corba.georchestration.IDiagramViewServant");
		addServant("com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI", "com.quadetro.aris.cltech.common.corba.georchestration.IMasterDataServant");
		addServant("com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI", "com.quadetro.aris.cltech.common.corba.georchestration.IOrchestrationServant");
		addServant("com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI", "com.quadetro.aris.cltech.common.corba.georchestration.IProcessControlServant");
		addServant("com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI", "com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompServant");
		addServant("com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI", "com.quadetro.aris.cltech.common.corba.locking.ILockInfoIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI", "com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultServant");
		addServant("com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI", "com.quadetro.aris.cltech.common.corba.locking.ILockResultIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI", "com.quadetro.aris.cltech.common.corba.locking.ILockingComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.merge.IMergeBI", "com.quadetro.aris.cltech.common.corba.merge.IMergeServant");
		addServant("com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI", "com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResultServant");
		addServant("com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI", "com.quadetro.aris.cltech.common.corba.mergeerrors.ICopyErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI", "com.quadetro.aris.cltech.common.corba.mergeerrors.IMergeErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.method.IMethodComponentBI", "com.quadetro.aris.cltech.common.corba.method.IMethodComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI", "com.quadetro.aris.cltech.common.corba.minisim.IMiniSimServant");
		addServant("com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI", "com.quadetro.aris.cltech.common.corba.modelgeneration.IModelGenerationCompServant");
		addServant("com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI", "com.quadetro.aris.cltech.common.corba.modelgeneration.IResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI", "com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI", "com.quadetro.aris.cltech.common.corba.mtadmin.IMTAdminServant");
		addServant("com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI", "com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecutionServant");
		addServant("com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI", "com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI", "com.quadetro.aris.cltech.common.corba.oracleidentityservice.IOracleIdentityServiceServant");
		addServant("com.quadetro.aris.cltech.common.core.progress.IActionResultBI", "com.quadetro.aris.cltech.common.corba.progress.IActionResultServant");
		addServant("com.quadetro.aris.cltech.common.core.progress.IProgressBI", "com.quadetro.aris.cltech.common.corba.progress.IProgressServant");
        addServant("com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI", "com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferServant");
		// IExtResultIterator2BI and IExtResultIteratorBI are different keys that map to different
		// servants. Looking up one never returns the servant of the other, because the match is on
		// the whole string.
		addServant("com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI", "com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator2Servant");
		addServant("com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI", "com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI", "com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI", "com.quadetro.aris.cltech.common.corba.queryexecution.IQueryExecutionServant");
		addServant("com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI", "com.quadetro.aris.cltech.common.corba.scimport.IPortalExportErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI", "com.quadetro.aris.cltech.common.corba.scimport.IPortalImportErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.scimport.ISCImportBI", "com.quadetro.aris.cltech.common.corba.scimport.ISCImportServant");
		addServant("com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI", "com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminServant");
		addServant("com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI", "com.quadetro.aris.cltech.common.corba.semanticcheck.ISemanticCheckServant");
		addServant("com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI", "com.quadetro.aris.cltech.common.corba.serveradmin.IServerAdminServant");
		addServant("com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI", "com.quadetro.aris.cltech.common.corba.simulation.ISimErrorCodeServant");
		addServant("com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI", "com.quadetro.aris.cltech.common.corba.simulation.ISimModelTypesServant");
		addServant("com.quadetro.aris.cltech.common.core.simulation.ISimulationBI", "com.quadetro.aris.cltech.common.corba.simulation.ISimulationServant");
		addServant("com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI", "com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionServant");
		addServant("com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI", "com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultServant");
		addServant("com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI", "com.quadetro.aris.cltech.common.corba.soadesigner.ISOADesignerComponentServant");
		// HandshakeResultValuesBI appears again here, this time under solar. Because the key
		// includes the package, this entry does not replace the bimodeler one, and a lookup of
		// either full name returns the servant from that same package.
		addServant("com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI", "com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesServant");
		addServant("com.quadetro.aris.cltech.common.core.solar.ISolarBI", "com.quadetro.aris.cltech.common.corba.solar.ISolarServant");
		addServant("com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI", "com.quadetro.aris.cltech.common.corba.solar.ISolarErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI", "com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesServant");
		addServant("com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI", "com.quadetro.aris.cltech.common.corba.solar.TransformationValuesServant");
		addServant("com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI", "com.quadetro.aris.cltech.common.corba.swcversion.ISwcVersionManagerServant");
		addServant("com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI", "com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceServant");
		addServant("com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI", "com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI", "com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI", "com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvSynchronizeServant");
		addServant("com.quadetro.aris.cltech.common.core.variants.IVariantsBI", "com.quadetro.aris.cltech.common.corba.variants.IVariantsServant");
		addServant("com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI", "com.quadetro.aris.cltech.common.corba.variants.IVariantsErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI", "com.quadetro.aris.cltech.common.corba.versioning.IRevisionEntryIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI", "com.quadetro.aris.cltech.common.corba.versioning.IRevisionInfoIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI", "com.quadetro.aris.cltech.common.corba.versioning.IVersioningComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI", "com.quadetro.aris.cltech.common.corba.versioning.IVersioningProgressResultServant");
		addServant("com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI", "com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorServant");
		addServant("com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI", "com.quadetro.aris.cltech.common.corba.web.IArisWebComponentServant");
		addServant("com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI", "com.quadetro.aris.cltech.common.corba.webadministrator.IWebAdministratorServant");
		addServant("com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI", "com.quadetro.aris.cltech.common.corba.webchangemanagement.IChangeManagementServant");
		addServant("com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI", "com.quadetro.aris.cltech.common.corba.webchangemanagement.IChangeManagementErrorServant");
		addServant("com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI", "com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityServant");
		addServant("com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI", "com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityErrorServant");
		// The servant's package always follows the key's package, not the simple name.
		// ISolarTypesBI lives under webconnectivity, so it maps to
		// corba.webconnectivity.ISolarTypesServant, not to anything in the solar package.
		addServant("com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI", "com.quadetro.aris.cltech.common.corba.webconnectivity.ISolarTypesServant");
		addServant("com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI", "com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypesServant");
		addServant("com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI", "com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerServant");
		addServant("com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI", "com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerServant");
		addServant("com.quadetro.aris.cltech.common.core.webreport.IReportBI", "com.quadetro.aris.cltech.common.corba.webreport.IReportServant");
		addServant("com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI", "com.quadetro.aris.cltech.common.corba.webreport.IReportProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI", "com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorServant");
        addServant("com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI", "com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentServant");
        addServant("com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI", "com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportResultProgressServant");
        addServant("com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI", "com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.xireport.IXiReportBI", "com.quadetro.aris.cltech.common.corba.xireport.IXiReportServant");
		// Within xmiexport, IFileProgress2BI and IFileProgressBI are separate keys.
		// IFileProgressBI also appears under contentfiltering, xmiimport and xmlexport, and each
		// of those maps to the IFileProgressServant of its own package.
		addServant("com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI", "com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Servant");
		addServant("com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI", "com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI", "com.quadetro.aris.cltech.common.corba.xmiexport.IXMIExportCompServant");
		addServant("com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI", "com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI", "com.quadetro.aris.cltech.common.corba.xmiimport.IXMIImportCompServant");
		addServant("com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI", "com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI", "com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportServant");
		addServant("com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI", "com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI", "com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportServant");
		addServant("com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI", "com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressServant");
		addServant("com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI", "com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IXMLModelImportExportServant");
		// From here on, the keys come from the server namespace instead of the common one. The
		// same rule applies, with server.core becoming server.corba: ILicenseServiceBI in
		// server.core.licenseservice maps to ILicenseServiceServant in
		// server.corba.licenseservice. The map does not separate the two namespaces, so a lookup
		// needs no hint about which side an interface belongs to.
		addServant("com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI", "com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceServant");
		// Several lockservice keys lack the leading I, such as DatabaseAdminBI, SessionBI and
		// TransactionBI, and the suffix swap works the same for them, so SessionBI gives
		// SessionServant. SessionBI does not collide with the ISessionBI keys elsewhere, because
		// both the simple names and the packages differ.
		addServant("com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI", "com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminServant");
		addServant("com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI", "com.quadetro.aris.cltech.server.corba.lockservice.ILockServiceServant");
		addServant("com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI", "com.quadetro.aris.cltech.server.corba.lockservice.LockServiceAdminServant");
		addServant("com.quadetro.aris.cltech.server.core.lockservice.SessionBI", "com.quadetro.aris.cltech.server.corba.lockservice.SessionServant");
		addServant("com.quadetro.aris.cltech.server.core.lockservice.TransactionBI", "com.quadetro.aris.cltech.server.corba.lockservice.TransactionServant");
		addServant("com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI", "com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServiceServant");
		addServant("com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI", "com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientServant");
		addServant("com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI", "com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryServant");
		addServant("com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI", "com.quadetro.aris.cltech.server.corba.rpts.IReportServiceServant");
		addServant("com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI", "com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceServant");
		// IItemKindBI here and IItemKindBI in common.core.configcommon share a simple name but not
		// a package. Both pairs survive in the map, and each resolves to the servant in its own
		// namespace.
		addServant("com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI", "com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindServant");
		addServant("com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI", "com.quadetro.aris.cltech.server.corba.sysconfig.INameStructServant");
		addServant("com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI", "com.quadetro.aris.cltech.server.corba.sysconfig.ISysConfigServiceServant");
		addServant("com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumBI", "com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateFlagValidityEnumServant");
		addServant("com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI", "com.quadetro.aris.cltech.server.corba.win.IArisWinComponentServant");
		addServant("com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI", "com.quadetro.aris.cltech.server.corba.winpersistenceservice.IObjectIteratorServant");
		// This is the last built-in pair. An interface not listed in init has no servant until a
		// caller registers one, either with addServant or by writing into the map from
		// getServants. Until then, getServant returns null for it.
		addServant("com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI", "com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServiceServant");
	}
	
}
