/*
 * Implements the settings action input for one database by talking to the Oracle Identity Service
 * server proxy created from the node id. The VOISSettings object is fetched lazily on the first
 * getSettings call and then cached. The attribute mapping and configuration accessors read and
 * write its user, group or role sections in place, and saveSettings sends the cached object back.
 * Server errors are reported in a message dialog or the log rather than thrown.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AEISActionInput;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.oracle.logic.AOISServerProxy;
import com.quadetro.aris.client.components.oracle.logic.IOISServerProxy;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping;
import com.quadetro.aris.cscommon.externalidentityservice.AAttributeMappingTransformer;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfigImpl;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

public class ISettingsActionInputImpl extends AEISActionInput implements ISettingsActionInput, IAttrTypeTblNum {

	
	/**
	 * Cached settings; null until a fetch succeeds or setSettings supplies an object.
	 */
	private VOISSettings m_settings;
	
	
	public ISettingsActionInputImpl(IClientComponent component, INodeId planServerNodeId, IResourceBundle bundle) {
		super(AOISServerProxy.createProxy(planServerNodeId), component, planServerNodeId, bundle);
	}

	
	@Override
	public VOISSettings getSettings() {
		try {
			// The server is only asked when nothing is cached; if the proxy is null or the call
			// fails, m_settings stays null, the method returns null and the next call tries again.
			if (null == m_settings) {
				if (null != getProxy()) {
					m_settings = ((IOISServerProxy)getProxy()).getSettings(getDatabaseContext());
				}
			}
		} catch (ServerException se) {
			AOptionPane.showMessageDialog(getParentFrame(), se.getLocalizedMessage());
		}
		
		return m_settings;
	}

	@Override
	public void setSettings(VOISSettings settings) {
		// A null argument is ignored, so the cache cannot be cleared this way.
		if (null != settings)
			m_settings = settings;
	}
	
	
	@Override
	public void saveSettings() {
		try {
			// getSettings is used instead of the field, so a save without an earlier read first
			// fetches the settings from the server and then sends them back.
			if (null != getProxy()) {
				((IOISServerProxy)getProxy()).editOISSettings(getDatabaseContext(), getSettings());
			}
		} catch (ServerException se) {
			AOptionPane.showMessageDialog(getParentFrame(), se.getLocalizedMessage());
		}
	}
	
	@Override
	public void testConnection(final String p_sHostName, final int p_nPort) {
		final AProgressDialog pd = AImportProgressHelper.createProgressDlg(getParentFrame(),
																		   getString("DLG.PROPERTIES.PAGE.TEST_CONNECTION.PROGRESS.DBT"), //$NON-NLS-1$
																		   getString("DLG.PROPERTIES.PAGE.TEST_CONNECTION.NOTE.PGR")); //$NON-NLS-1$
		// A one-element array is used because the anonymous Runnable can only capture final locals
		// but must still report a value back.
		final boolean[] bOK = { false };
		// bOK carries the result out of the run method
		AImportProgressHelper.showProgress(pd, new Runnable() {
			public void run() {
				try {
					if (null != getProxy()) {
						bOK[0] = ((IOISServerProxy) getProxy())
								.testConnection(p_sHostName, p_nPort);
					}
				} catch (ServerException se) {
					// A failed call counts as no connection; the error code and message go to the
					// log, and the user sees only the not-established message.
					bOK[0] = false;
					IClientLogger.Logger.severe("ServerException " + se.m_shErrorCode + ":\n" + se.m_sErrorMessage); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});

		// Both the message key and the final argument are chosen from the same result.
		AOptionPane.showMessageDialog(
				getParentFrame(),
				getString(bOK[0] ? "DLG.PROPERTIES.PAGE.OIS_TESTING_CONNECTION.CONNECTION_ESTABLISHED.INF" //$NON-NLS-1$
						: "DLG.PROPERTIES.PAGE.OIS_TESTING_CONNECTION.CONNECTION_NOT_ESTABLISHED.INF"), //$NON-NLS-1$
				getString("DLG.PROPERTIES.PAGE.OIS_TESTING_CONNECTION.TITLE.DBT"), //$NON-NLS-1$
				bOK[0] ? 1 : 0);
	}

	@Override
	public IAttributeMapping getAttributeMapping(OBJECT_TYPES type) {
		// The object type picks the user, group or role section of the settings, and the
		// transformer converts the stored mapping array; any other type yields null.
		switch (type) {
			case USER_TYPE_ID:
				return AAttributeMappingTransformer.createAttrMapping(getSettings().m_attrSettings.m_userAttrSettings.m_attrMapping);
			case GROUP_TYPE_ID:
				return AAttributeMappingTransformer.createAttrMapping(getSettings().m_attrSettings.m_groupAttrSettings.m_attrMapping);
			case ROLE_TYPE_ID:
				return AAttributeMappingTransformer.createAttrMapping(getSettings().m_attrSettings.m_roleAttrSettings.m_attrMapping);
			default:
				return null;
		}
	}
	@Override
	public void setAttributeMapping(OBJECT_TYPES type, IAttributeMapping mapping) {
		// The conversion happens before the switch, so an unmatched type converts the mapping but
		// stores nothing.
		VARISToLDAPAttrMapping[] oisMapping = AAttributeMappingTransformer.createAttrMapping(mapping);
		switch (type) {
			case USER_TYPE_ID:
				getSettings().m_attrSettings.m_userAttrSettings.m_attrMapping = oisMapping;
				break;
			case GROUP_TYPE_ID:
				getSettings().m_attrSettings.m_groupAttrSettings.m_attrMapping = oisMapping;
				break;
			case ROLE_TYPE_ID:
				getSettings().m_attrSettings.m_roleAttrSettings.m_attrMapping = oisMapping;
				break;
		}
	}
	
	@Override
	public IAttributeConfiguration getAttributeConfig(OBJECT_TYPES type) {
		// Uses the same selection as getAttributeMapping, converting the stored config into an
		// IAttributeConfigImpl.
		switch (type) {
			case USER_TYPE_ID:
				return createAttributeConfig(getSettings().m_attrSettings.m_userAttrSettings.m_attrConfig);
			case GROUP_TYPE_ID:
				return createAttributeConfig(getSettings().m_attrSettings.m_groupAttrSettings.m_attrConfig);
			case ROLE_TYPE_ID:
				return createAttributeConfig(getSettings().m_attrSettings.m_roleAttrSettings.m_attrConfig);
			default:
				return null;
		}
	}
	@Override
	public void setAttributeConfig(OBJECT_TYPES type, IAttributeConfiguration attrConfig) {
		VOISAttributeConfig oisConfig = createAttributeConfig(attrConfig);
		switch (type) {
			case USER_TYPE_ID:
				getSettings().m_attrSettings.m_userAttrSettings.m_attrConfig = oisConfig;
				break;
			case GROUP_TYPE_ID:
				getSettings().m_attrSettings.m_groupAttrSettings.m_attrConfig = oisConfig;
				break;
			case ROLE_TYPE_ID:
				getSettings().m_attrSettings.m_roleAttrSettings.m_attrConfig = oisConfig;
				break;
		}
	}
	
	/**
	 * The two overloads are inverse conversions: the search attribute maps to the search
	 * attribute, and the unique attribute maps to the unique-value attribute.
	 */
	private static IAttributeConfiguration createAttributeConfig(VOISAttributeConfig oisConfig) {
		return new IAttributeConfigImpl(oisConfig.m_sSearchAttributeType, oisConfig.m_sUniqueAttributeType);
	}
	private static VOISAttributeConfig createAttributeConfig(IAttributeConfiguration configuration) {
		return new VOISAttributeConfig(configuration.getSearchAttribute(), configuration.getUniqueValueAttribute());
	}
}
