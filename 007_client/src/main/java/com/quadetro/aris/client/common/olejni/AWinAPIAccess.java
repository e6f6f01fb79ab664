/*
 * Java side of native Windows calls. Each call first makes sure WinAPIAccess.dll is loaded, then
 * loads oleconv.dll, looks up one exported procedure by name, passes its address to a native
 * method and frees the library again. Handles and addresses are plain ints. A zero from
 * LoadLibrary or GetProcAddress raises UnsatisfiedLinkError, and a zero from FreeLibrary raises
 * LinkageError. Off Windows, the methods return null, or 1 for the OLE object calls, without
 * touching native code.
 */
package com.quadetro.aris.client.common.olejni;

import com.quadetro.aris.client.common.data.ALibaryProvider;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class AWinAPIAccess {
  /**
   * Maps a file name to icon bytes or null; null results are cached too, so a name without an icon
   * is never looked up again.
   */
  private static Map g_iconCache = new HashMap();
    /**
     * When set, loadOLEConv loads oleconv.dll from a fixed path under PREFIX and logs that path;
     * only main sets it.
     */
    private static boolean USE_DEBUG_DLL = false;
    private static String PREFIX = "U:/Aris/Bugfix/7.0.x";

    
  /**
   * These are implemented in WinAPIAccess.dll, so calling them before ensureWinAPIDllLoaded has
   * loaded it raises UnsatisfiedLinkError.
   */
  private static native int FreeLibrary(int handle);
  private static native int LoadLibrary(String fileName);
  private static native int GetProcAddress(int handle, String s);

  private static native byte[] GetFileIconNative(String fileName, int proc);
  private static native String FindExecutableNative(String fileName, int proc);
  private static native int ExportEMFToClipboardNative(byte data[],int dataSize, int proc);
  private static native String ShellExecuteNative(String fileName, String arguments, int proc);
  private static native String GetEnvironmentVariableNative(String varName, int proc);

  private static native int CreateOLEObjectNative(AComAccess com, int proc);
  
  static byte[] GetFileIcon(String fileName) {
    if(!AConstants.RUNNING_UNDER_WINDOWS) return null;
    
    // A single leading backslash is stripped, e.g. "\dir\a.txt" becomes "dir\a.txt", while names
    // starting with "\\" are kept; the stripped name is also the cache key.
    if(fileName.startsWith("\\") && !fileName.startsWith("\\\\"))
      fileName = fileName.substring(1);
    
    if(g_iconCache.containsKey(fileName))
      return (byte[])g_iconCache.get(fileName);

    int lib = loadOLEConv();

    String procName = "_AGetFileIcon@8";         
    int proc = GetProcAddress(lib, procName);
    if(proc==0) throw new UnsatisfiedLinkError(procName);

    byte[] icon = GetFileIconNative(fileName, proc);
    // The library is freed after every call, so each uncached lookup loads it again.
    if(FreeLibrary(lib) == 0)
      throw new java.lang.LinkageError("FreeLibrary()");

    // An empty array from native code is normalised to null before caching.
    if(icon!=null && icon.length==0)
      icon = null;

    g_iconCache.put(fileName, icon);
    return icon;
  }

  public static String FindExecutable(String fileName) {
    if(!AConstants.RUNNING_UNDER_WINDOWS) return null;

    int lib = loadOLEConv();

    String procName = "_AFindExecutable@8";         
    int proc = GetProcAddress(lib, procName);
    if(proc==0) throw new UnsatisfiedLinkError(procName);

    String result = FindExecutableNative(fileName, proc);
    if(FreeLibrary(lib) == 0)
      throw new java.lang.LinkageError("FreeLibrary()");
    return result;
  }
  
  public static String ShellExecute(String fileName, String arguments) {
	    if(!AConstants.RUNNING_UNDER_WINDOWS) return null;

	    int lib = loadOLEConv();

	    String procName = "_AShellExecute@16";         
	    int proc = GetProcAddress(lib, procName);
	    if(proc==0) throw new UnsatisfiedLinkError(procName);

	    String result = ShellExecuteNative(fileName,arguments,proc);
	    if(FreeLibrary(lib) == 0) {
	      throw new java.lang.LinkageError("FreeLibrary()");
	    }
	    return result;
	  }

	static String GetEnvironmentVariable(String varName) {
	    if(!AConstants.RUNNING_UNDER_WINDOWS) return null;

	    int lib = loadOLEConv();

	    String procName = "_AGetEnvironmentVariable@8";         
	    int proc = GetProcAddress(lib, procName);
	    if(proc==0) throw new UnsatisfiedLinkError(procName);

	    String result = GetEnvironmentVariableNative(varName,proc);
	    if(FreeLibrary(lib) == 0) {
	      throw new java.lang.LinkageError("FreeLibrary()");
	    }
	    return result;
	  }

    public static int CreateOLEObject(AComAccess com) {
      if(!AConstants.RUNNING_UNDER_WINDOWS) {
		  return 1;
      }

      int lib = loadOLEConv();

      String procName = "_ACreateOLEObject@8";
      int proc = GetProcAddress(lib, procName);

      if(proc==0) {
    	  throw new UnsatisfiedLinkError(procName);
      }

      int hr = CreateOLEObjectNative(com, proc);
      if(FreeLibrary(lib)==0){
    	  throw new java.lang.LinkageError("FreeLibrary()");
      }
      return hr;
    }

  /**
   * Like CreateOLEObject, this returns 1 off Windows.
   */
  public static int ModifyOLEObject(AComAccess com) {
    if(!AConstants.RUNNING_UNDER_WINDOWS) return 1;

    int lib = loadOLEConv();

    String procName = "_AModifyOLEObject@8";
    int proc = GetProcAddress(lib, procName);
    if(proc==0) throw new UnsatisfiedLinkError(procName);

    int hr = CreateOLEObjectNative(com, proc);
    if(FreeLibrary(lib)==0)
      throw new java.lang.LinkageError("FreeLibrary()");
    return hr;
  }

    /**
     * Set once WinAPIAccess.dll has loaded and never reset, so later calls skip loading.
     */
    private static boolean g_APIDllLoaded = false;
    
    private static int loadOLEConv() {
	int lib = 0;
	String fileName = null;
	if(!ensureWinAPIDllLoaded()) {
	    throw new UnsatisfiedLinkError(fileName);
	}
    if (USE_DEBUG_DLL) {
    	fileName = PREFIX + "/ArisE3/source/com/quadetro/aris/client/common/olejni/release/OLECONV.dll";
    	System.out.println("*** using debug dll from: " + fileName);
    }else{
    	// Where oleconv.dll is found is left to ALibaryProvider.
    	fileName = ALibaryProvider.getLibraryPathName("oleconv.dll");
    }
    lib = LoadLibrary(fileName);
    if(lib==0) throw new UnsatisfiedLinkError(fileName);
    return lib;
    }
    
    private static boolean ensureWinAPIDllLoaded() {
	try {
	    // If loadLibrary returns false, the flag stays unset and true is still returned, so
	    // loading is retried on the next call; only an exception gives false.
	    if(!g_APIDllLoaded) {
		boolean loaded = ALibaryProvider.loadLibrary("WinAPIAccess.dll");
		if(loaded) {
		    g_APIDllLoaded = true;
		}
	    }
	    return true;
	}catch(Exception ex) {
	    ADebug.printStackTrace(ex);
	    return false;
	}
    }

    /**
     * Manual check: loads WinAPIAccess.dll from the fixed path and marks it loaded so
     * ensureWinAPIDllLoaded skips ALibaryProvider. It then prints a defined and an undefined
     * environment variable and creates an OLE object.
     */
    public static void main(String[] args) {
    try {
	USE_DEBUG_DLL = true;
	System.load(PREFIX + "/ArisE3/source/com/quadetro/aris/client/common/olejni/WinAPIAccess/release/WinAPIAccess.dll");
        g_APIDllLoaded = true;
	String tmp = GetEnvironmentVariable("HOME");
	System.out.println("home: " + tmp); 
	tmp = GetEnvironmentVariable("XXXX");
	System.out.println("undefined: " + tmp);
	AComAccess a = new AComAccess();
	CreateOLEObject(a);
       	FileInputStream in = new FileInputStream("C:/xx.emf");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte buffer[] = new byte[1000];
        int read = 0;
        while((read = in.read(buffer))>0) {
          out.write(buffer, 0, read);
        }
        in.close();
    }catch(Exception ex) {
      ADebug.printStackTrace(ex);
    }
  }
}
