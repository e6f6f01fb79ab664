package com.quadetro.aris.client.serverproxy.configuration.exchange;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Writes the configuration of the currently connected database to a file, restricted by the given
 * filter GUID.
 */
public interface IExportAccessHandler {
   /**
	 * exports current connected DB to file
	 * @param p_guidFilter
	 * @param p_sFilename
	 * @throws AConfigurationProviderException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
   public void doExport(IGUID p_guidFilter, File p_sFilename) throws AConfigurationProviderException, FileNotFoundException, IOException;
   
}
