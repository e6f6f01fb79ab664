/*
 * Runs the create and edit flows for a service type. Each flow fills an
 * AAbstractServiceConfigurationData, shows AAbstractServiceConfigurationWizard, and only when the
 * wizard returns true hands the data to AAbstractServiceCreateEditHelper; it then picks a summary
 * text from the collected messages and shows them in a result dialog. The four public create
 * overloads all funnel into the private createServiceType and differ only in which selection,
 * group and database context they pass. Edit loads an existing service type from the selected
 * node, turning an object occurrence into its definition first. Each flow creates its own
 * SOAMacroEnvironment and disposes it on its normal and early-return paths.
 */
package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration.AAbstractServiceConfigurationWizard;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.ACreateServiceTypeEngine;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AEditServiceTypeEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AServiceTypeCreateEditEngineImpl implements ACreateServiceTypeEngine, AEditServiceTypeEngine, IClientLogger {

    /**
     * The client component whose container supplies the parent frame, the locale and the macro
     * environments.
     */
    IClientComponent component;

    /**
     * Resolved once in the constructor from the interface locale at that time, so a later locale
     * change does not reach getBundle().
     */
    IResourceBundle bundle;
	public IClientComponent getComponent() {
		return component;
	}

	public IResourceBundle getBundle() {
		return bundle;
	}

	public AServiceTypeCreateEditEngineImpl(IClientComponent component) {
        super();
        this.component = component;
        // The component must be non-null and already have a container with a locale controller,
        // because the bundle is looked up here.
        bundle = SoaDesignerResourceBundle.getBundle(component.getContainer().getLocaleController().getInterfaceLocale());
    }

    public void createServiceType(INodeId[] nids) {
        // The array must be non-empty, and the database context is taken from its first node only.
        this.createServiceType(nids, null, nids[0].getDatabaseContext());
    }

    public void createServiceType(INodeId group) {
        // When the group is null or lies in the null database, getDBContext yields null, and no
        // environment or preselection is then built, although the group is still put into the
        // data.
        this.createServiceType(null, group, getDBContext(group));
    }

    public void createServiceType(IDatabaseContext context) {
        this.createServiceType(null, null, context);
    }

    public void createServiceType() {
        // With no context, no environment is created, so the wizard starts with data whose
        // environment is null.
        this.createServiceType(null, null, null);
    }

    public void editServiceType(INodeId selectedNode) {

        // Unlike the create path, the environment is built from the node's context without
        // checking for the null database or a connection.
        final SOAMacroEnvironment soaMacroEnv = new SOAMacroEnvironment(component.getContainer(), selectedNode.getDatabaseContext());
        IBaseObject baseObject = AMacroObjectFactory.createObject(selectedNode);
        final AAbstractServiceConfigurationData data = new AAbstractServiceConfigurationData();
        data.setEditMode(true);
        data.setSOAEnvironment(soaMacroEnv);
        IModel relatedModel = null;

        // An occurrence is resolved through its model to the designer's node, and its symbol is
        // taken from it. The selected model is preset only when the model is a service allocation
        // diagram.
        if(selectedNode.getKind() == ANodeKind.OBJOCC){
        	try {
				relatedModel = soaMacroEnv.getDesigner().getModel((IObjOcc)baseObject);
				baseObject = AMacroObjectFactory.createObject(Utils.findDesignerNodeId(soaMacroEnv.getDesigner(), relatedModel, (IObjOcc)baseObject));
				// When this check returns false, the edit is abandoned before any wizard is shown,
				// and the environment is disposed first.
				if(!Utils.checkAndSaveNonPersistenOcc(soaMacroEnv.getDesigner(), getComponent().getContainer().getParentFrame(), (IObjOcc)baseObject, getBundle().getLocale())) {
					soaMacroEnv.dispose();
					return;
				}
				data.setSelectedAbstractServiceSymbol(((IObjOcc)baseObject).getSymbolNum());
				if(relatedModel.getType() == SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType()){
					data.setSelectedModel(AObjectAccessor.getNodeId(relatedModel));
				}
			} catch (AMacroException e1) {
				 Logger.warning(e1, e1.getLocalizedMessage());
			}
            // Runs for every occurrence, even after a logged failure, so that the load below
            // receives a definition.
            baseObject = Utils.getDefinitionFromBaseObject(soaMacroEnv.getDesigner(), baseObject);
        }

        SOAServiceType abstractService = null;
        try {
            // The cast requires that a node which is not an occurrence already be an object
            // definition.
            SOAServiceType tempAbstractService = soaMacroEnv.getFactory().loadServiceType(soaMacroEnv.getArisAccess((IObjDef)baseObject));
            abstractService = tempAbstractService;
        } catch (SOAException e) {
            AMessageDialog.showWarning(
                getComponent().getContainer().getParentFrame(),
                getBundle().getString("ABSTRACT_SERVICE_LOAD.ERR") + "\n" + e.getMessage(), //$NON-NLS-1$//$NON-NLS-2$
                getBundle().getString("ABSTRACT_SERVICE_EDIT.ERR.DBT")); //$NON-NLS-1$
            Logger.warning(e, e.getMessage());
            soaMacroEnv.dispose();
            return ;
        } 
        data.setAbstractService(abstractService);
        data.setAbstractServiceName(abstractService.getDisplayName());
        data.setAbstractServiceDescription(abstractService.getDescription());
        try {
            data.setAbstractServiceGroup(soaMacroEnv.getNodeId(abstractService.getGroup()));
        } catch (SOAException e) {
            Logger.warning(e, e.getMessage());
        }

        final AAbstractServiceConfigurationWizard wizard = new AAbstractServiceConfigurationWizard(getComponent(), data);

        if (wizard.showDialog()) {
            // The loaded service type is passed in, so the helper updates that service type
            // instead of creating a new one.
            AAbstractServiceCreateEditHelper.startRunCreationOrUpdate(abstractService, getComponent(), data, soaMacroEnv, true);
            List errors = data.getActionResult().getResultMsgs(AMsgLevel.ERROR);
            // Errors take precedence over warnings. For example, one error plus two warnings
            // selects the ERR text, warnings alone select WARNING, and neither selects INFO.
            if(errors != null && !errors.isEmpty())
                data.getActionResult().setShortMessage(getBundle().getString("ABSTRACT_SERVICE_EDIT.ERR.DBI")); //$NON-NLS-1$
            else if((errors = data.getActionResult().getResultMsgs(AMsgLevel.WARNING)) != null && !errors.isEmpty())
                data.getActionResult().setShortMessage(getBundle().getString("ABSTRACT_SERVICE_EDIT.WARNING.DBI")); //$NON-NLS-1$
            else
                data.getActionResult().setShortMessage(getBundle().getString("ABSTRACT_SERVICE_EDIT.INFO.DBI"));
            AResultDisplayDialog resultDialog = new AResultDisplayDialog(this.component, getBundle().getString("ABSTRACT_SERVICE_EDIT.RESULT.DBT"), data.getActionResult()); //$NON-NLS-1$
            resultDialog.startDialog();
        }
        // Reached whether the wizard was confirmed or cancelled.
        soaMacroEnv.dispose();
    }

    private IDatabaseContext getDBContext(INodeId group) {
        // For example, a group in a connected database returns that database's context, while a
        // null group or a group in NULL_DATABASE returns null.
        if (group != null && !group.getDatabaseContext().equals(ANodeIdFactory.NULL_DATABASE)) {
            return group.getDatabaseContext();
        } else {
            return null;
        }
    }

    private void createServiceType(
        INodeId[] nids,
        INodeId group, 
        IDatabaseContext context) {
            
        final AAbstractServiceConfigurationData data = new AAbstractServiceConfigurationData();
        // This local bundle is resolved again from the current locale and shadows the field. The
        // load-error dialog below uses it, while the result texts go through getBundle().
        final IResourceBundle bundle = SoaDesignerResourceBundle.getBundle(component.getContainer().getLocaleController().getInterfaceLocale());
        SOAMacroEnvironment soaMacroEnv = null;
        // An environment exists only for a non-null, non-null-database, connected context;
        // otherwise every step that needs it is skipped.
        if ((context != null) && !context.equals(ANodeIdFactory.NULL_DATABASE) && context.isConnected()) {
            soaMacroEnv = new SOAMacroEnvironment(this.component.getContainer(), context);
            data.setSOAEnvironment(soaMacroEnv);
        }
        // This is set first as a default and may be overwritten by the first capability's group
        // further down.
        data.setAbstractServiceGroup(group);

        if (nids != null && soaMacroEnv != null) {
            try {
            	// Occurrences are removed and their resolved designer ids are appended. For
            	// example, [def A, occ B, def C] becomes [A, C, id of B].
            	List<INodeId> nodes = new ArrayList<INodeId>();
            	java.util.Collections.addAll(nodes, nids);
            	INodeId[] occOcc = Utils.filterNodeKinds(nids, ANodeKind.OBJOCC);
            	nodes.removeAll(Arrays.asList(occOcc));
            	IBaseObject[] iOcc = AMacroObjectFactory.createObjects(occOcc);
            	java.util.Collections.addAll(nodes, Utils.findDesignerNodeIds(soaMacroEnv.getDesigner(), Arrays.asList(iOcc).toArray(new IObjOcc[0])));
            	nids = nodes.toArray(new INodeId[0]);
                // Only the first occurrence is passed to the persistence check, and the flow goes
                // on whatever that check returns.
                if(iOcc.length != 0){
                	Utils.checkAndSaveNonPersistenOcc(soaMacroEnv.getDesigner(), getComponent().getContainer().getParentFrame(), (IObjOcc)iOcc[0], getBundle().getLocale());
                }
            } catch (AMacroException e1) {
            	Logger.warning(e1, e1.getLocalizedMessage());
			}

                // Definitions are taken from the nodes that may have been rewritten above.
                List definitions = Utils.getObjDefsFromNodes(soaMacroEnv.getDesigner(), nids);
                try {
                    List capList = soaMacroEnv.getFactory().loadCapabilities(soaMacroEnv.getArisAccessFromObjDefs(definitions));
                    // When at least one capability is found, the group comes from the first one
                    // and all of them are preselected.
                    if (capList != null && capList.size() != 0) {
                        data.setAbstractServiceGroup(soaMacroEnv.getNodeId(((SOACapability)capList.get(0)).getGroup()));
                        data.setSelectedCapabilities(capList);
                    }
                } catch (SOAException e) {
                    AMessageDialog.showWarning(
                        getComponent().getContainer().getParentFrame(),
                        bundle.getString("ABSTRACT_SERVICE_CAPABILITY_PAGE.LOAD.ERR") + "\n" + e.getMessage(), //$NON-NLS-1$//$NON-NLS-2$
                        bundle.getString("ABSTRACT_SERVICE.LOAD.DBT")); //$NON-NLS-1$
                }
            }

        final AAbstractServiceConfigurationWizard wizard = new AAbstractServiceConfigurationWizard(getComponent(), data);
        
        if (wizard.showDialog()) {
            // Passing null marks this run as a creation, and the environment passed may be null
            // when none was created above.
            AAbstractServiceCreateEditHelper.startRunCreationOrUpdate(null, getComponent(), data, data.getSOAEnvironment(), true);
            List errors = data.getActionResult().getResultMsgs(AMsgLevel.ERROR);
            // The same precedence applies as in edit: errors first, then warnings, otherwise the
            // info text.
            if(errors != null && !errors.isEmpty())
                data.getActionResult().setShortMessage(getBundle().getString("ABSTRACT_SERVICE_CREATE.ERR.DBI")); //$NON-NLS-1$
            else if((errors = data.getActionResult().getResultMsgs(AMsgLevel.WARNING)) != null && !errors.isEmpty())
                data.getActionResult().setShortMessage(getBundle().getString("ABSTRACT_SERVICE_CREATE.WARNING.DBI")); //$NON-NLS-1$
            else
                data.getActionResult().setShortMessage(getBundle().getString("ABSTRACT_SERVICE_CREATE.INOF.DBI")); //$NON-NLS-1$
            AResultDisplayDialog resultDialog = new AResultDisplayDialog(this.component, getBundle().getString("ABSTRACT_SERVICE_CREATE.RESULT.DBT"), data.getActionResult()); //$NON-NLS-1$
            resultDialog.startDialog();
        }
        // The data's environment may be null, because none is created without a connected context,
        // so disposal is guarded.
        if(data.getSOAEnvironment()!= null){
        	data.getSOAEnvironment().dispose();
        }
    }
}
