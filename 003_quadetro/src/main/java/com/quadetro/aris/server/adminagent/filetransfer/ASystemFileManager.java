/*
 * Packs one category of server files into a zip inside a new time-stamped temporary download
 * directory, then wraps that directory in a file-transfer object for the agent's profile.
 * downloadFile picks the source directory from the file type. createDir makes the directory,
 * zipFiles writes the archive into it, and createFileTransfer passes the directory and the archive
 * name to AFileTransfer. The zip is written before the transfer object is created, and both refer
 * to the same directory.
 */
package com.quadetro.aris.server.adminagent.filetransfer;

import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.compress.AZipFile;

import java.io.File;
import java.io.IOException;

public class ASystemFileManager {

	public static IFileTransferBI downloadFile(VFileInfo fileInfo) {
		
		
		IFileTransferBI fileTransfer = null;
		String sFileName = null;
		
		// Each call gets its own directory named by System.currentTimeMillis(), so two calls in
		// the same millisecond share one directory.
		String sTempFileName = createDir(eTransferDirection.PULL);

		// 0 = config, 1 = log, 2 = accounting
		switch (fileInfo.FileType.value()) {

		case 0 :	
			sFileName = "config.zip";
			zipFiles(sFileName, AServerPath.getConfigDir(), sTempFileName);
			break;
		case 1 :
			sFileName = "log.zip";
			zipFiles(sFileName, AServerPath.getLogDir(), sTempFileName);
			break;
		case 2 :
			sFileName = "accounting.zip";
			zipFiles(sFileName, AServerPath.getArisHome() + File.separator + "accounting", sTempFileName);
			break;
		// Any type value other than 0, 1 or 2 falls back to the log directory, as for type 1.
		default :
			sFileName = "log.zip";
			zipFiles(sFileName, AServerPath.getLogDir(), sTempFileName);
			break;
				

		}
		
		fileTransfer = createFileTransfer(sFileName, sTempFileName, eTransferDirection.PULL);
		return fileTransfer;
		
	}

	private static IFileTransferBI createFileTransfer(
		String fileName, String sTempFileName, eTransferDirection type) {
			
		IFileTransferBI fileTransfer = AFileTransfer.CreateFileTransfer(
										  AArisAgent.theInstance().getProfile()
													.getName(), type,
										  sTempFileName);
		fileTransfer.SetFileName(fileName);

		return fileTransfer;
	}

	private static void zipFiles(String logFileName, String logDir, String sTempFileName) {
		// listFiles returns only the direct entries of the directory, not the contents of
		// subdirectories, and returns null when the path is not a readable directory.
		File[] files = new File(logDir).listFiles();

		try {
			AZipFile.genZip(files, sTempFileName + File.separator + logFileName);
		} catch (IOException e) {
			// A failed zip is only logged, so downloadFile still returns a transfer for a
			// directory that may not contain the archive.
			AUtils.logException(e);
		}
	}
	
	private static String createDir(eTransferDirection eType)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(AServerPath.getArisHome());
		buffer.append(File.separator);
		buffer.append("temp");
		buffer.append(File.separator);
		buffer.append((eType == eTransferDirection.PULL) ? "download" : "upload");
		buffer.append(File.separator);
		buffer.append(System.currentTimeMillis());
		
		File dir = new File(buffer.toString());
		dir.mkdirs();
		return dir.toString();
	}

}
