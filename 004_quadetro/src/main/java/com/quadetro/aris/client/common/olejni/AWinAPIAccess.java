/*
 * Calls Windows helper routines in a native library through JNI. Each method returns a fallback
 * value when not running under Windows; otherwise it loads the conversion library, looks up a
 * named procedure address, passes that address to a matching native stub, and then frees the
 * library. Loading the conversion library first makes sure the JNI bridge library has been loaded.
 * File icon lookups are cached in a static map shared by all callers. A failed procedure lookup
 * raises UnsatisfiedLinkError and a failed unload raises LinkageError, so the native result is
 * dropped in both cases.
 */
package com.quadetro.aris.client.common.olejni;

import com.quadetro.aris.client.common.data.ALibaryProvider;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class AWinAPIAccess
{
	/**
	 * Maps a normalised file name to its icon bytes. A null value is stored as well, and the
	 * lookup checks with containsKey, so a failed icon lookup is remembered and not retried.
	 */
	private static Map iconCache = new HashMap();

	/**
	 * Gets the icons for a file.
	 * @param fileName The file path.
	 * @return the icon bitmap if the icon could be retrieved from the OS,
	 * {@code null} if it could not be.
	 */
	static byte[] GetFileIcon(String fileName)
	{
		if (!AConstants.RUNNING_UNDER_WINDOWS)
			return null;

		// A single leading backslash is dropped, so \dir\a.txt becomes dir\a.txt, while a name
		// starting with two backslashes such as \\server\share\a.txt is kept as it is.
		if (fileName.startsWith("\\") && !fileName.startsWith("\\\\") )
			fileName = fileName.substring(1);

		if (iconCache.containsKey(fileName))
			return (byte[])iconCache.get(fileName);

		int module = loadOLEConv();
		String procName = "_AGetFileIcon@8";
		int fun = GetProcAddress(module, procName);
		if (fun == 0)
			throw new UnsatisfiedLinkError(procName);

		byte[] icon = GetFileIconNative(fileName,fun);

		// This runs before the cache write, so when unloading fails the icon is neither cached nor
		// returned.
		if (FreeLibrary(module) == 0)
			throw new LinkageError("FreeLibrary()");

		// An empty array from the native side is turned into null, so callers and the cache see a
		// single form for "no icon".
		if (icon != null && icon.length == 0)
			icon = null;

		iconCache.put(fileName, icon);

		return icon;
	}

	public static String FindExecutable(String fileName)
	{
		if (!AConstants.RUNNING_UNDER_WINDOWS)
			return null;

		int module = loadOLEConv();
		String procName = "_AFindExecutable@8";
		int fun = GetProcAddress(module, procName);
		if (fun == 0)
			throw new UnsatisfiedLinkError(procName);

		String icon = FindExecutableNative(fileName, fun);

		if (FreeLibrary(module) == 0)
			throw new LinkageError("FreeLibrary()");

		return icon;
	}

	public static String ShellExecute(String operation, String fileName)
	{
		if (!AConstants.RUNNING_UNDER_WINDOWS)
			return null;

		int module = loadOLEConv();
		String procName = "_AShellExecute@16";
		int fun = GetProcAddress(module, procName);
		if (fun == 0)
			throw new UnsatisfiedLinkError(procName);

		String str = ShellExecuteNative(operation, fileName, fun);

		if (FreeLibrary(module) == 0)
			throw new LinkageError("FreeLibrary()");

		return str;
	}

	static String GetEnvironmentVariable(String varName)
	{
		if (!AConstants.RUNNING_UNDER_WINDOWS)
			return null;

		int module = loadOLEConv();
		String procName = "_AGetEnvironmentVariable@8";
		int fun = GetProcAddress(module, procName);
		if (fun == 0)
			throw new UnsatisfiedLinkError(procName);

		String str = GetEnvironmentVariableNative(varName,fun);

		if (FreeLibrary(module) == 0)
			throw new LinkageError("FreeLibrary()");

		return str;
	}

	/**
	 * <CODE>CreateOLEObject()</CODE> performs all steps to create an OLE
	 * object.
	 *
	 */
	public static int CreateOLEObject(AComAccess data)
	{
		// Outside Windows this reports 1 without touching any native code; on Windows the native
		// result is passed through unchanged.
		if (!AConstants.RUNNING_UNDER_WINDOWS) {
			return 1;
		}

		int module = loadOLEConv();
		String procName = "_ACreateOLEObject@8";
		int fun = GetProcAddress(module, procName);
		if (fun == 0)
			throw new UnsatisfiedLinkError(procName);

		int result = CreateOLEObjectNative(data,fun);

		if (FreeLibrary(module) == 0)
			throw new LinkageError("FreeLibrary()");

		return result;
	}

	public static int ModifyOLEObject(AComAccess data)
	{
		if (!AConstants.RUNNING_UNDER_WINDOWS) {
			return 1;
		}

		// reuses the create native entry point with the modify procedure
		int module = loadOLEConv();
		String procName = "_AModifyOLEObject@8";
		int fun = GetProcAddress(module, procName);
		if (fun == 0)
			throw new UnsatisfiedLinkError(procName);

		int result = CreateOLEObjectNative(data,fun);

		if (FreeLibrary(module) == 0)
			throw new LinkageError("FreeLibrary()");

		return result;
	}

	// native entry points; "fun" is the procedure address from GetProcAddress
	private static native int	ExportEMFToClipboardNative(byte[] data,
														   int datalen,
														   int fun);
	private static native byte[]GetFileIconNative(String fileName, int fun);
	private static native String FindExecutableNative(String fileName, int fun);
	private static native String ShellExecuteNative(String op,
													String fileName,
													int fun);
	private static native String GetEnvironmentVariableNative(String varName,
													int fun);
	private static native int CreateOLEObjectNative(AComAccess data, int fun);

	/**
	 * A zero return marks failure here: no module loaded, no procedure found, or the module not
	 * freed. Every caller tests for zero.
	 */
	private static native int LoadLibrary(String dllName);
	private static native int FreeLibrary(int module);
	private static native int GetProcAddress(int module, String procName);

	private static boolean USE_DEBUG_DLL = false;

	private static String PREFIX = "U:/Aris/Bugfix/7.0.x";

	/**
	 * Returns a module handle that each caller must hand back to FreeLibrary once its procedure
	 * has run. The bridge library is ensured before any native method of this class is called.
	 */
	private static int loadOLEConv() {
		String errorMessage = null;

		if (!ensureWinAPIDllLoaded()) {
			throw new UnsatisfiedLinkError(errorMessage);
		}

		String libPath;

		// With the debug switch on, the library comes from a fixed path under PREFIX instead of
		// from the library provider; main turns this switch on.
		if (USE_DEBUG_DLL) {
			libPath = PREFIX
					+ "/ArisE3/source/com/quadetro/aris/client/common/olejni/release/OLECONV.dll";
			System.out.println("*** using debug dll from: " + libPath);
		} else {
			libPath = ALibaryProvider.getLibraryPathName("oleconv.dll");
		}

		int result = LoadLibrary(libPath);
		if (result == 0) {
			throw new UnsatisfiedLinkError(libPath);
		}

		return result;
	}

	private static boolean apiDllLoaded = false;
	/**
	 * The flag is set only when the provider reports a successful load, so a false report means
	 * another attempt on the next call. Only an exception makes this method return false.
	 */
	private static boolean ensureWinAPIDllLoaded() {
		try {
			if (!apiDllLoaded && ALibaryProvider.loadLibrary("WinAPIAccess.dll")) {
				apiDllLoaded = true;
			}
			return true;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/* Test routine */
	public static void main(String[] args) {
		// Manual test that loads the bridge library directly and marks it loaded so the provider
		// is skipped. It then queries one set and one unset environment variable and creates an
		// OLE object from an empty AComAccess.
		try {
			USE_DEBUG_DLL = true;
			System.load(PREFIX
					+ "/ArisE3/source/com/quadetro/aris/client/common/olejni/WinAPIAccess/release/WinAPIAccess.dll");

			apiDllLoaded = true;
			String home = GetEnvironmentVariable("HOME");
			System.out.println("home: " + home);

			String undef = GetEnvironmentVariable("XXXX");
			System.out.println("undefined: " + undef);

			CreateOLEObject(new AComAccess());

			FileInputStream in = new FileInputStream("C:/xx.emf");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte buf[] = new byte[1000];
			// Copies the file in 1000-byte chunks until read returns -1 or 0.
			for (;;)
			{
				int len = in.read(buf);
				if (len <= 0)
					break;

				out.write(buf,0,len);
			}
			in.close();

		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
	}

}
