package com.quadetro.aris.common.age.datamodeling;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.aris.common.age.datamodeling.api.ADMEMailTaskData;
import com.quadetro.aris.common.age.datamodeling.api.ADMStartEventData;
import com.quadetro.aris.common.datatypes.IGUID;

import java.net.URL;

import javax.wsdl.Definition;
import javax.xml.namespace.QName;

/**
 * Interface for accessing task informations in Data Flow model.
 * <br>
 * Includes E-Mail Task, WebService Task.
 */
public interface IDataFlowModelAccess
{
	/**
	 * WSDL - WebService informations for WebService Task.
	 */
	public static interface IWebServiceTaskData
	{

		/**
		 * Get the service name. On errors return an empty QName instance.
		 *
		 * @return the service name
		 */
		public QName getServiceName();

		/**
		 * Get the wsdl operation name.
		 *
		 * @return the operation to call, may be{@code null}.
		 */
		public QName getWSDLOperation();

		/**
		 * Get the wsdl port name.
		 *
		 * @return the port name.
		 */
		public String getWSDLPort();

		/**
		 * @return the wsdl definition file.
		 */
		public Definition getWSDLDefinition();

		/**
		 * Returns the GUID of wsdl it is based on.
		 *
		 * @return the guid, may be{@code null}.
		 */
		public IGUID serviceGUID();

		/**
		 * Get the physical XML Content of this WebService.
		 *
		 * @return The XML Content, may be{@code null}.
		 */
		public String getWSDLContent();

		/**
		 * Get the target location.
		 *
		 * @return the target location. May be{@code null}.
		 */
		public URL getLocation();

		/**
		 * Get the license key.
		 *
		 * @return the license key, may be{@code null}.
		 */
		public String getLicenseKey();

		/**
		 * Get a default password (SOAP Authentication).
		 *
		 * @return never{@code null}, if not set it returns an
		 *         empty String.
		 */
		public String getDefaultPassword();

	}

	/**
	 * Script - Script information for script task.
	 */
	public static interface IScriptTaskData
	{
		/**
		 * Returns the script source to execute the script task.
		 *
		 * @return A (JavaScript) {@code String} to execute the script task.
		 */
		public String getScript();
	}

	/**
	 * Returns AForm (or derivated AForm) of the target.
	 *
	 * @return derivated Formular of the target, if not attached to a target it is
	 *         possible that it returns{@code null}.
	 */
	public IFormular getAFormOfTarget();

	/**
	 * Get the e-mail task data.
	 *
	 * @return the email task data, never{@code null}.
	 */
	public ADMEMailTaskData getEMailTaskData();


	/**
	 * Get web service data.
	 *
	 * @return Access for WSDL Task, may be{@code null}.
	 */
	public IWebServiceTaskData getWebServiceTaskData();

	/**
	 * Get start event data, which
	 * provides additional data about the start event.
	 *
	 * @return start event data, never{@code null}.
	 */
	public ADMStartEventData getStartEventData();

	/**
	 * Get the (JavaScript)-Script task data, may not be{@code null}.
	 *
	 * @return the (JavaScript)-Script task source.
	 */
	public IScriptTaskData getScriptTaskData();

}
