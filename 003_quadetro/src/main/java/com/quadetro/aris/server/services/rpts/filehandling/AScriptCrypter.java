/*
 * Command-line tool that rewrites stored scripts from a source tree into a target tree with a new
 * protection setting. Each script is read with AJavaScriptFileHandler from
 * srcPath/component/scriptID, given a CD key and protection kind taken from the arguments or from
 * one line of an index file, and written with the same handler to trgPath/component/scriptID. main
 * picks between a single script and an index file and exits with status 1 on any failure.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

public class AScriptCrypter
{


	public AScriptCrypter()
	{
		// Runs the registrar's init once, before this instance creates any file handler.
		new AServerRuntimeRegistrar().init();
	}

		
	
	/**
	 * A script without its .info header counts as a success and is skipped. It is read with the
	 * checksum off, so the source bytes are not compared against any key.
	 */
	private boolean convert(String srcPath, String compID, String scriptID, String cdkey, String trgPath, String protectionType)
	{
		try
		{
			File srcAbsoluteFileName = new File(new File(srcPath, compID), scriptID);
			File srcHeader = new File(new File(srcPath, compID), scriptID+".info");
			if(!srcHeader.exists())
			{
				System.out.println("File "+scriptID + " does not exist, skip this file");
				return true;
			}
			AJavaScriptFileHandler fileHandler = new AJavaScriptFileHandler();
			if(fileHandler.readAllData(srcAbsoluteFileName.getAbsolutePath(), false, null, true, true,AArchiveSequenceInfo.WORKING_AREA))
			{
				CoScriptInfoS scriptInfo = fileHandler.getScriptInfo();
				scriptInfo.m_aReportDefinitionXml = fileHandler.m_aByWizardData;
				scriptInfo.m_contextInfo.m_sScriptID = scriptID;
				// Protection defaults to 4, or 5 when a CD key is given, and a parsable
				// protectionType overrides both; an unparsable one keeps the default. Example: key
				// "" and type "1" give protection 1, so bit 0x100 is cleared and the code is
				// written without key bytes.
				int protection = 4;
				if(cdkey.length()>0)
					protection = 5;
				try
				{
					if(protectionType.length() > 0)
						protection = Integer.parseInt(protectionType);
				}
				catch (Throwable t) {
					// keep the default protection
				}
				
				if (protection==5||protection==4)
					scriptInfo.m_contextInfo.m_nComponentID |= 0x100;
				else
					scriptInfo.m_contextInfo.m_nComponentID &= ~0x100;
				scriptInfo.m_contextInfo.m_protection = new CoScriptProtection(cdkey, protection, "");
				
				File trgAbsoluteFileName = new File(new File(trgPath, compID), scriptID);
				// The component folder under the target may not exist yet.
				trgAbsoluteFileName.getParentFile().mkdirs();
				if(fileHandler.writeScriptFile(trgAbsoluteFileName.getAbsolutePath(), AArchiveSequenceInfo.WORKING_AREA))
				{
					return true;
				}
			}
		}
		catch(Throwable t)
		{
			t.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * Each non-empty line reads component;dir;name with optional CD key and protection fields, and
	 * the script ID becomes dir/name. Lines with fewer than three fields are reported but not
	 * counted as failures, and an unreadable index file counts as one failure. Every line is
	 * attempted, and the result is true only when nothing failed.
	 */
	private boolean convert(String srcPath, String trgPath, File filename)
	{
		int nFailedFiles = 0;
		String sData = "";		
		byte[] aByData = new byte[0];
		RandomAccessFile idxFile = null;
		
		try {
			idxFile = new RandomAccessFile(filename, "r");
			aByData = new byte[(int) idxFile.length()];
			idxFile.read(aByData);
		} catch (IOException e) {
			e.printStackTrace();
			++nFailedFiles;
		}
		
		try {
			if (idxFile != null)
				idxFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			// On an encoding error sData stays empty, so no line is processed.
			sData = new String(aByData, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		
		String[] entries = sData.split("\n");
		for (String entry : entries)
		{
			entry = entry.trim();
			if (entry.length() == 0)
				continue;
			
			String[] row = entry.split(";");
			if (row.length < 3) {
				System.err.println("ScriptCrypter: invalid line '" + entry + "' in file " + filename.getAbsolutePath());
			} else {
				String comp = row[0];
				String script = row[1] + "/" + row[2];
				String cdkey = "";
				if (row.length > 3)
					cdkey = row[3].trim();
				String protectionType = "";
				if (row.length > 4)
					protectionType = row[4].trim();
				System.out.println("ScriptCrypter: converting script ID '" + script + "'.");					
				if (!convert(srcPath, comp, script, cdkey, trgPath,protectionType)) {
					++nFailedFiles;
					System.out.println("ScriptCrypter: conversion FAILED: '" + script + "'.");					
				}
			}
 		}
		
		return nFailedFiles ==0;
	}
	
	/**
	 * With four or more arguments, args[2] is the script ID, args[3] the component, and args[4]
	 * and args[5] the optional CD key and protection type. With exactly three, args[2] names an
	 * index file. Fewer arguments, or an index file that does not exist, print the usage text and
	 * exit with status 1.
	 */
	public static void main(String[] args)
	{
		if(args.length > 2)
		{
			String srcPath = args[0];
			File f = new File(srcPath);
			if (!f.exists())
			{
				System.err.println("AScriptCrypter ERROR: source path does not exist!");
				System.exit(1);
			}
			String trgPath = args[1];
			f = new File(trgPath);
			// The target root is created up front, before either mode runs.
			f.mkdirs();
			String script="";
			String cdkey = "";
			if(args.length>3)
			{			
				script = args[2];
				if(args.length>4)
				{
					cdkey = args[4];
				}
				String protectionType = "";
				if(args.length>5)
				{
					protectionType = args[5].trim();				
				}
				
				boolean bSuccess = new AScriptCrypter().convert(srcPath, args[3], script, cdkey, trgPath, protectionType);
				if (!bSuccess)
					System.exit(1);
			}
			else
			{
				if(args.length==3)
				{
					File filename = new File(args[2]);
					if(filename.exists())
					{
						boolean bSuccess = new AScriptCrypter().convert(srcPath, trgPath, filename);
						if (!bSuccess)
							System.exit(1);

						return;
					}
				}

				System.err.println("AScriptCrypter ERROR: specify either [source path, target path and absolute file name] as 3 parameters or at least 4 Parameters.");
				System.err.println("Parameters are:");
				System.err.println("    source path [ex: .\\Server\\tempates\\scriptservice], target path, scriptID, Component name [ex. Report or ClientScript], [cdkey]");
				System.err.println("or: source path, target path, filename");
				System.err.println("or: source path, target path, scriptID, Component name, [cdkey], [protectionType as int value 1, 4 or 5]");
				System.exit(1);
			}
		}
		else
		{
			System.err.println("AScriptCrypter ERROR: specify either [source path, target path and absolute file name] as 3 parameters or at least 4 Parameters.");
			System.exit(1);
		}
	}
}
