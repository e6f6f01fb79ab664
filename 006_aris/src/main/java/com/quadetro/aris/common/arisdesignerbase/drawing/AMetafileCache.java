package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.amf.AAMFLoader;
import com.quadetro.aris.common.arismethod.emf.AEMFLoader;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMethodListener;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Provides all the stuff needed to display or use BasicMetafiles. It holds all
 * the loaded metafiles, so the objects are reused.
 * 
 */
public class AMetafileCache implements ICommonLogger {
	/**
	 * private constructor to avoid instantiation.
	 */
	private AMetafileCache() {
	}

	private static final String EMF_EXTENSION = ".emf";
	private static final String AMF_EXTENSION = ".amf";

	/**
	 * Returns a metafile that is loaded on first use, or null if no AMF
	 * resource exists for the symbol.
	 */
	public static AMetafile getDelayedMetafile(String oemProfile, int symbolNum) {
		// Only checks that a resource exists. The metafile itself is read on first use.
		String[] amfFileNames = getNames(oemProfile, symbolNum);
		for (String amfFileName : amfFileNames) {
			if (AAMFLoader.getResource(amfFileName) != null) {
				return new ADelayedLoadedMetafile(oemProfile, symbolNum);
			}
		}
		return null;
	}

	/**
	 * Get the Metafile from the cache, instantiate before if necessary.
	 */
	public static AMetafile getMetafile(IMethod method, int symbolNum) {
		// Without a method only the plain "<symbolNum>.amf" resource is read, and the result is
		// not cached.
		if (method == null) {
			// no method: load the plain AMF resource without caching
			URL nameURL = AAMFLoader.getResource(getNames(null, symbolNum)[0]);
			if (nameURL == null) {
				return null;
			}
			AArisMetafile metafile = null;
			try {
				InputStream is = nameURL.openStream();
				try {
					metafile = new AArisMetafile(is);
				} finally {
					is.close();
				}
			} catch (IOException e) {
				Logger.severe(e, nameURL.toString());
			}
			return metafile;

		} else {
			// the cache key combines the OEM profile and the symbol number
			String method_plus_symbolNum = method.getOEMProfile()
					+ symbolNum;
			AMetafile bmf = (AMetafile) g_Metafiles.get(method_plus_symbolNum);
			// Failed loads are not stored, so they are retried on every call.
			if (bmf == null) { 
				try {
					// The method's own symbol stream is tried first. The EMF file
					// "<symbolNum>.emf" is used only if that leaves bmf null.
					if (USE_AMFs) {
						InputStream is = method.getSymbolInputStream(symbolNum);
						try {
							bmf = new AArisMetafile(is);
						} finally {
							if (is != null) {
								is.close();
							}
						}
					}
					if (bmf == null) {
						String fn = fileNameForSymbol(symbolNum, EMF_EXTENSION);
						URL nameURL = AEMFLoader.getResource(fn);
						if (nameURL == null) {
							ADebug.println("Unknown symbolnum: " + symbolNum + "; can't find file " + fn);
							// The catch for Exception below turns this into a logged failure and a
							// null result.
							throw new NullPointerException();
						}
						InputStream is = nameURL.openStream();
						try {
							bmf = new AEnhMetafile(is);
						} finally {
							is.close();
						}
					}
					g_Metafiles.put(method_plus_symbolNum, bmf);
				} catch (AMetafileFormatException e) {
					Logger.severe(e, "Format Error in Symbol: " + symbolNum);
				} catch (Exception e) {
					// A missing symbol 0 is not logged.
					if (symbolNum != 0) {
						Logger.severe(e, "MetaFile not found: " + symbolNum);
					}
				}
			}
			return bmf;
		}
	}

	
	/**
	 * A metafile that is only loaded when it is needed.
	 */
	public static class ADelayedLoadedMetafile extends AMetafile {

		public ADelayedLoadedMetafile(String oemProfile, int _symbolNum) {
			m_symbolNum = _symbolNum;
			m_OEMProfile = oemProfile;
		}

		public int getNr() {
			return m_symbolNum;
		}

		/**
		 * Loads at most once when successful. A null result leads to another load on the next
		 * call.
		 */
		public AArisMetafile loadMetafile() {
			if (m_metafile == null) {
				m_metafile = (AArisMetafile) getArisMetaFile(this.m_OEMProfile, this.m_symbolNum);
			}
			return m_metafile;
		}

		public boolean isSpecialPortHandling() {
			return loadMetafile().isSpecialPortHandling();
		}

		public void adaptScaledPortPointByRefPoint(Point port, double scaleFactorX, double scaleFactorY) {
			loadMetafile().adaptScaledPortPointByRefPoint(port, scaleFactorX, scaleFactorY);
		}

		public void adaptScaledPoint(Point point, Rectangle dest) {
			loadMetafile().adaptScaledPoint(point, dest);
		}

		public void drawTo(AGraphics g, Rectangle dest, int iInflateCxnPts, 
				           boolean fDisabled, AGraphicsBrush brush, AGraphicsPen pen, double dblMetaStrokeConst) {
			loadMetafile().drawTo(g, dest, iInflateCxnPts,
					fDisabled, brush, pen, dblMetaStrokeConst);
		}

		public Rectangle getBounds() {
			return loadMetafile().getBounds();
		}

		public AGraphicsBrush getFirstBrush() {
			return loadMetafile().getFirstBrush();
		}

		public AGraphicsPen getFirstPen() {
			return loadMetafile().getFirstPen();
		}

		public Dimension getSize(boolean bMetaScale) {
			return loadMetafile().getSize(bMetaScale);
		}

		public boolean isBrowseable() {
			return loadMetafile().isBrowseable();
		}

		public Shape getShape(Rectangle dest) {
			return loadMetafile().getShape(dest);
		}

		private final int m_symbolNum;
		private AArisMetafile m_metafile;
		private String m_OEMProfile;

	}

	/**
	 * Loads the AMF of the symbol from the resources, trying the names of
	 * getNames in order. Returns null if none is found.
	 */
	private static AMetafile getArisMetaFile(String OEMProfile, int symbolNum) {
		// The first existing resource is used even if reading it fails. Later names are not tried
		// after that.
		AMetafile bmf = null;
		String[] amfFileNames = getNames(OEMProfile, symbolNum);
		for (String amfFileName : amfFileNames) {
			URL nameURL = AAMFLoader.getResource(amfFileName);
			if (nameURL != null) {
				try {
					InputStream is = nameURL.openStream();
					try {
						bmf = new AArisMetafile(is);
					} finally {
						is.close();
					}
				} catch (IOException e) {
					Logger.severe(e, nameURL.toString());
				}
				break;
			}

		}
		return bmf;
	}

	
	/**
	 * With a null profile only "<symbolNum>.amf" is returned. For the standard profile the first
	 * name gets the profile suffix, e.g. symbol 12 and profile "p" give "12_p.amf" and then
	 * "12.amf". Otherwise both entries are "12.amf".
	 */
	private static String[] getNames(String oEMProfile, int symbolNum) {
		if (oEMProfile == null) {
			return new String[] {symbolNum + ".amf" };
		}
		StringBuilder amfNameSB = new StringBuilder().append(symbolNum);
		if (AOEMProfile.OEM_STD.equals(AOEMProfile.createProfile(oEMProfile))) {
			amfNameSB.append("_").append(oEMProfile).append(".amf");
		} else {
			amfNameSB.append(".amf");
		}

		// fallback -> the file name without profile
		String defaultFileName = symbolNum + ".amf";

		return new String[] {amfNameSB.toString(), defaultFileName };
	}

	


	private static String fileNameForSymbol(int symbolNum, String extension) {
		return Integer.toString(symbolNum) + extension;
	}

	/**
	 * metafile shown for symbols that can't be found.
	 */
	private static AUnknownMetafile g_unknownMetafile = new AUnknownMetafile();

	public static AMetafile getUnknownMetafile() {
		return g_unknownMetafile;
	}

	/**
	 * metafile shown for symbols that can't be found.
	 */
	private static class AUnknownMetafile extends AMetafile {

		/**
		 * Draws a cross and the outline of dest so that a missing symbol stays visible.
		 */
		public void drawTo(AGraphics g, Rectangle dest, int iInflateCxnPts, boolean fDisabled, AGraphicsBrush brush, AGraphicsPen pen, double dblMetaStrokeConst) {
			// unknown symbol -> draw the error symbol
			final Color oldColor = g.getColor();
			g.setPen(new AGraphicsPen(0, 10, Color.red));
			g.drawLine(dest.x, dest.y, (int) dest.getMaxX(), (int) dest.getMaxY());
			g.drawLine((int) dest.getMaxX(), dest.y, dest.x, (int) dest.getMaxY());
			g.draw(dest);
			g.setColor(oldColor);
		}

		public Rectangle getBounds() {
			// Fixed size, because this metafile has no content to measure.
			return new Rectangle(0, 0, 200, 100);
		}

		public AGraphicsBrush getFirstBrush() {
			return AGraphicsBrush.createBrush(Color.yellow);
		}

		public AGraphicsPen getFirstPen() {
			return new AGraphicsPen(0, 1, Color.black);
		}

		public Shape getShape(Rectangle r) {
			return r;
		}

	}

	// caches all loaded metafiles, keyed by OEM profile and symbol number.
	private static HashMap g_Metafiles = new HashMap();

	private static boolean USE_AMFs = true;

	
	/**
	 * Gets a metafile for the given symbolnumber, even if it's user defined, display a 
	 * metafile that indicates that the symbol was not found, if not available.
	 */
	public static AMetafile getMetafileForObjOccWithSymbol(int symbolNum, IMethod method) {
		// A user-defined symbol that cannot be loaded is replaced by its original symbol number.
		// This method never returns null.
		if (method.isUserDefinedSymbol(symbolNum)) {
			AMetafile metafile = findUserDefinedMetafile(symbolNum, method);
			if (metafile != null) {
				return metafile;
			}
			// user defined symbol not available -> fall back to default
			symbolNum = method.getOrgSymbolNum(symbolNum);
		}
		AMetafile metafile = getMetafile(method, symbolNum);
		if (metafile == null) {
			metafile = getUnknownMetafile();
		}
		return metafile;
	}

	
	/**
	 * One cache that holds all user defined symbols for all methods.
	 */
	private static AUserDefinedSymbolsCache g_userDefSymbolMetaFileCache = new AUserDefinedSymbolsCache();

	/**
	 * caches user defined metafiles, so the objects can be reused.
	 * this cache keeps metafiles for each symbolNum of each method.
	 */
	private static class AUserDefinedSymbolsCache {

		/** maps each method to its map of symbolNum -> metafile */
		private final Map m_methodToSymbols = new HashMap();

		
		public AMetafile findMetafile(final IMethod method, int symbolNum) {
			Map map = (Map) m_methodToSymbols.get(method);
			// The destroy listener is registered only when the method's map is first created, so
			// it is added once per method, and the map is freed with the method.
			if (map == null) {
				// a new method
				map = new HashMap();
				m_methodToSymbols.put(method, map);
				method.addMethodListener(new IMethodListener() {
					public void destroy() {
						m_methodToSymbols.remove(method);
					}
				});
			}
			// symbolNum is autoboxed to Integer, which matches the Integer.valueOf key used in
			// removeFromCache.
			AMetafile metafile = (AMetafile) map.get(symbolNum);
			if (metafile == null) {
				try {
					AUserDefSymbol mf = method.getUserDefinedSymbolMetaFile(symbolNum);
					if (mf == null) {
						return null;
					}
					// check if the metafile is an emf or an amf file
					ByteArrayInputStream input = new ByteArrayInputStream(mf.m_Emf);
					if (mf.m_bAmf) {
						metafile = new AArisMetafile(input);
					} else {
						metafile = new AEnhMetafile(input);
					}
					input.close();
				} catch (Exception e) {
					ADebug.printStackTrace(e);
				}
				// After a failure null is stored, and the next call tries to load again.
				map.put(symbolNum, metafile);
			}
			return metafile;
		}

		/**
		 * Removes the symbol from the maps of all methods, not just one.
		 */
		public void removeFromCache(int symbolNum) {
			Iterator it = m_methodToSymbols.values().iterator();
			while (it.hasNext()) {
				Map map = (Map) it.next();
				map.remove(Integer.valueOf(symbolNum));
			}
		}
	}

	/**
	 * find a metafile of the given user defined symbol number. These are not in
	 * files but provided by the method.
	 */
	public static AMetafile findUserDefinedMetafile(int symbolNum, IMethod _METHOD) {
		return g_userDefSymbolMetaFileCache.findMetafile(_METHOD, symbolNum);
	}

	/**
	 * Removes the metafile of a user defined symbol from the cache. This causes
	 * a reload (on next use) of the metafile.
	 */
	public static void removeUserDefinedSymbolFromCache(int symbolNum) {
		g_userDefSymbolMetaFileCache.removeFromCache(symbolNum);
	}

}
