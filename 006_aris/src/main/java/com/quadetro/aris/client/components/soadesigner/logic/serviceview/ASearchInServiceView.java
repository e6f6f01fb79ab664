package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInSoftwareServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This class contains methods for searching all matching services or service types for business functions or capabilities.
 */
public class ASearchInServiceView implements ASearchInServiceTypeView, ASearchInSoftwareServiceTypeView {
	/**
	 * Returns the <CODE>IResourceBundle</CODE> of the base components from the SOA designer.
	 *
	 * @param p_component
	 * 		- the component
	 * @return the resource bundle of the SOA Designer
	 */
	private IResourceBundle getBaseComponentsBundle(IClientComponent p_component) {
		Locale interfaceLocale = p_component.getContainer().getLocaleController().getInterfaceLocale();

		return ASOADesignerResourceBundle.getBundle(interfaceLocale);
	}

	/**
	 * Method for searching all matching software services for business function and checking if there is any.
	 *
	 * @param p_function
	 * 		- the business function
	 * @param p_option
	 * 		- the software service search option category, can be <CODE>null</CODE>
	 */
	public void findAndShowMatchingSoftwareServicesForFunction(SOAFunction p_function, SOASoftwareServiceSearchOptions p_option) {
		List<SOAFunction> contextList = new ArrayList<SOAFunction>();
		contextList.add(p_function);

		// Capabilities are null here, so the progress dialog searches by the function and its
		// option.
		searchSoftwareServicesAndShowProgressDialog(null, p_function, p_option, AServiceViewHelper.setContext(contextList));
	}

	/**
	 * Method for searching all matching software services for capabilities and checking if there is any.
	 *
	 * @param p_capabilities
	 * 		- the capabilities
	 */
	public void findAndShowMatchingSoftwareServicesForCapabilies(List<SOACapability> p_capabilities) {
		// With null or empty capabilities neither search branch runs, the context stays null and
		// no tree is shown.
		searchSoftwareServicesAndShowProgressDialog(p_capabilities, null, null, AServiceViewHelper.setContext(p_capabilities));
	}

	/**
	 * Method for searching all matching software services for the capabilities of the service type of the given node and checking if there is any.
	 *
	 * @param p_id
	 * 		- the node id of the object occurrence or object definition of the service type
	 */
	@SuppressWarnings("java:S3776")
	public void findAndShowMatchingSoftwareServices(INodeId p_id) {
		// A null id does nothing: no search, no dialog.
		if (p_id != null) {
			List<SOACapability> capabilities = null;
			SOAServiceType serviceType = null;
			IDatabaseContext context = null;

			// Get the context name
			String contextText = getName(p_id);

			// Get the database ID
			context = p_id.getDatabaseContext();

			// Check for valid database ID
			if (context != ANodeIdFactory.NULL_DATABASE) {
				// Get the client component
				IClientComponent component = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();

				// Load the service type from an object occurrence
				if (p_id.getKind() == ANodeKind.OBJOCC) {
					// The designer is only needed to resolve the occurrence to its definition and
					// is released right after that.
					IObjDef objDef = null;
					// Get macro designer and object definition
					IDesigner designer = Utils.getMacroDesigner(component);
					objDef = Utils.getDefinitionFromBaseObject(designer, AMacroObjectFactory.createObject(p_id));
					AMacroDesignerHelper.destroy(designer);

					// Get the controller
					SoftwareServiceViewController controller = SoftwareServiceViewController.getInstance();

					// Set the SOA client environment and get it
					controller.setSoaClientEnvironment(context);
					SOAClientEnvironment environment = controller.getSoaClientEnvironment();

					try {
						// Get the service type
						serviceType = environment.getFactory().loadServiceType(environment.getArisAccess(objDef));
					} catch (SOAException exception) {
						// After a failed load serviceType stays null, so the user gets the
						// assignment prompt instead of an error-only exit.
						AServiceViewHelper.handleException(exception);
					}
				} else if (p_id.getKind() == ANodeKind.OBJDEF) {
					// Get the software service view controller
					SoftwareServiceViewController serviceViewController = SoftwareServiceViewController.getInstance();

					// Set the SOA client environment
					serviceViewController.setSoaClientEnvironment(context);
					SOAClientEnvironment environment = serviceViewController.getSoaClientEnvironment();

					try {
						// Get the service type
						serviceType = environment.getFactory().loadServiceType(environment.getArisAccess(p_id));
					} catch (SOAException exception) {
						AServiceViewHelper.handleException(exception);
					}
				}

				if (serviceType != null) {
					try {
						// Get the capabilities of the service type
						capabilities = serviceType.getCapabilities();
					} catch (SOAException e) {
						AServiceViewHelper.handleException(e);
					}
				}

				// This branch covers no service type, a failed capability read and a service type
				// without capabilities alike.
				if (capabilities == null || capabilities.isEmpty()) {
					// Get string contents
					String messageContent = getBaseComponentsBundle(component).getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.ASSIGN_SERVICE_TYPE_TO_SOFTWARE_SERVICE.DBI");
					String dialogTitle = getBaseComponentsBundle(component).getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.ASSIGN_SERVICES_TITLE.DBI");

					// Show option pane dialog
					int i = AOptionPane.showConfirmDialog(component.getParentFrame(), messageContent, dialogTitle, 0);

					// Only a result of 0 opens the assignment tree. Any other answer closes the
					// prompt without further action.
					switch (i) {
					case 0:
						// Show the assignment dialog
						SoftwareServiceViewController.getInstance().showAllServicesInTree(context, true);
						break;

					default:
						break;
					}
				} else {
					// Capabilities are passed without a function, so the progress dialog takes its
					// capability branch.
					searchSoftwareServicesAndShowProgressDialog(capabilities, null, null, contextText);
				}

			}
		}
	}

	/**
	 * Method for searching all matching service types for business function and checking if there is any.
	 *
	 * @param p_function
	 * 		- the business function
	 */
	public void findAndShowMatchingServiceTypes(SOAFunction p_function) {
		List<SOAFunction> contextList = new ArrayList<SOAFunction>();
		contextList.add(p_function);

		searchServicesTypesAndShowProgressDialog(null, p_function, AServiceViewHelper.setContext(contextList));
	}

	/**
	 * Method for searching all matching service types for capabilities and checking if there is any.
	 *
	 * @param p_capabilities
	 * 		- the capabilities
	 */
	public void findAndShowMatchingServiceTypes(List<SOACapability> p_capabilities) {
		// With null or empty capabilities no search runs, but the tree is still shown with a null
		// context.
		searchServicesTypesAndShowProgressDialog(p_capabilities, null, AServiceViewHelper.setContext(p_capabilities));
	}

	/**
	 * Method for searching all matching service types for the capabilities of the software service type of the given node and checking if there is any.
	 *
	 * @param p_id
	 * 		- the node id of the object occurrence or object definition of the software service type
	 */
	@SuppressWarnings("java:S3776")
	public void findAndShowMatchingServiceTypes(INodeId p_id) {
		if (p_id != null) {
			List<SOACapability> capabilities = null;
			SOASoftwareServiceType softwareServiceType = null;
			IDatabaseContext context = null;

			// Get the context name
			String contextText = getName(p_id);

			// Get database context
			context = p_id.getDatabaseContext();

			// Get the client component
			IClientComponent component = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();

			// Load the software service type only if we have a valid database context
			if (context != ANodeIdFactory.NULL_DATABASE) {
				if (p_id.getKind() == ANodeKind.OBJOCC) {
					IObjDef objDef = null;

					// Get macro designer and object definition
					IDesigner designer = Utils.getMacroDesigner(component);
					objDef = Utils.getDefinitionFromBaseObject(designer, AMacroObjectFactory.createObject(p_id));
					AMacroDesignerHelper.destroy(designer);

					// Get the controller
					BusinessServiceViewController controller = BusinessServiceViewController.getInstance();

					// Set SOA client environment and get it
					controller.setSoaClientEnvironment(context);
					SOAClientEnvironment environment = controller.getSoaClientEnvironment();

					try {
						// Get the software service
						softwareServiceType = environment.getFactory().loadSoftwareServiceType(environment.getArisAccess(objDef));
					} catch (SOAException e) {
						AServiceViewHelper.handleException(e);
					}
				} else if (p_id.getKind() == ANodeKind.OBJDEF) {
					// Get the controller
					BusinessServiceViewController controller = BusinessServiceViewController.getInstance();

					// Set SOA client environment and get it
					controller.setSoaClientEnvironment(context);
					SOAClientEnvironment environment = controller.getSoaClientEnvironment();

					try {
						softwareServiceType = environment.getFactory().loadSoftwareServiceType(environment.getArisAccess(p_id));
					} catch (SOAException e) {
						AServiceViewHelper.handleException(e);
					}
				}
			}

			if (softwareServiceType != null) {
				try {
					// Get the capabilities of the software service
					capabilities = softwareServiceType.getCapabilities();
				} catch (SOAException e) {
					AServiceViewHelper.handleException(e);
				}
			}

			if (capabilities == null || capabilities.isEmpty()) {
				// Get string contents
				String messageContent = getBaseComponentsBundle(component).getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.ASSIGN_SOFTWARE_SERVICE_TO_SERVICE_TYPE.DBI");
				String dialogTitle = getBaseComponentsBundle(component).getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.ASSIGN_SERVICES_TITLE.DBI");

				// Show option pane dialog
				int i = AOptionPane.showConfirmDialog(component.getParentFrame(), messageContent, dialogTitle, 0);

				switch (i) {
				case 0:
					// Show the assignments dialog
					BusinessServiceViewController.getInstance().showAllServicesInTree(context, true);
					break;

				default:
					break;
				}
			} else {
				// Capabilities are passed without a function, so only the capability search runs.
				searchServicesTypesAndShowProgressDialog(capabilities, null, contextText);
			}
		}
	}

	/**
	 * Method for searching all matching software services for service types and checking if there is any.
	 *
	 * @param p_serviceTypes
	 *            - the service types
	 * @param p_function
	 * 		- the business function, can be <CODE>null</CODE>
	 */
	public void findAndShowMatchingSoftwareServices(List<SOAServiceType> p_serviceTypes, SOAFunction p_function) {
		// A null or empty list shows nothing.
		if (p_serviceTypes != null && !p_serviceTypes.isEmpty()) {
			// The database context comes from the first service type only, so all given service
			// types are expected to share one database.
			IDatabaseContext context = null;
			List<SOASoftwareServiceType> softwareServiceTypes = null;

			List<SOAFunction> contextList = new ArrayList<SOAFunction>();
			// p_function may be null and is still added as the only context element.
			contextList.add(p_function);
			String contextText = AServiceViewHelper.setContext(contextList);

			// Get the database context
			context = ((SOAClientEnvironment) p_serviceTypes.get(0).getEnvironment().getBaseEnvironment()).getDatabaseContext();

			// Create the list to hold all given software service types
			softwareServiceTypes = new ArrayList<SOASoftwareServiceType>();

			// One failing service type ends the whole loop. The types collected so far are still
			// shown below.
			try {
				// Get all software service types realizing the given service types
				for (SOAServiceType serviceType : p_serviceTypes) {
					List<SOASoftwareServiceType> assignedSoftwareServiceTypes = serviceType.getSoftwareServiceTypeRealizations();
					for (SOASoftwareServiceType softwarService : assignedSoftwareServiceTypes) {
						// Duplicates are dropped by equals, keeping the order in which they were
						// first found.
						if (!softwareServiceTypes.contains(softwarService)) {
							softwareServiceTypes.add(softwarService);
						}
					}
				}
			} catch (SOAException exception) {
				AServiceViewHelper.handleException(exception);
			}

			// Get the controller
			SoftwareServiceViewController controller = SoftwareServiceViewController.getInstance();

			// Called even when the list is empty or only partly filled after an exception.
			controller.showServicesInTree(softwareServiceTypes, context, contextText, true);
		}
	}

	/**
	 * Method for searching all matching software services for business function.
	 *
	 * @param p_softwareServices
	 * 		- a List containing all found software service types
	 * @param p_function
	 * 		- the business function for which to search
	 * @param p_option
	 * 		- the software service search option category, can be <CODE>null</CODE>
	 * @throws SOAException
	 *         thrown if an internal SOA error occurs
	 */
	private void findAndShowMatchingSoftwareServicesServerAccess(List<SOASoftwareServiceType> p_softwareServices, SOAFunction p_function, SOASoftwareServiceSearchOptions p_option) throws SOAException {
		List<SOASoftwareServiceType> softwareServices = ((SOAClientEnvironment) p_function.getEnvironment().getBaseEnvironment()).getFactory().getMatchingSoftwareServices(p_function, p_option);
		if (softwareServices != null && !softwareServices.isEmpty()) {
			// Sorts the list returned by the factory in place, using the natural order of
			// SOASoftwareServiceType.
			Collections.sort(softwareServices);
		}
		// Results are appended after the sorted block, so anything already in p_softwareServices
		// keeps its position.
		p_softwareServices.addAll(softwareServices);
	}

	/**
	 * Method for searching all matching software services for capabilities.
	 *
	 * @param p_softwareServices
	 * 		- a List containing all found software service types
	 * @param p_capabilities
	 * 		- the capabilities for which to search
	 * @throws SOAException
	 *         thrown if an internal SOA error occurs
	 */
	private void findAndShowMatchingSoftwareServicesServerAccess(List<SOASoftwareServiceType> p_softwareServices, List<SOACapability> p_capabilities) throws SOAException {
		// Null or empty capabilities leave p_softwareServices unchanged. The environment of the
		// first capability is used for all of them.
		if (p_capabilities != null && !p_capabilities.isEmpty()) {
			List<SOASoftwareServiceType> softwareServices = ((SOAClientEnvironment) p_capabilities.get(0).getEnvironment().getBaseEnvironment()).getFactory().getMatchingSoftwareServices(p_capabilities);
			if (softwareServices != null && !softwareServices.isEmpty()) {
				Collections.sort(softwareServices);
			}
			p_softwareServices.addAll(softwareServices);
		}
	}

	/**
	 * Method for searching all matching service types for capabilities.
	 *
	 * @param p_serviceTypes
	 * 		- a List containing all found service types
	 * @param p_capabilities
	 * 		- the capabilities for which to search
	 * @throws SOAException
	 *         thrown if an internal SOA error occurs
	 */
	private void findAndShowMatchingServiceTypesServerAccess(List<SOAServiceType> p_serviceTypes, List<SOACapability> p_capabilities) throws SOAException {
		if (p_capabilities != null && !p_capabilities.isEmpty()) {
			p_serviceTypes.addAll(((SOAClientEnvironment) p_capabilities.get(0).getEnvironment().getBaseEnvironment()).getFactory().getMatchingServiceTypes(p_capabilities));

			if (!p_serviceTypes.isEmpty()) {
				// This sorts the whole target list, including entries already in it. The other
				// variants sort only the new results. Both give the same order with the empty list
				// the callers pass.
				Collections.sort(p_serviceTypes);
			}
		}
	}

	/**
	 * Method for searching all matching service types for business function.
	 *
	 * @param p_serviceTypes
	 * 		- a List containing all found service types
	 * @param p_function
	 * 		- the business function for which to search
	 * @throws SOAException
	 *         thrown if an internal SOA error occurs
	 */
	private void findAndShowMatchingServiceTypesServerAccess(List<SOAServiceType> p_serviceTypes, SOAFunction p_function) throws SOAException {
		List<SOAServiceType> serviceTypes = ((SOAClientEnvironment) p_function.getEnvironment().getBaseEnvironment()).getFactory().getMatchingServiceTypes(p_function);

		if (!serviceTypes.isEmpty()) {
			Collections.sort(serviceTypes);
		}
		p_serviceTypes.addAll(serviceTypes);
	}

	/**
	 * Shows the progress dialog for searching all matching software services.
	 *
	 * @param p_capabilities
	 * 		- the list of capabilities for which we have to search, can be <CODE>null</CODE>
	 * @param p_function
	 * 		- the business function for which to search, can be <CODE>null</CODE>
	 * @param p_option
	 * 		- the software service search option category, can be <CODE>null</CODE>
	 * @param p_contextName
	 * 		- the context name, can be <CODE>null</CODE>
	 * @see AServiceViewHelper
	 */
	private void searchSoftwareServicesAndShowProgressDialog(final List<SOACapability> p_capabilities, final SOAFunction p_function, final SOASoftwareServiceSearchOptions p_option, final String p_contextName) {
		// Final because the Runnable fills it. It is read right after startTaskAndWait returns, so
		// that call has to finish the task before returning.
		final ArrayList<SOASoftwareServiceType> softwareServices = new ArrayList<SOASoftwareServiceType>();
		IDatabaseContext context = null;

		IClientComponent component = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();
		// Get the bundle
		IResourceBundle bundle = SoaDesignerUtils.getBundle(component);

		// Create and show the progress dialog
		AProgressDialog progressDialog = new AProgressDialog(component.getParentFrame(), bundle.getString("SERVICE_VIEW.SEARCH_SOFTWARE_SERVICES_PROGRESS_DIALOG.DBT"), bundle.getString("SERVICE_VIEW.SEARCH_SERVICE_TYPES.PGR"),
				100); //NLS_ARIS//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Image logo = component.getContainer().getGuiPatternController().getApplicationLogo();
		if (null != logo) {
			progressDialog.setIcon(logo);
		}
		// Modal without a cancel button: the user waits until the search is done.
		progressDialog.setModal(true);
		progressDialog.showCancelButton(false);

		// Call the respective server access method
		if (p_capabilities != null && !p_capabilities.isEmpty()) {
			context = ((SOAClientEnvironment) p_capabilities.get(0).getEnvironment().getBaseEnvironment()).getDatabaseContext();
			progressDialog.startTaskAndWait(new Runnable() {
				public void run() {
					try {
						findAndShowMatchingSoftwareServicesServerAccess(softwareServices, p_capabilities);
					} catch (SOAException e) {
						// Errors are reported inside the task. The possibly empty or partial list
						// is still shown afterwards.
						AServiceViewHelper.handleException(e);
					}
				}
			});
		} else if (p_function != null) {
			context = ((SOAClientEnvironment) p_function.getEnvironment().getBaseEnvironment()).getDatabaseContext();
			progressDialog.startTaskAndWait(new Runnable() {
				public void run() {
					try {
						findAndShowMatchingSoftwareServicesServerAccess(softwareServices, p_function, p_option);
					} catch (SOAException e) {
						AServiceViewHelper.handleException(e);
					}
				}
			});
		}

		// Context is null only when neither capabilities nor a function were given. Then no tree
		// is shown.
		if (context != null) {
			// Get the controller
			SoftwareServiceViewController serviceViewController = SoftwareServiceViewController.getInstance();
			serviceViewController.showServicesInTree(softwareServices, context, p_contextName, true);
		}

	}

	/**
	 * Shows the progress dialog for searching all matching service types.
	 *
	 * @param p_capablities
	 * 		- the list of capabilities for which we have to search, can be <CODE>null</CODE>
	 * @param p_function
	 * 		- the business function for which to search, can be <CODE>null</CODE>
	 * @param p_contextName
	 * 		- the context name, can be <CODE>null</CODE>
	 * @see AServiceViewHelper
	 */
	private void searchServicesTypesAndShowProgressDialog(final List<SOACapability> p_capablities, final SOAFunction p_function, final String p_contextName) {
		final ArrayList<SOAServiceType> serviceTypes = new ArrayList<SOAServiceType>();
		IDatabaseContext context = null;

		IClientComponent component = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();
		// Get the bundle
		IResourceBundle bundle = SoaDesignerUtils.getBundle(component);

		// Creates and shows the progress dialog
		AProgressDialog dialog = new AProgressDialog(component.getParentFrame(), bundle.getString("SERVICE_VIEW.SEARCH_SOFTWARE_SERVICES_PROGRESS_DIALOG.DBT"), bundle.getString("SERVICE_VIEW.SEARCH_SERVICE_TYPES.PGR"), 100); //NLS_ARIS//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Image logo = component.getContainer().getGuiPatternController().getApplicationLogo();
		if (null != logo) {
			dialog.setIcon(logo);
		}
		dialog.setModal(true);
		dialog.showCancelButton(false);

		// Capabilities take precedence over the function when both are given.
		if (p_capablities != null && !p_capablities.isEmpty()) {
			context = ((SOAClientEnvironment) p_capablities.get(0).getEnvironment().getBaseEnvironment()).getDatabaseContext();
			dialog.startTaskAndWait(new Runnable() {
				public void run() {
					try {
						findAndShowMatchingServiceTypesServerAccess(serviceTypes, p_capablities);
					} catch (SOAException e) {
						AServiceViewHelper.handleException(e);
					}
				}
			});
		} else if (p_function != null) {
			context = ((SOAClientEnvironment) p_function.getEnvironment().getBaseEnvironment()).getDatabaseContext();
			dialog.startTaskAndWait(new Runnable() {
				public void run() {
					try {
						findAndShowMatchingServiceTypesServerAccess(serviceTypes, p_function);
					} catch (SOAException e) {
						AServiceViewHelper.handleException(e);
					}
				}
			});
		}
		// Called in every case, with a null context when neither capabilities nor a function were
		// given.
		BusinessServiceViewController.getInstance().showServicesInTree(serviceTypes, context, p_contextName, true);

	}

	/**
	 * Returns the name of the given object.
	 *
	 * @param p_id
	 * 		- the node id of the given object
	 *
	 * @return the name of the given object
	 * @see ABaseExplorerResourceBundle
	 */
	private String getName(INodeId p_id) {
		Locale loc = AARISClientContainer.getContainer(0).getLocaleController().getInterfaceLocale();

		IClientComponent component = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();
		IDesigner macroDesigner = Utils.getMacroDesigner(component);
		IObjDef obj = Utils.getDefinitionFromBaseObject(macroDesigner, AMacroObjectFactory.createObject(p_id));
		String name = null;
		try {
			// Attribute type 1 is the name attribute
			name = " '" + macroDesigner.getAttributeWithFallbackAndLanguageSuffix(obj, 1, null) + "'"; //$NON-NLS-1$
		} catch (AMacroException e) {
			// Clean up
			AMacroDesignerHelper.destroy(macroDesigner);

			// Use ID name instead
			name = ABaseExplorerResourceBundle.getBundle(loc).getString("ID_NAME.STR"); //$NON-NLS-1$
		}

		// Use ID name instead if no name is available
		if (name == null || name.length() < 1) {
			name = ABaseExplorerResourceBundle.getBundle(loc).getString("ID_NAME.STR"); //$NON-NLS-1$
		}

		// Clean up
		AMacroDesignerHelper.destroy(macroDesigner);

		return name;
	}
}
