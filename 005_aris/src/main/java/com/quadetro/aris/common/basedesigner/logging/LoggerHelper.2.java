package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.utilities.RuntimeHelper;
import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.sql.Connection;
import java.text.NumberFormat;

/**
 * Static helpers that write diagnostic information about the graphics, runtime
 * and system environment into {@link LoggingData}.
 */
public abstract class LoggerHelper {

	/*----------------Attributes---------------------*/

	protected final static String COMMA_SEPARATOR;
	protected final static String OPEN_BRACE;
	protected final static String CLOSE_BRACE;
	protected final static String BLANK;

	protected static final String NULL_MESSAGE;

	protected static final String BYTES;
	protected static final String MBYTES;
	protected static final String GBYTES;
	/**
	 * Divisors applied to a double byte count in memoryAsString. Because the dividend is a double,
	 * the division never truncates to whole units.
	 */
	private static final int MB_DIV;
	private static final int GB_DIV;

	protected final static NumberFormat NUMBER_FORMAT;

	protected final static String NUMBER_SEP;

	protected final static String HOST_STR;
	protected final static String USER_STR;
	protected final static String OPERATING_SYSTEM_STR;
	protected final static String JAVA_RUNTIME_STR;
	protected final static String JAVA_RUNTIME_ENVIRONMENT_STR;
	protected final static String SYSTEM_PROPERTIES_STR;
	protected final static String GRAPHICS_ENVIRONMENT_STR;
	protected final static String DEFAULT_TOOLKIT_STR;

	/*----------------internal types---------------------*/

	public interface ILoggerFilter {
		/**
		 * Consulted only by the overloads that take a filter; false skips the whole section,
		 * including its table of contents entry.
		 */
		boolean isLoggable();
	}

	protected static LoggingData logGraphicsEnvironment(final GraphicsEnvironment ge, final double scaleValue,
			final double zoomFactor, final int logUnitsPerInch, final AffineTransform transformCorrectionScale,
			final boolean extendedGraphicsDevice, final boolean extended, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			// The same string becomes the table of contents entry and the section heading, so both
			// always match.
			String str = getTOCLink() + GRAPHICS_ENVIRONMENT_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Parameters of calcCorrectionScaleTransform:", newData);
			appendln(parentPrefix + "scaleValue: " + scaleValue, newData);
			// The zoom factor is logged as passed in, not recomputed here. The text only names how
			// the caller derived it.
			appendln(parentPrefix + "zoomFactor = scaleValue / DBL_DEF_PERCENT: " + zoomFactor, newData);
			appendln(parentPrefix + "logUnitsPerInch: " + logUnitsPerInch, newData);
			logAffineTransform(transformCorrectionScale, true, parentPrefix + "Result: ", newData);
			appendln(parentPrefix + "GraphicsEnvironment.getLocalGraphicsEnvironment:", newData);
			logGraphicsEnvironment(ge, extended, parentPrefix, newData);
			// getScreenDevices and getDefaultScreenDevice throw HeadlessException in a headless
			// environment, so that case only logs the device behind an offscreen image's
			// Graphics2D.
			if(GraphicsEnvironment.isHeadless()) {
				// no screen devices available: take the device of an offscreen image
				BufferedImage bufferedImage = new BufferedImage(10, 10, BufferedImage.TYPE_BYTE_INDEXED);
				GraphicsConfiguration graphicsConfiguration = bufferedImage.createGraphics().getDeviceConfiguration();
				appendln(parentPrefix + "Graphics2D.getDeviceConfiguration.getDevice:", newData);
				logGraphicsDevice(graphicsConfiguration.getDevice(), extendedGraphicsDevice, parentPrefix, newData);
			}else {
				appendln(parentPrefix + "getDefaultScreenDevice:", newData);
				logGraphicsDevice(ge.getDefaultScreenDevice(), extendedGraphicsDevice, parentPrefix, newData);
				if(extendedGraphicsDevice) {
					GraphicsDevice[] gds = ge.getScreenDevices();
					appendln("> getScreenDevices -> screenDevices" + NUMBER_SEP + gds.length, newData);
					for (int gdi = 0, l = gds.length; gdi < l; gdi++) {
						// Every screen device is logged without its display mode list, so the long
						// list appears only once, for the default device above.
						logGraphicsDevice(gds[gdi], false, parentPrefix + "GraphicsDevice["+gdi+"]: ", newData);
					}
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logGraphicsEnvironment", e, newData);
		}
		return newData;
	}

	/**
	 * String form: passes no prefix and no data and renders the collected result with
	 * getValidString. The other single-argument overloads follow the same pattern.
	 */
	public static String logGraphicsDevice(final GraphicsDevice gd) {
		return getValidString(logGraphicsDevice(gd, null, null));
	}
	
	public static LoggingData logGraphicsDevice(final GraphicsDevice gd, final String parentPrefix, LoggingData data) {
		// The public form always includes the full list of display modes.
		return logGraphicsDevice(gd, true, parentPrefix, data);
	}

	protected static LoggingData logGraphicsDevice(final GraphicsDevice gd, final boolean extendedDisplayModes, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			// A null device writes NULL_MESSAGE without the prefix and logs nothing else.
			if(gd == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "getAvailableAcceleratedMemory: " + gd.getAvailableAcceleratedMemory(), newData);
			logDisplayMode(gd.getDisplayMode(), parentPrefix + "getDisplayMode: ", newData);
			appendln(parentPrefix + "getType: " + gd.getType(), newData);
			appendln(parentPrefix + "isDisplayChangeSupported: " + gd.isDisplayChangeSupported(), newData);
			appendln(parentPrefix + "isFullScreenSupported: " + gd.isFullScreenSupported(), newData);
			appendln(parentPrefix + "getFullScreenWindow: " + gd.getFullScreenWindow(), newData);
			appendln(parentPrefix + "getIDstring: " + gd.getIDstring(), newData);
			logDisplayMode(gd.getDisplayMode(), parentPrefix + "graphicsDevice.getDisplayMode: ", newData);
			GraphicsConfiguration gc = gd.getDefaultConfiguration();
			appendln(parentPrefix + "getDefaultConfiguration:", newData);
			logGraphicsConfiguration(gc, parentPrefix, newData);
			// getDisplayModes can be long on multi-monitor systems, so the internal callers can
			// turn this list off.
			if(extendedDisplayModes) {
				DisplayMode[] displayModes = gd.getDisplayModes();
				appendln(parentPrefix + ".getDisplayModes -> displayModes"+NUMBER_SEP+displayModes.length, newData);
				for (int dmi = 0, l = displayModes.length; dmi < l; dmi++) {
					appendln("DisplayMode["+dmi+"]: ", newData);
					logDisplayMode(displayModes[dmi], parentPrefix, newData);
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logGraphicsDevice", e, newData);
		}
		return newData;
	}
	
	public static String logRuntime() {
		// No filter is passed, so isLoggable decides for a null filter.
		return getValidString(logRuntime(null, null, null));
	}

	public static LoggingData logRuntime(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		// A filter that rejects the section returns the caller's data unchanged, possibly null,
		// without creating anything.
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		// Every failure is caught, so diagnostic logging never aborts the caller. Lines written so
		// far stay, and the throwable is appended after them.
		try {
			parentPrefix = getPrefix(parentPrefix);
			Runtime rt = Runtime.getRuntime();
			String str = getTOCLink() + JAVA_RUNTIME_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Available processors: " + rt.availableProcessors(), newData);
			appendln(parentPrefix + "Free memory: " + (memoryAsString(rt.freeMemory())), newData);
			appendln(parentPrefix + "Total memory: " + (memoryAsString(rt.totalMemory())), newData);
			// maxMemory returns Long.MAX_VALUE when the heap has no limit, which then shows as a
			// very large number.
			appendln(parentPrefix + "Max memory: " + (memoryAsString(rt.maxMemory())), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logRuntime", e, newData);
		}
		return newData;
	}

	/**
	 * Takes a double so the long memory values divide in floating point, and fractional megabytes
	 * and gigabytes are left for NUMBER_FORMAT to round. Produces "<bytes><BYTES> (<mb><MBYTES>,
	 * <gb><GBYTES>)" using the separators above.
	 */
	private static StringBuilder memoryAsString(final double bytes) {
		StringBuilder sb = new StringBuilder(NUMBER_FORMAT.format(bytes) + BYTES);
		sb.append(BLANK).append(OPEN_BRACE).append(NUMBER_FORMAT.format(bytes/MB_DIV)).append(MBYTES);
		sb.append(COMMA_SEPARATOR).append(NUMBER_FORMAT.format(bytes/GB_DIV)).append(GBYTES);
		sb.append(CLOSE_BRACE);
		return sb;
	}

	public static String logToolkit() {
		return getValidString(logDefaultToolkit(null, null, null));
	}
	
	public static LoggingData logDefaultToolkit(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			String str = getTOCLink() + DEFAULT_TOOLKIT_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			// getScreenResolution and getScreenSize throw HeadlessException when headless, so they
			// are only called when a display exists.
			if(GraphicsEnvironment.isHeadless()) {
				appendln(parentPrefix + "getScreenResolution, getScreenSize not accessible because graphics environment is headless!", newData);
			}else {
				appendln(parentPrefix + "getScreenResolution: " + toolkit.getScreenResolution(), newData);
				appendln(parentPrefix + "getScreenSize: " + toolkit.getScreenSize(), newData);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDefaultToolkit", e, newData);
		}
		return newData;
	}	

	public static String logSystemProperties() {
		return getValidString(logSystemProperties(null, null, null));
	}
	
	public static LoggingData logSystemProperties(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + SYSTEM_PROPERTIES_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			// System properties are written one indentation level below the heading.
			appendProperties(System.getProperties(), null, true, getIndentPrefix(parentPrefix), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logSystemProperties", e, newData);
		}
		return newData;
	}
	
	public static String logHost() {
		return getValidString(logHost(null, null, null));
	}

	public static LoggingData logHost(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + HOST_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Hostname: " + RuntimeHelper.getHostName(), newData);
			appendln(parentPrefix + "Canonical hostname: " + RuntimeHelper.getCanonicalHostName(), newData);
			appendln(parentPrefix + "Hostadress: " + RuntimeHelper.getHostAddress(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logHost", e, newData);
		}
		return newData;
	}

	public static String logOperatingSystem() {
		return getValidString(logOperatingSystem(null, null, null));
	}

	public static LoggingData logOperatingSystem(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + OPERATING_SYSTEM_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Name: " + RuntimeHelper.getOSName(), newData);
			appendln(parentPrefix + "Version: " + RuntimeHelper.getOSVersion(), newData);
			appendln(parentPrefix + "Architecture: " + RuntimeHelper.getOSArchitecture(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logOperatingSystem", e, newData);
		}
		return newData;
	}
	
	public static String logUser() {
		return getValidString(logUser(null, null, null));
	}

	public static LoggingData logUser(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + USER_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Name: " + RuntimeHelper.getUserName(), newData);
			appendln(parentPrefix + "Home directory: " + RuntimeHelper.getUserHome(), newData);
			appendln(parentPrefix + "Working directory: " + RuntimeHelper.getUserDir(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logUser", e, newData);
		}
		return newData;
	}

	public static String logURL(final URL url) {
		return getValidString(logURL(url, null, null));
	}

	public static LoggingData logURL(final URL url, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			// The prefix is resolved before the null check, but a null URL still writes only
			// NULL_MESSAGE.
			if(url == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			appendln(parentPrefix + "URL ", newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Authority: " + url.getAuthority(), newData);
			appendln(parentPrefix + "Default port: " + url.getDefaultPort(), newData);
			appendln(parentPrefix + "File: " + url.getFile(), newData);
			appendln(parentPrefix + "Host: " + url.getHost(), newData);
			appendln(parentPrefix + "Path: " + url.getPath(), newData);
			// getPort gives -1 when the URL names no port, while getDefaultPort gives the
			// protocol's port, or -1 if the protocol has none.
			appendln(parentPrefix + "Port: " + url.getPort(), newData);
			appendln(parentPrefix + "Protocol: " + url.getProtocol(), newData);
			appendln(parentPrefix + "Query: " + url.getQuery(), newData);
			appendln(parentPrefix + "Ref: " + url.getRef(), newData);
			appendln(parentPrefix + "User info: " + url.getUserInfo(), newData);
			appendln(parentPrefix + "External form: " + url.toExternalForm(), newData);
			appendln(parentPrefix + "As string: " + url.toString(), newData);
			// getContent opens a connection to the URL, so an unreachable resource only drops this
			// line; the other parts were already written, and non-IO failures still reach the
			// outer catch.
			try {appendln(parentPrefix + "Content implementation: " + getClassName(url.getContent()), newData);} catch (IOException e) {}
		} catch (Throwable e) {
			appendThrowable("Throwable in logURL", e, newData);
		}
		return newData;
	}

	public static String logURI(final URI uri) {
		return getValidString(logURI(uri, null, null));
	}

	public static LoggingData logURI(final URI uri, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
		parentPrefix = getPrefix(parentPrefix);
		if(uri == null) {
			appendln(NULL_MESSAGE, newData);
			return newData;
		}
		appendln(parentPrefix + "URI ", newData);
		parentPrefix = getIndentPrefix(parentPrefix);
		appendln(parentPrefix + "Authority: " + uri.getAuthority(), newData);
		appendln(parentPrefix + "Fragment: " + uri.getFragment(), newData);
		appendln(parentPrefix + "Host: " + uri.getHost(), newData);
		appendln(parentPrefix + "Path: " + uri.getPath(), newData);
		// getPort is -1 when the URI has no port or is opaque.
		appendln(parentPrefix + "Port: " + uri.getPort(), newData);
		appendln(parentPrefix + "Query: " + uri.getQuery(), newData);
		appendln(parentPrefix + "Raw authority: " + uri.getRawAuthority(), newData);
		appendln(parentPrefix + "Raw fragment: " + uri.getRawFragment(), newData);
		appendln(parentPrefix + "Raw path: " + uri.getRawPath(), newData);
		appendln(parentPrefix + "Raw query: " + uri.getRawQuery(), newData);
		appendln(parentPrefix + "Raw scheme specific part: " + uri.getRawSchemeSpecificPart(), newData);
		appendln(parentPrefix + "Raw user info: " + uri.getRawUserInfo(), newData);
		appendln(parentPrefix + "Scheme: " + uri.getScheme(), newData);
		appendln(parentPrefix + "Scheme specific Part: " + uri.getSchemeSpecificPart(), newData);
		appendln(parentPrefix + "User info: " + uri.getUserInfo(), newData);
		appendln(parentPrefix + "Is absolute: " + uri.isAbsolute(), newData);
		appendln(parentPrefix + "Is opaque: " + uri.isOpaque(), newData);
		appendln(parentPrefix + "As ASCII string: " + uri.toASCIIString(), newData);
		appendln(parentPrefix + "As string: " + uri.toString(), newData);
		// normalize removes "." and resolvable ".." segments, for example "a/./b/../c" becomes
		// "a/c", so this line shows how the path resolves.
		appendln(parentPrefix + "Normalized string representation: " + uri.normalize().toString(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logURI", e, newData);
		}
		return newData;
	}

	public static String logJava() {
		return getValidString(logJava(null, null, null));
	}

	public static LoggingData logJava(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + JAVA_RUNTIME_ENVIRONMENT_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Version: " + RuntimeHelper.getJavaVersion(), newData);
			appendln(parentPrefix + "Home: " + RuntimeHelper.getJavaHome(), newData);
			appendln(parentPrefix + "Class path: " + RuntimeHelper.getJavaClassPath(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logJava", e, newData);
		}
		return newData;
	}

	public static String logGraphicsConfiguration(final GraphicsConfiguration gc) {
		return getValidString(logGraphicsConfiguration(gc, null, null));
	}

	public static LoggingData logGraphicsConfiguration(final GraphicsConfiguration gc, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			// gc is printed before the null check, so a null configuration yields the "null" line
			// followed by NULL_MESSAGE.
			appendln(parentPrefix + "GraphicsConfiguration " + gc, newData);
			if(gc == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			parentPrefix = getIndentPrefix(parentPrefix);
			// The same sizes are probed once as compatible and once as volatile images, so the two
			// kinds can be compared line by line.
			logImage(gc, 100, 100, true, parentPrefix, newData);
			logImage(gc, 200, 100, true, parentPrefix, newData);
			logImage(gc, 100, 200, true, parentPrefix, newData);
			logImage(gc, 222, 444, true, parentPrefix, newData);
			logImage(gc, 100, 100, false, parentPrefix, newData);
			logImage(gc, 200, 100, false, parentPrefix, newData);
			logImage(gc, 100, 200, false, parentPrefix, newData);
			logImage(gc, 222, 444, false, parentPrefix, newData);
			appendln(parentPrefix + "getBounds: " + gc.getBounds(), newData);
			appendln(parentPrefix + "getDevice: " + gc.getDevice(), newData);
			logAffineTransform(gc.getDefaultTransform(), false, parentPrefix + "getDefaultTransform: ", newData);
			logAffineTransform(gc.getNormalizingTransform(), false, parentPrefix + "getNormalizingTransform: ", newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logGraphicsConfiguration", e, newData);
		}
		return newData;
	}

	public static String logDisplayMode(final DisplayMode dm) {
		return getValidString(logDisplayMode(dm, null, null));
	}

	public static LoggingData logDisplayMode(final DisplayMode dm, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			// A null mode writes NULL_MESSAGE without the prefix.
			if(dm == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			parentPrefix = getPrefix(parentPrefix);
			appendln(parentPrefix + "getWidth: " + dm.getWidth() + ", getHeight: " + dm.getHeight() + ", getBitDepth: " + dm.getBitDepth(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabase", e, newData);
		}
		return newData;
	}

	private static LoggingData logImage(final GraphicsConfiguration gc, final int width, final int height,
			final boolean compatibleImage, final String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			// The prefix and the call description are written before the image is created, so a
			// failing create still shows which size and kind was being probed, followed by the
			// throwable.
			newData.append(parentPrefix);
			newData.append(compatibleImage ? "createCompatibleImage" : "createCompatibleVolatileImage").append("(").append(width).append(",").
				append(height).append(") -> Image: ");
			// createCompatibleVolatileImage returns a VolatileImage, so the BufferedImage type
			// below is only written for the compatible-image probes.
			Image img = compatibleImage ? gc.createCompatibleImage(width, height) : gc.createCompatibleVolatileImage(width, height);
			if(img == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			if(img instanceof BufferedImage) {
				newData.append("getType: ").append(((BufferedImage)img).getType()).append("; ");
			}
			// A null observer is enough here because these images are created with a fixed size.
			appendln("getWidth(null): " + img.getWidth(null) + "; getHeight(null): " + img.getHeight(null), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logImage", e, newData);
		}
		return newData;
	}

	public static String logDatabase(final Connection con, final boolean withDetails) {
		// No filter, prefix or data is given. The details flag is passed through unchanged.
		return getValidString(logDatabase(null, con, withDetails, null, null));
	}

	public static LoggingData logDatabase(final ILoggerFilter filter, final Connection con, final boolean withDetails, String parentPrefix, LoggingData data) {
		// Delegates with the additional flag set to true.
		return logDatabase(filter, con, withDetails, true, parentPrefix, data);
	}

}
