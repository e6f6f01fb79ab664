/*
 * Manages named method configurations, stored as strings through the AMethodWizardPropertyService
 * singleton with the configuration name as key. Every operation first reads all stored strings via
 * getMethodConfigurations, parses them with AMethodConfiguration.fromString, changes the parsed
 * objects, and writes them back under their names. setCurrent and removeMethodConfiguration keep
 * one configuration flagged current. Parse failures are swallowed, so a corrupt entry yields "" or
 * no change. The static getCurrentMethodConfiguration instead reads the list from ASolarComponent
 * and logs parse failures.
 */
package com.quadetro.aris.server.bl.logic.solar.methodwizard;

import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.server.bl.logic.solar.ASolarComponent;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.solar.report.ASolarReportOptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class AMethodConfigurationPersistenceManager {

	/**
	 * Created lazily by the synchronized getInstance, so concurrent first calls share one
	 * instance.
	 */
	private static AMethodConfigurationPersistenceManager m_Instance;
	
	static public synchronized AMethodConfigurationPersistenceManager getInstance() {
		if (m_Instance == null) {
			m_Instance = new AMethodConfigurationPersistenceManager();
		}
		return m_Instance;
	}
	
	// returns the configuration with the given name
	public String setEditableConfiguration (String name) {
		// The try sits inside the loop, so a corrupt entry is skipped and the search goes on. The
		// match is returned re-serialized by toString, not as the stored string.
		String[] methodConfigurationArr = getMethodConfigurations();
		for (int i = 0; i < methodConfigurationArr.length; i++) {
			try {
				AMethodConfiguration currentMethodConfiguration = new AMethodConfiguration().fromString(methodConfigurationArr[i]);
				if (currentMethodConfiguration.getName().equals(name)) {
					return currentMethodConfiguration.toString();
				}
			} catch (ACorruptedMethodConfigurationException e) {
			} catch (ATooManyAttributesException e) {
			}
		}
		return "";
	}
		
	public void addMethodConfiguration(String methodConfigurationStr) {
		try {
			// Here the try wraps all parsing, so one corrupt stored entry, or a corrupt input,
			// aborts the whole add and nothing is written.
			AMethodConfiguration changedMethodConfiguration = new AMethodConfiguration().fromString(methodConfigurationStr);
			String[] methodConfigurationArr = getMethodConfigurations();
			Collection list = new LinkedList();
			
			// fill collection with configurations
			for (int i = 0; i < methodConfigurationArr.length; i++) {
					list.add(new AMethodConfiguration().fromString(methodConfigurationArr[i]));
			}
			
			// change/remove overwritten configuration
			AMethodConfiguration configuration;
			boolean overwritingNeeded = false;
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				configuration = (AMethodConfiguration)iter.next();
				// Each parsed configuration is written back under its own name before the
				// comparison. The one that matches is then updated from the input in memory.
				AMethodWizardPropertyService.getInstance().setProperty(configuration.getName(), configuration.toString());
				if (configuration.getName().equals(changedMethodConfiguration.getName())) {
					configuration.update(changedMethodConfiguration);
					overwritingNeeded = true;
				}
			}
			// When no name matched, the input is stored as a new entry. When one did, the second
			// loop writes every configuration again, the updated one included.
			if (!overwritingNeeded) {
				AMethodWizardPropertyService.getInstance().setProperty(changedMethodConfiguration.getName(), changedMethodConfiguration.toString());
			} else {
				iter = list.iterator();
				while (iter.hasNext()) {
					configuration = (AMethodConfiguration)iter.next();
					AMethodWizardPropertyService.getInstance().setProperty(configuration.getName(), configuration.toString());
				}
			}
		}	catch (ACorruptedMethodConfigurationException e) {
		} catch (ATooManyAttributesException e) {
		}
	}
	
	// removes configuration with concerning name
	// if exists and not "current", otherwise sets new "current",
	// current is returned
	public String removeMethodConfiguration (String name) {
		try {
			String[] methodConfigurationArr = getMethodConfigurations();
			Collection list = new LinkedList();
			
			// fill list with configurations
			for (int i = 0; i < methodConfigurationArr.length; i++) {
					list.add(new AMethodConfiguration().fromString(methodConfigurationArr[i]));
			}
	
			boolean currentRemoved = false;
			AMethodConfiguration config = null;
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				  AMethodConfiguration configuration = (AMethodConfiguration)iter.next();
				  // The three branches cover removing a non-current match, remembering another
				  // configuration that is current, and removing a current match. For a
				  // non-matching, non-current entry nothing happens.
				  if (configuration.getName().equals(name) && !configuration.isCurrent()) {
					  AMethodWizardPropertyService.getInstance().removeProperty(name); // remove config
				  } 
				  else if (!configuration.getName().equals(name) && configuration.isCurrent()) {
					  config = configuration;
				  }
				  else if (configuration.getName().equals(name) && configuration.isCurrent()) {
					  AMethodWizardPropertyService.getInstance().removeProperty(name); // remove config
					  currentRemoved = true;
				  }
			}
			// if current removed, set new current
			if (currentRemoved) {
				// The store is read again after the removal, and the first entry returned becomes
				// current. For example, removing current A from {A, B} makes B current and returns
				// it. If nothing remains, "" is returned.
				String[] methodConfigurationArr1 = getMethodConfigurations();
				if (methodConfigurationArr1.length == 0) {
					return "";
				}
				config = new AMethodConfiguration().fromString(methodConfigurationArr1[0]);
				config.setCurrent(true);
				AMethodWizardPropertyService.getInstance().setProperty(config.getName(), config.toString());
			}
			// no current configuration
			if (config == null) {
				return "";
			}
			return config.toString();
			
		}	catch (ACorruptedMethodConfigurationException e) {
		} catch (ATooManyAttributesException e) {
		}
		return "";
	}
	
	// set configuration with concerning name "current",
	// removes current flag for other configurations,
	// current is returned
	public String setCurrent (String name) {
		try {
			String[] methodConfigurationArr = getMethodConfigurations();
			AMethodConfiguration currentConfig = null;
			AMethodConfiguration[] parsedConfigurations = new AMethodConfiguration[methodConfigurationArr.length];
			for (int i = 0; i < methodConfigurationArr.length; i++) {
				// Every entry is parsed before any write, so a corrupt entry, or an unknown name,
				// leaves the store unchanged and returns "".
				parsedConfigurations[i] = new AMethodConfiguration().fromString(methodConfigurationArr[i]);
				if (parsedConfigurations[i].getName().equals(name)) {
					currentConfig = parsedConfigurations[i];
				}
			}
			// no configuration with this name
			if (currentConfig == null) {
				return "";
			}
			// Each configuration is rewritten with its flag set or cleared, leaving exactly the
			// named one current.
			for (int i = 0; i < parsedConfigurations.length; i++) {
				AMethodConfiguration currentMethodConfiguration = parsedConfigurations[i];
				if (currentMethodConfiguration.getName().equals(name)) {
					currentMethodConfiguration.setCurrent(true);
					AMethodWizardPropertyService.getInstance().setProperty(name, currentMethodConfiguration.toString());
				} else {
					currentMethodConfiguration.setCurrent(false);
					AMethodWizardPropertyService.getInstance().setProperty(currentMethodConfiguration.getName(), currentMethodConfiguration.toString());
				}
			}
			return currentConfig.toString();
		}	catch (ACorruptedMethodConfigurationException e) {
		} catch (ATooManyAttributesException e) {
		}
		return "";
	}
	
	public String[] getMethodConfigurations () {
		// The pattern argument is not used by the property service, which always queries its
		// configuration prefix. Each result is an APair whose second element is the stored
		// configuration string.
		Collection methodConfigurations = AMethodWizardPropertyService.getInstance().queryProperties(""); 
		String[] configurationStrings= new String[methodConfigurations.size()];
		Iterator iter = methodConfigurations.iterator();
		// Pre-filling with "" keeps any slot the iterator does not reach from being null.
		for (int i = 0; i < methodConfigurations.size(); i++) {
			configurationStrings[i] = "";
		}
		int i = 0;
		while(iter.hasNext()) {
			configurationStrings[i++] = (String)((APair)iter.next()).getSecond();
		}
		return configurationStrings;
	}
	
	public String getCurrent () {
		try {
			// Returns the first current entry in store order. Because the try wraps the loop, a
			// corrupt entry before it ends the search with "".
			String[] methodConfigurationArr = getMethodConfigurations();
			for (int i = 0; i < methodConfigurationArr.length; i++) {
				AMethodConfiguration currentMethodConfiguration = new AMethodConfiguration().fromString(methodConfigurationArr[i]);
				if (currentMethodConfiguration.isCurrent()) {
					return currentMethodConfiguration.toString(); 
				}
			}
		} catch (ACorruptedMethodConfigurationException e) {
		} catch (ATooManyAttributesException e) {
		}
		return "";
	}
	
	public String getProjectConfiguration (String actModel) {
		// Reads a node property keyed by the model name, not a configuration, and casts it to
		// String.
		return (String)AMethodWizardPropertyService.getInstance().getNodeProperty(actModel);
	}
	
	public void removeCorruptedMethodConfiguration(String name) {
		// Removes by name without parsing, so this also works for entries that fromString rejects.
		AMethodWizardPropertyService.getInstance().removeProperty(name); // remove configuration
	}
	
	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private AMethodConfigurationPersistenceManager () {
		
	}
	
	/**
	 * Gets information about the current configuration
	 * 
	 * @param reportOptions
	 *        The report options
	 * @return the current method configuration
	 * @throws WebSolarException
	 */
	public static AMethodConfiguration getCurrentMethodConfiguration(
			ASolarReportOptions reportOptions)
			throws WebSolarException {
		// If the report options do not use a configuration, this fresh default object is returned.
		AMethodConfiguration currentConfig = new AMethodConfiguration();
		if (reportOptions.getTransferOption().isUseConfiguration()) {
			String[] configList = ASolarComponent
					.getInternalMethodConfigurations();
			for (int i = 0; i < configList.length; i++) {
				try {
					currentConfig = new AMethodConfiguration()
							.fromString(configList[i]);
				} catch (ACorruptedMethodConfigurationException e) {
					AExceptionLogger.getInstance().logException(e);
				} catch (ATooManyAttributesException e) {
					AExceptionLogger.getInstance().logException(e);
				}
				// A failed parse leaves currentConfig at the previous entry, which is then tested
				// again. If no entry is current, the last successfully parsed one is returned; for
				// example, from non-current A and B, B is returned.
				if (currentConfig.isCurrent()) {
					return currentConfig;
				}
			}
		}
		return currentConfig;
	}
	
}
