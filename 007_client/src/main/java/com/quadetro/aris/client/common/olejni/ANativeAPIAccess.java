/*
 * Dispatches desktop services by platform: on Windows calls go to AWinAPIAccess, elsewhere the
 * JDIC wrapper is tried and, when it is unavailable, an external command is started through
 * launchCommandViaRuntime. String results follow a Windows style in which null means success and
 * "SE_ERR_NOASSOC" means nothing could open the target. shellExecute and the String form of
 * showDocumentInShell both fall back to the URL form, which picks JDIC, a macOS launcher or a Unix
 * script. Windows is detected both through AConstants.RUNNING_UNDER_WINDOWS and through
 * OperatingSystemHelper.isWindows().
 */
package com.quadetro.aris.client.common.olejni;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ANativeAPIAccess {

	/**
	 * Default launchers for showDocumentInShell(URL) when the openUrlCommand system property is
	 * unset; the script path is relative to the working directory.
	 */
	private static final String OPEN_URL_MAC_OS        = "open";
	private static final String OPEN_URL_SHELL_SCRIPT  = "./startUrl.sh";
	
	/**
	 * Only Windows yields icon bytes; elsewhere the result is null, and the JDIC branch just logs.
	 */
	public static byte [] getFileIcon(String fileName) {
	  byte [] icon = null;
	  
	  if(AConstants.RUNNING_UNDER_WINDOWS) {
	   
	   icon = AWinAPIAccess.GetFileIcon(fileName);
	  }else{
	    if(AJDICWrapper.isJDICAvailable()) {
	    	AClientDebug.println("get FileIcon not implemented under Linux");
	    }
	  } 
	  
	  return icon;
	}

	/**
	 * Null off Windows; this overload passes the absolute path, while the String overload passes
	 * the name unchanged.
	 */
	public static String findExecutable(File file){
		if (AConstants.RUNNING_UNDER_WINDOWS) {
			return AWinAPIAccess.FindExecutable(file.getAbsolutePath());
		}
		return null;
	}
	
	public static String findExecutable(String fileName){
		if (OperatingSystemHelper.isWindows()) {
			return AWinAPIAccess.FindExecutable(fileName);
		}
		return null;
	}
  public static String getEnvironmentVariable(String varName) {
	    String value = null;
	   
	    if(AConstants.RUNNING_UNDER_WINDOWS){
	      value = AWinAPIAccess.GetEnvironmentVariable(varName);
	    }else{
	      if(AJDICWrapper.isJDICAvailable()) {
		  value = AJDICWrapper.getEnvironmentVariable(varName);
	      }else{
		try {
		  // Without JDIC, the value is the first line that bash echoes, so an unset variable gives
		  // "" rather than null; if bash cannot start, null is returned.
		  value = launchCommandViaRuntime("bash",new String[]{"-c","echo $"+varName});
		}catch(IOException e) {
		  e.printStackTrace();
		  ADebug.println("getEnvironmentVariable not supported under this OS (JDIC not installed)");
		}
	      }
	    }
	    return value;
	  }
	
	  public static String shellExecute(String fileName, String arguments) {

	    // Null or whitespace-only arguments count as no arguments.
	    boolean noArgs = null == arguments || arguments.trim().length() == 0;
	    
	    File f = new File(fileName);
	    
	    if(AConstants.RUNNING_UNDER_WINDOWS){
	      return AWinAPIAccess.ShellExecute(fileName,arguments);
	    }else{
	      // JDIC can only open a file without arguments
	      if(AJDICWrapper.isJDICAvailable() && noArgs){
		// JDIC's boolean is turned into the null-or-error-code convention.
		if(AJDICWrapper.openFile(f)) {
		    return null;
	    }else{
		    return "SE_ERR_NOASSOC";
		}
	      }else{
		try{
		  // The whole argument string becomes one argv element and is not split on spaces.
		  String args[] = null;
		  if(!noArgs) {
		  	args = new String[]{arguments};
		  }
		// The output is discarded; success here only means the process started and was waited for.
		launchCommandViaRuntime(f.toString(),args);
			  return null;
	    }catch(IOException ioe) {
	            try {
	              // When the file cannot be run as a program, it is opened as a document through
	              // its file URL instead.
	              if(showDocumentInShell(f.toURL())) {
			  return null;
	              }else{
			  return "SE_ERR_NOASSOC";
	              }
	            }catch(MalformedURLException mue) {
	          ADebug.printStackTrace(mue);
		  return "SE_ERR_NOASSOC";
	              }
		}
	      }
	    }
	  }

	public static String showDocumentInShell(String fileName) {
	    if(AConstants.RUNNING_UNDER_WINDOWS){
	      return AWinAPIAccess.ShellExecute(fileName,null);
	    }else{
	      URL url;
	      try {
		    try {
		      url = new URL(fileName);
		    }catch(MalformedURLException mue) {
		      url = new URL("file://"+fileName);
		    }
		if(!showDocumentInShell(url)) {
		  return "SE_ERR_NOASSOC";
		}
	      } catch (MalformedURLException e) {
		e.printStackTrace();
	      }
	    }
	    return null;
	  }

	  /**
	   * With JDIC the result reports whether opening worked; with an external launcher, true only
	   * means the process started and finished without an IOException.
	   */
	  public static boolean showDocumentInShell(URL document) {
	    boolean success = true;
	    
	    if(OperatingSystemHelper.isWindows()) {
		// Only the URL's file part is passed on Windows, so the protocol and host are dropped.
		return (AWinAPIAccess.ShellExecute(document.getFile(),null) == null);
	    }
	    
	    File  file = null;
	    // File URLs become a local File, which JDIC opens; any other URL is browsed.
	    if (document.getProtocol().equalsIgnoreCase("file")){
	    	file = new File(document.getPath());
	    }
	    if(AJDICWrapper.isJDICAvailable()){
		if(null != file) {
		    	success = AJDICWrapper.openFile(file);
		}else{
		    	success = AJDICWrapper.browse(document);
		}
		return success;
	    }else{
		// This property overrides the default launcher on both macOS and Unix.
		String launcher = System.getProperty("openUrlCommand");		
		if(OperatingSystemHelper.isMacOS()){
			try {
				if (null == launcher) {
					launcher = OPEN_URL_MAC_OS;		
				}
				launchCommandViaRuntime(launcher,new String[]{document.toString()});
			} catch (IOException e) {
				e.printStackTrace();
				success = false;
			}
	    }else{
		    if(OperatingSystemHelper.isUnix()) {
				
			try {
				if (null == launcher) {
					launcher = OPEN_URL_SHELL_SCRIPT;		
				}
				// Unix launchers get a plain path for file URLs, while macOS always gets the full
				// URL text.
				if (document.getProtocol().equalsIgnoreCase("file")){
					String simpleFileName = document.getPath();
					launchCommandViaRuntime(launcher,new String[]{simpleFileName});
				}else{
					launchCommandViaRuntime(launcher,new String[]{document.toString()});
				}
			} catch (IOException e) {
				ADebug.printStackTrace(e);
				success = false;
			}
		    }else{
		      // Other systems without JDIC report failure.
		      ADebug.SoftAssert(false,"shellExecute not supported under this OS (JDIC not installed)");
			success = false;
		    }
	    }
	}
	    return success;
	  }

	  /**
	   * Builds argv as the executable followed by the arguments, e.g. ("bash", ["-c","echo $X"])
	   * gives ["bash","-c","echo $X"]. It collects the output into a buffer through
	   * AProcessOutputConsumer, waits for exit and returns the first line, or null if there was no
	   * output.
	   */
	  private static String launchCommandViaRuntime(String executable, String[] arguments) throws IOException {
	    String cmdarray[];
	    if(null != arguments) {
		  	cmdarray = new String[arguments.length + 1];
		    for (int i = 1; i < cmdarray.length; i++){
		     cmdarray[i] = arguments[i-1];
		    }
		  	cmdarray[0] =executable;
	    }else{
	    	cmdarray = new String[]{executable};
	    }
	    
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    PrintStream out = new PrintStream(baos);
		Process p = Runtime.getRuntime().exec(cmdarray);
		AProcessOutputConsumer consumer = new AProcessOutputConsumer ("",p,out);
		consumer.start();
		try {
				// An interrupt is only logged; the method then carries on with whatever output was
				// collected.
				p.waitFor();
		} catch (InterruptedException e1) {
			ADebug.printStackTrace(e1);
		}
		consumer.stop();
		// The first line is returned below; the whole output is still printed to System.out.
		System.out.print(baos.toString());
		LineNumberReader r = new LineNumberReader(new InputStreamReader(new ByteArrayInputStream(baos.toByteArray())));
		return r.readLine();
	  }

}
