package com.quadetro.aris.cscommon.dmsintegration.data;

/**
 * Describes Properties needed for connection of DMS Provider, such as paramter name and description of paramter.
 * If you are getting a List of these Objects, you only get access to the connection paramter id and a description in 
 * current selected language. 
 * 
 *
 */
public class ADMSProviderProperty {
	
		/** Name of optional Parameter for connect to provider */
		private String m_connectionParamter;
		/** localized description of optional Parameter */
		private String m_localizedParamerter;
		/** tool tip for showing description of the parameter */
		private String m_toolTip;
		
		/**
		 * constructor for collecting parameter with default value
		 */
		public ADMSProviderProperty()
		{
			// Uses empty strings rather than null, so the name lookup in ADMSProvider can call
			// equals on a default-built instance.
			this("", "", "");
		}
		
		/**
		 * constructor for collecting parameter and their values
		 * @param connectionParamter name of connection parameter
		 * @param paramterValue localized description of parameter
		 * @param tooltip Tool tip description for parameter
		 */
		public ADMSProviderProperty(String connectionParamter, String paramterValue, String tooltip) {
			// Values are stored as given. A null connection parameter must not be added to
			// ADMSProvider, whose lookup calls equals on it.
			m_connectionParamter = connectionParamter;
			m_localizedParamerter = paramterValue;
			m_toolTip = tooltip;
		}
		
		/**
		 * returns the connection parameter for connect to provider in clear text, but not localized
		 * @return Connection Parameter
		 */
		public String getConnectionParamter() {
			return m_connectionParamter;
		}
		/**
		 * sets the connection parameter for connect to provider
		 * @param connectionParamter Connection Parameter in clear text, but not localized  
		 */
		public void setConnectionParamter(String connectionParamter) {
			// Renaming after adding to ADMSProvider changes which name getConnectionParamter there
			// will match.
			this.m_connectionParamter = connectionParamter;
		}
		/**
		 * returns the localized connection parameter value for connect to provider
		 * @return connection parameter as string
		 */
		public String getLocalizedParamerter() {
			return m_localizedParamerter;
		}
		/**
		 * sets the localized connection parameter for connect to provider
		 * @param paramterValue localized description of parameter
		 */
		public void setLocalizedParamerter(String paramterValue) {
			// Holds the localized description, while the connection parameter stays unlocalized.
			this.m_localizedParamerter = paramterValue;
		}
		
		/**
		 * returns the tool tip for this connection parameter
		 * @return tool tip as string
		 */
		public String getToolTip() {
			return m_toolTip;
		}
		/**
		 * sets the tool tip as description for this connection
		 * @param toolTip
		 */
		public void setToolTip(String toolTip) {
			this.m_toolTip = toolTip;
		}
	}
