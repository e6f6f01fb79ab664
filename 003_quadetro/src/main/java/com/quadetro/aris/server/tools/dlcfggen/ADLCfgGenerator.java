/*
 * Command-line entry point: loads a parameter properties file, lets ALockServiceCfg pick the
 * database-specific subclass from its mapping key, and stores the generated properties in the
 * output file. Read and write errors are printed, not rethrown.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class ADLCfgGenerator {

	public static void main(String[] args) {
		if (args.length < 2){
			System.out.println("invalid arguments: <param file> <lockserice.cfg>");
			return;
		}
		Properties inputParams = new Properties();
		
		// If the parameter file cannot be read, the trace is printed and generation still runs
		// with whatever was loaded, possibly nothing, so the SYB default applies.
		try (FileInputStream fis = new FileInputStream(args[0])) {
			inputParams.load(fis);
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ADLCfgGenerator gen = new ADLCfgGenerator();
		gen.run(inputParams, new File(args[1]));
	}
	

	private void run(Properties params,File lockServiceCfg) {
		Properties props = ALockServiceCfg.createLockServiceCfg(params).generateProperties();

		try (FileOutputStream fos = new FileOutputStream(lockServiceCfg)) {
			// With a non-null comment, store writes a comment line and a timestamp line before the
			// entries.
			props.store(fos, "");
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
