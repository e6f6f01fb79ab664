/*
 * Loads the launcher parameters: JAXB unmarshals Launcher.cfg into ALauncherConfig, and only its
 * arisParams part is returned.
 */
package com.quadetro.aris.client.container.data;

import com.quadetro.aris.client.container.data.component.AArisParams;
import com.quadetro.aris.client.container.data.component.ALauncherConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class ALauncherConfigFileProvider {

	private static final String LAUNCHER_CFG = "Launcher.cfg";

	public final static AArisParams readConfig() throws IOException {

		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ALauncherConfig.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

			// The relative name resolves against the process working directory, and a missing file
			// raises an IOException that reaches the caller.
			InputStream file = new FileInputStream(new File(LAUNCHER_CFG));
			try {
				ALauncherConfig config = (ALauncherConfig) jaxbUnmarshaller.unmarshal(file);
				return config.getArisParmas();
			} finally {
				if (file != null) {
					file.close();
				}
			}

		} catch (JAXBException e) {
			e.printStackTrace();
			// Malformed or unbindable XML gives null rather than an exception, so callers must
			// check the result.
			return null;
		}
	}

}
